package app.net;

import app.env.ClientEnvironment;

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
    public final TypedDispatcher createRemoteSpec() {
        return new TypedDispatcher(7);
    }

    @Override
    public final TypedDispatcher createLocalSpec() {
        return new TypedDispatcher(7);
    }

    @Override
    public final String getTypeId() {
        return "393";
    }
}
