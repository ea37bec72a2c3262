package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableType2Interface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.model.ExportElementInterface;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.metadata.promotion.persistence.ExportMetadataManager;
import com.ralnoro.metadata.promotion.persistence.MetadataManagementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/** 
 *  Implementation of an export handler. This class manages all of the logic
 *  needed to prepare and create the export package.
 */
public class ExportHandler extends PromotionHandler implements ExportOperationInterface
{
  private SimpleLogicalObjectInterface[] _selectedLogicalObjects;     // selected logical objects
  private SoftwareComponent _bipService;                              // the entry into the BIP service tree

  private Tree _parentFolder;                                         // the parent folder being exported
  private MetadataExportTree _exportTree = null;                      // the export tree populated with items to export
  private boolean _isOldStylePromotion = false;                       // indicates if this export came from the old style tree API
  private ExportSummaryInterface _summary;                            // the export summary

  // Data collections that may represent the selected items to be exported.
  //
  private ExportMetadataManager _metadataManager;                                  // the metadata manager responsible for exporting metadata
  private PublicObjectContainerInterface _container;                  // the container (folder) for selected items
  private List<PublicObjectInterface> _publicObjects;                 // a list of public objects or null if a container is being used
  private ExportFolderModelInterface _exportModel = null;             // the export model (folder tree)
  private List<ExportItemInterface> _dependentObjects;                // external dependencies


  private boolean _metadataExported = false;                          // indicates if metadata has been exported
  private boolean _includeDependencies = false;                       // indicates if dependencies are included
  boolean _usedForChangeManagement = false;                           // Whether this export is used for SAS Change Management

  /** Creates a new instance of ExportHandler
   * @param supportedTypes The supported types (can be null).
   * @param type The type of promotion operation.
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  protected ExportHandler(List<String> supportedTypes, int type) throws RemoteException
  {
    super(supportedTypes, type);
    // Each constructor chain reaches initialize exactly once, through this constructor or the
    // MdFactory one.
    initialize();
  }

  /** Creates a new instance of ExportHandler
   * @param container The container (folder) to be exported.
   * @param supportedTypes The supported types (can be null).
   * @param type The type of promotion operation.
   * @throws RemoteException if a remote error occurs
   * @throws ServiceException If there are invalid parameters or other errors.
   * @see PromotionTypeInterface
   */
  public ExportHandler(PublicObjectContainerInterface container, List<String> supportedTypes, int type)
  throws RemoteException, ServiceException
  {
    this(supportedTypes, type);
    _container = container;
  }

  /** Creates a new instance of ExportHandler
   * @param publicObjects The selected objects to be exported.
   * @param supportedTypes The supported types (can be null).
   * @param type The type of promotion operation.
   * @throws RemoteException if a remote error occurs
   * @throws ServiceException If there are invalid parameters or other errors.
   */
  public ExportHandler(List<PublicObjectInterface> publicObjects, List<String> supportedTypes, int type)
  throws RemoteException, ServiceException
  {
    this(supportedTypes, type);
    _publicObjects = publicObjects;
  }

  /** 
   * Creates a new instance of ExportHandler using the old-style tree API.
   * 
   * @param factory The factory that maintains the software components.
   * @param type The type of promotion operation.
   * @param availableTypes The available types (can be null).
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  protected ExportHandler(MdFactory factory, int type, TypeInterface[] availableTypes) throws RemoteException
  {
    super(factory, type, availableTypes);
    initialize();
    
    // marks this as an old style promotion
    _isOldStylePromotion = true;
  }
  
  /** 
   * Creates a new instance of ExportHandler using the old-style tree API.
   * 
   * @param factory The factory that maintains the software components.
   * @param parentFolder The parent folder being exported.
   * @param type The type of promotion operation.
   * @param availableTypes The available types (can be null).
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  public ExportHandler(MdFactory factory, Tree parentFolder, int type, TypeInterface[] availableTypes)
  throws RemoteException
  {
    this(factory, type, availableTypes);
    _parentFolder = parentFolder;
    _reposID = PromotionUtil.getRepositoryID(parentFolder);
  }
  
  /** 
   * Creates a new instance of ExportHandler using the BIP service tree.
   * 
   * @param factory The factory that maintains the software components.
   * @param bipService The parent software component (entry into the BIP tree).
   * @param type The type of promotion operation.
   * @param availableTypes The available types (can be null).
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  public ExportHandler(MdFactory factory, SoftwareComponent bipService, int type, TypeInterface[] availableTypes)
  throws RemoteException
  {
    this(factory, type, availableTypes);
    _bipService = bipService;
    _reposID = PromotionUtil.getRepositoryID(bipService);
  }

  /** 
   * Creates a new instance of ExportHandler using the macro export functionality.
   * 
   * @param factory The factory that maintains the software components.
   * @param logicalObjects The selected logical objects to be exported.
   * @param type The type of promotion operation.
   * @param availableTypes The available types (can be null).
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  public ExportHandler(MdFactory factory, SimpleLogicalObjectInterface[] logicalObjects, int type, 
    TypeInterface[] availableTypes)
  throws RemoteException
  {
    this(factory, type, availableTypes);
    setSelectedLogicalObjects(logicalObjects);
  }
  
  /** 
   * Creates a new instance of ExportHandler using the macro export functionality.
   * 
   * @param factory The factory that maintains the software components.
   * @param logicalObjects The selected logical objects to be exported.
   * @param type The type of promotion operation.
   * @param availableTypes The available types (can be null).
   * @param usedForChangeManagement Whether this handler is used for SAS Change Management
   * @throws RemoteException if a remote error occurs
   * @see PromotionTypeInterface
   */
  public ExportHandler(MdFactory factory, SimpleLogicalObjectInterface[] logicalObjects, int type, 
    TypeInterface[] availableTypes, boolean usedForChangeManagement)
  throws RemoteException
  {
    this(factory, type, availableTypes);
    _usedForChangeManagement = usedForChangeManagement;
    setSelectedLogicalObjects(logicalObjects);
  }

