package unnamed;

public abstract class ColorConstants {
    /**
     * Four float components, with the last one set to 1.0.
     */
    public static final gp2 defaultColor = new gp2(0.1f, 0.1f, 0.0f, 1.0f);
}
