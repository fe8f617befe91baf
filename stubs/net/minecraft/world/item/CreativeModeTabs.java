// Stand-in for Minecraft's CreativeModeTabs: the Combat tab's key.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = new ResourceLocation("combat");
}
