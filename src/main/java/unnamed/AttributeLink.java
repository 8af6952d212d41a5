package unnamed;

/** What an attribute entry links to (GroupNode). */
public final class AttributeLink {
}
