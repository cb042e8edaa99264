/*
 * Implements two roles that share one kind value. Decoding builds the decoder lazily once per
 * instance and then forwards each name and its bytes to it.
 */
package app.factory;

import app.decoder.ProcessorHolder;
import app.storage.Store;
import app.transaction.ErrorHandlerFactory;

import codec.hex.AppContext;

import org.json.JSONObject;

import provider.ConfigProvider;

/**
 * The default store (kind 3) and error-handler factory (kind 6) of a CCM specialization. As the
 * store it decodes card records with the decoder DecoderSupport builds (the card-data models),
 * built on first use.
 */
public final class DefaultFactory implements Store, ErrorHandlerFactory {
    public final int kind;
    private ConfigProvider decoder;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JSONObject decode(String name, byte[] data) throws Exception {
        ConfigProvider current;
        // The lock makes sure threads racing on the first decode build a single decoder; the
        // decode itself runs outside the lock on the local copy, so calls do not wait on each
        // other.
        synchronized (this) {
            if (decoder == null) {
                // If building throws, decoder stays null and the next decode tries again.
                decoder = ProcessorHolder.processor.buildDecoderConfig(AppContext.getContext());
            }
            current = decoder;
        }
        return current.decode(name, data);
    }
}
