package app.valtalio.knit;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the phone's microphone and AAC encoder behind MediaRecorder, which Robolectric's shadow lacks (it
 * records nothing): that shadow, where the microphone hears silence from start to stop, and stop writes
 * the encoder's ADTS stream of that length to the output descriptor (mono AAC-LC frames of 1024 samples at the set
 * rate, each a silent channel). Beside it, {@link Pipe}: the kernel's pipe that ParcelFileDescriptor.createPipe gives,
 * where Robolectric's is a file whose reader ends at once; and {@link Player}, the AAC decoder that plays it back.
 */
@Implements(MediaRecorder.class)
public class SystemMicrophone extends ShadowMediaRecorder {
    // the ADTS header's sampling rates, by index
    static final java.util.List<Integer> RATES = Arrays.asList(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350);
    // when start was called; a recorder never started writes nothing
    private long started = Long.MAX_VALUE;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int rate = getAudioSamplingRate();
        int index = RATES.indexOf(rate);
        // the header (MPEG-4 AAC-LC, no CRC, mono, 11 bytes a frame), then a single channel element with no bands, and END
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, (byte) (0x40 | index << 2), 0x40, 0x01, 0x7F, (byte) 0xFC, 0, 0, 0, 7};
        try {
            // not closed: the descriptor is the recorder's caller's
            FileOutputStream out = new FileOutputStream(getOutputFileDescriptor());
            for (long n = (System.currentTimeMillis() - started) * rate / 1024000; n > 0; n--) out.write(frame);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The microphone as AudioRecord reads it (a walkie-talkie burst): silence, handed out as it comes in time (16-bit
     * samples at the record's rate), where Robolectric's source hands out each read at once.
     */
    static void hearSilenceInTime() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                try {
                    Thread.sleep(size * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** ParcelFileDescriptor's pipe as a FIFO: its read end waits for bytes until the write end is closed. */
    @Implements(ParcelFileDescriptor.class)
    public static class Pipe extends ShadowParcelFileDescriptor {
        @Implementation
        protected static ParcelFileDescriptor[] createPipe() throws java.io.IOException {
            File fifo = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("pipes").toFile(), UUID.randomUUID().toString());
            new ProcessBuilder("mkfifo", fifo.getPath()).start().onExit().join();
            fifo.deleteOnExit();
            // the write end first: open for reading too, it waits for no reader
            ParcelFileDescriptor write = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_WRITE);
            return new ParcelFileDescriptor[] {ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY), write};
        }
    }

    /**
     * MediaPlayer given a voice note's bytes: the phone's AAC decoder, which plays the ADTS stream for its frames' length
     * (1024 samples a frame at the first header's rate), where Robolectric's shadow knows no media for such a source.
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(MediaDataSource source) throws java.io.IOException {
            byte[] header = new byte[7];
            long frames = 0, at = 0;
            int rate = 0;
            for (; source.readAt(at, header, 0, 7) == 7 && (header[0] & 0xFF) == 0xFF; frames++) {
                rate = RATES.get(header[2] >> 2 & 0xF);
                at += Math.max(7, (header[3] & 3) << 11 | (header[4] & 0xFF) << 3 | (header[5] & 0xFF) >> 5);
            }
            addMediaInfo(DataSource.toDataSource(source), new MediaInfo(frames == 0 ? 0 : (int) (frames * 1024000 / rate), 0));
            super.setDataSource(source);
        }
    }
}
