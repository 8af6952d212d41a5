/*
 * Configures an ImageDecoder once the image header has been read, before any pixels are decoded.
 * The mode byte selects which owner type the shared decode options come from: 0 for
 * DrawableDecoder, any other value for PartialDecoder. Both paths work out a target size from the
 * source dimensions, downscale (or upscale when exact precision is requested), record on the
 * callback whether the image was shrunk, and set the allocator, memory policy and color space.
 * Only the partial path also attaches a partial-image listener and sets the premultiplication
 * flag.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    /**
     * Also fixes the runtime type that owner is cast to, so a mismatched pair throws
     * ClassCastException in onHeaderDecoded.
     */
    public final byte mode;
    public final DecoderBase owner;
    /**
     * Receives the downscaled flag so the caller learns whether the result is smaller than the
     * source.
     */
    public final DrawableCallback result;

    public ImageHeaderListener(DecoderBase decoderBase, DrawableCallback drawableCallback, byte b) {
        this.mode = b;
        this.owner = decoderBase;
        this.result = drawableCallback;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        RequestOptions requestOptions;
        switch (this.mode) {
            case 0:
                Size size = imageInfo.getSize();
                int width = size.getWidth();
                int height = size.getHeight();
                requestOptions = ((DrawableDecoder) this.owner).options;
                // The result packs the target width in the high 32 bits and the height in the low
                // 32 bits. For example, 200x100 unpacks from (200 << 32) | 100 below.
                long targetSize = DialogComposable.computeTargetSize(width, height, requestOptions.size, requestOptions.scale, (SizeSpec) KnitUtil.getLocalValueOrDefault(requestOptions, OptionKeys.SIZE));
                int targetWidth = (int) (targetSize >> 32);
                int targetHeight = (int) (targetSize & 4294967295L);
                // The resize is skipped when a source dimension is unknown (0 or less) or the
                // image already matches the target; downscaled is then left as it was.
                if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
                    double scale = DialogComposable.computeScale(width, height, targetWidth, targetHeight, requestOptions.scale, (SizeSpec) KnitUtil.getLocalValueOrDefault(requestOptions, OptionKeys.SIZE));
                    DrawableCallback drawableCallback = this.result;
                    // A scale below 1 means shrinking and is always applied. Enlarging is applied
                    // only under EXACT precision. For example, 4000x3000 at scale 0.25 is set to
                    // 1000x750.
                    boolean z = scale < 1.0d;
                    drawableCallback.downscaled = z;
                    if (z || requestOptions.precision == ExactnessMode.EXACT) {
                        imageDecoder.setTargetSize(ListFactory.roundToInt(width * scale), ListFactory.roundToInt(scale * height));
                    }
                }
                // The ImageDecoder constants used here are 3 = ALLOCATOR_HARDWARE and 1 =
                // ALLOCATOR_SOFTWARE.
                imageDecoder.setAllocator(CoroutineCollections.isHardwareAllocation(DecodeOptions.hardwareAllocationSetting(requestOptions)) ? 3 : 1);
                // When the low-memory option is true, this sets 0 = MEMORY_POLICY_LOW_RAM;
                // otherwise it sets 1 = MEMORY_POLICY_DEFAULT.
                imageDecoder.setMemorySizePolicy(!((Boolean) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.LOW_MEMORY_KEY)).booleanValue() ? 1 : 0);
                if (((ColorSpace) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.COLOR_SPACE)) != null) {
                    imageDecoder.setTargetColorSpace((ColorSpace) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.COLOR_SPACE));
                }
                // With no post-processor option, any existing processor is cleared; a configured
                // one goes to Errors.reportUnsupported instead of being installed.
                if (KnitUtil.getLocalValueOrDefault(requestOptions, PostProcessKeys.POST_PROCESSOR) == null) {
                    imageDecoder.setPostProcessor(null);
                } else {
                    Errors.reportUnsupported();
                }
                break;
            default:
                Size size2 = imageInfo.getSize();
                int width2 = size2.getWidth();
                int height2 = size2.getHeight();
                PartialDecoder partialDecoder = (PartialDecoder) this.owner;
                requestOptions = partialDecoder.options;
                long targetSize2 = DialogComposable.computeTargetSize(width2, height2, requestOptions.size, requestOptions.scale, (SizeSpec) KnitUtil.getLocalValueOrDefault(requestOptions, OptionKeys.SIZE));
                int targetWidth2 = (int) (targetSize2 >> 32);
                int targetHeight2 = (int) (targetSize2 & 4294967295L);
                if (width2 > 0 && height2 > 0 && (width2 != targetWidth2 || height2 != targetHeight2)) {
                    double scale2 = DialogComposable.computeScale(width2, height2, targetWidth2, targetHeight2, requestOptions.scale, (SizeSpec) KnitUtil.getLocalValueOrDefault(requestOptions, OptionKeys.SIZE));
                    DrawableCallback drawableCallback2 = this.result;
                    boolean z2 = scale2 < 1.0d;
                    drawableCallback2.downscaled = z2;
                    if (z2 || requestOptions.precision == ExactnessMode.EXACT) {
                        imageDecoder.setTargetSize(ListFactory.roundToInt(width2 * scale2), ListFactory.roundToInt(scale2 * height2));
                    }
                }
                // Gives the PartialDecoder owner the decoder's partial-image events, which only
                // this mode handles.
                imageDecoder.setOnPartialImageListener(new PartialImageListener(partialDecoder));
                imageDecoder.setAllocator(CoroutineCollections.isHardwareAllocation(DecodeOptions.hardwareAllocationSetting(requestOptions)) ? 3 : 1);
                imageDecoder.setMemorySizePolicy(!((Boolean) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.LOW_MEMORY_KEY)).booleanValue() ? 1 : 0);
                if (((ColorSpace) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.COLOR_SPACE)) != null) {
                    imageDecoder.setTargetColorSpace((ColorSpace) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.COLOR_SPACE));
                }
                // The premultiply option is inverted, so false asks the decoder for
                // unpremultiplied pixels.
                imageDecoder.setUnpremultipliedRequired(!((Boolean) KnitUtil.getLocalValueOrDefault(requestOptions, DecodeOptions.PREMULTIPLY_KEY)).booleanValue());
                break;
        }
    }
}
