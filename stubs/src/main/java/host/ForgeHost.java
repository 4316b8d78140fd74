// Stand-in host, the game's part on Forge: plays one action through the mod's code in the
// Mojang-named stand-in world and prints what it did.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHost {
    static void play(String action, String arrow, String[] args) {
        String id = "morebowsandarrows:" + arrow + "_arrow";
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            throw new Host.Usage();
        }
        ServerLevel world = new ServerLevel();
        Host.Names names = new Host.Names();
        Player player = names.name(new Player(world, false), "shooter");
        player.setPos(0, 64, 0);
        player.setRot(90, 10);
        switch (action) {
            case "shoot" -> {
                LivingEntity shooter = switch (Host.arg(args, 0, "survival", "creative", "skeleton")) {
                    case "survival" -> player;
                    case "creative" -> new Player(world, true);
                    default -> new Mob(null, world);
                };
                describe(((ArrowItem) item).m_6394_(world, new ItemStack(item), shooter));
            }
            case "hit-entity" -> {
                Entity target = player;
                if (Host.arg(args, 0, "zombie", "self").equals("zombie")) {
                    target = names.name(new Mob(null, world), "zombie");
                    target.setPos(Host.number(args, 1), Host.number(args, 2), Host.number(args, 3));
                }
                AbstractArrow shot = names.name(((ArrowItem) item).m_6394_(world, new ItemStack(item), player), "arrow");
                shot.speed = 3;
                float health = target.health;
                shot.m_5790_(new EntityHitResult(target));
                System.out.println("damage taken: " + (health - target.health));
                System.out.println("fire ticks: " + target.fireTicks);
                System.out.println("target at: " + where(target));
                System.out.println("shooter at: " + where(player));
                after(world, shot, names);
            }
            case "hit-block" -> {
                Block block = switch (Host.arg(args, 0, "stone", "glass", "campfire", "candle", "candle_cake")) {
                    case "stone" -> Blocks.STONE;
                    case "glass" -> Blocks.f_50058_;
                    case "campfire" -> Blocks.CAMPFIRE;
                    case "candle" -> Blocks.CANDLE;
                    default -> Blocks.CANDLE_CAKE;
                };
                BlockPos pos = new BlockPos((int) Host.number(args, 1), (int) Host.number(args, 2), (int) Host.number(args, 3));
                Direction face = Direction.valueOf(Host.arg(args, 4, "down", "up", "north", "south", "west", "east").toUpperCase());
                world.m_46597_(pos, block.defaultState());
                Map<BlockPos, BlockState> before = new HashMap<>(world.blocks);
                AbstractArrow shot = names.name(((ArrowItem) item).m_6394_(world, new ItemStack(item), player), "arrow");
                // The arrow strikes the middle of that face.
                shot.setPos(pos.x() + 0.5 + face.dx * 0.5, pos.y() + 0.5 + face.dy * 0.5, pos.z() + 0.5 + face.dz * 0.5);
                shot.m_8060_(new BlockHitResult(pos, face));
                Set<BlockPos> positions = new HashSet<>(before.keySet());
                positions.addAll(world.blocks.keySet());
                for (BlockPos changed : positions) {
                    BlockState was = before.getOrDefault(changed, Blocks.AIR.defaultState());
                    if (!was.equals(world.m_8055_(changed))) {
                        System.out.println("block " + changed + ": " + was + " -> " + world.m_8055_(changed));
                    }
                }
                System.out.println("shooter at: " + where(player));
                after(world, shot, names);
            }
            case "tooltip" -> {
                List<Component> tooltip = new ArrayList<>();
                item.m_7373_(new ItemStack(item), world, tooltip, TooltipFlag.NORMAL);
                tooltip.forEach(line -> System.out.println(line.getString()));
            }
            case "dispense" -> {
                Position pos = new Position(Host.number(args, 0), Host.number(args, 1), Host.number(args, 2));
                DispenserBlock.f_52661_.get(item).dispense(world, pos, new ItemStack(item));
                AbstractArrow shot = (AbstractArrow) world.entities.get(0);
                System.out.println("entity: " + shot.getClass().getSimpleName());
                System.out.println("type: " + ForgeRegistries.ENTITY_TYPES.getKey(shot.m_6095_()));
                System.out.println("at: " + where(shot));
                System.out.println("pickup: " + shot.f_36705_);
            }
            case "load" -> {
                AbstractArrow loaded = (AbstractArrow) ForgeRegistries.ENTITY_TYPES.getValue(id).create(world);
                System.out.println("entity: " + loaded.getClass().getSimpleName());
                System.out.println("base damage: " + loaded.m_36789_());
                System.out.println("pickup item: " + pickupItem(loaded));
            }
            default -> throw new Host.Usage();
        }
    }

    private static void describe(AbstractArrow shot) {
        System.out.println("entity: " + shot.getClass().getSimpleName());
        System.out.println("type: " + ForgeRegistries.ENTITY_TYPES.getKey(shot.m_6095_()));
        System.out.println("base damage: " + shot.m_36789_());
        System.out.println("pickup: " + shot.f_36705_);
        System.out.println("pickup item: " + pickupItem(shot));
    }

    private static String pickupItem(AbstractArrow shot) {
        ItemStack stack = shot.pickUp();
        return stack.getCount() + " x " + ForgeRegistries.ITEMS.getKey(stack.getItem());
    }

    private static String where(Entity entity) {
        return Host.xyz(entity.x, entity.y, entity.z) + ", rotation " + entity.m_146908_() + " " + entity.m_146909_();
    }

    private static void after(Level world, AbstractArrow shot, Host.Names names) {
        for (Level.Explosion explosion : world.explosions) {
            System.out.println("explosion at " + Host.xyz(explosion.x(), explosion.y(), explosion.z()) + ", power " + explosion.radius()
                    + ", source " + names.of(explosion.source()) + ", " + explosion.interaction());
        }
        if (world.explosions.isEmpty()) {
            System.out.println("no explosion");
        }
        System.out.println("arrow removed: " + shot.removed);
    }
}
