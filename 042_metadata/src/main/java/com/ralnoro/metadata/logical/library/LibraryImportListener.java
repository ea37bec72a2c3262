package com.ralnoro.metadata.logical.library;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.server.DirectoryPathSubstitutionType;
import com.ralnoro.metadata.logical.server.FilePathSubstitutionType;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.mgmt.visuals.PrototypeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;

import org.omg.CORBA.StringHolder;

/**
 * The importListener for the library object.
 */
public class LibraryImportListener extends AbstractImportListener
    implements PromotionOptionsInterface
{
  /**
   * Substitution type names are tested with startsWith against these words in updateObjects, to
   * tell directory paths from file paths.
   */
  public static final String PROPERTY_SUFFIX_DIRPATH = "DirPath";
  public static final String PROPERTY_SUFFIX_FILEPATH = "FilePath";
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  /**
   * Maps each ServerContext to the list of LibraryContentObject entries to write on it. It is
   * rebuilt on every importContent call.
   */
  private Map m_mapContentInfo = null;
  /** LinkedHashMap containing the tables associated to the library.
   *  Each entry in the map is a SchemaName keyed to a LinkedHashSet
   *  containing the table IDs that are associated to the schema.
   */
  private Map _tableCache = null;

  LibraryOptionsPanel m_optionsPanel;

  /**
   * The constructor for the Library import listener.
   * @param theTypeInterface
   */
  public LibraryImportListener (TransportableTypeInterface theTypeInterface)
  {
    super(theTypeInterface);
  }

  /**
   * @see com.ralnoro.metadata.promotion.AbstractImportListener#initialize(ImportOperationInterface)
   * This method will be called prior to importing objects. It initializes
   * variables if necessary.
   */
  @Override
  public void initialize(ImportOperationInterface operation)
  {
    // Outer keys are target library IDs, and each value maps a schema name to a set of table IDs.
    // This must run before analyzeObjectsToImport and updateObjects, which both dereference the
    // cache.
    this._tableCache = new LinkedHashMap(10);
  }

  @Override
  public ConnectionValidatorInterface[] getConnectionValidatorInterfaces() 
  {
    // Add a library connection filter.
    ConnectionValidatorInterface[] validators = 
      new ConnectionValidatorInterface[1];
    // Only the other-server connection validator is registered for libraries.
    validators[0] = new LibraryOtherServerConnectionValidator();
    return validators;
  }

  /**
   * This method is used to obtain Class pointers to all connection types
   * that this connection type uses.
   * 
   * @return An array of Class pointers which this connection uses.
   */
  @Override
  public Class[] getConnectionTypes()
  {
    Class[] masks =
        { AppServerConnectionType.class,
            OtherServerConnectionType.class,
            LibraryConnectionType.class };
    return masks;
  }

  /**
   * This method is used to obtain Class pointers to all substitution types
   * that this connection type uses.
   *
   * @return An array of Class pointers which this connection uses.
   */
  @Override
  public Class[] getSubstitutionTypes()
  {
    Class[] masks =
        { DirectoryPathSubstitutionType.class,
            FilePathSubstitutionType.class };
    return masks;
  }

  @Override
  public ImportNameValidatorInterface getNameValidatorInterface()
  {
    return new LibraryNameValidator();
  }

  /**
   * This method will be called prior to importing objects, but after
   * checking for name conflicts. This method can be used to perform
   * additional checks on the objects that are to be imported and modify
   * the path or remove the object. <br>
   * <br>
   * 
   * For instance, if there are objects which have external table usage
   * outside of the dataset, the objects could be flagged for an information
   * message to be issued at the end of the operation.
   * @param operation <code>ImportOperationInterface</code> This is the import
   *        operation.
   * @param importItems <code>List</code> This is the list of
   *        <code>ImportItemInterface</code>.
   * 
   * @return <code>int</code> The return code. 0 if there are no problems,
   *         4 for warnings, 8 for errors.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int analyzeObjectsToImport (ImportOperationInterface operation,
                                     List importItems)
    throws MetadataPromotionException
  {
    
    // Only create subsitutions for regular import, 
    // import as a copy does not need it.
    if (operation.getPromotionType() != PromotionInterface.TYPE_IMPORT)
    {
      // Return now.
      return 0; 
    }
    
    String name;
    // For older package files, we must create substitutions for the DirPaths, etc.
    for (int iiIndex=0; iiIndex<importItems.size(); iiIndex++)
    {
      ImportItemInterface iif = (ImportItemInterface) importItems.get(iiIndex);
      name = iif.getName();
      fireDisplayMessage(
         StatusMessageUtil.createAnalyzingMessage(iif.getTypeInterface(), 
         name, iiIndex+1, importItems.size()));
      // State STATE_UPDATE must stay in step with the check in updateObjects. Tables are cached here only for
      // these items and are reattached there only for the same state.
      if (iif.getImportState() == ImportItemInterface.STATE_UPDATE)
      {
        analyzeUpdatedLibrary(operation, iif);
      }
      
      // Packages older than 9200 get their file and directory paths turned into substitution
      // properties here. updateObjects uses the same threshold to rebuild the proxies from those
      // substitutions.
      if (operation.getPackageFileVersion() < 9200)
      {
        Map objectMap = 
            operation.getAssociationsForObject(iif,
                "<Template>" +
                  "<SASLibrary>" +
                    " <DeployedComponents>" +
                      " <ServerContext Name =\"\"/>" +
                    " </DeployedComponents>" +
                    "<UsingPackages>" +
                        " <File FileName=\"\" TextRole=\"\"/>" +
                        " <Directory Name=\"\" />" +
                        " </UsingPackages>" +
                  " </SASLibrary>" +
                " </Template>");

        Map libMap = (Map) objectMap.get(iif.getID());
        if (libMap != null)
        {
          List usingPackagesFileList = (List) libMap.get("UsingPackages");
          if (usingPackagesFileList != null)
          {
            Iterator iterUsingPackages =
                usingPackagesFileList.iterator();

            // Numbering starts at 1 and advances only for XML library file or map entries. Two
            // such files give FilePath[1] and FilePath[2], whatever other packages sit between
            // them.
            int fileSubIndex = 1;
            while (iterUsingPackages.hasNext())
            {
              Map mapUsingPackage = (Map) iterUsingPackages.next();
              String metadataType =
                  (String) mapUsingPackage.get("MetadataObjectType");
              if (("File").equals(metadataType))
              {
                String textRole =
                    (String) mapUsingPackage.get("TextRole");
                String fileName =
                    (String) mapUsingPackage.get("FileName");

                if ("XMLLibraryFile".equalsIgnoreCase(textRole)
                    || "XMLLibraryMap".equalsIgnoreCase(textRole))
                {
                  operation.getPropertiesManager()
                      .createSubstitutionProperty(iif,
                          "FilePath[" + fileSubIndex + "]",
                          fileName);
                  fileSubIndex++;
                }
              }
            }
          }

          List<ConnectionPointInterface> connectionPoints = iif.getConnectionPoints();
          Iterator<ConnectionPointInterface> cpIter = connectionPoints.iterator();

          String appServerName = null;
          // The first ServerContext whose class identifier is "SAS Application Server" wins. If
          // there is none, appServerName stays null and no ApplicationServer property is written
          // for the directories.
          while (cpIter.hasNext())
          {
            ConnectionPointInterface cp = cpIter.next();
            if (!cp.getMetadataType().equalsIgnoreCase("ServerContext"))
            {
              continue;
            }

            // Check to see if it is the app server.
            String serverName = PromotionUtil.getAttrValue(cp.getSourceSearchString(), 
              "Name");
            String classid = PromotionUtil.getAttrValue(cp.getSourceSearchString(), 
              "ClassIdentifier");
            if ("SAS Application Server".equalsIgnoreCase(classid))
            {
              appServerName = serverName;
              break;
            }
          }

          // Directory substitutions are numbered from 1 in connection-point order, such as
          // DirPath[1] and DirPath[2]. Each may have a matching DirPath[n].ApplicationServer
          // entry.
          int dirSubIndex = 1;
          // A fresh iterator is needed because the first pass may have stopped early at the
          // application server.
          cpIter = connectionPoints.iterator();

          while (cpIter.hasNext())
          {
            ConnectionPointInterface cp = cpIter.next();

            if (cp.getMetadataType().equalsIgnoreCase("Directory"))
            {
              // Disable the automatic publishing of this connection
              // point. The library directory path is proxied in the importer.
              cp.setActive(false);

              String path = PromotionUtil.getAttrValue(cp.getSourceSearchString(), 
                "DirectoryName");

              operation.getPropertiesManager()
                  .createSubstitutionProperty(iif,
                      "DirPath[" + dirSubIndex + "]",
                      path);
              
              if(appServerName != null)
              {
            	  operation.getPropertiesManager()
            	  .createSubstitutionProperty(iif,
            			  	"DirPath[" +dirSubIndex + "].ApplicationServer",
                      		appServerName);  
              }
              
              dirSubIndex++;
            }
          } // while
        }
        else
        {
          operation.getLogger().debug("The map for " +
                                      name +
                                      " was unexpectedly null.");
        }
      } 
    }
    return 0;
  }
  
  /**
   * This method checks for associations between DatabaseSchema objects
   * and those tables that do not belong to any data packages.  This 
   * method will save the schema/table relationship into a data structure
   * so that it can be re-constructed later.
   * 
   * @see #updateTableAssociations
   * @see #_tableCache
   * 
   * @param operation The ImportOperation.
   * @param importItem The LibraryImportItem.
   * @throws MetadataPromotionException
   */
  @SuppressWarnings("unchecked")
  private void analyzeUpdatedLibrary(ImportOperationInterface operation,
                                     ImportItemInterface importItem) 
    throws MetadataPromotionException
  {
    MdObjectStore store = null;
    
    try
    {
      // Ignore objects that do not exist on the target server.
      if(importItem.getTargetID() == null) return;
      
      // A private store is used for the target lookup and is disposed in the finally block,
      // whether or not the lookup succeeds.
      store = operation.getMetadataFactory().createObjectStore(null, "PartialPromotion:LibraryImportStore");
       
      int flags = 268;
      SASLibrary library = 
                        (SASLibrary)operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(store,
                                                                                                     "SASLibrary",
                                                                                                     importItem.getTargetID(),
                                                                                                     null,
                                                                                                     null,
                                                                                                     "<TEMPLATES><SASLibrary><UsingPackages/></SASLibrary>" +
                                                                                                     "<DatabaseSchema><Tables/></DatabaseSchema></TEMPLATES>",
                                                                                                     flags);
      // Bail out if there is no library.
      if(library == null) return;
      
      List packages = library.getUsingPackages();
      if(!packages.isEmpty())
      {
        Map schemaMap = new HashMap(1);
        // Check each using package for a DatabaseSchema object.
        for(Iterator iter = packages.iterator();iter.hasNext();)
        {
          Root root = (Root)iter.next();
          
          // Need to check if the R.A. provides an overridden implementation
          // of SASLibrary.getUsingPackages.
          if(root instanceof DatabaseSchema)
          {
            DatabaseSchema schema = (DatabaseSchema)root;
            // If the table cache already has a map saved, it means more than one
            // schema object with the same name.  The extra schema object needs to
            // be saved.

            List tables = schema.getTables();
            if(!tables.isEmpty())
            {
              Set tableSet = new LinkedHashSet();
              // Add the tables to a set.
              for(Iterator iter2 = tables.iterator();iter2.hasNext();)
              {
                Root tableRoot = (Root)iter2.next();
                
                // Need to check if the R.A. provides an overridden implementation
                // of DatabaseSchema.getTables().
                if(tableRoot instanceof PhysicalTable)
                {
                  PhysicalTable table = (PhysicalTable)tableRoot;
                  tableSet.add(table.getId());
                }
              } // for
              
              if(!tableSet.isEmpty())
              {
                if(operation.getLogger().isDebugEnabled())
                {
                  operation.getLogger().debug("Caching " + tableSet.size() + 
                                              " table(s) associated to the library \"" +
                                              importItem.toString() + "\".");
                }
                
                // Add the set of tables to the map.
                String name = schema.getName();
                // If the schema is a duplicate
                if(schemaMap.containsKey(name)) 
                {
                  // Retrieve the existing set.
                  Set set = (Set)schemaMap.get(name);
                  // Schemas sharing a name are merged. Two schemas "S" with tables {t1} and {t2}
                  // give one entry S -> {t1, t2}.
                  set.addAll(tableSet);
                }
                // Add the new set to the map.
                else schemaMap.put(schema.getName(),tableSet);
              }
            }
          }
        } // for.
        
        // If the map is not empty, add it to the cache.
        if(schemaMap.size() > 0)
        {
          // The key is the ID of the target library read here. updateObjects looks it up with the
          // ID of the library it fetches from the same target ID.
          this._tableCache.put(library.getId(), 
                               schemaMap);
        }
      }
    }
    catch(Exception e)
    {
      // Every failure, including a cast failure, is reported as a MetadataPromotionException.
      throw new MetadataPromotionException(e);
    }
    finally
    {
      try
      {
        if(store != null) store.dispose();
      }
      catch (RemoteException e)
      {
        // A failure to dispose the store is also thrown. If the try block had already thrown, this
        // exception replaces that one.
        throw new MetadataPromotionException(e);
      }
    }
  }

  /**
   * This method is called to create import items for objects of this type.
   * The import item must be of the class associated with this descriptor.
   * 
   * @param name The name of this item.
   * @param id The id of this item
   * @param type The type interface of this item.
   * @return The newly created import item.
   */
  @Override
  public ImportItemInterface createImportItem (String name,
                                               String id,
                                               TransportableTypeInterface type)
  {
    return new LibraryImportItem(name, id, type);
  }

  /**
   * This method is called to update connection points for objects that have
   * been imported. Once the existing connections have been updated, this method
   * can be used to create and add new connections to the passed in list. These
   * new connection points will be added to the connection attach and relink lists
   * by the Operation using this descriptor.
   * 
   * @param operation <code>ImportOperationInterface</code> This is the import
   *        operation.
   * @param objects <code>List</code> of <code>ImportItemInterface</code>. This
   *        is the list of imported objects.
   * @param connections <code>List</code> of
   *        <code>ConnectionPointInterface</code>. This is a list in which to
   *        place new connections. These new connection points will be added
   *        to the connection attach and relink lists by the operation using this
   *        descriptor.
   * 
   * @return <code>int</code> The return code. 0 if there are no problems,
   *         8 for errors.
   */
  @Override
  public int updateConnectionPoints (ImportOperationInterface operation,
                                     List objects,
                                     List connections)
    throws MetadataPromotionException
  {
    int iRC = 0;
    try
    {
      List lConnectionPoints = operation.getConnectionManager().getConnections();
      Iterator iterConnections = lConnectionPoints.iterator();
      while (iterConnections.hasNext())
      {
        ConnectionPointInterface connPoint = (ConnectionPointInterface) iterConnections.next();
        if ("Login".equals(connPoint.getMetadataType()))
        {
          String searchCriteria = "<XMLSelect search=\"" +
              connPoint.getSourceSearchString() + "\"/>";
          int flags = 8576;
          List loginList = operation.getMetadataFactory().getOMIUtil()
              .getMetadataObjectsSubset(operation.getStore(),
                  operation.getRepositoryID(),
                  "Login",
                  flags,
                  searchCriteria);
          if (!loginList.isEmpty())
          {
            // one or more logins found with this name
            // select the first login found
            Login loginObj = (Login) loginList.get(0);
            // When several logins match the search, the first one returned becomes the target.
            connPoint.setTargetID(loginObj.getFQID());
            connections.add(connPoint);
          }
        }
        else
        {
          if ("SASClientConnection".equals(connPoint.getMetadataType()))
          {
            String srcServerName = "";
            String searchAttribute = connPoint.getSourceSearchString();
            int index = searchAttribute.indexOf("@Name='");
            if (index > -1) {
            	// The offset 7 is the length of "@Name='". For example, "*[@Name='Srv1']" yields
            	// "Srv1". Without "@Name='", the name stays "" and matches only a source
            	// connection whose display name is also "".
            	srcServerName = searchAttribute.substring(index + 7, searchAttribute.indexOf("']", index + 7));
            }
            
            ConnectionTypeInterface type = operation.getConnectionType(OtherServerConnectionType.getTypeClassName());
            if (type == null)
            {
              continue;
            }
            Map<SourceConnectionInterface, TargetConnectionInterface> connectionMap = type.getConnectionMapping();
            for(Map.Entry<SourceConnectionInterface, TargetConnectionInterface> entry : connectionMap.entrySet()) 
            {
              SourceConnectionInterface sourceConnection = entry.getKey();
              TargetConnectionInterface targetConnection = entry.getValue();
              if (!sourceConnection.getDisplayName().equals(srcServerName) || targetConnection == null)
              {
                continue;
              }

              String targetID = targetConnection.getTargetID();
              if (targetID == null) {
            	  continue;
              }

              String strType = "ServerComponent";
              String strSelect = "<Templates><ServerComponent><SourceConnections/></ServerComponent></Templates>";
              int flags = 8584;
              ServerComponent server = (ServerComponent) operation.getMetadataFactory().getOMIUtil()
                  .getMetadataAllDepths(
                      operation.getStore(),
                      strType,
                      targetID,
                      null,
                      null,
                      strSelect,
                      flags);
              List sccList = server.getSourceConnections();

              Connection bestMatch = null;
              Iterator iter2 = sccList.iterator();
              while (iter2.hasNext()) {
            	  Connection c = (Connection) iter2.next();
            	  if (!(c instanceof SASClientConnection)) {
            		  continue;
            	  }
            	  // The last SASClientConnection seen is kept as a fallback. The loop stops early
            	  // only when one has the connection point's name. For example, with clients A and
            	  // B and a point named A, A is used; with a point named C, B is used.
            	  bestMatch = c;
            	  if (c.getName() != null && connPoint.getName() != null && c.getName().equals(connPoint.getName())) {
            		  break;
            	  }
              }

              if (bestMatch != null)
              {
            	  connPoint.setTargetID(bestMatch.getFQID());
            	  connections.add(connPoint);
              }
              else
              {
            	  operation.getLogger().error(
            			  UtilMisc.getMessage(RB.getStringResource("LibraryImportListener.NoSasClientConnectionLog.txt"),
            					  server.getName()));
                  // The error is recorded, but the loop goes on so the remaining mappings and
                  // connection points are still processed.
                  iRC = 8;
              }
            }
          }
        }
      }
    }
    catch (MdException mde)
    {
      operation.getLogger().error(mde.getLocalizedMessage());
      iRC = 8;
    }
    catch (RemoteException re)
    {
      iRC = 8;
      throw new MetadataPromotionException(re);
    }

    return iRC;
  }

  /**
   * This method is called to update objects after they have been created or
   * updated, and after the new and existing connections have been updated
   * on the imported objects. This method is generally used if an object
   * has a relationship with another object that can only be made by one
   * object. If an importer was to import both of the objects in the relationship,
   * then only one can create the relationship. 
   *
   * @param operation <code>ImportOperationInterface</code> This is the import
   *        operation.
   * @param objects <code>List</code> of <code>ImportItemInterface</code>. This
   *        is the list of imported objects.
   * 
   * @return <code>int</code> The return code. 0 if there are no problems,
   *         4 for warnings.
   */
  @Override
  public int updateObjects (ImportOperationInterface operation, List objects)
    throws MetadataPromotionException
  {
    int rc = 0;
    
    String strTemplate = "<TEMPLATES><SASLibrary><UsingPackages/><UsingPrototype/><Properties/></SASLibrary>"
        + "<DatabaseSchema><UsedByPackages/></DatabaseSchema></TEMPLATES>";
    int flags = 16652;
      
    try
    {
      Iterator it1 = objects.iterator();
      while (it1.hasNext())
      {
        LibraryImportItem libItem = (LibraryImportItem)it1.next();
        SASLibrary sasLib = (SASLibrary) operation.getMetadataFactory().getOMIUtil()
          .getMetadataAllDepths(operation.getStore(),
              "SASLibrary",
              libItem.getTargetID(),
              null,
              null,
              strTemplate,
              flags);
        if (operation.getPackageFileVersion() < 9200)
        {
          List subList = libItem.getSubstitutions();
          // Proxies are recreated only when the target library has no using packages yet, so a
          // library that already has them is not given duplicate directories or files.
          if (subList != null
              && !subList.isEmpty()
              && sasLib.getUsingPackages().isEmpty())
          {
            // Go through the substitutions, and recreate the proxies
            for (int index = 0; index < subList.size(); index++)
            {
              SubstitutionInterface s = (SubstitutionInterface) subList.get(index);
              // Each substitution becomes one proxy. Its target value, which may have been changed
              // during import, becomes the directory or file name.
              if (s.getSubstitutionType()
                 .getSubstitutionTypeName()
                 .startsWith(LibraryImportListener.PROPERTY_SUFFIX_DIRPATH))
              {
                // Create the proxy for the directory and set the path 
                Directory directory = (Directory) operation.getStore().getFactory()
                    .createComplexMetadataObject(
                        operation.getStore(),
                        "Path",
                        "Directory",
                        sasLib.getRepositoryID());
                directory.setDirectoryName(s.getTargetValue());
                directory.setDirectoryRole("LibraryPath");
                directory.setUsageVersion(LibraryImportListener.CURRENT_VERSION.encode());
                sasLib.getUsingPackages().add(directory);
                operation.getStore().updatedMetadataAll();
              }
              else if (s.getSubstitutionType()
                  .getSubstitutionTypeName()
                  .startsWith(LibraryImportListener.PROPERTY_SUFFIX_FILEPATH))
              {
                // Create the proxy for the file.
                File file = (File) operation.getStore().getFactory()
                    .createComplexMetadataObject(
                        operation.getStore(),
                        "XML File",
                        "File",
                        sasLib.getRepositoryID());
                file.setFileName(s.getTargetValue());
                sasLib.getUsingPackages().add(file);
                operation.getStore().updatedMetadataAll();
              }
            }
          }
        }
        else
        {
          // Make sure version of directory proxies is set correctly.
          List usingPackages = sasLib.getUsingPackages();
          Iterator iter = usingPackages.iterator();
          while(iter.hasNext())
          {
            Object obj = iter.next();
            if(obj instanceof Directory)
            {
              Directory directory = (Directory)obj;
              // For newer packages the directories already exist, and only their usage version is
              // stamped with CURRENT_VERSION.
              directory.setUsageVersion(LibraryImportListener.CURRENT_VERSION.encode());
              operation.getStore().updatedMetadataAll();
            }
          } // while
        }
        
        //obtain the connection points
        List<ConnectionPointInterface> connPoints =
            libItem.getConnectionPoints();
        ConnectionPointInterface prototype = null;
        // Only the first Prototype connection point is used.
        for (ConnectionPointInterface connPoint : connPoints)
        {
          if ("Prototype".equals(connPoint.getMetadataType()))
          {
            prototype = connPoint;
            break;
          }
        }

        // Look up the UsingPrototype on the target by the prototype connection
        // point's name, or else by the library engine.
        Prototype usingPrototype;
        if (prototype != null)
        {
          usingPrototype =
              retrievePrototypeByName(operation,
                  prototype.getName());
        }
        else
        {
          usingPrototype =
              retrievePrototypeByEngine(operation, connPoints,
                  sasLib.getEngine());
        }
        
        if (usingPrototype != null)
        {
          sasLib.getUsingPrototypes().add(usingPrototype);
          operation.getStore().updatedMetadataAll();
        }
        else
        {
          operation.getLogger().warn(
              UtilMisc.getMessage(RB
                  .getStringResource("LibraryImportListener.UsingPrototypeNotFound.txt"),
                  sasLib.getEngine()));
          // A missing prototype is only a warning. The bit is ORed so a warning from table
          // reattachment can combine with it.
          rc |= 4;
        }

        // Update the MAPPATH property for SASIOIME engine to point to the same relative
        // folder as it did on the source server. If the information map does not exist
        // in that location, then just default the folder to the folder with the library.
        if("SASIOIME".equalsIgnoreCase(sasLib.getEngine()))
        {
          List propertyList = sasLib.getProperties();
          for (Iterator iter = propertyList.iterator(); iter.hasNext();)
          {
            Property prop = (Property)iter.next();
            // Only the first MAPPATH property is updated
            if (prop.getPropertyName().trim().equalsIgnoreCase("MAPPATH"))
            {
              String oldMapPath = mapPathToCanonicalPath(prop.getDefaultValue());
              String mapPath = "";
              List mapList = operation.getPromotionItems("InformationMap.Relational");
              Iterator mapIter = mapList.iterator();
              while (mapIter.hasNext())
              {
                ImportItemInterface mapIif = (ImportItemInterface)mapIter.next();
                String s = BIPTreeUtil.pathToString(mapIif.getSourcePath());
                // Source paths of the information maps in this import are compared with the
                // library's old MAPPATH. On a match, the map's target path is used.
                if (oldMapPath.equals(s))
                {
                  mapPath = BIPTreeUtil.pathToString(mapIif.getTargetPath());
                  break;
                }
              }
              if (mapPath.equals("")) // the map was not imported
              {
                // The "(Folder)" suffix makes the lookup look for a folder at the old path on the
                // target.
                String sPathWithType = oldMapPath + "(Folder)";
                PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(operation.getServer(), sPathWithType);
                MetadataInterface metadataObject = PromotionUtil.getObjectFromPath(operation.getServer(), pathUrl);
                boolean mapPathExistsOnTarget = (metadataObject != null);
                if (mapPathExistsOnTarget)
                {
                  mapPath = oldMapPath;
                }
                else // default to folder where the library is located 
                {
                  mapPath = BIPTreeUtil.pathToString(libItem.getTargetPath());
                }
              }
              if (!mapPath.equals(oldMapPath))
              {
                operation.getLogger().info(
                    UtilMisc.getMessage(RB.getStringResource("LibraryImportListener.MapPathUpdate.txt"),
                                        sasLib.getName(), mapPath));
              }
              // Double quote path to match how it looks when defined in the interface.
              if (mapPath.equals("")) mapPath = "\"\""; // need double quotes for empty path
              else
              {
                if (!mapPath.startsWith("\"")) mapPath = 
                  "\"" + mapPath;
                if (!mapPath.endsWith("\"")) mapPath = 
                  mapPath + "\"";
              }
              prop.setDefaultValue(mapPath);
              operation.getStore().updatedMetadataAll();
              break;
            }
          }
        }

        if (operation.getPackageFileVersion() < 9200)
        {
          // Find the databaseSchema object for the SASLibrary
          List upList = sasLib.getUsingPackages();
          for (Iterator iter = upList.iterator(); iter.hasNext();)
          {
            Root root = (Root)iter.next();
            if (root instanceof DatabaseSchema)
            {
              DatabaseSchema schema = (DatabaseSchema)root;
              List objList = schema.getUsedByPackages();
              // A schema with only one user needs no split. With more than one, only SASLibrary
              // users are counted.
              if (objList != null && objList.size() > 1)
              {
                // Collect the SASLibrary objects using this schema
                List schemaLibList = new ArrayList();
                for (int j = 0; j < objList.size(); j++)
                {
                  Root obj = (Root)objList.get(j);
                  if (obj.getCMetadataType().equals("SASLibrary"))
                  {
                    schemaLibList.add(obj);
                  }
                }
                // There is more than one SASLibrary using this schema
                if (schemaLibList != null && schemaLibList.size() > 1)
                {
                  // Create a new schema in the target for this SASLibrary
                  DatabaseSchema newSchema =
                      (DatabaseSchema) operation.getMetadataFactory().createComplexMetadataObject(
                          operation.getStore(),
                          schema.getName(),
                          "DatabaseSchema",
                          sasLib.getRepositoryID());

                  // Set all the same properties of the schema from the source
                  newSchema.setSchemaName(schema.getSchemaName());
                  List dcList = schema.getDeployedComponents(true);
                  // Only the first deployed component of the old schema is carried over to the new
                  // one.
                  if (dcList != null && dcList.size() >= 1)
                  {
                    // Use the first deployed component
                    DeployedComponent dc = (DeployedComponent) dcList.get(0);
                    newSchema.getDeployedComponents().add(dc);
                  }

                  // Delete the source schema from the UsingPackages, and replace it with the newSchema
                  sasLib.getUsingPackages().remove(schema);
                  sasLib.getUsingPackages().add(newSchema);
                  operation.getStore().updatedMetadataAll();
                  // Notify the user about this change.
                  operation.getLogger().warn(
                      UtilMisc.getMessage(RB.getStringResource("LibraryImportListener.SharedTables.txt"), 
                          sasLib.getName()));
                }
              }
            }
          }
        }
        
        if(libItem.getImportState() == ImportItemInterface.STATE_UPDATE)
        {
          // If the library had associated tables, attach each one to its schema.
          if(_tableCache.containsKey(sasLib.getId()))
          {
            int rcTable = updateTableAssociations(operation,
                                                  libItem,
                                                  sasLib);
            
            // Update the return code.
            rc |= rcTable;
          }
        }
      }
      return rc;
    }
    catch (RemoteException e)
    {
      throw new MetadataPromotionException(e);
    }
    catch (MdException me)
    {
      throw new MetadataPromotionException(me);
    }
    catch (ServiceException se)
    {
      throw new MetadataPromotionException(se);
    }
  }

  public Prototype retrievePrototypeByEngine(final ImportOperationInterface operation,
                                             final List<ConnectionPointInterface> connPoints,
                                             final String engine) throws RemoteException, MdException
  {
    Prototype usingPrototype = null;
    if ("DB2".equalsIgnoreCase(engine))
    {
      for (ConnectionPointInterface connPoint : connPoints)
      {
        if ("ServerComponent".equals(connPoint.getMetadataType()))
        {
          String classId = null;
          // The class identifier is chosen from the text of the source search list. The loop does
          // not break, so the last ServerComponent connection point decides the prototype.
          if (connPoint.getSourceSearchList().toString().indexOf("DB2UNXPC") > 0)
          {
            classId = "DB2UNXPC";
          }
          else
          {
            classId = "DB2OS390";
          }
          usingPrototype = PrototypeUtil.getPrototypeByIdentifier(operation
              .getMetadataFactory(), "Extensions",
              "ServerClassIdentifier", classId,
              operation.getFoundationRepositoryID(), "SASLibrary", null, operation.getStore());
        }
      }
    }
    else
    {
      usingPrototype = PrototypeUtil.getPrototypeByIdentifier(operation.getMetadataFactory(),
          "PrototypeProperties", "Engine", engine, operation
              .getFoundationRepositoryID(), "SASLibrary", null, operation
              .getStore());
    }
    // When no engine-specific prototype is found, the generic prototype is looked up by name as a
    // fallback.
    if (usingPrototype == null)
    {
      usingPrototype =
          retrievePrototypeByName(operation,
              "Library.Generic.Prototype.Name.xmlKey.txt");
    }
    return usingPrototype;
  }
  
  private Prototype retrievePrototypeByName (ImportOperationInterface importOperation, String name)
    throws RemoteException, MdException
  {
			int flags = 392;
			String select = "<XMLSELECT search = \"*[@Name='" + name + "']\"/>";
	    List<Prototype> upList = 
        importOperation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(
								importOperation.getStore(), 
                importOperation.getFoundationRepositoryID(),
								"Prototype",
								flags,
								select);
	    
	    Prototype usingPrototype;
      // Only the first prototype with the given name in the foundation repository is used.
      if (upList.size() >= 1)
      {
        usingPrototype = upList.get(0);
      }
      else
      {
        usingPrototype = null;
      }
      return usingPrototype;
    }
  
  /**
   * This method will associate the new schema objects (within the
   * SASLibrary) to those tables that were associated on the source
   * server.
   * @param operation The ImportOperationInterface.
   * @param libItem The LibraryImportItem.
   * @param sasLib The SASLibrary on the target server.
   * @return The return code for the import operation.
   */
  @SuppressWarnings("unchecked")
  private int updateTableAssociations(final ImportOperationInterface operation, 
                                      final LibraryImportItem libItem,
                                      final SASLibrary sasLib)
  {
    int rc = 0;
    try
    {
      // Retrieve the table IDs for the given library.
      Map schemaMap = (Map)_tableCache.get(sasLib.getId());
      
      // Collect the schema names from the library on the source server.
      for(Iterator iter = schemaMap.keySet().iterator();iter.hasNext();)
      {
        String originalSchemaName = (String)iter.next();
        List usingPackages = sasLib.getUsingPackages();

        for(Iterator schemaIter = usingPackages.iterator();schemaIter.hasNext();)
        {
          boolean updateSchema = false;
          Root schema = (Root)schemaIter.next();
          
          // Need to check if the R.A. provides an overridden implementation
          // of SASLibrary.getUsingPackages().
          if(schema instanceof DatabaseSchema && 
             originalSchemaName.equals(schema.getName()))
          {
            // Retrieve the set representing the tables in the schema.
            Set originalTables = (Set)schemaMap.get(originalSchemaName);

            for(Iterator tableIter = originalTables.iterator();tableIter.hasNext();)
            {
              String tableID = (String)tableIter.next();
              
              // Try to retrieve the table by a direct OMI call.
              String options = "<XMLSELECT search=\"@Id='" + tableID + "'\"/>";
              // Only the first eight characters of the table ID go into the repository argument.
              // An ID shorter than eight characters throws here, and the catch below turns that
              // into a warning with return code 4.
              int objCount = operation.getMetadataFactory().getOMIUtil().
                                       doesObjectExist("A0000001." + tableID.substring(0,8),
                                                       "WorkTable",
                                                       options);

              PhysicalTable table = null;
              // A table found as a WorkTable is fetched under that type. Otherwise the ID is
              // fetched as a PhysicalTable.
              if(objCount > 0)
                table = (PhysicalTable)operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(
                                                                                                        operation.getStore(),
                                                                                                        "WorkTable",
                                                                                                        tableID,
                                                                                                        null,
                                                                                                        null,
                                                                                                        "",
                                                                                                        8);
              else
                table = (PhysicalTable)operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(
                                                                                                       operation.getStore(),
                                                                                                       "PhysicalTable",
                                                                                                       tableID,
                                                                                                       null,
                                                                                                       null,
                                                                                                       "",
                                                                                                       8);

              // If the table was found
              if(table != null)
              {
                // Retrieve the packages associated to the table.
                List tablePackages = table.getTablePackages(true);

                // Only tables not yet associated to a schema are attached.
                if(tablePackages.isEmpty())
                {
                  ((DatabaseSchema)schema).getTables().add(table);
                  // The flag is reset for each using package, so updateMetadataAll runs only on a
                  // schema that actually received a table.
                  updateSchema = true;
                }
              }
            } // for.
          }
          if(updateSchema)
          {
            if(operation.getLogger().isDebugEnabled())
                operation.getLogger().debug("Preserving tables association for the library " +
                                            "\"" + libItem.toString() + "\".");
            schema.updateMetadataAll();
            
          }
        } // for.
      }
    }
    catch(Exception e)
    {
      String msg = Message.format(RB.getResources(),
                                  "LibraryImportListener.AttachTables.fmt.txt",
                                  libItem.toString(),
                                  e.getLocalizedMessage());
      operation.getLogger().warn(msg);
      // Any failure ends the whole reattachment for this library with a warning instead of an
      // error. Schemas not yet visited stay without their cached tables.
      rc = 4;
    }
    return rc;
  }

  /**
   * Strips every double quote from a MAPPATH value so it can be compared with plain folder paths.
   */
  String mapPathToCanonicalPath(final String oldMapPath)
  {
    StringBuffer temp;
    // A null MAPPATH value is treated as the root folder "/", so callers always get a non-null
    // path to compare against imported map paths.
    if (oldMapPath == null)
    {
      temp = new StringBuffer("/");
    }
    else
    {
      temp = new StringBuffer(oldMapPath);
    }

    // Remove all double quotes
    for (int i = 0; i < temp.length(); i++)
    {
      // Deleting shifts the rest of the buffer left, so the index steps back to recheck the
      // character that moved into this slot. For example, "\"/Shared/Maps\"" becomes
      // "/Shared/Maps", and a pair of adjacent quotes is removed completely.
      if (temp.charAt(i) == '"')
      {
        temp.deleteCharAt(i);
        i--;
      }
    }

    String str = temp.toString();

    return str;
  }
    
    
  /**
   * Holds one queued file write: the content stream, the target file path, and the library name
   * used in log messages.
   */
  private static class LibraryContentObject
  {
    LibraryContentObject (InputStream inStream, String path, String name)
    {
      m_inStream = inStream;
      m_name = name;
      m_path = path;
    }

    
	InputStream m_inStream;
    String m_path;
    String m_name;
  }

  /**
   * This method imports the content objects associated with the
   * "UsingPackages" of the SASLibrary objects. <br>
   * <br>
   * 
   * The <code>ContentHandlerInterface</code> can be used to retrieve
   * the content streams for an object. The streams will contain the
   * data for the files associated with the object. This method must
   * determine which server to write the content to. Then the
   * data within the streams is written out to the target system.
   * 
   * @param operation
   * @param objects
   * @return int The return code. 0 if there are no problems, 8 for errors.
   * @throws TransportException
   * @throws IOException
   */
  @Override
  @SuppressWarnings("unchecked")
  public int importContent(ImportOperationInterface operation, List objects)
    throws TransportException, IOException
  {
    ContentHandlerInterface contentHandler = operation.getContentHandler();
    Log importLogger = operation.getLogger();
    int iRC = 0;

    // If we are just copying metadata, then we are finished.
    if (operation.getPromotionType() == PromotionInterface.TYPE_COPY_PASTE)
    {
      return iRC;
    }

    m_mapContentInfo = new HashMap();
    //process all the items that have content to be imported
    Iterator iterLibs = objects.iterator();
    while (iterLibs.hasNext())
    {
      //for each of the libraries, read the content stream
      LibraryImportItem libImportItem = (LibraryImportItem) iterLibs.next();

      Map mapContentStreams =
          contentHandler.getBinaryContent(libImportItem.getID());
      // Libraries whose package has no binary content are skipped before any target lookup.
      if (mapContentStreams.isEmpty())
      {
        continue;
      }

      fireDisplayMessage(
          UtilMisc.getMessage(
              RB.getStringResource("LibraryExportListener.StatusIndicator.txt"),
              libImportItem.getName()));
      //next, get the SASLibrary object associated with the ImportItem
      //if library engine is XML, write the content to the server
      try
      {
        String engine =
            operation.getMetadataFactory().getOMIUtil()
                .getMetadataSimple("SASLibrary",
                    libImportItem.getTargetID(),
                    "Engine");

        // Only XML-engine libraries have their file content collected.
        if (engine.equalsIgnoreCase("XML"))
        {
          createContentObjects(operation, libImportItem, mapContentStreams, importLogger);
        }
      }
      catch (MdException mde)
      {
        importLogger.error(
            UtilMisc.getMessage(
                RB.getStringResource("LibraryImportListener.ErrorRetrievingLibrary.txt"),
                mde.getMessage()));
        // A failed lookup marks the result as an error, but the remaining libraries are still
        // processed.
        iRC |= 8;
      }
    }

    // Writing starts only after all libraries are collected, so each server context opens one
    // application server connection for all its files.
    Iterator iterSCs = m_mapContentInfo.keySet().iterator();
    while (iterSCs.hasNext())
    {
      ServerContext mdSC = (ServerContext) iterSCs.next();
      List lContentInfo = (List) m_mapContentInfo.get(mdSC);
      if (lContentInfo == null || lContentInfo.isEmpty())
      {
        continue;
      }

      fireDisplayMessage(
          RB.getStringResource("LibraryImportListener.WritingContent.txt"));
      int iTempRC =
          writeContentToServer(mdSC, lContentInfo, operation, importLogger);
      // The most severe return code from any server is kept.
      if (iTempRC > iRC)
      {
        iRC = iTempRC;
      }
    }
    return iRC;
  }

  /* Retrieve/Create the entry for the serverContext in the map */
  private List getContentListForServer(ServerContext mdSC)
  {
    // The list is created on first use, so a server context appears in the map only when at least
    // one content object is queued for it.
    List lContentInfo = (List) m_mapContentInfo.get(mdSC);
    if (lContentInfo == null)
    {
      lContentInfo = new ArrayList();
      m_mapContentInfo.put(mdSC, lContentInfo);
    }
    return lContentInfo;
  }

  /**
   * This method creates the content objects
   * @param operation ImportOperationInterface
   * @param importItem ImportItemInterface
   * @param mapContentStreams Map
   * @param importLogger Log
   * @throws RemoteException
   */
  private void createContentObjects (ImportOperationInterface operation,
                                     ImportItemInterface importItem,
                                     Map mapContentStreams,
                                     Log importLogger)
      throws RemoteException
  {

    List lContentInfo = null;
    InputStream inStream = null;

    LibraryImportItem libImportItem = (LibraryImportItem) importItem;

    importLogger.info(
        UtilMisc.getMessage(
            RB.getStringResource("Common.ImpExpLogObj.fmt.txt"),
            getTypeInterface().getDisplayType(),
            libImportItem.toString(),
            libImportItem.getTargetID()));
    try
    {
      // retrieve the target Library object with associations
      int iOptions = 268;
      String strPackageTemplate =
          "<Templates><SASLibrary><DeployedComponents/><UsingPackages/></SASLibrary></Templates>";

      SASLibrary sasLib = (SASLibrary) operation.getMetadataFactory()
          .getOMIUtil()
          .getMetadataAllDepths(operation.getStore(),
              "SASLibrary",
              libImportItem.getTargetID(),
              null,
              null,
              strPackageTemplate,
              iOptions);

      //pull out the file for this library
      //pull out the serverContext on which the File exists
      //add object the list for this serverContext
      ServerContext libServer = null;
      List serverContextList = sasLib.getDeployedComponents();
      Iterator iterServerContext = serverContextList.iterator();
      // If a library has several ServerContext components, the last one in the list receives the
      // content.
      while (iterServerContext.hasNext())
      {
        DeployedComponent dc = (DeployedComponent) iterServerContext.next();
        if (dc instanceof ServerContext)
        {
          libServer = (ServerContext) dc;
        }
      }

      /*
         If there is no server context attached to the library, no content
         is collected for it.
          */
      if (libServer == null)
      {
         if (importLogger.isDebugEnabled())
         {
           importLogger.debug("No ServerContext found on Library " + sasLib.getFQID() +
               " : " + sasLib.getName()
               + "\n Using default application server. ");
         }
        return;
      }

      List files = sasLib.getUsingPackages();
      for (int i = 0; i < files.size(); i++)
      {
        File libFile = (File) files.get(i);
        String role = libFile.getTextRole();
        // This only logs the skip. The map file is still queued below even when optional content
        // is excluded.
        if (!libImportItem.m_bIncludeContent)  
        {
          String contentNotImported = "Optional content \"{0}\" not imported for library \"{1}\"";
          importLogger.debug(contentNotImported, libFile.getFileName(), sasLib.getName());
        }
        // The map file is always imported and not optional
        if (role.equalsIgnoreCase("XMLLibraryMap") || libImportItem.m_bIncludeContent)
        {
          // Map files and XML data files are looked up under these fixed keys in the content
          // stream map.
          String contentName = (role.equalsIgnoreCase("XMLLibraryMap"))? "###MAP_FILE###" : "###XML_FILE###";

          inStream = (InputStream) mapContentStreams.get(contentName);
          if (inStream != null)
          {
            lContentInfo = getContentListForServer(libServer);
            lContentInfo.add(new LibraryContentObject(inStream, 
                                                      libFile.getFileName(), 
                                                      sasLib.getName()));
          }
          else
          {
            importLogger.debug("No content stream found for " + libFile.getFileName());
          }
        }
      }
    }
    catch (MdException e)
    {
      importLogger.error(
          UtilMisc.getMessage(
              RB.getStringResource("LibraryImportListener.ErrorRetrievingLibrary.txt"),
              e.getMessage()));
    }
  }

  /**
   * This method writes the content to a specific server.
   * 
   * @param mdSC ServerContext
   * @param lContentInfo List
   * @param operation ImportOperationInterface
   * @param importLogger Log
   * @return int
   * @throws RemoteException
   */
  private int writeContentToServer (ServerContext mdSC,
                                    List lContentInfo,
                                    ImportOperationInterface operation,
                                    Log importLogger)
      throws RemoteException
  {
    int iRC = 0;
    WsAppServer appServer = null;
    try
    {
      //open the connection to the App Server
      appServer =
          ContentHelper.openAppServerConnection(operation, mdSC);
      ContentHandlerInterface contentHandler = operation.getContentHandler();

      //for each library file, set up assignments and write content to the
      //server
      Iterator iterContentInfo = lContentInfo.iterator();
      while (iterContentInfo.hasNext())
      {
        LibraryContentObject libContentObj =
            (LibraryContentObject) iterContentInfo.next();
        InputStream inStream = libContentObj.m_inStream;
        // Each file has its own try block, so one failed write sets return code 8 without stopping
        // the other files.
        try {
          importLogger.info(
              UtilMisc.getMessage(
                  RB.getStringResource("Common.ImpExpLogObj2.fmt.txt"),
                  getTypeInterface().getDisplayType(),
                  libContentObj.m_name));

          // Get the file service from the app server's workspace.
          IFileService fileService =
              appServer.getWorkspace().FileService();
          try {
              // Using the FileService, assign a fileref using the
            // full path to the file that will be XML engine library
            IFileref fileRef =
                fileService.AssignFileref("TEMPREF", "DISK",
                libContentObj.m_path,
                "", new StringHolder());

            // Open binary stream on the assigned fileref
            IBinaryStream outStream = fileRef.OpenBinaryStream( StreamOpenMode.StreamOpenModeForWriting);

            // Write out the file
            contentHandler.writeToBinaryStream(inStream, outStream);
          } finally {
              // deassign our temporary fileref
            fileService.DeassignFileref("TEMPREF");
          }
        } catch (Exception e) {
          iRC = 8;
          importLogger.error(
              UtilMisc.getMessage(
                  RB.getStringResource("LibraryExportListener.ImportContentError.txt"),
                  mdSC.getName(), e.getMessage()));
        }
      }
    }
    catch (WsAppServerFailException e)
    {
      iRC = 8;
      importLogger.error(
          UtilMisc.getMessage(
              RB.getStringResource("LibraryExportListener.ServerError.txt"),
              mdSC.getName(), e.getMessage()));
    }
    finally
    {
      // The connection is disposed even when opening the workspace or writing fails.
      if (appServer != null)
      {
        appServer.dispose();
      }
    }

    return iRC;
  }

  /* Method called to obtain panel which will be added to the options dialog.
     */
  @Override
  public JPanel getOptionsPanel(ExportItemInterface[] items, ExportOperationInterface handler)
  {
    // No settings are necessary during export.
    return null;
  }

  /* Method called to obtain panel which will be added to the options dialog.
     */
  @Override
  public JPanel getOptionsPanel(ImportItemInterface[] items, ImportOperationInterface handler)
  {
    // The panel is built once and keeps the promotion type from its first request. Later calls
    // only repopulate it.
    if ( null == m_optionsPanel )
    {
      m_optionsPanel = new LibraryOptionsPanel(handler.getPromotionType());
    }

    m_optionsPanel.populateImportOptions(items, handler);

    return m_optionsPanel;
  }

  /* Method called to save settings after OK is pressed.
     */
  @Override
  public void saveSettings()
  {
    // Nothing is saved if the options panel was never shown.
    if ( null != m_optionsPanel )
    {
      m_optionsPanel.saveSettings();
    }
  }
}
