/*
 * Adapts several function types to java.util.function.Predicate. kind decides how target is cast
 * and invoked on the tested object.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final byte kind;
    public final Object target;

    public PredicateAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 cast the function's result to Boolean. A null result would throw
                // when unboxed.
                return (Boolean) ((CallbackFunction) this.target).invoke(obj);
            case 1:
                return (Boolean) ((CallbackFunction) this.target).invoke(obj);
            case 2:
                return (Boolean) ((EventMapper) this.target).invoke(obj);
            case 3:
                return (Boolean) ((EventMapper) this.target).invoke(obj);
            case 4:
                return (Boolean) ((TaskDispatcher) this.target).invoke(obj);
            case 5:
                Predicate predicate = (Predicate) this.target;
                RecordBase record = (RecordBase) obj;
                // Kind 5 forwards only Record instances to the wrapped predicate. Any other
                // RecordBase fails the test.
                if (record instanceof Record) {
                    return predicate.test((Record) record);
                }
                return false;
            default:
                // Every kind above 5 tests the entry's value rather than the entry itself.
                return ((ValuePredicate) this.target).test(((ValueEntry) obj).getValue());
        }
    }
}
