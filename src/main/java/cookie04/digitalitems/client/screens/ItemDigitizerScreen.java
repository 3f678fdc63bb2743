/*
 * Client screen for the digitizer container whose only custom drawing is the background texture
 * loaded from the mod's assets.
 */
package cookie04.digitalitems.client.screens;

import com.mojang.blaze3d.matrix.MatrixStack;

import cookie04.digitalitems.DigitalItems;
import cookie04.digitalitems.common.container.ItemDigitizerContainer;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ItemDigitizerScreen extends ContainerScreen<ItemDigitizerContainer> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(DigitalItems.MODID, "textures/gui/item_digitizer.png");

    public ItemDigitizerScreen(ItemDigitizerContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    @Override
    protected void func_230450_a_(@Nonnull MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        func_238474_b_(matrixStack, field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }
}
