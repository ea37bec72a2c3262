/*
 * Wraps a real folder for filtered browsing: its name and repository id come from the wrapped
 * folder, but item and subfolder queries see only what was added through addSubfolder and
 * addLocalItem. A caller builds it with a parent and the real folder, then fills it; the lookup
 * methods then scan those lists in insertion order. Requests that return lists return new lists,
 * so callers cannot change the folder's contents through them.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

public class FilteredFolder extends Folder implements FilteredFolderInterface, Serializable
{
  /**
   * Serialization stamp
   */
  static final long serialVersionUID = 4442293843479154250L;
    
  /**
   * Returned unchanged by getParent; FilteredRepository passes null here.
   */
  FilteredFolderInterface parent;
  
  /**
   * getName and getReposId delegate to this folder; FilteredRepository passes null and overrides
   * getName.
   */
  FolderInterface realFolder;

  /**
   * Both lists keep insertion order and hold no two entries that are equal by equals, because the
   * add methods check contains first.
   */
  ArrayList subFolders = new ArrayList();
  ArrayList items = new ArrayList();

  public FilteredFolder( FilteredFolderInterface parent, FolderInterface folder ) throws RemoteException
  {
    this ( parent, folder, FilteredFolder.class );
  }
  
  /**
   * Lets a subclass pass its own Class to the Folder constructor, as FilteredRepository does with
   * FilteredRepository.class.
   */
  protected FilteredFolder( FilteredFolderInterface parent, FolderInterface folder, Class theClass ) throws RemoteException
  {
    super( theClass );
    this.parent = parent;
    this.realFolder = folder;
  }
  
  public String getName() throws RemoteException
  {
    return realFolder.getName();
  }
  
  public String getReposId() throws RemoteException
  {
    return realFolder.getReposId();
  }
  
  public void addSubfolder(FolderInterface folder)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    // contains compares with equals, so adding the same folder twice leaves one entry; each add
    // scans the whole list.
    if ( ! subFolders.contains( folder ) ) subFolders.add( folder );
  }

  public void addLocalItem(MetadataInterface obj)
          throws RemoteException
  {
    if ( ! items.contains( obj ) ) items.add( obj );
  }

  public FolderInterface getFolder() throws RemoteException
  {
    return realFolder;
  }

  public String getType() throws RemoteException
  {
    return new String("FilteredFolder");
  }

  public FolderInterface getParent() throws RemoteException
  {
    return parent;
  }

  public java.util.List getItems()
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    // A copy, so a caller's add or remove on the result does not touch this folder's items.
    return new ArrayList( items );
  }

  public java.util.List getItems(String folder)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    return getItemsByType( folder );
  }

  public java.util.List getItemsByType(String metadataType)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    ArrayList al = new ArrayList();
    
    Iterator itemIt = items.iterator();
    while ( itemIt.hasNext() )
    {
      MetadataInterface mi = (MetadataInterface)itemIt.next();
      // Case is ignored here, so "table" matches an item whose type is "Table"; getItemByType
      // compares exactly.
      if (mi.getType().equalsIgnoreCase( metadataType ) ) al.add( mi );
    }
    
    return al;
  }

  public java.util.List getItems(Class folder)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    return getItemsByClass( folder );
  }

  public java.util.List getItemsByClass(Class itemClass)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    ArrayList al = new ArrayList();
    
    Iterator itemIt = items.iterator();
    while ( itemIt.hasNext() )
    {
      MetadataInterface mi = (MetadataInterface)itemIt.next();
      // Only the exact runtime class matches; instances of subclasses of itemClass are not
      // returned.
      if (mi.getClass().equals( itemClass ) ) al.add( mi );
    }
    
    return al;
  }

  public MetadataInterface getItem(String name)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    Iterator itemIt = items.iterator();
    while ( itemIt.hasNext() )
    {
      MetadataInterface mi = (MetadataInterface)itemIt.next();
      // The first match in insertion order wins, and case matters; if no item has this name the
      // loop ends and null is returned.
      if (mi.getName().equals( name ) )
        return mi;
    }
    return null;

  }

  public com.ralnoro.services.information.metadata.MetadataInterface getItem(String name, String type)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    return getItemByType( name, type );
  }

  public com.ralnoro.services.information.metadata.MetadataInterface getItemByType(String name, String type)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    Iterator itemIt = items.iterator();
    while ( itemIt.hasNext() )
    {
      MetadataInterface mi = (MetadataInterface)itemIt.next();
      // Both name and type must match exactly, case included, unlike getItemsByType.
      if ( mi.getName().equals( name ) && mi.getType().equals( type ) )
        return mi;
    }
    return null;
  }

  public com.ralnoro.services.information.metadata.MetadataInterface getItem(String name, Class type)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    return getItemByClass( name, type );
  }

  public com.ralnoro.services.information.metadata.MetadataInterface getItemByClass(String name, Class type)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    Iterator itemIt = items.iterator();
    while ( itemIt.hasNext() )
    {
      MetadataInterface mi = (MetadataInterface)itemIt.next();
      // The class test is exact, as in getItemsByClass, so a subclass instance with the right name
      // is skipped.
      if ( mi.getName().equals( name ) && mi.getClass().equals( type ) )
        return mi;
    }
    return null;
  }

  public java.util.List getSubfolders()
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    return new ArrayList( subFolders );
  }

  public com.ralnoro.services.information.metadata.FolderInterface getSubfolder(String name)
          throws com.ralnoro.services.ServiceException, RemoteException
  {
    Iterator folderIt = subFolders.iterator();
    while ( folderIt.hasNext() )
    {
      FolderInterface fi = (FolderInterface)folderIt.next();
      // Returns the first added subfolder with exactly this name; its getName may be a remote
      // call.
      if (fi.getName().equals( name ) )
        return fi;
    }
    // Reached when no added subfolder has the name, including when none were added.
    return null;
  }

}
