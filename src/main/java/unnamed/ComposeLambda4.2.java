// The rest of ComposeLambda4 (ComposeLambda4.java): kinds 0 to 23 and the three constructors only they used, which no
// file of this version creates (dialogs, profile and crop screens, a connection pool's event); out of the build
// (not-built.txt) until a file creates them.
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda4 implements Function2 {
    private final byte kind;
    private final Object captureA;
    private final Object captureB;
    private final Object captureC;
    /**
     * Always builds kind 1. The two Function1 values land in captureB and captureC, and onVerify
     * lands in captureA, which matches the casts in case 1.
     */
    public ComposeLambda4(Function1 onDenyEcdh, Function1 onDenyPrf, Function0 onVerify, int i) {
        this.kind = 1;
        this.captureB = onDenyEcdh;
        this.captureC = onDenyPrf;
        this.captureA = onVerify;
    }

    /**
     * The first argument is stored in captureB and the second in captureA. Callers must pass them
     * in that order for the casts in invoke to hold.
     */
    public ComposeLambda4(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.captureB = a;
        this.captureA = b;
        this.captureC = c;
    }
    /**
     * Always builds kind 19, whose case reads captureA as the first Function0 and captureC as the
     * second.
     */
    public ComposeLambda4(Function0 onDismiss, ProfileFormState state, Function0 onSave) {
        this.kind = 19;
        this.captureA = onDismiss;
        this.captureB = state;
        this.captureC = onSave;
    }

    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        Object composer = this.captureC;
        Object composer2 = this.captureB;
        Object composer3 = this.captureA;
        byte obj = this.kind;
        ComposeKey composeKey = (ComposeKey) NodeFactories.GROUP_KEY;
        ComposeTheme composeTheme = ComposeTheme.THEME;
        CompositionLocalKey composerKt = ComposeDefaults.EMPTY;
        // Any kind without its own case, including 25 and above or negative bytes, falls to the
        // default body.
        switch (obj) {
            case 0:
                ImageSource imageSource = (ImageSource) composer2;
                Function0 clock2 = (Function0) composer3;
                Function3 callback = (Function3) composer;
                ComposerHost composer4 = (ComposerHost) a;
                int intValue = ((Integer) b).intValue();
                // The low two bits of b decide whether the body runs. When shouldExecute returns
                // false, the group is skipped and the earlier output is kept.
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer4.rememberedValue();
                    // Each remembered slot is created once on first composition, when the slot
                    // still holds the composerKt marker, and is reused afterwards. The crop scale
                    // starts at 1.0, the offset at zero, and the measured size at zero, meaning
                    // not yet measured.
                    if (rememberedValue == composerKt) {
                        rememberedValue = new FloatStateHolder(1.0f);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    final FloatStateHolder mutableFloatState = (FloatStateHolder) rememberedValue;
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (rememberedValue2 == composerKt) {
                        rememberedValue2 = StateFactory.mutableStateOf(new PackedOffset(0L));
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    ValueHolder valueHolder = (ValueHolder) rememberedValue2;
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == composerKt) {
                        rememberedValue3 = StateFactory.mutableStateOf(new LongValue(0L));
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    ValueHolder valueHolder2 = (ValueHolder) rememberedValue3;
                    int width = imageSource.bitmap.getWidth();
                    int height = imageSource.bitmap.getHeight();
                    // z2 is true once a nonzero size has been stored. Until then nothing that
                    // divides by that size runs.
                    boolean z2 = !LongValue.isEqualPacked(((LongValue) valueHolder2.getValue()).packed, 0L);
                    // The size packs width in the high 32 bits and height in the low 32. imeAction
                    // is 80% of the smaller side, for example 1000x800 gives 800 * 0.8 = 640.
                    float imeAction = !z2 ? 0.0f : Math.min((int) (((LongValue) valueHolder2.getValue()).packed >> 32), (int) (((LongValue) valueHolder2.getValue()).packed & 4294967295L)) * 0.8f;
                    // f maps imeAction into bitmap pixels. For a 2000x1600 bitmap and imeAction
                    // 640, f = 640 / 1600 = 0.4. The zero check keeps f at 0 before measurement.
                    float f = imeAction == 0.0f ? 0.0f : imeAction / Math.min(width, height);
                    boolean changed = composer4.changed(f) | composer4.changed(width) | composer4.changed(imeAction) | composer4.changed(height);
                    Object rememberedValue4 = composer4.rememberedValue();
                    // The gesture function is rebuilt whenever any of its four numeric inputs
                    // changes. Otherwise a stale f or stale dimensions would stay captured.
                    if (changed || rememberedValue4 == composerKt) {
                        rememberedValue4 = new PanGestureFunction(f, width, imeAction, height, mutableFloatState, valueHolder);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function4 contentStore = (Function4) rememberedValue4;
                    ContentStore rememberDerivedState = MiscUtilsKt.rememberDerivedState(contentStore, composer4, 0);
                    AlignmentSpec biasAlignment = PolicyKind.TOP_START;
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (rememberedValue5 == composerKt) {
                        // Built only once, because the holder it captures is itself remembered and
                        // never replaced.
                        rememberedValue5 = new ValueHolderLambda(valueHolder2, (byte) 1);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    MeasureRules columnMeasurePolicy = AlignmentFactory.boxMeasurePolicy(biasAlignment, false);
                    int hashCode = Long.hashCode(composer4.compositeKeyHash);
                    ComposeGroup currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                    Modifier rememberResolvedModifier = ContextRunner.rememberResolvedModifier(composer4, DialogComposable.withClickCallback(ContextRunner.background(SizeModifiers.SHAPE, ColorValue.withAlpha(0.96f, ColorValue.SURFACE), BasicShapes.DEFAULT_OPTION), (Function1) rememberedValue5));
                    ThemeHolder.DEFAULT_VALUE.getClass();
                    // Opens the box node. A fresh node is started while inserting, and an existing
                    // one is skipped over otherwise. The setters then apply the measure policy,
                    // the locals, the hash and the modifier to it.
                    composer4.endDefaults();
                    if (composer4.inserting) {
                        composer4.startReplaceableGroup(composeKey);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    ComposerNodeSetter.set(PolicyKind.MEASURE_POLICY_SETTER, composer4, columnMeasurePolicy);
                    ComposerNodeSetter.set(PolicyKind.DENSITY_SETTER, composer4, currentCompositionLocalScope);
                    ComposerNodeSetter.set(PolicyKind.HASH_SETTER, composer4, Integer.valueOf(hashCode));
                    ComposerNodeSetter.applyHash(composer4);
                    ComposerNodeSetter.set(PolicyKind.MODIFIER_SETTER, composer4, rememberResolvedModifier);
                    if (z2) {
                        // Both branches open a group with its own key, so the image's slots stay
                        // apart from the empty branch's when z2 flips.
                        composer4.startRestartGroup(717015490);
                        // min is the fit ratio of the measured size to the bitmap. With 1000x800
                        // over 2000x1600 it is min(0.5, 0.5) = 0.5.
                        float min = Math.min((float) (int) (((LongValue) valueHolder2.getValue()).packed >> 32) / width, (float) (int) (((LongValue) valueHolder2.getValue()).packed & 4294967295L) / height);
                        // Continuing the example, a scale of 1.0 gives 1.0 * 0.4 / 0.5 = 0.8 for
                        // both axes. The offset's packed high and low ints are read back as float
                        // bits for the x and y translation.
                        float floatValue = mutableFloatState.getFloatValue() * f / min;
                        IconCache.ImageContent(imageSource, StringResources.stringResource(R.string.profile_avatar_crop_desc, composer4), ListFactory.graphicsLayer(CoroutineCollections.clipWithShape(SizeModifiers.SHAPE, rememberDerivedState), floatValue, floatValue, 0.0f, Float.intBitsToFloat((int) (((PackedOffset) valueHolder.getValue()).packed >> 32)), Float.intBitsToFloat((int) (((PackedOffset) valueHolder.getValue()).packed & 4294967295L)), 0.0f, 0L, null, false, 0L, 0L, 0, 1048548), composer4, 24576, 232);
                        composer4.endRestartGroup(false);
                    } else {
                        composer4.startRestartGroup(718016852);
                        composer4.endRestartGroup(false);
                    }
                    DialogComposable.shapeSpacer(imeAction, SizeModifiers.SHAPE, composer4, 48);
                    String stringResource = StringResources.stringResource(R.string.profile_avatar_crop_hint, composer4);
                    TextStyleSpec textStyle = ((ChatTextStyles) composer4.consume(FieldSelector.fieldKey)).bodyStyle;
                    long onSurface = ColorValue.ON_SURFACE;
                    TextStyles textStyles = TextStyles.INSTANCE;
                    ActionButton.Text(stringResource, Base.padding(BlockingRunner.startPadded(textStyles.resolve(composeTheme, PolicyKind.TITLE_KEY)), 24.0f), onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 384, 0, 131064);
                    Modifier padding = Base.padding(BlockingRunner.endPadded(textStyles.resolve(composeTheme, PolicyKind.BODY_KEY)), 24.0f);
                    // The action row opens a second node the same way as the box. Its group is
                    // closed by the first of the two endRestartGroup(true) calls at the end.
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new ProtoSerialization((byte) 5));
                    RowMeasureRules boxScope = RememberHelper.rememberKeyed(spacedArrangement, PolicyKind.ARRANGEMENT_KEY, composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.compositeKeyHash);
                    ComposeGroup currentCompositionLocalScope2 = composer4.currentCompositionLocalScope();
                    Modifier rememberResolvedModifier2 = ContextRunner.rememberResolvedModifier(composer4, padding);
                    composer4.endDefaults();
                    if (composer4.inserting) {
                        composer4.startReplaceableGroup(composeKey);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    ComposerNodeSetter.set(PolicyKind.MEASURE_POLICY_SETTER, composer4, boxScope);
                    ComposerNodeSetter.set(PolicyKind.DENSITY_SETTER, composer4, currentCompositionLocalScope2);
                    StringFormat.setCompositeHash(hashCode2, composer4, PolicyKind.HASH_SETTER, composer4);
                    ComposerNodeSetter.set(PolicyKind.MODIFIER_SETTER, composer4, rememberResolvedModifier2);
                    ButtonComposable.Button(clock2, null, false, null, null, null, ButtonComposable.CONFIRM_COLORS, composer4, 805306368, 510);
                    // CropHandler is rebuilt only when callback or imeAction changes. The scale
                    // and offset holders are remembered objects, so they need no key.
                    boolean changed2 = composer4.changed(callback) | composer4.changed(imeAction);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed2 || rememberedValue6 == composerKt) {
                        rememberedValue6 = new CropHandler(callback, imeAction, mutableFloatState, valueHolder);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    // The third argument is z2 here, where the other button passes false.
                    ButtonComposable.Button((Function0) rememberedValue6, null, z2, null, null, null, ButtonComposable.CANCEL_COLORS, composer4, 805306368, 506);
                    // The first call closes the row and the second closes the box, in the reverse
                    // of the order they were opened.
                    composer4.endRestartGroup(true);
                    composer4.endRestartGroup(true);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 1:
                Function1 callback3 = (Function1) composer2;
                Function1 callback32 = (Function1) composer;
                Function0 clock22 = (Function0) composer3;
                ComposerHost composer5 = (ComposerHost) a;
                ((Integer) b).intValue();
                // expandBits(1) supplies the flags word for the callee, so the incoming b is not
                // forwarded.
                AppUtilitiesHolder.AboutLinks(callback3, callback32, clock22, composer5, ComposeUtilsKt.expandBits(1));
                return unit;
            case 2:
                Function0 clock23 = (Function0) composer3;
                Function0 clock24 = (Function0) composer2;
                Function1 callback33 = (Function1) composer;
                ComposerHost composer6 = (ComposerHost) a;
                ((Integer) b).intValue();
                AppUtilitiesHolder.AboutSheet(clock23, clock24, callback33, composer6, ComposeUtilsKt.expandBits(1));
                return unit;
            case 3:
                ErrorResult errorResult = (ErrorResult) composer2;
                Function1 callback34 = (Function1) composer3;
                Function1 callback35 = (Function1) composer;
                ComposerHost composer7 = (ComposerHost) a;
                ((Integer) b).intValue();
                // This call passes 9 where most delegating kinds pass 1, so the flags word differs
                // per callee.
                DialogComposable.ErrorDialog(errorResult, callback34, callback35, composer7, ComposeUtilsKt.expandBits(9));
                return unit;
            case 4:
                Function0 clock25 = (Function0) composer3;
                Function1 callback36 = (Function1) composer2;
                LinkSession linkSession = (LinkSession) composer;
                ComposerHost composer8 = (ComposerHost) a;
                ((Integer) b).intValue();
                DialogComposable.ShareDialog(clock25, callback36, linkSession, composer8, ComposeUtilsKt.expandBits(1));
                return unit;
            case 5:
                Modifier modifier = (Modifier) composer2;
                ValueHolder valueHolder3 = (ValueHolder) composer3;
                ComposableContent alignment = (ComposableContent) composer;
                ComposerHost composer9 = (ComposerHost) a;
                int intValue2 = ((Integer) b).intValue();
                if (composer9.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object rememberedValue7 = composer9.rememberedValue();
                    if (rememberedValue7 == composerKt) {
                        rememberedValue7 = new ValueHolderLambda(valueHolder3, (byte) 0);
                        composer9.updateRememberedValue(rememberedValue7);
                    }
                    // Built once. The lambda captures the remembered holder, so later
                    // recompositions reuse the same positioning callback.
                    Modifier onGloballyPositioned = CombineFlowsKt.onGloballyPositioned(modifier, (Function1) rememberedValue7);
                    AlignmentSpec biasAlignment2 = PolicyKind.CENTER;
                    MeasureRules boxMeasurePolicy = AlignmentFactory.boxMeasurePolicy(biasAlignment2, true);
                    int hashCode3 = Long.hashCode(composer9.compositeKeyHash);
                    ComposeGroup currentCompositionLocalScope3 = composer9.currentCompositionLocalScope();
                    Modifier rememberResolvedModifier3 = ContextRunner.rememberResolvedModifier(composer9, onGloballyPositioned);
                    ThemeHolder.DEFAULT_VALUE.getClass();
                    composer9.endDefaults();
                    if (composer9.inserting) {
                        composer9.startReplaceableGroup(composeKey);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    ComposerNodeSetter.set(PolicyKind.MEASURE_POLICY_SETTER, composer9, boxMeasurePolicy);
                    ComposerNodeSetter.set(PolicyKind.DENSITY_SETTER, composer9, currentCompositionLocalScope3);
                    ComposerNodeSetter.set(PolicyKind.HASH_SETTER, composer9, Integer.valueOf(hashCode3));
                    ComposerNodeSetter.applyHash(composer9);
                    ComposerNodeSetter.set(PolicyKind.MODIFIER_SETTER, composer9, rememberResolvedModifier3);
                    // The caller's content is rendered inside the centred box, after every node
                    // setter has run.
                    alignment.renderIn(composer9, 0);
                    composer9.endRestartGroup(true);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 6:
                Function1 callback37 = (Function1) composer2;
                Modifier modifier2 = (Modifier) composer3;
                Function1 callback38 = (Function1) composer;
                ComposerHost composer10 = (ComposerHost) a;
                ((Integer) b).intValue();
                ConfirmDialogs.ConfirmDialog(callback37, modifier2, callback38, composer10, ComposeUtilsKt.expandBits(49));
                return unit;
            case 7:
                Modifier modifier3 = (Modifier) composer2;
                CoordinateMapper coordinateMapper = (CoordinateMapper) composer3;
                ComposableContent alignment2 = (ComposableContent) composer;
                ComposerHost composer11 = (ComposerHost) a;
                ((Integer) b).intValue();
                CachedIcons.Box(modifier3, coordinateMapper, alignment2, composer11, ComposeUtilsKt.expandBits(3079));
                return unit;
            case 8:
                Function1 callback39 = (Function1) composer2;
                ContentOptions contentOptions = (ContentOptions) composer3;
                ValueHolder valueHolder4 = (ValueHolder) composer;
                ComposerHost composer12 = (ComposerHost) a;
                int intValue3 = ((Integer) b).intValue();
                if (!composer12.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer12.skipCurrentGroup();
                } else {
                    // The click task is rebuilt when the callback or the options change. The
                    // holder in captureC is not part of the key.
                    boolean changed3 = composer12.changed(callback39) | composer12.changed(contentOptions);
                    Object rememberedValue8 = composer12.rememberedValue();
                    if (changed3 || rememberedValue8 == composerKt) {
                        rememberedValue8 = new DispatchTask3(callback39, contentOptions, valueHolder4, (byte) 4);
                        composer12.updateRememberedValue(rememberedValue8);
                    }
                    ButtonComposable.Button((Function0) rememberedValue8, null, false, null, null, null, ListFactory.DANGER_COLORS, composer12, 805306368, 510);
                }
                return unit;
            case 9:
                Function1 callback310 = (Function1) composer2;
                ReactionState reactionState = (ReactionState) composer3;
                ValueHolder valueHolder5 = (ValueHolder) composer;
                ComposerHost composer13 = (ComposerHost) a;
                int intValue4 = ((Integer) b).intValue();
                if (!composer13.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer13.skipCurrentGroup();
                } else {
                    // reactionState is compared with changedValue, unlike the callback, which goes
                    // through changed.
                    boolean changed4 = composer13.changed(callback310) | composer13.changedValue(reactionState);
                    Object rememberedValue9 = composer13.rememberedValue();
                    if (changed4 || rememberedValue9 == composerKt) {
                        rememberedValue9 = new DispatchTask3(callback310, reactionState, valueHolder5, (byte) 3);
                        composer13.updateRememberedValue(rememberedValue9);
                    }
                    ButtonComposable.Button((Function0) rememberedValue9, null, false, null, null, null, ListFactory.NEUTRAL_COLORS, composer13, 805306368, 510);
                }
                return unit;
            case 10:
                ListenerList listenerList = (ListenerList) composer2;
                Function1 callback311 = (Function1) composer3;
                Function1 callback312 = (Function1) composer;
                ComposerHost composer14 = (ComposerHost) a;
                int intValue5 = ((Integer) b).intValue();
                if (!composer14.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer14.skipCurrentGroup();
                } else if (listenerList.isEmpty()) {
                    composer14.startRestartGroup(-1627216186);
                    composer14.endRestartGroup(false);
                } else {
                    composer14.startRestartGroup(-1627814889);
                    // listenerList is captured but not used as a key. Only the two callbacks
                    // trigger a rebuild.
                    boolean changed5 = composer14.changed(callback311) | composer14.changed(callback312);
                    Object rememberedValue10 = composer14.rememberedValue();
                    if (changed5 || rememberedValue10 == composerKt) {
                        rememberedValue10 = new DispatchTask3(listenerList, callback311, callback312, (byte) 8);
                        composer14.updateRememberedValue(rememberedValue10);
                    }
                    CombineFlowsKt.FloatingActionButton((Function0) rememberedValue10, Base.testTag(ComposeTheme.THEME, "contacts_fab"), null, 0L, 0L, null, AppUtilitiesHolder.iconLambda, composer14, 12582960);
                    composer14.endRestartGroup(false);
                }
                return unit;
            case 11:
                Modifier modifier4 = (Modifier) composer2;
                CacheSession cacheSession = (CacheSession) composer3;
                ComposableContent alignment3 = (ComposableContent) composer;
                ComposerHost composer15 = (ComposerHost) a;
                ((Integer) b).intValue();
                CachedIcons.TextField(modifier4, cacheSession, alignment3, composer15, ComposeUtilsKt.expandBits(385));
                return unit;
            case 12:
                Function0 clock26 = (Function0) composer3;
                Function0 clock27 = (Function0) composer2;
                Function0 clock28 = (Function0) composer;
                ComposerHost composer16 = (ComposerHost) a;
                ((Integer) b).intValue();
                ArticleScreens.ArticleScreen(clock26, clock27, clock28, composer16, ComposeUtilsKt.expandBits(7));
                return unit;
            case 13:
                Function0 clock29 = (Function0) composer3;
                Function0 clock210 = (Function0) composer2;
                SettingsViewModel settingsViewModel = (SettingsViewModel) composer;
                ComposerHost composer17 = (ComposerHost) a;
                ((Integer) b).intValue();
                DiagnosticsComposables.DiagnosticsScreen(clock29, clock210, settingsViewModel, composer17, ComposeUtilsKt.expandBits(1));
                return unit;
            case 14:
                String str = (String) composer2;
                String str2 = (String) composer3;
                Modifier modifier5 = (Modifier) composer;
                ComposerHost composer18 = (ComposerHost) a;
                ((Integer) b).intValue();
                DialogComposable.DialogTitle(str, str2, modifier5, composer18, ComposeUtilsKt.expandBits(1));
                return unit;
            case 15:
                Function1 callback313 = (Function1) composer2;
                Function0 clock211 = (Function0) composer3;
                CachedLoader cachedLoader = (CachedLoader) composer;
                ComposerHost composer19 = (ComposerHost) a;
                ((Integer) b).intValue();
                AppUtilitiesHolder.EmojiBottomSheet(callback313, clock211, cachedLoader, composer19, ComposeUtilsKt.expandBits(1));
                return unit;
            case 16:
                Function1 callback314 = (Function1) composer2;
                String str3 = (String) composer3;
                ValueHolder valueHolder6 = (ValueHolder) composer;
                ComposerHost composer20 = (ComposerHost) a;
                int intValue6 = ((Integer) b).intValue();
                if (!composer20.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer20.skipCurrentGroup();
                } else {
                    // The task is rebuilt when the text or the callback changes. The holder is
                    // captured as is.
                    boolean changed6 = composer20.changed(str3) | composer20.changed(callback314);
                    Object rememberedValue11 = composer20.rememberedValue();
                    if (changed6 || rememberedValue11 == composerKt) {
                        rememberedValue11 = new StateUpdateTask(str3, callback314, valueHolder6);
                        composer20.updateRememberedValue(rememberedValue11);
                    }
                    ButtonComposable.Button((Function0) rememberedValue11, Base.testTag(ComposeTheme.THEME, "relay_commons_leave_confirm"), false, null, null, null, DialogComposable.LEAVE_COLORS, composer20, 805306416, 508);
                }
                return unit;
            case 17:
                Function1 callback315 = (Function1) composer2;
                ContactSelection contactSelection = (ContactSelection) composer3;
                ValueHolder valueHolder7 = (ValueHolder) composer;
                ComposerHost composer21 = (ComposerHost) a;
                int intValue7 = ((Integer) b).intValue();
                if (!composer21.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer21.skipCurrentGroup();
                } else {
                    boolean changed7 = composer21.changed(callback315) | composer21.changedValue(contactSelection);
                    Object rememberedValue12 = composer21.rememberedValue();
                    if (changed7 || rememberedValue12 == composerKt) {
                        rememberedValue12 = new DispatchTask3(callback315, contactSelection, valueHolder7, (byte) 14);
                        composer21.updateRememberedValue(rememberedValue12);
                    }
                    ButtonComposable.Button((Function0) rememberedValue12, null, false, null, null, null, DialogComposable.REMOVE_COLORS, composer21, 805306368, 510);
                }
                return unit;
            case 18:
                IconGraphic imageVector = (IconGraphic) composer2;
                String str4 = (String) composer3;
                String str5 = (String) composer;
                ComposerHost composer22 = (ComposerHost) a;
                ((Integer) b).intValue();
                CachedIcons.IconLabel(imageVector, str4, str5, composer22, ComposeUtilsKt.expandBits(1));
                return unit;
            case 19:
                Function0 clock212 = (Function0) composer3;
                ProfileFormState profileFormState = (ProfileFormState) composer2;
                Function0 clock213 = (Function0) composer;
                ComposerHost composer23 = (ComposerHost) a;
                int intValue8 = ((Integer) b).intValue();
                if (!composer23.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer23.skipCurrentGroup();
                } else {
                    // Both slot lambdas are remembered under fixed keys, so they keep their
                    // identity across recompositions.
                    SurfaceContent.TopAppBarWithDefaults(DialogComposable.NAV_ICON, null, BaseNode.rememberComposableLambda(2056059122, new ScreenContentLambda3(clock212, (byte) 8), composer23), BaseNode.rememberComposableLambda(642567579, new ScreenContentLambda(profileFormState, clock213, (byte) 9), composer23), 0.0f, null, null, composer23, 3462, 242);
                }
                return unit;
            case 20:
                FloatHolder floatHolder = (FloatHolder) composer2;
                RetryPolicy4 retryPolicy4 = (RetryPolicy4) composer3;
                DragContext dragContext = (DragContext) composer;
                // a is the new position and b is unused. floatHolder stores how much has been
                // applied so far, so only the difference since the last call is sent on.
                float floatValue2 = ((Float) a).floatValue();
                ((Float) b).floatValue();
                // For example, a stored value of 10 and a new value of 25 give a delta of 15,
                // which is reversed and packed onto the main axis before it is offered to the
                // controller.
                long packedOffset = retryPolicy4.toPackedOffset(retryPolicy4.applyReverseFloat(floatValue2 - floatHolder.value));
                RetryPolicy4 retryPolicy42 = dragContext.controller;
                float applyReverseFloat = retryPolicy4.applyReverseFloat(retryPolicy4.mainAxisFloat(retryPolicy42.consumeScroll(retryPolicy42.activeScope, packedOffset, 1)));
                // Only the amount the controller actually consumed is added back. An unconsumed
                // remainder is offered again on the next call.
                floatHolder.value += applyReverseFloat;
                return unit;
            case 21:
                ComposableContent alignment4 = (ComposableContent) composer2;
                ComposableContent alignment5 = (ComposableContent) composer3;
                RangeMeasure rangeMeasure = (RangeMeasure) composer;
                ComposerHost composer24 = (ComposerHost) a;
                ((Integer) b).intValue();
                Log2.Layout(alignment4, alignment5, rangeMeasure, composer24, ComposeUtilsKt.expandBits(1));
                return unit;
            case 22:
                Function0 clock214 = (Function0) composer3;
                Function1 callback316 = (Function1) composer2;
                UnreadCountViewModel unreadCountViewModel = (UnreadCountViewModel) composer;
                ComposerHost composer25 = (ComposerHost) a;
                ((Integer) b).intValue();
                UnreadSections.ViewModelBoundSection(clock214, callback316, unreadCountViewModel, composer25, ComposeUtilsKt.expandBits(1));
                return unit;
            case 23:
                LongHolder longHolder = (LongHolder) composer2;
                SelectionController connectionPool = (SelectionController) composer3;
                LongHolder longHolder2 = (LongHolder) composer;
                GestureChange focusState = (GestureChange) a;
                // The drag delta is added to the running total first. The cursor is then placed at
                // longHolder2 plus that total, so the deltas accumulate and are not applied
                // separately.
                long j = ((PackedOffset) b).packed;
                long j2 = longHolder.value;
                long addPacked = PackedOffset.addPacked(j2, j);
                longHolder.value = addPacked;
                long addPacked2 = PackedOffset.addPacked(longHolder2.value, addPacked);
                connectionPool.updateCursor(SelectionMode.Cursor, addPacked2);
                // Only when the new cursor can be acquired is the gesture released and event 9
                // sent. A null listener skips only the notification.
                if (connectionPool.tryAcquire(connectionPool.currentCursor())) {
                    focusState.release();
                    ConnectionListener connectionListener = connectionPool.listener;
                    if (connectionListener != null) {
                        ((ListenerAdapter) connectionListener).onEvent(9);
                    }
                }
                return unit;
        }
    }
}
