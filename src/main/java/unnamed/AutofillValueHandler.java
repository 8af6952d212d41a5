/*
 * Handles text and autofill input for a ChatScreenModel's chat input, with the kind byte choosing
 * the action and the enabled flag acting as a gate. When disabled, every kind returns false and
 * changes nothing. Kind 0 applies an autofill value and starts a send, kind 1 replaces the input
 * text, and any other kind inserts text into it.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHandler implements Logger2 {
    public final byte kind;
    public final boolean enabled;
    public final ChatScreenModel viewModel;

    public AutofillValueHandler(boolean enabled, ChatScreenModel viewModel, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            // Any kind other than 0 or 1 lands here. The text is inserted into the existing input
            // state instead of replacing it.
            default -> {
                AnnotatedText transferable = (AnnotatedText) obj;
                if (!this.enabled) {
                    yield false;
                }
                InputStateEdits.insertText(this.viewModel.inputState, transferable, false, false, 28);
                yield true;
            }
            case 1 -> {
                AnnotatedText transferable = (AnnotatedText) obj;
                if (!this.enabled) {
                    yield false;
                }
                this.viewModel.inputState.setText(transferable);
                yield true;
            }
            case 0 -> {
                AutofillArgs autofillArgs = (AutofillArgs) obj;
                if (!this.enabled) {
                    yield false;
                }
                AutofillValue value = autofillArgs.value;
                CharSequence textValue = null;
                // Only text autofill values reach the input. A non-text value leaves the input
                // unchanged, but isSending is still set and the task below still starts.
                if (value.isText()) {
                    textValue = value.getTextValue();
                }

                if (textValue != null) {
                    this.viewModel.inputState.setText(textValue);
                }
                // isSending is set before the task is launched, so it already reads true when the
                // ChatScreenTask begins.
                this.viewModel.isSending.setValue(Boolean.TRUE);

                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.viewModel.getCoroutineScope(), null, null, new ChatScreenTask(this.viewModel, null, (byte) 3), 3);

                yield true;
            }
        };
    }
}
