/*
 * Builds a scrollable menu-style surface and its rows as composables. DefaultSurface substitutes a
 * default modifier and colours when the caller omits them, wraps onClick and the colours in a
 * content lambda, and hands that lambda to Surface. Surface lays its content out in one shadowed,
 * padded, vertically scrollable column node. LabeledItem emits a clickable row with an optional
 * leading icon and a label. Each function computes per-parameter change bits and skips its body
 * when nothing changed. It emits its node by creating or reusing it and setting the policy,
 * locals, key hash and modifier, then registers a restart object built from its own arguments.
 */
package unnamed;

/**
 * Composables for a scrollable item container and its labelled rows.
 */
public abstract class ChipComposables {

    /**
     * Default item colours; the disabled colours use 38% alpha.
     */
    public static final ItemScope Defaults;

    static {
        ThemeTokenSet tokens = ThemeTokens.instance;
        Defaults = new ItemScope(
                ColorConstants.surface, ColorConstants.onSurface, ColorConstants.onSurface,
                ColorConstants.alpha(0.38f, ColorConstants.onSurface),
                ColorConstants.alpha(0.38f, ColorConstants.onSurface));
    }

    /**
     * Vertically scrollable column with a shadow, a background in the container colour
     * and vertical padding.
     */
    public static final void Surface(ItemScope colors, Modifier3 modifier,
                                     ControlCallback content, Composer r, int changed) {
        r.startRestartGroup(-527864079);
        int i = changed;
        // Each parameter owns a three-bit slot in changed: colors uses bits 1-3, modifier bits 4-6
        // (32/16) and content bits 7-9 (256/128). A zero slot means the caller gave no state, so
        // the composer is asked and the slot gets its "changed" or "unchanged" value.
        if ((changed & 6) == 0) {
            i |= r.changed(colors) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= r.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= r.changedInstance(content) ? 256 : 128;
        }
        // The mask 147 is bit 0 plus the low "unchanged" bit of each slot (1 + 2 + 16 + 128). The
        // masked value equals 146 only when every slot has that bit set and bit 0 is clear. This
        // comparison goes to shouldExecute together with bit 0.
        if (r.shouldExecute(i & 1, (i & 147) != 146)) {
            ItemAlignment alignment = MenuItemDefaults.verticalAlignment;
            CornerShape shape = CornerShapes.rounded(4.0F);
            boolean clip = DpUtils.compare(3.0F, 0.0F) > 0;
            long shadowColor = ShadowDefaults.color;
            // The ShadowModifier with the 4-unit rounded shape is chained when the 3.0 elevation
            // compares above zero or clip is true. Otherwise the incoming modifier passes through
            // as is.
            Modifier3 shadowed = DpUtils.compare(3.0F, 0.0F) <= 0 && !clip
                    ? modifier
                    : modifier.then(new ShadowModifier(shape, clip, shadowColor, shadowColor));
            // The modifiers apply in this order: shadow, background in containerColor with the
            // rectangle shape, width sized to the maximum intrinsic width, padding built from 0
            // and MenuItemDefaults.verticalPadding, then vertical scrolling with a scroll state
            // obtained through the composer.
            Modifier3 finalModifier = ScrollModifiers.verticalScroll(
                    Paddings.symmetric(
                            IntrinsicModifiers.width(
                                    ContextRunner.background(shadowed, colors.containerColor, ContextRunner2.rectangleShape),
                                    IntrinsicSizeMode.Max),
                            0.0F, MenuItemDefaults.verticalPadding, 1),
                    ScrollModifiers.rememberScrollState(r),
                    true);
            // This moves content's slot (bits 7-9) up three places so that the >> 6 below lands it
            // in bits 4-6 of the flags passed to content. For example, i = 256 becomes 2048, then
            // 32, and content receives 32 | 6 = 38.
            int iMerge = i << 3 & 7168;
            ComposeKeyState state = BoxLayout.measurePolicy(ListFactory.top, PolicyKind.start, r, 0);
            int offset = Long.hashCode(r.compoundKeyHash);
            ComposeGroup compositionLocal2 = r.currentCompositionLocalMap();
            Modifier3 materialized = ContextRunner.materialize(r, finalModifier);
            r.startReusableNode();
            // On the inserting pass a new node comes from the shared factory. Otherwise the
            // existing node is reused, and the setters below update it in place.
            if (r.inserting) {
                r.createNode(Base.nodeFactory);
            } else {
                r.useNode();
            }
            ComposeKeyLambda setter = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(setter, r, state);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, r, compositionLocal2);
            ComposerNodeSetter.set(PolicyKind.setKeyHash, r, offset);
            // The commit sits between the key-hash setter and the modifier setter. Keep that order
            // when adding setters.
            ComposerNodeSetter.commit(r);
            ComposerNodeSetter.set(PolicyKind.setModifier, r, materialized);
            content.invoke(HorizontalArrangement.instance,
                    r, (iMerge >> 6 & 112) | 6);
            // Closes the node opened by startReusableNode.
            r.end(true);
        } else {
            r.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. Its updateScope gets a
        // restart object holding the same arguments and the caller's original changed flags.
        Delegate x = r.endRestartGroup();
        if (x != null) {
            x.updateScope = new DispatchedCall(colors, modifier, content, changed, (byte) 6);
        }
    }

