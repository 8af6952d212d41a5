package unnamed;

// Compose stand-in: runtime-saveable's Saver (save and restore) under the name BottomSheetPane gives it. Nothing
// outlives the process here, so rememberSaveable keeps the value and never calls them; kind tells R8's merged
// savers apart.
public final class StateSaver {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public StateSaver(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
