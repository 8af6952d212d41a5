/*
 * Immutable holder that bundles a list of configs, a request template number and a
 * CaptureRequest2, with value-style equals, hashCode and a readable toString.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureParams {

    public final ArrayList configs;

    public final int requestTemplate;

    public final CaptureRequest2 sessionConfigOptions;

    public CaptureParams(ArrayList arrayList, int i, CaptureRequest2 captureRequest2) {
        // Calling getClass() on a null CaptureRequest2 throws NullPointerException at
        // construction; the list is stored by reference as given.
        captureRequest2.getClass();
        configs = arrayList;
        requestTemplate = i;
        sessionConfigOptions = captureRequest2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureParams)) {
            return false;
        }
        CaptureParams captureParams = (CaptureParams) obj;
        return configs.equals(captureParams.configs) && requestTemplate == captureParams.requestTemplate && sessionConfigOptions == captureParams.sessionConfigOptions;
    }

    public final int hashCode() {
        // Folds the template and the list hash (pre-multiplied by 31) through Utils.hashCombine3,
        // then adds the options' hash.
        return sessionConfigOptions.hashCode() + Utils.hashCombine3(requestTemplate, configs.hashCode() * 31, 31);
    }

    public final String toString() {
        // Shows the template through Template.nameOf instead of as the raw int.
        return "MainCaptureParams(configs=" + configs + ", requestTemplate=" + Template.nameOf(requestTemplate) + ", sessionConfigOptions=" + sessionConfigOptions + ")";
    }
}
