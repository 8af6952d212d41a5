/*
 * Answers several callback interfaces from one class, where the final byte kind set at
 * construction decides what create, apply and create(boolean) return. Every static helper joins a
 * prefix with values and throws the matching exception. onResult sizes a detached SurfaceTexture
 * to the request and hands the request a Surface with a releaser. The shared VARIANT_ZERO,
 * VARIANT_ONE and KIND_SEVEN_ALT instances cannot change, because kind is final.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Dispatcher3 implements ValueListener, TaskHandler, NodeFactory2, Cancelable, ChoiceFactory, ApkInfo {
   public static final Dispatcher3 VARIANT_ZERO = new Dispatcher3((byte)0);
   public static final Dispatcher3 VARIANT_ONE = new Dispatcher3((byte)1);
   public static final Dispatcher3 KIND_SEVEN_ALT = new Dispatcher3((byte)7);

   /**
    * Values not matched by a case in a switch fall to its default branch.
    */
   public final byte kind;

   public Dispatcher3(byte kind) {
      this.kind = kind;
   }

   /**
    * The mapper is not stored; instances built this way get kind 23, which matches no case and so
    * takes every default branch.
    */
   public Dispatcher3(UiActionMapper mapper) {
      this((byte)23);
   }

   /**
    * The parts are joined with no separators: prefix "range " with 2, "..", 5 gives "range 2..5".
    */
   public static void throwIllegalArgumentBetween(int first, int second, Object middle, String prefix) {
      String text = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
      throw new IllegalArgumentException(text);
   }

   /**
    * The checked IOException is caught and passed to sneakyThrow, so it reaches callers with no
    * throws clause; sneakyThrow always throws, so its return value is never used.
    */
   public static void throwIOExceptionWithInt(int value, String prefix) {
      try {
         String text = new StringBuilder(prefix).append(value).toString();
         throw new IOException(text);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIOException(String prefix, Object value) throws IOException {
      String text = new StringBuilder(prefix).append(value).toString();
      throw new IOException(text);
   }

   /**
    * The int is appended as a char, not as a number: 65 adds the letter A.
    */
   public static void throwIllegalArgumentWithChar(String prefix, Object value, int character) {
      String text = new StringBuilder(prefix).append(value).append((char)character).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void throwIllegalArgumentWithPair(String prefix, Object first, Object second) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwIllegalStateWithTriple(String prefix, Object first, Object second, Object third) {
      String text = new StringBuilder(prefix).append(first).append(second).append(third).append('!').toString();
      throw new IllegalStateException(text.toString());
   }

   public static void throwXmlPullParserException(String message, XmlPullParser parser) throws XmlPullParserException {
      throw new XmlPullParserException(message, parser, null);
   }

   public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String text = builder.toString();
      throw new IllegalStateException(text.toString());
   }

   public static void throwIllegalStateWithInt(int value, String prefix) {
      String text = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void throwIllegalArgument(String prefix, Object value) {
      String text = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(text);
   }

   public static void throwIllegalArgumentWithTriple(String prefix, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   /**
    * Kinds 18 and 19 both build SizedBufferNode, with 4 and flag 1 versus 2 and flag 0; kinds 0,
    * 1, 7 and 23 get DefaultBufferNode.
    */
   @Override
   public BufferNode create() {
      switch(this.kind) {
      case 9:
         return new ChainedStreamNode();
      case 17:
         return new IntValueBox(4);
      case 18:
         return new SizedBufferNode(4, (byte)1);
      case 19:
         return new SizedBufferNode(2, (byte)0);
      case 20:
         return new ResourceRef(false);
      case 24:
         return new FlaggedBufferNode(false);
      default:
         return new DefaultBufferNode();
      }
   }

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
      case 14:
         return null;
      default:
         return Empty.INSTANCE;
      }
   }

   @Override
   public ListElement create(boolean flag) {
      switch(this.kind) {
      case 25:
         return new AlternateListElement(flag);
      default:
         return new DefaultListElement(flag);
      }
   }

   @Override
   public void onResult(Result2 request) {
      SurfaceTexture texture = new SurfaceTexture(0);
      texture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
      // After this call the texture is detached from any GL context before it is wrapped in a
      // Surface.
      texture.detachFromGLContext();
      Surface surface = new Surface(texture);
      request.provideSurface(surface, DirectExecutor.getInstance(), new SurfaceReleaser(surface, texture, (byte)0));
   }

   @Override
   public void cancel() {
   }

   @Override
   public void runTask(PictureCaptureHandler handler) {
      // The handler's source must be a CallbackTarget and its target an ArrayList, or these casts
      // throw ClassCastException; the task then runs at once on the calling thread.
      CallbackTarget target = (CallbackTarget)handler.source;
      ArrayList items = (ArrayList)handler.target;
      (new CallbackDispatchTask(target, items)).run();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so no check happens at run time and the original exception
      // propagates unchanged.
      throw (T)thrown;
   }
}
