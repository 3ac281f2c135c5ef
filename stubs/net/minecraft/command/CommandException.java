// Minecraft stand-in.
package net.minecraft.command;
public class CommandException extends Exception {
  public CommandException(String message) { super(message); }
}
