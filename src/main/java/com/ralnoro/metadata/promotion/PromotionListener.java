package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;

/**
 * What export and import listeners have in common: their type and the connection and
 * substitution types that their objects need.
 */
public interface PromotionListener
{
   TransportableTypeInterface getTypeInterface();

   /**
    * @return the ConnectionTypeInterface classes of this listener's objects, or null
    */
   Class[] getConnectionTypes();

   /**
    * @return the SubstitutionTypeInterface classes of this listener's objects, or null
    */
   Class[] getSubstitutionTypes();
}
