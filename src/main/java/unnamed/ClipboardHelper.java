/*
 * Collects static helpers that share no flow with each other. Two of them check and request the
 * app's exemption from battery optimizations through system services. Two emit Compose UI for a
 * blocked-user row and the blocked-users screen by driving a ComposerHandle by hand, so each begin
 * call must be matched by its end call in the same order. Others build location accuracy labels,
 * metre or kilometre distance strings, and an issue-creation URL from form-encoded query pairs.
 * Three filled vector icons are built on first use and kept in static fields.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class ClipboardHelper {
    /**
     * Cache for bugReportIcon; it is null until that method first runs and is then reused by every
     * later call.
     */
    public static VectorIcon cachedBugReportIcon;
    public static VectorIcon cachedContentCopyIcon;
    public static VectorIcon cachedDeleteIcon;
    /**
     * Sixteen lowercase hex digits. A nibble value from 0 to 15 is used as the index, so 10 maps
     * to 'a'.
     */
    public static final char[] lowerHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final FloatPairOperator zeroOperator = new FloatPairOperator(null, (byte) 0);
    public static final FloatPairOperator oneOperator = new FloatPairOperator(null, (byte) 1);
    public static final Object coroutineSuspended;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole disabledContainerColor;
    public static final float fullOpacity;
    public static final ColorRole onSecondaryContainerColor;
    public static final ColorRole disabledContentColor;
    public static final float disabledContentOpacity;
    public static final float disabledContainerOpacity;
    public static final TypographyKey labelLargeStyle;
    public static final ColorRole outlineColor;
    public static final float outlineWidth;
    public static final ColorRole selectedContainerColor;
    public static final ColorRole selectedContentColor;
    public static final ShapeKey fullCornerShape;
    public static final ColorRole disabledIconColor;
    public static final float iconSize;
    public static final byte[] versionV015;
    public static final byte[] versionV010;
    public static final byte[] versionV009;
    public static final byte[] versionV005;
    public static final byte[] versionV001;
    public static final byte[] metadataV001;
    public static final byte[] metadataV002;
    public static final ColorRole inversePrimaryColor;
    public static final TypographyKey inverseLabelStyle;
    public static final ColorRole inverseSurfaceColor;
    public static final float inverseContainerElevation;
    public static final ShapeKey extraSmallCornerShape;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole inverseIconColor;
    public static final TypographyKey bodyMediumStyle;
    public static final float singleLineHeight;
    public static final float twoLineHeight;
    public static final char[] upperHexDigits;

    static {
        // Several tokens below are aliases of tokens assigned earlier, such as
        // disabledContainerColor copying onSurfaceColor. Each alias must stay after the field it
        // copies, because Java rejects a read of a blank final field before it is assigned.
        coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        onSurfaceColor = ColorRole.OnSurface;
        disabledContainerColor = onSurfaceColor;
        fullOpacity = 1.0F;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        new GeoPoint2(37.421998, -122.084, 12);
        disabledContentColor = disabledContainerColor;
        // The disabled opacities are fractions of full opacity 1.0, so 0.38 leaves 38 percent of
        // the colour's alpha.
        disabledContentOpacity = 0.38F;
        disabledContainerOpacity = 0.12F;
        labelLargeStyle = TypographyKey.LabelLarge;
        outlineColor = ColorRole.Outline;
        outlineWidth = 1.0F;
        selectedContainerColor = secondaryContainerColor;
        selectedContentColor = onSecondaryContainerColor;
        fullCornerShape = ShapeKey.CornerFull;
        disabledIconColor = disabledContentColor;
        iconSize = 18.0F;
        // Each table is four bytes long and ends in a zero byte. versionV001 and metadataV001 hold
        // the same bytes but are separate arrays.
        versionV015 = new byte[]{48, 49, 53, 0};
        versionV010 = new byte[]{48, 49, 48, 0};
        versionV009 = new byte[]{48, 48, 57, 0};
        versionV005 = new byte[]{48, 48, 53, 0};
        versionV001 = new byte[]{48, 48, 49, 0};
        metadataV001 = new byte[]{48, 48, 49, 0};
        metadataV002 = new byte[]{48, 48, 50, 0};
        inversePrimaryColor = ColorRole.InversePrimary;
        inverseLabelStyle = labelLargeStyle;
        inverseSurfaceColor = ColorRole.InverseSurface;
        inverseContainerElevation = 6.0F;
        extraSmallCornerShape = ShapeKey.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        inverseIconColor = inverseOnSurfaceColor;
        bodyMediumStyle = TypographyKey.BodyMedium;
        singleLineHeight = 48.0F;
        twoLineHeight = 68.0F;
        // Uppercase counterpart of lowerHexDigits, indexed the same way, so 10 maps to 'A'.
        upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static final void requestIgnoreBatteryOptimizations(Context context) {
        // Fails with a NullPointerException on a null context before any system service is
        // touched.
        context.getClass();
        // Already exempt, so nothing is shown to the user.
        if (isIgnoringBatteryOptimizations(context)) {
            return;
        }
        // The package: URI names this app as the subject of the request. Flag 268435456 is
        // Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-Activity context
        // requires.
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))).addFlags(268435456);
        intent.getClass();
        try {
            // Any throwable from the launch is discarded, for example when no activity handles the
            // action, so the call then simply has no effect.
            context.startActivity(intent);
        } catch (Throwable e) {}
    }

    public static final void blockedUserRow(BlockedUser user, fe4 onUnblock, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(10626113);
        // Compose change bits use two bits per parameter. user takes bits 1 and 2: 4 means
        // changed, 2 means unchanged.
        int userFlags = changed | (composer.changed(user) ? 4 : 2);
        // If the caller already reported onUnblock's state in bits 4 and 5 (mask 0x30), those bits
        // are kept. Otherwise the lambda instance is compared: 32 means changed, 16 means the
        // same.
        int flags = (changed & 0x30) == 0 ? userFlags | (composer.changedInstance(onUnblock) ? 32 : 16) : userFlags;
        // The body is skipped only when bit 0 is clear and both parameters read as unchanged,
        // since 2 + 16 = 18 under mask 0x13. Otherwise it recomposes.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The row fills the full width, with 16 of horizontal and 8 of vertical padding.
            UiModifier rowModifier = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 8.0F);
            VerticalAlignment centerVertically = UiDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and the setters below update it only where values differ.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdates.apply(setLocalMap, composer, rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            NodeUpdates.apply(setKeyHash, composer, boxedKeyHash);
            NodeUpdates.finishKeyHash(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdates.apply(setModifier, composer, rowMaterialized);
            String avatarUrl = user.avatarHash;
            String handle = user.nodeId;
            String displayName = user.displayName;
            // The avatar is drawn at size 40 from the user's avatar hash, display name and node
            // id.
            Avatars.avatar(avatarUrl, displayName, handle, 40.0F, null, null, null, null, null, composer, 3072, 496);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
            // Weight 1 with fill lets the text column take all width left over, which pushes the
            // unblock button to the row's end.
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierOps.materialize(composer, weight);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.apply(setLocalMap, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, columnMaterialized);
            CompositionLocalKey localTypography = TypographyAccess.localTypography;
            // Display name in titleMedium and node id in bodyMedium, tinted onSurfaceVariant, both
            // read from composition locals at this point in the tree.
            TextViews.text(displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((AppTypography) composer.consume(localTypography)).titleMedium, composer, 0, 24960, 110590);
            TextStyleSpec handleStyle = ((AppTypography) composer.consume(localTypography)).bodyMedium;
            TextViews.text(handle, null, ((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).onSurfaceVariant,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 0, 0, 131066);
            // Closes the column node, so the button that follows becomes a child of the row and
            // not of the column.
            composer.endGroup(true);
            // (flags >> 3) & 0xe moves onUnblock's change bits from bits 4 and 5 down into the
            // first parameter slot of textButton.
            Buttons.textButton(onUnblock, null, false, null, null, null, ButtonLabels.blockedUserAction, composer,
                    flags >> 3 & 0xe | 0x30000000, 510);
            // Closes the row node opened by the first beginReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger recomposition. Otherwise the
        // scope keeps a block that calls this function again with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BlockedUserRowRestart((byte) 0, changed, user, onUnblock);
        }
    }

    public static final void blockedUsersScreen(fe4 onBack, ScopedStateHolder viewModel, ComposerHandle composer, int changed) {
        onBack.getClass();
        composer.beginRestartGroup(1046886103);
        // Setting 0x10 marks viewModel as unchanged, so only a change to onBack can keep the body
        // from being skipped.
        int flags = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ScopedStateHolder resolvedViewModel;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.beginDefaults();
            // Bit 0 of changed with valid defaults means the defaults were already computed, so
            // the viewModel passed in is kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // Otherwise the view model is resolved from the current ViewModelStoreOwner's
                // store, using its default creation extras and the current Koin scope.
                ViewModelOwner owner = LocalOwner.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ComposeSupport.defaultExtras(owner);
                org.koin.core.scope.Scope scope = ScopeLocals.current(composer);
                resolvedViewModel = (ScopedStateHolder) CoreFunctions.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(ScopedStateHolder.class), owner.viewModelStore(), extras, scope, null);
            }
            composer.endDefaults();
            // The view model's uiState is collected as Compose state, so any change to it
            // recomposes the body lambda that reads it.
            StateHandle state = LayoutModifiers.collectAsState(resolvedViewModel.uiState, composer);
            // The lambdas are remembered under fixed keys so the scaffold gets stable instances
            // across recompositions.
            ScreenScaffold.scaffold(LayoutModifiers.testTag(EmptyModifier.INSTANCE, "screen_blocked_users"),
                    LambdaMemo.rememberLambda(-438225773, new TopBarContent(onBack, (byte) 4), composer), null, null, null, 0,
                    0L, 0L, null, LambdaMemo.rememberLambda(-351426904, new BlockedUsersBody(resolvedViewModel, state, (byte) 0), composer),
                    composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved view model is stored for the restart, so a recomposition from this
            // scope reuses it instead of resolving again.
            restartScope.updateBlock = new ScreenRestart((byte) 4, changed, onBack, resolvedViewModel);
        }
    }

    public static final String accuracyLabel(Integer accuracyMeters, boolean approximate, ComposerHandle composer) {
        // Without an accuracy value, the plain location card label is used.
        if (accuracyMeters == null) {
            return ComposeHelpers.groupStringResource(composer, -1158044668, app.valtalio.knit.R.string.chat_location_card_label, composer, false);
        }
        if (approximate) {
            // Each branch runs in its own replace group with a distinct key, so switching branches
            // swaps the group's slots rather than mixing them.
            composer.beginReplaceGroup(-1158042465);
            String label = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_approximate,
                    new Object[]{formatDistance(accuracyMeters)}, composer);
            composer.endGroup(false);
            return label;
        }
        composer.beginReplaceGroup(-1158039492);
        String label = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_accuracy,
                new Object[]{formatDistance(accuracyMeters)}, composer);
        composer.endGroup(false);
        return label;
    }

    /**
     * Being background-restricted is checked first, so it wins even for an app that is also exempt
     * from battery optimizations.
     */
    public static final BatteryState batteryMode(Context context) {
        context.getClass();
        if (context.getSystemService(ActivityManager.class).isBackgroundRestricted()) {
            return BatteryState.Restricted;
        }
        if (isIgnoringBatteryOptimizations(context)) {
            return BatteryState.Unrestricted;
        }
        return BatteryState.Optimized;
    }

    /**
     * Each element must be a kotlin Pair whose second value is a CharSequence. Pairs whose second
     * value is blank are dropped before joining.
     */
    public static String buildIssueUrl(ArrayList params) {
        ArrayList filled = new ArrayList<>();
        int size = params.size();
        int i = 0;
        while (i < size) {
            Object param = params.get(i);
            i++;
            if (!TextChecks.isBlank((CharSequence) ((Pair) param).getSecond())) {
                filled.add(param);
            }
        }
        // The kept pairs are joined with "&" after the fixed issue-page prefix, each formatted by
        // ParamFormatter.
        return CollectionHelpers.joinToString(filled, "&", "https://github.com/example/app/issues/new?", null, new ParamFormatter((byte) 23), 28);
    }

    public static final String formatDistance(int meters) {
        // Values under 1000 keep whole metres, so 850 gives "850 m". Negative values also take
        // this branch.
        if (meters < 1000) {
            return meters + " m";
        }
        // Larger values become kilometres with one decimal in the default locale. 1500 gives "1.5
        // km", or "1,5 km" in a locale that uses a decimal comma.
        return String.format(Locale.getDefault(), "%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(meters / 1000.0)}, 1));
    }

    public static String urlEncode(String value) {
        try {
            // URLEncoder does form encoding, turning a space into '+' and a literal '+' into %2B.
            String encoded = URLEncoder.encode(value, TextCharsets.DEFAULT.name());
            encoded.getClass();
            // Because every literal '+' is already %2B, this replacement only affects spaces,
            // which become %20 as percent-encoding expects.
            return TextReplace.replace(encoded, "+", "%20");
        } catch (Throwable thrown) {
            // A checked encoding exception leaves the method unchecked. sneakyThrow never returns,
            // and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static final VectorIcon bugReportIcon() {
        // The icon is built once and every later call returns the same instance.
        VectorIcon cached = ClipboardHelper.cachedBugReportIcon;
        if (cached != null) {
            return cached;
        }
        // A 24 by 24 viewport holding one black-filled path. Its outline is followed by two closed
        // rectangles, each 4 wide and 2 high, at y 14 to 16 and 10 to 12.
        VectorBuilder builder = new VectorBuilder("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        PathBuilder path = new PathBuilder((byte) 21);
        path.moveTo(20.0F, 8.0F);
        path.horizontalLineToRelative(-2.81F);
        path.curveToRelative(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
        path.lineTo(17.0F, 4.41F);
        path.lineTo(15.59F, 3.0F);
        path.lineToRelative(-2.17F, 2.17F);
        path.curveTo(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
        path.curveToRelative(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
        path.lineTo(8.41F, 3.0F);
        path.lineTo(7.0F, 4.41F);
        path.lineToRelative(1.62F, 1.63F);
        path.curveTo(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
        path.lineTo(4.0F, 8.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.09F);
        path.curveToRelative(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
        path.verticalLineToRelative(1.0F);
        path.lineTo(4.0F, 12.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(1.0F);
        path.curveToRelative(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
        path.lineTo(4.0F, 16.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.81F);
        path.curveToRelative(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
        path.reflectiveCurveToRelative(4.15F, -1.21F, 5.19F, -3.0F);
        path.lineTo(20.0F, 18.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(-2.09F);
        path.curveToRelative(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
        path.verticalLineToRelative(-1.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-1.0F);
        path.curveToRelative(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
        path.lineTo(20.0F, 10.0F);
        path.lineTo(20.0F, 8.0F);
        path.close();
        path.moveTo(14.0F, 16.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(14.0F, 12.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        // The path commands recorded above become the icon's single path, and the built icon is
        // stored in the cache before being returned.
        VectorBuilder.addPath(builder, path.nodes, brush);
        return ClipboardHelper.cachedBugReportIcon = builder.build();
    }

    public static final VectorIcon contentCopyIcon() {
        VectorIcon cached = ClipboardHelper.cachedContentCopyIcon;
        if (cached != null) {
            return cached;
        }
        // Two outlines: an open back sheet from (2,1) to (16,17), and a front sheet from (6,5) to
        // (21,23) with rounded corners. The final subpath redraws the inner rectangle of the front
        // sheet.
        VectorBuilder builder = new VectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        PathBuilder path = new PathBuilder((byte) 21);
        path.moveTo(16.0F, 1.0F);
        path.lineTo(4.0F, 1.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(4.0F, 3.0F);
        path.horizontalLineToRelative(12.0F);
        path.lineTo(16.0F, 1.0F);
        path.close();
        path.moveTo(19.0F, 5.0F);
        path.lineTo(8.0F, 5.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(11.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 7.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(19.0F, 21.0F);
        path.lineTo(8.0F, 21.0F);
        path.lineTo(8.0F, 7.0F);
        path.horizontalLineToRelative(11.0F);
        path.verticalLineToRelative(14.0F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, brush);
        return ClipboardHelper.cachedContentCopyIcon = builder.build();
    }

    public static final VectorIcon deleteIcon() {
        VectorIcon cached = ClipboardHelper.cachedDeleteIcon;
        if (cached != null) {
            return cached;
        }
        // The first subpath is the body from y 7 to 21. The second is a bar from y 4 to 6 whose
        // top edge steps up by 1 in the middle, from x 9.5 to 14.5.
        VectorBuilder builder = new VectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        PathBuilder path = ComposeHelpers.pathMoveTo(6.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(7.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        path.moveTo(19.0F, 4.0F);
        path.horizontalLineToRelative(-3.5F);
        path.lineToRelative(-1.0F, -1.0F);
        path.horizontalLineToRelative(-5.0F);
        path.lineToRelative(-1.0F, 1.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineTo(4.0F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, brush);
        return ClipboardHelper.cachedDeleteIcon = builder.build();
    }

    public static final boolean isIgnoringBatteryOptimizations(Context context) {
        context.getClass();
        // Asks PowerManager about this app's own package name only.
        return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Java's erasure turns the cast to T into a no-op, so any Throwable, checked or not, is
     * rethrown unchanged without a throws clause in the caller. The RuntimeException return type
     * lets callers write a throw statement around the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
