package unnamed;

// Compose stand-in: makes a ValueCell holding its first value (LocalDefaults.defaultContext); see ValueCell.
public final class CellFactory {
    private CellFactory() {
    }

    public static ValueCell of(Object value) {
        return new ValueCell(value);
    }
}
