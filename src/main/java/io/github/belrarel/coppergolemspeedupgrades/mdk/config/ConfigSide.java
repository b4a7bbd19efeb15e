package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

/**
 * Side a config section belongs to.
 */
public enum ConfigSide {
    COMMON,
    SERVER,
    CLIENT
}
