// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagCompound {
  final Map<String, Object> tags = new HashMap<>();
  public void func_74757_a(String key, boolean value) { tags.put(key, value); }
  public boolean func_74767_n(String key) { return (Boolean) tags.getOrDefault(key, false); }
  public void func_74768_a(String key, int value) { tags.put(key, value); }
  /**
   * A wrongly typed key throws here; the game gives 0.
   */
  public int func_74762_e(String key) { return (Integer) tags.getOrDefault(key, 0); }
}
