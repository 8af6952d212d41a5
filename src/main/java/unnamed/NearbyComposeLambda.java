/*
 * Acts as one four-argument callback whose kind picks among unrelated bodies: a no-op that only
 * null-checks a string, three composable bodies that draw an icon, a stage indicator or a line of
 * text, and a factory that builds a TextClassificationManager2. The composable bodies share one
 * pattern: fill in the change bits for their second argument, then either emit content or tell the
 * composer to skip the group.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public final class NearbyComposeLambda implements MessageCallback 
{
    // Selects which of the bodies below this instance runs.
    public final byte kind;

    public NearbyComposeLambda(byte kind) {
        this.kind = kind;
    }
    
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                // Only the first string is checked; the other three are ignored.
                str.getClass();
                return UnitValue.INSTANCE;

            case 1: {
                EmptyIo io = (EmptyIo) obj;
                IconType iconType = (IconType) obj2;
                UiComposer composer = (UiComposer) obj3;
                int intValue = (Integer) obj4;
                io.getClass();
                iconType.getClass();
                // When neither bit 16 nor bit 32 is set, the composer is asked whether the icon
                // type's ordinal changed, setting 32 if it did and 16 if not.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(iconType.ordinal()) ? 32 : 16;
                }
                // The second argument is true unless the flags masked by 145 equal 144; e.g.
                // 16|128 = 144 gives false, while 32|128 = 160 masks to 128 and gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
                    VectorIcon icon = ListFactory.iconFor(iconType);
                    long color = ((AppColors) composer.consume(ColorSchemeKey.LOCAL)).contentColor;
                    // The icon is drawn 14 units square in the content color read from the local
                    // color scheme.
                    PlaceholderUtils.icon(icon, null, SizeModifiers.size(ComposeTheme.EMPTY, 14.0f), color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                EmptyIo io2 = (EmptyIo) obj;
                OutgoingStage stage = (OutgoingStage) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                int intValue2 = (Integer) obj4;
                io2.getClass();
                stage.getClass();
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(stage.ordinal()) ? 32 : 16;
                }
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Each stage ordinal opens its own replace group with a distinct key and closes it
                // before returning, so the composer keeps the branches apart.
                int ordinal = stage.ordinal();
                if (ordinal == 0) {
                    composer2.startReplaceGroup(-969940357);
                    ProgressIndicator.circular(SizeModifiers.size(ComposeTheme.EMPTY, 24.0f), ((ColorConstants) composer2.consume(LocalSurfaceColors.LOCAL)).value, 2.0f, 0L, 0, 0.0f, composer2, 390, 56);
                    composer2.endGroup(false);
                } else if (ordinal == 1) {
                    composer2.startReplaceGroup(-969360068);
                    
                    // The send icon is built once and cached.
                    VectorIcon sendIcon = JoinKey.cachedSendIcon;
                    if (sendIcon == null) {
                        float f = 24.0f;
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", f, f, f, f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        long fillColor = ColorConstants.BLACK;
                        ArrayList arrayList = new ArrayList<>(32);
                        // The path starts with a move, adds three lines and two relative moves,
                        // and is closed before being filled solid black.
                        arrayList.add(new MoveToNode(2.01f, 21.0f));
                        arrayList.add(new LineToNode(23.0f, 12.0f));
                        arrayList.add(new LineToNode(2.01f, 3.0f));
                        arrayList.add(new LineToNode(2.0f, 10.0f));
                        arrayList.add(new RelativeMoveNode(15.0f, 2.0f));
                        arrayList.add(new RelativeMoveNode(-15.0f, 2.0f));
                        arrayList.add(CloseNode.INSTANCE);

                        ImageVectorBuilder.addPath(builder, arrayList, new SolidFill(fillColor));
                        sendIcon = builder.build();
                        JoinKey.cachedSendIcon = sendIcon;
                    }
                    PlaceholderUtils.icon(sendIcon, null, SizeModifiers.size(ComposeTheme.EMPTY, 24.0f), 0L, composer2, 432, 8);
                    composer2.endGroup(false);
                } else if (ordinal != 2) {
                    // Ordinals other than 0, 1 and 2 raise the error built by
                    // ArgChecks.invalidBranch.
                    throw ArgChecks.invalidBranch(composer2, 1769824210, false);
                } else {
                    composer2.startReplaceGroup(-968939460);
                    PlaceholderUtils.icon(ListFactory.getStatusIcon(), null, SizeModifiers.size(ComposeTheme.EMPTY, 24.0f), 0L, composer2, 432, 8);
                    composer2.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                EmptyIo io3 = (EmptyIo) obj;
                String str5 = (String) obj2;
                UiComposer composer3 = (UiComposer) obj3;
                int intValue3 = (Integer) obj4;
                io3.getClass();
                str5.getClass();
                if ((intValue3 & 48) == 0) {
                    // Here the string value itself is passed to the composer's change check.
                    intValue3 |= composer3.changedValue(str5) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 145) != 144)) {
                    // Shifting the flags right by 3 and masking with 14 forwards the string's
                    // change bits; e.g. 32 becomes 4 and 16 becomes 2.
                    ActionButton.text(str5, null, ((AppColors) composer3.consume(ColorSchemeKey.LOCAL)).contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer3.consume(FieldSelector.LOCAL)).body, composer3, (intValue3 >> 3) & 14, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // Unlike the other kinds, this one returns the newly built manager rather than
                // UnitValue.
                CoroutineContext cameraOutput = (CoroutineContext) obj;
                Context context = (Context) obj2;
                TextKind textKind = (TextKind) obj3;
                ClassifierOptions options = (ClassifierOptions) obj4;
                TextClassificationManager2 textClassificationManager2 = new TextClassificationManager2(cameraOutput, context, textKind, options);
                return textClassificationManager2;
            }
        }
    }

}
