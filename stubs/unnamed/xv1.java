package unnamed;

// Compose stand-in: alias layer. The value a Compose state holds that ChatComposablesKt.readXv1 reads (a delegated
// state's getter); this version's code calls none of its members, so it declares none.
public class xv1 {
}
