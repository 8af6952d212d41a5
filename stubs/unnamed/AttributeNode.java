package unnamed;

/** Stand-in for the XML tree library's attribute as AttributeCursor keeps it: its position, owner, state and whether it is detached. */
public final class AttributeNode {
    public boolean detached;
    public int state;
    public Object owner;
    public int position;
}
