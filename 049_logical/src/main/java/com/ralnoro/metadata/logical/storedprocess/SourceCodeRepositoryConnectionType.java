/*
 * Supplies the promotion engine with source code repository connections, each of which depends on
 * an application server connection. Source connections are Directory connection points that carry
 * the source-code-directory user property; getDependentConnectionMapping pairs each one with the
 * server source connection whose display name matches the server named in its search string.
 * Target values are the directories of the mapped target server context that carry an
 * SPSourceCodeRepository property, and createTargetConnection builds such a Directory under the
 * target server when no directory of that name exists there. Source connections and the mapping
 * are built once and then reused; validate checks on non-install imports that a chosen target
 * directory exists on the target server.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.logical.server.PhysicalDirectoryManager;
import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionCreationInterface;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionMapping;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Define needed interface of promotion engine to support a connection between
 * a source code repository directory and its application server context.
 */
@SASScope
public class SourceCodeRepositoryConnectionType extends AbstractConnectionType
                                                implements
                                                DependentConnectionTypeInterface,
                                                ConnectionCreationInterface
{
  /**
   * Fixed type name returned by getConnectionTypeName; getLocalizedTypeName supplies the display
   * text instead.
   */
  private static final String TYPE_NAME="Source Code Repository";
  /**
   * Filled on the first getSourceConnections call and reused afterwards, so connections added to
   * the connection manager later are not picked up.
   */
  private List _directoryConnections;
  /**
   * Built on the first getDependentConnectionMapping call; the field is assigned before any early
   * return, so an empty mapping is cached as well.
   */
  private DependentConnectionMapping _dependentConnectionMap;
  /**
   * Maps each target server connection to the directory target list most recently built for it by
   * getTargetValues.
   */
  private Map _targetValueMap;
  /**
   * Used by validate to check whether a named directory exists on a target server context.
   */
  private PhysicalDirectoryManager _dirManager;
  
  
  public SourceCodeRepositoryConnectionType(PromotionInterface operation)
  {
    super(operation);
    _dirManager = new PhysicalDirectoryManager(operation);
  }
  

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getConnectionTypeName()
   */
  public String getConnectionTypeName()
  {
    return TYPE_NAME;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.DependentConnectionTypeInterface#getDependentType()
   */
  public ConnectionTypeInterface getDependentType()
  {
    // The parent of every repository connection is the application server connection type, looked
    // up from the operation by class name.
    return _operation.getConnectionType(AppServerConnectionType.getTypeClassName());
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getSourceConnections()
   */
  public List getSourceConnections()
  {
    if(_directoryConnections == null)
    {
      _directoryConnections = new ArrayList();
      List directories = _connectionManager.getConnections(ConnectionObjectType.MetadataType, "Directory");
      Iterator iter = directories.iterator();
      while(iter.hasNext())
      {
        ConnectionPointInterface pt = (ConnectionPointInterface)iter.next();
        // Only Directory connection points marked with the source code directory property are
        // treated as repositories; all other directories are skipped.
        if(pt.getUserDefinedProperty(StoredProcessImportListener.SOURCE_CODE_DIRECTORY) != null)
        {
          String directoryName = getDirectoryName(pt); 
          // Falls back to the connection point name when its search string has no DirectoryName
          // attribute.
          SourceConnectionInterface source = createSourceConnection(pt, (directoryName == null) ? pt.getName() : directoryName);
          _directoryConnections.add(source);
        }
      }
    }
    return _directoryConnections;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getLocalizedTypeName()
   */
  public String getLocalizedTypeName()
  {
    return RB.getStringResource("SCRT.ConnectionType.txt");
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getPanelName()
   */
  public String getPanelName()
  {
    return "com.ralnoro.metadata.logical.storedprocess.SourceCodeRepositoryConnectionPanel";
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getTypeAttributeLabel()
   */
  public String getTypeAttributeLabel()
  {
    return "Directory";
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getTargetConnections()
   */
  public List getTargetConnections() throws MdException, RemoteException
  {
    // Always empty; candidate targets are instead supplied per parent server by getTargetValues.
    return new ArrayList();
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#isConnectionRequired(com.ralnoro.metadata.promotion.SourceConnectionInterface)
   */
  public boolean isConnectionRequired(SourceConnectionInterface connection)
  {
    // Every repository source connection must be given a target.
    return true;
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.DependentConnectionTypeInterface#getDependentConnectionMapping()
   */
  public DependentConnectionMapping getDependentConnectionMapping()
  {
    if(_dependentConnectionMap == null)
    {
      _dependentConnectionMap = new DependentConnectionMapping();
      ConnectionTypeInterface serverType = _operation.getConnectionType(AppServerConnectionType.class.getName());
      List serverConnections = serverType.getSourceConnections();
      // With no server source connections, no directory can have a parent, so the empty mapping is
      // returned and stays cached.
      if((serverConnections ==  null) || (serverConnections.size() == 0))
      {
        return _dependentConnectionMap;
      }
      List connections = getSourceConnections();
      Iterator iter = connections.iterator();
      while(iter.hasNext())
      {
        SourceConnectionInterface directoryConnection = (SourceConnectionInterface)iter.next();
        String serverName = getServerName(directoryConnection);
        // A directory whose server name is null or matches no server display name gets no entry in
        // the mapping.
        SourceConnectionInterface serverConnection = getServerConnection(serverType, serverConnections, serverName);
        if(serverConnection != null)
        {
          _dependentConnectionMap.addDependentConnection(serverConnection, directoryConnection);
        }
      }
    }
    return _dependentConnectionMap;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.DependentConnectionTypeInterface#getTargetValues(com.ralnoro.metadata.promotion.SourceConnectionInterface)
   */
  public List getTargetValues(SourceConnectionInterface parentConnection) throws MdException, RemoteException
  {
    ConnectionTypeInterface type = _operation.getConnectionType(AppServerConnectionType.getTypeClassName());
    if(type != null)
    {
      TargetConnectionInterface target = type.getTargetConnection(parentConnection);
      // Targets that are missing or are not a ServerContext fall through to the empty list at the
      // end.
      if(target != null && (target.getMetadataObject() instanceof ServerContext))
      {
        if (_targetValueMap == null)
        {
          _targetValueMap = new HashMap();
        }

        List directoryList = new ArrayList();
        MdFactory factory = _operation.getMetadataFactory();
        int flags = 268;
        // The template names the ServerContext DataPackages and Directory Properties associations,
        // the two that the loops below read.
        String options = "<Templates><ServerContext><DataPackages/></ServerContext><Directory><Properties/></Directory></Templates>";
        ServerContext server = (ServerContext)factory.getOMIUtil().getMetadataAllDepths(target.getMetadataObject(), null, null, options, flags);
        List directories = server.getDataPackages();
        Iterator iter = directories.iterator();
        while(iter.hasNext())
        {
          Object obj = iter.next();
          // Data packages that are not Directory objects are ignored.
          if(obj instanceof Directory)
          {
            Directory dir = (Directory)obj;
            List properties = dir.getProperties();
            Iterator iter2 = properties.iterator();
            while(iter2.hasNext())
            {
              Property prop = (Property)iter2.next();
              // The role match is case-insensitive; the break adds a directory only once even when
              // several of its properties match.
              if(prop.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository"))
              {
                directoryList.add(createTargetConnection(dir, dir.getDirectoryName()));
                break;
              }
            }
          }
        }
        // Each call rebuilds the list and replaces any earlier entry for the same target server.
        _targetValueMap.put(target, directoryList);
        return directoryList;
      }
    }
    return new ArrayList();
  }

  /* (non-Javadoc)
   * @see com.ralnoro.metadata.promotion.ConnectionCreationInterface#createTargetConnection(com.ralnoro.metadata.promotion.SourceConnectionInterface, java.lang.String)
   */
  public TargetConnectionInterface createTargetConnection(SourceConnectionInterface source, String targetValue) throws MetadataPromotionException
  {
    TargetConnectionInterface targetServer = null;
    DependentConnectionMapping mapping = getDependentConnectionMapping();
    // Without a parent server in the mapping, or a target for that server, targetServer stays null
    // and the method returns null without creating anything.
    SourceConnectionInterface sourceServer = mapping.getDependentConnection(source);
    if(sourceServer != null)
    {
      ConnectionTypeInterface serverType = sourceServer.getConnectionType();
      targetServer = serverType.getTargetConnection(sourceServer);
    }
    if(targetServer != null)
    {
      MdFactory factory = _operation.getMetadataFactory();
      MdObjectStore store = _operation.getStore();
      // Keeps the repository ID from its tenth character on; this is the form passed as the
      // repository argument when creating objects below.
      String reposID = _operation.getRepositoryID().substring(9);
      try
      {
        // Returns null when the target server already has a directory of that name, compared
        // case-insensitively, or when the target is not a ServerContext.
        if(!isCreateNeeded(targetServer, targetValue))
        {
          return null;
        }
        
        // The new Directory gets a VARCHAR property with the SPSourceCodeRepository role, which is
        // the marker getTargetValues filters on, and is linked to the target server through
        // DeployedComponents before updateMetadataAll saves it.
        Directory dir = (Directory) factory.createComplexMetadataObject(store, "SP Source Directory", "Directory", reposID);
        dir.setDirectoryName(targetValue);
        Property prop = (Property) factory.createComplexMetadataObject(store, "SP Source Directory", "Property", reposID);
        prop.setPropertyRole("SPSourceCodeRepository");
        prop.setSQLType(java.sql.Types.VARCHAR);
        dir.getProperties().add(prop);
        dir.getDeployedComponents().add(targetServer.getMetadataObject());
        dir.updateMetadataAll();
        return createTargetConnection(dir, dir.getDirectoryName());
      }
      catch (Exception e)
      {
        // Any failure, including one from isCreateNeeded, is rethrown as a promotion exception
        // whose message names the requested directory.
        String msg = Message.format(RB.getResources(),"SCRT.TargetCreateFailed.fmt.txt", targetValue);
        throw new MetadataPromotionException(e, msg);
      }
    }
    return null;
  }
  
  private boolean isCreateNeeded(TargetConnectionInterface targetServer, String dirName) throws RemoteException, MdException
  {
    CMetadata meta = targetServer.getMetadataObject();
    if(meta instanceof ServerContext)
    {
      List directories = new ArrayList();
      UtilMetadataSP.findAllRepositoryContextsForServerContext(2, (ServerContext)meta, directories, null);
      Iterator iter = directories.iterator();
      while(iter.hasNext())
      {
        Directory dir = (Directory)iter.next();
        String path = dir.getDirectoryName();
        // Example: an existing "/Repo/Src" makes a request for "/repo/src" return false, so no
        // duplicate is created.
        if(path.equalsIgnoreCase(dirName))
        {
          return false;
        }
      }
      return true;
    }
    // A target that is not a ServerContext yields false, so createTargetConnection creates nothing
    // for it.
    return false;
  }
  
  private String getDirectoryName(ConnectionPointInterface pt)
  {
    // Reads the DirectoryName attribute out of the connection point's search string; null lets the
    // caller fall back to the point name.
    return PromotionUtil.getAttrValue(pt.getSourceSearchString(), "DirectoryName");
  }
  
  private SourceConnectionInterface getServerConnection(ConnectionTypeInterface serverType, List connections, String serverName)
  {
    if(serverName == null)
    {
      return null;
    }
    Iterator iter = connections.iterator();
    while(iter.hasNext())
    {
      SourceConnectionInterface source = (SourceConnectionInterface)iter.next();
      // Exact, case-sensitive comparison; the first server with a matching display name wins.
      if(serverName.equals(source.getDisplayName()))
      {
        return source;
      }
    }
    return null;
  }
  
  public static String getServerName(SourceConnectionInterface source)
  {
    // Only the first connection point is examined; with none, null is returned.
    List connections = source.getConnectionPoints();
    if(connections.size() > 0)
    {
      ConnectionPointInterface pt = (ConnectionPointInterface)connections.get(0);
      String searchAttribute = pt.getSourceSearchString();
      int startIndex = searchAttribute.indexOf("DeployedComponents");
      // The "@Name='" search starts at the DeployedComponents marker; if that marker is absent,
      // indexOf gives -1 and the search effectively starts at 0.
      int index = searchAttribute.indexOf("@Name='", startIndex);
      if (index > -1)
      {
        // Adding 7 skips the seven-character marker; for
        // "...DeployedComponents/ServerContext[@Name='SrvA']" the value between the quotes, SrvA,
        // is returned.
        return searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
      }
    }
    return null;
  }
  
  public void validate(ValidationResponse response, ImportOperationInterface importOperation, SourceConnectionInterface sourceValue) throws MdException, RemoteException
  {
    if(sourceValue != null)
    {
       // Install processes skip this check entirely, leaving the response untouched.
       if(importOperation.isInstallProcess()) 
       {
         return;
       }
       else
       {
         TargetConnectionInterface targetValue = getTargetConnection(sourceValue);
         // Only targets that have a target ID are checked; a target without one passes without a
         // directory lookup.
         if(targetValue != null && targetValue.getTargetID() != null)
         {
           String dirName = targetValue.getDisplayName();
           TargetConnectionInterface targetServer = getTargetServerConnection(sourceValue);
           if(targetServer != null)
           {
             CMetadata meta = targetServer.getMetadataObject();
             if(meta instanceof ServerContext)
             {
               try {
                 boolean exists = _dirManager.exists((ServerContext)meta, dirName);
                 if(!exists)
                 {
                    // A missing directory sets return code 1 and a message naming the directory
                    // and server.
                    String msg = Message.format(RB.getResources(),"SCRT.DoesNotExist.fmt.txt", dirName, targetServer.getDisplayName());
                    response.setReturnCode(1);
                    response.setMessage(msg);
                 }
               } catch (Exception e)
               {
                 // If the existence check itself fails, the problem is only logged and the
                 // response keeps its current code.
                 String msg = Message.format(RB.getResources(),"SCRT.UnableToValidate.fmt.txt", dirName, targetServer.getDisplayName());
                 importOperation.getLogger().info(msg);
               }
             }
           }
         }
       }
    }
  }

  /**
   * Resolves the target server through the dependent mapping the same way createTargetConnection
   * does, returning null when the source has no mapped server.
   */
  private TargetConnectionInterface getTargetServerConnection(SourceConnectionInterface sourceConnection)
  {
    DependentConnectionMapping mapping = getDependentConnectionMapping();
    SourceConnectionInterface sourceServer = mapping.getDependentConnection(sourceConnection);
    if(sourceServer != null)
    {
      ConnectionTypeInterface serverType = sourceServer.getConnectionType();
      return serverType.getTargetConnection(sourceServer);
    }
    return null;
  }
}
