/*
 * Reads a card applet over the card channel and turns its records into one JSON result. process
 * selects the AID given as the first decoded argument and reads the card info. It then reads the
 * environment, event log, contract, best contract list, counter and invalidation records in that
 * order, decoding all but the invalidation record through cardService. Every raw record is also
 * kept in a hex wrapper built by buildRecordsObject. Counters are attached to contracts through
 * the ADDED_pointer each contract gets from its record position. The channel is marked busy for
 * the whole read and freed on both success and failure, and on success cardRecords also becomes
 * the push payload of the factory's delegate.
 */
package app.config;

import app.transaction.Transaction;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.hex.HexUtils;
import app.card.Utils;
import app.ccm.Configuration;
import nfc.apdu.AppletCardReader;
import app.product.ComponentHolder;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;
import parser.CardParser;
import app.push.messaging.PushMessageHelper;

/**
 * CardReader: reads the records of a contactless card applet and
 * aggregates them into a single JSON result.
 *
 * High-level steps:
 *  - select the applet AID given as the first argument.
 *  - read the card info and the environment record.
 *  - read the event logs, contracts, best contract list, counters and
 *    the invalidation record.
 *  - decode each record into JSON and attach every counter to the
 *    contract with the same pointer.
 *  - put `cardContents`, `cardInfos` and `cardRecords` into the result;
 *    the raw records are added under `files` when `enabled` is set.
 *
 * Reading the event logs stops at the first record that fails, without
 * aborting the whole read.
 */
public final class CardReader extends Transaction {
    /**
     * When true, the hex wrappers of all read records are added to cardRecords under files, so
     * they also reach the push payload; otherwise only decoded data is returned.
     */
    public boolean enabled;