    /**
     * {@link #Surface} with the default modifier and colours used where none are given.
     */
    public static final void DefaultSurface(Modifier3 modifier, ItemScope colors,
                                            Callback3 onClick,
                                            Composer r, int changedThis, int changedCommon) {
        r.startRestartGroup(-625529233);
        // In changedCommon, bit 1 marks modifier as omitted and bit 2 marks colors. An omitted
        // parameter's slot is set to 6 (or 48) without asking the composer, and the default value
        // is substituted only inside the executing branch.
        int maskCommon = changedCommon & 1;
        int i = maskCommon != 0 ? (changedThis | 6) : (r.changed(modifier) ? 4 : 2) | changedThis;
        int maskColors = changedCommon & 2;
        int i2 = (maskColors != 0 ? i | 48 : i | (r.changed(colors) ? 32 : 16)) | (r.changedInstance(onClick) ? 256 : 128);
        if (r.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (maskCommon != 0) {
                modifier = ComposeTheme.empty;
            }
            if (maskColors != 0) {
                colors = Defaults;
            }
            // The flags are reordered for Surface's parameter order. Modifier bits 1-3 move to
            // bits 4-6 (<< 3 & 112) and colors bits 4-6 move to bits 1-3 (>> 3 & 14). The 384
            // fills the content slot, so Surface skips its changedInstance check. Example:
            // modifier 4 with colors 16 gives 32 | 2 | 384 = 418.
            Surface(colors, modifier, BaseNode.composableLambda(-250345048, new ScreenContentLambda(onClick, colors, (byte) 7), r), r, (i2 << 3 & 112) | (i2 >> 3 & 14) | 384);
        } else {
            r.skipToGroupEnd();
        }
        Delegate x = r.endRestartGroup();
        if (x != null) {
            // The restart object receives the modifier and colours as they stand after default
            // substitution, plus the original changedThis and changedCommon.
            x.updateScope = new DefaultSurfaceUpdater(modifier, colors, onClick, changedThis, changedCommon);
        }
    }

