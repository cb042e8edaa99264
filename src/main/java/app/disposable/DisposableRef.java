/*
 * Holds one value in an atomic reference and releases it on dispose, in one of two ways chosen by
 * kind. With kind 0 the value is a Runnable, run at most once on dispose, and null means disposed;
 * otherwise the value is a Disposable handled through DisposableHelper and its DISPOSED marker.
 * The observer callbacks cancel and onError also store DISPOSED.
 */
package app.disposable;

import io.reactivex.plugins.RxJavaPlugins;

import observer.DisposableObserver;

import disposal.DisposableHelper;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference<Object> implements Disposable, DisposableObserver {
   // 0 holds a Runnable that is run once on dispose; other values hold a Disposable
   public final int kind;

   public DisposableRef(int kind) {
      this.kind = kind;
   }

   public DisposableRef(Object value) {
      super(value);
      this.kind = 0;
   }

   @Override
   public void cancel() {
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public void setDisposable(Disposable disposable) {
      DisposableHelper.setOnce((AtomicReference)this, disposable);
   }

   public boolean isDisposed() {
      boolean result = true;
      switch(this.kind) {
      case 0:
         if (this.get() != null) {
            result = false;
         }

         return result;
      case 1:
      default:
         return DisposableHelper.isDisposed((Disposable)this.get());
      }
   }

   public void replace(Disposable next) {
      while(true) {
         Disposable current = (Disposable)this.get();
         // Once DISPOSED is stored no new value replaces it; next is disposed instead so it is not
         // leaked.
         if (current == DisposableHelper.DISPOSED) {
            break;
         }

         do {
            // compareAndSet fails only if another thread changed the value, which ends the inner
            // loop so the outer one rereads; on success the displaced value is disposed.
            if (this.compareAndSet(current, next)) {
               if (current != null) {
                  current.dispose();
               }
               return;
            }
         } while(this.get() == current);
      }

      if (next != null) {
         next.dispose();
      }
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         if (this.get() != null) {
            // getAndSet hands the Runnable to exactly one caller, so concurrent disposes run it at
            // most once.
            Object previous = this.getAndSet((Object)null);
            if (previous != null) {
               ((Runnable)previous).run();
            }
         }

         return;
      case 1:
      default:
         DisposableHelper.dispose((AtomicReference)this);
      }
   }

   @Override
   public void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);
      // After marking itself disposed, the error goes to the global RxJava handler wrapped in
      // OnErrorNotImplementedException.
      RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
      case 1:
      default:
         return super.toString();
      }
   }
}
