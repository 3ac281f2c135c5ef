/*
 * Runs at the end of each server world tick while both the mod config and the world's saved
 * excursion setting are on, and tracks players who stand outside a square safe zone around a saved
 * center. Each player outside gets a countdown shown on a boss bar. When the countdown runs out, a
 * message with their name and position is queued and broadcast to everyone after a configured
 * delay, and a private warning can be sent first. One set of player maps serves every world's
 * tick; the maps are created lazily and pruned of entries that no tick refreshes.
 */
package pririro.excursion.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import pririro.excursion.config.ModConfig;
import pririro.excursion.data.WorldSavedDataConfig;

public class WorldUpdate {

    /**
     * Holds one boss bar per tracked player, created on the first update and removed when the
     * player returns, is exempt or goes stale.
     */
    private Map<EntityPlayer, BossInfoServer> bossBars;
    /**
     * Holds the millisecond time at which each outside player's current countdown started; a key
     * here means the player has already been seen outside.
     */
    private Map<EntityPlayer, Long> playerTime;
    /**
     * True while a player is on the first countdown, which uses excursionTimer; false once that
     * countdown has fired and excursionRepeat applies.
     */
    private Map<EntityPlayer, Boolean> playerFirst;
    /**
     * Maps pending broadcast text to the time it was queued; queuing identical text again
     * overwrites the earlier time and restarts its delay.
     */
    private Map<String, Long> chatBacklog;

    private WorldSavedDataConfig data;

