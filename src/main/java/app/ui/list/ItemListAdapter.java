/*
 * Drives one recycler list in three modes fixed by the constructor used: payment cards (kind 0),
 * filter options for buying (kind 1) and card contracts (kind 2). Each adapter method switches on
 * kind, so the holder created for a kind must be the type that binding casts it to, without any
 * check. For kinds 0 and 1, onCreateViewHolder stores the parent's context in contextOrLanguage,
 * and kind 1 binding reads it back, so a holder has to be created before any bind. Binding tags
 * the row and its buttons with the row position, because the kind 1 and 2 listeners are attached
 * once per holder, not per bind.
 */
package app.ui.list;

import app.R;
import app.ui.binding.CardItemBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.PaymentCardItemBinding;

import app.buying.BuyingViewModel;
import app.cardcontent.CardContentViewHolder;
import app.cardcontent.CardContentViewModel;
import app.cardcontent.CardItemClickListener;
import app.card.CommonUtils;
import app.fare.card.CardContract;
import app.fare.card.FilterOption;
import app.fare.card.PaymentCard;
import app.filter.listeners.FilterOptionClickListener;
import app.filter.listeners.FilterOptionViewHolder;

import intrinsics.KotlinIntrinsics;

import kotlin.NoWhenBranchMatchedException;

import imageloader.ImageLoader;
import imageloader.ImageLoaders;

import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;

import paymentcard.CardImageLoader;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import kotlin.text.StringsKt;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * One class serves all three lists; kind is final and set only by the constructors, so an adapter
 * never changes mode after it is built.
 */
public final class ItemListAdapter extends RecyclerAdapter {
    public final int kind;
    /**
     * Elements are kept untyped and cast per kind at bind time: PaymentCard for 0, FilterOption
     * for 1, CardContract for 2. A list of the wrong element type fails with ClassCastException
     * only when a row is bound. The list passed in is stored as given, not copied.
     */
    public final List items;

    // Card view model (kind 0), buying view model (kind 1) or card content view model (kind 2)
    public final Object viewModel;

    // Context for kinds 0 and 1, language code for kind 2
    public Object contextOrLanguage;

