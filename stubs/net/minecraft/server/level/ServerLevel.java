// Stand-in for Minecraft's ServerLevel: a server-side level that also keeps the stacks dropped into it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    private final List<ItemStack> drops = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public List<ItemStack> getDrops() {
        return drops;
    }
}
