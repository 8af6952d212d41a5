package unnamed;

import java.io.File;

/**
 * An exception that may be thrown by operations done on files, when the source file doesn't exist.
 */
public final class SourceFileNotFoundException extends x62 {
	/**
	 * Constructs a `SourceFileNotFoundException` for the given files.
	 *
	 * @param absolutePath
	 *            the file.
	 * @param otherPath
	 *            the other file involved, or `null` if not applicable.
	 * @param reason
	 *            the reason why the file operation failed or `null` if not
	 *            applicable.
	 */
	public SourceFileNotFoundException(final File absolutePath, final File otherPath, final String reason) {
		super(absolutePath, otherPath, reason);
	}

	/**
	 * Constructs a `SourceFileNotFoundException` for a source file that doesn't exist.
	 *
	 * @param file
	 *            a {@link File}.
	 */
	public SourceFileNotFoundException(final File file) {
		// Uses a fixed reason and no other file.
		this(file, null, "The source file doesn't exist.");
	}
}
