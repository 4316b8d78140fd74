// Stand-in for Minecraft (Forge: Mojang names, SRG members): AbstractArrow, the game's arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    public final ItemStack stack;
    /** How fast the arrow flies when it hits; the host sets it. */
    public double speed;
    public boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack stack) {
        super(type, level);
        this.stack = stack;
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack stack) {
        this(type, level, stack);
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack stack) {
        // Starts at owner.y; the game uses the owner's eye height minus 0.1.
        this(type, owner.x, owner.y, owner.z, level, stack);
        setOwner(owner);
        if (owner instanceof Player) {
            f_36705_ = Pickup.ALLOWED;
        }
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    /** Entity hit: hurts the entity by ceil(speed x base damage), then the arrow is gone. */
    public void m_5790_(EntityHitResult hitResult) {
        // No random critical bonus, unlike the game.
        hitResult.m_82443_().hurt((float) Math.ceil(speed * baseDamage));
        m_142687_(RemovalReason.DISCARDED);
    }

    /** Block hit: the arrow sticks in the block. */
    public void m_8060_(BlockHitResult hitResult) {
        inGround = true;
    }

    protected abstract ItemStack m_7941_();

    /** A player picks the arrow up. */
    public ItemStack pickUp() {
        // Ignores f_36705_; the game refuses DISALLOWED arrows, and refuses CREATIVE_ONLY ones to
        // players not in creative.
        return m_7941_();
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
