/*
 * Base type that requires each subclass to supply its screen content.
 */
package unnamed;

public abstract class ScreenContentHolder extends BaseState2 {
    public abstract Codec getScreenContent();
}
