/*
 * Single callback class whose kind field chooses how a server or card response updates
 * BuyingViewModel. The int constructor picks kind 0 to 5 directly, the Card constructor picks 6,
 * and the boolean constructor picks 1. Several kinds start the next request with a new
 * ResponseCallback: kind 2 sends an operation whose result goes to kind 4, or reads the card again
 * into kind 5. JSON getters can throw checked exceptions, which are rethrown unchanged through
 * sneakyThrow.
 */
package app.buying;

import androidx.lifecycle.A_2;

import app.card.DataUtils;

import app.ccm.Configuration;

import app.fare.card.Card;

import kotlin.collections.CollectionsKt;

import com.gallavik.osm.buying.fragments.ReceiptFragment;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Reflection;

import transit.ApiClient;

import ui.card.CardReadState;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ResponseCallback implements Configuration {
  public final int kind;
  public final BuyingViewModel viewModel;

  public ResponseCallback(BuyingViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  public ResponseCallback(BuyingViewModel viewModel, Card card) {
    this.kind = 6;
    this.viewModel = viewModel;
  }

  public ResponseCallback(BuyingViewModel viewModel, boolean canRetry, boolean ignore) {
    this.kind = 1;
    this.viewModel = viewModel;
  }

  /**
   * Fixes kind 4, the result of sendOperation.
   */
  public ResponseCallback(BuyingViewModel viewModel, String signature, String operation64, String keyRef) {
    this.kind = 4;
    this.viewModel = viewModel;
  }

  @Override // app.ccm.Configuration
  public void onResult(int responseCode, JSONObject contents, JSONObject error) {
    try {
      switch (this.kind) {
        case 0: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          // Only a success with contents is acted on; errors are ignored here.
          if (error == null && contents != null) {
            viewModel.pendingContent = contents;
            viewModel.dialogActionLiveData.i(CardReadState.READ_CARD_SUCCESS);
          }
          return;
        }
        case 1: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          // The in-progress flag is cleared before branching, so it is reset even when a later
          // getString throws.
          viewModel.purchaseInProgress = false;
          if (error == null && contents != null) {
            // A non-empty paymentUrl wins. If it is empty, a non-empty operation64 is used;
            // getString throws if that key is absent. When both are empty, no navigation happens.
            if (!KotlinIntrinsics.areEqual(contents.optString("paymentUrl"), "")) {
              String optString = contents.optString("paymentUrl");
              KotlinIntrinsics.checkNotNullExpressionValue(optString, "optString(...)");
              viewModel.contractLiveData.i(optString);
              viewModel.fragmentLiveData.i(new MoveForward());
            } else if (!KotlinIntrinsics.areEqual(contents.getString("operation64"), "")) {
              // loadReceipt runs only when signature and keyRef come with the operation. Otherwise
              // the flow goes straight to the receipt.
              if (contents.has("signature") && contents.has("keyRef")) {
                viewModel.receiptLiveData.i(contents);
                viewModel.loadReceipt();
              } else {
                viewModel.navigateToReceipt();
              }
            }
          } else {
            viewModel.navigateToReceipt();
          }
          viewModel.isReady = false;
          return;
        }
        case 2: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          // Nothing happens unless the code is 972 and there is no error.
          if (responseCode == 972 && error == null) {
            viewModel.dialogActionLiveData.i(CardReadState.READ_CARD);
            // If the card has not been loaded yet, the stored receipt must contain signature,
            // operation64 and keyRef. Each check calls receipt.d() again and casts the result. If
            // any key is missing, control reaches handleError below.
            if (!viewModel.cardAlreadyLoaded) {
              A_2 receipt = viewModel.receiptLiveData;
              JSONObject withSignature = (JSONObject) receipt.d();
              if (withSignature != null && withSignature.has("signature")) {
                JSONObject withOperation = (JSONObject) receipt.d();
                if (withOperation != null && withOperation.has("operation64")) {
                  JSONObject withKeyRef = (JSONObject) receipt.d();
                  if (withKeyRef != null && withKeyRef.has("keyRef")) {
                    JSONObject operationData = (JSONObject) receipt.d();
                    String keyRef = null;
                    String signature;
                    if (operationData != null) {
                      signature = operationData.getString("signature");
                    } else {
                      signature = null;
                    }
                    String operation64;
                    if (operationData != null) {
                      operation64 = operationData.getString("operation64");
                    } else {
                      operation64 = null;
                    }
                    if (operationData != null) {
                      keyRef = operationData.getString("keyRef");
                    }
                    // The arguments are passed as operation64, keyRef, signature; their order
                    // differs from the ResponseCallback constructor's order.
                    ApiClient.getInstance().sendOperation(operation64, keyRef, signature,
                            new ResponseCallback(viewModel, signature, operation64, keyRef));
                    return;
                  }
                }
              }
              viewModel.handleError(0, "No data to load", false);
            } else {
              // A card marked as already loaded is read again, and the result is handled by kind
              // 5.
              ApiClient.getInstance().readCard(true, new ResponseCallback(viewModel, 5));
            }
          }
          return;
        }
        case 3: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          if (contents != null) {
            // Contents are forwarded only when present, but the move to ReceiptFragment always
            // happens.
            viewModel.navigationLiveData.i(contents);
          }
          viewModel.fragmentLiveData.i(
                  new MoveToFragment(
                          Reflection.getOrCreateKotlinClass(ReceiptFragment.class)));
          return;
        }
        case 4: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          JSONObject newContents;
          // Missing contents or a missing newContents object both become an empty object, so the
          // later code never sees null.
          if (contents == null || (newContents = contents.optJSONObject("newContents")) == null) {
            newContents = new JSONObject();
          }
          // This runs before the 986 check, so the flag can change which branch below is taken.
          // Example: contents {} gives an empty newContents, which sets cardAlreadyLoaded; with
          // code 986 and no error, the result is error -102.
          if (newContents.length() == 0 && contents != null) {
            viewModel.cardAlreadyLoaded = true;
          }
          // Any other response code leaves everything unchanged, apart from the flag above.
          if (responseCode == 986) {
            if (error != null) {
              // retry defaults to false when the error omits it.
              int errorCode = error.getInt("errorCode");
              String description = error.getString("description");
              KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
              viewModel.handleError(errorCode, description, error.optBoolean("retry", false));
            } else if (viewModel.cardAlreadyLoaded) {
              viewModel.handleError(-102, "Card loaded but failed to read it again", true);
            } else {
              viewModel.cardContents = newContents;
              viewModel.handleCardContents();
            }
          }
          return;
        }
        case 5: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          // Success takes priority. After that an error is reported, and the case with neither is
          // reported with code 0.
          if (error == null && contents != null) {
            viewModel.cardContents = contents;
            viewModel.handleCardContents();
          } else if (error != null) {
            int errorCode = error.getInt("errorCode");
            String description = error.getString("description");
            KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
            viewModel.handleError(errorCode, description, error.optBoolean("retry", false));
          } else {
            viewModel.handleError(0, "No data to load and no error", false);
          }
          return;
        }
        default: {
          BuyingViewModel viewModel = this.viewModel;
          KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
          // Null contents are parsed as an empty object. The parsed offers go to filteredFares,
          // and fareOffers holds the CollectionsKt.toList result of the same list.
          if (error == null) {
            ArrayList list = CollectionsKt.toCollection(
                    DataUtils.parseFareOffers(contents == null ? new JSONObject() : contents), new ArrayList());
            viewModel.filteredFares.i(list);
            viewModel.fareOffers = CollectionsKt.toList(list);
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked JSON exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception pass as T. The RuntimeException return type lets
    // the call site use throw, so the compiler sees that path as ending.
    throw (T) thrown;
  }
}
