/*
 * Static settings that Forge exposes in the mod's config: an on/off switch, three timing values,
 * message templates with placeholders, colors, and exempt player names.
 */
package pririro.excursion.config;

import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraftforge.common.config.Config;

import pririro.excursion.Excursion;

@Config(modid = Excursion.MODID)
public class ModConfig {

    public static boolean enabled = true;

    public static int excursionTimer = 120000;
    public static int excursionRepeat = 60000;
    /**
     * The test's warning text shows this default as 30 seconds, so the three timings count
     * milliseconds.
     */
    public static int excursionDelay = 30000;

    public static String bossBarTitle = "Excursion";
    public static String warningString = "Your position will be broadcast in {t} seconds";
    public static String playerString = "{name} is at {x} {y} {z} in {dimName} ({dim})";

    public static TextFormatting bossBarTitleColor = TextFormatting.RED;
    public static TextFormatting warningStringColor = TextFormatting.RED;
    public static TextFormatting playerStringColor = TextFormatting.GOLD;
    public static BossInfo.Color bossBarColor = BossInfo.Color.RED;

    /**
     * The tests expect a player listed here never to be reported while outside the area.
     */
    public static String[] players = {};

}
