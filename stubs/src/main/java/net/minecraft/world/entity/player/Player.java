// Stand-in for Minecraft (Forge: Mojang names, SRG members): Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(Level level, boolean creative) {
        // Type is null here; the game's is EntityType.PLAYER.
        super(null, level);
        abilities.f_35937_ = creative;
    }

    public Abilities m_150110_() {
        return abilities;
    }
}
