// Minecraft stand-in.
package net.minecraft.util.text;
public class TextComponentString {
  final StringBuilder text;
  final Style style = new Style();
  public TextComponentString(String text) { this.text = new StringBuilder(text); }
  public Style func_150256_b() { return style; }
  /**
   * Appends to this text; Minecraft adds a sibling component instead.
   */
  public TextComponentString func_150258_a(String more) { text.append(more); return this; }
  public String toString() { return style + text.toString(); }
}
