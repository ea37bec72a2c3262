package com.ralnoro.metadata;

/**
 * A Property metadata object of the local metadata model.
 */
public interface Property
{
   String getPropertyName();

   String getFQID();

   String getDefaultValue();

   /**
    * Returns the text that holds the property's stored configuration, or null.
    */
   Text getStoredConfiguration() throws MdException;
}
