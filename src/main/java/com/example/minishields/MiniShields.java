/*
 * Registers a set of shield items through one deferred register, each built from a durability and
 * a supplier of the ingredient its repair check accepts. The named fields and the two static
 * blocks all add entries while the class initialises. The constructor then binds the register to
 * the mod event bus, which is when the entry suppliers create the items, and adds a listener that
 * puts every entry into one creative tab. On the client, a setup listener gives every entry a
 * "blocking" item property, so any item added to ITEMS gets both the tab entry and the property.
 */
package com.example.minishields;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import java.util.function.Supplier;

@Mod(MiniShields.MODID)
public class MiniShields {

    public static final String MODID = "minishields";

    /**
     * Both the creative tab listener and the client setup read ITEMS.getEntries(), so each item
     * registered here is handled there with no extra step.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /* ===================== VANILLA ===================== */


    public static final RegistryObject<Item> STONE_MINI_SHIELD =
            ITEMS.register("stone_mini_shield", () -> new MiniShieldItem(200, () ->
                    Ingredient.m_43929_(Items.f_42594_)
            ));
    /**
     * The item and ingredient are built inside lambdas, so nothing is created at class load; the
     * register calls them only after it has been bound to the bus.
     */
    public static final RegistryObject<Item> COAL_MINI_SHIELD =
            ITEMS.register("coal_mini_shield", () -> new MiniShieldItem(180, () ->
                    Ingredient.m_43929_(Items.f_42413_)));

    public static final RegistryObject<Item> COPPER_MINI_SHIELD =
            ITEMS.register("copper_mini_shield", () -> new MiniShieldItem(250, () ->
                    Ingredient.m_43929_(Items.f_151052_)
            ));

    public static final RegistryObject<Item> IRON_MINI_SHIELD =
            ITEMS.register("iron_mini_shield", () -> new MiniShieldItem(337, () ->
                    Ingredient.m_43929_(Items.f_42416_)
            ));

    public static final RegistryObject<Item> DIAMOND_MINI_SHIELD =
            ITEMS.register("diamond_mini_shield", () -> new MiniShieldItem(600, () ->
                    Ingredient.m_43929_(Items.f_42415_)
            ));

    public static final RegistryObject<Item> EMERALD_MINI_SHIELD =
            ITEMS.register("emerald_mini_shield", () -> new MiniShieldItem(500, () ->
                    Ingredient.m_43929_(Items.f_42616_)
            ));

    public static final RegistryObject<Item> GOLD_MINI_SHIELD =
            ITEMS.register("gold_mini_shield", () -> new MiniShieldItem(150, () ->
                    Ingredient.m_43929_(Items.f_42417_)
            ));

    public static final RegistryObject<Item> NETHER_BRICK_MINI_SHIELD =
            ITEMS.register("nether_brick_mini_shield", () -> new MiniShieldItem(350, () ->
                    Ingredient.m_43929_(Items.f_42691_)
            ));

    public static final RegistryObject<Item> OBSIDIAN_MINI_SHIELD =
            ITEMS.register("obsidian_mini_shield", () -> new MiniShieldItem(650, () ->
                    Ingredient.m_43929_(Items.f_41999_)
            ));

    public static final RegistryObject<Item> CRYING_OBSIDIAN_MINI_SHIELD =
            ITEMS.register("crying_obsidian_mini_shield", () -> new MiniShieldItem(700, () ->
                    Ingredient.m_43929_(Items.f_42754_)
            ));

    public static final RegistryObject<Item> RESPAWN_ANCHOR_MINI_SHIELD =
            ITEMS.register("respawn_anchor_mini_shield", () -> new MiniShieldItem(750, () ->
                    Ingredient.m_43929_(Items.f_42767_)
            ));


/* ===================== NETHERITE ===================== */

    public static final RegistryObject<Item> NETHERITE_MINI_SHIELD =
            ITEMS.register("netherite_mini_shield", () -> new MiniShieldItem(900, true, () ->
                    Ingredient.m_43929_(Items.f_42418_)
            ));


    /**
     * The RegistryObject returned by register is discarded, so items added this way can be reached
     * only through ITEMS.getEntries(). The repair supplier is read only when the ingredient
     * supplier runs, which is on each repair check.
     */
    private static void shield(String id, int durability, Supplier<ItemLike> repair) {
        // For example, shield("amethyst", 450, ...) registers "amethyst_mini_shield" with
        // durability 450.
        ITEMS.register(id + "_mini_shield", () ->
                new MiniShieldItem(durability, () ->
                        Ingredient.m_43929_(repair.get())
                )
        );
    }

