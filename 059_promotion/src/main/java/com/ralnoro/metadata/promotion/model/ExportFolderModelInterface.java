package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersModelInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The interface <code>ExportFolderModelInterface</code> is the basic definition
 * for a model that use to control the folder-based export of SAS metadata
 * objects.
 * <p>
 * 
 * @see com.ralnoro.services.information.sasfolders.SASFoldersModelInterface
 */
public interface ExportFolderModelInterface extends SASFoldersModelInterface {

	/**
	 * Define a public identifier for a folder being used to hold additional
	 * dependent objects.
	 */
	public static final String EXTERNAL_DEPENDENCIES_FOLDER = "Additional Dependent Objects";

	/**
	 * Populates the <code>MetadataServerNode</code> object with the objects
	 * identified by the <code>ContainerNodeInterface</code> object.
	 * <p>
	 * 
	 * @param rootNode
	 *            <code>ContainerNodeInterface</code> object that will be
	 *            populated.
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void populateModel(ContainerNodeInterface rootNode) throws ServiceException, RemoteException;

	/**
	 * Populates the <code>MetadataServerNode</code> object with the objects
	 * from the Metadata Repository identified by the
	 * <code>PublicObjectInterface</code> object array.
	 * <p>
	 * 
	 * @param objects
	 *            an array of <code>PublicObjectInterface</code> objects that
	 *            will be populated
	 * @throws ServiceException
	 *             if there is an error from SAS services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	public void populateModel(PublicObjectInterface[] objects) throws ServiceException, RemoteException;

	/**
	 * Returns a collection of collection of exported elements.
	 * 
	 * @return a List object that contains the exported elements
	 */
	public List<PublicObjectNodeInterface> getExportedNodes() throws ServiceException, RemoteException;

	/**
	 * Returns a collection of collection of all exported elements. Objects that
	 * where required to be exported as dependents will be included.
	 * 
	 * @return a List object that contains the exported elements
	 */
	public List<PublicObjectNodeInterface> getAllExportedObjects() throws ServiceException, RemoteException;

	/**
	 * Returns a collection of dependent elements located in the "Additional
	 * Dependent Objects" folder.
	 * 
	 * @return a List object that contains the dependent objects
	 */
	public List<PublicObjectNodeInterface> getExternalDependentObjects() throws ServiceException, RemoteException;

	/**
	 * Adds a dependent object to the "Additional Dependent Objects" folder.
	 * 
	 * @param name
	 *            name for public object node representing dependent object
	 * @param type
	 *            public object base type for type of object being added
	 * @return the <code>PublicObjectNodeInterface</code> added to the folder
	 */
	public PublicObjectNodeInterface createDependentObject(String name, String type) throws ServiceException,
			RemoteException;

	/**
	 * Returns the ExportElementInterface processor for the given public object.
	 * ExportElementInterface.NAME is the name under which that processor is looked up.
	 */
	public ExportElementInterface getExportElement(PublicObjectInterface publicObject) throws ServiceException,
			RemoteException;

	/**
	 * Returns nodes held by the model as duplicates. Like the other list methods, it may throw
	 * ServiceException or RemoteException from SAS services.
	 */
	public List<PublicObjectNodeInterface> getDuplicateObjects() throws ServiceException, RemoteException;
}
