/*
 * Copies an hm7 back event into a plain value object: c and d become the touch coordinates, b the
 * progress, a the swipe edge and e the frame time, and toString prints them under those labels.
 */
package unnamed;

public final class h80 
{
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    public final long e;
    public h80(hm7 event) {
        float touchX = event.c;
        float touchY = event.d;
        float progress = event.b;
        int swipeEdge = event.a;

        long frameTime = event.e;
        this.a = touchX;
        this.b = touchY;
        this.c = progress;
        this.d = swipeEdge;
        this.e = frameTime;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BackEventCompat(touchX=");
        builder.append(this.a);
        builder.append(", touchY=");
        builder.append(this.b);
        builder.append(", progress=");
        builder.append(this.c);
        builder.append(", swipeEdge=");
        builder.append(this.d);
        builder.append(", frameTimeMillis=");
        builder.append(this.e);
        builder.append(')');
        return builder.toString();
    }
}
