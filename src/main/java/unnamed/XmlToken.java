/*
 * Token for an XML tag or a single character, with an ordering used to sort tokens. Kind 2 is a
 * character, 1 an opening tag, 0 a self-closing tag, and any other kind (3 in compareTo) a closing
 * tag, as toString shows. compareTo orders by kind when either token is a character, and otherwise
 * mostly by the node's start line. Self-closing and closing tags follow special rules.
 */
package unnamed;

public final class XmlToken implements Comparable {
    public final byte kind;
    public final char symbol;
    public final TagSource node;

    public XmlToken(int kind, char c, TagSource node) {
        this.kind = (byte)kind;
        this.symbol = c;
        this.node = node;
    }

    @Override
    public int compareTo(Object o) {
        XmlToken other = (XmlToken)o;
        if (other == this) {
            return 0;
        } else {
            byte otherKind = other.kind;
            byte kind = this.kind;
            int kindOrder = ComposeUtils.compareInts(kind, otherKind);
            // Any pair involving a character token is ordered by kind alone.
            if (kind == 2 || otherKind == 2) {
                return kindOrder;
            }

            int startLine = this.node.getStartLine();
            int otherStartLine = other.node.getStartLine();
            int lineOrder = ComposeUtils.compareInts(startLine, otherStartLine);
            // A self-closing tag against anything but a closing tag goes by start line; against a
            // closing tag it returns 1 below, placing the self-closing tag after it.
            if (kind == 0) {
                if (otherKind != 3) {
                    return lineOrder;
                }
            } else {
                // Against a self-closing tag, an opening tag goes by line, while a closing tag
                // always returns 1 and sorts after it.
                if (otherKind == 0) {
                    if (kind != 3) {
                        return lineOrder;
                    }

                    return 1;
                }

                if (lineOrder != 0) {
                    if (kindOrder == 0 && kind == 3) {
                        lineOrder = -lineOrder;
                    }

                    return lineOrder;
                }

                // On the same line kind decides, so an opening tag (1) sorts before a closing tag
                // (3).
                return kindOrder;
            }

            return 1;
        }
    }

    @Override
    public String toString() {
        byte kind = this.kind;
        String text;
        if (kind == 2) {
            text = String.valueOf(this.symbol);
        } else {
            TagSource node = this.node;
            String tagName = node.getQualifiedName();
            if (kind == 1) {
                text = "<" + tagName + ">";
            } else if (kind == 0) {
                text = "<" + tagName + "/>";
            } else {
                text = "</" + tagName + ">";
            }
        }

        return text;

    }
}
