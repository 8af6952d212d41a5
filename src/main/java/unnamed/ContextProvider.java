package unnamed;

public interface ContextProvider extends SourceProvider {
    /**
     * Returns the store for this provider.
     */
    OnBackPressedHelper getStore();
}
