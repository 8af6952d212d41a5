/*
 * Reads the opening packets of an Ogg stream across successive calls, with opusHeader and seeker
 * holding what earlier packets produced until reset clears them. The first packet builds the
 * stream header and media format. A later packet whose first byte has low seven bits equal to 3
 * rebuilds the header with a metadata table and creates a playback state. A packet starting with
 * 0xFF publishes that state and returns false; any other packet returns true.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A {@link OggPacketReader} that reads the stream header, an optional table block and the first
 * audio packet of an Ogg stream.
 */
public final class OpusHeaderExtractor extends OggPacketReader {

  public StreamHeader opusHeader;
  public PlaybackState seeker;

  @Override
  public final boolean readPacket(
      PacketBuffer packet, long totalGranules, PacketSetup setup) {

    byte[] packetArray = packet.bytes;
    // The first packet after construction, or after a reset that drops header data, always takes
    // this branch, whatever its contents.
    if (this.opusHeader == null) {
      FormatBuilder format =
          (this.opusHeader = new StreamHeader(17, packetArray))
              .toFormat(Arrays.copyOfRange(packetArray, 9, packet.limit), null)
              .toBuilder();

      format.url = MimeTypeHelper.normalize("audio/ogg");
      setup.format =
          new MediaFormat(
              format
          );
      return true;
    }

    // A header type of 3 carries a table block; a leading 0xFF byte marks an audio packet.
    byte headerType = packetArray[0];
    if ((headerType & 0x7f) == 3) {
      MetadataTable table = MetadataReader.readTable(packet);
      StreamHeader updatedHeader =
          new StreamHeader(
              opusHeader.version,
              opusHeader.channels,
              opusHeader.preSkip,
              opusHeader.sampleRate,
              opusHeader.outputGain,
              opusHeader.mappingFamily,
              opusHeader.streamCount,
              opusHeader.coupledCount,
              table,
              opusHeader.mapping);
      this.opusHeader = updatedHeader;

      PlaybackState state = new PlaybackState();
      state.header = updatedHeader;
      state.table = table;
      state.position = -1L;
      state.startPosition = -1L;
      this.seeker = state;
      return true;
    }

    // headerType is a signed byte, so -1 here is 0xFF; seeker is non-null only after a table
    // packet, and its position becomes the totalGranules passed in.
    if (headerType == -1) {
      if (seeker != null) {
        this.seeker.position = totalGranules;
        setup.seekable = this.seeker;
      }
      // Throws NullPointerException if setup.format was never set before the audio packet arrived.
      Objects.requireNonNull(setup.format);
      return false;
    }
    return true;
  }

  @Override
  public final void reset(boolean headerData) {
    super.reset(headerData);
    // A reset with headerData false keeps the parsed header and seeker.
    if (headerData) {
      opusHeader = null;
      seeker = null;
    }
  }
}
