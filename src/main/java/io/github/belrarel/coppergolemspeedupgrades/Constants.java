/*
 * Holds the mod id, a logger named after it, and the format string for the startup log line.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Constants {
    public static final String MODID = "coppergolemspeedupgrades";

    private Constants() {
    }

    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
    /**
     * SLF4J fills the {} placeholder with the argument passed alongside this string.
     */
    public static final String INITIALIZING = "Initializing {}";
}