    /**
     * Kind 1 constructor; contextOrLanguage stays null here until the first onCreateViewHolder
     * call fills it with a Context.
     */
    public ItemListAdapter(ArrayList items, BuyingViewModel viewModel) {
        super();
        this.kind = 1;
        KotlinIntrinsics.checkNotNullParameter(viewModel, "inBuyViewModel");
        this.items = items;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 constructor for PaymentCard rows; contextOrLanguage is set later by
     * onCreateViewHolder.
     */
    public ItemListAdapter(List items, CardImageLoader viewModel) {
        super();
        this.kind = 0;
        KotlinIntrinsics.checkNotNullParameter(items, "inCardList");
        KotlinIntrinsics.checkNotNullParameter(viewModel, "inViewModel");
        this.items = items;
        this.viewModel = viewModel;
    }

    public ItemListAdapter(List items, CardContentViewModel viewModel) {
        super();
        this.kind = 2;
        KotlinIntrinsics.checkNotNullParameter(items, "inContractList");
        KotlinIntrinsics.checkNotNullParameter(viewModel, "inCardContentViewModel");
        this.items = items;
        this.viewModel = viewModel;
        // The language code is captured once, so contract titles keep this language even if the
        // device locale changes later, whereas kind 1 reads the locale on every bind.
        this.contextOrLanguage = Locale.getDefault().getLanguage();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each kind inflates its own row layout with attachToParent false, since the recycler
        // attaches rows itself.
        switch (this.kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(parent, "inParent");
                // Overwritten on every holder creation; kind 0 binding never reads it.
                this.contextOrLanguage = parent.getContext();
                PaymentCardItemBinding cardItemBinding = PaymentCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                KotlinIntrinsics.checkNotNullExpressionValue(cardItemBinding, "inflate(...)");
                return new PaymentCardViewHolder(cardItemBinding);

            case 1:
                KotlinIntrinsics.checkNotNullParameter(parent, "inParent");
                FilterItemBinding filterItemBinding = FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                KotlinIntrinsics.checkNotNullExpressionValue(filterItemBinding, "inflate(...)");
                this.contextOrLanguage = parent.getContext();

                // The listeners get the adapter and a mode flag (0 for the info button, 1 for the
                // whole row), and the position is set as a tag on these views during binding.
                filterItemBinding.infoButton.setOnClickListener(new FilterOptionClickListener(this, 0));
                filterItemBinding.container.setOnClickListener(new FilterOptionClickListener(this, 1));
                return new FilterOptionViewHolder(filterItemBinding);

            // Kind 2, and any other kind value, lands here; contextOrLanguage keeps the language
            // string set by the kind 2 constructor.
            default:
                KotlinIntrinsics.checkNotNullParameter(parent, "inParent");
                CardItemBinding itemBinding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                KotlinIntrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");

                // Same pattern as kind 1: flag 0 for details, flag 1 for renew, positions supplied
                // through tags set in binding.
                itemBinding.detailsButton.setOnClickListener(new CardItemClickListener(this, 0));
                itemBinding.renewButton.setOnClickListener(new CardItemClickListener(this, 1));
                return new CardContentViewHolder(itemBinding);
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count is the list size whatever the kind.
        switch(this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Every branch sets or resets each view it touches, because a recycled holder still shows
        // whatever an earlier row left in it.
        switch (this.kind) {
            case 0:
                // The remove listener is rebuilt on every bind so it carries this row's position
                // and not one from an earlier use of the recycled holder.
                PaymentCardViewHolder cardViewHolder = (PaymentCardViewHolder) holder;
                PaymentCardItemBinding binding = cardViewHolder.binding;
                binding.expireDateText.setText(((PaymentCard) this.items.get(position)).expireDate);
                binding.panText.setText(((PaymentCard) this.items.get(position)).pan);
                cardViewHolder.itemView.setTag(position);
                binding.optionsButton.setOnClickListener(new RemovePaymentCardListener(this, position, 0));
                binding.optionsButton.setTag(position);
                break;

            case 1:
                FilterOptionViewHolder filterOptionViewHolder = (FilterOptionViewHolder) holder;
                // Night mode picks iconDark, otherwise icon; the cast needs contextOrLanguage to
                // already hold the Context stored by onCreateViewHolder, or it fails.
                String url = CommonUtils.isNightMode((Context) this.contextOrLanguage) ? ((FilterOption)this.items.get(position)).iconDark : ((FilterOption)this.items.get(position)).icon;
                // The option's own position value chooses the image style below: 0 shows the small
                // icon view, any other value the banner view.
                int iconPosition = ((FilterOption)this.items.get(position)).position;
                String label = ((FilterOption)this.items.get(position)).localizedName();

                filterOptionViewHolder.binding.infoButton.setTag(position);
                filterOptionViewHolder.itemView.setTag(position);
                filterOptionViewHolder.binding.nameText.setText(label);

                String language = Locale.getDefault().getLanguage();
                // description is a JSON object keyed by language code; optString's default gives
                // an empty text when the key is missing. For example, language en with {"en":"Day
                // pass"} shows Day pass, and with no en key shows nothing.
                String description = ((FilterOption)this.items.get(position)).description.optString(language, "");
                KotlinIntrinsics.checkNotNull(description);
                filterOptionViewHolder.binding.descriptionText.setText(description);

                // The info button shows only when details has a non-blank string for the current
                // language; a missing key or whitespace-only text hides it. getString declares
                // JSONException, which rethrow passes on unchecked so this method needs no throws
                // clause.
                if (((FilterOption)this.items.get(position)).details.has(Locale.getDefault().getLanguage())) {
                    String details;
                    try {
                        details = ((FilterOption)this.items.get(position)).details.getString(Locale.getDefault().getLanguage());
                    } catch (JSONException exception) {
                        throw rethrow(exception);
                    }
                    KotlinIntrinsics.checkNotNullExpressionValue(details, "getString(...)");
                    if (!StringsKt.isBlank(details)) {
                        filterOptionViewHolder.binding.infoButton.setVisibility(View.VISIBLE);
                    } else {
                        filterOptionViewHolder.binding.infoButton.setVisibility(View.GONE);
                    }
                } else {
                    filterOptionViewHolder.binding.infoButton.setVisibility(View.GONE);
                }

                // An empty URL hides both image views, so a recycled row does not keep an image
                // view visible from a previous option.
                if (!KotlinIntrinsics.areEqual(url, "")) {
                    if (iconPosition == 0) {
                        filterOptionViewHolder.binding.bannerImage.setVisibility(View.GONE);
                        filterOptionViewHolder.binding.iconImage.setVisibility(View.VISIBLE);

                        // The icon path takes the loader and request context from the image view
                        // itself rather than from contextOrLanguage.
                        ImageLoader imageLoader = ImageLoaders.get(filterOptionViewHolder.binding.iconImage.getContext());
                        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(filterOptionViewHolder.binding.iconImage.getContext());
                        imageRequestBuilder.url = url;
                        imageRequestBuilder.into(filterOptionViewHolder.binding.iconImage);
                        imageLoader.load(imageRequestBuilder.build());
                    } else {
                        filterOptionViewHolder.binding.bannerImage.setVisibility(View.VISIBLE);
                        filterOptionViewHolder.binding.iconImage.setVisibility(View.GONE);

                        // The banner path reads the stored adapter context; if it is still null
                        // the uninitialized-property exception is raised under the name mContext.
                        Context context = (Context) this.contextOrLanguage;
                        if (context == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }

                        KotlinIntrinsics.checkNotNullParameter(url, "iUrl");
                        ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(context);
                        imageRequestBuilder2.size(100);
                        imageRequestBuilder2.size(300);
                        imageRequestBuilder2.url = url;
                        imageRequestBuilder2.into(filterOptionViewHolder.binding.bannerImage);
                        ImageRequest imageUrl = imageRequestBuilder2.build();

                        ImageLoader imageLoader2 = ImageLoaders.get(context);
                        imageLoader2.load(imageUrl);
                    }
                } else {
                    filterOptionViewHolder.binding.bannerImage.setVisibility(View.GONE);
                    filterOptionViewHolder.binding.iconImage.setVisibility(View.GONE);
                }

                break;

            default:
                // Kind 2: contract rows with title, status badge, optional quantity, validity
                // text, renew button and code.
                CardContentViewHolder contentViewHolder = (CardContentViewHolder) holder;
                CardItemBinding itemBinding = contentViewHolder.binding;

                // The title is chosen with the language string captured by the kind 2 constructor.
                itemBinding.titleText.setText(((CardContract) this.items.get(position)).titleFor((String) this.contextOrLanguage));
                itemBinding.detailsButton.setTag(position);
                itemBinding.renewButton.setTag(position);
                // All three optional views start hidden so nothing carries over from a previously
                // bound contract; the branches below show only what applies.
                itemBinding.quantityLabel.setVisibility(View.GONE);
                itemBinding.quantityValue.setVisibility(View.GONE);
                itemBinding.validityText.setVisibility(View.GONE);

                // The full pattern with year formats end dates and single start dates, the
                // day-month pattern formats the start of a from-to range. Both use the default
                // locale for month names.
                var shortDateFormat = new SimpleDateFormat("dd MMM yyyy");
                var dateFormat = new SimpleDateFormat("dd MMM");

                // Quantity appears only for an active contract (ordinal 0) with a positive
                // quantity; otherwise the label is GONE and the value INVISIBLE, still taking its
                // space.
                if (((CardContract)this.items.get(position)).quantity == null ||
                        ((CardContract)this.items.get(position)).quantity <= 0 ||
                        ((CardContract)this.items.get(position)).validity.ordinal() != 0) {
                    itemBinding.quantityLabel.setVisibility(View.GONE);
                    itemBinding.quantityValue.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.quantityLabel.setVisibility(View.VISIBLE);
                    itemBinding.quantityValue.setVisibility(View.VISIBLE);

                    Context context = contentViewHolder.itemView.getContext();
                    Number quantity = ((CardContract)this.items.get(position)).quantity;

                    // getQuantityString picks the plural form for the count, for example 3 selects
                    // the form for three while the value text shows 3; a zero count would be
                    // passed as 1, but this branch only runs for positive counts.
                    itemBinding.quantityLabel.setText(quantity != null
                            ? context.getResources().getQuantityString(
                                    R.plurals.quantity, quantity.intValue() == 0 ? 1 : quantity.intValue())
                            : null);
                    itemBinding.quantityValue.setText(String.valueOf(((CardContract)this.items.get(position)).quantity));
                }

                // One TypedValue is reused for all theme lookups; each data read happens right
                // after its own resolveAttribute, before the next call overwrites it.
                TypedValue typedValue = new TypedValue();
                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorActiveText, typedValue, true);
                int activeTextColor = typedValue.data;

                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorActiveBackground, typedValue, true);
                int activeBackgroundColor = typedValue.data;

                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorInactiveText, typedValue, true);
                int inactiveTextColor = typedValue.data;

                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorInactiveBackground, typedValue, true);
                int inactiveBackgroundColor = typedValue.data;

                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorWalletTextTitle, typedValue, true);
                // This color and the delete background below are taken from fixed color resources
                // through getColor.
                int walletTextTitle = contentViewHolder.itemView.getContext().getColor(R.color.colorPrimaryDark);

