// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueInput(CompoundTag tag) {
    public int getIntOr(String key, int fallback) {
        return tag.getIntOr(key, fallback);
    }
}
