/*
 * Callback for walking a config tree: sections open and close with push and pop, and each typed
 * entry gets its own bind overload.
 */
package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

public interface ConfigVisitor {
    /**
     * Each push must be matched by a later pop.
     */
    void push(String name, String label);

    void pop();

    void bind(ConfigEntry.IntEntry value);

    void bind(ConfigEntry.LongEntry value);

    void bind(ConfigEntry.DoubleEntry value);

    void bind(ConfigEntry.BooleanEntry value);

    void bind(ConfigEntry.StringEntry value);

    <T> void bind(ConfigEntry.ListEntry<T> value);

    <E extends Enum<E>> void bind(ConfigEntry.EnumEntry<E> value);
}
