/*
 * Gson calls construct, which only forwards to newInstance, so implementers supply instances by
 * writing that one method.
 */
package measurement;

import com.google.gson.internal.ObjectConstructor;

/** The code's name for Gson's ObjectConstructor: newInstance is construct. */
public interface MeasurementSink extends ObjectConstructor<Object> {
    Object newInstance();

    @Override
    default Object construct() {
        return newInstance();
    }
}
