package app.lookup;

import app.session.CardSession;

import android.content.Context;

/**
 * Opens a card session for a package, given a status probe.
 */
public interface SessionProvider {
    CardSession openSession(Context context, String pkg, ApkStatusProbe probe);
}
