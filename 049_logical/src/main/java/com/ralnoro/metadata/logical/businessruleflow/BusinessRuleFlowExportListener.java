/*
 * Exports business rule flow content for promotion. Copy/paste requests go to the base class. For
 * an export, each item's smart object is looked up, and each of its versions is written as binary
 * content keyed by version. A failure on one item is logged and the loop goes on to the rest. The
 * import listener in the same package reads these keys back.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.businessruleflow.BusinessRuleFlowInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class BusinessRuleFlowExportListener extends AbstractExportListener
{
    //reference constructor
    public BusinessRuleFlowExportListener(BusinessRuleFlowType type)
    { super(type); } //end constructor

    
    /**
     * Exports the content of each business rule flow version; copy operations are passed to the base class.
     */
    public int exportContent(final ExportOperationInterface handler, final List objects) throws TransportException, IOException, MdException
    {
        // All progress, count and error messages for this run go to the handler's logger.
        Log exportLogger = handler.getLogger();
		exportLogger.debug( "BuinessRuleFlowExportListener Invoked, object count = " +  objects.size() );

         // promotion type TYPE_COPY_PASTE is copy/paste
         if ( handler.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE )   {
			exportLogger.debug("Copy/Paste Operation ...");
			// Copy/paste leaves the content to the base class, and its return code is passed back
			// unchanged.
			return super.exportContent(handler, objects);
		}
		else {
		    //Export case
            exportLogger.debug("Export Operation ...");

 		    ContentHandlerInterface contentHandler = handler.getContentHandler();
 		    ExportItemInterface transportItem = null;
		    // Starts at 1 and is post-incremented inside the log line, so the first item is logged
		    // as [1].
		    int exportedItemsCount = 1;
		    String metaFQID = null;
			String smartObjectName = null;
			// Stays 0 unless an item fails; after any failure it is 8 for the rest of the run.
			int rc = 0 ;
 			for(Iterator iterator = objects.iterator(); iterator.hasNext();) {
				transportItem = (ExportItemInterface) iterator.next();
				// Reset for each item, so a failure before the lookup succeeds uses the general
				// error message rather than the previous item's name.
				smartObjectName = null;

			try
			{
				metaFQID = transportItem.getID();
				exportLogger.debug( "Export item [" + exportedItemsCount++ + "] metadata ID = " + metaFQID );
                // Looks the object up on the handler's server by the item's ID as metadata type
                // Transformation, the same type the import listener uses.
                BusinessRuleFlowInterface smartObject = (BusinessRuleFlowInterface) PromotionUtil.getSmartObject( handler.getServer(), metaFQID, "Transformation" );
                smartObjectName = smartObject.getName();

				fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowExportListener.StatusIndicator.fmt.txt"), smartObjectName));

                // Each version becomes its own entry, e.g. version 1.2 is stored under
                // 'BusinessRuleFlow-1.2'; on import these keys are split on '-' and sorted by
                // major and minor number.
                for( String version : smartObject.getVersions() ) {
					exportLogger.debug("BusinessRuleFlowSmartObject object: " + smartObjectName + " version: " + version + " (" + "BusinessRuleFlow" + ")");
					InputStream is = new ByteArrayInputStream( smartObject.getXml( version ) );
					contentHandler.addBinaryContent(metaFQID, "BusinessRuleFlow-" + version, is);
                }
            	exportLogger.info( UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowExportListener.ExportContentItemCount.fmt.txt"), Integer.toString(1), transportItem.toString() ) );
            }
			catch(Exception e)
			{
				// The failure marks the run with 8 and is logged rather than rethrown, so the loop
				// continues with the next item.
				rc = 8;
				String msg = null;
				if ( null == smartObjectName )	{
					msg = RB.getStringResource("BusinessRuleFlowExportListener.ExportFailedGeneral.txt");
				}
				else {
					msg = UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowExportListener.ExportFailedSpecific.fmt.txt"), smartObjectName);
				}
				exportLogger.error( msg, e );
			}
		}
        exportLogger.debug( "Done" );
		return rc;
        }
    } //end exportContent()
    
} //end BusinessRuleFlowExportListener
