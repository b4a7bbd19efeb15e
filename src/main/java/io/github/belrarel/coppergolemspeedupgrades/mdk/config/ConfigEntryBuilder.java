package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a config section's entries in order, so build() hands them on as one section.
 */
public class ConfigEntryBuilder {
    private final List<ConfigElement> elements = new ArrayList<>();

    public ConfigEntries build() {
        return new ConfigEntries(List.copyOf(this.elements));
    }
}
