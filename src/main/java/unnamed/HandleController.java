package unnamed;

/** The controller a HandleProvider gives; no file of this version calls a member of it. */
public interface HandleController {
}
