package unnamed;

public interface GlobalKoin {
    static DiContainer instance() {
        DiContainer container = MeshSupport.sharedState;
        if (container != null) {
            return container;
        }
        // Reached only while MeshSupport.sharedState is still null.
        Logger3.fail("KoinApplication has not been started");
        return null;
    }
}
