/*
 * Starts the mod once through Host.startForge, then drives its twenty arrows through the Forge
 * registries, a ServerLevel world and its entities, and checks what each one does. The static
 * helpers turn a short name such as "flint_and_steel" into its registry id, its expected
 * class-name prefix, a fired arrow or a dispensed one. Each test combines those helpers with the
 * instance's own world and player. The registries and DispenserBlock.f_52661_ are filled once and
 * shared by every test. The world, its entity and explosion lists, and the player are rebuilt for
 * each test, because JUnit 5 by default makes a new instance per test method.
 */
package forge.net.jason13.morebowsandarrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.net.jason13.morebowsandarrows.registry.ForgeDispenserBehaviorRegistry;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the mod on Forge, run after the mod is started as Forge starts it.
 */
class ForgeJobsTest {
    /**
     * Each name becomes "<MOD_ID>:<name>_arrow" for registry lookups. The list must stay at twenty
     * entries to agree with the exact registry counts checked in the first test.
     */
    static final List<String> ARROWS = List.of("amethyst", "bamboo", "blaze_rod", "bone", "cactus", "coal", "copper", "diamond",
            "emerald", "ender_pearl", "flint", "flint_and_steel", "gold", "iron", "lapis", "moss", "netherite", "obsidian", "paper", "tnt");
    /**
     * Arrows whose tooltip has an extra line ahead of the damage line, so they give two tooltip
     * lines instead of one.
     */
    static final Set<String> LORE = Set.of("tnt", "paper", "obsidian", "ender_pearl", "flint_and_steel");
    /**
     * Arrows whose block hit does something of its own, so the glass-and-stick test skips them and
     * other tests check them separately.
     */
    static final Set<String> OWN_BLOCK_HIT = Set.of("tnt", "ender_pearl", "flint_and_steel");

    /**
     * Declared before player because field initializers run in source order and player is built on
     * this world. Reordering them would hand player a null world.
     */
    final Level world = new ServerLevel();
    /**
     * Several tests rely on the player staying at (0, 64, 0) unless an ender pearl arrow moves it.
     */
    final Player player = placed(new Player(world, false), 0, 64, 0);

