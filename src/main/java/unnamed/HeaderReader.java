/*
 * Reads header lines from a byte source until an empty line and adds each as a name/value pair to
 * a builder, which then builds the Headers. A shrinking byte budget caps the whole block. A line
 * with no colon found, or one that starts with a colon, is added under an empty name.
 */
package unnamed;

import java.io.EOFException;

public class HeaderReader {
    public long remainingBytes;
    public final   Object   source;

    public HeaderReader( long remainingBytes, DataSource2 source) {
        this.remainingBytes = remainingBytes;
        // The source is kept as Object, but readHeaders casts it to ByteSource. A reader built
        // this way can read headers only if the source is also a ByteSource.
        this.source = (Object) source;
    }

    public HeaderReader( ByteSource source) {
        this.source = source;
        // 256 KiB limit for the whole header block
        remainingBytes = 262144L;
    }

    public Headers readHeaders() throws EOFException {
        HeadersBuilder result = new HeadersBuilder((byte) 1);
        while (true) {
            String line = ((ByteSource)source).readLine(remainingBytes);
            // The budget for the next readLine shrinks by each line's length. Example: from
            // 262144, a 100-character line leaves 262044.
            remainingBytes -= line.length();
            // An empty line ends the headers
            if (line.length() == 0) {
                break;
            }

            int colonIndex = StringSearch.indexOfChar(line, ':',1,4);
            if (colonIndex != -1) {
                // The value keeps everything after the colon, including any leading space.
                HeaderUtils.add(result,line.substring(0, colonIndex), line.substring(colonIndex + 1));
            } else if (line.charAt(0) == ':') {
                // Unexpected `:` prefix
                HeaderUtils.add(result,"", line.substring(1));
            } else {
                // Header with no name
                HeaderUtils.add(result,"", line);
            }
        }

        return HeaderUtils.build(result);
    }

}
