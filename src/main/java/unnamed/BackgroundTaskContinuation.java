package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BackgroundTaskContinuation extends xp6 implements ai2 {
    public final byte taskId;
    public final Object payload;

    /**
     * Both constructors store the same fields. Only the argument order differs.
     */
    public BackgroundTaskContinuation(Object payload, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.payload = payload;
    }

    public BackgroundTaskContinuation(Continuation continuation, Object payload, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object h(Object arg, Object continuation) {
        byte taskId = this.taskId;
        Unit unit = p87.a;

        // Every branch builds a fresh continuation from the same payload and task id, then runs it
        // with the unit value. Some branches return the result of that run and the rest discard it
        // and return unit.
        switch (taskId) {
            // Kind 3, the default now (the other kinds wait in the piece).
            default: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation s(Continuation continuation, Object value) {
        byte b = this.taskId;
        Object payload = this.payload;

        // The task id selects the payload cast.
        switch (b) {
            // Kind 3, the default now.
            default:
                return new BackgroundTaskContinuation((MutableState) payload, continuation, (byte) 3);
        }
    }

    @Override
    public final Object u(Object obj) {
        try {
            switch (this.taskId) {
                // Kind 3, the default now.
                default: {
                    c66.O(obj);
                    // The remembered visible flag (a Compose MutableState) turns on once the task runs.
                    MutableState valueHolder = (MutableState) this.payload;
                    valueHolder.setValue(Boolean.TRUE);
                    return p87.a;
                }
            }

        } catch (Throwable th) {
            // Checked exceptions from the steps above are rethrown unchanged without being
            // declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked exception pass through a method that does not declare it.
     * The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
