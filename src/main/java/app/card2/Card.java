/*
 * Turns a decoded card's JSON into a sorted list of contracts and the card holder's details. The
 * constructor copies cardContents, picks the card type (3 when the JSON text mentions FixedArea,
 * else 1) and wires the providers for that type into one ServiceFactory. getContracts and
 * getHolder later read those providers back and cache their result in a field: getContracts builds
 * its list once, and getHolder caches any holder that is not null. Contracts are ordered by
 * Contract.compareTo. Holder profiles are server profiles from the FareCatalog matched to the
 * card's unexpired profile periods.
 */
package app.card2;

import app.product.ComponentHolder;
import app.product.ConscryptSocketMatcher;
import app.product.ContractOffer;
import app.product.ContractPointer;
import app.product.EmptyAdapter;
import app.product.HolderBirthDateParser;
import app.product.IdMapping;
import app.product.JsonEntityFactory;
import app.product.ProductInfo;
import app.product.ProfilePeriod;
import app.product.ServerProfileData;
import app.product.ServiceFactory;
import app.product.SimpleOffer;
import app.product.ZeroIdMapping;
import app.product.EnvironmentProfileReader;

import app.card.AdapterHolder;
import app.card.HolderParser;
import app.card.Utils;

import app.errors.ErrorJsonMapper;

import app.decoder.DecoderSupport;

import app.reader.ProfileReader;

import codec.hex.AppContext;
import codec.hex.CardHolder;

import app.entity.ContractValidity;
import app.entity.ParsedElement;

import app.config.FareCatalog;

import app.cache.ConfigCache;

import app.trace.ProviderMapper;

