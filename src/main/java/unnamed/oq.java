package unnamed;

/** The emoji search field's onValueChange (kind 8): the typed text becomes the query. */
public final class oq implements he4 {
    public final mg7 queryState;

    public oq(mg7 queryState, byte kind) {
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object value) {
        this.queryState.setValue((String) value);
        return zhb.a;
    }
}
