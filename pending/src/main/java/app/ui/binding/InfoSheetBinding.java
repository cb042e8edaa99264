package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gallavik.osm.R;

/**
 * Views of info_sheet, the fare information popup: name, information, tariff, price and two buttons.
 */
public final class InfoSheetBinding implements z0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView tariffView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  public InfoSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView infoView, @NonNull TextView tariffView, @NonNull TextView priceView, @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.infoView = infoView;
    this.tariffView = tariffView;
    this.priceView = priceView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = (TextView) T4.a_2.j(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = (TextView) T4.a_2.j(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tariff_view;
      TextView tariffView = (TextView) T4.a_2.j(rootView, id);
      if (tariffView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = (TextView) T4.a_2.j(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) T4.a_2.j(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) T4.a_2.j(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new InfoSheetBinding((LinearLayout) rootView, titleView, infoView, tariffView, priceView, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
