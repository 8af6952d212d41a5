package unnamed;

import android.util.SparseArray;

public final class TrieNode {

	/**
	 * Child nodes, keyed by the tag of the key segment that leads to them.
	 */
	public final SparseArray children;

	/**
	 * The key path that ends exactly at this node, if any.
	 */
	public KeyPath value;

	public TrieNode(int size) {
		this.children = new SparseArray(size);
    }

    /**
     * Inserts segments segIndex through length inclusive, so length is the last index, not a
     * count. For example, segIndex 0 with length 2 creates nodes for segments 0, 1 and 2.
     */
    public final void insert(KeyPath identifier, int segIndex, int length) {
		int tag = identifier.at(segIndex);

        TrieNode child = (TrieNode) children.get(tag);
    	if (child == null) {
    		child = new TrieNode(1);
    		children.put(identifier.at(segIndex), child);
        }
     	
     	if (length > segIndex) {
    		// Recurse to handle the next segment.
    		child.insert(identifier, segIndex + 1, length);
        } else {
        	// The identifier ends at this child, so it becomes the child's value.
        	child.value = identifier;
        }
	}
}
