// Forge stand-in.
package net.minecraftforge.common;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
public class MinecraftForge {
  public static final MinecraftForge EVENT_BUS = new MinecraftForge();
  final Set<Object> listeners = new LinkedHashSet<>();
  public void register(Object listener) { listeners.add(listener); }
  /**
   * No priority or cancellation, unlike Forge's bus.
   */
  public void post(Object event) throws Exception { for (Object l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event); }
}
