/*
 * Seek lookup whose data depends on type: 0 holds a MultiSeekTable, 1 a StreamInfo with a
 * sample-to-byte table, and any other value a fixed SeekPositionPair. getSlice answers from that
 * data, isReady is true only for 0 and 1, and getLength returns the StreamInfo duration for 1 and
 * timeUs otherwise.
 */
package unnamed;

public class SeekTable implements BufferSource {
	public final long timeUs;
	public final Object data;
	public byte type;

	public SeekTable(byte kind, long timeUs, Object data) {
		this.type = kind;
		this.data = data;
		this.timeUs = timeUs;
	}

	public SeekTable(long timeUs) {
		this(timeUs, 0L);
		this.type = 2;
	}

	/**
	 * A zero requestBytes reuses SeekPosition.START for both ends; otherwise both ends point at
	 * time 0, byte requestBytes.
	 */
	public SeekTable(long timeUs, long requestBytes) {
		this.type = 2;
		this.timeUs = timeUs;
		SeekPosition pointValue;
		if (requestBytes == 0) {
			pointValue = SeekPosition.START;
		} else {
			SeekPosition pointValue2 = new SeekPosition(0L, requestBytes);
			pointValue = pointValue2;
		}
		this.data = new SeekPositionPair(pointValue, pointValue);
	}

	@Override
	public final boolean isReady() {
		switch (type) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
		}
	}

	@Override
	public final SeekPositionPair getSlice(long tUs) {
		switch (type) {
			case 0: {
				MultiSeekTable s = (MultiSeekTable) data;
				SeekPositionPair first = s.sources[0].positionsAt(tUs);
				SeekSource[] n = s.sources;
				for (int i = 1; i < n.length; i++) {
					SeekPositionPair candidate = n[i].positionsAt(tUs);
					// Keeps the source whose first position is smallest.
					if (candidate.first.position < first.first.position) {
						first = candidate;
					}
				}
				return first;
			}
			case 1: {
				StreamInfo s = (StreamInfo) data;
				long durationUs = tUs;
				s.seekTable.getClass();
				MultiHolder multiHolder = s.seekTable;
				long[] timeUs = (long[]) multiHolder.first;
				long[] indexOffset = (long[]) multiHolder.second;
				// Microseconds become a sample index clamped to the stream; at sampleRate 44100,
				// 1_000_000 µs gives sample 44100, and an entry at sample 22050 maps back to
				// 500000 µs.
				long sampleNumber = NumberUtil.clamp(durationUs * s.sampleRate / 1_000_000L, 0L, s.totalSamples - 1L);
				int foundIndex = NumberUtil.binarySearchFloor(timeUs, sampleNumber, false);
				long timeUs1;
				long byteOffset;
				if (foundIndex == -1) {
					timeUs1 = 0L;
					byteOffset = 0L;
				} else {
					timeUs1 = timeUs[foundIndex];
					byteOffset = indexOffset[foundIndex];
				}
				long ownTime = timeUs1 * 1_000_000L / s.sampleRate;
				// Here the timeUs field acts as a byte base added to both table offsets.
				long offset = this.timeUs;
				long found = byteOffset + offset;
				SeekPosition point = new SeekPosition(ownTime, found);
				// An exact time hit or the last entry returns one point twice; otherwise the next
				// entry closes the bracket.
				if (ownTime == durationUs || foundIndex == timeUs.length - 1) {
					return new SeekPositionPair(point, point);
				}
				int nextIndex = foundIndex + 1;
				long timeUs2 = timeUs[nextIndex];
				long byteOffset2 = indexOffset[nextIndex];
				SeekPosition nextPoint = new SeekPosition(timeUs2 * 1_000_000L / s.sampleRate, offset + byteOffset2);
				return new SeekPositionPair(point, nextPoint);
			}
			default:
				return (SeekPositionPair) data;
		}
	}

	@Override
	public final long getLength() {
		switch (type) {
			case 0:
				return timeUs;
			case 1:
				StreamInfo info = (StreamInfo) data;
				return info.getDurationUs();
			default:
				return timeUs;
		}
	}
}
