// Stand-in for Minecraft (Forge: Mojang names, SRG members): BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(x + direction.dx, y + direction.dy, z + direction.dz);
    }

    @Override
    public String toString() {
        // Prints "x y z", not the game's BlockPos{x=.., y=.., z=..} form.
        return x + " " + y + " " + z;
    }
}