  /** 
   * Sets the session context that will be used for the export.
   * 
   * @param session The session context with a remote connection on the source server.
   * @param createDetachedTransaction Whether a detached transaction is created.
   * @throws ServiceException If an error occurs. 
   * @throws RemoteException If an error occurs. 
   */
  @Override
  public void setSessionContext(SessionContextInterface session, boolean createDetachedTransaction) 
  throws ServiceException, RemoteException
  {
    // The superclass setup must run before anything below reads _server or _factory.
    super.setSessionContext(session, createDetachedTransaction);
    
    // A repository ID set by a constructor or by setSelectedLogicalObjects is kept. The Foundation
    // repository ID is looked up only as a fallback.
    if (_reposID == null)
    {
      // the repository ID has not been established yet. See if the IOMIUtil was 
      // able to locate the ID of the Foundation Repository. 
      //
      try
      {
        _reposID = _factory.getOMIUtil().getFoundationReposID();
      }
      catch (MdException e)
      {
        throw new ServiceException(e, e.getLocalizedMessage());
      }
    }
    
    // Only the MdFactory constructors set this flag. The other constructors already hold
    // _container or _publicObjects, so they need no conversion. At most one branch applies:
    // logical objects first, then the parent folder, then the BIP service.
    if (_isOldStylePromotion)
    {
      // import the object selection made using the old-style tree API
      //
      ObjectConverter converter = ObjectConverter.getInstance();

      if (_selectedLogicalObjects != null)
      {
        // convert the logical objects to public objects
        //
        PublicObjectInterface[] objects = converter.convertToPublicObjects(_selectedLogicalObjects, _server);
        // Arrays.asList gives a fixed-size view of the array, so later code must not add to or
        // remove from _publicObjects.
        _publicObjects = Arrays.asList(objects);
      }
      else if (_parentFolder != null)
      {
        // get the public folder and make it the selected container
        //
        String key = _parentFolder.getId() + '/' + _parentFolder.getCMetadataType();
        FolderInterface folder = (FolderInterface)_server.fetch(key, true);

        // A cast failure below throws ClassCastException. Only a null fetch result gets this
        // message.
        if (folder == null)
          throw new ServiceException("Unable to retrieve folder from the server.");

        _container = (PublicObjectContainerInterface)folder;
      }
      else if (_bipService != null)
      {
        // select the root folder as the export container
        //
        _container = (PublicObjectContainerInterface)_server.getRootFolder();
      }
    }
    
  }
  
  /**
   * Gets the metadata manager used during export.
   * @return A metadata manager or <code>null</code> if one is not used.
   */
  public MetadataManagementInterface getMetadataManager()
  {
    return _metadataManager;
  }

  /** 
   * Gets the container used for the export operation, or <code>null</code>
   * if a container was not provided.
   * 
   * @return The container or <code>null</code>. 
   */
  public PublicObjectContainerInterface getExportedContainer()
  {
    return _container;
  }

  /** 
   * Gets the objects used for the export operation, or <code>null</code>
   * if a set of objects has not been provided.
   * 
   * @return The list of objects or <code>null</code>. 
   */
  public List<PublicObjectInterface> getExportedObjects()
  {
    return _publicObjects;
  }

  /** 
   * Sets the selected logical objects to be exported. This method is for use with the macro plug-in
   * functionality only.
   *  
   * @param logicalObjects The selected logical objects to be exported.
   */
  public void setSelectedLogicalObjects(SimpleLogicalObjectInterface[] logicalObjects)
  {
    _selectedLogicalObjects = logicalObjects;

    // An empty array leaves _reposID unchanged. Otherwise the first object's ID must have at least
    // 8 characters, or substring throws StringIndexOutOfBoundsException. For example, ID
    // "A5B2C3D4.BF000001" gives "A0000001.A5B2C3D4". A null array throws NullPointerException
    // here, so the macro constructors need a non-null array.
    if (logicalObjects.length > 0)
      _reposID = "A0000001." + logicalObjects[0].getID().substring(0, 8);
  }

  /** 
   * Sets the public objects to be exported. If a container was previously set on this handler,
   * this will overwrite the container.
   *  
   * @param publicObjects The public objects to be exported.
   * @throws ServiceException If there are invalid parameters or other errors.
   * @throws RemoteException if a remote error occurs
   */
  public void setSelectedObjects(List<PublicObjectInterface> publicObjects) throws ServiceException, RemoteException
  {
    // assign the collection to the internal attribute
    //
    _publicObjects = publicObjects;
  }
  
  /**  
   * Invoked to initialize the handler.
   */
  @Override
  protected void initialize()
  {
    super.initialize();

    // register the list of supported object types (classes)
    //
    registerTypes();

    // create the export summary instance
    //
    _summary = new ExportSummary();
  }

  /**  
   * Indicates if security permissions are included in the package.
   * 
   * @return <code>true</code>.
   */
  @Override
  protected boolean isSecurityIncluded()
  {
    return true;
  }

  /**  
   * Sets the flag indicating if dependencies are included in the export package. 
   * @param includeDependencies If <code>true</code> dependencies are included.
   */
  public void setIncludeDependencies(boolean includeDependencies)
  {
    _includeDependencies = includeDependencies;
  }

  /**  
   * Indicates if dependencies are included in the export package. 
   * @return <code>true</code> if dependencies are included.
   */
  public boolean isIncludingDependencies()
  {
    return _includeDependencies;
  }
  
  /** 
   * Returns whether this handler is for SAS Change Manager
   * 
   * @return Whether this handler is for SAS Change Manager
   */
  public boolean isUsedForChangeManagement()
  {
    return _usedForChangeManagement;
  }
  /**  
   * Sets the file representing the export package. 
   * @param exportFile  The export file.
   */
  public void setExportFile(File exportFile)
  {
    _packageFile = exportFile;
  }

  /**  
   * Returns the file representing the export package. 
   * @return The export file.
   */
  public File getExportFile()
  {
    return getPackageFile();
  }