    @SubscribeEvent
    public void worldTick(TickEvent.WorldTickEvent event) {

        if (event.phase == TickEvent.Phase.END && event.side == Side.SERVER && ModConfig.enabled) {

            World world = event.world;

            // Looked up from the ticking world on every tick, so the center, radius and enable
            // flag are always read fresh.
            data = WorldSavedDataConfig.get(world);

            if (data.isExcursionEnabled()) {

                // ----- CREATE SAVED VARIABLES IF THEY DONT ALREADY EXIST

                if (bossBars == null) {
                    bossBars = new HashMap<EntityPlayer, BossInfoServer>();
                }

                if (playerTime == null) {
                    playerTime = new HashMap<EntityPlayer, Long>();
                }

                if (playerFirst == null) {
                    playerFirst = new HashMap<EntityPlayer, Boolean>();
                }

                if (chatBacklog == null) {
                    chatBacklog = new HashMap<String, Long>();
                }

                long current_time = MinecraftServer.func_130071_aq();

                // CHECK IF PLAYERS NAMES NEED TO BE SENT IN CHAT

                List<String> oldMessages = new ArrayList<String>();

                // A message is due once the delay has passed since it was queued; with a delay of
                // 30000 and a queue time of 100000, it is sent on the first tick at or after
                // 130000.
                for (String message : chatBacklog.keySet()) {

                    if (current_time - ModConfig.excursionDelay >= chatBacklog.get(message)) {

                        // SEND MESSAGE IN CHAT

                        TextComponentString messageString = new TextComponentString("");

                        messageString.func_150256_b().func_150217_b(true).func_150238_a(ModConfig.playerStringColor);
                        messageString.func_150258_a(message);

                        world.func_73046_m().func_184103_al().func_148539_a(messageString);

                        oldMessages.add(message);

                    }

                }

                // Removal waits until after the loop because removing from the key set while
                // iterating over it would throw ConcurrentModificationException.
                for (String message : oldMessages) {
                    chatBacklog.remove(message);
                }

                // ----- SETUP TRACKING DATA FOR EACH PLAYER, PLAYERS OUTSIDE SAFE ZONE
                // ----- NEED TO HAVE THEIR POSITION REPORTED EVERY FEW MINS

                for (EntityPlayer player : world.field_73010_i) {

                    // Names listed in ModConfig.players take the else branch, exactly as if they
                    // were inside the zone.
                    if (isOutsideSafeZone(data, player.func_180425_c()) && !java.util.Arrays.asList(ModConfig.players).contains(player.func_70005_c_())) {

                        addAdvancement(world, player, "excursion");

                        // CHECK IF PLAYERDATA EXISTS, IF NOT, PLAYER HAS JUST
                        // GONE OUT OF THE SAFE ZONE

                        if (playerTime.containsKey(player)) {

                            if (!playerFirst.containsKey(player)) {
                                playerFirst.put(player, true);
                            }

                            // The entry read here always exists, because the check just above
                            // fills in true for a player seen for the first time.
                            long timer = playerFirst.get(player) ? ModConfig.excursionTimer : ModConfig.excursionRepeat;

                            // The bar shows the fraction of time left: with a timer of 600000 and
                            // 150000 elapsed it shows 1 - 0.25 = 0.75.
                            updateBossBar(world, player, 1 - ((float) (current_time - playerTime.get(player)) / timer));

                            // CHECK FOR UPDATE TIME

                            if (current_time - timer >= playerTime.get(player)) {

                                // SEND PLAYERS DATA TO CHAT BACKLOG FOR SENDING AFTER
                                // THE CONFIGURED DELAY

                                chatBacklog.put(getPlayerMessage(world, player), current_time);

                                // SEND PRE CHAT WARNING MESSAGE

                                if (ModConfig.excursionDelay >= 15000) {

                                    // The warning goes only to the reported player, and only when
                                    // the delay is at least 15000 ms.
                                    TextComponentString messageString = new TextComponentString("");

                                    messageString.func_150256_b().func_150217_b(true).func_150238_a(ModConfig.warningStringColor);
                                    // Replaces {t} with the delay in whole seconds, so 15500 ms
                                    // shows 15.
                                    messageString.func_150258_a(ModConfig.warningString.replaceAll("\\{t\\}", String.valueOf(ModConfig.excursionDelay / 1000)));

                                    player.func_145747_a(messageString);

                                }

                                // COMPLETE FIRST EXCURSION TIME ADVANCEMENT

                                if (playerFirst.get(player)) {
                                    // Granted only when the first countdown fires, never on
                                    // repeats.
                                    addAdvancement(world, player, "excursion_time_over");
                                }

                                playerFirst.put(player, false);
                                // Restarting the countdown from now makes later reports repeat
                                // every excursionRepeat while the player stays outside.
                                playerTime.put(player, current_time);

                            }

                        } else {

                            // MAKE SURE BOSSBAR IS DISABLED

                            if (bossBars.containsKey(player)) {
                                // On a player's first tick outside, only the start time is
                                // recorded, so the countdown begins when the player leaves; any
                                // leftover bar is dropped first.
                                BossInfoServer boss_info = bossBars.get(player);

                                boss_info.func_186761_b((EntityPlayerMP) player);
                                boss_info.func_186758_d(false);
                                bossBars.remove(player);
                            }

                            // RESET THEIR DATA SO THE MESSAGE DOESN'T INSTANTLY BECOME AVAILABLE

                            playerTime.put(player, current_time);

                        }

                    } else {

                        // MAKE SURE BOSSBAR IS DISABLED, IF IT EXISTS

                        if (bossBars.containsKey(player)) {
                            BossInfoServer boss_info = bossBars.get(player);

                            boss_info.func_186761_b((EntityPlayerMP) player);
                            boss_info.func_186758_d(false);
                            bossBars.remove(player);
                        }

                        // STOP TRACKING THE PLAYER

                        if (playerTime.containsKey(player)) {
                            playerTime.remove(player);
                        }

                        // Forgets the player, so their next excursion uses the longer first
                        // timer again and no entry is kept for a player who disconnects here.
                        playerFirst.remove(player);

                    }

                }

                // CHECK INTERNAL PLAYER DATA FOR ENTRIES THAT HAVE NOT BEEN UPDATED IN TIME,
                // AND CLEAN UP THEIR ENTRIES IN ALL THE MAPS

                List<EntityPlayer> stalePlayers = new ArrayList<EntityPlayer>();

                // Outside players are reset when their timer reaches zero, so only entries that no
                // tick refreshes can fall more than timer plus 1000 ms behind, such as a player
                // who disconnected while outside.
                for (EntityPlayer player : playerTime.keySet()) {

                    if (player == null) {
                        // HashMap allows a null key, so a null entry is collected here and removed
                        // like any other.
                        stalePlayers.add(null);
                    } else {

                        if (!playerFirst.containsKey(player)) {
                            playerFirst.put(player, true);
                        }

                        long timer = playerFirst.get(player) ? ModConfig.excursionTimer : ModConfig.excursionRepeat;

                        if (current_time - timer - 1000 >= playerTime.get(player)) {
                            stalePlayers.add(player);
                        }

                    }

                }

                for (EntityPlayer player : stalePlayers) {

                    // CLEAN UP BOSSBAR FOR PLAYER

                    if (bossBars.containsKey(player)) {
                        BossInfoServer boss_info = bossBars.get(player);

                        // The cast relies on every tracked player being a server-side
                        // EntityPlayerMP.
                        boss_info.func_186761_b((EntityPlayerMP) player);
                        boss_info.func_186758_d(false);
                        bossBars.remove(player);
                    }

                    playerTime.remove(player);
                    playerFirst.remove(player);

                }

            }

        }

    }

