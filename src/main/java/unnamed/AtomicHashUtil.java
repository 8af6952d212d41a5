/*
 * Static helpers of two kinds: hash-chaining steps that fold an object's hash into a running seed,
 * and retry loops for compare-and-set on atomic references. Each direct hash step returns (hash +
 * seed) * mult, so with seed 0 and mult 31 a value whose hash is 5 yields 155. The list step hands
 * the same job to SharedHelpers.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicHashUtil {
    public static int hashFloat(float value, int seed, int mult) {
        return (Float.hashCode(value) + seed) * mult;
    }

    public static int hashObject(FontWeight2 weight, int seed, int mult) {
        return (weight.hashCode() + seed) * mult;
    }

    public static int hashMap(Map map, int seed, int mult) {
        return (map.hashCode() + seed) * mult;
    }

    public static int hashList(List list, int seed, int mult) {
        return SharedHelpers.appendHash(seed, list, mult);
    }

    public static int hashSet(Set set, int seed, int mult) {
        return (set.hashCode() + seed) * mult;
    }

    /**
     * Always throws, whatever view is passed.
     */
    public static void throwCastFailure(View v) {
        throw new ClassCastException();
    }

    /**
     * Keeps retrying to clear the field to null and returns true once it succeeds. It returns
     * false only when the field no longer holds dreq, compared by identity.
     */
    public static boolean compareAndClearLoop(Object obj, DelayedRunnable dreq) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicUpdaters.updater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, dreq, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == dreq);
        return false;
    }

    /**
     * Same retry rule for a plain AtomicReference: true once the swap lands, false as soon as the
     * current value is no longer the expected one.
     */
    public static boolean compareAndSetLoop(AtomicReference ref, Object expected, Object update) {
        do {
            if (ref.compareAndSet(expected, update)) {
                return true;
            }
        } while (ref.get() == expected);
        return false;
    }
}
