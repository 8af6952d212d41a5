/*
 * Runnable that calls one of four static SurfaceTextureHelper methods on helper, chosen by kind: 0
 * calls c, 1 calls b, 2 calls a and any other value calls g. Each instance keeps its helper and
 * kind fixed, so running it repeatedly repeats the same call.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class TextureHelperTask implements Runnable {
    public final SurfaceTextureHelper helper;
    public final byte kind;

    public TextureHelperTask(SurfaceTextureHelper helper, byte kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SurfaceTextureHelper helper = this.helper;
        switch (kind) {
            case 0:
                SurfaceTextureHelper.c(helper);
                break;
            case 1:
                SurfaceTextureHelper.b(helper);
                break;
            case 2:
                SurfaceTextureHelper.a(helper);
                break;
            default:
                SurfaceTextureHelper.g(helper);
                break;
        }
    }
}