  /**  
   * Clears all selected items. 
   */
  public void clearExportItems()
  {
    clearPromotionItems();
  }

  /**  
   * Sets the items to be exported. 
   * @param exportMap A map of items to be exported where the key is the public type and 
   *                  the value is a list of {@link ExportItemInterface} objects.
   * @param validate Indicates if items should be validated prior to export. If <code>true</code>,
   *                 the {@link ExportListener#analyzeObjectsToExport(ExportOperationInterface, List)}
   *                  method is invoked for every export listener with the corresponding set of 
   *                  selected items. 
   * @return A bitfield representing the appropriate return codes. 
   * @throws MdException
   * @see ExportListener#analyzeObjectsToExport(ExportOperationInterface, List)
   */
  public int setItemsToExport(Map exportMap, boolean validate) throws MdException
  {
    // The map replaces any previous selection, with public types as keys and lists of items as
    // values. A null selection returns 0 without analysis.
    setPromotionItems(exportMap);

    int rc = 0;

    // call the analyzeObjectsToExport() method on all unique export listeners
    //
    if (_selectedObjects == null)
      return rc;

    if (validate)
    {
      _log.info(RB.getStringResource("ExportHandler.BeginAnalyze.Log.txt"));

      Iterator iter = _selectedObjects.keySet().iterator();

      while (iter.hasNext())
      {
        String publicType = (String)iter.next();
        List objects = (List)_selectedObjects.get(publicType);
        // Types without an export listener are skipped silently, both here and in the content and
        // connection steps.
        ExportListener listener = getExportListener(publicType);

        if ((objects != null) && (listener != null))
        {
          // notification that analysis is occurring
          //
          String statusMessage = StatusMessageUtil.createDefaultAnalyzingMessage(listener.getTypeInterface());
          fireDisplayMessageForListener(listener, statusMessage);
          
          // analyze the objects
          //
          rc |= listener.analyzeObjectsToExport(this, objects);  
        }
        
      }

    }

    return rc;
  }

  /**  
   * Gets the current export model. 
   * @return The export model.
   */
  public ExportFolderModelInterface getExportModel()
  {
    return _exportModel;
  }
  
  /**  
   * Sets the current export model. 
   * @param exportModel The export model.
   */
  public void setExportModel(ExportFolderModelInterface exportModel)
  {
    _exportModel = exportModel;
  }
  
  /**  
   * Gets the current export tree. 
   * @return The export tree or <code>null</code> if one is not set.
   */
  public MetadataExportTree getExportTree()
  {
    return _exportTree;
  }
  
  /**  
   * Sets the export tree to be exported. The selected items from the tree are exported.
   * @param tree The metadata export tree.
   */
  public void setExportTree(MetadataExportTree tree)
  {
    _exportTree = tree;
  }
  
  /**  
   * Gets a map whose key is a public type and it's value is a list of export items.
   * @return The selected items for export.
   */
  public Map getExportItems()
  {
    // When nothing is selected, a new empty map is returned each time, so entries added to it are
    // not kept.
    return (_selectedObjects == null) ? new HashMap() : _selectedObjects;
  }

  /**  
   * Gets the export summary. The summary contains details about the export operation.
   * It is initially populated when the export handler itself is initializing. Extended objects 
   * are able to add their own information to the summary.
   * @return The export summary.
   */
  public ExportSummaryInterface getExportSummary()
  {
    return _summary;
  }

  /**  
   * Gets the export listener for the specified logical type. Implementations of this class
   * use the listener to perform their export actions.
   * @param logicalType The logical type, such as "Information Map".
   * @return The export listener or <code>null</code> if one isn't found.
   */
  public ExportListener getExportListener(String logicalType)
  {
    TransportableTypeInterface type = (TransportableTypeInterface)_supportedTypesMap.get(logicalType);
    // A registered type without a listener, or an unregistered type, yields null.
    return (type == null) ? null : (ExportListener)type.getExportListener();
  }
  
  /**  
   * Creates an instance of {@link ExportItemInterface} that represents
   * a single export item. 
   * 
   * <p>This method will always return the same {@link ExportItemInterface} instance when
   * one is requested having the same metadata ID. If an {@link ExportListener} is registered
   * for the transportable type then it's <code>createExportItem()</code> method is invoked 
   * to create instance of {@link ExportItemInterface}. Otherwise, a default export item instance is 
   * returned.</p>
   * 
   * @param name The name of the item being exported.
   * @param publicType The public type of the object.
   * @param id The metadata ID of the object.
   * @return The export item interface.
   */
  public ExportItemInterface createExportItem(String name, String publicType, String id)
  {
    // The lookup is by ID alone. A hit returns the held item even when publicType differs from the
    // type it was made with. Nothing in this method stores a newly made item, so the same instance
    // comes back only for IDs already held as promotion items.
    ExportItemInterface item = (ExportItemInterface)getPromotionItem(id);
    if (item != null)
    {
      return item;
    }

    TransportableTypeInterface type = getTransportableType(publicType);
    // For an unregistered public type, no item is made and null is returned.
    if (type != null)
    {
      ExportListener listener = (ExportListener)type.getExportListener();
      if (listener != null)
      {
        item = listener.createExportItem(name, id, type);
      }
      else
      {
        // create a default export item
        //
        item = new DefaultExportItem(name, id, type);
      }
      
      // Only newly made items get this handler as their export operation; held items are returned
      // as they are.
      item.setExportOperation(this);
    }
    
    return item;
  }

  /**  
   * Sets the list of dependent objects. The list is dynamically added to the package
   * properties file.
   * 
   * @param objects A list of dependent objects.
   */
  public void setDependentObjects(List<ExportItemInterface> objects)
  {
    _dependentObjects = objects;
  }

