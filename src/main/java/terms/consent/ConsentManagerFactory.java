/*
 * Dagger factory that returns a newly constructed ConsentManager on every get, so no manager state
 * is shared between calls. The factory itself is a lazily created singleton held in
 * InstanceHolder.
 */
package terms.consent;

import dagger.internal.Factory;

public final class ConsentManagerFactory implements Factory<ConsentManager> {

   private static final class InstanceHolder {
      private static final ConsentManagerFactory INSTANCE = new ConsentManagerFactory();
   }

   public static ConsentManagerFactory getInstance() {
      return ConsentManagerFactory.InstanceHolder.INSTANCE;
   }

   public static ConsentManager create() {
      ConsentManager consentManager=new ConsentManager();
      return consentManager;
   }

   @Override
   public ConsentManager get() {
      return create();
   }
}
