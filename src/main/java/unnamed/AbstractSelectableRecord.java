/*
 * Keeps a selected element id inside the record's byte buffer and keeps a SelectionBinding
 * registered on the ListElement with that id. The element is looked up in the CacheIndex of the
 * nearest IndexOwner ancestor. The flag read by getBit(data, 2, 3) picks where the id is stored: a
 * compact int at offset 0 when set, an int at offset 4 when clear. copyFrom resolves the other
 * record's element by name and rebinds this one, and clearSelection detaches the binding under the
 * current id. Both walk the parent chain on each call, so results depend on where the record sits
 * in the tree.
 */
package unnamed;

/**
 * Base record that stores a selected element index and binds itself to the element
 * found through the nearest {@link IndexOwner} ancestor.
 */
public abstract class AbstractSelectableRecord extends ByteRecord {

    /**
     * Set only while this record is registered on an element; clearSelection sets it to null
     * before removing it from the element.
     */
    public SelectionBinding selection;

    /**
     * The default id of -1 makes every lookup here return null, since elements are only queried
     * for ids >= 0.
     */
    public AbstractSelectableRecord(int byteSize) {
        super(byteSize);
        // Record length is stored as a short at offset 0
        if (this.data.length > 1) {
            BufferNode.putShort(this.data, 0, (short) this.data.length);
        }
        // Selected index defaults to -1
        BufferNode.putInt(this.data, 4, -1);
    }

    @Override
    public final void writeTo(ByteStream bs) {
        // Reads a full buffer first. If the compact flag is clear, it rewinds, reads the leading
        // short as an unsigned size (0xFFFF becomes 65535), resizes the buffer to that size and
        // reads again, so the stream sets the record's length.
        int headerPos = bs.position;
        bs.readBytes(this.data.length, this.data);
        if (!BufferNode.getBit(this.data, 2, 3)) {
            bs.seek(headerPos);
            short nameIndex = (short) bs.readShort();
            resize(Short.toUnsignedInt(nameIndex), false);
            bs.readBytes(this.data.length, this.data);
        }
    }

    /**
     * Reads from the same offset and width that copyFrom writes to, chosen by the same flag.
     */
    public final int getSelectedIndex() {
        if (BufferNode.getBit(this.data, 2, 3)) {
            return BufferNode.getCompactInt(0, this.data);
        }
        return BufferNode.getInt(4, this.data);
    }

    /**
     * Copying onto itself returns at once. Only flag bits 0, 2 and 1 are copied; bit 3, the
     * storage mode, stays as it is. If the other record has no element, the empty name "" is
     * looked up or created instead. Without an IndexOwner ancestor the method returns after
     * copying the flags and leaves the selection unchanged.
     */
    public void copyFrom(AbstractSelectableRecord countingSelectable) {
        if (countingSelectable == this) return;

        boolean flag = BufferNode.getBit(countingSelectable.data, 2, 0);
        BufferNode.setBit(this.data, 2, 0, flag);
        boolean flag2 = BufferNode.getBit(countingSelectable.data, 2, 2);
        BufferNode.setBit(this.data, 2, 2, flag2);
        boolean flag3 = BufferNode.getBit(countingSelectable.data, 2, 1);
        BufferNode.setBit(this.data, 2, 1, flag3);

        int otherIndex = countingSelectable.getSelectedIndex();
        ListElement otherElement = otherIndex >= 0
            ? getParentSlotIndexById(countingSelectable, otherIndex)
            : null;
        String otherName = otherElement != null ? otherElement.name : null;
        if (otherName == null) otherName = "";

        CacheIndex slotIndex = getSortedSlotIndex(this);
        if (slotIndex == null) return;

        ListElement myElement = slotIndex.getOrCreateByName(otherName);
        int myIndex = getSelectedIndex();
        // Rebinding is skipped only when a binding exists, the stored id equals the target
        // element's id and looking up that id returns the same element instance.
        boolean alreadyBound = this.selection != null && myIndex == myElement.id
            && (myIndex >= 0
                ? getParentSlotIndexById(this, myIndex)
                : null) == myElement;

        if (!alreadyBound) {
            // This must run before the new id is written, because clearSelection finds the element
            // to detach from by the current id.
            clearSelection();

            int newIndex = myElement.id;
            if (BufferNode.getBit(this.data, 2, 3)) {
                BufferNode.putCompactInt(this.data, 0, newIndex);
            } else {
                BufferNode.putInt(this.data, 4, newIndex);
            }

            clearSelection();

            // Registers a fresh binding on the target element, so the element and this record
            // refer to each other.
            this.selection = new SelectionBinding(this, (byte) 0);
            myElement.addBinding(this.selection);
        }
    }

    /**
     * Nulls the field before the lookup. If the stored id is negative or no element is found, the
     * binding is dropped without being removed from any element.
     */
    public final void clearSelection() {
        SelectionBinding sel = this.selection;
        if (sel == null) return;

        this.selection = null;
        int index = getSelectedIndex();
        ListElement element = index >= 0
            ? getParentSlotIndexById(this, index)
            : null;

        if (element != null) {
            element.removeBinding(sel);
        }
    }

    // Walks up the parent chain to the nearest index owner
    private static CacheIndex getSortedSlotIndex(AbstractSelectableRecord record) {
        BufferNode node = record.parent;
        while (node != null) {
            if (node instanceof IndexOwner) {
                return ((IndexOwner) node).getIndex();
            }
            node = node.parent;
        }
        return null;
    }

    /**
     * Returns null without querying any index when no IndexOwner ancestor exists.
     */
    private static ListElement getParentSlotIndexById(AbstractSelectableRecord record, int id) {
        CacheIndex index = getSortedSlotIndex(record);
        return index != null ? index.findById(id) : null;
    }
}