    /**
     * The percent is passed on unclamped; a new bar is built from the configured title, title
     * color and bar color, and it is stored so later ticks only change its progress.
     */
    private void updateBossBar(World world, EntityPlayer player, float percent) {

        if (bossBars.containsKey(player)) {
            bossBars.get(player).func_186735_a(percent);
        } else {

            TextComponentString title = new TextComponentString(ModConfig.bossBarTitle);

            title.func_150256_b().func_150217_b(true).func_150238_a(ModConfig.bossBarTitleColor);

            BossInfoServer boss_info = new BossInfoServer(title, ModConfig.bossBarColor, BossInfo.Overlay.PROGRESS);

            boss_info.func_186760_a((EntityPlayerMP) player);
            boss_info.func_186735_a(percent);

            bossBars.put(player, boss_info);

        }

    }

    /**
     * Looks up the advancement excursion:<name> and passes it with the criterion name
     * "impossible"; it is called on every tick a player is outside, not only on the first exit.
     */
    private void addAdvancement(World world, EntityPlayer player, String advancement) {

        PlayerAdvancements advancements = world.func_73046_m().func_184103_al().func_192054_h((EntityPlayerMP) player);
        AdvancementManager advancementManager = world.func_73046_m().func_191949_aK();

        advancements.func_192750_a(advancementManager.func_192778_a(new ResourceLocation("excursion", advancement)), "impossible");

    }

    private boolean isOutsideSafeZone(WorldSavedDataConfig data, BlockPos pos) {

        // The zone is a square on the x and z axes (the axis order that getPlayerMessage uses for
        // its placeholders), with y ignored and the border counted as inside: with center x 0 and
        // radius 100, x 100 is inside and x 101 is outside.
        if (Math.abs(pos.func_177958_n() - data.getCenter().func_177958_n()) > data.getRadius() || Math.abs(pos.func_177952_p() - data.getCenter().func_177952_p()) > data.getRadius()) {
            return true;
        } else {
            return false;
        }

    }

    private String getPlayerMessage(World world, EntityPlayer player) {

        BlockPos pos = player.func_180425_c();
        // Placeholders are replaced literally, with no regex, and {dim} is replaced before
        // {dimName} without clashing, because {dim} needs the closing brace right after "dim".
        String message = ModConfig.playerString.replace("{name}", player.func_70005_c_());

        message = message.replace("{x}", String.valueOf(pos.func_177958_n()));
        message = message.replace("{y}", String.valueOf(pos.func_177956_o()));
        message = message.replace("{z}", String.valueOf(pos.func_177952_p()));

        message = message.replace("{dim}", String.valueOf(world.field_73011_w.getDimension()));
        message = message.replace("{dimName}", world.field_73011_w.func_186058_p().func_186065_b());

        return message;

    }

    public void reset() {
        // The three cleared maps are recreated empty on the next enabled tick, so every player
        // restarts as if newly outside; bossBars is left as it is.
        playerTime = null;
        playerFirst = null;
        chatBacklog = null;
    }

}
