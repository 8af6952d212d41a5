package unnamed;

// Compose stand-in: the one instance of material3's SheetDefaults (SheetDefaultsCompanion).
public final class SheetDefaultsHolder {
    public static final SheetDefaultsCompanion INSTANCE = new SheetDefaultsCompanion();

    private SheetDefaultsHolder() {
    }
}
