/*
 * Declares a StatBase subtype with no members of its own, so all its behaviour comes from
 * StatBase.
 */
package unnamed;

public final class LatencyStatExt extends StatBase {
}
