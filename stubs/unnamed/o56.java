package unnamed;

// Kotlin layer: alias of kotlin.collections' ListBuilder (what buildList fills and then hands back as its list).
public final class o56 extends java.util.ArrayList<Object> {
}
