package unnamed;

/** A set of parameters (AuthParams, ...). */
public interface ParamSet {
}
