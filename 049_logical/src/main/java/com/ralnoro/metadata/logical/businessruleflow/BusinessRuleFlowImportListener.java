package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.businessruleflow.BusinessRuleFlowInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Imports the versions written by the export listener and offers an options panel for overwriting
 * existing content.
 */
public class BusinessRuleFlowImportListener extends AbstractImportListener implements PromotionOptionsInterface
{
	private BusinessRuleFlowPromotionOptionsPanel _optionsPanel;
    /**
     * Stays false until saveSettings copies the panel's choice; while false, existing content
     * blocks the import.
     */
    private boolean _isOverwriteSeleted = false;

	// constructor
	public BusinessRuleFlowImportListener(BusinessRuleFlowType type) { super(type); }


    /**
     * Imports the stored versions of each business rule flow; copy operations are passed to the base class.
     */
    public int importContent(final ImportOperationInterface handler, final List objects) throws TransportException, IOException
    {
        Log importLogger = handler.getLogger();
        importLogger.debug( "BusinessRuleFlowImportListener invoked, object count = " +  objects.size() );

        // promotion type TYPE_COPY_PASTE is copy/paste
        if( handler.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE )   {
            importLogger.debug("Copy/Past Operation ...");
            // Copy/paste reuses the base class import unchanged.
            return super.importContent(handler, objects);
        } else  {
 			importLogger.debug("Import Operation ...");
            ContentHandlerInterface contentHandler = handler.getContentHandler();
			int rc = 0 ;
			String dfObjectName = null;
            ImportItemInterface transportItem = null;
			// Only numbers items in the debug log, starting at 1.
			int impCntContent = 1;
 			for( Iterator iterator = objects.iterator(); iterator.hasNext(); ) {
 				transportItem = (ImportItemInterface)iterator.next();
                importLogger.debug("importing content for object #" + impCntContent++ + " = " + transportItem + ")");
 			try
			{
                // Import the data
				String targetMdObjFQID = transportItem.getTargetID();
				dfObjectName = transportItem.getName();

				fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowImportListener.StatusIndicator.fmt.txt"), dfObjectName));

				// Fetched as repository type "Transformation", the same type the export listener
				// reads.
				BusinessRuleFlowInterface smartObj = (BusinessRuleFlowInterface) PromotionUtil.getSmartObject( handler.getServer(), targetMdObjFQID, "Transformation");
				importLogger.debug("update storage location");

                // existing content is only replaced when overwrite was selected
				if ( smartObj.contentExists() )	{
					// Without overwrite, an object that already has content fails. The bare
					// exception jumps to the outer catch, which sets 8 and logs the specific
					// failure.
					if( !_isOverwriteSeleted ) {
						importLogger.error(UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowImportListener.ContentExists.fmt.txt"), dfObjectName));
						throw new Exception();
					}
					// With overwrite, the old contents are deleted first, so only the imported
					// versions are added.
					smartObj.deleteContents();
				}

				String objectType = transportItem.getTypeInterface().getDisplayType();
				importLogger.info( UtilMisc.getMessage(UtilPromotion.getPromotionLogFormatString(), objectType, transportItem.toString(), targetMdObjFQID));

                Map<String,InputStream> contentMap = contentHandler.getBinaryContent(transportItem.getID());
				// Sorted so versions are added in ascending 'N.M' order, for example 1.2 before
				// 1.10.
				contentMap = sortMapByKey(contentMap);
				importLogger.info( UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowImportListener.ImportContentItemCount.fmt.txt"), Integer.toString(contentMap.size()), dfObjectName ));

                for (Map.Entry<String, InputStream> element : contentMap.entrySet()) {
                    String key = element.getKey();
				    // Keys without this prefix are skipped.
				    if( key.startsWith("BusinessRuleFlow-") ) {
                        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
                        try {
                            InputStream inStream = element.getValue();
                            int ch;
                            // The whole stream is read, one byte at a time, into memory before the
                            // version is added.
                            while ((ch = inStream.read()) != -1) {
                                bytestream.write(ch);
                            }
                            byte imgdata[] = bytestream.toByteArray(); 
							importLogger.debug("add content to content server, item key: " + key);
							// Each version is added and saved before the next one is read.
							smartObj.addVersion(imgdata);
							smartObj.update();
							bytestream.close();
							// The text after the first dash, for example "1.2" from
							// "BusinessRuleFlow-1.2". It is compared with the default version the
							// object now reports; a difference only logs a warning.
							String origVer = key.split("-")[1]; 
							String newVer = smartObj.defaultVersion();
							// Check for version differences.
							if (!origVer.equals(newVer)) {
								importLogger.warn(UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowImportListener.ImportContent.VersionChange.fmt.txt"), origVer, newVer ));
							}
                        } catch (Exception e) {
							// A failed version sets 8 and logs the object name with its "davpath"
							// property, or null if the property is absent. Later versions are
							// still processed.
							rc = 8;
							String path = null;
							List objectProps = smartObj.getObjectProperties();
							for (Object object : objectProps) {
								PropertyInterface prop = (PropertyInterface) object;
								if ( prop.getName().equals( "davpath" )) {
									path = prop.getValue();
								}
							}
							importLogger.error( UtilMisc.getMessage( RB.getStringResource("BusinessRuleFlowImportListener.ImportContent.ZeroLength.fmt.txt"), dfObjectName, path) );
                        } finally {
                            if (bytestream != null) {
                                try {
                                    bytestream.close();
                                } catch (Exception e) { }
                            } //end if
                        } //end try-catch-finally block
    				} //end if
                } //end for (Map.Entry<String, InputStream> element : contentMap.entrySet()) 

            }
			catch(Exception e) 
			{
 				// Any failure for this item sets 8; the loop continues with the next item.
 				rc = 8;
 	            String msg;
				if ( null == dfObjectName )	{
					msg = RB.getStringResource("BusinessRuleFlowImportListener.ImportFailedGeneral.txt");
				}
				else {
					msg = UtilMisc.getMessage(RB.getStringResource("BusinessRuleFlowImportListener.ImportFailedSpecific.fmt.txt"), dfObjectName);
				}
				importLogger.error(msg, e);				
            }
        } //end for( Iterator iterator = objects.iterator(); iterator.hasNext(); )
        return rc;
        } //end if-else
    } //end importContent()


    /**
     * Refreshes the smart objects of the mapped import items.
     * @see com.ralnoro.metadata.promotion.AbstractImportListener#updateObjects(com.ralnoro.metadata.promotion.ImportOperationInterface, java.util.List)
     */
    public int updateObjects( final ImportOperationInterface handler, final List objects ) throws MetadataPromotionException
    {
        Log importLogger = handler.getLogger();
        int rc = 0;

		for(Iterator iterator = objects.iterator(); iterator.hasNext();) {
			ImportItemInterface importItem = (ImportItemInterface)iterator.next();
            int importState = importItem.getImportState();

            // Only items in import state STATE_UPDATE are refreshed; all others are skipped.
            if (importState == ImportItemInterface.STATE_UPDATE) {
				String targetOMAId = importItem.getTargetID();
				String mdType = importItem.getTypeInterface().getMetadataType();

                try	{
					MetadataInterface mdi = PromotionUtil.getSmartObject( handler, targetOMAId, mdType);
                    mdi.refresh();
                }
				catch(ServiceException e) {
					// Failures are ORed into the result, so 8 remains once any refresh fails, and
					// the loop continues.
					rc |= 8;
					if (importLogger.isErrorEnabled()) {
   	  		  		    importLogger.error(e.getMessage(), e);
					}
				} catch (RemoteException e) {
					rc |= 8;
					if (importLogger.isErrorEnabled()) {
   	  		  		    importLogger.error(e.getMessage(), e);
					}
				}
            }
        }
        return rc;
    }


    /**
     * This implementor returns null; there are no export options.
     * @return JPanel.
     */
    public JPanel getOptionsPanel(ExportItemInterface[] exportItems, ExportOperationInterface exporter) {
        return null;
    }


	/**
	 * This method returns a panel that provides UI for specifying options for performing an import, such as
	 * how conflics should be resolved. May be null.
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] importItems, ImportOperationInterface importer) {
	    Log importLogger = importer.getLogger();		
		// The panel is built only for promotion type TYPE_IMPORT and then reused. For other types, this
		// returns any panel built earlier, or null if none was.
		if ((importer.getPromotionType() == PromotionInterface.TYPE_IMPORT) ) {
  
			if( null == _optionsPanel ) {
				importLogger.debug("initialize options panel ..."); 
                _optionsPanel = new BusinessRuleFlowPromotionOptionsPanel();
			}
		}
		return _optionsPanel;
    } 


    public void saveSettings() {
       if(null != _optionsPanel)      {
            // importContent reads only this field, so an overwrite choice takes effect only if
            // this runs before the import. With no panel, the flag keeps its previous value.
            _isOverwriteSeleted = _optionsPanel.isOverwriteSeleted();
        }
    }


	/**
     * Orders the content entries so that business rule flow versions come in ascending 'major.minor'
     * order, lowest version first; other keys are ordered by their string value.
	 * @param contentMap Map of content key to stream.
	 * @return LinkedHashMap in sorted order.
	 */
	private Map<String,InputStream> sortMapByKey(Map<String,InputStream> contentMap)	{

		List<Map.Entry<String,InputStream>> list = new LinkedList<Map.Entry<String,InputStream>>(contentMap.entrySet());

		Collections.sort(list, new Comparator<Map.Entry<String, InputStream>>() {

			public int compare(Map.Entry<String, InputStream> o1, Map.Entry<String, InputStream> o2) {
			    // Keys are compared numerically only when both carry the prefix; otherwise plain
			    // string order is used. Each version must contain a dot with digits on both sides
			    // for parsing to succeed.
			    if (o1.getKey().startsWith("BusinessRuleFlow-") && o2.getKey().startsWith("BusinessRuleFlow-")) {
                    String o1_tmp = o1.getKey().split("-")[1];
					String o2_tmp = o2.getKey().split("-")[1];
					
					// Version numbers have the form 'N.M'
					
					// Parse numbers for first string
					int o1_dotIndex = o1_tmp.indexOf(".");
					int o1_major = Integer.valueOf(o1_tmp.substring(0, o1_dotIndex));
					int o1_minor = Integer.valueOf(o1_tmp.substring(o1_dotIndex + 1));
					
					// Parse numbers for second string
					int o2_dotIndex = o2_tmp.indexOf(".");
					int o2_major = Integer.valueOf(o2_tmp.substring(0, o2_dotIndex));
					int o2_minor = Integer.valueOf(o2_tmp.substring(o2_dotIndex + 1));
				
					// Compare major version number
					if (o1_major > o2_major) {
						// Major numbers decide first, so 2.0 sorts after 1.9.
						return 1;
					} else if (o1_major < o2_major) {
						return -1;
					} else {
						// Major numbers are equal so compare minor numbers
						if (o1_minor > o2_minor) {
							// Minor numbers are compared as integers, so 1.10 sorts after 1.9,
							// whereas string order would put "1.10" first.
							return 1;
						} else if (o1_minor < o2_minor) {
							return -1;
						} else {
							// Both major and minor numbers are equal so these strings are equal
							return 0;
						}
					}
				} else {

					return (o1.getKey()).compareTo(o2.getKey());
				}
			}
		});

		// A LinkedHashMap keeps the sorted order when the caller iterates.
		contentMap = new LinkedHashMap<String, InputStream>();
		for (Map.Entry<String, InputStream> entry : list) {
		    contentMap.put(entry.getKey(), entry.getValue());
		}

		return contentMap;
	}
} //end BusinessRuleFlowImportListener
