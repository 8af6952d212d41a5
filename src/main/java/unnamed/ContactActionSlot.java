/*
 * Runs one of 30 composable bodies, chosen by the byte tag fixed at construction, each time invoke
 * is called with a receiver, a Composer and an int flag word. Most tags resolve a string resource
 * and pass it to OsVersion.Button. Tags 1, 2, 3 and 13 first emit an icon through
 * PlaceholderUtils.Placeholder, tags 24 and 25 emit section headers, and tag 0 only checks its
 * third argument. Every other body first tests the flag word, then either emits its content or
 * calls skipToGroupEnd. Two of the icons are built on first use and cached in static fields, so
 * later calls reuse them.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * One instance stands for one body, and classId is final, so the body an instance runs never
 * changes after construction.
 */
public final class ContactActionSlot implements Callback {
    /**
     * Tag read by the switch in invoke: each value from 0 to 28 has its own case, and every other
     * byte value, negative ones included, falls through to the default body.
     */
    public final byte classId;

    /**
     * The tag is stored without a range check, so a value outside 0 to 28 is not rejected here;
     * invoke sends it to the default branch.
     */
    public ContactActionSlot(byte b) {
        this.classId = b;
    }

    /**
     * Arguments arrive untyped: obj is the receiver (Scope3, or DragAnchors for tags 23 to 25),
     * obj2 is the Composer and obj3 is the int flag word. Each branch casts them, so a wrong type
     * throws ClassCastException and a null obj3 throws NullPointerException when it is unboxed.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        // Read once before the switch because tags 1, 2, 3 and 13 pass it to label or modifier
        // helpers and tag 23 passes it to Compose.padding; the other tags ignore it.
        ComposeTheme composeTheme = ComposeTheme.instance;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Tag 0 emits nothing. The getClass call only forces the cast and unboxing, so a
            // non-Integer third argument throws ClassCastException and a null one throws
            // NullPointerException before Unit is returned.
            case 0:
                ((Integer) obj3).getClass();
                return unit;
            case 1:
                // The receiver is used only as a non-null check: getClass below throws
                // NullPointerException on null, and nothing else reads it. Every Scope3 branch
                // repeats this pattern.
                Scope3 Button = (Scope3) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Button.getClass();
                // The second argument is false only when the bit worth 16 is set and the bit worth
                // 1 is clear. A flag word of 16 gives false, while 0, 1 and 17 all give true. The
                // low bit is passed separately as the first argument, and every tag except 0 uses
                // this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Lazy static cache: the first call that finds the field null builds the
                    // vector and stores it, and later calls reuse the stored one. Tag 13 caches
                    // its icon the same way in CachedIcons.addIcon.
                    ImageVector imageVector = CoroutineLauncher.qrCodeScannerIcon;
                    if (imageVector == null) {
                        // All four dimension arguments are 24, and every coordinate in the path
                        // below falls between 2 and 22.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = ColorStatics.tint;
                        // The whole icon gets a single fill: this SolidColor is passed once to
                        // addPath together with every subpath.
                        SolidColor solidColor = new SolidColor(ColoredSpan.defaultColor);
                        // Collects the path commands into its nodes list, which addPath reads
                        // below. Both icon builders in this file create it with tag 21.
                        py3 pathBuilder = new py3((byte) 21);
                        // Traced, this subpath goes from (9.5, 6.5) down 3 to (9.5, 9.5), left 3
                        // to (6.5, 9.5), up 3 to (6.5, 6.5) and back to x 9.5. That outlines a 3
                        // by 3 square, and the next subpath outlines the 6 by 6 square from (5, 5)
                        // to (11, 11) around it.
                        pathBuilder.moveTo(9.5f, 6.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        // Outer square traced: from (11, 5) to (5, 5), then 6 down to (5, 11), 6
                        // right to (11, 11), and back to (11, 5) before the close.
                        pathBuilder.moveTo(11.0f, 5.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(11.0f, 5.0f);
                        pathBuilder.close();
                        // The same nested pair shifted down by 8: an inner square from (6.5, 14.5)
                        // to (9.5, 17.5) inside an outer one from (5, 13) to (11, 19).
                        pathBuilder.moveTo(9.5f, 14.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        pathBuilder.moveTo(11.0f, 13.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.lineTo(11.0f, 13.0f);
                        pathBuilder.close();
                        // The same pair shifted right by 8: inner from (14.5, 6.5) to (17.5, 9.5),
                        // outer from (13, 5) to (19, 11). Here the outer top edge reaches x 13 by
                        // a relative step of -6 from x 19.
                        pathBuilder.moveTo(17.5f, 6.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(17.5f);
                        pathBuilder.moveTo(19.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(-6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(19.0f, 5.0f);
                        pathBuilder.close();
                        // Eight 1.5 by 1.5 cells follow on a 4 by 4 grid that covers x 13 to 19
                        // and y 13 to 19. They fill exactly the cells whose column and row indices
                        // add up to an even number. This first one spans (13, 13) to (14.5, 14.5),
                        // which is column 0, row 0.
                        pathBuilder.moveTo(13.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        // Cell at column 1, row 1, from (14.5, 14.5) to (16, 16). It touches the
                        // first cell only at a corner.
                        pathBuilder.moveTo(14.5f, 14.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        // Cell at column 2, row 0, from (16, 13) to (17.5, 14.5).
                        pathBuilder.moveTo(16.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        // Cell at column 0, row 2, from (13, 16) to (14.5, 17.5).
                        pathBuilder.moveTo(13.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        // Cell at column 1, row 3, from (14.5, 17.5) to (16, 19).
                        pathBuilder.moveTo(14.5f, 17.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // Cell at column 2, row 2, from (16, 16) to (17.5, 17.5).
                        pathBuilder.moveTo(16.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        // Cell at column 3, row 1, from (17.5, 14.5) to (19, 16). The last cell,
                        // below, is column 3, row 3.
                        pathBuilder.moveTo(17.5f, 14.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5f, 17.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // Four L-shaped corner brackets follow. Each has two arms of length 5 and
                        // thickness 2. This top-right one is traced from (22, 7) to (20, 7), (20,
                        // 4), (17, 4), (17, 2), (22, 2) and back to (22, 7).
                        pathBuilder.moveTo(22.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        // Bottom-right bracket, traced from (22, 22) to (22, 17), (20, 17), (20,
                        // 20), (17, 20), (17, 22) and back to (22, 22).
                        pathBuilder.moveTo(22.0f, 22.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(22.0f);
                        pathBuilder.close();
                        // Bottom-left bracket, traced from (2, 22) to (7, 22), (7, 20), (4, 20),
                        // (4, 17), (2, 17) and back to (2, 22).
                        pathBuilder.moveTo(2.0f, 22.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(22.0f);
                        pathBuilder.close();
                        // Top-left bracket, traced from (2, 2) to (2, 7), (4, 7), (4, 4), (7, 4),
                        // (7, 2) and back to (2, 2).
                        pathBuilder.moveTo(2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.close();
                        // Every subpath above goes in as one path with one fill. The cast throws
                        // ClassCastException if nodes is not an ArrayList.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // The field is assigned only after build returns, so this code never
                        // stores a partly built vector.
                        CoroutineLauncher.qrCodeScannerIcon = imageVector;
                    }
                    // The icon goes to Placeholder before the label is emitted. Tags 2 and 3 use
                    // the same two calls in the same order.
                    PlaceholderUtils.Placeholder(imageVector, null, null, 0L, composer, 48, 12);
                    // The label comes from CollectionHelper.buttonLabel, given the theme, 8.0f and
                    // the string resource, rather than straight from stringResource as in the
                    // text-only tags.
                    OsVersion.Button(CollectionHelper.buttonLabel(composeTheme, 8.0f, composer, R.string.verify_scan, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when the flag test fails: nothing is emitted, and the composer is
                    // told to skip this group. Each branch has its own copy of this else.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same shape as tag 1, but the icon comes from ActivityWindow.shareIcon() on each call
            // rather than from a cache kept in this file.
            case 2:
                Scope3 Button2 = (Scope3) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Button2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    PlaceholderUtils.Placeholder(ActivityWindow.shareIcon(), null, null, 0L, composer2, 48, 12);
                    OsVersion.Button(CollectionHelper.buttonLabel(composeTheme, 8.0f, composer2, R.string.contact_link_share, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same shape as tag 2, with the icon from ClipboardHelper.copyIcon() and the
            // contact_link_copy label.
            case 3:
                Scope3 Button3 = (Scope3) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Button3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PlaceholderUtils.Placeholder(ClipboardHelper.copyIcon(), null, null, 0L, composer3, 48, 12);
                    OsVersion.Button(CollectionHelper.buttonLabel(composeTheme, 8.0f, composer3, R.string.contact_link_copy, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Tags 4 to 7 are text-only: the string goes through StringResources.stringResource
            // into OsVersion.Button, with no icon call before it and the same trailing arguments
            // as tags 1 to 3.
            case 4:
                Scope3 Button4 = (Scope3) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Button4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.verify_clear, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Scope3 Button5 = (Scope3) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Button5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.verify_mark_verified, composer5), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Scope3 Button6 = (Scope3) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Button6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.chat_list_hint_add_contact, composer6), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Scope3 Button7 = (Scope3) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Button7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.chat_list_hint_nearby, composer7), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Unlike the other text-only tags, this one reads the ColorScheme from the composer
            // and passes its w color as the third argument. Its last argument is 262138 instead of
            // 262142.
            case 8:
                Scope3 Button8 = (Scope3) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Button8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.chat_group_leave_confirm_action, composer8), null, ((ColorScheme) composer8.consume(ColorSchemeKey.key)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Uses the platform string android.R.string.cancel, while tags 12, 15, 17 and 21 use
            // the app's own action_cancel.
            case 9:
                Scope3 Button9 = (Scope3) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Button9.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(android.R.string.cancel, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Scope3 Button10 = (Scope3) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Button10.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.chat_group_rename_action, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Same body as tag 9, but each is a separate copy, so an edit to one does not reach
            // the other.
            case 11:
                Scope3 Button11 = (Scope3) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Button11.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(android.R.string.cancel, composer11), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Tags 12, 15, 17 and 21 all share this exact body.
            case 12:
                Scope3 Button12 = (Scope3) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Button12.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.action_cancel, composer12), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Builds and caches its icon the same way as tag 1. It then passes Placeholder an
            // 18.0f iconTint modifier from the theme, with flags 432 and 8 instead of 48 and 12.
            case 13:
                Scope3 Button13 = (Scope3) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Button13.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ImageVector imageVector = CachedIcons.addIcon;
                    if (imageVector == null) {
                        // Named Filled.Add, with the same 24 dimensions and trailing arguments as
                        // the tag 1 icon.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = ColorStatics.tint;
                        SolidColor solidColor = new SolidColor(ColoredSpan.defaultColor);
                        py3 pathBuilder = new py3((byte) 21);
                        // Traced, the path is a plus sign with arms 2 wide spanning 5 to 19 on
                        // both axes. It runs from (19, 13) to (13, 13), (13, 19), (11, 19), (11,
                        // 13), (5, 13), (5, 11), (11, 11), (11, 5), (13, 5), (13, 11), (19, 11)
                        // and closes at (19, 13).
                        pathBuilder.moveTo(19.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(-6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // Once this is set, later tag 13 calls skip the whole builder block above.
                        CachedIcons.addIcon = imageVector;
                    }
                    PlaceholderUtils.Placeholder(imageVector, null, SizeModifiers.iconTint(composeTheme, 18.0f), 0L, composer13, 432, 8);
                    // The label goes through buttonLabel as in tag 1. Tag 20 shows the same
                    // relays_add string with no icon.
                    OsVersion.Button(CollectionHelper.buttonLabel(composeTheme, 8.0f, composer13, R.string.relays_add, composer13), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Tag 19 has an identical body, and tags 18 and 22 likewise share one
            // relays_commons_join body.
            case 14:
                Scope3 Button14 = (Scope3) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Button14.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_commons_leave, composer14), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                Scope3 Button15 = (Scope3) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Button15.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.action_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Text-only like tag 4, with the relays_remove string.
            case 16:
                Scope3 Button16 = (Scope3) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Button16.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_remove, composer16), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                Scope3 Button17 = (Scope3) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Button17.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.action_cancel, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                Scope3 Button18 = (Scope3) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Button18.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_commons_join, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                Scope3 Button19 = (Scope3) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Button19.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_commons_leave, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                Scope3 Button20 = (Scope3) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Button20.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_add, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                Scope3 Button21 = (Scope3) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Button21.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.action_cancel, composer21), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                Scope3 Button22 = (Scope3) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Button22.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.relays_commons_join, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Tags 23 to 25 take a DragAnchors receiver instead of Scope3, and they too use it
            // only for the null check.
            case 23:
                DragAnchors DragAnchors = (DragAnchors) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                DragAnchors.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    String stringResource = StringResources.stringResource(R.string.licenses_intro, composer23);
                    // Both the style and the color are looked up through the composer before the
                    // call: the style from the ChatTextStyles fieldValue, the color from the
                    // scheme's s field.
                    TextStyle textStyle = ((ChatTextStyles) composer23.consume(FieldSelector.fieldKey)).fieldValue;
                    long textColor = ((ColorScheme) composer23.consume(ColorSchemeKey.key)).s;
                    // Unlike the other Button calls, this one passes a padding modifier of 16 and
                    // 8, the color and the text style. Its flag arguments are 48 and 131064.
                    OsVersion.Button(stringResource, Compose.padding(composeTheme, 16.0f, 8.0f), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer23, 48, 0, 131064);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Tags 24 and 25 emit a header through CoroutineLauncher.sectionHeader rather than a
            // Button. Only the string resource differs between them.
            case 24:
                DragAnchors DragAnchors2 = (DragAnchors) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                DragAnchors2.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.licenses_section_runtime, composer24), null, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 25:
                DragAnchors DragAnchors3 = (DragAnchors) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                DragAnchors3.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.licenses_section_data, composer25), null, composer25, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Tags 26 to 28 go back to the text-only Button shape with a Scope3 receiver.
            case 26:
                Scope3 Button23 = (Scope3) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Button23.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.lora_open_settings, composer26), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 27:
                Scope3 Button24 = (Scope3) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Button24.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.lora_forget, composer27), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 28:
                Scope3 Button25 = (Scope3) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Button25.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.lora_setup_restore_button, composer28), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Catches every tag not listed above, so any byte outside 0 to 28 shows the
            // action_dismiss body. A new case numbered above 28 removes that value from this
            // fallback.
            default:
                Scope3 Button26 = (Scope3) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Button26.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    OsVersion.Button(StringResources.stringResource(R.string.action_dismiss, composer29), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
