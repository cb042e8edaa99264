/*
 * Lets a Gson object constructor be written as s: each call to construct returns whatever s
 * produces.
 */
package Y3;

import com.google.gson.internal.ObjectConstructor;

/** The code's name for Gson's ObjectConstructor: s() is construct(). */
public interface m_2 extends ObjectConstructor<Object> {
    Object s();

    @Override
    default Object construct() {
        return s();
    }
}
