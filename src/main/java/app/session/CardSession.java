package app.session;

import com.google.android.gms.dynamite.DynamiteModule;

/** The code's name for play-services' DynamiteModule.VersionPolicy.SelectionResult. */
public class CardSession extends DynamiteModule.VersionPolicy.SelectionResult {
}
