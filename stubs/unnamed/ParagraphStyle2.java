package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ParagraphStyle2 {
    public int hyphens;
    public long lineHeight;
    public Object lineHeightStyle;
    public int lineBreak;
    public ParagraphStyle platformStyle;
    public int textAlign;
    public int textDirection;
    public TextIndent textIndent;
    public TextMotion textMotion;
    public ParagraphStyle2(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, ParagraphStyle platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) { ComposeStandIn.created(this, textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion); }
    public ParagraphStyle2 merge(ParagraphStyle2 other) { return ComposeStandIn.call(this, "ParagraphStyle2.merge", other); }
}
