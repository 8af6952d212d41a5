/*
 * Builds one value chosen by a selector byte that is fixed when the factory is constructed. Each
 * call to create switches on that byte. Depending on the selector, it returns a new counter,
 * tracker or box, a frozen list of extensions, an ArrayCodec over a chosen element codec, a
 * boolean state, or an int set read from an Android system property. Selectors 4 to 15 yield only
 * the shared Unit marker.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.ScopeSub$$serializer;
import app.valtalio.knit.mesh.spool.SpoolCommonsRoom$$serializer;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Unit;

public final class BuiltInRegistryFactory implements fe4 {
    /**
     * Selector read by create on every call; it never changes after construction.
     */
    public final byte $arg0r;

    /**
     * The argument is never read; the selector is fixed at 26, so create always takes the
     * system-property branch.
     */
    public BuiltInRegistryFactory(ShortcutWrapper shortcutWrapper) {
        this.$arg0r = (byte) 26;
    }

    public BuiltInRegistryFactory(byte b) {
        this.$arg0r = b;
    }

    /**
     * Returns a new object on each call, except for the shared Unit marker, the empty-set instance
     * and whatever IntSets.copyOf hands back.
     */
    @Override // unnamed.Clock
    public final Object create() {
        byte b = this.$arg0r;
        Unit unit = UnitMarker.INSTANCE;
        // Any byte without its own case, including negative values and anything above 28, falls to
        // default, which builds the same string ArrayCodec as cases 16, 18 and 24.
        switch (b) {
            case 0:
                return new SequenceCounter(1L);
            case 1:
                return new SequenceTracker();
            case 2: {
                Iterator it;
                try {
                    // The array has no elements, so the frozen list is empty; any failure while
                    // building the iterator is rethrown as ServiceConfigurationError with the same
                    // message and cause.
                    it = Arrays.asList(new RegistryExtension[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Constraints.freeze(ExceptionUtils.toList(ExceptionUtils.asSequence(it)));
            }
            case 3: {
                Iterator it2;
                try {
                    // Same path as case 2, but the frozen list holds exactly one new
                    // BuiltInExtension.
                    it2 = Arrays.asList(new BuiltInExtension[]{new BuiltInExtension()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Constraints.freeze(ExceptionUtils.toList(ExceptionUtils.asSequence(it2)));
            }
            // These twelve selectors produce no object, only UnitMarker.INSTANCE.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return unit;
            case 16:
                return new ArrayCodec(StringCodec.INSTANCE);
            case 17:
                return new ArrayCodec(SpoolCommonsRoom$$serializer.INSTANCE);
            case 18:
                return new ArrayCodec(StringCodec.INSTANCE);
            case 19:
                return new ArrayCodec(ElementCodec.DEFAULT);
            case 20:
                return new ArrayCodec(ElementCodec.DEFAULT);
            case 21:
                return new ArrayCodec(ElementCodec.DEFAULT);
            case 22:
                return new ArrayCodec(ElementCodec.DEFAULT);
            case 23:
                return new ArrayCodec(ScopeSub$$serializer.INSTANCE);
            case 24:
                return new ArrayCodec(StringCodec.INSTANCE);
            case 25:
                // Case 25 is the only selector that produces a state holder, and it starts at
                // false.
                return Ranges.stateOf(Boolean.FALSE);
            case 26: {
                // The system property is read reflectively; parsing stops at the first bad entry.
                String str = "";
                // Any reflective failure, such as the class or method being absent, is swallowed,
                // so str keeps its initial value.
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    invoke.getClass();
                    str = (String) invoke;
                } catch (Exception unused) {
                }
                ItemList2 values = EffectUtils.newList();
                // Entries are parsed in order. For input "5,x,7" the list ends as [5], and the 7
                // is never read.
                for (String str2 : (List<String>) StringRemovers.split(str, new char[]{','}, 0, 6)) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(str2)));
                        continue;
                    } catch (NumberFormatException unused2) {
                    }
                    break;
                }
                // Each long fills 64 bits, lowest word first. The list [5, 1] sets bits 0 and 2
                // from 5, and bit 64 from 1.
                BitSet valueOf = BitSet.valueOf(CollectionUtils.toLongArray(EffectUtils.build(values)));
                int size = valueOf.size();
                // BitSet.valueOf drops trailing zero words, so an empty list or a list of only
                // zeros gives size 0 and the shared empty set.
                if (size == 0) {
                    return EmptySets.INSTANCE;
                }
                // size is a multiple of 64 and is at least the number of set bits, so the list
                // never needs to grow.
                IntList bits = new IntList(size);
                for (int nextSetBit = valueOf.nextSetBit(0); nextSetBit >= 0; nextSetBit = valueOf.nextSetBit(nextSetBit + 1)) {
                    if (valueOf.get(nextSetBit)) {
                        bits.add(nextSetBit);
                    }
                    // Stops before nextSetBit + 1 could overflow to a negative start index.
                    if (nextSetBit == Integer.MAX_VALUE) {
                        break;
                    }
                }
                return IntSets.copyOf(bits);
            }
            case 27:
                // Cases 27 and 28 each return a new box starting at 0.
                return new LongBox(0L);
            case 28:
                return new LongBox(0L);
            default:
                return new ArrayCodec(StringCodec.INSTANCE);
        }
    }
}