  /**  
   * Called to dispose this instance.
   */
  @Override
  public void dispose()
  {
    // notify that the entire package creation process is complete
    //
    fireNotification(new NotificationEvent(this, this, ExportStatus.FINISHED_OPERATION));

    super.dispose();

    // replace all session information (i.e. the server) in the summary. this
    // prevents stale sessions from remaining in memory.
    //
    try
    {
      // The summary may outlive this handler. Clearing each object's server keeps it from holding
      // the session, and failures here are only logged at debug level.
      for (PublicObjectInterface po : _summary.getExportedObjects())
      {
        if (po instanceof BasePublicObject)
          ((BasePublicObject)po).setServer(null);
      }
    }
    catch (Exception e)
    {
      if ((_log != null) && _log.isDebugEnabled())
        _log.debug("Error updating summary items");
    }
    
    // dispose of the metadata manager
    //
    if (_metadataManager != null)
      _metadataManager.dispose();

    _exportModel = null;    

    // release the log resources
    //
    if ((_log != null) && (_promotionType == 0))
      _log.destroy();
  }

  /**  
   * This is the final step required to export metadata and it's associated content.
   * <ul>
   *  <li>Export the metadata ({@link MetadataManagementInterface#exportMetadata})</li>
   *  <li>Export content ({@link ExportListener#exportContent})</li>
   *  <li>Analyze connections ({@link ExportListener#analyzeConnections})</li>
   *  <li>Create the package</li>
   * </ul>
   * @return The return code as a bitfield.
   * @throws Exception If a errors occurs.
   */
  public int runExport() throws Exception
  {
    int rc = 0;
    _log.info(RB.getStringResource("ExportHandler.Begin.Log.txt"));
    
    // indicate if this is a batch process
    //
    if (isBatchProcess())
      _log.info(RB.getStringResource("PromotionHandler.Batch.txt"));
    
    // Populate the properties file with common values.
    //
    _propManager.clearPropertyLists();
    
    // Create the export date.
    //
    Date exportTime = new Date();
    
    // Create the Package UUID. This is a globally unique identifier used to 
    // identify the package and all parts of the package.
    //
    UUID packageUUID = UUID.randomUUID();

    // The package file must be set before runExport, because its canonical path is read here,
    // before validateExport checks it for null. getCanonicalPath may also throw IOException.
    String prop = _packageFile.getCanonicalPath();
    _propertiesFile.addProperty("PackageFile", prop);

    prop = packageUUID.toString();
    _propertiesFile.addProperty("PackageUUID", prop);

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    // The pattern has no zone suffix, so the value is GMT only because of the time zone set here.
    // The same exportTime is passed to createPackageFile to measure the elapsed time.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    prop = sdf.format(exportTime);
    _propertiesFile.addProperty("ExportTime", prop);
    
    // Export the metadata for the selected objects
    //
    exportMetadata();

    // exportMetadata sets the flag only as its last step, after the manager and the user data
    // succeed.
    if (!_metadataExported)
      throw new IllegalStateException(RB.getStringResource("ExportHandler.InvalidState.NoMetadata.txt"));

    // Export content (such as file system content).
    //
    rc |= exportContent();

    // Analyze connections.
    //
    rc |= analyzeConnections();

    // write property substitutions
    //
    _propManager.exportSubstitutions();
    
    // Create the package (jar) file.
    //
    rc |= createPackageFile(exportTime);

    return rc;
  }
  
  /**  
   * Export the metadata using the metadata manager.
   *
   * @throws MdException If a metadata error occurs.
   * @throws IOException If a file system error occurs.
   */
  private void exportMetadata() throws MdException, IOException, MetadataPromotionException
  {
    // notification that we're beginning to export the metadata
    //
    NotificationEvent event = new NotificationEvent(this, this, ExportStatus.EXPORTING_METADATA);
    fireNotification(event);

    // Validation runs before a metadata manager is created. A RemoteException while checking the
    // connection is swallowed, so only the null checks can stop the export here.
    validateExport();

    if (_log.isInfoEnabled())
    {
      if (_packageFile != null)
      {
        _log.info(Message.format(RB.getResources(), "ExportHandler.PackageFile.Log.txt",
          _packageFile.getAbsolutePath()));
      }

      // Failures while building the log text are ignored, so logging can never abort the export.
      try
      {
        // write the full list of exported objects
        //
        String str = LoggingUtil.displayExportedObjects(_selectedObjects, _server, true);
        _log.info(Message.format(RB.getResources(), "ExportHandler.ExportingObjects.Log.txt", str));
        
        // write that we're beginning to export metadata
        //
        _log.info(RB.getStringResource("ExportHandler.BeginMetadata.Log.txt"));
      }
      catch (Exception e)
      {
      }
    }

    // export metadata using the metadata manager
    //
    _metadataManager = new ExportMetadataManager(this);
    _metadataManager.exportMetadata();

    // Add the user data to the properties map.
    //
    addUserData();

    _log.info(RB.getStringResource("ExportHandler.MetadataExportSuccess.txt"));
    _metadataExported = true;
  }

  /**  
   * Export the content carried by each transportable type.
   *
   * @return The return code bitfield.
   * @throws TransportException If a package transport error occurs.
   * @throws MdException If a metadata error occurs.
   * @throws IOException If a file system error occurs.
   */
  private int exportContent() throws IOException, TransportException, MdException
  {
    // notification that we're beginning to export content
    //
    NotificationEvent event = new NotificationEvent(this, this, ExportStatus.EXPORTING_CONTENT);
    fireNotification(event);

    _log.info(RB.getStringResource("ExportHandler.BeginContent.Log.txt"));

    // Export the Content.
    //
    int rc = 0;

    // With no registered types, no listener is called and the result is 0.
    if (_supportedTypesMap.size() > 0)
    {
      // _selectedObjects is not null-checked here. The validateExport call in exportMetadata has
      // already thrown if it was null or empty.
      Iterator iter = _selectedObjects.keySet().iterator();

      while (iter.hasNext())
      {
        String publicType = (String)iter.next();
        List objects = (List)_selectedObjects.get(publicType);
        ExportListener listener = getExportListener(publicType);

        // A failure in one type's content export is logged and flagged in rc, and the loop
        // continues with the next type. Content is therefore exported for every type that does not
        // fail.
        try
        {
          // call the exportContent() method on all unique listeners
          //
          if ((objects != null) && (listener != null))
          {
            if (_log.isInfoEnabled())
            {
              _log.info(Message.format(RB.getResources(), "ExportHandler.AddContent.fmt.txt",
                listener.getTypeInterface().getDisplayType()));
            }

            rc |= listener.exportContent(this, objects);
          }
        }
        catch (Exception e)
        {
          _log.error(Message.format(RB.getResources(), "ExportHandler.ContentError.fmt.txt",
            listener.getTypeInterface().getDisplayType()), e);
          rc |= 8;
        }
      }

    }

    return rc;
  }

