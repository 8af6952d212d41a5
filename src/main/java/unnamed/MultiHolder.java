package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.text.TextPaint;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiHolder implements BoundaryProvider, RangeSource, DataSource3, InputHandler, DeferredValue {
    public static final MultiHolder DEFAULT;
    public static final MultiHolder UNIT_POINTS;
    public static final int[] START_PATTERN;
    public final byte kind;
    public Object first;
    public Object second;

    static {
        Float valueOf = Float.valueOf(1.0f);
        Float valueOf2 = Float.valueOf(0.0f);
        DEFAULT = new MultiHolder((byte) 0, false);
        OffsetPoint firstBaseLinePoint = new OffsetPoint(valueOf2, valueOf2);
        OffsetPoint lastBaseLinePoint = new OffsetPoint(valueOf, valueOf);
        UNIT_POINTS = new MultiHolder(firstBaseLinePoint, lastBaseLinePoint, (byte) 1);
        START_PATTERN = new int[]{1, 1, 2};
    }

    public MultiHolder(byte kind, boolean ignore) {
        this.kind = kind;
    }

    public MultiHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                OutputPreferences outputPreferences = new OutputPreferences();
                outputPreferences.value = ComposeHelpers.wrapObject(EmptyItems.EMPTY);
                this.first = outputPreferences;
                this.second = new PipelineNode((byte) 8);
                return;
            case 15:
                this.first = EGL14.EGL_NO_CONTEXT;
                this.second = new ArrayList();
                return;
            case 18:
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
            case 20:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);
                return;
            case 29:
                this.first = new MultiHolder((byte) 15);
                return;
            default:
                this.first = new ExtensionReader((byte) 1);
                this.second = new ExtensionReader((byte) 0);
                return;
        }
    }

    public MultiHolder(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    public MultiHolder(Context context) {
        this.kind = (byte) 13;
        CameraBackendConfig cameraBackendConfig = new CameraBackendConfig((byte) 24);
        this.first = context.getApplicationContext();
        this.second = cameraBackendConfig;
    }

    public MultiHolder(LuminanceBinarizer filter) {
        this.kind = (byte) 5;
        this.first = filter;
    }

    public MultiHolder(BitGrid image) throws PreallocatedControlException {
        this.kind = (byte) 16;
        this.first = image;
        this.second = new WhiteRectDetector(image);
    }

    public MultiHolder(ScrollSnapState scrollBehavior) {
        this.kind = (byte) 3;
        this.second = scrollBehavior;
        this.first = new ScrollScopeAdapter(scrollBehavior, (byte) 0);
    }

    public MultiHolder(FutureFunction lambdaFunction, List list) {
        this.kind = (byte) 4;
        this.first = lambdaFunction;
        this.second = new ArrayList(list);
    }

    public MultiHolder(ModulusField modulusGF, int[] coefficients) {
        this.kind = (byte) 28;
        if (coefficients.length == 0) {
            ErrorReporter2.raise();
            throw null;
        }
        this.first = modulusGF;
        int coefficientsLength = coefficients.length;
        // Leading zero coefficients are dropped.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.second = new int[]{0};
                return;
            }
            int[] iArr = new int[coefficientsLength - firstNonZero];
            this.second = iArr;
            System.arraycopy(coefficients, firstNonZero, iArr, 0, iArr.length);
            return;
        }
        this.second = coefficients;
    }

    public MultiHolder(CameraInfoHolder streamCombinationSession) {
        this.kind = (byte) 11;
        this.first = streamCombinationSession;
        Configurable characteristics = streamCombinationSession.metadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object activeArray = ((CameraMetadata) characteristics).get(key);
        activeArray.getClass();
        this.second = (Rect) activeArray;
    }

    public static FloatPoint moveAway(FloatPoint point, float referenceX, float referenceY) {
        float x = point.x;
        float y = point.y;
        float newX = x < referenceX ? x - 1.0f : x + 1.0f;
        float newY = y < referenceY ? y - 1.0f : y + 1.0f;
        return new FloatPoint(newX, newY);
    }

    public static FloatPoint shiftPoint(FloatPoint point, FloatPoint other, int steps) {
        float px = point.x;
        float ox = other.x;
        float sx = (ox - px) / (steps + 1);
        float py = point.y;
        float oy = other.y;
        float sy = (oy - py) / (steps + 1);
        return new FloatPoint(px + sx, py + sy);
    }

    public final ConfigSnapshot getConfig() {
        return (ConfigSnapshot) this.first;
    }

    public final ApkArchive acquireArchive() {
        synchronized (this) {
            ApkArchive archive = (ApkArchive) this.first;
            if (archive != null) {
                archive.retain();
                return archive;
            }
        }
        return null;
    }

    public final byte[] getBytes() {
        return (byte[]) this.second;
    }

    public final Map<Integer, String> getFrameworkResources() {
        HashMap<Integer, String> cached = (HashMap<Integer, String>) this.second;
        if (cached != null) {
            return cached;
        }
        HashMap<Integer, String> resources;
        synchronized (this) {
            resources = new HashMap<>();
            int end = 36;
            for (int level = 23; level < end; level++) {
                String path = "/frameworks/android/android-" + level + ".apk";
                InputStream stream = MultiHolder.class.getResourceAsStream(path);
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // Only the presence of the resource matters.
                    }
                    resources.put(level, path);
                    // Keeps probing further levels while they are found.
                    if (level + 1 == end) {
                        end++;
                    }
                }
            }
            this.second = resources;
        }
        return resources;
    }

    public final boolean isValid(FloatPoint point) {
        float x = point.x;
        if (x >= 0.0f) {
            BitGrid image = (BitGrid) this.first;
            if (x <= image.width - 1) {
                float y = point.y;
                if (y > 0.0f && y <= image.height - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ApkArchive loadFrameworkArchive(int version) throws IOException {
        Map<Integer, String> resources = getFrameworkResources();
        String path = resources.get(version);
        if (path != null) {
            int lastSlash = path.lastIndexOf('/');
            if (lastSlash < 0) {
                lastSlash = path.lastIndexOf(File.separatorChar);
            }
            String name;
            if (lastSlash > 0) {
                name = path.substring(lastSlash + 1);
            } else {
                name = path;
            }
            int lastDot = name.lastIndexOf('.');
            if (lastDot >= 0) {
                name = name.substring(0, lastDot);
            }
            InputStream stream = ResourceAnchor.class.getResourceAsStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024000];
            while (true) {
                int read = stream.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                int length = buffer.length;
                // Grows the buffer while reads fill it completely, up to a limit.
                if (read == length && length < 10240000) {
                    buffer = new byte[length + 1024000];
                }
            }
            stream.close();
            out.close();
            byte[] data = out.toByteArray();
            ByteReader reader = new ByteReader(data);
            ArchiveContents contents = new ArchiveParser(reader, (byte) 0).parse();
            ApkArchive archive = new ApkArchive(name, contents);
            archive.initialize();
            return archive;
        }
        Checks.fail(MessageFormatter.withNumber(version, "No resource found for version: "));
        return null;
    }

    public final boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    public final void release(EGLDisplay display) throws GlException {
        switch (this.kind) {
            case 15: {
                ArrayList list = (ArrayList) this.second;
                for (int i = 0; i < list.size(); i++) {
                    GlUtils.destroyEglContext((EGLContext) list.get(i), display);
                }
                EGL14.eglReleaseThread();
                GlUtils.checkEglError("Error releasing thread");
                EGL14.eglTerminate(display);
                GlUtils.checkEglError("Error terminating display");
                return;
            }
            default: {
                EGLContext context = (EGLContext) this.second;
                if (context != null) {
                    GlUtils.destroyEglContext(context, display);
                }
                return;
            }
        }
    }

    public final FramebufferInfo createFramebuffer(int textureId, int width, int height) throws GlException {
        switch (this.kind) {
            case 15: {
                int[] framebuffers = new int[1];
                GLES20.glGenFramebuffers(1, framebuffers, 0);
                GlUtils.checkGlError();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
                GlUtils.checkGlError();
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
                GlUtils.checkGlError();
                int framebufferId = framebuffers[0];
                return new FramebufferInfo(textureId, framebufferId, width, height);
            }
            default:
                return ((MultiHolder) this.first).createFramebuffer(textureId, width, height);
        }
    }

    public final BackendProvider createBackend() {
        Context context = (Context) this.first;
        PipelineNode node = (PipelineNode) ((CameraBackendConfig) this.second).node;
        NodeConfig nodeConfig = new NodeConfig(node);
        return new ContextBackend(context, nodeConfig);
    }

    public final EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) throws GlException {
        switch (this.kind) {
            case 15: {
                EGLContext context = GlUtils.createEglContext((EGLContext) this.first, display, version, attributes);
                ((ArrayList) this.second).add(context);
                return context;
            }
            default: {
                // A single context, created once through the wrapped holder.
                EGLContext context = (EGLContext) this.second;
                if (context == null) {
                    context = ((MultiHolder) this.first).createEglContext(display, version, attributes);
                    this.second = context;
                }
                return context;
            }
        }
    }

    public final EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer) throws GlException {
        switch (this.kind) {
            case 15: {
                int[] surfaceAttributes = GlUtils.SURFACE_ATTRIBUTES;
                int[] configAttributes;
                if (colorTransfer != 3 && colorTransfer != 10) {
                    if (colorTransfer != 7 && colorTransfer != 6) {
                        Logger3.error(MessageFormatter.withNumber(colorTransfer, "Unsupported color transfer: "));
                        return null;
                    }
                    configAttributes = GlUtils.CONFIG_ATTRIBUTES_HDR;
                } else {
                    configAttributes = GlUtils.CONFIG_ATTRIBUTES_SDR;
                }
                EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, GlUtils.getEglConfig(display, configAttributes), surface, surfaceAttributes, 0);
                GlUtils.checkEglError("Error creating a new EGL surface");
                return eglSurface;
            }
            default:
                return ((MultiHolder) this.first).createEglSurface(display, surface, colorTransfer);
        }
    }

    public final EGLSurface createPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        switch (this.kind) {
            case 15:
                return GlUtils.createPlaceholderSurface(context, display);
            default:
                return GlUtils.createPlaceholderSurface(context, display);
        }
    }

    public final DecodeResult decodeExtension(int rowNumber, int rowOffset, BitRow row) throws PreallocatedControlException {
        int[] counters = new int[3];
        int[] extensionStartRange = RowDecoderSupport.findGuardPattern(row, rowOffset, false, START_PATTERN, counters);
        try {
            return ((ExtensionReader) this.second).decodeRow(rowNumber, row, extensionStartRange);
        } catch (ReaderException readerException) {
            // Falls back to the two-digit extension.
            ExtensionReader twoDigitReader = (ExtensionReader) this.first;
            StringBuilder result = twoDigitReader.digits;
            result.setLength(0);
            int[] digitCounters = twoDigitReader.counters;
            digitCounters[0] = 0;
            digitCounters[1] = 0;
            digitCounters[2] = 0;
            digitCounters[3] = 0;
            int end = row.size;
            int offset = extensionStartRange[1];
            int checkParity = 0;
            for (int digit = 0; digit < 2 && offset < end; digit++) {
                int bestMatch = RowDecoderSupport.decodeDigit(row, digitCounters, offset, RowDecoderSupport.DIGIT_PATTERNS);
                result.append((char) (bestMatch % 10 + '0'));
                for (int counter : digitCounters) {
                    offset += counter;
                }
                if (bestMatch >= 10) {
                    checkParity |= 1 << (1 - digit);
                }
                if (digit != 1) {
                    offset = row.getNextUnset(row.getNextSet(offset));
                }
            }
            if (result.length() != 2) {
                throw PreallocatedControlException.getInstance();
            }
            if (Integer.parseInt(result.toString()) % 4 != checkParity) {
                throw PreallocatedControlException.getInstance();
            }
            String resultString = result.toString();
            EnumMap<ResultKey, Object> metadata;
            if (resultString.length() != 2) {
                metadata = null;
            } else {
                metadata = new EnumMap<>(ResultKey.class);
                metadata.put(ResultKey.ISSUE_NUMBER, Integer.valueOf(resultString));
            }
            FloatPoint[] points = new FloatPoint[2];
            float startX = (extensionStartRange[0] + extensionStartRange[1]) / 2.0f;
            float rowY = rowNumber;
            points[0] = new FloatPoint(startX, rowY);
            points[1] = new FloatPoint(offset, rowY);
            DecodeResult decoded = new DecodeResult(resultString, null, points, CodeFormat.UPC_EAN_EXTENSION);
            if (metadata != null) {
                decoded.putAllMetadata(metadata);
            }
            return decoded;
        }
    }

    public final MultiHolder multiply(int degree) {
        int[] iArr = (int[]) this.second;
        ModulusField lb7Var = (ModulusField) this.first;
        if (degree == 0) {
            return lb7Var.zero;
        }
        if (degree == 1) {
            return this;
        }
        int length = iArr.length;
        int[] newCoefficients = new int[length];
        for (int i = 0; i < length; i++) {
            newCoefficients[i] = lb7Var.multiply(iArr[i], degree);
        }
        return new MultiHolder(lb7Var, newCoefficients);
    }

    public final MultiHolder multiply(MultiHolder multiHolder) {
        ModulusField lb7Var = (ModulusField) this.first;
        if (!lb7Var.equals((ModulusField) multiHolder.first)) {
            Logger3.error("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (!isZero() && !multiHolder.isZero()) {
            int[] iArr = (int[]) this.second;
            int length = iArr.length;
            int[] iArr2 = (int[]) multiHolder.second;
            int length2 = iArr2.length;
            int[] iArr3 = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                for (int j = 0; j < length2; j++) {
                    int addOrSubtract = iArr3[i + j];
                    iArr3[i + j] = lb7Var.add(addOrSubtract, lb7Var.multiply(i2, iArr2[j]));
                }
            }
            return new MultiHolder(lb7Var, iArr3);
        }
        return lb7Var.zero;
    }

    public final MultiHolder subtract(MultiHolder other) {
        if (((ModulusField) this.first).equals((ModulusField) other.first)) {
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = (int[]) other.second;
            int length = coefficients.length;
            int[] negated = new int[length];
            ModulusField field = (ModulusField) other.first;
            // Negates each coefficient modulo 929.
            for (int i = 0; i < length; i++) {
                negated[i] = (929 - coefficients[i]) % 929;
            }
            return add(new MultiHolder(field, negated));
        }
        Logger3.error("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    public final int countTransitions(FloatPoint p1, FloatPoint p2) {
        int x1 = (int) p1.x;
        int y1 = (int) p1.y;
        int x2 = (int) p2.x;
        BitGrid matrix2 = (BitGrid) this.first;
        int y2 = Math.min(matrix2.height - 1, (int) p2.y);
        int i = 0;
        boolean swapped = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (swapped) {
            int temp = x1;
            x1 = y1;
            y1 = temp;
            int temp2 = x2;
            x2 = y2;
            y2 = temp2;
        }
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        int error = (-dx) / 2;
        int ystep = y1 < y2 ? 1 : -1;
        int xstep = x1 < x2 ? 1 : -1;
        int y = y1;
        int x = x1;
        boolean fromBlack = matrix2.get(swapped ? y1 : x1, swapped ? x1 : y1);
        // Bresenham walk counting colour changes along the line.
        while (x != x2) {
            boolean isBlack = matrix2.get(swapped ? y : x, swapped ? x : y);
            if (isBlack != fromBlack) {
                i++;
                fromBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == y2) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
            x += xstep;
        }
        return i;
    }

    @Override
    public final float getMaxValue() {
        Float maxZoom;
        Configurable configurable = ((CameraInfoHolder) this.first).metadata;
        CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        key.getClass();
        CameraMetadata za1Var = (CameraMetadata) configurable;
        za1Var.getClass();
        Float propertyValue = (Float) za1Var.get(key);
        if (propertyValue != null) {
            maxZoom = propertyValue;
        } else {
            maxZoom = Float.valueOf(1.0f);
        }
        if (Math.abs(maxZoom.floatValue()) < Math.ulp(Math.abs(maxZoom.floatValue())) * 2.0d) {
            if (AppHelpers.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
            return 1.0f;
        }
        return maxZoom.floatValue();
    }

    @Override
    public final MappedResult apply() {
        return ((ValueMapper) this.first).map(this.second);
    }

    @Override
    public final boolean accepts(RequestInfo request) {
        return true;
    }

    @Override
    public final Object collectUserInput(WriteStringAction writeStringAction, Continuation continuation) {
        Object scrollSnapStateAnimateTo0 = ((ScrollSnapState) this.second).animateTo(InputPriority.UserInput, new UserInputBlock(this, writeStringAction, null), continuation);
        return scrollSnapStateAnimateTo0 == SuspendMarker.COROUTINE_SUSPENDED ? scrollSnapStateAnimateTo0 : UnitValue.INSTANCE;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int getPrecedingBoundary(int offset) {
        CharSequence charSequence = (CharSequence) this.first;
        int prevCursor = ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 2);
        if (prevCursor == -1 || ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, prevCursor, 2) == -1) {
            return -1;
        }
        return prevCursor;
    }

    @Override
    public final int getFollowingBoundary(int offset) {
        CharSequence charSequence = (CharSequence) this.first;
        int nextCursor = ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 0);
        if (nextCursor == -1 || ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, nextCursor, 0) == -1) {
            return -1;
        }
        return nextCursor;
    }

    @Override
    public final int getNextCursor(int offset) {
        CharSequence charSequence = (CharSequence) this.first;
        return ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 0);
    }

    @Override
    public final float getMinValue() {
        return 1.0f;
    }

    @Override
    public final int getPrecedingCursor(int offset) {
        CharSequence charSequence = (CharSequence) this.first;
        return ((TextPaint) this.second).getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 2);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final MultiHolder add(MultiHolder other) {
        ModulusField field = (ModulusField) this.first;
        if (field.equals((ModulusField) other.first)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.second;
            int[] smaller = (int[]) other.second;
            if (larger.length <= smaller.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
            }
            return new MultiHolder(field, sum);
        }
        Logger3.error("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    @Override
    public final RequestResult clearCropRegion(EntityQueries entityQueries) {
        entityQueries.getClass();
        CaptureRequest.Key<Rect> captureRequest = CaptureRequest.SCALER_CROP_REGION;
        return entityQueries.clearParameters(SetHelpers.singletonSetOf(captureRequest));
    }

    @Override
    public final RequestResult resetCropRegion(EntityQueries entityQueries) {
        entityQueries.getClass();
        // Centered crop region for a zoom ratio of 1.0.
        Rect rect = (Rect) this.second;
        float width = rect.width() / 1.0f;
        float height = rect.height() / 1.0f;
        float left = (rect.width() - width) / 2.0f;
        float top = (rect.height() - height) / 2.0f;
        Rect cropRegion = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
        Map map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        map.getClass();
        return entityQueries.setParameters(map, ParameterScope.DEFAULT);
    }

    public final void addEntry(String name, int[] values) {
        ((ArrayList) this.first).add(values);
        ((ArrayList) this.second).add(name);
    }

    public final TextValue applyEditCommands(List list) {
        RangeLong keptSelection = null;
        EditCommand editCommand = null;
        try {
            int size = list.size();
            editCommand = null;
            for (int i = 0; i < size; i++) {
                editCommand = (EditCommand) list.get(i);
                editCommand.applyTo((EditBuffer) this.second);
            }
        } catch (Exception exc) {
            StringBuilder sb = new StringBuilder();
            int textLength = ((GapBuffer) ((EditBuffer) this.second).text).length();
            RangeLong composition = ((EditBuffer) this.second).getComposition();
            EditBuffer wl3Var2 = (EditBuffer) this.second;
            String selection = RangeLong.format(RangePacker.pack(wl3Var2.selectionStart, wl3Var2.selectionEnd));
            sb.append("Error while applying EditCommand batch to buffer (length=" + textLength + ", composition=" + composition + ", selection=" + selection + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, "\n", new scheduler(editCommand, this), 60);
            String str = sb.toString();
            throw new RuntimeException(str, exc);
        }
        EditBuffer buffer = (EditBuffer) this.second;
        buffer.getClass();
        String text = ((GapBuffer) buffer.text).toString();
        AnnotatedText annotatedText = new AnnotatedText(text);
        EditBuffer updatedBuffer = (EditBuffer) this.second;
        long packed = RangePacker.pack(updatedBuffer.selectionStart, updatedBuffer.selectionEnd);
        RangeLong newSelection = new RangeLong(packed);
        // The new selection is swapped when the previous one was reversed.
        if (!RangeLong.isReversed(((TextValue) this.first).selection)) {
            keptSelection = newSelection;
        }
        long finalSelection = keptSelection != null ? keptSelection.packed : RangePacker.pack(RangeLong.getEnd(packed), RangeLong.getStart(packed));
        RangeLong composition = ((EditBuffer) this.second).getComposition();
        TextValue value = new TextValue(annotatedText, finalSelection, composition);
        this.first = value;
        return value;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5: {
                String text = "";
                try {
                    text = getBlackMatrix().toString();
                } catch (PreallocatedControlException e) {
                    // An empty string stands for an unavailable matrix.
                }
                return text;
            }
            case 28: {
                StringBuilder builder = new StringBuilder(getDegree() << 3);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public final int evaluateAt(int point) {
        ModulusField field = (ModulusField) this.first;
        int[] coefficients = (int[]) this.second;
        if (point == 0) {
            return getCoefficient(0);
        }
        if (point == 1) {
            int result = 0;
            for (int i = 0; i < coefficients.length; i++) {
                result = field.add(result, coefficients[i]);
            }
            return result;
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.add(field.multiply(point, result), coefficients[i]);
        }
        return result;
    }

    public final BitGrid getBlackMatrix() throws PreallocatedControlException {
        BitGrid cached = (BitGrid) this.second;
        if (cached != null) {
            return cached;
        }
        LuminanceBinarizer binarizer = (LuminanceBinarizer) this.first;
        BitGrid matrix = (BitGrid) binarizer.cachedMatrix;
        if (matrix == null) {
            LuminanceImage source = (LuminanceImage) binarizer.source;
            int width = source.width;
            int height = source.height;
            if (width < 40 || height < 40) {
                // Small images: a single threshold from a global histogram.
                matrix = new BitGrid(width, height);
                if (((byte[]) binarizer.luminances).length < width) {
                    binarizer.luminances = new byte[width];
                }
                int[] buckets = (int[]) binarizer.buckets;
                for (int i = 0; i < 32; i++) {
                    buckets[i] = 0;
                }
                for (int y = 1; y < 5; y++) {
                    byte[] row = source.getRow(height * y / 5, (byte[]) binarizer.luminances);
                    int right = (width << 2) / 5;
                    for (int x = width / 5; x < right; x++) {
                        buckets[(row[x] & 0xff) >> 3]++;
                    }
                }
                int blackPoint = LuminanceBinarizer.estimateBlackPoint(buckets);
                byte[] luminances = source.getMatrix();
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        if ((luminances[offset + x] & 0xff) < blackPoint) {
                            matrix.set(x, y);
                        }
                    }
                }
                binarizer.cachedMatrix = matrix;
            } else {
                // Larger images: thresholds per 8x8 block, averaged over 5x5 neighbouring blocks.
                byte[] luminances = source.getMatrix();
                int subWidth = width >> 3;
                if ((width & 7) != 0) {
                    subWidth++;
                }
                int subHeight = height >> 3;
                if ((height & 7) != 0) {
                    subHeight++;
                }
                int maxYOffset = height - 8;
                int maxXOffset = width - 8;
                int[][] blackPoints = new int[subHeight][subWidth];
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int sum = 0;
                        int min = 255;
                        int max = 0;
                        for (int yy = 0, offset = yOffset * width + xOffset; yy < 8; yy++, offset += width) {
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
                        int average = sum >> 6;
                        if (max - min <= 24) {
                            average = min / 2;
                            if (y > 0 && x > 0) {
                                int neighbourAverage = (blackPoints[y - 1][x] + (blackPoints[y][x - 1] << 1) + blackPoints[y - 1][x - 1]) / 4;
                                if (min < neighbourAverage) {
                                    average = neighbourAverage;
                                }
                            }
                        }
                        blackPoints[y][x] = average;
                    }
                }
                matrix = new BitGrid(width, height);
                for (int y = 0; y < subHeight; y++) {
                    int yOffset = y << 3;
                    if (yOffset > maxYOffset) {
                        yOffset = maxYOffset;
                    }
                    int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                    for (int x = 0; x < subWidth; x++) {
                        int xOffset = x << 3;
                        if (xOffset > maxXOffset) {
                            xOffset = maxXOffset;
                        }
                        int left = x < 2 ? 2 : Math.min(x, subWidth - 3);
                        int sum = 0;
                        for (int z = -2; z <= 2; z++) {
                            int[] blackRow = blackPoints[top + z];
                            sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                        }
                        int threshold = sum / 25;
                        for (int yy = 0, offset = yOffset * width + xOffset; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                if ((luminances[offset + xx] & 0xff) <= threshold) {
                                    matrix.set(xOffset + xx, yOffset + yy);
                                }
                            }
                        }
                    }
                }
                binarizer.cachedMatrix = matrix;
            }
        }
        this.second = matrix;
        return matrix;
    }

    public final BitRow getBlackRow(BitRow row, int y) throws PreallocatedControlException {
        LuminanceBinarizer binarizer = (LuminanceBinarizer) this.first;
        int[] buckets = (int[]) binarizer.buckets;
        LuminanceImage source = (LuminanceImage) binarizer.source;
        int width = source.width;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int length = row.bits.length;
            for (int i = 0; i < length; i++) {
                row.bits[i] = 0;
            }
        }
        if (((byte[]) binarizer.luminances).length < width) {
            binarizer.luminances = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            buckets[i] = 0;
        }
        byte[] localLuminances = source.getRow(y, (byte[]) binarizer.luminances);
        for (int x = 0; x < width; x++) {
            buckets[(localLuminances[x] & 0xff) >> 3]++;
        }
        int blackPoint = LuminanceBinarizer.estimateBlackPoint(buckets);
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // Sharpened comparison using each pixel's left and right neighbours.
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 0xff;
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    public final int getCoefficient(int degree) {
        int[] iArr = (int[]) this.second;
        return iArr[(iArr.length - 1) - degree];
    }

    public final int getDegree() {
        return ((int[]) this.second).length - 1;
    }
}
