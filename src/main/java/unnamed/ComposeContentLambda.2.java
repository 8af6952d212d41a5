// The rest of ComposeContentLambda (ComposeContentLambda.java): kinds 1 to 28 and the default (view and semantics
// callbacks, call and settings sections, icons and texts of other screens), which no file of this version creates,
// with the constructor only they used; out of the build (not-built.txt) until a file creates them.
package unnamed;

import android.view.View;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ComposeContentLambda implements BinaryFunction {
    public ComposeContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p, Object capturedLocals) {
        switch (this.kind) {
            case 1: {
                SemanticsNode node = (SemanticsNode) p;
                LayoutDirection3 direction = (LayoutDirection3) capturedLocals;
                View viewOf = ComposeViews.viewOf(node);
                // Ordinal 0 maps to view direction 0 (left-to-right) and ordinal 1 to 1
                // (right-to-left). Any other ordinal is reported and returns null instead of Unit.
                int ordinal = direction.ordinal();
                int i = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger3.reportUnexpected();
                        return null;
                    }
                    i = 1;
                }
                viewOf.setLayoutDirection(i);
                return Unit.INSTANCE;
            }
            // Cases 2 to 7 each push one captured value onto the view behind the node and never
            // read it back.
            case 2: {
                SemanticsNode node = (SemanticsNode) p;
                Logger2 block = (Logger2) capturedLocals;
                ComposeViews.viewOf(node).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsNode node = (SemanticsNode) p;
                Logger2 block = (Logger2) capturedLocals;
                ComposeViews.viewOf(node).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsNode node = (SemanticsNode) p;
                Density modifier = (Density) capturedLocals;
                ComposeViews.viewOf(node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsNode node = (SemanticsNode) p;
                ScreenDensity density = (ScreenDensity) capturedLocals;
                ComposeViews.viewOf(node).setDensity(density);
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsNode node = (SemanticsNode) p;
                LifecycleHost owner = (LifecycleHost) capturedLocals;
                ComposeViews.viewOf(node).setLifecycleOwner(owner);
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsNode node = (SemanticsNode) p;
                SavedStateHost owner = (SavedStateHost) capturedLocals;
                ComposeViews.viewOf(node).setSavedStateRegistryOwner(owner);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p;
                CallScreenKt.CallSection(ChangedFlags.changedBits(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p;
                ScreenSectionsKt.SectionContent(ChangedFlags.changedBits(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                String name = (String) p;
                CoroutineContext.Element key = (CoroutineContext.Element) capturedLocals;
                // Both calls throw NullPointerException on null input before any string is built.
                name.getClass();
                key.getClass();
                // Joins descriptions: "" with key K gives "K", and "a" with K gives "a, K".
                return name.length() == 0 ? key.toString() : new StringBuilder(name).append(", ").append(key).toString();
            }
            case 11: {
                StringBuilder builder = (StringBuilder) p;
                Handler2 it = (Handler2) capturedLocals;
                // The test is greater than 1, not 0, so a one-character prefix gets no separator
                // before the first item. For example "[" plus A gives "[A", then plus B gives "[A,
                // B".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(it);
            }
            case 12: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, changed 6 gives 6 & 3 = 2, so false; changed 3 gives true. The
                // other branch skips to the group end so the composer's group structure stays
                // balanced. Cases 13 to 28 and the default follow the same pattern.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TitleBar.show(StringResources.stringResource(R.string.about_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The same back icon and action_back description appear in cases 15, 20 and 25
                    // and in the default. A change to one usually belongs in all of them.
                    ImageComposables.drawVector(EcdsaKeyParser.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TitleBar.show(StringResources.stringResource(R.string.add_contact_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageComposables.drawVector(EcdsaKeyParser.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.textField(StringResources.stringResource(R.string.add_contact_input_label, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.textField(StringResources.stringResource(R.string.add_contact_input_hint, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                // Cases 18 and 19 draw nothing. They only honour the skip protocol, so the slot
                // still takes up a group.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageComposables.drawVector(EcdsaKeyParser.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageComposables.drawVector(ClipboardHelper.contentCopyIcon(), StringResources.stringResource(R.string.backup_key_copy, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.textField(StringResources.stringResource(R.string.backup_key_label, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.textField(StringResources.stringResource(R.string.backup_restore_confirm_title, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TitleBar.show(StringResources.stringResource(R.string.blocked_users_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageComposables.drawVector(EcdsaKeyParser.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ProvidableState remember = MemoHelpers.remember(MeshSupport.center, false);
                    // compoundKeyHash is a long folded to int by XOR-ing its high and low halves.
                    // For example, 0x1_00000002 gives 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Policy measurePolicy = composer.currentPolicy();
                    Density modifier = Delay2.modifierFor(composer, Alignment.CENTER);
                    // beginSection must stay paired with endScope(true) below, with the node, its
                    // slots and its child in between.
                    composer.beginSection();
                    // While inserting, a new node is created; otherwise the existing node is
                    // reused by skipping its group.
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.FACTORY);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    // The four slot writes and the commit set the node's policies, key and
                    // modifier before its child is drawn. Keep them ahead of drawVector.
                    SlotTable.set(MeshSupport.neverEqualC, composer, remember);
                    SlotTable.set(MeshSupport.neverEqualB, composer, measurePolicy);
                    Integer key = hashCode;
                    SlotTable.set(MeshSupport.neverEqualD, composer, key);
                    SlotTable.commit(composer);
                    SlotTable.set(MeshSupport.neverEqualA, composer, modifier);
                    // The description is null where other branches pass a label, so this 48-unit
                    // icon is drawn without one.
                    ImageComposables.drawVector(AppHelpers.getMicIcon(), null, SizeModifiers.sized(Alignment.CENTER, 48.0f), 0L, composer, 432, 8);
                    composer.endScope(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Density padded = FlowSharing.padding(Alignment.CENTER, 12.0f, 6.0f);
                    ContentScale centerBias = MeshSupport.centerBias;
                    // Row children are spaced 6 apart and aligned with centerBias.
                    RowPolicy rowPolicy = RowMeasurePolicies.rowPolicy(new SpacedArrangement(6.0f, true, new Logger3((byte) 4)), centerBias, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Policy measurePolicy = composer.currentPolicy();
                    Density modifier = Delay2.modifierFor(composer, padded);
                    composer.beginSection();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.FACTORY);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    SlotTable.set(MeshSupport.neverEqualC, composer, rowPolicy);
                    SlotTable.set(MeshSupport.neverEqualB, composer, measurePolicy);
                    Integer key = hashCode;
                    SlotTable.set(MeshSupport.neverEqualD, composer, key);
                    SlotTable.commit(composer);
                    SlotTable.set(MeshSupport.neverEqualA, composer, modifier);
                    ImageVector build = IconCache.walkieCalling;
                    // The WifiCalling3 vector is built once and cached.
                    if (build == null) {
                        // Four paths share one default colour on a 24-by-24 viewport. Three arcs
                        // are built as node lists and one outline with PathBuilder.
                        ImageVectorBuilder2 builder = new ImageVectorBuilder2("Outlined.WifiCalling3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultIndex = Indices.DEFAULT_INDEX;
                        long color = PaintDefaults.defaultColor;
                        SolidBrush brush = new SolidBrush(color);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(16.49f, 4.5f));
                        nodes.add(new CurveSegment(1.79f, 0.0f, 3.42f, 0.73f, 4.59f, 1.91f));
                        nodes.add(new RelativeLineTo(1.06f, -1.06f));
                        nodes.add(new CubicSegment(20.7f, 3.9f, 18.7f, 3.0f, 16.49f, 3.0f));
                        nodes.add(new CurveSegment(-2.21f, 0.0f, -4.21f, 0.9f, -5.66f, 2.34f));
                        nodes.add(new RelativeLineTo(1.06f, 1.06f));
                        nodes.add(new CubicSegment(13.08f, 5.23f, 14.7f, 4.5f, 16.49f, 4.5f));
                        // One shared close node ends all three arc lists.
                        CloseSegment close = CloseSegment.CLOSE;
                        nodes.add(close);
                        ImageVectorBuilder2.addPath(builder, nodes, brush);
                        SolidBrush brush2 = new SolidBrush(color);
                        ArrayList nodes2 = new ArrayList<>(32);
                        nodes2.add(new MoveTo(16.49f, 6.0f));
                        nodes2.add(new CurveSegment(-1.38f, 0.0f, -2.63f, 0.56f, -3.54f, 1.46f));
                        nodes2.add(new RelativeLineTo(1.06f, 1.06f));
                        nodes2.add(new CurveSegment(0.63f, -0.63f, 1.51f, -1.03f, 2.47f, -1.03f));
                        nodes2.add(new SmoothCurveSegment(1.84f, 0.39f, 2.47f, 1.03f));
                        nodes2.add(new RelativeLineTo(1.06f, -1.06f));
                        nodes2.add(new CubicSegment(19.12f, 6.56f, 17.87f, 6.0f, 16.49f, 6.0f));
                        nodes2.add(close);
                        ImageVectorBuilder2.addPath(builder, nodes2, brush2);
                        SolidBrush brush3 = new SolidBrush(color);
                        ArrayList nodes3 = new ArrayList<>(32);
                        nodes3.add(new MoveTo(16.49f, 9.0f));
                        nodes3.add(new CurveSegment(-0.55f, 0.0f, -1.05f, 0.22f, -1.41f, 0.59f));
                        nodes3.add(new LineTo(16.49f, 11.0f));
                        nodes3.add(new RelativeLineTo(1.41f, -1.41f));
                        nodes3.add(new CubicSegment(17.54f, 9.22f, 17.04f, 9.0f, 16.49f, 9.0f));
                        nodes3.add(close);
                        ImageVectorBuilder2.addPath(builder, nodes3, brush3);
                        SolidBrush brush4 = new SolidBrush(color);
                        // This path holds three closed subpaths; its nodes are added exactly like
                        // the lists above.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(20.2f, 14.87f);
                        pathBuilder.lineToRelative(-3.67f, -0.73f);
                        pathBuilder.curveToRelative(-0.5f, -0.1f, -0.83f, 0.2f, -0.9f, 0.27f);
                        pathBuilder.lineToRelative(-2.52f, 2.5f);
                        pathBuilder.curveToRelative(-2.5f, -1.43f, -4.57f, -3.5f, -6.0f, -6.0f);
                        pathBuilder.lineToRelative(2.5f, -2.52f);
                        pathBuilder.curveToRelative(0.23f, -0.24f, 0.33f, -0.57f, 0.27f, -0.9f);
                        pathBuilder.lineTo(9.13f, 3.8f);
                        pathBuilder.curveTo(9.04f, 3.34f, 8.63f, 3.0f, 8.15f, 3.0f);
                        pathBuilder.lineTo(4.0f, 3.0f);
                        pathBuilder.curveTo(3.44f, 3.0f, 2.97f, 3.47f, 3.0f, 4.03f);
                        pathBuilder.curveTo(3.17f, 6.92f, 4.05f, 9.63f, 5.43f, 12.0f);
                        pathBuilder.curveToRelative(1.58f, 2.73f, 3.85f, 4.99f, 6.57f, 6.57f);
                        pathBuilder.curveToRelative(2.37f, 1.37f, 5.08f, 2.26f, 7.97f, 2.43f);
                        pathBuilder.curveToRelative(0.55f, 0.03f, 1.03f, -0.43f, 1.03f, -1.0f);
                        pathBuilder.verticalLineToRelative(-4.15f);
                        pathBuilder.curveTo(21.0f, 15.37f, 20.66f, 14.96f, 20.2f, 14.87f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.1f, 5.0f);
                        pathBuilder.horizontalLineToRelative(2.23f);
                        pathBuilder.lineTo(7.8f, 7.35f);
                        pathBuilder.lineTo(6.17f, 9.0f);
                        pathBuilder.curveTo(5.63f, 7.7f, 5.27f, 6.37f, 5.1f, 5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 18.9f);
                        pathBuilder.curveToRelative(-1.37f, -0.18f, -2.7f, -0.53f, -4.0f, -1.07f);
                        pathBuilder.lineToRelative(1.65f, -1.63f);
                        pathBuilder.lineTo(19.0f, 16.67f);
                        pathBuilder.verticalLineTo(18.9f);
                        pathBuilder.close();
                        ImageVectorBuilder2.addPath(builder, pathBuilder.nodes, brush4);
                        build = builder.build();
                        IconCache.walkieCalling = build;
                    }
                    // Draws the cached icon at 16 units before the text in the same row.
                    ImageComposables.drawVector((a05) build, null, SizeModifiers.sized(Alignment.CENTER, 16.0f), 0L, composer, 432, 8);
                    // Unlike the other text fields, this one receives a value read through
                    // composer.consume(LocalResources.KEY) and passes a different trailing
                    // argument.
                    PanelBuilder.textField(StringResources.stringResource(R.string.call_walkie_pill, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ResourcesHolder) composer.consume(LocalResources.KEY)).resources, composer, 0, 0, 131070);
                    // Closes the row opened by beginSection above.
                    composer.endScope(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TitleBar.show(StringResources.stringResource(R.string.settings_calls_title, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p;
                int changed = (Integer) capturedLocals;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageComposables.drawVector(EcdsaKeyParser.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
