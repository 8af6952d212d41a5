/*
 * Packs many unrelated roles into one class: the byte kind says which role an instance plays, and
 * the two untyped fields payload and extra hold that role's state. The roles include gradient
 * colour stops, a Reed-Solomon check-value encoder, a luminance binarizer, UPC/EAN extension
 * decoding, camera opening and session callback fan-out, an image reader wrapper that tags images,
 * a socket connection, an EC key-pair builder, text edit batches and camera stream spec
 * resolution. The constructors pick kind and fill both fields. The methods close, onFailure,
 * onSuccess and toString branch on kind. Most other methods just cast payload or extra to the type
 * their role needs. A caller must therefore only call methods that match the constructor used, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Trace;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.net.Socket;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import kotlin.Lazy;

public final class SocketStreams implements ResultCallback, MeasurementSource, CallbackRegistry, Connection, ImageReaderProxy, DispatchOptions, CipherStep {
   /**
    * Shared instance of kind 0 whose payload and extra both stay null.
    */
   public static final SocketStreams EMPTY;
   /**
    * Shared kind 1 instance holding the pair (0, 0) as payload and (1, 1) as extra.
    */
   public static final SocketStreams IDENTITY;
   /**
    * Passed to findGuardPattern in decodeUpcExtension as the run widths of the guard pattern to
    * locate.
    */
   public static final int[] PATTERN_WIDTHS;
   // Selects which of the roles held by this class an instance plays.
   public byte kind;
   /**
    * Primary object of the role chosen by kind; its runtime type depends entirely on which
    * constructor set it.
    */
   public Object payload;
   /**
    * Secondary state of the role. Several methods reuse it as a lazily filled cache (binarize,
    * getVersionResources) or a one-shot slot that they clear after use (buildOutput).
    */
   public Object extra;

   static {
      EMPTY = new SocketStreams((byte)0, false);
      IDENTITY = new SocketStreams(new ValuePair(Float.valueOf(0.0F), Float.valueOf(0.0F)), new ValuePair(Float.valueOf(1.0F), Float.valueOf(1.0F)), (byte)1);
      PATTERN_WIDTHS = new int[]{1, 1, 2};
   }

   /**
    * Generic constructor: the caller picks kind and payload, and extra stays null.
    */
   public SocketStreams(
      Object value,
      byte kind
   ) {
      this.kind = kind;
      this.payload = value;
   }

   public SocketStreams(
      Object value,
      Object extraValue,
      byte kind
   ) {
      this.kind = kind;
      this.payload = value;
      this.extra = extraValue;
   }

   /**
    * Takes extra before payload, the reverse of the three-argument form; the boolean is never read
    * and only gives this overload a distinct signature.
    */
   public SocketStreams(
      Object extraValue,
      Object value,
      byte kind,
      boolean swapped
   ) {
      this.kind = kind;
      this.extra = extraValue;
      this.payload = value;
   }

   /**
    * Leaves payload and extra null; the boolean is not read and only separates this overload from
    * SocketStreams(byte).
    */
   public SocketStreams(
      byte kind,
      boolean unused
   ) {
      this.kind = kind;
   }

   /**
    * Kind 16 layout role: the policy is wrapped in a state object that getCameraInfo and
    * setCameraInfo later read and replace, so the intrinsic-size methods always use the latest
    * policy.
    */
   public SocketStreams(
      DrawContext context,
      MeasurePolicy policy
   ) {
      this.kind = 16;
      this.payload = context;
      this.extra = ResultKt.createState(policy);
   }

   /**
    * Kind 18 socket role. The Kotlin lazy in extra runs the TypedTaskRunner at most once, on the
    * first openInputStream call, and caches the InputStream it yields.
    */
   public SocketStreams(
      Socket socket
   ) {
      this.kind = 18;
      this.payload = socket;
      TypedTaskRunner runner = new TypedTaskRunner(this, (byte)0);
      this.extra = kotlin.LazyKt.lazy(runner);
   }

   /**
    * Kind 23 Reed-Solomon role. The generator list is seeded with the constant polynomial 1, so
    * index d of the list always holds the generator of degree d once correctErrors has grown it
    * that far.
    */
   public SocketStreams(
      GenericGF field
   ) {
      this.kind = 23;
      this.payload = field;
      ArrayList generators = new ArrayList();
      this.extra = generators;
      generators.add(new GenericGFPoly(field, new int[]{1}));
   }

   /**
    * Kind 10 role over a bit matrix, used by isInside and countTransitions; building the
    * RectangleDetector can throw CachedException, which this constructor passes on.
    */
   public SocketStreams(
      BitMatrix matrix
   ) throws CachedException {
      this.kind = 10;
      this.payload = matrix;
      this.extra = new RectangleDetector(matrix);
   }

   /**
    * Kind 9 zoom role: caches the sensor's active array rectangle from the camera metadata and
    * fails with NullPointerException if that entry is absent; createEndAnimation builds its crop
    * from it.
    */
   public SocketStreams(
      CameraCharacteristicsHolder holder
   ) {
      this.kind = 9;
      this.payload = holder;
      ConfigSource source = holder.metadata;
      CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
      Objects.requireNonNull(key);
      Object value = ((CameraMetadataSource)source).get(key);
      Objects.requireNonNull(value);
      this.extra = (Rect)value;
   }

   /**
    * Kind 5 role used by openCamera: the supplier yields the CameraManager on each call and the
    * device info supplies the executor.
    */
   public SocketStreams(
      Supplier managerSupplier,
      DeviceInfo deviceInfo
   ) {
      this.kind = 5;
      Objects.requireNonNull(managerSupplier);
      Objects.requireNonNull(deviceInfo);
      this.payload = managerSupplier;
      this.extra = deviceInfo;
   }

   /**
    * Kind 24 role for resolveStreamSpecs. extra starts null, and that method needs it to hold a
    * CombinationRegistry whenever there are attached or new use cases.
    */
   public SocketStreams(CaptureConfig config) {
      this.kind = 24;
      this.payload = config;
      this.extra = null;
   }

   /**
    * Kind 14 gradient stops: colours and positions are copied into parallel int and float arrays.
    * positions needs at least as many elements as colors, and a null element fails when it is
    * unboxed.
    */
   public SocketStreams(
      ArrayList colors,
      ArrayList positions
   ) {
      this.kind = 14;
      int size = colors.size();
      this.payload = new int[size];
      this.extra = new float[size];

      // Index i pairs the i-th colour with the i-th position; a list of three colours gives arrays
      // of length three.
      for (int i = 0; i < size; i++) {
         ((int[])this.payload)[i] = (Integer)colors.get(i);
         ((float[])this.extra)[i] = (Float)positions.get(i);
      }
   }

   /**
    * Two stops: the start colour at position 0 and the end colour at position 1.
    */
   public SocketStreams(
      int startColor,
      int endColor
   ) {
      this.kind = 14;
      this.payload = new int[]{startColor, endColor};
      this.extra = new float[]{0.0F, 1.0F};
   }

   /**
    * Three evenly spaced stops at 0, 0.5 and 1, with the centre colour at the midpoint.
    */
   public SocketStreams(
      int startColor,
      int centerColor,
      int endColor
   ) {
      this.kind = 14;
      this.payload = new int[]{startColor, centerColor, endColor};
      this.extra = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 17 named byte blob: bytes must be non-null, while name is stored as given.
    */
   public SocketStreams(
      String name,
      byte[] bytes
   ) {
      this.kind = 17;
      Objects.requireNonNull(bytes);
      this.payload = name;
      this.extra = bytes;
   }

   /**
    * Kind 4 fixed-size writer: the ByteWriter fills the very array kept in extra, and createBuffer
    * later wraps that same array.
    */
   public SocketStreams(int capacity) {
      this.kind = 4;
      byte[] buffer = new byte[capacity];
      this.extra = buffer;
      Logger logger = CodedOutput.logger;
      this.payload = new ByteWriter(buffer, capacity);
   }

   /**
    * Builds the default state for a few kinds; any kind not listed gets the two UPC/EAN extension
    * readers used by decodeUpcExtension.
    */
   public SocketStreams(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.payload = new CaptureSessionState();
            this.extra = ComposeUtils.wrapObject(DefaultLists.DEFAULT);
            return;
         case 7:
            this.payload = EmptySets.INSTANCE;
            this.extra = EmptyMap.INSTANCE;
            return;
         case 12:
            this.payload = null;
            this.extra = null;
            return;
         case 15:
            this.payload = new Object();
            this.extra = new ArrayList();
            return;
         case 17:
            this.payload = "";
            this.extra = new byte[0];
            return;
         default:
            // decodeUpcExtension keeps this reader in payload as the two-digit fallback and tries
            // the reader in extra first.
            this.payload = new UpcEanExtensionReader((byte)1);
            this.extra = new UpcEanExtensionReader((byte)0);
      }
   }

   /**
    * Pushes a point one unit away from the centre on each axis; a coordinate equal to the centre
    * moves in the positive direction. Example: (5, 3) with centre (4, 4) becomes (6, 2).
    */
   public static FloatPoint offsetOutward(
      FloatPoint point,
      float centerX,
      float centerY
   ) {
      float x = point.x;
      float y = point.y;
      float newX = x < centerX ? x - 1.0F : x + 1.0F;
      float newY = y < centerY ? y - 1.0F : y + 1.0F;
      return new FloatPoint(newX, newY);
   }

   /**
    * Returns the first of divisions+1 equal steps from from toward to. Example: (0, 0) to (10, 20)
    * with divisions 1 gives (5, 10). A divisions value of -1 divides by zero and yields infinite
    * or NaN coordinates.
    */
   public static FloatPoint interpolatePoint(
      FloatPoint from,
      FloatPoint to,
      int divisions
   ) {
      float toX = to.x;
      float fromX = from.x;
      float parts = divisions + 1;
      float toY = to.y;
      float fromY = from.y;
      return new FloatPoint(fromX + (toX - fromX) / parts, fromY + (toY - fromY) / parts);
   }

   /**
    * Wraps an acquired image with its size, its timestamp and the tags of the pending processing
    * request; a null image (none available) gives null.
    */
   public final SizedImageSurface buildOutput(ImageProxy image) {
      if (image == null) {
         return null;
      } else {
         TagMap tags;
         // extra holds the pending ProcessingRequest, if any. Without one, the image is tagged
         // with the empty tag map.
         if ((ProcessingRequest)this.extra == null) {
            tags = TagMap.EMPTY;
         } else {
            ProcessingRequest request = (ProcessingRequest)this.extra;
            // Only the first tag value is used, and a request with an empty tagValues list throws
            // here.
            Pair pair = new Pair(request.tagKey, request.tagValues.get(0));
            TagMap empty = TagMap.EMPTY;
            ArrayMap map = new ArrayMap();
            map.put((String)pair.first, pair.second);
            tags = new TagMap(map);
         }

         // Clearing the slot means a request tags only the next image built here; later images get
         // empty tags until a new request is stored.
         this.extra = null;
         // The reported size takes the image width as its width and the image height as its
         // height.
         Size size = new Size(image.getWidth(), image.getHeight());
         // The timestamp comes from the image's own info, not from the request.
         FileStreamSource info = new FileStreamSource(null, tags, image.getImageInfo().getTimestamp());
         return new SizedImageSurface(image, size, new DelegatingChannel(info));
      }
   }

   /**
    * Finds the extension guard pattern, then tries the reader in extra first and falls back to
    * decoding a two-digit extension directly with the reader in payload.
    */
   public final TaggedPayload decodeUpcExtension(
      int rowNumber, int rowOffset, BitVector row
   ) throws CachedException {
      // Scratch run counters that findGuardPattern fills; range[0] and range[1] are the guard's
      // start and end columns in the row.
      int[] guardCounters = new int[3];
      int[] range = UpcEanPatterns.findGuardPattern(row, rowOffset, false, PATTERN_WIDTHS, guardCounters);

      try {
         return ((UpcEanExtensionReader)this.extra).decodeRow(rowNumber, row, range);
      } catch (BaseException e) {
         // Fall back to the two-digit extension.
         UpcEanExtensionReader twoDigitReader = (UpcEanExtensionReader)this.payload;
         // The fallback reuses the reader's builder and counters, so both are reset here to drop
         // state left over from an earlier call.
         StringBuilder result = twoDigitReader.resultBuilder;
         result.setLength(0);
         int[] counters = twoDigitReader.counters;
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         // Digits are read from the end of the guard onward and must stop at the row's end.
         int end = row.size;
         int offset = range[1];
         int checkParity = 0;

         // Decodes at most two digits; each digit advances offset by the summed widths of its four
         // runs.
         for (int x = 0; x < 2 && offset < end; x++) {
            int bestMatch = UpcEanPatterns.decodeDigit(row, counters, offset, UpcEanPatterns.DIGIT_PATTERNS);
            // bestMatch modulo 10 is the digit, turned into its ASCII character by adding 48.
            result.append((char)(bestMatch % 10 + 48));
            for (int counter : counters) {
               offset += counter;
            }

            // A match index of 10 or more sets a parity bit: bit 1 for the first digit, bit 0 for
            // the second.
            if (bestMatch >= 10) {
               checkParity |= 1 << 1 - x;
            }

            if (x != 1) {
               // Skips to the next set bit of the separator and then to the next clear bit after
               // it, where the second digit begins.
               offset = row.nextClearBit(row.nextSetBit(offset));
            }
         }

         // Fewer than two digits (the row ran out) is a failure.
         if (result.length() != 2) {
            throw CachedException.getCached();
         } else if (Integer.parseInt(result.toString()) % 4 != checkParity) {
            throw CachedException.getCached();
         } else {
            String text = result.toString();
            EnumMap<ResultMetadataType, Object> metadata;
            if (text.length() != 2) {
               metadata = null;
            } else {
               metadata = new EnumMap<>(ResultMetadataType.class);
               // The issue number is stored as a parsed integer, so "05" becomes 5.
               metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(text));
            }

            FloatPoint[] points = new FloatPoint[2];
            // The result spans from the middle of the guard to the column just past the last
            // digit, both on the given row.
            float center = (range[0] + range[1]) / 2.0F;
            float rowPosition = (float)rowNumber;
            points[0] = new FloatPoint(center, rowPosition);
            points[1] = new FloatPoint((float)offset, rowPosition);
            CodeFormat format = CodeFormat.UPC_EAN_EXTENSION;
            TaggedPayload payloadResult = new TaggedPayload(text, null, points, format);
            if (metadata != null) {
               payloadResult.mergeAttributes(metadata);
            }

            return payloadResult;
         }
      }
   }

   // Writes the Reed-Solomon check values for the data part into the tail of toEncode.
   public final void correctErrors(
      int ecBytes, int[] toEncode
   ) {
      // toEncode holds the data values followed by ecBytes slots, and this method overwrites those
      // slots. Failures go through Errors.illegalArgument or KeyProtoSerializer.fail instead of
      // returning a flag.
      GenericGF field = (GenericGF)this.payload;
      if (ecBytes != 0) {
         int dataBytes = toEncode.length - ecBytes;
         if (dataBytes > 0) {
            ArrayList generators = (ArrayList)this.extra;
            // Grows the cached generator list up to degree ecBytes. Each new degree d is the
            // previous generator times (x + expTable[d-1], shifted by one when generatorBaseOne is
            // set), so results are computed once per degree and reused across calls.
            if (ecBytes >= generators.size()) {
               GenericGFPoly last = (GenericGFPoly)generators.get(generators.size() - 1);

               for (int degree = generators.size(); degree <= ecBytes; degree++) {
                  int[] coefficients = new int[2];
                  coefficients[0] = 1;
                  int index = degree - 1 + (field.generatorBaseOne ? 1 : 0);
                  coefficients[1] = field.expTable[index];
                  last = last.multiply(new GenericGFPoly(field, coefficients));
                  generators.add(last);
               }
            }

            // List index equals degree, so this is the generator of degree ecBytes.
            GenericGFPoly generator = (GenericGFPoly)generators.get(ecBytes);
            int[] infoCoefficients = new int[dataBytes];
            System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
            if (dataBytes != 0) {
               // Leading zero data values are stripped before division, and an all-zero data part
               // becomes the single polynomial 0.
               if (dataBytes > 1 && infoCoefficients[0] == 0) {
                  int firstNonZero = 1;
                  while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                     firstNonZero++;
                  }

                  if (firstNonZero == dataBytes) {
                     infoCoefficients = new int[]{0};
                  } else {
                     int length = dataBytes - firstNonZero;
                     int[] trimmed = new int[length];
                     System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, length);
                     infoCoefficients = trimmed;
                  }
               }

               // A negative ecBytes goes to KeyProtoSerializer.fail instead of being used as an
               // array size.
               if (ecBytes >= 0) {
                  int length = infoCoefficients.length;
                  // Appending ecBytes zero coefficients multiplies the data polynomial by
                  // x^ecBytes, so the remainder of the division is the check polynomial.
                  int[] shifted = new int[length + ecBytes];
                  for (int i = 0; i < length; i++) {
                     shifted[i] = field.multiply(infoCoefficients[i], 1);
                  }

                  GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                  if (field.equals(generator.field)) {
                     if (!generator.isZero()) {
                        GenericGFPoly quotient = field.zero;
                        // The leading coefficient's inverse lets each step scale the generator so
                        // that it cancels the remainder's top term.
                        int inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()));

                        // Polynomial long division: each pass removes the current top term of the
                        // remainder until its degree falls below the generator's.
                        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
                           int degreeDifference = remainder.getDegree() - generator.getDegree();
                           int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                           GenericGFPoly term = generator.multiplyByMonomial(degreeDifference, scale);
                           quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
                           remainder = remainder.addOrSubtract(term);
                        }

                        int[] coefficients = new GenericGFPoly[]{quotient, remainder}[1].coefficients;
                        // The remainder can have fewer than ecBytes coefficients once its leading
                        // zeros are dropped. Example: ecBytes 4 with a three-coefficient remainder
                        // writes one zero at dataBytes, then the three values after it.
                        int zeroCount = ecBytes - coefficients.length;

                        for (int i = 0; i < zeroCount; i++) {
                           toEncode[dataBytes + i] = 0;
                        }

                        System.arraycopy(coefficients, 0, toEncode, dataBytes + zeroCount, coefficients.length);
                        return;
                     }

                     Errors.illegalArgument("Divide by 0");
                     return;
                  }

                  Errors.illegalArgument("GenericGFPolys do not have same GenericGF field");
                  return;
               }

               KeyProtoSerializer.fail();
               return;
            }

            KeyProtoSerializer.fail();
            return;
         }

         Errors.illegalArgument("No data bytes provided");
         return;
      }

      Errors.illegalArgument("No error correction bytes");
   }

   // Small images use one global histogram threshold, larger ones a threshold per 8x8 block.
   public final BitMatrix binarize() throws CachedException {
      // Results are cached twice: in extra for this instance and in holder.result for every
      // instance sharing the holder, so the thresholding runs at most once per holder.
      BitMatrix cached = (BitMatrix)this.extra;
      if (cached == null) {
         StateHolder holder = (StateHolder)this.payload;
         BitMatrix result = (BitMatrix)holder.result;
         if (result == null) {
            SourceBuffer source = (SourceBuffer)holder.source;
            int width = source.width;
            int height = source.height;
            // Below 40 pixels in either dimension there are too few 8x8 blocks for the local
            // method.
            if (width < 40 || height < 40) {
               result = new BitMatrix(width, height);
               if (((byte[])holder.buffer).length < width) {
                  holder.buffer = new byte[width];
               }

               int[] buckets = (int[])holder.buckets;
               for (int i = 0; i < 32; i++) {
                  buckets[i] = 0;
               }

               // Builds a 32-bucket histogram (luminance >> 3) from four sample rows at 1/5 to 4/5
               // of the height, over the middle three fifths of each row. Example: height 30
               // samples rows 6, 12, 18 and 24.
               for (int y = 1; y < 5; y++) {
                  byte[] row = source.getRow(height * y / 5, (byte[])holder.buffer);
                  int right = width * 4 / 5;

                  for (int x = width / 5; x < right; x++) {
                     buckets[(row[x] & 0xff) >> 3]++;
                  }
               }

               // The global path marks pixels strictly darker than the estimated black point.
               int blackPoint = StateHolder.estimateBlackPoint(buckets);
               byte[] luminances = source.getMatrix();

               for (int y = 0; y < height; y++) {
                  int offset = y * width;

                  for (int x = 0; x < width; x++) {
                     if ((luminances[offset + x] & 0xff) < blackPoint) {
                        result.set(x, y);
                     }
                  }
               }

               holder.result = result;
            } else {
               byte[] luminances = source.getMatrix();
               // Block counts round up: a width of 50 gives 6 full blocks plus one partial, so 7.
               int subWidth = width >> 3;
               if ((width & 7) != 0) {
                  subWidth++;
               }

               int subHeight = height >> 3;
               if ((height & 7) != 0) {
                  subHeight++;
               }

               // The last block in a row or column is moved back so it ends at the image edge and
               // overlaps its neighbour; this path is only reached with both sides at least 40.
               int maxYOffset = height - 8;
               int maxXOffset = width - 8;
               int[] dimensions = new int[2];
               dimensions[1] = subWidth;
               dimensions[0] = subHeight;
               // One black point per 8x8 block, indexed [blockRow][blockColumn].
               int[][] blackPoints = (int[][])Array.newInstance(int.class, dimensions);

               for (int y = 0; y < subHeight; y++) {
                  int yoffset = y << 3;
                  if (yoffset > maxYOffset) {
                     yoffset = maxYOffset;
                  }

                  for (int x = 0; x < subWidth; x++) {
                     int xoffset = x << 3;
                     if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                     }

                     int offset = yoffset * width + xoffset;
                     int sum = 0;
                     int max = 0;
                     int min = 255;

                     // offset advances one image row per pass; when the contrast branch below
                     // finishes the block, yy reaches 8 and this loop ends.
                     for (int yy = 0; yy < 8; yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                           int pixel = luminances[offset + xx] & 0xff;
                           sum += pixel;
                           if (pixel < min) {
                              min = pixel;
                           }

                           if (pixel > max) {
                              max = pixel;
                           }
                        }

                        if (max - min > 24) {
                           // Enough contrast: only the sum of the remaining rows is needed.
                           for (yy++, offset += width; yy < 8; yy++, offset += width) {
                              for (int xx = 0; xx < 8; xx++) {
                                 sum += luminances[offset + xx] & 0xff;
                              }
                           }
                        }
                     }

                     // sum >> 6 divides by the 64 pixels of the block, giving its mean luminance.
                     int average = sum >> 6;
                     // A flat block (range of 24 or less) is treated as background: its point is
                     // half its minimum, raised to the weighted neighbour mean (left counted
                     // twice, above, above-left) when the minimum is below that mean.
                     if (max - min <= 24) {
                        average = min / 2;
                        if (y > 0 && x > 0) {
                           int[] previousRow = blackPoints[y - 1];
                           int above = previousRow[x];
                           int[] currentRow = blackPoints[y];
                           int left = x - 1;
                           int averageNeighbor = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                           if (min < averageNeighbor) {
                              average = averageNeighbor;
                           }
                        }
                     }

                     blackPoints[y][x] = average;
                  }
               }

               result = new BitMatrix(width, height);

               for (int y = 0; y < subHeight; y++) {
                  int yoffset = y << 3;
                  if (yoffset > maxYOffset) {
                     yoffset = maxYOffset;
                  }

                  // Centres a 5x5 window of blocks on this block, clamped so it stays inside the
                  // grid. Example: with 5 block rows, top is 2 for every row.
                  int top = y < 2 ? 2 : Math.min(y, subHeight - 3);

                  for (int x = 0; x < subWidth; x++) {
                     int xoffset = x << 3;
                     if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                     }

                     int lastColumn = subWidth - 3;
                     int left;
                     if (x < 2) {
                        left = 2;
                     } else {
                        left = Math.min(x, lastColumn);
                     }

                     int sum = 0;
                     for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                     }

                     // Mean of the 25 block points; unlike the global path, pixels equal to this
                     // threshold are also marked.
                     int average = sum / 25;
                     int offset = yoffset * width + xoffset;

                     for (int yy = 0; yy < 8; yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                           if ((luminances[offset + xx] & 0xff) <= average) {
                              result.set(xoffset + xx, yoffset + yy);
                           }
                        }
                     }
                  }
               }

               holder.result = result;
            }
         }

         this.extra = result;
         return result;
      }

      return cached;
   }

   /**
    * Thresholds one row with a histogram of that row alone. The passed vector is reused when it is
    * wide enough (its words are cleared first), otherwise a new one of the image width is
    * returned.
    */
   public final BitVector getBlackRow(
      BitVector row, int y
   ) throws CachedException {
      StateHolder holder = (StateHolder)this.payload;
      int[] buckets = (int[])holder.buckets;
      SourceBuffer source = (SourceBuffer)holder.source;
      int width = source.width;
      if (row.size < width) {
         row = new BitVector(width);
      } else {
         int length = row.words.length;
         for (int i = 0; i < length; i++) {
            row.words[i] = 0;
         }
      }

      if (((byte[])holder.buffer).length < width) {
         holder.buffer = new byte[width];
      }

      // The bucket array is shared through the holder, so it is zeroed before each histogram.
      for (int i = 0; i < 32; i++) {
         buckets[i] = 0;
      }

      byte[] luminances = source.getRow(y, (byte[])holder.buffer);

      for (int x = 0; x < width; x++) {
         buckets[(luminances[x] & 0xff) >> 3]++;
      }

      int blackPoint = StateHolder.estimateBlackPoint(buckets);
      // Rows narrower than 3 pixels have no neighbours to sharpen against and use the plain
      // threshold.
      if (width < 3) {
         for (int x = 0; x < width; x++) {
            if ((luminances[x] & 0xff) < blackPoint) {
               row.set(x);
            }
         }
      } else {
         int left = luminances[0] & 0xff;
         int center = luminances[1] & 0xff;

         // The first and last pixels are never marked. Example: left 100, centre 60, right 100
         // gives (240 - 200) / 2 = 20, marked if the black point is above 20.
         for (int x = 1; x < width - 1; x++) {
            int right = luminances[x + 1] & 0xff;
            // Sharpen the centre pixel against its neighbours before comparing.
            if ((center * 4 - left - right) / 2 < blackPoint) {
               row.set(x);
            }

            left = center;
            center = right;
         }
      }

      return row;
   }

   public final ByteWriter getWriter() {
      return (ByteWriter)this.payload;
   }

   /**
    * Under the instance lock, returns the held library after calling its retain method, or null
    * when none is held.
    */
   public final FrameworkLibrary acquireResource() {
      synchronized (this) {
         FrameworkLibrary library = (FrameworkLibrary)this.payload;
         if (library != null) {
            library.retain();
            return library;
         }
      }

      return null;
   }

   public final KeyMaterial getConfig() {
      return (KeyMaterial)this.extra;
   }

   /**
    * Reads the policy currently stored in the state created by the layout constructor.
    */
   public final MeasurePolicy getCameraInfo() {
      return (MeasurePolicy)((MutableState)this.extra).getValue();
   }

   public final String getName() {
      return (String)this.payload;
   }

   public final byte[] getBytes() {
      return (byte[])this.extra;
   }

   /**
    * Returns the cached map of version to resource path when present; otherwise scans the bundled
    * framework resources once under the lock and caches the result in extra.
    */
   public final Map getVersionResources() {
      HashMap resources = (HashMap)this.extra;
      if (resources != null) {
         return resources;
      }

      synchronized (this) {
         HashMap found = new HashMap();
         int limit = 36;

         // Checks versions 23 through 35. Finding the last version in range raises the limit by
         // one, so a run of consecutive newer versions keeps the scan going: if 35 exists, 36 is
         // checked too.
         for (int version = 23; version < limit; version++) {
            Class<SocketStreams> type = SocketStreams.class;
            String path = "/frameworks/android/android-" + version + ".apk";
            InputStream stream = type.getResourceAsStream(path);
            if (stream != null) {
               // The stream is only opened to check that the resource exists.
               try {
                  stream.close();
               } catch (IOException e) {
               }

               found.put(version, path);
               if (version + 1 == limit) {
                  limit++;
               }
            }
         }

         this.extra = found;
         return found;
      }
   }

   public final SessionState2 getFactory() {
      return (SessionState2)this.payload;
   }

   /**
    * True when x lies in [0, width - 1] and y lies in (0, height - 1]; a y of exactly 0 counts as
    * outside.
    */
   public final boolean isInside(FloatPoint point) {
      float x = point.x;
      if (x >= 0.0F) {
         BitMatrix image = (BitMatrix)this.payload;
         if (x <= (float)(image.width - 1)) {
            float y = point.y;
            if (y > 0.0F && y <= (float)(image.height - 1)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Loads the framework resource for one version and returns a loaded library named after the
    * file. A version missing from getVersionResources fails through Preconditions2.fail.
    */
   public final FrameworkLibrary loadDictionary(int version) throws IOException {
      Map resources = this.getVersionResources();
      String path = (String)resources.get(version);
      if (path != null) {
         // Character 47 is '/' and 46 below is '.'. Example: "/frameworks/android/android-30.apk"
         // yields the name "android-30".
         int lastSlash = path.lastIndexOf(47);
         if (lastSlash < 0) {
            lastSlash = path.lastIndexOf(File.separatorChar);
         }

         String name;
         if (lastSlash > 0) {
            name = path.substring(lastSlash + 1);
         } else {
            name = path;
         }

         int lastDot = name.lastIndexOf(46);
         if (lastDot >= 0) {
            name = name.substring(0, lastDot);
         }

         InputStream input = ClipboardHelper.class.getResourceAsStream(path);
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         // The read buffer starts at 1,024,000 bytes and grows by that amount each time a read
         // fills it completely, until it reaches 10,240,000 bytes.
         byte[] buffer = new byte[1024000];

         while (true) {
            int read = input.read(buffer, 0, buffer.length);
            if (read < 0) {
               break;
            }

            output.write(buffer, 0, read);
            int length = buffer.length;
            if (read == length && length < 10240000) {
               buffer = new byte[length + 1024000];
            }
         }

         input.close();
         output.close();
         byte[] data = output.toByteArray();
         ByteArraySource source = new ByteArraySource(data);
         Archive archive = new ArchiveReader(source, (byte)0).read();
         FrameworkLibrary library = new FrameworkLibrary(name, archive);
         library.load();
         return library;
      } else {
         Preconditions2.fail(StringFormat.concat(version, "No resource found for version: "));
         return null;
      }
   }

   /**
    * All four intrinsic queries pass the context's measure scope and children to the current
    * policy. This one returns the policy's maximum intrinsic height for the given width.
    */
   public final int getMaxValue(int width) {
      MeasurePolicy policy = this.getCameraInfo();
      DrawContext context = (DrawContext)this.payload;
      return policy.maxIntrinsicHeight(context.layoutData.measureScope, context.getChildren(), width);
   }

   /**
    * Returns the policy's maximum intrinsic width for the given height.
    */
   public final int getMinValue(int height) {
      MeasurePolicy policy = this.getCameraInfo();
      DrawContext context = (DrawContext)this.payload;
      return policy.maxIntrinsicWidth(context.layoutData.measureScope, context.getChildren(), height);
   }

   /**
    * Returns the policy's minimum intrinsic height for the given width.
    */
   public final int getMinIntrinsicHeight(int width) {
      MeasurePolicy policy = this.getCameraInfo();
      DrawContext context = (DrawContext)this.payload;
      return policy.minIntrinsicHeight(context.layoutData.measureScope, context.getChildren(), width);
   }

   /**
    * Returns the policy's minimum intrinsic width for the given height.
    */
   public final int getStepSize(int height) {
      MeasurePolicy policy = this.getCameraInfo();
      DrawContext context = (DrawContext)this.payload;
      return policy.minIntrinsicWidth(context.layoutData.measureScope, context.getChildren(), height);
   }

   /**
    * Forwards the event to every registered session callback in list order, passing the session in
    * payload; cameraId is only checked for null.
    */
   public final void notifyClosed(String cameraId) {
      Objects.requireNonNull(cameraId);
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((CameraCallbackList)this.extra).callbacks) {
         callback.onClosed((CaptureSessionState)this.payload);
      }
   }

   public final void notifyConfigureFailed(String cameraId) {
      Objects.requireNonNull(cameraId);
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((CameraCallbackList)this.extra).callbacks) {
         callback.onConfigureFailed((CaptureSessionState)this.payload);
      }
   }

   public final void notifyConfigured(String cameraId) {
      Objects.requireNonNull(cameraId);
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((CameraCallbackList)this.extra).callbacks) {
         callback.onConfigured((CaptureSessionState)this.payload);
      }
   }

   /**
    * Opens the camera through the supplied manager with the device info's lazily created executor.
    * The trace section is ended in finally, so it closes even when openCamera throws.
    */
   public final void openCamera(
      String cameraId,
      CameraDevice.StateCallback callback
   ) throws CameraAccessException {
      CameraManager manager = (CameraManager)((Supplier)this.payload).get();
      String section = CameraIds.format(cameraId) + "#openCamera";

      try {
         Trace.beginSection(section);
         Executor executor = (Executor)((DeviceInfo)this.extra).lazyExecutor.getValue();
         Objects.requireNonNull(executor);
         manager.openCamera(cameraId, executor, callback);
      } finally {
         Trace.endSection();
      }
   }

   /**
    * setExtra and setPayload fill in the private value and the public key that buildKeyPair needs.
    */
   public final void setExtra(ValueWrapper privateValue) {
      this.extra = privateValue;
   }

   public final void setPayload(PublicKeyProto publicKey) {
      this.payload = publicKey;
   }

   @Override
   public final int getWidth() {
      return ((ImageReaderOwner)this.payload).getWidth();
   }

   @Override
   public final int getHeight() {
      return ((ImageReaderOwner)this.payload).getHeight();
   }

   // Walks the line between both points (Bresenham) and counts colour changes along it.
   public final int countTransitions(FloatPoint from, FloatPoint to) {
      // Coordinates are truncated to ints, and the end y is clamped to the last image row.
      int fromX = (int)from.x;
      int fromY = (int)from.y;
      int toX = (int)to.x;
      BitMatrix image = (BitMatrix)this.payload;
      int height = image.height;
      int xstep = 1;
      int toY = Math.min(height - 1, (int)to.y);
      int dy = Math.abs(toY - fromY);
      int dx = Math.abs(toX - fromX);
      int transitions = 0;
      boolean steep = dy > dx;
      // For steep lines x and y are swapped, so the loop always steps along the longer axis; reads
      // below swap back.
      if (steep) {
         int swap = fromX;
         fromX = fromY;
         fromY = swap;
         swap = toX;
         toX = toY;
         toY = swap;
      }

      int deltaX = Math.abs(toX - fromX);
      int deltaY = Math.abs(toY - fromY);
      // Bresenham error term. Example: (0, 0) to (4, 1) gives deltaX 4 and deltaY 1; y steps to 1
      // at x = 2, and x = 4 itself is not sampled.
      int error = -deltaX / 2;
      int ystep = fromY < toY ? 1 : -1;
      if (fromX >= toX) {
         xstep = -1;
      }

      boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);

      for (int x = fromX, y = fromY; x != toX; x += xstep) {
         boolean isBlack = image.get(steep ? y : x, steep ? x : y);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += deltaY;
         if (error > 0) {
            // Stops early when y would step past the end row.
            if (y == toY) {
               return transitions;
            }

            y += ystep;
            error -= deltaX;
         }
      }

      return transitions;
   }

   /**
    * rethrowUnchecked rethrows any failure from getOutputStream, including IOException, unchanged
    * and without wrapping.
    */
   @Override
   public final OutputStream openOutputStream() {
      try {
         Socket socket = (Socket)this.payload;
         return socket.getOutputStream();
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   public final void setCameraInfo(MeasurePolicy policy) {
      ((MutableState)this.extra).setValue(policy);
   }

   /**
    * Kind 18 closes the socket and ignores failures; every other kind closes the wrapped image
    * reader.
    */
   @Override
   public final void close() {
      switch (this.kind) {
         case 18:
            // Closing the socket is best effort.
            try {
               ((Socket)this.payload).close();
            } catch (Throwable e) {
            }
            return;
         default:
            ((ImageReaderOwner)this.payload).close();
      }
   }

   /**
    * Returns the camera's maximum digital zoom, using 1.0 when the metadata lacks it or reports
    * zero.
    */
   @Override
   public final float getMinimum() {
      ConfigSource source = ((CameraCharacteristicsHolder)this.payload).metadata;
      CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
      Objects.requireNonNull(key);
      Object fallback = 1.0F;
      CameraMetadataSource metadata = (CameraMetadataSource)source;
      Object value = metadata.get(key);
      Float maxZoom = (Float)(value != null ? value : fallback);
      float ratio = maxZoom;
      // True only for zero or values within two ulps of it, which are replaced by 1.0 with a
      // warning.
      if (Math.abs(ratio) < Math.ulp(Math.abs(ratio)) * 2.0) {
         if (Log2.isLoggable(5, "CXCP")) {
            Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
         }

         return 1.0F;
      } else {
         return maxZoom;
      }
   }

   /**
    * The object in payload serves as the lock shared with addCallback and notifyMatching.
    */
   @Override
   public final void clearCallbacks() {
      synchronized (this.payload) {
         ArrayList entries = (ArrayList)this.extra;
         int size = entries.size();

         for (int i = 0; i < size; i++) {
            CallbackEntry entry = (CallbackEntry)entries.get(i);
            // Each engine is told its entry was removed before the entry's surface is released,
            // and then the list is emptied.
            entry.engine.onRemoved(entry.id, null);
            entry.surface.release();
         }

         ((ArrayList)this.extra).clear();
      }
   }

   @Override
   public final ImageProxy acquireLatestImage() {
      return this.buildOutput(((ImageReaderOwner)this.payload).acquireLatestImage());
   }

   /**
    * Releases the passed surface once for each entry whose surface equals it; no entries are
    * removed.
    */
   @Override
   public final void notifyMatching(DeferrableSurface surface) {
      synchronized (this.payload) {
         ArrayList entries = (ArrayList)this.extra;
         int size = entries.size();

         for (int i = 0; i < size; i++) {
            CallbackEntry entry = (CallbackEntry)entries.get(i);
            if (Objects2.areEqual(entry.surface, surface)) {
               surface.release();
            }
         }
      }
   }

   @Override
   public final Surface getSurface() {
      return ((ImageReaderOwner)this.payload).getSurface();
   }

   /**
    * The delegate is always asked with a null index. When the sink has a current node, the child
    * nodes from that node to its end are collected using the passed index and placed before the
    * delegate's list.
    */
   @Override
   public final List filterByIndex(Integer index) {
      List list = ((DispatchOptions)this.payload).filterByIndex(null);
      ResponseSink sink = (ResponseSink)this.extra;
      int current = sink.currentIndex;
      if (current < 0) {
         return list;
      } else {
         return CollectionFlattenKt.plus(AppUtilities.collectChildNodesFrom(sink, index, current, sink.endOf(current, sink.nodes)), list);
      }
   }

   @Override
   public final int getImageFormat() {
      return ((ImageReaderOwner)this.payload).getImageFormat();
   }

   /**
    * The first call triggers the lazy set up by the socket constructor; later calls return the
    * same stream.
    */
   @Override
   public final InputStream openInputStream() {
      return (InputStream)((Lazy)this.extra).getValue();
   }

   /**
    * Entries are appended under the payload lock, so they stay in insertion order for
    * clearCallbacks.
    */
   @Override
   public final void addCallback(
      int id, DeferrableSurface surface, Engine engine
   ) {
      Objects.requireNonNull(surface);
      synchronized (this.payload) {
         ((ArrayList)this.extra).add(new CallbackEntry(id, surface, engine));
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      switch (this.kind) {
         // Only a failure of the request currently being processed changes state; a stale request
         // is ignored.
         case 8: {
            Threads.checkMainThread();
            ProcessingRequest request = (ProcessingRequest)this.payload;
            CaptureNodeState state = (CaptureNodeState)this.extra;
            if (request == (ProcessingRequest)state.currentRequest) {
               Log2.log("CaptureNode", "request aborted, id=" + ((ProcessingRequest)state.currentRequest).requestId);
               // Clearing the input holder's slot means the next image it builds carries no tags
               // from the aborted request.
               SocketStreams holder = (SocketStreams)state.inputHolder;
               if (holder != null) {
                  holder.extra = null;
               }

               state.currentRequest = null;
            }
            return;
         }
         case 11: {
            int target = ((SizeState2)this.payload).target;
            // A cancellation on target 2 only goes through the debug-level log check; any other
            // failure is logged with its target and error.
            if (target == 2 && error instanceof CancellationException) {
               Log2.isLoggable(3, "DualSurfaceProcessorNode");
            } else {
               Log2.logFailure("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + MeshControls.describe(target), error);
            }
            return;
         }
         case 25:
            // An AbortException cancels the future without interrupting it; any other error
            // completes the handle with null, as a success does.
            if (error instanceof AbortException) {
               Checks.verify(null, ((ListenableFuture)this.extra).cancel(false));
            } else {
               Checks.verify(null, ((CompletionHandle)this.payload).set(null));
            }
            return;
         default: {
            SubmitRequest request = (SubmitRequest)this.extra;
            SessionResult result = (SessionResult)this.payload;
            // Errors on a closed session are dropped. The config ID is read from the first capture
            // config's tags and defaults to -1.
            if (!((SessionStatus)result.status).closed) {
               Object configId = ((CaptureConfigEntry)((ArrayList)result.configs).get(0)).tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY");
               int id;
               if (configId == null) {
                  id = -1;
               } else {
                  id = (Integer)configId;
               }

               StateHolder holder = request.state;
               // Capture failures are reported as they are, and other errors are wrapped in a
               // CaptureFailure with code 2 before reaching the error consumer on the main thread.
               if (error instanceof CaptureFailure) {
                  CaptureFailure failure = (CaptureFailure)error;
                  CaptureError captureError = new CaptureError(id, failure);
                  Threads.checkMainThread();
                  ((CallbackSet)holder.result).errorConsumer.accept(captureError);
               } else {
                  CaptureFailure failure = new CaptureFailure(2, "Failed to submit capture request", error);
                  CaptureError captureError = new CaptureError(id, failure);
                  Threads.checkMainThread();
                  ((CallbackSet)holder.result).errorConsumer.accept(captureError);
               }

               // The owner is completed after the error is reported, matching the success path.
               request.owner.complete();
            }
            return;
         }
      }
   }

   @Override
   public final void clearOnImageAvailableListener() {
      ((ImageReaderOwner)this.payload).clearOnImageAvailableListener();
   }

   @Override
   public final float getDefaultRatio() {
      return 1.0F;
   }

   /**
    * Kind 8 does nothing, kind 11 hands the outputs to the listener, kind 25 completes the handle
    * with null, and all other kinds complete the submit request's owner.
    */
   @Override
   public final void onSuccess(Object value) {
      switch (this.kind) {
         case 8:
            // Success needs no follow-up here.
            return;
         case 11: {
            SurfaceOutputs outputs = (SurfaceOutputs)value;
            ((SessionListener)((PipelineBuilder)this.extra).listener).onOutputs(outputs);
            return;
         }
         case 25:
            Checks.verify(null, ((CompletionHandle)this.payload).set(null));
            return;
         default:
            ((SubmitRequest)this.extra).owner.complete();
      }
   }

   /**
    * Removes the crop region from the request, so no crop is applied.
    */
   @Override
   public final RequestUpdate createStartAnimation(RequestBuilder builder) {
      Objects.requireNonNull(builder);
      return builder.remove(ListFactory.setOf(CaptureRequest.SCALER_CROP_REGION));
   }

   /**
    * The listener is wrapped together with this instance before being registered on the underlying
    * reader.
    */
   @Override
   public final void setOnImageAvailableListener(
      ImageAvailableListener listener, Executor executor
   ) {
      PictureCaptureHandler handler = new PictureCaptureHandler(this, listener, (byte)4);
      ((ImageReaderOwner)this.payload).setOnImageAvailableListener(handler, executor);
   }

   /**
    * Builds a crop at a fixed zoom ratio of 1.0, which is the whole sensor rectangle placed at
    * origin (0, 0). Example: a 4000x3000 sensor gives the crop (0, 0, 4000, 3000).
    */
   @Override
   public final RequestUpdate createEndAnimation(RequestBuilder builder) {
      Objects.requireNonNull(builder);
      Rect sensorRect = (Rect)this.extra;
      if (Math.abs(1.0F) < Math.ulp(Math.abs(1.0F)) * 2.0 && Log2.isLoggable(5, "CXCP")) {
         Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
      }

      float cropWidth = sensorRect.width() / 1.0F;
      float cropHeight = sensorRect.height() / 1.0F;
      float left = (sensorRect.width() - cropWidth) / 2.0F;
      float top = (sensorRect.height() - cropHeight) / 2.0F;
      Rect crop = new Rect((int)left, (int)top, (int)(left + cropWidth), (int)(top + cropHeight));
      Map map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, crop);
      return builder.update(map, Defaults2.defaultMode);
   }

   /**
    * Inputs of up to 64 bytes go through the cipher in payload, and longer ones through the object
    * in extra. Example: 64 bytes uses the first, 65 the second.
    */
   @Override
   public final byte[] transform(int mode, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
      if (data.length <= 64) {
         return ((DirectCipher)this.payload).transform(mode, data);
      } else {
         SessionResult result = (SessionResult)this.extra;
         return result.transform(mode, data);
      }
   }

   @Override
   public final int getMaxImages() {
      return ((ImageReaderOwner)this.payload).getMaxImages();
   }

   /**
    * Kind 3 prints the binarized matrix, or an empty string when binarizing fails; kind 28 prints
    * an XML declaration.
    */
   @Override
   public final String toString() {
      switch (this.kind) {
         case 3: {
            String text = "";
            try {
               text = this.binarize().toString();
            } catch (CachedException e) {
            }
            return text;
         }
         case 28: {
            String encoding = (String)this.payload;
            String declaration = null;
            // With neither an encoding nor a standalone flag the result is null. Example: "UTF-8"
            // and true give "<?xml version='1.0' encoding='UTF-8' standalone='true' ?>".
            if (encoding != null || (Boolean)this.extra != null) {
               StringBuilder builder = new StringBuilder("<?xml version='");
               if ((String)this.payload != null || (Boolean)this.extra != null) {
                  declaration = "1.0";
               }

               builder.append(declaration);
               builder.append("'");
               String currentEncoding = (String)this.payload;
               if (currentEncoding != null) {
                  builder.append(" encoding='");
                  builder.append(currentEncoding);
                  builder.append("'");
               }

               Boolean standalone = (Boolean)this.extra;
               if (standalone != null) {
                  builder.append(" standalone='");
                  builder.append(standalone);
                  builder.append("'");
               }

               declaration = builder.append(" ?>").toString();
            }

            return declaration;
         }
         default:
            return super.toString();
      }
   }

   @Override
   public final boolean isReleased() {
      return ((DispatchOptions)this.payload).isReleased();
   }

   /**
    * Both acquire methods pass through buildOutput, so a returned image carries the pending
    * request's tags, and a null from the reader stays null.
    */
   @Override
   public final ImageProxy acquireNextImage() {
      return this.buildOutput(((ImageReaderOwner)this.payload).acquireNextImage());
   }

   /**
    * Applies a batch of edit commands to the buffer in extra, then stores and returns a snapshot
    * of the result. Later calls compare against that stored snapshot.
    */
   public final ValueSnapshot applyEdits(List commands) {
      Command current = null;
      try {
         int size = commands.size();
         current = null;

         for (int i = 0; i < size; i++) {
            current = (Command)commands.get(i);
            // Commands run in list order; one that throws leaves the buffer with the earlier
            // commands applied.
            current.applyTo((SourceBuffer)this.extra);
         }
      } catch (Exception e) {
         // The failure message records the buffer length, composition and selection, then lists
         // the batch, with the failing command passed along for the listing.
         StringBuilder builder = new StringBuilder();
         int length = ((Bounds)((SourceBuffer)this.extra).text).length();
         EntryTtl composition = ((SourceBuffer)this.extra).getComposition();
         SourceBuffer buffer = (SourceBuffer)this.extra;
         String selection = EntryTtl.asString(AsyncRunner.pack(buffer.width, buffer.height));
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
         builder.append('\n');
         CollectionFlattenKt.joinTo(commands, builder, "\n", new Dispatcher(current, this), 60);
         throw new RuntimeException(builder.toString(), e);
      }

      SourceBuffer buffer = (SourceBuffer)this.extra;
      String text = ((Bounds)buffer.text).toString();
      Disposable annotated = new Disposable(text);
      SourceBuffer source = (SourceBuffer)this.extra;
      long packedSelection = AsyncRunner.pack(source.width, source.height);
      EntryTtl selectionRange = new EntryTtl(packedSelection);
      EntryTtl kept = null;
      // A non-collapsed previous selection keeps the packed value as read; otherwise the selection
      // is rebuilt from its start and end.
      if (!EntryTtl.isCollapsed(((ValueSnapshot)this.payload).selection)) {
         kept = selectionRange;
      }

      long resolved;
      if (kept != null) {
         resolved = kept.packedValue;
      } else {
         resolved = AsyncRunner.pack(EntryTtl.getStart(packedSelection), EntryTtl.getEnd(packedSelection));
      }

      EntryTtl composition = ((SourceBuffer)this.extra).getComposition();
      ValueSnapshot snapshot = new ValueSnapshot(annotated, resolved, composition);
      // Storing the snapshot makes it the previous value for the next batch.
      this.payload = snapshot;
      return snapshot;
   }

   /**
    * checkFull runs first, then the whole backing array is wrapped.
    */
   public final ByteStringValue createBuffer() {
      ((ByteWriter)this.payload).checkFull();
      return new ByteStringValue((byte[])this.extra);
   }

   /**
    * Builds a key pair only when both parts are set and the private value is in the range (0,
    * curve order) and maps through EcMath.multiply to the public point; any failure reports
    * "Invalid private value" or a missing part.
    */
   public final ScopedOwner buildKeyPair() {
      PublicKeyProto publicKey = (PublicKeyProto)this.payload;
      if (publicKey == null) {
         Preconditions2.failInvalid("Cannot build without a ecdsa public key");
         return null;
      } else {
         ValueWrapper privateValue = (ValueWrapper)this.extra;
         if (privateValue == null) {
            Preconditions2.failInvalid("Cannot build without a private value");
            return null;
         } else {
            BigInteger value = (BigInteger)privateValue.value;
            ECPoint point = publicKey.publicPoint;
            CurveSpec curve = publicKey.params.curveSpec;
            BigInteger order = curve.spec.getOrder();
            if (value.signum() > 0 && value.compareTo(order) < 0) {
               if (EcMath.multiply(value, curve.spec).equals(point)) {
                  return new ScopedOwner((PublicKeyProto)this.payload, (ValueWrapper)this.extra);
               }

               Preconditions2.failInvalid("Invalid private value");
               return null;
            } else {
               Preconditions2.failInvalid("Invalid private value");
               return null;
            }
         }
      }
   }

   /**
    * Resolves a stream spec for every use case. Attached use cases keep their existing specs; new
    * ones go through size, dynamic range, session type and frame rate checks against the camera's
    * surface combinations. Failures return null after an Errors call.
    */
   public final StreamSpecResult resolveStreamSpecs(
      int cameraMode,
      CameraDetails cameraInfo,
      ArrayList newUseCases,
      ArrayList attachedUseCases,
      ConfigBundle cameraConfig,
      Range targetFrameRate,
      boolean featureCombo
   ) {
      // Shared default for the session type and surface priority lookups.
      Integer zero = 0;
      ArrayList surfaceInfos = new ArrayList();
      String cameraId = cameraInfo.getCameraId();
      Map specsByUseCase = new LinkedHashMap();
      Map useCasesBySurface = new LinkedHashMap();
      int attachedCount = attachedUseCases.size();
      int index = 0;

      // Each attached use case must already have a spec and a resolution; it is turned into an
      // AttachedSurfaceInfo mapped back to its use case.
      while (index < attachedCount) {
         UseCaseItem useCase = (UseCaseItem)attachedUseCases.get(index);
         index++;
         StreamSpec spec = useCase.attachedSpec;
         if (spec == null) {
            Errors.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
            return null;
         }

         CombinationRegistry registry = (CombinationRegistry)this.extra;
         if (registry == null) {
            Errors.illegalState("Required value was null.");
            return null;
         }

         int inputFormat = useCase.currentConfig.getInputFormat();
         Size resolution = useCase.getAttachedResolution();
         if (resolution == null) {
            Errors.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
            return null;
         }

         CaptureKind captureKind = useCase.currentConfig.getCaptureKind();
         // checkArgument rejects unknown camera IDs; the map read happens under the registry lock,
         // and a null entry still fails below.
         boolean known = registry.combinations.containsKey(cameraId);
         Checks.checkArgument("No such camera id in supported combination list: ".concat(cameraId), known);
         SurfaceCombination combination;
         synchronized (registry.lock) {
            combination = (SurfaceCombination)registry.combinations.get(cameraId);
         }

         if (combination == null) {
            Errors.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
            return null;
         }

         SurfaceConfig surfaceConfig = combination.transformSurfaceConfig(cameraMode, inputFormat, resolution, captureKind);
         int imageFormat = useCase.currentConfig.getInputFormat();
         Size size = useCase.getAttachedResolution();
         DynamicRange dynamicRange = spec.dynamicRange;
         ArrayList captureTypes = new ArrayList();
         // A stream-sharing use case contributes the type of each child instead of its own.
         if (useCase instanceof StreamSharingUseCase) {
            for (UseCaseItem child : (HashSet<UseCaseItem>)((StreamSharingUseCase)useCase).group.children) {
               captureTypes.add(child.currentConfig.getUseCaseType());
            }
         } else {
            captureTypes.add(useCase.currentConfig.getUseCaseType());
         }

         ConfigOptions options = spec.implementationOptions;
         int sessionType = (Integer)useCase.currentConfig.retrieve(UseCaseConfig.SESSION_TYPE, zero);
         ReadableConfig config = useCase.currentConfig;
         Range unspecified = StreamSpec.UNSPECIFIED_RANGE;
         Range frameRate = (Range)config.retrieve(UseCaseConfig.TARGET_FRAME_RATE, unspecified);
         if (frameRate == null) {
            Errors.illegalArgument("Required value was null.");
            return null;
         }

         Boolean strictValue = (Boolean)useCase.currentConfig.retrieve(UseCaseConfig.STRICT_FRAME_RATE, Boolean.FALSE);
         Objects.requireNonNull(strictValue);
         boolean strict = strictValue;
         UseCaseConfig currentConfig = useCase.currentConfig;
         Size attachedSize = useCase.getAttachedResolution();
         int sizeClass = currentConfig.classifySize(attachedSize);
         AttachedSurfaceInfo info = new AttachedSurfaceInfo(surfaceConfig, imageFormat, size, dynamicRange, captureTypes, options, sessionType, frameRate, strict, sizeClass);
         surfaceInfos.add(info);
         useCasesBySurface.put(info, useCase);
         specsByUseCase.put(useCase, spec);
      }

      // first maps each attached use case to its spec; second maps each surface info to its use
      // case.
      Pair pair = new Pair(specsByUseCase, useCasesBySurface);
      Object second = pair.second;
      Map surfaceToUseCase = (Map)second;
      // Holds one config pair per new use case; a use case missing from it fails below.
      HashMap configs = ResolutionResolver.resolveConfigs(newUseCases, (DynamicConfig)cameraConfig.retrieve(ConfigBundle.DYNAMIC_CONFIG, DynamicConfig.DEFAULT), (CaptureConfig)this.payload, targetFrameRate);
      String resolvedCameraId = cameraInfo.getCameraId();
      Map resolvedSpecs = new LinkedHashMap();
      int limit;
      // With no new use cases the limit is Integer.MAX_VALUE and the result holds only the
      // attached specs.
      if (!newUseCases.isEmpty()) {
         LinkedHashMap useCasesByConfig = new LinkedHashMap();
         LinkedHashMap sizesByConfig = new LinkedHashMap();
         Rect sensorRect = null;

         // A NullPointerException from getSensorRect leaves sensorRect null instead of aborting.
         try {
            sensorRect = cameraInfo.getSensorRect();
         } catch (NullPointerException e) {
            // Without a sensor rectangle the sizes are resolved without it.
         }

         SizeResolver sizeResolver = new SizeResolver(cameraInfo, sensorRect != null ? Rects.toSize(sensorRect) : null);
         int newCount = newUseCases.size();

         for (int i = 0; i < newCount; i++) {
            UseCaseItem useCase = (UseCaseItem)newUseCases.get(i);
            Object pairValue = configs.get(useCase);
            if (pairValue == null) {
               Errors.illegalArgument("Required value was null.");
               return null;
            }

            ConfigPair configPair = (ConfigPair)pairValue;
            // Merged configs key both the use-case map and the supported-size lists, keeping the
            // new use cases' order.
            UseCaseConfig merged = useCase.mergeConfig(cameraInfo, configPair.extendedConfig, configPair.defaultConfig);
            useCasesByConfig.put(merged, useCase);
            sizesByConfig.put(merged, sizeResolver.getSupportedSizes(merged));
         }

         StabilizationMode stabilization = UseCases.resolveStabilization(newUseCases, new ConfigLookup(configs, cameraInfo, (byte)16));
         CombinationRegistry registry = (CombinationRegistry)this.extra;
         if (registry == null) {
            Errors.illegalState("Required value was null.");
            return null;
         }

         ArrayList attachedInfos = new ArrayList((Collection)surfaceToUseCase.keySet());
         boolean hasVideo = UseCases.isVideoPresent(newUseCases);
         boolean knownCamera = registry.combinations.containsKey(resolvedCameraId);
         Checks.checkArgument("No such camera id in supported combination list: ".concat(resolvedCameraId), knownCamera);
         SurfaceCombination combination;
         synchronized (registry.lock) {
            combination = (SurfaceCombination)registry.combinations.get(resolvedCameraId);
         }

         if (combination == null) {
            Errors.illegalArgument("No such camera id in supported combination list: ".concat(resolvedCameraId));
            return null;
         }

         DisplayInfo display = combination.displayInfo;
         // The display size is recomputed under its lock. The size definition is then either built
         // fresh or copied with only the preview size replaced.
         synchronized (display.lock) {
            display.cachedSize = display.computeSize();
         }

         if (combination.sizeDefinition == null) {
            combination.refreshSizeDefinition();
         } else {
            Size previewSize = combination.displayInfo.getSize();
            Size analysisSize = combination.getSizeDefinition().analysisSize;
            LinkedHashMap previewSizes = combination.getSizeDefinition().previewSizes;
            LinkedHashMap recordSizes = combination.getSizeDefinition().recordSizes;
            Size maximumSize = combination.getSizeDefinition().maximumSize;
            LinkedHashMap maximumSizes = combination.getSizeDefinition().maximumSizes;
            LinkedHashMap ultraMaximumSizes = combination.getSizeDefinition().ultraMaximumSizes;
            LinkedHashMap highResolutionSizes = combination.getSizeDefinition().highResolutionSizes;
            LinkedHashMap fullSizes = combination.getSizeDefinition().fullSizes;
            combination.sizeDefinition = new SizeDefinition(analysisSize, previewSizes, previewSize, recordSizes, maximumSize, maximumSizes, ultraMaximumSizes, highResolutionSizes, fullSizes);
         }

         Range defaultRange = HighSpeedResolver.DEFAULT_RANGE;
         Collection newConfigs = (Collection)sizesByConfig.keySet();
         int attachedCapacity = Iterables.sizeOrDefault(attachedInfos, 10);
         ArrayList attachedSessionTypes = new ArrayList(attachedCapacity);
         int attachedInfoCount = attachedInfos.size();

         for (int i = 0; i < attachedInfoCount; i++) {
            attachedSessionTypes.add(Integer.valueOf(((AttachedSurfaceInfo)attachedInfos.get(i)).sessionType));
         }

         Iterable configIterable = (Iterable)newConfigs;
         int newCapacity = Iterables.sizeOrDefault(configIterable, 10);
         ArrayList newSessionTypes = new ArrayList(newCapacity);

         for (UseCaseConfig config : (Iterable<UseCaseConfig>)configIterable) {
            Integer sessionType = (Integer)config.retrieve(UseCaseConfig.SESSION_TYPE, zero);
            newSessionTypes.add(sessionType);
         }

         // Attached session types come first, then those of the new configs.
         ArrayList sessionTypes = CollectionFlattenKt.plus(attachedSessionTypes, newSessionTypes);
         boolean highSpeed = false;
         int sessionTypeCount = sessionTypes.size();

         for (int i = 0; i < sessionTypeCount; i++) {
            if (((Number)sessionTypes.get(i)).intValue() == 1) {
               highSpeed = true;
               break;
            }
         }

         // High speed is all or nothing. Example: types [1, 1, 0] fail.
         if (highSpeed && !sessionTypes.isEmpty()) {
            for (int i = 0; i < sessionTypeCount; i++) {
               if (((Number)sessionTypes.get(i)).intValue() != 1) {
                  Errors.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                  return null;
               }
            }
         }

         // In high-speed mode each config keeps only sizes shared by all configs and listed as
         // supported by the high-speed resolver.
         if (highSpeed) {
            HighSpeedResolver resolver = combination.highSpeedResolver;
            Iterable commonSizes = HighSpeedResolver.filterCommonSizes(CollectionFlattenKt.toList((Iterable)sizesByConfig.values()));
            ArrayList supported = new ArrayList();

            for (Object size : commonSizes) {
               if (((List)resolver.supportedSizes.getValue()).contains((Size)size)) {
                  supported.add(size);
               }
            }

            int mapCapacity = Maps.capacity(sizesByConfig.size());
            LinkedHashMap filtered = new LinkedHashMap(mapCapacity);

            for (Map.Entry entry : (Set<Map.Entry>)sizesByConfig.entrySet()) {
               Object key = entry.getKey();
               Iterable sizes = (List)entry.getValue();
               ArrayList keptSizes = new ArrayList();

               for (Object size : sizes) {
                  if (supported.contains((Size)size)) {
                     keptSizes.add(size);
                  }
               }

               filtered.put(key, keptSizes);
            }

            sizesByConfig = filtered;
         }

         List orderedConfigs = CollectionFlattenKt.toList((Iterable)sizesByConfig.keySet());
         ArrayList orderIndices = new ArrayList();
         ArrayList priorities = new ArrayList();

         // Collects the distinct surface priorities and sorts them highest first. Example: configs
         // with priorities [0, 2, 0] give [2, 0] and orderIndices [1, 0, 2].
         for (UseCaseConfig config : (List<UseCaseConfig>)orderedConfigs) {
            Integer priority = (Integer)config.retrieve(UseCaseConfig.SURFACE_PRIORITY, zero);
            if (!priorities.contains(priority)) {
               priorities.add(priority);
            }
         }

         Lists.sort(priorities);
         Collections.reverse(priorities);
         int priorityCount = priorities.size();

         // Order the new configs from the highest surface priority down.
         for (int i = 0; i < priorityCount; i++) {
            int priority = ((Number)priorities.get(i)).intValue();
            Iterator iterator = orderedConfigs.iterator();

            while (iterator.hasNext()) {
               ReadableConfig config = (UseCaseConfig)iterator.next();
               if (priority == ((Integer)config.retrieve(UseCaseConfig.SURFACE_PRIORITY, zero)).intValue()) {
                  orderIndices.add(Integer.valueOf(orderedConfigs.indexOf(config)));
               }
            }
         }

         LinkedHashMap dynamicRanges = combination.dynamicRangeResolver.selectDynamicRanges(attachedInfos, orderedConfigs, orderIndices);
         if (Log2.isLoggable(3, "CXCP")) {
            dynamicRanges.toString();
         }

         // True when any attached surface or new config uses image format 4101.
         boolean hasFormat4101 = false;

         for (int i = 0; i < attachedInfoCount; i++) {
            if (((AttachedSurfaceInfo)attachedInfos.get(i)).imageFormat == 4101) {
               hasFormat4101 = true;
               break;
            }
         }

         if (!hasFormat4101) {
            Iterator iterator = sizesByConfig.keySet().iterator();

            while (iterator.hasNext()) {
               if (((UseCaseConfig)iterator.next()).getInputFormat() == 4101) {
                  hasFormat4101 = true;
                  break;
               }
            }
         }

         // The strict frame-rate flag must match across all attached and new configs. Example:
         // false then true fails; when there is nothing to compare it is false.
         Boolean strictFrameRate = null;

         for (int i = 0; i < attachedInfoCount; i++) {
            boolean value = ((AttachedSurfaceInfo)attachedInfos.get(i)).strictFrameRate;
            if (strictFrameRate != null && !strictFrameRate.equals(value)) {
               Errors.illegalState("All isStrictFpsRequired should be the same");
               return null;
            }

            strictFrameRate = value;
         }

         for (UseCaseConfig config : (List<UseCaseConfig>)orderedConfigs) {
            Boolean value = (Boolean)config.retrieve(UseCaseConfig.STRICT_FRAME_RATE, Boolean.FALSE);
            Objects.requireNonNull(value);
            if (strictFrameRate != null && !strictFrameRate.equals(value)) {
               Errors.illegalState("All isStrictFpsRequired should be the same");
               return null;
            }

            strictFrameRate = value;
         }

         boolean strict;
         if (strictFrameRate != null) {
            strict = strictFrameRate;
         } else {
            strict = false;
         }

         // The target range is merged over attached surfaces first, then new configs in priority
         // order.
         Range frameRange = StreamSpec.UNSPECIFIED_RANGE;

         for (int i = 0; i < attachedInfoCount; i++) {
            Range range = ((AttachedSurfaceInfo)attachedInfos.get(i)).targetFrameRate;
            frameRange = SurfaceCombination.mergeRange(range, frameRange, strict);
         }

         int orderCount = orderIndices.size();

         for (int i = 0; i < orderCount; i++) {
            ReadableConfig config = (UseCaseConfig)orderedConfigs.get(((Number)orderIndices.get(i)).intValue());
            Range unspecifiedRange = StreamSpec.UNSPECIFIED_RANGE;
            Range range = (Range)config.retrieve(UseCaseConfig.TARGET_FRAME_RATE, unspecifiedRange);
            frameRange = SurfaceCombination.mergeRange(range, frameRange, strict);
         }

         // Unsupported preview stabilization only fails when the feature combination is requested.
         int previewStabilization = stabilization == StabilizationMode.PREVIEW ? 1 : 0;
         Log2.isLoggable(3, "CXCP");
         if (previewStabilization != 0 && !combination.previewStabilizationSupported && featureCombo) {
            Errors.illegalArgument("Preview stabilization is not supported by the camera.");
            return null;
         }

         Iterator rangeIterator = dynamicRanges.values().iterator();
         // The bit depth becomes 10 when any selected dynamic range is 10-bit, otherwise it stays
         // 8.
         int bitDepth = 8;

         while (rangeIterator.hasNext()) {
            if (((DynamicRange)rangeIterator.next()).bitDepth == 10) {
               bitDepth = 10;
               break;
            }
         }

         FeatureSettings settings = new FeatureSettings(cameraMode, bitDepth, hasVideo, stabilization, hasFormat4101, highSpeed, featureCombo, false, frameRange, strict);
         combination.updateSettings(settings);
         Collection selectedRanges = dynamicRanges.values();
         ComboStrategy strategy;
         if (!featureCombo) {
            strategy = ComboStrategy.WITHOUT_FEATURE_COMBO;
         } else {
            // Counts requested features: HDR, an upper frame rate of 60, stabilization ON or
            // PREVIEW, and format 4101. Example: HDR plus 60 fps gives 2 and so
            // WITH_FEATURE_COMBO.
            int features = selectedRanges.contains(DynamicRange.HDR) ? 1 : 0;
            Integer upper = (Integer)frameRange.getUpper();
            if (upper != null && upper.intValue() == 60) {
               features++;
            }

            if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
               features++;
            }

            if (hasFormat4101) {
               features++;
            }

            if (features > 1) {
               strategy = ComboStrategy.WITH_FEATURE_COMBO;
            } else if (features == 1) {
               strategy = ComboStrategy.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
            } else {
               strategy = ComboStrategy.WITHOUT_FEATURE_COMBO;
            }
         }

         if (Log2.isLoggable(3, "CXCP")) {
            Objects.toString(strategy);
         }

         // Ordinal 0 resolves without the combination, 1 with it and the merged range, and 2 tries
         // without first and retries with it when resolveSpecs throws IllegalArgumentException.
         int ordinal = strategy.ordinal();
         ResolvedSpecs specs;
         if (ordinal == 0) {
            FeatureSettings withoutCombo = FeatureSettings.copy(settings, false, null, 895);
            combination.updateSettings(withoutCombo);
            specs = combination.resolveSpecs(withoutCombo, attachedInfos, sizesByConfig, orderedConfigs, orderIndices, dynamicRanges);
         } else if (ordinal == 1) {
            if (featureCombo) {
               Range unspecifiedRange = StreamSpec.UNSPECIFIED_RANGE;
            }

            FeatureSettings withCombo = FeatureSettings.copy(settings, true, frameRange, 639);
            combination.updateSettings(withCombo);
            specs = combination.resolveSpecs(withCombo, attachedInfos, sizesByConfig, orderedConfigs, orderIndices, dynamicRanges);
         } else if (ordinal == 2) {
            specs = null;
            boolean resolved = false;

            try {
               FeatureSettings withoutCombo = FeatureSettings.copy(settings, false, null, 895);
               combination.updateSettings(withoutCombo);
               specs = combination.resolveSpecs(withoutCombo, attachedInfos, sizesByConfig, orderedConfigs, orderIndices, dynamicRanges);
               resolved = true;
            } catch (IllegalArgumentException e) {
               // Retry below with the feature combination enabled.
            }

            if (!resolved) {
               Log2.isLoggable(3, "CXCP");
               FeatureSettings withCombo = FeatureSettings.copy(settings, true, null, 895);
               combination.updateSettings(withCombo);
               specs = combination.resolveSpecs(withCombo, attachedInfos, sizesByConfig, orderedConfigs, orderIndices, dynamicRanges);
            }
         } else {
            Errors.unexpectedBranch();
            return null;
         }

         // Specs keyed by merged config are mapped back to their use cases, and each new use case
         // must get one.
         LinkedHashMap useCaseSpecs = specs.useCaseSpecs;
         LinkedHashMap attachedSpecs = specs.attachedSpecs;
         limit = specs.limit;

         for (Map.Entry entry : (Set<Map.Entry>)useCasesByConfig.entrySet()) {
            Object useCase = entry.getValue();
            Object spec = useCaseSpecs.get(entry.getKey());
            if (spec == null) {
               Errors.illegalArgument("Required value was null.");
               return null;
            }

            resolvedSpecs.put(useCase, spec);
         }

         // Attached specs are added only for surfaces that came from attached use cases.
         for (Map.Entry entry : (Set<Map.Entry>)attachedSpecs.entrySet()) {
            if (surfaceToUseCase.containsKey(entry.getKey())) {
               Object useCase = surfaceToUseCase.get(entry.getKey());
               if (useCase == null) {
                  Errors.illegalArgument("Required value was null.");
                  return null;
               }

               resolvedSpecs.put(useCase, entry.getValue());
            }
         }
      } else {
         limit = Integer.MAX_VALUE;
      }

      Object first = pair.first;
      // Combines the attached specs from the first pass with the specs resolved here.
      LinkedHashMap merged = MapUtils.merge((Map)first, resolvedSpecs);
      return new StreamSpecResult(merged, limit);
   }

   /**
    * The unchecked cast to T lets a checked exception escape without a throws clause; it never
    * returns, and the return type lets callers write throw rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
