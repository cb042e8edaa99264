/*
 * Wraps Coil's ImageRequest.Builder. The target and size calls apply to the builder right away,
 * while c and e are plain fields read only when a() builds the request. a() also bridges Coil's
 * listener callbacks to the i_2 in e, wrapping each request in a j_2.
 */
package d1;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * The code's name for Coil's ImageRequest.Builder: c is the data, e the listener (a d1.i_2),
 * c(view) the target view, b(px) the size and a() builds the request.
 */
public final class h_2 {
    public Object c;
    public Object e;
    private final ImageRequest.Builder builder;

    public h_2(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public h_2 c(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public h_2 b(int px) {
        builder.size(px);
        return this;
    }

    public j_2 a() {
        // c is read here, so it must be set before a() is called; later changes to c do not affect
        // a built request.
        builder.data(c);
        // e must hold an i_2 or null; any other object makes this cast throw ClassCastException.
        final i_2 listener = (i_2) e;
        // Without a listener, no Coil listener is installed at all.
        if (listener != null) {
            builder.listener(new ImageRequest.Listener() {
                @Override
                public void onCancel(ImageRequest request) {
                    // Each callback wraps the request in a new j_2, so the j_2 the listener
                    // receives is a different object from the one a() returns.
                    listener.j(new j_2(request));
                }

                @Override
                public void onError(ImageRequest request, ErrorResult result) {
                    // The error result is wrapped in an e_2 before being passed to listener.t.
                    listener.t(new j_2(request), new e_2(result));
                }

                @Override
                public void onSuccess(ImageRequest request, SuccessResult result) {
                    // The success result is wrapped in a q_2, which reads its drawable once on
                    // construction.
                    listener.d(new j_2(request), new q_2(result));
                }
            });
        }
        // Each call builds a new ImageRequest from the current builder state.
        return new j_2(builder.build());
    }
}
