/*
 * Two static helpers: one applies q79.j to its argument and then returns a new empty Holder2, and
 * the other joins three strings and two ints in alternating order.
 */
package unnamed;

public abstract class ResultFactory {
    public static Holder2 nonNullHolder(Object obj) {
        q79.j(obj);
        return new Holder2();
    }

    public static String concatParts(String str, int i, String str2, int i2, String str3) {
        // ("a", 1, "-", 2, "b") gives "a1-2b".
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }
}
