/*
 * Static helpers over the platform MessagingStyle API. One builds a message from text, a timestamp
 * and a sender Person, which needs API level 28 or higher. The other merges a Bundle into a
 * message's existing extras.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;

public abstract class MessagingHelper {
    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long j, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, j, person);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        // putAll replaces any extras that already use the same keys.
        message.getExtras().putAll(bundle);
    }
}
