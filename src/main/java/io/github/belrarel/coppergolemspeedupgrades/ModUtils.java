/*
 * Builds identifiers under the mod's own namespace from a path.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import net.minecraft.resources.Identifier;

public final class ModUtils {
    private ModUtils() {
    }

    public static Identifier id(final String path) {
        return Identifier.fromNamespaceAndPath(Constants.MODID, path);
    }
}
