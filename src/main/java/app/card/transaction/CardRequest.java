/*
 * Runs one card or payment operation per call, chosen by the operation code fixed at construction,
 * and returns its outcome as JSON. Most branches get a RequestBuilder server through getSvdServer,
 * build a numbered request with createRequest and getDefaultLimit, execute it and branch on the
 * response status. A branch-specific success status gives a result object, 399 goes to
 * handleResponse or becomes an SvdException, and anything else raises a DEVELOPER_PB exception.
 * Operation 8 stores card contents as the payload of the factory's PushMessageHelper delegate and
 * clears cache entry 993, and the default branch reads both back. Any Throwable leaves process
 * unwrapped through sneakyThrow.
 */
package app.card.transaction;

import android.util.SparseArray;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import nfc.card.CardRecord;
import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.decoder.DecoderSupport;
import app.errors.PaymentException;
import app.errors.SvdException;
import app.lookup.FragmentHost;
import app.net.ConfigRequest;
import app.product.ComponentHolder;
import app.push.messaging.PushMessageHelper;
import app.svd.SvdService;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import app.transaction.Transaction;
import codec.hex.HexUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

/**
 * A Transaction whose behaviour is wholly selected by the operation field, so the same context
 * (kind, environment, factory, configuration, card record) can be reused for different server
 * calls by building a new instance with another code, as operation 12 does.
 */
public final class CardRequest extends Transaction {
   /**
    * Branch selector for process. Codes 0 to 12 have their own cases. Every other value, including
    * the 13 that operation 12 builds, runs the default branch. toString also checks it for 7.
    */
   public final int operation;

   /**
    * The superclass receives factory before params, which is not the order of this constructor's
    * parameters. Keep that mapping if either signature changes.
    */
   public CardRequest(int kind, ClientEnvironment params, ComponentHolder factory, Configuration listener, CardRecord channel, Object[] args, int operation) {
      super(kind, factory, params, listener, channel, args);
      this.operation = operation;
   }

   // Inserts "_dark" before the ".png" extension, if there is one.
   public static String toDarkIconPath(String path) {
      // lastIndexOf means only the final ".png" is touched, and the match is case-sensitive. For
      // example, "icons/bus.png" becomes "icons/bus_dark.png" and "a.png.png" becomes
      // "a.png_dark.png". "bus.PNG" and "" come back unchanged.
      int index = path.lastIndexOf(".png");
      return index != -1 ? path.substring(0, index) + "_dark" + path.substring(index) : path;
   }

