/*
 * Lazily walks a file tree, yielding one File per computeNext call through the state and nextValue
 * fields inherited from ComputingIterator. A stack holds a per-directory WalkState. The top
 * entry's step() supplies the next file, an exhausted entry is popped, and a subdirectory gets its
 * own entry pushed. The options choose the start file and whether directory nodes iterate forward
 * or in reverse.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeWalker extends ComputingIterator {
    public final FileWalkOptions options;
    public final ArrayDeque stack;

    public FileTreeWalker(FileWalkOptions options) {
        this.options = options;
        this.stack = new ArrayDeque<>();
        File start = (File) options.start;
        if (start.isDirectory()) {
            // A directory start is seeded with a node built by createNode, while a plain file gets
            // a OneShotFile entry.
            this.stack.push(createNode(start));
            return;
        }
        if (start.isFile()) {
            this.stack.push(new OneShotFile(Objects.requireNonNull(start)));
            return;
        }
        // A start that is neither a directory nor a file leaves the stack empty, and state 2 marks
        // the walk as already finished.
        state = 2;
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque deque = this.stack;
            WalkState walkState = (WalkState) deque.peek();
            if (walkState == null) {
                file = null;
                break;
            }
            // A null step result means this entry is exhausted, so it is popped and the loop moves
            // to its parent.
            file = walkState.step();
            if (file == null) {
                deque.pop();
                continue;
            }
            // Stop at the node itself, at plain files, or when the depth limit is reached
            if (file.equals(walkState.root) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                break;
            }
            // The loop continues after the push, so the next file comes from the new
            // subdirectory's node.
            deque.push(createNode(file));
        }
        if (file != null) {
            nextValue = file;
            // State 1 together with nextValue hands one ready element to the iterator. An empty
            // stack falls through to state 2.
            state = 1;
            return;
        }
        state = 2;
    }

    public final DirectoryState createNode(File file) {
        // Ordinal 0 builds a FileIterator and ordinal 1 builds a ReverseFileIterator. Any other
        // ordinal reaches noWhenBranchMatched.
        int ordinal = ((WalkDirection) options.direction).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new ReverseFileIterator(Objects.requireNonNull(file));
            }
            Checks.noWhenBranchMatched();
            return null;
        }
        return new FileIterator(Objects.requireNonNull(file));
    }
}
