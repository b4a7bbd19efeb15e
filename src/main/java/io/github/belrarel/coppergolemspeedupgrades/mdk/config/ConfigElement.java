/*
 * A config part that hands itself to a visitor for binding.
 */
package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

interface ConfigElement {
    void bindTo(ConfigVisitor visitor);
}
