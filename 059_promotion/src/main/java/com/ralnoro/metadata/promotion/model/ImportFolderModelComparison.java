package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportUtil;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderModelFactory;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A comparison engine class that has logic for comparing source
 * and target folder models, even when there are no matching
 * objects in the target folders.
 */
class ImportFolderModelComparison
{
   /**
    * The data source for every check. initialize must run before getObjectState, because
    * _targetModel stays null until then.
    */
   private ImportOperationInterface      _operation;
   private SASFoldersModelInterface      _targetModel;
   private ImportFolderModelInterface  _sourceModel;
   
   /**
    * Maps folder id to folder name for top-level target folders. It stays null until initialize,
    * so lookups before that go to the server each time and cache nothing.
    */
   private Map<String, String> _topLevelFolderCache;
   
   public ImportFolderModelComparison( ImportOperationInterface operation,
      ImportFolderModelInterface sourceModel )
   {
      _operation = operation;
      _sourceModel = sourceModel;
   }
   
   /**
    * Builds the internal model that contains the FolderNodes
    * in the target repository. 
    * @param targetContainer
    * @throws ServiceException
    * @throws RemoteException
    */
   public void initialize( PublicObjectContainerInterface targetContainer )
      throws ServiceException, RemoteException
   {
      // The configuration is changed before any container is populated, so the population below
      // follows these settings.
      _targetModel = FolderModelFactory.createSASFoldersModel( _operation.getServer() );
      ModelConfiguration targetModelConfig =  _targetModel.getConfiguration();
      
      
      targetModelConfig.setFolderRefreshValue( -1 );
      // System folders are shown so that source paths running through them can still be matched by
      // name in the target tree.
      targetModelConfig.setDisplaySystemFolders( true );
      targetModelConfig.setDisplayUsersHomeFolder( false );
      targetModelConfig.setDisplayUnknownObjects( false );
      
      PublicObjectNodeInterface container =
         getTargetContainerNode( targetContainer );
      // Only container nodes are populated. Any other node, or a null from the lookup, leaves the
      // model unpopulated below the root.
      if( container instanceof ContainerNodeInterface )
      {
         _targetModel.populateContainer( (ContainerNodeInterface)container );
      }
      
      
      // The cache is seeded with the direct children of the target root, keyed by id. Name lookups
      // in getTopLevelFolderID scan these values without regard to case.
      _topLevelFolderCache = new HashMap<String, String>();
      FolderNodeInterface targetRootFolder = _targetModel.getRootFolder();
      List<PublicObjectNodeInterface> children = targetRootFolder.getChildren();
      for( PublicObjectNodeInterface child : children )
      {
         _topLevelFolderCache.put(child.getIdentifier(), child.getName() );
      }
   }
   
   private PublicObjectNodeInterface getTargetContainerNode(
   PublicObjectContainerInterface targetContainer)
      throws ServiceException, RemoteException
   { 
      // Virtual folders are resolved by path rather than by id. The result is cast, so the path
      // must resolve to a virtual folder node.
      if( targetContainer instanceof VirtualFolderInterface )
      {
         PathUrl path = ((VirtualFolderInterface)targetContainer).getPathUrl();
         VirtualFolderNodeInterface virtualFolder = (VirtualFolderNodeInterface)
            _targetModel.getObjectByPath(path);
         return virtualFolder;
      }
      
      if( targetContainer instanceof VirtualFolderNodeInterface )
      {
         PathUrl path  = ((VirtualFolderNodeInterface)targetContainer).getPathUrl();
         VirtualFolderNodeInterface virtualFolder = (VirtualFolderNodeInterface)
            _targetModel.getObjectByPath(path);
         return virtualFolder;
      }
      
      // Need to find that container node in our target model tree.
      return _targetModel.getObject(
         targetContainer.getIdentifier(),
         targetContainer.getTypeDescriptor().getTypeName() ); 
   }
   
