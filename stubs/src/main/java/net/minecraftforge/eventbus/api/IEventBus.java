// Stand-in for Forge: the mod event bus. The loader fills the deferred registers handed to it,
// then posts lifecycle events to its listeners.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private final List<Runnable> registrations = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    public void addRegistration(Runnable registration) {
        registrations.add(registration);
    }

    public void runRegistrations() {
        registrations.forEach(Runnable::run);
    }

    public void post(Object event) {
        // Every listener gets every event; Forge delivers only events of the listener's type.
        listeners.forEach(listener -> listener.accept(event));
    }
}
