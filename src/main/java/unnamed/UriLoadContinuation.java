/*
 * Continuation frame for ChatViewModel.processVideo: t stores the resumed value, sets the sign bit
 * of label, and calls processVideo again with null, false, null and this frame. t leaves the
 * remaining fields untouched.
 */
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;

public final class UriLoadContinuation extends ek2 {
    public final ChatViewModel loader;
    public Object result;
    public int label;
    public boolean useCache;
    public Uri fallbackUri;
    public String path;
    public Uri uri;
    public ImageCompressor source;
    public boolean isFirst;

    public UriLoadContinuation(ChatViewModel chatViewModel, Continuation continuation) {
        super(continuation);
        this.loader = chatViewModel;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.processVideo(null, false, null, this);
    }
}
