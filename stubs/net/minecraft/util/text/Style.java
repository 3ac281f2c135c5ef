// Minecraft stand-in.
package net.minecraft.util.text;
public class Style {
  TextFormatting color;
  boolean bold;
  public Style func_150217_b(boolean bold) { this.bold = bold; return this; }
  public Style func_150238_a(TextFormatting color) { this.color = color; return this; }
  /**
   * Short tag, not the game's Style dump.
   */
  public String toString() { return color == null && !bold ? "" : "[" + color + (bold ? ", bold] " : "] "); }
}
