/*
 * Record struct with type code 516 that holds the count and actor fields, each built with 512 and
 * registered in that order. toString lists both fields only when getMode() returns 16.
 */
package unnamed;

public final class CountActor extends RecordStruct {
    public final StructField count = new StructField(512);
    public final StructField actor = new StructField(512);

    public CountActor() {
        super((short) 516);
        addField(this.count);
        addField(this.actor);
    }

    @Override
    public final String toString() {
        // In any mode other than 16, RecordStruct's own formatting is used.
        if (getMode() != 16) {
            return super.toString();
        }
        return new StringBuilder(CountActor.class.getSimpleName()).append(" {count=").append(this.count).append(", actor=").append(this.actor).append('}').toString();
    }
}
