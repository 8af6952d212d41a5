/*
 * One class whose type byte decides what data, offset and count hold. Type 0 wraps a ByteBuffer
 * slice, type 4 wraps a Clock2 range, and the grid constructor stores a byte[h][w] grid for any
 * unit except 2. Type 3 passes each RequestInfo call to a wrapped applier. For type 3, count goes
 * up on append and down on ascend, so it tracks how deep the appends are.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements RequestInfo {

    @Override
    public String toString() {
        switch (type) {
            case 0: return super.toString();

            case 1:

                int width=this.offset, height=this.count;
                byte b;

                // Each cell takes two characters and each row a newline; a 2x1 grid holding {0,1}
                // prints " 0 1\n".
                StringBuilder sb = new StringBuilder(width * 2 * height + 2);

                for (int y=0; y<height; y++) {

                    byte[] row = ((byte[][]) this.data)[y];

                    for (int x=0;x<width;x++) {
                        switch ((b = row[x])) {

                            case 0: sb.append(" 0"); break;
                            case 1: sb.append(" 1"); break;

                            default:
                                // Any value other than 0 or 1 prints as two spaces, so the columns
                                // stay lined up.
                                sb.append("  "); break;
                        }
                    }

                    sb.append('\n');
                }

                return sb.toString();
        }

        return super.toString();
    }

    /**
     * Valid only when data is a byte[][] grid; note that the arguments are column then row, while
     * the array is indexed row first.
     */
    public byte getByte(int x, int y) {

        return ((byte[][]) this.data)[y][x];
    }

    public void setByte(int x, int y, int b) {

        ((byte[][]) this.data)[y][x] = (byte) b;
    }

    public void setBit(int x, int y, boolean b) {

        ((byte[][]) this.data)[y][x] = (byte) (b ? 1 : 0);
    }

    public final byte type;

    public OffsetApplier() {

        this.type = 2;
        // This constructor leaves count at 0 and stores a 256-slot OffsetApplier array in data.
        this.data = new OffsetApplier[256];
        this.offset = 0;
    }

    public final int offset;
    public int count;
    public final Object data;

    public int getOffset() {
        return this.offset;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Only the Clock2 constructor (type 4) stores a Clock2 in data.
     */
    public Clock2 getNode() {
        return (Clock2) this.data;
    }

    public OffsetApplier(ByteBuffer buff, int offset, int count) {

        this.type = 0;
        this.offset = offset;
        this.data = buff;
        this.count = count;
    }

    public OffsetApplier(int w, int h, byte unit) {

        this.type = unit;

        switch (unit) {

            default:

                this.data = Array.newInstance(byte.class, h, w);
                this.offset = w;
                this.count = h;
                break;

            case 2:

                this.data = null;
                this.offset = w;
                // count keeps h modulo 8, with 0 counted as 8: h 13 gives 5 and h 16 gives 8.
                this.count = ((h & 7) == 0) ? 8 : (h & 7);
                break;
        }
    }

    public OffsetApplier(int offset, int limit, Clock2 node) {

        this.type = 4;
        this.offset = offset;
        this.count = limit;
        this.data = node;
    }

    public OffsetApplier(RequestInfo ri, int offset) {

        // count starts at 0, so calls that take an index are shifted by offset until the first
        // append.
        this.type = 3;
        this.data = ri;
        this.offset = offset;
    }

    // delegation; indices are shifted by the offset until the first append

    @Override
    public Object getCurrent() {

        return ((RequestInfo) this.data).getCurrent();
    }

    @Override
    public void insertAt(int index, Object instance) {

        ((RequestInfo) this.data).insertAt(index + (this.count == 0? this.offset:0), instance);
    }

    @Override
    public void append(Object instance) {

        // count must go up before the call is passed on, so that later index calls stop adding the
        // offset.
        this.count++;
        ((RequestInfo) this.data).append(instance);
    }

    @Override
    public void removeLast() {

        ((RequestInfo) this.data).removeLast();
    }

    @Override
    public void setAt(int index, Object instance) {

        ((RequestInfo) this.data).setAt(index + (this.count == 0? this.offset:0), instance);
    }

    @Override
    public void moveRange(int from, int to, int count) {

        ((RequestInfo) this.data).moveRange(from + (this.count == 0? this.offset:0), to + (this.count == 0? this.offset:0), count);
    }

    @Override
    public void removeAt(int index, int count) {

        ((RequestInfo) this.data).removeAt(index + (this.count == 0? this.offset:0), count);
    }

    @Override
    public void applyChanges(Function2 function2, Object context) {
        ((RequestInfo) this.data).applyChanges (function2, context);
    }

    @Override
    public void ascend() {

        // An ascend with no open append is reported through the compose error helper before count
        // is decremented.
        if (this.count <= 0) ComposeRuntimeErrors.composeImmediateErrorMessage("OffsetApplier up called with no corresponding down");
        this.count--;
        ((RequestInfo) this.data).ascend();
    }

}