  /**  
   * Analyze the connections for the current set of exported items.
   *
   * @return The return code bitfield.
   * @throws MetadataPromotionException If a package file errors occurs.
   * @throws MdException If a metadata error occurs.
   * @throws RemoteException If a metadata error occurs.
   */
  private int analyzeConnections() throws MetadataPromotionException, MdException, RemoteException
  {
    // notification that we're beginning to analyze connections
    //
    NotificationEvent event = new NotificationEvent(this, this, ExportStatus.ANALYZING_CONNECTIONS);
    fireNotification(event);

    _log.info(RB.getStringResource("ExportHandler.BeginConnections.Log.txt"));
    
    int rc = 0;

    // Run through all "exported" objects to make sure that connections are still valid. For some objects, 
    // it's necessary to inspect the object content.
    //
    if (_supportedTypesMap.size() > 0)
    {
      Iterator iter = _selectedObjects.keySet().iterator();

      while (iter.hasNext())
      {
        String publicType = (String)iter.next();
        List objects = (List)_selectedObjects.get(publicType);
        ExportListener listener = getExportListener(publicType);

        if ((objects != null) && (listener != null))
         rc |= listener.analyzeConnections(this, objects);
        
        // notification that analysis is complete for this type
        fireDisplayMessageForListener(listener, "");

      }

      // Evaluate the connections of each registered connection type.
      //
      List<ConnectionTypeInterface> connectionTypes = getConnectionTypes();
      // Registered connection types are analyzed after every listener has analyzed its own
      // objects, so they see the connections those listeners added.
      for (ConnectionTypeInterface type : connectionTypes)
      {
        type.analyzeConnections();
      }

      // Do a second pass through the connections so that we can validate existing connections
      //
      List connections = getConnectionManager().getConnections(true);
      Iterator connectionIter = connections.iterator();
      
      while (connectionIter.hasNext())
      {
        ConnectionPointInterface pt = (ConnectionPointInterface)connectionIter.next();
        
        // internal connections do not need to be processed
        //
        if (pt.isInternalConnection())
          continue;
        
        // Ignore null types
        //
        String publicType = pt.getPublicType();
        if (publicType == null)
          continue;
        
        // See if this connection point can be disabled.
        //
        if (pt.isActive() && (getPromotionItem(pt.getSourceID()) != null))
        {
          // the source is being promoted - mark the connection as inactive (dynamic)
          pt.setActive(false);
        }
        
        // Fill in the source path for this connection when it is missing.
        //
        if ((pt.getSourcePath() == null) && (pt.getSourceID().length() == 17))
        {
          String path = getObjectPath(pt.getMetadataType(), pt.getPublicType(), pt.getSourceID(), pt.getName());
          if (path != null)
            pt.setSourcePath(path);
        }
      }

    }

    // write the connections to the package file
    //
    try
    {
      if (_log.isDebugEnabled())
      {
        _log.debug("Generating connection files");
      }
      
      // This call needs the manager that exportMetadata creates, so connections can only be
      // analyzed after the metadata step. Any failure while writing or logging the connections is
      // rethrown as MetadataPromotionException, and the return code from the loop above is lost.
      _metadataManager.writeConnections();
      _propManager.writeConnections();

      String mappings = LoggingUtil.displaySourceConnections(this);
      if (mappings.length() > 0)
      {
        _log.info(Message.format(RB.getResources(), "ExportHandler.ConnectionMappings.txt", mappings));
      }
    }
    catch (Exception e)
    {
      throw new MetadataPromotionException(e, RB.getStringResource("ExportHandler.GeneratingConnectionsError.txt"));
    }

    return rc;
  }
  
  /** 
  * Gets the full path of the object being exported. 
  * @param metadataType The metadata type of the object.
  * @param publicType The public object type of the object.
  * @param id The metadata ID of the object.
  * @param name The name of the object being exported.   
  */
 private String getObjectPath(String metadataType, String publicType, String id, String name) 
  throws MdException, RemoteException
 {
   String[] path = BIPTreeUtil.getObjectPathFromServer(getStore(), id, metadataType);

   // an empty path is only accepted for folders
   String objectPath = null;
   // A non-empty path is always accepted. An empty path is accepted only for "Folder", compared
   // without case. Any other type with an empty path returns null, so the caller leaves the source
   // path unset.
   if ((path.length > 0) || ("Folder".equalsIgnoreCase(publicType) && (path.length == 0))) {
	   objectPath = BIPTreeUtil.pathToString(path, name, publicType);
   }

   return objectPath;
 }
  
