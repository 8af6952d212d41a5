package unnamed;

/** InCommon's companion. */
public final class InCommonCompanion {
}
