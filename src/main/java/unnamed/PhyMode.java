package unnamed;

/** The PHY a LinkTuneStatus reports for each direction. */
public interface PhyMode {
}
