/*
 * Maps a fixed kind code to one value and passes it to the stored callback when invoked, always
 * returning Unit. Kinds 0, 2 and 3 pass web addresses, 4 and 5 pass fixed strings, and 1 and 6
 * pass the same license request.
 */
package unnamed;

import kotlin.Unit;

public final class AboutLinkAction implements fe4 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 callback;

    public AboutLinkAction(kotlin.jvm.functions.Function1 callback3, byte b) {
        this.kind = b;
        this.callback = callback3;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        AssetRequest licenseType = AssetRequest.GPL_3_0_OR_LATER;
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback3 = this.callback;
        // Only codes 0 to 6 have cases, so any other kind, such as 7 or -1, reaches default and
        // calls the callback with null.
        switch (b) {
            case 0:
                callback3.invoke("https://app.example");
                return unit;

            case 1:
                callback3.invoke(licenseType);
                return unit;

            case 2:
                callback3.invoke("https://github.com/example-org/example-app");
                return unit;

            case 3:
                callback3.invoke("https://github.com/example-org/example-app/issues");
                return unit;

            case 4:
                callback3.invoke("nearby");
                return unit;

            case 5:
                callback3.invoke("");
                return unit;

            case 6:
                callback3.invoke(licenseType);
                return unit;

            default:
                callback3.invoke(null);
                return unit;
        }
    }
}
