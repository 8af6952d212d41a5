package unnamed;

/** The base of DefaultInstance's single instance; no file of this version calls a member of it. */
public abstract class InstanceBase {
}