import app.data.DateTimeProvider;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Card {

   public final AdapterHolder dateProvider;
   public final ServiceFactory contractContext;
   public final ProfileReader profileReader;
   public final HolderParser environmentParser;
   /**
    * Set only to 1 or 3 by the constructor; getContracts throws for any other value.
    */
   public final int cardType;
    public final ParsedElement cardNumber;
    /**
     * Top-level entries of the input's cardContents object by name, holding the raw JSON values.
     */
    public final HashMap cardContents = new HashMap();
    public final FareCatalog repository = FareCatalog.getInstance();
    /**
     * Null until getHolder builds a holder, and it stays null when the card has no holder data, so
     * each call tries again.
     */
    public CardHolder holder = null;
    /**
     * Null until the first getContracts call, then the sorted list that every later call returns.
     */
    public ArrayList contracts = null;
    public JSONObject bestContractList = null;
    /**
     * Read on demand by getContracts: the Event entry for type 1, VariableArea for type 3.
     */
    public JSONObject lastEvent = null;

    public Card(JSONObject oysterJSON) {
        try {
            // getJSONObject throws when cardContents is missing, and that JSONException leaves the
            // constructor as a RuntimeException.
            JSONObject jsonObject = oysterJSON.getJSONObject("cardContents");
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    // A failure on one key is logged and skipped, so the remaining keys still
                    // load.
                    this.cardContents.put(key, jsonObject.get(key));
                } catch (Exception e) {
                    Utils.logError("DecodedCard", Card.class, e, "");
                }
            }
            // The test searches the whole serialized input, so a FixedArea key or value anywhere,
            // not only in cardContents, makes this a type 3 card.
            this.cardType = oysterJSON.toString().contains("FixedArea") ? 3 : 1;
            this.cardNumber = (this.cardType == 1 ? new JsonEntityFactory(0) : new JsonEntityFactory(1)).fromJson(oysterJSON);

            // bestContractList is always null at this point, so only the card type decides. A
            // "BestContractList" value that is not a JSONObject is logged and the field stays
            // null. A null field (no list or an unreadable one) reads as an empty list.
            if (this.bestContractList == null && this.cardType == 1) {
                try {
                    this.bestContractList = (JSONObject) this.cardContents.get("BestContractList");
                } catch (Exception e) {
                    Utils.logError("getBCL", Card.class, e, "");
                }
            }
            JSONObject bestContractList = this.bestContractList != null ? this.bestContractList : new JSONObject();

            Utils codecProvider;

            if (this.cardType == 1) {
                IdMapping bcpcodecProvider = new IdMapping();
                bcpcodecProvider.entries = new ArrayList();
                // Fills four pointer slots in order: slot n takes TariffPriority n and
                // ContractPointer n only while n <= BestContractSize, else a (0,0) pointer. With
                // BestContractSize 2, slots 1 and 2 come from the list and slots 3 and 4 are
                // (0,0). With no list, optInt gives 0 and all four are (0,0).
                for (int i = 0; i < 4; i++) {
                    bcpcodecProvider.entries.add(i + 1 <= bestContractList.optInt("BestContractSize") ? (i + 1 != 1 ?
                            i + 1 != 2 ? i + 1 != 3 ? i + 1 != 4 ? new ContractPointer(0, 0) : new ContractPointer(bestContractList.optInt("TariffPriority4"), bestContractList.optInt("ContractPointer4")) : new ContractPointer(bestContractList.optInt("TariffPriority3"), bestContractList.optInt("ContractPointer3")) : new ContractPointer(bestContractList.optInt("TariffPriority2"), bestContractList.optInt("ContractPointer2")) : new ContractPointer(bestContractList.optInt("TariffPriority1"), bestContractList.optInt("ContractPointer1"))) : new ContractPointer(0, 0));
                }
                // getContracts calls codecAt(i + 1) on this store, so positions are 1-based like
                // the slots.
                codecProvider = bcpcodecProvider;
            } else {
                // Type 3 cards get a ZeroIdMapping in place of the pointer slots.
                codecProvider = new ZeroIdMapping();
            }

            ConfigCache tariffCacheProvider = new ConfigCache(11);
            ProviderMapper rSCodeProvider = new ProviderMapper(11);
            ErrorJsonMapper infoProvider = new ErrorJsonMapper(2);
            DecoderSupport dp = new DecoderSupport(10);

            DateTimeProvider dateTimeProvider = new DateTimeProvider(19);

            EmptyAdapter contextProvider;
            if (this.cardType == 1) {
                oysterJSON.optJSONObject("cardContents").optJSONArray("Contracts");
                contextProvider = new EmptyAdapter();
            } else {
                contextProvider = new EmptyAdapter();
            }

            ErrorJsonMapper offerMapper = new ErrorJsonMapper(2);
            ComponentHolder settingsProvider;
            // Type 1 offers are parsed by a ContractOffer backed by the shared FareCatalog, and
            // type 3 offers by a SimpleOffer. Both use offerMapper, a mapper separate from
            // infoProvider, which getContracts uses as the events provider.
            if (this.cardType == 1) {
                ContractOffer contractOffer = new ContractOffer(0, offerMapper);
                contractOffer.repository = FareCatalog.getInstance();
                settingsProvider = contractOffer;
            } else {
                settingsProvider = new SimpleOffer(0, offerMapper);
            }

            // getContracts reads these fields back and casts each one. The field a provider is
            // stored in must match that cast: settings to ComponentHolder, store to Utils,
            // executor to FareCatalog, events to ErrorJsonMapper, cache to ConfigCache, first
            // sink to DateTimeProvider, and second sink to DecoderSupport.
            ServiceFactory contractContext = new ServiceFactory();
            contractContext.contextProvider = contextProvider;
            contractContext.settingsProvider = settingsProvider;
            contractContext.storeProvider = codecProvider;
            contractContext.cacheProvider = tariffCacheProvider;
            // The same FareCatalog instance held in repository, so product lookups and profile
            // lookups go to one repository.
            contractContext.executorProvider = this.repository;
            contractContext.firstSinkProvider = dateTimeProvider;
            contractContext.eventsProvider = infoProvider;
            contractContext.secondSinkProvider = dp;
            contractContext.tracerProvider = rSCodeProvider;
            this.contractContext = contractContext;
            // The reader and parser variants follow the card type; getHolder passes both a null
            // environment for type 3 cards.
            this.profileReader = this.cardType == 1 ? new EnvironmentProfileReader(0) : new EnvironmentProfileReader(1);

            this.environmentParser = this.cardType == 1 ? new HolderBirthDateParser(0) : new HolderBirthDateParser(1);

            // Wraps the same DateTimeProvider that every contract receives as its clock.
            AdapterHolder adapterHolder = new AdapterHolder(17);
            adapterHolder.target = dateTimeProvider;
            this.dateProvider = adapterHolder;


        } catch (JSONException e) {
            // Any JSONException from the reads above, such as a missing cardContents, ends
            // construction with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the contract list on the first call and returns the same cached list afterwards. Each
     * contract JSON that is not skipped gets its validity from the settings provider, its index
     * from the store, its product from the catalog and events mapper, and its provider name from
     * the provider id.
     */
    public final List<Contract> getContracts() {
        if (this.contracts == null) {
            this.contracts = new ArrayList();
            HashMap hashMap = this.cardContents;

            JSONArray contractsJSON;

            if (this.cardType == 1) {
                // A missing Contracts entry gives an empty array and so no contracts.
                contractsJSON = hashMap.get("Contracts") != null ? (JSONArray) hashMap.get("Contracts") : new JSONArray();
            } else {
                try {
                    // A type 3 card has one contract: the FixedArea object wrapped in a
                    // one-element array.
                    contractsJSON = new JSONArray().put(hashMap.get("FixedArea"));
                } catch (Exception e) {
                    Utils.logError("getContracts", Card.class, e, "");
                    contractsJSON = new JSONArray();
                }
            }

            for (int i = 0; i < contractsJSON.length(); i++) {

                JSONObject contractJSON = contractsJSON.optJSONObject(i);

                // Entries whose NumeroProduit is the string "0" are skipped; a missing
                // NumeroProduit reads as "" and the entry is kept.
                if (!contractJSON.optString("NumeroProduit").equals("0")) {
                    int tariffProvider;
                    int providerId;
                    // The last event is looked up once and then reused for every contract and
                    // every later call. A value that is not a JSONObject is logged and leaves the
                    // field null, so the lookup runs again for the next contract.
                    if (this.lastEvent == null) {
                        try {
                            this.lastEvent = (JSONObject) (this.cardType == 1 ? hashMap.get("Event") : hashMap.get("VariableArea"));
                        } catch (Exception e) {
                            Utils.logError("getLastEvent", Card.class, e, "");
                        }
                    }
                    JSONObject event = this.lastEvent;

                    ServiceFactory settingscContextProvider = this.contractContext;
                    // The validity comes from the settings provider wired in the constructor,
                    // given this contract and the last event, which may be null.
                    ContractValidity validity = ((ComponentHolder) settingscContextProvider.settingsProvider).parseOffer(contractJSON, event);
                    if (this.cardType == 1) {
                        // Type 1 contracts carry their own tariff and provider. Type 3 uses the
                        // product number as tariff and provider id 1, which the switch below maps
                        // to an empty name.
                        tariffProvider = contractJSON.optInt("ContractTariff");
                        providerId = contractJSON.optInt("ContractProvider");
                    } else {
                        if (this.cardType != 3) {
                            throw new RuntimeException("unknown card type");
                        }
                        tariffProvider = contractJSON.optInt("NumeroProduit");
                        providerId = 1;
                    }
                    // i counts every array entry, including skipped ones, so a skipped contract
                    // still uses up its position.
                    int IdMapping = ((Utils) settingscContextProvider.storeProvider).codecAt(i + 1);
                    // All catalog products for the tariff id; the events mapper then picks the one
                    // that matches this contract's JSON.
                    List lJson = ((FareCatalog) settingscContextProvider.executorProvider).getProducts(tariffProvider);
                    ProductInfo product = ((ErrorJsonMapper) settingscContextProvider.eventsProvider).findMatchingContract(lJson, contractJSON);

                    String providerName;
                    // Provider ids 2 to 22 each map to a display name. Any other id gives an empty
                    // string, including a type 3 card's 1 and a missing ContractProvider, which
                    // reads as 0.
                    switch (providerId) {
                        case 2:
                            providerName = "STM";
                            break;
                        case 3:
                            providerName = "RTL";
                            break;
                        case 4:
                            providerName = "exo - TRAIN";
                            break;
                        case 5:
                            providerName = "RTC";
                            break;
                        case 6:
                            providerName = "STL";
                            break;
                        case 7:
                            providerName = "exo - Secteur Sore-Varennes";
                            break;
                        case 8:
                            providerName = "exo \u2013 Secteur Sainte-Julie";
                            break;
                        case 9:
                            providerName = "exo \u2013 Secteur Vall\u00e9e-du-Richelieu";
                            break;
                        case 10:
                            providerName = "exo - Secteur Chambly-Richelieu-Carignan";
                            break;
                        case 11:
                            providerName = "exo \u2013 Secteur Richelain / Roussillon";
                            break;
                        case 12:
                            providerName = "exo \u2013 Secteur Roussillon";
                            break;
                        case 13:
                            providerName = "exo \u2013 Secteur Haut-Saint-Laurent";
                            break;
                        case 14:
                            providerName = "exo \u2013 Secteur Sud-Ouest";
                            break;
                        case 15:
                            providerName = "exo \u2013 Secteur Laurentides";
                            break;
                        case 16:
                            providerName = "STL\u00e9vis";
                            break;
                        case 17:
                            providerName = "exo \u2013 Secteur La Presqu\u2019\u00cele";
                            break;
                        case 18:
                            providerName = "exo \u2013 Secteur Terrebonne-Mascouche";
                            break;
                        case 19:
                            providerName = "exo \u2013 Secteur L\u2019Assomption";
                            break;
                        case 20:
                            providerName = "Transport MRC Joliette";
                            break;
                        case 21:
                            providerName = "ARTM";
                            break;
                        case 22:
                            providerName = "REM";
                            break;
                        default:
                            providerName = "";
                            break;
                    }

                    Date dateFirstStamp;
                    Contract contract = new Contract();
                    // priority holds the tariff id (type 1) or the product number (type 3);
                    // compareTo uses only status and index, not this value.
                    contract.priority = tariffProvider;
                    contract.providerName = providerName;
                    contract.contractInfo = product;
                    // Every contract shares the same cache, clock and time-source instances from
                    // the contract context.
                    contract.tariffInfo = (ConfigCache) settingscContextProvider.cacheProvider;
                    contract.clock = (DateTimeProvider) settingscContextProvider.firstSinkProvider;
                    contract.index = IdMapping;
                    contract.validity = validity;
                    contract.timeSource = (DecoderSupport) settingscContextProvider.secondSinkProvider;
                    // Only products of type 0 that carry configuration JSON get a code; optString
                    // returns null when that JSON has no code key.
                    contract.code = product.type == 0 && product.json != null ? ((JSONObject) product.json).optString("code", null) : null;

                    if (event != null && contractJSON.optInt("ADDED_pointer") == event.optInt("EventContractPointer", -1)
                            && Integer.parseInt(event.optString("EventResult")) == 0) {
                        String dateFirstStamp2 = event.optString("EventData_DateFirstStamp") + " " + event.optString("EventData_TimeFirstStamp");
                        dateFirstStamp = AppContext.parseDate(dateFirstStamp2, "dd/MM/yyyy HH:mm");
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateFirstStamp);
                    }
                    contracts.add(contract);

                }
            }
            // Contract.compareTo puts the higher status rank first and, at equal rank, the lower
            // index first.
            Collections.sort(contracts);
        }
        return contracts;
    }

    /**
     * Builds the holder from the card's Environment data (type 1 only) and the catalog's server
     * profiles. A built holder is cached; when parseHolder returns null the result is null and is
     * worked out again on every call.
     */
    public final CardHolder getHolder() {
        CardHolder holder = this.holder;
        if (holder == null) {
            HashMap hashMap = this.cardContents;
            // Type 3 cards have no Environment, so the parser and the period reader receive null.
            JSONObject environmentJSON = this.cardType == 1 ? (JSONObject) hashMap.get("Environment") : null;

            ConscryptSocketMatcher holderData = this.environmentParser.parseHolder(environmentJSON);

            ArrayList profileData = new ArrayList();
            // Periods are numbered from 1, and reading stops at the first null, so a gap in the
            // numbering ends the list.
            int i = 1;
            while (true) {
                ProfilePeriod period = this.profileReader.readPeriod(environmentJSON, i);
                if (period == null) {
                    break;
                }
                profileData.add(period);
                i++;
            }
            List<ServerProfileData> serverProfiles = this.repository.getProfiles();
            ArrayList profiles;
            // With no server profiles or no holder data, the profile list is empty.
            if (serverProfiles == null || holderData == null) {
                profiles = new ArrayList();
            } else {
                // periods that have no end date or have not ended yet
                ArrayList validPeriods = new ArrayList();
                Iterator<ProfilePeriod> periodIterator = profileData.iterator();
                while (periodIterator.hasNext()) {
                    ProfilePeriod period = periodIterator.next();
                    if (period.getEndDate() == null || period.getEndDate().after(new Date())) {
                        validPeriods.add(period);
                    }
                }
                // server profiles whose status ids contain the id of a valid period
                ArrayList<ServerProfileData> matchedProfiles = new ArrayList<>();
                // The period each matched profile was found on, in the same order.
                ArrayList<ProfilePeriod> matchedPeriods = new ArrayList<>();
                for (ServerProfileData serverProfile : serverProfiles) {
                    Iterator it2 = validPeriods.iterator();
                    while (it2.hasNext()) {
                        ProfilePeriod validPeriod = (ProfilePeriod) it2.next();
                        JSONObject profileJson = serverProfile.serverProfileJson;
                        JSONArray statusArray;
                        // A profile lists its status ids under statuses. Without that key, its
                        // identifier is the only id, and a missing identifier reads as 0.
                        if (profileJson.has("statuses")) {
                            statusArray = profileJson.optJSONArray("statuses");
                        } else {
                            statusArray = new JSONArray().put(profileJson.optInt("identifier"));
                        }
                        ArrayList statusIds = new ArrayList();
                        for (int j = 0; statusArray != null && j < statusArray.length(); j++) {
                            statusIds.add(Integer.valueOf(statusArray.optInt(j)));
                        }
                        // The break keeps only the first valid period that matches, so each server
                        // profile appears at most once, paired with that period.
                        if (statusIds.contains(Integer.valueOf(validPeriod.status.id))) {
                            matchedProfiles.add(serverProfile);
                            matchedPeriods.add(validPeriod);
                            break;
                        }
                    }
                }
                profiles = new ArrayList();
                int periodIndex = 0;
                // periodIndex walks matchedPeriods in step with matchedProfiles. Each profile's
                // date is the end date of its period, which is null for an open-ended period.
                for (ServerProfileData serverProfile : matchedProfiles) {
                    ProfilePeriod period = matchedPeriods.get(periodIndex);
                    Date date = period.getEndDate();

                    Profile profile = new Profile();
                    profile.profile = serverProfile;
                    profile.date = date;
                    profiles.add(profile);
                    periodIndex++;
                }
            }

            if (holderData != null) {

                // The birth date is parsed as dd/MM/yyyy from the parsed holder's conscryptPackage
                // string, or left null when that string is absent.
                Date birthDate = holderData.conscryptPackage != null ? AppContext.parseDate(holderData.conscryptPackage, "dd/MM/yyyy") : null;

                CardHolder centralHolder = new CardHolder(17, false);
                centralHolder.birthDate = birthDate;
                centralHolder.profiles = profiles;
                holder = centralHolder;
            } else {
                holder = null;
            }
            this.holder = holder;
        }
        return holder;
    }

    @Override
    public final String toString() {
        String closing = " >";
        // Calls getHolder and getContracts, so printing a card builds and caches both if they have
        // not been built yet.
        return "<Card " + BigInteger.valueOf(this.cardNumber.getNumber()) + " with holder:: " + getHolder() + "and contracts" + getContracts().toString() + closing;
    }

    /** The contracts to show: every contract of the card, best first. */
    public final List getDisplayableContracts() {
        return getContracts();
    }

    /** The kind of card read: 1 a card, 3 a ticket (which the app cannot load). */
    public final int getStatus() {
        return this.cardType;
    }

    /** Whether the card can still be loaded: a card (not a ticket) that has not expired. */
    public final Renewable getRenewable() {
        // A null expiry counts as renewable, as does an expiry not before now; type 3 tickets
        // never are. Example: a type 1 card that expired yesterday gives false.
        Date expiry = this.cardType == 1 ? this.cardNumber.getExpiry() : null;
        return new Renewable(this.cardType == 1 && (expiry == null || !expiry.before(new Date())));
    }

    /**
     * Immutable wrapper around the flag computed in getRenewable.
     */
    public static final class Renewable {
        public final boolean valid;

        public Renewable(boolean valid) {
            this.valid = valid;
        }

        public boolean isValid() {
            return valid;
        }
    }

    /** The holder (birth date and profiles) under the name the card screens use. */
    public final CardHolder getDetails() {
        return getHolder();
    }
}
