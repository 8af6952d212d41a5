/*
 * Tree node that decodes a stream of typed chunks into six fixed child groups. parseFrom reads one
 * chunk header at a time and dispatches on its type to fill the spec table, the section list, or
 * the attribute, event, block record or catch-all group. It stops when no header remains or when a
 * chunk consumes no bytes. The children are registered at construction in slots 0 to 5, so their
 * order is fixed for the life of the node.
 */
package unnamed;

import java.util.Iterator;

public final class MeshPacketDecoder extends ParentNode {
    public final SpecTable specSet = new SpecTable();
    public final SectionList sectionList = new SectionList((byte) 0);
    public final RecordList blockRecords = new RecordList(null, (byte) 3);
    public final AttributeList attrGroup = new AttributeList(null);
    public final NodeList eventGroup = new NodeList(null);
    public final NodeList extraGroup = new NodeList(null);

    public MeshPacketDecoder() {
        // Six child slots, one per field above, filled in declaration order below.
        super(6);
        setChild(0, this.specSet);
        setChild(1, this.sectionList);
        setChild(2, this.blockRecords);
        setChild(3, this.attrGroup);
        setChild(4, this.eventGroup);
        setChild(5, this.extraGroup);
    }

    @Override
    public final void parseFrom(NodeVisitor nodeVisitor) {
        while (true) {
            nodeVisitor.getClass();
            // A null header means the input is exhausted, and parsing ends normally.
            ValueChunkBlock mqReadFrom2 = EightByteRecord.readFrom2(nodeVisitor);
            if (mqReadFrom2 == null) {
                return;
            }
            // Position just after the header; it is compared at the end of the loop to detect a
            // chunk that consumed nothing.
            int i = nodeVisitor.position;
            int iFindType = mqReadFrom2.findType();
            SpecTable specTable = this.specSet;
            // Type 14 is a spec header. Types 13 and 15 to 18 have their own branches, and every
            // other type goes to extraGroup.
            if (iFindType == 14) {
                SpecHeader specHeader = new SpecHeader();
                int iAvailable = nodeVisitor.available();
                int iX = specHeader.size();
                // Too few bytes for a full header raises an IO error carrying the available count
                // instead of reading partially.
                if (iAvailable < iX) {
                    Dispatcher3.throwIOWithInt(nodeVisitor.available(), "Too few bytes to read spec header, available = ");
                    return;
                } else {
                    int i2 = nodeVisitor.position;
                    // This first read only serves to learn the spec id that selects the table
                    // entry.
                    specHeader.read(nodeVisitor);
                    // Rewind so the header is read again by its table entry.
                    nodeVisitor.seek(i2);
                    specTable.entryAt(specHeader.specIds.values[0]).header.read(nodeVisitor);
                }
            } else if (iFindType == 13) {
                // The body's spec id selects the table entry whose body node then continues
                // reading from the current position.
                SpecBody specBody = SpecBody.readFrom(nodeVisitor);
                ((SortableNode) specTable.entryAt(specBody.specIds.values[0]).body.value()).read(nodeVisitor);
            } else if (iFindType == 15) {
                // Sections are parsed into a temporary list, then moved one by one into
                // sectionList.
                SectionList parsedList = new SectionList((byte) 0);
                parsedList.read(nodeVisitor);
                SectionList targetList = this.sectionList;
                targetList.getClass();
                NodeCollection parsedSections = (SectionSet) parsedList.sections;
                parsedSections.getClass();
                Iterator iterator = parsedSections.iterate(false);
                while (iterator.hasNext()) {
                    CompositeLibrary compositeLibrary = (CompositeLibrary) iterator.next();
                    NodeList targetSections = (SectionSet) targetList.sections;
                    // Null sections are skipped. After each add, the header count is set to the
                    // list's new size, so 3 existing and 2 parsed sections end at 5.
                    if (compositeLibrary != null) {
                        targetSections.addChild(compositeLibrary);
                        ((SectionHeader) targetList.header).count.setValue(targetSections.children.size());
                    }
                }
            } else if (iFindType == 16) {
                NodeList attributeList = this.attrGroup;
                attributeList.getClass();
                // Attribute and event entries are attached before they read, while block records
                // and extra entries read first and are attached afterwards.
                Child attributeEntry = new AttributeEntry();
                attributeList.addChild(attributeEntry);
                attributeEntry.read(nodeVisitor);
            } else if (iFindType == 17) {
                Child eventEntry = new EventEntry();
                this.eventGroup.addChild(eventEntry);
                eventEntry.read(nodeVisitor);
            } else if (iFindType == 18) {
                Child blockRecord = new BlockRecord();
                blockRecord.read(nodeVisitor);
                this.blockRecords.addChild(blockRecord);
            } else {
                Child extraEntry = new ExtraEntry((byte) 1);
                extraEntry.read(nodeVisitor);
                this.extraGroup.addChild(extraEntry);
            }
            // Stops when the branch left the position where the header ended, which prevents an
            // endless loop on a chunk that reads nothing.
            if (i == nodeVisitor.position) {
                return;
            }
        }
    }
}
