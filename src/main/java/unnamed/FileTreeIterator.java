/*
 * Walks a file tree depth-first using a stack of nodes. Each call to a() asks the top node for its
 * next file and pops nodes that are used up. Subdirectories are pushed and entered; the first
 * other file is stored in X with s set to 1. Once the stack is empty, s is set to 2.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends v0 {
	public final tt1 options;
	public final ArrayDeque pendingDirs;

	public FileTreeIterator(final tt1 options) {
		this.options = options;
		this.pendingDirs = new ArrayDeque();
		final File root = (File)options.b;
		if (root.isDirectory()) {
			this.pendingDirs.push(this.createNodeFor(root));
		} else if (root.isFile()) {
			this.pendingDirs.push(new a72(root));
		} else {
			this.s = 2;
		}
	}

	@Override
	public final void a() {
		File next;
		while (true) {
			ArrayDeque pending = this.pendingDirs;
			d72 top = (d72)pending.peek();
			if (top == null) {
				next = null;
				break;
			}
			File file = top.a();
			if (file == null) {
				pending.pop();
			} else if (!file.equals(top.a) && file.isDirectory() && pending.size() < 2147483647) {
				pending.push(this.createNodeFor(file));
			} else {
				next = file;
				break;
			}
		}
		if (next != null) {
			this.X = next;
			this.s = 1;
		} else {
			this.s = 2;
		}
	}

	public final y62 createNodeFor(final File file) {
		int ordinal = ((g72)this.options.c).ordinal();
		if (ordinal != 0) {
			if (ordinal == 1) {
				return new z62(file);
			} else {
				s9.i();
				return null;
			}
		} else {
			return new b72(file);
		}
	}
}
