/*
 * Keeps an owner attribute's line id, name id and depth in step with this attribute, and tracks
 * two sets of related nodes. replaceKey resolves a key rename against the layout table, then
 * pushes the resulting ids to the owner and to the related nodes.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionManager extends XmlnsAttribute {
  public final AttributeValue owner;
  public final HashSet connectedNodes;
  public final HashSet dependentNodes;

  public SelectionManager(AttributeValue defaultHandle) {
    super(5, 0);
    owner = defaultHandle;
    connectedNodes = new HashSet<>();
    dependentNodes = new HashSet<>();
  }

  @Override
  public void applyInitialState() {
    owner.setLineId(line.id);
    owner.setNameId(name.id);
  }

  @Override
  public void refreshSelection() {
    invalidate();
  }

  @Override
  public void reset() {
    connectedNodes.clear();
    dependentNodes.clear();
    super.reset();
  }

  /**
   * The left offset carries the line id and the right offset carries the name id to the owner.
   */
  @Override
  public void setLeftOffset(int id) {
    super.setLeftOffset(id);
    owner.setLineId(id);
  }

  @Override
  public void setRightOffset(int id) {
    super.setRightOffset(id);
    owner.setNameId(id);
  }

  @Override
  public boolean isDetached() {
    // A null parent counts as no nodes, so isDetached is then true even when the sets are
    // non-empty.
    return countNodes() == 0;
  }

  @Override
  public void setDepth(int newDepth) {
    // The owner's depth changes only when the depth actually changes.
    if (newDepth != getDepth()) {
      super.setDepth(newDepth);
      owner.setDepth(newDepth);
    }
  }

  public int countNodes() {
    return parent == null ? 0 :
        connectedNodes.size() + dependentNodes.size();
  }

  public void updateChildren(int newNameId) {
    for (AttributeEntry child : (HashSet<AttributeEntry>) connectedNodes) {
      child.updateNameId(newNameId);
    }
    // Dependent nodes receive the name id through setLineId.
    for (AttributeContainer child : (HashSet<AttributeContainer>) dependentNodes) {
      child.setLineId(newNameId);
    }
  }

  public void replaceKey(String oldKey, String newKey) {
    LayoutTree resTable = getTable();
    if (resTable == null) {
      return;
    }

    ValuePlatform prevEntry = null;

    // Null or equal keys skip the lookup and leave prevEntry null, so both ids become -1.
    if (oldKey != null && newKey != null && !oldKey.equals(newKey)) {
      prevEntry = (ValuePlatform) resTable.findEntry(oldKey, new RenameFilter(oldKey, newKey));
      if (prevEntry == null) {
        // Fall back to the generic filter and point the match at the new key.
        prevEntry = (ValuePlatform) resTable.findEntry(oldKey, new ElementFilter((byte) 12));
        if (prevEntry != null) {
          prevEntry.setTarget(resTable.resolve(0, newKey));
        }
      }

      // Nothing matched: create a new entry for the old key.
      if (prevEntry == null) {
        prevEntry = (ValuePlatform)resTable.entryFactory.create();
        ((ListElement)prevEntry).setName(oldKey);
        prevEntry.setTarget(resTable.resolve(0, newKey));
      }
    }

    int newNameId = -1;
    int newLineId = -1;
    if (prevEntry != null) {
      newNameId = prevEntry.id;
      newLineId = prevEntry.getTarget().id;
    }

    // The old name id is captured before setRightOffset so that children are updated only when it
    // changes; for example, equal keys on an attribute with name id 7 set it to -1 and update
    // every child.
    int oldNameId = name.id;
    setRightOffset(newNameId);
    if (oldNameId != newNameId) {
      updateChildren(newNameId);
    }
    setLeftOffset(newLineId);
  }
}
