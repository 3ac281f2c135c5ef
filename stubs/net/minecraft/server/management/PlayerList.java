// Minecraft stand-in.
package net.minecraft.server.management;
import java.util.List;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.TextComponentString;
public class PlayerList {
  final List<EntityPlayer> players;
  public PlayerList(List<EntityPlayer> players) { this.players = players; }
  /**
   * No console copy, unlike the game.
   */
  public void func_148539_a(TextComponentString text) { for (EntityPlayer p : players) p.func_145747_a(text); }
  public PlayerAdvancements func_192054_h(EntityPlayerMP player) { return player.advancements; }
}