    /**
     * Runs once before any test, so all tests share what it registers. The behaviors replaced in
     * registeringDispenserBehaviorsAgainReplacesThem stay in place for any test that runs after
     * it.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.startForge();
    }

    static Item item(String arrow) {
        return ForgeRegistries.ITEMS.getValue(ForgeMoreBowsAndArrows.MOD_ID + ":" + arrow + "_arrow");
    }

    static EntityType<?> type(String arrow) {
        return ForgeRegistries.ENTITY_TYPES.getValue(ForgeMoreBowsAndArrows.MOD_ID + ":" + arrow + "_arrow");
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and joins them, so
     * "flint_and_steel" gives "FlintAndSteel". "tnt" is special-cased because the rule would give
     * "Tnt" where "TNT" is expected. A part that is empty, as with two underscores in a row, would
     * make charAt(0) throw.
     */
    static String className(String arrow) {
        StringBuilder name = new StringBuilder();
        for (String part : arrow.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return arrow.equals("tnt") ? "TNT" : name.toString();
    }

    /**
     * Returns the same entity so that it can be positioned inline where it is constructed.
     */
    static <T extends Entity> T placed(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        return entity;
    }

    /**
     * The arrow is created in the shooter's own level (f_19853_), so a shooter on a Level(true)
     * gives an arrow on that level. Fixing speed at 3 keeps hit damage the same in every test:
     * with base damage 6.0 the hit tests expect a target to be left at 2.0 health.
     */
    static AbstractArrow shoot(String arrow, LivingEntity shooter) {
        AbstractArrow shot = ((ArrowItem) item(arrow)).m_6394_(shooter.f_19853_, new ItemStack(item(arrow)), shooter);
        shot.speed = 3;
        return shot;
    }

    /**
     * Uses the behavior registered for the item in DispenserBlock.f_52661_, then treats the newest
     * entity in the world as the arrow. This works only if the dispense call adds the arrow last,
     * otherwise the cast fails.
     */
    static AbstractArrow dispense(String arrow, Level world, double x, double y, double z) {
        DispenserBlock.f_52661_.get(item(arrow)).dispense(world, new Position(x, y, z), new ItemStack(item(arrow)));
        return (AbstractArrow) world.entities.get(world.entities.size() - 1);
    }

    /**
     * Hands the hit straight to m_8060_ without any flight, so the arrow stays wherever it was
     * before the call. Tests that need a particular impact point move it first with placed.
     */
    static AbstractArrow hitBlock(AbstractArrow shot, BlockPos pos, Direction face) {
        shot.m_8060_(new BlockHitResult(pos, face));
        return shot;
    }

    /**
     * Writes the block's default state into this test's world and returns the position, ready for
     * hitBlock.
     */
    BlockPos block(Block block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        world.m_46597_(pos, block.defaultState());
        return pos;
    }

    @Test
    void startRegistersTheTwentyItemsEntityTypesAndDispenserBehaviors() {
        for (String arrow : ARROWS) {
            // Expects names such as "FlintAndSteelArrowItem", so a wrong class behind a correct id
            // fails here.
            assertEquals(className(arrow) + "ArrowItem", item(arrow).getClass().getSimpleName());
            assertTrue(type(arrow) != null && DispenserBlock.f_52661_.containsKey(item(arrow)), arrow);
        }
        // Exact counts of 20 also catch a duplicate or an extra registration, which the per-arrow
        // loop alone would miss.
        assertEquals(20, ForgeRegistries.ITEMS.entries.size());
        assertEquals(20, ForgeRegistries.ENTITY_TYPES.entries.size());
    }

    @Test
    void eachItemShootsItsOwnArrowOfItsOwnTypeWithFourMoreDamage() {
        // Iron once came out with the diamond arrow's type.
        for (String arrow : ARROWS) {
            AbstractArrow shot = shoot(arrow, player);
            assertEquals(className(arrow) + "ArrowEntity", shot.getClass().getSimpleName());
            // Compares by identity with the registered type, so an arrow built with another
            // arrow's type fails even when its class name is right.
            assertSame(type(arrow), shot.m_6095_(), arrow);
            // 6.0 is four above the 2.0 base damage of a plain Minecraft arrow, which matches the
            // "+4 Damage" tooltip line.
            assertEquals(6.0, shot.m_36789_());
            assertEquals(AbstractArrow.Pickup.ALLOWED, shot.f_36705_);
            assertSame(item(arrow), shot.stack.getItem(), arrow);
            assertSame(player, shot.m_19749_());
        }
    }

    @Test
    void pickupModeFollowsTheShooter() {
        // A Player built with true as the second argument gets CREATIVE_ONLY and a Mob gets
        // DISALLOWED. A survival player gets ALLOWED, as checked in the previous test.
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, shoot("diamond", new Player(world, true)).f_36705_);
        assertEquals(AbstractArrow.Pickup.DISALLOWED, shoot("diamond", new Mob(null, world)).f_36705_);
    }

    @Test
    void tooltipListsLoreThenDamageFromTheLangFile() {
        for (String arrow : ARROWS) {
            List<Component> tooltip = new ArrayList<>();
            item(arrow).m_7373_(new ItemStack(item(arrow)), world, tooltip, TooltipFlag.NORMAL);
            // Lore arrows give the lore line first and the damage line second; the others give the
            // damage line alone.
            assertEquals(LORE.contains(arrow) ? 2 : 1, tooltip.size(), arrow);
            assertEquals("+4 Damage", tooltip.get(tooltip.size() - 1).getString());
            // A first line starting with the key prefix would mean the text came out as its raw
            // translation key instead of from the lang file.
            assertFalse(tooltip.get(0).getString().startsWith("morebowsandarrows."), arrow);
        }
    }

    @Test
    void everyArrowHurtsAnotherEntityAndIsRemoved() {
        for (String arrow : ARROWS) {
            // A new zombie for each arrow, so every hit starts from full health and the 2.0 check
            // is not cumulative.
            Mob zombie = placed(new Mob(null, world), 3, 64, 0);
            AbstractArrow shot = shoot(arrow, player);
            shot.m_5790_(new EntityHitResult(zombie));
            assertEquals(2.0F, zombie.health, arrow);
            assertTrue(shot.removed, arrow);
        }
    }