  /**  
   * Creates the package file.
   *
   * @param beginTime time when the export operations started
   * @return The return code bitfield.
   * @throws IOException If a file system error occurs.
   */
  private int createPackageFile(Date beginTime) throws IOException
  {
    // notification that we're beginning to create the package file
    //
    NotificationEvent event = new NotificationEvent(this, this, ExportStatus.CREATING_PACKAGE);
    fireNotification(event);

    int rc = 0;

    _log.info(RB.getStringResource("ExportHandler.CreatePackage.Log.txt"));

    // Create the properties file and add it to the package.
    //
    File props = null;
    // The three property and log steps each add bit 4 to rc and continue. The package is still
    // published when one of them fails.
    try
    {
      // create and add the properties file
      //
      try
      {
        if (!_propertiesFile.isEmpty())
        {
          String dir = _contentHandler.getDestinationPath();
          props = _propertiesFile.write(dir);

          if (props != null)
            _contentHandler.addFileToPackage(props, ContentHandlerInterface.FILETYPE_BINARY);
        }
      }
      catch (IOException e)
      {
        _log.warn(Message.format(RB.getResources(), "ExportHandler.AddPropertiesToPackageError.txt",
          e.getMessage()));
        rc |= 4;
      }

      // Create and add the property substitution and connection files to the package.
      //
      try
      {
        _propManager.writeProperties();
      }
      catch (IOException e)
      {
        _log.warn(Message.format(RB.getResources(), "ExportHandler.AddConnectionPropsToPackageError.txt",
          e.getMessage()));
        rc |= 4;
      }

      // Add the log file to the package.
      //
      try
      {
        String logFileName = _log.getLogFileName();
        if (logFileName != null)
        {
          _contentHandler.addFileToPackage(new File(logFileName), ContentHandlerInterface.FILETYPE_TEXT);
        }
      }
      catch (IOException e)
      {
        _log.warn(Message.format(RB.getResources(), "ExportHandler.AddLogToPackageError.txt", 
          e.getMessage()));
        rc |= 4;
      }

      if (_log.isInfoEnabled())
      {
        // show equivalent batch command for non-batch processes
        //
        if ((getPromotionType() == 0) && !isBatchProcess())
        {
          String command = BatchExporter.generateBatchCommand(this);
          if ((command != null) && (command.length() > 0))
          {
            StringBuilder sb = new StringBuilder();
            sb.append(RB.getStringResource("ExportHandler.BatchCommand.txt"));
            sb.append("\r\n");
            sb.append(RB.getStringResource("ExportHandler.BatchCommand2.txt"));
            sb.append("\r\n").append("\r\n");
            sb.append(command);
            sb.append("\r\n");
            _log.info(sb.toString());
          }
        }

        // write the total time elapsed to the log
        //
        long endTime = System.currentTimeMillis();
        // Elapsed seconds are measured from runExport's start; for example, 1500 ms gives 1.5.
        double totalTime = (endTime - beginTime.getTime()) / (double)1000;

        _log.info(Message.format(RB.getResources(), "ExportHandler.TotalTime.txt", new Double(totalTime)));
      }

      // jar up all publications.
      //
      try
      {
        _contentHandler.publishPackage();
        _log.info(Message.format(RB.getResources(), "ExportHandler.CreatedPackage.fmt.txt",
          _packageFile.getName()));
      }
      catch (TransportException e)
      {
        // A publishing failure is reported through rc and the log, not thrown.
        rc |= 8;
        
        String errorMsg = Message.format(RB.getResources(), "ExportHandler.CreatePackageError.fmt.txt", 
          e.getLocalizedMessage());
        _log.error(errorMsg);
        
        // for better debugging info, the cause exception is sent to the log
        Throwable t = e.getCause();
        if (t != null)
        {
          _log.error("  " + t.getLocalizedMessage());
        }
      }

    }
    finally
    {
      try
      {
        // The temporary properties file is removed whether or not publishing succeeded. A failed
        // delete is ignored.
        if (props != null)
        {
          props.delete();
        }
      }
      catch (Exception e)
      {
        // not the end of the world.
      }

    }

    return rc;
  }

  /**  
   * Indicates if the specified type is supported by this promotion handler.
   * @param logicalType The logical type, such as "Information Map".
   * @return If <code>true</code> the specified type can be exported.
   */
  @Override
  public boolean isTypeSupported(String logicalType)
  {
    TransportableTypeInterface type = getTransportableType(logicalType);
    if (type == null)
      return false;
    
    // the type is valid. Check for the following:
    //
    // 1. If exporting, the type must support exporting.
    // 2. If copying or moving, the type must support copying.
    //
    if (type instanceof TransportableType2Interface)
    {
      // Types that do not implement TransportableType2Interface, and promotion types other than
      // these, are always reported as supported.
      if (_promotionType == 0)
      {
        return ((TransportableType2Interface)type).isExportAllowed();
      }
      else if ((_promotionType == 2) 
               || (_promotionType == 3))
      {
        // only supported types that can be copied can be exported
        return ((TransportableType2Interface)type).isCopyAllowed();
      }
    }

    return true;
  }
  
  /**  
   * Registers all public types that are supported by this export handler.
   */
  @Override
  protected void registerTypes()
  {
    // This runs from initialize during construction. A failure to register any type aborts
    // construction with an IllegalStateException that carries no cause.
    super.registerTypes();
    
    if (_supportedTypes != null)
    {
      // now register the set of supported metadata types
      try
      {
        for (String type:_supportedTypes)
          addRegisteredType(type);
      }
      catch (Exception e)
      {
        // bug in code - unable to register an instance
        throw new IllegalStateException("Error registering public type instances.");
      }
    }
    
  }

  /**
   * Adds some user data to the properties file for use by
   * the import handler.
   * @throws MetadataPromotionException If a general error occurs.
   */
  private void addUserData() throws MetadataPromotionException
  {
    try
    {
      // Add the names of exported objects that are existing dependencies for easier installation verification
      //
      addDependentObjectsMarker();
      
      // Add the full folder path so that it can be replicated on import
      //
      addFolderPaths();
    }
    catch (Exception e)
    {
      // Any failure from either step becomes this exception, and the original cause is not
      // attached.
      throw new MetadataPromotionException(RB.getStringResource("ExportHandler.PropertiesError.txt"));
    }
  }
  
