package unnamed;

import ai.solleto.voice.AssetDownloader;
import ai.solleto.voice.CatalogLoader;
import ai.solleto.voice.LoadCallback;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CatalogLoader.e((List) arg1, (AtomicBoolean) arg2, (Context) arg3, (File) arg4, (AssetDownloader) arg5, (LoadCallback) arg6, (CatalogLoader.Builder) arg7);
                return;
        }
    }
}
