package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

/**
 * Library layer: camera-pipe's stream format names (StreamFormat.name), by which an image wrapper prints its format:
 * the name of the ImageFormat or PixelFormat constant, or UNKNOWN with the number for any other.
 */
public final class ImageFormats {
    private ImageFormats() {
    }

    public static String describe(int format) {
        switch (format) {
            case PixelFormat.RGBA_8888: return "RGBA_8888";
            case ImageFormat.RGB_565: return "RGB_565";
            case ImageFormat.NV16: return "NV16";
            case ImageFormat.NV21: return "NV21";
            case ImageFormat.YUY2: return "YUY2";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.RAW_PRIVATE: return "RAW_PRIVATE";
            case ImageFormat.RAW10: return "RAW10";
            case ImageFormat.RAW12: return "RAW12";
            case ImageFormat.YUV_422_888: return "YUV_422_888";
            case ImageFormat.YUV_444_888: return "YUV_444_888";
            case ImageFormat.FLEX_RGB_888: return "FLEX_RGB_888";
            case ImageFormat.FLEX_RGBA_8888: return "FLEX_RGBA_8888";
            case ImageFormat.YCBCR_P010: return "YCBCR_P010";
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.DEPTH_POINT_CLOUD: return "DEPTH_POINT_CLOUD";
            case ImageFormat.Y8: return "Y8";
            case ImageFormat.YV12: return "YV12";
            case ImageFormat.DEPTH16: return "DEPTH16";
            case ImageFormat.DEPTH_JPEG: return "DEPTH_JPEG";
            case ImageFormat.HEIC: return "HEIC";
            case ImageFormat.JPEG_R: return "JPEG_R";
            default: return "UNKNOWN(" + format + ")";
        }
    }
}
