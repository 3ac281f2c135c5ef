// Minecraft stand-in.
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
public class PlayerAdvancements {
  final EntityPlayerMP player;
  public final Set<String> made = new LinkedHashSet<>();
  public PlayerAdvancements(EntityPlayerMP player) { this.player = player; }
  /**
   * Ignores the criterion; the game grants only that one.
   */
  public void func_192750_a(Advancement advancement, String criterion) { if (made.add(advancement.id.toString())) System.out.println(player.func_70005_c_() + " made the advancement " + advancement.id); }
}
