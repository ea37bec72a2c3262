/*
 * Base for prompt logical objects: delete resolves the repository prompt and removes it, and on
 * failure continueDeleting reports the error with the name of the prompt's first parent folder and
 * updates the user-interaction state from the reply. isDeletable holds the rules for when a prompt
 * may be removed, and toString shows the object's name.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;

import java.rmi.RemoteException;
import java.util.List;

public abstract class BasePromptLogicalObject extends LogicalObject{
	static final String RB_KEY = "PromptLogicalObject.";
	
	public BasePromptLogicalObject(Root root, TypeInterface ti, Factory factory)
			throws RemoteException {
		super(root, ti, factory);
	}

	public boolean delete(OperationUserInteractionInterface oui) {
	    boolean retVal = true;
	    //update the progress bar
	    String progressText = getProgressMessageForDelete();
	    oui.updateProgress(progressText);
	    BaseOMRPromptInterface prompt = null;
	    try {
			// A null prompt skips the delete with no message; only ServiceException and
			// RemoteException reach the report dialog, while unchecked exceptions leave the
			// method.
			prompt = PromptTypesUtil.getPromptFromLogicalObject(this);
			if (prompt != null) 
				prompt.delete();
		} catch (ServiceException e) {
			// The prompt is still null here if the lookup itself failed, so the folder name in the
			// message stays empty.
			continueDeleting(oui, prompt, e);
		}catch (java.rmi.RemoteException e) {
			continueDeleting(oui, prompt, e);
		}
	    return retVal;
	}

	private void continueDeleting(OperationUserInteractionInterface oui,
			MetadataInterface prompt, Exception e) {
		//ask the user if they want to continue.  -or- do they want to know that
		//we encountered an exception
		if (oui.continueOperationWithPrompting()) 
		{
			// Stays empty when the prompt, its parents or the lookup are unavailable; any error
			// while reading the folder is ignored so that the report is still shown.
			String folderName = "";
			if(prompt != null)
			{
				try {
					List parents = prompt.getParents();
					if(parents != null && parents.size() > 0)
					{
						FolderInterface folder = (FolderInterface)parents.get(0);
						folderName = folder.getName();
					}
				} catch (Exception ex) { }
			}
			//there was an exception deleting the prompt from its folder
			String message = UtilMisc.getMessage(RB.getStringResource(RB_KEY + "DelExcpOccrd.fmt.txt"), getName(),
					folderName,UtilMisc.getExceptionMessageText(e));
			int retval = oui.displayMessage(RB.getStringResource(RB_KEY + "DelDlgTitle.txt"),
					message, 
					2,
					OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
			OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(oui, retval);
		}
	}

	/**
	 * Returns false when the prompt has references, has source transformations, or has a
	 * prompt-enabled object; only when all three are absent is the incoming retVal returned. An
	 * MdException from reading the transformations is rethrown wrapped in a ServiceException.
	 */
	private boolean isDeletable(boolean retVal, BaseOMRPromptInterface prompt)
			throws java.rmi.RemoteException, ServiceException {
		if(prompt.getPromptReferences().isEmpty()){
			 Root root = (Root)prompt.getRepositoryEntity();
		        List list = null;
		        try
		        {
		            list = root.getSourceTransformations();
		        } catch (MdException e) {
		        	throw new ServiceException(e);
		        }
		        if(!(list.isEmpty())){
			retVal = false;
		}
		        else{
		        	if(null != prompt.getPromptEnabledObject()){
		        		retVal = false;
		        	}
		        }
		}
		else{
			retVal = false;
		}
		return retVal;
	}

	@Override
	public String toString(){
		return getName();
	}
}
