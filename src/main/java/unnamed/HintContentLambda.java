/*
 * Three-argument content lambda whose type byte picks what it draws with the given composer and
 * flags. Type 0 emits a padded column holding a hint title, a muted body and a row of two buttons.
 * The first button is shown through SheetHelper.show and the second through SheetHelper.bottom,
 * each bound to one of the two Clock fields. Any other type passes both clocks to
 * NetworkUtil.ConsentButtons. Both paths skip their work when the flags allow it and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class HintContentLambda implements Function3 {
    public final byte type;
    public final Clock first;
    public final Clock second;

    public HintContentLambda(Clock first, Clock second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object needed, Object needed2, Object needed3) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) needed2;
                int flags = (Integer) needed3;
                // Masks bits 0 and 4: when only bit 4 is set, the second argument is false,
                // letting the composer skip to the group end.
                if (composer.shouldExecute(flags & 0x1, (flags & 17) != 16)) {
                    // Padded column with the hint title, the hint body and a row of two buttons
                    Modifier padded = FlowSharing.padding(Alignment.base, 16.0f);
                    ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.top, MeshSupport.topBias, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    Policy localMap = composer.currentLocalMap();
                    Modifier columnModifier = Delay2.materialize(composer, padded);
                    // Opens the column node, creating it on first insertion and reusing the
                    // existing node otherwise; the matching close is the second end(true) at the
                    // bottom.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the layout policy, local map, key hash and materialized modifier to
                    // the node just opened.
                    ComposerSetters.set(MeshSupport.neverEqualC, composer, columnPolicy);
                    ComposerSetters.set(MeshSupport.neverEqualB, composer, localMap);
                    ComposerSetters.set(MeshSupport.neverEqualD, composer, Integer.valueOf(hash));
                    ComposerSetters.updateKeyHash(composer);
                    ComposerSetters.set(MeshSupport.neverEqualA, composer, columnModifier);
                    String title = StringResources.getString(R.string.chat_list_hint_title, composer);
                    TypeStyle titleStyle = ((ResourcesHolder) composer.consume(LocalResources.local)).titleStyle;
                    // Semantics handlers are created once, on the first pass when the slot holds
                    // the EMPTY marker, and then reused; the three remembered reads stay in a
                    // fixed order.
                    Object titleSemantics = composer.rememberedValue();
                    if (titleSemantics == ComposerEmpty.EMPTY) {
                        titleSemantics = new SemanticsLambda((byte) 25);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    // Title text uses the title style from the provided ResourcesHolder and
                    // default values for the other arguments.
                    TextKt.text(title, ModifierExtensions.wrapWithHandlerFlag(Alignment.base, false, (Logger2) titleSemantics), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                    SpacerHelper.spacer(composer, SizeModifiers.height(Alignment.base, 4.0f));
                    String body = StringResources.getString(R.string.chat_list_hint_body, composer);
                    TypeStyle bodyStyle = ((ResourcesHolder) composer.consume(LocalResources.local)).bodyStyle;
                    // Body text takes its colour from the provided theme's mutedText and its style
                    // from the same ResourcesHolder.
                    TextKt.text(body, null, ((ThemeColors) composer.consume(ThemeColorsKey.local)).mutedText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    SpacerHelper.spacer(composer, SizeModifiers.height(Alignment.base, 12.0f));
                    Modifier rowBase = SizeModifiers.fillWidth(Alignment.base, 1.0f);
                    // Full-width row whose children are spaced 8 apart.
                    RowPolicy rowPolicy = ChatListScreenKt.rowPolicy(new SpacedArrangement(8.0f, true, new FutureMapper(MeshSupport.arrangementAlignment, (byte) 1)), MeshSupport.rowAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    Policy rowLocalMap = composer.currentLocalMap();
                    Modifier rowModifier = Delay2.materialize(composer, rowBase);
                    // Opens the row node inside the column with the same create-or-reuse step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(MeshSupport.neverEqualC, composer, rowPolicy);
                    ComposerSetters.set(MeshSupport.neverEqualB, composer, rowLocalMap);
                    // Combines the hash set and the key-hash update that the column does in two
                    // separate calls.
                    Utils.setKeyHash(rowHash, composer, MeshSupport.neverEqualD, composer);
                    ComposerSetters.set(MeshSupport.neverEqualA, composer, rowModifier);
                    Object firstSemantics = composer.rememberedValue();
                    if (firstSemantics == ComposerEmpty.EMPTY) {
                        firstSemantics = new SemanticsLambda((byte) 26);
                        composer.updateRememberedValue(firstSemantics);
                    }
                    Modifier firstModifier = ModifierExtensions.wrapWithHandlerFlag(Alignment.base, false, (Logger2) firstSemantics);
                    ComposableLambda2 topContent = HintLambdas.primaryButtonContent;
                    // The first clock drives the button shown with the primary content; the
                    // second, below, uses the secondary content.
                    SheetHelper.show(this.first, firstModifier, false, null, null, null, topContent, composer, 805306368, 508);
                    Object secondSemantics = composer.rememberedValue();
                    if (secondSemantics == ComposerEmpty.EMPTY) {
                        secondSemantics = new SemanticsLambda((byte) 27);
                        composer.updateRememberedValue(secondSemantics);
                    }
                    Modifier secondModifier = ModifierExtensions.wrapWithHandlerFlag(Alignment.base, false, (Logger2) secondSemantics);
                    SheetHelper.bottom(this.second, secondModifier, false, null, null, null, null, HintLambdas.secondaryButtonContent, composer, 805306368, 508);
                    // Closes the row, then the column; both ends are needed to balance the two
                    // startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every type other than 0 lands here.
                Composer composer2 = (Composer) needed2;
                int flags2 = (Integer) needed3;
                if (composer2.shouldExecute(flags2 & 0x1, (flags2 & 17) != 16)) {
                    NetworkUtil.ConsentButtons(this.first, this.second, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
