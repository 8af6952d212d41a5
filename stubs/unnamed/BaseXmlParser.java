package unnamed;

import com.android.org.kxml2.io.KXmlParser;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParserException;

// Library layer: an XML pull parser under R8's name (StreamXmlParser's base); the platform's kXML parser does the
// parsing. nextEvent(token) is the shared step behind next() (token false) and nextToken() (token true).
public class BaseXmlParser extends KXmlParser {

    // The parser's own setInput(Reader) declares no exception; kXML's only resets its state here and throws none.
    @Override
    public void setInput(Reader reader) {
        try {
            super.setInput(reader);
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
    }

    public int nextEvent(boolean token) throws IOException, XmlPullParserException {
        return token ? super.nextToken() : super.next();
    }
}
