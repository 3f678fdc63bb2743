/*
 * Tells the client which screen to build when the item digitizer container opens, using the
 * container, player inventory and title it receives; init must run with the client setup event so
 * this pairing exists before any such container arrives.
 */
package cookie04.digitalitems.client;

import cookie04.digitalitems.Registration;
import cookie04.digitalitems.client.screens.ItemDigitizerScreen;
import cookie04.digitalitems.common.container.ItemDigitizerContainer;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class SetupClient {

    public static void init(final FMLClientSetupEvent event) {
        // Pairs the digitizer container type with its screen on the client.
        ScreenManager.<ItemDigitizerContainer, ItemDigitizerScreen>func_216911_a(Registration.ITEM_DIGITIZER_CONTAINER.get(), (container, playerInventory, title) -> {
            return new ItemDigitizerScreen(container, playerInventory, title);
        });
    }
}
