/*
 * Holds the NeoForge key prefixes for config screen section titles, section text and breadcrumbs,
 * for use with translated text.
 */
package io.github.belrarel.coppergolemspeedupgrades.mdk.config;

/**
 * NeoForge configuration screen translation key prefixes.
 */
public final class ConfigTranslationKeys {
    public static final String SECTION = "neoforge.configuration.uitext.section";
    public static final String SECTION_TEXT = "neoforge.configuration.uitext.sectiontext";
    public static final String BREADCRUMB = "neoforge.configuration.uitext.breadcrumb";
    public static final String BREADCRUMB_ORDER = "neoforge.configuration.uitext.breadcrumb.order";

    private ConfigTranslationKeys() {
    }
}
