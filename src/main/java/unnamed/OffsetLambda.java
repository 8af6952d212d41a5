/*
 * A composable content lambda that takes a Composer and changed flags, with two behaviours chosen
 * by the constructor used. The first constructor (tag 0) draws a marker. If the packed offset is
 * unspecified, the marker goes directly on the base modifier. Otherwise it goes inside a row whose
 * padding comes from the packed offset and whose arrangement follows isEnd. The second constructor
 * (tag 1) forwards its offset, flag and two callbacks to a message row.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetLambda implements BinaryFunction {
    public final byte tag;
    /**
     * Two 32-bit halves packed into one long. Tag 0 splits them with PackedDp.horizontal and
     * PackedDp.vertical to build padding, and tag 1 passes the long through unchanged.
     */
    public final long packedOffset;
    public final boolean isEnd;
    public final Object modifier;
    public final Object state;

    public OffsetLambda(long leftChars, boolean singleLine, Density baseModifier, CoordinatesState coords) {
        this.tag = 0;
        this.packedOffset = leftChars;
        this.isEnd = singleLine;
        this.modifier = baseModifier;
        this.state = coords;
    }

    public OffsetLambda(int value, long leftChars, Clock onApply, Clock type, boolean singleLine) {
        this.tag = 1;
        this.packedOffset = leftChars;
        this.isEnd = singleLine;
        this.modifier = onApply;
        this.state = type;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte tag = this.tag;
        Unit unit = UnitMarker.INSTANCE;

        switch (tag) {
            case 0: {
                Density baseModifier = (Density) this.modifier;
                CoordinatesState nodeCoordinates = (CoordinatesState) this.state;
                Composer composer = (Composer) o;
                int changedFlags = (Integer) o1;

                // The low two bits of changedFlags are handed to shouldExecute. When it reports
                // that the body may be skipped, the whole group is skipped and Unit is returned.
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                long leftChars = this.packedOffset;
                boolean singleLine = this.isEnd;
                EmptyMarker marker = ComposerEmpty.EMPTY;

                // two packed NaN floats: the offset is unspecified
                if (leftChars == 9205357640488583168L) {
                    // The unspecified case uses its own replace group, keyed apart from the row
                    // branch, so switching between the two branches replaces the content instead
                    // of mixing slots.
                    composer.startReplaceGroup(4389176);
                    boolean changed = composer.changed(nodeCoordinates);
                    Object nextValue = composer.rememberedValue();

                    // The FiniteSizeCheck is rebuilt only when nodeCoordinates changed or nothing
                    // is remembered yet. Otherwise the same Clock instance is reused across
                    // recompositions.
                    if (changed || nextValue == marker) {
                        nextValue = new FiniteSizeCheck(nodeCoordinates, (byte) 1);
                        composer.updateRememberedValue(nextValue);
                    }

                    MarkerComposables.marker(0, (Clock) nextValue, composer, baseModifier, singleLine);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(3458246);

                    // isEnd true pushes the marker to the end of the row, and false pushes it to
                    // the start.
                    GroupData measurePolicy = singleLine
                            ? ComposeUtils.endArrangement
                            : ComposeUtils.startArrangement;

                    // The horizontal and vertical halves of the packed offset become the first two
                    // padding values, and the other two values are zero.
                    Density paddedModifier = Sizing.padding(
                            baseModifier,
                            PackedDp.horizontal(leftChars),
                            PackedDp.vertical(leftChars),
                            0.0f,
                            0.0f,
                            12
                    );

                    RowPolicy finalUa = RowPolicies.create(measurePolicy, MeshSupport.rowAlignment, composer, 0);

                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy localMap = composer.currentCompositionLocalMap();
                    Density finalModifier = Delay2.materializeModifier(composer, paddedModifier);

                    ComposerCompanion.instance.getClass();
                    // Opens the row's layout node: a node is created when inserting, and otherwise
                    // the existing one is reused. The setters below must run after this call and
                    // before end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(MeshSupport.setMeasurePolicy, composer, finalUa);
                    ComposerSetters.set(MeshSupport.setLocalMap, composer, localMap);
                    ComposerSetters.set(MeshSupport.setCompositeKeyHash, composer, keyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(MeshSupport.setModifier, composer, finalModifier);

                    boolean changed = composer.changed(nodeCoordinates);
                    Object remembered = composer.rememberedValue();

                    // Same remember rule as the other branch, but the check is built with tag 0
                    // and the marker is drawn on the bare modifier, because the padding now sits
                    // on the row.
                    if (changed || remembered == marker) {
                        remembered = new FiniteSizeCheck(nodeCoordinates, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }

                    MarkerComposables.marker(6, (Clock) remembered, composer, BaseModifier.INSTANCE, singleLine);
                    // end(true) closes the row node and end(false) closes the replace group opened
                    // above, in that order.
                    composer.end(true);
                    composer.end(false);
                }

                return unit;
            }
            default: {
                Clock onPrimary = (Clock) this.modifier;
                Clock getRow = (Clock) this.state;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();

                // Tag 1 only unboxes the incoming flags and passes fixed flags 3073 through
                // ChangedFlags.update instead.
                int layoutDirection = ChangedFlags.update(3073);
                long horizontalLayoutModel = this.packedOffset;
                boolean isDialog = this.isEnd;
                VoiceMessageUiKt.messageRow(layoutDirection, horizontalLayoutModel, onPrimary, getRow, composer, isDialog);

                return unit;
            }
        }
    }
}
