/*
 * Supplies one of two ViewModel-related objects from a ComponentActivity, chosen by kind: 0
 * returns the default factory, 1 returns the ViewModelStore, and any other kind returns null.
 */
package app.buying;

import androidx.activity.ComponentActivity;

import functions.ValueProvider;

import kotlin.jvm.internal.Lambda;

public final class ComponentOwnerAccessor extends Lambda implements ValueProvider {
  public final int kind;
  public final ComponentActivity owner;

  public ComponentOwnerAccessor(ComponentActivity owner, int kind) {
    // Arity 0 marks this as a no-argument Kotlin function object.
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override // functions.ValueProvider
  public final Object invoke() {
    switch (this.kind) {
    case 0:
      return this.owner.getDefaultViewModelProviderFactory();
    case 1:
      return this.owner.getViewModelStore();
    default:
      return null; // this lifecycle version has no creation extras
    }
  }
}
