/*
 * View model that keeps a conversation screen's query, UI state, selection and error as state
 * flows, and its one-off events as a shared flow. Each mutable flow is exposed to callers through
 * a read-only view. The constructor launches two coroutines in the view-model scope: one with no
 * dispatcher argument and one on IO. refresh launches a further one. setQuery stores the text and
 * replaces a shown preview with the empty state.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConversationViewModel extends ViewModel {
    public final ChatRepository repository;
    public final SyncCoordinator2 sessionStore;
    public final PeerSyncStore settings;
    public final KeyCache analytics;
    public final ContactRepository2 contactRepository;
    public final PageSyncer notifier;
    public final MutableStateFlow queryState;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    public final MutableStateFlow selectedState;
    public final StateFlow selectedFlow;
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;

    public ConversationViewModel(ChatRepository repository, SyncCoordinator2 sessionStore, PeerSyncStore settings, KeyCache analytics, ContactRepository2 contactRepository, PageSyncer notifier) {
        super();
        // getClass() null-checks the required dependencies; notifier is not checked.
        repository.getClass();
        sessionStore.getClass();
        settings.getClass();
        analytics.getClass();
        contactRepository.getClass();
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.settings = settings;
        this.analytics = analytics;
        this.contactRepository = contactRepository;
        this.notifier = notifier;
        this.queryState = CryptoComposeUtils.nullSafeValue("");
        this.uiState = CryptoComposeUtils.nullSafeValue(EmptyState.INSTANCE);
        this.uiStateFlow = Delay2.asReadOnly(this.uiState);
        this.eventChannel = ChannelFactory.create(1, 5, null);
        this.eventFlow = Delay2.asEventStream(this.eventChannel);
        // Selection and error both begin as null, so collectors of selectedFlow and errorFlow must
        // accept null.
        this.selectedState = CryptoComposeUtils.nullSafeValue(null);
        this.selectedFlow = Delay2.asReadOnly(this.selectedState);
        this.errorState = CryptoComposeUtils.nullSafeValue(null);
        this.errorFlow = Delay2.asReadOnly(this.errorState);
        // Two tasks start during construction: ResultHandlerLambda with selector 0, and
        // CoroutineTask with selector 1 on IoDispatcher.IO.
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.viewModelScope(this), null, null, new ResultHandlerLambda(this, null, (byte) 0), 3);
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.viewModelScope(this), IoDispatcher.IO, null, new CoroutineTask(this, null, (byte) 1), 2);
    }

    public final void refresh() {
        // Uses ResultHandlerLambda with selector 1, a different task from the selector-0 one
        // started in the constructor. Each call launches a new coroutine.
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.viewModelScope(this), null, null, new ResultHandlerLambda(this, null, (byte) 1), 3);
    }

    public final void setQuery(String text) {
        text.getClass();
        MutableStateFlow query = this.queryState;
        query.getClass();
        query.setValue(text);
        MutableStateFlow state = this.uiState;
        // A shown preview is dropped as soon as the query changes.
        if (state.getValue() instanceof PreviewState) {
            // Other states are left untouched when the query changes; only PreviewState is reset.
            state.getClass();
            state.setValue(EmptyState.INSTANCE);
        }
    }
}
