package com.ralnoro.metadata.logical.reportdocument;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.publicobjects.reportdocument.ReportDocumentSmartObject;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This is the logical object (aka the "item") for a report document.
 * 
 */
public class ReportDocumentLogicalObject extends LogicalObject implements MemberInterface {
	/**
	 * Logs the progress text of each delete and rename at FINE, and failures at WARNING.
	 */
	private static final Logger log = Logger.getLogger(ReportDocumentLogicalObject.class.getName());

	protected static final UsageVersion OLDEST_VERSION = ReportDocumentSmartObject.OLDEST_VERSION;
	protected static final UsageVersion CURRENT_VERSION = ReportDocumentSmartObject.CURRENT_VERSION;

	public ReportDocumentLogicalObject(Transformation transformation, TypeInterface ti, Factory factory)
			throws RemoteException {
		super(transformation, ti, factory);
		// Takes the version range from ReportDocumentSmartObject so this item and its smart object
		// accept the same usage versions.
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Please see corresponding method in TypeInterface.
	 * 
	 * @see com.ralnoro.metadata.logical.TypeInterface.getIcon
	 */
	public Icon getIcon() {
		return getTypeInterface().getIcon(TypeInterface.DEFAULT_ICON);
	}

	@Override
	protected String getProgressMessageForDelete() {
		return Message.format(RB.getResources(), "ReportDocumentLogicalObject.UpdProgDelete.fmt.txt", getName());
	}

	/**
	 * Please see corresponding method in MemberInterface. <br>
	 * 
	 * @param deleteUserInteraction
	 *            Implementes OperationUserInteractionInterface. <br>
	 * @return true if successful. <br>
	 * @see com.ralnoro.metadata.logical.MemberInterface#delete(com.ralnoro.metadata.logical.
	 *      OperationUserInteractionInterface)
	 */
	public boolean delete(OperationUserInteractionInterface deleteUserInteraction) {
		// Stop the process if the user has cancelled the operation as indicated.
		if (deleteUserInteraction.isOperationCancelled()) {
			return false;
		}
		String progressText = getProgressMessageForDelete();
		deleteUserInteraction.updateProgress(progressText);
		log.fine(progressText);

		// Do the delete
		try {
			// Any exception from the lookup or the delete is caught below. The method then returns
			// false rather than throwing, so a batch caller can go on to the next item.
			UtilPlatformServices.getSmartObject(_fqid, "Transformation").delete();
		} catch (Exception e) {
			log.warning(e.toString());
			String messageText = Message.format(RB.getResources(), "ReportDocumentLogicalObject.DeleteFailedMsg.fmt.txt",
					getName());
			String titleText = RB.getStringResource("ReportDocumentLogicalObject.DeleteFailedTitle.txt");
			int choice = deleteUserInteraction.displayMessage(titleText, messageText, JOptionPane.WARNING_MESSAGE,
					OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
			OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
					deleteUserInteraction, choice);
			// A choice of 2 marks the whole operation cancelled. Every later delete or rename on
			// the same interaction then returns at its first check.
			if (choice == 2) {
				// User doesn't want to delete any other objects.
				deleteUserInteraction.setOperationCancelled(true);
			}
			return false;
		}
		return true;
	}

	/** Static cache of pre-compiled regex pattern to match a file extension. */
	private static Pattern fileExtensionPattern = null;

	/**
	 * Please see corresponding method in MemberInterface. <br>
	 * 
	 * @param name
	 *            name of item to rename.
	 * @param renameUserInteraction
	 *            Implementes OperationUserInteractionInterface. <br>
	 * @see com.ralnoro.metadata.logical.MemberInterface#rename(java.lang.String,
	 *      com.ralnoro.metadata.logical. OperationUserInteractionInterface)
	 */
	@Override
	public void rename(String name, OperationUserInteractionInterface renameUserInteraction)
			throws LogicalTypeException, RemoteException {
		// Stop the process if the user has cancelled the operation as indicated.
		if (renameUserInteraction.isOperationCancelled()) {
			return;
		}
		// The message uses the name from before the rename.
		String progressText = Message.format(RB.getResources(), "ReportDocumentLogicalObject.UpdProgRename.fmt.txt",
				getName());
		renameUserInteraction.updateProgress(progressText);
		log.fine(progressText);

		// Do the rename.
		try {
			MetadataInterface smartObj = UtilPlatformServices.getSmartObject(_fqid, "Transformation");
			// A smart object of another class is reported through the same failure prompt as any
			// other error.
			if (!(smartObj instanceof ReportDocumentSmartObject)) {
				throw new Exception(Message.format(RB.getResources(), "ReportDocumentLogicalObject.ErrProgAction.fmt.txt",
						getName()));
			}
			EntryInterface entry = (EntryInterface) smartObj.newServiceObject();

			// Compiled on the first rename and reused for all instances. It matches the last dot
			// and the non-dot text after it, e.g. ".pdf" in "q1.report.pdf".
			if (fileExtensionPattern == null) {
				fileExtensionPattern = Pattern.compile("\\.[^.]+$"); // $NON-NLS-1$
			}

			// Ensure that the user did not change the file extension.
			Matcher matcher = fileExtensionPattern.matcher(entry.getName());
			// If the current name has no extension, any new name is accepted. Otherwise the new
			// name must end in the same extension, ignoring case. With "sales.pdf", "summary.PDF"
			// is allowed, but "summary" and "summary.txt" are refused.
			if (matcher.find()) {
				String oldExtension = matcher.group();
				matcher = fileExtensionPattern.matcher(name);
				if (!matcher.find() || !matcher.group().equalsIgnoreCase(oldExtension)) {
					UtilGui.displayError(Message.format(RB.getResources(),
							"ReportDocumentLogicalObject.RenameExtensionNotAllowed.fmt.txt", oldExtension));
					// A refused extension shows an error and returns. It does not prompt and does
					// not cancel the rest of the operation.
					return;
				}
			}

			// Renames the repository entry, not the logical object's cached name.
			entry.renameTo(name);
		} catch (Exception e) {
			log.log(Level.WARNING, e.toString());
			String messageText = Message.format(RB.getResources(), "ReportDocumentLogicalObject.RenameFailedMsg.fmt.txt",
					getName());
			String titleText = RB.getStringResource("ReportDocumentLogicalObject.RenameFailedTitle.txt");
			int choice = renameUserInteraction.displayMessage(titleText, messageText, JOptionPane.WARNING_MESSAGE,
					OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
			OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
					renameUserInteraction, choice);
			if (choice == 2) {
				// User doesn't want to rename any other objects.
				renameUserInteraction.setOperationCancelled(true);
			}
			return;
		}
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("name="); //$NON-NLS-1$
		buf.append(getName());
		buf.append(", fqid="); //$NON-NLS-1$
		buf.append(_fqid);
		buf.append(", type=");//$NON-NLS-1$
		// The type shown is always the metadata type, whatever the report document subtype.
		buf.append("Transformation"); //$NON-NLS-1$
		return buf.toString();
	}

	/**
	 * Please see corresponding method in MemberInterface. <br>
	 * 
	 * @return boolean true. <br>
	 * @see com.ralnoro.metadata.logical.MemberInterface#isRenameAllowed()
	 */
	@Override
	public boolean isRenameAllowed() throws LogicalTypeException {
		// Rename is allowed.
		return true;
	}

	/**
	 * Please see corresponding method in MemberInterface. <br>
	 * 
	 * @return boolean true. <br>
	 * @see com.ralnoro.metadata.logical.MemberInterface#isDeleteAllowed()
	 */
	public boolean isDeleteAllowed() throws LogicalTypeException, RemoteException {
		// Delete is offered unconditionally. A failure is only reported when delete() runs.
		return true;
	}

	/**
	 * Please see corresponding method in MemberInterface. <br>
	 * 
	 * @return true if this item can be exported. <br>
	 * @see com.ralnoro.metadata.logical.MemberInterface#isExportAllowed()
	 */
	public boolean isExportAllowed() throws LogicalTypeException {
		// The item can be exported when its type is transportable.
		return (getTypeInterface() instanceof TransportableTypeInterface);
	}

}
