package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.webdav.Utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Folder class represents a WebDAV collection.  
 */
public class DAVFolder extends DAVEntity implements DAVFolderInterface{
  private static final int UNFETCHED = 0; // item name set but nothing 
  // else is known
  private static final int LOCAL = 1; //we have actually set the item 
  // coll locally
  private static final int STORE = 2; //yep, something has been fetched
    /**
     * _items is loaded from the store only while this is UNFETCHED. getItems moves it to STORE
     * only after a fetch that does not throw, so a RemoteException leaves it UNFETCHED and the
     * next call fetches again.
     */
    private int structureStatus = UNFETCHED; 

    //attributes
    private Map _items = new HashMap();      


  /**
   * Creates a new <code>Folder</code> instance. 
   * @param repos the repository where the folder resides
   * @param reposId the repo id of the folder with the type appended /folder 
   */    
  public DAVFolder(RepositoryInterface repos, String reposId) {
    super(repos, reposId);
    _objectClass = "folder";
  }

  /**
   * Creates a new <code>Folder</code> instance. 
   * @param url  the url of the folder
   * @param properties information about the folder's attributes 
   */    
  public DAVFolder(String url, Map properties) {
    super(url, properties);
  }

  /**
   * Creates a new <code>Folder</code> instance. 
   *
   * @param entity the repository instance that contains the information
   * about the folder's attributes
   */    
  public DAVFolder(RepositoryData entity) {
    super(entity);
  }

  /**
   * Returns the item which matches the given <code>name</code> in the folder.
   *
   * @param name the reposId of the desired item
   * @return the item which matches the given <code>name</code>
   */
  public DAVEntityInterface getItem(String name) {    

    try
    {

    // A name without a slash is looked up in the cached item map. A name with a slash is resolved
    // as a path relative to this folder.
    if(name.indexOf("/") < 0)
    {
        if(!hasBeenFetched)
        {
            refresh();
        }

        if(structureStatus == UNFETCHED)
        {
            getItems();
        }

     return (DAVEntityInterface) _items.get(name);
    }
 //Name contains a path: resolve it against this folder's location and fetch it
        String reposIdwoType = _reposId.substring(0, _reposId.lastIndexOf("/"));
      String _id = null;

      try 
      {
        // normalize() collapses "." and ".." segments in the joined path before it is used as an
        // id.
        URI _uri = new URI(null,null,Utils.addSegment(reposIdwoType, name),null);
        URI _newuri = _uri.normalize();
        _id=_newuri.getPath();
    }catch(URISyntaxException urise){}
   
    // The repository is fetched by the resolved path with an "entity" segment appended.
    MetadataInterface mi =
         _repos.fetch(Utils.addSegment(_id,"entity"));

     if (mi != null)
     {
	    return (DAVEntityInterface)mi.getRepositoryEntity();
      }

    }
    catch (ServiceException se){se.printStackTrace();}
    catch(RemoteException re){re.printStackTrace();}
    return null;    
  }

  /**
   * Adds an entity to this folder's items, keyed by its relative path.
   *
   * @param anItem
   *  An <code>RepositoryEntity</code> value
   */
  public void addEntity(DAVEntityInterface anItem) {        
    // Loading the stored items first means a later first fetch cannot replace this entry with the
    // store's copy under the same key.
    if(structureStatus == UNFETCHED)
    {
       getItems();
    }
    // Keyed by the relative path of the entity's URL, the same key getItems uses.
    _items.put(Utils.getRelativePath(anItem.getUrl()), anItem);  
  }


