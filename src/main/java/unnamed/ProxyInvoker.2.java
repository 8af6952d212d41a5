package unnamed;

// The kind of ProxyInvoker that no file of this version creates (0: an item row, over AppHelpers.ItemRow, declared
// nowhere). Kind 1, the location card, stands in ProxyInvoker.java.
public final class ProxyInvoker implements BinaryFunction {
    /**
     * Item-row variant (kind 0): next and context hold Strings, cast back in case 0.
     */
    public ProxyInvoker(Object obj, String str, Clock clock, Density density, String str2, int i) {
        this.kind = (byte) 0;
        this.owner = obj;
        this.next = str;
        this.flow = clock;
        this.density = density;
        this.context = str2;
        this.flags = (short) i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        short i = this.flags;
        Object context = this.context;
        Object next = this.next;
        switch (this.kind) {
            case 0: {
                String str = (String) next;
                String str2 = (String) context;
                Composer composer = (Composer) obj;
                // Bit 0 is always set on the stored flags before they pass through
                // ChangedFlags.update.
                int changed = ChangedFlags.update(i | 1);
                AppHelpers.ItemRow(this.owner, str, this.flow, this.density, str2, composer, changed);
                break;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
