package unnamed;

// Compose stand-in: the snapshot state list (mutableStateListOf) under the code's name; a plain list, since the
// stand-in composer runs every body again and needs no change tracking.
public class ExcludedSet extends java.util.ArrayList<Object> {
}
