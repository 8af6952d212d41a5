package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** The restart block of KeyEncoder.LicenseText: composes it again with the same licence, lines and back callback. */
public final class LicenseTextRefresh implements Function2 {
    public final AssetRequest licenseType;
    public final List lines;
    public final Clock2 onBack;
    public final int changed;

    public LicenseTextRefresh(AssetRequest licenseType, List lines, Clock2 onBack, int changed) {
        this.licenseType = licenseType;
        this.lines = lines;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        KeyEncoder.LicenseText(this.licenseType, this.lines, this.onBack, (UiComposer) composer, ComposeUtilsKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
