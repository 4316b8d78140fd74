/*
 * Checks, through the mod's Fabric side, that all twenty arrows are registered as items, entity
 * types and dispenser behaviours. It also checks that shooting, dispensing, loading and picking up
 * each arrow give the right class, type, damage and item, and it pins down each special hit and
 * the server-only rules. The static helpers look items and types up by their <name>_arrow ids,
 * build shots through each item, and hand hits straight to the shot, so no test depends on flight.
 */
package fabric.net.jason13.morebowsandarrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.net.jason13.morebowsandarrows.registry.FabricDispenserBehaviorRegistry;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2374;
import net.minecraft.class_2561;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the mod on Fabric, run after the mod is started as Fabric Loader starts it.
 */
class FabricJobsTest {
    /**
     * Base names in registry order; item and type append _arrow to form each id, and className
     * turns each name into the expected class prefix.
     */
    static final List<String> ARROWS = List.of("amethyst", "bamboo", "blaze_rod", "bone", "cactus", "coal", "copper", "diamond",
            "emerald", "ender_pearl", "flint", "flint_and_steel", "gold", "iron", "lapis", "moss", "netherite", "obsidian", "paper", "tnt");
    /**
     * Arrows whose tooltip carries a lore line ahead of the damage line, giving two lines instead
     * of one.
     */
    static final Set<String> LORE = Set.of("tnt", "paper", "obsidian", "ender_pearl", "flint_and_steel");
    /**
     * Arrows with their own block-hit behaviour; they are left out of the glass check and covered
     * by their own tests.
     */
    static final Set<String> OWN_BLOCK_HIT = Set.of("tnt", "ender_pearl", "flint_and_steel");

    /**
     * These are instance fields, and JUnit Jupiter by default makes a new instance per test
     * method, so each test starts with a new world and a player at (0, 64, 0), while the static
     * registries are shared by all tests.
     */
    final class_1937 world = new class_3218();
    final class_1657 player = placed(new class_1657(world, false), 0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        // Starts the mod once for the whole class; every lookup below reads the registries this
        // call fills.
        Host.startFabric();
    }

    static class_1792 item(String arrow) {
        return class_7923.field_41178.get(new class_2960(FabricMoreBowsAndArrows.MOD_ID, arrow + "_arrow"));
    }

    static class_1299<?> type(String arrow) {
        return class_7923.field_41177.get(new class_2960(FabricMoreBowsAndArrows.MOD_ID, arrow + "_arrow"));
    }

