package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The speech model's files downloaded and checked against their sha-256. */
public class ModelDownloaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aGoodModelInstallsAndACorruptedFileIsRefusedByItsChecksum() throws Exception {
        byte[] encoder = "encoder weights".getBytes(StandardCharsets.UTF_8);
        byte[] tokens = "a b c".getBytes(StandardCharsets.UTF_8);
        List<SttFile> files = List.of(new SttFile("encoder.bin", sha256(encoder), encoder.length),
                new SttFile("tokens.txt", sha256(tokens), tokens.length));
        File dir = new File(tmp.getRoot(), "stt");

        ModelDownloader good = new ModelDownloader("small-en", files, dir);
        download(good, file -> new ByteArrayInputStream(file.name.equals("encoder.bin") ? encoder : tokens));
        assertTrue(good.isInstalled());
        assertEquals("a b c", new String(Files.readAllBytes(good.fileFor(files.get(1)).toPath()), StandardCharsets.UTF_8));

        // Same size, other bytes: refused, nothing put in place, and the model not taken for installed.
        File other = new File(tmp.getRoot(), "stt2");
        ModelDownloader corrupted = new ModelDownloader("small-en", files, other);
        try {
            download(corrupted, file -> new ByteArrayInputStream(file.name.equals("encoder.bin") ? "encoder weighTs".getBytes(StandardCharsets.UTF_8) : tokens));
            fail("a corrupted file was accepted");
        } catch (DownloadException e) {
            assertEquals("encoder.bin failed its checksum", e.getMessage());
        }
        assertFalse(corrupted.isInstalled());
        assertFalse(corrupted.fileFor(files.get(0)).exists());
        assertFalse(new File(other, "encoder.bin.part").exists());
    }

    @Test
    public void aModelFileLargerThanTwoGigabytesIsFoundInstalledAtItsSize() throws Exception {
        List<SttFile> files = List.of(new SttFile("encoder.bin", "00", 3_000_000_000L));
        File dir = tmp.newFolder("stt");
        // A sparse file of the expected size, with the marker naming the model.
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(new File(dir, "encoder.bin"), "rw")) {
            file.setLength(3_000_000_000L);
        }
        Files.write(new File(dir, "installed").toPath(), "large-en".getBytes(StandardCharsets.UTF_8));

        assertEquals(3_000_000_000L, files.get(0).bytes);
        assertTrue(new ModelDownloader("large-en", files, dir).isInstalled());
    }

    private static void download(ModelDownloader downloader, kotlin.jvm.functions.Function1<SttFile, java.io.InputStream> opener) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                downloader.downloadAll(opener, (done, total) -> kotlin.Unit.INSTANCE, continuation));
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
