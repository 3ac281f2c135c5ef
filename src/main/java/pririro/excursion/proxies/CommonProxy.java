/*
 * Proxy used on both sides. Its only work is registering the shared WorldUpdate on the Forge event
 * bus during init, which Excursion runs after preInit and before the server starts.
 */
package pririro.excursion.proxies;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pririro.excursion.Excursion;

public class CommonProxy implements IProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Override
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(Excursion.worldUpdate);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }

}
