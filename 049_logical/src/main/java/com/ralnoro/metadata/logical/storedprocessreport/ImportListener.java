package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.publicobjects.storedprocessreport.RRSupport;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * After import, creates a high water mark for the path of each stored process report.
 */
class ImportListener extends AbstractImportListener
{
	/**
	 * A single array is shared with ExportListener and returned to callers, so changing its
	 * contents affects both listeners.
	 */
	static final Class[] CONNECTION_TYPES = { StoredProcessConnectionType.class };

	ImportListener( TransportableTypeInterface type )
	{
		super( type );
	}

   /**
    * Connection types (stored process connections)
    */
   public Class[] getConnectionTypes()
   {
   	return CONNECTION_TYPES;
   }
   
   /**
    * Import the content of the given import items.
    * <p>
    * For each stored process report in the list the smart object is looked up and a high water mark
    * is created for its path.  Items whose smart object or path cannot be found are logged as errors.
    * 
    * @param operation the <code>ImportOperationInterface</code> involved in the import operation.
    * @param objects the list of <code>ImportItemInterface</code> objects.
    * @return 8 if any item could not be processed, otherwise 0.
    * @throws TransportException if there is no import log.
    */
	public int importContent( ImportOperationInterface operation, List objects )
      													 throws TransportException,
      													        IOException
	{
		// Initialization
		Log importLogger = operation.getLogger();
		// Once set, this stays true. Later items are still processed, and the result becomes 8.
		boolean hasErrors = false;					// no errors yet

		if (importLogger == null)
		{
         // Without a log, no item is processed at all.
         throw new TransportException( RB.getStringResource( "IL.NoLog.txt" ) );
		}
		else
		{
			// import the content of the changed stored process reports
			for( Iterator i=objects.iterator(); i.hasNext(); )
			{
				ImportItemInterface view = (ImportItemInterface)i.next();
				StoredProcessReportInterface spri;
				PathUrl pathUrl;
				try
				{
					// Get the stored process report to process
					spri = (StoredProcessReportInterface)
						PromotionUtil.getSmartObject( operation, view.getTargetID(), "Transformation" );
					// A missing smart object or path is logged as an error, and the loop moves on
					// to the next item.
					if (spri == null)
					{
		   			throw new ServiceException(
		   				Message.format( RB.getStringResource( "COM.noSmartObj.txt" ), view.getTargetID() ) );
					}
					pathUrl = spri.getPathUrl();
					if (pathUrl == null)
					{
		   			throw new ServiceException(
		   				Message.format( RB.getStringResource( "COM.noPathURL.txt" ), view.getTargetID() ) );
					}
				}
				catch (ServiceException err)
				{
					hasErrors = true;
					importLogger.error( err.getMessage(), err );
					// Skips the high water mark for this item only.
					continue;
				}
				// Failures here never set hasErrors, so they never change the return value.
				try
				{
					RRSupport rrSupport = new RRSupport( spri );
					rrSupport.createHighWaterMark( pathUrl );
				}
				catch (Exception e)
				{
					// failures creating the high water mark are ignored
				}
			}
		}
		// Returns 8 if at least one lookup failed. Returns 0 otherwise, including for an empty
		// list.
		return hasErrors ? 8 : 0;
	}
}
