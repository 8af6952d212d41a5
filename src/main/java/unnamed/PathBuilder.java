/*
 * Accumulates vector path segments in one list, appending one segment object per drawing call in
 * call order. It also serves as an ItemSequence that iterates that list and maps PickedLanguage
 * items to LanguageCode. The items, nodes and commands fields refer to the same list, so a segment
 * added by any method is visible under each name. The Compose-named methods near the end forward
 * to the shorter-named ones or append directly. variant only selects a switch branch in mapItem
 * and iterator2, and both branches behave the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathBuilder implements ItemSequence {
    public final byte variant;
    public final ArrayList items;
    /** The vector icons read the segment list under these names. */
    public final ArrayList nodes;
    public final ArrayList commands;

    /**
     * The caller's list is stored as is, not copied, so segments added here appear in it too.
     */
    public PathBuilder(ArrayList arrayList, byte variant) {
        super();
        this.variant = variant;
        this.items = arrayList;
        this.nodes = arrayList;
        this.commands = arrayList;
    }

    public PathBuilder() {
        this.variant = 1;
        // Capacity 32 only presizes the list; more segments still fit.
        this.items = new ArrayList(32);
        this.nodes = this.items;
        this.commands = this.items;
    }

    public final void closePath() {
        // CloseSegment is a shared singleton, so every close adds the same instance.
        this.items.add(CloseSegment.INSTANCE);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.items.add(new CubicSegment(x1, y1, x2, y2, x3, y3));
    }

    public final void cubicToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.items.add(new CurveSegment(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void horizontalTo(float x) {
        this.items.add(new HorizontalToSegment(x));
    }

    @Override
    public final Object mapItem(Object spannable) {
        final byte b = this.variant;
        switch (b) {
            case 0: {
                // The argument must be a PickedLanguage or the cast throws ClassCastException; its
                // lang string becomes the LanguageCode.
                PickedLanguage picked = (PickedLanguage) spannable;
                String group = picked.lang;
                return new LanguageCode(group);
            }
            default: {
                PickedLanguage picked = (PickedLanguage) spannable;
                String group = picked.lang;
                return new LanguageCode(group);
            }
        }
    }

    public final void verticalTo(float y) {
        this.items.add(new RelativeHorizontalTo(y));
    }

    public final void moveTo(float x, float y) {
        this.items.add(new LineTo(x, y));
    }

    public final void lineTo(float x, float y) {
        this.items.add(new RelativeLineTo(x, y));
    }

    public final void lineToRelative(float dx, float dy) {
        this.items.add(new MoveTo(dx, dy));
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.items.add(new ReflectiveCurveSegment(x1, y1, x2, y2));
    }

    public final void quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.items.add(new RelativeQuadTo(dx1, dy1, dx2, dy2));
    }

    @Override
    public final Iterator iterator2() {
        final byte b = this.variant;
        ArrayList items = this.items;
        switch (b) {
            case 0:
                // Iteration returns segments in the order they were appended.
                return items.iterator();
            default:
                return items.iterator();
        }
    }

    public final void horizontalToRelative(float dx) {
        this.items.add(new RelativeHorizontalSegment(dx));
    }

    public final void verticalToRelative(float dy) {
        this.items.add(new RelativeVerticalSegment(dy));
    }

    // The vector icons call these under Compose's names.
    public final void close() {
        closePath();
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        cubicToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.items.add(new ReflectiveCurveToSegment(x1, y1, x2, y2));
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.items.add(new ReflectiveCurveSegment(dx1, dy1, dx2, dy2));
    }

    public final void horizontalLineTo(float x) {
        horizontalTo(x);
    }

    public final void horizontalLineToRelative(float dx) {
        horizontalToRelative(dx);
    }

    public final void verticalLineTo(float y) {
        verticalTo(y);
    }

    public final void verticalLineToRelative(float dy) {
        verticalToRelative(dy);
    }
}
