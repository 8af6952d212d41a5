package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged into the same name core-telecom's endpoint mapping (toEndpoints), which hands on to the real one.
public class AppSupport {
    public AppSupport() { ComposeStandIn.created(this); }
    public static <T> T row(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "AppSupport.row", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    /**
     * What a chat's launcher shortcut shows (id, title, kind, avatar, member faces) and the icon state, in one
     * string, so a shortcut is pushed again only when one of them changed.
     */
    public static String fingerprint(NotifConversation chat, String title, String iconState) {
        StringBuilder faces = new StringBuilder();
        if (chat.faces != null) {
            for (Object o : chat.faces) {
                NotifFace face = (NotifFace) o;
                faces.append(face.nodeId).append('/').append(face.name).append('/').append(java.util.Arrays.hashCode(face.avatarBytes)).append(';');
            }
        }
        return chat.conversationId + "|" + title + "|" + chat.kind + "|" + java.util.Arrays.hashCode(chat.avatarBytes) + "|" + faces + "|" + iconState;
    }
    /** The fingerprint a published shortcut carries in its extras ("knit.fingerprint"), or null. */
    public static String describe(androidx.core.content.pm.ShortcutInfoCompat shortcut) {
        android.os.PersistableBundle extras = shortcut.getExtras();
        return extras != null ? extras.getString("knit.fingerprint") : null;
    }
    /**
     * Where a group avatar's member faces go, as fractions of its side, with gap between tiles: two faces side by
     * side, three as one half and two quarters, four in a two by two grid.
     */
    public static java.util.List<android.graphics.RectF> gridOffsets(float gap, int count) {
        float lo = 0.5f - gap / 2f, hi = 0.5f + gap / 2f;
        java.util.List<android.graphics.RectF> cells = new java.util.ArrayList<>();
        if (count <= 1) {
            cells.add(new android.graphics.RectF(0f, 0f, 1f, 1f));
        } else if (count == 2) {
            cells.add(new android.graphics.RectF(0f, 0f, lo, 1f));
            cells.add(new android.graphics.RectF(hi, 0f, 1f, 1f));
        } else if (count == 3) {
            cells.add(new android.graphics.RectF(0f, 0f, lo, 1f));
            cells.add(new android.graphics.RectF(hi, 0f, 1f, lo));
            cells.add(new android.graphics.RectF(hi, hi, 1f, 1f));
        } else {
            cells.add(new android.graphics.RectF(0f, 0f, lo, lo));
            cells.add(new android.graphics.RectF(hi, 0f, 1f, lo));
            cells.add(new android.graphics.RectF(0f, hi, lo, 1f));
            cells.add(new android.graphics.RectF(hi, hi, 1f, 1f));
        }
        return cells;
    }

    /** core-telecom's EndpointUtils.getEndpointsFromAudioDeviceInfo, which AudioDeviceMonitor calls under this name: the call endpoints of these audio devices. */
    public static java.util.List toEndpoints(android.content.Context context, int streamType, java.util.List devices) {
        return androidx.core.telecom.internal.utils.EndpointUtils.Companion.getEndpointsFromAudioDeviceInfo(context, streamType, devices);
    }
}
