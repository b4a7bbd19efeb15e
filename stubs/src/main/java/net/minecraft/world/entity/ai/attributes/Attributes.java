// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    /**
     * An Identifier here, not Minecraft's Holder.
     */
    public static final Identifier MOVEMENT_SPEED = Identifier.withDefaultNamespace("movement_speed");
}
