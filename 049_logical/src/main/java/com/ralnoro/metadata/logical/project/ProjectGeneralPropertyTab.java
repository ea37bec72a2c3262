/*
 * Property tab for a project's general settings that ties the name field to the logical object. On
 * load, type 1 puts the object's current name in the field before the parent fills the view. On
 * store, a changed name is passed to the object's rename before the parent stores the rest.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.visuals.AbstractOperationUserInteraction;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WATextField;

import java.rmi.RemoteException;

public class ProjectGeneralPropertyTab extends BIPTreeElementGeneralPropertyTab 
{
	private LogicalObjectInterface _loi;
	
	public ProjectGeneralPropertyTab(Root root, Tree containingTree, int type, 
						LogicalObjectInterface loi, Config config) throws RemoteException
	{

		super(root, containingTree, type, loi, config);
		_loi = loi;
	}

	private WATextField getNameField() 
	{
		return (WATextField) getUserControlledComponent(ConfigGeneralPanel.NAME);
	}

	public void moveDataToView() throws MdException, RemoteException 
	{
		// in the create case, show the object's name in the name field
		if (getType() == 1) {
			getNameField().setText(_loi.getName());
		}
		super.moveDataToView();
	}

	public void moveDataToStore() throws MdException, RemoteException 
	{
		// rename needs a user-interaction callback; this one ignores progress updates.
		OperationUserInteractionInterface oui = new AbstractOperationUserInteraction() 
		{
			public void updateProgress(String operationStep) { /* do nothing - just require the interface implicitly */}
		};

		try 
		{
			// Because of the trim, a change only in surrounding whitespace, e.g. " Sales " against
			// "Sales", causes no rename. An empty field differs from any non-empty name and is
			// passed on to rename.
			String newString = getNameField().getText().trim();
			String oldString = _loi.getName();
			
			if ( ! newString.equals(oldString)) 	
			{
				_loi.rename(newString, oui);
			}
		} 
		catch (RemoteException re) 
		{
			// Errors are shown to the user and swallowed, so super.moveDataToStore still runs even
			// when the rename fails.
			UtilGui.displayRemoteException(re);
		} 
		catch (LogicalTypeException e) 
		{
			UtilGui.displayExceptionError(e);
		}
		super.moveDataToStore();
	}
}
