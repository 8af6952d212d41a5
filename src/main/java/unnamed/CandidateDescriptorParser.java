package unnamed;

import java.util.Locale;

/** CandidateDescriptor's companion: reads a candidate's type. */
public final class CandidateDescriptorParser {

    /** The type a candidate line's "typ" value names ("host", "srflx", ...), or null for another or none. */
    public static CandidateDescriptor parse(String type) {
        if (type == null) {
            return null;
        }
        for (CandidateDescriptor descriptor : CandidateDescriptor.values()) {
            if (descriptor.name().toLowerCase(Locale.ROOT).equals(type.toLowerCase(Locale.ROOT))) {
                return descriptor;
            }
        }
        return null;
    }
}
