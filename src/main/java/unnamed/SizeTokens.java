/*
 * Holds dimension tokens for supporter badges and two composables that draw them. drawBadge and
 * drawIconLabel both look up a badge icon for the key string, clamp its size between iconPadding
 * and spacingLg, and emit nothing when no icon exists; drawBadge draws the icon inside a clipped,
 * theme-colored box with semantics built from the label, while drawIconLabel draws it inline,
 * sized from a font size. resolveLabel reads the name of the first badge mapped to a key in the
 * defaultStyle composition local. Each composable ends by registering a restarter that reruns it
 * with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class SizeTokens {
    public static final float spacingXs;
    public static final float iconPadding;
    /**
     * Also the threshold in drawBadge: a clamped badge size below this is passed to
     * supporterBadgeIcon as true.
     */
    public static final float spacingMd;
    public static final float spacingLg;
    public static final float borderWidth;
    /**
     * Composition local holding a map from key string to a list of badges, read by resolveLabel.
     */
    public static final ResultFactory2 defaultStyle;

    static {
        spacingXs = 4.0f;
        iconPadding = 14.0f;
        spacingMd = 16.0f;
        spacingLg = 28.0f;
        defaultStyle = new ResultFactory2(new ConnectionLogger((byte) 13), (byte) 0);
        borderWidth = 1.5f;
    }

    public static final void drawBadge(String str, float f, Modifier modifier, Composer restartGroup, int i) {
        str.getClass();
        restartGroup.startRestartGroup(-1439775539);
        // When the caller has not supplied change bits for str, 4 marks it changed and 2
        // unchanged.
        int dirty = ((i & 6) == 0 ? i | (restartGroup.changed(str) ? 4 : 2) : i) | 0xd80;
        Modifier modifier2;
        RestartScope scope;
        BadgeRestarter restarter;
        // When nothing changed and skipping is allowed, the body is skipped and the incoming
        // modifier is handed to the restarter.
        if (restartGroup.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Badge size scales with f and is clamped between the icon padding and the large spacing.
            float badgeSize = ((Dp) Ranges.coerceIn(new Dp(0.36f * f), new Dp(iconPadding), new Dp(spacingLg))).value;
            // Example: f = 40 gives 14.4 dp, below spacingMd, so true is passed; f = 100 gives 36,
            // clamped to 28; f = 20 gives 7.2, raised to 14.
            Integer supporterBadgeIcon = ChannelHelper.supporterBadgeIcon(str, Dp.compareFloats(badgeSize, spacingMd) < 0);
            Alignment base = Alignment.INSTANCE;
            // Without an icon the composable emits nothing but still registers a restarter so it
            // can recompose when inputs change.
            if (supporterBadgeIcon == null) {
                scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    restarter = new BadgeRestarter(str, f, base, i, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            int iconRes = supporterBadgeIcon;
            Number resId = ChannelHelper.supporterLabelRes(str);
            String j;
            // The two branches use distinct replace-group keys so the composer keeps the label and
            // no-label cases in separate groups.
            if (resId == null) {
                restartGroup.startReplaceGroup(1485600218);
                restartGroup.endGroup(false);
                j = null;
            } else {
                restartGroup.startReplaceGroup(1485600219);
                j = StringResources.stringResource(resId.intValue(), restartGroup);
                restartGroup.endGroup(false);
            }
            // A badgeSize box, clipped and filled with the theme's background colour.
            Modifier j2 = Backgrounds.background(
                    CryptoPrimitive.clip(SizeModifiers.size(base, badgeSize), ColorNone.VALUE),
                    ((ThemeColors) restartGroup.consume(ThemeColorsKey.LOCAL)).backgroundColor,
                    ChannelFactory.scheduler).then(base);
            // The semantics lambda is remembered and rebuilt only when the label changes or when
            // the slot still holds the empty marker on first composition.
            boolean k = restartGroup.changed(j);
            Object obj = restartGroup.rememberedValue();
            if (k || obj == ComposerEmpty.EMPTY) {
                obj = new TagFunction(j, (byte) 1);
                restartGroup.updateRememberedValue(obj);
            }
            Modifier semantics = SemanticsModifiers.semantics(j2, false, (Logger2) obj);
            LayoutPolicy c = BoxPolicies.measurePolicy(ErrorHandlerKey.center, false);
            int keyHash = Long.hashCode(restartGroup.compoundKeyHash);
            LocalMap policy = restartGroup.currentLocals();
            Modifier d = ModifierMaterializer.materialize(restartGroup, semantics);
            ComposerCompanion.INSTANCE.getClass();
            // Emits the layout node, creating it while inserting and reusing it otherwise, then
            // writes its measure policy, locals, key hash and modifier.
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(SemanticsNode.CONSTRUCTOR);
            } else {
                restartGroup.useNode();
            }
            SlotTable.set(ErrorHandlerKey.neverEqualC, restartGroup, c);
            SlotTable.set(ErrorHandlerKey.neverEqualB, restartGroup, policy);
            Integer hash = keyHash;
            SlotTable.set(ErrorHandlerKey.neverEqualD, restartGroup, hash);
            SlotTable.markUpdated(restartGroup);
            SlotTable.set(ErrorHandlerKey.neverEqualA, restartGroup, d);
            // The icon is inset by borderWidth on each side, so a 28 dp badge holds a 25 dp icon.
            AppHelpers.IconText(EcdsaKeyParser.painterResource(iconRes, restartGroup), null,
                    SizeModifiers.size(base, badgeSize - borderWidth * 2.0f), null, 0.0f, restartGroup, 24632, 104);
            restartGroup.endGroup(true);
            modifier2 = base;
        } else {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Registers a restarter that calls drawBadge again with the same arguments on
        // recomposition.
        scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new BadgeRestarter(str, f, modifier2, i, (byte) 1);
        scope.updateBlock = restarter;
    }

    public static final void drawIconLabel(String str, FontWeight2 fontWeight2, Modifier modifier, Composer restartGroup, int i) {
        fontWeight2.getClass();
        restartGroup.startRestartGroup(-342404366);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (restartGroup.changed(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Adds change bits for fontWeight2 the same way, 32 for changed and 16 for unchanged.
        int dirty2 = ((i & 0x30) == 0 ? dirty | (restartGroup.changed(fontWeight2) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier2;
        RestartScope scope;
        IconLabelRestarter restarter;
        if (restartGroup.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            long j2 = fontWeight2.spanStyle.fontSize;
            FontSizeValue bVar = new FontSizeValue(j2);
            String j = null;
            // When the masked high bits are zero the font size counts as unset, and the size from
            // the LocalResources text style is used instead.
            if ((j2 & 0xff00000000L) == 0L) {
                bVar = null;
            }
            long resolvedSize;
            if (bVar == null) {
                restartGroup.startReplaceGroup(812457864);
                resolvedSize = ((ResourcesHolder) restartGroup.consume(LocalResources.LOCAL)).textStyle.spanStyle.fontSize;
                restartGroup.endGroup(false);
            } else {
                restartGroup.startReplaceGroup(812455291);
                restartGroup.endGroup(false);
                resolvedSize = bVar.packed;
            }
            // Icon size is 80% of the font size in dp, clamped like drawBadge: 20 sp at a font
            // scale of 1 gives 16 dp, while 10 sp gives 8, raised to 14.
            float T = ((Density2) restartGroup.consume(LocalKeys.DENSITY)).toDp(resolvedSize) * 0.8f;
            float dp = ((Dp) Ranges.coerceIn(new Dp(T), new Dp(iconPadding), new Dp(spacingLg))).value;
            // Unlike drawBadge, this always passes false to supporterBadgeIcon.
            Integer supporterBadgeIcon = ChannelHelper.supporterBadgeIcon(str, false);
            Alignment base = Alignment.INSTANCE;
            if (supporterBadgeIcon == null) {
                scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    restarter = new IconLabelRestarter(str, fontWeight2, base, i, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            int iconRes = supporterBadgeIcon;
            Number supporterLabelRes = ChannelHelper.supporterLabelRes(str);
            if (supporterLabelRes == null) {
                restartGroup.startReplaceGroup(-20875819);
            } else {
                restartGroup.startReplaceGroup(-20875818);
                j = StringResources.stringResource(supporterLabelRes.intValue(), restartGroup);
            }
            restartGroup.endGroup(false);
            // Passes the label as the icon's text argument and pads the icon by spacingXs before
            // applying the clamped size.
            AppHelpers.IconText(EcdsaKeyParser.painterResource(iconRes, restartGroup), j,
                    SizeModifiers.size(FlowSharing.padding(base, spacingXs, 0.0f, 0.0f, 0.0f, 14), dp), null, 0.0f,
                    restartGroup, 24584, 104);
            modifier2 = base;
        } else {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        scope = restartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new IconLabelRestarter(str, fontWeight2, modifier2, i, (byte) 1);
        scope.updateBlock = restarter;
    }

    /**
     * Returns the name of the first badge mapped to str, or null when str is null, has no entry,
     * maps to an empty list or its first badge is null.
     */
    public static final String resolveLabel(String str, Composer composer) {
        String name = null;
        if (str == null) {
            composer.startReplaceGroup(-725293334);
            composer.endGroup(false);
            return null;
        }
        composer.startReplaceGroup(-725293333);
        List badges = (List) ((Map) composer.consume(defaultStyle)).get(str);
        if (badges != null) {
            VerifiedBadge verifiedBadge = (VerifiedBadge) CollectionUtils.firstOrNull(badges);
            if (verifiedBadge != null) {
                name = verifiedBadge.getName();
            }
        }
        composer.endGroup(false);
        return name;
    }
}
