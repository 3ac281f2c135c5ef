// Minecraft stand-in.
package net.minecraft.world.storage;
import java.util.*;
public class MapStorage {
  final Map<String, WorldSavedData> data = new HashMap<>();
  /**
   * Ignores type, never reads disk.
   */
  public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) { return data.get(name); }
  public void func_75745_a(String name, WorldSavedData saved) { data.put(name, saved); }
}
