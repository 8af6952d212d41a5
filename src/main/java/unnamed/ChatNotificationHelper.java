/*
 * Builds Android conversation shortcuts, each with a generated avatar bitmap, for chat
 * notifications. buildNotifications looks each requested id up in a map of entries. For each entry
 * found, renderBitmap draws an avatar and buildNotification wraps it in a long-lived shortcut with
 * a person, a locus id and a launch intent. renderBitmap first tries the bitmap cached for the
 * conversation's avatar bytes and otherwise draws one according to the conversation kind.
 * resolveTitle supplies a per-kind label when a conversation has no usable name. Two state flows
 * are kept, each exposed read-only.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import androidx.core.app.Person;
import androidx.core.content.LocusIdCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatNotificationHelper {
    public static final ChatNotificationHelperCompanion Companion = new ChatNotificationHelperCompanion();
    public long lastUpdated;
    public final Context context;
    public final ShortcutsManagerImpl preferences;
    public final IconRenderer iconRenderer;
    public final Object lock;
    public final HashMap cache;
    /**
     * Starts as false and is published read-only through enabledFlow.
     */
    public final MutableStateFlow enabledState;
    public final StateFlow enabledFlow;
    public final MutableStateFlow styleState;
    public final StateFlow styleFlow;

    public ChatNotificationHelper(Context context, SharedStateLauncher wallpaperStore) {
        ShortcutsManagerImpl preferences = new ShortcutsManagerImpl(context, (byte) 2);
        this.context = context;
        this.preferences = preferences;
        this.iconRenderer = new IconRenderer(context, wallpaperStore);
        lock = new Object();
        HashMap hashMap = new HashMap();
        this.cache = hashMap;
        this.enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabledFlow = FlowKt.asStateFlow(this.enabledState);
        // The ids of the conversations that have posted a notification: NotificationHelper adds
        // to this set, and ShortcutLauncher's pipeline splits it into groups and chats.
        this.styleState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.styleFlow = FlowKt.asStateFlow(this.styleState);
    }

    /**
     * Keeps the order of the list and silently drops ids with no map entry, so the result can be
     * shorter than the list. For example, ids [a, x, b] with no entry for x yield two shortcuts,
     * for a and b.
     */
    public static final ArrayList buildNotifications(LinkedHashMap map, ChatNotificationHelper helper, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ConversationEntry member = (ConversationEntry) map.get((String) it.next());
            ShortcutInfoCompat shortcutNotification;
            if (member == null) {
                shortcutNotification = null;
            } else {
                shortcutNotification = helper.buildNotification(member.getConversation(), member.getTitle(), helper.renderBitmap(member.getConversation(), member.getTitle()));
            }
            if (shortcutNotification != null) {
                arrayList.add(shortcutNotification);
            }
        }
        return arrayList;
    }

    /**
     * A cached bitmap for the conversation's own avatar bytes wins for every kind. Otherwise
     * ordinals 0, 3 and 4 get the fallback bitmap, 1 a group picture, and 2 a direct-chat picture.
     * Any other ordinal is logged and gives null.
     */
    public final Bitmap renderBitmap(NotifConversation notification, String str) {
        String key = notification.conversationId;
        List<NotifFace> list = notification.faces;

        byte[] bytes = notification.avatarBytes;
        IconRenderer iconRenderer = this.iconRenderer;
        Bitmap util = iconRenderer.cachedBitmap(bytes);
        if (util != null) {
            return util;
        }
        ConversationKind kind = notification.kind;
        // These getClass calls are null checks, and they run only after the cache lookup, so a
        // null kind, id or face list fails only when no cached bitmap exists.
        kind.getClass();
        key.getClass();
        list.getClass();
        int ordinal = kind.ordinal();
        if (ordinal == 0 || ordinal == 3 || ordinal == 4) {
            return iconRenderer.fallbackBitmap();
        }
        if (ordinal == 1) {
            // Two or more faces get a tiled grid; zero or one face gets the single group glyph
            // below.
            if (list.size() >= 2) {
                // Group avatar: tile up to four member faces on a grid
                List<NotifFace> avatars = CollectionUtils.takeFirst(list, 4);
                Bitmap result = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                result.getClass();
                Canvas canvasUtil = new Canvas(result);
                canvasUtil.drawColor(ContextUtils.toArgb(ColorTokens.BACKGROUND));
                PaintDefaults fallback = iconRenderer.getDefaults();
                int i2 = 0;
                for (Object obj : AppSupport.gridOffsets(0.03125F, avatars.size())) {
                    // The index counts up from zero, so this only trips if it wraps past the int
                    // range.
                    if (i2 < 0) {
                        EffectUtils.throwIndexOverflow();
                        throw null;
                    }
                    RectF placement = (RectF) obj;
                    // Assumes gridOffsets yields no more placements than there are avatars; an
                    // extra placement would throw IndexOutOfBoundsException here.
                    NotifFace avatar = avatars.get(i2);
                    RectF faceRect = new RectF(placement.left * 256.0F, placement.top * 256.0F, placement.right * 256.0F, placement.bottom * 256.0F);
                    Bitmap face = iconRenderer.cachedBitmap(avatar.avatarBytes);
                    if (face != null) {
                        // Centre-crops the face to the tile's aspect ratio. For a 300x200 face in
                        // a 120x120 tile, scale = min(2.5, 1.67) = 1.67 and the crop is 200x200.
                        // Then left = 50 and top = 0. Paint(3) sets anti-aliasing and bitmap
                        // filtering.
                        float scale = Math.min(face.getWidth() / faceRect.width(), face.getHeight() / faceRect.height());
                        int cropW = (int) (faceRect.width() * scale);
                        int cropH = (int) (faceRect.height() * scale);
                        int left = (face.getWidth() - cropW) / 2;
                        int top = (face.getHeight() - cropH) / 2;
                        canvasUtil.drawBitmap(face, new Rect(left, top, left + cropW, top + cropH), faceRect, new Paint(3));
                    } else {
                        // With no cached face, the tile is filled with colours derived from the
                        // member's node id, and the initials of the member's name are drawn on it.
                        ThemeColors theme = IconRenderer.colorsFor(avatar.nodeId, fallback);
                        Paint paint = new Paint();
                        paint.setColor(ContextUtils.toArgb(theme.background));
                        canvasUtil.drawRect(faceRect, paint);
                        IconRenderer.drawInitials(canvasUtil, Delay2.initials(avatar.name), faceRect, theme.foreground);
                    }
                    i2++;
                }
                return result;
            }
            // Colours come from the conversation id, so the same group always gets the same tint.
            // The glyph bounds leave about a fifth of the 256-pixel canvas on each side.
            ThemeColors theme = IconRenderer.colorsFor(key, iconRenderer.getDefaults());
            Bitmap result = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            result.getClass();
            Canvas canvasUtil = new Canvas(result);
            canvasUtil.drawColor(ContextUtils.toArgb(theme.background));
            Drawable icon = iconRenderer.context.getDrawable(R.drawable.ic_group_glyph);
            if (icon != null) {
                // mutate() gives this drawable its own state, so the tint does not leak into other
                // uses of the same resource.
                Drawable mutated = icon.mutate();
                if (mutated != null) {
                    mutated.setTint(ContextUtils.toArgb(theme.foreground));
                    mutated.setBounds(51, 51, 204, 204);
                    mutated.draw(canvasUtil);
                }
            }
            return result;
        }
        // Ordinals 0, 1, 3 and 4 have already returned, so only an unknown kind reaches the
        // log-and-null path.
        if (ordinal != 2) {
            Logger3.logUnexpected();
            return null;
        }
        return iconRenderer.renderDirect(str, key);
    }

    /**
     * The conversation id serves as the shortcut id, the person key and the locus id, so building
     * again for the same conversation describes the same shortcut. The intent opens MainActivity
     * with the route "chat/" plus the id.
     */
    public final ShortcutInfoCompat buildNotification(NotifConversation notification, String title, Bitmap avatar) {
        String conversationId = notification.conversationId;
        IconCompat icon = IconCompat.createWithBitmap(avatar);
        Person.Builder builder = new Person.Builder();
        builder.setKey(conversationId);
        builder.setName(title);
        builder.setIcon(icon);
        Person person = builder.build();
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class).setAction("android.intent.action.VIEW").putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + conversationId);
        intent.getClass();
        PersistableBundle extras = new PersistableBundle();
        // The icon mode is part of the fingerprint, so switching wallpaper use changes the
        // fingerprint even when the conversation and title are unchanged.
        String iconState = this.iconRenderer.usesWallpaper() ? "wallpaper" : "static";
        ((BaseBundle) extras).putString("knit.fingerprint", AppSupport.fingerprint(notification, title, iconState));
        ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(context, conversationId);
        String labelText = title;
        // Only the short label falls back to the app name; the person above keeps the blank title
        // as its name.
        if (StringRemovers.isBlank((CharSequence) labelText)) {
            labelText = context.getString(R.string.app_name);
            labelText.getClass();
        }
        builder2.setShortLabel(labelText);
        builder2.setLongLived(true);
        builder2.setIcon(icon);
        builder2.setPerson(person);
        builder2.setLocusId(new LocusIdCompat(conversationId));
        builder2.setIntent(intent);
        builder2.setExtras(extras);
        return builder2.build();
    }

    /**
     * A non-null, non-blank name is returned as is. Otherwise kinds 0, 1, 3 and 4 map to string
     * resources, kind 2 to the literal "?", and any other kind is logged and gives null. kind is
     * null-checked first, even when a name is present.
     */
    public final String resolveTitle(ConversationKind kind, String name) {
        kind.getClass();
        String present = name;
        if (present != null) {
            String str = StringRemovers.isBlank((CharSequence) present) ? null : present;
            if (str != null) {
                return str;
            }
        }
        int ordinal = kind.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            String string = context.getString(R.string.notif_title_nearby);
            string.getClass();
            return string;
        } else if (ordinal == 1) {
            String string2 = context.getString(R.string.group_unnamed);
            string2.getClass();
            return string2;
        } else if (ordinal == 2) {
            return "?";
        } else {
            if (ordinal == 3) {
                String string3 = context.getString(R.string.notif_title_meshtastic);
                string3.getClass();
                return string3;
            } else if (ordinal == 4) {
                String string4 = context.getString(R.string.commons_title);
                string4.getClass();
                return string4;
            } else {
                Logger3.logUnexpected();
                return null;
            }
        }
    }
}