    @Test
    void hitsOnTheOwnShooterDoNoDamageOnTheServerOnly() {
        for (String arrow : ARROWS) {
            shoot(arrow, player).m_5790_(new EntityHitResult(player));
            // The player stays at 20.0 after all twenty self-hits, so no arrow in the list damages
            // its own shooter on the server.
            assertEquals(20.0F, player.health, arrow);
        }
        // The same self-hit on a Level(true) does land and leaves 2.0, which shows the skip
        // applies only on the server side.
        Player clientPlayer = new Player(new Level(true), false);
        shoot("diamond", clientPlayer).m_5790_(new EntityHitResult(clientPlayer));
        assertEquals(2.0F, clientPlayer.health);
    }

    @Test
    void plainArrowsShatterGlassAndStick() {
        for (String arrow : ARROWS) {
            if (!OWN_BLOCK_HIT.contains(arrow)) {
                // The f_50058_ block is placed again on every pass, because the previous arrow's
                // hit cleared that position.
                BlockPos glass = block(Blocks.f_50058_, 1, 64, 1);
                AbstractArrow shot = hitBlock(shoot(arrow, player), glass, Direction.UP);
                assertTrue(world.m_46859_(glass), arrow);
                // The arrow ends up stuck in the ground but is not removed, unlike the arrows that
                // hit an entity.
                assertTrue(shot.inGround && !shot.removed, arrow);
            }
        }
    }

    @Test
    void otherBlocksAndClientSideGlassStayWhole() {
        BlockPos stone = block(Blocks.STONE, 1, 64, 1);
        hitBlock(shoot("diamond", player), stone, Direction.UP);
        assertTrue(world.m_8055_(stone).m_60713_(Blocks.STONE));
        // The client player brings its own Level(true), so its block is set through
        // clientPlayer.f_19853_ and not through this test's world.
        Player clientPlayer = new Player(new Level(true), false);
        BlockPos glass = new BlockPos(1, 64, 1);
        clientPlayer.f_19853_.m_46597_(glass, Blocks.f_50058_.defaultState());
        hitBlock(shoot("diamond", clientPlayer), glass, Direction.UP);
        assertTrue(clientPlayer.f_19853_.m_8055_(glass).m_60713_(Blocks.f_50058_));
    }

    @Test
    void tntArrowExplodesAboveTheEntityAndAtTheBlocksCorner() {
        Mob zombie = placed(new Mob(null, world), 3, 64, 0);
        shoot("tnt", player).m_5790_(new EntityHitResult(zombie));
        AbstractArrow shot = hitBlock(shoot("tnt", player), block(Blocks.STONE, 10, 64, -3), Direction.UP);
        // The entity hit explodes one block above the zombie, at (3, 65, 0), with power 1.0, MOB
        // interaction and the zombie as source. The block hit at (10, 64, -3) explodes at (10, 65,
        // -3): the block's integer corner one block up, not its centre. It uses power 2.0, BLOCK
        // interaction and the arrow as source.
        assertEquals(List.of(new Level.Explosion(zombie, 3, 65, 0, 1.0F, true, Level.ExplosionInteraction.MOB),
                new Level.Explosion(shot, 10, 65, -3, 2.0F, true, Level.ExplosionInteraction.BLOCK)), world.explosions);
        assertTrue(shot.removed);
    }

    @Test
    void enderPearlArrowBringsTheEntityToTheShooterAndTheShooterToTheArrow() {
        // Gives the player a rotation distinct from the zombie's, so the later check shows whether
        // the teleport changes the shooter's rotation.
        player.setRot(90, 10);
        Mob zombie = placed(new Mob(null, world), 5, 64, 2);
        shoot("ender_pearl", player).m_5790_(new EntityHitResult(zombie));
        // The zombie is moved to the shooter's position (0, 64, 0), and its own rotation reads 1.0
        // and 1.0 rather than the shooter's 90 and 10.
        assertEquals(List.of(0.0, 64.0, 0.0, 1.0F, 1.0F), List.of(zombie.x, zombie.y, zombie.z, zombie.m_146908_(), zombie.m_146909_()));
        // Positions the arrow by hand because hitBlock does not move it. The shooter should land
        // exactly at (11, 64.5, -2.5) and keep its rotation of 90 and 10.
        AbstractArrow shot = placed(shoot("ender_pearl", player), 11, 64.5, -2.5);
        hitBlock(shot, block(Blocks.STONE, 10, 64, -3), Direction.EAST);
        assertEquals(List.of(11.0, 64.5, -2.5, 90.0F, 10.0F), List.of(player.x, player.y, player.z, player.m_146908_(), player.m_146909_()));
        assertTrue(shot.removed);
    }

