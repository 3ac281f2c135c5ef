/*
 * Drives the mod through console lines on the stubbed server. Each test loads the mod, puts Steve
 * at the origin and Alex at (5, 64, 5), and starts a radius-10 excursion centered on (0, 0). The
 * tests then move players, let simulated seconds pass, and check advancements, boss bars, chat and
 * saved data. restore puts the static config back, since ModConfig fields outlive each test.
 */
package pririro.excursion;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import org.junit.*;

import pririro.excursion.config.ModConfig;
import pririro.excursion.data.WorldSavedDataConfig;
import pririro.excursion.proxies.CommonProxy;

public class ExcursionTest {

    static final String WARNING = "[RED, bold] Your position will be broadcast in 30 seconds";
    static final String REPORT = "[GOLD, bold] Steve is at 40 70 -12 in overworld (0)";
    static final String USAGE = "Usage: /excursion start <x> <z> <radius> | stop";

    MinecraftServer server = new MinecraftServer();
    EntityPlayerMP steve, alex;

    @Before
    public void start() throws Exception {
        server.load(Excursion.class);
        run("join Steve 0 64 0", "join Alex 5 64 5", "/excursion start 0 0 10");
        steve = server.player("Steve");
        alex = server.player("Alex");
    }

    @After
    public void restore() {
        ModConfig.enabled = true;
        ModConfig.players = new String[0];
        ModConfig.excursionDelay = 30000;
    }

    void run(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
    }

    @Test
    public void loadedModTracksLeaverUntilBackAndDropsWhoLeft() throws Exception {
        assertTrue(Excursion.proxy instanceof CommonProxy);
        // At (40, -12) Steve is outside the area. After 60 s the bar is half of the default 120000
        // timer, so it shows 50.
        run("tp Steve 40 70 -12", "wait 60");
        assertEquals("[excursion:excursion]", steve.advancements.made.toString());
        assertEquals("[RED, bold] Excursion RED 50", steve.bars.get(0).name + " " + steve.bars.get(0).color + " " + Math.round(steve.bars.get(0).percent * 100));
        // By 151 s Alex holds exactly one report of Steve's position.
        run("wait 91");
        assertEquals(asList(REPORT), alex.received);
        // The test expects (10, -10) to count as back inside and Alex at (0, 11) to be outside. By
        // then Steve has two warning and report pairs, the time-over advancement, and no bar.
        run("wait 60", "tp Steve 10 200 -10", "tp Alex 0 64 11", "wait 1");
        assertEquals(asList(WARNING, REPORT, WARNING, REPORT), steve.received);
        assertEquals("[excursion:excursion, excursion:excursion_time_over]", steve.advancements.made.toString());
        assertTrue(steve.bars.isEmpty());
        // After Alex leaves, his bar stays for 120 more seconds and is gone one second later.
        run("tp Steve 40 70 -12", "leave Alex", "wait 120");
        assertEquals(4, steve.received.size());
        assertEquals(1, alex.bars.size());
        run("wait 1");
        assertTrue(alex.bars.isEmpty());
    }

    @Test
    public void startRestartsTrackingAndIsSavedAsNbtAndStopEndsIt() throws Exception {
        // Restarting at 100 s resets tracking, so at 130 s no warning has come even though Steve
        // never went back. After stop, no message comes at all.
        run("tp Steve 40 70 -12", "wait 100", "/excursion start 3 -4 20", "wait 30");
        WorldSavedDataConfig read = new WorldSavedDataConfig("excursion");
        read.func_76184_a(WorldSavedDataConfig.get(server.world).func_189551_b(new NBTTagCompound()));
        assertEquals("true 3 -4 20", read.isExcursionEnabled() + " " + read.getCenter().func_177958_n() + " " + read.getCenter().func_177952_p() + " " + read.getRadius());
        run("/excursion stop", "wait 100");
        assertEquals(asList("Excursion started", "Excursion started", "Excursion stopped"), server.received);
        assertTrue(steve.received.isEmpty());
    }

    @Test
    public void wrongFormsChangeNothing() throws Exception {
        // A bare command, a bad number and a wrong stop form each fail. Steve then spends one 50
        // ms tick at x 11 and earns only the first advancement.
        run("/excursion", "/excursion start 5 5 nope", "/excursion stop now", "tp Steve 11 64 0", "wait 0.05");
        assertEquals(asList("Excursion started", USAGE, "'nope' is not a valid number", USAGE), server.received);
        assertEquals(1, steve.advancements.made.size());
    }

    @Test
    public void settingsDisableExemptAndSkipWarning() throws Exception {
        ModConfig.enabled = false;
        run("tp Steve 40 70 -12", "wait 1");
        assertTrue(steve.advancements.made.isEmpty());
        ModConfig.enabled = true;
        ModConfig.players = new String[] {"Alex"};
        ModConfig.excursionDelay = 10000;
        // With a 10 s delay, after 131 s both players hold only Steve's report: no warning reaches
        // Steve, and the exempt Alex is never reported.
        run("tp Alex 40 70 -12", "wait 131");
        assertEquals(asList(REPORT), steve.received);
        assertEquals(asList(REPORT), alex.received);
    }

}
