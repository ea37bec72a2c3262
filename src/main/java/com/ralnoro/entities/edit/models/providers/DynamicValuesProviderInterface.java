package com.ralnoro.entities.edit.models.providers;

import java.util.Map;

/**
 * Supplies the values that an attribute editor offers, computed when they are asked for.
 */
public interface DynamicValuesProviderInterface {
   /**
    * Returns the values to offer.
    *
    * @param arg what the values depend on
    * @return the values, keyed by what the editor shows
    */
   Map getMapOfValues(Object arg);
}
