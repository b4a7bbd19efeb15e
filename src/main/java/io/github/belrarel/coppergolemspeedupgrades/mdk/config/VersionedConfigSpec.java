/*
 * Turns each config section into a NeoForge ModConfigSpec. bindAll gives every side a fresh
 * instance, lets that side's entries call back into it in order, and builds the spec from the
 * instance's own builder, so sides never share keys. push and pop nest groups on the builder, and
 * every typed bind ends in the same define call with the entry's name and default.
 */
package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Binds the version-independent config sections onto this version's API, one ModConfigSpec each.
 */
public final class VersionedConfigSpec implements ConfigVisitor {
    private final ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

    private VersionedConfigSpec() {
    }

    public static Map<ConfigSide, ModConfigSpec> bindAll(final Map<ConfigSide, ConfigEntries> sections) {
        // EnumMap keeps the specs in ConfigSide order whatever order the input has; an empty input
        // gives an empty map.
        final Map<ConfigSide, ModConfigSpec> specs = new EnumMap<>(ConfigSide.class);
        sections.forEach((side, entries) -> {
            final VersionedConfigSpec spec = new VersionedConfigSpec();
            entries.bindTo(spec);
            specs.put(side, spec.builder.build());
        });
        return specs;
    }

    @Override
    public void push(final String name, final String label) {
        // Only the name becomes a path segment; the label is dropped.
        this.builder.push(name);
    }

    @Override
    public void pop() {
        this.builder.pop();
    }

    @Override
    public void bind(final ConfigEntry.IntEntry value) {
        this.define(value);
    }

    @Override
    public void bind(final ConfigEntry.LongEntry value) {
        this.define(value);
    }

    @Override
    public void bind(final ConfigEntry.DoubleEntry value) {
        this.define(value);
    }

    @Override
    public void bind(final ConfigEntry.BooleanEntry value) {
        this.define(value);
    }

    @Override
    public void bind(final ConfigEntry.StringEntry value) {
        this.define(value);
    }

    @Override
    public <T> void bind(final ConfigEntry.ListEntry<T> value) {
        this.define(value);
    }

    @Override
    public <E extends Enum<E>> void bind(final ConfigEntry.EnumEntry<E> value) {
        this.define(value);
    }

    private void define(final ConfigEntry<?> entry) {
        this.builder.define(entry.name, entry.defaultValue);
    }
}