  /**
   * This method creates an Item in the repository, and in the folder.
   *
   * @param name
   *  An <code>String</code> value
   * @return
   *  the created item, or null on failure
   */
  public DAVItemInterface createItem(String name, String contentClass) {
    if(structureStatus == UNFETCHED)
    {
        getItems();
    }
    
    try 
    {
        String _url = getUrl();

        // Guarantees exactly one slash is added between the folder URL and the new name.
        if (!_url.endsWith("/"))
        {
           _url = _url + "/";
        }

        String reposId = 
         ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(_url+name);

        // A reposId ends with its object type as the last segment: "/item" here, "/folder" in
        // createFolder.
        reposId = reposId + "/item";

	    // The content class selects the class through DAVFactory. A content class with no matching
	    // DAV class yields a DAVItem.
	    DAVItemInterface f = (DAVItemInterface) DAVFactory.newDAVEntity(contentClass, reposId, _repos);
	    f.setContentClass(contentClass);
        _repos.addEntity(new Metadata(f));
        if(_items == null)
        {
            _items = new HashMap();
        }
        // New items are keyed by the name as given, not by relative path as in addEntity.
        _items.put(name, f);
             
	    return f;
    }
    catch (ServiceException se){se.printStackTrace();}
    catch(RemoteException re){re.printStackTrace();}

    return null;    
  }

  /**
   * This method creates an Item in the repository, and in the folder.
   *
   * @param name
   *  An <code>String</code> value
   * @return
   *  the created item, or null on failure
   */
  public DAVItemInterface createItem(String name) {
    return createItem(name, "item");
  }    
  
    public DAVFolderInterface createFolder(String name)
    {
        return createFolder(name, "folder");
    }

  /**
   * This method creates a Folder in the repository, and in the folder.
   *
   * @param name
   *  An <code>String</code> value
   * @return
   *  the created folder, or null on failure
   */
  public DAVFolderInterface createFolder(String name, String contentClass) {

    if(structureStatus == UNFETCHED)
    {
        getItems();
    }

    
    try 
    {   
        String _url = getUrl();

        if (!_url.endsWith("/"))
        {
           _url = _url + "/";
        }

      String reposId = 
         ((DAVRepositoryInterface)_repos).getReposIdwoTypeFromUrl(_url+name);

      reposId = reposId + "/folder";

	  DAVFolderInterface f =
           (DAVFolderInterface) DAVFactory.newDAVEntity(contentClass, reposId, _repos);

      f.setContentClass(contentClass);

      _repos.addEntity(new Folder(f));

      _items.put(name, f);      
      
	  return f;
    }
    catch (ServiceException se){se.printStackTrace();}
    catch(RemoteException re){re.printStackTrace();}

    return null;    
  }
  
  //Broker API

  /**
   * This public method is part of the Broker API. It re-fetches
   * the folder's attributes and items.
   */    
   public void refresh() {
    // With no repository, nothing is refreshed and hasBeenFetched keeps its value.
    if (_repos == null) {
      return;
    }

    try {
        MetadataInterface mi = new Folder(this);
        _repos.refreshEntity(mi);
    }
    catch (ServiceException se){}
    catch (RemoteException re){}
        
	// Set even when the refresh throws, so getItem does not refresh again.
	hasBeenFetched = true;
   }  

   public void refresh(DAVFolderInterface entity)
   {
        super.refresh(entity);
        // Takes over the given folder's item map; structureStatus is left unchanged.
        _items = entity.getItems();
   }

  /**
   * This method returns a collection of displayable elements contained in
   * this entity.
   *
   * @return
   *  A Collection object of objects
   */
  public Collection getEntities() {
    return getItems().values();
  }   

  /**
   * This method returns a Map of displayable elements contained in
   * this entity.
   *
   * @return
   *  A Map object of objects
   */
  public Map getItems() {
    if(structureStatus == UNFETCHED)
    {
        try {
            List fetched = ((DAVRepositoryInterface)_repos).getItems(this);

            for(Iterator items = fetched.iterator(); items.hasNext();)
            {
                DAVEntityInterface anItem = (DAVEntityInterface)items.next();	
                String url = Utils.getRelativePath(anItem.getUrl());
                _items.put(url, anItem);
            }
            structureStatus = STORE;
        }
       catch (RemoteException re){}
    }

   return _items; 
  }   

  /**
   * structureStatus is not changed, so an UNFETCHED folder still adds the stored items into this
   * map on its first getItems.
   */
  protected void setItems(Map items)
  {
    _items = items;
  }

}
