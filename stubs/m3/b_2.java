// Stand-in for core-ktx's View.allViews (ViewKt; core-ktx with it does not link with the androidx
// core this build keeps): j(view) is the view and every view below it, depth first. Also stands in
// for emoji2's DefaultEmojiCompatConfig.create (emoji2 is not in this build): d(context) is the
// config of the device's emoji font provider, or null when the device has none.
package m3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static List<View> j(View view) {
        List<View> views = new ArrayList<>();
        collect(view, views);
        return views;
    }

    /**
     * The emoji font provider is a content provider of a system app that answers the
     * LOAD_EMOJI_FONT action; without one there is no config.
     */
    public static a0.FontRequestEmojiCompatConfig d(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(intent, 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new a0.FontRequestEmojiCompatConfig(new a0.FontRequestMetadataLoader());
            }
        }
        return null;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
