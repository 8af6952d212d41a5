/*
 * Holds one chapter entry of a tag: an id, start and end offsets, start and end times in
 * milliseconds, and its embedded sub-frames under the "CHAP" frame id. The constructor scans the
 * sub-frames for a title, and equality covers every field.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends TagFrame implements StreamTag {
    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTimeMs;
    public final long endTimeMs;
    public final TagFrame[] subFrames;

    public ChapterFrame(String str, int i, int i2, long j, long j2, TagFrame[] frames) {
        super("CHAP");
        // Rejects a chapter whose start offset lies after its end offset; equal offsets are
        // allowed.
        MediaUiUtils.requireTrue(i <= i2);
        this.chapterId = str;
        this.startOffset = i;
        this.endOffset = i2;
        int length = frames.length;
        String str2 = null;
        // the first non-empty TIT2 frame gives the chapter title
        for (int i3 = 0; i3 < length; i3++) {
            TagFrame frame = frames[i3];
            if (frame instanceof TextValuesFrame) {
                TextValuesFrame textFrame = (TextValuesFrame) frame;
                ImmutableListBase immutableListBase = textFrame.values;
                if (textFrame.id.equals("TIT2") && !immutableListBase.isEmpty()) {
                    str2 = (String) immutableListBase.get(0);
                    break;
                }
            }
        }
        if (str2 != null) {
            new TitleEntry(null, str2);
        }
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.subFrames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (ChapterFrame.class == obj.getClass()) {
                    ChapterFrame chapterFrame = (ChapterFrame) obj;
                    // Two chapters are equal only when all four positions, the id and the
                    // sub-frame arrays match element by element.
                    if (this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.startTimeMs == chapterFrame.startTimeMs && this.endTimeMs == chapterFrame.endTimeMs && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long time adds only its low 32 bits through the int cast. The sub-frames are left
        // out, which keeps equal chapters hashing equal because every field used here is also
        // compared in equals.
        int i = ((((527 + this.startOffset) * 31 + this.endOffset) * 31 + (int) this.startTimeMs) * 31 + (int) this.endTimeMs) * 31;
        return this.chapterId.hashCode() + i;
    }
}
