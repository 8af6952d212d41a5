/*
 * A three-argument callback that holds two captured values, with the variant byte choosing one of
 * three bodies. Variants 0 and 1 are composable bodies. Each one checks the Composer's change
 * bits, keeps a lambda remembered across recompositions, and shows its UI, or skips to the end of
 * the group when the composer allows it. The remaining variant resolves a typeface for a text span
 * style through the captured loader. It then sets a font span over the given character range of
 * the captured Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import kotlin.Unit;

public final class MultiFunction implements Callback {
    public final Object first;
    public final Object second;
    public final byte variant;

    public MultiFunction(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object view, Object event, Object scope) {
        switch (this.variant) {
            case 0:
                Callback3 callback33 = (Callback3) this.first;
                Clock2 clock2 = (Clock2) this.second;
                DragAnchors dragAnchors = (DragAnchors) view;
                Composer composer = (Composer) event;
                int intValue = ((Integer) scope).intValue();
                dragAnchors.getClass();
                // When the bits under mask 6 are clear, nothing is known yet about whether
                // dragAnchors changed. The composer is asked, and 4 is set if it changed, 2 if
                // not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dragAnchors) ? 4 : 2;
                }
                // Runs the body unless the masked bits equal 18. Example: flags 18 give 18 & 19 ==
                // 18, so the second argument is false, and with bit 0 clear the group may be
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    boolean changed = composer.changed(callback33);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt when the captured callback changed or nothing is
                    // remembered yet. Otherwise the stored instance is reused, so it stays stable
                    // across recompositions.
                    if (changed || remembered == ComposeDefaults.EMPTY) {
                        remembered = new DragStateLambda(callback33, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // A boolean read from the composer chooses between a default SpringSpec and
                    // springOf built from fixed parameters.
                    MeshControls.show((Clock2) remembered, clock2, DragAnchors.createDragState(dragAnchors, ((Boolean) composer.consume(PressScaleAnimations.DEFAULT_SPRING)).booleanValue() ? new SpringSpec() : CombineFlowsKt.springOf(0.9f, 700.0f, null, 4)), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.first;
                ValueHolder valueHolder2 = (ValueHolder) this.second;
                DefaultInstance2 defaultInstance2 = (DefaultInstance2) view;
                Composer composer2 = (Composer) event;
                int intValue2 = ((Integer) scope).intValue();
                defaultInstance2.getClass();
                // The same skip test as variant 0, but with mask 17 against 16.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Alignment alignment = Objects2.ALIGNMENT;
                    Object remembered2 = composer2.rememberedValue();
                    // The toggle is built only when nothing is remembered yet. Later
                    // recompositions reuse the first instance.
                    if (remembered2 == ComposeDefaults.EMPTY) {
                        remembered2 = new ExpandToggle(valueHolder, valueHolder2, (byte) 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    AnimatedVisibilityComposable.show(alignment, (Clock2) remembered2, null, Objects2.CONTENT, false, null, null, composer2, 3126, 500);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Spannable spannable = (Spannable) this.first;
                TypefaceLoader typefaceLoader = (TypefaceLoader) this.second;
                TextSpanStyle spanStyle = (TextSpanStyle) view;
                // The second and third arguments are the start and end of the span range in the
                // Spannable.
                int intValue3 = ((Integer) event).intValue();
                int intValue4 = ((Integer) scope).intValue();
                FontRequest fontRequest = spanStyle.fontRequest;
                FontStyle fontStyle = spanStyle.fontStyle;
                // A missing style, weight or variation falls back to FontStyle.DEFAULT, weight 0,
                // or 65535 for the variation value.
                if (fontStyle == null) {
                    fontStyle = FontStyle.DEFAULT;
                }
                FontWeight fontWeight = spanStyle.fontWeight;
                int i2 = fontWeight != null ? fontWeight.value : 0;
                FontVariation fontVariation = spanStyle.fontVariation;
                Result3 load = ((TypefaceSource) typefaceLoader.owner.source).resolve(fontRequest, fontStyle, i2, fontVariation != null ? fontVariation.value : 65535);
                Typeface typeface;
                // A result that is already resolved gives the Typeface at once. Otherwise a new
                // FontLoadCallback wraps the pending result and chains the owner's previous
                // callback. It replaces that callback on the owner and supplies the typeface to
                // use for now.
                if (load instanceof TypefaceResult) {
                    Object obj = ((TypefaceResult) load).value;
                    obj.getClass();
                    typeface = (Typeface) obj;
                } else {
                    TypefaceOwner typefaceOwner = typefaceLoader.owner;
                    FontLoadCallback fontLoadCallback = typefaceOwner.callback;
                    FontLoadCallback newCallback = new FontLoadCallback(load, fontLoadCallback);
                    typefaceOwner.callback = newCallback;
                    typeface = newCallback.getTypeface();
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range is not covered by the span.
                spannable.setSpan(new FontSpan(typeface, (byte) 1), intValue3, intValue4, 33);
                return Unit.INSTANCE;
        }
    }
}
