package unnamed;

/**
 * The initial value of the chat screen's saved alert id: a new state holding null.
 */
public final class SaverFactory implements fe4 {
    public final byte kind;

    public SaverFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Ranges.mutableStateOf(null);
    }
}
