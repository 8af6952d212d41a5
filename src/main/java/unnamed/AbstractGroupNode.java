package unnamed;

/** The base of a group node in the attribute tree (GroupNode). */
public abstract class AbstractGroupNode {
}
