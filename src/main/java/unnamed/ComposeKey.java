package unnamed;

import kotlinx.coroutines.Dispatchers;

// Several providers share this class; kind selects which value get() returns.
public final class ComposeKey implements Clock2 {
    public final byte kind;

    public ComposeKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 21:
                // The default coroutine context: the shared Default dispatcher.
                return Dispatchers.getDefault();
            default:
                return null;
        }
    }
}
