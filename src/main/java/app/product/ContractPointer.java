/*
 * Swaps the argument order for IdEntry, so contractPointer becomes id and tariffPriority becomes
 * codec.
 */
package app.product;

/** A best-contract entry as the card stores it: TariffPriorityN then ContractPointerN. */
public final class ContractPointer extends IdEntry {
    public ContractPointer(int tariffPriority, int contractPointer) {
        super(contractPointer, tariffPriority);
    }
}
