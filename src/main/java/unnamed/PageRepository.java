/*
 * A ViewModel that builds one page's UI state for the group identified by cacheKey. At
 * construction it starts a background job in its own scope through gf4.B0. It combines four inputs
 * into the pages StateFlow: the group observed from the repository, analytics events, the node's
 * scope, and its own pendingState. It also exposes a refresh state and a request/result shared
 * flow as read-only views of private mutable flows.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PageRepository extends ViewModel {
    public final String cacheKey;
    public final GroupRepository store;
    public final DraftRepository scope;
    public final Node2 clock;
    public final PagePolicy policy;
    public final BlobStore fetcher;
    public final Context context;
    public final ik6 pendingState;
    public final StateFlow pages;
    public final ik6 refreshTrigger;
    public final StateFlow refreshState;
    public final MutableSharedFlow requests;
    public final SharedFlow results;

    public PageRepository(String cacheKey, GroupRepository groupRepository, DraftRepository draftRepository, Analytics analytics, Node2 node, PagePolicy pagePolicy, BlobStore blobStore, IdSource idSource, Context context) {
        super();
        // Every collaborator except cacheKey is checked for null before any field is set.
        groupRepository.getClass();
        draftRepository.getClass();
        analytics.getClass();
        node.getClass();
        pagePolicy.getClass();
        blobStore.getClass();
        idSource.getClass();
        context.getClass();
        this.cacheKey = cacheKey;
        this.store = groupRepository;
        this.scope = draftRepository;
        this.clock = node;
        this.policy = pagePolicy;
        this.fetcher = blobStore;
        this.context = context;
        // Starts as null and is one of the four combined inputs, so changing it recomputes pages.
        this.pendingState = ContextRunner.newStateFlow(null);
        gf4.B0(ContextRunner2.scopeOf(this), null, null, new ContentDeliveryRunnable(this, idSource, null, (byte) 1), 3);
        // Any of the four sources emitting recomputes the state through PageFlowLambda. Until that
        // first happens, subscribers see a placeholder with this cacheKey, an empty string and an
        // empty list. The upstream keeps running for 5000 ms after the last subscriber leaves.
        StateFlow pageState = ContextRunner2.toStateFlow(CombineFlowsKt.combine(groupRepository.observeGroup(cacheKey), analytics.events(), ((GroupMessenger) node).getScope(), pendingState, new PageFlowLambda(this, null, (byte) 0)), ContextRunner2.scopeOf(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new GroupDetailsUiState(cacheKey, "", DefaultLists.EMPTY));
        this.pages = pageState;
        this.refreshTrigger = ContextRunner.newStateFlow(null);
        // Callers get a read-only view; only this class can write to refreshTrigger.
        this.refreshState = ContextRunner2.readOnly(refreshTrigger);
        this.requests = Registry.sharedFlow(1, 5, null);
        // Requests are written into requests, and consumers read them through this read-only
        // shared view.
        this.results = ContextRunner2.readOnlyShared(requests);
    }

    @Override
    public final void onCleared() {
        // Resets the refresh trigger with null when the ViewModel is cleared.
        this.refreshTrigger.i(null);
    }
}
