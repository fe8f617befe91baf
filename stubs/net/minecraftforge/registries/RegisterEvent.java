// Stand-in for Forge's RegisterEvent, posted by the host on the mod bus.
package net.minecraftforge.registries;

public class RegisterEvent {
}
