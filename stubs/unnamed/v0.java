package unnamed;

import kotlin.collections.AbstractIterator;

// Kotlin layer: Kotlin's AbstractIterator under R8's name (FileTreeIterator's walk); a() is its computeNext, which
// calls setNext or done.
public abstract class v0 extends AbstractIterator {
    @Override
    protected void computeNext() {
        a();
    }

    public abstract void a();
}
