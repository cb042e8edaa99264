// Stand-in for play-services-base's ApiException under its obfuscated name, over the real class.
package H1;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class c_2 extends ApiException {
    public c_2(Status status) {
        super(status);
    }
}
