/*
 * Fixes the DecoderSupport settings for this request type: the default limit comes from
 * ClientEnvironment.defaults, both server specs are new TypedDispatcher(7) instances on each call,
 * and the default id is "393".
 */
package app.net;

import app.client.ClientEnvironment;

import app.card.TypedDispatcher;
import app.decoder.DecoderSupport;

public final class ProtocolRequest extends DecoderSupport {
    public ProtocolRequest(int mode) {
        super(mode);
    }

    @Override
    public final int getDefaultLimit() {
        return ClientEnvironment.defaults.limit;
    }

    @Override
    public final TypedDispatcher createRlhsmServerSpec() {
        return new TypedDispatcher(7);
    }

    @Override
    public final TypedDispatcher createSvdServerSpec() {
        return new TypedDispatcher(7);
    }

    @Override
    public final String getDefaultId() {
        return "393";
    }
}
