/*
 * Declares the digitizer's block, block item, tile entity type and container type in four deferred
 * registers, all under the one name item_digitizer. The suppliers run only when Forge fires the
 * registry events, which is why the item, tile entity and container suppliers can call
 * ITEM_DIGITIZER_BLOCK.get() or build on it without the block existing at class load. init must
 * run during mod construction so the registers are attached to the mod event bus before those
 * events fire.
 */
package cookie04.digitalitems;

import cookie04.digitalitems.common.blocks.ItemDigitizerBlock;
import cookie04.digitalitems.common.container.ItemDigitizerContainer;
import cookie04.digitalitems.common.tileentities.ItemDigitizerTileEntity;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registration {

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DigitalItems.MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DigitalItems.MODID);
    private static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, DigitalItems.MODID);
    private static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, DigitalItems.MODID);

    public static final RegistryObject<ItemDigitizerBlock> ITEM_DIGITIZER_BLOCK = BLOCKS.register("item_digitizer", ItemDigitizerBlock::new);
    /**
     * The block item reuses the block's registry name and default properties, so it is placed in
     * no creative tab.
     */
    public static final RegistryObject<BlockItem> ITEM_DIGITIZER_BLOCK_ITEM = ITEMS.register("item_digitizer",
            () -> new BlockItem(ITEM_DIGITIZER_BLOCK.get(), new Item.Properties()));
    /**
     * ItemDigitizerTileEntity::new is the factory, paired with the digitizer block as its holder.
     */
    public static final RegistryObject<TileEntityType<ItemDigitizerTileEntity>> ITEM_DIGITIZER_TILE = TILE_ENTITIES.register("item_digitizer",
            () -> TileEntityType.Builder.func_223042_a(ItemDigitizerTileEntity::new, ITEM_DIGITIZER_BLOCK.get()).func_206865_a(null));
    // The client builds its container for the block whose position the server wrote into the open packet.
    public static final RegistryObject<ContainerType<ItemDigitizerContainer>> ITEM_DIGITIZER_CONTAINER = CONTAINERS.register("item_digitizer",
            () -> IForgeContainerType.create((windowId, inv, data) -> new ItemDigitizerContainer(windowId, inv.field_70458_d.field_70170_p, data.func_179259_c(), inv, inv.field_70458_d)));

    /**
     * Called once from the mod constructor; without it none of the RegistryObjects above ever
     * resolve and their get() calls fail.
     */
    public static void init() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TILE_ENTITIES.register(bus);
        CONTAINERS.register(bus);
    }
}
