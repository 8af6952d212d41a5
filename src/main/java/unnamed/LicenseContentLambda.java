/*
 * Three-argument composable callback. For its default kind, it renders one ProfileDetailsGroup per
 * DetailsGroup in items. Each row gets a click handler built from the shared action and its group.
 * The handler is kept in the composer's remembered slot and rebuilt only when the action or the
 * group changes.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LicenseContentLambda implements Callback {

    public final byte kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 action;

    public LicenseContentLambda(List items, kotlin.jvm.functions.Function1 action, byte kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        kotlin.jvm.functions.Function1 action = this.action;
        Iterable items = this.items;
        // Kind 2, the default, is the profile's groups in common (ProfileDetailsScreens.CommonContactsSection); kinds 0
        // (the licences list) and 1 (an update list), which no file of this version creates, wait in the piece
        // LicenseContentLambda.2.java.
        switch (this.kind) {
            default: {
                ListScope scope = (ListScope) a;
                ScopedComposer composer = (ScopedComposer) b;
                int changed = (Integer) c;
                // Throws at once if the list scope is null.
                scope.getClass();
                // When the composer says this pass can be skipped, skipToGroupEnd reuses the
                // earlier output instead of redrawing the rows.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    for (DetailsGroup group : (Iterable<DetailsGroup>) items) {
                        // The non-short-circuiting | makes both change checks run on every pass,
                        // whatever the first one returns.
                        boolean invalid = composer.changed(action) | composer.changedInstance(group);
                        Object onClick = composer.rememberedValue();
                        // A handler is built when either input changed or nothing has been
                        // remembered yet (the EMPTY marker). It is then stored, so unchanged rows
                        // reuse the same handler object.
                        if (invalid || onClick == ComposeDefaults.EMPTY) {
                            onClick = new GroupClickHandler(action, group, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }

                        ProfileDetailsScreens.ProfileDetailsGroup(group, (Function0) onClick, composer, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
