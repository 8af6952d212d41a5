/*
 * Draws a call alert row as a composable body: an avatar, a column with a name line and a status
 * line, and a trailing button. invoke receives the composer and a changed-flags integer. It
 * creates or reuses two nested layout nodes and must close them in reverse order with end(true).
 * The flag field decides whether the status reads as incoming or as a return label built from the
 * call snapshot and clock2, and the same flag goes to the button's content lambda.
 */
package unnamed;

import app.valtalio.knit.R;

public final class ComposeLambda2 implements BinaryFunction {
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object clock1;
    public final Object clock2;
    public final Object fourth;

    /**
     * The constructor always sets kind to 0, which invoke's single default branch handles; the
     * call snapshot is kept in clock1 and the first clock in fourth, and invoke casts them back
     * from those fields.
     */
    public ComposeLambda2(String str, String str2, CallSnapshot callInfo2, Clock clock, boolean z, Clock clock2) {
        this.kind = (byte) 0;
        this.first = str;
        this.second = str2;
        this.clock1 = callInfo2;
        this.fourth = clock;
        this.flag = z;
        this.clock2 = clock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 1 (a profile's message button) and 2 (ContentBuilder's content), which no built file creates, wait
            // in the piece ComposeLambda2.2.java; kind 0, the call alert's row, stays, the default now.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.shouldExecute agrees, given bit 0 of the flags
                // and whether their low two bits differ from 2: flags 2 pass false as the second
                // argument, flags 3 pass true. When it declines, skipToGroupEnd keeps the
                // composer's position in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    CallSnapshot callInfo2 = (CallSnapshot) this.clock1;
                    Clock clock = (Clock) this.fourth;
                    Clock clock2 = (Clock) this.clock2;
                    Density padded = FlowSharing.padding(Alignment.INSTANCE, 16.0F, 8.0F, 8.0F, 8.0F);
                    VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
                    // The row's policy, local map, key hash and modifier are all gathered before
                    // startReusableNode, so the setters can write them onto the node as soon as it
                    // exists.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Density rowModifier = UiHelpers.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                    // On first composition a new node is built with the layout constructor;
                    // otherwise the existing node is reused and the setters below update it.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = LayoutDefaults.setCompositionLocalMap;
                    Updater.set(setLocals, composer, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, rowKeyHashValue);
                    Updater.finishKeyHash(composer);
                    NodeSetter setModifier = LayoutDefaults.setModifier;
                    Updater.set(setModifier, composer, rowModifier);
                    // Avatar of size 36 from both strings and the snapshot's avatar, then a
                    // 12-wide spacer before the text column.
                    UiHelpers.avatar(str, str2, callInfo2.avatar, 36.0F, null, null, null, null, null, false, composer, 3072, 1008);
                    Spacers.spacer(composer, Sizes.width(Alignment.INSTANCE, 12.0F));
                    FloatFlagInfo weight = new FloatFlagInfo(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Density columnModifier = UiHelpers.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Helpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    CompositionLocalKey typography = Typographies.LOCAL_TYPOGRAPHY;
                    TextViews.text(str2, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((Typography) composer.consume(typography)).nameStyle, composer, 0, 24960, 110590);
                    String status;
                    // Each branch has its own group key (44421248 handed to groupedString,
                    // 44570017 opened here and closed by end(false)), so flipping flag replaces
                    // the group instead of reusing slots laid out for the other branch.
                    if (this.flag) {
                        status = Strings.groupedString(composer, 44421248, R.string.call_bar_incoming, composer, false);
                    } else {
                        composer.startReplaceGroup(44570017);
                        status = StringResources.format(R.string.call_bar_return, new Object[]{CallScreenKt.callLabel(callInfo2, clock2, composer)}, composer);
                        composer.end(false);
                    }
                    TextViews.text(status, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((Typography) composer.consume(typography)).statusStyle, composer, 0, 24960, 110590);
                    // The column must be closed here so the button is emitted as the row's next
                    // child rather than as a third line in the column.
                    composer.end(true);
                    ChannelUtils.button(clock, null, false, ContentScale.none, ActionExecutor.buttonColors(CallScreenKt.accent, PaintDefaults.contentColor, composer, 24624),
                            FlowSharing.composableLambda(-908863397, new BooleanContentLambda((byte) 3, this.flag), composer), composer, 1572864, 38);
                    // Closes the row; each startReusableNode above is matched by one end(true).
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
