/*
 * Composes the mention suggestion list: a column that can begin with an @everyone row, followed by
 * one row for each recent mention candidate, at most five. Every layout node follows the same
 * steps. It computes a measure policy, reads the composition hash and locals, builds the modifier,
 * and opens the node with d0. It then creates or reuses the node depending on composer.S and
 * stores policy, locals, hash and modifier. Click handlers are MentionLambda objects remembered in
 * the composer and rebuilt only when the store, the click action or the row's data changes.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.List;

public final class MentionsContent implements BinaryFunction {
    public final ClickAction $onClick;
    public final ClickAction $onMentionClick;
    public final ConversationStore $state;
    public final List $users;
    public final List $mentions;
    public final BooleanState modifier;

    public MentionsContent(List list, ClickAction logger2, ConversationStore conversationStore, List list2, BooleanState booleanState, ClickAction logger22) {
        this.$users = list;
        this.$onClick = logger2;
        this.$state = conversationStore;
        this.$mentions = list2;
        this.modifier = booleanState;
        this.$onMentionClick = logger22;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 1 forces execution. Otherwise, flags whose low two bits equal 2 let composer.R skip
        // the whole body, and composer.U() runs instead.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(CoroutineIntrinsics.columnArrangement, MeshSupport.topBias, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            Policy compositionLocals2 = composer.l();
            db7 modifierWithAlignment = Delay2.modifierWithAlignment(composer, ab7.s);
            ComposerCompanion.instance.getClass();
            composer.d0();
            boolean inserting = composer.S;
            xa5 serviceProvider = rq5.X0;
            // When composer.S is set, the column node is created from serviceProvider; otherwise
            // n0 reuses the node already at this slot.
            if (inserting) {
                composer.k(serviceProvider);
            } else {
                composer.n0();
            }
            // The four neverEqual keys store the measure policy, composition locals, composition
            // hash and modifier on the node; the same four writes follow each node opened below.
            cy8.k(MeshSupport.neverEqualC, composer, columnPolicy);
            cy8.k(MeshSupport.neverEqualB, composer, compositionLocals2);
            Utils.applySlot(hashCode, composer, MeshSupport.neverEqualD, composer);
            cy8.k(MeshSupport.neverEqualA, composer, modifierWithAlignment);
            List list = this.$users;
            ConversationStore conversationStore = this.$state;
            BooleanState booleanState = this.modifier;
            Object composerEmpty = ComposerEmpty.EMPTY;
            // The @everyone row is composed only when a user list is supplied. The a0 keys differ
            // per branch, so the composer keeps separate groups for the two cases. The empty
            // branch still opens and closes its group, which keeps the slot structure aligned.
            if (list != null) {
                composer.a0(-815366887);
                db7 then = EffectUtils.withTag(ModifierFactory.align(ab7.s, 1.0f), "mention_everyone");
                // Bitwise OR is used instead of ||, so every f and h call runs and records its
                // value in the composer even after an earlier one reports a change.
                boolean changed = composer.f(conversationStore) | composer.f(this.$onClick) | composer.h(list);
                Object rememberedValue = composer.O();
                // The remembered handler is reused unless an input changed or the slot still holds
                // ComposerEmpty.EMPTY on first composition. Byte 3 selects the MentionLambda
                // variant for this row; candidate rows use byte 4.
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new MentionLambda(booleanState, list, conversationStore, this.$onClick, (byte) 3);
                    composer.k0(rememberedValue);
                }
                // The click wrapper is applied before the 12 by 8 padding, so the padding sits
                // inside the clickable area.
                db7 clickable = ChannelFactory.clickable(then, false, null, null, (Clock) rememberedValue, 15);
                then = FlowSharing.padding(clickable, 12.0f, 8.0f);
                ua9 measurePolicy = RowPolicies.measurePolicy(CoroutineIntrinsics.rowArrangement, MeshSupport.centerBias, composer, 48);
                int compositionId = Long.hashCode(composer.T);
                Policy compositionLocals = composer.l();
                db7 modifierWithAlignment2 = Delay2.modifierWithAlignment(composer, then);
                composer.d0();
                if (composer.S) {
                    composer.k(serviceProvider);
                } else {
                    composer.n0();
                }
                cy8.k(MeshSupport.neverEqualC, composer, measurePolicy);
                cy8.k(MeshSupport.neverEqualB, composer, compositionLocals);
                Utils.applySlot(compositionId, composer, MeshSupport.neverEqualD, composer);
                cy8.k(MeshSupport.neverEqualA, composer, modifierWithAlignment2);
                // A 32-unit box holds the groups icon, drawn with the colour scheme's s entry as
                // its tint.
                db7 iconSize = ModifierFactory.size(ab7.s, 32.0f);
                ri6 boxPolicy = wu0.c(MeshSupport.boxAlignment, false);
                int boxHashCode = Long.hashCode(composer.T);
                Policy boxLocals = composer.l();
                db7 boxModifier = Delay2.modifierWithAlignment(composer, iconSize);
                composer.d0();
                if (composer.S) {
                    composer.k(serviceProvider);
                } else {
                    composer.n0();
                }
                cy8.k(MeshSupport.neverEqualC, composer, boxPolicy);
                cy8.k(MeshSupport.neverEqualB, composer, boxLocals);
                Utils.applySlot(boxHashCode, composer, MeshSupport.neverEqualD, composer);
                cy8.k(MeshSupport.neverEqualA, composer, boxModifier);
                a05 groupsIcon = (a05) AppUtils.getGroupsIcon();
                g52 colorScheme = (g52) composer.j(i52.a);
                ImageComposables.drawVector(groupsIcon, null, null, colorScheme.s, composer, 48, 4);
                Strings.verticalSpacer(composer, true, ab7.s, 12.0f, composer);
                ColumnMeasure columnPolicy2 = ColumnPolicies.columnPolicy(CoroutineIntrinsics.columnArrangement, MeshSupport.topBias, composer, 0);
                int hashCode2 = Long.hashCode(composer.T);
                Policy compositionLocals3 = composer.l();
                db7 modifierWithAlignment3 = Delay2.modifierWithAlignment(composer, ab7.s);
                composer.d0();
                if (composer.S) {
                    composer.k(serviceProvider);
                } else {
                    composer.n0();
                }
                cy8.k(MeshSupport.neverEqualC, composer, columnPolicy2);
                cy8.k(MeshSupport.neverEqualB, composer, compositionLocals3);
                Utils.applySlot(hashCode2, composer, MeshSupport.neverEqualD, composer);
                cy8.k(MeshSupport.neverEqualA, composer, modifierWithAlignment3);
                // The title uses colour q with the title style. The hint below uses colour s with
                // the subtitle style, and its text comes from R.string.chat_mention_everyone_hint.
                wza titleStyle = ((LocalResources) composer.j(ResourcesHolder.key)).titleStyle;
                PanelBuilder.text("@everyone", null, ((g52) composer.j(i52.a)).q, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                String hint = StringResources.get(R.string.chat_mention_everyone_hint, composer);
                wza subtitleStyle = ((LocalResources) composer.j(ResourcesHolder.key)).subtitleStyle;
                PanelBuilder.text(hint, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                // These calls close the nodes and the group opened for the @everyone row,
                // innermost first; dropping or reordering one would unbalance the composer's
                // groups.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-813589998);
                composer.p(false);
            }
            composer.a0(-1411714907);
            // takeLast limits the rows to the final five candidates. A list of 8 shows items 3
            // through 7 (zero-based), and a shorter list shows every item. All rows share the
            // single group opened just above.
            for (MentionCandidate mentionItem : (List<MentionCandidate>) CollectionUtils.takeLast(this.$mentions, 5)) {
                db7 fill = ModifierFactory.align(ab7.s, 1.0f);
                ClickAction logger2 = this.$onMentionClick;
                // Same remember rule as above, keyed per candidate, so each row keeps its own
                // handler.
                boolean changed2 = composer.f(conversationStore) | composer.f(logger2) | composer.h(mentionItem);
                Object rememberedValue2 = composer.O();
                if (changed2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new MentionLambda(booleanState, mentionItem, conversationStore, logger2, (byte) 4);
                    composer.k0(rememberedValue2);
                }
                db7 clickable2 = ChannelFactory.clickable(fill, false, null, null, (Clock) rememberedValue2, 15);
                db7 m2 = FlowSharing.padding(clickable2, 12.0f, 8.0f);
                ua9 measurePolicy2 = RowPolicies.measurePolicy(CoroutineIntrinsics.rowArrangement, MeshSupport.centerBias, composer, 48);
                int hashCode3 = Long.hashCode(composer.T);
                Policy compositionLocals4 = composer.l();
                db7 modifierWithAlignment4 = Delay2.modifierWithAlignment(composer, m2);
                ComposerCompanion.instance.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(serviceProvider);
                } else {
                    composer.n0();
                }
                cy8.k(MeshSupport.neverEqualC, composer, measurePolicy2);
                cy8.k(MeshSupport.neverEqualB, composer, compositionLocals4);
                Utils.applySlot(hashCode3, composer, MeshSupport.neverEqualD, composer);
                cy8.k(MeshSupport.neverEqualA, composer, modifierWithAlignment4);
                String name2 = mentionItem.avatarHash;
                String valueOf = mentionItem.alias;
                String name3 = mentionItem.displayName;
                String string = mentionItem.discriminator;
                // The 32-unit avatar is built from the avatar hash, the display name and the node
                // id.
                UiSupport.personAvatar(name2, name3, mentionItem.nodeId, 32.0f, null, null, null, null, null, false, composer, 3072, 1008);
                Dividers.spacer(composer, ModifierFactory.paddingStart(ab7.s, 12.0f));
                // Without a discriminator, the primary text becomes the display name combined with
                // the alias through MessageUtil.withDetail, and the alias stays as the secondary
                // text. With a discriminator, the display name is kept and the discriminator
                // becomes the secondary text.
                if (string == null) {
                    PeerLabel.Companion.getClass();
                    name3 = MessageUtil.withDetail(name3, valueOf);
                } else {
                    valueOf = string;
                }
                Defaults5.render(name3, valueOf, null, ((LocalResources) composer.j(ResourcesHolder.key)).titleStyle, ((g52) composer.j(i52.a)).q, null, 0, 0, null, composer, 0, 484);
                // Closes this candidate's row before the next iteration opens another.
                composer.p(true);
            }
            // Ends the loop's group, then closes the outer column.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return zhb.a;
    }
}
