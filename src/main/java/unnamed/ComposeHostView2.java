/*
 * View that hosts a composable function kept in observable state and runs it during composition.
 * setContent stores the function and starts composition at once if the view already has a compose
 * context or is attached. Because composeContent reads the state on each pass, a later setContent
 * recomposes with the new function.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView2 extends ComposeViewBase {
    public final ParcelableMutableState content;
    /**
     * Stays false until the first setContent call.
     */
    public boolean shouldCreateCompositionOnAttachedToWindow;

    public ComposeHostView2(Context context) {
        super(context);
        this.content = Ranges.mutableStateOf(null);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public final void composeContent(int i, ComposerState composer) {
        composer.startRestartGroup(420213850);
        // Bit 4 means this view changed and bit 2 means it did not. Example: i of 0 with no change
        // gives 2, and since (2 & 3) == 2 the composer may skip.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BinaryFunction binaryFunction = (BinaryFunction) this.content.getValue();
            if (binaryFunction != null) {
                // Separate group keys for the present and absent cases keep those two shapes from
                // being matched against each other.
                composer.startReplaceGroup(98585282);
                binaryFunction.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1238823553);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope relay = composer.endRestartGroup();
        if (relay != null) {
            // Stores on the restart scope a handler that holds this view and the same flags.
            relay.handler = new TaggedLambda2(this, i, (byte) 4);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView2.class.getName();
    }

    public final void setContent(BinaryFunction binaryFunction) {
        this.shouldCreateCompositionOnAttachedToWindow = true;
        this.content.setValue(binaryFunction);
        if (getComposeViewContext$ui() != null || isAttachedToWindow()) {
            createComposition();
        }
    }
}
