// Another version of the chat list's body (ChatListBody.kt, the scaffold's content in ChatUiUtilsKt), once
// ChatListContent.java: its refresh bar, progress rows, radio status icon and loading container read a chat list state
// this version does not keep (showRefreshBar, showProgress, progressStart, radioStatus, loading) and an inner list
// lambda of nine values. It waits here, out of the build (not-built.txt), until those members join ChatListBody.
package unnamed;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three-argument function taking padding values, a composer and flags. It builds a column filled
 * and padded by those values. Inside it sits a scrollable inner column holding the optional
 * refresh bar, progress row and radio status icon. After that comes a refresh container whose
 * content is a ChatListBody built from this object's fields.
 */
public final class ChatListContent implements SuspendFunction3 {
    /**
     * Source of every visible state the body shows; its flags and values are read during each
     * call, not at construction.
     */
    public final ChatListState state;
    /**
     * onRefresh and onLoadMore are handed only to the refresh bar.
     */
    public final Clock onRefresh;
    public final Clock onLoadMore;
    /**
     * The same time is passed to both progress rows and to ChatListBody.
     */
    public final long timeMillis;
    /**
     * progressContent is used for the immediate progress row, delayedProgressContent for the one
     * started from progressStart.
     */
    public final Clock progressContent;
    public final Clock delayedProgressContent;
    public final Logger2 onRadioAction;
    /**
     * Passed to the status icon for every status except AllRadiosOff.
     */
    public final Clock radioIcon;
    public final Clock listContent;
    public final Clock emptyContent;
    public final Set selectedIds;
    public final LazyListHandle listState;
    public final Logger2 onItemClick;
    public final Logger2 onItemLongClick;
    public final Clock headerContent;

    public ChatListContent(ChatListState state, Clock refresh, Clock loadMore, long timeMillis, Clock progressContent, Clock delayedProgressContent, Logger2 onRadioAction, Clock radioIcon, Clock listContent, Clock emptyContent, Set selectedIds, LazyListHandle listState, Logger2 onItemClick, Logger2 onItemLongClick, Clock headerContent) {
        this.state = state;
        onRefresh = refresh;
        onLoadMore = loadMore;
        this.timeMillis = timeMillis;
        this.progressContent = progressContent;
        this.delayedProgressContent = delayedProgressContent;
        this.onRadioAction = onRadioAction;
        this.radioIcon = radioIcon;
        this.listContent = listContent;
        this.emptyContent = emptyContent;
        this.selectedIds = selectedIds;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.headerContent = headerContent;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        u18 paddingValues = (u18) o;
        cg4 composer = (cg4) o1;
        int flags = (Integer) o2;
        paddingValues.getClass();
        // When the caller's flags carry neither bit of 6, they are filled from
        // composer.f(paddingValues): 4 if it returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= composer.f(paddingValues) ? 4 : 2;
        }

