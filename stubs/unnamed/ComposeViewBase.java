package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose stand-in: alias layer (Compose's AbstractComposeView, the view that hosts a composition, as
// ComposeHostView2 names it); see ComposeStandIn. Its composition runs composeContent under the stand-in.
public abstract class ComposeViewBase extends ViewGroup {
    Object composition;

    public ComposeViewBase(Context context) { super(context); ComposeStandIn.created(this); }

    public abstract void composeContent(int changed, ComposerState composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() { return true; }

    public Object getComposeViewContext$ui() { return composition; }

    public void createComposition() {
        if (composition == null) {
            composition = ComposeStandIn.setContent(getContext(), (Function2<Object, Object, Object>) (composer, changed) -> {
                composeContent(0, (ComposerState) composer);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) createComposition();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { }
}
