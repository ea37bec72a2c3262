package com.ralnoro.metadata.promotion;

/**
 * A filter on the metadata objects that an export offers: its kind, the XMLSelect search
 * expression that applies it, and a description for the user.
 */
public interface MetadataFilterInterface
{
   String getFilterType();

   /**
    * @return the search expression (XMLSelect syntax) of the filter, or null when it filters
    * nothing
    */
   String getFilterString();

   String getFilterDescription();
}
