/*
 * Function1 callback that routes a value according to index. For 0 and 1 it maps a CardReadState
 * onto the NFC dialog of the read-invite or contact screen. For any other index it calls
 * onPurchaseResponse on a BuyingViewModel. The object to act on is read from j and cast per index,
 * so an index that does not match j's class fails with ClassCastException.
 */
package app.callbacks;

import app.buying.BuyingViewModel;
import app.review.NfcDialogController;
import app.review.ViewState;
import ui.card.CardReadState;

import com.gallavik.osm.burgerMenu.contact.ContactActivity;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ResultObserver extends S5.g implements Function1 {
    /**
     * Every argument except index goes straight to the superclass; index is stored after super
     * returns and never changes.
     */
    public ResultObserver(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    public final Object invoke(Object obj) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        ViewState load = ViewState.LOAD;
        ViewState valid = ViewState.VALID;
        ViewState failed = ViewState.FAILED;
        ViewState warn = ViewState.WARN;
        if (i != 0) {
            if (i != 1) {
                // A non-JSONObject argument throws ClassCastException here.
                JSONObject response = (JSONObject) obj;
                ((BuyingViewModel) this.j).onPurchaseResponse();
            } else {
                ContactActivity contactActivity = (ContactActivity) this.j;
                CardReadState state = (CardReadState) obj;
                Intrinsics.checkNotNullParameter(state, "p0");
                contactActivity.getClass();
                // Branching uses the enum's ordinal, so reordering the CardReadState constants
                // changes which dialog state each one shows.
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Ordinals 1 to 4 map to LOAD, VALID, FAILED and WARN; ordinal 0
                                // hides the dialog, and any ordinal past 4 does nothing.
                                if (ordinal == 4) {
                                    contactActivity.getNfcState().showState(warn);
                                }
                            } else {
                                contactActivity.getNfcState().showState(failed);
                            }
                        } else {
                            contactActivity.getNfcState().showState(valid);
                        }
                    } else {
                        contactActivity.getNfcState().showState(load);
                    }
                } else {
                    contactActivity.getNfcState().setDialogVisible(false);
                }
            }
        } else {
            CardReadState state = (CardReadState) obj;
            // A null state throws before the receiver is cast.
            Intrinsics.checkNotNullParameter(state, "p0");
            ReadInviteActivity readInviteActivity = (ReadInviteActivity) this.j;
            readInviteActivity.getClass();
            // Same ordinal mapping as the contact branch, applied to the activity's nfcHelper
            // field.
            int ordinal = state.ordinal();
            NfcDialogController nfcHelper = readInviteActivity.nfcHelper;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                nfcHelper.showState(warn);
                            }
                        } else {
                            nfcHelper.showState(failed);
                        }
                    } else {
                        nfcHelper.showState(valid);
                    }
                } else {
                    nfcHelper.showState(load);
                }
            } else {
                nfcHelper.setDialogVisible(false);
            }
        }
        return unit;
    }
    public final int index;
}
