/*
 * Starts the mod once as the host would, then checks registration, tab contents, repair and the
 * blocking property. The start posts RegisterEvent on the shared mod bus before client setup, and
 * all tests read the static state that single start left: the item map, the property table and the
 * register's entries. Tab tests post fresh events, so no list carries items from an earlier test.
 */
package com.example.minishields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.BeforeClass;
import org.junit.Test;

public class MiniShieldsTest {
    /**
     * Token 2i is a shield name and token 2i+1 its durability, so 39 shields take 78 tokens; the
     * order must match registration.
     */
    private static final String SHIELDS = "stone 200 coal 180 copper 250 iron 337 diamond 600 emerald 500 gold 150"
            + " nether_brick 350 obsidian 650 crying_obsidian 700 respawn_anchor 750 netherite 900 amethyst 450"
            + " prismarine 400 blue_ice 500 slime 350 sculk 550 lodestone 500 glowstone 400 quartz 450 magma 400"
            + " shroomlight 350 ochre_froglight 400 verdant_froglight 400 pearlescent_froglight 400"
            + " gilded_blackstone 450 purpur 500 echo_shard 550 nether_star 1000 heart_of_the_sea 800"
            + " shulker_shell 700 nautilus_shell 450 ghast_tear 450 phantom_membrane 350 blaze_rod 450"
            + " totem_of_undying 900 dragon_breath 600 scute 400 rabbit_foot 300";
    /**
     * Every get() returns the same context, so posts here reach listeners added to it during
     * startup.
     */
    private static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();

    @BeforeClass
    public static void startAsForgeDoes() {
        new MiniShields();
        BUS.post(new RegisterEvent());
        MiniShields.ClientEvents.onClientSetup(new FMLClientSetupEvent());
    }

    @Test
    public void registersEveryShieldWithItsDurability() {
        String[] expected = SHIELDS.split(" ");
        List<RegistryObject<Item>> entries = MiniShields.ITEMS.getEntries();
        assertEquals(39, entries.size());
        for (int i = 0; i < 39; i++) {
            // For i = 0 the tokens are stone and 200, giving minishields:stone_mini_shield with
            // max damage 200.
            ResourceLocation id = new ResourceLocation("minishields:" + expected[2 * i] + "_mini_shield");
            Item item = entries.get(i).get();
            assertEquals(id, entries.get(i).getId());
            assertEquals(item, ForgeRegistries.ITEMS.get(id));
            // The id string is the failure message, so a wrong value names its shield.
            assertEquals(id.id(), Integer.parseInt(expected[2 * i + 1]), item.maxDamage);
            assertEquals(id.id(), expected[2 * i].equals("netherite"), item.fireResistant);
        }
    }

    @Test
    public void combatTabGetsEveryShieldInRegistrationOrder() {
        BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_);
        // A tab other than combat, whose list must stay empty.
        BuildCreativeModeTabContentsEvent food = new BuildCreativeModeTabContentsEvent(new ResourceLocation("food"));
        BUS.post(combat);
        BUS.post(food);
        // Compares lists, so order counts: the combat tab must hold the entries in registration
        // order with nothing extra.
        assertEquals(MiniShields.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), combat.items());
        assertEquals(List.of(), food.items());
    }

    @Test
    public void shieldIsRepairedOnlyWithItsOwnMaterial() {
        Item stone = MiniShields.STONE_MINI_SHIELD.get();
        assertTrue(stone.m_6832_(new ItemStack(stone), new ItemStack(Items.f_42594_)));
        assertFalse(stone.m_6832_(new ItemStack(stone), new ItemStack(Items.f_42413_)));
        Item amethyst = ForgeRegistries.ITEMS.get(new ResourceLocation("minishields:amethyst_mini_shield"));
        assertTrue(amethyst.m_6832_(new ItemStack(amethyst), new ItemStack(Items.f_151049_)));
    }

    @Test
    public void blockingOnlyWhileTheHolderUsesThatVeryStack() {
        ResourceLocation blocking = new ResourceLocation("blocking");
        LivingEntity holder = new LivingEntity();
        // One holder is reused; each startUsing replaces the stack it uses, so every shield is
        // checked as the stack in use.
        for (RegistryObject<Item> entry : MiniShields.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(entry.get());
            holder.startUsing(stack);
            assertEquals(1.0F, ItemProperties.get(entry.get(), blocking).call(stack, null, holder, 0), 0);
        }
        Item iron = MiniShields.IRON_MINI_SHIELD.get();
        ItemStack stack = new ItemStack(iron);
        ItemProperties.ItemPropertyFunction property = ItemProperties.get(iron, blocking);
        assertEquals(0.0F, property.call(stack, null, null, 0), 0);
        assertEquals(0.0F, property.call(stack, null, new LivingEntity(), 0), 0);
        // A new stack of the same item: stub stacks compare by identity, so the property must
        // match the very stack in use, and gives 0.
        holder.startUsing(new ItemStack(iron));
        assertEquals(0.0F, property.call(stack, null, holder, 0), 0);
    }
}
