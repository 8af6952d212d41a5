/*
 * Wraps a File as a FileResource, passing it to the superclass constructor.
 */
package unnamed;

import java.io.File;

public final class FileSource2 extends FileResource {

  public FileSource2(File file) {
    super(file);
  }

}
