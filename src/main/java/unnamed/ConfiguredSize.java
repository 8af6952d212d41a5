/*
 * Extends SizedSpec with a RequestFactory: the constructor passes every other argument up to
 * SizedSpec unchanged and keeps the factory in config.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class ConfiguredSize extends SizedSpec {
    public final RequestFactory config;

    public ConfiguredSize(Size size, int i, String str, RequestFactory requestFactoryO2, ExposureMode exposureMode, ColorSpace colorSpace, StreamUseCase streamUseCase, StreamUseHint streamUseHint, List zonesFromNotify) {
        super(size, i, str, exposureMode, colorSpace, streamUseCase, streamUseHint, zonesFromNotify);
        this.config = requestFactoryO2;
    }
}