   @Override
   public JSONObject process(JSONObject request) {
      // Everything sits inside one try so that any checked exception thrown by a branch, or by the
      // JSON and card calls, reaches the caller unchanged through sneakyThrow, although process
      // declares none.
      try {
         ComponentHolder factory = this.factory;
         ClientEnvironment params = this.params;
         DecoderSupport deviceInfo = this.deviceInfo;
         switch(this.operation) {
         // Works out a card serial and a PO type, taking first what the request gives, then what
         // its nested contents object gives, and finally what the card itself returns.
         case 0: {
            if (request.optString("").isEmpty()) {
               Object token = params.token;
               FragmentHost.getClientId();
            }

            new JSONObject();
            ActivityBase cached = sharedHelper.lookup(993);
            JSONObject cardContents = request.optJSONObject("");
            if (cached != null) {
               System.currentTimeMillis();
            }

            // A serial is taken from the request only when non-empty, so an empty string counts
            // the same as absent and leaves the later fallbacks free to fill it.
            String serial;
            if (!request.optString("").isEmpty()) {
               serial = request.optString("");
            } else {
               serial = null;
            }

            Integer poType;
            // The -1 default marks the field as missing, so a request that really carries -1 is
            // treated as having no PO type.
            if (request.optInt("", -1) != -1) {
               poType = request.optInt("");
            } else {
               poType = null;
            }

            // The nested object only fills values still null, so explicit request values win. A
            // JSON failure here is logged and ignored, and the card fallback below still runs.
            try {
               if (cardContents != null && cardContents.length() != 0) {
                  if (poType == null && cardContents.has("poType")) {
                     poType = cardContents.optInt("poType");
                  }

                  if (serial == null && cardContents.has("")) {
                     serial = cardContents.getString("");
                  }
               }
            } catch (Exception e) {
               Logger.logError("onExecute", CardRequest.class, e, "could not retrieve CSN from latest card contents call, but it's ok");
            }

            // Only when no serial was found does the code talk to the card. It needs both a card
            // record and at least one registered AID, and it checks both before opening the
            // channel.
            if (serial == null) {
               CardRecord channel = this.channel;
               if (channel == null) {
                  throw new Exception("no PO ready to perform a contingency Select App");
               }

               if (params.aids.size() == 0) {
                  throw new Exception("REQUEST_ORDER no AID. Have you called aidRegsiter?");
               }

               channel.open();
               // Only the first registered AID is used for the select command, whose hex is the
               // formatted length followed by the AID bytes.
               byte[] aid = (byte[])params.aids.get(0);
               String aidLength = String.format("", aid.length);
               byte[] response = channel.transceiver.transceiveHex("" + aidLength + HexUtils.toHex(aid));
               // A response is accepted only if its hex ends in the ISO 7816 success status word
               // 9000. Any other ending closes the channel and raises an exception that includes
               // the raw response.
               if (!HexUtils.toHex(response).endsWith("9000")) {
                  channel.close();
                  StringBuilder message = new StringBuilder("tried to get Serial Number with a selectApplication and what we had as a response was ");
                  message.append(HexUtils.toHex(response));
                  message.append(" ");
                  throw new Exception(message.toString());
               }

               // The 8-byte window starts at an offset read from byte 3 of the response. For
               // example, if response[3] is 4, bytes 15 to 22 are read.
               HexUtils.toHexRange(response, response[3] + 11, 8);
               channel.close();
            }

            Intrinsics.checkNotNull(this.getSvdServer(SvdService.class));
            deviceInfo.getDefaultLimit();
            if (poType != null) {
               poType.intValue();
            }

            FragmentHost.setActive(false);
            if (poType != null) {
               poType.intValue();
            }

            throw null;
         }
         // Sends request 205 with a client id, taken from the request if non-empty and otherwise
         // from FragmentHost.getClientId().
         case 1: {
            String clientId = request.optString("");
            if (clientId.isEmpty()) {
               Object token = params.token;
               clientId = FragmentHost.getClientId();
            }

            new JSONObject();
            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            JSONObject paymentRequest = server.createRequest(205, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), clientId);
            JSONObject response = server.execute(paymentRequest);
            // Status 304 is this branch's success. The result is the nested object from the
            // response with an array from the response added to it, or an empty object when the
            // nested object is missing.
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 304) {
               JSONObject result;
               if (response.has(ChaChaCipher.decodeBase64(""))) {
                  result = response.getJSONObject(ChaChaCipher.decodeBase64(""));
                  result.put(ChaChaCipher.decodeBase64(""), response.getJSONArray(ChaChaCipher.decodeBase64("")));
               } else {
                  result = new JSONObject();
               }

               return result;
            } else if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to payment info request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            } else {
               this.handleResponse(null, response);
               throw null;
            }
         }
         // Sends request 217 with the client id and cart id. cartId comes from optString, so a
         // missing one is sent as an empty string, not left out.
         case 2: {
            String cartId = request.optString("cartId");
            String clientId = request.optString("clientId");
            if (clientId.isEmpty()) {
               Object token = params.token;
               clientId = FragmentHost.getClientId();
            }

            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            JSONObject cartRequest = server.createRequest(217, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), clientId);
            JSONObject response = server.execute(cartRequest.put(ChaChaCipher.decodeBase64(""), cartId));
            JSONObject result = new JSONObject();
            result.put("success", false);
            // Only status 390 returns, with success flipped to true. 399 goes to handleResponse
            // and any other status throws, so a result with success false is never returned.
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 390) {
               result.put("success", true);
               return result;
            } else if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to payment lastPayment request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            } else {
               this.handleResponse(null, response);
               throw null;
            }
         }
         case 3: {
            JSONObject result = new JSONObject();
            String serial = request.optString("");
            String purchaseId = request.optString("");
            // At least one of serial and purchase id must be non-empty. The other may be empty.
            if (serial.isEmpty() && purchaseId.isEmpty()) {
               throw new Exception("INCORRECT_PARAMETERS serial and purchase id cannot both be null or empty.");
            }

            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            int requestId = deviceInfo.getDefaultLimit();
            // An empty serial or purchase id is passed as null, and org.json's put removes the key
            // on null, so that field is left out of the request. The request number is also
            // written into the body as a field.
            JSONObject authRequest = server.createRequest(211, requestId).put(ChaChaCipher.decodeBase64(""), requestId).put(ChaChaCipher.decodeBase64(""), serial.isEmpty() ? null : serial).put(ChaChaCipher.decodeBase64(""), purchaseId.isEmpty() ? null : purchaseId);
            JSONObject response = server.execute(authRequest);
            int status = response.getInt(ChaChaCipher.decodeBase64(""));
            if (status == 390) {
               return result;
            } else if (status != 399) {
               throw new Exception("DEVELOPER_PB: incoherent answer to client_auth request: " + response + ". Server does not behave as per specification. ");
            } else {
               this.handleResponse(null, response);
               throw null;
            }
         }
         // Sends request 215 with the client id and, only when the request holds a value other
         // than the -1 default, one optional integer. Status 390 gives an empty object.
         case 4: {
            String clientId = request.optString("");
            if (clientId.isEmpty()) {
               Object token = params.token;
               clientId = FragmentHost.getClientId();
            }

            int optionalValue = request.optInt("", -1);
            new JSONObject();
            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            JSONObject infoRequest = server.createRequest(215, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), clientId);
            if (optionalValue != -1) {
               infoRequest.put(ChaChaCipher.decodeBase64(""), optionalValue);
            }

            JSONObject response = server.execute(infoRequest);
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 390) {
               return new JSONObject();
            } else if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to payment info request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            } else {
               this.handleResponse(null, response);
               throw null;
            }
         }
         // Sends request 204 with the email and message. email, message and optionalData must be
         // present, because getString and getJSONObject throw when they are missing.
         case 5: {
            if (request.optString("clientId").isEmpty()) {
               Object token = params.token;
               FragmentHost.getClientId();
            }

            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            int requestId = deviceInfo.getDefaultLimit();
            String email = request.getString("email");
            String supportMessage = request.getString("message");
            JSONObject optionalData = request.getJSONObject("optionalData");
            JSONObject supportRequest = server.createRequest(204, requestId).put(ChaChaCipher.decodeBase64(""), email).put(ChaChaCipher.decodeBase64(""), supportMessage);
            Iterator<String> keys = optionalData.keys();

            // Every optionalData entry is copied to the top level of the request, so a key equal
            // to an existing field overwrites it.
            while(keys.hasNext()) {
               String key = keys.next();
               supportRequest.put(key, optionalData.get(key));
            }

            JSONObject response = server.execute(supportRequest);
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 390) {
               return new JSONObject().put("success", true);
            } else if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to support request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            } else {
               // Unlike the branches that call handleResponse, a 399 answer here becomes an
               // SvdException with category 2 and the server's error code.
               int errorCode = response.getInt(ChaChaCipher.decodeBase64(""));
               String errorMessage = "SVD_ERROR error " + errorCode + " ";
               throw new SvdException(2, errorCode, errorMessage);
            }
         }
         case 6: {
            JSONObject result = new JSONObject();
            // optLong returns 0 for missing keys, and only positive values are added below, so 0,
            // negative or missing values are all left out of request 210.
            long firstValue = request.optLong("");
            long secondValue = request.optLong("");
            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            int requestId = deviceInfo.getDefaultLimit();
            Object token = params.token;
            // This branch always uses FragmentHost.getClientId(). A client id in the request is
            // not consulted.
            String clientId = FragmentHost.getClientId();
            JSONObject authRequest = server.createRequest(210, requestId).put(ChaChaCipher.decodeBase64(""), requestId).put(ChaChaCipher.decodeBase64(""), clientId);
            if (firstValue > 0L) {
               authRequest.put(ChaChaCipher.decodeBase64(""), firstValue);
            }

            if (secondValue > 0L) {
               authRequest.put(ChaChaCipher.decodeBase64(""), secondValue);
            }

            JSONObject response = server.execute(authRequest);
            int status = response.getInt(ChaChaCipher.decodeBase64(""));
            if (status == 390) {
               result.put("success", true);
               return result;
            } else if (status != 399) {
               throw new Exception("DEVELOPER_PB: incoherent answer to client_auth request: " + response + ". Server does not behave as per specification. ");
            } else {
               int errorCode = response.getInt(ChaChaCipher.decodeBase64(""));
               String errorMessage = "SVD_ERROR error " + errorCode + " ";
               throw new SvdException(2, errorCode, errorMessage);
            }
         }
         case 7:
            throw new Exception("Stub.");
         case 8: {
            // Builds a fare offer, request 201. Its first step removes entry 993, which the
            // default branch uses as a 30-minute cache, so new card contents never meet a stale
            // cached answer.
            JSONObject result = new JSONObject();
            ((SparseArray)sharedHelper.entries).remove(993);
            JSONObject cardContents;
            // When the request carries card contents, they become the PushMessageHelper payload
            // that the default branch later sends to the server.
            if (request.has("")) {
               cardContents = request.getJSONObject("");
               PushMessageHelper helper = (PushMessageHelper)factory.delegate;
               if (cardContents == null) {
                  helper.payload = new JSONObject();
               } else {
                  helper.payload = cardContents;
               }
            } else {
               cardContents = null;
            }

            // With no contents the PO type is forced to 1, which in turn drops the files and the
            // contents block below. With contents, the type comes from them if present and is
            // otherwise null.
            Integer poType;
            if (cardContents == null) {
               poType = 1;
            } else if (cardContents.has(ChaChaCipher.decodeBase64(""))) {
               poType = cardContents.optInt(ChaChaCipher.decodeBase64(""));
            } else {
               poType = null;
            }

            JSONObject response;
            // With a shopping cart, the request carries the products (only when the cart is
            // non-empty) but no client id. Without one, it carries the client id, left out when
            // null or empty.
            if (request.has("shoppingCart")) {
               JSONArray shoppingCart = request.getJSONArray("shoppingCart");
               ConfigRequest server = this.getSvdServer(RequestBuilder.class);
               int requestId = deviceInfo.getDefaultLimit();
               Object token = params.token;
               FragmentHost.getClientId();
               String aidHex = HexUtils.toHex((byte[])params.aids.get(0));
               String contentsId;
               if (cardContents != null) {
                  contentsId = cardContents.optString("");
               } else {
                  contentsId = null;
               }

               JSONArray files;
               // Files are read only for a null or 0 PO type with contents present. In that case
               // the contents must hold a "files" array, or getJSONArray throws.
               if (poType != null && poType.intValue() != 0 || cardContents == null) {
                  files = null;
               } else {
                  files = cardContents.getJSONArray("files");
               }

               JSONObject fareRequest = server.createRequest(201, requestId).put(ChaChaCipher.decodeBase64(""), poType);
               if (shoppingCart.length() > 0) {
                  fareRequest.put("products", shoppingCart);
               }

               // The contents block is built only when the id and AID hex are non-empty and files
               // exist. Otherwise it is null, and putting null removes the key, so the field is
               // simply missing.
               JSONObject contents = contentsId != null && !contentsId.isEmpty() && !aidHex.isEmpty() && files != null
                     ? new JSONObject().put(ChaChaCipher.decodeBase64(""), aidHex).put(ChaChaCipher.decodeBase64(""), contentsId).put(ChaChaCipher.decodeBase64(""), files)
                     : null;
               // The block is attached only for a null or 0 PO type. For example, a card with PO
               // type 2 sends neither files nor the block.
               if (poType == null || poType.intValue() == 0) {
                  fareRequest.put(ChaChaCipher.decodeBase64(""), contents);
               }

               response = server.execute(fareRequest);
            } else {
               ConfigRequest server = this.getSvdServer(RequestBuilder.class);
               int requestId = deviceInfo.getDefaultLimit();
               Object token = params.token;
               String clientId = FragmentHost.getClientId();
               String aidHex = HexUtils.toHex((byte[])params.aids.get(0));
               String contentsId;
               if (cardContents != null) {
                  contentsId = cardContents.optString("");
               } else {
                  contentsId = null;
               }

               JSONArray files;
               if (poType != null && poType.intValue() != 0 || cardContents == null) {
                  files = null;
               } else {
                  files = cardContents.getJSONArray("files");
               }

               JSONObject fareRequest = server.createRequest(201, requestId).put(ChaChaCipher.decodeBase64(""), poType).put(ChaChaCipher.decodeBase64(""), clientId == null || clientId.isEmpty() ? null : clientId);
               JSONObject contents = contentsId != null && !contentsId.isEmpty() && !aidHex.isEmpty() && files != null
                     ? new JSONObject().put(ChaChaCipher.decodeBase64(""), aidHex).put(ChaChaCipher.decodeBase64(""), contentsId).put(ChaChaCipher.decodeBase64(""), files)
                     : null;
               if (poType == null || poType.intValue() == 0) {
                  fareRequest.put(ChaChaCipher.decodeBase64(""), contents);
               }

               response = server.execute(fareRequest);
            }

            // Status 301 returns the product list. Each filter, and each option inside it, gets a
            // dark icon path derived by toDarkIconPath, and a missing icon gives an empty dark
            // path.
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 301) {
               result.put("products", response.getJSONArray(ChaChaCipher.decodeBase64("")));
               JSONArray filters = response.optJSONArray("filters");
               if (filters != null) {
                  for(int filterIndex = 0; filterIndex < filters.length(); ++filterIndex) {
                     JSONObject filter = filters.optJSONObject(filterIndex);
                     if (filter != null) {
                        // Example: a filterPicture of "f/metro.png" sets filterPictureDark to
                        // "f/metro_dark.png".
                        filter.put("filterPictureDark", toDarkIconPath(filter.optString("filterPicture")));
                        JSONArray options = filter.optJSONArray("options");
                        if (options != null) {
                           for(int optionIndex = 0; optionIndex < options.length(); ++optionIndex) {
                              JSONObject option = options.optJSONObject(optionIndex);
                              if (option != null) {
                                 option.put("optionIconDark", toDarkIconPath(option.optString("optionIcon")));
                                 options.put(optionIndex, option);
                              }
                           }

                           filter.put("options", options);
                           filters.put(filterIndex, filter);
                        }
                     }
                  }

                  result.put("filters", filters);
               }
            } else if (response.getInt(ChaChaCipher.decodeBase64("")) == 303) {
               result.put("products", new JSONArray());
               this.addWarning("ROGUE_LOAD");
               result.put(ChaChaCipher.decodeBase64(""), response.getString(ChaChaCipher.decodeBase64("")));
               result.put(ChaChaCipher.decodeBase64(""), response.getString(ChaChaCipher.decodeBase64("")));
               result.put(ChaChaCipher.decodeBase64(""), response.getString(ChaChaCipher.decodeBase64("")));
            } else {
               // Past 301 and 303, only 399 is accepted. Some of its error codes are mapped to a
               // warning and an empty product list, and the rest become an SvdException.
               if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
                  StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to fare offer request: ");
                  message.append(response);
                  message.append(" ");
                  throw new Exception(message.toString());
               }

               int errorCode = response.getInt(ChaChaCipher.decodeBase64(""));
               String errorMessage = "SVD_ERROR error " + errorCode + " ";
               String purchaseStatus;
               // Codes 6002 and 6005 both map to NO_PURCHASABLE_CONTRACTS, 6001 to CARD_FULL, 6003
               // to BLACK_LISTED and 10011 to PENDING_UNFINISHED_LOAD.
               if (errorCode == 6002) {
                  this.addWarning("NO_PURCHASABLE_CONTRACTS");
                  result.put("products", new JSONArray());
                  purchaseStatus = "NO_PURCHASABLE_CONTRACTS";
               } else if (errorCode == 6005) {
                  this.addWarning("NO_PURCHASABLE_CONTRACTS");
                  result.put("products", new JSONArray());
                  purchaseStatus = "NO_PURCHASABLE_CONTRACTS";
               } else if (errorCode == 6001) {
                  this.addWarning("CARD_FULL");
                  result.put("products", new JSONArray());
                  purchaseStatus = "CARD_FULL";
               } else if (errorCode == 6003) {
                  this.addWarning("BLACK_LISTED");
                  result.put("products", new JSONArray());
                  purchaseStatus = "BLACK_LISTED";
               } else {
                  if (errorCode != 10011) {
                     throw new SvdException(2, errorCode, errorMessage);
                  }

                  this.addWarning("PENDING_UNFINISHED_LOAD");
                  result.put("products", new JSONArray());
                  purchaseStatus = "PENDING_UNFINISHED_LOAD";
               }

               // The status goes in as a single-element array. For example, error 6001 returns
               // products [] and purchaseInfo ["CARD_FULL"].
               result.put("purchaseInfo", (new JSONArray()).put(purchaseStatus));
            }

            return result;
         }
         case 9: {
            new JSONObject();
            request.getString("");
            request.getBoolean("");
            Intrinsics.checkNotNull(this.getSvdServer(SvdService.class));
            deviceInfo.getDefaultLimit();
            throw null;
         }
         // Sends request 206 with the client id. cartCount is put as null, which removes the key,
         // so no count is sent. On status 305 the server response itself is returned, minus one
         // field.
         case 10: {
            String clientId = request.optString("");
            if (clientId.isEmpty()) {
               Object token = params.token;
               clientId = FragmentHost.getClientId();
            }

            new JSONObject();
            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            JSONObject historyRequest = server.createRequest(206, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), clientId).put("cartCount", (Object)null);
            JSONObject response = server.execute(historyRequest);
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 305) {
               response.remove(ChaChaCipher.decodeBase64(""));
               return response;
            }

            if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to purchase history request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            }

            this.handleResponse(null, response);
            throw null;
         }
         // Sends the same request 206 as operation 10, but with cartCount 1, and reduces the
         // answer to the first history entry.
         case 11: {
            Integer cartCount = 1;
            String clientId = request.optString("clientId");
            if (clientId.isEmpty()) {
               Object token = params.token;
               clientId = FragmentHost.getClientId();
            }

            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            JSONObject historyRequest = server.createRequest(206, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), clientId).put("cartCount", cartCount);
            JSONObject response = server.execute(historyRequest);
            JSONObject result = new JSONObject();
            // Both the 305 status and the array field are needed. A 305 answer without the array
            // falls through to the checks below and, not being 399, throws a DEVELOPER_PB
            // exception.
            if (response.getInt(ChaChaCipher.decodeBase64("")) == 305 && response.has(ChaChaCipher.decodeBase64(""))) {
               if (response.getJSONArray(ChaChaCipher.decodeBase64("")).length() > 0) {
                  JSONObject lastPayment = response.getJSONArray(ChaChaCipher.decodeBase64("")).getJSONObject(0);
                  result.put(ChaChaCipher.decodeBase64(""), lastPayment.getString(ChaChaCipher.decodeBase64("")));
                  if (lastPayment.has("")) {
                     result.put("", lastPayment.getJSONObject(""));
                  }

                  if (lastPayment.has(ChaChaCipher.decodeBase64(""))) {
                     result.put(ChaChaCipher.decodeBase64(""), lastPayment.getInt(ChaChaCipher.decodeBase64("")));
                  }
               } else {
                  // An empty history is a normal result, reported as purchaseInfo
                  // "NO_LAST_PAYMENT" with no payment fields.
                  result.put("purchaseInfo", "NO_LAST_PAYMENT");
               }

               return result;
            }

            if (response.getInt(ChaChaCipher.decodeBase64("")) != 399) {
               StringBuilder message = new StringBuilder("DEVELOPER_PB: incoherent answer to payment lastPayment request: ");
               message.append(response);
               message.append(" ");
               throw new Exception(message.toString());
            }

            this.handleResponse(null, response);
            throw null;
         }
         case 12: {
            // Code 13 has no case of its own, so this follow-up runs the default branch with the
            // same context and request, and its result is what this branch returns.
            CardRequest followUp = new CardRequest(kind, params, factory, listener, channel, new Object[0], 13);

            new CardRequest(kind, params, factory, listener, channel, new Object[0], 0);
            ActivityBase lastOperation = sharedHelper.lookup(992);
            if (lastOperation != null) {
               JSONObject data = lastOperation.data;
               if (data.has("")) {
                  data.getJSONArray("").length();
               }
            }

            return followUp.process(request);
         }
         default: {
            ActivityBase cached = sharedHelper.lookup(993);
            JSONObject response;
            // A cached result is reused when entry 993 is younger than 1800000 ms, which is 30
            // minutes. For example, an entry stored 10 minutes earlier with a non-null result is
            // returned without a server call.
            if (cached != null && System.currentTimeMillis() - cached.timestamp < 1800000L) {
               response = cached.result;
               if (response != null) {
                  return response;
               }
            }

            new JSONObject();
            // Reads the card contents that operation 8 stored in the PushMessageHelper payload.
            // Operation 8 must therefore have run with contents before this branch.
            JSONObject cardContents = (JSONObject)((PushMessageHelper)factory.delegate).payload;
            String contentsId = cardContents.optString("");
            if (contentsId.isEmpty()) {
               // An empty identifier in the stored contents stops the call with PaymentException
               // code -117 before any server request is made.
               throw new PaymentException("INCORRECT_METHOD_CALL: Card Content must be called first.", -117);
            }

            ConfigRequest server = this.getSvdServer(RequestBuilder.class);
            // Request 203 sends the identifier and the complete stored contents object.
            JSONObject operationRequest = server.createRequest(203, deviceInfo.getDefaultLimit()).put(ChaChaCipher.decodeBase64(""), contentsId).put(ChaChaCipher.decodeBase64(""), cardContents);
            response = server.execute(operationRequest);
            int status = response.getInt(ChaChaCipher.decodeBase64(""));
            // The statuses here differ from the other branches. 390 is an error meaning no pending
            // operation, and 303 is the success case.
            if (status == 390) {
               throw new Exception("NO_OPERATION : no pending operation in server");
            } else if (status == 399) {
               this.handleResponse(null, response);
               throw null;
            } else if (status != 303) {
               throw new Exception("DEVELOPER_PB: incoherent answer to operation request: " + response + " ");
            } else {
               // Two status fields and loadingId are stripped, so the caller gets only the
               // operation data.
               response.remove(ChaChaCipher.decodeBase64(""));
               response.remove(ChaChaCipher.decodeBase64(""));
               response.remove("loadingId");
               return response;
            }
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      // Operation 7 prints only the kind, so a kind of 3 gives "{ 3 }". Every other operation uses
      // the superclass format.
      if (this.operation == 7) {
         StringBuilder sb = new StringBuilder("{ ");
         sb.append(this.kind);
         sb.append(" }");
         return sb.toString();
      }
      return super.toString();
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is and
      // never wrapped. The method never returns. Its RuntimeException return type only lets
      // callers write throw sneakyThrow(...) so the compiler sees the branch end.
      throw (T) thrown;
   }
}
