// The rest of TypedAction (TypedAction.java): kinds 0 to 2 and the constructor only kind 0 used; their creator
// (ChatAttachmentViews) is not built yet; out of the build (not-built.txt) until it is.
package unnamed;

public final class TypedAction implements ai2 {
    /**
     * Builds kind 0, the NodeInfoItem case; the third argument is not stored.
     */
    public TypedAction(NodeInfoHolder nodeInfoHolder, int i, int ignored) {
        this.kind = (byte) 0;
        this.payload = nodeInfoHolder;
        this.index = i;
    }

    public final Object h(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                NodeInfoHolder holder = (NodeInfoHolder) this.payload;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).getClass();
                ChatAttachmentViews.NodeInfoItem(holder, this.index, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            case 1:
                IngestedMedia mediaList = (IngestedMedia) this.payload;
                fj2 composer2 = (fj2) arg1;
                ((Integer) arg2).intValue();
                ChatAttachmentViews.MediaPreview(mediaList, composer2, ComposeUtilsKt.expandBits(1 | this.index));
                return p87.a;
            case 2:
                Clock2 onClick = (Clock2) this.payload;
                fj2 composer3 = (fj2) arg1;
                int i = (Integer) arg2;
                // Bit 0 of the flags and a flag pair other than 2 decide whether to emit the
                // button; otherwise the group is skipped with R().
                if (composer3.O(i & 1, (i & 3) != 2)) {
                    ButtonComposable.Button(onClick, null, false, null, null, null, o83.D(1684076046, new SpacerItem(this.index, (byte) 0), composer3), composer3, 805306368, 510);
                } else {
                    composer3.R();
                }
                return p87.a;
        }
        return p87.a;
    }
}
