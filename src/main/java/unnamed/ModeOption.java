package unnamed;

/** An option a mode picker offers (ModeDispatcher hands the picked one to onSelect); no file of this version reads a member of it. */
public final class ModeOption {
}
