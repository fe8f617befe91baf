// Stand-in for Minecraft's client item property registry.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    private static final Map<Map.Entry<Item, ResourceLocation>, ItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction function) {
        PROPERTIES.put(Map.entry(item, name), function);
    }

    public static ItemPropertyFunction get(Item item, ResourceLocation name) {
        // Finds only functions registered here, unlike Minecraft, which also serves its built-in
        // generic properties.
        return PROPERTIES.get(Map.entry(item, name));
    }

    public interface ItemPropertyFunction {
        float call(ItemStack stack, Object level, LivingEntity entity, int seed);
    }
}
