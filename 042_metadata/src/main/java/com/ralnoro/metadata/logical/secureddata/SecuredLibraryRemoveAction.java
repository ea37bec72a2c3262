package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * This is the RemoveAction class for secured libraries.
 */
public class SecuredLibraryRemoveAction 
extends AbstractAction 
{
	
    /** An empty Action array.*/
    public static final Action[] NO_ACTIONS = new Action[0];
    
    /** A serial identifier (version identifier) for this class. */
	private static final long serialVersionUID = 1L;	
	
    /** The metadata object describing the secured library, passed to the class constructor.*/
    private Root _root;
    
    /** The internal instance Config object through which the SAS logical configuration details are available.*/
    private Config _config; 

    /** The dialog used for removing the secured library. */
    private SecuredLibraryRemoveDialog removeDialog = null;
	
	
	/**
	 * This is the constructor for this class, and helps create a new action for removing a secured libary.
	 * 
	 * @param root The Meta Data Object Root object describing the secured library currently in focus.
	 * @param config The Config object passed on to the remove dialog.
	 */
	public SecuredLibraryRemoveAction(
			Root root,
			Config config)
	{
		_root = root;
		_config = config;		
		
		UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("SecuredLibraryRemoveAction.Label.txt"));
		putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("SecuredLibraryRemoveAction.ToolTip.txt"));
	}
	
	
	/**
	 * This method executes the action for removing a secured library.
	 * 
	 * @param event The event object responsible for firing this method execution flow.
	 */
	public void actionPerformed(ActionEvent event)
	{
	    // The smart object is looked up on each invocation. If the lookup or dialog construction
	    // throws, the error is shown and no dialog opens. The cast assumes _root describes a
	    // secured library.
	    try 
	    {
    		// Get the Secured Library smart object.
    		SecuredLibrary slibrary = (SecuredLibrary) UtilPlatformServices.getSmartObject(_root);	    		
     		// A new dialog is built each time, and the field holds only the most recent one.
     		removeDialog = new SecuredLibraryRemoveDialog(slibrary, _root, _config);
     		removeDialog.setVisible(true);
	    } 
	    catch (ServiceException ex) 
	    {
	    	UtilGui.displayExceptionError(ex);
	    }
	    catch (RemoteException re)
	    {
	    	UtilGui.displayRemoteException(re);
	    }
	}

}
