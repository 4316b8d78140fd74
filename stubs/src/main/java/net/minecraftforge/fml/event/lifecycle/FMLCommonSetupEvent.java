// Stand-in for Forge: the common setup event; its queued work runs on the loader's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

public class FMLCommonSetupEvent {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // Runs at once, not deferred as in Forge.
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
