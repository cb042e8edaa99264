/*
 * Binds the contact form screen, R.layout.activity_contact_form, to typed fields for its inputs,
 * spinners, buttons and toolbar. inflate builds the layout detached and hands its root to bind.
 * bind checks twenty-six ids in order and passes nineteen of the views it finds to the
 * constructor. The constructor stores each of these views under two names: one matching its role
 * in the form and one used by the screen and its handlers. It then looks up the two reply-method
 * buttons itself. Both names of a pair hold the same object, so state set through one name is seen
 * through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;
import com.gallavik.osm.R;
import com.gallavik.osm.customview.ErrorClickableCheckBox;
import com.gallavik.osm.customview.ErrorClickableTextView;
import com.gallavik.osm.customview.PrefixedEditText;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.tags_chip_group.
   */
  @NonNull
  public final ChipGroup tagsChipGroup;

  /**
   * From R.id.languageTV. The layout must declare the custom ErrorClickableTextView class under
   * that id, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final ErrorClickableTextView languageTextView;

  /**
   * saveButton, cancelButton and deleteButton come from R.id.save_btn, R.id.btn_cancel and
   * R.id.btn_delete. All three are required, so a layout without one of them fails bind.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  /**
   * From R.id.ccp, a view from the CountryCodePicker library.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ErrorClickableCheckBox consentCheckbox;

  /**
   * From R.id.numberEditText; messengerInput below comes from R.id.messengerEditText. Both must be
   * the custom PrefixedEditText class in the layout.
   */
  @NonNull
  public final PrefixedEditText phoneNumberInput;

  @NonNull
  public final PrefixedEditText messengerInput;

  /**
   * firstnameInput through postcodeInput come, in order, from the layout ids nameEditText,
   * surnameEditText, addressEditText, cityEditText and postcodeEditText.
   */
  @NonNull
  public final EditText firstnameInput;

  @NonNull
  public final EditText surnameInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText townCityInput;

  @NonNull
  public final EditText postcodeInput;

  /**
   * From R.id.scrollView. The content_view layout, which bind also checks, is required but not
   * kept.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * From R.id.spinner; languageSpinner below comes from R.id.spinner2.
   */
  @NonNull
  public final Spinner acceptedContactSpinner;

  @NonNull
  public final Spinner languageSpinner;

  /**
   * From R.id.formTitle.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  // The names the screen and its handlers use: the same views as the fields above.
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ErrorClickableTextView clickableTextView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ErrorClickableCheckBox consentCheckBox;

  @NonNull
  public final PrefixedEditText firstPrefixedInput;

  @NonNull
  public final PrefixedEditText secondPrefixedInput;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText surnameEditText;

  /** The e-mail field: the view with id surnameEditText, whose text is sent as "email". */
  @NonNull
  public final EditText editTextTextEmailAddress;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText postcodeEditText;

  /**
   * firstSpinner is the same object as acceptedContactSpinner, and secondSpinner the same object
   * as languageSpinner, following the order of R.id.spinner and R.id.spinner2.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextView titleTextView;

  /** The reply-method buttons (by phone, by e-mail). */
  @NonNull
  public final Button communicationPrefButtonPhone;

  @NonNull
  public final Button communicationPrefButtonEmail;

  public ContactFormBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup tagsChipGroup,
      @NonNull ErrorClickableTextView languageTextView, @NonNull Button saveButton,
      @NonNull Button cancelButton, @NonNull Button deleteButton,
      @NonNull CountryCodePicker ccp, @NonNull ErrorClickableCheckBox consentCheckbox,
      @NonNull PrefixedEditText phoneNumberInput, @NonNull PrefixedEditText messengerInput,
      @NonNull EditText firstnameInput, @NonNull EditText surnameInput,
      @NonNull EditText addressInput, @NonNull EditText townCityInput,
      @NonNull EditText postcodeInput, @NonNull ScrollView scrollView,
      @NonNull Spinner acceptedContactSpinner, @NonNull Spinner languageSpinner,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tagsChipGroup = tagsChipGroup;
    this.languageTextView = languageTextView;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.ccp = ccp;
    this.consentCheckbox = consentCheckbox;
    this.phoneNumberInput = phoneNumberInput;
    this.messengerInput = messengerInput;
    this.firstnameInput = firstnameInput;
    this.surnameInput = surnameInput;
    this.addressInput = addressInput;
    this.townCityInput = townCityInput;
    this.postcodeInput = postcodeInput;
    this.scrollView = scrollView;
    this.acceptedContactSpinner = acceptedContactSpinner;
    this.languageSpinner = languageSpinner;
    this.title = title;
    this.toolbar = toolbar;
    // The second names are assigned from the constructor parameters rather than looked up again.
    // Because every field is final, each second name stays the same object as its first name for
    // the binding's whole life.
    this.chipGroup = tagsChipGroup;
    this.clickableTextView = languageTextView;
    this.countryCodePicker = ccp;
    this.consentCheckBox = consentCheckbox;
    this.firstPrefixedInput = phoneNumberInput;
    this.secondPrefixedInput = messengerInput;
    this.nameEditText = firstnameInput;
    this.surnameEditText = surnameInput;
    this.editTextTextEmailAddress = surnameInput;
    this.addressEditText = addressInput;
    this.cityEditText = townCityInput;
    this.postcodeEditText = postcodeInput;
    this.firstSpinner = acceptedContactSpinner;
    this.secondSpinner = languageSpinner;
    this.titleTextView = title;
    // These two buttons are found with findViewById on the root here in the constructor, not in
    // bind. bind's missing-view check therefore does not cover them, and the lookup also runs when
    // the constructor is called directly.
    this.communicationPrefButtonPhone = rootView.findViewById(R.id.communicationPrefButtonPhone);
    this.communicationPrefButtonEmail = rootView.findViewById(R.id.communicationPrefButtonEmail);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the form's root for bind to search and cast.
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the block with id naming the lookup that failed. Seven ids are required
    // but never stored: gap2, content_view, gap, spinner_layout, spinnerTextView2, spinnerTextView
    // and flexboxLayout. Removing any of them from the layout still makes bind throw.
    missingId: {
      id = R.id.tags_chip_group;
      ChipGroup tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      id = R.id.languageTV;
      ErrorClickableTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.gap2;
      TextView gap2 = ViewBindings.findChildViewById(rootView, id);
      if (gap2 == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.consentCheckbox;
      ErrorClickableCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      PrefixedEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.messengerEditText;
      PrefixedEditText messengerInput = ViewBindings.findChildViewById(rootView, id);
      if (messengerInput == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText firstnameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInput == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      EditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText townCityInput = ViewBindings.findChildViewById(rootView, id);
      if (townCityInput == null) {
        break missingId;
      }

      id = R.id.postcodeEditText;
      EditText postcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInput == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.gap;
      // The result is assigned to AppCompatTextView, so the view under R.id.gap must be of that
      // class or a subclass. gap2 above only needs to be a TextView.
      AppCompatTextView gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner acceptedContactSpinner = ViewBindings.findChildViewById(rootView, id);
      if (acceptedContactSpinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTextView2;
      TextView spinnerTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView2 == null) {
        break missingId;
      }

      id = R.id.spinnerTextView;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ContactFormBinding((ConstraintLayout) rootView, tagsChipGroup, languageTextView,
          saveButton, cancelButton, deleteButton, ccp, consentCheckbox, phoneNumberInput,
          messengerInput, firstnameInput, surnameInput, addressInput, townCityInput, postcodeInput,
          scrollView, acceptedContactSpinner, languageSpinner, title, toolbar);
    }
    // getResourceName gives the full package, type and entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
