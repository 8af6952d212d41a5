package unnamed;

/** Stand-in: ARSCLib's SpecTypePairArray, a package's spec-type pairs, found by type id (StyleCache), under the code's name; it is the real class. */
public class SpecGroupList extends com.reandroid.arsc.array.SpecTypePairArray {
}
