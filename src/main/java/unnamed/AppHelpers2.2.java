package unnamed;

import java.util.Iterator;

/**
 * The rest of AppHelpers2 (a facade R8 merged from unrelated static members): the markup tree's printer
 * (appendXmlNode, with its 300-char cap isFull), which only MarkupNode (the bundled copy of a markup library's
 * node, not built) calls; no file of this version builds or prints such a tree. It goes back into the class
 * once MarkupNode builds.
 */
public final class AppHelpers2 {
    /**
     * Renders a markup tree into str as indented, XML-like text. sb holds the current indent.
     * Output stops growing once str reaches 300 chars (see isFull), so a large tree yields only
     * its first part.
     */
    public static void appendXmlNode(StringBuilder sb, StringBuilder str, MarkupNode markupNode) {
        if (isFull(str)) {
            return;
        }
        if (markupNode instanceof DocumentNode) {
            DocumentNode documentNode = (DocumentNode) markupNode;
            if (isFull(str)) {
                return;
            }
            String str2 = "";
            // The indent is written before the document, and grown by one space while under 10
            // chars, only when it is already longer than one char.
            if (sb.length() > 1) {
                int length = sb.length();
                String prefix = "";
                if (length != 0) {
                    if (length > 1) {
                        prefix = sb.toString();
                    }
                    if (length < 10) {
                        sb.append(' ');
                    }
                }
                str.append(prefix);
            }
            NodeHeader nodeHeader = documentNode.header;
            if (nodeHeader.text != null || nodeHeader.flag != null) {
                str.append(nodeHeader.toString());
            }
            NonNullIterator it = new NonNullIterator(documentNode);
            boolean z = false;
            while (it.hasNext() && !isFull(str)) {
                appendXmlNode(sb, str, (MarkupNode) it.next());
                z = true;
            }
            // Leaving the level removes one indent char; an indent of a single char is kept as it
            // is.
            int length3 = sb.length();
            if (length3 != 0) {
                if (length3 > 1) {
                    sb.deleteCharAt(length3 - 1);
                }
                str2 = sb.toString();
            }
            // If no child was written, the trailing indent is left out.
            if (z) {
                str.append(str2);
                return;
            }
            return;
        }
        if (markupNode instanceof Element2) {
            Element2 element2 = (Element2) markupNode;
            if (isFull(str)) {
                return;
            }
            int length4 = sb.length();
            String str3 = "";
            // For an element, a one-char indent is not written but still grows by a space while
            // under 10 chars.
            if (length4 != 0) {
                if (length4 > 1) {
                    str3 = sb.toString();
                }
                if (length4 < 10) {
                    sb.append(' ');
                }
            }
            str.append(str3);
            str.append('<');
            String tagName = element2.tagName;
            StringPair lastVisited = element2.lastVisited;
            String str4 = lastVisited != null ? lastVisited.first : null;
            if (str4 != null) {
                // A prefix from lastVisited turns the tag into "prefix:tag". A null tag prints as
                // "null".
                tagName = Strings.joinWith(str4, ":", tagName);
            }
            String str5 = tagName != null ? tagName : "null";
            str.append(str5);
            Iterator attributes = element2.getAttributes();
            // Attributes stop once the cap is hit, so an element's opening tag may end without its
            // '>'.
            while (((NonNullIterator) attributes).hasNext() && !isFull(str)) {
                str.append(' ');
                str.append(((NonNullIterator) attributes).next());
            }
            NonNullIterator it2 = new NonNullIterator(element2);
            boolean z2 = false;
            boolean z3 = false;
            while (it2.hasNext()) {
                MarkupNode next = (MarkupNode) it2.next();
                // The '>' goes out just before the first child. z3 stays true only while every
                // child seen is a TextNode; in that case the closing tag follows the text
                // directly, with no indent.
                if (!z2) {
                    str.append('>');
                    z3 = true;
                    z2 = true;
                }
                if (z3) {
                    z3 = next instanceof TextNode;
                }
                if (isFull(str)) {
                    break;
                } else {
                    appendXmlNode(sb, str, next);
                }
            }
            int length6 = sb.length();
            if (length6 != 0) {
                if (length6 > 1) {
                    sb.deleteCharAt(length6 - 1);
                }
                str3 = sb.toString();
            }
            // An element with no children at all gives a self-closing "<tag/>".
            if (!z2) {
                str.append("/>");
                return;
            }
            if (!z3) {
                str.append(str3);
            }
            str.append("</");
            str.append(str5);
            str.append('>');
            return;
        }
        // Any other non-null node is written with its toString(). A null node is skipped.
        if (!(markupNode instanceof TextNode)) {
            if (markupNode == null) {
                return;
            }
            str.append(markupNode);
        } else {
            TextNode textNode = (TextNode) markupNode;
            if (isFull(str)) {
                return;
            }
            String str6 = textNode.text;
            if (str6 == null) {
                str6 = "null";
            }
            // Text is cut to the room left under 300 chars and marked with " ...". Example: with
            // str at 290 chars and 25 chars of text, 10 chars plus " ..." are written, so the
            // output ends at 304.
            int length7 = 300 - str.length();
            if (length7 <= 0) {
                return;
            }
            if (length7 < str6.length()) {
                str6 = str6.substring(0, length7).concat(" ...");
            }
            str.append(str6);
        }
    }

    /**
     * This is the 300-char output cap used by appendXmlNode.
     */
    public static boolean isFull(StringBuilder sb) {
        return sb.length() >= 300;
    }
}
