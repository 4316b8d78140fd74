/*
 * A class_1744 subclass that adds one entry, built by class_2561.method_43471 from the moss arrow
 * damage key, to the list method_7851 receives. Each method_7702 call returns a new
 * MossArrowEntity. It has no fields: the properties go unchanged to the superclass, and each
 * entity gets the level, living entity and stack of that call.
 */
package fabric.net.jason13.morebowsandarrows.item.arrow;

import fabric.net.jason13.morebowsandarrows.entity.projectile.MossArrowEntity;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MossArrowItem extends class_1744 {

    public MossArrowItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7851(@NotNull class_1799 itemStack, @Nullable class_1937 level,
                              List<class_2561> tooltip,
                              @NotNull class_1836 tooltipFlag) {
        // The damage line is added before the inherited call, so it is listed ahead of anything
        // super appends.
        tooltip.add(class_2561.method_43471("morebowsandarrows.text.moss_arrow_damage"));
        // itemStack, the possibly null level and tooltipFlag reach super unchanged, and this
        // override reads none of them.
        super.method_7851(itemStack, level, tooltip, tooltipFlag);
    }

    public @NotNull class_1665 method_7702(@NotNull class_1937 level, @NotNull class_1799 arrowItem, @NotNull class_1309 livingEntity) {
        // Hands the fired stack itself to the new entity, along with the shooter.
        return new MossArrowEntity(level, livingEntity, arrowItem);
    }
}