   /**
    * This method uses the internal model of state, as well
    * as the object's position and permissions in the target model
    * to figure out the object's state.
    * @param node
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   public ImportObjectState getObjectState(PublicObjectNodeInterface node ) 
      throws ServiceException, RemoteException
   {
      FolderNodeInterface targetRootFolder = _targetModel.getRootFolder();
      
      /**
       * First, we find out if the source object node has a matching
       * target object node.
       */
      PublicObjectContainerInterface[] containers =
         SASFoldersUtil.getContainerPath( node );
      
      PublicObjectInterface targetObject = null;
      // Outside a project repository, matching follows the source container path by type and name,
      // one level at a time. Inside one, a repository search replaces the walk.
      if( !_operation.isProjectRepository() )
      {
        
         // Navigate down from the top of the target folder hierarchy
         // until we either find the object (or folder), or if we
         // don't, note that we don't match.
         PublicObjectContainerInterface targetContainer = null; 
         // An empty container path leaves targetContainer null, so the node is treated as new.
         for( int index = 0, length = containers.length; index < length; index++ )
         {
            PublicObjectContainerInterface container = containers[index];
            // The first path entry must match the target root itself. If it doesn't, nothing under
            // it can match.
            if( index == 0 )
            {
               targetContainer = targetRootFolder;
               if ( compareObjects( container, targetContainer ) == false )
               {
                  targetContainer = null;
                  break;
               }
            }
            else
            {
               PublicObjectInterface target =
                  getMatchingTargetObject( container, targetContainer );
               // A match that is not a container ends the walk, because its children cannot be
               // searched.
               if( target instanceof PublicObjectContainerInterface )
               {
                  targetContainer = (PublicObjectContainerInterface)target;
               }
               else
               {
                  targetContainer = null;
                  break;
               }
            }
         } // end for each object in container path
         
         if( targetContainer != null )
         {
            targetObject = getMatchingTargetObject( node, targetContainer );
         }
      }
      else
      {
         // if we're in the Project Repository, we search the repository
         // for this object. 
         targetObject = searchForObject( node );
      }
      
      // This value is never returned. Both branches below assign a real state.
      int state = -1;
      if( targetObject == null )
      {
         // we have no matching target object, thus this
         // is considered a new object.
         state = getNewObjectState( node );
         return new ImportObjectState( state );
      }
      
