// Stand-in for Minecraft's CopperGolemStatueBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CopperGolemStatueBlockEntity {
    private final Level level;
    private DataComponentMap components = DataComponentMap.EMPTY;

    public CopperGolemStatueBlockEntity(Level level) {
        this.level = level;
    }

    public DataComponentMap components() {
        return components;
    }

    public void setComponents(DataComponentMap components) {
        this.components = components;
    }

    /**
     * Stores nothing here, while Minecraft's statue keeps the golem's data for removeStatue to
     * restore.
     */
    public void createStatue(CopperGolem golem) {
    }

    public CopperGolem removeStatue(BlockState state) {
        return new CopperGolem(level);
    }
}
