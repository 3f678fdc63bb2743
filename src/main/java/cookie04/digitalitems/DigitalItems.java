/*
 * Mod entry point: constructing it queues every block, item, tile entity and container
 * registration, then hooks client setup onto the mod event bus.
 */
package cookie04.digitalitems;

import cookie04.digitalitems.client.SetupClient;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DigitalItems.MODID)
public class DigitalItems {

    public static final String MODID = "digitalitems";

    public DigitalItems() {
        Registration.init();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(SetupClient::init);
    }
}
