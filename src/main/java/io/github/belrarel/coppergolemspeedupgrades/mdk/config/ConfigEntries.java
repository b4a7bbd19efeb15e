package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.List;

/**
 * A built config section. Its entries bind in the order they were built, as the spec lists them.
 */
public final class ConfigEntries implements ConfigElement {
    private final List<ConfigElement> elements;

    ConfigEntries(final List<ConfigElement> elements) {
        this.elements = elements;
    }

    @Override
    public void bindTo(final ConfigVisitor visitor) {
        for (final ConfigElement element : this.elements) {
            element.bindTo(visitor);
        }
    }
}
