// Stands in for the merged service client: holds the stub of the connected service.
package app.clientapi;

import app.lookup.ServiceClient;

public class ApiClient implements ServiceClient {
    private final ApiStub service;

    public ApiClient(ApiStub service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
