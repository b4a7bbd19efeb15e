/*
 * JUnit tests that run the mod through ExampleHost and check its item and creative tab, its server
 * config and section screen, golem upgrades by use, saving and loading of the level, keeping it
 * through the statue form, and faster work at containers. startTheMod gives each test a fresh
 * host, while SERVER is one Level shared by all tests. The helpers read and set the level by
 * casting a CopperGolem to CopperGolemSpeedAccess, which CopperGolem does not declare, so those
 * casts only work with the mod's mixins applied.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import static io.github.belrarel.coppergolemspeedupgrades.CopperGolemSpeedUpgrades.LEVEL_KEY;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.github.belrarel.coppergolemspeedupgrades.access.CopperGolemSpeedAccess;
import io.github.belrarel.coppergolemspeedupgrades.client.mdk.config.KeyedConfigScreen;
import io.github.belrarel.coppergolemspeedupgrades.registry.ModItems;

import java.util.List;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.golem.CopperGolemAi;
import net.minecraft.world.entity.animal.golem.CopperGolemState;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.CopperGolemStatueBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest {
    /**
     * isClientSide is false, so golem interactions on this level take the server path.
     */
    private static final Level SERVER = new Level(false);
    private ExampleHost host;

    @BeforeEach
    void startTheMod() {
        this.host = new ExampleHost();
    }

    @Test
    void registersTheItemForCommonCodeAndOnlyTheIngredientsTab() {
        final Object item = this.host.items.registered.get(ModItems.COPPER_GOLEM_SPEED_UPGRADE_KEY.location());
        assertSame(item, ModItems.copperGolemSpeedUpgrade());
        // Both tabs go into one list, so a single assert shows the ingredients tab got exactly the
        // item and combat got nothing.
        assertEquals(List.of(List.of(item), List.of()), List.of(this.host.ingredients.entries, this.host.combat.entries));

        // Once the item is cleared, the getter throws IllegalStateException rather than returning
        // null.
        ModItems.setCopperGolemSpeedUpgrade(null);
        assertThrows(IllegalStateException.class, ModItems::copperGolemSpeedUpgrade);
    }

    @Test
    void registersTheServerConfigAndOpensItInAKeyedScreen() {
        final List<ModConfig> configs = this.host.container.getConfigs();
        // Exactly one config, of type SERVER: ModConfigs.ALL holds only the server side, and
        // PlatformConfigRegistrar registers each side under the ModConfig.Type of the same name.
        assertEquals(List.of(ModConfig.Type.SERVER), configs.stream().map(ModConfig::type).toList());
        // The section must open in a KeyedConfigScreen holding the very ModConfig instance the
        // container registered.
        assertSame(configs.get(0), assertInstanceOf(KeyedConfigScreen.class, this.host.openServerSection()).modConfig);
    }

    @Test
    void upgradesAGolemUpToTheMaximumLevel() {
        final CopperGolem golem = new CopperGolem(SERVER);
        final ServerPlayer player = holding(new ServerPlayer(false), 3);
        for (int level = 1; level <= 3; level++) {
            // Each use raises the level by one and uses up one item: after use n the level is n,
            // speed is n + 1 times base and 3 - n items remain, so use 2 gives level 2, factor 3.0
            // and one item.
            assertEquals(InteractionResult.SUCCESS_SERVER, golem.mobInteract(player, MAIN_HAND));
            assertEquals(List.of(level, level + 1.0, 3 - level), List.of(level(golem), speedFactor(golem), count(player)));
            assertEquals(Component.translatable("message.coppergolemspeedupgrades.speed_upgrade_applied", level, level + 1),
                    player.lastOverlayMessage);
        }

        // At level 3 with one fresh item, the use still reports SUCCESS_SERVER but keeps both item
        // and level, and the max message carries 3 and 4.
        holding(player, 1);
        assertEquals(InteractionResult.SUCCESS_SERVER, golem.mobInteract(player, MAIN_HAND));
        assertEquals(List.of(3, 1), List.of(level(golem), count(player)));
        assertEquals(Component.translatable("message.coppergolemspeedupgrades.speed_upgrade_max", 3, 4), player.lastOverlayMessage);
    }

    @Test
    void creativePlayersKeepTheItemAndOtherCasesChangeNothing() {
        final ServerPlayer creative = holding(new ServerPlayer(true), 1);
        final CopperGolem golem = new CopperGolem(SERVER);
        // The golem gains level 1 yet the creative stack stays at 1; ItemStack.consume as shown
        // shrinks for any player, so the mod itself must leave creative stacks alone.
        golem.mobInteract(creative, MAIN_HAND);
        assertEquals(List.of(1, 1), List.of(level(golem), count(creative)));

        final CopperGolem onClient = new CopperGolem(new Level(true));
        final Player clientPlayer = holding(new Player(false), 1);
        // On a client-side level the use returns SUCCESS but changes neither the level nor the
        // stack.
        assertEquals(InteractionResult.SUCCESS, onClient.mobInteract(clientPlayer, MAIN_HAND));
        assertEquals(List.of(0, 1), List.of(level(onClient), count(clientPlayer)));

        final ServerPlayer otherItem = new ServerPlayer(false);
        otherItem.setItemInHand(MAIN_HAND, new ItemStack(new Item(new Item.Properties()), 1));
        // Another item gives PASS and no message; the reused golem keeps level 1 from the creative
        // use above.
        assertEquals(InteractionResult.PASS, golem.mobInteract(otherItem, MAIN_HAND));
        assertEquals(1, level(golem));
        assertNull(otherItem.lastOverlayMessage);
    }

    @Test
    void savesAndLoadsTheLevelClamped() {
        final CompoundTag saved = new CompoundTag();
        new CopperGolem(SERVER).addAdditionalSaveData(new ValueOutput(saved));
        // A never-upgraded golem still writes the key, with 0; the -1 fallback would reveal a
        // missing key.
        assertEquals(0, saved.getIntOr(LEVEL_KEY, -1));

        upgraded(2).addAdditionalSaveData(new ValueOutput(saved));
        final CopperGolem loaded = new CopperGolem(SERVER);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        // Loading re-applies the speed: level 2 reads back as 3.0 times base.
        assertEquals(List.of(2, 3.0), List.of(level(loaded), speedFactor(loaded)));

        // Stored levels outside 0 to 3 are clamped on load: 7 reads as 3 and -2 as 0.
        saved.putInt(LEVEL_KEY, 7);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        assertEquals(3, level(loaded));
        saved.putInt(LEVEL_KEY, -2);
        loaded.readAdditionalSaveData(new ValueInput(saved));
        assertEquals(0, level(loaded));
        final CopperGolem missing = upgraded(1);
        // A tag without the key resets an upgraded golem to 0 instead of keeping level 1.
        missing.readAdditionalSaveData(new ValueInput(new CompoundTag()));
        assertEquals(0, level(missing));
    }

    @Test
    void theLevelSurvivesTheStatueForm() {
        final CopperGolemStatueBlockEntity statue = new CopperGolemStatueBlockEntity(SERVER);
        // An unrelated entry in the statue's custom data checks that the level is merged into
        // existing data, not written over it.
        statue.setComponents(DataComponentMap.builder()
                .set(DataComponents.CUSTOM_DATA, CustomData.EMPTY.update(tag -> tag.putInt("other", 5)))
                .build());
        statue.createStatue(upgraded(2));
        final CompoundTag data = customData(statue);
        assertEquals(List.of(2, 5), List.of(data.getIntOr(LEVEL_KEY, 0), data.getIntOr("other", 0)));
        final CopperGolem restored = statue.removeStatue(null);
        // removeStatue gives a golem back at level 2 with its speed at 3.0 times base.
        assertEquals(List.of(2, 3.0), List.of(level(restored), speedFactor(restored)));

        final CopperGolemStatueBlockEntity plain = new CopperGolemStatueBlockEntity(SERVER);
        plain.createStatue(new CopperGolem(SERVER));
        // A plain golem adds no level key (the -1 fallback shows it) and comes back at level 0.
        assertEquals(-1, customData(plain).getIntOr(LEVEL_KEY, -1));
        assertEquals(0, level(plain.removeStatue(null)));
    }

    @Test
    void upgradedGolemsWorkFasterAtContainers() {
        // Ticks read as sound, close and end: level 0 and a mob that is not a copper golem both
        // keep 9, 60, 60, while level 3 cuts 9 to 3 and 60 to 15.
        assertEquals(List.of(9, 60, 60), workTicks(upgraded(0)));
        assertEquals(List.of(3, 15, 15), workTicks(upgraded(3)));
        assertEquals(List.of(9, 60, 60), workTicks(new PathfinderMob(SERVER)));
    }

    /**
     * No vanilla timing gets this short at level 3, so the floor is checked on its own.
     */
    @Test
    void scaledTicksNeverDropBelowTheirFloor() {
        // 4 ticks are already below the floor of 5 before any scaling, so the floor is returned.
        assertEquals(5, CopperGolemSpeedUpgrades.scaleTicks(4, 3, 5));
    }

    private static <P extends Player> P holding(final P player, final int count) {
        // Replaces the main-hand stack and returns the same player typed as its subclass, so
        // ServerPlayer fields stay reachable.
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.copperGolemSpeedUpgrade(), count));
        return player;
    }

    private static int count(final Player player) {
        return player.getItemInHand(MAIN_HAND).getCount();
    }

    private static CopperGolem upgraded(final int level) {
        final CopperGolem golem = new CopperGolem(SERVER);
        ((CopperGolemSpeedAccess) golem).copperGolemSpeedUpgrades$setSpeedUpgradeLevel(level);
        return golem;
    }

    private static int level(final CopperGolem golem) {
        return ((CopperGolemSpeedAccess) golem).copperGolemSpeedUpgrades$getSpeedUpgradeLevel();
    }

    private static double speedFactor(final CopperGolem golem) {
        // Dividing by a fresh golem's speed yields a multiplier independent of the base value, so
        // level n reads as n + 1.
        final double base = new CopperGolem(SERVER).getAttribute(Attributes.MOVEMENT_SPEED).getValue();
        return golem.getAttribute(Attributes.MOVEMENT_SPEED).getValue() / base;
    }

    private static CompoundTag customData(final CopperGolemStatueBlockEntity statue) {
        // An absent custom data component reads as an empty tag, so this never gives null.
        return statue.components().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    /**
     * When the sound played, the container closed and the work ended.
     */
    private static List<Integer> workTicks(final PathfinderMob mob) {
        // The sound must be non-null, or the interaction never records a sound tick.
        final TransportItemsBetweenContainers behaviour = new TransportItemsBetweenContainers(
                CopperGolemAi.onReachedTargetInteraction(CopperGolemState.GETTING_ITEM, new SoundEvent()));
        final TransportItemsBetweenContainers.TransportItemTarget target = new TransportItemsBetweenContainers.TransportItemTarget();
        // One onReachedTarget call per tick until an end tick is set, capped at 100 calls so a
        // timing that never ends fails instead of looping forever.
        for (int tick = 0; tick < 100 && target.endTick == 0; tick++) {
            behaviour.onReachedTarget(target, SERVER, mob);
        }
        return List.of(target.soundTick, target.closeTick, target.endTick);
    }
}
