/*
 * Maps a camera surface's format code and size to a SurfaceConfig and classifies use cases by
 * type. It also implements candidate selection with zero offsets and key agreement delegated to
 * ResultKt. resolveConfig takes the format from INT_TO_FORMAT, falling back to PRIV, and picks the
 * size tier in one of three ways. Stream use case 1 compares area with the 720p and 1440p tables.
 * The feature combination table needs an exact size match. Otherwise, area is compared with the
 * analysis, preview, record, maximum and ultra-maximum sizes in turn.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

public final class SurfaceConfigResolver implements CandidateSelector, FiniteCandidateSelector, KeyAgreement
{
    /**
     * No constructor stores its arguments, so every instance behaves the same.
     */
    public SurfaceConfigResolver(int kind, Object argument) {
    }

    public SurfaceConfigResolver() {
    }

    public static SurfaceConfig createConfig(
            PrivilegeLevel configType,
            SizeTier configSize,
            DefaultConfig consumerOffset) {
        return new SurfaceConfig(configType, configSize, consumerOffset);
    }


    public static SurfaceConfig createDefaultConfig(
            PrivilegeLevel configType,
            SizeTier configSize) {
        // The consumer offset defaults to SurfaceConfig.DEFAULT_USE_CASE.
        return createConfig(configType, configSize, SurfaceConfig.DEFAULT_USE_CASE);
    }

    public static CaptureType getCaptureType(UseCase useCase) {
        // The tests run in order and the first match wins. Video capture is detected through
        // UseCaseTypes rather than instanceof, and anything unmatched is UNDEFINED.
        if (useCase instanceof PreviewUseCase) {
            return CaptureType.PREVIEW;
        }
        if (useCase instanceof ImageCaptureUseCase) {
            return CaptureType.IMAGE_CAPTURE;
        }
        if (useCase instanceof ImageAnalysisUseCase) {
            return CaptureType.IMAGE_ANALYSIS;
        }
        if (UseCaseTypes.isVideoCapture(useCase)) {
            return CaptureType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharingUseCase) {
            return CaptureType.STREAM_SHARING;
        }
        return CaptureType.UNDEFINED;
    }


    public static SurfaceConfig resolveConfig(
            int sulfaceType,
            Size surfaceSize,
            SurfaceSizeDefinition surfaceSizeDefinition,
            int streamUseCase,
            TableType configTablType,
            DefaultConfig consumerOffset
    ) {
        final LinkedHashMap mMaximumSizeMap = surfaceSizeDefinition.maximumSizeMap;
        PrivilegeLevel configType =
                (PrivilegeLevel) SurfaceConfig.INT_TO_FORMAT.get(sulfaceType);
        // An unknown format code falls back to PRIV.
        if (configType == null) {
            configType =
                    PrivilegeLevel.PRIV;
        }
        // NOT_SUPPORT is returned whenever no branch below picks a tier.
        SizeTier configSize =  SizeTier.NOT_SUPPORT;

        Size maxSupportedSize =
                SizeHelper.FALLBACK_SIZE;

        // Tiers compare area, not width and height separately. Example: 1280 × 720 has area
        // 921600.
        int inputSize = surfaceSize.getWidth() * surfaceSize.getHeight();

        // For stream use case 1, an area within the format's 720p entry gives S720P_16_9, and one
        // within its 1440p entry gives S1440P_4_3. Example: if the 720p entry were 1280 × 720, a
        // 1920 × 1080 surface (2073600) would fail it and be tested against 1440p.
        if (streamUseCase == 1){
            // check if the size is less than or equal S720P_16_9

            Size s720POffsetSize = (Size) surfaceSizeDefinition.s720pSizeMap.get(sulfaceType);
            if (inputSize <= SizeHelper.area(s720POffsetSize)) {
                configSize =  SizeTier.S720P_16_9;
            } else {
                Size s1440POffsetSize = (Size) surfaceSizeDefinition.s1440pSizeMap.get(sulfaceType);
                if (inputSize <= SizeHelper.area(s1440POffsetSize)) {
                    configSize =
                            SizeTier.S1440P_4_3;
                }
            }
        }else {
            if (configTablType == TableType.FEATURE_COMBINATION_TABLE) {
                Size maxSizeForSuitableFormat = (Size) mMaximumSizeMap.get(sulfaceType);
                // Sizes must be exactly equal, and the first listed tier with that size wins.
                // MAXIMUM is used only when no listed size matched and the surface equals the
                // format's maximum size.
                for (SizeTier configSize1 : SurfaceConfig.SUPPORTED_SIZES) {
                        if (surfaceSize.equals(configSize1.size)){
                            configSize = configSize1;
                            break;
                        }
                }
                if (configSize == SizeTier.NOT_SUPPORT
                        && surfaceSize.equals(maxSizeForSuitableFormat)){
                    configSize =
                            SizeTier.MAXIMUM;
                }

            } else {
               final int width = surfaceSize.getWidth();
                final int height = surfaceSize.getHeight();
                Size maxSizeForSuitableFormat = (Size) mMaximumSizeMap.get(sulfaceType);
                Size ultraMaxSizeForSuitableFormat = (Size) surfaceSizeDefinition.ultraMaximumSizeMap.get(sulfaceType);

                Size analysissize= surfaceSizeDefinition.analysisSize;
                // Smallest tier first: the first size whose area covers the surface decides. VGA
                // comes from the analysis size.
                if (width * height <=analysissize.getWidth()*analysissize.getHeight() ) {
                            configSize =
                                    SizeTier.VGA;
                        } else {
                            Size previewsize =surfaceSizeDefinition.previewSize;
                            if (width * height <=previewsize.getWidth() * previewsize.getHeight()) {
                                configSize =
                                        SizeTier.PREVIEW;
                            } else {
                                Size recordsize =surfaceSizeDefinition.recordSize;
                                if (width * height <=recordsize.getWidth() * recordsize.getHeight()) {
                                    configSize =
                                            SizeTier.RECORD;
                                } else {
                                    // an unknown maximum size counts as fitting
                                    boolean withinMaximum =
                                            (maxSizeForSuitableFormat == null
                                                    || width * height
                                                    <= (maxSizeForSuitableFormat.getWidth()
                                                    * maxSizeForSuitableFormat.getHeight()));


                                    // Stream use case 2 never gets MAXIMUM and goes straight to
                                    // the ultra-maximum test. A missing ultra-maximum entry leaves
                                    // NOT_SUPPORT.
                                    if (withinMaximum
                                            && streamUseCase != 2) {


                                        configSize =
                                                SizeTier.MAXIMUM;
                                    } else {
                                        boolean ultraMaximumSurfaceFound =
                                                (ultraMaxSizeForSuitableFormat != null
                                                        && width * height
                                                        <= (ultraMaxSizeForSuitableFormat.getWidth()
                                                        * ultraMaxSizeForSuitableFormat.getHeight()));
                                        if (ultraMaximumSurfaceFound) {
                                            configSize =
                                                    SizeTier.ULTRA_MAXIMUM;
                                        }
                                    }
                                }
                            }
                        }
            }
        }


        return createConfig(configType, configSize, consumerOffset);
    }

    @Override
    public   int getExtraOffset() {
        return 0;
    }

    @Override
    public  Candidate selectLast(
            long time,
            Candidate mainCandidate,
            Candidate fallbackCandidate,
            Candidate forcedDefault) {
        // The time and the other candidates play no part; forcedDefault is always chosen.
        return forcedDefault;
    }

    @Override
    public    int getBaseOffset() {
        return 0;
    }

    @Override
    public  Candidate selectByTime(
            long time,
            Candidate resultPrimary,
            Candidate resultFallback,
            Candidate loadingResult) {
        // A negative time picks the primary candidate; zero or positive picks the fallback.
        if (time < 0L) {
            return resultPrimary;
        }
        return resultFallback;
    }

    @Override
    public byte[] computeSharedSecret(byte[] privateKey, byte[] publicKey) {
        return ResultKt.computeSharedSecret(privateKey, publicKey);
    }

    @Override
    public ByteArrayPair generateKeyPair() {
        byte[] privateKey = ResultKt.generatePrivateKey();
        // The public key is derived from the private key just generated, and both are returned
        // together in one pair.
        byte[] publicKey = ResultKt.derivePublicKey(privateKey);
        return new ByteArrayPair(privateKey, publicKey, (byte) 5);
    }

    public SurfaceConfigResolver(int kind) {
    }
}
