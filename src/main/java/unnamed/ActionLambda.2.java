// The rest of ActionLambda (ActionLambda.java): the variants other than 0, the toggle dialog, which no file of this
// version creates (MediaUiUtils.ToggleDialog is declared nowhere); out of the build (not-built.txt) until a file
// creates them.
package unnamed;

public final class ActionLambda implements ve4 {
    @Override
    public final Object m(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;
        switch (this.variant) {
            default:
                MediaUiUtils.ToggleDialog(
                        this.showDialog,
                        this.onConsentChange,
                        this.onConsentChangeSetFlag,
                        composer,
                        ju9.q(1));
                return zhb.a;
        }
    }
}
