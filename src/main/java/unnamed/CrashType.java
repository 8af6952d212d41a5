/*
 * Three kinds of reported failure: a crash, an ANR, or an earlier ANR.
 */
package unnamed;

public enum CrashType {

    CRASH,
    ANR,
    EARLIER_ANR;

    CrashType() {}

}
