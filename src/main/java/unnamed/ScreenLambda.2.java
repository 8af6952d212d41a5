// The rest of ScreenLambda (ScreenLambda.java): ids 0 to 26, 28 and the default of the first commit, with the constructor
// only they used (factory bodies of
// the link preview repository, location processor and channel tracker, checks, and composable bodies: icons and
// labels of another version's screens), which no file of this version creates; out of the build (not-built.txt)
// until a file creates them.
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public ScreenLambda(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Scope scope = (Scope) first;
                CreationContext parameters = (CreationContext) second;
                // These getClass calls do nothing but throw NullPointerException on a null
                // argument. Keep them so a null scope or parameters object fails here and not
                // deeper inside construction.
                scope.getClass();
                parameters.getClass();
                // Each dependency is fetched from the scope by its class key. The null qualifier
                // and null parameters mean the plain default binding is used, so the repository
                // gets whatever Network, ImageSource and Encoder the scope holds at creation time.
                return new LinkPreviewRepository2((Network) scope.get(TypeKeys.keyOf(Network.class), null, null), (ImageSource) scope.get(TypeKeys.keyOf(ImageSource.class), null, null), new ChannelSink(scope.get(TypeKeys.keyOf(Encoder.class), null, null)), new SettingWriter(scope, null, (byte) 0), new DispatchFunction(), new KindedFunction((byte) 18));
            }
            case 1: {
                Scope scope = (Scope) first;
                CreationContext parameters = (CreationContext) second;
                scope.getClass();
                parameters.getClass();
                return new LocationProcessor(ComposerNodes.provide(scope));
            }
            case 2: {
                Scope scope = (Scope) first;
                CreationContext parameters = (CreationContext) second;
                scope.getClass();
                parameters.getClass();
                return new ChannelTracker(ComposerNodes.provide(scope));
            }
            case 3: {
                String key = (String) first;
                String message = (String) second;
                // Both strings are null-checked and then ignored, so this callback accepts any
                // pair of non-null strings and has no other effect.
                key.getClass();
                message.getClass();
                return unit;
            }
            case 4: {
                String deviceId = (String) first;
                String message = (String) second;
                // Only deviceId is null-checked here, so a null message is accepted while a null
                // deviceId throws.
                deviceId.getClass();
                return unit;
            }
            case 5: {
                String name = (String) first;
                ((Integer) second).intValue();
                name.getClass();
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Bit 0 of flags is passed as the force flag. The low two bits equal to 2 mean
                // nothing changed, and if the composer then agrees nothing must run, the group is
                // skipped rather than emitted again.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This body emits nothing, so it only ever skips its group or returns.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(AsyncRunner.newMessage(), StringResources.stringResource(R.string.contacts_new_message, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Alignment alignment = PolicyKind.CENTER_ALIGNMENT;
                    // Flag value 48 marks the alignment argument as static, so the remembered
                    // measure policy is keyed only on the arrangement.
                    BoxScope boxScope = RememberHelper.rememberKeyed(ListFactory.DEFAULT_ARRANGEMENT, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeGroup currentGroup = composer.currentGroup();
                    ComposeTheme theme = ComposeTheme.DEFAULT;
                    Modifier2 provideModifier = ContextRunner.provideModifier(composer, theme);
                    ThemeHolder.INSTANCE.getClass();
                    // The composite key hash, current group and modifier are read before the node
                    // starts because they describe the node's position, not its contents.
                    composer.startReusableNode();
                    // While inserting for the first time, a fresh node is created. On
                    // recomposition the existing node is reused, so the setters below only update
                    // values that changed.
                    if (composer.inserting) {
                        composer.createNode(DrawContext.START);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(PolicyKind.boxScopeKey, composer, boxScope);
                    ComposerNodeSetter.set(PolicyKind.groupKey, composer, currentGroup);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerNodeSetter.set(PolicyKind.hashKey, composer, valueOf);
                    // The modifier is set after end, following the node-setter order used here.
                    // Keep the boxScope, group and hash setters before end and the modifier after
                    // it.
                    ComposerNodeSetter.end(composer);
                    ComposerNodeSetter.set(PolicyKind.modifierKey, composer, provideModifier);
                    ProgressIndicator.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    ActionButton.show(CollectionHelper.labelStyle(theme, 20.0f, composer, R.string.share_app_preparing, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // This closes the reusable node started above. Removing it or moving it out of
                    // this branch would leave the group tree unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.chat_list_delete_action, composer), null, ((ColorScheme) composer.consume(ColorSchemeKey.LocalColorScheme)).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(ClipboardHelper.chevron(), null, null, ((ColorScheme) composer.consume(ColorSchemeKey.LocalColorScheme)).onSurface, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.chat_list_delete_confirm_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.chat_list_delete_confirm_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Utils.searchIcon(), StringResources.stringResource(R.string.search_title, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Utils.chatIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(KeyEventUtil.more(), StringResources.stringResource(R.string.chat_more_options, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.settings_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(MeshControls.nodes(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.add_contact_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(MeshControls.add(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.your_mesh_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.diagnostics_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Utils.lockIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.blocked_users_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(ByteArrayUtils2.donate(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.donate_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(MiscUtilsKt.getFavorite(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(ByteArrayUtils2.share(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 29 and above all land here.
            default: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PlaceholderUtils.Placeholder(CoroutineLauncher.tooltip(composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
