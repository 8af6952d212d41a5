/*
 * Saves each voice clip as a 16 kHz mono 16-bit WAV file plus a JSON metadata file in a
 * "walkie-clips" directory. Both files share a name built from the UTC time heard, the direction
 * and the burst number. After every successful save, trimOldClips deletes files in the order
 * FileAgeComparator sorts them until the directory holds at most 256 MiB. Write failures are
 * reported through errorLogger rather than thrown.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

public final class WalkieClipSaver {
    private static final DateFormatter Companion = new DateFormatter();

    public final StateFlow<Boolean> audioSource;
    public final File clipDirectory;

    public final CoroutineDispatcher filter;

    public final Mutex lock;
    /**
     * Called with each clip; its map entries are merged into the JSON after the built-in keys, so
     * an entry with the same key overwrites the built-in value.
     */
    public final ServiceFunction metadataProvider;
    /**
     * Receives a message when saving hits an IOException.
     */
    public final Logger3 errorLogger;
    public final CoroutineScope clipStore;

    public WalkieClipSaver(
            Context context,
            CoroutineScope clipStore,
            StateFlow<Boolean> audioSource,
            ServiceFunction metadataProvider,
            Logger3 errorLogger
    ) {
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;

        context.getClass();
        clipStore.getClass();
        ioDispatcher.getClass();

        this.clipStore = clipStore;
        this.audioSource = audioSource;
        this.metadataProvider = metadataProvider;
        this.errorLogger = errorLogger;

        this.filter = ioDispatcher;

        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        File baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = context.getFilesDir();
        }
        this.clipDirectory = new File(baseDir, "walkie-clips");
        this.lock = new Mutex();
    }

    public final void trimOldClips() {
        File[] files = clipDirectory.listFiles();
        // listFiles returns null when the directory is missing or unreadable; that case is treated
        // as empty.
        if (files == null) {
            files = new File[0];
        }

        FileAgeComparator comparator = new FileAgeComparator((byte) 8);
        if (files.length != 0) {
            files = Arrays.copyOf(files, files.length);
            if (files.length > 1) {
                Arrays.sort(files, comparator);
            }
        }

        List<File> fileList = Arrays.asList(files);
        fileList.getClass();

        long totalBytes = 0;
        // Every file in the directory counts, both .wav and .json.
        for (File file : fileList) {
            totalBytes += file.length();
        }

        // 268435456 bytes is 256 MiB.
        long maxBytes = 268435456L;
        for (File file : fileList) {
            // Deletes from the front of the sorted order until the total fits. Example: a total of
            // 300 MiB with a 50 MiB first file stops after one deletion at 250 MiB.
            if (totalBytes <= maxBytes) {
                break;
            }
            totalBytes -= file.length();
            file.delete();
        }
    }

    public final void saveClip(TaggedHolder2 clipData) throws JSONException {
        ClipInfo clip = (ClipInfo) clipData.primary;

        long heardAt = clip.getHeardAt();
        Companion.getClass();
        // Example: heardAt 0 formats as 19700101T000000.000Z, so a heard clip from burst 3 becomes
        // 19700101T000000.000Z-heard-b3.
        DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String fileNameBase = format.format(new Date(heardAt));

        String direction = clip.isMine() ? "spoken" : "heard";
        String burstSuffix = "b" + clip.getBurst();
        String finalFileNameBase = fileNameBase + "-" + direction + "-" + burstSuffix;

        Content state = clip.getState();

        // state is recorded as "Text" for TextContent and as its toString otherwise; text is JSON
        // null unless the state is TextContent.
        JSONObject meta = new JSONObject()
                .put("burst", clip.getBurst())
                .put("mine", clip.isMine())
                .put("heardAt", clip.getHeardAt())
                .put("state", state instanceof TextContent ? "Text" : state.toString())
                .put("text", state instanceof TextContent ? ((TextContent) state).getText() : JSONObject.NULL)
                .put("audioMs", clip.getAudioMs())
                .put("tookMs", clip.getTookMs())
                .put("looks", clip.getLooks())
                .put("modelMs", clip.getModelMs());

        Map metadata = (Map) metadataProvider.invoke(clip);
        Set<Map.Entry> entrySet = metadata.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values are written as JSONObject.NULL because putting a plain null into a
            // JSONObject removes the key.
            meta.put(key, value != null ? value : JSONObject.NULL);
        }

        // Only IOException is caught here. A JSONException from building the metadata propagates
        // to the caller.
        try {
            clipDirectory.mkdirs();

            byte[] wavBytes = encodeWavPcm(clipData.getSecondaryFloats());

            File wavFile = new File(clipDirectory, finalFileNameBase + ".wav");
            // The WAV file is written before the JSON file, so a failed JSON write leaves the WAV
            // file on disk.
            FileUtils.writeBytes(wavFile, wavBytes);

            File jsonFile = new File(clipDirectory, finalFileNameBase + ".json");
            String jsonString = meta.toString();
            jsonString.getClass();
            FileUtils.writeText(jsonFile, jsonString);

            // Trimming runs after both files are written, so the new clip counts toward the 256
            // MiB cap.
            trimOldClips();
        } catch (IOException e) {
            String errorMsg = "walkie clips: not saved: " + e.getMessage();
            errorLogger.invoke(errorMsg);
        }
    }

    public static byte[] encodeWavPcm(float[] samples) {
        samples.getClass();
        // Two bytes per sample follow a 44-byte header. Example: 3 samples give a 50-byte buffer.
        int length = samples.length * 2;
        ByteBuffer order = ByteBuffer.allocate(length + 44).order(ByteOrder.LITTLE_ENDIAN);
        Charset charset = TextCharsets.textCharset;
        byte[] bytes = "RIFF".getBytes(charset);
        bytes.getClass();
        // The RIFF size field is the data length plus the 36 header bytes after this field.
        ByteBuffer put = order.put(bytes).putInt(length + 36);
        byte[] bytes2 = "WAVE".getBytes(charset);
        bytes2.getClass();
        put.put(bytes2);
        byte[] bytes3 = "fmt ".getBytes(charset);
        bytes3.getClass();
        // The fmt chunk is 16 bytes long, with format 1 (PCM) and 1 channel.
        order.put(bytes3).putInt(16).putShort((short) 1).putShort((short) 1);
        // Sample rate 16000 Hz; byte rate 32000 is 16000 samples × 2 bytes; block align 2; 16 bits
        // per sample.
        order.putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
        byte[] bytes4 = "data".getBytes(charset);
        bytes4.getClass();
        order.put(bytes4).putInt(length);
        for (float sample : samples) {
            // Each sample is clamped to [-1,1] and scaled by 32767, truncating toward zero.
            // Example: 0.5 becomes 16383 and -1.0 becomes -32767.
            order.putShort((short) (int) (Ranges.clamp(sample, -1.0F, 1.0F) * 32767.0F));
        }
        byte[] array = order.array();
        array.getClass();
        return array;
    }
}
