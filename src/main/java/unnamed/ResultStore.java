package unnamed;

/**
 * The store of the key lookup's cached results that the mesh module's key parts take (SingletonFactory 22/23 look it up). No module of this
 * version registers it and no file calls it, so it declares no members (a guess: the plainest type the lookups name).
 */
public interface ResultStore {
}
