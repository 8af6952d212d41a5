/*
 * Collects a user, a conversation title, a group flag and two message lists, and applyTo turns
 * them into a platform Notification.MessagingStyle attached to the holder's Notification.Builder.
 * addMessage keeps only the newest 25 messages, while historic messages go in after them through a
 * separate adder. applyTo settles the group flag before anything reads it, so its later use sees a
 * non-null value.
 */
package unnamed;

import android.app.Notification;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationMessagingStyleBuilder extends NotificationStyle {
    public String conversationTitle;
    public Boolean isGroupConversation;
    public final PersonCompat user;
    public final ArrayList messages = new ArrayList();
    public final ArrayList historicMessages = new ArrayList();

    /**
     * A null or empty user name is rejected through throwIllegalArgument, and the throw null after
     * it is reached only if that call returns.
     */
    public NotificationMessagingStyleBuilder(PersonCompat user) {
        if (TextUtils.isEmpty(user.name)) {
            Logger2.throwIllegalArgument("User's name must not be empty.");
            throw null;
        }
        this.user = user;
    }

    @Override // unnamed.NotificationStyle
    public final void applyTo(NotificationBuilderHolder builderHolder) {
        Notification.MessagingStyle compatBuilder;
        boolean isGroup;
        ComponentHost host = (ComponentHost) this.compatBuilder;
        // For an app targeting below API 28 with no flag set, a title implies a group: title
        // "Team" gives true, and no title gives false. In every other case an unset flag counts as
        // false.
        if (host != null && host.context.getApplicationInfo().targetSdkVersion < 28 && this.isGroupConversation == null) {
            isGroup = this.conversationTitle != null;
        } else {
            Boolean bool = this.isGroupConversation;
            if (bool != null) {
                isGroup = bool.booleanValue();
            } else {
                isGroup = false;
            }
        }
        setGroupConversation(isGroup);
        compatBuilder = StyleConfigurer.create(MiscUtils.toPerson(this.user));
        Iterator it = this.messages.iterator();
        while (it.hasNext()) {
            EnvelopeRequest entry = (EnvelopeRequest) it.next();
            PersonCompat sender = entry.payload;
            Notification.MessagingStyle.Message message = MessageFactory.create(entry.name, entry.timestamp, MiscUtils.toPerson(sender));
            MessageFactory.attachExtras(message, entry.extras);
            SenderStyleAdder.add(compatBuilder, message);
        }
        Iterator it2 = this.historicMessages.iterator();
        while (it2.hasNext()) {
            EnvelopeRequest entry = (EnvelopeRequest) it2.next();
            PersonCompat sender = entry.payload;
            Notification.MessagingStyle.Message message = MessageFactory.create(entry.name, entry.timestamp, MiscUtils.toPerson(sender));
            MessageFactory.attachExtras(message, entry.extras);
            HistoricStyleAdder.add(compatBuilder, message);
        }
        Boolean bool2 = this.isGroupConversation;
        // Non-null here because setGroupConversation ran above.
        bool2.getClass();
        SenderStyleAdder.setTitle(compatBuilder, this.conversationTitle);
        StyleConfigurer.setGroup(compatBuilder, bool2);
        compatBuilder.setBuilder((Notification.Builder) builderHolder.builder);
    }

    @Override // unnamed.NotificationStyle
    public final String getTemplateName() {
        return "androidx.core.app.NotificationCompat$MessagingStyle";
    }

    public final void addMessage(String name, long timestamp, PersonCompat person) {
        EnvelopeRequest entry = new EnvelopeRequest(name, timestamp, person);
        this.messages.add(entry);
        // Drops the oldest entry once the list passes 25, so the 26th add removes index 0.
        if (this.messages.size() > 25) {
            this.messages.remove(0);
        }
    }

    public final void setConversationTitle(String title) {
        this.conversationTitle = title;
    }

    public final void setGroupConversation(boolean isGroupConversation) {
        this.isGroupConversation = Boolean.valueOf(isGroupConversation);
    }
}
