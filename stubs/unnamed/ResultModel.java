package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ResultModel {
    public ResultModel() { ComposeStandIn.created(this); }
    public boolean setAlpha(float a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "ResultModel.setAlpha", a0)); }
    public boolean setColorFilter(PaintColorFilter a0) { return ComposeStandIn.z(ComposeStandIn.call(this, "ResultModel.setColorFilter", a0)); }
    public long getIntrinsicSize() { return ComposeStandIn.j(ComposeStandIn.call(this, "ResultModel.getIntrinsicSize")); }
    public void onDraw(LayerDrawScope a0) { ComposeStandIn.call(this, "ResultModel.onDraw", a0); }
    public void onRemembered() { ComposeStandIn.call(this, "ResultModel.onRemembered"); }
    public void onForgotten() { ComposeStandIn.call(this, "ResultModel.onForgotten"); }
    public void onAbandoned() { ComposeStandIn.call(this, "ResultModel.onAbandoned"); }
}
