package unnamed;

/** Stand-in: ARSCLib's SpecTypePair, a type's spec and its type blocks (StyleCache), under the code's name; it is the real class. */
public class TypeSpecGroup extends com.reandroid.arsc.container.SpecTypePair {
}
