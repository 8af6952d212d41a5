/*
 * MessageParser whose class loading runs ExtensionSetup.initialize once.
 */
package unnamed;

public final class LibraryLoader implements MessageParser {
    static {
        ExtensionSetup.initialize();
    }

}
