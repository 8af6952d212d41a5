package unnamed;

/**
 * Compose's restart scope (RecomposeScopeImpl) under this name: a composable stores its restart block in {@link #d}
 * (PlaceholderUtils), and the stand-in's scope classes (WhHolder and the names that extend it) extend this one. The
 * holder of one ScopeRegistry that R8 merged under the same name, which no file of this version reads, waits in the
 * piece ScopeHolder.2.java.
 */
public abstract class ScopeHolder {
    public Object d;
}
