/*
 * Composable body for a row on a translated draft. It draws a label naming the language and adds a
 * retry text when the state reports a language mismatch. It then places an undo text inside a
 * weighted box at the end. All drawing is skipped when the composer reports that its inputs are
 * unchanged.
 */
package unnamed;

import app.valtalio.knit.R;

public final class TranslateDraftLabel implements SuspendFunction3 {
    public final String languageName;
    public final long textColor;
    public final TranslateState state;
    public final Clock onRetry;
    public final Clock onUndo;

    public TranslateDraftLabel(String languageName, long textColor, TranslateState state, Clock onRetry, Clock onUndo) {
        this.languageName = languageName;
        this.textColor = textColor;
        this.state = state;
        this.onRetry = onRetry;
        this.onUndo = onUndo;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        WeightScope scope = (WeightScope) p1;
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        // When bits 1 and 2 of dirty say nothing about scope, they are set to 4 if the composer
        // saw scope change and to 2 if it did not.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // Example: dirty = 18 makes (dirty & 19) equal 18, so shouldExecute may skip, while 19 or
        // 20 gives a value other than 18 and forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String label = StringResources.formatString(R.string.translate_label, new Object[]{TranslationComposables.localizedLanguageName(this.languageName, composer)}, composer);
            TextStyle labelStyle = ((ResourcesHolder) composer.consume(LocalResources.current)).labelStyle;
            PanelBuilder.text(label, null, this.textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            if (this.state.languageMismatch) {
                // Each branch opens a replace group with its own key. Moving between the mismatch
                // and no-mismatch cases replaces the group's content instead of reusing it.
                composer.startReplaceGroup(-405060032);
                CryptoComposeUtils.TextLabel(StringResources.formatString(R.string.translate_not_language, new Object[]{TranslationComposables.localizedLanguageName(this.languageName, composer)}, composer), this.onRetry, null, composer, 0, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-404912038);
                composer.endGroup(false);
            }
            Alignment baseModifier = Alignment.instance;
            // The box gets weight 1 with fill true from scope, and its layout policy is a box
            // policy built from MeshSupport.centerEnd.
            Density weighted = scope.weight(baseModifier, 1.0f, true);
            LayoutPolicy policy = BoxPolicies.boxPolicy(MeshSupport.centerEnd, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = Delay2.materialize(composer, weighted);
            // Emits the layout node that holds the undo button.
            composer.startNode();
            // A node is created only while the composer is inserting, and otherwise the existing
            // node is reused. The setters that follow update its policy, locals, key hash and
            // modifier.
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MeshSupport.setPolicy, composer, policy);
            NodeUpdater.set(MeshSupport.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(MeshSupport.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.apply(composer);
            NodeUpdater.set(MeshSupport.setModifier, composer, materialized);
            String undoLabel = StringResources.getString(R.string.translate_draft_undo, composer);
            Density d = ComposeHelper.intrinsicWidth(baseModifier, IntrinsicSizing.Max);
            CryptoComposeUtils.TextLabel(undoLabel, this.onUndo, d, composer, 384, 0);
            // endGroup(true) closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
