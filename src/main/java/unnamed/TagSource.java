/*
 * Describes a tag by its line range, column, qualified name and attribute text. The default
 * parseTag builds an Element2 from these: it splits the name into local name and prefix, then
 * reads the text as key=value fragments separated by ';'. Keys are kept in non-decreasing order. A
 * fragment that does not form a new valid, in-order pair is appended to the previous attribute's
 * value. If there is no previous attribute, the whole text becomes one raw attribute.
 */
package unnamed;

public interface TagSource {

    int getStartLine();

    int getEndLine();

    int getColumn();

    String getQualifiedName();

    String getAttributeText();

    /**
     * Builds an element from the qualified name and the "name=value;" attribute text.
     * Returns null when the namespace prefix cannot be resolved.
     */
    default Element2 parseTag() {
        Element2 element = new Element2();
        String qualifiedName = this.getQualifiedName();
        element.tagName = NamespaceUtils.localName(qualifiedName);
        String prefix = NamespaceUtils.prefix(qualifiedName);
        if (prefix != null) {
            StringPair namespace = element.findAttributeByName(prefix);
            if (namespace == null) {
                Logger3.log("Namespace not found for prefix: ".concat(prefix));
                return null;
            }
            element.namespace = namespace;
        }
        String attributeText = this.getAttributeText();
        if (attributeText != null) {
            int length = attributeText.length();
            // clearChildren runs once before the first fragment. Each pass of the outer loop then
            // consumes one fragment, beginning at start.
            element.clearChildren();
            int start = 0;
            while (true) {
                // last is the final index. '=' and ';' are only looked for before it, so a
                // separator in the final position is kept as text: in "a=1;", the value is "1;".
                int last = length - 1;
                int pos = start;
                String key;
                // Reads the next key; it must be a valid name that does not sort before the previous key.
                while (true) {
                    validKey: {
                        if (pos < last) {
                            if (attributeText.charAt(pos) != '=') {
                                pos++;
                                continue;
                            }
                            key = attributeText.substring(start, pos);
                            int keyLength = key.length();
                            if (keyLength != 0) {
                                char first = key.charAt(0);
                                if (first >= 'A' && first <= 'Z' || first >= 'a' && first <= 'z') {
                                    for (int i = 1; i < keyLength; i++) {
                                        char c = key.charAt(i);
                                        if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                                                && (c < '0' || c > '9') && c != '_') {
                                            break validKey;
                                        }
                                    }
                                    int count = element.attributes.size();
                                    TagAttribute lastAttribute;
                                    if (count != 0) {
                                        count--;
                                        lastAttribute = (TagAttribute) element.attributes.items[count];
                                    } else {
                                        lastAttribute = null;
                                    }
                                    // With a previous key "b", key "a" fails this test. start then
                                    // stays where it was, and the whole "a=..." text is read below
                                    // as a value fragment.
                                    if (lastAttribute == null || key.compareTo(lastAttribute.name) >= 0) {
                                        start = pos + 1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no '=' appears before the last index, the key is empty or
                    // malformed, or the key sorts before the previous one. start is not advanced
                    // in any of these cases.
                    key = null;
                    break;
                }
                int end = start;
                String value;
                while (true) {
                    // With no ';' left, the value runs to the end of the text. If start is already
                    // at the end, no value is read, which marks the end of the text.
                    if (end >= last) {
                        if (start < length) {
                            value = attributeText.substring(start);
                            end = length;
                        } else {
                            end = start;
                            value = null;
                        }
                        break;
                    }
                    if (attributeText.charAt(end) == ';') {
                        value = attributeText.substring(start, end);
                        end++;
                        break;
                    }
                    end++;
                }
                merge: {
                    // Tracing "a=1;b=2" (length 7): key a with value 1 and end 4, then key b with
                    // value "2" and end 7, then start 7 gives a null key and a null value, so the
                    // element is returned.
                    if (key == null) {
                        if (value == null) {
                            return element;
                        }
                    } else if (value != null) {
                        TagAttribute attribute = new TagAttribute();
                        attribute.name = key;
                        attribute.value = value;
                        element.addAttribute(attribute);
                        break merge;
                    }
                    // A lone fragment, either a value without an accepted key or a key without a
                    // value, is merged into the latest attribute.
                    int count = element.attributes.size();
                    TagAttribute lastAttribute;
                    if (count != 0) {
                        count--;
                        lastAttribute = (TagAttribute) element.attributes.items[count];
                    } else {
                        lastAttribute = null;
                    }
                    if (lastAttribute == null) {
                        // Nothing to attach the fragment to: keep the whole text as one raw attribute.
                        element.clearChildren();
                        TagAttribute raw = new TagAttribute();
                        raw.name = "raw_style_tag_attribute";
                        raw.value = attributeText;
                        element.addAttribute(raw);
                        return element;
                    }
                    // The new value is the previous attribute's render(false), then ';', then the
                    // fragment. For example, "b=1;a=2" gives b the value render(false) followed by
                    // ";a=2".
                    StringBuilder builder = new StringBuilder();
                    builder.append(lastAttribute.render(false));
                    builder.append(';');
                    if (key == null) {
                        builder.append(value);
                    } else {
                        builder.append(key);
                        builder.append('=');
                    }
                    lastAttribute.value = builder.toString();
                }
                // The next pass starts just after the consumed ';', or at the end of the text.
                start = end;
            }
        }
        return element;
    }
}
