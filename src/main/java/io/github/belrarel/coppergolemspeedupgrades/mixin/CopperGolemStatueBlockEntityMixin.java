/*
 * Carries a copper golem's upgrade level through its statue form. When a statue is created, the
 * level is copied into the block entity's custom data. When the statue turns back into a golem,
 * the level is read from that data and set on the new golem through the setter.
 */
package io.github.belrarel.coppergolemspeedupgrades.mixin;

import io.github.belrarel.coppergolemspeedupgrades.CopperGolemSpeedUpgrades;
import io.github.belrarel.coppergolemspeedupgrades.access.CopperGolemSpeedAccess;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.entity.CopperGolemStatueBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CopperGolemStatueBlockEntity.class)
public abstract class CopperGolemStatueBlockEntityMixin {
    /**
     * Runs at the end of createStatue, after vanilla has filled the statue's components.
     */
    @Inject(method = "createStatue", at = @At("TAIL"))
    private void copperGolemSpeedUpgrades$storeLevel(final CopperGolem golem, final CallbackInfo ci) {
        // The cast relies on CopperGolemMixin adding CopperGolemSpeedAccess to every CopperGolem.
        final int level = ((CopperGolemSpeedAccess) golem).copperGolemSpeedUpgrades$getSpeedUpgradeLevel();
        final CopperGolemStatueBlockEntity statue = (CopperGolemStatueBlockEntity) (Object) this;
        // putLevel removes the key at level 0, so a statue from an unupgraded golem gets no entry.
        final CustomData customData = statue.components()
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .update(tag -> CopperGolemSpeedUpgrades.putLevel(tag, level));

        // setComponents replaces the whole map, so the existing components are copied in before
        // custom data is overwritten.
        statue.setComponents(DataComponentMap.builder()
                .addAll(statue.components())
                .set(DataComponents.CUSTOM_DATA, customData)
                .build());
    }

    @Inject(method = "removeStatue", at = @At("RETURN"))
    private void copperGolemSpeedUpgrades$restoreLevel(final BlockState state, final CallbackInfoReturnable<CopperGolem> cir) {
        // The golem that vanilla returned from removeStatue.
        final CopperGolem golem = cir.getReturnValue();
        // When no golem is produced, there is nothing to restore.
        if (golem == null) {
            return;
        }

        final CustomData customData = ((CopperGolemStatueBlockEntity) (Object) this).components()
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // A statue with no stored level gives 0. The setter then clamps the value and applies the
        // speed modifier.
        final int level = CopperGolemSpeedUpgrades.getLevel(customData.copyTag());
        ((CopperGolemSpeedAccess) golem).copperGolemSpeedUpgrades$setSpeedUpgradeLevel(level);
    }
}
