// Stand-in for Minecraft's Item: durability, fire resistance and the repair rule.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final int maxDamage;
    public final boolean fireResistant;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        fireResistant = properties.fireResistant;
    }

    public Item m_5456_() {
        return this;
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public static class Properties {
        private int maxDamage;
        private boolean fireResistant;

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
