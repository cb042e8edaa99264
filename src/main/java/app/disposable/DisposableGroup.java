/*
 * Collects Disposable items so they can be released together, storing them in an ObjectHashSet or
 * a LinkedList chosen by kind at construction. The public add, remove and dispose switch on kind;
 * kind 0 goes through the private addItem, removeItem and disposeItems helpers, while other kinds
 * run the list code inline. All changes happen under the instance monitor, with the volatile
 * disposed flag read first without locking and again inside the lock. Once disposed, the group
 * stays disposed: later adds dispose their argument and return false, and removes return false.
 */
package app.disposable;

import app.decode.ObjectHashSet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.CompositeException;


import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.util.ExceptionHelper;

public final class DisposableGroup implements Disposable {
   // 0 keeps the items in an ObjectHashSet, any other value in a LinkedList
   public final int kind;
   /**
    * Created on the first add and reset to null on dispose, so null means nothing was added yet or
    * the group is disposed.
    */
   public Object items;
   /**
    * Only ever goes from false to true; volatile so the unlocked fast-path reads see a disposal
    * made by another thread.
    */
   public volatile boolean disposed;

   public DisposableGroup(int kind) {
      this.kind = kind;
   }

   private final boolean addItem(Disposable disposable) {
      if (!this.disposed)
         synchronized(this) {
            // Rechecked under the lock because another thread may have disposed the group after
            // the unlocked read; otherwise an item could join a collection dispose has already
            // detached and never be disposed.
            if (!this.disposed) {
               ObjectHashSet items = (ObjectHashSet)this.items;
               ObjectHashSet target;
               if (items != null) {
                  target = items;
               } else {
                  target = new ObjectHashSet(5);
                  this.items = (Object)target;
               }

               target.add(disposable);
               return true;
            }
         }

      // Reached only when the group is already disposed, so the item is released at once instead
      // of being leaked.
      disposable.dispose();
      return false;
   }

   private final boolean removeItem(Disposable disposable) {
      ObjectHelper.requireNonNull(disposable, "Disposable item is null");
      if (this.disposed) {
         return false;
      } else {
         synchronized(this) {
            if (!this.disposed) {
               ObjectHashSet set = (ObjectHashSet)this.items;
               if (set != null) {
                  Object[] keys = set.keys;
                  int mask = set.mask;
                  // open addressing: multiplicative hash, then linear probing until an empty slot
                  int hash = disposable.hashCode() * -1640531527;
                  // XOR-ing in the high 16 bits lets the upper bits of the product affect the
                  // slot, since the mask keeps only the low bits.
                  int slot = (hash ^ hash >>> 16) & mask;
                  Object current = keys[slot];
                  if (current != null) {
                     if (!current.equals(disposable)) {
                        Object next;
                        do {
                           // Probing wraps through the mask: with mask 7, slot 7 moves to (7 + 1)
                           // & 7 = 0.
                           slot = slot + 1 & mask;
                           next = keys[slot];
                           if (next == null) {
                              // An empty slot ends the probe chain, so the item is absent.
                              return false;
                           }
                        } while (!next.equals(disposable));
                     }

                     // Matching is by equals, so an equal but distinct object is removed too.
                     set.removeEntry(slot, mask, keys);
                     return true;
                  }
               }

               return false;
            }

            return false;
         }
      }
   }

   private final void disposeItems() {
      if (!this.disposed) {
         ObjectHashSet items;
         List exList;
         synchronized(this) {
            if (this.disposed) {
               return;
            }

            // The flag is set and the collection detached inside the lock, but the items are
            // disposed after leaving it, so item callbacks never run while this monitor is held.
            this.disposed = true;
            items = (ObjectHashSet)this.items;
            exList = null;
            this.items = null;
         }

         if (items != null) {
            // keys is the set's backing array, so empty slots are null and the instanceof check
            // skips them.
            for (Object o : items.keys) {
               if (o instanceof Disposable) {
                  try {
                     ((Disposable)o).dispose();
                  } catch (Throwable ex) {
                     // Fatal errors are rethrown at once; others are collected so the remaining
                     // items are still disposed.
                     Exceptions.throwIfFatal(ex);
                     if (exList == null) {
                        exList = new ArrayList();
                     }

                     exList.add(ex);
                  }
               }
            }

            if (exList != null) {
               if (exList.size() == 1) {
                  // One failure is thrown through wrapOrThrow, two or more as one
                  // CompositeException, and only after every item was tried.
                  throw ExceptionHelper.wrapOrThrow((Throwable)exList.get(0));
               }

               throw new CompositeException(exList);
            }
         }
      }

   }

   public final boolean add(Disposable disposable) {
      switch(this.kind) {
      case 0:
         return this.addItem(disposable);
      case 1:
      default:
         if (!this.disposed)
            synchronized(this) {
               if (!this.disposed) {
                  LinkedList list = (LinkedList)this.items;
                  LinkedList target;
                  if (list != null) {
                     target = list;
                  } else {
                     target = new LinkedList();
                     this.items = (Object)target;
                  }

                  // The list keeps duplicates, so an item added twice is disposed twice and needs
                  // two removes.
                  target.add(disposable);
                  return true;
               }
            }

         disposable.dispose();
         return false;
      }
   }

   public final boolean remove(Disposable disposable) {
      switch(this.kind) {
      case 0:
         return this.removeItem(disposable);
      case 1:
      default:
         ObjectHelper.requireNonNull(disposable, "Disposable item is null");
         boolean removed = false;
         if (!this.disposed)
            synchronized(this) {
               if (!this.disposed) {
                  LinkedList list = (LinkedList)this.items;
                  if (list != null && list.remove(disposable)) {
                     removed = true;
                  }
               }
            }

         return removed;
      }
   }

   public final boolean removeAndDispose(Disposable disposable) {
      switch(this.kind) {
      case 0:
         // The item is disposed only if it was actually removed; after group disposal or when
         // absent it is left untouched.
         if (this.remove(disposable)) {
            disposable.dispose();
            return true;
         }

         return false;
      case 1:
      default:
         if (this.remove(disposable)) {
            disposable.dispose();
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         this.disposeItems();
         return;
      case 1:
      default:
         if (!this.disposed) {
            List items;
            List exList;
            synchronized(this) {
               if (this.disposed) {
                  return;
               }

               this.disposed = true;
               items = (LinkedList)this.items;
               exList = null;
               this.items = null;
            }

            if (items != null) {
               for (Disposable item : (List<Disposable>)items) {
                  try {
                     item.dispose();
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     if (exList == null) {
                        exList = new ArrayList();
                     }

                     exList.add(ex);
                  }
               }

               if (exList != null) {
                  if (exList.size() == 1) {
                     throw ExceptionHelper.wrapOrThrow((Throwable)exList.get(0));
                  }

                  throw new CompositeException(exList);
               }
            }
         }

      }
   }
}
