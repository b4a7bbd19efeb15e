/*
 * Holds one named config value with its default. ConfigEntries calls bindTo on each element in
 * order, each subclass hands itself to the visitor's bind overload for its own type, and
 * VersionedConfigSpec then reads name and defaultValue to define the value. Both fields are
 * package-private with no setters, so only code in this package can fill them.
 */
package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

import java.util.List;

/**
 * One config value. Each type binds itself through the visitor's matching bind, so a visitor gets
 * the value's exact type without casts.
 */
public abstract class ConfigEntry<T> implements ConfigElement {
    String name;
    T defaultValue;

    public static final class IntEntry extends ConfigEntry<Integer> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            // Here this has the static type IntEntry, so the compiler picks bind(IntEntry); each
            // subclass repeats this body because one shared body in ConfigEntry could not select a
            // typed overload.
            visitor.bind(this);
        }
    }

    public static final class LongEntry extends ConfigEntry<Long> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }

    public static final class DoubleEntry extends ConfigEntry<Double> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }

    public static final class BooleanEntry extends ConfigEntry<Boolean> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }

    public static final class StringEntry extends ConfigEntry<String> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }

    public static final class ListEntry<T> extends ConfigEntry<List<T>> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }

    public static final class EnumEntry<E extends Enum<E>> extends ConfigEntry<E> {
        @Override
        public void bindTo(final ConfigVisitor visitor) {
            visitor.bind(this);
        }
    }
}