  /**  
   * Adds a property that contains an ID list of objects that are marked as dependencies. When importing,
   * this property will contain all of the dependent objects that should be installed with the package.
   */
  private void addDependentObjectsMarker()
  {
    if ((_dependentObjects != null) && (_dependentObjects.size() > 0))
    {
      // create a string buffer that's a reasonable size for a list of IDs
      //
      StringBuilder sb = new StringBuilder(_dependentObjects.size() * 18);
      
      // append the ID of each object being promoted
      //
      for (ExportItemInterface exportItem : _dependentObjects)
      {
        // Only dependents that remain in the promoted set are listed. Items dropped from the
        // selection after setDependentObjects are skipped.
        if (isObjectBeingPromoted(exportItem.getTypeInterface().getPublicType(), exportItem.getID()))
        {
          if (sb.length() > 0)
            sb.append(",");
          
          sb.append(exportItem.getID());
        }
        
      }
      
      // If no dependent item is still being promoted, the property is still added, with an empty
      // value. The IDs are joined with commas and no spaces, as in "id1,id2".
      getPropertiesFile().addProperty("DependentObjects", sb.toString());
    }
    
  }
  
  /**  
   * Adds the full path(s) of top-level folder(s) for use by the import handler. When no items
   * are selected for export, the ExportFolder property is used for the import. When items are
   * selected, the first-level Folder objects found will be added as ExportFolders_0..ExportFolders_n
   * properties so that the same hierarchy can be created on import.
   * 
   * @throws ServiceException If a service error occurs.
   * @throws RemoteException If a remote error occurs.
   */
  private void addFolderPaths() throws ServiceException, RemoteException
  {
    // A container takes precedence over a list of objects. A container that is neither a folder
    // nor the root folder adds no folder property at all.
    if (_container != null)
    {
      if (PromotionUtil.isFolder(_container))
      {
        // _exportModel is only assigned in loadObjectsToExport or setExportModel. Exporting a
        // folder container without one of those calls throws NullPointerException here.
        PublicObjectNodeInterface node = _exportModel.getObject(_container);
        getPropertiesFile().addProperty("ExportFolder", node.getDisplayPath());
      }
      else if (PromotionUtil.isRootFolder(_container))
      {
        // make the folder path the default to the root directory
        //
        getPropertiesFile().addProperty("ExportFolder", String.valueOf('/'));
      }
    }
    else if (_publicObjects != null)
    {
      int length = _publicObjects.size();
      
      // if the folder was selected and is the only type being exported, point the 
      // export folder path to the folder being exported.
      //
      if ((length == 1) && (getPromotionType() == 0)) 
      {
        PublicObjectInterface publicObject = _publicObjects.get(0);
        String publicType = publicObject.getTypeDescriptor().getTypeName();
        if ("Folder".equals(publicType))
        {
          PublicObjectNodeInterface node = _exportModel.getObject(publicObject);
          getPropertiesFile().addProperty("ExportFolder", node.getDisplayPath());
        }
        else if ("RootFolder".equals(publicType))
        {
          // make the folder path the default to the root directory
          //
          getPropertiesFile().addProperty("ExportFolder", String.valueOf('/'));
        }
        else
        {
          // A single object that is not a folder adds ExportFolders with an empty value, not an
          // ExportFolder path.
          getPropertiesFile().addProperty("ExportFolders", "");
        }
        
      }
      else
      {
        // add the ExportFolders properties for selected folders
        //
        List<String> paths = new ArrayList<String>();
        
        for (PublicObjectInterface publicObject : _publicObjects)
        {
          // folders within the list have an absolute path that needs to be added as an export folder property
          //
          String publicType = publicObject.getTypeDescriptor().getTypeName();
          
          if ("Folder".equalsIgnoreCase(publicType) && isObjectBeingPromoted(publicType, publicObject.getIdentifier()))
          {
            PublicObjectNodeInterface node = _exportModel.getObject(publicObject);
            paths.add(node.getDisplayPath());
          }
          
        }
        
        int count = 0;
        // Only the paths returned here are written, numbered from 0 in list order; two paths give
        // ExportFolders_0 and ExportFolders_1.
        List parentFolders = BIPTreeUtil.getUniqueParentFolders(paths);
        Iterator iter = parentFolders.iterator();
        
        while (iter.hasNext())
        {
          String path = (String)iter.next();
          
          getPropertiesFile().addProperty("ExportFolders_" + count++, path);
        }
        
      }
      
    }
    
  }
  /**
   * Validates that the package file and other values have been set correctly.
   * @throws IllegalStateException If these values are not valid.
   */
  private void validateExport()
  {
    try
    {
      // The checks run in this order, and the first one that fails throws.
      if ((_selectedObjects == null) || (_selectedObjects.size() == 0))
        throw new IllegalStateException(RB.getStringResource("ExportHandler.InvalidState.NoObjects.txt"));
        
      if (_packageFile == null)
        throw new IllegalStateException(RB.getStringResource("ExportHandler.InvalidState.NoFile.txt"));
        
      // A missing repository ID counts as having no connection, even when the connection handle
      // exists.
      if ((_reposID == null) || (_factory.getConnection().getCMRHandle() == null))
        throw new IllegalStateException(RB.getStringResource("ExportHandler.InvalidState.NoConnection.txt"));
    }
    catch (RemoteException re)
    {
      // errors retrieving the connection are ignored here
    }

  }
  
  /**
   * Loads the selected items for export from the specified public objects and search filters.
   *
   * @param objects The public objects to be exported.
   * @param filters The user's search filter selections. This is used when exporting a set of 
   *                selected folders that have other types within them. The selected types are only
   *                exported, not all of the objects that reside in the folder.
   * @throws ServiceException If a services error occurs.
   * @throws RemoteException If a metadata error occurs.
   */
  public void loadObjectsToExport(PublicObjectInterface[] objects, List<SearchFilter> filters) throws ServiceException, RemoteException
  {
    // sets up the export model that's responsible for populating the item selection TableTree. At this point
    // the user has not seen this tree so it's safe to assume that display unknown objects (such as an IMS
    // package) can be excluded :-)
    //
    ExportFolderModelInterface model = ModelFactory.createExportFolderModel(this);
    // A new model is built on every call, and _includeDependencies is copied into it here.
    // setIncludeDependencies must therefore be called before this method for the setting to take
    // effect.
    ExportModelConfiguration config = (ExportModelConfiguration)model.getConfiguration();
    config.setDisplayUnknownObjects(false);
    config.setIncludeDependencies(_includeDependencies);
    
    // invoke the extended loadObjectsToExport() method that populates the export model
    //
    loadObjectsToExport(objects, filters, model);
  }

