package unnamed;

/** Stand-in: Kotlin's Ref.BooleanRef under R8's name (s is its element), the camera binding's disposed flag. */
public final class ky8 {
    public boolean s;
}
