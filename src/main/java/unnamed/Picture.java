/*
 * Holds an embedded picture: its type, MIME type, description, pixel size, colour depth and count,
 * and the raw image bytes. read parses these from a SampleBuffer in a fixed order, with each
 * string and the image data preceded by its length. writeTo passes only the type and the bytes on
 * to a WireWriter.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Picture implements LocationPoint {
    public final int colorCount;
    public final int colorDepth;
    public final byte[] data;
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final int width;

    public Picture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static Picture read(SampleBuffer sampleBuffer) {
        int pictureType = sampleBuffer.readInt();
        // The MIME type is read as US-ASCII and normalized; the description is read as UTF-8.
        String mimeType = Strings2.normalize(sampleBuffer.readString(sampleBuffer.readInt(), StandardCharsets.US_ASCII));
        String description = sampleBuffer.readString(sampleBuffer.readInt(), StandardCharsets.UTF_8);
        int width = sampleBuffer.readInt();
        int height = sampleBuffer.readInt();
        int colorDepth = sampleBuffer.readInt();
        int colorCount = sampleBuffer.readInt();
        int length = sampleBuffer.readInt();
        byte[] data = readData(sampleBuffer, length);
        return new Picture(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    // Grows the array only as far as bytes are actually read, so the declared length alone cannot force a large allocation.
    private static byte[] readData(SampleBuffer sampleBuffer, int length) {
        // Example: a length of 200000 starts at 65536 bytes, doubles to 131072, then grows to
        // min(200000, 262144) = 200000. A length of 0 returns an empty array. A negative length
        // makes this allocation throw NegativeArraySizeException.
        byte[] data = new byte[Math.min(length, 65536)];
        int read = 0;
        while (read < length) {
            if (read == data.length) {
                // Doubling in long arithmetic keeps 2 * data.length from overflowing int before it
                // is capped at length.
                data = Arrays.copyOf(data, (int) Math.min((long) length, 2L * data.length));
            }
            // Each read asks for the rest of the current array, so the array is always full before
            // it grows.
            int count = data.length - read;
            sampleBuffer.readBytes(data, read, count);
            read += count;
        }
        return data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Picture.class != obj.getClass()) {
            return false;
        }
        Picture picture = (Picture) obj;
        // Image bytes are compared by content, not by reference.
        return this.pictureType == picture.pictureType && this.mimeType.equals(picture.mimeType) && this.description.equals(picture.description) && this.width == picture.width && this.height == picture.height && this.colorDepth == picture.colorDepth && this.colorCount == picture.colorCount && Arrays.equals(this.data, picture.data);
    }

    public final int hashCode() {
        // Starts from 17, since 527 = 17 * 31, then folds in each field with multiplier 31 and
        // adds the content hash of the data last.
        return Arrays.hashCode(this.data) + ((((((((Utils.hashString(Utils.hashString((this.pictureType + 527) * 31, this.mimeType, 31), this.description, 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31);
    }

    public final String toString() {
        // Leaves out the type, dimensions, colour fields and image bytes.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override // unnamed.LocationPoint
    public final void writeTo(WireWriter wireWriter) {
        wireWriter.setArtwork(this.pictureType, this.data);
    }
}
