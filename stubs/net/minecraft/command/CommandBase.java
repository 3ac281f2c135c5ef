// Minecraft stand-in.
package net.minecraft.command;
import net.minecraft.server.MinecraftServer;
public abstract class CommandBase {
  public abstract String func_71517_b();
  public abstract String func_71518_a(ICommandSender sender);
  public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
  /**
   * Plain message; the game throws NumberInvalidException.
   */
  public static int func_175755_a(String number) throws CommandException { try { return Integer.parseInt(number); } catch (NumberFormatException e) { throw new CommandException("'" + number + "' is not a valid number"); } }
}