      // if we've made it here, there's a matching target object,
      // thus we set the state of the source object accordingly.
      state = getExistingObjectState( targetObject );
      // Only an existing match carries the target id. New objects are created without one.
      return new ImportObjectState( state, targetObject.getIdentifier() );
   }
   
   /**
    * Within the target container, find the object that matches
    * the given source object by type and name.
    * @param sourceObject
    * @param targetContainer
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private PublicObjectInterface getMatchingTargetObject( 
   PublicObjectInterface sourceObject,
   PublicObjectContainerInterface targetContainer )
      throws ServiceException, RemoteException
   {
      // The first match in child order wins. Two target children whose names differ only in case
      // cannot be told apart.
      List<PublicObjectInterface> targetChildren =
         targetContainer.getChildren();
      for( PublicObjectInterface targetChild : targetChildren )
      {
         if( compareObjects( sourceObject, targetChild ) )
         {
            return targetChild;
         }
      }
      return null;
   }
   
   /**
    * Compares the given source and target objects.  This comparision 
    * is based on two criteria:
    * <ul>
    *    <li>The type names match</li>
    *    <li>The object names match</li>
    * </ul>
    * @param source
    * @param target
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private boolean compareObjects( 
   PublicObjectInterface source, 
   PublicObjectInterface target )
      throws ServiceException, RemoteException
   {
      if( source == null || target == null )
      {
         return false;
      }
      
      TypeDescriptorInterface sourceType = source.getTypeDescriptor();
      TypeDescriptorInterface targetType = target.getTypeDescriptor();
      
      if( sourceType == null || targetType == null )
      {
         return false;
      }
      
      // Type names and object names are both compared without regard to case, so "Report" matches
      // "report".
      if( sourceType.getTypeName().equalsIgnoreCase( 
         targetType.getTypeName() ) == false )
      {
         return false;
      }
      
      String sourceName = source.getName();
      String targetName = target.getName();
      
      // A null target name gives false.
      return sourceName.equalsIgnoreCase( targetName );
   }
   
   /**
    * Takes the given target object and using the internal
    * model, computes the correct state of the corresponding 
    * source object.  Note that the paramter is a target object.
    * We know that there is a corresponding source object
    * that will have an existing object state.
    * @param targetObject
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private int getExistingObjectState( PublicObjectInterface targetObject )
      throws ServiceException, RemoteException
   {
      // source exists in target
      int state = 4;
      
      // Folders are checked for folder-write permission and other objects for object-write
      // permission, so at most one of the two denied bits is set. Examples: 4 | 0x40 = 0x44 (68)
      // and 4 | 0x20 = 0x24 (36).
      if( SASFoldersUtil.isFolder( targetObject ) )
      {
         boolean hasWriteFolderPermission = 
            ImportUtil.isFolderWriteAuthorized( targetObject, _operation.getServer() );
         if( hasWriteFolderPermission == false )
         {
            // folder metadata write permission denied
            state |= 0x40;               
         }
      }
      else
      {
         // we have a valid, existing target object.  
         // but we need to check the permissions.
         // set the object state accordingly
         boolean hasWritePermission = 
            ImportUtil.isWriteAuthorized( targetObject, _operation.getServer() );
         if( hasWritePermission == false )
         {
            // write permission denied
            state |= 0x20;
         }
      }
      return state;
   }
   
   /**
    * This method is useful when determining the state of a 
    * source node when there is no matching target node.
    * @param sourceObject
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private int getNewObjectState( PublicObjectInterface sourceObject ) 
      throws ServiceException, RemoteException
   {
      // The existence check ignores security, so it also finds objects that the search above could
      // not see. This result takes precedence over the folder permission bit.
      if( doesObjectExist( sourceObject ) )
      {
         // object exists but is inaccessible
         return 12;
      }
      
      // it's currently set to be added.
      int state = 2;
      
      // but if it's either an existing folder, or a new
      // folder under an unauthorized folder, it's fails the
      // precheck.
      if( SASFoldersUtil.isFolder( sourceObject ) )
      {
         // If no import element is found for the parent, the parent check is skipped and the state
         // stays 2. A denied parent gives 0x40 | 2 = 0x42 (66).
         PublicObjectContainerInterface parent = sourceObject.getContainer();
         ImportElementInterface parentImportNode   = _sourceModel.getImportElement( parent );
         if( parentImportNode != null && parentImportNode.isWritePermissionDenied() )
         {
            // folder metadata write permission denied, added object
            state = 0x40 | 2;               
         }
      }
      
      return state;
   }
   
   /**
    * Only folders, and objects whose parent is a folder, are counted. Anything else reports false,
    * which also happens when no filter can be built or the server is not a
    * MetadataServerInterface.
    */
   private boolean doesObjectExist(PublicObjectInterface object) 
      throws ServiceException, RemoteException
   {
      int objectCount = 0;
      String publicType = object.getTypeDescriptor().getTypeName();
      if( "Folder".equals(publicType) )
      {
         objectCount = searchForFolder_NoSecurity( object );
      }
      else
      {
         PublicObjectContainerInterface parent = object.getContainer();
         if( parent != null )
         {
            String parentPublicType = parent.getTypeDescriptor().getTypeName();
            if( "Folder".equals(parentPublicType) )
            {
               objectCount = searchForObject_NoSecurity( object );
            }
         }
      }
      
      return objectCount > 0;
   }
   
   /**
    * For one source object, this method searches the target repository
    * for a corresponding match.  If one is found, the matching target
    * object is returned, otherwise null is returned.
    * @param object
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   @SuppressWarnings("unchecked")
   private MetadataInterface searchForObject(PublicObjectInterface object) 
      throws ServiceException, RemoteException
   {
      // determine the filter type based on whether we're looking for
      // folders or not.
      FilterInterface filter = null;
      // Used for project repositories. Only the first search result is taken, and a null filter
      // means the object is treated as new.
      String publicType = object.getTypeDescriptor().getTypeName();
      if( "Folder".equals(publicType) )
      {
         filter = createFolderSearchFilter( object );
      }
      else
      {
         filter = createObjectSearchFilter( object );
      }
      
      if( filter != null )
      {
         List results = _operation.getServer().search( filter );
         if( results != null && results.isEmpty() == false )
         {
            return (MetadataInterface)results.get(0);
         }
      }
      
      return null;
   }
   
   private int searchForFolder_NoSecurity(PublicObjectInterface folder) 
      throws ServiceException, RemoteException
   {
      FilterInterface filter = createFolderSearchFilter( folder );
      if( filter != null )
      {
         ServerInterface server = _operation.getServer();
         if( server instanceof MetadataServerInterface )
         {
            return ((MetadataServerInterface) server).getCountNoSecurity((Filter)filter, null);
         }
      }
      return 0;
   }

   private int searchForObject_NoSecurity( PublicObjectInterface object ) 
      throws ServiceException, RemoteException
   {
      FilterInterface filter = createObjectSearchFilter( object );
      if( filter != null )
      {
         ServerInterface server = _operation.getServer();
         if( server instanceof MetadataServerInterface )
         {
            return ((MetadataServerInterface)server).getCountNoSecurity( (Filter)filter, null );
         }
      }
      return 0;
   }
   
   /**
    * This method builds a filter based on the source folder.
    * There's a special step used here.  We check to see if the 
    * source folder is a top-level folder.  If it is, we know 
    * that it's not going to be created, but will instead match
    * with an existing top-level folder in the target repository.
    * @param folder
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private FilterInterface createFolderSearchFilter(PublicObjectInterface folder) 
      throws ServiceException, RemoteException
   {
      String reposID = null;      
      StringBuilder sb = new StringBuilder( 150 );
      
      // is this folder a top-level folder?  The importmodel matters here.
      FolderNodeInterface sourceRoot = _sourceModel.getRootFolder();
      
      PublicObjectContainerInterface parent = folder.getContainer();
      // A folder directly under the source root is top-level. Its parent id is compared without
      // regard to case.
      if( parent != null && 
          parent.getIdentifier().equalsIgnoreCase(
             sourceRoot.getIdentifier() ) )
      {
         // The source node is a top-level folder.  We know this folder
         // (in name at least) already exists, so we look for it.
         sb.append( "<XMLSelect search=\"*[@Name='" );
         sb.append( XMLUtil.cleanStringForXML(folder.getName()) );
         sb.append( "' and @PublicType='Folder']" );
         
         // for the Software Component, we know that the
         // target object will have the same software component
         // as the root folder of the target repository.
         sb.append( "[" );
         // The target root id is used as the software component id. The search is not constrained
         // by parent tree here.
         FolderNodeInterface rootFolder = _targetModel.getRootFolder();
         sb.append( "SoftwareComponents/SoftwareComponent["
            + "@Id='" + rootFolder.getIdentifier() + "']" );
         sb.append( "]" );
         sb.append( "\"/>" );
         
         
         // only search for objects matching the given top-level folder.
         // but if the source folder is a top-level folder, we know that
         // it exists, and thus has an ID.  So we get that ID.
         String topLevelFolderID = getTopLevelFolderID( folder.getName() );
         reposID = ImportFolderUtil.getRepositoryToSearchWithin( _operation, topLevelFolderID );
      }
      else
      {
         // path[0] names the top-level folder. If no id is found for it, sb stays empty,
         // createFilter returns null and the folder is not searched.
         String[] path = SASFoldersUtil.getObjectPath( folder );
         
         // try to find the top-level folder.
         String topLevelFolderID = getTopLevelFolderID( path[0] );
         if( topLevelFolderID != null )
         {
            // limit the search by constraining it to our project.
            reposID = ImportFolderUtil.getRepositoryToSearchWithin( _operation, topLevelFolderID );
            
            int length = path.length;
            // With one entry the folder sits directly under the top-level folder, so only the
            // parent id is constrained.
            if( length == 1 )
            {
               sb.append( "<XMLSelect search=\"*[@Name='" );
               sb.append( XMLUtil.cleanStringForXML(folder.getName()) );
               sb.append( "' and @PublicType='Folder']" );
               
               sb.append( "[ParentTree/Tree[@Id='" + topLevelFolderID + "']]\"/>" );
            }
            else if( length > 1 )
            {
               sb.append( "<XMLSelect search=\"*[@Name='" );
               sb.append( XMLUtil.cleanStringForXML(folder.getName()) );
               sb.append( "' and @PublicType='Folder']" );
               
               sb.append( "[" );
               // Parent names are chained from the nearest container outward, stopping before
               // path[0], which is constrained by id instead. Example: for path {"A","B","C"} the
               // chain is
               // ParentTree/Tree[@Name='C']/ParentTree/Tree[@Name='B']/ParentTree/Tree[@Id=<id of
               // A>].
               for( int i = length-1; i > 0; i-- )
               {
                  if( i != length-1 )
                  {
                     sb.append( "/" );
                  }
                  
                  String name = path[i];
                  sb.append( "ParentTree/Tree[@Name='" );
                  sb.append( XMLUtil.cleanStringForXML(name) );
                  sb.append( "' and @PublicType='Folder']" );
                  if( i == 0 )
                  {
                     sb.append( "/" );
                  }
               }
               
               sb.append(  "/ParentTree/Tree[@Id='" + topLevelFolderID + "']]" );
               sb.append( "\"/>" );
            }
         }
      }
      return createFilter( folder, reposID, sb.toString() );
   }
   
   private FilterInterface createObjectSearchFilter(PublicObjectInterface object) 
      throws ServiceException, RemoteException
   {
      String reposID = null;
      
      StringBuilder sb = new StringBuilder( 150 );
      
      // The path holds containers only, so an object directly in a top-level folder has a path of
      // length 1.
      String[] path = SASFoldersUtil.getObjectPath( object );
      if( path == null || path.length < 1 )
      {
         // This is a standard path, there should be at least
         // one entry in an array.  The source object
         // given is probably not from a standard path (ie., a
         // virtual folder, user folder, etc.)  
         throw new IllegalArgumentException( "Invalid object path: " + object );
      }
      
      // An unknown top-level folder leaves sb empty, so no filter is built and the object counts
      // as new.
      String topLevelFolderID = getTopLevelFolderID( path[0] );
      if( topLevelFolderID != null )
      {
         String objectName = object.getName();
         sb.append( "<XMLSelect search=\"*[@Name='" );
         sb.append( XMLUtil.cleanStringForXML(objectName) );
         sb.append( "' and " );
         sb.append( BIPTreeUtil.buildPublicTypeXMLSelect( object.getTypeDescriptor().getTypeName() ) );
         sb.append( "]" );
         
         sb.append( "[" );
         
         int length = path.length;
         if( length == 1 )
         {
            sb.append( "Trees/Tree[@Id='" + topLevelFolderID + "']]" );
         }
         else
         {
            // Example: for path {"A","B","C"} the chain is
            // Trees/Tree[@Name='C']/ParentTree/Tree[@Name='B']/ParentTree/Tree[@Id=<id of A>]. The
            // first step uses Trees, because an object links to its folder that way, while folders
            // link through ParentTree.
            for( int i = length-1; i > 0; i-- )
            {
               String name = path[i];
               if( i != length-1 )
               {
                  sb.append( "/ParentTree/Tree[@Name='" );
               }
               else 
               {
                  sb.append( "Trees/Tree[@Name='" );
               }
               sb.append( XMLUtil.cleanStringForXML(name) );
               sb.append( "' and @PublicType='Folder']" );
               if( i == 0 )
               {
                  sb.append( "/" );
               }
            }
            sb.append(  "/ParentTree/Tree[@Id='" + topLevelFolderID + "']]" );
         }
         sb.append( "\"/>" );
         
         reposID = ImportFolderUtil.getRepositoryToSearchWithin( _operation, topLevelFolderID );
      }
      return createFilter( object, reposID, sb.toString() );
   }
   
   /**
    * Given an object, a repository ID and an XML Select search string,
    * this function creates a filter that can be used by 
    * the server to include certain objects in the results.
    * @param object
    * @param reposID
    * @param xmlSelect
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   private FilterInterface createFilter(
   PublicObjectInterface object,
   String reposID,
   String xmlSelect )
      throws ServiceException, RemoteException
   {
     // Callers treat a null filter as "no match", never as an error.
     if( xmlSelect == null || xmlSelect.length() == 0 )
     {
        // given object does not map to a top-level folder.
        // We just don't search for it, it's considered a new
        // object.
        return null;
     }
     
     Filter filter = new Filter();
     // Without a repository id the search is not limited to one repository.
     if( reposID != null )
     {
        filter.setOMRRepository( reposID );
     }
     
     if( _operation.isProjectRepository() )
     {
        // project repository flag
        filter.setOMRFlags( 8192 );
     }
     
     // The search type is the metadata type, not the public type name used in the XML select.
     filter.setType( object.getTypeDescriptor().getMetadataType() );
     filter.setExplicitSearchString( "omi", xmlSelect );
     return filter;
   }
   
   /**
    * Given a folder name, determines if a folder exists with the
    * given name in the target repository.  Returns the ID of
    * the folder if one exists, otherwise returns null.
    * @param folderName
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   @SuppressWarnings("unchecked")
   private String getTopLevelFolderID(String folderName) 
      throws ServiceException, RemoteException
   {
      // check the cache first.  We don't have to go
      // to the server to search when we already know.
      if( _topLevelFolderCache != null && folderName != null )
      {
         // Cache keys are ids, so a name held by two entries resolves in HashMap iteration order,
         // which is unspecified.
         Iterator<Map.Entry<String, String>> iter =
            _topLevelFolderCache.entrySet().iterator();
         while( iter.hasNext() )
         {
            Map.Entry<String, String> entry = iter.next();
            if( folderName.equalsIgnoreCase( entry.getValue() ) )
            {
               return entry.getKey();
            }
         }
      }
      
      ServerInterface server = _operation.getServer();
      // This uses the server's root folder, whereas initialize seeded the cache from the target
      // model's root.
      RootFolderInterface rootFolder = server.getRootFolder();
      
      /**
       * Now, to the repository
       */
      StringBuilder sb = new StringBuilder( 150 );
      sb.append( "<XMLSelect search=\"*[@Name='" );
      sb.append( XMLUtil.cleanStringForXML(folderName) );
      sb.append( "' and @PublicType='Folder']" );
      sb.append( "[SoftwareComponents/SoftwareComponent[@Id='" );
      sb.append( rootFolder.getIdentifier() );
      sb.append( "']" );
      sb.append( "]" );
      sb.append( "\"/>" );
      
      Filter filter = new Filter();
      // Top-level lookups are always limited to the operation's repository, unlike createFilter,
      // which may search without one.
      filter.setOMRRepository( _operation.getRepositoryID() );
      
      if( _operation.isProjectRepository() )
      {
         // project repository flag
         filter.setOMRFlags( 8192 );
      }
      
      // Top-level folders are searched as Tree metadata.
      filter.setType( "Tree" );
      filter.setExplicitSearchString( "omi", sb.toString() );
      
      List results = server.search( filter );
      if( results != null && results.isEmpty() == false )
      {
         FolderInterface folder = (FolderInterface)results.get( 0 );
         String id = folder.getIdentifier();
         
         // Next time around, we don't have to do this 
         // expensive search again.  All we do is look through the cache.
         if( _topLevelFolderCache != null )
         {
            _topLevelFolderCache.put( id, folder.getName() );
         }
         return id;
      }
      
      // no match was found.
      return null;
   }
}
