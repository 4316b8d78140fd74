// Stand-in for Minecraft (Forge: Mojang names, SRG members): Level. Keeps block states by position
// (air elsewhere), the entities spawned in it and the explosions it was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultState());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Always stores and returns true; the game refuses positions outside the build height.
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.AIR);
    }

    /** Destroys a block; the stand-in has no item drops. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_46859_(pos) && m_46597_(pos, Blocks.AIR.defaultState());
    }

    public void m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Only records the request; the game's explosion hurts entities and can break blocks.
        explosions.add(new Explosion(source, x, y, z, radius, fire, interaction));
    }

    public void spawn(Entity entity) {
        entities.add(entity);
    }

    public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
    }

    public enum ExplosionInteraction {
        BLOCK, MOB
    }
}
