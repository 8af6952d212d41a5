package unnamed;

/**
 * The verify screen's leave effect (AppHelpers.VerifyRoute, kind 0; keyed on the state's left flag): once the
 * view model's state turns left, onLeft takes the user off the screen.
 */
public final class VerifyLeaveEffect implements ve4 {
    public final Object captured0;
    public final Object captured1;
    public final byte kind;

    public VerifyLeaveEffect(Object obj, Object obj2, Object continuation, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        fe4 onLeft = (fe4) this.captured0;
        mg7 uiState = (mg7) this.captured1;
        if (((VerifyUiState) uiState.getValue()).left) {
            onLeft.invoke();
        }
        return zhb.a;
    }
}
