package unnamed;

/** The handle a TaskHolder keeps as its current one; no file of this version reads a member of it. */
public class Task4 {
}
