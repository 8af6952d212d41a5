/*
 * Node that owns a fixed set of attribute holders, three cursors and a group of child entries, and
 * mirrors its lifecycle onto a host ClosingTagNode. Line and name ids, attribute refresh and
 * attribute detach are each applied to this node first and then forwarded to the host. While
 * attached, the node adds itself to the dependentNodes of the row found through its line id, and
 * it removes itself on detach. An update runs a VisitState seeded with parentList when enabled,
 * stores its count, and rewinds the cursors; detach resets the group and clears the cursors.
 */
package unnamed;

public final class AttributeContainer extends SourceLineNode {
    public final ClosingTagNode host;
    public final AttributeHolder nameField;
    public final AttributeHolder enabledFlag;
    public final AttributeCursor firstSlot;
    public final AttributeCursor secondSlot;
    public final AttributeCursor thirdSlot;
    public final ObjectWrapper countSlot;
    public final SessionResult selConditions;
    public final GroupNode parentList;

    /**
     * Registers the children in a fixed order: name, child list, enabled flag, the three cursors,
     * a single-child wrapper, the sized buffer, then the group. countSlot and selConditions are
     * not registered directly; selConditions reaches the node only through the wrapper placed
     * inside parentList.
     */
    public AttributeContainer(ClosingTagNode host) {
        super(7, null, 9);
        this.host = host;
        this.nameField = new AttributeHolder((short)20);
        AttributeHolder childList = new AttributeHolder((short)20);
        this.enabledFlag = new AttributeHolder(false);
        this.firstSlot = new AttributeCursor(0);
        this.secondSlot = new AttributeCursor(1);
        this.thirdSlot = new AttributeCursor(2);
        SingleChildWrapper wrapper = new SingleChildWrapper();
        this.countSlot = new ObjectWrapper(this, (byte) 29);
        SizedByteBuffer sizedBuffer = new SizedByteBuffer(this);
        SessionResult result = new SessionResult(this, childList, (byte) 28);
        this.selConditions = result;
        ObjectWrapper children = new ObjectWrapper(result, (byte) 28);
        this.parentList = new GroupNode(children, this.enabledFlag);
        this.register(this.nameField);
        this.register(childList);
        this.register(this.enabledFlag);
        this.register(this.firstSlot);
        this.register(this.secondSlot);
        this.register(this.thirdSlot);
        this.register(wrapper);
        this.register(sizedBuffer);
        this.register(this.parentList);
    }

    @Override
    public final void onRefresh() {
        this.parentList.refreshWith(CachedIcons.DEFAULT);
    }

    @Override
    public final void onUpdate() {
        // Only a nonzero enabledFlag triggers the visit; the count the VisitState gathered over
        // this node is then written into countSlot.
        if (this.enabledFlag.value != 0) {
            VisitState state = new VisitState(this.parentList);
            this.accept(state);
            int count = state.count;
            this.countSlot.setOffset(count);
        }

        // The cursors are rewound on every update, whether or not the count ran.
        this.firstSlot.rewindToAttribute();
        this.secondSlot.rewindToAttribute();
        this.thirdSlot.rewindToAttribute();
    }

    @Override
    public final void refreshAttributes() {
        super.refreshAttributes();
        this.host.refreshAttributes();
        SelectionManager lineRef = this.getParentRow();
        // A line id of -1 or no RowRegistry ancestor yields null, so registration with a row is
        // skipped.
        if (lineRef != null) {
            lineRef.dependentNodes.add(this);
        }

        this.firstSlot.refreshCurrentAttribute();
        this.secondSlot.refreshCurrentAttribute();
        this.thirdSlot.refreshCurrentAttribute();
    }

    @Override
    public final void detachAttributes() {
        super.detachAttributes();
        SelectionManager lineRef = this.getParentRow();
        if (lineRef != null) {
            lineRef.dependentNodes.remove(this);
        }

        GroupNode nodes = this.parentList;
        // After the reset, countSlot is set to the group's remaining child count so the two agree.
        nodes.reset();
        int v = nodes.children.size();
        nodes.countSlot.setOffset(v);
        this.host.detachAttributes();
        // Each cursor drops its current attribute and gets position -1.
        AttributeCursor a = this.firstSlot;
        a.currentAttribute = null;
        a.setAttributePosition(-1);

        a = this.secondSlot;
        a.currentAttribute = null;
        a.setAttributePosition(-1);

        a = this.thirdSlot;
        a.currentAttribute = null;
        a.setAttributePosition(-1);
    }

    @Override
    public final void setLineId(int id) {
        super.setLineId(id);
        this.host.setLineId(id);
    }

    @Override
    public final void setNameId(int id) {
        super.setNameId(id);
        this.host.setNameId(id);
    }

    /**
     * Resolves the row by asking the nearest RowRegistry ancestor for the entry with this node's
     * line id; -1 means no line id.
     */
    public final SelectionManager getParentRow() {
        int id = this.lineRef.value;
        if (id != -1) {
            RowRegistry registry = (RowRegistry) this.findAncestor(RowRegistry.class);
            if (registry != null) {
                return registry.findAttributeById(id);
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        String name = this.getName();
        NamedRow tm = this.getParentRow();
        String prefix;
        if (tm != null) {
            prefix = tm.getPrefix();
        } else {
            prefix = null;
        }

        String fqn;
        if (prefix != null) {
            fqn = ArgChecks.joinWith(prefix, ":", name);
        } else {
            fqn = name;
        }

        // Without a name the superclass text is used; otherwise the name, joined to the row prefix
        // with ':' when a row with a prefix exists, is followed by a space and the group's
        // children joined with spaces.
        return fqn == null ? super.toString() : (new StringBuilder(fqn)).append(" ").append(FlagFormatter.joinWithSeparator(this.parentList.children.iterator(), Character.valueOf(' '))).toString();
    }
}
