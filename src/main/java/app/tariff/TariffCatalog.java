/*
 * A lookup that returns the raw List of products for a tariff number.
 */
package app.tariff;

import java.util.List;

/** The fare catalogue as the contract offers read it: the products sold under a tariff. */
public interface TariffCatalog {
    List contractsForTariff(int tariff);
}
