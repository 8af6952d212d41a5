/*
 * Builds a platform Notification.MessagingStyle from a user, a conversation title, a group flag
 * and two message lists. The constructor rejects a user whose name is empty. addMessage appends to
 * messages and keeps at most 25 of them. apply first settles the group flag, then creates the
 * platform style for the user. It adds every message, then every historic message, in list order,
 * sets the title and group flag, and attaches the style to the platform builder taken from its
 * argument.
 */
package unnamed;

import android.app.Notification;
import android.text.TextUtils;

import java.util.ArrayList;

public final class MessagingStyleBuilder extends NotificationStyle {
    public String conversationTitle;
    public Boolean isGroupConversation;
    public final ArrayList messages = new ArrayList();
    public final ArrayList historicMessages = new ArrayList();
    public final PersonCompat user;

    public MessagingStyleBuilder(PersonCompat user) {
        // TextUtils.isEmpty is true for both a null name and an empty name.
        if (TextUtils.isEmpty(user.name)) {
            ProtoSerialization.fail("User's name must not be empty.");
            throw null;
        }
        this.user = user;
    }

    @Override
    public final void apply(BuilderAccessor tq1) {
        NotificationBuilder builder = (NotificationBuilder) this.builder;
        boolean z = false;

        // The explicit flag wins, falling back to false, when there is no builder, when the target
        // SDK is 28 or higher, or when the flag was set. Only an older target with the flag unset
        // uses the title. For example, target 27, flag null and title "Team" give true.
        if (builder == null || builder.context.getApplicationInfo().targetSdkVersion >= 28 || this.isGroupConversation != null) {
            Boolean isGroupConversation = this.isGroupConversation;
            if (isGroupConversation != null) {
                z = isGroupConversation;
            }
        } else if (conversationTitle != null) {
            z = true;
        }

        // Writing the decision back means isGroupConversation is never null when it is passed to
        // the platform style below.
        setGroupConversation(z);
        Notification.MessagingStyle style = PersonMessagingStyles.create(ListFactory.toPerson(user));

        for (Object o : this.messages) {
            MediaDescriptionHolder ho = (MediaDescriptionHolder) o;
            PersonCompat sender = ho.sender;
            // Each stored holder becomes a platform Message with its text, timestamp and converted
            // sender, followed by its data.
            Notification.MessagingStyle.Message message = MessageHelper.create(ho.text, ho.timestamp, ListFactory.toPerson(sender));
            MessageHelper.setData(message, ho.data);
            MessagingHelper.addMessageToBuilder(style, message);
        }

        for (Object o : this.historicMessages) {
            MediaDescriptionHolder ho = (MediaDescriptionHolder) o;
            PersonCompat sender = ho.sender;
            Notification.MessagingStyle.Message message = MessageHelper.create(ho.text, ho.timestamp, ListFactory.toPerson(sender));
            MessageHelper.setData(message, ho.data);
            HistoricMessageHelper.addHistoricMessage(style, message);
        }

        MessagingHelper.setConversationTitle(style, conversationTitle);
        PersonMessagingStyles.setGroupConversation(style, this.isGroupConversation);
        style.setBuilder((Notification.Builder) tq1.platformBuilder);
    }

    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$MessagingStyle";
    }

    public final void addMessage(String payload, long timestamp, PersonCompat sender) {
        MediaDescriptionHolder ho = new MediaDescriptionHolder(payload, timestamp, sender);
        ArrayList arrayList = this.messages;
        arrayList.add(ho);
        // Adding the 26th message drops index 0, the oldest one. historicMessages has no such cap
        // here.
        if (arrayList.size() > 25) {
            arrayList.remove(0);
        }
    }

    public final void setConversationTitle(String g) {
        this.conversationTitle = g;
    }

    public final void setGroupConversation(boolean z) {
        this.isGroupConversation = z;
    }
}
