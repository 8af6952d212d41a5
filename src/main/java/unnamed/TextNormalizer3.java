/*
 * Folds text into a form in which lookalike and invisible characters no longer make strings
 * differ. normalize applies NFKC, swaps each listed lookalike code point for its Latin letter,
 * lowercases, and folds sigma and 'l' into 'o' and 'i'. It then drops format characters, marks and
 * code points inside invisibleRanges, collapses whitespace and trims. isBlank treats null and any
 * string that normalizes to nothing as blank. The static initializer flattens per-letter code
 * point lists into the confusables map and builds the range list; nothing here changes either
 * afterwards.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public abstract class TextNormalizer3 {
    // Lookalike code point -> Latin letter it resembles
    public static final Map confusables;
    // Code point ranges of invisible characters that are dropped
    public static final List<IntRange> invisibleRanges;

    /**
     * Strings made only of dropped characters or whitespace count as blank; null is checked first
     * because Normalizer.normalize throws on it.
     */
    public static boolean isBlank(String str) {
        return str == null || normalize(str).length() == 0;
    }

    public static String normalize(String str) {
        // NFKC runs first, so compatibility forms are already folded before the lookalike lookup.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFKC);
        StringBuilder sb = new StringBuilder(normalize.length());
        int i = 0;
        // An empty input skips both loops and ends as an empty string, which isBlank reports as
        // blank.
        while (i < normalize.length()) {
            int codePoint = normalize.codePointAt(i);
            // The int is boxed to Integer, matching the Integer keys the initializer stores.
            Character ch2 = (Character) confusables.get(codePoint);
            if (ch2 != null) {
                sb.append(ch2);
            } else {
                sb.appendCodePoint(codePoint);
            }
            // Steps by charCount so a surrogate pair is read as one code point.
            i += Character.charCount(codePoint);
        }
        String sb2 = sb.toString();
        Locale ROOT = Locale.ROOT;
        // Lowercasing comes after the lookup, so mapped capitals end up as lowercase Latin
        // letters, but a code point that only becomes a listed one through lowercasing stays
        // unmapped.
        String normalized = sb2.toLowerCase(ROOT);
        // Final sigma is folded into the regular sigma, and both into 'o' as the lookalike map does
        String result = normalized.replace((char) 962, (char) 963).replace((char) 963, 'o');
        // Every 'l', including those produced by the lookalike map, becomes 'i'; for example
        // "Hello" normalizes to "heiio".
        String value = result.replace('l', 'i');
        String result2 = value;
        StringBuilder sb3 = new StringBuilder(result2.length());
        int codePoint2;
        // Second pass over the folded string; the characters it keeps are copied unchanged.
        for (int i2 = 0; i2 < result2.length(); i2 += Character.charCount(codePoint2)) {
            codePoint2 = result2.codePointAt(i2);
            // getType values fit in a byte, so the narrowing cast keeps them; spacing combining
            // marks (type 8) are not dropped.
            int type = (byte) Character.getType(codePoint2);
            // Skip format characters, combining marks and the blank braille pattern
            if (!(type == 16 || type == 6 || type == 7 || codePoint2 == 10240)) {
                List<IntRange> list = invisibleRanges;
                boolean invisible = false;
                // Linear scan over the ranges that stops at the first range containing the code
                // point.
                if (!list.isEmpty()) {
                    Iterator<IntRange> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        IntRange codeRange = it.next();
                        // Range bounds are inclusive at both ends. 4447 and 4448 both match
                        // IntRange(4447, 4448).
                        if (codePoint2 <= codeRange.getLast() && codeRange.getFirst() <= codePoint2) {
                            invisible = true;
                            break;
                        }
                    }
                }
                if (!invisible) {
                    sb3.appendCodePoint(codePoint2);
                }
            }
        }
        String sb4 = sb3.toString();
        // Each match of WhitespaceRegex.WHITESPACE becomes one space. The result is then trimmed, so
        // it never starts or ends with whitespace.
        String trimmed = StringsKt.trim(WhitespaceRegex.WHITESPACE.replace(sb4, " ")).toString();
        return trimmed;
    }

    static {
        // Each letter is paired with the code points that resemble it; uppercase letters stay
        // uppercase here and are lowered later in normalize.
        Character upperA = 'A';
        // These are compared against the NFKC output, so a listed code point that NFKC rewrites
        // never reaches the lookup.
        List upperACodes = ListFactory.listOf(new Integer[]{913, 1040});
        Character lowerA = 'a';
        List lowerACodes = ListFactory.listOf(new Integer[]{945, 1072});
        Character upperB = 'B';
        List upperBCodes = ListFactory.listOf(new Integer[]{914, 1042});
        Character lowerB = 'b';
        List lowerBCodes = ListFactory.listOfSingle(1068);
        Character upperC = 'C';
        List upperCCodes = ListFactory.listOf(new Integer[]{1017, 1057});
        Character lowerC = 'c';
        List lowerCCodes = ListFactory.listOf(new Integer[]{1010, 1089});
        Character lowerD = 'd';
        List lowerDCodes = ListFactory.listOfSingle(1281);
        Character upperE = 'E';
        List upperECodes = ListFactory.listOf(new Integer[]{917, 1045});
        Character lowerE = 'e';
        List lowerECodes = ListFactory.listOf(new Integer[]{1077, 1213});
        Character upperF = 'F';
        List upperFCodes = ListFactory.listOfSingle(988);
        Character upperG = 'G';
        List upperGCodes = ListFactory.listOfSingle(1292);
        Character upperH = 'H';
        List upperHCodes = ListFactory.listOf(new Integer[]{919, 1053});
        Character lowerH = 'h';
        List lowerHCodes = ListFactory.listOfSingle(1211);
        Character lowerI = 'i';
        List lowerICodes = ListFactory.listOf(new Integer[]{890, 953, 1110, 1231});
        Character upperJ = 'J';
        List upperJCodes = ListFactory.listOf(new Integer[]{895, 1032});
        Character lowerJ = 'j';
        List lowerJCodes = ListFactory.listOf(new Integer[]{1011, 1112});
        Character upperK = 'K';
        List upperKCodes = ListFactory.listOf(new Integer[]{922, 1050});
        Character lowerL = 'l';
        // Code points listed under 'l' end as 'i' because normalize later replaces 'l'.
        List lowerLCodes = ListFactory.listOf(new Integer[]{73, 921, 1030, 1216});
        Character upperM = 'M';
        List upperMCodes = ListFactory.listOf(new Integer[]{924, 1018, 1052});
        Character upperN = 'N';
        List upperNCodes = ListFactory.listOfSingle(925);
        Character upperO = 'O';
        List upperOCodes = ListFactory.listOf(new Integer[]{927, 1054});
        Character lowerO = 'o';
        List lowerOCodes = ListFactory.listOf(new Integer[]{959, 963, 1086});
        Character upperP = 'P';
        List upperPCodes = ListFactory.listOf(new Integer[]{929, 1056});
        Character lowerP = 'p';
        List lowerPCodes = ListFactory.listOf(new Integer[]{961, 1009, 1088});
        Character lowerQ = 'q';
        List lowerQCodes = ListFactory.listOfSingle(1307);
        Character lowerR = 'r';
        List lowerRCodes = ListFactory.listOfSingle(1075);
        Character upperS = 'S';
        List upperSCodes = ListFactory.listOfSingle(1029);
        Character lowerS = 's';
        List lowerSCodes = ListFactory.listOfSingle(1109);
        Character upperT = 'T';
        List upperTCodes = ListFactory.listOf(new Integer[]{932, 1058});
        Character lowerU = 'u';
        List lowerUCodes = ListFactory.listOfSingle(965);
        Character upperV = 'V';
        List upperVCodes = ListFactory.listOfSingle(1140);
        Character lowerV = 'v';
        List lowerVCodes = ListFactory.listOf(new Integer[]{957, 1141});
        Character upperW = 'W';
        List upperWCodes = ListFactory.listOfSingle(1308);
        Character lowerW = 'w';
        List lowerWCodes = ListFactory.listOf(new Integer[]{1121, 1309});
        Character upperX = 'X';
        List upperXCodes = ListFactory.listOf(new Integer[]{935, 1061});
        Character lowerX = 'x';
        List lowerXCodes = ListFactory.listOfSingle(1093);
        Character upperY = 'Y';
        List upperYCodes = ListFactory.listOf(new Integer[]{933, 978, 1059, 1198});
        Character lowerY = 'y';
        List lowerYCodes = ListFactory.listOf(new Integer[]{947, 1091, 1199});
        Character upperZ = 'Z';
        List upperZCodes = ListFactory.listOfSingle(918);
        Iterable<Pair2> iterable = ListFactory.listOf(new Pair2[]{new Pair2(upperA, upperACodes), new Pair2(lowerA, lowerACodes), new Pair2(upperB, upperBCodes), new Pair2(lowerB, lowerBCodes), new Pair2(upperC, upperCCodes), new Pair2(lowerC, lowerCCodes), new Pair2(lowerD, lowerDCodes), new Pair2(upperE, upperECodes), new Pair2(lowerE, lowerECodes), new Pair2(upperF, upperFCodes), new Pair2(upperG, upperGCodes), new Pair2(upperH, upperHCodes), new Pair2(lowerH, lowerHCodes), new Pair2(lowerI, lowerICodes), new Pair2(upperJ, upperJCodes), new Pair2(lowerJ, lowerJCodes), new Pair2(upperK, upperKCodes), new Pair2(lowerL, lowerLCodes), new Pair2(upperM, upperMCodes), new Pair2(upperN, upperNCodes), new Pair2(upperO, upperOCodes), new Pair2(lowerO, lowerOCodes), new Pair2(upperP, upperPCodes), new Pair2(lowerP, lowerPCodes), new Pair2(lowerQ, lowerQCodes), new Pair2(lowerR, lowerRCodes), new Pair2(upperS, upperSCodes), new Pair2(lowerS, lowerSCodes), new Pair2(upperT, upperTCodes), new Pair2(lowerU, lowerUCodes), new Pair2(upperV, upperVCodes), new Pair2(lowerV, lowerVCodes), new Pair2(upperW, upperWCodes), new Pair2(lowerW, lowerWCodes), new Pair2(upperX, upperXCodes), new Pair2(lowerX, lowerXCodes), new Pair2(upperY, upperYCodes), new Pair2(lowerY, lowerYCodes), new Pair2(upperZ, upperZCodes)});
        ArrayList arrayList = new ArrayList();
        for (Pair2 pair : iterable) {
            Character ch = (Character) pair.first;
            Iterable<Integer> iterable2 = (Iterable) pair.second;
            // Each inner list becomes one (code point, letter) pair per entry, all appended into
            // one flat list.
            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
            for (Integer num : iterable2) {
                arrayList2.add(new kotlin.Pair(Integer.valueOf(num.intValue()), ch));
            }
            CollectionAppend.addAll(arrayList, (List) arrayList2);
        }
        // No code point appears under two letters, so the map holds every listed pair.
        confusables = MapBuilders.toMap((List) arrayList);
        // Ranges are inclusive at both ends with step 1; a single-value range such as 173..173
        // drops just that code point.
        invisibleRanges = ListFactory.listOf(new IntRange[]{new IntRange(173, 173, 1), new IntRange(847, 847, 1), new IntRange(1564, 1564, 1), new IntRange(4447, 4448, 1), new IntRange(6068, 6069, 1), new IntRange(6155, 6159, 1), new IntRange(8203, 8207, 1), new IntRange(8234, 8238, 1), new IntRange(8288, 8303, 1), new IntRange(12644, 12644, 1), new IntRange(65024, 65039, 1), new IntRange(65279, 65279, 1), new IntRange(65440, 65440, 1), new IntRange(65520, 65528, 1), new IntRange(113824, 113827, 1), new IntRange(119155, 119162, 1), new IntRange(917504, 921599, 1)});
    }
}
