package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * An import item for importing a secured data library.
 *
 */
public class SecuredLibraryImportItem extends DefaultImportItem
{

      /**
       * Create an importing item to define the import operation for importing a secured data library.
       *
       * @param name The name of the item being imported
       * @param id The id of the metadata object being imported
       * @param type the type of the item being imported.
       */
      public SecuredLibraryImportItem( String name, String id, TransportableTypeInterface type ) {
         super( name, id, type );
      }

      /**
       * Set the state of the sharing data flag in the import item.
       *
       * @param share True if the imported dataset will share its data
       */
      public void setSharingData( boolean share )
      {
         // ImportOptionsPanel.saveSettings writes the same value to every selected item.
         _shareData = share;
      }

      /**
       * Query the state of the sharing data flag in the import item.
       *
       * @return The state of the sharing data flag.
       */
      public boolean isSharingData() { return _shareData; }

      /**
       * Defaults to true, so freshly built items make the import panel show the all-on state (2).
       */
      private boolean _shareData = true;

}
