/*
 * Shows one fare filter screen: a localized title and subtitle, an optional image that follows day
 * or night mode, and a list of fare options narrowed by the user's choices. onCreateView parses
 * the "fareOffer" JSON from the host activity's intent into filters and fills the header. onResume
 * then takes the BuyingViewModel's fareOffers, or the parsed filters when that list is empty. It
 * filters them by the selected options and installs a new ItemListAdapter. The view model is
 * obtained through a ServiceSession built from three ViewModelInitializer producers.
 */
package com.gallavik.osm.buying.filter;

import app.ui.binding.FilterBinding;

import app.fare.card.Filter;

import app.card.CommonUtils;
import app.card.DataUtils;

import app.buying.BuyingViewModel;

import app.filter.listeners.ViewModelInitializer;

import app.ui.list.ItemListAdapter;

import app.clicks.ClickDispatcher;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import viewmodel.ServiceSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import recycler.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallavik.osm.base.BaseOSMFragment;

import imagesize.ImageSize;
import imagesize.ImageSizeSpec;
import imagesize.ImageTransform;

import imagerequest.ImageRequestBuilder;

import imageloader.ImageLoader;
import imageloader.ImageLoaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import logging.DebugLogger;

public final class FilterFragment extends BaseOSMFragment<FilterBinding> {
    /**
     * The filter this screen describes. It supplies the title and subtitle maps, both image URLs
     * and the options to narrow.
     */
    public final Filter filter;
    public final ServiceSession viewModel;
    /**
     * Starts as the empty list. It is replaced by the offers parsed in onCreateView and used only
     * as the fallback source in onResume.
     */
    public List filters;

    public FilterFragment(Filter filter) {
        super(0.0f, false, 3, null);
        Intrinsics.checkNotNullParameter(filter, "inFilter");
        this.filter = filter;
        KClass bindingClass = Reflection.getOrCreateKotlinClass(BuyingViewModel.class);
        ViewModelInitializer storeProducer = new ViewModelInitializer(this, 0);
        ViewModelInitializer extrasProducer = new ViewModelInitializer(this, 1);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(this, 2);
        // ServiceSession takes the factory producer before the extras producer, which is a
        // different order from the one in which they are created above.
        this.viewModel = new ServiceSession(bindingClass, storeProducer, factoryProducer, extrasProducer);
        this.filters = EmptyList.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inInflater");
            super.onCreateView(inflater, container, savedInstanceState);
            getActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            linearLayoutManager.q1(1);
            getMBinding().recyclerView.setLayoutManager(linearLayoutManager);

            Activity activity = getActivity();
            Intent intent;
            String faresJson = null;
            if (activity != null && (intent = activity.getIntent()) != null) {
                // With no activity or intent, faresJson stays null and String.valueOf turns it
                // into the text "null" before parsing.
                faresJson = intent.getStringExtra("fareOffer");
            }
            this.filters = DataUtils.parseFareOffers(new JSONObject(String.valueOf(faresJson)));
            String title = "";
            JSONObject titles = this.filter.title;
            if (titles != null) {
                // Picks the title for the device language, falling back to "fr". For example, with
                // locale "de" and titles {"fr": "Abonnements"}, the title is "Abonnements". With
                // neither key, or no titles object, the title stays "".
                if (titles.has(Locale.getDefault().getLanguage())) {
                    title = titles.getString(Locale.getDefault().getLanguage());
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                } else if (titles.has("fr")) {
                    title = titles.getString("fr");
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
            }
            getMBinding().titleTextView.setText(title);
            JSONObject subTitles = this.filter.subTitle;
            // The subtitle is shown only when a "fr" entry exists, even if the device language has
            // its own entry. That language entry still wins for the text.
            if (subTitles == null || !subTitles.has("fr")) {
                getMBinding().subtitleTextView.setVisibility(View.GONE);
            } else {
                getMBinding().subtitleTextView.setVisibility(View.VISIBLE);
                TextView textView = getMBinding().subtitleTextView;
                String subTitle = "";
                if (subTitles != null) {
                    if (subTitles.has(Locale.getDefault().getLanguage())) {

                        subTitle = subTitles.getString(Locale.getDefault().getLanguage());
                        subTitle = DataUtils.trimText(subTitle).toString();
                    } else if (subTitles.has("fr")) {
                        subTitle = subTitles.getString("fr");
                        subTitle = DataUtils.trimText(subTitle).toString();
                    }
                }
                textView.setText(subTitle);
            }
            // The header container is hidden, but its button still gets a click listener.
            getMBinding().header.getContainer().setVisibility(View.GONE);
            getMBinding().header.button.setOnClickListener(new ClickDispatcher(12, this));
            FragmentActivity activity2 = getActivity();
            // The dark image is used only when an activity exists and is in night mode. With no
            // activity, the light URL is used.
            String url = ((activity2 == null || !CommonUtils.isNightMode(activity2)) ? this.filter.imageUrl : this.filter.imageUrlDark);
            // Only the exact empty string hides the image view; every other URL value goes to the
            // image loader.
            if (!Intrinsics.areEqual(url, "")) {
                // If there is no activity, window manager or display, the metrics keep their
                // default width and height of 0.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Activity activity3 = getActivity();
                if (activity3 != null) {
                    WindowManager windowManager = activity3.getWindowManager();
                    if (windowManager != null) {
                        Display display = windowManager.getDefaultDisplay();
                        if (display != null) {
                            display.getMetrics(displayMetrics);
                        }
                    }
                }
                ImageView imageView = getMBinding().image;
                Intrinsics.checkNotNullExpressionValue(imageView, "image");
                ImageLoader imageLoader = ImageLoaders.getInstance(imageView.getContext());
                Context context = imageView.getContext();
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = url;
                builder.into(imageView);
                // The image is requested at the full display size in pixels, for example 1080 by
                // 2340 on such a screen.
                builder.sizeResolver = new ImageTransform(new ImageSizeSpec(new ImageSize(displayMetrics.widthPixels), new ImageSize(displayMetrics.heightPixels)));
                // Values resolved for an earlier size no longer apply.
                builder.resolvedLifecycle = null;
                builder.resolvedSizeResolver = null;
                builder.resolvedScale = null;
                imageLoader.load(builder.build());
            } else {
                getMBinding().image.setVisibility(View.GONE);
            }
            ConstraintLayout root = getMBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's return check.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        List list = ((BuyingViewModel) this.viewModel.getValue()).fareOffers;
        // The view model's offers take priority. The offers parsed from the intent are used only
        // when the view model has none, so a screen opened straight from an intent still has data.
        List list2 = list.isEmpty() ? this.filters : list;
        this.viewModel.getValue();
        Filter filterFaresByOptions = BuyingViewModel.filterFaresByOptions(this.filter, list2, ((BuyingViewModel) this.viewModel.getValue()).selectedFilterOptions);
        this.viewModel.getValue();
        new DebugLogger();
        RecyclerView recyclerView = getMBinding().recyclerView;
        BuyingViewModel buyingViewModel = (BuyingViewModel) this.viewModel.getValue();
        // A new adapter is built on every resume, so the list reflects the current
        // selectedFilterOptions each time the fragment returns. The cast requires filterOptions to
        // be an ArrayList.
        recyclerView.setAdapter(new ItemListAdapter((ArrayList) filterFaresByOptions.filterOptions, buyingViewModel));
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
