package unnamed;

/** StoreHolder's companion object; it holds no members. */
public final class StoreHolderCompanion {
}
