/*
 * Runs one deferred delivery of a code and a serializable payload, with the target's type chosen
 * by kind.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.Serializable;

public final class ResultDispatcher implements Runnable {
    public final byte kind;
    public final Object target;
    public final byte code;
    public final Serializable payload;

    public ResultDispatcher(Object obj, int i, Serializable serializable, byte b) {
        this.kind = b;
        this.target = obj;
        // The code is narrowed to a byte, so values outside -128..127 wrap. For example, 200
        // becomes -56.
        this.code = (byte) i;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultListener) ((ResultSource) this.target).listener).onResult(this.code, this.payload);
                return;
            default:
                ((XorStream) this.target).onFailure(this.code, (PackageManager.NameNotFoundException) this.payload);
                return;
        }
    }
}
