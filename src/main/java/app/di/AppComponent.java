/*
 * Builds an object graph once, in the constructor, by passing factory objects to F3.a_2.a and
 * keeping each result in a public field that the provider classes later read through get(). Order
 * matters: each result is stored before the factories that take it are built, so context feeds
 * clock, networkInfo and three local values, executor and taskRunner feed eventBus, database feeds
 * repository, and one sessionState instance is shared by authenticator and notifier. Field names
 * do not match what the providers cast them to; for example, preferences is read as an Executor
 * and database as a ProtoStorageClient.
 */
package app.di;

import app.card.AdapterHolder;
import app.card.transaction.NotificationScheduler;
import app.card.transaction.TransactionRepository;
import app.ccm.CcmState;
import app.concurrent.WorkerModule;
import app.config.ConfigRepository;
import app.decoder.DecoderSupport;
import app.errors.ErrorJsonMapper;
import app.inappmessage.MessageDefaults;
import app.libversion.CardRegistry;
import app.messaging.CompositeFactory;
import app.messaging.ForwardingFactory;
import app.push.messaging.PushMessageHelper;
import app.threading.ExecutorsModule;
import codec.hex.HexCodecProvider;

import com.google.android.gms.internal.measurement.J1_2;

public final class AppComponent {
    public final ConfigRepository config;
    public final ErrorJsonMapper storage;
    public final D5.a_2 analytics;
    public final D5.a_2 authenticator;
    public final D5.a_2 cacheStore;
    public final D5.a_2 clock;
    public final D5.a_2 context;
    public final D5.a_2 database;
    public final D5.a_2 eventBus;
    public final D5.a_2 executor;
    public final D5.a_2 httpClient;
    public final D5.a_2 logger;
    public final D5.a_2 networkInfo;
    public final D5.a_2 notifier;
    public final D5.a_2 preferences;
    public final D5.a_2 repository;
    public final D5.a_2 resources;
    public final D5.a_2 scheduler;
    public final D5.a_2 serializer;
    public final CardRegistry sessionState;
    public final D5.a_2 taskRunner;

    public AppComponent(
            ConfigRepository configRepository,
            DecoderSupport decoderSupport1,
            CcmState ccmState1,
            DecoderSupport decoderSupport2,
            CcmState ccmState2,
            ErrorJsonMapper errorJsonMapper,
            WorkerModule executor,
            ConfigRepository configRepository2,
            ErrorJsonMapper errorJsonMapper2,
            TransactionRepository transactionRepository,
            ExecutorsModule executorsModule) {

        // The second ConfigRepository and ErrorJsonMapper are kept as fields, which ConfigProvider
        // only null-checks; the first pair feeds httpClient and repository below.
        this.config = configRepository2;
        this.storage = errorJsonMapper2;

        // context must be assigned before clock, because the CcmState factory for clock takes it.
        D5.a_2 ccmContext = F3.a_2.a(new AdapterHolder(10, ccmState1));
        this.context = ccmContext;
        this.clock = F3.a_2.a(new CcmState(7, ccmContext));

        // serverConfig stays local and reaches the component only through httpClient.
        D5.a_2 serverConfig = F3.a_2.a(new AdapterHolder(11, configRepository));
        this.httpClient = F3.a_2.a(new NotificationScheduler(configRepository, 6, serverConfig));
        this.executor = F3.a_2.a(new CcmState(12, decoderSupport1));
        this.taskRunner = F3.a_2.a(new PushMessageHelper(9, decoderSupport1));


        // eventBus combines executor, taskRunner and this local source, so both fields must
        // already be set.
        D5.a_2 eventBusSource = F3.a_2.a(new AdapterHolder(13, decoderSupport1));
        this.eventBus = F3.a_2.a(new CompositeFactory(
                this.executor, this.taskRunner, eventBusSource, 1));


        this.networkInfo = F3.a_2.a(new J1_2(decoderSupport2, this.context, 5, false));
        this.resources = F3.a_2.a(new AdapterHolder(12, ccmState2));
        this.serializer = F3.a_2.a(new CardRegistry(11, ccmState2));

        this.database = F3.a_2.a(new CardRegistry(8, transactionRepository));
        this.repository = F3.a_2.a(new J1_2(errorJsonMapper, this.database, 4, false));
        // The result of this call is not kept in any field.
        F3.a_2.a(new HexCodecProvider(errorJsonMapper, 4, this.repository));
        this.cacheStore = F3.a_2.a(new PushMessageHelper(6, transactionRepository));


        // authenticator needs both ioExecutorTmp and sessionState; sessionState is a plain
        // CardRegistry, not passed through F3.a_2.a, and the same instance later goes to notifier.
        D5.a_2 ioExecutorTmp = F3.a_2.a(new TransactionRepository(executor, 6, this.context));
        this.sessionState = new CardRegistry(12, configRepository2);
        this.authenticator = F3.a_2.a(new CompositeFactory(ioExecutorTmp, this.context, this.sessionState, 0));


        // analytics depends on context through this local HexCodecProvider result wrapped in a
        // ForwardingFactory.
        D5.a_2 mainDispatcherTmp = F3.a_2.a(new HexCodecProvider(executor, 6, this.context));
        D5.a_2 client = F3.a_2.a(new ForwardingFactory(mainDispatcherTmp));
        this.analytics = client;
        // As above, this result is discarded.
        F3.a_2.a(MessageDefaults.defaultFactory);


        D5.a_2 socketFactory = F3.a_2.a(new J1_2(executor, this.context, 6, false));
        this.notifier = F3.a_2.a(new NotificationScheduler(socketFactory, 3, this.sessionState));

        // scheduler combines ccmState1 with a value built from executorsModule; preferences and
        // logger also come from executorsModule.
        D5.a_2 execs = F3.a_2.a(new CardRegistry(9, executorsModule));
        this.scheduler = F3.a_2.a(new HexCodecProvider(ccmState1, 5, execs));
        this.preferences = F3.a_2.a(new CcmState(10, executorsModule));
        this.logger = F3.a_2.a(new PushMessageHelper(7, executorsModule));
    }
}
