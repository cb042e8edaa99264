/*
 * Binds the second card item layout, R.layout.card_item_2, to seven typed fields: the root and six
 * of its descendants. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind checks twenty-one ids in a fixed order and throws on the first one that is absent.
 * Several fields have names that differ from the ids they come from, so the mapping in bind, not
 * the field name, tells which layout view a field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.gallavik.osm.R;
import com.gallavik.osm.customview.UnderlinedTextView;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.card.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Filled from R.id.cardIcon, not from R.id.iconImage; that id feeds userImage instead.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from R.id.title. The layout must declare the custom UnderlinedTextView class under that
   * id, because bind assigns the lookup result to that type.
   */
  @NonNull
  public final UnderlinedTextView title;

  /**
   * Filled from R.id.titleCard.
   */
  @NonNull
  public final MaterialCardView titleWidget;

  /**
   * Filled from R.id.checkboxLeft.
   */
  @NonNull
  public final CheckBox taskCheckbox;

  /**
   * Filled from R.id.iconImage.
   */
  @NonNull
  public final ImageView userImage;

  public CardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView iconImage, @NonNull UnderlinedTextView title,
      @NonNull MaterialCardView titleWidget, @NonNull CheckBox taskCheckbox,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.title = title;
    this.titleWidget = titleWidget;
    this.taskCheckbox = taskCheckbox;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card's own root, which bind
    // casts and searches. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.card_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // The break statements leave this block with id set to the lookup that failed. Fifteen of the
    // twenty-one ids are checked but not stored, among them alarmIcon1, the text and divider views
    // and title0, so each is still required. A view found under the right id but of another class
    // fails at its assignment with a ClassCastException, not with the exception below.
    missingId: {
      id = R.id.alarmIcon1;
      ImageView alarmIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon1 == null) {
        break missingId;
      }

      id = R.id.alarmIcon2;
      ImageView alarmIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2_layout;
      ConstraintLayout cardView2Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardView2Layout == null) {
        break missingId;
      }

      id = R.id.cardView_layout;
      ConstraintLayout cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.cardContentLayout;
      ConstraintLayout cardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContentLayout == null) {
        break missingId;
      }

      id = R.id.cardContentLayout2;
      ConstraintLayout cardContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardContentLayout2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favouriteIcon2;
      ImageView favouriteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon2 == null) {
        break missingId;
      }

      id = R.id.title;
      UnderlinedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCard;
      MaterialCardView titleWidget = ViewBindings.findChildViewById(rootView, id);
      if (titleWidget == null) {
        break missingId;
      }

      id = R.id.checkboxLeft;
      CheckBox taskCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckbox == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.title0;
      ImageView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new CardItemBinding2((ConstraintLayout) rootView, cardView, iconImage, title,
          titleWidget, taskCheckbox, userImage);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
