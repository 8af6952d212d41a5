/*
 * Turns path data into a list of segment objects and also holds a float array; the static
 * BRADFORD_MATRIX instance keeps nine values and prints as Bradford. parsePath trims the input,
 * finds each command letter, reads the numbers after it into the parser's values array, growing
 * the array when full, then slices those numbers into segments by the command's arity. The array
 * is shared state for the whole parse, so one parser must not serve two parses at once, and it
 * must be non-null before parsing.
 */
package unnamed;

import java.util.ArrayList;

public final class PathParser {
   public static final PathParser BRADFORD_MATRIX = new PathParser(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F,
         0.0367F, 1.0296F});
   public final byte kind;
   /**
    * parsePath writes its numbers here, so parsing with BRADFORD_MATRIX would overwrite its nine
    * values.
    */
   public float[] values;

   /**
    * Kind 1 leaves values null, so values must be assigned before this parser is passed to
    * parsePath.
    */
   public PathParser() {
      this.kind = 1;
   }

   public PathParser(float[] values) {
      this.kind = 0;
      this.values = values;
   }

   /**
    * Returns segments in input order; empty or all-whitespace input gives an empty list. A command
    * with too few numbers for one segment adds nothing, a trailing partial group is dropped, and a
    * letter with no case, such as 'b', throws IllegalArgumentException.
    */
   public static ArrayList parsePath(PathParser parser, String pathData) {
      ArrayList list = new ArrayList<>();
      int end = pathData.length();
      int index;
      // Both loops trim: any char that compares at or below 32 (space) counts as whitespace, e.g.
      // "  M1 2\n" leaves "M1 2".
      for (index = 0; index < end && Checks.compare(pathData.charAt(index), 32) <= 0; index++) {}
      for (; end > index && Checks.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
      int numCoords = 0;
      while (index < end) {
         int next;
         char cmd;
         // skip to the next command letter; 'e' belongs to a number's exponent
         while (true) {
            next = index + 1;
            cmd = pathData.charAt(index);
            // OR-ing 0x20 lowercases ASCII letters, and (lower-122)*(lower-97) <= 0 holds only for
            // 'a' to 'z'; e.g. 'M' becomes 109, giving (-13)*12 = -156, while '1' (49) gives a
            // positive product and is skipped.
            int lower = cmd | 0x20;
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // Reaching the end without a letter sets cmd to NUL, which the branch below treats as
            // nothing to emit.
            if (next >= end) {
               cmd = '\0';
               break;
            }
            index = next;
         }
         if (cmd != '\0') {
            int lower = cmd | 0x20;
            // Close commands read no numbers, so numCoords keeps its old count, which the close
            // case never uses.
            if (lower != 122) {
               for (; next < end && Checks.compare(pathData.charAt(next), 32) <= 0; next++) {}
               int isArc = lower == 97 ? 1 : 0;
               // The count restarts for each command so its numbers start at slot 0.
               numCoords = 0;
               readNumbers: while (true) {
                  long scanned;
                  // arc flags (4th and 5th values) are single characters
                  if (isArc != 0 && 3 <= numCoords && numCoords < 5) {
                     scanned = ParseUtilsKt.scanNumber(next, pathData, Math.min(next + 1, end));
                  } else {
                     scanned = ParseUtilsKt.scanNumber(next, pathData, end);
                  }
                  // high 32 bits: end position, low 32 bits: float bits of the value
                  next = (int) (scanned >>> 32);
                  float segment = Float.intBitsToFloat((int) (scanned & 0xffffffffL));
                  // A NaN result means no number was read; nothing is stored and the loop below
                  // ends reading.
                  if (!Float.isNaN(segment)) {
                     float[] current = parser.values;
                     int coordCount = numCoords + 1;
                     current[numCoords] = segment;
                     // Once the last slot is filled the array doubles past the count, so the next
                     // write has room; e.g. a 9-slot array holding 9 numbers becomes 18 slots.
                     if (coordCount >= current.length) {
                        System.arraycopy(current, 0, parser.values = new float[coordCount << 1], 0, current.length);
                     }
                     numCoords = coordCount;
                  }
                  // Skips whitespace and commas after a number; reading goes on only when a
                  // non-separator follows a parsed number, and stops at end of input or after a
                  // NaN.
                  while (true) {
                     if (next < end) {
                        if (Checks.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ',') {
                           next++;
                           continue;
                        }
                        if (!Float.isNaN(segment)) {
                           break;
                        }
                     }
                     break readNumbers;
                  }
               }
            }
            // Each case takes numbers in groups of its arity from slot 0; e.g. 'L' with five
            // numbers gives two LineTo segments and drops the fifth.
            float[] values = parser.values;
            switch (cmd) {
               case 'A':
                  // A flag is true for any nonzero value under Float.compare, which also makes
                  // -0.0 true.
                  for (int i = 0; i <= numCoords - 7; i += 7) {
                     list.add(
                        new ArcToSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           Float.compare(values[i + 3], 0.0F) != 0,
                           Float.compare(values[i + 4], 0.0F) != 0,
                           values[i + 5],
                           values[i + 6]
                        )
                     );
                  }
                  break;
               case 'C':
                  for (int i = 0; i <= numCoords - 6; i += 6) {
                     list.add(
                        new CubicSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3],
                           values[i + 4],
                           values[i + 5]
                        )
                     );
                  }
                  break;
               case 'H':
                  for (int i = 0; i <= numCoords - 1; i++) {
                     list.add(new VerticalLineSegment(values[i]));
                  }
                  break;
               case 'L':
                  for (int i = 0; i <= numCoords - 2; i += 2) {
                     list.add(new LineTo(values[i], values[i + 1]));
                  }
                  break;
               case 'M':
                  // The first pair becomes a MoveTo and any further pairs become LineTo segments;
                  // fewer than two numbers add nothing.
                  if (numCoords - 2 >= 0) {
                     list.add(new MoveTo(values[0], values[1]));

                     for (int i = 2; i <= numCoords - 2; i += 2) {
                        list.add(new LineTo(values[i], values[i + 1]));
                     }
                  }
                  break;
               case 'Q':
                  for (int i = 0; i <= numCoords - 4; i += 4) {
                     list.add(
                        new QuadCurveSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3]
                        )
                     );
                  }
                  break;
               case 'S':
                  for (int i = 0; i <= numCoords - 4; i += 4) {
                     list.add(
                        new ReflectiveCurveSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3]
                        )
                     );
                  }
                  break;
               case 'T':
                  for (int i = 0; i <= numCoords - 2; i += 2) {
                     list.add(new QuadToPoint(values[i], values[i + 1]));
                  }
                  break;
               case 'V':
                  for (int i = 0; i <= numCoords - 1; i++) {
                     list.add(new VerticalSegment(values[i]));
                  }
                  break;
               // Close adds exactly one segment; any digits after it are passed over by the next
               // letter scan.
               case 'Z':
               case 'z':
                  list.add(
                     CloseSegment.INSTANCE
                  );
                  break;
               case 'a':
                  for (int i = 0; i <= numCoords - 7; i += 7) {
                     list.add(
                        new ArcSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           Float.compare(values[i + 3], 0.0F) != 0,
                           Float.compare(values[i + 4], 0.0F) != 0,
                           values[i + 5],
                           values[i + 6]
                        )
                     );
                  }
                  break;
               case 'c':
                  for (int i = 0; i <= numCoords - 6; i += 6) {
                     list.add(
                        new CurveSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3],
                           values[i + 4],
                           values[i + 5]
                        )
                     );
                  }
                  break;
               case 'h':
                  for (int i = 0; i <= numCoords - 1; i++) {
                     list.add(new RelativeHorizontalTo(values[i]));
                  }
                  break;
               case 'l':
                  for (int i = 0; i <= numCoords - 2; i += 2) {
                     list.add(new RelativeLineTo(values[i], values[i + 1]));
                  }
                  break;
               case 'm':
                  // As with 'M', the first pair gets its own segment and later pairs become
                  // RelativeLineTo segments.
                  if (numCoords - 2 >= 0) {
                     list.add(
                        new RelativeHorizontalSegment(values[0], values[1])
                     );

                     for (int i = 2; i <= numCoords - 2; i += 2) {
                        list.add(new RelativeLineTo(values[i], values[i + 1]));
                     }
                  }
                  break;
               case 'q':
                  for (int i = 0; i <= numCoords - 4; i += 4) {
                     list.add(
                        new RelativeQuadCurveSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3]
                        )
                     );
                  }
                  break;
               case 's':
                  for (int i = 0; i <= numCoords - 4; i += 4) {
                     list.add(
                        new ReflectiveRelativeCurveSegment(
                           values[i],
                           values[i + 1],
                           values[i + 2],
                           values[i + 3]
                        )
                     );
                  }
                  break;
               case 't':
                  for (int i = 0; i <= numCoords - 2; i += 2) {
                     list.add(new RelativeQuadTo(values[i], values[i + 1]));
                  }
                  break;
               case 'v':
                  for (int i = 0; i <= numCoords - 1; i++) {
                     list.add(new RelativeVerticalSegment(values[i]));
                  }
                  break;
               default:
                  // Lowercase-range letters with no case above, such as 'b' or 'x', land here.
                  throw new IllegalArgumentException("Unknown command for: " + cmd);
            }
            // Scanning resumes after the last consumed separator, at the next command letter or at
            // the end.
            index = next;
         } else {
            // With no letter found, next is already at or past end, so the outer loop stops.
            index = next;
         }
      }

      return list;
   }

   @Override
   public final String toString() {
      // Only kind 0, the matrix instance, has its own name.
      switch (this.kind) {
         case 0:
            return "Bradford";
         default:
            return super.toString();
      }
   }
}
