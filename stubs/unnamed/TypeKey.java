package unnamed;

/**
 * Library layer: the KClass camera-pipe's unwrap takes (as TypeKeys.of gives one), under the name its image wrapper
 * (ImageFrame) asks by; no file of this version passes one.
 */
public interface TypeKey extends kotlin.reflect.KClass {
}
