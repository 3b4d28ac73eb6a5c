/*
 * Function object, used as a singleton, that turns a component id into a DividerComponent; the
 * consent settings presenter passes it to DividerItems.withDividers.
 */
package app.settings;

import app.components.DividerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Creates the divider placed between consent rows
final class ComponentFactory extends Lambda<DividerComponent> implements Function1<String, DividerComponent> {
   public static final ComponentFactory INSTANCE = new ComponentFactory();

   @Override
   public final DividerComponent invoke(String componentId) {
      return new DividerComponent(componentId, null, null, null, 14, null);
   }

   ComponentFactory() {
      // The 1 passed to the Kotlin Lambda base is the function's arity, matching its single String
      // parameter.
      super(1);
   }
}
