// Stand-in host, the game's part on Fabric: plays one action through the mod's code in the
// intermediary-named stand-in world and prints what it did.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1297;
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
import net.minecraft.class_2374;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public class FabricHost {
    static void play(String action, String arrow, String[] args) {
        class_2960 id = new class_2960("morebowsandarrows", arrow + "_arrow");
        class_1792 item = class_7923.field_41178.get(id);
        if (item == null) {
            throw new Host.Usage();
        }
        class_3218 world = new class_3218();
        Host.Names names = new Host.Names();
        class_1657 player = names.name(new class_1657(world, false), "shooter");
        player.setPos(0, 64, 0);
        player.setRotation(90, 10);
        switch (action) {
            case "shoot" -> {
                class_1309 shooter = switch (Host.arg(args, 0, "survival", "creative", "skeleton")) {
                    case "survival" -> player;
                    case "creative" -> new class_1657(world, true);
                    default -> new class_1308(null, world);
                };
                describe(((class_1744) item).method_7702(world, new class_1799(item), shooter));
            }
            case "hit-entity" -> {
                class_1297 target = player;
                if (Host.arg(args, 0, "zombie", "self").equals("zombie")) {
                    target = names.name(new class_1308(null, world), "zombie");
                    target.setPos(Host.number(args, 1), Host.number(args, 2), Host.number(args, 3));
                }
                class_1665 shot = names.name(((class_1744) item).method_7702(world, new class_1799(item), player), "arrow");
                shot.speed = 3;
                float health = target.health;
                shot.method_7454(new class_3966(target));
                System.out.println("damage taken: " + (health - target.health));
                System.out.println("fire ticks: " + target.fireTicks);
                System.out.println("target at: " + where(target));
                System.out.println("shooter at: " + where(player));
                after(world, shot, names);
            }
            case "hit-block" -> {
                class_2248 block = switch (Host.arg(args, 0, "stone", "glass", "campfire", "candle", "candle_cake")) {
                    case "stone" -> class_2246.STONE;
                    case "glass" -> class_2246.field_10033;
                    case "campfire" -> class_2246.CAMPFIRE;
                    case "candle" -> class_2246.CANDLE;
                    default -> class_2246.CANDLE_CAKE;
                };
                class_2338 pos = new class_2338((int) Host.number(args, 1), (int) Host.number(args, 2), (int) Host.number(args, 3));
                class_2350 face = class_2350.valueOf(Host.arg(args, 4, "down", "up", "north", "south", "west", "east").toUpperCase());
                world.method_8501(pos, block.defaultState());
                Map<class_2338, class_2680> before = new HashMap<>(world.blocks);
                class_1665 shot = names.name(((class_1744) item).method_7702(world, new class_1799(item), player), "arrow");
                // The arrow strikes the middle of that face.
                shot.setPos(pos.x() + 0.5 + face.dx * 0.5, pos.y() + 0.5 + face.dy * 0.5, pos.z() + 0.5 + face.dz * 0.5);
                shot.method_24920(new class_3965(pos, face));
                Set<class_2338> positions = new HashSet<>(before.keySet());
                positions.addAll(world.blocks.keySet());
                for (class_2338 changed : positions) {
                    class_2680 was = before.getOrDefault(changed, class_2246.AIR.defaultState());
                    if (!was.equals(world.method_8320(changed))) {
                        System.out.println("block " + changed + ": " + was + " -> " + world.method_8320(changed));
                    }
                }
                System.out.println("shooter at: " + where(player));
                after(world, shot, names);
            }
            case "tooltip" -> {
                List<class_2561> tooltip = new ArrayList<>();
                item.method_7851(new class_1799(item), world, tooltip, class_1836.BASIC);
                tooltip.forEach(line -> System.out.println(line.getString()));
            }
            case "dispense" -> {
                class_2374 pos = new class_2374(Host.number(args, 0), Host.number(args, 1), Host.number(args, 2));
                class_2315.field_10919.get(item).dispense(world, pos, new class_1799(item));
                class_1665 shot = (class_1665) world.entities.get(0);
                System.out.println("entity: " + shot.getClass().getSimpleName());
                System.out.println("type: " + class_7923.field_41177.getId(shot.method_5864()));
                System.out.println("at: " + where(shot));
                System.out.println("pickup: " + shot.field_7572);
            }
            case "load" -> {
                class_1665 loaded = (class_1665) class_7923.field_41177.get(id).create(world);
                System.out.println("entity: " + loaded.getClass().getSimpleName());
                System.out.println("base damage: " + loaded.method_7448());
                System.out.println("pickup item: " + pickupItem(loaded));
            }
            default -> throw new Host.Usage();
        }
    }

    private static void describe(class_1665 shot) {
        System.out.println("entity: " + shot.getClass().getSimpleName());
        System.out.println("type: " + class_7923.field_41177.getId(shot.method_5864()));
        System.out.println("base damage: " + shot.method_7448());
        System.out.println("pickup: " + shot.field_7572);
        System.out.println("pickup item: " + pickupItem(shot));
    }

    private static String pickupItem(class_1665 shot) {
        class_1799 stack = shot.pickUp();
        return stack.getCount() + " x " + class_7923.field_41178.getId(stack.getItem());
    }

    private static String where(class_1297 entity) {
        return Host.xyz(entity.x, entity.y, entity.z) + ", rotation " + entity.method_36454() + " " + entity.method_36455();
    }

    private static void after(class_1937 world, class_1665 shot, Host.Names names) {
        for (class_1937.Explosion explosion : world.explosions) {
            System.out.println("explosion at " + Host.xyz(explosion.x(), explosion.y(), explosion.z()) + ", power " + explosion.power()
                    + ", source " + names.of(explosion.source()) + ", " + explosion.type());
        }
        if (world.explosions.isEmpty()) {
            System.out.println("no explosion");
        }
        System.out.println("arrow removed: " + shot.removed);
    }
}
