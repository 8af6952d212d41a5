/*
 * A callback whose behaviour depends on kind, which is fixed by the constructor used. Kind 0 walks
 * a list of action entries and registers each on an ActionBarHost. Keyed entries have an id
 * recorded in the host's pending ActionSet before being added, and plain entries get a handler
 * built from the scale and font cache. Kind 1 draws a list of TextSpan runs into a DrawContext by
 * dividing the width into scale equal slots and centring each run's laid-out text in its slot.
 * Layout results are memoised per string in the fontCache map, so a repeated string is laid out
 * once across all draws sharing that holder.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TextRunDrawer implements Callback3 {
    /**
     * Set to 0 by the (List, int, holder) constructor and 1 by the (int, List, holder) one; create
     * sends kind 1 to its default branch.
     */
    public final byte kind;
    public final int scale;
    public final List runs;
    public final MapBuilderHolder fontCache;

    public TextRunDrawer(List items, int scale, MapBuilderHolder fontCache) {
        this.kind = (byte) 0;
        this.runs = items;
        this.scale = scale;
        this.fontCache = fontCache;
    }

    public TextRunDrawer(int scale, List runs, MapBuilderHolder fontCache) {
        this.kind = (byte) 1;
        this.scale = scale;
        this.runs = runs;
        this.fontCache = fontCache;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
            case 0:
                ActionBarHost actionBarHost = (ActionBarHost) obj;
                // getClass serves as a null check, so a null host throws NullPointerException
                // before any entry is processed.
                actionBarHost.getClass();
                for (ActionEntry actionEntry : (List<ActionEntry>) this.runs) {
                    if (actionEntry instanceof KeyedEntry) {
                        KeyedEntry keyedEntry = (KeyedEntry) actionEntry;
                        Alignment alignment = new Alignment(-2132556711, new ComposeLambda3(keyedEntry, (byte) 1), true);
                        ActionKey actionKey = actionBarHost.actions;
                        ActionSet actionSet = actionBarHost.pendingAction;
                        // The pending set is created on the first keyed entry and stored on the
                        // host, so later entries add to the same set.
                        if (actionSet == null) {
                            actionSet = new ActionSet();
                            actionBarHost.pendingAction = actionSet;
                        }
                        // The id recorded comes from the host's actions key, not from the entry,
                        // and the same id is captured by the ActionCallback below.
                        actionSet.add(actionKey.id);
                        Alignment alignment2 = new Alignment(-1588696110, new ActionCallback(alignment, actionKey.id), true);
                        actionBarHost.addAction(keyedEntry.key, null, alignment2);
                    } else {
                        // An entry that is neither keyed nor plain ends processing through
                        // throwUnsupported; the following return null is reached only if that call
                        // returns.
                        if (!(actionEntry instanceof PlainEntry)) {
                            ProtoSerialization.throwUnsupported();
                            return null;
                        }
                        PlainEntry plainEntry = (PlainEntry) actionEntry;
                        int i = 2;
                        Alignment alignment3 = new Alignment(-1516686884, new ActionHandler(plainEntry, this.scale, this.fontCache), true);
                        ActionBarHost.addPendingAction(actionBarHost, plainEntry.key, alignment3, i);
                    }
                }
                return Unit.INSTANCE;
            default:
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                long sizePacked = drawContext.getSizePacked();
                // Width is the high 32 bits of the packed size read as a float, and dividing by
                // scale gives the slot width: width 300 with scale 3 gives 100. A scale of 0
                // yields an infinite slot width.
                float f = Float.intBitsToFloat((int) (sizePacked >> 32)) / this.scale;
                int i2 = 0;
                for (Object obj2 : this.runs) {
                    int idx = i2 + 1;
                    // The index can only go negative after wrapping past Integer.MAX_VALUE, and
                    // that case is rejected.
                    if (i2 < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    String text = ((TextSpan) obj2).text;
                    MapBuilderHolder fontCacheLocal = this.fontCache;
                    fontCacheLocal.getClass();
                    text.getClass();
                    // A cache miss triggers layout, and the result is stored under the text so
                    // later runs with the same string skip resolve.
                    Object resolve = fontCacheLocal.cache.get(text);
                    if (resolve == null) {
                        TextStyleResolver resolver = fontCacheLocal.resolver;
                        FieldValue style = fontCacheLocal.style;
                        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
                        CacheKey key = resolver.key;
                        Density2 density2 = resolver.density;
                        PaintSpec paintSpec = resolver.paint;
                        Disposable request = new Disposable(text);
                        resolve = TextStyleResolver.resolve(resolver, request, style, true, Integer.MAX_VALUE, constraints, key, density2, paintSpec, 32);
                        fontCacheLocal.cache.put(text, resolve);
                    }
                    TextLayoutResult textLayoutResult = (TextLayoutResult) resolve;
                    TextPainter textPainter = textLayoutResult.painter;
                    TextStyleSpec textStyleSpec = textLayoutResult.spec;
                    FieldValue fieldValue = textStyleSpec.style;
                    long targetSize = textLayoutResult.size;
                    // The layout size packs its width and height as plain ints, unlike the draw
                    // size, which packs float bits, so it is converted by value here.
                    float f2 = (int) (targetSize >> 32);
                    float f3 = Float.intBitsToFloat((int) (drawContext.getSizePacked() & 0xFFFFFFFFL));
                    float f4 = (int) (targetSize & 0xFFFFFFFFL);
                    // Center the run within its slot
                    float f5 = (f - f2) / 2.0f;
                    // Example: slot 100, text width 40 and index 2 give x = 30 + 200 = 230; a draw
                    // height of 50 and a text height of 20 give y = 15.
                    float f6 = i2 * f;
                    float f7 = (f3 - f4) / 2.0f;
                    long floatBits = Float.floatToRawIntBits(f7);
                    long floatBits2 = Float.floatToRawIntBits(f5 + f6);
                    long unspecified = ColorConstants.unspecified;
                    TextLayoutStyle textLayoutStyle = fieldValue.layout;
                    TextDecoration textDecoration = textLayoutStyle.decoration;
                    TextShadow textShadow = textLayoutStyle.shadow;
                    TextFillSpec textFillSpec = textLayoutStyle.fill;
                    CanvasState canvasState = drawContext.getCanvasState();
                    // x goes in the high word and y in the low word as raw float bits, and both
                    // are unpacked again for translate below.
                    long j = (floatBits2 << 32) | (floatBits & 0xFFFFFFFFL);
                    // The save before translating lets the finally block undo this run's translate
                    // and clip before the next run, including after continue or an exception.
                    long iSave = canvasState.save();
                    canvasState.getTransform().apply();
                    try {
                        PathBuilder pathBuilder = (PathBuilder) canvasState.target;
                        pathBuilder.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
                        // The run is clipped to its own size only when layout reports overflow and
                        // the spec kind is not 3.
                        if (textLayoutResult.hasOverflow() && textStyleSpec.kind != 3) {
                            PathBuilder.applyClip(pathBuilder, f2, f4, 16);
                        }
                        Brush brush = fieldValue.brush();
                        // The brush path is taken only when the style has a brush and the constant
                        // equals 16; since alpha starts as NaN, the colour space's alpha is always
                        // used.
                        if (brush != null && unspecified == 16) {
                            CanvasHandle transform = drawContext.getCanvasState().getTransform();
                            float alpha = Float.NaN;
                            if (Float.isNaN(alpha)) {
                                alpha = textLayoutStyle.colorSpace.getAlpha();
                            }
                            CoroutineCollections.drawBrushText(textPainter, transform, brush, alpha, textDecoration, textShadow, textFillSpec);
                            // The index is advanced before continue because the increment at the
                            // loop's end is skipped; the finally block still restores the canvas.
                            i2 = idx;
                            continue;
                        } else {
                            float alpha2 = Float.NaN;
                            // When the constant is 16 the style's own colour is used; otherwise
                            // the constant itself is the colour.
                            long packedColor = unspecified != 16 ? unspecified : fieldValue.getColor();
                            textPainter.paint(drawContext.getCanvasState().getTransform(), IconCache.scaleLength(alpha2, packedColor), textDecoration, textShadow, textFillSpec);
                            i2 = idx;
                        }
                    } finally {
                        BuilderFinisher.restore(canvasState, iSave);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
