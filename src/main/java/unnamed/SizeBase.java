package unnamed;

/** A named size with its number (ScreenSize's small 1 to xlarge 4). */
public abstract class SizeBase {
    public final String name;
    public final int value;

    public SizeBase(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
