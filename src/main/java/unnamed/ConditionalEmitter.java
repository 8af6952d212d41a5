/*
 * Adapts a three-argument suspend-function call into DiagnosticsScreen.crashReport, passing the
 * captured report, delay and Clock along with the second argument cast to cg4.
 */
package unnamed;

public final class ConditionalEmitter implements SuspendFunction3 {

    public final CrashReport source;
    public final long delayMillis;
    public final Clock handler;

    public ConditionalEmitter(CrashReport source, long delayMillis, Clock handler) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object outerScope, Object innerScope, Object outerScope2) {
        mr5 receiverScope = (mr5) outerScope;
        cg4 innerScopeComposer = (cg4) innerScope;
        int outerScopeInt = (Integer) outerScope2;
        receiverScope.getClass();
        // R receives bit 0 of the int and whether its bits under mask 17 differ from exactly 16;
        // for example 16 gives false, while 17 and 0 give true. When R returns false, U runs
        // instead of the report.
        if (innerScopeComposer.R(outerScopeInt & 1, (outerScopeInt & 17) != 16)) {
            DiagnosticsScreen.crashReport(source, delayMillis, handler, innerScopeComposer, 8);
        } else {
            innerScopeComposer.U();
        }
        return UnitMarker.INSTANCE;
    }
}
