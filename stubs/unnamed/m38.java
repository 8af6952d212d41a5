package unnamed;

// Compose stand-in: alias layer; Compose's snapshot mutation policies under the name R8 gave them (a merged
// name: the Kotlin or Tink members other parts use go beside these). w0 is structuralEqualityPolicy, the
// policy of compositionLocalOf; k0 is referentialEqualityPolicy.
public final class m38 implements Matcher2 {
    public static final m38 w0 = new m38(true);
    public static final m38 k0 = new m38(false);

    public final boolean structural;

    public m38(boolean structural) {
        this.structural = structural;
    }

    @Override
    public boolean matches(Object first, Object second) {
        return structural ? java.util.Objects.equals(first, second) : first == second;
    }
}
