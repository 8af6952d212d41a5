/*
 * Implements DensityProvider with a byte kind that selects behaviour, and also hosts static
 * helpers for signed contact cards, a bounded CBOR item skipper, AES-GCM, retry backoff and
 * relay-envelope filtering. encodeCard CBOR-encodes a card body, signs the prefix-plus-body bytes
 * and base64url-encodes the signed wrapper; parseCard reverses this, checking payload size,
 * version, id format, key length, id-to-key match and signature in that order. readCborValue,
 * readItems, readHeader and readUnsigned recurse together to find where a CBOR item ends, while
 * writeCborHead and writeUnsignedBytes emit CBOR heads. getWindowBounds reads hidden framework
 * window state by reflection, and the default kind falls back to the kind 4 path. The only shared
 * state is immutable constants.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import app.valtalio.knit.mesh.crypto.AeadCompanion;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WindowBounds implements DensityProvider {
   /**
    * Only two kinds change behaviour in the shown code: kind 14 changes toString, and kind 4
    * selects the adjusted-bounds path in getWindowBounds, which other kinds also reach as their
    * fallback.
    */
   public static final WindowBounds KIND_ZERO = new WindowBounds((byte)0);
   public static final WindowBounds KIND_TWO = new WindowBounds((byte)2);
   public static final WindowBounds KIND_THREE = new WindowBounds((byte)3);
   public static final WindowBounds KIND_FOUR = new WindowBounds((byte)4);
   public static final WindowBounds KIND_FIVE = new WindowBounds((byte)5);
   public static final WindowBounds KIND_SEVEN = new WindowBounds((byte)7);
   public static final WindowBounds KIND_NINE = new WindowBounds((byte)9);
   public static final WindowBounds KIND_TEN = new WindowBounds((byte)10);
   public static final WindowBounds KIND_ELEVEN = new WindowBounds((byte)11);
   public static final WindowBounds KIND_TWELVE = new WindowBounds((byte)12);
   public static final WindowBounds KIND_THIRTEEN = new WindowBounds((byte)13);
   /**
    * Returned unchanged by getLayoutDirection for every kind.
    */
   public static final CacheKey LAYOUT_DIRECTION = CacheKey.Ltr;
   /**
    * Returned by getDensityScope for every kind, so the density scope is always one by one.
    */
   public static final Size2 UNIT_SIZE = new Size2(1.0F, 1.0F);
   public static final WindowBounds KIND_FOURTEEN = new WindowBounds((byte)14);
   public static final WindowBounds KIND_FIFTEEN = new WindowBounds((byte)15);
   public static final WindowBounds KIND_SIXTEEN = new WindowBounds((byte)16);
   public static final WindowBounds KIND_SEVENTEEN = new WindowBounds((byte)17);
   public static final WindowBounds KIND_EIGHTEEN = new WindowBounds((byte)18);
   public static final WindowBounds KIND_NINETEEN = new WindowBounds((byte)19);
   public static final WindowBounds KIND_TWENTY = new WindowBounds((byte)20);
   public static final WindowBounds KIND_TWENTY_ONE = new WindowBounds((byte)21);
   public static final WindowBounds KIND_TWENTY_TWO = new WindowBounds((byte)22);
   public static final WindowBounds KIND_TWENTY_FOUR = new WindowBounds((byte)24);
   public static final WindowBounds KIND_TWENTY_SEVEN = new WindowBounds((byte)27);
   public static final WindowBounds KIND_TWENTY_EIGHT = new WindowBounds((byte)28);
   public static final WindowBounds KIND_TWENTY_NINE = new WindowBounds((byte)29);
   /**
    * Selects the branch in toString and getWindowBounds; any value other than 4 takes the default
    * window-bounds path.
    */
   public final byte kind;

   public WindowBounds(byte kind) {
      this.kind = kind;
   }

   // Skips count CBOR items starting at offset; returns the offset after them, or null if malformed.
   public static Integer readItems(long count, byte[] bytes, int offset, int depth) {
      // Depth is capped at 8 to bound recursion on nested arrays and maps. Every CBOR item takes
      // at least one byte, so a count larger than the remaining bytes cannot be valid and is
      // rejected before looping. A negative count, such as an 8-byte length with its top bit set,
      // is rejected here as well.
      if (depth < 8 && count >= 0L && count <= bytes.length - offset) {
         // The narrowing cast cannot overflow because count was just bounded by the array length.
         int itemCount = (int)count;
         for (int i2 = 0; i2 < itemCount; i2++) {
            Integer next = readCborValue(bytes, offset, depth + 1);
            if (next == null) {
               return null;
            }
            // Each item is read from the offset where the previous one ended, so items are walked
            // strictly in sequence.
            offset = next;
         }
         return offset;
      }
      return null;
   }

   /**
    * Bare base64url text with no link prefix only counts as a card at 200 or more characters,
    * which keeps short ordinary words from being taken for cards.
    */
   public static boolean isLongCardLength(int length) {
      return length >= 200;
   }

   public static boolean isCardLink(String text) {
      String trimmed = StringSearch.trim(text).toString();
      // Accepts text with the identity prefix outright; otherwise, if either link prefix appears,
      // a non-empty payload is required; otherwise the whole trimmed text must be at least 200
      // base64url characters.
      return StringPrefix.startsWith(trimmed, "knit-id:v1:", false) || (!StringSearch.contains(trimmed, "https://cards.example/c#", false) && !StringSearch.contains(trimmed, "knit://c/", false) ? isLongCardLength(trimmed.length()) && extractLinkPayload(trimmed) != null : extractLinkPayload(trimmed) != null);
   }

   public static Address parseCard(String text) {
      String trimmed = StringSearch.trim(text).toString();
      // Identity form: the prefix, then an id, a colon, and a bundle that runs to the end of the
      // text and may itself contain colons.
      if (StringPrefix.startsWith(trimmed, "knit-id:v1:", false)) {
         ParsedBundle parsedBundle;
         // This repeats the check just made, so the branch that sets null is never taken.
         if (StringPrefix.startsWith(trimmed, "knit-id:v1:", false)) {
            String rest = StringSearch.removePrefix(trimmed, "knit-id:v1:");
            String idPart = StringSearch.substringBefore(rest, ':', "");
            String bundlePart = StringSearch.substringAfter(rest, ':', "");
            // A blank id or blank bundle yields MALFORMED.
            if (StringSearch.isBlank(idPart) || StringSearch.isBlank(bundlePart)) {
               parsedBundle = null;
            } else {
               parsedBundle = new ParsedBundle(idPart, bundlePart);
            }
         } else {
            parsedBundle = null;
         }
         if (parsedBundle == null) {
            return new ErrorAddress(CardError.MALFORMED);
         }
         String bundle = parsedBundle.bundle;
         String nodeId = parsedBundle.nodeId;
         if (!isValidId(nodeId)) {
            return new ErrorAddress(CardError.BAD_ID);
         }
         // The id must equal the id derived from the bundle. This form carries no name, relays or
         // timestamp, so it returns an empty name, an empty relay list and timestamp 0.
         return !NodeIdCodec.nodeIdFor(bundle).equals(nodeId) ? new ErrorAddress(CardError.ID_MISMATCH) : new ValidAddress(nodeId, bundle, "", DefaultLists.EMPTY, 0L);
      }
      String payload = extractLinkPayload(trimmed);
      if (payload == null) {
         return new ErrorAddress(CardError.NOT_A_CARD);
      }
      // Prefixless payloads shorter than 200 characters are refused here as well, matching
      // isCardLink.
      if (!StringSearch.contains(trimmed, "https://cards.example/c#", false) && !StringSearch.contains(trimmed, "knit://c/", false) && !isLongCardLength(payload.length())) {
         return new ErrorAddress(CardError.NOT_A_CARD);
      }
      // Size is checked twice, on the text before decoding and on the bytes after, so oversized
      // input is refused before any allocation or CBOR parsing.
      if (payload.length() > 684) {
         return new ErrorAddress(CardError.TOO_LARGE);
      }
      Object decodeResult;
      try {
         // Any decoding exception is caught and stored as a Result.Failure marker, which the next
         // line turns into null so that it maps to MALFORMED instead of propagating.
         decodeResult = Base64.getUrlDecoder().decode(payload);
      } catch (Throwable e) {
         decodeResult = new kotlin.Result.Failure(e);
      }
      byte[] cardBytes = (byte[]) (decodeResult instanceof kotlin.Result.Failure ? null : decodeResult);
      if (cardBytes == null) {
         return new ErrorAddress(CardError.MALFORMED);
      }
      if (cardBytes.length > 512) {
         return new ErrorAddress(CardError.TOO_LARGE);
      }
      Object envelopeResult;
      try {
         // The outer wrapper holds the body as raw bytes plus a signature. The body is decoded
         // separately below because the signature covers those exact bytes, not a re-encoding of
         // them.
         envelopeResult = Base64Utils.encodeLazy.decodeFromByteArray(ContactCardSigned.Companion.serializer(), cardBytes);
      } catch (Throwable e) {
         envelopeResult = new kotlin.Result.Failure(e);
      }
      ContactCardSigned cardEnvelope = (ContactCardSigned) (envelopeResult instanceof kotlin.Result.Failure ? null : envelopeResult);
      if (cardEnvelope == null) {
         return new ErrorAddress(CardError.MALFORMED);
      }
      Object bodyResult;
      try {
         bodyResult = Base64Utils.encodeLazy.decodeFromByteArray(ContactCardBody.Companion.serializer(), cardEnvelope.body);
      } catch (Throwable e) {
         bodyResult = new kotlin.Result.Failure(e);
      }
      ContactCardBody contactCardBody = (ContactCardBody) (bodyResult instanceof kotlin.Result.Failure ? null : bodyResult);
      if (contactCardBody == null) {
         return new ErrorAddress(CardError.MALFORMED);
      }
      byte[] publicKey = contactCardBody.payload;
      String nodeId = contactCardBody.label;
      // Only version 1 is accepted; the version is checked before the id and key fields are
      // trusted.
      if (contactCardBody.version != 1) {
         return new ErrorAddress(CardError.BAD_VERSION);
      }
      if (!isValidId(nodeId)) {
         return new ErrorAddress(CardError.BAD_ID);
      }
      // The key field must be exactly 64 bytes, split into two 32-byte halves.
      if (publicKey.length != 64) {
         return new ErrorAddress(CardError.BAD_KEY);
      }
      AeadCompanion aeadCompanion = ChatKey.Companion;
      byte[] firstHalf = ByteArrayUtils.copyRange(publicKey, 0, 32);
      byte[] secondHalf = ByteArrayUtils.copyRange(publicKey, 32, 64);
      aeadCompanion.getClass();
      ChatKey chatKey;
      if (firstHalf.length == 32 && secondHalf.length == 32) {
         app.valtalio.knit.mesh.crypto.CryptoInit.ensureInitialized();
         // The second half is passed first, then the first half. Both halves are passed as copies,
         // so the key object does not share the card's arrays.
         chatKey = AeadCompanion.create(Arrays.copyOf(secondHalf, secondHalf.length), Arrays.copyOf(firstHalf, firstHalf.length));
      } else {
         chatKey = null;
      }
      if (chatKey == null) {
         return new ErrorAddress(CardError.BAD_KEY);
      }
      // Ties the card label to its key: the id derived from the key's encoding must equal the
      // label, so a valid signature under some other key is not enough.
      if (!NodeIdCodec.nodeIdFor(chatKey.encodedKey).equals(nodeId)) {
         return new ErrorAddress(CardError.ID_MISMATCH);
      }
      byte[] signature = cardEnvelope.sig;
      // The signed data is the UTF-8 domain prefix followed by the body bytes exactly as received,
      // the same concatenation that encodeCard signs.
      byte[] bytes = "knit/card/v1".getBytes(kotlin.text.Charsets.UTF_8);
      byte[] signedData = ByteArrayUtils.concat(bytes, cardEnvelope.body);
      if (SignatureVerifier.verify(chatKey, signature, signedData)) {
         String cardNodeId = contactCardBody.label;
         String encodedKey = chatKey.encodedKey;
         String name = contactCardBody.alias;
         String displayName = null;
         if (name != null) {
            // A display name is sanitized and cut to 32 characters, the same treatment encodeCard
            // applies; a missing name becomes an empty string.
            displayName = StringSearch.take(32, TextSanitizer.sanitize(name));
         }
         String safeName = displayName == null ? "" : displayName;
         List relays = contactCardBody.entries;
         // At most 3 relays are kept, and a missing relay list becomes empty.
         List limitedRelays = CollectionFlattenKt.take(relays != null ? relays : DefaultLists.EMPTY, 3);
         return new ValidAddress(cardNodeId, encodedKey, safeName, limitedRelays, contactCardBody.timestamp);
      }
      return new ErrorAddress(CardError.BAD_SIGNATURE);
   }

   // Reads the CBOR initial byte and its argument at offset.
   public static CborHeader readHeader(int offset, byte[] bytes) {
      // A null result means the initial byte lies outside the array, the additional-info value is
      // reserved or indefinite (28 to 31), or the argument bytes would run past the end.
      if (offset < 0 || offset >= bytes.length) {
         return null;
      }
      long j = (long)bytes[offset] & 255L;
      // The top 3 bits hold the major type and the low 5 bits hold the additional info. For
      // example, 0x83 gives major type 4 with 3 items, and 0x19 gives major type 0 followed by a
      // 2-byte argument.
      int i = (int)(j >> 5);
      int i2 = (int)(j & 31);
      int i3 = 0;
      if (i2 >= 0 && i2 < 24) {
         i3 = 0;
      } else if (i2 == 24) {
         i3 = 1;
      } else if (i2 == 25) {
         i3 = 2;
      } else if (i2 == 26) {
         i3 = 4;
      } else if (i2 == 27) {
         i3 = 8;
      } else {
         return null;
      }
      int i4 = offset + 1;
      // The resulting offset points just past the argument bytes. For 0x19 at offset 0 it is 3,
      // where the content or the next item begins.
      int i5 = i4 + i3;
      if (i5 <= bytes.length) {
         // For additional info below 24 the value is held inline in the initial byte; otherwise
         // the argument bytes are read big-endian.
         return new CborHeader(i, i2, i5, i3 == 0 ? i2 : readUnsigned(bytes, i4, i3));
      }
      return null;
   }

   @Override
   public void reset() {
   }

   @Override
   public String toString() {
      // Kind 14 prints as an empty JSON-style object; every other kind uses Object's default
      // string.
      switch (this.kind) {
         case 14:
            return "{}";
         default:
            return super.toString();
      }
   }

   @Override
   public Density2 getDensityScope() {
      return UNIT_SIZE;
   }

   @Override
   public Rect getWindowBounds(Activity activity) {
      try {
         Rect bounds;
         switch (this.kind) {
            case 4:
               WindowLog windowLog = WindowLog.DEFAULT;
               Rect rect = new Rect();
               Configuration configuration = activity.getResources().getConfiguration();
               try {
                  // windowConfiguration is a hidden Configuration field, so it is reached by
                  // reflection. Only the four listed reflection failures are handled; any other
                  // exception is rethrown.
                  Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                  declaredField.setAccessible(true);
                  Object obj = declaredField.get(configuration);
                  // In multi-window mode the full window bounds are used; otherwise the app bounds
                  // are used, which can leave out system bars.
                  if (activity.isInMultiWindowMode()) {
                     Method declaredMethod = obj.getClass().getDeclaredMethod("getBounds", null);
                     Object objInvoke = declaredMethod.invoke(obj, null);
                     // This call throws NullPointerException on a null result, and that exception
                     // is not among the handled types, so it propagates.
                     objInvoke.getClass();
                     rect.set((Rect) objInvoke);
                  } else {
                     Method declaredMethod2 = obj.getClass().getDeclaredMethod("getAppBounds", null);
                     Object objInvoke2 = declaredMethod2.invoke(obj, null);
                     objInvoke2.getClass();
                     rect.set((Rect) objInvoke2);
                  }
               } catch (Exception e) {
                  if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                     throw e;
                  }
                  windowLog.getClass();
                  Log.w(WindowLog.TAG, e);
                  // If reflection fails, the size reported by the default display is used instead.
                  activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
               }
               Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
               Point point = new Point();
               defaultDisplay.getRealSize(point);
               if (!activity.isInMultiWindowMode()) {
                  Resources resources = activity.getResources();
                  int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                  // The platform's navigation bar height dimension is looked up by name; if it is
                  // not found, the height is 0 and the checks below only match edges already flush
                  // with the screen.
                  int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                  // Extends whichever edge sits exactly one navigation-bar height short of the
                  // real screen size. For example, with a real height of 2340, a bottom of 2214
                  // and a bar height of 126, the bottom becomes 2340. A left edge equal to the bar
                  // height moves to 0.
                  if (rect.bottom + dimensionPixelSize == point.y) {
                     rect.bottom += dimensionPixelSize;
                  } else if (rect.right + dimensionPixelSize == point.x) {
                     rect.right += dimensionPixelSize;
                  } else {
                     int i = rect.left;
                     if (i == dimensionPixelSize) {
                        rect.left = i - dimensionPixelSize;
                     }
                  }
               }
               // Cutout handling runs only when the bounds still fall short of the real display
               // size and the activity is not in multi-window mode.
               if (rect.width() < point.x || rect.height() < point.y) {
                  if (!activity.isInMultiWindowMode()) {
                     DisplayCutout displayCutout = null;
                     try {
                        // The cutout is read from the hidden DisplayInfo object, which
                        // getDisplayInfo fills in, again by reflection. On a handled failure it
                        // stays null and this step is skipped.
                        Class<?> cls = Class.forName("android.view.DisplayInfo");
                        Constructor<?> constructor = cls.getConstructor(null);
                        constructor.setAccessible(true);
                        Object objNewInstance = constructor.newInstance(null);
                        Method declaredMethod3 = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", objNewInstance.getClass());
                        declaredMethod3.setAccessible(true);
                        declaredMethod3.invoke(defaultDisplay, objNewInstance);
                        Field declaredField2 = cls.getDeclaredField("displayCutout");
                        declaredField2.setAccessible(true);
                        Object obj2 = declaredField2.get(objNewInstance);
                        if (obj2 instanceof DisplayCutout) {
                           displayCutout = (DisplayCutout) obj2;
                        }
                     } catch (Exception e2) {
                        if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                           throw e2;
                        }
                        windowLog.getClass();
                        Log.w(WindowLog.TAG, e2);
                     }
                     if (displayCutout != null) {
                        // Each edge whose gap to the screen border equals the cutout's safe inset
                        // on that side is extended to the border, so bounds that stop at the
                        // cutout cover the whole display.
                        if (rect.left == displayCutout.getSafeInsetLeft()) {
                           rect.left = 0;
                        }
                        if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                           rect.right += displayCutout.getSafeInsetRight();
                        }
                        if (rect.top == displayCutout.getSafeInsetTop()) {
                           rect.top = 0;
                        }
                        if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                           rect.bottom += displayCutout.getSafeInsetBottom();
                        }
                     }
                  }
               }
               return rect;
            default:
               WindowLog windowLog2 = WindowLog.DEFAULT;
               Configuration configuration2 = activity.getResources().getConfiguration();
               try {
                  Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                  declaredField3.setAccessible(true);
                  Object obj3 = declaredField3.get(configuration2);
                  Method declaredMethod4 = obj3.getClass().getDeclaredMethod("getBounds", null);
                  Object objInvoke3 = declaredMethod4.invoke(obj3, null);
                  objInvoke3.getClass();
                  bounds = new Rect((Rect) objInvoke3);
               } catch (Exception e3) {
                  if (!(e3 instanceof NoSuchFieldException) && !(e3 instanceof NoSuchMethodException) && !(e3 instanceof IllegalAccessException) && !(e3 instanceof InvocationTargetException)) {
                     throw e3;
                  }
                  windowLog2.getClass();
                  Log.w(WindowLog.TAG, e3);
                  // If the hidden bounds cannot be read, the kind 4 calculation is used instead.
                  bounds = KIND_FOUR.getWindowBounds(activity);
               }
               return bounds;
         }
      } catch (Throwable thrown) {
         // Checked reflection exceptions rethrown by the inner handlers reach here and are
         // rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public float getDensity(Context context) {
      // Reads the density from the context's current display metrics on each call; nothing is
      // cached.
      return context.getResources().getDisplayMetrics().density;
   }

   @Override
   public void flush() {
   }

   @Override
   public long getUnspecifiedSize() {
      // Returns the same fixed constant for every kind.
      return 9205357640488583168L;
   }

   @Override
   public void bind(SurfaceRef surface) {
   }

   @Override
   public CacheKey getLayoutDirection() {
      return LAYOUT_DIRECTION;
   }

   @Override
   public void intercept(int i, SurfaceRef session, Engine engine) {
   }

   public static String toKnitLink(String payload) {
      // Builds the custom-scheme card link; extractLinkPayload recognises this prefix and recovers
      // the payload.
      return "knit://c/".concat(payload);
   }

   public static String toHttpsLink(String payload) {
      // Builds the https card link; extractLinkPayload checks this prefix before the custom-scheme
      // one.
      return "https://cards.example/c#".concat(payload);
   }

   // Writes the low count bytes of value, most significant first.
   public static void writeUnsignedBytes(int count, long value, ByteArrayOutputStream out) {
      // For example, count 2 and value 300 write 0x01 then 0x2C. Bytes above count are dropped.
      for (int i2 = count - 1; -1 < i2; i2--) {
         out.write((int) ((value >>> (i2 * 8)) & 255L));
      }
   }

   public static void writeCborHead(int majorType, long value, ByteArrayOutputStream out) {
      // For example, major type 2 and value 300 give 0x59, then 0x01 0x2C: 300 needs the 2-byte
      // form, signalled by additional info 25.
      int head = majorType << 5;
      if (0L <= value && value < 24L) {
         out.write(head | (int) value);
         return;
      }
      if (0L <= value && value < 256L) {
         out.write(head | 24);
         writeUnsignedBytes(1, value, out);
         return;
      }
      if (0L <= value && value < 65536L) {
         out.write(head | 25);
         writeUnsignedBytes(2, value, out);
         return;
      }
      // A negative value fails every range test and is written in the 8-byte form as its
      // two's-complement bits.
      if (0L <= value && value < 4294967296L) {
         out.write(head | 26);
         writeUnsignedBytes(4, value, out);
      } else {
         out.write(head | 27);
         writeUnsignedBytes(8, value, out);
      }
   }

   // Exponential backoff with +/-20% jitter.
   public static long computeLongBackoff(int attempt) {
      // Attempts below 1 are treated as 1, and the shift is capped at 16 so that 3000 shifted
      // stays well inside a long.
      int i = attempt < 1 ? 1 : attempt;
      int i2 = i - 1;
      if (i2 > 16) {
         i2 = 16;
      }
      // For example, attempt 3 gives 12000 ms, which jitter spreads over 9600 to 14400. From
      // attempt 11 onward (3,072,000 before the cap), the delay caps at 1,800,000 ms and ranges
      // from 1,440,000 to 2,160,000.
      long delay = 3000L << i2;
      double capped = delay > 1800000L ? 1800000L : delay;
      double jitter = 0.2 * capped;
      double base = capped - jitter;
      // nextDouble lies in the range from 0 up to but not including 1, so the result spans from
      // 80% of the capped delay up to just under 120%.
      long result = (long) ((jitter + jitter) * kotlin.random.Random.Default.nextDouble() + base);
      if (result < 0L) {
         return 0L;
      }
      return result;
   }

   public static long computeShortBackoff(int attempt) {
      int i = attempt < 1 ? 1 : attempt;
      int i2 = i - 1;
      if (i2 > 16) {
         i2 = 16;
      }
      // Same scheme with a 2000 ms base and a 60000 ms cap. For example, attempt 1 gives 1600 to
      // 2400 ms, and attempt 6 (64000 before the cap) gives 48000 to 72000 ms.
      long delay = 2000L << i2;
      double capped = delay > 60000L ? 60000L : delay;
      double jitter = 0.2 * capped;
      double base = capped - jitter;
      long result = (long) ((jitter + jitter) * kotlin.random.Random.Default.nextDouble() + base);
      if (result < 0L) {
         return 0L;
      }
      return result;
   }

   // Keeps only the newest profile per sender, then sorts the result.
   public static List latestProfiles(ArrayList list, Callback3 extractor) {
      ArrayList profiles = new ArrayList();
      Iterator it = list.iterator();
      while (it.hasNext()) {
         Object next = it.next();
         if (Equality.areEqual(((RelayEnvelope) extractor.apply(next)).getType(), "profile")) {
            profiles.add(next);
         }
      }
      // Groups profile elements by sender id in first-seen order. Each group is created on the
      // first add, so it is never empty.
      LinkedHashMap bySender = new LinkedHashMap();
      Iterator it2 = profiles.iterator();
      while (it2.hasNext()) {
         Object next2 = it2.next();
         String senderId = ((RelayEnvelope) extractor.apply(next2)).getSenderId();
         Object group = bySender.get(senderId);
         if (group == null) {
            group = new ArrayList();
            bySender.put(senderId, group);
         }
         ((List) group).add(next2);
      }
      LinkedHashMap latestBySender = new LinkedHashMap(CapacityCalculator.mapCapacity(bySender.size()));
      Iterator it3 = bySender.entrySet().iterator();
      while (it3.hasNext()) {
         Map.Entry entry = (Map.Entry) it3.next();
         Object key = entry.getKey();
         Iterator it4 = ((List) entry.getValue()).iterator();
         if (!it4.hasNext()) {
            Errors.emptyCollection();
            return null;
         }
         // Finds the largest sentAt for each sender.
         long sentAt = ((RelayEnvelope) extractor.apply(it4.next())).getSentAt();
         while (it4.hasNext()) {
            long sentAt2 = ((RelayEnvelope) extractor.apply(it4.next())).getSentAt();
            if (sentAt < sentAt2) {
               sentAt = sentAt2;
            }
         }
         latestBySender.put(key, sentAt);
      }
      List result = new ArrayList();
      Iterator it5 = list.iterator();
      while (it5.hasNext()) {
         Object next3 = it5.next();
         RelayEnvelope relayEnvelope = (RelayEnvelope) extractor.apply(next3);
         // A second pass over the original list keeps a profile only if its sentAt equals its
         // sender's maximum. For example, A at 5, A at 9 and B at 3 keep A at 9 and B at 3. Two
         // profiles from one sender with the same newest time are both kept.
         if (Equality.areEqual(relayEnvelope.getType(), "profile")) {
            long sentAt = relayEnvelope.getSentAt();
            Long latest = (Long) latestBySender.get(relayEnvelope.getSenderId());
            if (latest == null || sentAt != latest.longValue()) {
               continue;
            }
         }
         result.add(next3);
      }
      // Sorts with two RelayEnvelopeMapper comparators chained; the second breaks ties left by the
      // first.
      return CollectionFlattenKt.sortedWith(result, ComparatorUtils.chain(new RelayEnvelopeMapper(extractor, (byte) 0), new RelayEnvelopeMapper(extractor, (byte) 1)));
   }

   public static byte[] decryptAesGcm(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. If the ciphertext, tag or aad do not
      // match, doFinal throws AEADBadTagException, a BadPaddingException.
      cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
      cipher.updateAAD(aad);
      return cipher.doFinal(ciphertext);
   }

   /**
    * True only for attempts 0 and 1, and for negative attempts.
    */
   public static boolean isEarlyAttempt(int attempt) {
      return attempt < 2;
   }

   public static boolean shouldDeliver(RelayEnvelope relayEnvelope, WireEnvelope wireEnvelope, DeliveryScope deliveryScope, String localId) {
      int iOrdinal = deliveryScope.ordinal();
      // Scopes with ordinal 0 or 2 accept broadcast chats and reactions (no recipient and no
      // group), direct chats, and profiles. The && operators bind before the || operators.
      if (iOrdinal == 0 || iOrdinal == 2) {
         return (Equality.areEqual(relayEnvelope.getType(), "chat") || Equality.areEqual(relayEnvelope.getType(), "reaction"))
               && relayEnvelope.getRecipientId() == null && relayEnvelope.getGroup() == null || isDirectChat(relayEnvelope)
               || Equality.areEqual(relayEnvelope.getType(), "profile");
      }
      // Any ordinal other than 0, 1 or 2 reaches the unreachable helper; false is returned if it
      // comes back.
      if (iOrdinal != 1) {
         ProtoSerialization.unreachable();
         return false;
      }
      // Scope ordinal 1 accepts every receipt, and chats only when the wire envelope is not
      // relayed and the recipient is the given local id. A null localId therefore admits receipts
      // only.
      return Equality.areEqual(relayEnvelope.getType(), "receipt") || Equality.areEqual(relayEnvelope.getType(), "chat") && !wireEnvelope.getRelay() && localId != null && Equality.areEqual(relayEnvelope.getRecipientId(), localId);
   }

   public static boolean shouldDeliverDefault(RelayEnvelope relayEnvelope, WireEnvelope wireEnvelope, DeliveryScope deliveryScope) {
      // Passes no local id, so with scope ordinal 1 only receipts pass.
      return shouldDeliver(relayEnvelope, wireEnvelope, deliveryScope, null);
   }

   public static String encodeCard(ChatKey key, String name, List relays, long timestamp, ClickAction sign) {
      String nodeId = NodeIdCodec.nodeIdFor(key.encodedKey);
      byte[] primaryKey = key.primaryKey;
      // The 64-byte key field is the primary key followed by the secondary key, the layout
      // parseCard splits into halves.
      byte[] publicKey = ByteArrayUtils.concat(Arrays.copyOf(primaryKey, primaryKey.length), key.secondaryKey());
      String displayName;
      // The name is sanitized and cut to 32 characters; a null or empty result leaves the name out
      // of the body.
      if (name == null || (displayName = StringSearch.take(32, TextSanitizer.sanitize(name))).length() <= 0) {
         displayName = null;
      }
      List limitedRelays = CollectionFlattenKt.take(relays, 3);
      // At most 3 relays are written, and an empty list is written as null.
      List relayList = !limitedRelays.isEmpty() ? limitedRelays : null;
      ContactCardBody contactCardBody = new ContactCardBody(nodeId, publicKey, displayName, relayList, timestamp);
      Cbor cborCodec = Base64Utils.encodeLazy;
      byte[] bodyBytes = cborCodec.encodeToByteArray(ContactCardBody.Companion.serializer(), contactCardBody);
      byte[] bytes = "knit/card/v1".getBytes(kotlin.text.Charsets.UTF_8);
      // The sign callback receives the UTF-8 domain prefix followed by the encoded body, the same
      // bytes parseCard verifies, and must return the signature bytes.
      byte[] signature = (byte[]) sign.invoke(ByteArrayUtils.concat(bytes, bodyBytes));
      ContactCardSigned cardEnvelope = new ContactCardSigned(bodyBytes, signature);
      // The output is unpadded base64url, which the URL decoder in parseCard accepts. It can be
      // wrapped with toKnitLink or toHttpsLink.
      return Base64.getUrlEncoder().withoutPadding().encodeToString(cborCodec.encodeToByteArray(ContactCardSigned.Companion.serializer(), cardEnvelope));
   }

   public static Pair2 encryptAesGcm(byte[] key, byte[] plaintext, byte[] aad, byte[] nonce) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is Cipher.ENCRYPT_MODE. The returned second value is the ciphertext with the
         // 16-byte tag appended, paired with the nonce that decryptAesGcm needs.
         cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
         cipher.updateAAD(aad);
         byte[] encrypted = cipher.doFinal(plaintext);
         return new Pair2(nonce, encrypted);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Pair2 encryptWithRandomNonce(byte[] key, byte[] plaintext, byte[] aad) {
      // A fresh 12-byte random nonce is drawn for each call, so the same key never repeats a nonce
      // unless the random source does.
      byte[] nonce = new byte[12];
      new SecureRandom().nextBytes(nonce);
      return encryptAesGcm(key, plaintext, aad, nonce);
   }

   // Reads count bytes at offset as a big-endian unsigned number.
   public static long readUnsigned(byte[] bytes, int offset, int count) {
      long j = 0;
      for (int i3 = 0; i3 < count; i3++) {
         // With count 8 the top byte lands in the sign bit, so the result can be negative; callers
         // reject negative lengths.
         j = (j << 8) | (bytes[offset + i3] & 255L);
      }
      return j;
   }

   public static byte[] randomKey() {
      // 32 random bytes, a key size that encryptAesGcm accepts for AES-256.
      byte[] key = new byte[32];
      new SecureRandom().nextBytes(key);
      return key;
   }

   public static boolean isNonMessage(RelayEnvelope relayEnvelope) {
      // Anything other than chat or reaction counts, including profiles and receipts.
      return !Equality.areEqual(relayEnvelope.getType(), "chat") && !Equality.areEqual(relayEnvelope.getType(), "reaction");
   }

   public static boolean isSlowAttempt(int attempt) {
      // True from attempt 60 onward.
      return attempt >= 60;
   }

   // Returns the base64url payload after a card link prefix, or the whole text if it is bare base64url.
   public static String extractLinkPayload(String str) {
      // The https prefix is tried first; the first prefix found anywhere in the text wins, even
      // mid-sentence.
      Iterator iterator = ListFactory.listOf(new String[]{"https://cards.example/c#", "knit://c/"}).iterator();
      while (iterator.hasNext()) {
         String prefix = (String) iterator.next();
         int index = StringSearch.indexOf(str, prefix, 0, false, 6);
         if (index >= 0) {
            String payload = str.substring(prefix.length() + index);
            int length = payload.length();
            for (int i = 0; i < length; i++) {
               if (!StringSearch.containsChar("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_=", payload.charAt(i))) {
                  payload = payload.substring(0, i);
                  break;
               }
            }
            // A prefix followed directly by a disallowed character, or by nothing, returns null,
            // and the other prefix is not tried.
            if (payload.length() <= 0) {
               return null;
            }
            return payload;
         }
      }
      int length2 = str.length();
      if (length2 <= 0) {
         return null;
      }
      // Without a prefix, the whole text must be base64url; a single other character returns null.
      for (int i2 = 0; i2 < length2; i2++) {
         if (!StringSearch.containsChar("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_=", str.charAt(i2))) {
            return null;
         }
      }
      return str;
   }

   // Returns the offset just past the CBOR item at offset, or null if malformed.
   public static Integer readCborValue(byte[] bytes, int offset, int depth) {
      CborHeader cborHead = readHeader(offset, bytes);
      if (cborHead == null) {
         return null;
      }
      int next = cborHead.dataOffset;
      long value = cborHead.value;
      int majorType = cborHead.majorType;
      // Major types 0 and 1 are integers whose value is held entirely in the head, so the item
      // ends at the data offset.
      if (majorType != 0 && majorType != 1) {
         if (majorType == 2 || majorType == 3) {
            // Byte and text strings skip value content bytes, provided they fit in what remains; a
            // negative length (a huge 8-byte argument) is rejected.
            if (value < 0 || value > bytes.length - next) {
               return null;
            }
            return Integer.valueOf(next + ((int) value));
         }
         if (majorType == 4) {
            return readItems(value, bytes, next, depth);
         }
         if (majorType != 5) {
            // Major type 7 (simple values and floats) has its bytes in the head. Tags (type 6) are
            // followed by exactly one item, which is skipped.
            return majorType != 7 ? readItems(1L, bytes, next, depth) : Integer.valueOf(next);
         }
         // Checking the pair count against the array length keeps value times 2 small; readItems
         // then checks it against the remaining bytes.
         if (value > bytes.length) {
            return null;
         }
         return readItems(value * 2, bytes, next, depth);
      }
      return Integer.valueOf(next);
   }

   public static boolean isFresh(RelayEnvelope relayEnvelope, long now) {
      // Non-chat envelopes are always fresh. Chats and reactions are fresh within 900,000 ms (15
      // minutes) of now, and any future sentAt counts as fresh.
      return isNonMessage(relayEnvelope) || now - relayEnvelope.getSentAt() <= 900000L;
   }

   public static boolean isDirectChat(RelayEnvelope relayEnvelope) {
      // A direct chat is a chat with a recipient and no group; a chat with both recipient and
      // group does not count.
      return Equality.areEqual(relayEnvelope.getType(), "chat") && relayEnvelope.getRecipientId() != null && relayEnvelope.getGroup() == null;
   }

   public static boolean isValidId(String str) {
      // An id must be exactly 26 characters, each a lowercase letter or a digit from 2 to 7.
      if (str.length() == 26) {
         for (int i = 0; i < str.length(); i++) {
            if (!StringSearch.containsChar("abcdefghijklmnopqrstuvwxyz234567", str.charAt(i))) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
