package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PathBuilder implements ItemSequence {
    public java.util.Iterator itemIterator() { return ComposeStandIn.call(this, "PathBuilder.iterator"); }
    public ArrayList items;
    public ArrayList nodes;
    public ArrayList commands;
    public PathBuilder() { ComposeStandIn.created(this); }
    public PathBuilder(byte variant) { ComposeStandIn.created(this, variant); }
    public void closePath() { ComposeStandIn.call(this, "PathBuilder.close"); }
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) { ComposeStandIn.call(this, "PathBuilder.cubicTo", x1, y1, x2, y2, x3, y3); }
    public void cubicToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { ComposeStandIn.call(this, "PathBuilder.curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3); }
    public void horizontalTo(float x) { ComposeStandIn.call(this, "PathBuilder.horizontalLineTo", x); }
    /** As the given PathBuilder maps an item: a picked language to its language code. */
    public Object mapItem(Object spannable) { return new LanguageCode(((PickedLanguage) spannable).lang); }
    public void verticalTo(float y) { ComposeStandIn.call(this, "PathBuilder.verticalLineTo", y); }
    public void moveTo(float x, float y) { ComposeStandIn.call(this, "PathBuilder.moveTo", x, y); }
    public void lineTo(float x, float y) { ComposeStandIn.call(this, "PathBuilder.lineTo", x, y); }
    public void lineToRelative(float dx, float dy) { ComposeStandIn.call(this, "PathBuilder.lineToRelative", dx, dy); }
    public void quadTo(float x1, float y1, float x2, float y2) { ComposeStandIn.call(this, "PathBuilder.quadTo", x1, y1, x2, y2); }
    public void horizontalToRelative(float dx) { ComposeStandIn.call(this, "PathBuilder.horizontalLineToRelative", dx); }
    public void verticalToRelative(float dy) { ComposeStandIn.call(this, "PathBuilder.verticalLineToRelative", dy); }
    public void close() { ComposeStandIn.call(this, "PathBuilder.close"); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { ComposeStandIn.call(this, "PathBuilder.curveTo", x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { ComposeStandIn.call(this, "PathBuilder.curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { ComposeStandIn.call(this, "PathBuilder.reflectiveCurveTo", x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { ComposeStandIn.call(this, "PathBuilder.reflectiveCurveToRelative", dx1, dy1, dx2, dy2); }
    public void horizontalLineTo(float x) { ComposeStandIn.call(this, "PathBuilder.horizontalLineTo", x); }
    public void horizontalLineToRelative(float dx) { ComposeStandIn.call(this, "PathBuilder.horizontalLineToRelative", dx); }
    public void verticalLineTo(float y) { ComposeStandIn.call(this, "PathBuilder.verticalLineTo", y); }
    public void verticalLineToRelative(float dy) { ComposeStandIn.call(this, "PathBuilder.verticalLineToRelative", dy); }
}
