/*
 * Lists the user's payment cards in a vertical RecyclerView. The constructor creates one
 * CardImageLoader, gives it a fresh B_2 as its state and submits a TaskDispatcher for it to the
 * shared ApiClient. Loading therefore starts before onCreate runs. onCreate sets up the toolbar
 * and list, then observes the loader's state, and the ResultHandler reacts to each update.
 */
package com.gallavik.osm.burgerMenu.paymentCard;

import app.ui.binding.ListScreenBinding;

import app.inappmessaging.TaskDispatcher;

import app.callbacks.FunctionObserver;
import app.callbacks.ResultHandler;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.B_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallavik.osm.base.BaseOSMActivity;

import transit.ApiClient;

import paymentcard.CardImageLoader;

public final class PaymentCardActivity extends BaseOSMActivity<ListScreenBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the same CardImageLoader instance as imageLoader. Both fields are assigned from one
     * local object.
     */
    public final CardImageLoader cardState;
    /** The name the list callback uses for cardState: the cards' holder, passed to the list adapter. */
    public final CardImageLoader imageLoader;

    public PaymentCardActivity() {
        super(0.0f, false, 3, null);
        CardImageLoader cardImageLoader = new CardImageLoader();
        // The state must exist before the task is submitted, so results from the background work
        // have somewhere to land.
        cardImageLoader.state = new B_2();
        ApiClient.getInstance().submit(new TaskDispatcher(17, cardImageLoader));
        this.cardState = cardImageLoader;
        this.imageLoader = cardImageLoader;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getMBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getMBinding().recyclerView.setLayoutManager(linearLayoutManager);

        ((MutableLiveData) this.cardState.state).observe(this, new FunctionObserver(new ResultHandler(2, this), 2, false));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
