/*
 * Adds a per-golem upgrade level to copper golems. Using the upgrade item on a golem raises the
 * level by one, up to MAX_LEVEL. The level is saved and loaded with the entity, and every write
 * goes through the setter, which clamps the value and refreshes the movement speed modifier. The
 * AI, transport and statue mixins read and write the level through the CopperGolemSpeedAccess
 * interface implemented here.
 */
package io.github.belrarel.coppergolemspeedupgrades.mixin;

import io.github.belrarel.coppergolemspeedupgrades.CopperGolemSpeedUpgrades;
import io.github.belrarel.coppergolemspeedupgrades.access.CopperGolemSpeedAccess;
import io.github.belrarel.coppergolemspeedupgrades.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CopperGolem.class)
public abstract class CopperGolemMixin implements CopperGolemSpeedAccess {
    /**
     * Kept in 0..MAX_LEVEL by the setter. It starts at 0 for a new golem.
     */
    @Unique
    private int copperGolemSpeedUpgrades$speedUpgradeLevel;

    /**
     * Runs before vanilla mobInteract. Returning without setting a value lets vanilla handle the
     * interaction as usual.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void copperGolemSpeedUpgrades$useUpgrade(
            final Player player,
            final InteractionHand hand,
            final CallbackInfoReturnable<InteractionResult> cir
    ) {
        final ItemStack stack = player.getItemInHand(hand);
        // Any item other than the upgrade goes on to vanilla behaviour.
        if (stack.getItem() != ModItems.copperGolemSpeedUpgrade()) {
            return;
        }

        // At the cap, the server shows a message and consumes the interaction without spending the
        // item. On the client this branch returns without setting a value, so vanilla mobInteract
        // still runs there.
        if (this.copperGolemSpeedUpgrades$speedUpgradeLevel >= CopperGolemSpeedUpgrades.MAX_LEVEL) {
            if (!((CopperGolem) (Object) this).level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendOverlayMessage(Component.translatable(
                        "message.coppergolemspeedupgrades.speed_upgrade_max",
                        CopperGolemSpeedUpgrades.MAX_LEVEL,
                        CopperGolemSpeedUpgrades.speedFactor(CopperGolemSpeedUpgrades.MAX_LEVEL)
                ));
                cir.setReturnValue(InteractionResult.SUCCESS_SERVER);
            }
            return;
        }

        // The client only reports success. The level change and the item use happen on the server.
        if (((CopperGolem) (Object) this).level().isClientSide()) {
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        final int nextLevel = this.copperGolemSpeedUpgrades$speedUpgradeLevel + 1;
        // The setter clamps the value and re-applies the speed modifier. Going from level 2 gives
        // level 3, which means 4x speed.
        this.copperGolemSpeedUpgrades$setSpeedUpgradeLevel(nextLevel);

        // Players with infinite materials keep the item.
        if (!player.hasInfiniteMaterials()) {
            stack.consume(1, player);
        }

        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.sendOverlayMessage(Component.translatable(
                    "message.coppergolemspeedupgrades.speed_upgrade_applied",
                    nextLevel,
                    CopperGolemSpeedUpgrades.speedFactor(nextLevel)
            ));
        }

        cir.setReturnValue(InteractionResult.SUCCESS_SERVER);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void copperGolemSpeedUpgrades$save(final ValueOutput output, final CallbackInfo ci) {
        // Writes the level even when it is 0.
        output.putInt(CopperGolemSpeedUpgrades.LEVEL_KEY, this.copperGolemSpeedUpgrades$speedUpgradeLevel);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void copperGolemSpeedUpgrades$load(final ValueInput input, final CallbackInfo ci) {
        // A missing key reads as 0. Calling the setter rebuilds the transient speed modifier,
        // which is not stored with the entity.
        this.copperGolemSpeedUpgrades$setSpeedUpgradeLevel(input.getIntOr(CopperGolemSpeedUpgrades.LEVEL_KEY, 0));
    }

    @Override
    public int copperGolemSpeedUpgrades$getSpeedUpgradeLevel() {
        return this.copperGolemSpeedUpgrades$speedUpgradeLevel;
    }

    @Override
    public void copperGolemSpeedUpgrades$setSpeedUpgradeLevel(final int level) {
        // Clamp first, so both the stored field and the attribute see the same in-range level.
        this.copperGolemSpeedUpgrades$speedUpgradeLevel = CopperGolemSpeedUpgrades.clampLevel(level);
        CopperGolemSpeedUpgrades.apply((CopperGolem) (Object) this, this.copperGolemSpeedUpgrades$speedUpgradeLevel);
    }
}
