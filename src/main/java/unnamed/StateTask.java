/*
 * Compose task whose run always returns the shared StateTaskKey instance.
 */
package unnamed;

public final class StateTask extends ComposeBase implements ViewStateHolder {
    public ValueMapper2 viewState;

    @Override
    public final Object run() {
        return StateTaskKey.INSTANCE;
    }
}
