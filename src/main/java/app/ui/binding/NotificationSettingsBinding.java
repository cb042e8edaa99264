/*
 * Binds the notification settings screen, R.layout.activity_notification_settings, to its root,
 * three switches and a toolbar. inflate builds the layout detached and passes its root to bind.
 * bind checks eighteen ids in a fixed order and throws on the first one that is missing, but keeps
 * only the three switches and the toolbar. The icons, labels, row layouts and the updated text are
 * therefore part of the required layout even though no field exposes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gallavik.osm.R;

public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.notificationsSwitch; soundSwitch and vibrationSwitch come from ids of the same
   * names. Each must be a SwitchMaterial in the layout, since bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final SwitchMaterial notificationsSwitch;

  @NonNull
  public final SwitchMaterial soundSwitch;

  @NonNull
  public final SwitchMaterial vibrationSwitch;

  @NonNull
  public final Toolbar toolbar;

  public NotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial notificationsSwitch, @NonNull SwitchMaterial soundSwitch,
      @NonNull SwitchMaterial vibrationSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationsSwitch = notificationsSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this screen's root, which bind searches and
    // casts. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // The checks run in a fixed order (icons, linear layout, row layouts, switches, labels,
    // toolbar, updated), so the exception always names the earliest missing id in that order, not
    // every missing one.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notificationSettingsLayout;
      ConstraintLayout notificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.notificationSettingsLayout2;
      ConstraintLayout notificationSettingsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout2 == null) {
        break missingId;
      }

      id = R.id.notificationSettingsLayout3;
      ConstraintLayout notificationSettingsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout3 == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchMaterial notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      SwitchMaterial soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.vibrationSwitch;
      SwitchMaterial vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.soundTitle;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      id = R.id.vibrationTitle;
      TextView vibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vibrationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // updated is checked last, so a layout without it fails bind even after every other view,
      // including the switches and toolbar, has been found.
      id = R.id.updated;
      TextView updated = ViewBindings.findChildViewById(rootView, id);
      if (updated == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new NotificationSettingsBinding((ConstraintLayout) rootView, notificationsSwitch,
          soundSwitch, vibrationSwitch, toolbar);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
