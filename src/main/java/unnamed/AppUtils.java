/*
 * Static helpers for the app. Intent helpers open location settings, open a link, share text and
 * resolve an activity's parent. Other helpers check device models, format and parse hex, validate
 * lists of 32-bit values, test whether a relay envelope is fresh, and compute a Poly1305 tag on
 * top of the little-endian read and write helpers. GroupsScreen gets a StatusMonitor, collects its
 * shared state, remembers callbacks and passes them to GroupsList, which hands three keyed lambdas
 * to vr8.a. getGroupsIcon builds its vector icon on the first call and keeps it in a static field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class AppUtils {
    public static final float iconSize = 32.0f;

    public static ImageVector otherIconCache;
    public static ImageVector extraIconCache;

    /**
     * Resolves the colour resource against the context's current theme, so themed colours come out
     * right, then converts the packed int through ContextUtils.colorToLong.
     */
    public static long getColorValue(Context context, int i) {
        return ContextUtils.colorToLong(context.getResources().getColor(i, context.getTheme()));
    }

    public static ImageVector cachedDescription;

    public static ImageVector iconCache;

    public static ImageVector iconCacheI;

    /**
     * Builds the icon on the first call and stores it in iconCacheI. Later calls return that same
     * instance without rebuilding the path.
     */
    public static final ImageVector getGroupsIcon() {
        ImageVector imageVector = iconCacheI;
        if (imageVector != null) {
            return imageVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultsHolder.DEFAULT_INDEX;
        SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
        PathBuilder pathBuilder = new PathBuilder();
        // Six closed subpaths on a 24 by 24 grid: the centre figure's shoulders, the left head,
        // the left shoulders, the right head, the right shoulders and, last, the centre head.
        pathBuilder.moveTo(12.0f, 12.75f);
        pathBuilder.curveToRelative(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f);
        pathBuilder.curveToRelative(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f);
        pathBuilder.lineTo(18.0f, 18.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.lineToRelative(0.0f, -1.61f);
        pathBuilder.curveToRelative(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f);
        pathBuilder.curveTo(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 13.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.13f, 14.1f);
        pathBuilder.curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
        pathBuilder.curveToRelative(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
        pathBuilder.curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.lineToRelative(4.5f, 0.0f);
        pathBuilder.verticalLineToRelative(-1.61f);
        pathBuilder.curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
        pathBuilder.close();
        pathBuilder.moveTo(20.0f, 13.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(24.0f, 16.43f);
        pathBuilder.curveToRelative(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
        pathBuilder.curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
        pathBuilder.curveToRelative(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
        pathBuilder.curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.lineToRelative(4.5f, 0.0f);
        pathBuilder.verticalLineTo(16.43f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 6.0f);
        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.curveTo(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
        ImageVector build = iconBuilder.build();
        iconCacheI = build;
        return build;
    }

    /**
     * Returns null when the activity declares no parent. If the parent has no parent of its own,
     * the intent is built with Intent.makeMainActivity; otherwise it is a plain intent aimed at
     * that component. A lookup failure propagates as NameNotFoundException.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName parent = new ComponentName(componentName.getPackageName(), parentName);
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    /**
     * Prefers the parentActivityName attribute and falls back to the
     * android.support.PARENT_ACTIVITY meta-data entry. It returns null when neither is present.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the app's package.
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Returns the 52 stored fraction bits with the hidden leading bit made explicit. For example,
     * 1.0 has fraction bits 0 and exponent 0, so the result is 0x10000000000000. Zero and
     * subnormals have no hidden bit, so their fraction is shifted left by one instead.
     */
    public static long getSignificand(double d) {
        // Fails for NaN and infinities, whose unbiased exponent is 1024.
        Checks.checkArgument("not a normal value", isNormalValue(d));
        int exponent = Math.getExponent(d);
        long l = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        if (exponent == -1023) {
            return l << 1;
        }
        return l | 0x10000000000000L;
    }

    /**
     * True only when the manufacturer or the brand matches, case-insensitively, and the model is
     * exactly the listed one. The getClass calls throw NullPointerException if a Build field is
     * null.
     */
    public static boolean isBluDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Blu")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Blu")) {
                return false;
            }
        }
        if ("studio x10".equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * Same manufacturer-or-brand and model test as isBluDevice, for a different maker and model.
     */
    public static boolean isItelDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Itel")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Itel")) {
                return false;
            }
        }
        if ("itel w6004".equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * Same manufacturer-or-brand and model test, for a third maker and model.
     */
    public static boolean isPositivoDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Positivo")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Positivo")) {
                return false;
            }
        }
        if ("twist 2 pro".equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * Same manufacturer-or-brand and model test, for a fourth maker and model.
     */
    public static boolean isVivoDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Vivo")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Vivo")) {
                return false;
            }
        }
        if ("vivo 1805".equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * NaN counts as near zero, as does any magnitude below 0.5. For example, 0.49f is near zero
     * but -0.5f is not.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * The allowed age is 900000, or 46800000 when the type is "profile", in the same unit as
     * getSentAt and j. The comparison is inclusive: with j - sentAt = 1000000, a "profile"
     * envelope is fresh and any other type is stale.
     */
    public static final boolean isEnvelopeFresh(RelayEnvelope relayEnvelope, long j) {
        String type = relayEnvelope.getType();
        long j2 = 900000;
        if (Equality.equal(type, "profile")) {
            j2 = 46800000;
        }
        if (j - relayEnvelope.getSentAt() <= j2) {
            return true;
        }
        return false;
    }

    /**
     * Every finite double, zero and subnormals included, has an exponent of at most 1023, so only
     * NaN and infinities fail this test.
     */
    public static boolean isNormalValue(double d) {
        if (Math.getExponent(d) <= 1023) {
            return true;
        }
        return false;
    }

    public static Class reflectClass;
    public static Method reflectMethodF;
    public static Method reflectMethodG;
    public static Method reflectMethodH;

    /**
     * Reads four bytes starting at i, least significant first. The final mask undoes sign
     * extension from the int shift of the top byte, so bytes 01 02 03 04 give 0x04030201 and a top
     * byte of ff still gives a positive value.
     */
    public static long readLittleEndianInt(int i, byte[] bArr) {
        return (((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16)) & 4294967295L;
    }

    /**
     * The intent carries an added flag. Any failure to start the activity, such as no app handling
     * the action, is swallowed silently.
     */
    public static final void openLocationSettings(Context context) {
        context.getClass();
        Intent addFlags = new Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(268435456);
        addFlags.getClass();
        try {
            context.startActivity(addFlags);
        } catch (Throwable th) {
        }
    }

    /**
     * Opens str with a VIEW intent. As with openLocationSettings, a launch failure is ignored and
     * the caller gets no signal.
     */
    public static final void openUrl(Context context, String str) {
        context.getClass();
        str.getClass();
        Intent addFlags = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(str))).addFlags(268435456);
        addFlags.getClass();
        try {
            context.startActivity(addFlags);
        } catch (Throwable th) {
        }
    }

    /**
     * Strips in order a leading '-', then a '+', a trailing 'L', and a lowercase "0x" prefix when
     * at least one digit follows it. So "-0x1aL" parses as 26 and is negated to -26. An empty
     * string throws from charAt(0).
     */
    public static int parseHexInt(String str) {
        int index = 0;
        int negative;
        if (str.charAt(0) == '-') {
            str = str.substring(1);
            negative = 1;
        } else {
            negative = 0;
        }
        if (str.charAt(0) == '+') {
            str = str.substring(1);
        }
        int last = str.length() - 1;
        if (str.charAt(last) == 'L') {
            str = str.substring(0, last);
        }
        if (str.length() >= 3 && str.charAt(0) == '0' && str.charAt(1) == 'x') {
            str = str.substring(2);
        }
        // Digits accumulate in a long and are cast to int at the end, so "ffffffff" gives
        // 4294967295, which becomes -1.
        int length = str.length();
        long value = 0L;
        for (; index < length; index++) {
            long shifted = value << 4;
            int digit = str.charAt(index);
            if (digit <= '9' && digit >= '0') {
                digit -= '0';
            } else if (digit <= 'f' && digit >= 'a') {
                // 'a' is 97, so subtracting 87 maps a to f onto 10 to 15. Likewise 'A' is 65 and
                // 55 maps A to F onto 10 to 15.
                digit -= 87;
            } else if (digit <= 'F' && digit >= 'A') {
                digit -= 55;
            } else {
                digit = -1;
            }
            if (digit == -1) {
                throw new NumberFormatException(Strings.concat3("Invalid hex char for string '", str, "'"));
            }
            value = shifted | digit;
        }
        return (int) (negative != 0 ? -value : value);
    }

    public static final void shareText(Context context, String str, String str2) {
        context.getClass();
        str.getClass();
        str2.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        Intent addFlags = Intent.createChooser(intent, str2).addFlags(268435456);
        addFlags.getClass();
        try {
            context.startActivity(addFlags);
        } catch (Throwable th) {
        }
    }

    /**
     * Integer.MAX_VALUE means unbounded and is returned unchanged. Any other result is clamped at
     * zero, so (5, 8) gives 0 and (10, 3) gives 7.
     */
    public static final int subtractUnlessUnbounded(int i, int i1) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        int i2 = i - i1;
        return i2 < 0 ? 0 : i2;
    }

    /**
     * A null second list leaves the first unchanged. A valid second list that is wholly contained
     * in the first replaces it. Anything else yields null.
     */
    public static List intersectPins(List list, List list2) {
        if (list2 == null) {
            return list;
        }
        if (isValidPinList(list2) && list.containsAll(list2)) {
            return list2;
        }
        return null;
    }

    /**
     * Each argument gets change flags three bits apart, with 4, 32 and 256 marking changed and 2,
     * 16 and 128 marking unchanged. The constant 1024 sets the unchanged bit of statusMonitor's
     * slot.
     */
    public static final void GroupsScreen(Clock clock, UnaryFunction unaryFunction, Clock clock2, StatusMonitor statusMonitor, Composer composer, int i) {
        StatusMonitor statusMonitor2;
        clock.getClass();
        unaryFunction.getClass();
        composer.startRestartGroup(1228600276);
        int i2 = i | (composer.changedInstance(clock) ? 4 : 2) | (composer.changedInstance(unaryFunction) ? 32 : 16) | (composer.changedInstance(clock2) ? 256 : 128) | 1024;
        // 1170 is the unchanged bit of all four slots, so the body is skipped only when every
        // input reads as unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            int i3;
            // On a recomposition whose defaults are still valid, the passed statusMonitor is kept.
            // Otherwise one is fetched through Koin from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 7168 covers bits 10 to 12, which clears statusMonitor's flags once its value is
                // settled.
                i3 = i2 & ~7168;
                statusMonitor2 = statusMonitor;
            } else {
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    ErrorLog.logWarning("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = Equality.creationExtras(owner);
                org.koin.core.scope.Scope scope = eo5.a(composer);
                statusMonitor2 = (StatusMonitor) mfb.Q(Debug.kotlinClass(StatusMonitor.class), owner.getStore(), extras, scope, null);
                i3 = i2 & ~7168;
            }
            composer.endDefaults();
            mg7 collectAsState = qo5.t(statusMonitor2.sharedState, composer);
            Context context = (Context) composer.consume(ConfigurationKey.LOCAL_CONTEXT);
            // Quantity 8 picks the plural form, and the same 8 is passed as the format argument.
            String pluralString = StringResources.pluralString(R.plurals.contacts_group_full, 8, new Object[]{8}, composer);
            // The LocationRetry value is rebuilt when the monitor instance changes or when bit 5
            // of i3 is set, meaning unaryFunction was flagged as changed.
            boolean changed = composer.changedInstance(statusMonitor2) | ((i3 & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new LocationRetry(statusMonitor2, unaryFunction, null, (byte) 12);
                composer.updateRememberedValue(rememberedValue);
            }
            ft2.e(rememberedValue, composer, kotlin.Unit.INSTANCE);
            ContactsUiState contactsState = (ContactsUiState) collectAsState.getValue();
            boolean changed2 = composer.changedInstance(statusMonitor2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The remembered value holds statusMonitor2's createGroup under its name and
                // signature, and is rebuilt only when the monitor instance changes.
                rememberedValue2 = new ActionDispatcher4(1, statusMonitor2, StatusMonitor.class, "createGroup", "createGroup(Ljava/util/List;)V", 0, (byte) 26);
                composer.updateRememberedValue(rememberedValue2);
            }
            UnaryFunction createGroup = (UnaryFunction) rememberedValue2;
            // The group-full message action is keyed on both the context and the resolved string,
            // so a locale change rebuilds it.
            boolean changed3 = composer.changedInstance(context) | composer.changed(pluralString);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new MessageAction(context, pluralString, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Clock showGroupFull = (Clock) rememberedValue3;
            int i4 = i3 << 3;
            // The shifts move each flag to its slot in GroupsList: clock moves from bits 1-3 to
            // 4-6, unaryFunction from 4-6 to 7-9, and clock2 from 7-9 to 16-18. The 8 makes
            // GroupsList compare contactsState by instance.
            GroupsList(contactsState, clock, unaryFunction, createGroup, showGroupFull, clock2, composer, 8 | i4 & 112 | i4 & 896 | i3 << 9 & 458752, 0);
        } else {
            composer.skipToGroupEnd();
            statusMonitor2 = statusMonitor;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a callback holding the same arguments, so this composable can be
            // re-invoked when it is recomposed on its own.
            endRestartGroup.handler = new ComposeCallback(clock, unaryFunction, clock2, statusMonitor2, i);
        }
    }

    public static final void GroupsList(ContactsUiState contactsState, Clock clock, UnaryFunction unaryFunction, UnaryFunction createGroup, Clock clock2, Clock clock3, Composer composer, int i, int i2) {
        contactsState.getClass();
        clock.getClass();
        unaryFunction.getClass();
        createGroup.getClass();
        clock2.getClass();
        composer.startRestartGroup(1557384035);
        int i4;
        // A slot whose caller-supplied flags are zero is compared here. Bit 3 of i chooses an
        // instance comparison over an equality comparison for contactsState.
        if ((i & 6) == 0) {
            i4 = (((i & 8) == 0 ? composer.changed(contactsState) : composer.changedInstance(contactsState)) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changedInstance(clock) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changedInstance(unaryFunction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(createGroup) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.changedInstance(clock2) ? 16384 : 8192;
        }
        // Bit 5 of i2 means clock3 was not supplied. Its slot is then marked static and a
        // remembered default replaces it inside the body.
        int i3 = i2 & 32;
        Clock clock5;
        if (i3 != 0) {
            i4 |= 196608;
            clock5 = clock3;
        } else if ((196608 & i) == 0) {
            clock5 = clock3;
            i4 |= composer.changedInstance(clock3) ? 131072 : 65536;
        } else {
            clock5 = clock3;
        }
        // 74898 is the unchanged bit of all six slots, so the body is skipped only when every
        // input reads as unchanged.
        if (composer.shouldExecute(i4 & 1, (74898 & i4) != 74898)) {
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (i3 != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ComposerEmptyLambda((byte) 16);
                    composer.updateRememberedValue(rememberedValue);
                }
                clock5 = (Clock) rememberedValue;
            }
            // The ExcludedSet is created once per position and then reused. Both the
            // SwitchableLambda and the ItemsLambda receive that one set, so changes made through
            // one are seen by the other.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ExcludedSet();
                composer.updateRememberedValue(rememberedValue2);
            }
            ExcludedSet excludedSet = (ExcludedSet) rememberedValue2;
            // The three lambdas are each wrapped by rga.e0 under a fixed key and passed to vr8.a
            // in its second, fifth and tenth positions.
            vr8.a(null, rga.e0(1652316703, new TopBarLambda(clock, clock5, (byte) 2), composer), null, null,
                    rga.e0(617569468, new SwitchableLambda(excludedSet, unaryFunction, createGroup, (byte) 9), composer), 0, 0L, 0L, null,
                    rga.e0(299108084, new ItemsLambda(contactsState, clock2, clock5, excludedSet, (byte) 0), composer), composer, 805330992, 493);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures clock5, which may be the remembered default, along
            // with the original flags.
            endRestartGroup.handler = new GroupsListLambda(contactsState, clock, unaryFunction, createGroup, clock2, clock5, i, i2, (byte) 1);
        }
    }

    /**
     * Masks the int to its unsigned value first, so -1 with width 4 gives "0xffffffff". Padding
     * only fills up to the width and never truncates.
     */
    public static String toPaddedHex(int i, int i2) {
        return toPaddedHexLong(i2, i & 4294967295L);
    }

    /**
     * Left-pads the lowercase hex digits with zeros to i digits after "0x". For example, width 4
     * and value 10 give "0x000a".
     */
    public static String toPaddedHexLong(int i, long j) {
        String lowerCase = Long.toHexString(j);
        StringBuilder sb = new StringBuilder("0x");
        int length = lowerCase.length();
        for (int i2 = 0; i2 < i - length; i2++) {
            sb.append('0');
        }
        sb.append(lowerCase);
        return sb.toString();
    }

    /**
     * Like toPaddedHexLong, but with an optional caller-supplied prefix instead of "0x". A null
     * prefix adds nothing.
     */
    public static String toPrefixedHex(long j, String str, int i) {
        String lowerCase = Long.toHexString(j);
        StringBuilder sb = new StringBuilder();
        if (str != null) {
            sb.append(str);
        }
        int length = lowerCase.length();
        for (int i2 = 0; i2 < i - length; i2++) {
            sb.append('0');
        }
        sb.append(lowerCase);
        return sb.toString();
    }

    /**
     * Masks the byte to 0-255 first, so (byte) -1 gives "0xff" rather than a sign-extended value.
     */
    public static String toHexByte(byte b) {
        return toPaddedHexLong(2, b & 255L);
    }

    public static String toHexShort(short s) {
        return toPaddedHexLong(4, s & 65535L);
    }

    /**
     * Pads the unsigned int to 8 digits, so 255 with prefix "#" gives "#000000ff".
     */
    public static String toPrefixedHexInt(int i, String str) {
        return toPrefixedHex(i & 4294967295L, str, 8);
    }

    /**
     * Valid means 1 to 64 entries, each within 0 to 2^32 - 1, with no duplicates. Each element
     * must be a Number, or the cast throws.
     */
    public static boolean isValidPinList(List list) {
        list.getClass();
        int size = list.size();
        if (1 <= size && size < 65) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    long longValue = ((Number) it.next()).longValue();
                    if (0 > longValue || longValue >= 4294967296L) {
                        return false;
                    }
                }
            }
            // A duplicate makes the distinct view smaller than the list, which fails the check.
            if (CollectionUtils.distinct(list).size() == list.size()) {
                return true;
            }
        }
        return false;
    }

    // Poly1305 tag of data under a 32-byte one-time key.
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // The key's first 16 bytes are split into five 26-bit limbs of r, and the masks clear the
        // bits the standard requires to be zero. Each s value is r times 5, because 2^130 is
        // congruent to 5 modulo 2^130 - 5, so overflow past the fifth limb folds back with a
        // factor of 5.
        if (key.length == 32) {
            long r0 = readLittleEndianInt(0, key) & 0x3ffffffL;
            long r1 = readLittleEndianInt(3, key) >> 2 & 0x3ffff03L;
            long r2 = readLittleEndianInt(6, key) >> 4 & 0x3ffc0ffL;
            long r3 = readLittleEndianInt(9, key) >> 6 & 0x3f03fffL;
            long r4 = readLittleEndianInt(12, key) >> 8 & 0xfffffL;
            long s1 = r1 * 5L;
            long s2 = r2 * 5L;
            long s3 = r3 * 5L;
            long s4 = r4 * 5L;
            byte[] block = new byte[17];
            long h1 = 0L;
            long h2 = 0L;
            long h3 = 0L;
            long h4 = 0L;
            long h0 = 0L;
            // Each 16-byte chunk gets a 0x01 byte appended. A shorter final chunk is zero-filled
            // after that byte, and a full chunk puts the 1 in byte 16, which lands as bit 24 of
            // the top limb. Empty data skips the loop, so the tag is just the key's last 16 bytes.
            for (int offset = 0; offset < data.length; offset += 16) {
                int length = Math.min(16, data.length - offset);
                System.arraycopy(data, offset, block, 0, length);
                block[length] = 1;
                if (length != 16) {
                    length++;
                    Arrays.fill(block, length, 17, (byte) 0);
                }
                long a0 = h0 + (readLittleEndianInt(0, block) & 0x3ffffffL);
                long a1 = h1 + (readLittleEndianInt(3, block) >> 2 & 0x3ffffffL);
                long a2 = h2 + (readLittleEndianInt(6, block) >> 4 & 0x3ffffffL);
                long a3 = h3 + (readLittleEndianInt(9, block) >> 6 & 0x3ffffffL);
                long a4 = h4 + (readLittleEndianInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
                // Computes h times r limb by limb, carrying 26 bits between limbs. The carry out
                // of the top limb is multiplied by 5 and added back into limb 0.
                long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
                long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
                long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
                h2 = d2 & 0x3ffffffL;
                long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
                h3 = d3 & 0x3ffffffL;
                long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
                h4 = d4 & 0x3ffffffL;
                long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                h0 = carry & 0x3ffffffL;
                h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            }
            // A final carry pass fully reduces h. Then h + 5 - 2^130 is computed: if it is
            // negative, the sign mask keeps h, otherwise it keeps the reduced value, with no
            // branch.
            long f2 = h2 + (h1 >> 26);
            long g2 = f2 & 0x3ffffffL;
            long f3 = h3 + (f2 >> 26);
            long g3 = f3 & 0x3ffffffL;
            long f4 = h4 + (f3 >> 26);
            long g4 = f4 & 0x3ffffffL;
            long f0 = (f4 >> 26) * 5L + h0;
            long g0 = f0 & 0x3ffffffL;
            long g1 = (h1 & 0x3ffffffL) + (f0 >> 26);
            long t0 = g0 + 5L;
            long t1 = g1 + (t0 >> 26);
            long t2 = g2 + (t1 >> 26);
            long t3 = g3 + (t2 >> 26);
            long t4 = g4 + (t3 >> 26) - 67108864L;
            long select = t4 >> 63;
            long notSelect = ~select;
            long m1 = g1 & select | t1 & 0x3ffffffL & notSelect;
            long m2 = g2 & select | t2 & 0x3ffffffL & notSelect;
            long m3 = g3 & select | t3 & 0x3ffffffL & notSelect;
            // The limbs are repacked into four 32-bit words, and the key's bytes 16 to 31 are
            // added with carries between words. Masking the last word drops the carry past 128
            // bits.
            long out0 = readLittleEndianInt(16, key) + ((g0 & select | t0 & 0x3ffffffL & notSelect | m1 << 26) & 0xffffffffL);
            long out1 = readLittleEndianInt(20, key) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (out0 >> 32);
            long out2 = readLittleEndianInt(24, key) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (out1 >> 32);
            long out3 = readLittleEndianInt(28, key) + ((m3 >> 18 | (g4 & select | t4 & notSelect) << 8) & 0xffffffffL) + (out2 >> 32)
                    & 0xffffffffL;
            byte[] tag = new byte[16];
            writeLittleEndianLong(0, tag, out0 & 0xffffffffL);
            writeLittleEndianLong(4, tag, out1 & 0xffffffffL);
            writeLittleEndianLong(8, tag, out2 & 0xffffffffL);
            writeLittleEndianLong(12, tag, out3);
            return tag;
        }
        // Any key length other than 32 logs an error and returns null instead of throwing.
        ErrorLog.logError("The key length in bytes must be 32.");
        return null;
    }

    /**
     * Writes the low 32 bits of j as four bytes starting at i, least significant first. This is
     * the inverse of readLittleEndianInt.
     */
    public static void writeLittleEndianLong(int i, byte[] bArr, long j) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (255 & j);
            j >>= 8;
        }
    }

}
