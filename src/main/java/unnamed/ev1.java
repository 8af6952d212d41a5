package unnamed;

/**
 * The verify screen's start effect (AppHelpers.VerifyRoute, kind 5; keyed on Unit, so it runs once when the route
 * is shown): a route shown again over a view model that has already left (a state kept across a configuration
 * change) hands over to onLeft at once, as the leave dialog's confirm would have.
 */
public final class ev1 implements ve4 {
    public final Object captured0;
    public final Object captured1;
    public final byte kind;

    public ev1(Object obj, Object obj2, Object continuation, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VerifyViewModel viewModel = (VerifyViewModel) this.captured0;
        fe4 onLeft = (fe4) this.captured1;
        if (viewModel.uiState.getValue().left) {
            onLeft.invoke();
        }
        return zhb.a;
    }
}
