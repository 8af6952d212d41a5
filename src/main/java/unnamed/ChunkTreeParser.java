/*
 * Reads a byte stream record by record: each EightByteRecord header is typed, a ChunkReader is
 * chosen from its type and the current phase, and that reader's readFrom consumes what follows.
 * The five parts built in the constructor are also registered as children 0 to 4. Type 5 records
 * open branches whose closing nodes are stacked in subTrees and popped again by type 6 records.
 * When no reader is chosen, parsing stops and the rest of the stream is left unread.
 */
package unnamed;

public final class ChunkTreeParser extends ParentNode {
	public final BranchFactory textParser;
	public final AttributeContainer startParser;
	public final TypedChildHandler dataHandler;
	public final ClosingTagNode endParser;
	public final TypedChildHandler textHandler;

	public ChunkTreeParser() {
		// The five slots match the five setChild calls below.
		super(5);
		// One handler is shared by the text branch factory and child slot 4.
		TypedChildHandler textHandler = new TypedChildHandler(null, (byte) 1);

		this.textParser = new BranchFactory(textHandler);

		// The same closing node is handed to the start parser and also kept as child 3 and used
		// for type 8 records.
		ClosingTagNode endParser = new ClosingTagNode();

		this.startParser = new AttributeContainer(endParser);
		this.dataHandler = new TypedChildHandler(null, (byte) 2);
		this.endParser = endParser;
		this.textHandler = textHandler;

		setChild(0, textParser);
		setChild(1, this.startParser);
		setChild(2, dataHandler);
		setChild(3, endParser);
		setChild(4, this.textHandler);
	}

	@Override
	public final void parse(ByteStream stream) {
		// phase becomes 1 after the start chunk, phaseFlags after the end chunk;
		// nested chunks are matched to their closing nodes through subTrees
		int phase = 0;
		// Stays 0 until the end record, or an unmatched close before start, sets it to 1.
		int phaseFlags = 0;
		ChildList subTrees = new ChildList(0);

		while (stream.hasRemaining()) {
			ValueChunkBlock chunk = EightByteRecord.read(stream);
			ChunkReader tree = null;

			if (phase == 0) {
				int type = chunk.getType();
				if (type == 7) {
					tree = startParser;
					phase = 1;
				} else if (type == 8) {
					ProtoSerialization.throwIoExceptionWithValue("END element detected before START: ", chunk);
					return;
				} else if (type == 5) {
					tree = textParser.newBranch();
					// Pushing the branch's closing node lets the next type 6 record be read by it,
					// so nested opens and closes pair up last-in, first-out.
					subTrees.add(((BranchNode) tree).closing);
				} else if (type == 6) {
					if (!subTrees.isEmpty()) {
						tree = (ChunkNode) subTrees.remove(subTrees.size - 1);
					}

					// A close with nothing open before the start record gets a FallbackNode and
					// sets both phase flags. From then on, only matched closes are handled.
					if (tree == null) {
						tree = new FallbackNode((byte) 1);
						phase = 1;
						phaseFlags = 1;
					}
				} else if (type == 9) {
					tree = getTreeBuilder().container().newNode();
				} else {
					ProtoSerialization.throwIoExceptionWithValue("Unexpected chunk: ", chunk);
					return;
				}
			} else if (phaseFlags == 0) {
				int type = (chunk).getType();
				if (type == 8) {
					tree = endParser;
					phaseFlags = 1;
				} else if (type == 6) {
					if (!subTrees.isEmpty()) {
						tree = (ChunkNode) subTrees.remove(subTrees.size - 1);
					}

					if (tree == null) tree = new FallbackNode((byte) 1);
				} else if (type == 7 || type == 5) tree = getTreeBuilder().newNested(null);
				else if (type == 9) tree = getTreeBuilder().newNode();
				else if (type == 4) {
					QueryResult ents = getTreeBuilder();

					ents.getClass();
					tree = new EntryNode();
					ents.childList().append(tree);
				} else tree = getTreeBuilder().newEntry(1);
			} else if (!subTrees.isEmpty() && chunk.getType() == 6 && !subTrees.isEmpty()) tree = (ChunkNode) subTrees.remove(subTrees.size - 1);

			// For example, a type 9 record after the end record stops the loop here.
			if (tree == null) break;
			tree.readFrom(stream);
		}
	}

	public final QueryResult getTreeBuilder() { return (QueryResult) lookup(QueryResult.class); }
}
