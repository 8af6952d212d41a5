// The rest of ScreenContentLambda3 (ScreenContentLambda3.java): variants 0 to 18 (buttons, icon buttons and bars of
// other screens), whose creators (MultiComposableLambda, the ComposeLambda4 piece) are not built yet; out of the build
// (not-built.txt) until they are.
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda3 {
    public final Object invoke(Object obj, Object obj2) {
        ComposeTheme theme = ComposeTheme.base;
        Unit unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ComposableContent buttonContent = ListUtils.buttonContent;
                    ButtonComposable.button(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerState composer = (ComposerState) obj;
                ((Integer) obj2).intValue();
                TableInfoReader.render(this.content, composer, ComposeUtilsKt.changedFlags(1));
                return unit;
            }
            case 2: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.box(ListUtils.label, null, BaseNode.rememberLambda(11592448, new ScreenContentLambda2(this.content, (byte) 28), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.box(ContentIcons.label, null, BaseNode.rememberLambda(-2067345107, new ScreenContentLambda3(this.content, (byte) 4), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = ContentIcons.icon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.box(ButtonComposable.label, null, BaseNode.rememberLambda(-563819826, new ScreenContentLambda3(this.content, (byte) 6), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = (ComposableContent) ButtonComposable.icon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = (ComposableContent) AppUtilities.switchLambda;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = DialogComposable.icon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposerState composer = (ComposerState) obj;
                ((Integer) obj2).intValue();
                IconCache.render(this.content, composer, ComposeUtilsKt.changedFlags(7));
                return unit;
            }
            case 10: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ComposableContent buttonContent = Defaults3.primaryContent;
                    ButtonComposable.button(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ComposableContent buttonContent = Defaults3.secondaryContent;
                    ButtonComposable.button(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = (ComposableContent) ButtonComposable.actionIcon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = Base.testTag(SizeModifiers.size(theme, 48.0f), "search_clear");
                    ComposableContent icon = (ComposableContent) ButtonComposable.clearIcon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = ButtonHandler.icon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ComposableContent buttonContent = ButtonContents.first;
                    ButtonComposable.button(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ComposableContent buttonContent = ButtonContents.second;
                    ButtonComposable.button(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.box(IconCache2.label, null, BaseNode.rememberLambda(2008307360, new ScreenContentLambda3(this.content, (byte) 18), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ModifierNode modifier = SizeModifiers.size(theme, 48.0f);
                    ComposableContent icon = IconCache2.icon;
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
