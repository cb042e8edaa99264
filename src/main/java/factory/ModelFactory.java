/*
 * A single method, buildDecoderConfig, which takes a Context and returns the finished
 * ConfigProvider.
 */
package factory;

import android.content.Context;

import provider.ConfigProvider;

/** Builds the card-data decoder with its parsers, formatters and field models. */
public interface ModelFactory {
    ConfigProvider buildDecoderConfig(Context context);
}
