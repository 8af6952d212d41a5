/*
 * Node for a closing tag that prints as </name>; render copies its name and line ids from the
 * start node of the nearest enclosing ChunkTreeParser.
 */
package unnamed;

public final class ClosingTagNode extends SourceLineNode {
  public ClosingTagNode() {
    super(8, 0);
  }

  @Override
  public final void render() {
    final ChunkTreeParser parser = (ChunkTreeParser) findNode(ChunkTreeParser.class);
    final SourceLineNode start = parser != null ? parser.startParser : null;
    // With no enclosing parser or no start node, render returns early and the current ids stay as
    // they were.
    if (start == null) {
      return;
    }
    setNameId(start.nameId.value);
    setLineId(start.lineId.value);
  }

  @Override
  public final String toString() {
    return ArgChecks.appendAndBuild(new StringBuilder("</"), super.getName(), ">");
  }
}
