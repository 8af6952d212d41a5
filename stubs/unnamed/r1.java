package unnamed;

// Stand-in: kotlin.collections.AbstractList (a read-only list that its subclass gives a size, a() here, and get) under
// its obfuscated name, as EnumList (the enum entries' list) extends it. The int is R8's merged-constructor marker and
// carries nothing.
public abstract class r1 extends java.util.AbstractList {
    public r1(int unused) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
