/*
 * Declares the three lifecycle hooks a proxy implements, one for each Forge event:
 * pre-initialization, initialization and post-initialization.
 */
package pririro.excursion.proxies;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy {
  void preInit(FMLPreInitializationEvent event);
  void init(FMLInitializationEvent event);
  void postInit(FMLPostInitializationEvent event);
}
