/*
 * Three-way choice of where the running app was installed from.
 */
package unnamed;

public enum InstallSource {
    PLAY,
    FDROID,
    SIDELOADED,
}
