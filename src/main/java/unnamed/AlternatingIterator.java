package unnamed;

public final class AlternatingIterator extends Bucket {
    public final byte parity;

    public AlternatingIterator(byte b) {
        super();
        this.parity = b;
    }

    // Walks the backing array two slots at a time; parity 0 yields the even slots, any other the odd ones
    @Override
    public final Object next() {
        switch (this.parity) {
            case 0:
                int index = this.position;
                this.position = index + 2;
                return this.entries[index];
            default:
                int base = this.position;
                this.position = base + 2;
                return this.entries[base + 1];
        }
    }
}
