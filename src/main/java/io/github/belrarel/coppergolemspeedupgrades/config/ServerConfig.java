/*
 * Server config entries, built from a builder to which no entries are added.
 */
package io.github.belrarel.coppergolemspeedupgrades.config;

import io.github.belrarel.coppergolemspeedupgrades.mdk.config.ConfigEntries;
import io.github.belrarel.coppergolemspeedupgrades.mdk.config.ConfigEntryBuilder;

public class ServerConfig {
    private static final ConfigEntryBuilder BUILDER = new ConfigEntryBuilder();

    public static final ConfigEntries ENTRIES = BUILDER.build();
}
