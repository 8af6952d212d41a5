package unnamed;

/**
 * The conversation screen's state (ConversationViewModel.uiState): EmptyState while nothing is shown, PreviewState
 * while a resolved contact link is previewed.
 */
public interface ConversationUiState {
}
