// Minecraft stand-in.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
public class EntityPlayerMP extends EntityPlayer {
  public final PlayerAdvancements advancements = new PlayerAdvancements(this);
  /**
   * Minecraft's players hold no boss-bar list.
   */
  public final List<BossInfoServer> bars = new ArrayList<>();
  public EntityPlayerMP(String name, BlockPos position) { super(name, position); }
}
