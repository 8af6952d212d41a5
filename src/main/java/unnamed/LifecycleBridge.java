package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Lifecycle observer whose job depends on kind: one-shot start trigger (0), toggle on start and
 * stop (1), or dispatch to a reflected observer registry (2).
 */
public final class LifecycleBridge implements MessageHandler {
  public final byte kind;
  public final Object observer;
  public final Object source;

  public LifecycleBridge(Key2 key, RegistryController registryController) {
    this.kind = 0;
    this.observer = registryController;
    this.source = key;
  }

  @Override
  public final void handle(SourceProvider source, LifecycleEvent event) {
    byte b = this.kind;
    Object obj = this.source;
    Object obj2 = this.observer;
    switch (b) {
      case 0:
        if (event == LifecycleEvent.ON_START) {
          ((RegistryController) obj2).removeObserver(this);
          ((Key2) obj).trigger();
          return;
        }
        return;
      case 1:
        ToggleHandle handle = (ToggleHandle) obj;
        RegistryController registryController = (RegistryController) obj2;
        switch (event) {
          case ON_START:
            handle.setEnabled(true);
            return;
          case ON_STOP:
            handle.setEnabled(false);
            return;
          // Destroy detaches the handle and unregisters, so no later event reaches the handle.
          case ON_DESTROY:
            handle.detach();
            registryController.removeObserver(this);
            return;
          default:
            return;
        }
      default:
        ObserverRegistry registry = (ObserverRegistry) obj;
        EventObserver eventObserver = (EventObserver) obj2;
        HashMap hashMap = registry.observersByEvent;
        // Observers for the specific event are notified first, then those for ON_ANY.
        ObserverRegistry.notifyObservers((List) hashMap.get(event), source, event, eventObserver);
        ObserverRegistry.notifyObservers((List) hashMap.get(LifecycleEvent.ON_ANY), source, event, eventObserver);
        return;
    }
  }

  /**
   * The OnBackPressedHelper argument is not stored.
   */
  public LifecycleBridge(ToggleHandle handle, OnBackPressedHelper onBackPressedHelper, RegistryController registryController) {
    this.kind = 1;
    this.source = handle;
    this.observer = registryController;
  }

  public LifecycleBridge(EventObserver eventObserver) {
    this.kind = 2;
    this.observer = eventObserver;
    ObserverRegistryCache registryCache = ObserverRegistryCache.INSTANCE;
    Class<?> cls = eventObserver.getClass();
    // The registry is resolved once per observer class and looked up in the cache first.
    ObserverRegistry observerRegistry = (ObserverRegistry) registryCache.registries.get(cls);
    if (observerRegistry == null) {
      observerRegistry = registryCache.resolve(cls, null);
    }
    this.source = observerRegistry;
  }
}
