// Stand-in for Minecraft's TransportItemsBetweenContainers.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.golem.CopperGolemState;
import net.minecraft.world.level.Level;

public class TransportItemsBetweenContainers {
    private final OnTargetReachedInteraction onReachedTarget;
    private int ticksAtTarget;

    public TransportItemsBetweenContainers(OnTargetReachedInteraction onReachedTarget) {
        this.onReachedTarget = onReachedTarget;
    }

    public void onReachedTarget(TransportItemTarget target, Level level, PathfinderMob mob) {
        ticksAtTarget++;
        onReachedTarget.accept(mob, target, ticksAtTarget);
        if (ticksAtTarget >= 60) {
            target.endTick = ticksAtTarget;
            ticksAtTarget = 0;
        }
    }

    public interface OnTargetReachedInteraction {
        void accept(PathfinderMob mob, TransportItemTarget target, Integer currentTick);
    }

    /**
     * A mutable holder of tick marks here; Minecraft's is a record of position, container, block
     * entity and block state.
     */
    public static class TransportItemTarget {
        public CopperGolemState state;
        public int soundTick, closeTick, endTick;
    }
}