  /**
   * Loads the selected items for export from the specified public objects and search filters.
   *
   * @param objects The public objects to be exported.
   * @param filters The user's search filter selections. This is used when exporting a set of 
   *                selected folders that have other types within them. The selected types are only
   *                exported, not all of the objects that reside in the folder.
   * @param model An export folder model instance which will be populated.
   * @throws ServiceException If a services error occurs.
   * @throws RemoteException If a metadata error occurs.
   */
  public void loadObjectsToExport(PublicObjectInterface[] objects, List<SearchFilter> filters, 
    ExportFolderModelInterface model) throws ServiceException, RemoteException
  {
    // The public objects can be specified by setSelectedObjects().
    //
    if ((_publicObjects == null) && (_container == null))
      _publicObjects = Arrays.asList(objects);

    _exportModel = model;
    
    // include the specified search filters while populating the model but
    // don't retrieve the dependencies until we know what filters now exist
    //
    _exportModel.setSearchFilters(filters);
    // Filters are set before population so that the model's dependencies reflect them.
    _exportModel.populateModel(objects);

    // recompute the objects to be exported now that the search filters have been applied. also
    // any dependencies are retrieved now since we know which search filters have been applied.
    //
    try
    {
      // Passing true makes every listener analyze its selected objects. Dependents are read
      // afterwards, from the same populated model.
      setItemsToExport(getExportItems(_exportModel), true);

      // the model retains a list of objects existing outside of the candidate
      // path of selection so that this information can be rendered or installed
      // together with other package objects such as a stored process that
      // requires an ExternalFile to also be installed.
      //
      setDependentObjects(getExternalDependencies(_exportModel));
      
    }
    catch (MdException e)
    {
      throw new ServiceException(e, e.getMessage());
    }

    // check for duplicate objects. an object is seen as a duplicate when the name and absolute path
    // of one node exactly matches another node. the exception to this rule is when the node is an
    // export alias and has dependencies that must also be exported - the dependencies may have the
    // same names when more than one report is being exported since the difference is the associated
    // logical object name (report name or folder name).
    //
    List<PublicObjectNodeInterface> duplicateObjects = _exportModel.getDuplicateObjects();
    // Duplicates only produce a warning, written when warn logging is enabled. They never stop the
    // load.
    if ((duplicateObjects != null) && !duplicateObjects.isEmpty() && _log.isWarnEnabled())
    {
      StringBuffer sb = new StringBuffer();
      sb.append(RB.getStringResource("ExportHandler.DuplicateNames.txt"));
      
      for (PublicObjectNodeInterface node : duplicateObjects)
      {
        sb.append("\r\n   ");
        sb.append(node.getAbsolutePath());
      }
      
      // just write the warning about the duplicate names
      //
      sb.append("\r\n");
      _log.warn(sb.toString());
    }
    
    // when nothing is being exported an empty content file will be created - stop and
    // inform the caller to handle the result
    //
    if ((_selectedObjects != null) && (_selectedObjects.size() == 0))
      throw new NoObjectsToExportException(RB.getStringResource("ExportHandler.NoObjectsToExport.txt"));
    
  }

  /**
   * Gets the export items from the specified model. 
   * @param model The {@link ExportFolderModelInterface} containing elements to be exported.
   * @return A {@link Map} containing the export items to be exported.
   * @throws ServiceException A service error occurred.
   * @throws RemoteException A remote error occurred.
   */
  private Map<String, List<ExportItemInterface>> getExportItems(ExportFolderModelInterface model) throws ServiceException, RemoteException
  {
    // get the list of exported objects from the model
    //
    List<PublicObjectNodeInterface> exportObjects = model.getAllExportedObjects();
    // A LinkedHashMap keeps the model's order of first appearance per public type. That order
    // later drives the order in which listeners are called for analysis, content and connections.
    Map<String, List<ExportItemInterface>> exportMap = new LinkedHashMap();

    for (PublicObjectNodeInterface node : exportObjects)
    {
      String publicType = node.getTypeDescriptor().getTypeName();

      // don't consider objects that aren't selected
      ExportElementInterface exportElement = model.getExportElement(node);
      if (exportElement != null)
      {
        ExportItemInterface exportItem = exportElement.getExportItem();

        if (exportItem != null)
        {
          List<ExportItemInterface> items = exportMap.get(publicType);

          // don't add a separate export item for each unique path. these can be different if the
          // item being exported is an ExportAlias that has dependencies. let the handler only 
          // consider the entry once - there can be only one :-)
          //
          if (items == null)
          {
            items = new ArrayList();
            exportMap.put(publicType, items);
            items.add(exportItem);
          }
          else if (!items.contains(exportItem))
          {
            items.add(exportItem);
          }

        }
      }

    }

    return exportMap;
  }

  /**
   * Returns the external dependencies for the specified model. 
   */
  protected List<ExportItemInterface> getExternalDependencies(ExportFolderModelInterface model) throws ServiceException, RemoteException
  {
    // any dependencies will have been detected at this point
    //
    List<PublicObjectNodeInterface> dependentObjectNodes = model.getExternalDependentObjects();
    
    // A null list from the model returns null. A null list and an empty list both make
    // addDependentObjectsMarker add nothing.
    if (dependentObjectNodes != null)
    {
      List<ExportItemInterface> dependencies = new ArrayList(dependentObjectNodes.size());
      
      for (PublicObjectNodeInterface node : dependentObjectNodes)
      {
        // don't consider objects that aren't selected
        
        ExportElementInterface exportElement = model.getExportElement(node);
        
        if (exportElement != null)
        {
          ExportItemInterface exportItem = exportElement.getExportItem();
  
          if (exportItem != null)
            dependencies.add(exportItem);
        
        }
        
      }
      
      return dependencies;
    }
    
    return null;
  }

}
