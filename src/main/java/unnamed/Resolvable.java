package unnamed;

/** What a node claim resolves to; ResolvedNode is one. */
public interface Resolvable {
}
