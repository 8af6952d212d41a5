package unnamed;

public abstract class CoroutineStateHelper {
    /**
     * Copied from PaintDefaults.defaultValue once, at class load. Later changes to that field are
     * not seen.
     */
    public static final long timeoutMillis;

    static {
        int i = PaintDefaults.defaultMode;
        timeoutMillis = PaintDefaults.defaultValue;
    }

    // Reuses the remembered box, creating it from the current source on first use.
    public static final Holder rememberHolder(Composer composer) {
        HolderSource holderSource = (HolderSource) composer.current(CompositionLocals.holderSource);
        Object obj = composer.rememberedValue();
        if (obj == ComposerEmpty.EMPTY) {
            obj = new HolderBox(holderSource);
            composer.updateRememberedValue(obj);
        }
        return ((HolderBox) obj).holder;
    }
}
