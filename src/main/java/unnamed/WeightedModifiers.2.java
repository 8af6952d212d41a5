package unnamed;

// Piece of WeightedModifiers: the member that no file calls (a clip to the default shape), kept out of the
// build; OutlineShape and ShapeClipElement are declared nowhere.
public final class WeightedModifiers {

    public final Density clipToShape(Density modifier) {
        OutlineShape shape = Shapes.defaultShape;
        return modifier.B(new ShapeClipElement(shape));
    }
}
