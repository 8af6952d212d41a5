package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static java.util.List minus(Iterable p0, java.lang.Object[] p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    /** The map without the key (Kotlin's minus, the key first as R8's static form passes it). */
    public static java.util.Map minus(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    public static java.util.Map minus(java.util.Map p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, java.lang.Object[] p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, Iterable p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, Object p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, Object p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, Iterable p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, java.lang.Object[] p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, Iterable p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, kotlin.sequences.Sequence p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, java.lang.Object[] p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }
}
