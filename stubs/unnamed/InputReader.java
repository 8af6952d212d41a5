package unnamed;

import java.io.IOException;

// Library layer: media3's DataReader (media3 is not on the class path; its fragments stay out): the source a track
// output reads sample data from (TrackOutputReader.read).
public interface InputReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
