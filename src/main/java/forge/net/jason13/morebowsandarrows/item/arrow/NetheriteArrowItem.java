/*
 * Defines the netherite arrow item, which ForgeItemRegistry registers under netherite_arrow. Its
 * tooltip method places one keyed damage line before ArrowItem's lines, and its arrow method
 * creates a NetheriteArrowEntity with the (level, shooter) constructor, while the registered
 * entity type relies on the (type, level) one.
 */
package forge.net.jason13.morebowsandarrows.item.arrow;

import forge.net.jason13.morebowsandarrows.entity.projectile.NetheriteArrowEntity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Arrow item whose projectile is a NetheriteArrowEntity. Its tooltip gets one extra line ahead of
 * the inherited ones.
 */
public class NetheriteArrowItem extends ArrowItem {
    /**
     * Takes the fresh new Item.Properties() that ForgeItemRegistry passes and hands it to
     * ArrowItem untouched.
     */
    public NetheriteArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Adds the damage line, and only then calls super, so it always comes before anything super
     * appends. level may be null here; it is only handed on to super.
     */
    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, List<Component> tooltip, @NotNull TooltipFlag tooltipFlag) {
        // Appends only, so a list handed in again collects the line a second time.
        tooltip.add(Component.m_237115_("morebowsandarrows.text.netherite_arrow_damage"));
        super.m_7373_(itemStack, level, tooltip, tooltipFlag);
    }

    /**
     * Always builds an NetheriteArrowEntity from the shooter. The stack is not passed to the
     * entity, so nothing on it reaches the arrow by this path.
     */
    @Override
    public AbstractArrow m_6394_(Level level, ItemStack itemStack, LivingEntity livingEntity) {
        // A new entity per call, returned without being added to the level here.
        return new NetheriteArrowEntity(level, livingEntity);
    }
}
