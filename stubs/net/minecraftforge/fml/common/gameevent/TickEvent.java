// Forge stand-in.
package net.minecraftforge.fml.common.gameevent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
public class TickEvent {
  public enum Phase { START, END }
  /**
   * Not a TickEvent subclass here, unlike Forge.
   */
  public static class WorldTickEvent {
    public final Side side; public final Phase phase; public final World world;
    public WorldTickEvent(Side side, Phase phase, World world) { this.side = side; this.phase = phase; this.world = world; }
  }
}
