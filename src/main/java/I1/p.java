package I1;

import com.google.gson.Gson;

/** The code's name for Gson: e(object) is toJson. */
public final class p {
    private final Gson gson = new Gson();

    public String e(Object src) {
        return gson.toJson(src);
    }
}