        // The content is emitted only when R agrees. It receives flags & 1 and whether flags & 19
        // differs from 18; for example flags 2 gives 2 != 18, so true is passed. When R refuses,
        // U() is called instead.
        if (composer.R(flags & 1, (flags & 19) != 18)) {
            SizeModifierFactory fillModifier = SizeModifiers.fillAll;
            Density3 modifier = FlowSharing.padded(fillModifier, paddingValues);
            ColumnSpacing arrangement = CoroutineIntrinsics.top;
            EdgeAlignment alignment = MeshSupport.topBias;
            ColumnPolicy policy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0);
            // The key hash, locals and resolved modifier are read before d0(). Then the node is
            // either created with k(factory) when inserting or reused with n0(). Policy, locals,
            // key hash and modifier are written after that through their setters, and the inner
            // column repeats the same order.
            int keyHash = Long.hashCode(composer.T);
            Policy locals = composer.l();
            Density3 resolved = Delay2.resolveModifier(composer, modifier);
            ComposerCompanion.instance.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = rq5.X0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.n0();
            }

            NodeSetter setPolicy = MeshSupport.measurePolicySetter;
            cy8.k(setPolicy, composer, policy);
            NodeSetter setLocals = MeshSupport.localMapSetter;
            cy8.k(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MeshSupport.keyHashSetter;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            NodeSetter setModifier = MeshSupport.modifierSetter;
            cy8.k(setModifier, composer, resolved);
            ScrollPosition scroll = EffectUtils.rememberScrollPosition(composer);
            // The inner column's modifier comes from withScroll over a remembered scroll position
            // rather than from the padded modifier.
            Density3 scrollModifier = CryptoPrimitive.withScroll(ab7.s, scroll);
            ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            Policy innerLocals = composer.l();
            Density3 innerResolved = Delay2.resolveModifier(composer, scrollModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }

            cy8.k(setPolicy, composer, innerPolicy);
            cy8.k(setLocals, composer, innerLocals);
            // The inner key hash is written through Utils.updateKeyHash rather than cy8.k, still
            // between the locals and the modifier.
            Utils.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, innerResolved);
            ChatListState state = this.state;
            boolean showRefreshBar = state.showRefreshBar;
            Clock noRadioIcon = null;
            // Each branch opens with its own a0 key and closes with p(false), so the calls stay
            // paired whichever branch runs.
            if (showRefreshBar) {
                composer.a0(879094338);
                Coroutines.refreshBar(this.onRefresh, this.onLoadMore, null, composer, 0);
                composer.p(false);
            } else {
                composer.a0(879192360);
                composer.p(false);
            }

            boolean showProgress = state.showProgress;
            long timeMillis = this.timeMillis;
            // showProgress wins and shows a row with no start value. Otherwise a non-null
            // progressStart shows the delayed row from that start, and a null one shows nothing.
            if (showProgress) {
                composer.a0(879422876);
                AddressMatcher.progressRow(null, timeMillis, this.progressContent, null, composer, 6);
                composer.p(false);
            } else {
                composer.a0(879577349);
                Number progressStart = state.progressStart;
                if (progressStart == null) {
                    composer.a0(879577348);
                    composer.p(false);
                } else {
                    composer.a0(879577349);
                    AddressMatcher.progressRow(progressStart.longValue(), timeMillis, this.delayedProgressContent, null, composer, 0);
                    composer.p(false);
                }

                // Closes the a0 opened for the not-showing-progress branch, outside the nested
                // pair for progressStart.
                composer.p(false);
            }

            PendingResult radioStatus = state.radioStatus;
            EmptyMarker empty = ComposerEmpty.marker;
            if (radioStatus == null) {
                composer.a0(879770478);
                composer.p(false);
            } else {
                composer.a0(879770479);
                Logger2 onRadioAction = this.onRadioAction;
                // The BoundAction is rebuilt and stored with k0 only when onRadioAction or the
                // status ordinal changed, or when the slot is still empty; otherwise the stored
                // one is reused.
                boolean changed = composer.f(onRadioAction) | composer.d(radioStatus.ordinal());
                Object action = composer.O();
                if (changed || action == empty) {
                    action = new BoundAction(onRadioAction, radioStatus, (byte) 9);
                    composer.k0(action);
                }

                // AllRadiosOff gets a null icon, and every other status gets radioIcon.
                AppUtils.RadioStatusIcon(radioStatus, (Clock) action, radioStatus != PendingResult.AllRadiosOff ? this.radioIcon : noRadioIcon, null, (Composer) composer, 0);
                composer.p(false);
            }

            // Pairs with the inner column's d0(), so the refresh container below is emitted after
            // the inner column within the outer one.
            composer.p(true);
            CoroutineScope scope = EffectUtils.currentScope(composer);
            TransportHandle handle = EffectUtils.currentHandle(composer);
            Boolean loading = state.loading;
            boolean handlesChanged = composer.f(scope) | composer.f(handle);
            Object onPull = composer.O();
            // The pull handler is rebuilt only when the coroutine scope or the handle changed, or
            // when nothing is stored yet.
            if (handlesChanged || onPull == empty) {
                onPull = new PairedLambda(scope, handle, (byte) 1);
                composer.k0(onPull);
            }

            // The container receives the loading flag, the full-size modifier, the pull handler
            // and the tag "chatListLoading". Its content lambda wraps a ChatListBody of nine
            // values taken from this object.
            LazyFactory.refreshContainer(loading, fillModifier, (Logger2) onPull, null, "chatListLoading", null,
                    FlowSharing.lambdaOf(-269015155, new ChatListBody(timeMillis, state, this.listContent, this.emptyContent, this.headerContent, this.onItemClick, this.onItemLongClick, this.listState, this.selectedIds), composer), composer, 1597488, 40);
            composer.p(true);
        } else {
            // Taken when R refuses, so no node is emitted on this call.
            composer.U();
        }
        return zhb.a;
    }
}
