package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying a numeric label.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled {
    /**
     * Read reflectively, since retention is RUNTIME.
     */
    long label();
}
