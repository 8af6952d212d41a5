package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The moderation module's definitions beside ComponentFactory2's (StartupAction kind 9): kind 1 serves Encoder, the
 * media safety check, from the PreviewSafetyChecker binding (one object under both names, as ComponentFactory2 kinds 2
 * and 6 serve GroupMessenger); kind 0 serves the image check (NsfwService, which the module named Codec) from the image
 * model's binding, as ServiceInitializer 10 does.
 */
public final class CodecFactory implements BinaryFunction {
    public final byte kind;

    public CodecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return (NsfwService) ScopeResolvers.resolve((Scope) obj, (ParametersHolder) obj2, NsfwModerator.class, null, null);
            case 1:
                return (Encoder) ScopeResolvers.resolve((Scope) obj, (ParametersHolder) obj2, PreviewSafetyChecker.class, null, null);
            default:
                // No file of this version creates another kind.
                throw new IllegalStateException("CodecFactory kind " + this.kind);
        }
    }
}
