package unnamed;

/**
 * The core module's definitions beside ComponentFactory2's (StartupAction kind 8): kind N builds the component that
 * the module registers with factory N (the module wrote this class under ComposeLambda, the name of a composable
 * lambda of this build).
 */
public final class CoreFactory implements BinaryFunction {
    public final byte kind;

    public CoreFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 25:
                // The mesh counters: the one CounterRegistry (DispatchTask3), which the field log and diagnostics read.
                return ((org.koin.core.scope.Scope) obj).get(ry8.a(CounterRegistry.class), null, null);
            case 27:
                // The mesh's Closeable2 (StartupAction 8 registers it): the one MeshManager instance the mesh module
                // builds (BindingFactory 6); its users cast it back to MeshManager.
                return ((org.koin.core.scope.Scope) obj).get(ry8.a(MeshManager.class), null, null);
            case 29:
                // The LoRa bridge, the mesh's local radio link (MeshRouter's last transport).
                return LoraBridge.create((org.koin.core.scope.Scope) obj);
            default:
                // The module's other kinds register classes that no file of this build holds yet.
                throw new IllegalStateException("CoreFactory kind " + this.kind + ": its component is not in this build");
        }
    }
}
