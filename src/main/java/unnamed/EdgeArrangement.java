/*
 * Computes each child's start offset along one axis and writes it into the caller's count array,
 * index for index with sizes. Children are packed with no gaps, either starting at 0 or ending
 * flush at size.
 */
package unnamed;

// Places children at the top (default) or bottom (direction 0) of the available size.
public final class EdgeArrangement implements LayoutArrangement {
	public final byte direction;

	public EdgeArrangement(byte direction) {
		this.direction = direction;
	}

	@Override
	public void computeOffsets(Density2 density2, int size, int[] sizes, int[] count) {
		byte direction = this.direction;
		switch (direction) {
		// Any direction other than 0 packs from 0, so sizes [20, 30] give offsets [0, 20].
		default:
			int stub = 0;
			int len = sizes.length;
			int p = stub + len - 1;
			int pos = 0;
			while (stub <= p) {
				int size1 = sizes[stub];
				count[stub] = pos;
				pos += size1;
				stub++;
			}
			break;
		case 0:
			int length = 0;
			int len1 = sizes.length;
			for (int i = 0; i < len1; i += 1) {
				int size_ = sizes[i];
				length += size_;
			}

			// The start is size minus the total. With size 100 and sizes [20, 30] the offsets are
			// [50, 70]. A total larger than size makes the first offset negative, and empty sizes
			// write nothing.
			int stubaway = size - length;
			int half = sizes.length;
			int fullStub = 0;
			int somestub = half - 1;
			int pos1 = 0;
			if (somestub >= fullStub) {
				while (true) {
					int item = sizes[fullStub];
					count[pos1] = stubaway;
					pos1++;
					stubaway += item;
					if (fullStub == somestub) {
						break;
					}
					fullStub++;
				}
			}
			break;
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Arrangement#");
		switch (direction) {
		default:
			builder.append("Top");
			break;
		case 0:
			builder.append("Bottom");
		}
		return builder.toString();
	}
}
