// Minecraft stand-in.
package net.minecraft.world;
public abstract class BossInfo {
  public enum Color { RED }
  public enum Overlay { PROGRESS }
}
