package unnamed;

import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParserException;

/**
 * A parser stub: each setInput throws, so it can never be given input; close does nothing.
 */
public final class UnsupportedXmlParser extends XmlParserBase implements XmlParserContract {
    @Override
    public final void setInput(InputStream inputStream, String str) throws XmlPullParserException {
        throw new XmlPullParserException("Unsupported operation");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void setInput(Reader reader) throws XmlPullParserException {
        throw new XmlPullParserException("Unsupported operation");
    }
}
