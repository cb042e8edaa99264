/*
 * Detects the end of an in-app payment by watching page loads in a WebView. The host of the first
 * URL is taken as the gateway, and the first later page on a different host ends the payment. On
 * that redirect it halts the load, asks the fragment's BuyingViewModel for the receipt and resets,
 * so each payment triggers one receipt load.
 */
package app.payment.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.buying.BuyingViewModel;

import com.gallavik.osm.buying.fragments.WebViewFragment;

/**
 * Watches the payment page. The first page loaded is the gateway's; when the gateway sends the
 * browser to a page on another host, the payment is over, and the receipt is loaded once.
 */
public final class WebClient extends WebViewClient {
    public final WebViewFragment fragment;
    /**
     * Null means no payment is being watched; the next page start becomes the gateway.
     */
    public String paymentHost;
    public boolean paymentEnded;

    public WebClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Uri.getHost is null for URLs without a host, such as about:blank.
        String host = Uri.parse(url).getHost();
        if (paymentHost == null) {
            // A new payment page: remember the gateway's host.
            paymentHost = host;
            paymentEnded = false;
            return;
        }
        // A null host never counts as leaving the gateway, and once paymentEnded is set, further
        // redirects are ignored until a new watch begins.
        if (!paymentEnded && host != null && !host.equals(paymentHost)) {
            paymentEnded = true;
            // Stopping here keeps the redirect target from loading in the WebView while the
            // receipt is fetched instead.
            view.stopLoading();
            ((BuyingViewModel) fragment.viewModelLazy.getValue()).loadReceipt();
            // The next payment URL starts a new watch.
            paymentHost = null;
        }
    }
}
