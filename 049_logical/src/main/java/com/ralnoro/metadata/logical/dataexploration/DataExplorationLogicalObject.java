package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * The Logical Object for Data Exploration files
 * 
 */
public class DataExplorationLogicalObject extends LogicalObject implements
		MemberInterface {

	/**
	 * Creates the logical object for a data exploration.
	 * 
	 * @param aEntity
	 *            Transformation object to create a Data Exploration Logical
	 *            Object.
	 * @param ti
	 *            The Type of this Logical Object
	 * @param factory
	 *            Factory used to implement the TypeHandlerInterface
	 */
	DataExplorationLogicalObject(Transformation aEntity, TypeInterface ti,
			Factory factory) throws RemoteException {
		super(aEntity, ti, factory);
	}

	/**
	 * Gets the icon for this logical object.
	 * 
	 * @return The icon for this logical object.
	 */
	public Icon getIcon() {
		return this.getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON);
	}

	/**
	 * Deletes the data exploration entry behind this logical object. On
	 * failure the user is asked whether to continue.
	 * 
	 * @param oui
	 *            the user interaction object for notifying the user of the
	 *            current metadata operation
	 * @return <code>true</code> if the operation was successful
	 */
	public boolean delete(OperationUserInteractionInterface oui) {
		String progressText = this.getProgressMessageForDelete();
		oui.updateProgress(progressText);
		DataExplorationEntryInterface de = null;
		try {
			// A null entry counts as failure and gives no prompt.
			de = DataExplorationUtil.getDataExplorationEntry(this);
			if (de == null) {
				return false;
			}
			de.delete();
			return true;
		} catch (Exception e) {
			// Without prompting, the failure returns false silently.
			if (oui.continueOperationWithPrompting()) {
				// The folder name is best effort: only the first parent is used, errors are
				// ignored, and the name stays empty otherwise.
				String folderName = "";
				if (de != null) {
					try {
						List parents = de.getParents();
						if (parents != null && parents.size() > 0) {
							FolderInterface parentFolder = (FolderInterface) parents
									.get(0);
							folderName = parentFolder.getName();
						}
					} catch (Exception ex) {
					}
				}
				String messageText = UtilMisc
						.getMessage(
								RB
										.getStringResource("DELO.DelExcpOccrd.fmt.txt"),
								this.getName(), folderName,
								UtilMisc.getExceptionMessageText(e));
				int choice = oui
						.displayMessage(
								RB
										.getStringResource("DELO.DelDlgTitle.txt"),
								messageText,
								2,
								OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

				// The user's choice is handed back to oui, which decides how the operation goes
				// on.
				OperationUserInteractionInterface.Updater
						.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
								oui, choice);
			}
			// Returns false whether the user continues or cancels.
			return false;
		}

	}

	/**
	 * Renaming a data exploration is not allowed.
	 */
	@Override
	public boolean isRenameAllowed() throws LogicalTypeException {
		return false;
	}
}
