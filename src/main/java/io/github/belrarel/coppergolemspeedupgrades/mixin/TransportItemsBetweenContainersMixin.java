/*
 * Shortens the wait a copper golem spends after reaching a transport container, scaled by its
 * upgrade level. Other mobs using the same behaviour keep the vanilla timing.
 */
package io.github.belrarel.coppergolemspeedupgrades.mixin;

import io.github.belrarel.coppergolemspeedupgrades.CopperGolemSpeedUpgrades;
import io.github.belrarel.coppergolemspeedupgrades.access.CopperGolemSpeedAccess;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(TransportItemsBetweenContainers.class)
public abstract class TransportItemsBetweenContainersMixin {
    /**
     * Replaces the constant 60 in onReachedTarget. The parameters after ticks mirror that method's
     * arguments, which is how the mob is reached.
     */
    @ModifyConstant(method = "onReachedTarget", constant = @Constant(intValue = 60))
    private int copperGolemSpeedUpgrades$speedUpReachedTargetInteraction(
            final int ticks,
            final TransportItemsBetweenContainers.TransportItemTarget target,
            final Level level,
            final PathfinderMob mob
    ) {
        // For a golem at level 2 this gives max(5, ceil(60/3)) = 20 ticks.
        if (mob instanceof CopperGolemSpeedAccess access) {
            return CopperGolemSpeedUpgrades.scaleTicks(ticks, access.copperGolemSpeedUpgrades$getSpeedUpgradeLevel(), 5);
        }

        // Mobs without the access interface keep the original 60.
        return ticks;
    }
}
