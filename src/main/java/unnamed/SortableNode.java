package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

/**
 * Node holding a list of children; nodes are ordered by index, then by a
 * flag bit and their text.
 */
public final class SortableNode extends ow0 implements Iterable, Comparable {
	/** Children of this node. */
	public final a22 children;
	/** Cached entry that supplies this node's label. */
	public j67 cachedEntry;

	/**
	 * Create a new node.
	 */
	public SortableNode() {
		this(new e67());
	}

	private SortableNode(final e67 header) {
		super(header, 2);
		final b22 entries = new b22(header.n0);
		children = new a22(header, entries);
		Y(entries);
		Y(children);
	}

	/**
	 * Strip leading {@code *}, {@code ^} and {@code +} characters from a
	 * label, returning the remainder.
	 */
	public static String stripPrefixMarkers(String label) {
		int len = label.length();
		// Strips repeated markers, for example "*^+a" becomes "a"; an all-marker label becomes
		// empty.
		while (len > 0) {
			final char c = label.charAt(0);
			if ((c == '*') || (c == '^') || (c == '+')) {
				label = label.substring(1);
				len--;
			}
			else {
				break;
			}
		}
		return label;
	}

	@Override
	public final void V() {
		((e67) g0).p0.u();
	}

	@Override
	public final void b0() {
	}

	@Override
	public final int compareTo(final Object o) {
		return compareOrdering((SortableNode) o);
	}

	public final int compareOrdering(final SortableNode rrB) {
		final mq2 a = this.g0;
		final int thisOrder = ((e67) a).l0.get();
		final int otherOrder = ((e67) rrB.g0).l0.get();
		// Index order decides first; on a tie, nodes whose low two flag bits equal 1 sort after
		// the rest, then text order decides.
		if (thisOrder != otherOrder) {
			return kc6.D(thisOrder, otherOrder);
		} else {
			final String aCode = (((e67) a).m0.get() & 3) == 1 ? "1" : "0";
			final String bCode = (((e67) rrB.g0).m0.get() & 3) == 1 ? "1" : "0";
			final String aString = aCode.concat(getPrefixBuffer().b0());
			final String bString = bCode.concat(rrB.getPrefixBuffer().b0());
			final int strCmp = aString.compareTo(bString);
			return strCmp;	
		}
	}

	/**
	 * Gets the text buffer of this node.
	 */
	public final vl5 getPrefixBuffer() {
		return ((e67) g0).p0;
	}

	/**
	 * The first byte of this node's index data.
	 */
	public final byte getFirstByte() {
		return ((e67) g0).l0.e0[0];
	}

	/**
	 * Gets the label of this node, or null if none is found.
	 */
	public final String getLabel() {
		n30 entry = cachedEntry;
		cm6 prefix = null;
		if (entry != null) {
			final k67 optHdr = (k67) entry.C(k67.class);
			final int firstOff = (entry != null ? entry.s : 0);
			if (optHdr != null) {
				// The cached entry is kept only while its offset plus the header count plus one
				// equals the first index byte; otherwise it is dropped and looked up again.
				if (firstOff
						+ (optHdr.n0.h0 + 1) == getFirstByte()) {
					prefix = (cm6) cachedEntry;
				} else {
					cachedEntry = null;
				}
			} else {
				if (firstOff + 1 == getFirstByte()) {
					prefix = (cm6) cachedEntry;
				} else {
					cachedEntry = null;
				}
			}
		}
		if (prefix == null) {
			final eh6 dir = (eh6) C(eh6.class);
			kw4 optDir = null;
			if (dir != null) {
				optDir = (kw4) dir.C(kw4.class);
			}
			if (optDir == null) {
				return null;
			}
			final k67 entries = optDir.i0;
			// Looks up by index minus one, less the header count, and caches the result for later
			// calls.
			prefix = (cm6) (cachedEntry = (j67) entries.e0(
					(((e67) g0).l0.get() - 1)
					- entries.n0.h0));
		}
		return prefix != null ? prefix.g0 : null;
	}

	@Override
	public final Iterator iterator() {
		return children.x0(false);
	}

	@Override
	public final String toString() {
		return getLabel() + "{" + g0 + "}";
	}

	/**
	 * Get this object as an array of bytes.
	 *
	 * @return an array containing this object's serialized form.
	 */
	@Override
	public final byte[] z() {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// ByteArrayOutputStream does not throw on write or close, so the catch is never
			// reached in practice.
			T(os);
			os.close();
		}
		catch (final IOException ioe) {
			// ByteArrayOutputStreams don't throw...
		}
		return os.toByteArray();
	}
}
