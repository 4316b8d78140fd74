// Stand-in for Minecraft (Forge: Mojang names, SRG members): Mob, any mob (a zombie, a skeleton).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }
}
