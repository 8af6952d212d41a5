package unnamed;

/** The action KindFunction hands its runners, which each emitted value runs (an fe4, as ActionRunner takes it). */
public interface ActionSpec extends fe4 {
}
