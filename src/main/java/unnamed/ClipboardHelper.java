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
    public static SharedState sharedState;
    public static VectorIcon cachedBugReportIcon;
    public static VectorIcon cachedContentCopyIcon;
    public static VectorIcon cachedDeleteIcon;
    public static final char[] lowerHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final FloatPairOperator zeroOperator = new FloatPairOperator(null, (byte) 0);
    public static final FloatPairOperator oneOperator = new FloatPairOperator(null, (byte) 1);
    public static final Object coroutineSuspended;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole disabledContainerColor;
    public static final float fullOpacity;
    public static final ColorRole onSecondaryContainerColor;
    public static final BooleanHolder enabledState;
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
        coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        secondaryContainerColor = ColorRole.SecondaryContainer;
        onSurfaceColor = ColorRole.OnSurface;
        disabledContainerColor = onSurfaceColor;
        fullOpacity = 1.0F;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
        enabledState = new BooleanHolder(Boolean.TRUE);
        new GeoLocation(37.421998, -122.084, 12);
        disabledContentColor = disabledContainerColor;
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
        // Used by canonicalize for the two digits of every percent escape.
        upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static void readBuildFlag() {
        int flag = BuildFlags.flag;
    }

    /**
     * Does nothing when the app is already exempt; otherwise opens the system prompt for this
     * package. Any throwable from startActivity, such as no activity handling the intent, is
     * swallowed.
     */
    public static final void requestIgnoreBatteryOptimizations(Context context) {
        context.getClass();
        if (isIgnoringBatteryOptimizations(context)) {
            return;
        }
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))).addFlags(268435456);
        intent.getClass();
        try {
            context.startActivity(intent);
        } catch (Throwable e) {}
    }

    /**
     * One row holds a 40 dp avatar, a 12 dp gap, a column with the display name and handle, and
     * the unblock text button. The column has weight 1 and takes the leftover width, so the button
     * stays at the end of the row.
     */
    public static final void blockedUserRow(BlockedUser user, Callback onUnblock, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(10626113);
        int userFlags = changed | (composer.changed(user) ? 4 : 2);
        int flags = (changed & 0x30) == 0 ? userFlags | (composer.changedInstance(onUnblock) ? 32 : 16) : userFlags;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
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
            String avatarUrl = user.avatarUrl;
            String handle = user.handle;
            String displayName = user.displayName;
            Avatars.avatar(avatarUrl, displayName, handle, 40.0F, null, null, null, null, null, composer, 3072, 496);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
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
            TextViews.text(displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((AppTypography) composer.consume(localTypography)).titleMedium, composer, 0, 24960, 110590);
            TextStyleSpec handleStyle = ((AppTypography) composer.consume(localTypography)).bodyMedium;
            TextViews.text(handle, null, ((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).onSurfaceVariant,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            // onUnblock's changed bits are moved from its own slot into the first slot of the
            // button call.
            Buttons.textButton(onUnblock, null, false, null, null, null, ButtonLabels.blockedUserAction, composer,
                    flags >> 3 & 0xe | 0x30000000, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BlockedUserRowRestart((byte) 0, changed, user, onUnblock);
        }
    }

    /**
     * When the view model uses its default, it is resolved from the current ViewModelStoreOwner.
     * Composition fails with an illegal-state error when no owner is provided. The view model's
     * state is collected here and passed, with the view model, to the body.
     */
    public static final void blockedUsersScreen(fe4 onBack, ScopedStateHolder viewModel, ComposerHandle composer, int changed) {
        onBack.getClass();
        composer.beginRestartGroup(1046886103);
        int flags = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ScopedStateHolder resolvedViewModel;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelOwner owner = LocalOwner.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ComposeSupport.defaultExtras(owner);
                org.koin.core.scope.Scope scope = ScopeLocals.current(composer);
                resolvedViewModel = (ScopedStateHolder) CoreFunctions.resolveViewModel(
                        Reflection.kotlinClass(ScopedStateHolder.class), owner.viewModelStore(), extras, scope, null);
            }
            composer.endDefaults();
            StateHandle state = LayoutModifiers.collectAsState(resolvedViewModel.uiState, composer);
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
            restartScope.updateBlock = new ScreenRestart((byte) 4, changed, onBack, resolvedViewModel);
        }
    }

    public static final void coordinatesLabel(String text, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(721851212);
        int flags = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyAccess.localTypography)).labelMedium,
                    0L, 0L, null, null, 0L, 0L, null, null, 16711679);
            TextViews.text(text, null, ((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).outline, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(text, changed, (byte) 6);
        }
    }

    /**
     * The accessibility description combines the formatted coordinates with the accuracy label.
     * The card body runs with the content color set to the scheme's outline color.
     */
    public static final void locationCard(GeoLocation location, Callback onPrimary, Callback onSecondary, Callback onTertiary,
            UiModifier modifier, ComposerHandle composer, int changed) {
        onPrimary.getClass();
        onSecondary.getClass();
        onTertiary.getClass();
        composer.beginRestartGroup(347591897);
        int flags = (composer.changed(location) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onPrimary) ? 32 : 16;
        }
        int allFlags = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onSecondary) ? 256 : 128) : flags) | 0x6000;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2493) != 9362)) {
            Object[] args = new Object[2];
            String coordinates = LocationFormatter.formatCoordinates(location);
            args[0] = coordinates;
            String accuracy = accuracyLabel(location.accuracy, false, composer);
            args[1] = accuracy;
            String description = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_card_desc, args, composer);
            CompositionLocalKey contentColorLocal = ContentLocals.LOCAL_CONTENT_COLOR;
            CoreFunctions.provide(ComposeHelpers.provides(((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).outline,
                    contentColorLocal), LambdaMemo.rememberLambda(790559129,
                    new LocationCardContent(onTertiary, onPrimary, description, onSecondary, coordinates, accuracy), composer), composer, 56);
            resolvedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LocationCardRestart(location, onPrimary, onSecondary, onTertiary, resolvedModifier, changed);
        }
    }

    /**
     * Card for a location being attached, driven by the status ordinal. 0 shows the finding text
     * and a spinner. 1 and 2 show accuracy text. 3 shows the failed text, and 4 the location-off
     * text and icon. Every status except 0 and 4 uses the plain location icon. Actions: 2
     * refreshes and 3 retries, both through onRetry; 4 calls onTurnOn; 0 and 1 have none. An
     * unknown ordinal throws.
     */
    public static final void stagedLocationCard(StagedLocation staged, String note, Callback onClear, Callback onRetry,
            Callback onTurnOn, UiModifier modifier, ComposerHandle composer, int changed) {
        staged.getClass();
        LocationStatus status = staged.status;
        note.getClass();
        onClear.getClass();
        onRetry.getClass();
        onTurnOn.getClass();
        composer.beginRestartGroup(-565808970);
        int flags = (composer.changed(staged) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onRetry) ? 2048 : 1024;
        }
        int allFlags = ((changed & 0x6000) == 0 ? flags | (composer.changedInstance(onTurnOn) ? 16384 : 8192) : flags) | 0x30000;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x12493) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            LocationFix fix = staged.fix;
            String coordinates;
            if (fix != null) {
                LocationFormatState formatState = LocationFormatter.DEFAULT;
                coordinates = LocationFormatter.formatCoordinates(fix.location());
            } else {
                coordinates = null;
            }
            int ordinal = status.ordinal();
            String statusText;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    int groupKey;
                    int messageRes;
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw GroupErrors.invalidBranch(composer, 1718438946, false);
                        }
                        groupKey = 1732331042;
                        messageRes = app.valtalio.knit.R.string.chat_location_off;
                    } else {
                        groupKey = 1732190271;
                        messageRes = app.valtalio.knit.R.string.chat_location_failed;
                    }
                    statusText = ComposeHelpers.groupStringResource(composer, groupKey, messageRes, composer, false);
                } else {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the branches apart when the status changes.
                    composer.beginReplaceGroup(1732521289);
                    // Coarse precision words the accuracy as approximate.
                    statusText = accuracyLabel(fix != null ? fix.location().accuracy : null, staged.precision == LocationPriority.Coarse, composer);
                    // The fix time is appended only for Ready with a fix present. It is formatted
                    // with the device's 12/24-hour setting.
                    if (status == LocationStatus.Ready && fix != null) {
                        composer.beginReplaceGroup(1732733484);
                        Object[] args = new Object[1];
                        (args[0] = DateFormat.getTimeFormat(context).format(new Date(fix.timestamp))).getClass();
                        statusText = statusText + ", " + StringResources.stringResource(app.valtalio.knit.R.string.chat_location_as_of, args, composer);
                        composer.endGroup(false);
                    } else {
                        composer.beginReplaceGroup(1732925436);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                statusText = ComposeHelpers.groupStringResource(composer, 1732053406, app.valtalio.knit.R.string.chat_location_finding, composer, false);
            }
            // Joins coordinates, status and note with ", ", leaving out nulls. Coordinates are
            // null when there is no fix.
            String description = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_staged_desc,
                    new Object[]{CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{coordinates, statusText, note}), ", ", null, null, null, 62)},
                    composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier clipped = InteractionModifiers.clip(SizeModifiers.widthMax(base, 300.0F), Shapes.rounded(12.0F));
            long cardColor = UiDefaults.colors(composer).surfaceVariant;
            ShapeValue rectangle = BasicShapes.RECTANGLE;
            UiModifier cardModifier = ModifierOps.background(clipped, cardColor, rectangle);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = UiDefaults.start;
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
            UiNodeFactory.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.apply(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdates.apply(setLocalMap, composer, cardLocals);
            Integer boxedKeyHash = cardKeyHash;
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            NodeUpdates.apply(setKeyHash, composer, boxedKeyHash);
            NodeUpdates.finishKeyHash(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdates.apply(setModifier, composer, cardMaterialized);
            LayoutPolicy headerPolicy = BoxLayout.boxPolicy(UiDefaults.topStart, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierOps.materialize(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, headerPolicy);
            NodeUpdates.apply(setLocalMap, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, headerMaterialized);
            UiModifier rowModifier = LayoutModifiers.paddingEdges(SizeModifiers.heightIn(base, 72.0F, Float.NaN), 12.0F, 12.0F, 48.0F, 4.0F);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // The semantics block is rebuilt only when the description changes; otherwise the
            // remembered one is reused.
            if (descriptionChanged || remembered == ComposerValues.EMPTY) {
                remembered = new DescriptionSemantics(description, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            UiModifier semanticRow = SemanticsModifiers.semantics(rowModifier, (SemanticsBlock) remembered);
            VerticalAlignment centerVertically = UiDefaults.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierOps.materialize(composer, semanticRow);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.apply(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, rowMaterialized);
            UiModifier iconBoxModifier = ModifierOps.background(InteractionModifiers.clip(SizeModifiers.size(base, 40.0F), Shapes.rounded(8.0F)),
                    UiDefaults.colors(composer).secondaryContainer, rectangle);
            LayoutPolicy iconBoxPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconBoxLocals = composer.currentLocals();
            UiModifier iconBoxMaterialized = ModifierOps.materialize(composer, iconBoxModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, iconBoxPolicy);
            NodeUpdates.apply(setLocalMap, composer, iconBoxLocals);
            ComposeHelpers.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, iconBoxMaterialized);
            int iconOrdinal = status.ordinal();
            if (iconOrdinal != 0) {
                if (iconOrdinal != 4) {
                    composer.beginReplaceGroup(-1604902600);
                    IconView.icon(LocationIcons.location(), null, null, UiDefaults.colors(composer).primary, composer, 48, 4);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(-1605098706);
                    // Built once and kept in IconCache, so later compositions reuse the same icon.
                    VectorIcon locationOffIcon = IconCache.locationOff;
                    if (locationOffIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.LocationOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                        PathBuilder path = ComposeHelpers.pathMoveTo(12.0F, 6.5F);
                        path.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
                        path.curveToRelative(0.0F, 0.74F, -0.33F, 1.39F, -0.83F, 1.85F);
                        path.lineToRelative(3.63F, 3.63F);
                        path.curveToRelative(0.98F, -1.86F, 1.7F, -3.8F, 1.7F, -5.48F);
                        path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.curveToRelative(-1.98F, 0.0F, -3.76F, 0.83F, -5.04F, 2.15F);
                        path.lineToRelative(3.19F, 3.19F);
                        path.curveToRelative(0.46F, -0.52F, 1.11F, -0.84F, 1.85F, -0.84F);
                        path.close();
                        path.moveTo(16.37F, 16.1F);
                        path.lineToRelative(-4.63F, -4.63F);
                        path.lineToRelative(-0.11F, -0.11F);
                        path.lineTo(3.27F, 3.0F);
                        path.lineTo(2.0F, 4.27F);
                        path.lineToRelative(3.18F, 3.18F);
                        path.curveTo(5.07F, 7.95F, 5.0F, 8.47F, 5.0F, 9.0F);
                        path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        path.reflectiveCurveToRelative(1.67F, -1.85F, 3.38F, -4.35F);
                        path.lineTo(18.73F, 21.0F);
                        path.lineTo(20.0F, 19.73F);
                        path.lineToRelative(-3.63F, -3.63F);
                        path.close();
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        locationOffIcon = builder.build();
                        IconCache.locationOff = locationOffIcon;
                    }
                    IconView.icon(locationOffIcon, null, null, UiDefaults.colors(composer).onSurfaceVariant, composer, 48, 4);
                    composer.endGroup(false);
                }
            } else {
                composer.beginReplaceGroup(-1605308948);
                ProgressIndicators.circular(SizeModifiers.size(base, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocals();
            UiModifier textMaterialized = ModifierOps.materialize(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, textPolicy);
            NodeUpdates.apply(setLocalMap, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, textMaterialized);
            if (coordinates != null) {
                composer.beginReplaceGroup(-975208164);
                coordinatesLabel(coordinates, composer, 0);
            } else {
                composer.beginReplaceGroup(-166655102);
            }
            composer.endGroup(false);
            TextStyleSpec statusStyle = UiDefaults.typography(composer).bodySmall;
            TextViews.text(statusText, null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    statusStyle, composer, 0, 0, 131066);
            TextStyleSpec noteStyle = UiDefaults.typography(composer).bodySmall;
            TextViews.text(note, null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, allFlags >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
            BoxAlignment topEnd = UiDefaults.topEnd;
            UiModifier clearBox = SizeModifiers.size(BoxScopeImpl.INSTANCE.align(base, topEnd), 48.0F);
            RoundedShape circle = Shapes.circle;
            UiModifier clearModifier = LayoutModifiers.testTag(InteractionModifiers.clickableDefault(InteractionModifiers.clip(clearBox, circle), false, null,
                    new AccessibilityRole(0), onClear, 11), "chat_location_clear");
            LayoutPolicy clearPolicy = BoxLayout.boxPolicy(topEnd, false);
            int clearKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap clearLocals = composer.currentLocals();
            UiModifier clearMaterialized = ModifierOps.materialize(composer, clearModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, clearPolicy);
            NodeUpdates.apply(setLocalMap, composer, clearLocals);
            ComposeHelpers.setKeyHash(clearKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, clearMaterialized);
            long clearColor = UiDefaults.colors(composer).surfaceVariant;
            Surfaces.surface(LayoutModifiers.paddingAll(base, 2.0F), circle, clearColor, 0L, 0.0F, 0.0F, null, ClearButtonContent.ICON, composer,
                    12582918, 120);
            composer.endGroup(true);
            composer.endGroup(true);
            int actionOrdinal = status.ordinal();
            Pair action;
            // Statuses 0 and 1 have no action and get an 8 dp spacer instead of the button row.
            if (actionOrdinal != 0 && actionOrdinal != 1) {
                if (actionOrdinal != 2) {
                    if (actionOrdinal != 3) {
                        if (actionOrdinal != 4) {
                            Errors.noWhenBranch();
                            return;
                        }
                        Integer labelRes = app.valtalio.knit.R.string.chat_location_turn_on;
                        action = new Pair(labelRes, onTurnOn);
                    } else {
                        Integer labelRes = app.valtalio.knit.R.string.chat_location_retry;
                        action = new Pair(labelRes, onRetry);
                    }
                } else {
                    Integer labelRes = app.valtalio.knit.R.string.chat_location_refresh;
                    action = new Pair(labelRes, onRetry);
                }
            } else {
                action = null;
            }
            if (action != null) {
                composer.beginReplaceGroup(-2081898786);
                UiModifier actionModifier = LayoutModifiers.paddingEdgesDefault(base, 4.0F, 0.0F, 0.0F, 2.0F, 6);
                RowPolicy actionPolicy = RowLayout.measurePolicy(startArrangement, UiDefaults.top, composer, 6);
                int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionLocals = composer.currentLocals();
                UiModifier actionMaterialized = ModifierOps.materialize(composer, actionModifier);
                composer.beginReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.apply(setMeasurePolicy, composer, actionPolicy);
                NodeUpdates.apply(setLocalMap, composer, actionLocals);
                ComposeHelpers.setKeyHash(actionKeyHash, composer, setKeyHash, composer);
                NodeUpdates.apply(setModifier, composer, actionMaterialized);
                Buttons.textButton((Callback) action.getSecond(), LayoutModifiers.testTag(base, "chat_location_action"), false, null, null, null,
                        LambdaMemo.rememberLambda(-1252116092, new ActionLabelContent(action, (byte) 6), composer), composer, 805306416, 508);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-2081579827);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                composer.endGroup(false);
            }
            composer.endGroup(true);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StagedLocationRestart(staged, note, onClear, onRetry, onTurnOn, resolvedModifier, changed);
        }
    }

    /**
     * Null accuracy falls back to the plain card label. Otherwise the distance is worded either as
     * approximate or as an accuracy.
     */
    public static final String accuracyLabel(Integer accuracyMeters, boolean approximate, ComposerHandle composer) {
        if (accuracyMeters == null) {
            return ComposeHelpers.groupStringResource(composer, -1158044668, app.valtalio.knit.R.string.chat_location_card_label, composer, false);
        }
        if (approximate) {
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
     * Background restriction is checked first. A restricted app is reported as Restricted even
     * when it is also exempt from battery optimizations.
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
     * Drops pairs whose value is blank and joins the rest with '&' after the issue address. With
     * every value blank, the result is the bare address ending in '?'.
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
        return CollectionHelpers.joinToString(filled, "&", "https://github.com/example/app/issues/new?", null, new ParamFormatter((byte) 23), 28);
    }

    /**
     * Below 1000 the whole number of meters is shown. From 1000 up it shows kilometers with one
     * decimal, in the default locale. Example: 850 gives "850 m", 1500 gives "1.5 km", and 1049
     * gives "1.0 km"; some locales use a decimal comma.
     */
    public static final String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(Locale.getDefault(), "%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(meters / 1000.0)}, 1));
    }

    /**
     * URLEncoder form-encodes a space as '+' and a literal '+' as "%2B", so replacing '+'
     * afterwards changes only spaces. Example: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc". Any
     * exception is rethrown unchecked.
     */
    public static String urlEncode(String value) {
        try {
            String encoded = URLEncoder.encode(value, TextCharsets.DEFAULT.name());
            encoded.getClass();
            return TextReplace.replace(encoded, "+", "%20");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Built on first call and kept in a static field, so later calls return the same instance.
     * Path coordinates are in a 24 by 24 viewport.
     */
    public static final VectorIcon bugReportIcon() {
        VectorIcon cached = ClipboardHelper.cachedBugReportIcon;
        if (cached != null) {
            return cached;
        }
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
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
        return ClipboardHelper.cachedBugReportIcon = builder.build();
    }

    /**
     * Built on first call and kept in a static field, so later calls return the same instance.
     */
    public static final VectorIcon contentCopyIcon() {
        VectorIcon cached = ClipboardHelper.cachedContentCopyIcon;
        if (cached != null) {
            return cached;
        }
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
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
        return ClipboardHelper.cachedContentCopyIcon = builder.build();
    }

    /**
     * Built on first call and kept in a static field, so later calls return the same instance.
     */
    public static final VectorIcon deleteIcon() {
        VectorIcon cached = ClipboardHelper.cachedDeleteIcon;
        if (cached != null) {
            return cached;
        }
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
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
        return ClipboardHelper.cachedDeleteIcon = builder.build();
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static DefaultProvider defaultProvider() {
        DefaultProvider provider = DefaultProvider.cached;
        if (provider == null) {
            provider = new DefaultProvider((byte) 2);
            DefaultProvider.cached = provider;
        }
        return provider;
    }

    public static void touchBuildFlag() {
        int flag = BuildFlags.flag;
    }

    public static final boolean isIgnoringBatteryOptimizations(Context context) {
        context.getClass();
        return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * The generic cast lets a checked exception be thrown without declaring it. The return type
     * exists only so callers can write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
