/*
 * Renders one of 30 small pieces of screen content, picked by the arity byte given at
 * construction: text labels through ActionButton.render, icons through
 * PlaceholderUtils.Placeholder, one padded icon-and-text group, and a camera switch icon that is
 * built once and cached. Each call to h takes a composer and an Integer of change bits, draws only
 * when composer.O returns true, and otherwise calls composer.R. Text comes from Android string
 * resources read through StringResources with the same composer. Every branch returns p87.a, so
 * the result never depends on which content was drawn.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;

public final class SheetContentRenderer implements ai2 {
    /**
     * Selects the body run by h: 0 through 28 each have their own case, and any other value,
     * negatives included, falls to the default profile title. The field is final, so one instance
     * always renders the same content.
     */
    public final byte arity;

    public SheetContentRenderer(byte arity) {
        this.arity = arity;
    }

    /**
     * Both arguments are cast without checks: the first must be an fj2 and the second an Integer,
     * or ClassCastException is thrown, and a null second argument fails on unboxing with
     * NullPointerException.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Several cases repeat the same body: 3, 5, 9, 11, 21 and 26 draw the back icon, 22 and 27
        // the more-options icon, 14 and 28 the default icon, so a change meant for all of them has
        // to be made in each case.
        switch (this.arity) {
            case 0 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                // The test passes changed & 1 and whether the low two bits differ from 2. For
                // changed 6 that is 0 and false, for 3 it is 1 and true, for 2 it is 0 and false.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Only the text is supplied; the remaining arguments are zeros, nulls and
                    // false, with 262142 last, the same form the other plain label cases use.
                    ActionButton.render(StringResources.getString(R.string.relays_invite_copy, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 1 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.relays_add_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 2 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.relays_add_label, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 3 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Back icon described by action_back, with no size modifier and color 0L.
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 4 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.licenses_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 5 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 6 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The copy icon is sized to 20 and colored with field s of the value
                    // composer.j returns for ColorSchemeKey.KEY; the two ints after the composer
                    // are 384 and 0 here, against 0 and 12 in the back icon calls.
                    PlaceholderUtils.Placeholder(ClipboardHelper.copyIcon(), StringResources.getString(R.string.chat_location_copy, composer), SizeModifiers.size(ComposeTheme.INSTANCE, 20.0F), ((bz0) composer.j(ColorSchemeKey.KEY)).s, composer, 384, 0);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 7 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The remove icon's modifier sizes to 16 the result of padding by 4, and the
                    // image comes from ButtonComposable.icon().
                    PlaceholderUtils.Placeholder(ButtonComposable.icon(), StringResources.getString(R.string.chat_location_remove, composer), SizeModifiers.size(Base.padding(ComposeTheme.INSTANCE, 4.0F), 16.0F), 0L, composer, 384, 8);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 8 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.lora_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 9 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 10 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_details_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 11 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 12 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 13 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_block, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 14 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The default icon is drawn with no content description, and 48 is passed
                    // where the described icons pass 0.
                    PlaceholderUtils.Placeholder(Defaults3.defaultIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 15 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The delete label passes color field w from the scheme value as its third
                    // argument, and its last argument is 262138 rather than the 262142 used when
                    // only text is passed.
                    ActionButton.render(StringResources.getString(R.string.chat_list_delete_action, composer), null, ((bz0) composer.j(ColorSchemeKey.KEY)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 16 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The delete icon shares the delete label's color field w and has no
                    // description.
                    PlaceholderUtils.Placeholder(ClipboardHelper.deleteIcon(), null, null, ((bz0) composer.j(ColorSchemeKey.KEY)).w, composer, 48, 4);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 17 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_block_confirm_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 18 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_block_confirm_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 19 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_delete_confirm_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 20 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.message_requests_delete_confirm_body, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 21 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 22 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // More-options icon described by chat_more_options; case 27 is identical.
                    PlaceholderUtils.Placeholder(KeyEventUtil.moreIcon(), StringResources.getString(R.string.chat_more_options, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 23 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The only case that builds its own layout node: an icon and a resolved string
                    // are placed inside one group padded by 16, both colored from scheme field z.
                    ye4 modifier = Base.padding(ComposeTheme.INSTANCE, 16.0F);
                    Modifier2 rememberKeyedModifierNode = RememberHelper.rememberKeyed(ListFactory.EMPTY, PolicyKind.BOX_KEY, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XOR of its two
                    // halves, so 0x100000002L gives 3.
                    int hash = Long.hashCode(composer.T);
                    ComposeGroup g = composer.l();
                    ye4 modifier2 = ContextRunner.wrapModifier(composer, modifier);
                    // From here the steps run in a fixed sequence:
                    // composer.k(DrawContext.NODE_FACTORY) runs when composer.S is true and
                    // composer.k0() otherwise, only then do the setters run, and the icon and text
                    // follow.
                    composer.a0();
                    if (composer.S) {
                        composer.k(DrawContext.NODE_FACTORY);
                    } else {
                        composer.k0();
                    }
                    // The remembered value, the group from composer.l() and the boxed hash are set
                    // before ComposerNodeSetter.commit, and the wrapped modifier only after it.
                    ComposerNodeSetter.set(PolicyKind.SCOPE_SETTER, composer, rememberKeyedModifierNode);
                    ComposerNodeSetter.set(PolicyKind.GROUP_SETTER, composer, g);
                    Integer hashInt = hash;
                    ComposerNodeSetter.set(PolicyKind.HASH_SETTER, composer, hashInt);
                    ComposerNodeSetter.commit(composer);
                    ComposerNodeSetter.set(PolicyKind.MODIFIER_SETTER, composer, modifier2);
                    PlaceholderUtils.Placeholder(KnitUtil.getInfoIcon(), null, SizeModifiers.size(ComposeTheme.INSTANCE, 24.0F), ((bz0) composer.j(ColorSchemeKey.KEY)).z, composer, 432, 0);
                    // The string is resolved from onboarding_unsupported with the value 12, then
                    // drawn with the text style read through FieldSelector.fieldKey and color z;
                    // the last argument is 131066 in this call.
                    String string = CollectionHelper.resolveString(ComposeTheme.INSTANCE, 12.0F, composer, R.string.onboarding_unsupported, composer);
                    FieldValue fieldValue = ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).style;
                    ActionButton.render(string, null, ((bz0) composer.j(ColorSchemeKey.KEY)).z, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
                    // Runs after both children are drawn, ending this case's work on the composer.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 24 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Cancel icon at size 24, using the same ButtonComposable.icon() image as the
                    // remove icon in case 7.
                    PlaceholderUtils.Placeholder(ButtonComposable.icon(), StringResources.getString(R.string.action_cancel, composer), SizeModifiers.size(ComposeTheme.INSTANCE, 24.0F), 0L, composer, 384, 8);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 25 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The icon is built only while CachedIcons.cameraSwitchIcon is null and is
                    // then stored there, so later calls from any instance reuse it.
                    dy2 icon = CachedIcons.cameraSwitchIcon;
                    if (icon == null) {
                        // The builder takes four sizes of 24 and the name Filled.Cameraswitch; the
                        // three paths below all use a solid color from ColorConstants.COLOR.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Cameraswitch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultColor = ColorStatics.DEFAULT_COLOR;
                        long color = ColorConstants.COLOR;
                        mg6 solidColor = new mg6(color);
                        // The first path is built from commands on a py3 builder, and its command
                        // list pathBuilder.X is handed to addPath.
                        py3 pathBuilder = new py3((byte) 21);
                        pathBuilder.z(16.0f, 7.0f);
                        pathBuilder.v(-1.0f);
                        pathBuilder.y(-1.0f, -1.0f);
                        pathBuilder.v(-4.0f);
                        pathBuilder.x(9.0f, 7.0f);
                        pathBuilder.u(8.0f);
                        pathBuilder.q(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                        pathBuilder.O(6.0f);
                        pathBuilder.r(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.v(8.0f);
                        pathBuilder.r(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.N(9.0f);
                        pathBuilder.q(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                        pathBuilder.n();
                        pathBuilder.z(12.0f, 14.0f);
                        pathBuilder.r(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.r(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.E(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.q(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                        pathBuilder.n();
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.X, solidColor);
                        mg6 solidColor2 = new mg6(color);
                        // The second and third paths are written directly as node lists, each
                        // ending in CloseNode.INSTANCE, and are added in order after the first.
                        ArrayList arr = new ArrayList(32);
                        arr.add(new MoveToNode(8.57f, 0.51f));
                        arr.add(new RelativeMoveNode(4.48f, 4.48f));
                        arr.add(new HorizontalLineNode(2.04f));
                        arr.add(new CurveNode(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                        arr.add(new CurveNode(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                        arr.add(new ArcNode(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                        arr.add(CloseNode.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arr, solidColor2);
                        mg6 solidColor3 = new mg6(color);
                        ArrayList arr2 = new ArrayList(32);
                        arr2.add(new MoveToNode(10.95f, 21.96f));
                        arr2.add(new ArcNode(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                        arr2.add(new CurveNode(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                        arr2.add(new CurveNode(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                        arr2.add(new RelativeMoveNode(-4.48f, -4.48f));
                        arr2.add(new HorizontalLineNode(21.96f));
                        arr2.add(CloseNode.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arr2, solidColor3);
                        // build runs once all three paths are added, and the result is cached
                        // before it is drawn.
                        icon = imageVectorBuilder.build();
                        CachedIcons.cameraSwitchIcon = icon;
                    }
                    // Drawn at size 24 with the camera_switch_lens description.
                    PlaceholderUtils.Placeholder(icon, StringResources.getString(R.string.camera_switch_lens, composer), SizeModifiers.size(ComposeTheme.INSTANCE, 24.0F), 0L, composer, 384, 8);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 26 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 27 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PlaceholderUtils.Placeholder(KeyEventUtil.moreIcon(), StringResources.getString(R.string.chat_more_options, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 28 -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same body as case 14.
                    PlaceholderUtils.Placeholder(Defaults3.defaultIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            // Reached for any arity outside 0 to 28, drawing the profile_title label.
            default -> {
                fj2 composer = (fj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.render(StringResources.getString(R.string.profile_title, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
        }
    }
}
