// The rest of AppUtils (AppUtils.java): static members that R8 merged into it from other origins (Compose layout
// intrinsics, measured sizes and semantics, a few icons, the contact rows and switches and skeleton lists of another
// version, the radio status icon that ChatListBody.2.java's piece shows, a transfer offer and read state, a geo
// point opener, Tink's Ed25519 key pair and registry). Nothing built calls them by these names and their types are
// declared nowhere; they wait here, out of the build (not-built.txt), until a caller or their types join.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.TransferPayload;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Built on first call on a 24-unit grid and cached in cachedDescription; later calls return
     * the same instance.
     */
    public static final ImageVector getDescriptionIcon() {
        ImageVector imageVector = cachedDescription;
        if (imageVector != null) {
            return imageVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultsHolder.DEFAULT_INDEX;
        SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(14.0f, 2.0f);
        pathBuilder.lineTo(6.0f, 2.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(4.0f, 20.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        pathBuilder.lineTo(18.0f, 22.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(20.0f, 8.0f);
        pathBuilder.lineToRelative(-6.0f, -6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 18.0f);
        pathBuilder.lineTo(8.0f, 18.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 14.0f);
        pathBuilder.lineTo(8.0f, 14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 9.0f);
        pathBuilder.lineTo(13.0f, 3.5f);
        Utils.lineToTwiceAndClose(pathBuilder, 18.5f, 9.0f, 13.0f, 9.0f);
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
        ImageVector build = iconBuilder.build();
        cachedDescription = build;
        return build;
    }

    /**
     * Built once on a 24-unit grid and cached in iconCache.
     */
    public static final ImageVector getPublicIcon() {
        ImageVector imageVector = iconCache;
        if (imageVector != null) {
            return imageVector;
        }
        IconBuilder iconBuilder = new IconBuilder("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultsHolder.DEFAULT_INDEX;
        SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
        PathBuilder pathBuilder = Utils.newPath(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 19.93f);
        pathBuilder.curveToRelative(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
        pathBuilder.curveToRelative(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
        pathBuilder.lineTo(9.0f, 15.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(1.93f);
        pathBuilder.close();
        pathBuilder.moveTo(17.9f, 17.39f);
        pathBuilder.curveToRelative(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
        pathBuilder.horizontalLineToRelative(-1.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(8.0f, 12.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.lineTo(11.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-0.41f);
        pathBuilder.curveToRelative(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f);
        pathBuilder.curveToRelative(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
        pathBuilder.close();
        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
        ImageVector build = iconBuilder.build();
        iconCache = build;
        return build;
    }

    /**
     * Null when the parent data is missing or is not a NodeData.
     */
    public static final Object getNodeTag(IntrinsicMeasurable measurable) {
        NodeData nodeData;
        Object parentData = measurable.getParentData();
        if (parentData instanceof NodeData) {
            nodeData = (NodeData) parentData;
        } else {
            nodeData = null;
        }
        if (nodeData != null) {
            return nodeData.tag;
        }
        return null;
    }

    /**
     * Ordinals 1 and 3 give true and 0 and 2 give false. Ordinal 4 defers to the parent, recursing
     * up until a node with another mode is found. An ordinal-4 node without a parent logs an error
     * and gives false.
     */
    public static final boolean hasActiveNode(SemanticsNode semanticsNode) {
        int ordinal = semanticsNode.layoutState.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        SemanticsNode parent = semanticsNode.getParent();
                        if (parent != null) {
                            return hasActiveNode(parent);
                        }
                        ErrorLog.logError("no parent for idle node");
                        return false;
                    }
                    ErrorLog.logUnreachable();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Opens a URI of the form geo:lat,lng?q=lat,lng(label). Returns false instead of throwing when
     * startActivity fails, for example when no app handles it.
     */
    public static final boolean openGeoPoint(Context context, GeoPoint geoPoint, String str) {
        context.getClass();
        str.getClass();
        FormatRule rule = Locales.DEFAULT;
        // Locale.ROOT keeps '.' as the decimal separator, so 52.5 and 13.4 become
        // 52.500000,13.400000 in any locale.
        String format = String.format(Locale.ROOT, "%.6f,%.6f",
                Arrays.copyOf(new Object[]{Double.valueOf(geoPoint.latitude), Double.valueOf(geoPoint.longitude)}, 2));
        // The label is URI-encoded so characters such as '?', '&' and spaces do not break the
        // query.
        String encode = Uri.encode(str);
        Uri parse = Uri.parse(Strings.concat5("geo:", format, "?q=", format, "(").append(encode).append(")").toString());
        parse.getClass();
        Intent addFlags = new Intent("android.intent.action.VIEW", parse).addFlags(268435456);
        addFlags.getClass();
        Object result;
        try {
            context.startActivity(addFlags);
            result = KotlinUnit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return !(result instanceof Failure);
    }

    /**
     * Projects placeOffset the way getMeasuredSize projects the size, then subtracts it. A hidden
     * target yields 0 unless z is set, though the difference is still computed.
     */
    public static final long resolveMeasuredSize(TimedTarget target, AxisOrientation orientation, AxisInfo axisInfo, boolean z) {
        long offset = target.placeOffset;
        resolve: {
            if (orientation != null) {
                int axis = axisInfo.axis;
                float value;
                if (axis == 1) {
                    value = Float.intBitsToFloat((int) (offset >> 32));
                } else {
                    if (axis != 2) {
                        break resolve;
                    }
                    value = Float.intBitsToFloat((int) (offset & 4294967295L));
                }
                if (orientation == AxisOrientation.Horizontal) {
                    offset = (long) Float.floatToRawIntBits(value) << 32;
                } else {
                    offset = Float.floatToRawIntBits(value) & 4294967295L;
                }
            }
        }
        long minus = PackedOffset.minus(getMeasuredSize(target, orientation, axisInfo), offset);
        if (!z && target.hidden) {
            return 0L;
        }
        return minus;
    }

    /**
     * Projects the packed size onto one axis. The long holds two float bit patterns, the first in
     * the high 32 bits. Axis 1 picks the high half and axis 2 the low half. Horizontal puts the
     * value in the high half and any other orientation in the low, with zero bits (0.0f) in the
     * other half. A size of (100f, 50f) with axis 2 and a non-horizontal orientation gives (0f,
     * 50f). A null orientation or any other axis returns the size unchanged.
     */
    public static final long getMeasuredSize(TimedTarget target, AxisOrientation orientation, AxisInfo axisInfo) {
        if (orientation == null) {
            return target.size;
        }
        int axis = axisInfo.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (target.size >> 32));
        } else {
            if (axis != 2) {
                return target.size;
            }
            value = Float.intBitsToFloat((int) (target.size & 4294967295L));
        }
        if (orientation == AxisOrientation.Horizontal) {
            return (long) Float.floatToRawIntBits(value) << 32;
        }
        return Float.floatToRawIntBits(value) & 4294967295L;
    }

    /**
     * Turns an incoming payload into an offer, or null to ignore it. A pin list with a model
     * source is checked, and its failures go to rejectHandler. Otherwise a file offer needs a
     * non-blank name and a size from 1 to 8589934592 (2^33) inclusive, and failures there return
     * null without calling rejectHandler.
     */
    public static TransferOffer buildTransferOffer(TransferPayload transferPayload, ModelSource modelSource, ValueSupplier inRange, RejectHandler rejectHandler) {
        transferPayload.getClass();
        List list2 = transferPayload.getMd();
        // A pin list without a model source falls through to the file checks.
        if (list2 != null && modelSource != null) {
            if (!isValidPinList(list2)) {
                rejectHandler.apply("a malformed pin list (" + list2.size() + " entries)");
                return null;
            }
            // Range is checked after list shape, so a malformed list is reported as malformed
            // wherever it came from.
            if (!(Boolean) inRange.get()) {
                rejectHandler.apply("a models offer from out of range");
                return null;
            }
            ModelsWanted wanted = modelSource.want(list2);
            ArrayList take = wanted.take;
            // When nothing is wanted, the byte count is zeroed and the final flag is false.
            long j = take.isEmpty() ? 0L : wanted.bytes;
            return new TransferOffer(wanted.label, j, null, list2, !take.isEmpty());
        }
        String name = transferPayload.getName();
        if (name != null) {
            if (StringRemovers.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                return null;
            }
            Long size = transferPayload.getSize();
            if (size == null) {
                return null;
            }
            long longValue = size.longValue();
            // 8589934593 is an exclusive bound, so 2^33 itself is accepted. This matches the
            // TooLarge limit in resolveReadState.
            if (1 <= longValue && longValue < 8589934593L) {
                return new TransferOffer(name, longValue, transferPayload.getMime(), null, true);
            }
            return null;
        }
        return null;
    }

    /**
     * Precedence: an existing failure is returned unchanged, then NotNearby when z is false, then
     * Unreadable for a null file or a size of 0 or less, then TooLarge above 8589934592. Null
     * means readable.
     */
    public static FailureReason resolveReadState(FailureReason failureReason, boolean z, FileInfo fileInfo) {
        if (failureReason == null) {
            if (!z) {
                return FailureReason.NotNearby;
            }
            if (fileInfo != null && fileInfo.size > 0) {
                if (fileInfo.size > 8589934592L) {
                    return FailureReason.TooLarge;
                }
                return null;
            }
            return FailureReason.Unreadable;
        }
        return failureReason;
    }

    public static final void ContactRow(ContactItem contactItem, boolean z, Clock clock, Composer composer, int i) {
        String id = contactItem.id;
        composer.startRestartGroup(984171143);
        // Each parameter has a 3-bit slot in the changed mask: bits 1-3 for contactItem, 4-6 for z
        // and 7-9 for clock. Within a slot, 4, 32 or 256 means changed and 2, 16 or 128 means
        // unchanged. The slots for z and clock are computed only when the caller left them zero.
        int i2 = (composer.changed(contactItem) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(clock) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three slots are unchanged, and 147 adds bit 0. The
        // second argument is false only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier testTag = EffectUtils.testTag(SizeModifiers.fillWidth(modifier, 1.0f), "contact_" + id);
            ClickRole role = new ClickRole(1);
            // Bits 7-9 equal to 256 mean clock changed. The click action is rebuilt then or on
            // first composition, and reused otherwise.
            boolean clockChanged = (i2 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (clockChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ClickAction(clock, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier = RowHelpers.padding(ComposeHelper.clickable(testTag, z, false, role, (UnaryFunction) rememberedValue, 10), 16.0f, 10.0f);
            VerticalAlignment centerVertically = MeshSupport.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(CoroutineIntrinsics.DEFAULT, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap = composer.getCompositionLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
            ComposerCompanion.instance.getClass();
            // The layout node is created on insertion and reused on recomposition. The setters
            // below then update its measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(MeshSupport.setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerSetters.set(MeshSupport.setLocalMap, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            ComposerSetters.set(MeshSupport.setCompositeKeyHash, composer, num);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(MeshSupport.setModifier, composer, materialized);
            NodeHelpers.avatar(contactItem.photo, contactItem.name, contactItem.id, 48.0f, null, null, null, null, null, contactItem.badge, composer, 3072, 496);
            SpacerHelpers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            String str2 = contactItem.name;
            String str3 = contactItem.subtitle;
            TextStyle textStyle = ((ResourcesHolder) composer.consume(LocalResources.RESOURCES)).textStyle;
            ComposeDefaults.text(str2, str3, new FloatFlagElement(1.0f, true), textStyle, 0L, null, 0, 0, SizeTokens.resolveLabel(id, composer), composer, 0, 240);
            SpacerHelpers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            ImageVector icon = z ? CheckIcons.getCheckCircleIcon() : OutlineIcons.getCircleIcon();
            long tint;
            // Each tint branch opens its own group with a distinct key, and both are closed by the
            // single endGroup below.
            if (z) {
                composer.startReplaceableGroup(-1002127182);
                tint = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).primary;
            } else {
                composer.startReplaceableGroup(-1002125925);
                tint = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).onSurfaceVariant;
            }
            composer.endGroup(false);
            ImageComposables.drawVector((a05) icon, null, null, tint, composer, 48, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The handler replays this call with the same arguments when the row has to recompose
            // on its own.
            endRestartGroup.handler = new ContactRowLambda(contactItem, z, clock, i);
        }
    }

    /**
     * Placeholder shaped like ContactRow: a 48 circle, a half-width bar 16 tall and a 24 circle,
     * all in one colour.
     */
    public static final void SkeletonRow(float f, Composer composer, int i) {
        composer.startRestartGroup(572492128);
        int i1 = i | (composer.changedFloat(f) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            // Alpha runs from 0.04 at f = 0 to 0.16 at f = 1.
            long color = PaintDefaults.copyWithAlpha((f * 0.12f) + 0.04f, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).onSurface);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = RowHelpers.padding(SizeModifiers.fillWidth(modifier, 1.0f), 16.0f, 10.0f);
            VerticalAlignment centerVertically = MeshSupport.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(CoroutineIntrinsics.DEFAULT, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap = composer.getCompositionLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
            ComposerCompanion.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = SemanticsNode.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterFunction setMeasurePolicy = MeshSupport.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            SetterFunction setLocalMap = MeshSupport.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer num = hashCode;
            SetterFunction setCompositeKeyHash = MeshSupport.setCompositeKeyHash;
            ComposerSetters.set(setCompositeKeyHash, composer, num);
            ComposerSetters.finishKeyHash(composer);
            SetterFunction setModifier = MeshSupport.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            Modifier avatarSize = SizeModifiers.size(modifier, 48.0f);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier avatarClip = Clips.clip(avatarSize, circle);
            Shape rectangle = ShapeDefaults.RECTANGLE;
            BoxHelper.boxLayout(EffectUtils.background(avatarClip, color, rectangle), composer, 0);
            SpacerHelpers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            FloatFlagElement floatFlagElement = new FloatFlagElement(1.0f, true);
            MeasurePolicy boxPolicy = BoxHelper.boxPolicy(MeshSupport.topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap2 = composer.getCompositionLocalMap();
            Modifier materialized2 = NodeHelpers.materialize(composer, floatFlagElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(setLocalMap, composer, currentCompositionLocalMap2);
            Utils.applySlot(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized2);
            BoxHelper.boxLayout(EffectUtils.background(Clips.clip(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 0.5f), 16.0f), Shapes.rounded(4.0f)), color, rectangle), composer, 0);
            Strings.divider(composer, true, modifier, 12.0f, composer);
            BoxHelper.boxLayout(EffectUtils.background(Clips.clip(SizeModifiers.size(modifier, 24.0f), circle), color, rectangle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new SeparatorLambda(f, i);
        }
    }

    public static final long toPackedConstraints(long j) {
        return ConstraintsFactory.pack(ConstraintBits.left(j), ConstraintBits.top(j), ConstraintBits.right(j), ConstraintBits.bottom(j));
    }

    /**
     * Six skeleton rows share one animated alpha, so they pulse together.
     */
    public static final void SkeletonList(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(766734910);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            float animatedAlpha = CoroutineSupport.getAnimatedAlpha("contactsSkeleton", composer);
            Modifier paddingVertical = RowHelpers.paddingVertical(modifier, 0.0f, 4.0f, 1);
            LayoutMeasurer lazyLayout = LazyLayouts.createLayout(CoroutineIntrinsics.IO, MeshSupport.start, composer, 0);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap = composer.getCompositionLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, paddingVertical);
            ComposerCompanion.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(MeshSupport.setMeasurePolicy, composer, lazyLayout);
            ComposerSetters.set(MeshSupport.setLocalMap, composer, currentCompositionLocalMap);
            Integer num = i2;
            ComposerSetters.set(MeshSupport.setCompositeKeyHash, composer, num);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(MeshSupport.setModifier, composer, materialized);
            composer.startReplaceableGroup(-2096146675);
            for (int i3 = 0; i3 < 6; i3++) {
                SkeletonRow(animatedAlpha, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new SkeletonListLambda(modifier, i, (byte) 0);
        }
    }

    /**
     * Shows one child per state held in the list: the sink's current state plus any target that is
     * still listed. Each child is keyed, and once the sink reaches the target every other entry is
     * dropped.
     */
    public static final void ContactSwitch(Bounds bounds, Modifier modifier, TransportHandle transportHandle, UnaryFunction unaryFunction, ContentLambda contentLambda, Composer composer, int i) {
        StateSink sink = bounds.sink;
        composer.startRestartGroup(-1877370462);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(bounds) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(modifier) ? 32 : 16;
        }
        int i3 = ((i & 384) == 0 ? i1 | (composer.changedInstance(transportHandle) ? 256 : 128) : i1) | 3072;
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(contentLambda) ? 16384 : 8192;
        }
        UnaryFunction keyFunction;
        // 9363 is bit 0 plus the "unchanged" bits of the five slots. The body is skipped only when
        // all of them read unchanged and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                // On this path the key function is always identity; the unaryFunction argument is
                // used only when composition is skipped.
                rememberedValue = Functions.IDENTITY;
                composer.updateRememberedValue(rememberedValue);
            }
            keyFunction = (UnaryFunction) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                ExcludedSet excludedSet = new ExcludedSet();
                rememberedValue2 = excludedSet;
                // The list starts out holding the sink's state at first composition.
                excludedSet.add(sink.snapshot());
                composer.updateRememberedValue(rememberedValue2);
            }
            ExcludedSet excludedSet2 = (ExcludedSet) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                long[] emptyBits = BitSets.EMPTY;
                rememberedValue3 = new KeyedSlots();
                composer.updateRememberedValue(rememberedValue3);
            }
            KeyedSlots keyedSlots = (KeyedSlots) rememberedValue3;
            ValueHolder state = bounds.state;
            // Once the sink matches the target, all other entries are removed and the slots
            // cleared, unless the list already holds just that state.
            if (Equality.equal(sink.snapshot(), state.getValue())) {
                composer.startReplaceableGroup(321145192);
                if (excludedSet2.size() == 1 && Equality.equal(excludedSet2.get(0), state.getValue())) {
                    composer.startReplaceableGroup(321469824);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(321279546);
                    boolean boundsChanged = (i3 & 14) == 4;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (boundsChanged || rememberedValue4 == empty) {
                        rememberedValue4 = new SelectLambda(bounds, (byte) 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ListUtils.removeAll(excludedSet2, (UnaryFunction) rememberedValue4);
                    keyedSlots.clear();
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(321475776);
                composer.endGroup(false);
            }
            // A new target replaces the entry with the same key or is appended, and then every
            // slot lambda is rebuilt.
            if (!keyedSlots.containsKey(state.getValue())) {
                composer.startReplaceableGroup(321536443);
                ListIterator iterator = excludedSet2.listIterator();
                int i4 = 0;
                while (true) {
                    StateListIterator it = (StateListIterator) iterator;
                    if (!it.hasNext()) {
                        i4 = -1;
                        break;
                    }
                    if (Equality.equal(keyFunction.invoke(it.next()), keyFunction.invoke(state.getValue()))) {
                        break;
                    }
                    i4++;
                }
                if (i4 == -1) {
                    excludedSet2.add(state.getValue());
                } else {
                    excludedSet2.set(i4, state.getValue());
                }
                keyedSlots.clear();
                int size = excludedSet2.size();
                for (int i5 = 0; i5 < size; i5++) {
                    Object obj = excludedSet2.get(i5);
                    keyedSlots.put(obj, RowHelpers.rememberComposableLambda(-934471669, new ItemLambda(bounds, transportHandle, obj, contentLambda), composer));
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(322279296);
                composer.endGroup(false);
            }
            MeasurePolicy boxPolicy = BoxHelper.boxPolicy(MeshSupport.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalMap = composer.getCompositionLocalMap();
            Modifier materialized = NodeHelpers.materialize(composer, modifier);
            ComposerCompanion.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(MeshSupport.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(MeshSupport.setLocalMap, composer, currentCompositionLocalMap);
            ComposerSetters.setInt(composer, hashCode);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(MeshSupport.setModifier, composer, materialized);
            composer.startReplaceableGroup(-1312707512);
            int size2 = excludedSet2.size();
            for (int i6 = 0; i6 < size2; i6++) {
                Object obj2 = excludedSet2.get(i6);
                // Each child sits in a group keyed by its key, so its remembered state follows it
                // when the list changes.
                composer.startGroupWithKey(1171574969, keyFunction.invoke(obj2));
                BinaryFunction content = (BinaryFunction) keyedSlots.get(obj2);
                // An entry without a built lambda still opens and closes a group, so the group
                // structure stays balanced.
                if (content == null) {
                    composer.startReplaceableGroup(1959122128);
                } else {
                    composer.startReplaceableGroup(1171576145);
                    content.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            keyFunction = unaryFunction;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ContactSwitchLambda(bounds, modifier, transportHandle, keyFunction, contentLambda, i, (byte) 1);
        }
    }

    public static final void CrossfadeContent(Boolean bool, Modifier modifier, TransportHandle transportHandle, String str, ContentLambda contentLambda, Composer composer, int i) {
        composer.startRestartGroup(-513216493);
        // The modifier and label slots are forced to unchanged (48 and 3072). This path always
        // passes EmptyModifier and "Crossfade"; the arguments only flow through when composition
        // is skipped.
        int i1 = ((i & 6) == 0 ? (((i & 8) == 0 ? composer.changed(bool) : composer.changedInstance(bool)) ? 4 : 2) | i : i) | 48;
        int i4 = ((i & 384) == 0 ? i1 | (composer.changedInstance(transportHandle) ? 256 : 128) : i1) | 3072;
        if ((i & 24576) == 0) {
            i4 |= composer.changedInstance(contentLambda) ? 16384 : 8192;
        }
        Modifier modifier1;
        String label;
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            // i4 >> 6 & 112 moves the label slot from bits 10-12 to bits 4-6 for rememberBounds.
            Bounds bounds = ComposeDefaults.rememberBounds(bool, "Crossfade", composer, (i4 & 14) | (i4 >> 6 & 112), 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // 58352 keeps bits 4-9 and 13-15, forwarding the modifier, transportHandle and content
            // slots and dropping the bounds and key-function slots.
            ContactSwitch(bounds, emptyModifier, transportHandle, null, contentLambda, composer, i4 & 58352);
            modifier1 = emptyModifier;
            label = "Crossfade";
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            label = str;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ContactSwitchLambda(bool, modifier1, transportHandle, label, contentLambda, i, (byte) 0);
        }
    }

    /**
     * Cross-axis intrinsic for a row. Unweighted children take their max intrinsic width, capped
     * by the space still free, and report their height at that width. Weighted children then share
     * the leftover in proportion to weight. Example: available 100, spacing 10 and three children.
     * Spacing takes 20, a fixed child of width 30 raises that to 50, and weights 1 and 3 get
     * round(50 / 4) = 13 per weight, so the weight-3 child is measured at 39. Children with
     * negative weight are ignored.
     */
    public static int rowMaxIntrinsicHeight(List list, int available, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing is reserved first and capped so it never exceeds the available space.
        int used = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(i);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is passed through instead of being
                // reduced.
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += mainSize;
                result = Math.max(result, child.maxIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            // Leftover space is floored at zero, so when fixed children overflow, weighted ones
            // are measured at 0.
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int size1 = list.size();
        for (; index < size1; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight > 0.0f) {
                result = Math.max(result, child.maxIntrinsicHeight(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    /**
     * Main-axis intrinsic for a row: the fixed widths, plus spacing, plus enough room that each
     * weighted child gets at least its own width. Example: spacing 4, a fixed child of 40, weight
     * 1 needing 30 and weight 2 needing 100. The per-weight size is max(30, 50) = 50, the weighted
     * total is 150, and the result is 40 + 150 + 2 * 4 = 198.
     */
    public static int rowMaxIntrinsicWidth(List list, int height, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            int childSize = child.maxIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // The largest width-per-weight sets the share every weight unit must get.
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int total = Math.round(maxPerWeight * totalWeight) + fixedTotal;
        return (list.size() - 1) * spacing + total;
    }

    /**
     * Same split as rowMaxIntrinsicHeight but reports minimum heights. Fixed children are still
     * sized by their max intrinsic width.
     */
    public static int rowMinIntrinsicHeight(List list, int available, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(i);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight == 0.0f) {
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int mainSize = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                used += mainSize;
                result = Math.max(result, child.minIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int size1 = list.size();
        for (; index < size1; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight > 0.0f) {
                result = Math.max(result, child.minIntrinsicHeight(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    /**
     * Same as rowMaxIntrinsicWidth, using minimum intrinsic widths.
     */
    public static int rowMinIntrinsicWidth(List list, int height, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            int childSize = child.minIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int total = Math.round(maxPerWeight * totalWeight) + fixedTotal;
        return (list.size() - 1) * spacing + total;
    }

    /**
     * The item is always appended. A null group or name keeps the current value, so these can be
     * overwritten but never cleared.
     */
    public static void updateEntry(EntryBuilder entry, EntryItem item, String group, String name) {
        entry.items.add(item);
        if (group != null) {
            entry.group = group;
        }
        if (name != null) {
            entry.name = name;
        }
    }

    /**
     * Column counterpart of rowMaxIntrinsicWidth with the axes swapped: heights are summed along
     * the main axis.
     */
    public static int columnMaxIntrinsicHeight(List list, int width, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int total = Math.round(maxPerWeight * totalWeight) + fixedTotal;
        return (list.size() - 1) * spacing + total;
    }

    /**
     * Column counterpart of rowMaxIntrinsicHeight. Fixed children take their max intrinsic height
     * capped by the free height, weighted ones split the rest, and the widest answer wins.
     */
    public static int columnMaxIntrinsicWidth(List list, int available, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(i);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight == 0.0f) {
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += mainSize;
                result = Math.max(result, child.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int size1 = list.size();
        for (; index < size1; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight > 0.0f) {
                result = Math.max(result, child.maxIntrinsicWidth(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    /**
     * Same as columnMaxIntrinsicHeight, using minimum intrinsic heights.
     */
    public static int columnMinIntrinsicHeight(List list, int width, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxPerWeight = 0;
        int fixedTotal = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            int childSize = child.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int total = Math.round(maxPerWeight * totalWeight) + fixedTotal;
        return (list.size() - 1) * spacing + total;
    }

    /**
     * Same as columnMaxIntrinsicWidth but reports minimum widths; fixed children are still sized
     * by max intrinsic height.
     */
    public static int columnMinIntrinsicWidth(List list, int available, int spacing) {
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int result = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(i);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight == 0.0f) {
                int remaining = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - used;
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += mainSize;
                result = Math.max(result, child.minIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int perWeight;
        if (totalWeight == 0.0f) {
            perWeight = 0;
        } else if (available == Integer.MAX_VALUE) {
            perWeight = Integer.MAX_VALUE;
        } else {
            perWeight = Math.round(Math.max(available - used, 0) / totalWeight);
        }
        int size1 = list.size();
        for (; index < size1; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) list.get(index);
            float weight = ComposerSetters.weightOf(ComposerSetters.rowColumnData(child));
            if (weight > 0.0f) {
                result = Math.max(result, child.minIntrinsicWidth(perWeight != Integer.MAX_VALUE ? Math.round(perWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return result;
    }

    public static final boolean isRefusedOrNoKey(KeyStatus keyStatus) {
        if (keyStatus != KeyStatus.REFUSED && keyStatus != KeyStatus.NO_KEY) {
            return false;
        }
        return true;
    }

    public static final boolean isUnplacedVisible(TimedTarget timedTarget) {
        return !timedTarget.placed && timedTarget.visible;
    }

    public static final boolean isPlacedHidden(TimedTarget timedTarget) {
        return timedTarget.placed && !timedTarget.visible;
    }

    /**
     * Horizontal keeps the four packed components in order. Any other orientation swaps the first
     * pair with the second, so (a, b, c, d) becomes (c, d, a, b).
     */
    public static final long toOrientedOffset(long packedIntPair, LayoutOrientation orientation) {
        int top;
        int bottom;
        int right;
        int left;
        if (orientation == LayoutOrientation.Horizontal) {
            right = ConstraintBits.left(packedIntPair);
            left = ConstraintBits.top(packedIntPair);
            bottom = ConstraintBits.right(packedIntPair);
            top = ConstraintBits.bottom(packedIntPair);
        } else {
            right = ConstraintBits.right(packedIntPair);
            left = ConstraintBits.bottom(packedIntPair);
            bottom = ConstraintBits.left(packedIntPair);
            top = ConstraintBits.top(packedIntPair);
        }
        return ConstraintsFactory.pack(right, left, bottom, top);
    }

    /**
     * The first component is always zeroed; the third is kept only when i has the 4 bit set.
     */
    public static final long removeStartOffset(int i, long packedIntPair) {
        return ConstraintsFactory.pack(0, ConstraintBits.top(packedIntPair), (i & 4) != 0 ? ConstraintBits.right(packedIntPair) : 0, ConstraintBits.bottom(packedIntPair));
    }

    /**
     * Entries are shared by name. The first caller's key becomes the owner, and asking for the
     * same name with another key throws IllegalStateException. Lookup and insert happen under one
     * lock, so a name gets only one entry.
     */
    public static RegistryEntry getOrCreate(RegistryKey registryKey, String str) {
        RegistryEntry registryEntry;
        HashMap hashMap = RegistryEntry.cache;
        synchronized (hashMap) {
            registryEntry = (RegistryEntry) hashMap.get(str);
            if (registryEntry == null) {
                registryEntry = new RegistryEntry(registryKey, str);
                hashMap.put(str, registryEntry);
            }
            if (!registryEntry.owner.equals(registryKey)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return registryEntry;
    }

    /**
     * An unknown name throws GeneralSecurityException. The lookup holds the registry lock, but the
     * factory is wrapped after the lock is released.
     */
    public static FutureFunction getRegisteredPrimitive(String str) throws GeneralSecurityException {
        RegisteredFactory registeredFactory;
        KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
        synchronized (keyRegistry) {
            if (keyRegistry.entries.containsKey(str)) {
                registeredFactory = (RegisteredFactory) keyRegistry.entries.get(str);
            } else {
                throw new GeneralSecurityException("Name " + str + " does not exist");
            }
        }
        return new FutureFunction(registeredFactory, (byte) 24);
    }

    /**
     * Children give merged labels when this node passes hasActiveNode, unmerged labels otherwise.
     * The result has one entry per child in the store.
     */
    public static final ArrayList collectChildLabels(LayoutSource layoutSource) {
        layoutSource.getClass();
        SemanticsNode semanticsNode = ((LayoutNode) layoutSource).getSemanticsNode();
        boolean hasActiveNode = hasActiveNode(semanticsNode);
        List children = semanticsNode.getChildren();
        NodeList nodeList = (NodeList) children;
        NodeStore store = nodeList.store;
        ArrayList arrayList = new ArrayList<>(store.size);
        int n = store.size;
        for (int i1 = 0; i1 < n; i1++) {
            SemanticsNode semanticsNode2 = (SemanticsNode) nodeList.get(i1);
            arrayList.add(hasActiveNode ? semanticsNode2.getMergedLabel() : semanticsNode2.getUnmergedLabel());
        }
        return arrayList;
    }
    public static final void RadioStatusIcon(PendingResult pendingResult, Clock clock, Clock clock2, Modifier modifier, Composer composer, int i) {
        pendingResult.getClass();
        clock.getClass();
        composer.startRestartGroup(2063148929);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInt(pendingResult.ordinal()) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(clock) ? 32 : 16;
        }
        // Forcing 3072 marks the modifier slot unchanged; the executed path always uses
        // EmptyModifier.
        int i2 = ((i & 384) == 0 ? i1 | (composer.changedInstance(clock2) ? 256 : 128) : i1) | 3072;
        Modifier modifier1;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            long contentColor;
            long containerColor;
            // Only AllRadiosOff uses the error colours; every other value uses the secondary
            // container colours.
            if (pendingResult == PendingResult.AllRadiosOff) {
                composer.startReplaceableGroup(-2006868127);
                CompositionKey key = ThemeColorsKey.KEY;
                containerColor = ((ThemeColors) composer.consume(key)).errorContainer;
                composer.endGroup(false);
                composer.startReplaceableGroup(-2006686529);
                contentColor = ((ThemeColors) composer.consume(key)).onErrorContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2006798563);
                CompositionKey key = ThemeColorsKey.KEY;
                containerColor = ((ThemeColors) composer.consume(key)).secondaryContainer;
                composer.endGroup(false);
                composer.startReplaceableGroup(-2006614981);
                contentColor = ((ThemeColors) composer.consume(key)).onSecondaryContainer;
                composer.endGroup(false);
            }
            // The icon is chosen by ordinal: 0 Bluetooth disabled, 1 Wi-Fi off, 2 warning. Each is
            // built once into a shared static field, so later callers get the same instance.
            int ordinal = pendingResult.ordinal();
            ImageVector icon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorLog.logUnreachable();
                        return;
                    }
                    icon = AlertIcons.warning;
                    if (icon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultIndex = DefaultsHolder.DEFAULT_INDEX;
                        SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(1.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(22.0f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.lineTo(1.0f, 21.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
                        icon = iconBuilder.build();
                        AlertIcons.warning = icon;
                    }
                } else {
                    icon = CachedIcons.wifiOff;
                    if (icon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultIndex = DefaultsHolder.DEFAULT_INDEX;
                        SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
                        PathBuilder pathBuilder = Utils.newPath(22.99f, 9.0f);
                        pathBuilder.curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                        pathBuilder.lineToRelative(2.52f, 2.52f);
                        pathBuilder.curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                        pathBuilder.lineToRelative(2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.99f, 13.0f);
                        pathBuilder.curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                        pathBuilder.lineToRelative(3.53f, 3.53f);
                        pathBuilder.lineToRelative(0.96f, -0.97f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 3.05f);
                        pathBuilder.lineTo(5.07f, 6.1f);
                        pathBuilder.curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                        pathBuilder.lineToRelative(1.99f, 2.0f);
                        pathBuilder.curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                        pathBuilder.lineToRelative(2.24f, 2.24f);
                        pathBuilder.curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                        pathBuilder.verticalLineToRelative(0.01f);
                        pathBuilder.lineTo(6.99f, 15.0f);
                        pathBuilder.curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                        pathBuilder.lineTo(18.98f, 20.0f);
                        pathBuilder.lineToRelative(1.27f, -1.26f);
                        Utils.lineToTwiceAndClose(pathBuilder, 3.29f, 1.79f, 2.0f, 3.05f);
                        pathBuilder.moveTo(9.0f, 17.0f);
                        pathBuilder.lineToRelative(3.0f, 3.0f);
                        pathBuilder.lineToRelative(3.0f, -3.0f);
                        pathBuilder.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder.close();
                        IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
                        icon = iconBuilder.build();
                        CachedIcons.wifiOff = icon;
                    }
                }
            } else {
                icon = BluetoothIcons.bluetoothDisabled;
                if (icon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Filled.BluetoothDisabled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultIndex = DefaultsHolder.DEFAULT_INDEX;
                    SolidBrush solidBrush = new SolidBrush(PaintDefaults.DEFAULT_FILL);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(13.0f, 5.83f);
                    pathBuilder.lineToRelative(1.88f, 1.88f);
                    pathBuilder.lineToRelative(-1.6f, 1.6f);
                    pathBuilder.lineToRelative(1.41f, 1.41f);
                    pathBuilder.lineToRelative(3.02f, -3.02f);
                    pathBuilder.lineTo(12.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(-1.0f);
                    pathBuilder.verticalLineToRelative(5.03f);
                    pathBuilder.lineToRelative(2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(-3.2f);
                    pathBuilder.close();
                    pathBuilder.moveTo(5.41f, 4.0f);
                    pathBuilder.lineTo(4.0f, 5.41f);
                    pathBuilder.lineTo(10.59f, 12.0f);
                    pathBuilder.lineTo(5.0f, 17.59f);
                    pathBuilder.lineTo(6.41f, 19.0f);
                    pathBuilder.lineTo(11.0f, 14.41f);
                    pathBuilder.verticalLineTo(22.0f);
                    pathBuilder.horizontalLineToRelative(1.0f);
                    pathBuilder.lineToRelative(4.29f, -4.29f);
                    pathBuilder.lineToRelative(2.3f, 2.29f);
                    Utils.lineToTwiceAndClose(pathBuilder, 20.0f, 18.59f, 5.41f, 4.0f);
                    pathBuilder.moveTo(13.0f, 18.17f);
                    pathBuilder.verticalLineToRelative(-3.76f);
                    pathBuilder.lineToRelative(1.88f, 1.88f);
                    pathBuilder.lineTo(13.0f, 18.17f);
                    pathBuilder.close();
                    IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidBrush);
                    icon = iconBuilder.build();
                    BluetoothIcons.bluetoothDisabled = icon;
                }
            }
            RoundedShape shape = Shapes.rounded(12.0f);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ProgressIndicators.draw(RowHelpers.padding(SizeModifiers.fillWidth(emptyModifier, 1.0f), 12.0f, 8.0f), shape, containerColor, contentColor, 3.0f, 0.0f, null,
                    RowHelpers.rememberComposableLambda(-1447528036, new ComposeCallback(clock, clock2, icon, pendingResult, (byte) 15), composer), composer, 12607488, 96);
            modifier1 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new RadioStatusLambda(pendingResult, clock, clock2, modifier1, i);
        }
    }

    /**
     * Returns null when FIPS mode is on or the seed is not 32 bytes. The first 32 bytes of the
     * expanded seed times the base point go into the key parameters, and the private part wraps a
     * copy of the seed.
     */
    public static Ed25519PrivateKeyManager createEd25519KeyPair(KeyPairSpec keyPairSpec, Integer num) throws GeneralSecurityException {
        if (FipsSupport.isFipsEnabled()) {
            FipsLog.log("Cannot create a new Ed25519 Key as FIPS mode is enabled.");
            return null;
        }
        byte[] generate = SecureRandomBytes.generate(32);
        if (generate.length != 32) {
            ErrorLog.logError("Given secret seed length is not 32");
            return null;
        }
        byte[] byteArray = CoroutineIntrinsics.scalarMultBase(CoroutineIntrinsics.expandSeed(generate)).toByteArray();
        KeyParams keyParams = KeyParams.of(keyPairSpec.keyBytes, KeyBytes.wrap(Arrays.copyOf(byteArray, 32)), num);
        byte[] seedCopy = Arrays.copyOf(generate, generate.length);
        return Ed25519PrivateKeyManager.create(keyParams, new XorStream(KeyBytes.wrap(seedCopy), (byte) 23));
    }
}
