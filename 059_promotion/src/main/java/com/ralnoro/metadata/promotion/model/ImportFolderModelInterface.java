package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderModelInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * An interface that extends the functionality of the basic
 * folder model.  This interface contains methods for the
 * import process.
 */
public interface ImportFolderModelInterface extends FolderModelInterface 
{
   /**
    * Converts the given list of ImportItemInterface objects
    * into the internal model of nodes.
    * @param items
    * @param targetContainer
    * @throws ServiceException
    * @throws RemoteException
    */
   public void populateModel( List<ImportItemInterface> items,
                              PublicObjectContainerInterface targetContainer )
               throws ServiceException, RemoteException;
   
   /**
    * Returns the import element for a source object. Callers in the comparison treat null as "no
    * element" and skip parent permission checks.
    */
   public ImportElementInterface getImportElement( PublicObjectInterface object )
      throws ServiceException, RemoteException;


   /**
    * Returns the import element by transfer id instead of by object.
    */
   public ImportElementInterface getImportElement( String transferId )
      throws ServiceException, RemoteException;

   /**
    * Returns a List of ImportElementInterface objects regardless
    * of their state.
    * @return
    */
   public List<ImportElementInterface> getImportElements(); 
   
   /**
    * Returns a list of (global) duplicate named objects.
    * @return
    */
   public List<PublicObjectNodeInterface> getDuplicateNamedObjects();
   
   /**
    * Returns a list of (global) renamed objects.
    * @return
    */
   public List<ImportItemInterface> getRenamedObjects();

   /**
    * Returns a ContainerNodeInterface that represents the target
    * container.
    * @return
    * @throws ServiceException
    * @throws RemoteException
    */
   public ContainerNodeInterface getTargetContainer() 
      throws ServiceException, RemoteException;

   /**
    * includeNode and excludeNode take elements obtained from getImportElement or
    * getImportElements.
    */
   public void includeNode( ImportElementInterface node )
      throws ServiceException, RemoteException;
   
   public void excludeNode( ImportElementInterface node )
      throws ServiceException, RemoteException;
}
