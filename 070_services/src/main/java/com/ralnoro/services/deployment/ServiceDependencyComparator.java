package com.ralnoro.services.deployment;

import java.util.Comparator;

/**
 * Comparator that orders <code>DeployableService</code>s by their own
 * <code>compareTo</code> method.
 */
final class ServiceDependencyComparator
  implements Comparator
{

  /**
   * 
   * Compares its two arguments for order. 
   * Returns the result of comparing the two services, or 1 if either
   * argument is not a <code>DeployableService</code>.
   *
   */
   public final int compare(Object service1, Object service2)
   {
      // A ClassCastException from either cast or from inside compareTo yields 1, whichever
      // argument had the wrong type.
      int value = -1;
      try
      {
         DeployableService serviceThis = (DeployableService)service1;
         DeployableService serviceThat = (DeployableService)service2;

         value = serviceThis.compareTo(serviceThat);
      }
      catch (ClassCastException e)
      {
         value = 1;
      }
      return value;
   }

}
