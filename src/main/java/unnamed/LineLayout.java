/*
 * Declares how a text layout maps positions to lines and reports ranges.
 */
package unnamed;

import java.util.ArrayList;

public interface LineLayout {
    int getLineCount();

    int getLineIndex(long position);

    long getLineStart(int line);

    ArrayList getRangesAt(long position);
}
