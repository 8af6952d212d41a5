/*
 * Produces a display name for a typed resource value. resolveName takes the custom path only when
 * getResourceType is listed in TypeKind.INTEGER's types: first getExplicitName, then
 * resolveFromSource, else the superclass name. resolveFromSource looks up the resource at
 * getSourceIndex in the owner's table, picks one configuration and gathers its list children. It
 * then selects children whose flags fit getFlags, either as a flag combination or as one exact
 * value. The selected children's own labels are joined with | into the result, and any gap along
 * the way yields null.
 */
package unnamed;

import java.util.Iterator;

public abstract class TypeNameResolver extends AbstractTypeBase {
    public TypeNameResolver(int ordinal, int value) {
        super(ordinal, value);
    }

    @Override
    public final String resolveName() {
        TypeKind kind = TypeKind.INTEGER;
        ResourceValueType targetType = getResourceType();
        // A type not in the list goes straight to the superclass name, and a match stops the scan.
        for (ResourceValueType candidate : kind.types) {
            if (targetType == candidate) {
                String explicit = getExplicitName();
                // An explicit name wins outright, so the resource table is not consulted.
                if (explicit != null) {
                    return explicit;
                }
                String fromSource = resolveFromSource();
                return fromSource != null ? fromSource : super.resolveName();
            }
        }
        return super.resolveName();
    }

