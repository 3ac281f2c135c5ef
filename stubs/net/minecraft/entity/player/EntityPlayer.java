// Minecraft stand-in.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
public abstract class EntityPlayer {
  final String name;
  public BlockPos position;
  public final List<String> received = new ArrayList<>();
  EntityPlayer(String name, BlockPos position) { this.name = name; this.position = position; }
  public BlockPos func_180425_c() { return position; }
  public String func_70005_c_() { return name; }
  /**
   * Logs the text instead of sending it to the client.
   */
  public void func_145747_a(TextComponentString text) { received.add(text.toString()); System.out.println("to " + name + ": " + text); }
}
