/*
 * A single no-argument method, so a lambda or a constructor reference fits it.
 */
package hooks;

/** Gson's ObjectConstructor under the code's name: a new empty instance (here a set or a map). */
public interface ObjectFactory {
    Object newInstance();
}
