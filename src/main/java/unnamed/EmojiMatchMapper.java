package unnamed;

/** The emoji search's mapper (kind 13): a scored match (Pair2 of score and entry) to its entry. */
public final class EmojiMatchMapper implements he4 {
    public EmojiMatchMapper(byte kind) {
    }

    @Override
    public final Object invoke(Object value) {
        return ((Pair2) value).second;
    }
}