    private String resolveFromSource() {
        int sourceIdx = getSourceIndex();
        ResourceOwner owner = getOwner();
        ResourceTable table = (owner == null) ? null : owner.table();
        // A missing owner, table or entry short-circuits to null.
        ResourceEntry entry = (table == null) ? null : table.lookup(owner, sourceIdx);
        if (entry == null) {
            return null;
        }

        int desiredFlags = getFlags();
        // Keeps the first configuration whose NameInfo text passes isPreferred and stops there. If
        // none passes, the first configuration seen is used, and an empty iterator yields null.
        Iterator iterator = entry.iterate(true);
        ConfigEntry best = null;
        while (iterator.hasNext()) {
            ConfigEntry config = (ConfigEntry) iterator.next();
            ConfigMeta meta = (ConfigMeta) config.getAttribute(ConfigMeta.class);
            NameInfo name = meta != null ? meta.getNameInfo() : null;
            boolean preferred = name != null && NameInfo.isPreferred(name.text.toText());
            if (preferred) {
                best = config;
                break;
            }
            if (best == null) {
                best = config;
            }
        }
        if (best == null) {
            return null;
        }

        ListNode listNode = null;
        ConfigNode configNode = best.node;
        // Only an EntryNode carries the list of children; other node kinds, or an empty list,
        // produce no name.
        if (configNode instanceof EntryNode) {
            listNode = (ListNode) ((EntryNode) configNode).value;
        }

        CameraBackendConfig collectedWrapper = null;
        if (listNode != null && listNode.children.size() != 0) {
            NodeArray children = listNode.children;
            CameraBackendConfig[] wrapped = null;
            if (children != null) {
                int len = children.size();
                CameraBackendConfig[] raw = new CameraBackendConfig[len];
                boolean hasFormat = false;
                // Each child is wrapped in a CameraBackendConfig. The array is kept only if at
                // least one child has format FormatTypes.FORMATS; otherwise no name is built.
                for (int i = 0; i < len; i++) {
                    AttributeEntry attr = (AttributeEntry) children.items[i];
                    raw[i] = new CameraBackendConfig(attr, (byte) 8);
                    if (!hasFormat && FormatTypes.FORMATS == attr.getFormat()) {
                        hasFormat = true;
                    }
                }
                wrapped = hasFormat ? raw : null;
            }
            if (wrapped != null) {
                collectedWrapper = new CameraBackendConfig(wrapped, (byte) 7);
            }
        }
        if (collectedWrapper == null) {
            return null;
        }

        CameraBackendConfig[] collected = (CameraBackendConfig[]) collectedWrapper.value;
        AttributeEntry head = (AttributeEntry) collectedWrapper.head().value;
        CameraBackendConfig[] selection = null;
        boolean multiFormats = false;
        // Flag mode needs the head's format to be FormatTypes.FORMATS and every bit of
        // TypeKind.FLAG.mask set in its flags. If the mask were 0b110, head flags 0b111 would
        // qualify and 0b010 would not.
        if (head.getFormat() == FormatTypes.FORMATS) {
            int headMask = TypeKind.FLAG.mask & head.getFlags();
            TypeKind flagKind = TypeKind.FLAG;
            multiFormats = headMask == flagKind.mask;
        }
        if (multiFormats) {
            int n = collected.length;
            CameraBackendConfig[] matches = new CameraBackendConfig[n];
            CameraBackendConfig[] candidates = collected;
            for (int i = 0; i < n; i++) {
                CameraBackendConfig candidate = candidates[i];
                AttributeEntry candidateEntry = (AttributeEntry) candidate.value;
                // Only formatless children take part, and only when their flags are a subset of
                // desiredFlags; for example, desired 0b101 accepts 0b100 but not 0b110.
                if (candidateEntry.getFormat() == null) {
                    int candidateFlags = ((AttributeEntry) candidate.value).getFlags();
                    if ((desiredFlags & candidateFlags) == candidateFlags) {
                        // An exact match becomes the sole selection and ends the scan.
                        if (desiredFlags == candidateFlags) {
                            selection = new CameraBackendConfig[] { candidate };
                            break;
                        }
                        int matchIdx = -1;
                        // A partial match goes into the first empty or zero-flag slot, or replaces
                        // a stored entry whose bits it fully contains. It is dropped when a stored
                        // entry already covers its bits. Example with desired 0b111: 0b001 fills
                        // slot 0. Next, 0b011 & 0b001 = 0b001 equals the stored flags, so 0b011
                        // replaces it. Then 0b100 shares no bits and fills slot 1, giving two
                        // labels.
                        for (int j = 0; j < n; j++) {
                            CameraBackendConfig m = matches[j];
                            if (m == null) {
                                matchIdx = j;
                                break;
                            }
                            int mFlags = ((AttributeEntry) m.value).getFlags();
                            if (mFlags == 0) {
                                matchIdx = j;
                                break;
                            }
                            int intersection = mFlags & candidateFlags;
                            if (intersection == candidateFlags) {
                                break;
                            }
                            if (intersection == mFlags) {
                                matchIdx = j;
                                break;
                            }
                        }
                        if (matchIdx >= 0) {
                            matches[matchIdx] = candidate;
                        }
                    }
                }
            }
            int total = 0;
            for (CameraBackendConfig match : matches) {
                if (match != null) {
                    total++;
                }
            }
            // The compacted partial matches are used only when no exact match was found; no
            // matches leaves selection null.
            if (selection == null && total != 0) {
                CameraBackendConfig[] out = new CameraBackendConfig[total];
                int idx = 0;
                for (CameraBackendConfig candidate : matches) {
                    if (candidate != null) {
                        out[idx++] = candidate;
                    }
                }
                selection = out;
            }
        } else {
            // Outside flag mode, the first formatless child whose flags equal desiredFlags exactly
            // is the only acceptable pick.
            CameraBackendConfig found = null;
            for (CameraBackendConfig candidate : collected) {
                AttributeEntry candidateEntry = (AttributeEntry) candidate.value;
                if (candidateEntry.getFormat() == null
                        && desiredFlags == ((AttributeEntry) candidate.value).getFlags()) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                selection = new CameraBackendConfig[] { found };
            }
        }

        if (selection == null || selection.length == 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (CameraBackendConfig wrapper : selection) {
            if (wrapper == null) {
                continue;
            }
            if (!first) {
                sb.append("|");
            }
            // Each label is looked up at the child's own source index in its owner's table, the
            // same way the outer entry was.
            AttributeEntry value = (AttributeEntry) wrapper.value;
            String label = null;
            if (value.getFormat() == null) {
                int valueIdx = value.getSourceIndex();
                ResourceOwner valueOwner = value.getOwner();
                ResourceTable valueTable = (valueOwner == null)
                    ? null : valueOwner.table();
                ResourceEntry valueEntry = (valueTable == null) ? null 
                    : valueTable.lookup(valueOwner, valueIdx);
                label = valueEntry != null ? valueEntry.toText() : null;
            }
            // One unresolvable label abandons the whole name rather than returning a partial
            // string.
            if (label == null) {
                return null;
            }
            sb.append(label);
            first = false;
        }
        return first ? null : sb.toString();
    }

    /**
     * The default null sends resolveName on to the table lookup; a subclass value is used as is
     * for matching types.
     */
    public String getExplicitName() {
        return null;
    }

    public int getSourceIndex() {
        byte[] payloadData = data;
        // Reads an int from offset 0 of the inherited data array through ChainedNode.readIntLE and
        // uses it as the source index.
        return ChainedNode.readIntLE(0, payloadData);
    }
}
