package unnamed;

// Kotlin layer: kotlin.jvm.internal.Ref.IntRef under its obfuscated name (s is its element): the index a back
// stack restore has reached (TaskDispatcher2 kind 6).
public final class my8 {
    public int s;
}