    /**
     * A clickable row with an optional leading icon and a label filling the remaining width.
     */
    public static final void LabeledItem(String label, boolean selected,
                                         ItemScope colors, Modifier3 modifier,
                                         Callback clock, Clock2 onClick,
                                         Composer r, int changed) {
        r.startRestartGroup(-2001167027);
        int i = changed;
        if ((changed & 6) == 0) {
            i |= r.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= r.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= r.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= r.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= r.changedInstance(clock) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= r.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of the "unchanged" flag of all six slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536). The mask 74899 adds bit 0.
        if (r.shouldExecute(i & 1, (i & 74899) != 74898)) {
            ItemAlignment alignment = MenuItemDefaults.verticalAlignment;
            float horizontalPad = MenuItemDefaults.horizontalPadding;
            PagedState rowArrangement = new PagedState(horizontalPad, true, new ProtoSerialization((byte) 5));
            // The remembered click callback is rebuilt when selected changed (32 in bits 4-6),
            // when onClick changed (131072 in bits 16-18), or when nothing is stored yet (the
            // empty sentinel). Otherwise the stored instance is reused across recompositions.
            boolean hasClick = (i & 112) == 32 | (i & 458752) == 131072;
            Object clickCallback = r.rememberedValue();
            if (hasClick || clickCallback == ComposeDefaults.empty) {
                ClickCallback cb = new ClickCallback((byte) 0, onClick, selected);
                r.updateRememberedValue(cb);
                clickCallback = cb;
            }
            Modifier3 base = JsonEvaluator.clickable(modifier, selected, label, null, (Clock2) clickCallback, 12);
            // The row fills the full width, is held to the size bounds 112, 48, 280 and 48, and
            // gets padding built from horizontalPad and 0.
            Modifier3 sizedModifier = Paddings.symmetric(
                    SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(base, 1.0f), 112.0f, 48.0f, 280.0f, 48.0f),
                    horizontalPad, 0.0f, 2);
            BoxScope boxMeasure = WindowBounds.rowPolicy(rowArrangement, alignment, r, 54);
            int keyHash = Long.hashCode(r.compoundKeyHash);
            ComposeGroup localMap = r.currentCompositionLocalMap();
            Modifier3 rowModifier = ContextRunner.materialize(r, sizedModifier);
            r.startReusableNode();
            boolean inserting = r.inserting;
            ComposeKey factory = (ComposeKey) Base.nodeFactory;
            if (inserting) {
                r.createNode(factory);
            } else {
                r.useNode();
            }
            ComposeKeyLambda measureSetter = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(measureSetter, r, boxMeasure);
            ComposeKeyLambda localMapSetter = PolicyKind.setLocalMap;
            ComposerNodeSetter.set(localMapSetter, r, localMap);
            ComposeKeyLambda keyHashSetter = PolicyKind.setKeyHash;
            ComposerNodeSetter.set(keyHashSetter, r, keyHash);
            ComposerNodeSetter.commit(r);
            ComposeKeyLambda modifierSetter = PolicyKind.setModifier;
            ComposerNodeSetter.set(modifierSetter, r, rowModifier);
            // The two replace-group keys differ, so the composer keeps the icon-less and
            // icon-bearing layouts in separate groups. The null case still opens and closes an
            // empty group.
            if (clock == null) {
                r.startReplaceGroup(-1597947094);
                r.end(false);
            } else {
                r.startReplaceGroup(-1597947093);
                // The icon sits in a box sized from MenuItemDefaults.iconSize and laid out by a
                // centred box policy. The icon lambda receives the chosen colour wrapped in a
                // ColorConstants value.
                float iconTotal = MenuItemDefaults.iconSize;
                Modifier3 iconBox = SizeModifiers.sizeInWithDefaults(ComposeTheme.empty, iconTotal, 0.0f, iconTotal, iconTotal, 2);
                Measure measurePolicy = ComposeUtilsKt.boxPolicy(PolicyKind.center, false);
                int iconKeyHash = Long.hashCode(r.compoundKeyHash);
                ComposeGroup iconLocalMap = r.currentCompositionLocalMap();
                Modifier3 materialized = ContextRunner.materialize(r, iconBox);
                r.startReusableNode();
                if (r.inserting) {
                    r.createNode(factory);
                } else {
                    r.useNode();
                }
                ComposerNodeSetter.set(measureSetter, r, measurePolicy);
                ComposerNodeSetter.set(localMapSetter, r, iconLocalMap);
                StringFormat.setKeyHash(iconKeyHash, r, keyHashSetter, r);
                ComposerNodeSetter.set(modifierSetter, r, materialized);
                // Dynamic color for leading icon
                long dynamicColor = selected ? colors.iconColor : colors.disabledIconColor;
                clock.invoke(new ColorConstants(dynamicColor), r, 0);
                // The first end closes the icon box node and the second closes the replace group
                // opened above.
                r.end(true);
                r.end(false);
            }
            // Label text fills the remaining width
            // Dynamic color for label text
            long labelColor = selected ? colors.textColor : colors.disabledTextColor;
            byte labelFlags = MenuItemDefaults.labelStyleFlags;
            long fontSize = MenuItemDefaults.labelFontSize;
            FontStyle fontStyle = MenuItemDefaults.labelFontStyle;
            long lineHeight = MenuItemDefaults.labelLineHeight;
            long letterSpacing = MenuItemDefaults.labelLetterSpacing;
            // The label style combines labelColor with MenuItemDefaults' font size, font style,
            // letter spacing, line height and style flags.
            FieldValue labelTextStyle = new FieldValue(labelColor, fontSize, fontStyle, letterSpacing, labelFlags, 0, lineHeight, 16613240);
            // Weight 1.0 gives the label the width left after the icon. (i & 14) forwards label's
            // own change slot to text.
            ContextRunner2.text(label, new WeightModifier(1.0f, true), labelTextStyle, 0, false, 1, 0, r, (i & 14) | 0x180000, 0x3b8);
            r.end(true);
        } else {
            r.skipToGroupEnd();
        }
        Delegate x = r.endRestartGroup();
        if (x != null) {
            // The restart object replays this call with the same eight values when the group is
            // recomposed alone.
            x.updateScope = new ComposableRestarter(label, selected, colors, modifier, clock, onClick, changed, (byte) 1);
        }
    }
}
