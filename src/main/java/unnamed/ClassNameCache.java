/*
 * Memoizes the Java class name of each KClass in a shared static concurrent map; on a miss it
 * computes the name through LazyFactory.javaClassOf and stores it.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
  public static final ConcurrentHashMap cache = new ConcurrentHashMap();

  public static final String cachedNameOf(KClass kotlinClass) {
    kotlinClass.getClass();
    ConcurrentHashMap concurrentHashMap = cache;
    String str = (String) concurrentHashMap.get(kotlinClass);
    if (str == null) {
        str = LazyFactory.javaClassOf(kotlinClass).getName();
        concurrentHashMap.put(kotlinClass, str);
    }
    return str;
  }
}
