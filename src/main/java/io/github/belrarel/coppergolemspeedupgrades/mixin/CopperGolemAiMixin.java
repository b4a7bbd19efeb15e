/*
 * Shortens the copper golem's container-interaction timings by rewriting two tick constants inside
 * a vanilla AI lambda. The replacement value is chosen per golem from its stored upgrade level.
 */
package io.github.belrarel.coppergolemspeedupgrades.mixin;

import io.github.belrarel.coppergolemspeedupgrades.CopperGolemSpeedUpgrades;
import io.github.belrarel.coppergolemspeedupgrades.access.CopperGolemSpeedAccess;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers;
import net.minecraft.world.entity.animal.golem.CopperGolemAi;
import net.minecraft.world.entity.animal.golem.CopperGolemState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(CopperGolemAi.class)
public abstract class CopperGolemAiMixin {
    /**
     * Replaces the constant 9 with ceil(9/factor), never less than 1. Level 3 gives 3 ticks. The
     * extra parameters mirror the target lambda's arguments, which is how the golem is reached.
     */
    @ModifyConstant(method = "lambda$onReachedTargetInteraction$0", constant = @Constant(intValue = 9))
    private static int copperGolemSpeedUpgrades$speedUpInteractionSound(
            final int ticks,
            final CopperGolemState state,
            final SoundEvent sound,
            final PathfinderMob mob,
            final TransportItemsBetweenContainers.TransportItemTarget target,
            final Integer currentTick
    ) {
        return CopperGolemSpeedUpgrades.scaleTicks(ticks, copperGolemSpeedUpgrades$getLevel(mob), 1);
    }

    /**
     * Replaces the constant 60 with a scaled value of at least 5. Level 1 gives 30 and level 3
     * gives 15.
     */
    @ModifyConstant(method = "lambda$onReachedTargetInteraction$0", constant = @Constant(intValue = 60))
    private static int copperGolemSpeedUpgrades$speedUpInteractionClose(
            final int ticks,
            final CopperGolemState state,
            final SoundEvent sound,
            final PathfinderMob mob,
            final TransportItemsBetweenContainers.TransportItemTarget target,
            final Integer currentTick
    ) {
        return CopperGolemSpeedUpgrades.scaleTicks(ticks, copperGolemSpeedUpgrades$getLevel(mob), 5);
    }

    /**
     * A mob without the access interface counts as level 0. Factor 1 then leaves both constants
     * unchanged, e.g. max(5, ceil(60/1)) = 60.
     */
    private static int copperGolemSpeedUpgrades$getLevel(final PathfinderMob mob) {
        if (mob instanceof CopperGolemSpeedAccess access) {
            return access.copperGolemSpeedUpgrades$getSpeedUpgradeLevel();
        }

        return 0;
    }
}
