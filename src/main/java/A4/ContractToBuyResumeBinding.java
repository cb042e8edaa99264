/*
 * Keeps the views of the contract_to_buy_resume layout as final fields, so the list code reads a
 * typed view instead of searching the view tree each time. The constructor receives all six views
 * already found, and getRoot returns the root that the screen shows.
 */
package A4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of contract_to_buy_resume that the list handler reads, under its names. The screen's
 * binding, app.ui.binding.ContractToBuyResumeBinding, extends this one.
 */
public class ContractToBuyResumeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View placeholder;

  /**
   * Every argument must be a view already found in the inflated layout. The fields are final and
   * cannot be filled later, so any view that is missing has to be dealt with before this
   * constructor runs.
   */
  public ContractToBuyResumeBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull Button continueButton, @NonNull TextView emptyView, @NonNull TextView priceText, @NonNull View placeholder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.continueButton = continueButton;
    this.emptyView = emptyView;
    this.priceText = priceText;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
