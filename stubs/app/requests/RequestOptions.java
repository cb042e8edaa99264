// Stands in for an R8-merged library options holder (obfuscated, no served name): AdapterHolder's
// kind 25 keeps a copy of its items.
package app.requests;

import java.util.ArrayList;
import java.util.List;

public class RequestOptions {
    public final List items = new ArrayList();
}
