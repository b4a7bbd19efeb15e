package io.github.belrarel.coppergolemspeedupgrades.config;

import io.github.belrarel.coppergolemspeedupgrades.mdk.config.ConfigEntries;
import io.github.belrarel.coppergolemspeedupgrades.mdk.config.ConfigSide;

import java.util.Map;

public final class ModConfigs {
    /**
     * Every config section of the mod by its side, so ModMain binds and registers them in one call.
     */
    public static final Map<ConfigSide, ConfigEntries> ALL = Map.of(ConfigSide.SERVER, ServerConfig.ENTRIES);

    private ModConfigs() {
    }
}
