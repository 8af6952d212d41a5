/*
 * Finds geo: URIs in free text and extracts their coordinates, replaces them or removes them.
 * findGeoUris walks the text one whitespace-separated token at a time, trims opening quotes and
 * brackets and trailing punctuation, and accepts a token only if it fully matches geoPattern with
 * latitude and longitude in range. Each hit records its character range and a GeoPoint2.
 * firstLocation, replaceGeoUris and stripGeoUris all build on that list, and the scanning methods
 * return early when the text has no geo: at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class GeoUris {
    /**
     * Group 1 is latitude with up to 2 integer digits, group 2 longitude with up to 3, group 3 the
     * optional u= uncertainty; an altitude, ;crs=wgs84 and a ?query may follow but are not
     * captured. Example: geo:48.2,16.37;u=12.5 gives groups 48.2, 16.37 and 12.5.
     */
    public static final TextPattern geoPattern = new TextPattern("geo:(-?\\d{1,2}(?:\\.\\d{1,12})?),(-?\\d{1,3}(?:\\.\\d{1,12})?)(?:,-?\\d+(?:\\.\\d+)?)?(?:;crs=wgs84)?(?:;u=(\\d+(?:\\.\\d+)?))?(?:\\?\\S*)?",
            0);
    public static final TextPattern whitespacePattern = new TextPattern("\\s+");
    /**
     * Matches only runs of two or more spaces or tabs, so single spaces and line breaks survive
     * when stripGeoUris cleans a line.
     */
    public static final TextPattern multiSpacePattern = new TextPattern("[ \\t]{2,}");

    public static String formatCoordinates(GeoPoint2 location) {
        // Locale.ROOT fixes the dot separator and six decimals, so 48.2 and 16.37 become
        // 48.200000, 16.370000.
        return String.format(Locale.ROOT, "%.6f, %.6f",
                Arrays.copyOf(new Object[]{Double.valueOf(location.latitude), Double.valueOf(location.longitude)}, 2));
    }

    /** Replaces every geo: URI in the text and collapses the remaining whitespace. */
    public static String replaceGeoUris(String text, String replacement) {
        if (!StringHelpers.containsText(text, "geo:", true)) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (GeoMatch match : (List<GeoMatch>) findGeoUris(text)) {
            // Copies the text between the previous match and this one; ranges are inclusive, so
            // the next copy starts one past getLast.
            builder.append(text, index, match.range.getFirst());
            builder.append(replacement);
            index = match.range.getLast() + 1;
        }
        String joined = builder.append(text, index, text.length()).toString();
        // Whitespace runs, line breaks included, collapse to single spaces, so multi-line text
        // comes back on a single line.
        return StringHelpers.trimText(whitespacePattern.replaceAll(joined, " ")).toString();
    }

    public static GeoPoint2 firstLocation(String text) {
        // Only the first match in text order is used; null when no token parses.
        GeoMatch match = (GeoMatch) CollectionHelpers.firstOrNull(findGeoUris(text));
        if (match != null) {
            return match.location;
        }
        return null;
    }

    /**
     * Returns matches in text order; tokens that start with geo: but fail the pattern, the parsing
     * or the range checks are skipped without error.
     */
    public static List findGeoUris(String text) {
        if (!StringHelpers.containsText(text, "geo:", true)) {
            // When geo: is absent, the shared empty list is returned instead of a new one.
            return DefaultLists.EMPTY;
        }
        ArrayList list = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            // Whitespace between tokens is skipped one character at a time until a token starts.
            if (EnvelopeFlags.isWhitespace(text.charAt(start))) {
                start++;
                continue;
            }
            int tokenEnd;
            // tokenEnd becomes the index of the first whitespace after the token, or the text
            // length.
            for (tokenEnd = start; tokenEnd < text.length() && !EnvelopeFlags.isWhitespace(text.charAt(tokenEnd)); tokenEnd++) {}
            // Skip opening quotes and brackets before the token.
            for (; start < tokenEnd && StringHelpers.containsChar("(\"'\u201c\u2018\u00ab[{", text.charAt(start)); start++) {}
            // Drop trailing punctuation, closing quotes and brackets.
            int end;
            for (end = tokenEnd; end > start && StringHelpers.containsChar(".,;:!?\"'\u201d\u2019\u00bb)]}", text.charAt(end - 1)); end--) {}
            // Example: the token (geo:1,2). yields the candidate geo:1,2, and the recorded range
            // covers only that part.
            String candidate = text.substring(start, end);
            if (PrefixHelpers.startsWith(candidate, "geo:", true)) {
                int length = candidate.length();
                Integer accuracy = null;
                GeoPoint2 location = null;
                parse: {
                    // Candidates longer than 96 characters are rejected before the pattern runs.
                    if (length <= 96) {
                        PatternMatch match = geoPattern.matchEntire(candidate);
                        if (match != null) {
                            Double latitude = NumberParsing.parseDoubleOrNull((String) ((GroupValues) match.getGroupValues()).get(1));
                            if (latitude != null) {
                                double latitudeValue = latitude;
                                Double longitude = NumberParsing.parseDoubleOrNull((String) ((GroupValues) match.getGroupValues()).get(2));
                                if (longitude != null) {
                                    double longitudeValue = longitude;
                                    // The MAX_VALUE checks reject non-finite values; latitude must
                                    // lie within ±90 and longitude within ±180, bounds included.
                                    if (Math.abs(latitudeValue) <= Double.MAX_VALUE
                                            && Math.abs(longitudeValue) <= Double.MAX_VALUE && -90.0 <= latitudeValue
                                            && latitudeValue <= 90.0 && -180.0 <= longitudeValue && longitudeValue <= 180.0) {
                                        Object group = ((GroupValues) match.getGroupValues()).get(3);
                                        // An empty group 3 means no u= part was given.
                                        if (((String) group).length() <= 0) {
                                            group = null;
                                        }
                                        String uncertainty = (String) group;
                                        if (uncertainty != null) {
                                            Double radius = NumberParsing.parseDoubleOrNull(uncertainty);
                                            if (radius == null) {
                                                // An uncertainty that fails to parse or is not
                                                // finite drops the whole match, not just the
                                                // accuracy.
                                                break parse;
                                            }
                                            double radiusValue = radius;
                                            if (!(Math.abs(radiusValue) <= Double.MAX_VALUE)) {
                                                break parse;
                                            }
                                            // The radius is rounded up with a floor of 1: u=12.1
                                            // gives 13, while u=0 or u=0.4 gives 1.
                                            int rounded = (int) Math.ceil(radiusValue);
                                            if (rounded < 1) {
                                                rounded = 1;
                                            }
                                            accuracy = rounded;
                                        }
                                        location = new GeoPoint2(latitudeValue, longitudeValue, accuracy);
                                    }
                                }
                            }
                        }
                    }
                }
                if (location != null) {
                    list.add(new GeoMatch(CursorColumns.rangeUntil(start, end), location));
                }
            }
            // Scanning resumes after the full token, including any punctuation that was trimmed
            // off.
            start = tokenEnd;
        }
        return list;
    }

    /** Removes geo: URIs line by line and drops lines left empty. */
    public static String stripGeoUris(String text) {
        if (!StringHelpers.containsText(text, "geo:", true)) {
            return text;
        }
        // Lines are handled one by one so that lines without matches keep their own spacing.
        Iterable lines = StringHelpers.splitLines(text);
        ArrayList list = new ArrayList<>();
        for (String line : (Iterable<String>) lines) {
            List matches = findGeoUris(line);
            if (!matches.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int index = 0;
                for (GeoMatch match : (List<GeoMatch>) matches) {
                    builder.append(line, index, match.range.getFirst());
                    // The matched text is dropped with nothing put in its place.
                    index = match.range.getLast() + 1;
                }
                String joined = builder.append(line, index, line.length()).toString();
                line = StringHelpers.trimText(multiSpacePattern.replaceAll(joined, " ")).toString();
                // A line that held only URIs becomes null and is left out, while lines without any
                // match are kept, even when blank.
                if (line.length() <= 0) {
                    line = null;
                }
            }
            if (line != null) {
                list.add(line);
            }
        }
        // The remaining lines are rejoined with newlines and the whole result is trimmed.
        return StringHelpers.trimText(CollectionHelpers.joinToString(list, "\n", null, null, null, 62)).toString();
    }

}
