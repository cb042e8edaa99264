/*
 * Returns the result of FiamManagerImpl.getInstance2() on every provide() call.
 */
package fiam;

import provider.ValueProvider;

import com.gallavik.osm.firebase.fiam.FiamManagerImpl;

public final class FiamInstanceProvider implements ValueProvider {
   @Override
   public Object provide() {
      return FiamManagerImpl.getInstance2();
   }
}
