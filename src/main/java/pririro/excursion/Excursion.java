/*
 * Forge mod entry point that passes each loading phase to a side proxy and installs the /excursion
 * command when a server starts. Forge fills the proxy field before calling the handlers, so
 * preInit, init and postInit can forward to it. The single WorldUpdate instance is state shared
 * across the mod: the proxy registers it for events and the command resets it.
 */
package pririro.excursion;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import pririro.excursion.commands.CommandExcursion;
import pririro.excursion.proxies.IProxy;
import pririro.excursion.world.WorldUpdate;

@Mod(modid = Excursion.MODID, name = "Excursion", version = "1.0")
public class Excursion {

    public static final String MODID = "excursion";

    @SidedProxy(clientSide = "pririro.excursion.proxies.CommonProxy", serverSide = "pririro.excursion.proxies.CommonProxy")
    public static IProxy proxy;

    /**
     * This must stay one shared object, because CommonProxy registers it on the event bus and
     * CommandExcursion resets this same instance.
     */
    public static final WorldUpdate worldUpdate = new WorldUpdate();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandExcursion());
    }

}
