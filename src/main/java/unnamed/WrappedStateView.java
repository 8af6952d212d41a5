/*
 * State node whose behaviour switches on a bit test over the bytes of its StateData, found through
 * an attached ScrollCoupler. When the test passes, layout collapses to size 0 and skips the
 * parent's layout, offset X is 0, min width is read as an int at byte 4, and the state byte is
 * read and written at index 3. In that case setStateInt does nothing. Otherwise every override
 * defers to the superclass.
 */
package unnamed;

public final class WrappedStateView extends BaseStateNode {
    public WrappedStateView(int resId, int theme) {
        super(resId, theme);
    }

    public final boolean isStateEnabled() {
        // The flag is re-read from the current bytes on every call, so a byte change takes effect
        // on the next call.
        return BufferNode.testBits(this.getStateData().bytes, 2, 3);
    }

    @Override
    public void applyLayout(ByteStream stream) {
        boolean enabled = this.isStateEnabled();
        int size;
        if(enabled) {
            size = 0;
        } else {
            size = 8;
        }

        // The resize comes before the parent layout: size 0 when enabled and 8 otherwise.
        this.resize(size, false);
        if(!enabled) {
            super.applyLayout(stream);
        }

    }

    @Override
    public int getOffsetX() {
        boolean enabled = this.isStateEnabled();
        int offset;
        if(enabled) {
            offset = 0;
        } else {
            offset = super.getOffsetX();
        }

        return offset;
    }

    @Override
    public int getMinWidth() {
        boolean enabled = this.isStateEnabled();
        int width;
        if(enabled) {
            // This reads the same byte-4 slot that setStateValue writes, so calling
            // setStateValue(120) while enabled makes getMinWidth return 120.
            width = BufferNode.readInt(4, this.getStateData().bytes);
        } else {
            width = super.getMinWidth();
        }

        return width;
    }

    @Override
    public byte getStateByte() {
        boolean enabled = this.isStateEnabled();
        byte state;
        if(enabled) {
            // Index 3 is the same byte that setStateByte writes when enabled.
            state = this.getStateData().bytes[3];
        } else {
            state = super.getStateByte();
        }

        return state;
    }

    @Override
    public void setStateByte(byte value) {
        boolean enabled = this.isStateEnabled();
        if(enabled) {
            this.getStateData().bytes[3] = value;
        } else {
            super.setStateByte(value);
        }

    }

    @Override
    public void setStateValue(int value) {
        boolean enabled = this.isStateEnabled();
        if(enabled) {
            byte[] bytes = this.getStateData().bytes;
            BufferNode.writeInt(bytes, 4, value);
        } else {
            super.setStateValue(value);
        }

    }

    @Override
    public void setStateInt(int value) {
        boolean enabled = this.isStateEnabled();
        // While enabled, the value is dropped and the superclass is never called.
        if(!enabled) {
            super.setStateInt(value);
        }

    }

    @Override
    public Visitor findDescriptor() {
        // Returns null when no ChainedStreamNode is attached.
        BufferNode node = (ChainedStreamNode) this.find(ChainedStreamNode.class);
        Visitor descriptor;
        if(node != null) {
            descriptor = (StyleCache) node.find(StyleCache.class);
        } else {
            descriptor = null;
        }

        return descriptor;
    }

    public final StateData getStateData() {
        BinaryNode holder = (ScrollCoupler) this.find(ScrollCoupler.class);
        // Every override that checks the flag throws here if no ScrollCoupler is attached, so one
        // must be present before they are used.
        if(holder == null) {
            throw new RuntimeException("Unreachable");
        } else {
            return (StateData)holder.left;
        }
    }
}
