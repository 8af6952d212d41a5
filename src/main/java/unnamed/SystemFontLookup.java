/*
 * Turns a FontSpec whose URI uses the systemfont scheme into a platform Font. The URI authority
 * serves as a family name for Typeface.create, the typeface's Font is taken, and any variation
 * settings in the request are applied to a copy. Any other scheme, an unknown family or a failure
 * yields null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLookup extends ContextKey {
    // Resolves a "systemfont" URI whose authority names a system family.
    @Override
    public final Font resolveFont(FontSpec request) {
        Uri uri = request.uri;
        String variationSettings = request.variationSettings;
        String query = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        Font font = null;
        if (query != null) {
            Typeface typeface = Typeface.create(query, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create falls back to the default typeface for an unknown family, so a match
            // with the default is treated as not found.
            if (typeface != null && typeface.equals(defaultTypeface)) {
                typeface = null;
            }

            if (typeface != null) {
                Font baseFont = TypefaceFonts.fontOf(typeface);
                if (baseFont != null) {
                    if (TextUtils.isEmpty(variationSettings)) {
                        font = baseFont;
                    } else {
                        try {
                            font = new Font.Builder(baseFont).setFontVariationSettings(variationSettings).build();
                        } catch (IOException e) {
                            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                            font = null;
                        }
                    }
                }
            }
        }

        return font;
    }
}
