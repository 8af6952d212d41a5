// The rest of LicenseContentLambda (LicenseContentLambda.java): kinds 0 (the licences list, split into runtime and
// data licences) and 1 (a list of updates, ChatAttachmentViews.updateItem of another version), which no file of this
// version creates; out of the build (not-built.txt) until a file creates them.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class LicenseContentLambda implements Callback {
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Callback3 action = this.action;
        Iterable items = this.items;
        switch (this.kind) {
            case 1: {
                ItemScope scope = (ItemScope) a;
                ScopedComposer composer = (ScopedComposer) b;
                int changed = (Integer) c;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    for (Update update : (Iterable<Update>) items) {
                        boolean invalid = composer.changed(action) | composer.changedInstance(update);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposeDefaults.EMPTY) {
                            onClick = new TaskDispatcher(action, update, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }

                        ChatAttachmentViews.updateItem(update, (Clock2) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 0: {
                RangeMeasure scope = (RangeMeasure) a;
                ScopedComposer composer = (ScopedComposer) b;
                int dirty = (Integer) c;
                scope.getClass();
                // When neither scope bit is given, bit 4 is set if the scope changed and bit 2 if
                // it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }

                // Here mask 0x13 includes the scope bits, so the content is skipped only when the
                // scope is unchanged.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    ArrayList runtimeLicenses = new ArrayList();
                    // Items whose kind is neither RUNTIME nor DATA appear in neither list.
                    for (Object item : items) {
                        if (((ThirdPartyNotice) item).kind == LicenseKind.RUNTIME) {
                            runtimeLicenses.add(item);
                        }
                    }

                    ArrayList dataLicenses = new ArrayList();
                    for (Object item : items) {
                        if (((ThirdPartyNotice) item).kind == LicenseKind.DATA) {
                            dataLicenses.add(item);
                        }
                    }

                    Modifier modifier = Base.testTag(Base.inScope(SizeModifiers.fillMax, scope), "licenses_list");
                    PaddingValues padding = Base.paddingValues(8F, 1);
                    // Both filtered lists are new each time they run, so changedInstance on them
                    // usually rebuilds the content.
                    boolean invalid = composer.changed(action) | composer.changedInstance(runtimeLicenses) | composer.changedInstance(dataLicenses);
                    Object content = composer.rememberedValue();
                    if (invalid || content == ComposeDefaults.EMPTY) {
                        content = new ContinuationLambda(runtimeLicenses, dataLicenses, action, (byte) 23);
                        composer.updateRememberedValue(content);
                    }

                    LICompositionHelpers.lazyColumn(384, 506, null, null, null, null, (Callback3) content,
                            composer, null, modifier, padding, false, false);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }

        return Unit.INSTANCE;
    }
}
