package unnamed;

public abstract class Defaults {
    /**
     * One shared Settings, built with argument 0 when the class loads.
     */
    public static final Settings DEFAULTS = new Settings(0);
}
