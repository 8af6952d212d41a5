/*
 * Menu click listener whose kind byte decides how the two stored objects are read. Kind 0 forwards
 * a menu action's value to its owner's selection callback. Any other kind sends a text
 * classification's intent as a pending activity.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    MenuOwner owner = (MenuOwner) first;
                    MenuAction action = (MenuAction) second;
                    owner.onItemSelected.invoke(action.value);
                    // Both branches return true, which marks the click as handled.
                    return true;
                }
            default:
                {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    String text = classification.getText();
                    // The request code is the text's hash, or 0 when the classification has no
                    // text, so differing texts usually get separate request codes.
                    PendingIntentHelper.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592));
                    return true;
                }
        }
    }
}
