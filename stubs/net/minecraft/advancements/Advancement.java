// Minecraft stand-in.
package net.minecraft.advancements;
import net.minecraft.util.ResourceLocation;
public class Advancement {
  final ResourceLocation id;
  Advancement(ResourceLocation id) { this.id = id; }
}
