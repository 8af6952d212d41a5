/*
 * Two-argument function object that renders caller information by passing its six stored values
 * and the composer to CallScreenKt.CallerInfo. The constructor used to build it fixes variant, and
 * variant decides how the int flags argument is formed.
 */
package unnamed;

import kotlin.Unit;

public final class GatedStep implements BinaryFunction {
    public final byte variant;
    public final CallerContext callerContext;
    public final String name;
    public final boolean permissionOverride;
    public final boolean requestLogging;
    public final Clock resultHandler;
    public final Clock usageReport;

    // The trailing int only tells this constructor apart from the other one.
    public GatedStep(CallerContext callerContext, String name, boolean permissionOverride, boolean requestLogging, Clock resultHandler, Clock usageReport, int overloadTag) {
        // Variant 1 takes the default branch of invoke, which ignores the caller's changed value.
        this.variant = (byte) 1;
        this.callerContext = callerContext;
        this.name = name;
        this.permissionOverride = permissionOverride;
        this.requestLogging = requestLogging;
        this.resultHandler = resultHandler;
        this.usageReport = usageReport;
    }

    public GatedStep(CallerContext callerContext, String name, boolean permissionOverride, boolean requestLogging, Clock resultHandler, Clock usageReport) {
        this.variant = (byte) 0;
        this.callerContext = callerContext;
        this.name = name;
        this.permissionOverride = permissionOverride;
        this.requestLogging = requestLogging;
        this.resultHandler = resultHandler;
        this.usageReport = usageReport;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = zhb.a;
        switch (this.variant) {
            case 0:
                cg4 composer = (cg4) composerArg;
                int changed = (Integer) changedArg;
                // The low bit of changed is passed to R, along with whether the two low bits
                // differ from 2. For changed 2 the second argument is false, and for 0 or 3 it is
                // true. When R returns false, U is called instead of CallerInfo.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    CallScreenKt.CallerInfo(this.callerContext, this.name, this.permissionOverride, this.requestLogging, this.resultHandler, this.usageReport, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            default:
                cg4 composer2 = (cg4) composerArg;
                // The flags come from NetworkType.q(1) and not from the second argument, which
                // this branch never reads.
                int flags = NetworkType.q(1);
                CallScreenKt.CallerInfo(this.callerContext, this.name, this.permissionOverride, this.requestLogging, this.resultHandler, this.usageReport, composer2, flags);
                return unit;
        }
    }
}
