/*
 * Base for nodes linked upward through parent, each with a done flag, an index and an optional
 * listener, plus static little-endian and bit helpers over byte arrays. Subclasses supply length,
 * decode from a VarintReader, writeContent and toBytes. writeOut skips a node marked done, and
 * attach runs the onAttach hook before notifying the listener. Ancestor searches start at the
 * parent, never testing the node itself.
 */
package unnamed;

import java.io.OutputStream;

public abstract class ChainedNode {
	
	public boolean done;
	public int index;
	public ChainedNode parent;
	public NodeListener listener;
	
	public ChainedNode() {
		super();
		// -1 means no index yet; setIndex uses it to skip the change hook on first assignment.
		index = -1;
	}
	
	public abstract int length();
	
	public static int readIntLE(int len, byte[] arr) {
		// Returns 0 when fewer than four bytes remain, so a stored 0 and a short buffer look
		// alike; bytes 01 00 00 80 give 0x80000001.
		return (len + 4 > arr.length) ? 0 : (
			(arr[len] & 0xFF) | 
			((arr[len + 1] & 0xFF) << 8) | 
			((arr[len + 2] & 0xFF) << 16) | 
			(arr[len + 3] <<  24)
		);
	}
	
	public static void writeIntLE(byte[] dest, int offset, int n) {
		// Writes nothing when the four bytes would not fit.
		if((offset + 4) > dest.length) return;
		dest[offset + 3] = (byte)((n >>> 24) & 0xFF);
        dest[offset + 2] = (byte)((n >>> 16) & 0xFF);
        dest[offset + 1] = (byte)((n >>> 8) & 0xFF);
        dest[offset] = (byte)(n & 0xFF);
	}
	
	public static long readLongLE(int len, byte[] buffer) {
		if((len + 8) > buffer.length) return 0;
		long ans = 0;
		// Walks from the highest byte down, so bytes 01 02 then six zeros give 0x0201.
		for(int i = len + 7; i >= len; i--) {
			ans = (ans << 8) | (buffer[i] & 0xFF);
		}
		return ans;
	}
	
	public static short readShortLE(int off, byte[] buffer) {
		if((off + 2) > buffer.length) return 0;
		return (short)((buffer[off] & 0xFF) | ((buffer[off + 1] & 0xFF) << 8));
	}
	
	public static void writeShortLE(byte[] dest, int offset, short s) {
		// This writer has no length check, so offset must be at most dest.length - 2 or the store
		// throws.
		dest[offset + 1] = (byte) ((s >> 8) & 0xFF);
		dest[offset] = (byte) (s & 0xFF);
	}
	
	public static void writeUnsignedShortLE(byte[] dest, int offset, int s) {
		dest[offset + 1] = (byte) ((s >> 8) & 0xFF);
		dest[offset] = (byte) (s & 0xFF);
	}
	
	public static int readUnsignedShortLE(int len, byte[] buffer) {
		if((len + 2) > buffer.length) return 0;
		// Masking keeps the result in 0..65535, while readShortLE returns the same bits signed.
		return ((buffer[len] & 0xFF) | ((buffer[len + 1] & 0xFF) << 8));
	}
	
	/**
	 * @param data array in which operation is to be applied to
	 * @param byteOff offset to look for bit in data
	 * @param bitOff offset of bit within that byte
	 * */
	public static boolean getBit(byte[] data, int byteOff, int bitOff) {
		int b = (data[byteOff] & 0xFF);
		// bitOff 0 is the least significant bit; byte 0x05 gives true for 0 and 2.
		b = (b >> bitOff) & 0x01;
		return b == 1;
	}

	/**
	 * @param index Offset to look for bit in arr
	 * @param bitPos Offset of bit within that byte
	 * @param arr Array in which operation is to be applied to
	 * */
	public static void setBit(int index, int bitPos, boolean flag, byte[] arr) {
		int b = flag ? (1 << bitPos) : 0;
		// Clears the target bit, then ORs in the flag: bitPos 3 gives mask 0xF7, so 0xFF with flag
		// false becomes 0xF7.
		int mask = (1 << bitPos) & 0xFF;
		mask = (~mask) & 0xFF;
		arr[index] = (byte)((arr[index] & mask) | b);
	}
	
	public final ChainedNode findAncestorOfClass(Class<?> clazz) {
		ChainedNode n = this;
		while((n = n.parent) != null) {
			// Exact class match only; subclasses are skipped, unlike findAncestorInstance.
			if(n.getClass() == clazz) return n;
		}
		return null;
	}
	
	public final ChainedNode findAncestorInstance(Class<?> clazz) {
		ChainedNode n = this;
		while((n = n.parent) != null) {
			if(clazz.isInstance(n)) return n;
		}
		return null;
	}
	
	public final void setIndex(int i) {
		if(i != index) {
			int prev = index;
			index = i;
			// The hook fires only when a set index moves to another set index, not on first set or
			// reset to -1.
			if(prev != -1 && i != -1) {
				onIndexChanged(i);
			}
		}
	}
	
	public void onIndexChanged(int idx) {
		
	}
	
	public boolean isDone() {
		return done;
	}
	
	public void setDone(boolean done) {
		this.done = done;
	}
	
	public final void setParent(ChainedNode p) {
		// Refusing a direct self-link keeps the ancestor walks from looping on this node.
		if(p != this)
			parent = p;
	}
	
	public static byte[] concat(byte[] a, byte[] b) {
		boolean e1, e2;
		e1 = (a == null || a.length == 0);
		e2 = (b == null || b.length == 0);
		// Returns the non-empty array itself, not a copy, when the other is null or empty, and
		// null when both are.
		if(e1) {
			if(!e2) return b;
		} else {
			if(e2) return a;
			byte[] out = new byte[a.length + b.length];
			int len = a.length;
			System.arraycopy(a, 0, out, 0, len);
			System.arraycopy(b, 0, out, len, b.length);
			return out;
		}
		return null;
	}
	
	public void onAttach(NodeVisitor v) {
		
	}
	
	public abstract void decode(VarintReader buffer);
	
	public final int writeOut(OutputStream out) {
		if(isDone()) return 0;
		return writeContent(out);
	}
	
	public abstract int writeContent(OutputStream out);

	public abstract byte[] toBytes();
	
	public final void attach(NodeVisitor v) {
		onAttach(v);
		NodeListener l = listener;
		if(l != null) {
			l.onNodeAttached(this);
		}
	}

	public final ChainedNode findAncestor(Class<?> clazz) {
		return findAncestorInstance(clazz);
	}
}
