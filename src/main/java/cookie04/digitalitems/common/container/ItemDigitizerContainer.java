/*
 * Server and client both build this container for a digitizer at a given position: slot 0 wraps
 * the tile entity's single item slot, followed by the player's 27 main slots and 9 hotbar slots.
 * The stored world and position feed the validity check against the digitizer block, and
 * shift-clicks move stacks between slot 0 and the player's slots.
 */
package cookie04.digitalitems.common.container;

import cookie04.digitalitems.Registration;
import cookie04.digitalitems.common.tileentities.ItemDigitizerTileEntity;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.SlotItemHandler;

public class ItemDigitizerContainer extends Container {

    private final IWorldPosCallable worldPos;

    public ItemDigitizerContainer(int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player) {
        super(Registration.ITEM_DIGITIZER_CONTAINER.get(), windowId);
        worldPos = IWorldPosCallable.func_221488_a(world, pos);
        ((ItemDigitizerTileEntity) world.func_175625_s(pos)).handler.ifPresent(handler -> func_75146_a(new SlotItemHandler(handler, 0, 80, 35)));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35, 18 pixels apart; for example row 2, column 8 is index
                // 35 at (152, 120).
                func_75146_a(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(@Nonnull PlayerEntity player) {
        return func_216963_a(worldPos, player, Registration.ITEM_DIGITIZER_BLOCK.get());
    }

    // Shift-click moves the digitizer's stack into the player's slots, and a player's stack into the digitizer.
    @Nonnull
    @Override
    public ItemStack func_82846_b(@Nonnull PlayerEntity player, int index) {
        Slot slot = field_75151_b.get(index);
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Slot 0 is the digitizer's; its stack goes to slots 1 to 36 (37 is the exclusive end,
        // matching 1 + 27 + 9 slots), while any player slot's stack goes to slot 0 alone.
        boolean moved = index == 0 ? func_75135_a(stack, 1, 37, true) : func_75135_a(stack, 0, 1, false);
        if (!moved)
            return ItemStack.field_190927_a;
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }
}
