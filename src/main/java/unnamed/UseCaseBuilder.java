/*
 * Builds camera use-case options in a MutableOptions store and turns them into config objects. The
 * options constructor tags the given store for shared streams. The byte constructor starts from a
 * fresh store and tags it only for kind 1. toSnapshot, toOptions and mergeFrom then read or extend
 * that store.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class UseCaseBuilder implements SourceProvider, ConfigBuilder {
    public final byte kind;
    public final MutableOptions config;

    /**
     * Always has kind 3 and keeps the caller's store object itself, so later changes made through
     * either reference affect the same store.
     */
    public UseCaseBuilder(MutableOptions mutableOptions) {
        this.kind = 3;
        this.config = mutableOptions;
        OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
        Class cls = (Class) mutableOptions.retrieve(targetClassKey, null);
        // A target class already set to anything other than SharedStreamCase is rejected; an unset
        // one is allowed.
        if (cls != null && !cls.equals(SharedStreamCase.class)) {
            Failures.illegalArgument("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        UseCaseKind useCaseKind = UseCaseKind.STREAM_SHARING;
        mutableOptions.insert(CameraOptionKeys.CAPTURE_TYPE, useCaseKind);
        mutableOptions.insert(targetClassKey, SharedStreamCase.class);
        OptionKey targetNameKey = TargetOptions.TARGET_NAME;
        if (mutableOptions.retrieve(targetNameKey, null) == null) {
            // A name the caller set is kept; otherwise the name is the class's canonical name, a
            // dash and a random UUID, so each builder gets a different default.
            mutableOptions.insert(targetNameKey, SharedStreamCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public UseCaseBuilder(byte b) {
        this.kind = b;
        // Only kind 1 writes ProviderContext as target class and a default name; kind 2 and every
        // other value leave the new store empty.
        switch (b) {
            case 1:
                MutableOptions options = MutableOptions.create();
                this.config = options;
                OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                Class cls = (Class) options.retrieve(targetClassKey, null);
                if (cls != null && !cls.equals(ProviderContext.class)) {
                    Failures.illegalArgument("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.insert(targetClassKey, ProviderContext.class);
                OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                if (options.retrieve(targetNameKey, null) == null) {
                    options.insert(targetNameKey, ProviderContext.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            case 2:
                this.config = MutableOptions.create();
                return;
            default:
                this.config = MutableOptions.create();
                return;
        }
    }

    @Override
    public final MutableOptions getSource() {
        switch (this.kind) {
            // Kinds 0 and 2 throw NullPointerException instead of returning the store.
            case 0:
                throw null;
            case 2:
                throw null;
            default:
                return this.config;
        }
    }

    public final CaptureRequest2 toSnapshot() {
        return new CaptureRequest2(OptionsFactory.from(this.config), (byte) 16);
    }

    @Override
    public final CameraOptionKeys toOptions() {
        return new SharedStreamConfig(OptionsFactory.from(this.config));
    }

    public final void mergeFrom(OptionsBundle bundle) {
        bundle.getClass();
        // Every key of the bundle is copied with its own priority; a null bundle or key throws
        // NullPointerException.
        for (OptionKey key : (Set<OptionKey>) bundle.listOptions()) {
            key.getClass();
            this.config.insertWithPriority(key, bundle.priorityOf(key), bundle.valueOf(key));
        }
    }
}
