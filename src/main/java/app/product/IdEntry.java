/*
 * Immutable pair of a contract slot and its tariff priority, both fixed when the entry is built.
 */
package app.product;

/** One slot of the card's best-contract list: the contract slot (id) and its tariff priority (codec). */
public class IdEntry {
    public final int id;
    public final int codec;

    public IdEntry(int id, int codec) {
        this.id = id;
        this.codec = codec;
    }
}
