package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The mesh screen's body under its top bar (MeshScreenContent): the status (people nearby, radio health), the lifetime
 * counts, a word of encouragement and the way to the technical details (onDiagnostics opens the diagnostics screen).
 */
public final class MeshContentLambda implements Function3 {
    public final MeshUiState state;
    public final Clock2 onDiagnostics;
    public final byte kind;

    public MeshContentLambda(MeshUiState state, Clock2 onDiagnostics, byte kind) {
        this.state = state;
        this.onDiagnostics = onDiagnostics;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ComposeTheme companion = ComposeTheme.INSTANCE;
            // 16 dp at the sides; the scaffold's own padding is left to the stand-in.
            Object modifier = Compose.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
            SideEffectState policy = BoxLayout.columnMeasurePolicy(Arrangements.top, SlotTable.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup locals = composer.getCurrentCompositionLocalMap();
            Object materialized = ComposeLayoutHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(LayoutDefaults.setMeasurePolicy, composer, policy);
            ComposerNodeSetter.set(LayoutDefaults.setCompositionLocalMap, composer, locals);
            ComposerNodeSetter.set(LayoutDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerNodeSetter.commitKeyHash(composer);
            ComposerNodeSetter.set(LayoutDefaults.setModifier, composer, materialized);
            MeshUiState state = this.state;
            MeshScreenKt.MeshStatusSection(state.nearbyCount, state.health, composer, 0);
            MeshScreenKt.MeshLifetimeSection(state, composer, 0);
            // A mesh that has met no one and passed nothing on yet gets the "fresh" words.
            int message = state.peopleMet == 0 && state.passedAlong == 0L && state.handedDirect == 0L ? R.string.your_mesh_encouragement_fresh : R.string.your_mesh_encouragement;
            ActionButton.text(StringResources.stringResource(message, composer), Compose.testTag(companion, "your_mesh_encouragement"), PolicyKind.readLocalA(composer).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, PolicyKind.readLocalB(composer).body, composer, 48, 0, 131064);
            ButtonComposable.button(this.onDiagnostics, Compose.testTag(companion, "your_mesh_diagnostics"), false, null, null, null, new ResourceTextContent(R.string.your_mesh_technical_details, (byte) 0), composer, 805306416, 508);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
