/*
 * Holds thirty branches of composable UI content and picks one from a byte fixed at construction.
 * Each call to invoke casts its three untyped arguments to a receiver, a Composer and an Integer
 * of change flags. It then asks the composer whether the group must be composed, and either emits
 * the chosen content or skips to the group end. Most branches emit one text label through
 * ActionButton.text with a string resolved through the composer; others emit dividers, styled
 * notes, a header, a large tinted icon, or a node holding three info rows. Two vector icons used
 * by that node are built on first use and kept in static fields shared by every instance.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Composable content blocks (mostly button labels) selected by {@link #caseIndex}.
 */
public final class DialogContentLambda implements Callback {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 to 28 each have
     * their own case, and every other byte value, including negatives, falls to the default
     * branch.
     */
    public final byte caseIndex;

    /**
     * Stores the selector with no range check, so a value such as 40 or -1 is accepted and later
     * renders the default branch's share-app confirm label.
     */
    public DialogContentLambda(byte b) {
        this.caseIndex = b;
    }

    /**
     * The receiver's type depends on the case: Scope3 for most, DragAnchors for 3 to 7, and
     * ZeroMeasure for 13 and 14. Each branch casts all three arguments before emitting anything,
     * even when the receiver is not used afterwards. A receiver of the wrong type therefore throws
     * ClassCastException, and a null flags value throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        // Fetched once before the switch so that every branch can break to the single return at
        // the end.
        Unit unit = Unit.INSTANCE;
        // Several indices render identical content, so callers holding different indices get the
        // same output: 2 and 21 both show action_cancel, 9 and 11 the platform cancel string, 16
        // and 28 action_open_settings, and 3 and 4 the same divider.
        switch (this.caseIndex) {
            case 0: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                // The low bit and the 16 bit of the flags feed shouldCompose. For changed = 16 it
                // receives 0 and false; for 17 it receives 1 and true; for 0 it receives 0 and
                // true, since 0 & 17 is 0, which is not 16.
                int intValue = (Integer) changed;
                // Content is only emitted when the composer cannot skip this group
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The string is resolved through the composer, and every styling argument is
                    // null, zero or false. The plain label cases below repeat this exact call and
                    // change only the string resource.
                    ActionButton.text(StringResources.getString(R.string.lora_setup_dedicated_button, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // Taken when shouldCompose reports no work to do. Nothing is emitted, and
                    // control still breaks to the shared return.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.lora_setup_confirm_action, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.action_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                // Cases 3 to 7 cast the receiver to DragAnchors rather than Scope3, so they only
                // work with callers that pass that type.
                DragAnchors anchors = (DragAnchors) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // A divider with every argument left at its default. Case 4 makes the same
                    // call, so indices 3 and 4 give identical output.
                    CachedIcons.divider(null, 0.0f, 0, composer, 0, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                DragAnchors anchors = (DragAnchors) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    CachedIcons.divider(null, 0.0f, 0, composer, 0, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                DragAnchors anchors = (DragAnchors) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 5 shows a muted note instead of a plain label. Its text style and color
                    // are read from the composition on each pass, not fixed in code.
                    String label = StringResources.getString(R.string.message_details_no_reactions, composer);
                    // The body style comes from the ChatTextStyles value consumed under
                    // FieldSelector.fieldKey.
                    FieldValue style = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).bodyStyle;
                    // The color is the mutedText entry of the ColorScheme consumed under
                    // ColorSchemeKey.key.
                    long color = ((ColorScheme) composer.consume(ColorSchemeKey.key)).mutedText;
                    // Unlike the plain labels, this call passes a modifier tagged with a fixed
                    // string, a color and a style, so non-default values reach ActionButton.text.
                    ActionButton.text(label, Base.withTag(ComposeTheme.empty, "message_details_no_reactions"), color, 0, null, null, null, 0, null, 0, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                DragAnchors anchors = (DragAnchors) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Same shape as case 5, except that it uses the label style and tags the
                    // modifier with the open-list note name.
                    String label = StringResources.getString(R.string.message_details_room_open_list, composer);
                    FieldValue style = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelStyle;
                    long color = ((ColorScheme) composer.consume(ColorSchemeKey.key)).mutedText;
                    ActionButton.text(label, Base.withTag(ComposeTheme.empty, "message_details_open_list_note"), color, 0, null, null, null, 0, null, 0, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                DragAnchors anchors = (DragAnchors) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 7 uses FlagFormatter.header rather than a button label, passing the
                    // waiting-on string together with a fixed tag string.
                    FlagFormatter.header(StringResources.getString(R.string.message_details_waiting_on, composer), "message_details_waiting_header", composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The block label is tinted with the scheme's danger color, consumed from the
                    // composition on each pass; case 10 does the same for the delete label.
                    ActionButton.text(StringResources.getString(R.string.message_requests_block, composer), null, ((ColorScheme) composer.consume(ColorSchemeKey.key)).danger, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the Android platform's own cancel string rather than an app resource;
                    // case 11 repeats this call.
                    ActionButton.text(StringResources.getString(android.R.string.cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.chat_list_delete_action, composer), null, ((ColorScheme) composer.consume(ColorSchemeKey.key)).danger, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(android.R.string.cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Accept label for message requests, paired with the danger-tinted block label
                    // in case 8.
                    ActionButton.text(StringResources.getString(R.string.message_requests_accept, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                ZeroMeasure zeroMeasure = (ZeroMeasure) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 13 draws the monochrome launcher drawable as a single icon.
                    IconPainter painter = StringResources.getPainter(R.drawable.ic_launcher_monochrome, composer);
                    long tint = ((ColorScheme) composer.consume(ColorSchemeKey.key)).accent;
                    // The icon is sized 184 on each side from an empty modifier and tinted with
                    // the scheme's accent color.
                    PlaceholderUtils.painterIcon(painter, null, SizeModifiers.size(ComposeTheme.empty, 184.0f), tint, composer, 440);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                ZeroMeasure zeroMeasure = (ZeroMeasure) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 14 emits a whole layout node by hand. It builds a layout policy from a
                    // spaced arrangement, whose first argument is 12.0f, and start alignment. It
                    // then opens a node, configures it and adds three info rows before closing it.
                    LayoutPolicy policy = LayoutPolicies.create(new SpacedArrangement(12.0f, true, new ProtoSerialization((byte) 5)), PolicyKind.startAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                    // a keyHash of 0x100000002, the two halves 1 and 2 give 3.
                    int hashCode = Long.hashCode(composer.keyHash);
                    // The locals and the modifier are captured before startNode, so all four
                    // values the setters need already exist when the node opens.
                    ComposeGroup group = composer.currentLocals();
                    Modifier2 modifier = ContextRunner.materialize(composer, ComposeTheme.empty);
                    // Calling getClass throws NullPointerException if instance is null; otherwise
                    // the result is discarded.
                    ThemeHolder.instance.getClass();
                    composer.startNode();
                    // A new node comes from DrawContext.nodeFactory only while the composer is
                    // inserting; on other passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(DrawContext.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node opens and before any child, in this order:
                    // policy, locals, key hash, modifier. applyKeyHash is called straight after
                    // the key hash is set.
                    ComposerNodeSetter.set(PolicyKind.setPolicy, composer, policy);
                    ComposerNodeSetter.set(PolicyKind.setLocals, composer, group);
                    Integer num = hashCode;
                    ComposerNodeSetter.set(PolicyKind.setKeyHash, composer, num);
                    ComposerNodeSetter.applyKeyHash(composer);
                    ComposerNodeSetter.set(PolicyKind.setModifier, composer, modifier);
                    // The first row uses the sensors icon with the hop title and body. All three
                    // rows are emitted in order between the node setup and endNode.
                    CachedIcons.infoRow(MiscUtilsKt.getSensors(), StringResources.getString(R.string.onboarding_how_hop_title, composer), StringResources.getString(R.string.onboarding_how_hop_body, composer), composer, 0);
                    // The lock icon is built once and cached
                    ImageVector d = MeshControls.lockIcon;
                    // Null means no earlier call has built the icon. The field lives on
                    // MeshControls, so one build serves every instance and every later pass.
                    if (d == null) {
                        // The builder is named Outlined.Lock, with a width, height and viewport of
                        // 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int fillType = ColorStatics.fillType;
                        // Every subpath below is filled with this one SolidColor of
                        // ColorConstants.fillColor.
                        SolidColor fill = new SolidColor(ColorConstants.fillColor);
                        PathBuilder pathBuilder = new PathBuilder((byte) 21);
                        // The first subpath starts at (18, 8). The horizontal step of -1 reaches
                        // (17, 8), lineTo goes to (17, 6), and the relative curve ends 5 left and
                        // 5 up at (12, 1). The reflective curve then lands at (7, 6).
                        pathBuilder.moveTo(18.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.lineTo(17.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 8.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 10.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // Each close ends a subpath. The lock has four, begun at (18, 8), (9, 6),
                        // (18, 20) and (12, 17).
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(9.0f, 8.0f);
                        pathBuilder.lineTo(9.0f, 6.0f);
                        pathBuilder.close();
                        // The third subpath is the rectangle from (6, 10) to (18, 20). It goes
                        // left to (6, 20), up to (6, 10), 12 right to (18, 10) and 10 down back to
                        // (18, 20).
                        pathBuilder.moveTo(18.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 10.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        // The fourth subpath is four curves that start and end at (12, 17),
                        // passing through (14, 15), (12, 13) and (10, 15).
                        pathBuilder.moveTo(12.0f, 17.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        // All four subpaths are added as one path, so they share the single fill.
                        ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                        d = builder.build();
                        // Storing the built vector makes the null check above false on every later
                        // call.
                        MeshControls.lockIcon = d;
                    }
                    // The second row reuses the cached lock vector with the sealed title and body.
                    CachedIcons.infoRow(d, StringResources.getString(R.string.onboarding_how_sealed_title, composer), StringResources.getString(R.string.onboarding_how_sealed_body, composer), composer, 0);
                    // The hub icon is built once and cached
                    ImageVector a = TableInfoReader.hubIcon;
                    // The hub icon is cached the same way as the lock, in a static field on
                    // TableInfoReader.
                    if (a == null) {
                        // Same 24-unit builder setup as the lock, named Outlined.Hub.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Hub", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int fillType = ColorStatics.fillType;
                        SolidColor fill = new SolidColor(ColorConstants.fillColor);
                        // The first subpath begins at (21, 6.5), which is also where the
                        // reflectiveCurveTo just before its close ends.
                        PathBuilder e2 = StringFormat.startPath(21.0f, 6.5f);
                        e2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        e2.curveToRelative(0.0f, 0.07f, 0.0f, 0.14f, 0.01f, 0.21f);
                        e2.lineToRelative(-2.03f, 0.68f);
                        e2.curveToRelative(-0.64f, -1.21f, -1.82f, -2.09f, -3.22f, -2.32f);
                        e2.verticalLineTo(5.91f);
                        e2.curveTo(14.04f, 5.57f, 15.0f, 4.4f, 15.0f, 3.0f);
                        e2.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        e2.reflectiveCurveTo(9.0f, 1.34f, 9.0f, 3.0f);
                        e2.curveToRelative(0.0f, 1.4f, 0.96f, 2.57f, 2.25f, 2.91f);
                        e2.verticalLineToRelative(2.16f);
                        e2.curveToRelative(-1.4f, 0.23f, -2.58f, 1.11f, -3.22f, 2.32f);
                        e2.lineTo(5.99f, 9.71f);
                        e2.curveTo(6.0f, 9.64f, 6.0f, 9.57f, 6.0f, 9.5f);
                        e2.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        e2.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        e2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        e2.curveToRelative(1.06f, 0.0f, 1.98f, -0.55f, 2.52f, -1.37f);
                        e2.lineToRelative(2.03f, 0.68f);
                        e2.curveToRelative(-0.2f, 1.29f, 0.17f, 2.66f, 1.09f, 3.69f);
                        e2.lineToRelative(-1.41f, 1.77f);
                        e2.curveTo(6.85f, 17.09f, 6.44f, 17.0f, 6.0f, 17.0f);
                        e2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        e2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        e2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        e2.curveToRelative(0.0f, -0.68f, -0.22f, -1.3f, -0.6f, -1.8f);
                        e2.lineToRelative(1.41f, -1.77f);
                        e2.curveToRelative(1.36f, 0.76f, 3.02f, 0.75f, 4.37f, 0.0f);
                        e2.lineToRelative(1.41f, 1.77f);
                        e2.curveTo(15.22f, 18.7f, 15.0f, 19.32f, 15.0f, 20.0f);
                        e2.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        e2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        e2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        e2.curveToRelative(-0.44f, 0.0f, -0.85f, 0.09f, -1.23f, 0.26f);
                        e2.lineToRelative(-1.41f, -1.77f);
                        e2.curveToRelative(0.93f, -1.04f, 1.29f, -2.4f, 1.09f, -3.69f);
                        e2.lineToRelative(2.03f, -0.68f);
                        e2.curveToRelative(0.53f, 0.82f, 1.46f, 1.37f, 2.52f, 1.37f);
                        e2.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        e2.reflectiveCurveTo(22.66f, 6.5f, 21.0f, 6.5f);
                        e2.close();
                        // Six smaller closed subpaths follow. This one starts at (3, 10.5) and
                        // passes through (2, 9.5), (3, 8.5) and (4, 9.5) before returning, so each
                        // point is 1 unit from (3, 9.5).
                        e2.moveTo(3.0f, 10.5f);
                        e2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        e2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        e2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        e2.curveTo(4.0f, 10.05f, 3.55f, 10.5f, 3.0f, 10.5f);
                        e2.close();
                        e2.moveTo(6.0f, 21.0f);
                        e2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        e2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        e2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        e2.curveTo(7.0f, 20.55f, 6.55f, 21.0f, 6.0f, 21.0f);
                        e2.close();
                        e2.moveTo(11.0f, 3.0f);
                        e2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        e2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        e2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        e2.reflectiveCurveTo(11.0f, 3.55f, 11.0f, 3.0f);
                        e2.close();
                        // This subpath is larger: from (12, 15) it reaches (9.5, 12.5), (12, 10)
                        // and (14.5, 12.5), each 2.5 units from (12, 12.5).
                        e2.moveTo(12.0f, 15.0f);
                        e2.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                        e2.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                        e2.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                        e2.curveTo(14.5f, 13.88f, 13.38f, 15.0f, 12.0f, 15.0f);
                        e2.close();
                        e2.moveTo(18.0f, 19.0f);
                        e2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        e2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        e2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        e2.curveTo(17.0f, 19.45f, 17.45f, 19.0f, 18.0f, 19.0f);
                        e2.close();
                        e2.moveTo(21.0f, 10.5f);
                        e2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        e2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        e2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        e2.curveTo(22.0f, 10.05f, 21.55f, 10.5f, 21.0f, 10.5f);
                        e2.close();
                        // All seven subpaths go into a single path with the shared fill.
                        ImageVectorBuilder.addPath(builder, (ArrayList) e2.nodes, fill);
                        a = builder.build();
                        // Once stored, later passes skip the whole construction above.
                        TableInfoReader.hubIcon = a;
                    }
                    // The third row uses the hub vector with the carry title and body.
                    CachedIcons.infoRow(a, StringResources.getString(R.string.onboarding_how_carry_title, composer), StringResources.getString(R.string.onboarding_how_carry_body, composer), composer, 0);
                    // Closes the node opened by startNode. It comes after all three rows and is
                    // reached only when shouldCompose returned true.
                    composer.endNode(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 15 to 18 are onboarding button labels (allow, open settings, get
                    // started, start), each using the plain label pattern.
                    ActionButton.text(StringResources.getString(R.string.onboarding_allow, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.action_open_settings, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.onboarding_get_started, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.onboarding_start, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 19 emits two items in order: first the message icon from AsyncRunner,
                    // sized 18 on each side, then the label.
                    PlaceholderUtils.vectorIcon(AsyncRunner.messageIcon(), null, SizeModifiers.size(ComposeTheme.empty, 18.0f), 0, composer, 432, 8);
                    // The label comes from CollectionHelper.spacedString rather than
                    // StringResources directly. It is passed an empty modifier, 8.0f, the composer
                    // and the profile message resource id.
                    ActionButton.text(CollectionHelper.spacedString(ComposeTheme.empty, 8.0f, composer, R.string.profile_details_message, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 20 and 21 are the save and cancel labels.
                    ActionButton.text(StringResources.getString(R.string.action_save, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.action_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 22 to 27 are plain labels: review prompt positive and negative, relay
                    // consent decline and accept, relay invite decline, and battery allow.
                    ActionButton.text(StringResources.getString(R.string.review_prompt_positive, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.review_prompt_negative, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.relays_consent_decline, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.relays_consent_accept, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.relays_invite_decline, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.battery_allow_button, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Case 28 shows the same open-settings string as case 16.
                    ActionButton.text(StringResources.getString(R.string.action_open_settings, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Reached for caseIndex 29 and for any value outside 0 to 28; a caseIndex of -3 or 100
            // also lands here.
            default: {
                Scope3 scope = (Scope3) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ActionButton.text(StringResources.getString(R.string.share_app_dialog_confirm, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch, whether it composed or skipped, breaks to this line, so the result is
        // always Unit.INSTANCE.
        return unit;
    }
}
