package unnamed;

// Compose stand-in: Compose's Brush, the base SolidColor extends (applyTo paints a Paint for a size); see ComposeStandIn.
public abstract class PaintBrush {
    public abstract void applyTo(float alpha, long size, ObjectArray paint);
}
