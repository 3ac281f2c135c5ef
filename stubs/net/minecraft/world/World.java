// Minecraft stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;
public class World {
  public final List<EntityPlayer> field_73010_i = new ArrayList<>();
  public final WorldProvider field_73011_w = new WorldProvider();
  final MinecraftServer server;
  final MapStorage storage = new MapStorage();
  public World(MinecraftServer server) { this.server = server; }
  /**
   * Minecraft's base World gives null here; WorldServer gives the server.
   */
  public MinecraftServer func_73046_m() { return server; }
  public MapStorage func_175693_T() { return storage; }
}
