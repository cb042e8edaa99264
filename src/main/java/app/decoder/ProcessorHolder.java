/*
 * Holds two shared static instances: a type-0 DecoderSupport and a type-17 TypedInstance.
 */
package app.decoder;

import hooks.TypedInstance;

public final class ProcessorHolder {
    public static final DecoderSupport processor = new DecoderSupport(0);
    public static final TypedInstance defaultConfig = new TypedInstance(17);
}
