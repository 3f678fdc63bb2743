/*
 * Defines a block that carries an ItemDigitizerTileEntity, opens the digitizer menu when used,
 * faces toward whoever places it and drops its stored item when broken. A right-click on the
 * server builds an ItemDigitizerContainer for the clicked position and sends it to the player
 * through NetworkHooks. After placement, update is called on the new tile entity. On harvest, slot
 * 0 of the tile entity's item handler is spilled into the world, plus one block item for
 * non-creative players.
 */
package cookie04.digitalitems.common.blocks;

import cookie04.digitalitems.Registration;
import cookie04.digitalitems.common.container.ItemDigitizerContainer;
import cookie04.digitalitems.common.tileentities.ItemDigitizerTileEntity;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandler;

public class ItemDigitizerBlock extends Block {

    // constructor
    public ItemDigitizerBlock() {
        // setup block properties
        super(Properties.func_200945_a(Material.field_151573_f)
                       .func_200947_a(SoundType.field_185852_e)
                       .func_200943_b(2.0F)
                       .func_235861_h_()
                       .harvestTool(ToolType.PICKAXE)
                       .harvestLevel(1));
    }

    @Nonnull
    @Override
    public ActionResultType func_225533_a_(@Nonnull BlockState state, World world, @Nonnull BlockPos pos, @Nonnull PlayerEntity player, @Nonnull Hand hand, @Nonnull BlockRayTraceResult trace) {
        // Only the server side opens the menu, which is also why the player can be cast to
        // ServerPlayerEntity below; the client just reports success.
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // A missing or different tile entity aborts with an exception rather than opening a
            // menu with no backing storage.
            if (!(tileEntity instanceof ItemDigitizerTileEntity))
                throw new IllegalStateException("Our named container provider is missing!");
            // A new provider is built per click; createMenu captures world and pos, so the
            // container is bound to this block.
            INamedContainerProvider containerProvider = new INamedContainerProvider() {

                @Override
                public ITextComponent func_145748_c_() {
                    return new TranslationTextComponent("screen.digitalitems.item_digitizer");
                }

                @Override
                public Container createMenu(int containerId, @Nonnull PlayerInventory playerInventory, @Nonnull PlayerEntity playerEntity) {
                    return new ItemDigitizerContainer(containerId, world, pos, playerInventory, playerEntity);
                }
            };
            // The tile entity's position goes into the open packet so the client-side container
            // can locate the same block.
            NetworkHooks.openGui((ServerPlayerEntity)player, containerProvider, tileEntity.func_174877_v());
        }
        // return success, if code execution reaches this point
        return ActionResultType.SUCCESS;
    }

    /**
     * Every digitizer block has a tile entity, created fresh per block by createTileEntity.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader reader) {
        return new ItemDigitizerTileEntity();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Declares two state properties; only the first is set at placement, and the second keeps
        // its default.
        builder.func_206894_a(BlockStateProperties.field_208155_H, BlockStateProperties.field_208194_u);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Uses the opposite of the placing player's horizontal direction, so the block faces that
        // player; requireNonNull throws if the context has no player.
        return func_176223_P().func_206870_a(BlockStateProperties.field_208155_H,
                Objects.requireNonNull(context.func_195999_j()).func_174811_aO().func_176734_d());
    }

    @Override
    public void func_180633_a(@Nonnull World worldIn, @Nonnull BlockPos pos, @Nonnull BlockState state, LivingEntity placer, @Nonnull ItemStack stack) {
        // update runs after the default placement handling, once the tile entity can be looked up
        // at this position.
        super.func_180633_a(worldIn, pos, state, placer, stack);
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (tileEntity instanceof ItemDigitizerTileEntity){
            ((ItemDigitizerTileEntity)tileEntity).update();
        }
    }

    @Override
    public void func_176208_a(World worldIn, @Nonnull BlockPos pos, @Nonnull BlockState state, @Nonnull PlayerEntity player) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof ItemDigitizerTileEntity) {
            // get on an empty Optional throws, and the assert only catches this when assertions
            // are enabled.
            Optional<IItemHandler> optional = ((ItemDigitizerTileEntity)tileentity).handler.resolve();
            assert optional.isPresent();
            // Only slot 0 is emptied into the world at the block's position.
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), optional.get().getStackInSlot(0));
            // Creative players receive no block item.
            if (!player.func_184812_l_()) {
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), Registration.ITEM_DIGITIZER_BLOCK_ITEM.get().func_190903_i());
            }
        }
        // The default harvest handling runs last, after these drops have been spawned.
        super.func_176208_a(worldIn, pos, state, player);
    }
}
