package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlinx.coroutines.CoroutineScope;

/**
 * The avatars NotificationHelper puts on people and chats: stored avatar bytes decoded, or a
 * square in a colour picked from the id with the name's first letter on it.
 */
public final class AvatarBitmapLoader {
    // Backgrounds light text stays readable on; the id picks one.
    private static final int[] BACKGROUNDS = {0xFF3949AB, 0xFF00897B, 0xFFE65100, 0xFF6D4C41, 0xFF8E24AA, 0xFF2E7D32};

    public final Context context;
    public final CoroutineScope scope;

    public AvatarBitmapLoader(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Null when there are no bytes or they do not decode. */
    public final Bitmap fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public final Bitmap createPlaceholderBitmap(String name, String id) {
        // The background follows the id, so one person keeps one colour under any name.
        int background = BACKGROUNDS[Math.floorMod(id.hashCode(), BACKGROUNDS.length)];
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        String initial = name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setARGB(255, 255, 255, 255);
        paint.setTextSize(128f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(initial, 128f, 128f - (paint.descent() + paint.ascent()) / 2f, paint);
        return bitmap;
    }

    /** A chat with no avatar of its own: its title's letter on the colour of its id. */
    public final Bitmap createFallbackBitmap(ConversationKind kind, String title, String conversationId, boolean mention) {
        return createPlaceholderBitmap(title, conversationId);
    }
}
