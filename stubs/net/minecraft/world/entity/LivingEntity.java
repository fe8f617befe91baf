// Stand-in for Minecraft's LivingEntity: the stack it is using.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    private ItemStack using;

    public void startUsing(ItemStack stack) {
        using = stack;
    }

    public boolean m_6117_() {
        return using != null;
    }

    public ItemStack m_21211_() {
        return using;
    }
}
