/*
 * Writes JSON primitives into a Writer2 char buffer. Numbers go through their decimal strings,
 * chars are appended directly, and strings are quoted and escaped using JsonEscaper's flag and
 * replacement tables. Every write method casts output to Writer2, so output must be one.
 */
package unnamed;

public class JsonValueWriter {
  public Object output;

  public boolean firstElement;

  public JsonValueWriter(OutputSink output, int imSize) {
    this.output = output;
    // firstElement starts true unless imSize is zero; markWritten clears it.
    this.firstElement = imSize != 0;
  }

  public JsonValueWriter(Writer2 out) {
    output = out;
    firstElement = true;
  }

  public void markWritten() {
    firstElement = false;
  }

  public JsonValueWriter() {}

  public void close() {
  }

  public void flush() {
  }

  public void writeByte(byte b) {
    ((Writer2) output).write(String.valueOf((long) b));
  }

  public void writeChar(char c) {
    Writer2 writer = (Writer2) output;
    // One slot is reserved at size before the char is stored there and size advances.
    writer.ensureCapacity(writer.size, 1);
    ((char[]) writer.array)[writer.size++] = c;
  }

  public void writeInt(int value) {
    ((Writer2) output).write(String.valueOf((long) value));
  }

  public void writeLong(long value) {
    ((Writer2) output).write(String.valueOf(value));
  }

  public void writeShort(short s) {
    ((Writer2) output).write(String.valueOf((long) s));
  }

  /** Writes the string quoted, escaping characters flagged by {@link JsonEscaper}. */
  public void writeString(String s) {
    s.getClass();
    Writer2 writer = (Writer2) output;
    int i = s.length();
    // Room is reserved for the string plus two quotes, and the raw chars are copied after the
    // opening quote. If the scan finds no flagged char, only the closing quote is added.
    writer.ensureCapacity(writer.size, i + 2);
    char[] chars = (char[]) writer.array;
    int i2 = writer.size;
    int astart = i2 + 1;
    chars[i2] = '\"';
    int length = s.length();
    s.getChars(0, length, chars, astart);
    int i4 = length + astart;
    for (int i5 = astart; i5 < i4; i5 = i5 + 1) {
      char c = chars[i5];
      byte[] bArr = JsonEscaper.ESCAPE_FLAGS;
      // A flag of 0 copies the char as is, 1 substitutes ESCAPE_STRINGS, and any other value is
      // written after a backslash. Chars beyond the table are never escaped.
      if (c < bArr.length && bArr[c] != 0) {
        int length2 = s.length();
        // The slow path resumes at the first flagged char's position in s and rewrites from i5
        // onward, reserving two slots per step. Example: writing a 3-char string whose middle char
        // is flagged at size 10 puts the quote at 10 and copies into 11 to 13. The scan stops at
        // 12 and the rewrite restarts at s index 1.
        for (int i6 = i5 - astart; i6 < length2; i6++) {
          writer.ensureCapacity(i5, 2);
          char charAt = s.charAt(i6);
          byte[] bArr2 = JsonEscaper.ESCAPE_FLAGS;
          if (charAt >= bArr2.length) {
            char[] cArr = (char[]) writer.array;
            cArr[i5] = charAt;
            i5++;
          } else {
            byte b = bArr2[charAt];
            if (b != 0) {
              if (b != 1) {
                char[] cArr2 = (char[]) writer.array;
                cArr2[i5] = '\\';
                cArr2[i5 + 1] = (char) b;
                i5 += 2;
                writer.size = i5;
              } else {
                String str2 = JsonEscaper.ESCAPE_STRINGS[charAt];
                str2.getClass();
                writer.ensureCapacity(i5, str2.length());
                char[] cArr3 = (char[]) writer.array;
                str2.getChars(0, str2.length(), cArr3, i5);
                writer.size = str2.length() + i5;
                i5 = writer.size;
              }
            } else {
              char[] cArr4 = (char[]) writer.array;
              cArr4[i5] = charAt;
              i5++;
            }
          }
        }
        // Plain chars leave writer.size behind, so the closing quote goes at i5 and size is set
        // past it.
        writer.ensureCapacity(i5, 1);
        ((char[]) writer.array)[i5] = '\"';
        writer.size = i5 + 1;
        return;
      }
    }
    chars[i4] = '\"';
    writer.size = i4 + 1;
  }
}
