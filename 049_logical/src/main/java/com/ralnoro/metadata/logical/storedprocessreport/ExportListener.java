package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

class ExportListener extends AbstractExportListener
{
	ExportListener( TransportableTypeInterface type )
	{
		super( type );
	}

   /**
    * Connection types (stored process connections)
    */
   public Class[] getConnectionTypes()
   {
   	// Uses the import listener's array, so export and import always declare the same connection
   	// types.
   	return ImportListener.CONNECTION_TYPES;
   }

   /**
    * Create the export item for the listener.
    *  @param name The name of the object to be exported.
    *  @param id The id of the object to be exported.
    *  @param type the TransportableTypeInterface implementing the type.
    *  @return The export item for this listener
    */
   public ExportItemInterface createExportItem( String name, String id,
   												TransportableTypeInterface type )
   {
   	// Each call creates a new item, so items share no state between exports.
   	return new ExportItem( name, id, type );
   }
}
