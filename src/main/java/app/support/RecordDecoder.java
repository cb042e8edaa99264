package app.support;

/** The decoder that decodes through the configured decoding manager (AdapterHolder kind 0). */
public interface RecordDecoder extends provider.ConfigProvider {
}
