// Minecraft stand-in.
package net.minecraft.world;
public class WorldProvider {
  /**
   * Always 0 here; Minecraft's providers return their own dimension id.
   */
  public int getDimension() { return 0; }
  public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }
}
