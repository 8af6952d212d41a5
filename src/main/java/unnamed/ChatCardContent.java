/*
 * Draws one of four chat card bodies through a single ai2 callback, chosen by the variant each
 * constructor fixes. Every constructor stores its six arguments in the untyped slots first to
 * sixth, and h casts them back according to variant. Variant 0 hands them to ActionHandler.render,
 * 1 builds a link preview card, and 2 a location card with an open-maps area and a copy control.
 * The default case is the file transfer card, which only the ContentFactory constructor produces
 * (variant 3). h takes the composer as its first argument and an Integer as its second, and
 * returns p87.a in every case.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import kotlin.Unit;

public final class ChatCardContent implements ai2 {
    /**
     * Fixed once by the constructor that ran: 0 for the ActionHandler delegate, 1 link, 2
     * location, 3 transfer. h switches on it to decide how to read the slots.
     */
    public final byte variant;
    /**
     * Untyped argument slots whose meaning depends on variant. h casts each one back to exactly
     * the type its constructor accepted, so the slot order here and the casts in h must change
     * together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Link card. This constructor and the next differ only in the static type of the fourth
     * parameter, LinkCard versus Clock2, and overload resolution on that type decides the variant.
     * The two Clock2 values go to BlockingRunner.clickable. str keys the cached semantics action,
     * and str2 and str3 build the LinkImage when the card has an image.
     */
    public ChatCardContent(Clock2 clock2, Clock2 clock22, String str, LinkCard linkCard, String str2, String str3) {
        this.variant = 1;
        this.first = clock2;
        this.second = clock22;
        this.third = str;
        this.fourth = linkCard;
        this.fifth = str2;
        this.sixth = str3;
    }

    /**
     * Location card. The first two Clock2 values go to the clickable open-maps area, str keys its
     * semantics action, and the fourth Clock2 goes to the copy control. str2 is shown through
     * ClipboardHelper.label and str3 as a caption.
     */
    public ChatCardContent(Clock2 clock2, Clock2 clock22, String str, Clock2 clock23, String str2, String str3) {
        this.variant = 2;
        this.first = clock2;
        this.second = clock22;
        this.third = str;
        this.fourth = clock23;
        this.fifth = str2;
        this.sixth = str3;
    }

    /**
     * Transfer card. contentFactory supplies the file name, MIME type, status, direction,
     * interruption flag, failure reason and size. context is used to format the size, and str is
     * prefixed to the status line. The three Clock2 values go to
     * CoroutineLauncher.transferActions.
     */
    public ChatCardContent(ContentFactory contentFactory, Context context, String str, Clock2 clock2, Clock2 clock22, Clock2 clock23) {
        this.variant = 3;
        this.first = contentFactory;
        this.second = context;
        this.third = str;
        this.fourth = clock2;
        this.fifth = clock22;
        this.sixth = clock23;
    }

    /**
     * Variant 0 does no layout of its own: h forwards these six values to ActionHandler.render
     * together with the composer.
     */
    public ChatCardContent(Modifier2 modifier2, ColorToken colorToken, ChatCardState chatCardState, ChatCardHandler chatCardHandler, ChatCardSource chatCardSource, g21 alignment, int i) {
        this.variant = 0;
        this.first = modifier2;
        this.second = colorToken;
        this.third = chatCardState;
        this.fourth = chatCardHandler;
        this.fifth = chatCardSource;
        this.sixth = alignment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Shared values are read once before the switch. theme is the modifier chain most sizes
        // and paddings start from. nodeFactory is passed to k whenever S is true. empty is
        // compared with L's result to decide whether a cached action must be rebuilt.
        byte b = this.variant;
        ComposeTheme theme = ComposeTheme.INSTANCE;
        ComposeKey nodeFactory = (ComposeKey) yh3.S0;
        CompositionLocalKey empty = ComposeDefaults.EMPTY;
        Unit unit = p87.a;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                Modifier2 modifier2 = (Modifier2) first;
                ColorToken colorToken = (ColorToken) second;
                ChatCardState chatCardState = (ChatCardState) third;
                ChatCardHandler chatCardHandler = (ChatCardHandler) fourth;
                ChatCardSource chatCardSource = (ChatCardSource) fifth;
                g21 alignment = (g21) sixth;
                fj2 composer = (fj2) obj;
                ((Integer) obj2).getClass();
                ActionHandler.render(modifier2, colorToken, chatCardState, chatCardHandler, chatCardSource, alignment, composer, ComposeUtilsKt.updateFlags(196609));
                return unit;
            case 1:
                Clock2 clock2 = (Clock2) first;
                Clock2 clock22 = (Clock2) second;
                String str = (String) third;
                LinkCard linkCard = (LinkCard) fourth;
                String str2 = (String) fifth;
                String str3 = (String) sixth;
                fj2 composer2 = (fj2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer argument gates all work. O receives its low bit and whether its low
                // two bits differ from 2: for example, 3 gives (1, true) and 2 gives (0, false).
                // When O returns false the card is skipped and R is called instead; the location
                // and transfer cases use the same gate.
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    // Card shell: each call wraps the previous result, so the chain runs vertical
                    // padding 2, width 220, a clip to a 12-rounded shape, background in the scheme
                    // colour p, then clickable with the open-link label and clock2 and clock22.
                    // The background is applied after the clip in this order.
                    Modifier2 clipped = BlockingRunner.clip(SizeModifiers.width(Base.paddingSymmetric(theme, 0.0f, 2.0f, 1), 220.0f), RoundedShapes.rounded(12.0f));
                    ValueWrapperFactory colorsKey = ColorSchemeKey.LOCAL;
                    Modifier2 clickable = BlockingRunner.clickable(ContextRunner.background(clipped, ((bz0) composer2.j(colorsKey)).p, wz6.t), false, StringResources.stringResource(R.string.chat_open_link, composer2), null, null, clock2, null, clock22, 237);
                    // The semantics action is cached through the composer. A new
                    // TextMutationAction for str is built and stored via h0 only when f(str)
                    // reports true or L returns the empty marker; otherwise the object L returned
                    // is reused.
                    boolean f = composer2.f(str);
                    Object L = composer2.L();
                    if (f || L == empty) {
                        L = new TextMutationAction(str, (byte) 18);
                        composer2.h0(L);
                    }
                    Modifier2 withSemantics = SemanticsHelper.semantics(clickable, (Callback3) L);
                    VerticalArrangement top = ListFactory.TOP;
                    HorizontalAlignment start = PolicyKind.START;
                    // Each layout node follows one fixed sequence: build its measure policy, take
                    // the hash of T and the locals from l, materialize the modifier, and call a0.
                    // It then calls k(nodeFactory) when S is true or k0 otherwise, and sets
                    // policy, locals, hash and modifier through ComposerNodeSetter. Every such
                    // sequence is matched later by one p(true), innermost first, so adding or
                    // removing a node means moving its p(true) too.
                    Constant0 columnPolicy = Semantics.columnPolicy(top, start, composer2, 0);
                    int hashCode = Long.hashCode(composer2.T);
                    ComposeGroup locals = composer2.l();
                    Modifier2 materialized = ContextRunner.materialize(composer2, withSemantics);
                    ThemeHolder.COMPANION.getClass();
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    ComposeLambda policySetter = PolicyKind.SET_MEASURE_POLICY;
                    ComposerNodeSetter.set(policySetter, composer2, columnPolicy);
                    ComposeLambda localsSetter = PolicyKind.SET_LOCALS;
                    ComposerNodeSetter.set(localsSetter, composer2, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeLambda hashSetter = PolicyKind.SET_KEY_HASH;
                    ComposerNodeSetter.set(hashSetter, composer2, valueOf);
                    ComposerNodeSetter.prepare(composer2);
                    ComposeLambda modifierSetter = PolicyKind.SET_MODIFIER;
                    ComposerNodeSetter.set(modifierSetter, composer2, materialized);
                    // Both arms pass a distinct constant to X and then call p(false), so the group
                    // calls stay paired whether or not the image is drawn. Only cards whose
                    // getHasImage is true show a LinkImage built from str2 and str3.
                    if (linkCard.getHasImage()) {
                        composer2.X(-855020653);
                        LinkPreview.image(new LinkImage(str2, str3), composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.X(-854954344);
                        composer2.p(false);
                    }
                    // The inner text column, padded 10 on every side, sits below the optional
                    // image inside the outer column. The title is drawn semi-bold in the
                    // typography's titleStyle.
                    Modifier2 padded = Base.paddingAll(theme, 10.0f);
                    Constant0 columnPolicy2 = Semantics.columnPolicy(top, start, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.T);
                    ComposeGroup locals2 = composer2.l();
                    Modifier2 materialized2 = ContextRunner.materialize(composer2, padded);
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.k0();
                    }
                    ComposerNodeSetter.set(policySetter, composer2, columnPolicy2);
                    ComposerNodeSetter.set(localsSetter, composer2, locals2);
                    BuilderFinisher.setKeyHash(hashCode2, composer2, hashSetter, composer2);
                    ComposerNodeSetter.set(modifierSetter, composer2, materialized2);
                    String title = linkCard.getTitle();
                    ValueWrapperFactory typographyKey = FieldSelector.fieldKey;
                    zy6 titleStyle = ((StringFormat) composer2.j(typographyKey)).titleStyle;
                    ActionButton.text(title, null, 0L, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer2, 1572864, 24960, 110526);
                    String description = linkCard.getDescription();
                    // A null description still emits its X/p(false) pair but draws nothing.
                    // Otherwise a 2-unit spacer precedes it, and it is drawn in bodyStyle with the
                    // scheme colour s.
                    if (description == null) {
                        composer2.X(-591703669);
                        composer2.p(false);
                    } else {
                        composer2.X(-591703668);
                        ComposeUtilsKt.spacer(composer2, SizeModifiers.height(theme, 2.0f));
                        zy6 bodyStyle = ((StringFormat) composer2.j(typographyKey)).bodyStyle;
                        ActionButton.text(description, null, ((bz0) composer2.j(colorsKey)).s, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer2, 0, 24960, 110586);
                        composer2.p(false);
                    }
                    // A 4-unit spacer separates the text from the host line. The two p(true) calls
                    // that follow match the inner and the outer column, in that order.
                    ComposeUtilsKt.spacer(composer2, SizeModifiers.height(theme, 4.0f));
                    LinkPreview.host(linkCard.getHost(), composer2, 0);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                Clock2 clock23 = (Clock2) first;
                Clock2 clock24 = (Clock2) second;
                String str4 = (String) third;
                Clock2 clock25 = (Clock2) fourth;
                String str5 = (String) fifth;
                String str6 = (String) sixth;
                fj2 composer3 = (fj2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Location card shell: the same 2 vertical padding, 220 width, 12-rounded clip
                    // and p background as the link card. It is laid out as a row, built by
                    // rememberKeyed from START arrangement and vertical centring.
                    Modifier2 cardPadding = Base.paddingSymmetric(theme, 0.0f, 2.0f, 1);
                    int tag = LinkPreview.TAG;
                    Modifier2 clipped2 = BlockingRunner.clip(SizeModifiers.width(cardPadding, 220.0f), RoundedShapes.rounded(12.0f));
                    ValueWrapperFactory colorsKey2 = ColorSchemeKey.LOCAL;
                    Modifier2 background2 = ContextRunner.background(clipped2, ((bz0) composer3.j(colorsKey2)).p, wz6.t);
                    k10 centerVertically = PolicyKind.CENTER_VERTICALLY;
                    HorizontalArrangement rowStart = ListFactory.START;
                    xq5 rowPolicy = RememberHelper.rememberKeyed(rowStart, centerVertically, composer3, 48);
                    int hashCode3 = Long.hashCode(composer3.T);
                    ComposeGroup locals3 = composer3.l();
                    Modifier2 materialized3 = ContextRunner.materialize(composer3, background2);
                    ThemeHolder.COMPANION.getClass();
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    ComposeLambda policySetter2 = PolicyKind.SET_MEASURE_POLICY;
                    ComposerNodeSetter.set(policySetter2, composer3, rowPolicy);
                    ComposeLambda localsSetter2 = PolicyKind.SET_LOCALS;
                    ComposerNodeSetter.set(localsSetter2, composer3, locals3);
                    Integer valueOf2 = Integer.valueOf(hashCode3);
                    ComposeLambda hashSetter2 = PolicyKind.SET_KEY_HASH;
                    ComposerNodeSetter.set(hashSetter2, composer3, valueOf2);
                    ComposerNodeSetter.prepare(composer3);
                    ComposeLambda modifierSetter2 = PolicyKind.SET_MODIFIER;
                    ComposerNodeSetter.set(modifierSetter2, composer3, materialized3);
                    // The open-maps area starts from a WeightModifier(1.0f, true) and is made
                    // clickable with the open-maps label and clock23 and clock24. Its semantics
                    // action is cached on str4 in the same way as the link card's, with a
                    // different byte tag.
                    Modifier2 openMaps = BlockingRunner.clickable(new WeightModifier(1.0f, true), false, StringResources.stringResource(R.string.chat_location_open_maps, composer3), null, null, clock23, null, clock24, 237);
                    boolean f2 = composer3.f(str4);
                    Object L2 = composer3.L();
                    if (f2 || L2 == empty) {
                        L2 = new TextMutationAction(str4, (byte) 20);
                        composer3.h0(L2);
                    }
                    // paddingEach receives 10, 10, 4 and 10 before the column node is materialized
                    // from this chain.
                    Modifier2 openMapsPadded = Base.paddingEach(SemanticsHelper.semantics(openMaps, (Callback3) L2), 10.0f, 10.0f, 4.0f, 10.0f);
                    Constant0 columnPolicy3 = Semantics.columnPolicy(ListFactory.TOP, PolicyKind.START, composer3, 0);
                    int hashCode4 = Long.hashCode(composer3.T);
                    ComposeGroup locals4 = composer3.l();
                    Modifier2 materialized4 = ContextRunner.materialize(composer3, openMapsPadded);
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    ComposerNodeSetter.set(policySetter2, composer3, columnPolicy3);
                    ComposerNodeSetter.set(localsSetter2, composer3, locals4);
                    BuilderFinisher.setKeyHash(hashCode4, composer3, hashSetter2, composer3);
                    ComposerNodeSetter.set(modifierSetter2, composer3, materialized4);
                    // A header row nested in the column holds an 18-unit place icon tinted with
                    // the scheme colour a, then the card label in semi-bold titleStyle. The
                    // p(true) after the label matches this row.
                    xq5 rowPolicy2 = RememberHelper.rememberKeyed(rowStart, centerVertically, composer3, 48);
                    int hashCode5 = Long.hashCode(composer3.T);
                    ComposeGroup locals5 = composer3.l();
                    Modifier2 materialized5 = ContextRunner.materialize(composer3, theme);
                    composer3.a0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    ComposerNodeSetter.set(policySetter2, composer3, rowPolicy2);
                    ComposerNodeSetter.set(localsSetter2, composer3, locals5);
                    BuilderFinisher.setKeyHash(hashCode5, composer3, hashSetter2, composer3);
                    ComposerNodeSetter.set(modifierSetter2, composer3, materialized5);
                    dy2 placeIcon = TableInfoReader.placeIcon();
                    long accent = ((bz0) composer3.j(colorsKey2)).a;
                    PlaceholderUtils.icon(placeIcon, null, SizeModifiers.size(theme, 18.0f), accent, composer3, 432, 0);
                    String cardLabel = LayoutHelpers.spacedString(theme, 4.0f, composer3, R.string.chat_location_card_label, composer3);
                    ValueWrapperFactory typographyKey2 = FieldSelector.fieldKey;
                    zy6 titleStyle2 = ((StringFormat) composer3.j(typographyKey2)).titleStyle;
                    ActionButton.text(cardLabel, null, 0L, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer3, 1572864, 0, 131006);
                    composer3.p(true);
                    // Under the header come a 2-unit spacer, str5 through ClipboardHelper.label,
                    // and str6 in captionStyle with the scheme colour s. The following p(true)
                    // matches the open-maps column.
                    ComposeUtilsKt.spacer(composer3, SizeModifiers.height(theme, 2.0f));
                    ClipboardHelper.label(str5, composer3, 0);
                    zy6 captionStyle = ((StringFormat) composer3.j(typographyKey2)).captionStyle;
                    ActionButton.text(str6, null, ((bz0) composer3.j(colorsKey2)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 0, 0, 131066);
                    composer3.p(true);
                    // The copy control is the outer row's second child, emitted through gf4.S with
                    // clock25, test tag chat_location_copy and COPY_ICON. The last p(true) matches
                    // the outer row.
                    gf4.S(clock25, Base.testTag(theme, "chat_location_copy"), false, null, null, ByteArrayUtils2.COPY_ICON, composer3, 1572912, 60);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            default:
                ContentFactory contentFactory = (ContentFactory) first;
                Context context = (Context) second;
                String str7 = (String) third;
                Clock2 clock26 = (Clock2) fourth;
                Clock2 clock27 = (Clock2) fifth;
                Clock2 clock28 = (Clock2) sixth;
                fj2 composer4 = (fj2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Transfer card shell: width 240 and a 12-rounded clip, then a background in
                    // the scheme colour r rather than p. After that comes padding 10 inside the
                    // background and the test tag transfer_card. The card is laid out as a column.
                    Modifier2 clipped3 = BlockingRunner.clip(SizeModifiers.width(theme, 240.0f), RoundedShapes.rounded(12.0f));
                    ValueWrapperFactory colorsKey3 = ColorSchemeKey.LOCAL;
                    Modifier2 cardModifier = Base.testTag(Base.paddingAll(ContextRunner.background(clipped3, ((bz0) composer4.j(colorsKey3)).r, wz6.t), 10.0f), "transfer_card");
                    VerticalArrangement top2 = ListFactory.TOP;
                    HorizontalAlignment start2 = PolicyKind.START;
                    Constant0 columnPolicy4 = Semantics.columnPolicy(top2, start2, composer4, 0);
                    int hashCode6 = Long.hashCode(composer4.T);
                    ComposeGroup locals6 = composer4.l();
                    Modifier2 materialized6 = ContextRunner.materialize(composer4, cardModifier);
                    ThemeHolder.COMPANION.getClass();
                    composer4.a0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    ComposeLambda policySetter3 = PolicyKind.SET_MEASURE_POLICY;
                    ComposerNodeSetter.set(policySetter3, composer4, columnPolicy4);
                    ComposeLambda localsSetter3 = PolicyKind.SET_LOCALS;
                    ComposerNodeSetter.set(localsSetter3, composer4, locals6);
                    Integer valueOf3 = Integer.valueOf(hashCode6);
                    ComposeLambda hashSetter3 = PolicyKind.SET_KEY_HASH;
                    ComposerNodeSetter.set(hashSetter3, composer4, valueOf3);
                    ComposerNodeSetter.prepare(composer4);
                    ComposeLambda modifierSetter3 = PolicyKind.SET_MODIFIER;
                    ComposerNodeSetter.set(modifierSetter3, composer4, materialized6);
                    k10 centerVertically2 = PolicyKind.CENTER_VERTICALLY;
                    // The header row first holds a 36-unit box that centres the icon
                    // FileIcons.forFile picks from the MIME type and file name. The box's p(true)
                    // comes right after the icon.
                    xq5 rowPolicy3 = RememberHelper.rememberKeyed(ListFactory.START, centerVertically2, composer4, 48);
                    int hashCode7 = Long.hashCode(composer4.T);
                    ComposeGroup locals7 = composer4.l();
                    Modifier2 materialized7 = ContextRunner.materialize(composer4, theme);
                    composer4.a0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    ComposerNodeSetter.set(policySetter3, composer4, rowPolicy3);
                    ComposerNodeSetter.set(localsSetter3, composer4, locals7);
                    BuilderFinisher.setKeyHash(hashCode7, composer4, hashSetter3, composer4);
                    ComposerNodeSetter.set(modifierSetter3, composer4, materialized7);
                    BoxAlignment center = PolicyKind.CENTER;
                    Modifier2 iconBox = SizeModifiers.size(theme, 36.0f);
                    BoxPolicy boxPolicy = BoxLayouts.policy(center, false);
                    int hashCode8 = Long.hashCode(composer4.T);
                    ComposeGroup locals8 = composer4.l();
                    Modifier2 materialized8 = ContextRunner.materialize(composer4, iconBox);
                    composer4.a0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    ComposerNodeSetter.set(policySetter3, composer4, boxPolicy);
                    ComposerNodeSetter.set(localsSetter3, composer4, locals8);
                    BuilderFinisher.setKeyHash(hashCode8, composer4, hashSetter3, composer4);
                    ComposerNodeSetter.set(modifierSetter3, composer4, materialized8);
                    String mimeType = contentFactory.mimeType;
                    boolean outgoing = contentFactory.outgoing;
                    boolean interrupted = contentFactory.interrupted;
                    TransferStatus status = contentFactory.status;
                    String fileName = contentFactory.fileName;
                    PlaceholderUtils.icon(FileIcons.forFile(mimeType, fileName), null, null, 0L, composer4, 48, 12);
                    composer4.p(true);
                    // The text column beside the icon is padded through paddingDefaults with 10 as
                    // its first value. It holds the file name in titleStyle followed by the status
                    // line.
                    Modifier2 textPadding = Base.paddingDefaults(theme, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    Constant0 columnPolicy5 = Semantics.columnPolicy(top2, start2, composer4, 0);
                    int hashCode9 = Long.hashCode(composer4.T);
                    ComposeGroup locals9 = composer4.l();
                    Modifier2 materialized9 = ContextRunner.materialize(composer4, textPadding);
                    composer4.a0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    ComposerNodeSetter.set(policySetter3, composer4, columnPolicy5);
                    ComposerNodeSetter.set(localsSetter3, composer4, locals9);
                    BuilderFinisher.setKeyHash(hashCode9, composer4, hashSetter3, composer4);
                    ComposerNodeSetter.set(modifierSetter3, composer4, materialized9);
                    String name = contentFactory.fileName;
                    ValueWrapperFactory typographyKey3 = FieldSelector.fieldKey;
                    ActionButton.text(name, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((StringFormat) composer4.j(typographyKey3)).titleStyle, composer4, 0, 24960, 110590);
                    Integer reason = contentFactory.failureReason;
                    TransferStatus transferring = TransferStatus.Transferring;
                    TransferStatus offered = TransferStatus.Offered;
                    int groupKey;
                    int resId;
                    String statusText;
                    // The status text is picked in priority order. interrupted overrides every
                    // status; then Offered, Connecting, Transferring, Done, Declined and Expired
                    // are checked in turn. Any status not listed and not Cancelled falls to the
                    // failure wording, and Cancelled is handled last. Offered, Transferring and
                    // Done choose their wording by outgoing.
                    if (interrupted) {
                        groupKey = 301681405;
                        resId = R.string.chat_transfer_interrupted;
                        statusText = BuilderFinisher.groupedString(composer4, groupKey, resId, composer4, false);
                    } else if (status == offered) {
                        composer4.X(301805033);
                        statusText = StringResources.stringResource(outgoing ? R.string.chat_transfer_offered : R.string.chat_transfer_incoming, composer4);
                        composer4.p(false);
                    } else if (status == TransferStatus.Connecting) {
                        groupKey = 301979966;
                        resId = R.string.chat_transfer_connecting;
                        statusText = BuilderFinisher.groupedString(composer4, groupKey, resId, composer4, false);
                    } else if (status == transferring) {
                        composer4.X(302107624);
                        statusText = StringResources.stringResource(outgoing ? R.string.chat_transfer_sending : R.string.chat_transfer_receiving, composer4);
                        composer4.p(false);
                    } else if (status == TransferStatus.Done) {
                        composer4.X(302279116);
                        statusText = StringResources.stringResource(outgoing ? R.string.chat_transfer_sent : R.string.chat_transfer_received, composer4);
                        composer4.p(false);
                    } else if (status == TransferStatus.Declined) {
                        composer4.X(302448717);
                        // Incoming declines always read chat_transfer_declined_by_you, whatever
                        // the reason. Outgoing ones read chat_transfer_declined_busy only when the
                        // reason is 2, and chat_transfer_declined otherwise, including when the
                        // reason is null.
                        statusText = StringResources.stringResource(!outgoing ? R.string.chat_transfer_declined_by_you
                                : reason == null || reason.intValue() != 2 ? R.string.chat_transfer_declined
                                : R.string.chat_transfer_declined_busy, composer4);
                        composer4.p(false);
                    } else if (status == TransferStatus.Expired) {
                        groupKey = 302555233;
                        resId = R.string.chat_transfer_expired;
                        statusText = BuilderFinisher.groupedString(composer4, groupKey, resId, composer4, false);
                    } else if (status != TransferStatus.Cancelled) {
                        composer4.X(302764328);
                        // The failure wording is picked by failureReason: 6 corrupt, 7 connection,
                        // 4 join, 8 no_space, 5 timeout, 9 background. Null or any other value
                        // gives the plain chat_transfer_failed; for example, reason 8 resolves to
                        // chat_transfer_failed_no_space.
                        statusText = StringResources.stringResource(reason == null || reason.intValue() != 6
                                ? reason == null || reason.intValue() != 7
                                ? reason == null || reason.intValue() != 4
                                ? reason == null || reason.intValue() != 8
                                ? reason == null || reason.intValue() != 5
                                ? reason == null || reason.intValue() != 9 ? R.string.chat_transfer_failed
                                : R.string.chat_transfer_failed_background : R.string.chat_transfer_failed_timeout
                                : R.string.chat_transfer_failed_no_space : R.string.chat_transfer_failed_join
                                : R.string.chat_transfer_failed_connection : R.string.chat_transfer_failed_corrupt,
                                composer4);
                        composer4.p(false);
                    } else {
                        groupKey = 302675327;
                        resId = R.string.chat_transfer_cancelled;
                        statusText = BuilderFinisher.groupedString(composer4, groupKey, resId, composer4, false);
                    }
                    // str7 and the chosen status are joined with " · " and drawn in captionStyle.
                    // The two p(true) calls that follow match the text column and then the header
                    // row.
                    ActionButton.text(str7 + " \u00b7 " + statusText, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, ((StringFormat) composer4.j(typographyKey3)).captionStyle, composer4, 0, 24960, 110590);
                    composer4.p(true);
                    composer4.p(true);
                    // Progress shows only while the status is Transferring and the transfer is not
                    // interrupted. The TypedTaskRunner over contentFactory is rebuilt only when
                    // h(contentFactory) reports true or L returns the empty marker. It is then
                    // passed as the first argument of ProgressIndicator.linear.
                    if (status == transferring && !interrupted) {
                        composer4.X(-615684351);
                        boolean changed = composer4.h(contentFactory);
                        Object L3 = composer4.L();
                        if (changed || L3 == empty) {
                            L3 = new TypedTaskRunner(contentFactory, (byte) 16);
                            composer4.h0(L3);
                        }
                        ProgressIndicator.linear((Clock2) L3, Base.paddingDefaults(SizeModifiers.fillMaxWidth(theme, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer4, 48);
                        // Formatter.formatShortFileSize renders fileSize as a short size string
                        // for the given Context. That string and str7 fill the two format
                        // arguments of chat_transfer_progress.
                        String sizeText = Formatter.formatShortFileSize(context, contentFactory.fileSize);
                        String progressText = StringResources.formattedStringResource(R.string.chat_transfer_progress, new Object[]{sizeText, str7}, composer4);
                        zy6 progressStyle = ((StringFormat) composer4.j(typographyKey3)).captionStyle;
                        ActionButton.text(progressText, Base.paddingDefaults(theme, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer4, 48, 0, 131068);
                        composer4.p(false);
                    } else {
                        composer4.X(-615118322);
                        composer4.p(false);
                    }
                    byte[] riskyData = RiskyFiles.DATA;
                    // The risk warning appears only for incoming transfers that are still Offered
                    // and whose MIME type and name RiskyFiles.isRisky flags. It is drawn in
                    // captionStyle with the scheme colour w. Outgoing transfers, and those in any
                    // other status, never show it.
                    if (RiskyFiles.isRisky(contentFactory.mimeType, fileName) && status == offered && !outgoing) {
                        composer4.X(-614997670);
                        String riskyText = StringResources.formattedStringResource(R.string.chat_file_risky_body, new Object[]{fileName}, composer4);
                        zy6 riskyStyle = ((StringFormat) composer4.j(typographyKey3)).captionStyle;
                        long warning = ((bz0) composer4.j(colorsKey3)).w;
                        ActionButton.text(riskyText, Base.paddingDefaults(theme, 0.0f, 6.0f, 0.0f, 0.0f, 13), warning, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, riskyStyle, composer4, 48, 0, 131064);
                        composer4.p(false);
                    } else {
                        composer4.X(-614683826);
                        composer4.p(false);
                    }
                    // Using | instead of || makes both h calls run every time, even when the first
                    // already reports true. The MultiplexLambda over context and contentFactory is
                    // rebuilt when either reports true or L returns the empty marker.
                    boolean changed2 = composer4.h(context) | composer4.h(contentFactory);
                    Object L4 = composer4.L();
                    if (changed2 || L4 == empty) {
                        L4 = new MultiplexLambda(context, contentFactory, (byte) 25);
                        composer4.h0(L4);
                    }
                    // The transfer's action controls receive the three Clock2 values and the
                    // cached lambda. The closing p(true) matches the outer card column.
                    CoroutineLauncher.transferActions(contentFactory, clock26, clock27, clock28, (Callback3) L4, composer4, 0);
                    composer4.p(true);
                } else {
                    composer4.R();
                }
                return unit;
        }
    }
}
