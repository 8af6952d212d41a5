/*
 * Continuation for SettingsStage.resume that keeps the resume result and a label; invokeSuspend
 * stores the result, sets the label's top bit, and re-enters resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RSuspendState extends ContinuationBase {
    public final SettingsStage owner;
    public Object result;
    public int label;

    public RSuspendState(SettingsStage settingsStage, Continuation continuation) {
        super(continuation);
        this.owner = settingsStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
