package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

public abstract class AbstractSecuredDataObject extends LogicalObject {
	private static final Logger log = Logger.getLogger(AbstractSecuredDataObject.class);
			
	public AbstractSecuredDataObject(Root meta, TypeInterface ti, Factory factory) throws RemoteException {
		super(meta, ti, factory);
	}
	
	@Override
	public boolean delete(OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException {
		// Checks that deleting is allowed and asks the user for confirmation (at most
		// once per interaction) before delegating to LogicalObject's delete.

		if (! isDeleteAllowed())
			throw new java.lang.UnsupportedOperationException("This object cannot be deleted.");

		
		// Progress is reported before the confirmation, so it is shown even when nothing is
		// deleted.
		final String progressText = getProgressMessageForDelete();
		oui.updateProgress(progressText);
		
		int choice;
		if (! oui.isUserInteractionSupported()) {
			// We can't display a yes/no/cancel dialog, so the object is not
			// deleted. The warning is logged only once to avoid flooding the
			// log file with multiple warnings of the same msg.
			if (! SecuredLibraryUtil.isDeletePromptDisplayed(oui)) {
				log.warn(RB.getStringResource("Common.BatchDeleteWarning.txt"));
				// Here the stored response only marks the warning as logged. Later batch calls
				// still take this branch and still choose not to delete.
				SecuredLibraryUtil.setDeletePromptResponse(oui, true);
			}
			// Any choice other than 0 skips the delete, so batch runs never delete these objects.
			choice = 3;
		}
		else if (SecuredLibraryUtil.isDeletePromptDisplayed(oui)) {
			// The user has already responded to the confirmation so
			// pull the selected value out.
			boolean response = SecuredLibraryUtil.getDeletePromptResponse(oui);
			choice = response ? 0 : 3;
		}
		else {
			String title = RB.getStringResource("Common.WarningTitle.txt");
			String message = Message.format(RB.getResources(), "Common.DeleteWarning.fmt.txt", new Object[] {
				getName() });
			choice = oui.displayMessage(
				title, 
			   	message, 
			   	1, 
			   	OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET);

			boolean response = (choice == 0);
			// No and Cancel are both stored as false, so later deletes in the same interaction are
			// skipped without asking.
			SecuredLibraryUtil.setDeletePromptResponse(oui, response);
		}

		if (choice == 0)
			return super.delete(oui);
		
		// We didn't delete
		return false;
	}
}
