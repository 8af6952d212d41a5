package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLU;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputContentInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The static members R8 merged into AppUtils2 that no file of the start's reach calls by these names: media3's GL and
 * EGL helpers (contexts, surfaces, textures, fences, error checks), WAV chunk probing, androidx.profileinstaller's
 * dex profile reading and writing, the audio manager lookup, a boring-layout helper, decibel formatting, and the
 * call statistics' outlined sections and notice surface. Their callers are listed files (the GL renderer and camera
 * fragments, LambdaTask), several by other names (eglConfig, focusFramebuffer, thumbnail, ...). A piece: not compiled; a member joins AppUtils2.java
 * when a file that calls it builds.
 */
public abstract class AppUtils2 {
    public static a05 cachedIcon;
    public static final float defaultIconSize = 24.0F;
    public static final float defaultIconSizeAlt = 24.0F;
    public static AudioManager audioManager;
    public static final cg0 negativeOneDp = new cg0(-1.0F);
    public static final cg0 positiveOneDp = new cg0(1.0F);
    public static final bg0 negativeHalfBias = new bg0(-1.0F);
    public static final bg0 positiveHalfBias = new bg0(1.0F);
    public static final r92 composableLambda210148896 = new r92(210148896, new z((byte) 18), false);
    public static final r92 composableLambda127448943 = new r92(127448943, new y92(), false);
    public static final r92 composableLambdaMinus1815420711 = new r92(-1815420711, new ca2((byte) 14), false);
    public static final r92 composableLambda565238137 = new r92(565238137, new ca2((byte) 15), false);
    public static final r92 composableLambda1674964863 = new r92(1674964863, new da2((byte) 6), false);
    public static final r92 composableLambdaMinus16733568 = new r92(-16733568, new da2((byte) 7), false);
    public static final r92 composableLambdaMinus1212652926 = new r92(-1212652926, new da2((byte) 8), false);
    public static final r92 composableLambda1795967441 = new r92(1795967441, new da2((byte) 9), false);
    public static final r92 composableLambdaMinus1800284401 = new r92(-1800284401, new da2((byte) 10), false);
    public static final r92 composableLambda550167334 = new r92(550167334, new ga2((byte) 17), false);
    public static final r92 composableLambdaMinus1728727074 = new r92(-1728727074, new ga2((byte) 18), false);
    public static final r92 composableLambdaMinus1351726754 = new r92(-1351726754, new ka2((byte) 17), false);
    public static final r92 composableLambda1444866732 = new r92(1444866732, new ka2((byte) 18), false);
    public static final r92 composableLambda422665166 = new r92(422665166, new ka2((byte) 19), false);
    public static final r92 composableLambda1541071616 = new r92(1541071616, new oa2((byte) 16), false);
    public static final r92 composableLambda2053365782 = new r92(2053365782, new ra2((byte) 10), false);
    /**
     * EGL attribute list: ES2-renderable (12352 is EGL_RENDERABLE_TYPE, 4 the ES2 bit), 8 bits
     * each for red, green, blue and alpha, no depth or stencil, ended by EGL_NONE (12344).
     */
    public static final int[] eglConfig8Bit = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12326, 0, 12344};
    /**
     * Same as eglConfig8Bit except that red, green and blue are 10 bits and alpha is 2 bits.
     */
    public static final int[] eglConfig10Bit = new int[]{12352, 4, 12324, 10, 12323, 10, 12322, 10, 12321, 2, 12325, 0, 12326, 0, 12344};
    /**
     * An attribute list holding only EGL_NONE.
     */
    public static final int[] eglNoneAttributes = new int[]{12344};
    public static final lg3 selectorHolder = new lg3(new xo3((byte) 16), (byte) 23);
    public static final byte[] profileMagic = new byte[]{'p', 'r', 'o', 0};
    public static final byte[] metaMagic = new byte[]{'p', 'r', 'm', 0};
    public static final h52 primaryColor = h52.Primary;
    public static final h52 onSurfaceColor = h52.OnSurface;
    public static final float disabledContentAlpha = 0.38f;
    public static final h52 disabledContent = onSurfaceColor;
    public static final float disabledContainerAlpha = 0.38f;
    public static final h52 disabledContainer = disabledContent;
    public static final float focusAlpha = 0.12f;
    public static final h52 accentColor = primaryColor;
    public static final float minTouchSize = 44.0f;
    public static final b1a cornerFullShape = b1a.CornerFull;
    public static final float smallSpacing = 4.0f;
    public static final h52 secondaryContainerColor = h52.SecondaryContainer;
    public static final float mediumSpacing = 16.0f;
    public static final float tinySpacing = 4.0f;
    public static final byte[] blobHeaderBytes = new byte[]{
            0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113
    };
    public static final byte[] metaHeaderBytes = new byte[]{
            0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0
    };
    /**
     * Throws mi4 with the EGL error code unless eglGetError reports EGL_SUCCESS (12288).
     * eglGetError also resets the error, so each check sees only errors raised since the previous
     * query.
     */
    public static void checkEglError(final String str) throws mi4 {
        final int eglGetError = EGL14.eglGetError();
        if (eglGetError != 12288) {
            final StringBuilder sb = new StringBuilder(str);
            sb.append(", error code: 0x");
            sb.append(Integer.toHexString(eglGetError));
            throw new mi4(sb.toString(), b15.p(Integer.valueOf(eglGetError)));
        }
    }

    /**
     * Accepts only the two container ids checked below, then requires the form type. Other ids
     * return false without logging; a wrong form type is logged before returning false.
     */
    public static boolean isWavFile(final pv2 extractorInput) throws EOFException, InterruptedIOException, fhb, fj2, j04, k00, kv4, su8 {
        final p38 scratchBuffer = new p38(8);
        final int id = eb5.c(extractorInput, scratchBuffer).b;
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        extractorInput.p(0, 4, false, scratchBuffer.a);
        scratchBuffer.M(0);
        final int formType = scratchBuffer.m();
        if (formType != 1463899717) {
            gj1.H("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Drains every pending GL error, because glGetError returns one recorded flag per call, and
     * throws a single mi4 listing all of them. Returns normally when no error was pending.
     * Example: two errors give two lines joined by '\n' and a two-element code list.
     */
    public static void checkGlError() throws mi4 {
        final StringBuilder sb = new StringBuilder();
        k42.r(4, "initialCapacity");
        Object[] errorCodes = new Object[4];
        boolean hasError = false;
        int count = 0;
        while (true) {
            final int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (hasError) {
                sb.append('\n');
            }
            // gluErrorString returns null for codes it does not know, and the hex code is used
            // instead.
            String gluErrorString = GLU.gluErrorString(glGetError);
            if (gluErrorString == null) {
                gluErrorString = "error code: 0x" + Integer.toHexString(glGetError);
            }
            sb.append("glError: ");
            sb.append(gluErrorString);
            final Integer errorCode = glGetError;
            final int newCount = count + 1;
            // Copies into a larger array only when u05.e returns more than the current length. The
            // first four codes fit the initial array.
            final int capacity = u05.e(errorCodes.length, newCount);
            if (capacity > errorCodes.length) {
                errorCodes = Arrays.copyOf(errorCodes, capacity);
            }
            errorCodes[count] = errorCode;
            hasError = true;
            count = newCount;
        }
        if (hasError) {
            throw new mi4(sb.toString(), b15.j(count, errorCodes));
        }
    }

    /**
     * Clears color to transparent black and depth to 1.0. 16640 is GL_COLOR_BUFFER_BIT |
     * GL_DEPTH_BUFFER_BIT (0x4000 | 0x100).
     */
    public static void clearGlBuffers() throws mi4 {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClearDepthf(1.0f);
        GLES20.glClear(16640);
        checkGlError();
    }

    public static boolean commitInputContent(final u95 contentCommitter, final InputContentInfo inputContentInfo, final int flags, final Bundle bundle) {
        return contentCommitter.commitContent(inputContentInfo, flags, bundle);
    }

    /**
     * Spacing multiplier 1 and extra spacing 0, so line height comes from the font metrics alone.
     */
    public static final BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint textPaint, final int width, final Layout.Alignment alignment, final BoringLayout.Metrics boring, final boolean includePad, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, boring, includePad, truncateAt, ellipsizedWidth);
    }

    /**
     * Column-major 4x4 identity matrix.
     */
    public static float[] createIdentityMatrix() {
        final float[] array = new float[16];
        Matrix.setIdentityM(array, 0);
        return array;
    }

    /**
     * Serializes dex records into the body used by version009 and version010. The expected size n
     * is computed first from the same fields the writers use. Any mismatch throws
     * IllegalStateException instead of returning a buffer of the wrong length.
     */
    public static byte[] serializeProfile(final x23[] array, final byte[] version) throws IOException {
        int i = 0;
        int n = 0;
        for (final x23 dexEntry : array) {
            // Header bytes per dex are: the UTF-8 key length, plus 16 fixed bytes (two 2-byte and
            // three 4-byte fields in writeDexHeader), plus 2 bytes per class, plus f bytes of
            // hot-method records. Example: a 20-byte key, 3 classes and f = 8 give 20 + 16 + 6 + 8
            // = 50.
            final int headerSize = buildDexKey(dexEntry.a, dexEntry.b, version).getBytes(StandardCharsets.UTF_8).length + 16 + (dexEntry.e << 1) + dexEntry.f;
            // Adds the bitmap at two bits per method. With g = 10 methods it takes (20 + 7 & ~7) /
            // 8 = 3 bytes, which makes the example record 53 bytes.
            n += ((dexEntry.g << 1) + 7 & ~7) / 8 + headerSize;
        }
        final ByteArrayOutputStream s = new ByteArrayOutputStream(n);
        // version009 writes each header directly followed by its body. Any other version passed
        // here writes all headers first and all bodies after them, and a reader must follow the
        // same layout.
        if (Arrays.equals(version, u80.T)) {
            for (int length2 = array.length; i < length2; ++i) {
                final x23 dexEntry2 = array[i];
                writeDexHeader(s, dexEntry2, buildDexKey(dexEntry2.a, dexEntry2.b, version));
                writeDexEntry(s, dexEntry2);
            }
        }
        else {
            for (final x23 dexEntry3 : array) {
                writeDexHeader(s, dexEntry3, buildDexKey(dexEntry3.a, dexEntry3.b, version));
            }
            // i is still 0 here because the for-each loop above does not touch it.
            for (int length2 = array.length; i < length2; ++i) {
                writeDexEntry(s, array[i]);
            }
        }
        if (s.size() != n) {
            final String message = "The bytes saved do not match expectation. actual=" + s.size() + " expected=" + n;
            throw new IllegalStateException(message);
        }
        return s.toByteArray();
    }

    /**
     * Creates a context that shares objects with eglContext (EGL_NO_CONTEXT for none), for client
     * version 2 or 3, with the first config matching one of the two attribute lists. On failure
     * the display is terminated before mi4 is thrown, so callers must not keep using it.
     */
    public static EGLContext createEglContext(final EGLContext eglContext, final EGLDisplay eglDisplay, final int version, final int[] array) throws mi4 {
        // Arrays.equals compares contents, so an equal copy of either list also passes.
        l52.A(Arrays.equals(array, AppUtils2.eglConfig8Bit) || Arrays.equals(array, AppUtils2.eglConfig10Bit));
        l52.A(version == 2 || version == 3);
        // 12440 is EGL_CONTEXT_CLIENT_VERSION, followed by EGL_NONE.
        final int[] array2 = { 12440, version, 12344 };
        final EGLContext eglCreateContext = EGL14.eglCreateContext(eglDisplay, chooseEglConfig(eglDisplay, array), eglContext, array2, 0);
        if (eglCreateContext == null || eglCreateContext.equals(EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglTerminate(eglDisplay);
            throw new mi4(m62.l(version, "eglCreateContext() failed to create a valid context. The device may not support EGL version "));
        }
        checkEglError("Error in createEglContext");
        return eglCreateContext;
    }

    /**
     * Makes eglContext current with a 1x1 viewport and returns the surface it bound. That is
     * EGL_NO_SURFACE when surfaceless contexts are supported, otherwise a new 1x1 pbuffer the
     * caller later passes to destroyEglSurface.
     */
    public static EGLSurface createEglSurface(final EGLContext eglContext, final EGLDisplay eglDisplay) throws mi4 {
        // 12373 is EGL_EXTENSIONS. The query goes to getDefaultEglDisplay(), which also
        // initializes that display, not to the eglDisplay argument.
        final String eglQueryString = EGL14.eglQueryString(getDefaultEglDisplay(), 12373);
        EGLSurface eglSurface;
        if (eglQueryString != null && eglQueryString.contains("EGL_KHR_surfaceless_context")) {
            eglSurface = EGL14.EGL_NO_SURFACE;
        }
        else {
            // The pbuffer always uses eglConfig8Bit. 12375 and 12374 are EGL_WIDTH and EGL_HEIGHT,
            // both set to 1.
            eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, chooseEglConfig(eglDisplay, AppUtils2.eglConfig8Bit), new int[] { 12375, 1, 12374, 1, 12344 }, 0);
            checkEglError("Error creating a new EGL Pbuffer surface");
        }
        makeEglCurrent(eglDisplay, eglContext, eglSurface, 1, 1);
        return eglSurface;
    }

    /**
     * Inserts a fence after the commands issued so far on ES 3 and above. Returns 0 on ES 2,
     * meaning no fence was created.
     */
    public static long createGlFence() throws mi4 {
        if (getEglContextVersion() >= 3L) {
            // 37143 is GL_SYNC_GPU_COMMANDS_COMPLETE, and the flags must be 0.
            final long glFenceSync = GLES30.glFenceSync(37143, 0);
            checkGlError();
            // The flush submits the fence; a wait from another context on an unflushed fence may
            // never return.
            GLES20.glFlush();
            checkGlError();
            return glFenceSync;
        }
        return 0L;
    }

    /**
     * Allocates an uninitialized 2D texture, linear-filtered and clamped to edge, and returns its
     * name; the texture is left bound to GL_TEXTURE_2D. useHighPrecision selects RGBA16F with
     * half-float texels; otherwise RGBA with unsigned bytes.
     */
    public static int createTexture(final int width, final int height, final boolean useHighPrecision) throws mi4 {
        if (useHighPrecision) {
            checkTextureSize(width, height);
            final int[] array = new int[1];
            GLES20.glGenTextures(1, array, 0);
            checkGlError();
            final int id = array[0];
            setTextureParams(3553, id, 9729);
            // 34842 is GL_RGBA16F, 6408 is GL_RGBA and 5131 is GL_HALF_FLOAT. A null pixel pointer
            // allocates storage without data.
            GLES20.glTexImage2D(3553, 0, 34842, width, height, 0, 6408, 5131, null);
            checkGlError();
            return id;
        }
        checkTextureSize(width, height);
        final int[] array = new int[1];
        GLES20.glGenTextures(1, array, 0);
        checkGlError();
        final int id = array[0];
        setTextureParams(3553, id, 9729);
        // 5121 is GL_UNSIGNED_BYTE, so each texel takes 4 bytes.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        checkGlError();
        return id;
    }

    /**
     * Unbinds whatever is current on this thread before destroying eglContext. Does nothing when
     * the display is null or EGL_NO_DISPLAY.
     */
    public static void releaseEglContext(final EGLContext eglContext, final EGLDisplay eglDisplay) throws mi4 {
        if (eglDisplay != null && !eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
            final EGLSurface egl_NO_SURFACE = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent(eglDisplay, egl_NO_SURFACE, egl_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            checkEglError("Error releasing context");
            if (eglContext != null && !eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext(eglDisplay, eglContext);
                checkEglError("Error destroying context");
            }
        }
    }

    /**
     * Skips EGL_NO_SURFACE, which createEglSurface returns in surfaceless mode, so its result can
     * always be passed here.
     */
    public static void destroyEglSurface(final EGLDisplay eglDisplay, final EGLSurface eglSurface) throws mi4 {
        if (eglDisplay != null && !eglDisplay.equals(EGL14.EGL_NO_DISPLAY) && eglSurface != null && !eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
            checkEglError("Error destroying surface");
        }
    }

    public static final boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * eglSurface must not be null because it is compared with EGL_NO_SURFACE after binding. Binds
     * framebuffer 0 and sets the viewport to width x height.
     */
    public static void makeEglCurrent(final EGLDisplay eglDisplay, final EGLContext eglContext, final EGLSurface eglSurface, final int width, final int height) throws mi4 {
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        checkEglError("Error making context current");
        setViewport(0, width, height);
        // Without a surface there is no window-system buffer to select, so the draw and read
        // buffers are set to GL_BACK (1029) only for a real surface on ES 3.
        if (!eglSurface.equals(EGL14.EGL_NO_SURFACE) && getEglContextVersion() >= 3L) {
            GLES30.glDrawBuffers(1, new int[] { 1029 }, 0);
            checkGlError();
            GLES30.glReadBuffer(1029);
            checkGlError();
        }
    }

    /**
     * Binds framebuffer only when it differs from the current binding (36006 is
     * GL_FRAMEBUFFER_BINDING, 36160 is GL_FRAMEBUFFER). The viewport, starting at 0, 0, is set
     * either way.
     */
    public static void setViewport(final int framebuffer, final int width, final int height) throws mi4 {
        final int[] array = new int[1];
        GLES20.glGetIntegerv(36006, array, 0);
        if (array[0] != framebuffer) {
            GLES20.glBindFramebuffer(36160, framebuffer);
        }
        checkGlError();
        GLES20.glViewport(0, 0, width, height);
        checkGlError();
    }

    /**
     * Builds the profile key for a dex inside an apk. version001 and version005 use ':' as the
     * separator; every other version uses '!'.
     */
    public static String buildDexKey(final String apkName, final String dexName, final byte[] version) {
        final byte[] version005 = u80.U;
        final byte[] version001 = u80.V;
        final boolean isVersion001 = Arrays.equals(version, version001);
        final String bang = "!";
        String separator;
        if (!isVersion001 && !Arrays.equals(version, version005)) {
            separator = "!";
        }
        else {
            separator = ":";
        }
        // With an empty apk name, the dex name is returned with any separator of the other kind
        // replaced. Example: version010 turns "base.apk:classes2.dex" into
        // "base.apk!classes2.dex".
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        }
        else {
            // The primary dex is keyed by the apk name alone.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            // A plain dex name gets the apk prefix: "base.apk" and "classes2.dex" give
            // "base.apk!classes2.dex", or "base.apk:classes2.dex" for version001 and version005. A
            // name ending in ".apk" is returned unchanged.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    // This repeats the separator choice made at the top.
                    return m62.s(new StringBuilder(apkName), Arrays.equals(version, version001) || Arrays.equals(version, version005) ? ":" : bang, dexName);
                }
            }
            else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Two independent bits: 1 when version is at least q84.X, and 2 when mode is 1. Example: an
     * older version with mode 1 gives 2, and a newer one with mode 1 gives 3.
     */
    public static final int pickOrientationFlags(final q84 version, final int mode) {
        final q84 baseline = q84.X;
        final boolean atLeastBaseline = je5.I(version.s, baseline.s) >= 0;
        final boolean isModeOne = mode == 1;
        if (isModeOne && atLeastBaseline) {
            return 3;
        }
        if (atLeastBaseline) {
            return 1;
        }
        if (isModeOne) {
            return 2;
        }
        return 0;
    }

    /**
     * Looper threads other than the main thread fetch the service through the u80.p() executor and
     * wait on condition. The main thread and threads without a Looper call getSystemService
     * directly.
     */
    public static synchronized AudioManager getAudioManager(final Context context) {
        final Context appContext = context.getApplicationContext();
        if (appContext != null) {
            AppUtils2.audioManager = null;
        }
        final AudioManager cached = AppUtils2.audioManager;
        if (cached != null) {
            return cached;
        }
        final Looper myLooper = Looper.myLooper();
        if (myLooper != null && myLooper != Looper.getMainLooper()) {
            final pf2 condition = new pf2(0);
            u80.p().execute(new gj(appContext, condition, (byte)2));
            condition.a();
            // Relies on the gj task storing audioManager before condition is released. getClass()
            // throws NullPointerException right away if it did not.
            final AudioManager result = AppUtils2.audioManager;
            result.getClass();
            return result;
        }
        final AudioManager systemService = (AudioManager) appContext.getSystemService("audio");
        AppUtils2.audioManager = systemService;
        systemService.getClass();
        return systemService;
    }

    /**
     * Reads the client version of the current context (12440 is EGL_CONTEXT_CLIENT_VERSION)
     * through the default display.
     */
    public static long getEglContextVersion() throws mi4 {
        final int[] array = new int[1];
        EGL14.eglQueryContext(EGL14.eglGetDisplay(0), EGL14.eglGetCurrentContext(), 12440, array, 0);
        checkGlError();
        return array[0];
    }

    /**
     * Returns the initialized default display. An mi4 from a missing display or a failed
     * eglInitialize escapes unchecked through sneakyThrow, though the method declares nothing.
     */
    public static EGLDisplay getDefaultEglDisplay() {
        try {
            final EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
            if (eglGetDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
                throw new mi4("No EGL display.");
            }
            if (!EGL14.eglInitialize(eglGetDisplay, new int[1], 0, new int[1], 0)) {
                throw new mi4("Error in eglInitialize.");
            }
            checkEglError("Error in getDefaultEglDisplay");
            return eglGetDisplay;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the first matching config only. When nothing matches, eglChooseConfig still returns
     * true and the returned element is null.
     */
    public static EGLConfig chooseEglConfig(final EGLDisplay eglDisplay, final int[] array) throws mi4 {
        final EGLConfig[] array2 = new EGLConfig[1];
        if (!EGL14.eglChooseConfig(eglDisplay, array, 0, array2, 0, 1, new int[1], 0)) {
            throw new mi4("eglChooseConfig failed.");
        }
        return array2[0];
    }

    /**
     * Runs operation with a completer bound to the returned future. The completer's tag defaults
     * to the operation's class and is replaced by any non-null value l returns. An exception from
     * l goes to future.b instead of propagating.
     */
    public static q91 executeAndWrap(final o91 operation) {
        final n91 completer = new n91();
        completer.c = new i69();
        final q91 future = new q91(completer);
        completer.b = future;
        completer.a = operation.getClass();
        try {
            final Object tag = operation.l(completer);
            if (tag != null) {
                completer.a = tag;
            }
            return future;
        }
        catch (Exception ex) {
            future.b(ex);
            return future;
        }
    }

    /**
     * Four (x, y, z, w) vertices at the clip-space corners, ordered bottom-left, bottom-right,
     * top-left, top-right, so a triangle strip covers the whole square.
     */
    public static float[] createQuadVertices() {
        return new float[] { -1.0f, -1.0f, 0.0f, 1.0f, 1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f };
    }

    /**
     * Relative rotation in degrees: the source is subtracted for opposite facing and added
     * otherwise. Inputs are expected in 0..359. Example: source 90 and target 270 give 180 when
     * opposite and 0 otherwise.
     */
    public static int computeCameraRotation(final int sourceRotation, final int targetRotation, final boolean isOppositeFacing) {
        final int rotation = isOppositeFacing ? (targetRotation - sourceRotation + 360) % 360 : (targetRotation + sourceRotation) % 360;
        // These checks do not change the returned value.
        if (j72.G(2, "CameraOrientationUtil")) {
            j72.G(3, "CameraOrientationUtil");
        }
        return rotation;
    }

    public static final void showAnimatedIcon(final IconCardModel model, final db7 modifier, final IconCardAction action, final cg4 composer, final int changed) {
        model.getClass();
        composer.b0(-584600685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(action) : composer.h(action)) ? 256 : 128;
        }
        // Three fields: 2 + 16 + 128 = 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            vma.a(f5a.d(modifier, 1.0F), ((d1a) composer.j(e1a.a)).d, ((g52) composer.j(i52.a)).G, 0L, 0.0F, 0.0F, null, rga.e0(-166577832, new pv5(model, action, (byte) 13), composer), composer, 12582912, 120);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new zj(model, modifier, action, changed, (byte) 4);
        }
    }

    /**
     * Bits of defaults: 1 modifier, 2 shape, 4 colors, 8 elevation, 0x10 border. On a fresh run, a
     * set bit replaces that argument with a default value.
     */
    public static final void showSectionContainer(final db7 modifier, final z0a shape, final cl1 colors, final dl1 elevation, final eu0 border, final r92 content, final cg4 composer, final int changed, final int defaults) {
        composer.b0(1359693790);
        final int modifierDefault = defaults & 1;
        int dirty;
        db7 actualModifier;
        // A defaulted modifier gets field value 6 without testing; a defaulted border gets 0x6000
        // in the same way.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        }
        else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        else {
            actualModifier = modifier;
            dirty = changed;
        }
        z0a actualShape;
        if ((changed & 0x30) == 0) {
            int shapeFlag;
            if ((defaults & 2) == 0) {
                actualShape = shape;
                shapeFlag = composer.f(shape) ? 32 : 16;
            }
            else {
                actualShape = shape;
                shapeFlag = 16;
            }
            dirty |= shapeFlag;
        }
        else {
            actualShape = shape;
        }
        cl1 actualColors;
        if ((changed & 0x180) == 0) {
            int colorsFlag;
            if ((defaults & 4) == 0) {
                actualColors = colors;
                colorsFlag = composer.f(colors) ? 256 : 128;
            }
            else {
                actualColors = colors;
                colorsFlag = 128;
            }
            dirty |= colorsFlag;
        }
        else {
            actualColors = colors;
        }
        dl1 actualElevation;
        if ((changed & 0xc00) == 0) {
            int elevationFlag;
            if ((defaults & 8) == 0) {
                actualElevation = elevation;
                elevationFlag = composer.f(elevation) ? 2048 : 1024;
            }
            else {
                actualElevation = elevation;
                elevationFlag = 1024;
            }
            dirty |= elevationFlag;
        }
        else {
            actualElevation = elevation;
        }
        final int borderDefault = defaults & 0x10;
        eu0 actualBorder;
        if (borderDefault != 0) {
            dirty |= 0x6000;
            actualBorder = border;
        }
        else if ((changed & 0x6000) == 0) {
            actualBorder = border;
            dirty |= composer.f(border) ? 16384 : 8192;
        }
        else {
            actualBorder = border;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // Six fields, so the second argument is false only at 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898 with bit 0 clear.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            }
            else {
                if (modifierDefault != 0) {
                    actualModifier = ab7.s;
                }
                if ((defaults & 2) != 0) {
                    actualShape = e1a.b(yc1.F0, composer);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    final g52 palette = (g52) composer.j(i52.a);
                    // Default colors are cached on palette.a0, so they are built once per palette
                    // object and reused after that.
                    actualColors = palette.a0;
                    if (actualColors == null) {
                        final h52 containerToken = yc1.E0;
                        final long containerColor = i52.d(palette, containerToken);
                        final long contentColor = i52.a(palette, i52.d(palette, containerToken));
                        final long disabledBase = i52.d(palette, yc1.G0);
                        final long disabledContainerColor = ec3.q(w42.b(yc1.H0, disabledBase), i52.d(palette, containerToken));
                        final long disabledContentColor = w42.b(0.38F, i52.a(palette, i52.d(palette, containerToken)));
                        actualColors = palette.a0 = new cl1(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                    }
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    final float defaultElevation = yc1.J0;
                    final float pressedElevation = yc1.I0;
                    actualElevation = new dl1(defaultElevation, pressedElevation);
                    dirty &= ~0x1c00;
                }
                if (borderDefault != 0) {
                    actualBorder = null;
                }
            }
            composer.q();
            final long containerColor = actualColors.a;
            final long contentColor = actualColors.b;
            composer.a0(-1763481333);
            composer.a0(167751211);
            Object elevationState = composer.O();
            if (elevationState == bc2.a) {
                elevationState = vr8.p(new od3(0.0F));
                composer.k0(elevationState);
            }
            final mg7 shadowElevation = (mg7) elevationState;
            composer.p(false);
            composer.p(false);
            vma.a(actualModifier, actualShape, containerColor, contentColor, 0.0F, ((od3) shadowElevation.getValue()).s, actualBorder, rga.e0(-97109725, new bf(content, (byte) 1), composer), composer, dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty << 6 & 0x380000, 16);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new el1(actualModifier, actualShape, actualColors, actualElevation, actualBorder, content, changed, defaults, (byte) 0);
        }
    }

    /**
     * Right-to-left text always gets null, so callers must lay it out some other way. isBoring
     * also returns null for text that does not fit a boring layout.
     */
    public static final BoringLayout.Metrics getBoringMetrics(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirectionHeuristic) {
        if (!textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            return BoringLayout.isBoring(charSequence, textPaint, null);
        }
        return null;
    }

    /**
     * Treats n as a linear ratio: 1.0 gives "0 dB", 0.5 gives "-6 dB" and 10 gives "20 dB". Zero
     * and negative values read "silent". NaN passes the check and prints as "NaN dB".
     */
    public static final String formatDecibels(final Double n) {
        if (n == null) {
            return "\u2014";
        }
        if (n <= 0.0) {
            return "silent";
        }
        return String.format(Locale.ROOT, "%.0f dB", Arrays.copyOf(new Object[]{Double.valueOf(Math.log10(n.doubleValue()) * 20.0)}, 1));
    }

    /**
     * Matches exact lowercase keys only. Any other string, including the same word in different
     * case, is returned as is. A null s throws NullPointerException from the switch.
     */
    public static final String networkTypeLabel(final String s) {
        switch (s) {
            case "ethernet":
                return "Ethernet";
            case "cellular":
                return "Cellular";
            case "vpn":
                return "VPN";
            case "wifi":
                return "Wi-Fi";
            default:
                break;
        }
        return s;
    }

    public static final db7 applyOffset(final db7 modifier, final float x, final float y) {
        return modifier.B(new hs7(x, y));
    }

    /**
     * When enabled is false, all three flags are false. The second flag also needs primary; the
     * third needs primary or secondary.
     */
    public static CapabilityFlags combineFlags(final boolean primary, final boolean enabled, final boolean secondary) {
        return new CapabilityFlags(enabled, enabled && primary, enabled && (primary || secondary));
    }

    /**
     * Turns count 2-byte deltas into absolute class indexes by a running sum. Example: deltas 3, 2
     * and 5 give 3, 5 and 10. A count of 0 yields an empty array.
     */
    public static int[] readClassIndexDeltas(final ByteArrayInputStream stream, final int count) throws IOException {
        final int[] indexes = new int[count];
        int current = 0;
        for (int i = 0; i < count; i++) {
            current += (int) n52.L(2, stream);
            indexes[i] = current;
        }
        return indexes;
    }

    /**
     * Reads a metadata file and merges it into the dexData taken from the profile. metadataV001 is
     * refused when the profile is version015 (u80.R). u80.X starts with a 2-byte dex count, while
     * metadataV001 uses a 1-byte count.
     */
    public static x23[] readProfileMetadata(final FileInputStream stream, final byte[] metadataVersion, final byte[] profileVersion, final x23[] dexData) throws IOException {
        final byte[] metadataV001 = u80.W;
        if (Arrays.equals(metadataVersion, metadataV001)) {
            if (!Arrays.equals(u80.R, profileVersion)) {
                // Always true here, since the outer branch already matched metadataV001.
                if (Arrays.equals(metadataVersion, metadataV001)) {
                    final int dexCount = (int) n52.L(1, stream);
                    final long uncompressedSize = n52.L(4, stream);
                    final byte[] contents = n52.I(stream, (int) n52.L(4, stream), (int) uncompressedSize);
                    // Same end-of-stream rule as readProfile: the payload may be followed by end
                    // of stream or by a single 0 byte.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                            return readMetadataV001(dataStream, dexCount, dexData);
                        }
                    }
                    le.m("Content found after the end of file");
                    return null;
                }
                le.m("Unsupported meta version");
                return null;
            }
            le.m("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, u80.X)) {
            final int dexCount = (int) n52.L(2, stream);
            final long uncompressedSize = n52.L(4, stream);
            final byte[] contents = n52.I(stream, (int) n52.L(4, stream), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                    return readMetadataV002(dataStream, profileVersion, dexCount, dexData);
                }
            }
            le.m("Content found after the end of file");
            return null;
        }
        le.m("Unsupported meta version");
        return null;
    }

    /**
     * Parses metadata v001. For each dex there is a 2-byte name length, a 2-byte class count and
     * the name; all class delta lists follow in the same order. Sets e and h on the matching
     * entries.
     */
    public static x23[] readMetadataV001(final ByteArrayInputStream stream, final int dexCount, final x23[] dexData) throws IOException {
        final int available = stream.available();
        int index = 0;
        if (available == 0) {
            return new x23[0];
        }
        // The metadata must list exactly as many dex files as the profile, in the same order.
        // Names are compared by position against x23.b.
        if (dexCount == dexData.length) {
            final String[] names = new String[dexCount];
            final int[] classCounts = new int[dexCount];
            for (int i = 0; i < dexCount; i++) {
                final int nameLength = (int) n52.L(2, stream);
                classCounts[i] = (int) n52.L(2, stream);
                names[i] = new String(n52.H(nameLength, stream), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                final x23 dex = dexData[index];
                if (!dex.b.equals(names[index])) {
                    le.m("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // e is set to the metadata's class count before the deltas are read, so later
                // writers see e equal to h.length.
                dex.h = readClassIndexDeltas(stream, dex.e = classCounts[index]);
            }
            return dexData;
        }
        le.m("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Parses metadata v002. Entries are matched by dex name rather than by position, so their
     * order may differ from dexData. typeIdCount always updates d. The class list replaces e and h
     * only when the profile is version001 (u80.V), but it is always read so the stream stays
     * aligned.
     */
    public static x23[] readMetadataV002(final ByteArrayInputStream stream, final byte[] profileVersion, final int dexCount, final x23[] dexData) throws IOException {
        if (stream.available() == 0) {
            return new x23[0];
        }
        if (dexCount == dexData.length) {
            for (int i = 0; i < dexCount; i++) {
                // Two bytes are skipped for each entry; their value is not used.
                n52.L(2, stream);
                final int nameLength = (int) n52.L(2, stream);
                final String profileKey = new String(n52.H(nameLength, stream), StandardCharsets.UTF_8);
                final long typeIdCount = n52.L(4, stream);
                final int classCount = (int) n52.L(2, stream);
                x23 dex = null;
                if (dexData.length > 0) {
                    int separatorIndex = profileKey.indexOf("!");
                    if (separatorIndex < 0) {
                        separatorIndex = profileKey.indexOf(":");
                    }
                    String dexName;
                    // The dex name is the part after the first '!', or after the first ':' if
                    // there is no '!'. A key that starts with the separator (index 0) is used
                    // whole. Example: "base.apk!classes2.dex" matches classes2.dex.
                    if (separatorIndex > 0) {
                        dexName = profileKey.substring(separatorIndex + 1);
                    }
                    else {
                        dexName = profileKey;
                    }
                    for (int j = 0; j < dexData.length; j++) {
                        if (dexData[j].b.equals(dexName)) {
                            dex = dexData[j];
                            break;
                        }
                    }
                }
                // An unmatched key ends the whole read with null. Entries updated before that
                // point keep their new values.
                if (dex == null) {
                    le.m("Missing profile key: ".concat(profileKey));
                    return null;
                }
                dex.d = typeIdCount;
                final int[] classes = readClassIndexDeltas(stream, classCount);
                if (Arrays.equals(profileVersion, u80.V)) {
                    dex.e = classCount;
                    dex.h = classes;
                }
            }
            return dexData;
        }
        le.m("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads a version010 profile: a 1-byte dex count, a 4-byte uncompressed size and a 4-byte
     * stored size, then the body that goes to readProfileBody. Any other version is reported
     * through le.m and returns null.
     */
    public static x23[] readProfile(final FileInputStream stream, final byte[] version, final String apkName) throws IOException {
        if (Arrays.equals(version, u80.S)) {
            final int dexCount = (int) n52.L(1, stream);
            final long uncompressedSize = n52.L(4, stream);
            final byte[] contents = n52.I(stream, (int) n52.L(4, stream), (int) uncompressedSize);
            // read() returns -1 at end of stream. A following byte of 0 also passes; any other
            // byte counts as trailing content.
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                    return readProfileBody(dataStream, apkName, dexCount);
                }
            }
            le.m("Content found after the end of file");
            return null;
        }
        le.m("Unsupported version");
        return null;
    }

    /**
     * Parses the body bytes that readProfile passes in: first all dex headers, then, for each dex,
     * a hot-method region, its class deltas and its method bitmap. Returns an empty array for an
     * empty body and null when a region is overread.
     */
    public static x23[] readProfileBody(final ByteArrayInputStream stream, final String apkName, final int dexCount) throws IOException {
        if (stream.available() == 0) {
            return new x23[0];
        }
        final x23[] dexData = new x23[dexCount];
        for (int i = 0; i < dexCount; i++) {
            final int nameLength = (int) n52.L(2, stream);
            final int classCount = (int) n52.L(2, stream);
            // The region size is in bytes. The loop below uses it to find where this dex's
            // hot-method records end.
            final long hotMethodRegionSize = n52.L(4, stream);
            final long checksum = n52.L(4, stream);
            final long methodCount = n52.L(4, stream);
            dexData[i] = new x23(apkName, new String(n52.H(nameLength, stream), StandardCharsets.UTF_8), checksum, classCount, (int) hotMethodRegionSize, (int) methodCount,
                    new int[classCount], new TreeMap<>());
        }
        for (int i = 0; i < dexCount; i++) {
            final x23 dex = dexData[i];
            final int available = stream.available();
            final int hotMethodRegionSize = dex.f;
            final int methodCount = dex.g;
            final TreeMap methods = dex.i;
            // The region end is expressed as the number of bytes still available once the region
            // is done. Example: with 500 bytes available and a 40-byte region, regionEnd is 460,
            // so records are read while more than 460 bytes remain.
            final int regionEnd = available - hotMethodRegionSize;
            int methodIndex = 0;
            while (stream.available() > regionEnd) {
                // Method indexes are stored as deltas. Every method found here gets flag 1, and
                // writeClassIndex relies on that flag to write it back.
                methodIndex += (int) n52.L(2, stream);
                methods.put(methodIndex, 1);
                for (int inlineCacheCount = (int) n52.L(2, stream); inlineCacheCount > 0; inlineCacheCount--) {
                    n52.L(2, stream);
                    int dexReferenceCount = (int) n52.L(1, stream);
                    // Reference counts 6 and 7 are not followed by entries, so nothing more is
                    // read for them. Any other count is followed by that many dex entries, each
                    // with its class list.
                    if (dexReferenceCount != 6 && dexReferenceCount != 7) {
                        for (; dexReferenceCount > 0; dexReferenceCount--) {
                            n52.L(1, stream);
                            for (int classReferenceCount = (int) n52.L(1, stream); classReferenceCount > 0; classReferenceCount--) {
                                n52.L(2, stream);
                            }
                        }
                    }
                }
            }
            // A record that runs past the region leaves fewer than regionEnd bytes. The whole read
            // then ends through le.m and returns null.
            if (stream.available() != regionEnd) {
                le.m("Read too much data during profile line parse");
                return null;
            }
            dex.h = readClassIndexDeltas(stream, dex.e);
            // The bitmap holds two bits per method: bit m gives flag 2 and bit m + methodCount
            // gives flag 4. BitSet.valueOf numbers bits from the low bit of byte 0, matching the 1
            // << index % 8 packing in writeDexEntry. Example: 10 methods take 3 bytes.
            final BitSet bitmap = BitSet.valueOf(n52.H(((methodCount << 1) + 7 & ~7) / 8, stream));
            for (int method = 0; method < methodCount; method++) {
                int flags;
                if (bitmap.get(method)) {
                    flags = 2;
                }
                else {
                    flags = 0;
                }
                if (bitmap.get(method + methodCount)) {
                    flags |= 4;
                }
                // Methods with no bitmap bits are not added, so the map holds only methods with at
                // least one flag.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    // Bitmap flags are ORed onto any flag 1 set during the region pass.
                    methods.put(method, existing.intValue() | flags);
                }
            }
        }
        return dexData;
    }

    /**
     * On a fresh run, shape, colors, elevation and border are always replaced by values built from
     * gj1 tokens. The passed values are used only when the previous run is reused. Default colors
     * are cached on palette.b0.
     */
    public static final void showOutlinedSection(final db7 modifier, final z0a shape, final cl1 colors, final dl1 elevation, final eu0 border, final r92 content, final cg4 composer, final int changed) {
        composer.b0(-1945643296);
        // Only modifier is tested. 0x2490 puts a fixed 1 into the fields of shape, colors,
        // elevation and border.
        final int dirty = changed | (composer.f(modifier) ? 4 : 2) | 0x2490;
        dl1 actualElevation;
        eu0 actualBorder;
        z0a actualShape;
        cl1 actualColors;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            int flags;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                actualColors = colors;
                actualElevation = elevation;
                actualBorder = border;
                flags = dirty & ~0xfff0;
                actualShape = shape;
            }
            else {
                actualShape = e1a.b(gj1.y1, composer);
                final g52 palette = (g52) composer.j(i52.a);
                actualColors = palette.b0;
                if (actualColors == null) {
                    final h52 containerToken = gj1.x1;
                    actualColors = new cl1(i52.d(palette, containerToken), i52.a(palette, i52.d(palette, containerToken)), i52.d(palette, containerToken),
                            w42.b(0.38F, i52.a(palette, i52.d(palette, containerToken))));
                    palette.b0 = actualColors;
                }
                final float pressedElevation = gj1.z1;
                actualElevation = new dl1(0.0F, pressedElevation);
                composer.a0(2106932974);
                final long outlineColor = i52.e(gj1.A1, composer);
                composer.p(false);
                final boolean outlineChanged = composer.e(outlineColor);
                Object borderValue = composer.O();
                if (outlineChanged || borderValue == bc2.a) {
                    borderValue = f00.a(gj1.B1, outlineColor);
                    composer.k0(borderValue);
                }
                actualBorder = (eu0) borderValue;
                flags = dirty & ~0xfff0;
            }
            composer.q();
            // flags & ~0xfff0 cleared fields 2 to 5, so showSectionContainer tests these values
            // itself. defaults of 0 means nothing is replaced there. 0x7fffe drops bit 0.
            showSectionContainer(modifier, actualShape, actualColors, actualElevation, actualBorder, content, composer, 0x7fffe & flags, 0);
        }
        else {
            composer.U();
            actualShape = shape;
            actualColors = colors;
            actualElevation = elevation;
            actualBorder = border;
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new p90(modifier, actualShape, actualColors, actualElevation, actualBorder, content, changed);
        }
    }

    /**
     * The flag exists from API 34; on older releases the call does nothing.
     */
    public static void setAccessibilityDataSensitive(final AccessibilityEvent event, final boolean dataSensitive) {
        if (Build.VERSION.SDK_INT >= 34) {
            v3.e(event, dataSensitive);
        }
    }

    public static final void showNoticeSurface(final NoticeModel notice, final db7 modifier, final cg4 composer, final int changed) {
        composer.b0(548012885);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(notice) : composer.h(notice)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // Two fields: 2 + 16 = 18.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            vma.a(f5a.d(modifier, 1.0F), ((d1a) composer.j(e1a.a)).d, ((g52) composer.j(i52.a)).G, 0L, 0.0F, 0.0F, null,
                    rga.e0(-1413018790, new n(notice, (byte) 8), composer), composer, 12582912, 120);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new iv((byte) 1, changed, notice, modifier);
        }
    }

    /**
     * Steps through chunk headers until one with chunkId is found. The matching header is returned
     * before its body is skipped.
     */
    public static eb5 findWavChunk(final int chunkId, final pv2 input, final p38 scratch) throws EOFException, InterruptedIOException, fhb, fj2, j04, k00, kv4, su8, t38 {
        eb5 header = eb5.c(input, scratch);
        int id;
        while (true) {
            id = header.b;
            if (id == chunkId) {
                return header;
            }
            // A chunk that does not match is logged by id and then skipped.
            jm2.q(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            final long size = header.a;
            // Chunks are padded to an even number of bytes.
            long bytesToSkip = 8L + size;
            // Example: size 5 skips 8 + 5 + 1 = 14 bytes, and size 6 skips 8 + 6 = 14.
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size;
            }
            // The skip length is cast to int, so anything over Integer.MAX_VALUE leaves the loop
            // and ends in the t38 thrown below.
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.k((int) bytesToSkip, false);
            header = eb5.c(input, scratch);
        }
        throw t38.b("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    /**
     * Maps surface rotation 0..3 to 0, 90, 180 or 270 degrees. Any other value goes to le.r and
     * then yields 0.
     */
    public static int surfaceRotationToDegrees(final int rotation) {
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation == 3) {
                        return 270;
                    }
                    le.r(m62.l(rotation, "Unsupported surface rotation: "));
                    return 0;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    /**
     * Needs a current GL context: without one, GL_MAX_TEXTURE_SIZE (3379) reads 0 and l52.I
     * receives false. Sizes from 0 up to the maximum, inclusive, are accepted.
     */
    public static void checkTextureSize(final int width, final int height) throws mi4 {
        final int[] array = new int[1];
        GLES20.glGetIntegerv(3379, array, 0);
        final int maxSize = array[0];
        l52.I("Create a OpenGL context first or run the GL methods on an OpenGL thread.", maxSize > 0);
        if (width < 0 || height < 0) {
            throw new mi4("width or height is less than 0");
        }
        if (width > maxSize || height > maxSize) {
            throw new mi4(m62.l(maxSize, "width or height is greater than GL_MAX_TEXTURE_SIZE "));
        }
    }

    /**
     * Writes dexData in the layout of the given profile version. Returns false only for a version
     * it does not recognize. IOExceptions escape undeclared through sneakyThrow, as do the size
     * mismatches.
     */
    public static boolean writeProfile(final ByteArrayOutputStream stream, final byte[] version, final x23[] dexData) {
        try {
            final byte[] version001 = u80.V;
            final byte[] version005 = u80.U;
            final byte[] version015 = u80.R;
            // version015 is written as a table of sections followed by their payloads. All three
            // sections are built before anything is written because the table needs their final
            // lengths.
            if (Arrays.equals(version, version015)) {
                final ArrayList sections = new ArrayList<>(3);
                final ArrayList payloads = new ArrayList<>(3);
                i3c dexFilesSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    // The section opens with a 2-byte dex count, which is why expectedSize starts
                    // at 2.
                    n52.X(sectionStream, dexData.length);
                    int expectedSize = 2;
                    for (int i = 0; i < dexData.length; i++) {
                        final x23 dex = dexData[i];
                        n52.W(sectionStream, dex.c, 4);
                        n52.W(sectionStream, dex.d, 4);
                        n52.W(sectionStream, dex.g, 4);
                        final String profileKey = buildDexKey(dex.a, dex.b, version015);
                        // Each dex takes 14 bytes before its key: three 4-byte fields plus the
                        // 2-byte key length. Example: one dex with a 20-byte key makes the section
                        // 2 + 14 + 20 = 36 bytes.
                        expectedSize += 14;
                        final Charset charset = StandardCharsets.UTF_8;
                        final int length = profileKey.getBytes(charset).length;
                        n52.X(sectionStream, length);
                        expectedSize += length;
                        sectionStream.write(profileKey.getBytes(charset));
                    }
                    final byte[] bytes = sectionStream.toByteArray();
                    if (expectedSize != bytes.length) {
                        final String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    dexFilesSection = new i3c(1, false, bytes);
                }
                sections.add(dexFilesSection);
                i3c classesSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int dexIndex = 0; dexIndex < dexData.length; dexIndex++) {
                        final x23 dex = dexData[dexIndex];
                        // Per dex, this section holds a 2-byte dex index and a 2-byte class count,
                        // then 2 bytes per class delta. The size check assumes h.length equals e.
                        n52.X(sectionStream, dexIndex);
                        expectedSize += 4;
                        n52.X(sectionStream, dex.e);
                        // Example: e = 3 adds 4 + 6 = 10 bytes for this dex.
                        expectedSize += dex.e << 1;
                        final int[] classes = dex.h;
                        int previous = 0;
                        for (int i = 0; i < classes.length; i++) {
                            final int classIndex = classes[i];
                            n52.X(sectionStream, classIndex - previous);
                            previous = classIndex;
                        }
                    }
                    final byte[] bytes = sectionStream.toByteArray();
                    if (expectedSize != bytes.length) {
                        final String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new i3c(3, true, bytes);
                }
                sections.add(classesSection);
                i3c methodsSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int dexIndex = 0; dexIndex < dexData.length; dexIndex++) {
                        final x23 dex = dexData[dexIndex];
                        final Iterator iterator = dex.i.entrySet().iterator();
                        // Union of every flag bit used by this dex's methods. It decides which
                        // bitmap blocks writeHotBits emits and is written ahead of those bits.
                        int methodFlags = 0;
                        while (iterator.hasNext()) {
                            methodFlags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] hotBits;
                        try (ByteArrayOutputStream bitStream = new ByteArrayOutputStream()) {
                            writeHotBits(bitStream, methodFlags, dex);
                            hotBits = bitStream.toByteArray();
                        }
                        byte[] classIndexBytes;
                        try (ByteArrayOutputStream indexStream = new ByteArrayOutputStream()) {
                            writeClassIndex(indexStream, dex);
                            classIndexBytes = indexStream.toByteArray();
                        }
                        n52.X(sectionStream, dexIndex);
                        // The payload counts the bitmap, the 2-byte flag union and the hot-method
                        // records. The 2-byte index and 4-byte size written in front of it are the
                        // separate 6 bytes added to expectedSize. Example: 3 bitmap bytes and two
                        // hot methods (8 bytes) give a payload of 3 + 2 + 8 = 13.
                        final int payloadSize = hotBits.length + 2 + classIndexBytes.length;
                        expectedSize += 6;
                        n52.W(sectionStream, payloadSize, 4);
                        n52.X(sectionStream, methodFlags);
                        sectionStream.write(hotBits);
                        sectionStream.write(classIndexBytes);
                        expectedSize += payloadSize;
                    }
                    final byte[] bytes = sectionStream.toByteArray();
                    if (expectedSize != bytes.length) {
                        final String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new i3c(4, true, bytes);
                }
                sections.add(methodsSection);
                // Header: section count, then one 16-byte table entry per section.
                long offset = 12L + (sections.size() << 4);
                n52.W(stream, sections.size(), 4);
                // Offsets are absolute. With three sections the first payload sits at 12 + 3 * 16
                // = 60, and each later payload follows the stored (possibly compressed) length of
                // the one before it.
                for (int i = 0; i < sections.size(); i++) {
                    final i3c section = (i3c) sections.get(i);
                    final int type = section.a;
                    final byte[] contents = section.b;
                    int typeCode;
                    // Section types 1 to 5 map to table codes 0 to 4. Any other type reaches throw
                    // null, which fails with NullPointerException.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeCode = 4;
                                }
                                else {
                                    typeCode = 3;
                                }
                            }
                            else {
                                typeCode = 2;
                            }
                        }
                        else {
                            typeCode = 1;
                        }
                    }
                    else {
                        typeCode = 0;
                    }
                    n52.W(stream, typeCode, 4);
                    n52.W(stream, offset, 4);
                    int length;
                    // A compressed section records both its stored length and its original length.
                    // An uncompressed section records its length and 0, so every table entry is 16
                    // bytes.
                    if (section.c) {
                        final long uncompressedLength = contents.length;
                        final byte[] compressed = n52.l(contents);
                        payloads.add(compressed);
                        n52.W(stream, compressed.length, 4);
                        n52.W(stream, uncompressedLength, 4);
                        length = compressed.length;
                    }
                    else {
                        payloads.add(contents);
                        n52.W(stream, contents.length, 4);
                        n52.W(stream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // Payloads follow the whole table in table order, which is the order the offsets
                // above assume.
                for (int i = 0; i < payloads.size(); i++) {
                    stream.write((byte[]) payloads.get(i));
                }
            }
            else {
                final byte[] version010 = u80.S;
                if (Arrays.equals(version, version010)) {
                    final byte[] serialized = serializeProfile(dexData, version010);
                    // Layout for version010: a 1-byte dex count, a 4-byte uncompressed size, a
                    // 4-byte compressed size, then the n52.l output. readProfile reads the fields
                    // in this same order.
                    n52.W(stream, dexData.length, 1);
                    n52.W(stream, serialized.length, 4);
                    final byte[] compressed = n52.l(serialized);
                    n52.W(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, version005)) {
                    n52.W(stream, dexData.length, 1);
                    for (final x23 dex : dexData) {
                        // Four bytes per method, because each method below is written as its index
                        // followed by a 2-byte zero.
                        final int methodsSize = dex.i.size() << 2;
                        final String profileKey = buildDexKey(dex.a, dex.b, version005);
                        final Charset charset = StandardCharsets.UTF_8;
                        n52.X(stream, profileKey.getBytes(charset).length);
                        // This layout takes the class count from h.length, while the other layouts
                        // write e.
                        n52.X(stream, dex.h.length);
                        n52.W(stream, methodsSize, 4);
                        n52.W(stream, dex.c, 4);
                        stream.write(profileKey.getBytes(charset));
                        for (final Integer methodIndex : (Set<Integer>) dex.i.keySet()) {
                            n52.X(stream, methodIndex);
                            n52.X(stream, 0);
                        }
                        final int[] classes = dex.h;
                        for (final int classIndex : classes) {
                            n52.X(stream, classIndex);
                        }
                    }
                }
                else {
                    final byte[] version009 = u80.T;
                    if (Arrays.equals(version, version009)) {
                        final byte[] serialized = serializeProfile(dexData, version009);
                        n52.W(stream, dexData.length, 1);
                        n52.W(stream, serialized.length, 4);
                        final byte[] compressed = n52.l(serialized);
                        n52.W(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    // An unrecognized version writes nothing and returns false. version005 falls
                    // through to the shared return true.
                    if (!Arrays.equals(version, version001)) {
                        return false;
                    }
                    n52.X(stream, dexData.length);
                    for (final x23 dex : dexData) {
                        final String apkName = dex.a;
                        final TreeMap methods = dex.i;
                        final String profileKey = buildDexKey(apkName, dex.b, version001);
                        final Charset charset = StandardCharsets.UTF_8;
                        n52.X(stream, profileKey.getBytes(charset).length);
                        n52.X(stream, methods.size());
                        n52.X(stream, dex.h.length);
                        n52.W(stream, dex.c, 4);
                        stream.write(profileKey.getBytes(charset));
                        for (final Integer methodIndex : (Set<Integer>) methods.keySet()) {
                            n52.X(stream, methodIndex);
                        }
                        final int[] classes = dex.h;
                        for (final int classIndex : classes) {
                            n52.X(stream, classIndex);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the body of one dex record: hot-method records, class index deltas, then the method
     * bitmap. serializeProfile sizes this body as f + 2 * e plus the bitmap bytes. Its size check
     * therefore throws unless f equals 4 times the number of flag-1 methods and h.length equals e.
     */
    public static void writeDexEntry(final ByteArrayOutputStream byteArrayOutputStream, final x23 dexEntry) throws IOException {
        writeClassIndex(byteArrayOutputStream, dexEntry);
        final int methodCount = dexEntry.g;
        final int[] classIndexes = dexEntry.h;
        int n = 0;
        // Classes are stored as deltas from the previous index, with the first delta taken from 0,
        // so h must be in ascending order. Example: classes 3, 5 and 10 are written as 3, 2 and 5.
        for (final int classIndex : classIndexes) {
            n52.X(byteArrayOutputStream, classIndex - n);
            n = classIndex;
        }
        // Two bits per method: hot-startup flag, then post-startup flag.
        final byte[] array = new byte[((methodCount << 1) + 7 & ~7) / 8];
        // Flag-2 bits fill the first methodCount bits and flag-4 bits fill the next methodCount,
        // so method m's second bit is m + methodCount. Example: with methodCount 10, method 3
        // carrying flag 4 sets bit 13 (byte 1, bit 5) of a 3-byte array.
        for (final Map.Entry entry : (Set<Map.Entry>) dexEntry.i.entrySet()) {
            final int methodIndex = (Integer) entry.getKey();
            final int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                array[methodIndex / 8] |= 1 << methodIndex % 8;
            }
            if ((flags & 4) != 0) {
                final int position = methodIndex + methodCount;
                array[position / 8] |= 1 << position % 8;
            }
        }
        byteArrayOutputStream.write(array);
    }

    public static void writeDexHeader(final ByteArrayOutputStream byteArrayOutputStream, final x23 dexEntry, final String s) throws IOException {
        final Charset utf_8 = StandardCharsets.UTF_8;
        n52.X(byteArrayOutputStream, s.getBytes(utf_8).length);
        n52.X(byteArrayOutputStream, dexEntry.e);
        n52.W(byteArrayOutputStream, dexEntry.f, 4);
        n52.W(byteArrayOutputStream, dexEntry.c, 4);
        n52.W(byteArrayOutputStream, dexEntry.g, 4);
        byteArrayOutputStream.write(s.getBytes(utf_8));
    }

    /**
     * Idle and paused sources give null, as does an active source of kind 1 when b is true. Reset
     * keeps s with no payload and CarryMode.NONE; an active source uses its own name.
     */
    public static ProfileEntryKind resolveTransition(final ProfileSource profileSource, final String s, final boolean b) {
        if (!profileSource.equals(IdleSource.INSTANCE) && !profileSource.equals(PausedSource.INSTANCE)) {
            final boolean isReset = profileSource.equals(ResetSource.INSTANCE);
            final CarryMode none = CarryMode.NONE;
            final PayloadSpec emptyPayload = NoPayload.INSTANCE;
            if (isReset) {
                return new ProfileEntryKind(s, emptyPayload, none, true);
            }
            if (profileSource instanceof ActiveSource) {
                final ActiveSource activeSource = (ActiveSource)profileSource;
                final TransitionKind kind = activeSource.kind;
                final String name = activeSource.name;
                final int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    return new ProfileEntryKind(name, InitialPayload.INSTANCE, none, true);
                }
                // Kind 1 carries the payload forward unless b is set. Kinds 2 and 3 drop it: kind
                // 2 keeps a non-null payload value, and kind 3 marks the entry false.
                if (ordinal != 1) {
                    final CarryMode drop = CarryMode.DROP;
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            return new ProfileEntryKind(name, emptyPayload, drop, false);
                        }
                        le.p();
                        return null;
                    }
                    final Object payload = activeSource.payload;
                    final PayloadSpec payloadSpec = payload != null ? new ValuePayload(payload) : emptyPayload;
                    return new ProfileEntryKind(name, payloadSpec, drop, true);
                }
                if (!b) {
                    return new ProfileEntryKind(name, CarriedPayload.INSTANCE, CarryMode.CARRY, true);
                }
            }
            else {
                // Source types other than the objects checked above and ActiveSource reach le.p()
                // and then return null.
                le.p();
            }
        }
        return null;
    }

    /**
     * Writes one bitmap block of methodCount bits for each flag bit other than 1 that appears in
     * n, in the order 2, then 4. A method's bit in a block is set when its own flags carry that
     * bit.
     */
    public static void writeHotBits(final ByteArrayOutputStream byteArrayOutputStream, final int n, final x23 dexEntry) throws IOException {
        final int methodCount = dexEntry.g;
        // The byte count rounds the total bit count up to whole bytes. With n = 6 and methodCount
        // = 10 there are two blocks of 10 bits, so (20 + 7 & ~7) / 8 = 3 bytes. With n = 2 there
        // is one block of 10 bits, which takes 2 bytes.
        final byte[] array = new byte[(Integer.bitCount(n & ~1) * methodCount + 7 & ~7) / 8];
        for (final Map.Entry entry : (Set<Map.Entry>) dexEntry.i.entrySet()) {
            final int methodIndex = (Integer) entry.getKey();
            final int flags = (Integer) entry.getValue();
            int n3 = 0;
            // Walks the bit values 1, 2 and 4. Bit 1 is skipped because flag-1 methods are written
            // by writeClassIndex, not as bitmap bits.
            for (int i = 1; i <= 4; i <<= 1) {
                if (i != 1 && (i & n) != 0) {
                    if ((i & flags) == i) {
                        // The block index n3 counts only the flags present in n, so when n lacks 2
                        // the flag-4 block starts at bit 0. Example: with methodCount 10 and n =
                        // 6, method 3 carrying flag 4 sets bit 1 * 10 + 3 = 13, which is byte 1,
                        // bit 5.
                        final int n4 = n3 * methodCount + methodIndex;
                        array[n4 / 8] |= 1 << n4 % 8;
                    }
                    // Advances for every flag in n even when this method lacks it, so each block
                    // sits at the same position for every method.
                    ++n3;
                }
            }
        }
        byteArrayOutputStream.write(array);
    }

    /**
     * Binds texture to target and leaves it bound. 10240 and 10241 are the mag and min filters,
     * both set to filter. 10242 and 10243 are the S and T wraps, both set to GL_CLAMP_TO_EDGE
     * (33071).
     */
    public static void setTextureParams(final int target, final int texture, final int filter) throws mi4 {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, filter);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, filter);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Writes one 4-byte record for each method whose flags include bit 1: the index delta from the
     * previous such method, then a zero. readProfileBody reads that zero back as an inline-cache
     * count, so no cache entries follow.
     */
    public static void writeClassIndex(final ByteArrayOutputStream byteArrayOutputStream, final x23 dexEntry) throws IOException {
        int n = 0;
        // dex.i is created as a TreeMap in readProfileBody and typed TreeMap in writeProfile, so
        // keys come in ascending order and each delta is non-negative. Example: flagged methods 5,
        // 9 and 20 are written as deltas 5, 4 and 11.
        for (final Map.Entry entry : (Set<Map.Entry>) dexEntry.i.entrySet()) {
            final int intValue = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) != 0) {
                n52.X(byteArrayOutputStream, intValue - n);
                n52.X(byteArrayOutputStream, 0);
                n = intValue;
            }
        }
    }

    // From AppUtils2 (session 9): the group icon surface, which no composable of this version shows.
    /**
     * group is tested by ordinal, so two values with the same ordinal count as unchanged.
     */
    public static final void showEmojiGroupIcon(final EmojiGroup group, final cg4 composer, final int changed) {
        composer.b0(-2039758223);
        final int dirty = (composer.d(group.ordinal()) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            final BottomSheetDefaults boxScope = BottomSheetDefaults.a;
            final long background = i52.e(f00.S0, composer);
            vma.a(f5a.d(ab7.s, 1.0F), null, background, 0L, 0.0F, 0.0F, null, rga.e0(776805558, new ao3(group), composer), composer, 12582918, 122);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ao3(group, changed);
        }
    }

}
