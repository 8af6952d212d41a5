/*
 * Gathers unrelated static helpers: geometry on float pairs packed into a long (x or radius-x in
 * the high 32 bits), text and range checks that throw with messages, read-only mapping of a
 * content URI, and notification channel setup. A large group picks Compose animation specs. Each
 * of the four spring getters and each of the six enter/exit style getters first reads the Boolean
 * the composer yields for PressScaleAnimations.DEFAULT_SPRING. When it is true they return
 * SnapMotion or a NONE effect. The style getters build on the spring getters and wrap each branch
 * in its own replace group. Several methods only forward to other helpers under the names their
 * callers use.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import app.valtalio.knit.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Locale;

public abstract class ComposeUtilsKt
{
    /**
     * Converts the offset between the two layouts of the pair when both are attached; otherwise the offset is
     * returned unchanged.
     */
    public static final long resolveOffset(LayoutPair textLayoutPair, long rawOffset) {
        final TextLayout leftToRightLayout = textLayoutPair.getPrimaryLayout();
        if (leftToRightLayout == null) {
            return rawOffset;
        }

        final TextLayout rightToLeftLayout = textLayoutPair.getSecondaryLayout();
        PackedOffset resolvedOffset;
        // Every path other than both layouts existing and both attached returns rawOffset itself.
        // PackedOffset only wraps the long, so the value returned is either positionIn's result or
        // the raw offset.
        if (rightToLeftLayout == null) {
            resolvedOffset = null;
        } else {
            long packedOffset = rawOffset;
            if (leftToRightLayout.isAttached() && rightToLeftLayout.isAttached()) {
                packedOffset = leftToRightLayout.positionIn(rightToLeftLayout, packedOffset);
            }
            resolvedOffset = new PackedOffset(packedOffset);
        }

        if (resolvedOffset != null) {
            return resolvedOffset.packedValue;
        }

        return rawOffset;
    }

    // Modifier.clickable (enabled, label, role, onClick, defaults mask) under the name the profile details rows
    // call it by: hands on to the stand-in's clickable.
    public static final UiModifier applyInteraction(Object modifier, boolean enabled, String onClickLabel, Object role,
            Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /**
     * Tests point (f, f2) against an ellipse centred at (f3, f4), with the x radius in the high
     * and the y radius in the low 32 bits of j as raw float bits; a point on the edge counts as
     * inside. Example: point (3, 0), centre (0, 0), radii 3 and 2 give 0/4 + 9/9 = 1, so true. A
     * zero radius yields Infinity or NaN, so the test is false.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float radiusX = Float.intBitsToFloat((int) (j >> 32));
        float radiusY = Float.intBitsToFloat((int) (j & 4294967295L));
        return ((f6 * f6) / (radiusY * radiusY)) + ((f5 * f5) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Returns null when the resolver gives no descriptor or any IOException occurs, including
     * FileNotFoundException from openFileDescriptor. The stream and descriptor close as the try
     * blocks exit, and the buffer stays usable because a FileChannel mapping does not depend on
     * its channel staying open.
     */
    public static MappedByteBuffer mapFileFromUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = fileInputStream.getChannel();
                long size = fileChannel.size();
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The other three spring getters repeat this check and differ only in the constants passed to
     * spring.
     */
    public static MotionSpec bouncySpring700(Composer composer) {
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            return new SnapMotion();
        }
        return CombineFlowsKt.spring(0.9f, 700.0f, null, 4);
    }

    /**
     * Copies charSequence[i2, i3) into cArr from index i, unwrapping an AnnotatedString to its
     * text first. Example: "hello", i = 2, range 1 to 3 writes 'e' and 'l' into cArr[2] and
     * cArr[3]. An empty or reversed range copies nothing, and there are no bounds checks beyond
     * those of charAt and array stores.
     */
    public static final void copyChars(CharSequence charSequence, char[] cArr, int i, int i2, int i3) {
        if (charSequence instanceof AnnotatedString) {
            copyChars(((AnnotatedString) charSequence).text, cArr, i, i2, i3);
        } else {
            while (i2 < i3) {
                cArr[i] = charSequence.charAt(i2);
                i2++;
                i++;
            }
        }
    }

    /**
     * The 0 or 1 result is used by joinSubList as the index to start joining from.
     */
    public static final int blankCheckCode(String str) {
        if (str != null && !StringSearch.isBlank(str)) {
            return 0;
        }
        return 1;
    }

    /**
     * Bits under 0x24924924 sit directly above bits under 0x12492492, forming pairs. Each pair is
     * rewritten: the lower bit becomes lower OR upper, and the upper bit becomes lower AND upper.
     * Bits under 0xc9249249 pass through unchanged. Example: a pair with upper 1 and lower 0
     * becomes upper 0 and lower 1, while a pair with both bits set stays set.
     */
    public static final int expandBits(int i) {
        int i2 = i & 0x12492492;
        int i3 = i & 0x24924924;
        return (i & 0xc9249249) | ((i3 >> 1) | i2) | ((i2 << 1) & i3);
    }

    // expandBits under the names its other callers use.
    public static final int updateChangedFlags(int i) {
        return expandBits(i);
    }

    public static final int changedFlags(int i) {
        return expandBits(i);
    }

    public static final int updateFlags(int i) {
        return expandBits(i);
    }

    public static final int normalizeFlags(int i) {
        return expandBits(i);
    }

    // Compose's node updater steps under the names the layout bodies call here.
    public static <T> T set(Object setter, Object composer, Object value) {
        return ComposerNodeSetter.set(setter, composer, value);
    }

    public static <T> T syncKeyHash(Object composer) {
        return ComposerSetters.syncKeyHash(composer);
    }

    /** A Spacer with the given modifier, as the layout bodies call it here. */
    public static Object spacer(Object composer, Object modifier) {
        return Spacers.spacer(composer, modifier);
    }

    /**
     * Emits one reusable layout node with SpacerPolicy as its measure policy. On first composition
     * (inserting) a node is created from DrawContext.CONSTRUCTOR; otherwise the existing node is
     * reused and the setters update it. end(true) closes the node group opened by
     * startReusableNode, so the two calls must stay paired.
     */
    public static final void provideLocalsAndContent(Composer composer, Modifier2 modifier2) {
        SpacerPolicy measurePolicy = SpacerPolicy.INSTANCE;
        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)), which
        // SET_COMPOSITE_KEY_HASH then receives boxed.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Modifier2 materializedModifier = ComposeLayoutHelper.materializeModifier(composer, modifier2);
        ComposeGroup localMap = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DrawContext.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposerNodeSetter.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposerNodeSetter.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, localMap);
        ComposerNodeSetter.prepareNode(composer);
        ComposerNodeSetter.set(ComposeUiSetters.SET_MODIFIER, composer, materializedModifier);
        ComposerNodeSetter.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        composer.end(true);
    }

    public static NeverCancelHandler createEmptyParams() {
        return new NeverCancelHandler(null);
    }

    /**
     * Computes the area of the triangle given by the first six coordinate values of the array.
     * Returns 0.0f if the array contains fewer than six elements.
     */
    public static float triangleArea(float[] coordinates) {
        if (coordinates.length < 6) {
            return 0.0f;
        }

        float x1 = coordinates[0];
        float y1 = coordinates[1];
        float x2 = coordinates[2];
        float y2 = coordinates[3];
        float x3 = coordinates[4];
        float y3 = coordinates[5];

        // Shoelace formula: the signed sum is positive for one winding and negative for the other,
        // so the sign is dropped below. Example: (0,0), (4,0), (0,3) gives (12 - 0) * 0.5 = 6.
        // Collinear points give 0, and values after the sixth are ignored.
        float result = (
                (x2 * y3) + ((y1 * x3) + (x1 * y2)) -
                        (y2 * x3) - (y1 * x2) - (x1 * y3)
        ) * 0.5f;

        if (result < 0.0f) {
            return -result;
        }

        return result;
    }

    /**
     * Only builds the channel: id str, importance i, name and description from string resources i2
     * and i3, group str2. createNotificationChannels registers it.
     */
    public static NotificationChannelCompat createNotificationChannel(Context context, String str, String str2, int i, int i2, int i3) {
        NotificationChannelCompat.Builder channelSpec = new NotificationChannelCompat.Builder(str, i);
        channelSpec.setName(context.getString(i2));
        channelSpec.setDescription(context.getString(i3));
        channelSpec.setGroup(str2);
        return channelSpec.build();
    }

    /**
     * Takes the message first and the condition second, unlike requireInRange, which puts the
     * value first.
     */
    public static void requireArgMessage(String str, boolean z) {
        if (z) {
            return;
        }
        ProtoSerialization.throwIllegalArgumentMessage(str);
    }

    public static void requireTrue(boolean z) {
        if (z) {
            return;
        }
        KeyProtoSerializer.throwIllegalArgument();
    }

    /**
     * Both bounds are inclusive. Example: (12, 0, 10, "count") throws "count is out of range of
     * [0, 10] (too high)". When i2 is greater than i3, every value throws.
     */
    public static void requireInRange(int i, int i2, int i3, String str) {
        if (i < i2) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too low)");
        }
        if (i > i3) {
            Locale locale2 = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too high)");
        }
    }

    /**
     * A negative value fails with the name followed by the fixed range [0, Long.MAX_VALUE] and
     * "(too low)".
     */
    public static void requireNonNegativeLong(long j, String str) {
        if (j < 0) {
            Locale locale = Locale.US;
            ProtoSerialization.throwIllegalArgumentMessage(str.concat(" is out of range of [0, 9223372036854775807] (too low)"));
        } else if (j > Long.MAX_VALUE) {
            Locale locale2 = Locale.US;
            ProtoSerialization.throwIllegalArgumentMessage(str.concat(" is out of range of [0, 9223372036854775807] (too high)"));
        }
    }

    public static void requireNonNull(String str, Object obj) {
        if (obj != null) {
            return;
        }
        KeyProtoSerializer.throwNullPointer(str);
    }

    /**
     * Zero and negative levels are rejected; 1 is the smallest accepted value.
     */
    public static final void requirePositiveParallelism(int i) {
        if (i < 1) {
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.appendNumber(i, "Expected positive parallelism level, but got "));
        }
    }

    public static void requireStateMessage(String str, boolean z) {
        if (z) {
            return;
        }
        ProtoSerialization.throwIllegalState(str);
    }

    /**
     * Clamps x into [left, right] and y into [top, bottom], then repacks. Example: point (15, -2)
     * with left 0, top 0, right 10, bottom 5 becomes (10, 0). A NaN coordinate fails both
     * comparisons and stays NaN.
     */
    public static final long clampPointToRect(long j, Buffer2 buffer2) {
        float f;
        float f2;
        float pointX = Float.intBitsToFloat((int) (j >> 32));
        float f3 = buffer2.left;
        if (!(pointX < f3)) {
            float pointX2 = Float.intBitsToFloat((int) (j >> 32));
            float f4 = buffer2.right;
            if (!(pointX2 > f4)) {
                f4 = Float.intBitsToFloat((int) (j >> 32));
            }
            f = f4;
        } else {
            f = f3;
        }
        float pointY = Float.intBitsToFloat((int) (j & 4294967295L));
        float f5 = buffer2.top;
        if (!(pointY < f5)) {
            float pointY2 = Float.intBitsToFloat((int) (j & 4294967295L));
            float f6 = buffer2.bottom;
            if (!(pointY2 > f6)) {
                f6 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
            f2 = f6;
        } else {
            f2 = f5;
        }
        // y's bits are masked to 32 bits before the OR, so sign extension of a negative y cannot
        // overwrite x in the high half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    /**
     * A null or blank str gives start index 1, skipping the first element; otherwise joining
     * starts at 0. Elements from the start up to, but not including, i go to joinToString with "
     * ", and i not above the start returns null. Example: list [a, b, c], str null, i 3 joins [b,
     * c], while i 1 returns null. An i past the list size makes subList throw.
     */
    public static final String joinSubList(List list, String str, int i) {
        int startIndex = blankCheckCode(str);
        if (i <= startIndex) {
            return null;
        }
        return CollectionFlattenKt.joinToString(list.subList(startIndex, i), " ", null, null, null, 62);
    }

    public static MotionSpec standardSpring1600(Composer composer) {
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            return new SnapMotion();
        }
        return CombineFlowsKt.spring(1.0f, 1600.0f, null, 4);
    }

    /**
     * Registers two groups, then nine channels that name those groups, then deletes four other
     * channel IDs. Importance values follow NotificationManager: 1 min, 2 low, 3 default, 4 high.
     * On a repeat call Android updates an existing channel's name and description but keeps its
     * importance.
     */
    public static void createNotificationChannels(Context context) {
        NotificationChannelGroup notificationChannelGroup;
        // Throws NullPointerException for a null context before anything is registered.
        context.getClass();
        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
        String string = context.getString(R.string.notif_group_messages);
        notificationChannelGroup = new NotificationChannelGroup("knit_grp_messages", string);
        notificationChannelGroup.setDescription(null);
        notificationHelper.createNotificationChannelGroup(notificationChannelGroup);
        String string2 = context.getString(R.string.notif_group_app);
        notificationChannelGroup = new NotificationChannelGroup("knit_grp_app", string2);
        notificationChannelGroup.setDescription(null);
        notificationHelper.createNotificationChannelGroup(notificationChannelGroup);
        NotificationChannelCompat nearbyChannel = createNotificationChannel(context, "knit_msg_nearby", "knit_grp_messages", 3, R.string.channel_nearby_name, R.string.channel_nearby_desc);
        notificationHelper.createNotificationChannel(nearbyChannel);
        NotificationChannelCompat groupsChannel = createNotificationChannel(context, "knit_msg_groups_v2", "knit_grp_messages", 4, R.string.channel_groups_name, R.string.channel_groups_desc);
        notificationHelper.createNotificationChannel(groupsChannel);
        NotificationChannelCompat dmsChannel = createNotificationChannel(context, "knit_msg_dms", "knit_grp_messages", 4, R.string.channel_dms_name, R.string.channel_dms_desc);
        notificationHelper.createNotificationChannel(dmsChannel);
        NotificationChannelCompat meshtasticChannel = createNotificationChannel(context, "knit_msg_meshtastic", "knit_grp_messages", 2, R.string.channel_meshtastic_name, R.string.channel_meshtastic_desc);
        notificationHelper.createNotificationChannel(meshtasticChannel);
        NotificationChannelCompat mentionsChannel = createNotificationChannel(context, "knit_msg_mentions", "knit_grp_messages", 4, R.string.mention_channel_name, R.string.mention_channel_description);
        notificationHelper.createNotificationChannel(mentionsChannel);
        NotificationChannelCompat requestsChannel = createNotificationChannel(context, "knit_msg_requests_v2", "knit_grp_messages", 4, R.string.channel_requests_name, R.string.channel_requests_desc);
        notificationHelper.createNotificationChannel(requestsChannel);
        NotificationChannelCompat meshChannel = createNotificationChannel(context, "knit_mesh", "knit_grp_app", 1, R.string.mesh_channel_name, R.string.channel_status_desc);
        notificationHelper.createNotificationChannel(meshChannel);
        NotificationChannelCompat alertsChannel = createNotificationChannel(context, "knit_alerts", "knit_grp_app", 2, R.string.channel_alerts_name, R.string.channel_alerts_desc);
        notificationHelper.createNotificationChannel(alertsChannel);
        NotificationChannelCompat openToChatChannel = createNotificationChannel(context, "knit_open_to_chat", "knit_grp_app", 3, R.string.channel_open_to_chat_name, R.string.channel_open_to_chat_desc);
        notificationHelper.createNotificationChannel(openToChatChannel);
        // Runs on every call, after the current channels exist.
        for (String str : new String[]{"knit_messages", "knit_mentions", "knit_msg_groups", "knit_msg_requests"}) {
            notificationHelper.deleteNotificationChannel(str);
        }
    }

    /**
     * Each branch opens a replace group with its own key and closes it with end(false), so
     * flipping the flag swaps one group for the other instead of reusing the other branch's slots.
     * Every style getter below uses this shape.
     */
    public static ContentSource getSpacingSpec(Composer composer) {
        ContentSource contentSource;
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(1864398585);
            contentSource = ContentSource.NONE;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1864398934);
            contentSource = TextStyleFactory.fadeIn(standardSpring1600(composer), 2);
            composer.end(false);
        }
        return contentSource;
    }

    /**
     * When not snapping, a fade-in on slowSpring3800 is merged with a ScaleSpec of 0.85 around
     * PivotPoint.CENTER driven by bouncySpring1400.
     */
    public static ContentSource getHighlightStyle(Composer composer) {
        ContentSource combinedSource;
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(-1208128990);
            combinedSource = ContentSource.NONE;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1208076786);
            ContentSource fadeInSource = TextStyleFactory.fadeIn(slowSpring3800(composer), 2);
            MotionSpec bouncySpec = bouncySpring1400(composer);
            long pivot = PivotPoint.CENTER;
            combinedSource = fadeInSource.plus(new ContentSource(new TransitionData(null, null, null, new ScaleSpec(0.85f, pivot, bouncySpec), null, 119)));
            composer.end(false);
        }
        return combinedSource;
    }

    public static ContentSource getToggleStyle(boolean z, Composer composer) {
        ContentSource combinedSource;
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(1949463789);
            ContentSource contentSource = ContentSource.NONE;
            composer.end(false);
            return contentSource;
        }
        composer.startReplaceGroup(1949517419);
        ContentSource fadeInSource = TextStyleFactory.fadeIn(standardSpring1600(composer), 2);
        MotionSpec bouncySpec = bouncySpring700(composer);
        // The remembered slot belongs to this replace group, so the ValueDivider is created once.
        // z is captured on first composition only, and later calls with another z still get the
        // first ValueDivider.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new ValueDivider((byte) 1, z);
            composer.updateRememberedValue(remembered);
        }
        combinedSource = fadeInSource.plus(TextStyleFactory.expandIn(bouncySpec, (Callback3) remembered));
        composer.end(false);
        return combinedSource;
    }

    public static final boolean areLongsEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Exit counterpart of getSpacingSpec: a fade-out on standardSpring1600.
     */
    public static ExitEffect getFadeSpec(Composer composer) {
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(-702419153);
            ExitEffect noEffect = ExitEffect.NONE;
            composer.end(false);
            return noEffect;
        }
        composer.startReplaceGroup(-702418803);
        ExitEffect fadeOutEffect = TextStyleFactory.fadeOut(standardSpring1600(composer), 2);
        composer.end(false);
        return fadeOutEffect;
    }

    /**
     * Exit counterpart of getHighlightStyle: a fade-out on slowSpring3800 plus scaleOut to 0.85 on
     * bouncySpring1400.
     */
    public static ExitEffect getFadeScaleSpec(Composer composer) {
        ExitEffect exitEffect;
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(-975001265);
            exitEffect = ExitEffect.NONE;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-974949991);
            exitEffect = ((ExitEffect) TextStyleFactory.fadeOut(slowSpring3800(composer), 2)).plus(TextStyleFactory.scaleOut(bouncySpring1400(composer), 0.85f, 4));
            composer.end(false);
        }
        return exitEffect;
    }

    public static ExitEffect getFadeToggleSpec(boolean z, Composer composer) {
        ExitEffect exitEffect;
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            composer.startReplaceGroup(-1583868188);
            exitEffect = ExitEffect.NONE;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1583815457);
            ExitEffect fadeOutEffect = TextStyleFactory.fadeOut(standardSpring1600(composer), 2);
            MotionSpec bouncySpec = bouncySpring700(composer);
            // As in getToggleStyle, the ValueDivider is remembered once and keeps the first z,
            // here with byte 0 instead of 1.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = new ValueDivider((byte) 0, z);
                composer.updateRememberedValue(remembered);
            }
            exitEffect = fadeOutEffect.plus(TextStyleFactory.shrinkOut(bouncySpec, (Callback3) remembered));
            composer.end(false);
        }
        return exitEffect;
    }

    public static MotionSpec slowSpring3800(Composer composer) {
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            return new SnapMotion();
        }
        return CombineFlowsKt.spring(1.0f, 3800.0f, null, 4);
    }

    /**
     * getHighlightStyle and getFadeScaleSpec use this spring for their scale parts.
     */
    public static MotionSpec bouncySpring1400(Composer composer) {
        if (((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue()) {
            return new SnapMotion();
        }
        return CombineFlowsKt.spring(0.9f, 1400.0f, null, 4);
    }

}
