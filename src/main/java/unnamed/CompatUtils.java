/*
 * Thin static wrappers around the class-typed and builder-based Android APIs: package lookup with
 * PackageInfoFlags, typed Bundle and Intent parcelable reads, editor bounds for CursorAnchorInfo,
 * and StaticLayout line-break settings. Callers pass plain arguments and get the platform call's
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public abstract class CompatUtils {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero request no optional PackageInfo fields; if the package name is not found,
        // NameNotFoundException is thrown.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String str, Bundle bundle) {
        // The requested class is always ParcelablePayload, whatever key is passed.
        return bundle.getParcelable(str, ParcelablePayload.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static final void setEditorBoundsInfoCompat(CursorAnchorInfo.Builder builder, RequestData requestData) {
        // Editor and handwriting bounds get the same rectangle, built twice from requestData by
        // SlotTable.toRect.
        builder.setEditorBoundsInfo(BoundsBuilderFactory.builder().setEditorBounds(SlotTable.toRect(requestData)).setHandwritingBounds(SlotTable.toRect(requestData)).build());
    }

    public static final void setLineBreakConfigCompat(StaticLayout.Builder builder, int i, int i2) {
        // i is passed on as the line-break style and i2 as the word style; neither is checked
        // here.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
