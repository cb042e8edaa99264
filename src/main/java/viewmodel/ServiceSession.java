/*
 * Implements kotlin.Lazy for view models. The first getValue calls the store and factory
 * producers, asks a new ViewModelProvider for the class, and caches the model it returns.
 * isInitialized reports whether that has happened.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A view model fetched on first use from the store and factory its producers give, then kept. The
 * extras producer is accepted but not called: this lifecycle version creates view models without
 * creation extras.
 */
public final class ServiceSession<VM extends ViewModel> implements Lazy<VM> {
    public final KClass<VM> viewModelClass;
    public final Function0<? extends ViewModelStore> storeProducer;
    public final Function0<? extends ViewModelProvider.Factory> factoryProducer;
    public final Function0<?> extrasProducer;
    private VM cached;

    public ServiceSession(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer, Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public VM getValue() {
        // The producers run only at this first access, so a store or factory that is not ready
        // when the delegate is built only has to be ready by then.
        if (cached == null) {
            // getJavaClass turns the KClass into the Class that ViewModelProvider.get expects;
            // with no key given, the provider uses its default key, which is derived from the
            // class name.
            cached = new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke())
                    .get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
