/*
 * Turns an upgrade level into a speed factor and scaled tick counts, and applies that factor to a
 * golem's movement speed. Levels are read from and written to item or block-entity custom data
 * under one key. Every entry point clamps the level to 0..MAX_LEVEL first, so out-of-range input
 * never reaches an attribute or a tag.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class CopperGolemSpeedUpgrades {
    public static final String LEVEL_KEY = "copper_golem_speed_upgrade_level";
    public static final int MAX_LEVEL = 3;

    public static final Identifier MODIFIER_ID = ModUtils.id("copper_golem_speed_upgrade");

    private CopperGolemSpeedUpgrades() {
    }

    /**
     * Pins the level to 0..MAX_LEVEL: -2 becomes 0 and 7 becomes 3.
     */
    public static int clampLevel(final int level) {
        return Math.max(0, Math.min(MAX_LEVEL, level));
    }

    /**
     * Level 0 gives 1 (normal speed) and level 3 gives 4.
     */
    public static int speedFactor(final int level) {
        return clampLevel(level) + 1;
    }

    /**
     * Divides the ticks by the factor, rounds up, and never goes below minimumTicks. For 60 ticks
     * at level 2: ceil(60/3)=20. For 60 ticks at level 3 with minimum 5: max(5, 15)=15. For 9
     * ticks at level 3: ceil(2.25)=3.
     */
    public static int scaleTicks(final int ticks, final int level, final int minimumTicks) {
        return Math.max(minimumTicks, (int) Math.ceil((double) ticks / speedFactor(level)));
    }

    public static void apply(final CopperGolem golem, final int level) {
        final int clampedLevel = clampLevel(level);
        final AttributeInstance movementSpeed = golem.getAttribute(Attributes.MOVEMENT_SPEED);
        // A golem without a movement speed attribute is left unchanged.
        if (movementSpeed == null) {
            return;
        }

        // Removes the old modifier first, so that level 0 leaves no modifier at all.
        movementSpeed.removeModifier(MODIFIER_ID);
        if (clampedLevel > 0) {
            // The amount is factor-1, which equals the level, and it is applied as a multiple of
            // base speed. Level 2 adds 200% of base, so the golem moves at 3x.
            movementSpeed.addOrUpdateTransientModifier(new AttributeModifier(
                    MODIFIER_ID,
                    speedFactor(clampedLevel) - 1,
                    AttributeModifier.Operation.ADD_MULTIPLIED_BASE
            ));
        }
    }

    /**
     * A stack without custom data reads as an empty tag, which gives level 0.
     */
    public static int getLevel(final ItemStack stack) {
        final CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        return getLevel(data.copyTag());
    }

    public static void setLevel(final ItemStack stack, final int level) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> putLevel(tag, level));
    }

    public static int getLevel(final CompoundTag tag) {
        return clampLevel(tag.getIntOr(LEVEL_KEY, 0));
    }

    /**
     * At level 0 the key is removed instead of storing 0, so tags without an upgrade carry no
     * entry.
     */
    public static void putLevel(final CompoundTag tag, final int level) {
        final int clampedLevel = clampLevel(level);
        if (clampedLevel > 0) {
            tag.putInt(LEVEL_KEY, clampedLevel);
        } else {
            tag.remove(LEVEL_KEY);
        }
    }
}
