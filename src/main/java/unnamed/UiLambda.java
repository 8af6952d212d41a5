/*
 * Bundles many two-argument lambda bodies in one Function2, and kind picks which body invoke runs.
 * Several kinds are Compose content blocks: they take a Composer and an int of change flags, then
 * either skip their group or pass a title string, an icon or a fixed composable onward. Others set
 * a value on the Android View behind a tree node, and two fold strings or labels together. Every
 * kind returns Unit except 13 and 14, which return the joined String or the StringBuilder. Each
 * body casts its arguments, so a wrong argument type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final byte kind;

    /**
     * The int argument is not stored; both constructors keep only kind.
     */
    public UiLambda(int i, byte b) {
        this.kind = b;
    }

    public UiLambda(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object first, Object second) {
        // Layout direction handed to the View in case 7; it stays 0 unless the ordinal is 1.
        int direction = 0;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AppUtilities.AboutCopyrightNotice(ComposeUtilsKt.expandBits(1), composer);
                return Unit.INSTANCE;
                
            // Kinds 1 to 6 get the View hosted by the tree node through Strings.viewOf and set one
            // property on it: the update block, release block, modifier, density, lifecycle owner
            // or saved-state registry owner.
            case 1:
                TreeNode node = (TreeNode) first;
                Callback3 update = (Callback3) second;
                Strings.viewOf(node).setUpdateBlock(update);
                return Unit.INSTANCE;
                
            case 2:
                TreeNode node2 = (TreeNode) first;
                Callback3 release = (Callback3) second;
                Strings.viewOf(node2).setReleaseBlock(release);
                return Unit.INSTANCE;
                
            case 3:
                TreeNode node3 = (TreeNode) first;
                Modifier modifier = (Modifier) second;
                Strings.viewOf(node3).setModifier(modifier);
                return Unit.INSTANCE;
                
            case 4:
                TreeNode node4 = (TreeNode) first;
                Density density = (Density) second;
                Strings.viewOf(node4).setDensity(density);
                return Unit.INSTANCE;
                
            case 5:
                TreeNode node5 = (TreeNode) first;
                SourceProvider lifecycleOwner = (SourceProvider) second;
                Strings.viewOf(node5).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
                
            case 6:
                TreeNode node6 = (TreeNode) first;
                DataSourceProvider savedState = (DataSourceProvider) second;
                Strings.viewOf(node6).setSavedStateRegistryOwner(savedState);
                return Unit.INSTANCE;
                
            case 7:
                TreeNode node7 = (TreeNode) first;
                CacheKey layoutDirection = (CacheKey) second;
                View view = Strings.viewOf(node7);
                // Ordinal 0 maps to View layout direction 0 (left to right) and ordinal 1 to 1
                // (right to left). Any other ordinal goes to throwUnsupported, and null is
                // returned only if that call comes back.
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ProtoSerialization.throwUnsupported();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
                
            // Kinds 8, 9, 11 and 12 only cast both arguments and null-check the string before
            // returning Unit.
            case 8: {
                String text = (String) first;
                String other = (String) second;
                text.getClass();
                return Unit.INSTANCE;
            }
                
            case 9: {
                String text = (String) first;
                ((Integer) second).intValue();
                text.getClass();
                return Unit.INSTANCE;
            }
                
            // Like kind 0, only null-checks the flags, then composes the loading-older indicator.
            case 10:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                ChatComposablesKt.composeLoadingOlder(ComposeUtilsKt.expandBits(1), composer2);
                return Unit.INSTANCE;
                
            case 11: {
                String text = (String) first;
                String other = (String) second;
                text.getClass();
                return Unit.INSTANCE;
            }
                
            case 12: {
                String text = (String) first;
                ((Integer) second).intValue();
                text.getClass();
                return Unit.INSTANCE;
            }
                
            case 13:
                String prefix = (String) first;
                KeyedItem item = (KeyedItem) second;
                prefix.getClass();
                item.getClass();
                // Fold step for a comma-separated list that starts empty: "" and a give "a", then
                // "a" and b give "a, b". item's toString supplies its text.
                return prefix.length() == 0 ? item.toString() : new StringBuilder(prefix).append(", ").append(item).toString();
            case 14:
                StringBuilder sb = (StringBuilder) first;
                Label label = (Label) second;
                // The separator is skipped while the builder holds at most one character, so a
                // builder seeded with "[" grows to "[x" and then "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(label);
                
            case 15:
                Composer composer3 = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // Change-flag check: bit 0 goes in first, and the second argument says whether the
                // low two bits differ from 2. Flags 2 give 0 and false, so the group may be
                // skipped; flags 1 give 1 and true. When shouldExecute returns false,
                // skipToGroupEnd skips the body. Kinds 16 to 28 and the default use the same
                // check.
                if (!composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passes the localized about_title string to ActionButton.show, with all other
                    // arguments fixed.
                    ActionButton.show(StringResources.stringResource(R.string.about_title, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            case 16:
                Composer composer4 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (!composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Passes the back-arrow icon and the action_back string to Placeholder.
                    PlaceholderUtils.Placeholder(Objects2.arrowBack(), StringResources.stringResource(R.string.action_back, composer4), null, 0L, composer4, 0, 12);
                }
                return Unit.INSTANCE;
                
            case 17:
                Composer composer5 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (!composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same as kind 15, but with the add_contact_title string.
                    ActionButton.show(StringResources.stringResource(R.string.add_contact_title, composer5), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            case 18:
                Composer composer6 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                if (!composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    PlaceholderUtils.Placeholder(Objects2.arrowBack(), StringResources.stringResource(R.string.action_back, composer6), null, 0L, composer6, 0, 12);
                }
                return Unit.INSTANCE;
                
            // Kinds 19 and 20 pass the add-contact input label and the input hint string in the
            // same way.
            case 19:
                Composer composer7 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                if (!composer7.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    ActionButton.show(StringResources.stringResource(R.string.add_contact_input_label, composer7), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            case 20:
                Composer composer8 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                if (!composer8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                } else {
                    ActionButton.show(StringResources.stringResource(R.string.add_contact_input_hint, composer8), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            // Kinds 21 and 22 skip their group when allowed and otherwise compose nothing.
            case 21:
                Composer composer9 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                if (!composer9.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            case 22:
                Composer composer10 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                if (!composer10.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            // Kinds 23 and 25 pass the blocked-users and contacts title strings as kind 15 does,
            // and kinds 24 and 26 repeat the back-arrow call of kind 16.
            case 23:
                Composer composer11 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                if (!composer11.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                } else {
                    ActionButton.show(StringResources.stringResource(R.string.blocked_users_title, composer11), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            case 24:
                Composer composer12 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                if (!composer12.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    PlaceholderUtils.Placeholder(Objects2.arrowBack(), StringResources.stringResource(R.string.action_back, composer12), null, 0L, composer12, 0, 12);
                }
                return Unit.INSTANCE;
                
            case 25:
                Composer composer13 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                if (!composer13.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                } else {
                    ActionButton.show(StringResources.stringResource(R.string.contacts_title, composer13), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                }
                return Unit.INSTANCE;
                
            case 26:
                Composer composer14 = (Composer) first;
                int intValue12 = ((Integer) second).intValue();
                if (!composer14.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                } else {
                    PlaceholderUtils.Placeholder(Objects2.arrowBack(), StringResources.stringResource(R.string.action_back, composer14), null, 0L, composer14, 0, 12);
                }
                return Unit.INSTANCE;

            case 27:
                Composer composer15 = (Composer) first;
                int intValue13 = ((Integer) second).intValue();
                if (!composer15.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                } else {
                    // Pairs the add-contact icon with the add_contact_title string.
                    PlaceholderUtils.Placeholder(MeshControls.addContactIcon(), StringResources.stringResource(R.string.add_contact_title, composer15), null, 0L, composer15, 0, 12);
                }
                return Unit.INSTANCE;

            case 28:
                Composer composer16 = (Composer) first;
                int intValue14 = ((Integer) second).intValue();
                if (!composer16.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Lazily builds and caches the check-mark icon.
                    ImageVector imageVector = CoroutineCollections.cachedIcon;
                    if (imageVector == null) {
                        // Built only on first use: a 24 by 24 vector named Filled.Check whose path
                        // nodes trace the check mark. It is kept in a static field, so later
                        // compositions reuse the same ImageVector.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorConstants.DEFAULT);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveToNode(9.0f, 16.17f));
                        arrayList.add(new LineTo(4.83f, 12.0f));
                        arrayList.add(new RelativeMoveNode(-1.42f, 1.41f));
                        arrayList.add(new LineTo(9.0f, 19.0f));
                        arrayList.add(new LineTo(21.0f, 7.0f));
                        arrayList.add(new RelativeMoveNode(-1.41f, -1.41f));
                        arrayList.add(CloseNode.INSTANCE);
                        // Adds the nodes as one path filled with the solid default color.
                        ImageVectorBuilder.addPathNodes(imageVectorBuilder, arrayList, solidColor);
                        imageVector = imageVectorBuilder.build();
                        CoroutineCollections.cachedIcon = imageVector;
                    }
                    // The check icon is paired with the contacts_start_chat string.
                    PlaceholderUtils.Placeholder(imageVector, StringResources.stringResource(R.string.contacts_start_chat, composer16), null, 0L, composer16, 0, 12);
                }
                return Unit.INSTANCE;
                
            // Any kind other than 0 to 28 lands here and passes the crash_title string to
            // ActionButton.show.
            default:
                Composer composer17 = (Composer) first;
                int intValue15 = ((Integer) second).intValue();
                if (!composer17.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer17.skipToGroupEnd();
                } else {
                    ActionButton.show(StringResources.stringResource(R.string.crash_title, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