    /**
     * Capitalises each underscore-separated part, so blaze_rod gives BlazeRod and flint_and_steel
     * gives FlintAndSteel; tnt is special-cased to TNT because the loop would give Tnt.
     */
    static String className(String arrow) {
        StringBuilder name = new StringBuilder();
        for (String part : arrow.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return arrow.equals("tnt") ? "TNT" : name.toString();
    }

    static <T extends class_1297> T placed(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        return entity;
    }

    static class_1665 shoot(String arrow, class_1309 shooter) {
        // Looks the item up twice, once to cast it and call its arrow method and once for the
        // fresh stack. It uses the shooter's field_6002 world, so a shooter in a client world gets
        // a shot in that world.
        class_1665 shot = ((class_1744) item(arrow)).method_7702(shooter.field_6002, new class_1799(item(arrow)), shooter);
        shot.speed = 3;
        return shot;
    }

    static class_1665 dispense(String arrow, class_1937 world, double x, double y, double z) {
        // Finds the behaviour in class_2315.field_10919 by item, then relies on the dispensed
        // arrow being the last entity added to world.entities; with an empty list the index is -1
        // and get throws.
        class_2315.field_10919.get(item(arrow)).dispense(world, new class_2374(x, y, z), new class_1799(item(arrow)));
        return (class_1665) world.entities.get(world.entities.size() - 1);
    }

    static class_1665 hitBlock(class_1665 shot, class_2338 pos, class_2350 face) {
        shot.method_24920(new class_3965(pos, face));
        return shot;
    }

    /**
     * Places the block's default state in the test's own world, not in a shooter's, so the
     * client-world tests set their blocks directly.
     */
    class_2338 block(class_2248 block, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        world.method_8501(pos, block.defaultState());
        return pos;
    }

    @Test
    void startRegistersTheTwentyItemsEntityTypesAndDispenserBehaviors() {
        for (String arrow : ARROWS) {
            // The registered item's class must match its name, which catches two keys swapped onto
            // each other's classes.
            assertEquals(className(arrow) + "ArrowItem", item(arrow).getClass().getSimpleName());
            assertTrue(type(arrow) != null && class_2315.field_10919.containsKey(item(arrow)), arrow);
        }
        assertEquals(20, class_7923.field_41178.entries.size());
        assertEquals(20, class_7923.field_41177.entries.size());
    }

    @Test
    void eachItemShootsItsOwnArrowOfItsOwnTypeWithFourMoreDamage() {
        // Iron once came out with the diamond arrow's type.
        for (String arrow : ARROWS) {
            // A new shot per arrow from the same player; 6.0 from method_7448 holds for all
            // twenty, so damage does not vary by arrow on this path.
            class_1665 shot = shoot(arrow, player);
            assertEquals(className(arrow) + "ArrowEntity", shot.getClass().getSimpleName());
            assertSame(type(arrow), shot.method_5864(), arrow);
            assertEquals(6.0, shot.method_7448());
            assertEquals(class_1665.class_1666.field_7593, shot.field_7572);
            assertSame(item(arrow), shot.stack.getItem(), arrow);
            assertSame(player, shot.method_24921());
        }
    }

    @Test
    void pickupModeFollowsTheShooter() {
        // Only the shooter changes: a class_1657 built with true gets field_7594 and a class_1308
        // gets field_7592, while the default player, built with false, gets field_7593 in the test
        // above.
        assertEquals(class_1665.class_1666.field_7594, shoot("diamond", new class_1657(world, true)).field_7572);
        assertEquals(class_1665.class_1666.field_7592, shoot("diamond", new class_1308(null, world)).field_7572);
    }

    @Test
    void tooltipListsLoreThenDamageFromTheLangFile() {
        for (String arrow : ARROWS) {
            List<class_2561> tooltip = new ArrayList<>();
            // The last line must read +4 Damage for every arrow and the first must not start with
            // the key prefix, so a key missing from the lang file fails even for one-line
            // tooltips.
            item(arrow).method_7851(new class_1799(item(arrow)), world, tooltip, class_1836.BASIC);
            assertEquals(LORE.contains(arrow) ? 2 : 1, tooltip.size(), arrow);
            assertEquals("+4 Damage", tooltip.get(tooltip.size() - 1).getString());
            assertFalse(tooltip.get(0).getString().startsWith("morebowsandarrows."), arrow);
        }
    }

    @Test
    void everyArrowHurtsAnotherEntityAndIsRemoved() {
        for (String arrow : ARROWS) {
            // A new zombie per arrow, so every hit starts from the same health and must leave
            // 2.0F.
            class_1308 zombie = placed(new class_1308(null, world), 3, 64, 0);
            class_1665 shot = shoot(arrow, player);
            shot.method_7454(new class_3966(zombie));
            assertEquals(2.0F, zombie.health, arrow);
            assertTrue(shot.removed, arrow);
        }
    }

    @Test
    void hitsOnTheOwnShooterDoNoDamageOnTheServerOnly() {
        for (String arrow : ARROWS) {
            // All twenty hits land on the shooter and its health stays at 20.0F; the shooter in a
            // client world below drops to 2.0F, so the self-hit exemption holds on the server
            // only.
            shoot(arrow, player).method_7454(new class_3966(player));
            assertEquals(20.0F, player.health, arrow);
        }
        class_1657 clientPlayer = new class_1657(new class_1937(true), false);
        shoot("diamond", clientPlayer).method_7454(new class_3966(clientPlayer));
        assertEquals(2.0F, clientPlayer.health);
    }

    @Test
    void plainArrowsShatterGlassAndStick() {
        for (String arrow : ARROWS) {
            if (!OWN_BLOCK_HIT.contains(arrow)) {
                // The glass is placed again at (1, 64, 1) each round, so every arrow hits fresh
                // glass; afterwards method_22347 must be true there, and the shot must be in the
                // ground and not removed.
                class_2338 glass = block(class_2246.field_10033, 1, 64, 1);
                class_1665 shot = hitBlock(shoot(arrow, player), glass, class_2350.UP);
                assertTrue(world.method_22347(glass), arrow);
                assertTrue(shot.inGround && !shot.removed, arrow);
            }
        }
    }

    @Test
    void otherBlocksAndClientSideGlassStayWhole() {
        class_2338 stone = block(class_2246.STONE, 1, 64, 1);
        // Diamond stands in for all plain arrows here: stone survives a hit, and so does glass in
        // a client world.
        hitBlock(shoot("diamond", player), stone, class_2350.UP);
        assertTrue(world.method_8320(stone).method_27852(class_2246.STONE));
        class_1657 clientPlayer = new class_1657(new class_1937(true), false);
        class_2338 glass = new class_2338(1, 64, 1);
        clientPlayer.field_6002.method_8501(glass, class_2246.field_10033.defaultState());
        hitBlock(shoot("diamond", clientPlayer), glass, class_2350.UP);
        assertTrue(clientPlayer.field_6002.method_8320(glass).method_27852(class_2246.field_10033));
    }

    @Test
    void tntArrowExplodesAboveTheEntityAndAtTheBlocksCorner() {
        class_1308 zombie = placed(new class_1308(null, world), 3, 64, 0);
        shoot("tnt", player).method_7454(new class_3966(zombie));
        class_1665 shot = hitBlock(shoot("tnt", player), block(class_2246.STONE, 10, 64, -3), class_2350.UP);
        // Entity hit: an explosion at the zombie's position one block higher, (3, 65, 0), with
        // 1.0F and the zombie as first argument. Block hit on the UP face of stone at (10, 64,
        // -3): (10, 65, -3) with 2.0F and the shot. The list order puts the entity hit first.
        assertEquals(List.of(new class_1937.Explosion(zombie, 3, 65, 0, 1.0F, true, class_1937.class_7867.field_40890),
                new class_1937.Explosion(shot, 10, 65, -3, 2.0F, true, class_1937.class_7867.field_40889)), world.explosions);
        assertTrue(shot.removed);
    }

    @Test
    void enderPearlArrowBringsTheEntityToTheShooterAndTheShooterToTheArrow() {
        player.setRotation(90, 10);
        class_1308 zombie = placed(new class_1308(null, world), 5, 64, 2);
        shoot("ender_pearl", player).method_7454(new class_3966(zombie));
        // The zombie is pulled from (5, 64, 2) to the shooter at (0, 64, 0), and both its rotation
        // values end at 1.0F.
        assertEquals(List.of(0.0, 64.0, 0.0, 1.0F, 1.0F), List.of(zombie.x, zombie.y, zombie.z, zombie.method_36454(), zombie.method_36455()));
        class_1665 shot = placed(shoot("ender_pearl", player), 11, 64.5, -2.5);
        hitBlock(shot, block(class_2246.STONE, 10, 64, -3), class_2350.EAST);
        // The shot was placed at (11, 64.5, -2.5) before hitting the EAST face; the player lands
        // on exactly that point and keeps the rotation 90, 10 set above.
        assertEquals(List.of(11.0, 64.5, -2.5, 90.0F, 10.0F), List.of(player.x, player.y, player.z, player.method_36454(), player.method_36455()));
        assertTrue(shot.removed);
    }

    @Test
    void flintAndSteelArrowSetsOnFireLightsAndPlacesFire() {
        class_1308 zombie = placed(new class_1308(null, world), 3, 64, 0);
        shoot("flint_and_steel", player).method_7454(new class_3966(zombie));
        assertEquals(40, zombie.fireTicks);
        // Each lightable block ends as its default state with field_12548 set true, the shot is
        // removed, and the block above at (2, 65, 2) stays empty.
        for (class_2248 lightable : List.of(class_2246.CAMPFIRE, class_2246.CANDLE, class_2246.CANDLE_CAKE)) {
            class_2338 pos = block(lightable, 2, 64, 2);
            assertTrue(hitBlock(shoot("flint_and_steel", player), pos, class_2350.UP).removed);
            assertEquals(lightable.defaultState().method_11657(class_2741.field_12548, true), world.method_8320(pos));
            assertTrue(world.method_22347(new class_2338(2, 65, 2)), "no fire on top of " + lightable);
        }
        hitBlock(shoot("flint_and_steel", player), block(class_2246.STONE, 5, 64, 5), class_2350.NORTH);
        // A hit on the NORTH face of stone at (5, 64, 5) puts fire in the neighbour on that face,
        // (5, 64, 4), one lower in z.
        assertTrue(world.method_8320(new class_2338(5, 64, 4)).method_27852(class_2246.FIRE));
    }

    @Test
    void flintAndSteelArrowPlacesNoFireForAMobShooterOrIntoAnOccupiedBlock() {
        class_2338 stone = block(class_2246.STONE, 5, 64, 5);
        // The same NORTH hit from a class_1308 shooter leaves (5, 64, 4) empty. Then stone fills
        // that neighbour, and a player's hit leaves it stone instead of replacing it.
        hitBlock(shoot("flint_and_steel", placed(new class_1308(null, world), 0, 64, 0)), stone, class_2350.NORTH);
        assertTrue(world.method_22347(new class_2338(5, 64, 4)));
        class_2338 neighbour = block(class_2246.STONE, 5, 64, 4);
        hitBlock(shoot("flint_and_steel", player), stone, class_2350.NORTH);
        assertTrue(world.method_8320(neighbour).method_27852(class_2246.STONE));
    }

    @Test
    void clientSideSkipsExplosionsTeleportsAndPlacedFireButStillLights() {
        // Repeats the special hits in a world built with true: explosions, both teleports and
        // placed fire are skipped, while shots are still removed, fire ticks still reach 40 and
        // the campfire still lights.
        class_1937 client = new class_1937(true);
        class_1657 shooter = placed(new class_1657(client, false), 0, 64, 0);
        class_1308 zombie = placed(new class_1308(null, client), 5, 64, 2);
        class_2338 stone = new class_2338(10, 64, -3);
        client.method_8501(stone, class_2246.STONE.defaultState());
        shoot("tnt", shooter).method_7454(new class_3966(zombie));
        assertTrue(hitBlock(shoot("tnt", shooter), stone, class_2350.UP).removed);
        assertTrue(client.explosions.isEmpty());
        shoot("ender_pearl", shooter).method_7454(new class_3966(zombie));
        assertTrue(hitBlock(placed(shoot("ender_pearl", shooter), 11, 64.5, -2.5), stone, class_2350.EAST).removed);
        assertEquals(List.of(5.0, 0.0), List.of(zombie.x, shooter.x));
        shoot("flint_and_steel", shooter).method_7454(new class_3966(zombie));
        assertEquals(40, zombie.fireTicks);
        hitBlock(shoot("flint_and_steel", shooter), stone, class_2350.NORTH);
        assertTrue(client.method_22347(new class_2338(10, 64, -4)));
        class_2338 campfire = new class_2338(2, 64, 2);
        client.method_8501(campfire, class_2246.CAMPFIRE.defaultState());
        hitBlock(shoot("flint_and_steel", shooter), campfire, class_2350.UP);
        assertTrue(client.method_8320(campfire).get(class_2741.field_12548));
    }

    @Test
    void enderPearlArrowWithoutShooterMovesNothing() {
        class_1308 zombie = placed(new class_1308(null, world), 5, 64, 2);
        // A dispensed arrow has no shooter. Hitting the zombie leaves it at x 5, and the block hit
        // removes the shot without moving the test's player, who never fired it.
        dispense("ender_pearl", world, 1, 65, 1).method_7454(new class_3966(zombie));
        assertEquals(5.0, zombie.x);
        class_1665 shot = dispense("ender_pearl", world, 11, 64.5, -2.5);
        assertTrue(hitBlock(shot, block(class_2246.STONE, 10, 64, -3), class_2350.EAST).removed);
        assertEquals(0.0, player.x);
    }

    @Test
    void pickingUpGivesAFreshStackOfTheArrowsOwnItem() {
        for (String arrow : ARROWS) {
            class_1665 shot = shoot(arrow, player);
            class_1799 stack = shot.pickUp();
            assertSame(item(arrow), stack.getItem(), arrow);
            assertEquals(1, stack.getCount());
            // Each pickUp call returns a new stack holding one of the arrow's own item.
            assertNotSame(stack, shot.pickUp());
        }
    }

    @Test
    void dispenserFiresEachItemsOwnArrowAtTheDispensePosition() {
        for (String arrow : ARROWS) {
            class_1665 shot = dispense(arrow, world, 1, 65, 2.5);
            assertEquals(className(arrow) + "ArrowEntity", shot.getClass().getSimpleName());
            assertSame(type(arrow), shot.method_5864(), arrow);
            // The dispensed shot sits exactly at the given point, (1, 65, 2.5), and gets pickup
            // field_7593 like a default player's shot.
            assertEquals(List.of(1.0, 65.0, 2.5), List.of(shot.x, shot.y, shot.z));
            assertEquals(class_1665.class_1666.field_7593, shot.field_7572);
            assertSame(item(arrow), shot.pickUp().getItem(), arrow);
        }
    }

    @Test
    void registeringDispenserBehaviorsAgainReplacesThem() {
        // This test changes the shared static map. Registering again must keep the same behaviour
        // count and twenty map entries, and must put a new behaviour object in place of the old
        // diamond one.
        int behaviors = class_2315.field_10919.size();
        class_2357 before = class_2315.field_10919.get(item("diamond"));
        FabricDispenserBehaviorRegistry.registerArrowsAsProjectiles();
        assertEquals(behaviors, class_2315.field_10919.size());
        assertEquals(20, FabricDispenserBehaviorRegistry.DISPENSER_OBJECT_MAP.size());
        assertNotSame(before, class_2315.field_10919.get(item("diamond")));
    }

    @Test
    void loadingBuildsEachArrowFromItsEntityType() {
        for (String arrow : ARROWS) {
            // Building an arrow from its type alone, as loading does, must still give the right
            // class, 6.0 damage and a stack of the arrow's own item.
            class_1665 loaded = (class_1665) type(arrow).create(world);
            assertEquals(className(arrow) + "ArrowEntity", loaded.getClass().getSimpleName());
            assertEquals(6.0, loaded.method_7448());
            assertSame(item(arrow), loaded.pickUp().getItem(), arrow);
            assertSame(item(arrow), loaded.stack.getItem(), arrow);
        }
    }
}
