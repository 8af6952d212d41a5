/*
 * Decodes a five-digit UPC/EAN extension from one barcode row, starting at the end of the
 * extension's start range. Each digit is read with the L and G patterns, and the positions of
 * G-coded digits form a five-bit parity value. The index of that value in CHECK_PARITY_PATTERNS
 * must equal a weighted checksum of the digits. A valid read becomes a Result with two points
 * along the row, plus SUGGESTED_PRICE metadata when the digits encode a price.
 */
package unnamed;

import com.google.zxing.Result;
import java.util.EnumMap;

public final class UpcEanExtensionReader {
   /**
    * Index i is the G-parity bit pattern for check value i, with bit 4 for the first digit; for
    * example 24 is binary 11000, so the first two digits are G-coded.
    */
   public static final int[] CHECK_PARITY_PATTERNS = new int[]{24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
   public final StringBuilder resultBuilder;
   public final int[] counters;

   public UpcEanExtensionReader(byte variant) {
      this.counters = new int[4];
      this.resultBuilder = new StringBuilder();
   }

   public Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
      StringBuilder result = this.resultBuilder;
      // The builder and counters are reused fields, so they are reset at the start of each call.
      result.setLength(0);
      int[] counters = this.counters;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.size;
      int rowOffset = extensionStartRange[1];
      int checkParity = 0;
      int x = 0;

      // The loop stops after five digits or at the row's end; fewer than five digits makes the
      // length check below throw.
      while(x < 5 && rowOffset < end) {
         int digit = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
         // A result of 10 or more marks a G-coded digit, and taking it modulo 10 recovers the
         // digit value.
         result.append((char)(digit % 10 + 48));

         // Moves rowOffset past the digit by adding the widths of its four runs.
         for(int counter : counters) {
            rowOffset += counter;
         }

         if (digit >= 10) {
            // Digit x sets bit 4-x; for example, G parity on digits 0 and 2 gives 16+4=20, which
            // is pattern index 1.
            checkParity |= 1 << 4 - x;
         }

         if (x != 4) {
            // Between digits, the offset moves to the next set bit and then to the following unset
            // bit; after the fifth digit it stays at that digit's end.
            rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
         }

         ++x;
      }

      if (result.length() != 5) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         for(x = 0; x < 10; ++x) {
            if (checkParity == CHECK_PARITY_PATTERNS[x]) {
               // The weighted digit checksum must match the index of the parity pattern
               String digits = result.toString();
               int length = digits.length();
               int checksum = 0;

               // Digits in the second and fourth positions are weighted 3 and the rest 1, and the
               // sum is multiplied by 3 again: for 52495, (2+9)*3 + (5+4+5) = 47, then 47*3 = 141,
               // and 141 mod 10 = 1, so the parity must be pattern 20.
               for(int i = length - 2; i >= 0; i -= 2) {
                  checksum += digits.charAt(i) - 48;
               }

               checksum *= 3;

               for(int i = length - 1; i >= 0; i -= 2) {
                  checksum += digits.charAt(i) - 48;
               }

               if (checksum * 3 % 10 != x) {
                  throw NotFoundException.getNotFoundInstance();
               }

               String text = result.toString();
               EnumMap metadata;
               if (text.length() == 5) {
                  String price;
                  priceParsed: {
                     char firstChar = text.charAt(0);
                     String currencySymbol;
                     // The first digit picks the currency symbol: 0 gives a pound sign, 5 a dollar
                     // sign, and any other digit none.
                     if (firstChar == '0') {
                        currencySymbol = "£";
                     } else if (firstChar == '5') {
                        currencySymbol = "$";
                     } else {
                        currencySymbol = "";
                        if (firstChar == '9') {
                           // 90000 yields no metadata, 99990 yields "Used" and 99991 yields
                           // "0.00"; any other 9xxxx code falls through to the numeric format with
                           // no symbol.
                           switch (text) {
                              case "90000":
                                 price = null;
                                 break priceParsed;
                              case "99990":
                                 price = "Used";
                                 break priceParsed;
                              case "99991":
                                 price = "0.00";
                                 break priceParsed;
                              default:
                                 break;
                           }
                        }
                     }

                     // The last four digits are an amount in hundredths: 52495 gives 2495, which
                     // is 24 units and 95 hundredths, formatted as $24.95.
                     int rawAmount = Integer.parseInt(text.substring(1));
                     String unitsPart = String.valueOf(rawAmount / 100);
                     int hundredths = rawAmount % 100;
                     String fractionalPart;
                     if (hundredths < 10) {
                        fractionalPart = Strings.withPrefix(hundredths, "0");
                     } else {
                        fractionalPart = String.valueOf(hundredths);
                     }

                     price = new StringBuilder(currencySymbol).append(unitsPart).append('.').append(fractionalPart).toString();
                  }

                  if (price != null) {
                     metadata = new EnumMap(ResultMetadataType.class);
                     metadata.put(ResultMetadataType.SUGGESTED_PRICE, price);
                  } else {
                     metadata = null;
                  }
               } else {
                  metadata = null;
               }

               ResultPoint[] points = new ResultPoint[2];
               // The first point is the midpoint of the start range, and the second is the offset
               // just after the last digit, both on rowNumber.
               float begin = (extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
               float height = rowNumber;
               points[0] = new ResultPoint(begin, height);
               points[1] = new ResultPoint(rowOffset, height);
               Result decodeResult = new Result(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
               if (metadata != null) {
                  decodeResult.putAllMetadata(metadata);
               }

               return decodeResult;
            }
         }

         // No parity pattern matched the digits' G/L layout, so the row is rejected.
         throw NotFoundException.getNotFoundInstance();
      }
   }
}
