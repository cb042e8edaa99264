/*
 * Builds one ViewModelProvider from a store, factory and extras, then fetches view models from it
 * by key. A model already stored under that key with the same class is returned instead of a new
 * one being created.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import intrinsics.KClassRef;
import kclass.ModelClass;

/** The code's name for lifecycle's ViewModelProvider as CardRegistry kind 23 holds it: getViewModel is get(key, class). */
public final class ResourceHolder {
    public final ViewModelProvider provider;

    public ResourceHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel getViewModel(ModelClass modelClass, String key) {
        // A ModelClass that is not a KClassRef fails here with ClassCastException.
        return provider.get(key, (Class<ViewModel>) ((KClassRef) modelClass).jClass);
    }
}
