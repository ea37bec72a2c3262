package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.ProjectUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Logical object backed by a metadata Root. Delete and rename each work in their own object store,
 * and that store is disposed before the method returns.
 */
public class BaseLogicalObject extends LogicalObject
							   implements MemberInterface
{
	/**
	 * Holds the same Root that was handed to the superclass constructor.
	 */
	protected Root _root;
	
	/**
	 * Creates an instance of <code>BaseLogicalObject</code>.
	 * 
	 * @param root the metadata object associated with this <code>BaseLogicalObject</code>
	 * @param ti a <code>TypeInterface</code> instance that describes this <code>BaseLogicalObject</code>
	 * @param factory the logical factory for this object
	 * @throws RemoteException if a remote exception occurs
	 */
	public BaseLogicalObject(Root root, TypeInterface ti, Factory factory) throws RemoteException
	{
		super(root, ti, factory);
		_root = root;
	}

	/**
	 * Deletes the metadata object associated with this object.
	 * 
	 * @param deleteInterface an <code>OperationUserInteractionInterface</code> object which provides user interface classes with simple hooks
	 *                            into the delete operation (for error handling and updating a progress display)
	 * @return true if the delete occurs successfully; otherwise, false
	 * @throws LogicalTypeException if a logic error occurs
	 */
	public boolean delete(OperationUserInteractionInterface deleteInterface) throws LogicalTypeException, RemoteException
	{		
		// This is an unchecked exception, not LogicalTypeException, so callers are expected to
		// test isDeleteAllowed first.
		if (!isDeleteAllowed())
			throw new UnsupportedOperationException("Logic error - this object does not support deleting.");

		// Update the progress display representing the object that we are about to delete
		String progressText = getProgressMessageForDelete();
		// deleteInterface is required here and is used before any server call. Unlike checkOut,
		// this method has no null check.
		deleteInterface.updateProgress(progressText);
		
		/* We delete the object using a new object store.                */
		
		MdObjectStore store = null;
		// Both stay null if creating the store throws, which is why the finally block tests store
		// for null.
		Root metadataObject = null;
		
		try 
		{					
			// get the metadata factory
			MdFactory  metadataFactory = getFactory().getMdFactory();

			// Create an object store
			store = Workspace.getMdFactory().createObjectStore(null, "BaseLogicalObject:delete:" + getID());
			
			// get the stub representing the object to be deleted
			metadataObject = (Root)store.getFactory().createComplexMetadataObject(store, getName(), getTypeInterface().getMetadataType(), getID());
			
			// delete the object
			metadataFactory.deleteMetadataObject(metadataObject);
			
			// when successful, return true
			return true;
		}
		catch (MdException e) {
			
			// Any MdException ends in a false return. The user sees a message only while the
			// interface still asks for prompting.
			if ( deleteInterface.continueOperationWithPrompting() )
			{
				// Determine the folder location for the message; failures to obtain it are ignored
				String folderName = "";
			    // Failures while finding the folder are swallowed so the delete error can still be
			    // reported. A null browse object also lands here, and folderName stays "".
			    try
			    {
			    	BrowseMetadataInterface browse = getBrowseObject();
			    	folderName = getFolderLocation(browse);
			    }
			    catch (Exception e1)
			    {
			    }
				
				String messageText = null;
				
			    // An empty location selects the message format that has no folder argument.
			    if ( folderName.length() == 0 )
			    {
					messageText = UtilMisc.getMessage(RB.getStringResource("COM.DelExcpOccrdNoFolder.fmt.txt"),
												      _ti.getDisplayType(),
												  	  getName(),
												  	  UtilMisc.getExceptionMessageText(e));
			    }
			    else
			    {
					messageText = UtilMisc.getMessage(RB.getStringResource("COM.DelExcpOccrd.fmt.txt"),
												      _ti.getDisplayType(),
												  	  getName(),
												  	  folderName,
												  	  UtilMisc.getExceptionMessageText(e));
			    }

				int choice = deleteInterface.displayMessage(RB.getStringResource("COM.DelDlgTitle.txt"),
														    messageText,
														    JOptionPane.WARNING_MESSAGE, 
														    OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
				
				// Applies the chosen button back to deleteInterface through the shared updater.
				OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(deleteInterface, choice);
			}
		}
		finally
		{
			// The store is disposed on success and on failure alike.
			if (store!=null)
                        store.dispose();		
		}
		
		// Reached only after the delete threw an MdException.
		return false;
	}

	/**
	 * Renames a metadata object.
	 * 
	 * @param sName the new name for the object
	 * @param opUI an <code>OperationUserInteractionInterface</code> object which provides user interface classes with simple hooks
	 *                            into the rename operation (for error handling and updating a progress display)
	 * @throws LogicalTypeException if a logic error occurs
	 */
	public void rename(String sName, OperationUserInteractionInterface opUI) throws LogicalTypeException
	{
		if (!isRenameAllowed())
			throw new UnsupportedOperationException("Logic error - this object does not support renaming");
	
		// Renaming to the identical name does nothing. A null sName throws NullPointerException.
		if ( sName.equals(getName()) ) 
			return;
		
		// a name that differs only in case needs no duplicate check
		boolean duplicateCheckNeeded = !sName.equalsIgnoreCase(getName()) ;
		
		try
		{
			// A change of case only, such as "sales" to "Sales", skips the duplicate lookup.
			if ( duplicateCheckNeeded )
			{
				// fetch the object that is being renamed so that we can see if there is an object of the specified type
				// with the same name already in its parent folder - if so, throw a logical type exception
				
				ChildServerInterface childServer = UtilPlatformServices.getUserContext().getAuthServer().newChild(true);
				
				// The child server is always rolled back, so the lookup leaves nothing pending
				// even when a duplicate is thrown.
				try
				{
					// The fetch key has the form "<id>/<metadataType>".
					String infoSvcsKey = getID() + "/" + getTypeInterface().getMetadataType();
					MetadataInterface mi = childServer.fetch(infoSvcsKey, true);
			
					List<FolderInterface>  parents = mi.getParents();
					// The duplicate check runs only when there is exactly one parent. With no
					// parents or several parents it is skipped.
					if ( parents != null && parents.size() == 1 )
					{
						FolderInterface parentFolder = parents.get(0);
						if ( parentFolder != null && parentFolder.hasDuplicate(sName, getTypeInterface().getPublicType()) )
						{
							LogicalTypeException loe = new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource("BLO.DuplicateObjectFound.fmt.txt") , getTypeInterface().getDisplayType(), sName));
							// This escapes rename, because the outer handlers catch only
							// ServiceException and RemoteException.
							throw loe;
						}
					}
				}
				finally
				{
					childServer.rollback();
					childServer = null;
				}
			}
			
			MdObjectStore store =  Workspace.getMdFactory().createObjectStore(null, "BaseLogicalObject:rename:" + getID());
			
			try
			{	
				// Loads the object into a fresh store so that setName and updateMetadataAll act on
				// a server copy.
				Root metadataObject =  (Root)store.getFactory().getOMIUtil().getMetadataAllDepths(store, getTypeInterface().getMetadataType(),
										  																getID(),
										   																null,
																		   								null,
																		   								"",
																		   								8);				
				
				// update the object name
				metadataObject.setName(sName); 

				// write the change to the server
				metadataObject.updateMetadataAll();
				
				// refresh this logical object from the updated metadata object
				refresh(metadataObject);
			
			}
			catch( MdException ex)
			{
				// A write failure is shown to the user and swallowed. rename then returns
				// normally, and this object is not refreshed.
				MessageUtil.displayMetadataExceptionMessage(ex, "Writing");
			
			}
			finally
			{
				store.dispose();
			}
			
		}
		catch (ServiceException e)
		{
			throw new LogicalTypeException(e);
		}
		catch (RemoteException ex)
		{
			// After the workspace handles the remote failure, rename returns normally.
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Checks out this instance of <code>BaseLogicalObject</code>.
	 * 
	 * @param projectRepository the parent repository in which the project is to be opened
	 * @param oui an <code>OperationUserInteractionInterface</code> object which provides user interface classes with simple hooks
	 *                            into the check-out operation (for error handling and updating a progress display)
	 * @return true If the object can be checked out; otherwise, false.
	 * @throws LogicalTypeException if a logic error occurs
	 */
	public boolean checkOut(Root projectRepository, OperationUserInteractionInterface oui) throws LogicalTypeException
	{
		try
		{
			// Inside the try, but UnsupportedOperationException is unchecked, so it still escapes
			// to the caller.
			if (!ischeckOutAllowed())
				throw new UnsupportedOperationException("Logic error - this object does not support check-out");
	
			ArrayList<CMetadata> objects = new ArrayList<CMetadata>(1);
			// A simple object built from the name, metadata type and _fqid is all that checkOut is
			// given.
			objects.add(_factory.getMdFactory().createSimpleMetadataObject(getName(), _ti.getMetadataType(), _fqid));
	
			try
			{
				// oui is optional here. Without it, no progress is reported.
				if ( oui != null )
					oui.updateProgress(UtilMisc.getMessage(RB.getStringResource("COM.UpdProgCheckOut.fmt.txt") , getName()));
				
				// check the object out
				ProjectUtil.checkOut(objects, projectRepository);
	
				return true;
			}
			catch (MdException ex)
			{
				throw new LogicalTypeException(ex);
			}
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		
		// Reached only after a RemoteException has been handled.
		return false;
	}
	
	/**
	 * Returns the path of the parent folder location of the specified browse object.  This method is used in 
	 * exception handling for a failed delete.
	 * 
	 * @param browseObject the browse object being evaluated
	 * 
	 * @return the location of the object or an empty string if no location can be assigned
	 * 
	 */
	protected String getFolderLocation(BrowseMetadataInterface browseObject)
	{
		// Follows only the first parent at each level and prepends each name. With the chain
		// Shared, then Reports, then the object, the result is "/Shared/Reports". With no parents,
		// a folder gives "/" and anything else gives "".
		BrowseMetadataInterface parentFolder = null; 
		
		// obtain the direct parents
		List<BrowseMetadataInterface>  parents = browseObject.getParents();
		final char pathSeparator = '/';
		
		if ( parents != null && parents.size() > 0 )
		{	
			// the first parent is the one that we are referencing
			parentFolder = parents.get(0);
			
			// build the path back to the topmost parent
			StringBuffer path = new StringBuffer();
			
			while ( parentFolder != null )
			{
				// Prepending keeps the topmost folder first in the path.
				path.insert(0, pathSeparator + parentFolder.getName());  
				List<BrowseMetadataInterface> parentList = parentFolder.getParents();
				if ( parentList != null && parentList.size() > 0 )
					parentFolder = parentList.get(0);
				else
					parentFolder = null;
			}
			
			return path.toString();
			
		}
		else
			if ( browseObject.isAFolder() )
				return String.valueOf(pathSeparator);
			else
				return "";
			
	}
	
	
	/**
	 * Returns the browse object for this object, including its tree associations, so that 
	 * its folder location can be determined.
	 * 
	 * @return the browse object which the workspace uses as a complement to the corresponding metadata 
	 *         object, or null if the fetch fails
	 */
	protected BrowseMetadataInterface getBrowseObject() throws MdException, RemoteException
	{
		// Asks for the object's Trees together with each Tree's ParentTree and SoftwareComponents,
		// so getParents can walk up to the top folder.
		BrowseMetadataInterface returnValue = null;
		
		// Set up the string to be used for the OMRTemplate parameter of the call
		StringBuffer sbTemplate = new StringBuffer();
		
		sbTemplate.append("<Templates>");
		
		// request the Trees association of the object
		List <String> associations = new ArrayList<String>();
		associations.add("Trees");
				
		String objectXML = Workspace.getWorkspace().getMdObjectFactory().getOMIUtil().createGetXMLString(_ti.getMetadataType(), getID(), null, associations);
		sbTemplate.append(objectXML);

		sbTemplate.append(  "<Tree Name=\"\">" +
							  "<ParentTree/>" +
							  "<SoftwareComponents/>" +
							"</Tree>");	

		sbTemplate.append("</Templates>");
		
		String template = sbTemplate.toString();
				
		int mdFlags =  -2080350180;
		
        try
        {
    		// obtain ServerInterface instance from workspace metadata server
    		ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
    		        		
    		Filter filter = new Filter();
    		filter.setExplicitSearchString("", objectXML);
    		filter.setOMRTemplate(template);
    		filter.setOMRFlags(mdFlags);
    		
    		// combine the id and type of the object
    		String sKey = getID() + "/" + _ti.getMetadataType();
    		returnValue = server.browseFetch(sKey , filter);
        }
        catch(ServiceException ex)
        {
        	// A ServiceException is shown to the user and null is returned. MdException and
        	// RemoteException propagate.
        	MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        
        return returnValue;
	}

	
}
