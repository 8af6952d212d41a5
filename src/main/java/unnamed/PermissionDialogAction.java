/*
 * Two-variant callback taking a composer and flags; the constructor's argument order picks the
 * variant. Variant 0, built from (String, int), calls CallScreenKt.SectionLabel with the title and
 * with count | 1 passed through StartOffset.updateChangedFlags. Variant 1, built from (int,
 * String), shows a text tagged permission_denied_body.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PermissionDialogAction implements BinaryFunction {
    public final int count;
    public final String title;
    public final byte $switch_field;
    public PermissionDialogAction(String title, int count) {
        this.$switch_field = 0;
        this.title = title;
        this.count = count;
    }
    public PermissionDialogAction(int count, String title) {
        this.$switch_field = 1;
        this.count = count;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.$switch_field;
        Unit unit= UnitMarker.INSTANCE;
        cg4 composer;
        int flags;
        switch (variant) {
            case 0:
                composer= (cg4) composerArg;
                ((Integer) flagsArg).intValue();
                CallScreenKt.SectionLabel(
                    this.title, composer, StartOffset.updateChangedFlags(this.count | 1)
                );
                return unit;

            default:
                composer= (cg4) composerArg;
                flags= (Integer) flagsArg;
                if (composer.R(
                    flags & 1, (flags & 3) != 2
                )) {
                    // The string resource for count comes first, then the title, joined with a
                    // blank line between them.
                    List lines = ByteArrays.asList(new String[]{
                        StringResources.getString(this.count, composer), this.title
                    });
                    PanelBuilder.Text(
                        CollectionUtils.joinToString(lines, "\n\n", null, null, null, 62),
                            EffectUtils.withTag(ab7.s, "permission_denied_body"), 0L, null, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 48, 0, 262140

                        );
                } else {
                    // When composer.R returns false, no text is emitted and only composer.U runs.
                    composer.U();
                }

                return unit;
        }
    }
}
