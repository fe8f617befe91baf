// Stand-in for Minecraft's ResourceLocation: an id, equal by value.
package net.minecraft.resources;

/**
 * No default namespace here, unlike Minecraft's.
 */
public record ResourceLocation(String id) {
    @Override
    public String toString() {
        return id;
    }
}
