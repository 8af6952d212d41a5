/*
 * Lazy sequence that either skips (mode 0) or keeps only (mode 1) the first count elements of a
 * source. Its take and drop fold into one slice of the source where they can, instead of stacking
 * wrappers.
 */
package unnamed;

import kotlin.sequences.SubSequence;

import kotlin.sequences.EmptySequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SliceSequence implements Sequence, SliceAware {
	public final byte mode;
	public final Sequence source;
	public final int count;

	/**
	 * Both modes reject a negative count; mode 1 also fails on a null source.
	 */
	public SliceSequence(Sequence sequence, int count, byte type) {
		this.mode = type;
		switch (type) {
			case 1:
				sequence.getClass();
				this.source = sequence;
				this.count = count;
				if (count < 0) {
					Logger3.require(count, "count must be non-negative, but was ");
					throw null;
				}
				break;
			default:
				this.source = sequence;
				this.count = count;
				if (count < 0) {
					Logger3.require(count, "count must be non-negative, but was ");
					throw null;
				}
				break;
		}
	}

	public final Sequence take(int n) {
		switch (this.mode) {
			case 0:
				int count = this.count + n;
				// Dropping count then taking n becomes one range over the source. If count + n
				// overflows to negative, e.g. count Integer.MAX_VALUE and n 1, it wraps this
				// sequence instead.
				return count < 0 ? new SliceSequence(this, n, (byte) 1) : new SubSequence(this.source, this.count, count);
			default:
				// Taking fewer than already taken narrows the take; taking as many or more returns
				// this unchanged.
				return n < this.count ? new SliceSequence(this.source, n, (byte) 1) : this;
		}
	}

	public final Sequence drop(int n) {
		switch (this.mode) {
			case 0:
				int count = this.count + n;
				// Consecutive drops add up, e.g. drop(3).drop(4) becomes drop 7 of the source,
				// unless the sum overflows.
				return count < 0 ? new SliceSequence(this, n, (byte) 0) : new SliceSequence(this.source, count, (byte) 0);
			default:
				// Dropping at least count from a take of count leaves nothing; otherwise it keeps
				// source elements n up to count.
				return n >= this.count ? EmptySequence.INSTANCE : new SubSequence(this.source, n, this.count);
		}
	}

	public final Iterator iterator() {
		switch (this.mode) {
			case 0:
				return new SliceIterator(this);
			default:
				return new SliceIterator(this, (byte) 0);
		}
	}
}
