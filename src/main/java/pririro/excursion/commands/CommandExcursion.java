/*
 * Handles /excursion. The form start x z radius turns the world's saved excursion on around (x, 0,
 * z) and resets the shared tracker. The form stop turns it off, and any other form fails with the
 * usage text.
 */
package pririro.excursion.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

import pririro.excursion.Excursion;
import pririro.excursion.data.WorldSavedDataConfig;

public class CommandExcursion extends CommandBase {

    @Override
    public String func_71517_b() {
        return "excursion";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/excursion start <x> <z> <radius> | stop";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        WorldSavedDataConfig data = WorldSavedDataConfig.get(sender.func_130014_f_());

        // All three numbers are parsed before setExcursion runs, so "start 5 5 nope" throws on the
        // third one and leaves the saved state untouched.
        if (args.length == 4 && args[0].equals("start")) {

            data.setExcursion(true, new BlockPos(func_175755_a(args[1]), 0, func_175755_a(args[2])), func_175755_a(args[3]));
            Excursion.worldUpdate.reset();

            sender.func_145747_a(new TextComponentString("Excursion started"));

        } else if (args.length == 1 && args[0].equals("stop")) {

            // Reuses the stored center and radius, so only the flag changes.
            data.setExcursion(false, data.getCenter(), data.getRadius());

            sender.func_145747_a(new TextComponentString("Excursion stopped"));

        } else {
            // Catches every other argument count or verb, for example "stop now" with two
            // arguments.
            throw new CommandException("Usage: " + func_71518_a(sender));
        }

    }

}
