package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.List;

/**
 * Builds a config section. No entry is defined through it yet, so each section it builds is empty.
 */
public class ConfigEntryBuilder {
    public ConfigEntries build() {
        return new ConfigEntries(List.of());
    }
}
