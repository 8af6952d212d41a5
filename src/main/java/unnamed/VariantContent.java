package unnamed;

/**
 * Composable content that draws a call panel for the given variant: the first switch-map case
 * shows CallInfoPanel, and every other variant shows CallStatusPanel with a compact flag. Both
 * panels get the same call snapshot, texts, caller status, route view, colors and click action.
 */
public final class VariantContent implements SuspendFunction3 {

    public final CallSnapshot callInfo;

    public final String primaryText;

    public final String secondaryText;

    public final CallerContext callerContext;

    public final RouteView routeView;

    public final CallColors colors;

    public final fe4 onClick;

    public VariantContent(CallSnapshot callInfo2, String str, String str2, CallerContext callerContext, RouteView routeView, CallColors callColors, fe4 onClick) {
        this.callInfo = callInfo2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.callerContext = callerContext;
        this.routeView = routeView;
        this.colors = callColors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VariantKind mode = (VariantKind) obj;
        cg4 composer = (cg4) obj2;
        int intValue = (Integer) obj3;
        mode.getClass();
        // When neither bit of mask 6 is set, bit 4 is added if composer.d reports the ordinal
        // changed and bit 2 if not, so the check below sees the mode's state.
        if ((intValue & 6) == 0) {
            intValue |= composer.d(mode.ordinal()) ? 4 : 2;
        }
        // For example intValue 18 gives (18 & 19) == 18, which passes false to R; when R returns
        // false the panel is skipped and U() is called.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            int branch = f11.$SwitchMap$unnamed$vv3[mode.ordinal()];
            CallSnapshot callInfo2 = this.callInfo;
            String str = this.primaryText;
            String str2 = this.secondaryText;
            CallerContext callerContext = this.callerContext;
            RouteView routeView = this.routeView;
            CallColors callColors = this.colors;
            fe4 onClick = this.onClick;
            switch (branch) {
                case 1:
                    // Each branch opens its own group with a distinct key and closes it with
                    // p(false), so changing variant swaps the group instead of reusing it.
                    composer.a0(-1463882866);
                    CallScreenKt.CallInfoPanel(callInfo2, str, str2, callerContext.status, routeView, callColors, onClick, composer, 0);
                    composer.p(false);
                    break;
                default:
                    composer.a0(-1463879193);
                    // The compact flag is true only for VariantKind.COMPACT; other variants that
                    // reach here get false.
                    CallScreenKt.CallStatusPanel(callInfo2, str, str2, callerContext.status, routeView, callColors, mode == VariantKind.COMPACT, onClick, composer, 0);
                    composer.p(false);
                    break;
            }
        } else {
            composer.U();
        }
        return UnitMarker.INSTANCE;
    }
}
