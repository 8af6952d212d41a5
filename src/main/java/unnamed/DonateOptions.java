/*
 * Builds a fixed list of three donation options once per class load, each pairing a string
 * resource, a vector icon and a link. The icons are cached in IconHolder fields and reused when
 * already set. It also supplies two composables. donateScreen wraps its content in a surface
 * tagged "screen_donate" and hands the Android Context to the body lambda. donateItem lays out an
 * icon box, the title text, a divider and a trailing arrow in a clickable row.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;

public abstract class DonateOptions {
    /**
     * Holds three entries in fixed order: the coffee-icon option, the volunteer-icon option, then
     * the GithubIcons option. The static block below fills it.
     */
    public static final List donateOptions;

    static {
        ImageVector coffee = IconHolder.coffeeIcon;
        // Builds the coffee icon only when IconHolder has none yet, then stores it there, so later
        // readers of IconHolder.coffeeIcon get this same instance.
        if (coffee == null) {
            ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.Coffee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultIndex = DefaultsHolder.DEFAULT_INDEX;
            long fill = PaintDefaults.defaultFill;
            // Every path in both icons is filled with a SolidBrush of PaintDefaults.defaultFill,
            // and each path gets a fresh brush.
            SolidBrush brush = new SolidBrush(fill);
            // Each PathBuilder call appends one command to path.commands, and the four closePath
            // calls end four subpaths that addPath receives as one list.
            PathBuilder path = new PathBuilder();
            path.lineToRelative(18.5f, 3.0f);
            path.horizontalTo(6.0f);
            path.cubicTo(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
            path.verticalToRelative(5.71f);
            path.cubicToRelative(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f);
            path.cubicToRelative(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f);
            path.verticalToRelative(-1.0f);
            path.verticalTo(0.5f);
            path.cubicToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
            path.quadTo(20.43f, 3.0f, 18.5f, 3.0f);
            path.closePath();
            path.lineToRelative(16.0f, 5.0f);
            path.verticalToRelative(3.0f);
            path.horizontalTo(6.0f);
            path.horizontalToRelative(5.0f);
            path.horizontalTo(16.0f);
            path.closePath();
            path.lineToRelative(18.5f, 8.0f);
            path.horizontalTo(18.0f);
            path.horizontalToRelative(5.0f);
            path.verticalTo(0.5f);
            path.cubicTo(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f);
            path.quadTo(19.33f, 8.0f, 18.5f, 8.0f);
            path.closePath();
            path.lineToRelative(4.0f, 19.0f);
            path.verticalTo(16.0f);
            path.verticalToRelative(2.0f);
            path.horizontalTo(4.0f);
            path.horizontalToRelative(19.0f);
            path.closePath();
            // Adds the accumulated commands as one path with brush, and build then turns the
            // builder into the ImageVector.
            ImageVectorBuilder2.addPath(builder, path.commands, brush);
            coffee = builder.build();
            IconHolder.coffeeIcon = coffee;
        }
        // The first option uses the donate_kofi string, the coffee icon and its fixed link.
        DonateOption kofi = new DonateOption(R.string.donate_kofi, coffee, "https://ko-fi.com/example-app");
        ImageVector volunteer = IconHolder.volunteerIcon;
        // Follows the same build-once-and-store pattern as the coffee icon, keyed on
        // IconHolder.volunteerIcon.
        if (volunteer == null) {
            ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.VolunteerActivism", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultIndex = DefaultsHolder.DEFAULT_INDEX;
            long fill = PaintDefaults.defaultFill;
            SolidBrush brush = new SolidBrush(fill);
            // The first path is written as explicit segments rather than through PathBuilder: from
            // (1, 11) it goes +4 across, +11 down and -4 back, then closes a 4 by 11 rectangle.
            ArrayList segments = new ArrayList<>(32);
            segments.add(new MoveTo(1.0f, 11.0f));
            segments.add(new RelativeHorizontalTo(4.0f));
            segments.add(new RelativeVerticalTo(11.0f));
            segments.add(new RelativeHorizontalTo(-4.0f));
            // One CloseSegment instance is shared by both explicit segment lists.
            CloseSegment close = CloseSegment.INSTANCE;
            segments.add(close);
            ImageVectorBuilder2.addPath(builder, segments, brush);
            SolidBrush brush2 = new SolidBrush(fill);
            // The second path is a closed outline of cubic and curve segments that starts at (16,
            // 3.25) and ends back at (16, 3.25).
            ArrayList segments1 = new ArrayList<>(32);
            segments1.add(new MoveTo(16.0f, 3.25f));
            segments1.add(new CubicSegment(16.65f, 2.49f, 17.66f, 2.0f, 18.7f, 2.0f));
            segments1.add(new CubicSegment(20.55f, 2.0f, 22.0f, 3.45f, 22.0f, 5.3f));
            segments1.add(new CurveSegment(0.0f, 2.27f, -2.91f, 4.9f, -6.0f, 7.7f));
            segments1.add(new CurveSegment(-3.09f, -2.81f, -6.0f, -5.44f, -6.0f, -7.7f));
            segments1.add(new CubicSegment(10.0f, 3.45f, 11.45f, 2.0f, 13.3f, 2.0f));
            segments1.add(new CubicSegment(14.34f, 2.0f, 15.35f, 2.49f, 16.0f, 3.25f));
            segments1.add(close);
            // Each addPath call adds a separate path after the previous ones, each with its own
            // brush of the same fill.
            ImageVectorBuilder2.addPath(builder, segments1, brush2);
            SolidBrush brush3 = new SolidBrush(fill);
            PathBuilder path = new PathBuilder();
            path.lineToRelative(20.0f, 17.0f);
            path.verticalTo(-7.0f);
            path.lineTo(-2.09f, -0.73f);
            path.lineTo(0.33f, -0.94f);
            path.moveTo(13.0f, 16.0f);
            path.verticalTo(2.82f);
            path.cubicToRelative(0.65f, 0.0f, 1.18f, -0.53f, 1.18f, -1.18f);
            path.verticalToRelative(0.0f);
            path.cubicToRelative(0.0f, -0.49f, -0.31f, -0.93f, -0.77f, -1.11f);
            path.moveTo(8.97f, 11.0f);
            path.horizontalTo(7.0f);
            path.verticalToRelative(9.02f);
            path.moveTo(14.0f, 22.0f);
            path.lineTo(8.01f, -3.0f);
            path.verticalToRelative(0.0f);
            path.cubicTo(22.0f, 17.9f, 21.11f, 17.0f, 20.0f, 17.0f);
            path.closePath();
            // The third path comes from PathBuilder commands, including moveTo calls that start
            // new subpaths before the single closePath.
            ImageVectorBuilder2.addPath(builder, path.commands, brush3);
            volunteer = builder.build();
            IconHolder.volunteerIcon = volunteer;
        }
        // Array order becomes list order.
        DonateOption[] entries = new DonateOption[3];
        entries[0] = kofi;
        entries[1] = new DonateOption(R.string.donate_liberapay, volunteer, "https://liberapay.com/example-user/");
        // The third icon comes from GithubIcons.githubIcon() instead of a local build and cache.
        ImageVector github = GithubIcons.githubIcon();
        entries[2] = new DonateOption(R.string.donate_github_sponsors, github, "https://github.com/sponsors/example-org");
        // EffectUtils.asList turns the three-element array into the published list.
        donateOptions = EffectUtils.asList(entries);
    }

    /**
     * Composable screen for the donation options. changed holds the caller's change bits per
     * parameter: bits 1–3 for clock and 4–6 for url. A defaultMask bit of value 2 means url was
     * omitted, and a fixed store link then replaces it inside the body.
     */
    public static final void donateScreen(Clock clock, String url, Composer composer, int changed, int defaultMask) {
        // Throws NullPointerException when clock is null, before any group is started.
        clock.getClass();
        // The restart group opened here is closed by endRestartGroup below on both the execute and
        // skip paths, which keeps the composer's groups balanced.
        composer.startRestartGroup(-1183893997);
        int flags;
        // When bits 1–2 of changed are clear, the caller gave no information about clock, so it is
        // compared by instance: 4 for changed, 2 for same.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(clock) ? 4 : 2);
        } else {
            flags = changed;
        }
        int defaultUrlBit = defaultMask & 2;
        String screenUrl;
        if (defaultUrlBit != 0) {
            // A defaulted url is marked with 0x30, so on its own it never forces the body to run.
            flags |= 0x30;
            screenUrl = url;
        } else if ((changed & 0x30) == 0) {
            screenUrl = url;
            // Otherwise url is compared by equality: 32 if changed, 16 if same.
            flags |= composer.changed(url) ? 32 : 16;
        } else {
            screenUrl = url;
        }
        // The second argument is false only when both parameters are reported unchanged. For
        // example, clock same (2) plus url same (16) gives flags & 0x13 == 18. Bit 0 is passed
        // separately as the first argument.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (defaultUrlBit != 0) {
                screenUrl = "https://play.google.com/store/apps/details?id=com.example.messenger";
            }
            // Reads the current Android Context from the composition; the body lambda captures it
            // together with the chosen url.
            Context context = (Context) composer.consume(ConfigurationKey.localContext);
            // The surface gets the test tag "screen_donate" and two composable lambdas: a
            // ScreenLambda built from clock, and the body built from screenUrl and context.
            Ranges.surface(EffectUtils.testTag(Alignment.s, "screen_donate"), ComposerRuntime.composableLambda(1401611727, new ScreenLambda(clock, (byte) 29), composer), null, null, null, 0, 0L,
                    0L, null, ComposerRuntime.composableLambda(-1135486620, new ComposableBodyLambda(screenUrl, context, (byte) 1), composer), composer, 805306422, 508);
        } else {
            // Nothing changed, so the whole group is skipped and its earlier output is kept.
            composer.skipToGroupEnd();
        }
        // A null scope means no handler is set. Otherwise the TaggedLambda keeps clock, screenUrl
        // and the original changed and defaultMask values.
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new TaggedLambda(clock, screenUrl, changed, defaultMask);
        }
    }

    /**
     * Composable row for one donation option: a 44-unit icon box, a 16-unit spacer, the title from
     * titleId, a divider and a trailing arrow, all inside a full-width clickable row that takes
     * clock as an argument.
     */
    public static final void donateItem(int titleId, ImageVector icon, Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(-1969712519);
        // titleId and icon are always compared here, whatever changed says: titleId by value (4
        // changed, 2 same) and icon by equality (32, 16). Both results are ORed over the caller's
        // bits.
        int flags = (composer.changedInt(titleId) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16);
        // clock is compared by instance only when the caller left its bits under mask 0x180 clear:
        // 256 for changed, 128 for same.
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(clock) ? 256 : 128;
        }
        // The body is skipped only when all three are reported same: 2 + 16 + 128 = 146 under mask
        // 0x93.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Alignment base = Alignment.s;
            // Builds the row modifier chain in order: full width (fraction 1.0), clipped to the
            // theme's medium shape, clickable with clock, then padding of 16 and 12.
            Density card = ComposerRuntime.padding(ChannelFactory.clickable(CryptoPrimitive.clip(LayoutModifiers.fillFraction(base, 1.0f), ((ShapeSet) composer.consume(ColorResolver.codec)).medium), false, null, null, clock, 15), 16.0f,
                    12.0f);
            VerticalBias verticalAlignment = MeshSupport.rowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(CoroutineIntrinsics.rowArrangement, verticalAlignment, composer, 48);
            // The key hash, the current locals and the materialized modifier are all taken before
            // the node is started, then written into it by the set calls below.
            int compositionHash = Long.hashCode(composer.compoundKeyHash);
            Policy policy = composer.currentLocals();
            Density materialized = Delay2.materialize(composer, card);
            ComposerCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SemanticsNode constructor = SemanticsNode.nodeFactory;
            // A new node is created while the composer is inserting; otherwise the existing node
            // at this position is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Four slot writes follow in a fixed order: measure policy, composition locals, key
            // hash (followed by syncKeyHash), then modifier.
            Slot neverEqualC = MeshSupport.setMeasurePolicy;
            ComposerSetters.set(neverEqualC, composer, rowPolicy);
            Slot neverEqualB = MeshSupport.setCompositionLocals;
            ComposerSetters.set(neverEqualB, composer, policy);
            Integer boxedHash = compositionHash;
            Slot neverEqualD = MeshSupport.setCompositeKeyHash;
            ComposerSetters.set(neverEqualD, composer, boxedHash);
            ComposerSetters.syncKeyHash(composer);
            Slot neverEqualA = MeshSupport.setModifier;
            ComposerSetters.set(neverEqualA, composer, materialized);
            // The icon box has a required size of 44, is clipped to ColorNone.shape and has the
            // theme's iconBackground color behind it.
            Density sized = CryptoPrimitive.clip(LayoutModifiers.requiredSize(base, 44.0f), ColorNone.shape);
            ResultFactory2 themeKey = ThemeColorsKey.key;
            Density backgrounded = EffectUtils.background(sized, ((ThemeColors) composer.consume(themeKey)).iconBackground, ChannelFactory.rectangle);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(MeshSupport.boxAlignment, false);
            // The inner box repeats the row's node sequence, using the box policy and its own
            // hash, locals and modifier.
            int compositionHash1 = Long.hashCode(composer.compoundKeyHash);
            Policy policy1 = composer.currentLocals();
            Density materialized1 = Delay2.materialize(composer, backgrounded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(neverEqualC, composer, boxPolicy);
            ComposerSetters.set(neverEqualB, composer, policy1);
            Utils.applySlot(compositionHash1, composer, neverEqualD, composer);
            ComposerSetters.set(neverEqualA, composer, materialized1);
            // flags >> 3 & 0xe moves icon's change bits (4–6) into the first-parameter position
            // (1–3), and 0x30 is ORed in for the second parameter. Example: an unchanged icon (16)
            // becomes 2.
            ImageComposables.drawVector((a05) icon, null, null, ((ThemeColors) composer.consume(themeKey)).iconTint, composer, flags >> 3 & 0xe | 0x30, 4);
            Strings.spacer(composer, true, base, 16.0f, composer);
            // The title is resolved from titleId through the composer, then drawn with the
            // bodyStyle from LocalResources.
            String title = StringResources.stringResource(titleId, composer);
            TextStyle2 textStyle = ((ResourcesHolder) composer.consume(LocalResources.key)).bodyStyle;
            // The FloatFlagElement of 1.0 and true is passed as the text's modifier; most other
            // arguments are zero or null.
            PanelBuilder.text(title, new FloatFlagElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    131068);
            // The divider, padded by 12, sits between the title and the trailing arrow.
            Dividers.divider(composer, LayoutModifiers.padding(base, 12.0f));
            // The trailing arrow uses arrowTint, separate from the iconTint of the leading icon.
            ImageComposables.drawVector(MediaUiUtils.getKeyboardArrowRightIcon(), null, null, ((ThemeColors) composer.consume(themeKey)).arrowTint, composer, 48, 4);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            // The handler keeps titleId, icon, clock and changed for this row's restart scope.
            scope.handler = new IconContentLambda(titleId, icon, clock, changed);
        }
    }
}
