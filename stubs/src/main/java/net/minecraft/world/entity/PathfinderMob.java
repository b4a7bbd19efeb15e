// Stand-in for Minecraft's PathfinderMob.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PathfinderMob {
    private final Level level;
    private final AttributeInstance movementSpeed = new AttributeInstance(0.25);

    public PathfinderMob(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public AttributeInstance getAttribute(Identifier attribute) {
        // Every attribute but movement speed gives null here, unlike Minecraft.
        return attribute.equals(Attributes.MOVEMENT_SPEED) ? movementSpeed : null;
    }
}
