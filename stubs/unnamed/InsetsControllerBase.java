package unnamed;

/**
 * Library layer: androidx.core's WindowInsetsControllerCompat.Impl (package-private in the real library), the base of
 * the in-tree controllers that switch the system bars' light appearance.
 */
public abstract class InsetsControllerBase {
    public abstract void setLightNavigationBars(boolean enabled);

    public abstract void setLightStatusBars(boolean enabled);
}
