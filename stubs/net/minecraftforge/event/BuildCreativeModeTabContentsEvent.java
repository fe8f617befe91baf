// Stand-in for Forge's event that fills one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent {
    private final ResourceLocation tabKey;
    private final List<Item> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    /**
     * Keeps the bare item; Forge's event keeps a stack with visibility.
     */
    public void m_246326_(ItemLike item) {
        items.add(item.m_5456_());
    }

    public List<Item> items() {
        return items;
    }
}
