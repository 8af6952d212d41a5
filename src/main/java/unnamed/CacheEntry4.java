package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

public final class CacheEntry4 {
    public volatile int _decision;
    public Job callback;
    public final ModelDownloader store;
    public final MutableStateFlow lazyValue;

    public CacheEntry4(TranslationInstaller installer, TranslationDirection direction) {
        String variant = direction.variant;
        // Each variant downloads into its own subfolder of translateDir, named after the variant.
        this.store = new ModelDownloader(variant, direction.files, new File(installer.translateDir, variant));
        // Download state begins at initial.
        this.lazyValue = CryptoComposeUtils.nullSafeValue(SpeechModelStatus.INSTANCE);
    }

    /** The slot's download state under TranslationManager's name for it. */
    public MutableStateFlow getState() {
        return this.lazyValue;
    }

    /** The slot's running download (or install) under TranslationManager's name for it. */
    public Job getJob() {
        return this.callback;
    }

    public void setJob(Job job) {
        this.callback = job;
    }
}
