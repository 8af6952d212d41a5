/*
 * Record structure whose constructor passes 517 to its superclass and hands the flags and
 * entryCount fields to Y in that order.
 */
package unnamed;

public final class FlaggedHeader extends RecordStructure {
    public final IntField flags = new IntField(false);
    public final IntField entryCount = new IntField(false);

    public FlaggedHeader() {
        super((short) 517);
        Y(this.flags);
        Y(this.entryCount);
    }

    @Override
    public final String toString() {
        // Only a Z() value of 17 gets the custom text; any other value uses the superclass form.
        if (Z() != 17) {
            return super.toString();
        }
        return new StringBuilder(FlaggedHeader.class.getSimpleName()).append(" {flags=").append(AppUtils.e0(this.flags.m0, 8))
                .append(", entryCount=").append(this.entryCount).append('}').toString();
    }
}
