/*
 * Per-world saved excursion state: an on flag, a center whose y is always 0, and a radius. get
 * finds the object under the mod id in the world's storage, or registers a new disabled one at the
 * origin with radius 0. setExcursion changes all three fields and marks the object dirty, and the
 * two NBT methods store the fields under the keys enabled, x, z and radius.
 */
package pririro.excursion.data;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

import pririro.excursion.Excursion;

public class WorldSavedDataConfig extends WorldSavedData {

    private boolean excursionEnabled;
    private BlockPos center = BlockPos.field_177992_a;
    private int radius;

    public WorldSavedDataConfig(String name) {
        super(name);
    }

    public static WorldSavedDataConfig get(World world) {

        // The cast assumes nothing else is stored under the mod id key.
        WorldSavedDataConfig data = (WorldSavedDataConfig) world.func_175693_T().func_75742_a(WorldSavedDataConfig.class, Excursion.MODID);

        if (data == null) {
            data = new WorldSavedDataConfig(Excursion.MODID);
            // Registering it means later get calls return this same object, so the command's
            // changes reach every later reader.
            world.func_175693_T().func_75745_a(Excursion.MODID, data);
        }

        return data;

    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        excursionEnabled = nbt.func_74767_n("enabled");
        center = new BlockPos(nbt.func_74762_e("x"), 0, nbt.func_74762_e("z"));
        radius = nbt.func_74762_e("radius");
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        nbt.func_74757_a("enabled", excursionEnabled);
        nbt.func_74768_a("x", center.func_177958_n());
        nbt.func_74768_a("z", center.func_177952_p());
        nbt.func_74768_a("radius", radius);
        return nbt;
    }

    public boolean isExcursionEnabled() {
        return excursionEnabled;
    }

    public BlockPos getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public void setExcursion(boolean enabled, BlockPos center, int radius) {
        this.excursionEnabled = enabled;
        this.center = center;
        this.radius = radius;
        func_76185_a();
    }

}
