/*
 * Describes a tag by its name, attribute text, span indices and kind, and by default turns the
 * attribute text into an ElementNode. The text is read as name=value pairs separated by
 * semicolons. Each pass of the outer loop reads an optional name, then a value up to the next
 * semicolon, and adds the pair as a StyleAttribute. A fragment that does not form a valid pair is
 * merged into the previous attribute; if there is none yet, the whole text is stored as one raw
 * attribute.
 */
package unnamed;

public interface HtmlStyleTag {
   String getName();

   String getAttributes();

   int getStartIndex();

   int getEndIndex();

   int getKind();

   default ElementNode parseAttributes() {
      ElementNode element = new ElementNode();
      element.setTagName(this.getName());
      String data = this.getAttributes();
      // Null attribute text gives an element with only the tag name set.
      if (data != null) {
         int dataLength = data.length();
         element.clearAttributes();
         int pos = 0;

         while (true) {
            // The last character is never scanned as a separator, so a trailing '=' or ';' ends up
            // inside the final value.
            int end = dataLength - 1;
            int nameEnd = pos;
            String name;

            while (true) {
               checkName: {
                  if (nameEnd < end) {
                     if (data.charAt(nameEnd) != '=') {
                        nameEnd++;
                        continue;
                     }

                     name = data.substring(pos, nameEnd);
                     int nameLength = name.length();
                     if (nameLength != 0) {
                        char first = name.charAt(0);
                        // A name must start with an ASCII letter and continue with letters, digits
                        // or underscores; otherwise name stays null and the value scan restarts at
                        // the same pos.
                        if (first >= 'A' && first <= 'Z' || first >= 'a' && first <= 'z') {
                           for (int k = 1; k < nameLength; k++) {
                              char c = name.charAt(k);
                              if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9') && c != '_') {
                                 break checkName;
                              }
                           }

                           int size = element.attributes.size();
                           StyleAttribute previous;
                           if (size != 0) {
                              previous = (StyleAttribute)element.attributes.content[size - 1];
                           } else {
                              previous = null;
                           }

                           // a name sorting before the previous attribute's is not taken as a new attribute
                           if (previous == null || name.compareTo(previous.key) >= 0) {
                              pos = nameEnd + 1;
                              break;
                           }
                        }
                     }
                  }
               }

               name = null;
               break;
            }

            int valueEnd = pos;
            String value;

            // Example: "color=red;size=2" first yields color with red, stopping after the
            // semicolon at index 9; the second pass yields size, whose value "2" is taken by
            // substring(pos) because the scan reached end.
            while (true) {
               if (valueEnd >= end) {
                  if (pos < dataLength) {
                     value = data.substring(pos);
                     valueEnd = dataLength;
                  } else {
                     valueEnd = pos;
                     value = null;
                  }
                  break;
               }

               if (data.charAt(valueEnd) == ';') {
                  value = data.substring(pos, valueEnd);
                  valueEnd++;
                  break;
               }

               valueEnd++;
            }

            // Both are null only when pos has reached the end of the text, which ends parsing.
            if (name == null && value == null) {
               return element;
            }

            if (name != null && value != null) {
               StyleAttribute attribute = new StyleAttribute();
               attribute.key = name;
               attribute.value = value;
               element.addAttribute(attribute);
            } else {
               int size = element.attributes.size();
               StyleAttribute last;
               if (size != 0) {
                  last = (StyleAttribute)element.attributes.content[size - 1];
               } else {
                  last = null;
               }

               if (last == null) {
                  // nothing to attach the fragment to: keep the whole string as one attribute
                  element.clearAttributes();
                  StyleAttribute raw = new StyleAttribute();
                  raw.key = "raw_style_tag_attribute";
                  raw.value = data;
                  element.addAttribute(raw);
                  return element;
               }

               // the fragment is appended to the previous attribute's value
               StringBuilder builder = new StringBuilder();
               // The merged value is the previous attribute as formatted by format(false), then a
               // semicolon, then either the stray value or the rejected name followed by '='.
               builder.append(last.format(false));
               builder.append(';');
               if (name == null) {
                  builder.append(value);
               } else {
                  builder.append(name);
                  builder.append('=');
               }

               last.value = builder.toString();
            }

            // Parsing continues after the consumed semicolon, or at the end of the text.
            pos = valueEnd;
         }
      }

      return element;
   }
}
