/*
 * Keeps the state used to map packed positions onto a text layout: start, end and focus sources, a
 * scale value, an action runner and one cached layout provider. toLayoutOffset clamps a position
 * into bounds derived from the start and focus sources. findLineIndex and isOffsetInBounds resolve
 * that position and then look up lines in the current layout.
 */
package unnamed;

public final class TextLayoutState {
    public final ParcelableMutableState startState;
    public final ParcelableMutableState endState;
    public final ParcelableMutableState focusState;
    public final ParcelableMutableState scaleFlow;
    public final ActionListRunner actionRunner;
    public final CachedLayoutProvider layoutHolder;
    public final CachedLayoutProvider layoutRef;

    public TextLayoutState() {
        CachedLayoutProvider cachedLayoutProvider = new CachedLayoutProvider();
        this.layoutHolder = cachedLayoutProvider;
        // Both fields hold the same provider, so getLayout sees whatever layout is stored through
        // layoutHolder.
        this.layoutRef = cachedLayoutProvider;
        MeshSupport meshSupport = MeshSupport.kindTwenty8;
        this.startState = new ParcelableMutableState(null, meshSupport);
        this.endState = new ParcelableMutableState(null, meshSupport);
        this.focusState = new ParcelableMutableState(null, meshSupport);
        this.scaleFlow = Ranges.mutableStateOf(new Dp(0));
        this.actionRunner = new ActionListRunner();
    }

    public final Signal getFocusSource() {
        return (Signal) this.focusState.getValue();
    }

    public final Signal getStartSource() {
        return (Signal) this.startState.getValue();
    }

    public final TextLayout getLayout() {
        return (TextLayout) this.layoutRef.getValue();
    }

    public final int findLineIndex(long j, boolean z) {
        TextLayout layout = getLayout();
        // Before any layout exists the result is -1; z decides whether the position is first
        // clamped by toLayoutOffset.
        if (layout == null) {
            return -1;
        }
        if (z) {
            j = toLayoutOffset(j);
        }
        return layout.lines.findLine(ChatTransferSupport.resolveOffset(this, j));
    }

    public final boolean isOffsetInBounds(long pos) {
        TextLayout layout = getLayout();
        if (layout != null) {
            long startPx = toLayoutOffset(pos);
            long scaledOffset = ChatTransferSupport.resolveOffset(this, startPx);
            // The low 32 bits carry a float used as the vertical coordinate to choose the line;
            // with no layout the method returns false.
            float bottomEdge = Float.intBitsToFloat((int) (scaledOffset & 0xFFFFFFFFL));
            int lines = layout.lines.lineForY(bottomEdge);
            // The high 32 bits must fall within that line's left and right, both ends inclusive,
            // for the offset to count as in bounds.
            float topEdge = Float.intBitsToFloat((int) (scaledOffset >> 32));
            if (topEdge >= layout.lineLeft(lines) && topEdge <= layout.lineRight(lines)) {
                return true;
            }
        }
        return false;
    }


    public final long toLayoutOffset(long pos) {
        Signal startSource = getStartSource();
        RequestData bounds = RequestData.EMPTY;
        if (startSource != null) {
            RequestData valid;
            // A valid start source uses the bounds the focus source reports for it. A missing
            // focus source, a null result, an invalid start source or no start source leaves the
            // bounds at RequestData.EMPTY.
            if (startSource.isValid()) {
                Signal focusSource = getFocusSource();
                valid = focusSource != null ? focusSource.boundsOf(startSource, true) : null;
            } else {
                valid = bounds;
            }
            if (valid != null) {
                bounds = valid;
            }
        }
        return ChatTransferSupport.clampToRect(pos, bounds);
    }
}
