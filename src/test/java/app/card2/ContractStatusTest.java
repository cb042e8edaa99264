/*
 * Builds a Card from the sample card that CardContentActivityTest provides, after swapping in its
 * own contracts. It then checks the status of each contract getContracts returns and the order
 * they come in. Status comes from the validity dates and from BestContractList. The second test
 * checks that the card still lists contracts when parts of the dump are missing.
 */
package app.card2;

import static org.junit.Assert.assertEquals;

import com.gallavik.osm.cardcontent.CardContentActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The status a contract shows with (3 active, 4 not yet, 2 expired or used up) and the order the
 * screen lists them in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractStatusTest {

    /**
     * Every contract shares tariff 101 and provider 2, so only the pointer and the two dd/MM/yyyy
     * dates differ. BestContractList entries refer to a contract by this pointer.
     */
    private static JSONObject contract(int pointer, String start, String end) throws Exception {
        return new JSONObject().put("ContractTariff", 101).put("ContractProvider", 2).put("ADDED_pointer", pointer)
                .put("ContractValidityStartDate", start).put("ContractValidityEndDate", end);
    }

    private static List<Integer> statuses(List<Contract> contracts) {
        List<Integer> statuses = new ArrayList<>();
        for (Contract contract : contracts) {
            statuses.add(contract.getStatus());
        }
        return statuses;
    }

    @Test
    public void datesGiveTheStatusAndActiveContractsComeFirst() throws Exception {
        // The configuration is stored before any Card is built. Parsing CARD afresh gives each
        // test its own object to edit.
        CardContentActivityTest.storeConfiguration();
        JSONObject read = new JSONObject(CardContentActivityTest.CARD);
        read.getJSONObject("cardContents").put("Contracts", new JSONArray()
                .put(contract(1, "01/01/2000", "31/12/2001"))
                .put(contract(2, "01/01/2090", "31/12/2099"))
                .put(contract(3, "01/01/2000", "31/12/2099")));

        // The input order is pointers 1, 2 and 3, which are expired, not yet valid and active. The
        // expected 3, 4, 2 lists the active contract first, then the one not yet valid, then the
        // expired one. The dates lie decades in the past or future, so the result does not depend
        // on the day the test runs.
        List<Contract> listed = new Card(read).getContracts();
        assertEquals(Arrays.asList(3, 4, 2), statuses(listed));

        // A best-contract priority of 14 marks the contract in that slot used up, whatever its dates.
        read.getJSONObject("cardContents").put("BestContractList",
                new JSONObject().put("BestContractSize", 1).put("TariffPriority1", 14).put("ContractPointer1", 3));
        // With pointer 3 used up the list reads 4, 2, 2: the contract that is not yet valid leads,
        // and the two status-2 contracts follow it.
        assertEquals(Arrays.asList(4, 2, 2), statuses(new Card(read).getContracts()));
    }

    @Test
    public void aDumpWithoutItsEventBestContractListOrContractsStillListsWhatItHas() throws Exception {
        CardContentActivityTest.storeConfiguration();
        JSONObject read = new JSONObject(CardContentActivityTest.CARD);
        JSONObject contents = read.getJSONObject("cardContents");
        contents.put("Contracts", new JSONArray().put(contract(1, "01/01/2000", "31/12/2099")));
        contents.remove("Event");
        contents.remove("BestContractList");
        // With Event and BestContractList removed, the single contract is still read, and its
        // dates alone make it active.
        assertEquals(Arrays.asList(3), statuses(new Card(read).getContracts()));

        contents.remove("Contracts");
        // Without a Contracts key the list comes back empty rather than failing.
        assertEquals(0, new Card(read).getContracts().size());
    }
}
