package unnamed;

// Compose stand-in: alias layer (material3's Shapes, the value of LocalShapes, e1a.a; d is its large shape, a rounded
// shape); see ComposeStandIn.
public class d1a {
    public fa9 d = new fa9();
    public d1a() { ComposeStandIn.created(this); }
}
