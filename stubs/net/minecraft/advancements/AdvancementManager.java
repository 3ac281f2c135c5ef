// Minecraft stand-in.
package net.minecraft.advancements;
import net.minecraft.util.ResourceLocation;
public class AdvancementManager {
  /**
   * New object per call, unlike the game's loaded set.
   */
  public Advancement func_192778_a(ResourceLocation id) { return getClass().getResource("/assets/" + id.namespace + "/advancements/" + id.path + ".json") == null ? null : new Advancement(id); }
}
