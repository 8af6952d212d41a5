package unnamed;

// Compose stand-in: alias layer. The value a Compose state holds that ChatComposablesKt.readJw1 reads (a delegated
// state's getter); this version's code calls none of its members, so it declares none.
public class jw1 {
}
