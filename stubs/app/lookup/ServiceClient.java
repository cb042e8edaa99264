// Stands in for the merged service client base: gives the connected service interface.
package app.lookup;

public interface ServiceClient {
    Object getService();
}