    @Test
    void flintAndSteelArrowSetsOnFireLightsAndPlacesFire() {
        Mob zombie = placed(new Mob(null, world), 3, 64, 0);
        shoot("flint_and_steel", player).m_5790_(new EntityHitResult(zombie));
        assertEquals(40, zombie.fireTicks);
        for (Block lightable : List.of(Blocks.CAMPFIRE, Blocks.CANDLE, Blocks.CANDLE_CAKE)) {
            // All three blocks go to the same position (2, 64, 2), each replacing the previous
            // one.
            BlockPos pos = block(lightable, 2, 64, 2);
            assertTrue(hitBlock(shoot("flint_and_steel", player), pos, Direction.UP).removed);
            assertEquals(lightable.defaultState().m_61124_(BlockStateProperties.f_61443_, true), world.m_8055_(pos));
            // The hit face is UP, yet nothing must appear at (2, 65, 2): lighting the block
            // replaces placing fire.
            assertTrue(world.m_46859_(new BlockPos(2, 65, 2)), "no fire on top of " + lightable);
        }
        hitBlock(shoot("flint_and_steel", player), block(Blocks.STONE, 5, 64, 5), Direction.NORTH);
        // A NORTH-face hit on (5, 64, 5) places fire on the neighbour one step north, at (5, 64,
        // 4).
        assertTrue(world.m_8055_(new BlockPos(5, 64, 4)).m_60713_(Blocks.FIRE));
    }

    @Test
    void flintAndSteelArrowPlacesNoFireForAMobShooterOrIntoAnOccupiedBlock() {
        BlockPos stone = block(Blocks.STONE, 5, 64, 5);
        // A Mob shooter leaves the neighbour on the NORTH face, (5, 64, 4), empty.
        hitBlock(shoot("flint_and_steel", placed(new Mob(null, world), 0, 64, 0)), stone, Direction.NORTH);
        assertTrue(world.m_46859_(new BlockPos(5, 64, 4)));
        // Occupies the NORTH-face neighbour, so a fire there would have to replace the stone.
        BlockPos neighbour = block(Blocks.STONE, 5, 64, 4);
        hitBlock(shoot("flint_and_steel", player), stone, Direction.NORTH);
        assertTrue(world.m_8055_(neighbour).m_60713_(Blocks.STONE));
    }

    @Test
    void clientSideSkipsExplosionsTeleportsAndPlacedFireButStillLights() {
        Level client = new Level(true);
        Player shooter = placed(new Player(client, false), 0, 64, 0);
        Mob zombie = placed(new Mob(null, client), 5, 64, 2);
        BlockPos stone = new BlockPos(10, 64, -3);
        client.m_46597_(stone, Blocks.STONE.defaultState());
        shoot("tnt", shooter).m_5790_(new EntityHitResult(zombie));
        assertTrue(hitBlock(shoot("tnt", shooter), stone, Direction.UP).removed);
        // Both tnt hits still remove their arrow, but the client world records no explosion.
        assertTrue(client.explosions.isEmpty());
        shoot("ender_pearl", shooter).m_5790_(new EntityHitResult(zombie));
        assertTrue(hitBlock(placed(shoot("ender_pearl", shooter), 11, 64.5, -2.5), stone, Direction.EAST).removed);
        // Neither ender pearl hit moves anything on the client: the zombie stays at x 5 and the
        // shooter at x 0.
        assertEquals(List.of(5.0, 0.0), List.of(zombie.x, shooter.x));
        shoot("flint_and_steel", shooter).m_5790_(new EntityHitResult(zombie));
        // Setting the entity on fire still happens on the client.
        assertEquals(40, zombie.fireTicks);
        hitBlock(shoot("flint_and_steel", shooter), stone, Direction.NORTH);
        // No fire is placed at (10, 64, -4), the NORTH neighbour of the stone, yet the campfire
        // below is still lit.
        assertTrue(client.m_46859_(new BlockPos(10, 64, -4)));
        BlockPos campfire = new BlockPos(2, 64, 2);
        client.m_46597_(campfire, Blocks.CAMPFIRE.defaultState());
        hitBlock(shoot("flint_and_steel", shooter), campfire, Direction.UP);
        assertTrue(client.m_8055_(campfire).get(BlockStateProperties.f_61443_));
    }

