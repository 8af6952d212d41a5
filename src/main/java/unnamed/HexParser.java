/*
 * Splits each input string into tokens, then parses every token as base 16 and truncates it to
 * int, returning all values in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HexParser {

    public static int[] parseHexInts(String... rawValues) {
        ArrayList<String> tokens = new ArrayList<String>();

        for (String rawValue : rawValues) {
            CollectionUtils2.addAll(tokens, StringRemovers.split(rawValue, new char[]{},0,6));
        }

        ArrayList<Integer> result = new ArrayList<Integer>(CollectionSizes.sizeOrDefault(tokens, 10));
        Iterator<String> it = tokens.iterator();

        while (it.hasNext()) {
            String s = it.next();
            ChannelFactory.checkRadix(16);
            // Parsing as long and then casting lets an eight-digit value such as ffffffff become
            // -1; a token that is not hex throws NumberFormatException.
            result.add((int) Long.parseLong(s, 16));
        }
        return CollectionUtils.toIntArray(result);
    }
}
