/*
 * Identifies image and video MIME types from the leading bytes of a file. It also classifies files
 * as APKs or installable content, using the MIME type or the lowercase extension. Detection
 * compares signature byte arrays at fixed offsets through matchesAt, which returns false for input
 * that is too short. For ftyp containers it reads the four-character brand that follows "ftyp" and
 * looks it up in the brand sets.
 */
package unnamed;

import kotlin.collections.IntIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class MediaTypeDetector {

    public static final byte[] JPEG_MAGIC = new byte[]{-1, -40, -1};

    public static final byte[] PNG_MAGIC = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};

    public static final byte[] GIF87A_MAGIC = MediaTypeDetector.toUtf8Bytes("GIF87a");

    public static final byte[] GIF89A_MAGIC = MediaTypeDetector.toUtf8Bytes("GIF89a");

    public static final byte[] BMP_MAGIC = MediaTypeDetector.toUtf8Bytes("BM");

    public static final byte[] RIFF_MAGIC = MediaTypeDetector.toUtf8Bytes("RIFF");

    public static final byte[] WEBP_MAGIC = MediaTypeDetector.toUtf8Bytes("WEBP");

    public static final byte[] FTYP_MAGIC = MediaTypeDetector.toUtf8Bytes("ftyp");

    public static final Set HEIF_BRANDS = ByteArrays.setOf(new String[]{"heic", "heix", "hevc", "hevx", "heim", "heis", "hevm", "hevs", "mif1", "msf1"});

    public static final Set AVIF_BRANDS = ByteArrays.setOf(new String[]{"avif", "avis"});

    /**
     * Brands are matched against the four characters at offset 8, so entries such as "M4V " must
     * keep their trailing space.
     */
    public static final Set MP4_BRANDS = ByteArrays.setOf(new String[]{"isom", "iso2", "iso3", "iso4", "iso5", "iso6", "iso8", "iso9", "mp41", "mp42", "avc1", "M4V ", "mmp4", "MSNV", "dash"});

    public static final byte[] WEBM_MAGIC = new byte[]{26, 69, -33, -93};

    public static final Set APK_EXTENSIONS = ByteArrays.setOf(new String[]{"apk", "apks", "xapk", "apkm", "aab"});

    /**
     * This set includes archive and disk-image extensions as well as executables, so isInstallable
     * is true for a name such as "notes.zip".
     */
    public static final Set EXECUTABLE_EXTENSIONS = ByteArrays.setOf(new String[]{"exe", "msi", "dmg", "bat", "cmd", "com", "scr", "ps1", "sh", "bash", "jar", "dex", "so", "deb", "rpm", "appimage", "app", "pkg", "msix", "zip", "7z", "rar", "tar", "gz", "tgz", "bz2", "xz", "iso", "img"});

    public static final String detectImageMimeType(byte[] bytes) {
        bytes.getClass();
        // Input shorter than 4 bytes yields null before any signature is tried.
        if (bytes.length < 4) {
            return null;
        }
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.JPEG_MAGIC)) {
            return "image/jpeg";
        }
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.PNG_MAGIC)) {
            return "image/png";
        }
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.GIF87A_MAGIC) || MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.GIF89A_MAGIC)) {
            return "image/gif";
        }
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.BMP_MAGIC)) {
            return "image/bmp";
        }
        // WebP needs both "RIFF" at offset 0 and "WEBP" at offset 8, so it takes at least 12
        // bytes.
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.RIFF_MAGIC) && MediaTypeDetector.matchesAt(8, bytes, MediaTypeDetector.WEBP_MAGIC)) {
            return "image/webp";
        }
        // Only ftyp containers remain past this point. At least 12 bytes are required so that the
        // brand at offsets 8 to 11 can be read.
        if (!MediaTypeDetector.matchesAt(4, bytes, MediaTypeDetector.FTYP_MAGIC) || bytes.length < 12) {
            return null;
        }
        String str = new String(bytes, 8, 4, VerifyResult.UTF_8);

        // For example, "ftyp" at offset 4 followed by "avif" gives image/avif, and an unknown
        // brand gives null.
        return MediaTypeDetector.HEIF_BRANDS.contains(str) ? "image/heif" : MediaTypeDetector.AVIF_BRANDS.contains(str) ? "image/avif" : null;
    }

    public static final String detectVideoMimeType(byte[] bytes) {
        // There is no length check here because matchesAt returns false for short input. A null
        // array fails when its length is read.
        if (MediaTypeDetector.matchesAt(0, bytes, MediaTypeDetector.WEBM_MAGIC)) {
            return "video/webm";
        }
        if (bytes.length < 12 || !MediaTypeDetector.matchesAt(4, bytes, MediaTypeDetector.FTYP_MAGIC)) {
            return null;
        }
        String str = new String(bytes, 8, 4, VerifyResult.UTF_8);

        // "qt  " is tested first, then any brand starting with "3g", then the MP4 set, so "3gp4"
        // maps to video/3gpp.
        return str.equals("qt  ") ? "video/quicktime" : StringMatcher.startsWith(str, "3g", false) ? "video/3gpp" : MediaTypeDetector.MP4_BRANDS.contains(str) ? "video/mp4" : null;
    }

    public static final boolean isApk(String mime, String path) {
        // Either the APK MIME type or an APK extension is enough. A null path yields the extension
        // "", which is in neither set.
        return Equality.areEqual(mime, "application/vnd.android.package-archive") || MediaTypeDetector.APK_EXTENSIONS.contains(MediaTypeDetector.fileExtension(path));
    }

    public static final boolean isInstallable(String mime, String path) {
        return MediaTypeDetector.isApk(mime, path) || MediaTypeDetector.EXECUTABLE_EXTENSIONS.contains(MediaTypeDetector.fileExtension(path));
    }

    public static final boolean matchesAt(int offset, byte[] data, byte[] magic) {

        // The bounds are checked once up front so the loop below never indexes past data. An empty
        // magic array matches whenever offset is within data.
        if (data.length < offset + magic.length) {
            return false;
        } else {
            Iterable indices = ByteArrays.indices(magic);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int i = ((IntIterator) iterator).nextInt();
                    if (data[offset + i] != magic[i]) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    public static final byte[] toUtf8Bytes(String text) {
        byte[] bytes = text.getBytes(VerifyResult.UTF_8);
        bytes.getClass();

        return bytes;
    }

    public static final String fileExtension(String name) {
        int lastDot = -1;
        if (name != null) {
            lastDot = StringRemovers.lastIndexOf(name, '.', 0, 6);
        }

        String result;

        // A dot counts only if it comes after the first character; a dot at index 0 or a
        // non-positive result gives "". For example, "Photo.JPG" gives "jpg".
        if (name != null && lastDot > 0) {
            String substring = name.substring(lastDot + 1);
            String lowercase = substring.toLowerCase(Locale.ROOT);
            lowercase.getClass();
            result = lowercase;
        } else {
            result = "";
        }

        return result;
    }
}