    static {
        // Static blocks run in source order after the static fields above, and all of them finish
        // before the constructor can bind the register, so these entries are in place in time.
        shield("amethyst", 450, () -> Items.f_151049_);
        shield("prismarine", 400, () -> Items.f_42695_);
        shield("blue_ice", 500, () -> Items.f_42363_);
        shield("slime", 350, () -> Items.f_42518_);
        shield("sculk", 550, () -> Items.f_220192_);
        shield("lodestone", 500, () -> Items.f_42790_);
        shield("glowstone", 400, () -> Items.f_42525_);
        shield("quartz", 450, () -> Items.f_42692_);
        shield("magma", 400, () -> Items.f_42542_);
        shield("shroomlight", 350, () -> Items.f_42783_);
        shield("ochre_froglight", 400, () -> Items.f_220220_);
        shield("verdant_froglight", 400, () -> Items.f_220221_);
        shield("pearlescent_froglight", 400, () -> Items.f_220222_);
        shield("gilded_blackstone", 450, () -> Items.f_42758_);
        shield("purpur", 500, () -> Items.f_42731_);
        shield("echo_shard", 550, () -> Items.f_220224_);
        shield("nether_star", 1000, () -> Items.f_42686_);
    }

    static {
        // This block runs after the one above, so its entries follow the earlier ones in
        // getEntries().
        shield("heart_of_the_sea", 800, () -> Items.f_42716_);
        shield("shulker_shell", 700, () -> Items.f_42748_);
        shield("nautilus_shell", 450, () -> Items.f_42715_);
        shield("ghast_tear", 450, () -> Items.f_42586_);
        shield("phantom_membrane", 350, () -> Items.f_42714_);
        shield("blaze_rod", 450, () -> Items.f_42585_);
        shield("totem_of_undying", 900, () -> Items.f_42747_);
        shield("dragon_breath", 600, () -> Items.f_42735_);
        shield("scute", 400, () -> Items.f_42355_);
        shield("rabbit_foot", 300, () -> Items.f_42648_);
    }

    /* ===================== CONSTRUCTOR ===================== */

    public MiniShields() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Binding to the mod bus is what makes the stored suppliers run; before this no item
        // instance exists.
        ITEMS.register(bus);

        // The listener is on the mod bus, not the game bus, because the creative tab contents
        // event is posted on the mod bus.
        bus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key is the same object as CreativeModeTabs.f_256797_ gets entries;
        // every other tab's event is ignored.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            // Each entry is resolved with get() here, which works because registration has already
            // run by the time tab contents are built.
            ITEMS.getEntries().forEach(item -> event.m_246326_(item.get()));
        }
    }

    /* ===================== MINI SHIELD CLASS ===================== */

    public static class MiniShieldItem extends ShieldItem {

        /**
         * The supplier is called again on every repair check and its Ingredient is not cached.
         */
        private final Supplier<Ingredient> repairIngredient;

        public MiniShieldItem(int durability, Supplier<Ingredient> repair) {
            // Every shield except the netherite one is created through this constructor, with
            // fireproof set to false.
            this(durability, false, repair);
        }

        public MiniShieldItem(int durability, boolean fireproof,
                              Supplier<Ingredient> repair) {
            // The durability always goes to m_41503_; only when fireproof is true is m_41486_
            // chained as well.
            super(fireproof
                    ? new Item.Properties().m_41503_(durability).m_41486_()
                    : new Item.Properties().m_41503_(durability));
            this.repairIngredient = repair;
        }

        /**
         * Accepts the repair stack if it matches this item's own ingredient; otherwise the
         * decision falls back to ShieldItem's check, so both kinds of material are accepted.
         */
        @Override
        public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
            return repairIngredient.get().test(repair)
                    || super.m_6832_(toRepair, repair);
        }
    }

    /* ===================== CLIENT ===================== */

    @Mod.EventBusSubscriber(
            modid = MODID,
            value = Dist.CLIENT,
            bus = Mod.EventBusSubscriber.Bus.MOD
    )
    public static class ClientEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork runs the property registration on the main thread instead of the
            // parallel setup thread.
            event.enqueueWork(() -> {
                for (RegistryObject<Item> item : ITEMS.getEntries()) {
                    // The property is 1.0 only when there is an entity, m_6117_ is true and
                    // m_21211_ is this exact stack instance (a reference compare); with a null
                    // entity, or any other case, it is 0.0.
                    ItemProperties.register(
                            item.get(),
                            new ResourceLocation("blocking"),
                            (stack, level, entity, seed) ->
                                    entity != null
                                            && entity.m_6117_()
                                            && entity.m_21211_() == stack ? 1.0F : 0.0F
                    );
                }
            });
        }
    }
}
