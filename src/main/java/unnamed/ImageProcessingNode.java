/*
 * Turns a captured input packet into a cropped image surface, converting it to byte-encoded output
 * first when needed. process runs inputOperation, then converts only if the first configured
 * output format is 256 and the image has format 35 or the incorrect-metadata quirk is present. In
 * that case it converts the image to bytes, closes the original, and rebuilds an image from those
 * bytes through a short-lived reader. The constructor sets the executor and quirk flag once, from
 * QuirkRegistry.QUIRKS.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageProcessingNode {
    public OutputConfig outputConfig;
    public Operation inputOperation;
    public ImageToBytesConverter converter;
    public StageConfig stageConfig;
    public Operation preOperation;
    public Operation finalOperation;
    public Operation bytesOperation;
    public Operation postOperation;
    public final Executor executor;
    public final ComponentList quirks;
    public final boolean incorrectJpegMetadata;

    public ImageProcessingNode(Executor executor, CameraCharacteristics cameraCharacteristics) {
        ComponentList componentList = QuirkRegistry.QUIRKS;
        // Under the low-memory quirk the given executor is wrapped in a SerialExecutor; otherwise
        // it is used as is.
        if (componentList.get(LowMemoryQuirk.class) != null) {
            executor = new SerialExecutor(executor);
        }
        this.executor = executor;
        this.quirks = componentList;
        this.incorrectJpegMetadata = componentList.contains(IncorrectJpegMetadataQuirk.class);
    }

    public final CapturedImage process(InputPacket inputPacket) throws Exception {
        ProcessingRequest request = inputPacket.request;
        int id = request.id;
        LogUtil.isEnabled(3, "ProcessingNode");
        ImagePacket c = (ImagePacket) this.inputOperation.apply(inputPacket);
        Object obj = c.data;
        ArrayList formats = this.outputConfig.formats;
        // At least one output format is required, and only the first one decides whether byte
        // conversion happens.
        Checks.require(!formats.isEmpty());
        int intValue = (Integer) formats.get(0);
        int format = c.format;
        // Example: input format 35 with first format 256 goes to convertYuv. Input format 256 or
        // 4101 reaches convertEncoded only when the quirk flag is set. Any other format with the
        // quirk throws IllegalArgumentException. Input format 35 whose first format is not 256
        // skips conversion entirely.
        if ((format == 35 || this.incorrectJpegMetadata) && intValue == 256) {
            ImageToBytesConverter bytesConverter = this.converter;
            int quality = request.quality;
            ConversionInput input = new ConversionInput(c, quality);
            bytesConverter.getClass();
            ImagePacket converted;
            try {
                if (format == 35) {
                    converted = ImageToBytesConverter.convertYuv(input);
                } else if (format == 256 || format == 4101) {
                    converted = bytesConverter.convertEncoded(input, format);
                } else {
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
            } finally {
                ((CapturedImage) obj).close();
            }
            Size size = converted.size;
            this.bytesOperation.getClass();
            // The reader takes the converted result's size and is released as soon as
            // ImageProcessingUtil.b has built the image from the bytes.
            ReaderHolder readerHolder = new ReaderHolder(KeyEncoder.createReader(size.getWidth(), size.getHeight(), 256, 2));
            CapturedImage image = ImageProcessingUtil.b(readerHolder, (byte[]) converted.data);
            readerHolder.release();
            Objects.requireNonNull(image);
            ImageMetadata metadata = converted.metadata;
            Objects.requireNonNull(metadata);
            ImageWithSize sized = (ImageWithSize) image;
            Size imageSize = new Size(sized.getWidth(), sized.getHeight());
            sized.getFormat();
            // The rebuilt packet keeps metadata, crop, rotation, transform and capture info from
            // the conversion, but takes its format and size from the new image.
            c = new ImagePacket(image, metadata, sized.getFormat(), imageSize, converted.cropRect, converted.rotation, converted.transform, converted.captureInfo);
        }
        this.finalOperation.getClass();
        Object obj2 = c.data;
        ImageInfoSnapshot snapshot = new ImageInfoSnapshot(((CapturedImage) obj2).getImageInfo().getTags(), ((CapturedImage) obj2).getImageInfo().getTimestamp(), c.rotation, c.transform, ((CapturedImage) obj2).getImageInfo().getRotation());
        SizedImageSurface sizedImageSurface = new SizedImageSurface((CapturedImage) obj2, c.size, snapshot);
        sizedImageSurface.clipToBounds(c.cropRect);
        // The format listener is called only when more than one output format was configured.
        if (formats.size() > 1) {
            request.formatListener.onFormat(sizedImageSurface.getFormat());
        }
        return sizedImageSurface;
    }
}
