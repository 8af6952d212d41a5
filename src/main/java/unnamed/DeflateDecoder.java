/*
 * Builds a ValueChunkBlock, constructed with 512, from IntField and HistoryBuffer children plus a
 * SingleChildWrapper that starts out holding endOfBlockFlag. A header change at an index below 288
 * zeroes that flag and empties the wrapper.
 */
package unnamed;

public final class DeflateDecoder extends ValueChunkBlock {
    public final IntField lengthCodes;
    public final HistoryBuffer historyWindow;
    public final IntField distanceCodes;
    public final IntField codeLengthCodes;
    public final IntField literalCodes;
    public final IntField distanceTree;
    public final SingleChildWrapper stateTracker;
    public final IntField endOfBlockFlag;

    public DeflateDecoder() {
        super((short) 512);
        lengthCodes = new IntField(false);
        historyWindow = new HistoryBuffer(256);
        distanceCodes = new IntField(false);
        codeLengthCodes = new IntField(false);
        literalCodes = new IntField(false);
        distanceTree = new IntField(false);
        stateTracker = new SingleChildWrapper();
        endOfBlockFlag = new IntField(false);
        // endOfBlockFlag is never added directly, so it is reachable as a child only through
        // stateTracker.
        stateTracker.setChild(endOfBlockFlag);
        addChild(lengthCodes);
        addChild(historyWindow);
        addChild(distanceCodes);
        addChild(codeLengthCodes);
        addChild(literalCodes);
        addChild(distanceTree);
        addChild(stateTracker);
    }

    @Override // unnamed.ValueChunkBlock
    public final void onHeaderChanged(int index) {
        // Indices 288 and above leave both the flag and the wrapper unchanged.
        if (index < 288) {
            endOfBlockFlag.set(0);
            stateTracker.setChild(null);
        }
    }
}