                contentViewHolder.itemView.getContext().getTheme().resolveAttribute(R.attr.colorDeleteBackground, typedValue, true);
                int deleteBackgroundColor = contentViewHolder.itemView.getContext().getColor(R.color.colorDeleteBackground);

                // The ordinal picks the status: 0 active, 1 inactive, 2 upcoming, 3 expired, 4
                // used. Reordering the enum constants changes this mapping. Any other ordinal
                // throws NoWhenBranchMatchedException.
                int validity = ((CardContract)this.items.get(position)).validity.ordinal();
                switch (validity) {
                    case 0:
                        // Active styling: active colors and bookmark, then quantity and validity
                        // text.
                        itemBinding.statusBar.setBackgroundColor(activeBackgroundColor);
                        itemBinding.statusText.setText(contentViewHolder.itemView.getContext().getString(R.string.title_active));
                        itemBinding.statusText.setTextColor(activeTextColor);
                        itemBinding.statusText.setBackgroundResource(R.drawable.bookmark_active);

                        // Shows the quantity for positive counts, using the same plural rule as
                        // the block above.
                        if (((CardContract)this.items.get(position)).quantity != null &&
                                ((CardContract)this.items.get(position)).quantity > 0) {
                            itemBinding.quantityLabel.setVisibility(View.VISIBLE);
                            itemBinding.quantityValue.setVisibility(View.VISIBLE);

                            Context context = contentViewHolder.itemView.getContext();
                            Number quantity = ((CardContract)this.items.get(position)).quantity;

                            itemBinding.quantityLabel.setText(quantity != null ?
                                    context.getResources().getQuantityString(
                                            R.plurals.quantity, quantity.intValue() == 0 ? 1 : quantity.intValue()) : null);
                            itemBinding.quantityValue.setText(String.valueOf(((CardContract)this.items.get(position)).quantity));
                        }

                        // Without a start date, an end date gives expires on plus the full end
                        // date; with neither date, validityText stays GONE from the reset.
                        if (((CardContract)this.items.get(position)).startDate == null) {
                            if (((CardContract)this.items.get(position)).endDate != null) {
                                itemBinding.validityText.setVisibility(View.VISIBLE);

                                Date endDate = ((CardContract)this.items.get(position)).endDate;
                                KotlinIntrinsics.checkNotNull(endDate);
                                String dateTimeString = shortDateFormat.format(endDate);
                                itemBinding.validityText.setText(contentViewHolder.itemView.getContext().getString(R.string.label_expires_on) + " " + dateTimeString);
                            }
                        } else {
                            // With a start but no end date, the text is shown then hidden again,
                            // so nothing appears. With both, the start date's relation to now
                            // picks the wording.
                            itemBinding.validityText.setVisibility(View.VISIBLE);

                            if (((CardContract)this.items.get(position)).endDate == null) {
                                itemBinding.validityText.setVisibility(View.GONE);
                            } else {
                                Date endDate = ((CardContract)this.items.get(position)).endDate;
                                KotlinIntrinsics.checkNotNull(endDate);
                                String endDateString = shortDateFormat.format(endDate);

                                Date startDate = ((CardContract)this.items.get(position)).startDate;
                                KotlinIntrinsics.checkNotNull(startDate);
                                // Compared against the clock at bind time: a start already past
                                // gives valid until plus the end date; a start now or later gives
                                // valid from start to end, the start without its year.
                                if (startDate.before(new Date())) {
                                    itemBinding.validityText.setText(
                                            contentViewHolder.itemView.getContext().getString(R.string.label_valid_until) +
                                                    " " + endDateString
                                    );
                                } else {
                                    Date upcomingStartDate = ((CardContract)this.items.get(position)).startDate;
                                    KotlinIntrinsics.checkNotNull(upcomingStartDate);
                                    String startDateString = dateFormat.format(upcomingStartDate);
                                    itemBinding.validityText.setText(
                                            contentViewHolder.itemView.getContext().getString(R.string.label_valid_from) +
                                                    " " + startDateString + " " +
                                                    contentViewHolder.itemView.getContext().getString(R.string.label_valid_to) +
                                                    " " + endDateString
                                    );
                                }
                            }
                        }
                        break;

                    case 1:
                        // Inactive: inactive colors and bookmark; no quantity or validity text is
                        // shown.
                        itemBinding.statusBar.setBackgroundColor(inactiveBackgroundColor);
                        itemBinding.statusText.setText(contentViewHolder.itemView.getContext().getString(R.string.title_inactive));
                        itemBinding.statusText.setTextColor(inactiveTextColor);
                        itemBinding.statusText.setBackgroundResource(R.drawable.bookmark_inactive);
                        break;

                    case 2:
                        // Upcoming uses the delete background and the primary dark text color with
                        // its own bookmark.
                        itemBinding.statusBar.setBackgroundColor(deleteBackgroundColor);
                        itemBinding.statusText.setText(contentViewHolder.itemView.getContext().getString(R.string.title_upcoming));
                        itemBinding.statusText.setTextColor(walletTextTitle);
                        itemBinding.statusText.setBackgroundResource(R.drawable.bookmark_upcoming);

                        // Start and end give valid from start (day and month) to end (full); start
                        // alone gives starts on plus the full start date; end alone gives expires
                        // on; neither leaves the text hidden.
                        if (((CardContract)this.items.get(position)).startDate != null) {
                            itemBinding.validityText.setVisibility(View.VISIBLE);

                            if (((CardContract)this.items.get(position)).endDate != null) {
                                Date startDate = ((CardContract)this.items.get(position)).startDate;
                                KotlinIntrinsics.checkNotNull(startDate);
                                String startDateString = dateFormat.format(startDate);

                                Date endDate = ((CardContract)this.items.get(position)).endDate;
                                KotlinIntrinsics.checkNotNull(endDate);
                                String endDateString = shortDateFormat.format(endDate);

                                itemBinding.validityText.setText(
                                        contentViewHolder.itemView.getContext().getString(R.string.label_valid_from) +
                                                " " + startDateString + " " +
                                                contentViewHolder.itemView.getContext().getString(R.string.label_valid_to) +
                                                " " + endDateString
                                );
                            } else {
                                Date startDate = ((CardContract)this.items.get(position)).startDate;
                                KotlinIntrinsics.checkNotNull(startDate);
                                String startDateString = shortDateFormat.format(startDate);
                                itemBinding.validityText.setText(contentViewHolder.itemView.getContext().getString(R.string.label_starts_on) + " " + startDateString);
                            }
                        } else if (((CardContract)this.items.get(position)).endDate != null) {
                            itemBinding.validityText.setVisibility(View.VISIBLE);

                            Date endDate = ((CardContract)this.items.get(position)).endDate;
                            KotlinIntrinsics.checkNotNull(endDate);
                            String endDateString = shortDateFormat.format(endDate);
                            itemBinding.validityText.setText(contentViewHolder.itemView.getContext().getString(R.string.label_expires_on) + " " + endDateString);
                        }
                        break;

                    case 3:
                        // Expired and used share the inactive colors and bookmark, differing only
                        // in the status title.
                        itemBinding.statusBar.setBackgroundColor(inactiveBackgroundColor);
                        itemBinding.statusText.setText(contentViewHolder.itemView.getContext().getString(R.string.title_expired));
                        itemBinding.statusText.setTextColor(inactiveTextColor);
                        itemBinding.statusText.setBackgroundResource(R.drawable.bookmark_inactive);
                        break;

                    case 4:
                        itemBinding.statusBar.setBackgroundColor(inactiveBackgroundColor);
                        itemBinding.statusText.setText(contentViewHolder.itemView.getContext().getString(R.string.title_used));
                        itemBinding.statusText.setTextColor(inactiveTextColor);
                        itemBinding.statusText.setBackgroundResource(R.drawable.bookmark_inactive);
                        break;

                    default:
                        // Any ordinal beyond the five handled ones ends binding with this
                        // exception.
                        throw new NoWhenBranchMatchedException();
                }

                // The renew button follows the renewable flag on every bind, so recycled rows get
                // the right visibility.
                itemBinding.renewButton.setVisibility(((CardContract)this.items.get(position)).renewable ? View.VISIBLE : View.GONE);

                String code = ((CardContract)this.items.get(position)).code;
                // A null code is treated like an empty one, so both hide codeText; any non-empty
                // code, even only spaces, is shown as is.
                if (code == null) code = "";
                if (code.length() == 0) {
                    itemBinding.codeText.setVisibility(View.GONE);
                } else {
                    itemBinding.codeText.setVisibility(View.VISIBLE);
                    itemBinding.codeText.setText(((CardContract)this.items.get(position)).code);
                }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
