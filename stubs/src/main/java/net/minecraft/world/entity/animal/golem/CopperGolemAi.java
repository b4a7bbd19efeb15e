// Stand-in for Minecraft's CopperGolemAi.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers.OnTargetReachedInteraction;

public final class CopperGolemAi {
    public static OnTargetReachedInteraction onReachedTargetInteraction(CopperGolemState state, SoundEvent sound) {
        // Only records ticks on the target; Minecraft's callback acts on the golem.
        return (mob, target, currentTick) -> {
            if (currentTick == 1) {
                target.state = state;
            }
            if (currentTick == 9 && sound != null) {
                target.soundTick = currentTick;
            }
            if (currentTick == 60) {
                target.closeTick = currentTick;
            }
        };
    }
}
