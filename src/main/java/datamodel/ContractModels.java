/*
 * Returns a newly built JSON layout of a contract record: an ordered array of fields, each with a
 * name, a bit size, a bitmap flag and a format. A 7-bit top bitmap leads, followed by the
 * provider, tariff and serial number. Two nested bitmaps come next, each placed just before as
 * many fields as it has bits, and the status and loyalty points come last.
 */
package datamodel;

import org.json.JSONArray;
import org.json.JSONObject;

/** Field model of a contract record (alias_Contract): a bitmap of the provider, tariff, serial number, passenger and validity groups, then the status. */
public final class ContractModels {
    private ContractModels() {
    }

    public static JSONObject contractModel() {
        JSONObject model = new JSONObject();
        try {
            JSONArray fields = new JSONArray();
            // Seven top-level items follow: provider, tariff, serial number, the passenger group,
            // the validity group, status and loyalty points, one per bit.
            fields.put(new JSONObject().put("name", "ContractBitmap").put("size", 7).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "ContractProvider").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractTariff").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            // 32 bits hold serial numbers from 0 to 4294967295.
            fields.put(new JSONObject().put("name", "ContractSerialNumber").put("size", 32).put("bitmap", false).put("format", "Decimal"));
            // 2 bits, matching the passenger class and passenger total that follow.
            fields.put(new JSONObject().put("name", "ContractPassengerInfoBitmap").put("size", 2).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "ContractPassengerClass").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractPassengerTotal").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            // 4 bits, matching the start date and time and the end date and time that follow.
            fields.put(new JSONObject().put("name", "ContractValidityInfoBitmap").put("size", 4).put("bitmap", true).put("format", "Hexadecimal"));
            // Dates take 14 bits (values 0 to 16383) and times 11 bits (0 to 2047).
            fields.put(new JSONObject().put("name", "ContractValidityStartDate").put("size", 14).put("bitmap", false).put("format", "Date"));
            fields.put(new JSONObject().put("name", "ContractValidityStartTime").put("size", 11).put("bitmap", false).put("format", "Hour"));
            fields.put(new JSONObject().put("name", "ContractValidityEndDate").put("size", 14).put("bitmap", false).put("format", "Date"));
            fields.put(new JSONObject().put("name", "ContractValidityEndTime").put("size", 11).put("bitmap", false).put("format", "Hour"));
            fields.put(new JSONObject().put("name", "ContractStatus").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractLoyaltyPoints").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            // With size 0 this entry adds no bits to the record.
            fields.put(new JSONObject().put("name", "dummy").put("size", 0).put("bitmap", false).put("format", "Hexadecimal"));
            model.put("fields", fields);
        } catch (Exception e) {
            // The failure is logged and an object with no fields key is returned, since fields is
            // put only at the end.
            app.card.Utils.logError("contractModel", ContractModels.class, e, "");
        }
        return model;
    }
}
