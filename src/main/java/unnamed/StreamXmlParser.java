/*
 * Pull parser that keeps a handle on whichever stream or reader it was given. It closes that input
 * as soon as parsing reaches the end of the document or close() is called. From then on, next and
 * nextToken answer end-of-document without touching the input.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParserException;

public final class StreamXmlParser extends BaseXmlParser {
   public InputStream inputStream;
   public Reader reader;

   @Override
   public final void setInput(InputStream stream, String encoding) throws XmlPullParserException {
      // The field is set only after the base class accepts the input; if super throws, it keeps
      // its previous value.
      super.setInput(stream, encoding);
      this.inputStream = stream;
   }

   @Override
   public final void close() throws IOException {
      if (this.reader != null) {
         this.reader.close();
         // Clearing each field makes a second close do nothing and makes next report end of
         // document.
         this.reader = null;
      }

      if (this.inputStream != null) {
         this.inputStream.close();
         this.inputStream = null;
      }

   }

   // 1 is END_DOCUMENT; the input is closed as soon as the document ends.
   @Override
   public final int next() throws IOException, XmlPullParserException {
      if (this.reader == null && this.inputStream == null) {
         return 1;
      } else {
         int event = this.nextEvent(false);
         if (event == 1) {
            this.close();
         }

         return event;
      }
   }

   @Override
   public final int nextToken() throws IOException, XmlPullParserException {
      if (this.reader == null && this.inputStream == null) {
         return 1;
      } else {
         int event = this.nextEvent(true);
         if (event == 1) {
            this.close();
         }

         return event;
      }
   }

   @Override
   public final void setInput(Reader input) {
      super.setInput(input);
      this.reader = input;
   }
}
