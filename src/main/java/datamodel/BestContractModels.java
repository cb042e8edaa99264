/*
 * Builds a new JSON layout of the best-contract list on every call: an ordered array of fields
 * under the key fields, each with a name, a size in bits, a bitmap flag and a display format. A
 * count field comes first, then four groups numbered 1 to 4 that are alike field for field:
 * bitmap, network id, tariff priority and contract pointer. Since each call makes a fresh object,
 * a caller can change the result without affecting later calls.
 */
package datamodel;

import org.json.JSONArray;
import org.json.JSONObject;

/** Field model of the best-contract list (alias_BestContractList): a count of up to 4 entries, each a bitmap of network, tariff priority and contract pointer. */
public final class BestContractModels {
    private BestContractModels() {
    }

    public static JSONObject bestContractListModel() {
        JSONObject model = new JSONObject();
        try {
            JSONArray fields = new JSONArray();
            // A 4-bit field holds 0 to 15; specialFieldMaxValue is given as the string "4", the
            // same as the number of groups below.
            fields.put(new JSONObject().put("name", "BestContractSize").put("size", 4).put("bitmap", true).put("format", "Decimal").put("specialFieldMaxValue", "4"));
            // The bitmap is 3 bits wide, as many bits as there are plain fields in its group.
            fields.put(new JSONObject().put("name", "BestContractBitmap1").put("size", 3).put("bitmap", true).put("format", "Hexadecimal"));
            // In BCD each decimal digit takes 4 bits, so 24 bits hold a six-digit network id.
            fields.put(new JSONObject().put("name", "BestContractNetworkId1").put("size", 24).put("bitmap", false).put("format", "BCD"));
            // 16 bits give priorities from 0 to 65535.
            fields.put(new JSONObject().put("name", "TariffPriority1").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            // 5 bits give pointer values from 0 to 31.
            fields.put(new JSONObject().put("name", "ContractPointer1").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            // Groups 2 to 4 repeat group 1. Each group is 3 + 24 + 16 + 5 = 48 bits at most, so
            // the four groups come to at most 192 bits after the 4-bit count.
            fields.put(new JSONObject().put("name", "BestContractBitmap2").put("size", 3).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "BestContractNetworkId2").put("size", 24).put("bitmap", false).put("format", "BCD"));
            fields.put(new JSONObject().put("name", "TariffPriority2").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractPointer2").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "BestContractBitmap3").put("size", 3).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "BestContractNetworkId3").put("size", 24).put("bitmap", false).put("format", "BCD"));
            fields.put(new JSONObject().put("name", "TariffPriority3").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractPointer3").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "BestContractBitmap4").put("size", 3).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "BestContractNetworkId4").put("size", 24).put("bitmap", false).put("format", "BCD"));
            fields.put(new JSONObject().put("name", "TariffPriority4").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "ContractPointer4").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            // The array is attached only after every field is added, so a failure above leaves
            // model with no fields key.
            model.put("fields", fields);
        } catch (Exception e) {
            // A failure is logged and not rethrown; the caller still gets an object, which then
            // has no fields.
            app.card.Utils.logError("bestContractListModel", BestContractModels.class, e, "");
        }
        return model;
    }
}