    // Builds a JSON object holding the given raw records as hex strings
    public static JSONObject buildRecordsObject(ArrayList list, int recordNumber) throws JSONException {
        // Each list element must be a byte[] or the cast throws ClassCastException; order is kept,
        // and an empty list gives an empty records array next to the record number.
        JSONObject wrapper = new JSONObject();
        wrapper.put("", recordNumber);
        JSONArray records = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            records.put(HexUtils.toHex((byte[]) it.next()));
        }
        wrapper.put("records", records);
        return wrapper;
    }

    // this method will build Json response
    @Override
    public JSONObject process(JSONObject object) throws Exception {
        CardParser alias;
        // Every decode call below goes through this parser, keyed by a record layout name.
        alias = this.cardService;
        JSONObject result = new JSONObject();

        // The first argument is used as the applet AID, so a missing or empty argument array stops
        // the read before the channel is touched.
        if (this.getDecodedArgs() == null || this.getDecodedArgs().length < 1) {
            throw new Exception("INCORRECT_PARAMETERS: in SpiCardManager.aidRegister() you must enter 1 AID");
        }
        JSONObject cardContents = new JSONObject();
        JSONObject cardInfos = new JSONObject();
        AppletCardReader reader = ((AppletCardReader) this.channel);
        // Busy is set before any command and cleared at both exits below, so every failure path
        // must keep calling setBusy(false).
        reader.setBusy(true);
        try {
            reader = ((AppletCardReader) this.channel);
            // select the card applet
            reader.selectApplet(this.getDecodedArgs()[0]);
            byte[] cardInfo = reader.readCardInfo();
            // A null card info or one shorter than 16 bytes counts as not invalidated; otherwise
            // only a value of 1 in byte 15 sets the flag.
            boolean mInvalidated = cardInfo != null && cardInfo.length > 15 && cardInfo[15] == 1;
            // We check startup infos
            if (reader.profileCode != null) {
                String startupInfos = reader.profileCode;
                // A profile code of any length other than 14 throws, which aborts the whole read
                // through the outer catch.
                if (startupInfos.length() == 14) {
                    startupInfos.substring(4, 8);
                } else {
                    throw new Exception("startup infos??? " + startupInfos + " ");
                }
            }
            JSONObject mEnvironmentHolder;
            final JSONObject environmentHolderInfos;
            {
                byte[] response = reader.readRecord(7, 1);
                mEnvironmentHolder = alias.decode("alias_EnvironmentHolder", response);
                final ArrayList records7 = new ArrayList();
                records7.add(response);
                environmentHolderInfos = buildRecordsObject(records7, 7);
                // The flag is dropped from the decoded environment only; the raw record in
                // environmentHolderInfos still holds it, and the invalidation state is reported
                // through cardIsInvalidated instead.
                mEnvironmentHolder.remove("EnvGeneralBitmapINVALIDATED");
            }
            JSONObject mEventLog = null;
            final JSONObject envLog;
            {
                final ArrayList records8 = new ArrayList();
                final ArrayList logsRaw = new ArrayList();

                // The raw bytes are added before decoding, so if decoding record i fails, records8
                // holds one more entry than logsRaw; the loop stops there and the logs already
                // read are kept.
                try {
                    for (int i = 1; i <= 3; i++) {
                        byte[] response = reader.readRecord(8, i);
                        records8.add(response);
                        JSONObject log = alias.decode("alias_EventLog", response);
                        logsRaw.add(log);
                    }
                } catch (Exception e) {
                    Utils.logError("onExecute", CardReader.class, e, "");
                }
                envLog = buildRecordsObject(records8, 8);
                // With no decoded log, mEventLog stays null, and org.json's put with a null value
                // leaves Event out of cardContents.
                if (!logsRaw.isEmpty()) {
                    // Prefer the first successful event, else the first one read
                    Iterator iterator = logsRaw.iterator();
                    while (iterator.hasNext()) {
                        JSONObject log = (JSONObject) iterator.next();
                        // A log without EventResult reads as -1 and is never picked; for results
                        // 3, 0, 0 the second log wins, and for 3, 5 the first is used.
                        if (log.optInt("EventResult", -1) == 0) {
                            mEventLog = log;
                            break;
                        }
                    }
                    if (mEventLog == null) {
                        mEventLog = (JSONObject) logsRaw.get(0);
                    }
                }
            }
            final JSONArray mContracts = new JSONArray();
            final JSONObject contractsInfos;
            {
                final ArrayList records9 = new ArrayList();
                // Four contract slots are read; a slot whose bytes are all zero is kept raw but
                // not decoded. If slots 1 and 3 hold data, two contracts result, with pointers 1
                // and 3, and a read failure here aborts the whole process.
                for (int i = 0; i < 4; i++) {
                    byte[] response = reader.readRecord(9, i + 1);
                    records9.add(response);

                    search_loop:
                    {
                        for (int j = 0; j < response.length; j++) {
                            if (response[j] != (byte) 0) {
                                JSONObject contract = alias.decode("alias_Contract", response);

                                contract.put("ADDED_pointer", i + 1);
                                mContracts.put(contract);
                                // Leaving the labeled block after the first non-zero byte makes
                                // each slot decode at most once.
                                break search_loop;
                            }
                        }
                    }
                }
                contractsInfos = buildRecordsObject(records9, 9);
            }
            JSONObject mBestContractsList;
            JSONObject bestContractsListInfos;
            {
                byte[] response = reader.readRecord(30, 1);
                mBestContractsList = alias.decode("alias_BestContractList", response);
                ArrayList records30 = new ArrayList();
                records30.add(response);

                bestContractsListInfos = buildRecordsObject(records30, 30);

                // We match counters with contracts
                for (int i = 0; i < 4; i++) {
                    response = reader.readRecord(i + 10, 1);
                    final JSONObject counter = alias.decode("alias_Counter", response);
                    JSONObject contract = null;
                    for (int j = 0; j < mContracts.length(); j++) {
                        JSONObject c = mContracts.optJSONObject(j);
                        if (c.optInt("ADDED_pointer") == i + 1) {
                            contract = c;
                        }
                    }
                    if (contract != null) {
                        contract.put("ADDED_counter", counter);
                    }
                }
            }
            // The invalidation record is only kept raw for the files list; it is never decoded.
            byte[] response = reader.readRecord(25, 1);
            final ArrayList records25 = new ArrayList();
            records25.add(response);
            final JSONObject cardInvalidationInfos = buildRecordsObject(records25, 25);
            cardContents.put("Contracts", mContracts);
            cardContents.put("Environment", mEnvironmentHolder);
            cardContents.put("Event", mEventLog);
            cardContents.put("BestContractList", mBestContractsList);
            cardInfos.put("cardIsInvalidated", mInvalidated);

            JSONObject cardRecords = new JSONObject();
            JSONObject cardInfosRecords = cardRecords
                    .put("", this.getDecodedArgs()[0]);
            ((AppletCardReader) this.channel).getClass();
            // startupInfo carries the raw profile code, and invalidated repeats the flag reported
            // in cardInfos.
            cardInfosRecords = cardInfosRecords
                    .put("", ((AppletCardReader) this.channel).cardSerial)
                    .put("startupInfo", ((AppletCardReader) this.channel).profileCode)
                    .put("invalidated", mInvalidated);

            JSONArray files = new JSONArray();
            // The files order (contracts, environment, events, best list, invalidation) differs
            // from the read order, so consumers must match entries by their record number, not by
            // position.
            files.put(contractsInfos).put(environmentHolderInfos).put(envLog)
                    .put(bestContractsListInfos).put(cardInvalidationInfos);
            if (this.enabled)
                cardRecords.put("files", files);

            result.put("cardContents", cardContents);
            result.put("cardInfos", cardInfos);
            result.put("cardRecords", cardRecords);
            // Both flags are always false in this result.
            result.put("isAuthenticated", false);
            result.put("online", false);
        } catch (Exception e) {
            Utils.logError("onExecute", CardReader.class, e, "");
            reader.setBusy(false);
            throw e;
        }
        reader.setBusy(false);

        // Runs only after a successful read; a missing cardRecords would leave an empty object as
        // payload rather than null.
        PushMessageHelper payload = (PushMessageHelper) this.factory.delegate;
        JSONObject cardRecords = result.optJSONObject("cardRecords");
        if (cardRecords == null) {
            payload.getClass();
            payload.payload = new JSONObject();
        } else {
            payload.payload = cardRecords;
        }
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed text instead of any field, so printing the transaction shows no card
        // data.
        return "{redacted}";
    }


    public CardReader(int transactionId, ComponentHolder componentHolder, ClientEnvironment clientEnvironment, Configuration configuration, CardRecord cardRecord, Object[] decoded) {
        super(transactionId, componentHolder, clientEnvironment, configuration, cardRecord, decoded);
    }
}
