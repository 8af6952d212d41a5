/*
 * Builds a one-line description of a BlobHasItem from its hash cut to 8 characters, a readable
 * state name and, when present, its size with a "B" unit.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.BlobHasItem;

public final class BlobHasItemFormatter {

    public static String describe(BlobHasItem item) {
        String hashStr = StringHelper.truncate(8, item.getHash());
        String stateStr = stateName(item.getState());
        Number size = item.getSize();

        // A null size leaves the size part empty, so the text ends after the state name and
        // separator.
        String sizeStr = size != null ? ExceptionUnwrapper.joinLong(" ", "B", size.longValue()) : null;
        String description = ExceptionUnwrapper.concat(hashStr, " ", stateStr, sizeStr == null ? "" : sizeStr);
        return description;
    }

    public static String stateName(int state) {
        switch (state) {
            case 0:
                return "NONE";
            case 1:
                return "HAVE";
            case 2:
                return "SENDING";
            case 3:
                return "FETCHING";
            default:
                // Unknown state codes fall back to the number with a "state " prefix instead of
                // throwing.
                return PathHelpers.formatIntPrefix(state, "state ");
        }
    }
}
