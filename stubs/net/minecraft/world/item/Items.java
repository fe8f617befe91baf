// Stand-in for Minecraft's Items: one distinct item for each constant the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item
            f_42594_ = item(), f_42413_ = item(), f_151052_ = item(),
            f_42416_ = item(), f_42415_ = item(), f_42616_ = item(),
            f_42417_ = item(), f_42691_ = item(), f_41999_ = item(),
            f_42754_ = item(), f_42767_ = item(), f_42418_ = item(),
            f_151049_ = item(), f_42695_ = item(), f_42363_ = item(),
            f_42518_ = item(), f_220192_ = item(), f_42790_ = item(),
            f_42525_ = item(), f_42692_ = item(), f_42542_ = item(),
            f_42783_ = item(), f_220220_ = item(), f_220221_ = item(),
            f_220222_ = item(), f_42758_ = item(), f_42731_ = item(),
            f_220224_ = item(), f_42686_ = item(), f_42716_ = item(),
            f_42748_ = item(), f_42715_ = item(), f_42586_ = item(),
            f_42714_ = item(), f_42585_ = item(), f_42747_ = item(),
            f_42735_ = item(), f_42355_ = item(), f_42648_ = item();

    /**
     * Each constant is a bare default item, distinct only by identity, unlike Minecraft's own
     * items.
     */
    private static Item item() {
        return new Item(new Item.Properties());
    }
}
