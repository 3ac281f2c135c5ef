// Minecraft stand-in: one world, 50 ms a tick. main loads the mod class args[0] as Forge would, then runs console lines until "stop": join NAME X Y Z, tp NAME X Y Z, leave NAME, wait SECONDS, or a command (/excursion stop).
package net.minecraft.server;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
public class MinecraftServer implements ICommandSender {
  static long time;
  public final World world = new World(this);
  public final Map<String, CommandBase> commands = new HashMap<>();
  public final List<String> received = new ArrayList<>();
  /**
   * Gives simulated time, 50 ms more per tick, where the game returns the wall clock.
   */
  public static long func_130071_aq() { return time; }
  /**
   * Builds a new wrapper on each call around the world's own player list, where the game keeps one
   * list.
   */
  public PlayerList func_184103_al() { return new PlayerList(world.field_73010_i); }
  public AdvancementManager func_191949_aK() { return new AdvancementManager(); }
  public World func_130014_f_() { return world; }
  public void func_145747_a(TextComponentString text) { received.add(text.toString()); System.out.println("to Server: " + text); }
  public EntityPlayerMP player(String name) { for (EntityPlayer p : world.field_73010_i) if (p.func_70005_c_().equals(name)) return (EntityPlayerMP) p; return null; }
  public void load(Class<?> mod) throws Exception {
    Object instance = mod.newInstance();
    for (Field f : mod.getFields()) if (f.isAnnotationPresent(SidedProxy.class)) f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).serverSide()).newInstance());
    for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(this)})
      for (Method m : mod.getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(instance, event);
  }
  public void run(String line) throws Exception {
    String[] a = line.trim().split(" +");
    if (a[0].startsWith("/")) try { commands.get(a[0].substring(1)).func_184881_a(this, this, Arrays.copyOfRange(a, 1, a.length)); } catch (CommandException e) { func_145747_a(new TextComponentString(e.getMessage())); }
    else if (a[0].equals("join")) world.field_73010_i.add(new EntityPlayerMP(a[1], position(a)));
    else if (a[0].equals("tp")) player(a[1]).position = position(a);
    else if (a[0].equals("leave")) world.field_73010_i.remove(player(a[1]));
    else if (a[0].equals("wait")) for (long t = Math.round(Double.parseDouble(a[1]) * 20); t > 0; t--) tick();
  }
  static BlockPos position(String[] a) { return new BlockPos(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])); }
  /**
   * Posts no server tick events, which the game also fires.
   */
  void tick() throws Exception { time += 50; for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, phase, world)); }
  public static void main(String[] args) throws Exception {
    MinecraftServer server = new MinecraftServer();
    server.load(Class.forName(args[0]));
    Scanner in = new Scanner(System.in);
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) server.run(line);
  }
}
