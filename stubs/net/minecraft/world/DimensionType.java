// Minecraft stand-in.
package net.minecraft.world;
public enum DimensionType {
  OVERWORLD;
  public String func_186065_b() { return name().toLowerCase(); }
}
