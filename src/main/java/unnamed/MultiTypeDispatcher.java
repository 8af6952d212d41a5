/*
 * Packs several unrelated callback interfaces into one class and picks each method's behaviour
 * from the byte `type` fixed at construction. onError, apply, createRenderers and process each
 * switch on `type`, and any value without a case label takes that method's default branch.
 * getDecoderInfos, setupSurface and the static throw helpers ignore `type`. The helpers build a
 * message by appending values in a fixed order and then throw. getDecoderInfos memoizes decoder
 * lists in the shared DecoderCache.CACHE under a class-wide lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiTypeDispatcher implements RendererFactory, Transformer, Callback, Consumer, Provider, Handle, Closeable2 {
    /**
     * Shared presets with types 0 to 4. No switch in this class has a case label for these values,
     * so every preset takes the default branch of each method.
     */
    public static final MultiTypeDispatcher TYPE_ZERO = new MultiTypeDispatcher((byte) 0);
    public static final MultiTypeDispatcher TYPE_ONE = new MultiTypeDispatcher((byte) 1);
    public static final MultiTypeDispatcher TYPE_TWO = new MultiTypeDispatcher((byte) 2);
    public static final MultiTypeDispatcher TYPE_THREE = new MultiTypeDispatcher((byte) 3);
    public static final MultiTypeDispatcher TYPE_FOUR = new MultiTypeDispatcher((byte) 4);

    /**
     * Read by onError (19), apply (20, 24), createRenderers (5, 6) and process (9 to 14). Any
     * other value selects the default branch.
     */
    public final byte type;

    public MultiTypeDispatcher(byte param) {
        type = param;
    }

    /**
     * Both arguments are ignored. Type 29 has no case label here, so an instance built this way
     * behaves like the presets and takes every default branch.
     */
    public MultiTypeDispatcher(HostContext host, int flags) {
        type = 29;
    }

    /**
     * The message is assembled as message, first, value, second. For example, message "Index ",
     * first 3, value " of ", second 5 gives "Index 3 of 5".
     */
    public static void throwFormattedIllegalArgument(int first, int second, Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(value).append(second).toString());
    }
    public static void throwIllegalArgument(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }
    /**
     * The values are appended to the caller's builder before the throw, so that builder stays
     * changed after the exception.
     */
    public static void throwIllegalState(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }
    /**
     * The IOException goes through sneakyThrow, so callers never declare it even though it is
     * checked. Writing `throw` before the call tells the compiler this path ends.
     */
    public static void throwIoException(Object value, String message) {
        throw sneakyThrow(new IOException(new StringBuilder(message).append(value).toString()));
    }

    @Override
    public final void onError(FrameProcessingException exception) {
        // The exception is only logged, never rethrown. Type 19 logs under one tag, and every
        // other type logs under the DebugViewShaderProgram tag.
        switch (type) {
            case 19: {
                Logs.w("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", exception);
                break;
            }
            default: {
                Logs.w("DebugViewShaderProgram", "Exception caught by errorListener.", exception);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Type 20 maps a Renderer to its class name, type 24 serializes a CueInfo into a Bundle,
        // and any other type returns the cue's outlineColor. A wrong argument type fails with
        // ClassCastException.
        switch (type) {
            case 20: {
                final Renderer renderer = (Renderer) o;
                return renderer.getClass().getSimpleName();
            }
            case 24: {
                final CueInfo cueInfo = (CueInfo) o;
                final Bitmap bitmap = cueInfo.bitmap;
                final Bundle bundle = new Bundle();
                final CharSequence text = cueInfo.text;
                if (text != null) {
                    bundle.putCharSequence(CueInfo.TEXT_KEY, text);
                    // Spans are collected only for Spanned text. Each span kind gets its own tag
                    // (annotation 1, emphasis 2, marker 3, named 4) and a Bundle of its fields.
                    // Marker spans carry no extras and pass null.
                    if (text instanceof Spanned) {
                        final Spanned em = (Spanned) text;
                        final String prefix = SpanBundles.PREFIX;
                        final ArrayList list = new ArrayList<>();
                        for (final AnnotationSpan annotationSpan : em.getSpans(0, em.length(), AnnotationSpan.class)) {
                            final Bundle bundle2 = new Bundle();
                            bundle2.putString(AnnotationSpan.KEY_TEXT, annotationSpan.text);
                            bundle2.putInt(AnnotationSpan.KEY_POSITION, annotationSpan.position);
                            list.add(SpanBundles.bundleSpan(em, annotationSpan, 1, bundle2));
                        }
                        for (final EmphasisSpan emphasisSpan : em.getSpans(0, em.length(), EmphasisSpan.class)) {
                            final Bundle bundle3 = new Bundle();
                            bundle3.putInt(EmphasisSpan.KEY_SHAPE, emphasisSpan.shape);
                            bundle3.putInt(EmphasisSpan.KEY_FILL, emphasisSpan.fill);
                            bundle3.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            list.add(SpanBundles.bundleSpan(em, emphasisSpan, 2, bundle3));
                        }
                        final MarkerSpan[] markerSpans = em.getSpans(0, em.length(), MarkerSpan.class);
                        for (final MarkerSpan markerSpan : markerSpans) {
                            list.add(SpanBundles.bundleSpan(em, markerSpan, 3, null));
                        }
                        for (final NamedSpan namedSpan : em.getSpans(0, em.length(), NamedSpan.class)) {
                            final Bundle bundle4 = new Bundle();
                            bundle4.putString(NamedSpan.KEY_NAME, namedSpan.name);
                            list.add(SpanBundles.bundleSpan(em, namedSpan, 4, bundle4));
                        }
                        // When no span of the four kinds is found, SPANS_KEY is left out rather
                        // than stored as an empty list.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(CueInfo.SPANS_KEY, list);
                        }
                    }
                }
                bundle.putSerializable(CueInfo.ALIGNMENT_KEY, cueInfo.alignment);
                bundle.putSerializable(CueInfo.LINE_TYPE_KEY, cueInfo.lineType);
                bundle.putFloat(CueInfo.LINE_KEY, cueInfo.line);
                bundle.putInt(CueInfo.LINE_ANCHOR_KEY, cueInfo.lineAnchor);
                bundle.putInt(CueInfo.POSITION_ANCHOR_KEY, cueInfo.positionAnchor);
                bundle.putFloat(CueInfo.TEXT_SIZE_KEY, cueInfo.textSize);
                bundle.putInt(CueInfo.VERTICAL_KEY, cueInfo.vertical);
                bundle.putInt(CueInfo.WINDOW_COLOR_KEY, cueInfo.windowColor);
                bundle.putFloat(CueInfo.SIZE_KEY, cueInfo.size);
                bundle.putFloat(CueInfo.POSITION_KEY, cueInfo.position);
                bundle.putFloat(CueInfo.WIDTH_KEY, cueInfo.width);
                // Always written as false, whatever the cue holds.
                bundle.putBoolean(CueInfo.SHOW_FLAG_KEY, false);
                bundle.putInt(CueInfo.TEXT_COLOR_KEY, cueInfo.textColor);
                bundle.putInt(CueInfo.BG_COLOR_KEY, cueInfo.bgColor);
                bundle.putFloat(CueInfo.OUTLINE_KEY, cueInfo.outline);
                bundle.putInt(CueInfo.OUTLINE_COLOR_KEY, cueInfo.outlineColor);
                if (bitmap != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 has no effect. Checks.check
                    // receives the boolean that compress returns.
                    Checks.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(CueInfo.BITMAP_KEY, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            default: {
                // The int outlineColor is returned boxed as an Integer.
                return ((CueInfo) o).outlineColor;
            }
        }
    }

    @Override
    public final void onEvent(Object o) {
        final WeakStrongReference weakStrongReference = (WeakStrongReference) o;
    }

    @Override
    public final Renderer[] createRenderers() {
        // Always returns a one-element array. Types 5 and 6 choose the primary and secondary
        // renderers, and every other type gets ConfigurableRenderer(0).
        switch (type) {
            default: {
                return new Renderer[] { new ConfigurableRenderer(0) };
            }
            case 5: {
                return new Renderer[] { new PrimaryRenderer() };
            }
            case 6: {
                return new Renderer[] { new SecondaryRenderer() };
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Object process(final CryptoPrimitive cryptoPrimitive) throws InvalidAlgorithmParameterException {
        // The argument is cast to the key class that matches the type, so a mismatched key throws
        // ClassCastException.
        switch (type) {
            case 9: {
                return AesEaxJce.create((AeadKeyConfig)cryptoPrimitive);
            }
            case 10: {
                final CipherKey cipherKey = (CipherKey)cryptoPrimitive;
                // When NativeProvider reports it is available, the cipher comes from it. Otherwise
                // JcePrimitives builds it.
                return NativeProvider.isAvailable() ? NativeProvider.createCipher(cipherKey) : JcePrimitives.createCipher(cipherKey);
            }
            case 11: {
                return HybridPrimitives.create((HybridKey)cryptoPrimitive);
            }
            case 12: {
                final SignatureKey signatureKey = (SignatureKey)cryptoPrimitive;
                // Both paths go through JcePrimitives. Native availability only decides between
                // createNativeSigner and createSigner.
                return NativeProvider.isAvailable() ? JcePrimitives.createNativeSigner(signatureKey) : JcePrimitives.createSigner(signatureKey);
            }
            case 13: {
                return JcePrimitives.createVerifier((VerificationKey)cryptoPrimitive);
            }
            case 14: {
                return JcePrimitives.createMac((MacKey)cryptoPrimitive);
            }
            default: {
                final AesGcmSivKey key = (AesGcmSivKey) cryptoPrimitive;
                // When Utils.isCompatible(1) is false, the error is reported and, if Errors.report
                // returns, null comes back, so callers of this branch must handle null.
                if (Utils.isCompatible(1)) {
                    return AesGcmSivFactory.create(key);
                }
                Errors.report("Cannot use AesGcmSiv in FIPS mode");
                return null;
            }
        }
    }

    /**
     * Memoizes the decoder list for each pair of MIME string and flag. A hit returns the stored
     * list, and a miss queries DecoderCache, adjusts the result for the MIME type, stores an
     * immutable copy and returns it.
     */
    public final List getDecoderInfos(String s, final boolean b) throws WrappedException3 {
        final HashMap cache = DecoderCache.CACHE;
        List list;
        // Lookup and fill happen under one lock, so two callers in this method that miss on the
        // same key don't both query and store.
        synchronized (DecoderCache.class) {
            final CacheKey key = new CacheKey(s, b);
            final HashMap hashMap = DecoderCache.CACHE;
            list = (List) hashMap.get(key);
            if (list == null) {
                final boolean equals = s.equals("video/mv-hevc");
                final NoopSupplier supplier = new NoopSupplier();
                // A secure decoder is requested when the flag is set or when the MIME type is
                // "video/mv-hevc".
                supplier.secureRequired = b || equals;
                final ArrayList infos = DecoderCache.query(key, supplier);
                if (b) {
                    infos.isEmpty();
                }
                DecoderCache.adjustForMimeType(s, infos);
                // The stored value is an immutable copy, so every later caller gets the same list
                // and cannot alter the cached entry.
                final ImmutableListBase immutableListBase = ImmutableListBase.copyOf(infos);
                hashMap.put(key, immutableListBase);
                return immutableListBase;
            }
        }
        // A cache hit is returned after the lock is released.
        return list;
    }

    public final void release() {
    }

    @Override
    public final void setupSurface(final OutputSurfaceHolder outputSurfaceHolder) {
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The default buffer size follows the holder's resolution, so frames written to the
        // surface have that width and height.
        surfaceTexture.setDefaultBufferSize(outputSurfaceHolder.resolution.getWidth(), outputSurfaceHolder.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        // The surface and its texture are handed to the releaser together, so both can be freed
        // through one callback.
        outputSurfaceHolder.provide(surface, Executors2.directExecutor(), new SurfaceReleaser(surface, surfaceTexture, (byte) 0));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type is never produced and only lets callers write `throw`.
        throw (T) thrown;
    }
}