    @Test
    void enderPearlArrowWithoutShooterMovesNothing() {
        Mob zombie = placed(new Mob(null, world), 5, 64, 2);
        // A dispensed arrow has no shooter, so its entity hit leaves the zombie at x 5.
        dispense("ender_pearl", world, 1, 65, 1).m_5790_(new EntityHitResult(zombie));
        assertEquals(5.0, zombie.x);
        AbstractArrow shot = dispense("ender_pearl", world, 11, 64.5, -2.5);
        assertTrue(hitBlock(shot, block(Blocks.STONE, 10, 64, -3), Direction.EAST).removed);
        // Its block hit still removes the arrow, but no one is teleported, so the player stays at
        // x 0.
        assertEquals(0.0, player.x);
    }

    @Test
    void pickingUpGivesAFreshStackOfTheArrowsOwnItem() {
        for (String arrow : ARROWS) {
            AbstractArrow shot = shoot(arrow, player);
            ItemStack stack = shot.pickUp();
            assertSame(item(arrow), stack.getItem(), arrow);
            assertEquals(1, stack.getCount());
            // Each pickUp call builds a new stack; identity between two calls is what this checks.
            assertNotSame(stack, shot.pickUp());
        }
    }

    @Test
    void dispenserFiresEachItemsOwnArrowAtTheDispensePosition() {
        for (String arrow : ARROWS) {
            // world.entities grows across the loop, so dispense reads the newest entry each time.
            AbstractArrow shot = dispense(arrow, world, 1, 65, 2.5);
            assertEquals(className(arrow) + "ArrowEntity", shot.getClass().getSimpleName());
            assertSame(type(arrow), shot.m_6095_(), arrow);
            // The arrow appears exactly at the dispense position, with no offset.
            assertEquals(List.of(1.0, 65.0, 2.5), List.of(shot.x, shot.y, shot.z));
            // Pickup is ALLOWED even though a dispensed arrow has no shooter.
            assertEquals(AbstractArrow.Pickup.ALLOWED, shot.f_36705_);
            assertSame(item(arrow), shot.pickUp().getItem(), arrow);
        }
    }

    @Test
    void registeringDispenserBehaviorsAgainReplacesThem() {
        int behaviors = DispenserBlock.f_52661_.size();
        DispenseItemBehavior before = DispenserBlock.f_52661_.get(item("diamond"));
        ForgeDispenserBehaviorRegistry.registerArrowsAsProjectiles();
        // An unchanged map size means the second registration replaced the entries keyed by each
        // item instead of adding new ones.
        assertEquals(behaviors, DispenserBlock.f_52661_.size());
        assertEquals(20, ForgeDispenserBehaviorRegistry.DISPENSER_OBJECT_MAP.size());
        // The diamond entry now holds a new behavior object. Because the map is shared, later
        // tests dispense through these new objects.
        assertNotSame(before, DispenserBlock.f_52661_.get(item("diamond")));
    }

    @Test
    void loadingBuildsEachArrowFromItsEntityType() {
        for (String arrow : ARROWS) {
            // Creating from the entity type gives an arrow with no shooter and no item stack
            // passed in, yet it must still know its own item and its base damage of 6.0.
            AbstractArrow loaded = (AbstractArrow) type(arrow).create(world);
            assertEquals(className(arrow) + "ArrowEntity", loaded.getClass().getSimpleName());
            assertEquals(6.0, loaded.m_36789_());
            assertSame(item(arrow), loaded.pickUp().getItem(), arrow);
            assertSame(item(arrow), loaded.stack.getItem(), arrow);
        }
    }
}
