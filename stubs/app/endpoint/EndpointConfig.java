// Stands in for the merged endpoint config: its scheme as an enum code.
package app.endpoint;

public class EndpointConfig {
    public final int scheme;

    public EndpointConfig(int scheme) {
        this.scheme = scheme;
    }
}
