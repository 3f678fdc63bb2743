/*
 * Block entity holding one item slot, handed to the container through a LazyOptional and saved
 * under the inventory key. Every change to the slot rewrites the block state to reflect whether
 * the slot is empty, then marks the tile entity changed.
 */
package cookie04.digitalitems.common.tileentities;

import cookie04.digitalitems.Registration;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ItemDigitizerTileEntity extends TileEntity {

    /**
     * Any insert or extract through this handler triggers update, keeping the block state and save
     * data in step with the slot.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {

        @Override
        protected void onContentsChanged(int slot) {
            update();
        }
    };
    public final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    public ItemDigitizerTileEntity() {
        super(Registration.ITEM_DIGITIZER_TILE.get());
    }

    // The block shows as powered while its slot holds an item.
    public void update() {
        field_145850_b.func_175656_a(field_174879_c, func_195044_w().func_206870_a(BlockStateProperties.field_208194_u, !itemHandler.getStackInSlot(0).func_190926_b()));
        func_70296_d();
    }

    @Override
    public void func_230337_a_(@Nonnull BlockState state, @Nonnull CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Reads the same inventory key that func_189515_b writes, so the slot's contents survive a
        // save and reload.
        itemHandler.deserializeNBT(nbt.func_74775_l("inventory"));
    }

    @Nonnull
    @Override
    public CompoundNBT func_189515_b(@Nonnull CompoundNBT nbt) {
        nbt.func_218657_a("inventory", itemHandler.serializeNBT());
        return super.func_189515_b(nbt);
    }
}
