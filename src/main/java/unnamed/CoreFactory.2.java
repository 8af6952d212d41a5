// The rest of CoreFactory (CoreFactory.java): kind 27, the mesh's Closeable2 (StartupAction 8 registers it), which is
// the one MeshManager instance that the mesh module builds (BindingFactory 6); MeshRelay2.isReachable reads it back
// as MeshManager. It waits here, out of the build (not-built.txt), until MeshManager builds.
package unnamed;

final class CoreFactory {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 27:
                return ((org.koin.core.scope.Scope) obj).get(ry8.a(MeshManager.class), null, null);
        }
    }
}
