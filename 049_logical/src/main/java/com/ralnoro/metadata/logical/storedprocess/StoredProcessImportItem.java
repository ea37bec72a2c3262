package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

import java.util.HashSet;

/**
 * ImportItemInterface extension for Stored Processes that allows a flag to be
 * set indicating if the application server source script should be added to
 * the objects content.
 */
@SASScope
public class StoredProcessImportItem extends DefaultImportItem
{
   /**
    * Content is included by default. The constructor turns it off only when
    * INCLUDE_SOURCE_CODE_PROPERTY is "false" in any letter case, so null or any other value keeps
    * it on.
    */
   private boolean _includeContent = true;
   
   // Used to track possible substitutions for the stored process.
   HashSet _913_substitutionKeys;

   //  *******************  Constructors  *******************

   /**
    * Constructor sets up basic Item information
    */
   public StoredProcessImportItem(String name, String id, TransportableTypeInterface type)
   {
      super(name, id, type);

      // If the UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY is FALSE, skip including
      // the content in the package
      if ((UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY != null) &&
          (UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY.equalsIgnoreCase(Boolean.FALSE.toString())))
      {
         _includeContent = false;
      }
   }


   /**
    * Set the property that controls whether or not the application server source script
    * associated with the object is included in the Export Package.
    * @param include <code>boolean</code> indicating desire to include/exclude the source
    */
   public void setIncludeContent(boolean include)
   {
      // populateImportOptions sets this to false when the package marks the item's content
      // excluded.
      _includeContent = include;
   }


   /**
    * Get the property that controls whether or not the application server source script
    * associated with the object is included in the Export Package.
    * @return boolean indicating desire to include/exclude the source
    */
   public boolean getIncludeContent()
   {
      return _includeContent;
   }
}
