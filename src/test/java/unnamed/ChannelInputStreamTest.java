package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import org.junit.Test;

/** A range of a file read through its channel (FileDataSource.openStream), as a zip's entries are. */
public class ChannelInputStreamTest {

    @Test
    public void resetGoesBackToTheMark() throws Exception {
        File file = File.createTempFile("range", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), "0123456789abcdef".getBytes("US-ASCII"));
        try (FileChannel channel = new FileInputStream(file).getChannel()) {
            channel.position(2);
            ChannelInputStream stream = new ChannelInputStream(channel, 10);
            stream.read(new byte[3]);
            stream.mark(4);
            stream.read(new byte[4]);
            stream.reset();
            byte[] rest = new byte[10];
            int read = stream.read(rest);
            assertEquals("56789ab", new String(rest, 0, read, "US-ASCII"));
        }
    }
}
