package unnamed;

/** Stand-in for Compose's MutableIntState (mutableIntStateOf's state) under the name Defaults4 holds: the stand-in's d38. */
public class IntState extends IntBox {
    public IntState(int value) { super(value); }
}
