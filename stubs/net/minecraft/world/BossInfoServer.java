// Minecraft stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
public class BossInfoServer extends BossInfo {
  public final TextComponentString name;
  public final Color color;
  final Set<EntityPlayerMP> players = new HashSet<>();
  public float percent;
  boolean visible = true;
  /**
   * Overlay is dropped here.
   */
  public BossInfoServer(TextComponentString name, Color color, Overlay overlay) { this.name = name; this.color = color; }
  public void func_186760_a(EntityPlayerMP player) { if (players.add(player)) { player.bars.add(this); print(player, true); } }
  public void func_186761_b(EntityPlayerMP player) { if (players.remove(player)) { player.bars.remove(this); print(player, false); } }
  public void func_186758_d(boolean visible) { if (visible != this.visible) for (EntityPlayerMP p : players) print(p, visible); this.visible = visible; }
  /**
   * Only stored; the game also sends it to the players.
   */
  public void func_186735_a(float percent) { this.percent = percent; }
  void print(EntityPlayerMP player, boolean shown) { if (visible) System.out.println("bar " + name + (shown ? " shown to " : " hidden from ") + player.func_70005_c_()); }
}
