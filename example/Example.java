// Does Forge's part of a start: constructs the mod, posts its events and runs client setup.
import com.example.minishields.MiniShields;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the start once, then prints each registered item in the combat tab's list with durability,
 * fire resistance and blocking value.
 */
public class Example {
    public static void main(String[] args) {
        new MiniShields();
        // The loading context is one shared instance, so every get() returns this same bus.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Posted only after the mod is constructed, so listeners added to the bus during
        // construction receive it.
        bus.post(new RegisterEvent());
        MiniShields.ClientEvents.onClientSetup(new FMLClientSetupEvent());
        BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
        bus.post(combat);
        // Walks the item map in insertion order, keeping only items the combat event collected.
        ForgeRegistries.ITEMS.forEach((id, item) -> {
            if (combat.items().contains(item)) {
                ItemStack stack = new ItemStack(item);
                LivingEntity holder = new LivingEntity();
                holder.startUsing(stack);
                // Property functions are keyed by item and name; here the level is null and the
                // seed zero.
                float blocking = ItemProperties.get(item, new ResourceLocation("blocking")).call(stack, null, holder, 0);
                System.out.println(id + " durability=" + item.maxDamage + " fireResistant=" + item.fireResistant
                        + " blocking=" + blocking);
            }
        });
    }
}
