/*
 * Menu click listener whose meaning depends on kind. Kind 0 treats first and second as an
 * ActionHandler and an ActionPayload and dispatches the payload value. Any other kind treats them
 * as a Context and a TextClassification and launches the classification's intent. Both paths
 * consume the click by returning true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickAction implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuItemClickAction(Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final byte kind = this.kind;
        switch (kind) {
            case 0: {
                ActionHandler handler = (ActionHandler) this.first;
                ActionPayload payload = (ActionPayload) this.second;
                handler.dispatcher.dispatch(payload.value);
                return true;
            }
            default: {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();
                int requestCode;
                if (text != null) {
                    // The request code comes from the text, so distinct texts get distinct
                    // PendingIntents; for example "abc" gives 96354, and null text gives 0.
                    requestCode = text.hashCode();
                } else {
                    requestCode = 0;
                }

                Intent intent = classification.getIntent();
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592);
                IntentLauncher.launch(pendingIntent);
                return true;
            }
        }
    }
}
