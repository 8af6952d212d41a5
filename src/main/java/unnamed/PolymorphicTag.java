/*
 * Runtime-retained annotation that carries a discriminator string for a type.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicTag {
    String discriminator();
}
