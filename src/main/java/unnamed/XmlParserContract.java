/*
 * Combines an XML pull parser with a resource handle and AutoCloseable, so try-with-resources can
 * close it.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public interface XmlParserContract extends XmlPullParser, ResourceHandle, AutoCloseable {
}
