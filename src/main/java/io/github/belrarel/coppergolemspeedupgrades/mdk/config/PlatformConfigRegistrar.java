package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.Map;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class PlatformConfigRegistrar {
    private PlatformConfigRegistrar() {
    }

    /**
     * ConfigSide's names match NeoForge's ModConfig.Type one to one, so each spec is registered
     * under the type of its side.
     */
    public static void registerAll(final ModContainer container, final Map<ConfigSide, ModConfigSpec> specs) {
        specs.forEach((side, spec) -> container.registerConfig(ModConfig.Type.valueOf(side.name()), spec));
    }
}
