/*
 * Holds one decoded contract and derives a numeric status from its validity and index; that status
 * drives both sort order and text. compareTo ranks two contracts through StatusSwitchMap so that
 * sorting puts the best first, and toString prints the name, remaining count, status label and
 * validity dates.
 */
package app.card2;

import app.cache.ConfigCache;

import app.data.DateTimeProvider;

import app.product.ProductInfo;

import app.decoder.DecoderSupport;

import app.card.TypedDispatcher;

import codec.hex.AppContext;

import app.entity.ContractValidity;

import app.mapping.StatusSwitchMap;

import app.enums.ContractStatusOrdinal;

import java.util.Date;

public final class Contract implements Comparable {
    public int priority;
    public String providerName;
    public ProductInfo contractInfo;
    public ConfigCache tariffInfo;
    public DateTimeProvider clock;
    /**
     * Set by Card from the store's value for the contract's position; from 14 upwards, getStatus
     * reports 2 unless the contract is inhibited.
     */
    public int index;
    public ContractValidity validity;
    public DecoderSupport timeSource;
    /** The product's code (its "code" in the configuration), null when it has none. */
    public String code;

    /**
     * Inhibited gives 7. Below index 14, a positive remaining count gives 3 while the end date is
     * absent or ahead, else 2; a remaining count of 0 gives 5. Otherwise, with both dates set, it
     * gives 3 inside the window, 4 before the start and 2 after; a start without an end gives 3;
     * anything else gives 2. Example: remaining 3 with the end tomorrow gives 3; no remaining
     * count, start next week and end next month gives 4.
     */
    public final int getStatus() {
        Date now = new Date();
        this.contractInfo.getDurationType();
        ContractValidity validity = this.validity;
        return validity.isInhibited() ? 7 : this.index < 14 ? validity.getRemaining() != null && validity.getRemaining().intValue() > 0 ? validity.getEndDate() == null || now.before(validity.getEndDate()) ? 3 : 2 : validity.getRemaining() != null && validity.getRemaining().intValue() == 0 ? 5 : validity.getStartDate() != null && validity.getEndDate() != null ? (validity.getStartDate().before(now) && now.before(validity.getEndDate())) ? 3 : now.before(validity.getStartDate()) ? 4 : 2 : validity.getStartDate() != null && validity.getEndDate() == null ? 3 : 2 : 2;
    }

    @Override
    public final int compareTo(Object obj) {
        Contract other = (Contract) obj;
        int otherStatus = other.getStatus();
        int[] statusMap = StatusSwitchMap.values;
        int otherRank;
        // The other contract's status is mapped through StatusSwitchMap to a case 1 to 5, ranked
        // 99 down to 95; any other case ranks 94.
        switch (statusMap[ContractStatusOrdinal.ordinalOf(otherStatus)]) {
            case 1:
                otherRank = 99;
                break;
            case 2:
                otherRank = 98;
                break;
            case 3:
                otherRank = 97;
                break;
            case 4:
                otherRank = 96;
                break;
            case 5:
                otherRank = 95;
                break;
            default:
                otherRank = 94;
                break;
        }
        // Score = rank * 1000 + 99 - index, so rank dominates and a lower index breaks ties: rank
        // 97 with index 2 scores 97097.
        int otherScore = 99 - other.index + otherRank * 1000;
        int ownRank;
        switch (statusMap[ContractStatusOrdinal.ordinalOf(getStatus())]) {
            case 1:
                ownRank = 99;
                break;
            case 2:
                ownRank = 98;
                break;
            case 3:
                ownRank = 97;
                break;
            case 4:
                ownRank = 96;
                break;
            case 5:
                ownRank = 95;
                break;
            default:
                ownRank = 94;
                break;
        }
        // Other score minus own score, so the higher-scoring contract sorts first in ascending
        // order.
        return otherScore - (99 - this.index + ownRank * 1000);
    }

    @Override
    public final String toString() {
        String contractStatus;
        StringBuilder contractToString = new StringBuilder("< ");
        // The product name is localized and its fr entry printed; a name without that key prints
        // null.
        LocalizedString name = new LocalizedString(this.contractInfo.getName(), new TypedDispatcher(14));
        contractToString.append((String) name.get("fr"));
        contractToString.append(" ").append(this.validity.getRemaining()).append(" ");
        int contractStatus2 = getStatus();
        switch (contractStatus2) {
            case 1:
                contractStatus = "NULL";
                break;
            case 2:
                contractStatus = "kContractStatus_Expired";
                break;
            case 3:
                contractStatus = "kContractStatus_Active";
                break;
            case 4:
                contractStatus = "kContractStatus_NotYetActive";
                break;
            case 5:
                contractStatus = "kContractStatus_Vide";
                break;
            case 6:
                contractStatus = "kContractStatus_Spent";
                break;
            case 7:
                contractStatus = "kContractStatus_Inhibited";
                break;
            default:
                contractStatus = "null";
                break;
        }
        contractToString.append(contractStatus);
        contractToString.append(" ");
        contractToString.append(AppContext.formatDate(this.validity.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
        contractToString.append(" to ");
        contractToString.append(AppContext.formatDate(this.validity.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
        contractToString.append(" >");
        return contractToString.toString();
    }
}
