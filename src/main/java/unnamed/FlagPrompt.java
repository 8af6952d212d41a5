package unnamed;

/**
 * A yes-or-no translation prompt; flag is what the banner offers to turn on or off.
 */
public final class FlagPrompt implements TranslatePrompt {
    public final boolean flag;

    public FlagPrompt(boolean flag) {
        this.flag = flag;
    }
}
