/*
 * Captures the arguments for one of four composable calls and replays them when invoked with a
 * composer and flags. The constructor used fixes kind, and invoke switches on it. Each branch
 * casts the stored Object fields back to the types that constructor took and forwards them with
 * the composer and an adjusted changed value, returning UnitMarker.INSTANCE. The constructors
 * spread their parameters over the shared fields in differing orders, so each branch must read the
 * field its constructor wrote.
 */
package unnamed;

public final class DispatchFunction2 implements BinaryFunction {
    /**
     * The four constructors, in declaration order, set this to 0, 3, 1 and 2. Any value other than
     * 0, 1 or 2 takes the default branch, which reads the layout of the String, Clock, Clock,
     * String constructor.
     */
    public final byte kind;
    public final Object first;
    public final FunctionType second;
    public final Object third;
    public final Object fourth;
    public final Object extra;
    public final int changed;

    public DispatchFunction2(AnchorTarget first, ComposableLambda2 second, RequestRecord fourth, Density extra, ComposableLambda2 third, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.extra = extra;
        this.third = third;
        this.changed = changed;
    }

    public DispatchFunction2(String first, Clock second, Clock third, String fourth, Density extra, int changed) {
        this.kind = (byte) 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.extra = extra;
        this.changed = changed;
    }

    public DispatchFunction2(String first, String third, Clock fourth, Density extra, ComposableLambda2 second, int changed) {
        this.kind = (byte) 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.extra = extra;
        this.second = second;
        this.changed = changed;
    }

    public DispatchFunction2(ComposableLambda2 second, Object first, Object third, Object fourth, Object extra, int changed) {
        this.kind = (byte) 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                AnchorTarget anchorTarget = (AnchorTarget) this.first;
                ComposableLambda2 secondLambda = (ComposableLambda2) this.second;
                RequestRecord requestRecord = (RequestRecord) this.fourth;
                Density density = (Density) this.extra;
                ComposableLambda2 thirdLambda = (ComposableLambda2) this.third;
                ((Number) flags).intValue();
                // Bit 0 is set before markChanged, e.g. changed 6 becomes markChanged(7); kinds 1
                // and 3 do the same.
                CommonUtils.TooltipAnchor(anchorTarget, secondLambda, requestRecord, density, thirdLambda, (Composer) composer, ChangedFlags.markChanged(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                String firstText = (String) this.first;
                String thirdText = (String) this.third;
                Clock clock = (Clock) this.fourth;
                Density density = (Density) this.extra;
                ComposableLambda2 lambda = (ComposableLambda2) this.second;
                ((Number) flags).intValue();
                ComposeHelpers.CameraPermissionGate(firstText, thirdText, clock, density, lambda, (Composer) composer, ChangedFlags.markChanged(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 2: {
                ComposableLambda2 lambda = (ComposableLambda2) this.second;
                ((Number) flags).intValue();
                // Unlike the other branches, bit 0 is set after markChanged, so the result always
                // has it set whatever markChanged returns.
                int changedFlags = ChangedFlags.markChanged(this.changed) | 1;
                // The captured lambda receives the four stored values in the order first, third,
                // fourth, extra.
                lambda.invoke(this.first, this.third, this.fourth, this.extra, (Composer) composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            default: {
                String firstText = (String) this.first;
                Clock secondClock = (Clock) this.second;
                Clock thirdClock = (Clock) this.third;
                String fourthText = (String) this.fourth;
                Density density = (Density) this.extra;
                ((Number) flags).intValue();
                CallTranscriptUiKt.ActionCard(firstText, secondClock, thirdClock, fourthText, density, (Composer) composer, ChangedFlags.markChanged(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
