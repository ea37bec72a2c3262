package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionPointUtil;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionPropertiesFile;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.storedprocess.metadata.DataSourceOrTarget;
import com.ralnoro.services.storedprocess.metadata.DataTable;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * ExportListener implementation for Stored Processes
 */
class StoredProcessExportListener extends AbstractExportListener implements PromotionOptionsInterface
{
   // Members and Constants
   private StoredProcessPromotionOptionsPanel _optionsPanel;

   //  *******************  Constructors  *******************

   /**
    * Constructor requires type
    */
   public StoredProcessExportListener(TransportableTypeInterface type)
   {
      super(type);
   }


   /**
    * Indicate which connection types this export listener supports
    */
   public Class[] getConnectionTypes()
   {
      // Export shares the import listener's connection types, so both accept the same connection
      // point classes.
      return StoredProcessImportListener.CONNECTION_TYPES;
   }


   /**
    * This method will be called for the objects which were added to an operation.
    * It gives the listener an opportunity to add needed connections, etc.
    * @param operation the operation we're working for
    * @param objects the ExportItemInterfaces for the objects
    * @return a return code to possibly stop the operation from starting
    */
   public int analyzeConnections(ExportOperationInterface operation, List objects)
         throws MdException, RemoteException
   {
      // This is the return code for the whole pass. It stays 0 when every item checks out and
      // becomes 8 on any problem. It is never reset, and bad items are logged and skipped so the
      // rest are still checked.
      int retVal = 0;

      Log exportLogger = operation.getLogger();
      // For each ExportItemInterface, verify Stored Process as indicated by creation of an
      // ClassifierMap object.  Log "bad" SP's, set up C/P's if all is well.
      Iterator iterator = objects.iterator();

      while (iterator.hasNext())
      {
         ExportItemInterface exportItem = (ExportItemInterface)iterator.next();
         String exportItemID = exportItem.getID();
         // If we find an object which is NOT an Stored Process ClassifierMap, log
         // as an error and move to the next item.
         CMetadata temp = UtilMetadata.locateExistingObject(
                       operation.getStore(),
                       "ClassifierMap",
                       exportItemID,
                       "<Templates><ClassifierMap><ComputeLocations/><SourceCode/></ClassifierMap><File><Directories/></File><Directory><Properties/><DeployedComponents/></Directory></Templates>");

         // The template fetches compute locations, source code, the file's directories and the
         // directory's properties and deployed components in one call. Anything that isn't a
         // ClassifierMap, including a null result, is rejected here.
         if (!(temp instanceof ClassifierMap))
         {
            retVal = 8;
            exportLogger.error(
                  UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPNoCM.fmt.txt"),
                                      exportItemID));

            continue;
         }

         ClassifierMap cm = (ClassifierMap)temp;

         // Make sure there's at least one source code location (Directory)
         double uv = cm.getUsageVersion();
         // Strictly greater: an object whose usage version equals the encoded 9.2 value is treated
         // as pre-9.2 here.
         boolean post92 = uv > ObjectFactory.NINETWO_VERSION.encode();
         Text sourceCode = cm.getSourceCode();

         // Sanity check to catch (hopefully) the situation where this code is dealing
         // with a Pre-9.2 object.
         if (!(sourceCode instanceof File))
         {
            // Versions pre-9.2 required a source code location.  Log an error if we find an
            // object that fits this description.
            if (!post92)
            {
               retVal = 8;
               exportLogger.error(
                     UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPNoSrcCde.fmt.txt"),
                                         exportItemID));

               continue;
            }

            // If there is source code but it isn't a real File object, then there's a problem....
            if (sourceCode != null)
            {
               retVal = 8;
               exportLogger.error(
                     UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPNoSrcCdeNF.fmt.txt"),
                                         exportItemID));

               continue;
            }
         }

         // At this point a non-null sourceCode is always a File, because the non-File cases were
         // rejected above. A post-9.2 object may have no source code at all and skips this block.
         if (sourceCode != null)
         {
            File file = (File)sourceCode;
            AssociationList al = file.getDirectories();

            // If the size of the AssociationList is anything other than 1, then we have
            // an Stored Process object with more than one directory (or none).
            // Log and error and move on....
            if (al.size() != 1)
            {
               retVal = 8;
               exportLogger.error(
                     UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPBadDirs.fmt.txt"),
                                         exportItemID));

               continue;
            }

            // If we've made it here, we got ourselves a suitable Stored Process ClassifierMap
            // Now, we need to get a Directory connection (C/P) for the Directory
            // associated with the SP.
            Directory dir = (Directory)al.get(0);

            // The directory must already have a connection in the operation's manager; nothing
            // here creates one.
            ConnectionManagerInterface manager = operation.getConnectionManager();
            ConnectionPointInterface directoryConnection =
                  manager.getConnection(dir.getId());

            // If we can't find the directory connection, we have a problem....
            if (directoryConnection == null)
            {
               retVal = 8;
               exportLogger.error(
                     UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPNoDirConn.fmt.txt"),
                                         dir.getId(),
                                         exportItemID));

               continue;
            }

            // Make sure the marker used to indicate that this C/P is used as a source code location
            // is present.
            if (directoryConnection.getUserDefinedProperty(StoredProcessImportListener.SOURCE_CODE_DIRECTORY) == null)
            {
               // The marker is set only when absent, so stored processes sharing one directory
               // leave a single marker on its connection point.
               directoryConnection.addUserDefinedProperty(
                     StoredProcessImportListener.SOURCE_CODE_DIRECTORY,
                     "yes");
            }
         }

         // If this is a 9.2 or later Stored Process, we'll need to locate any DataTable prompts and add
         // the appropriate ConnectionPoint to the nominate the tables as a source of content
         if (post92)
         {
            try
            {
               // A ServiceException from this call or from reading the data sources is rethrown
               // below as an MdException and ends the whole analysis. That differs from the
               // per-table failure further down, which only logs.
               StoredProcessInterface spi = (StoredProcessInterface)
                     PromotionUtil.getSmartObject(operation, exportItem);

               // If it's a 9.2 object but NOT a SmartObject StoredProcessInterface - 
               // something has gone very wrong....
               if (spi == null)
               {
                  retVal = 8;
                  exportLogger.error(
                        UtilMisc.getMessage(RB.getStringResource("SPEL.NoSmartObj.fmt.txt"),
                                            exportItemID));

                  continue;
               }

               List<DataSourceOrTarget> list = spi.getDataSourcesAndTargets();
               Iterator<DataSourceOrTarget> dsotIterator = list.iterator();

               while (dsotIterator.hasNext())
               {
                  DataSourceOrTarget dsot = dsotIterator.next();
                  if (dsot instanceof DataTable)
                  {
                     DataTable dataTable = (DataTable)dsot;
                     PhysicalTableInterface pti;
                     
                     try
                     {
                        pti = dataTable.getTemplateTable();
                     }
                     catch(com.ralnoro.services.ServiceException se)
                     {
                        // Don't let this be a hard failure.  We still want to promote the
                        // other items in the package.  Just log the error and move on....
                        retVal = 8;
                        exportLogger.error(
                           UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPCantLocTabl.fmt.txt"),
                                               exportItemID,
                                               se.getMessage()));

                        // This continues the data-source loop, so only this table is skipped. The
                        // item's other tables are still processed.
                        continue;
                     }

                     // A DataTable without a template table is passed over silently, with no
                     // connection point and no error.
                     if (pti != null)
                     {
                        PathUrl pathUrl = pti.getPathUrl();

                        if (pathUrl != null)
                        {
                           try
                           {
                              ConnectionPointInterface cpi = 
                                 ConnectionPointUtil.createExportConnectionPoint(operation,
                                    exportItem,
                                    pathUrl);

                              // The key ties the table's connection point to one item and prompt.
                              // For item ID A5X and parameter inTable it is DATA_TABLE_PREFIX
                              // followed by A5X:inTable.
                              String userDefinedProperty =
                                    StoredProcessImportListener.DATA_TABLE_PREFIX +
                                    exportItemID +
                                    ":" +
                                    dataTable.getParameterName();

                              cpi.addUserDefinedProperty(userDefinedProperty, "yes");
                           }
                           catch(MetadataPromotionException e)
                           {
                              retVal = 8;
                              exportLogger.error(
                                 UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPCantCreatTablCP.fmt.txt"),
                                                     exportItemID,
                                                     pathUrl.getAbsolutePath(),
                                                     e.getMessage()));
                           }
                        }
                        else
                        {
                           // No PathUrl for the table, so no export C/P can be created for it.
                           retVal = 8;
                           exportLogger.error(
                              UtilMisc.getMessage(RB.getStringResource("SPEL.BadSPNoPathUrlForTabl.fmt.txt"),
                                                  pti.getName(),
                                                  exportItemID));
                        }
                     }
                  }
               }               
            }
            catch(ServiceException e)
            {
               throw new MdException(e);
            }
         }
      }

      return retVal;
   }


   /**
    * Add any listener specific information to the ExportItemInterface - invoked
    * to create each ExportItemInterface
    * @param name user displayable name
    * @param id unique id
    * @param type TypeInterface for the object
    * @return a newly constructed ExportItemInterface
    */
   public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type)
   {
      // Items reaching exportContent are cast to StoredProcessExportItem, which this factory
      // supplies.
      return new StoredProcessExportItem(name, id, type);
   }


   /**
    * Do the work that actually packages up everything to publish
    * @param operation the operation we're working for
    * @param objects the list of ExportItem objects in the operation
    * @return an int with a suggested return code
    */
   public int exportContent(ExportOperationInterface operation, List objects) 
      throws TransportException, IOException, MdException
   {
      // Promotion type TYPE_COPY_PASTE packages no source content and reports success.
      if(operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE)
      {
          return 0;
      }

      PromotionPropertiesFile propertiesFile = operation.getPropertiesFile();
      Log exportLogger = operation.getLogger();
      ContentHandlerInterface contentHandler = operation.getContentHandler();
      int retVal = 0;

      if (exportLogger.isDebugEnabled())
      {
         if (UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY != null)
         {
            exportLogger.debug("Include source code property set to: " + UtilMetadataSP.INCLUDE_SOURCE_CODE_PROPERTY);
         }
      }

      // Stored Processes can have source code on multiple application servers.  In order to cut
      // down on number of times we need to call openAppServerConnection(), this code stores export
      // information for every SP that requires us to retrieve the source from an application server.

      // Key is ServerContext
      HashMap map = new HashMap();
      Iterator it = objects.iterator();

      // Local class used below...
      class SPExportInfo
      {
         /**
          * This holds what the second pass needs per stored process: the item for logging, the
          * ClassifierMap whose FQID keys the packaged content, and where the source file lives.
          */
         ExportItemInterface _exportItem;
         ClassifierMap _classifierMap;
         ObjectFactory.SourceLocation _sourceLocation;

         SPExportInfo(ClassifierMap classifierMap, 
                      ObjectFactory.SourceLocation sl,
                      ExportItemInterface exportItem)
         {
            _classifierMap = classifierMap;
            _sourceLocation = sl;
            _exportItem = exportItem;
         }
      }

      // Go through the objects to export and hunt for the ones that require
      // us to retrieve source code from a real file.
      while (it.hasNext())
      {
         ExportItemInterface exportItem = (ExportItemInterface)it.next();

         // Check for the CheckBox on the Export Options panel that controls
         // whether or not content is included and make sure this particular
         // object is not excluded. 
         StoredProcessExportItem spItem = (StoredProcessExportItem)exportItem;
         if (!spItem.getIncludeContent())
         {
            // Excluded items are recorded as <id>_ExcludeContent=true in the package properties.
            // On import, the options panel reads that key and disables including content.
            propertiesFile.addProperty(exportItem.getID() + "_ExcludeContent", "true");
            continue;
         }

         // The same template as in analyzeConnections is used here.
         ClassifierMap cm = (ClassifierMap)UtilMetadata.locateExistingObject(
               operation.getStore(),
               "ClassifierMap",
               exportItem.getID(),
               "<Templates><ClassifierMap><ComputeLocations/><SourceCode/></ClassifierMap><File><Directories/></File><Directory><Properties/><DeployedComponents/></Directory></Templates>");

         fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("SPEL.StatusIndicator.fmt.txt"), cm.getName()));

         ObjectFactory.SourceLocation sourceLocation;

         try
         {
            sourceLocation = UtilMetadataSP.getSourceCodeLocation(cm);
         }
         catch(MdException mde)
         {
            // This really shouldn't happen since the analyzeConnections()
            // call should prevent us from getting here with an invalid SP object.  However, 
            // if it does, just make sure to log an error and move on....
            retVal = 8;
            exportLogger.error(
                  UtilMisc.getMessage(RB.getStringResource("SPEL.NoContentBadSP.fmt.txt"),
                                      mde.getMessage()));
            continue;
         }

         // If the source code is stored in metadata, then we can skip it as it will already be 
         // included as part of the baseline metadata content we process. 
         if (sourceLocation.isSourceInMetadata())
         {
            continue;
         }
         // Check to see if a ServerContext is present - it should be...
         Directory dir = sourceLocation.getStoredProcessRepository();
         Iterator deployedIterator = dir.getDeployedComponents().iterator();

         if (!deployedIterator.hasNext())
         {
            retVal = 8;
            exportLogger.error(
                  UtilMisc.getMessage(RB.getStringResource("SPEL.NoContentNoSrvrCtxt.fmt.txt"),
                                      cm.getName(),
                                      cm.getFQID(),
                                      dir.getDirectoryName(),
                                      dir.getFQID()));
            continue;
         }

         // Only the first deployed component is used. Cast to ServerContext, it is the key that
         // groups this item with others on the same server context.
         ServerContext sc = (ServerContext)deployedIterator.next();
         List exportInfoList = (List)map.get(sc);

         if (exportInfoList == null)
         {
            exportInfoList = new ArrayList();
            map.put(sc, exportInfoList);
         }

         exportInfoList.add(new SPExportInfo(cm, sourceLocation, exportItem));
      }

      // We're done doing the preliminary work for Stored Processes where the source is retrieved
      // from some application server location.  It's time to deal with that content and package 
      // it up for export on the way to the content repository.
      it = map.entrySet().iterator();

      // In the second pass, one app server connection is opened per server context and reused for
      // every stored process grouped under it.
      while (it.hasNext())
      {
         Map.Entry entry = (Map.Entry)it.next();
         ServerContext sc = (ServerContext)entry.getKey();
         List exportInfoList = (List)entry.getValue();
         WsAppServer wsAppServer = null;
         String failureMsg = null;
         boolean openSucceeded;

         try
         {
            // A failed open is not fatal. Its message is kept, and each stored process under this
            // context is logged with it and sets 8.
            wsAppServer = ContentHelper.openAppServerConnection(operation, sc);
            openSucceeded = true;
         }
         catch(WsAppServerFailException e)
         {
            openSucceeded = false;
            failureMsg = UtilMisc.getMessage(RB.getStringResource("COM.ImpExpNoConn.fmt.txt"),
                                             sc.getName(),
                                             e.getMessage());
         }

         Iterator infoIterator = exportInfoList.iterator();
         while (infoIterator.hasNext())
         {
            SPExportInfo spExportInfo = (SPExportInfo)infoIterator.next();
            exportLogger.info(UtilMisc.getMessage(UtilPromotion.getPromotionLogFormatString(),
                                               spExportInfo._exportItem.getTypeInterface().getDisplayType(),
                                               spExportInfo._exportItem.toString(),
                                               spExportInfo._classifierMap.getFQID()));
            try
            {
               if (openSucceeded)
               {
                  File file = spExportInfo._sourceLocation.getStoredProcessFile();
                  String fileInAString = wsAppServer.readFile(spExportInfo._sourceLocation.getStoredProcessRepository(), file);
                  // The file comes back as a String and is packaged as UTF-8 bytes under the
                  // ClassifierMap's FQID and the file's name.
                  byte[] fileAsUTF8Bytes = fileInAString.getBytes("UTF-8");
                  ByteArrayInputStream is = new ByteArrayInputStream(fileAsUTF8Bytes);
                  contentHandler.addBinaryContent(spExportInfo._classifierMap.getFQID(), file.getFileName(), is);
                  exportLogger.info(UtilMisc.getMessage(RB.getStringResource("SPEL.ContentPkgd.fmt.txt"), 
                        spExportInfo._sourceLocation.getStoredProcessFile().getFileName(), 
                        spExportInfo._sourceLocation.getStoredProcessRepository().getDirectoryName()));
               }
               else
               {
                  retVal = 8;
                  exportLogger.error(failureMsg);
               }
            }
            catch(Exception e)
            {
               // If an error was already recorded, don't overwrite it with a warning
               if (retVal == 0)
               {
                  retVal = 4;                  
               }
               // A failure reading or packaging one file is only a warning, and the loop goes on
               // with the next stored process.
               exportLogger.warn(UtilMisc.getMessage(RB.getStringResource("SPEL.NoContentNoAccess.fmt.txt"),
                                                     spExportInfo._sourceLocation.getStoredProcessFile().getFileName(),
                                                     spExportInfo._sourceLocation.getStoredProcessRepository().getDirectoryName(),
                                                     sc.getName(),
                                                     e.getMessage()));
            }
         }

         // wsAppServer stays null when the open failed. An opened connection is disposed once per
         // server context, after all its items.
         if (wsAppServer != null)
         {
            wsAppServer.dispose();
         }
      }

      // We've finished either finding objects that don't meet our criteria for export or
      // processing any errors that came up trying to package the Stored Process source code
      // up for transport.
      return retVal;
   }


   /**
    * Return the Stored Process-specific promotion options panel
    */
   public JPanel getOptionsPanel(ExportItemInterface[] items, 
                                 ExportOperationInterface exportHandler)
   {
      // The panel is built once, with the promotion type of the first call's handler. Later calls
      // reuse it with that type and only refresh its items.
      if (_optionsPanel == null)
      {
         _optionsPanel = new StoredProcessPromotionOptionsPanel(exportHandler.getPromotionType());
      }

      // Every time this method is called, we should populate the options panel with the values
      // for the current list of ExportItemInterface objects passed in.
      _optionsPanel.populateExportOptions(items);

      return _optionsPanel;
   }

   /**
    * No options panel is supplied for import.
    */
   public JPanel getOptionsPanel(ImportItemInterface[] items, 
                                 ImportOperationInterface importHandler)
   {
      return null;
   }


   /**
    * Save any changes made in the options panel to the various ExportItemInterface objects.
    */
   public void saveSettings()
   {
      // getOptionsPanel must have run first, as the panel is created there.
      _optionsPanel.saveSettings();
   }
}
