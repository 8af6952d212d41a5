/*
 * Static pass-throughs, each calling one Android framework method on the object it is given. They
 * cover notification channel conversation data, SDK extension versions, accessibility state
 * descriptions, display cutout waterfall insets, window decor fitting, content capture importance
 * and editor surrounding text. None of them keeps state or depends on another, so they can be
 * called in any order. Each one needs a platform level that has the method it calls.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiHelper {
    public static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    public static void loadExtensionVersion(int i) {
        SdkExtensions.getExtensionVersion(i);
    }

    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo a11yNodeInfo) {
        return a11yNodeInfo.getStateDescription();
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void isImportantConversation(NotificationChannel notificationChannel) {
        notificationChannel.isImportantConversation();
    }

    public static void setConversationId(NotificationChannel notificationChannel, String parentId, String conversationId) {
        notificationChannel.setConversationId(parentId, conversationId);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setImportantForContentCapture(View view) {
        // The value 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, so this only ever marks the view
        // as important and never resets it.
        view.setImportantForContentCapture(1);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence text) {
        // Start offset 0 tells the editor that the given text begins at the very start of the
        // field's content.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo a11yNodeInfo, CharSequence stateDescription) {
        a11yNodeInfo.setStateDescription(stateDescription);
    }
}
