package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.BaseLogicalObject;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SASLibrary Logical Type.
 */
public class Library extends BaseLogicalObject implements MemberInterface {

	/**
	 * Construct instance.
	 * @param mdo The metadata object.
	 * @param ti Type interface.
	 * @param factory Factory reference.
	 * @throws RemoteException Thrown from base class.
	 */
	public Library(SASLibrary mdo, TypeInterface ti, Factory factory) throws RemoteException {
		super(mdo, ti, factory);
	}

	/**
	 * Attempt deletion.
	 * @param delInterface Interface to UI.
	 * @throws LogicalTypeException Thrown from called APIs.
	 * @return true if successful.
	 * @throws RemoteException In case of a system exception.
	 */
	public boolean delete(OperationUserInteractionInterface delInterface)
			throws LogicalTypeException, RemoteException {

		// Declared outside the try so the finally block can dispose the store on every exit,
		// including the early return from super.delete.
		MdObjectStore ostore = null;

		// Let the base class do the common checking.
		if (isDeleteAllowed() == false) {

			// Thrown before any store exists, so nothing has to be disposed on this path.
			throw new UnsupportedOperationException("This object cannot be deleted.");
		}

		// Put out a message noting what we are doing.
		String strMessage = getProgressMessageForDelete();
		delInterface.updateProgress(strMessage);

		try {
			ostore = getFactory().getMdFactory().createObjectStore(null,
					"Library.java:delete:" + getID()); //$NON-NLS-1$

			// Get the full tree of template objects
			int templateOptions = 16652;

			// One read pulls both the library's direct tables and the tables of its using schema,
			// so either branch below can collect tables without another server call.
			String strLibTemplate = "<Templates>" +  //$NON-NLS-1$
			"<SASLibrary><Tables/><UsingPackages/></SASLibrary>" + //$NON-NLS-1$
			"<DatabaseSchema><Tables/></DatabaseSchema>" + //$NON-NLS-1$
			"</Templates>"; //$NON-NLS-1$

			String sType = "SASLibrary"; //$NON-NLS-1$
			// Now get the object tree
			SASLibrary sasLib = (SASLibrary) getFactory().getOMIUtil().getMetadataAllDepths(
					ostore, sType, getID(), null, null, strLibTemplate, templateOptions);

			List tableList = new ArrayList();
			// For a DBMS library, tables come only from the first using package, and only when it
			// is a DatabaseSchema; any other first package gives an empty list.
			if(sasLib.getIsDBMSLibname()==1)
			{
				List usingPackages = sasLib.getUsingPackages();
			
				if(!usingPackages.isEmpty())
				{
					Object obj = usingPackages.get(0);
			
					if(obj instanceof DatabaseSchema)
					{
						DatabaseSchema schema = (DatabaseSchema)usingPackages.get(0);						
					
						tableList.addAll(schema.getTables());
					}
				}
			}
			else
			{
				tableList.addAll(sasLib.getTables());
			}

			// If there are no tables then just delete the library.
			if (tableList.size() == 0) {

				// With no tables there is nothing to ask, so the base class result is returned as
				// is.
				return super.delete(delInterface);
			}

			int nUserAnswer;
			// No UI available: delete the library only, without asking.
			if (!delInterface.isUserInteractionSupported())
				nUserAnswer = OperationUserInteractionInterface.CHOICE_NO;
			else {
				String strMsg = null;

				// There are tables attached to the library in question!
				if (tableList.size() == 1) { // got one

					// One table is named in the message; with more, only the count is shown.
					strMsg = UtilMisc.getMessage(
							RB.getStringResource("Library.confirm.table.txt"), //$NON-NLS-1$
							new String[] { tableList.get(0).toString(), sasLib.getName() });
				} else {
					strMsg = UtilMisc.getMessage(
							RB.getStringResource("Library.confirm.tables.txt"), //$NON-NLS-1$
							new String[] { Integer.toString(tableList.size()), sasLib.getName() });
				}

				String strTitle = UtilMisc.getMessage(RB
						.getStringResource("Library.ShortDescription.txt"), //$NON-NLS-1$
						null);

				// Ask whether the tables should be deleted too.
				nUserAnswer = delInterface.displayMessage(strTitle, strMsg, OperationUserInteractionInterface.MESSAGE_TYPE_QUESTION,
					OperationUserInteractionInterface.YES_NO_CANCEL_CHOICE_SET);
			}

			// If user chose to delete them, then we must delete the attached tables first.
			if (nUserAnswer == OperationUserInteractionInterface.CHOICE_YES) {

				// Tables go before the library, each through its own logical object and the same
				// interaction interface, so prompts and progress carry on. Objects with no logical
				// object or a public type other than "Table" are skipped and stay in place; each
				// table's delete result is ignored.
				Iterator iter = tableList.iterator();
				while (iter.hasNext()) {

					Object item = iter.next();
					if (!(item instanceof PhysicalTable)) {
						continue;
					}
					PhysicalTable table = (PhysicalTable) item;
					LogicalObjectInterface obj = Factory.getInstance().getObject(table);

					// If they gave us an actual table...
					if (obj != null && "Table".equals(obj.getTypeInterface().getPublicType())) { //$NON-NLS-1$
						// recurse thru UI kick off...
						obj.delete(delInterface);
					}
				}
			}

			// If user chose to delete or no UI is available, then delete the library object.
			if (nUserAnswer == OperationUserInteractionInterface.CHOICE_YES || nUserAnswer == OperationUserInteractionInterface.CHOICE_NO) {

				strMessage = getProgressMessageForDelete();
				delInterface.updateProgress(strMessage);
				// Deletes the library object read into this store; the progress message is posted
				// again first.
				getFactory().getMdFactory().deleteMetadataObject(sasLib);
			} else {
				// Cancelled: nothing is deleted.
				return false;
			}

		} catch (Exception ex) {
			// If user interaction is supported, prompt the user.
			if (delInterface.continueOperationWithPrompting()) {
				// Starts empty so a failed folder lookup falls back to the message without a
				// folder.
				String sFolderName = ""; //$NON-NLS-1$
				// Lookup errors are swallowed so the original exception is still the one reported.
				try {
					BrowseMetadataInterface bmif = this.getBrowseObject();
					sFolderName = getFolderLocation(bmif);
				} catch (Exception ex2) {
				}

				String sMessage = null;
				if (sFolderName.length() == 0) {
					sMessage = UtilMisc.getMessage(RB
							.getStringResource("BLO.DelExcpOccrdNoFolder.fmt.txt"), //$NON-NLS-1$
							new String[] { _ti.getDisplayType(), getName(),
								UtilMisc.getExceptionMessageText(ex) });
				} else {
					sMessage = UtilMisc.getMessage(RB
							.getStringResource("BLO.DelExcpOccrd.fmt.txt"), //$NON-NLS-1$
							new String[] { _ti.getDisplayType(), getName(), sFolderName,
								UtilMisc.getExceptionMessageText(ex) });
				}

				// The response goes to the Updater, which decides whether later failures in the
				// same operation still prompt.
				int theResponse = delInterface.displayMessage(
					RB.getStringResource("BLO.DelDlgTitle.txt"), //$NON-NLS-1$
					sMessage, OperationUserInteractionInterface.MESSAGE_TYPE_ERROR, OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

				OperationUserInteractionInterface.Updater
						.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(delInterface,
							theResponse);
			}
			// Any exception gives false, whether or not the user was prompted.
			return false;
		} finally {
			if (ostore != null) {
				ostore.dispose();
			}
		}
		// Reached only after the library object has been deleted.
		return true;
	}

	/**
	 * Rename, rejecting a name already used by a library on the same server context.
	 * 
	 * @param proposedName The suggested name for the new object
	 * @param opUI The operation user interaction.
	 * @throws LogicalTypeException Thrown by underlying API.
	 */
	public void rename(String proposedName, OperationUserInteractionInterface opUI)
			throws LogicalTypeException {

		MdObjectStore ostore = null;

		// Reads the library's deployed components and each server context's data packages, so the
		// loop below needs no further reads.
		String strTemplate = "<TEMPLATES><SASLibrary Name =\"\" >" + //$NON-NLS-1$
			"<DeployedComponents/> </SASLibrary>" + //$NON-NLS-1$
			"<ServerContext Name =\"\" > <DataPackages /> " + //$NON-NLS-1$
			"</ServerContext> </TEMPLATES>"; //$NON-NLS-1$
		int flags = 540932;

		try {
			ostore = getFactory().getMdFactory().createObjectStore();

			SASLibrary saslib = (SASLibrary) getFactory().getOMIUtil().getMetadataAllDepths(
					ostore, "SASLibrary", getID(), null, null, strTemplate, flags); //$NON-NLS-1$

			List serverList = saslib.getDeployedComponents();
			Iterator iter = serverList.iterator();

			// Only ServerContext components are checked, and names are compared ignoring case. The
			// library itself is among the packages, so its own current name in another case is
			// also rejected.
			while (iter.hasNext()) {
				DeployedComponent server = (DeployedComponent) iter.next();
				if (server instanceof ServerContext) {

					List dpList = (List) server.getDataPackages();
					Iterator dpIter = dpList.iterator();

					while (dpIter.hasNext()) {
						DeployedDataPackage ddp = (DeployedDataPackage) dpIter.next();
						if (ddp instanceof com.ralnoro.metadata.remote.SASLibrary
								&& ddp.getName().equalsIgnoreCase(proposedName)) {
							LogicalTypeException loe = new LogicalTypeException(UtilMisc.getMessage(RB
									.getStringResource("Library.DuplicateLibraryObjectFound.txt"),
								new String[] { proposedName, server.getName() }));
							// Not caught below; it reaches the caller after the finally block
							// disposes the store.
							throw loe;
						}
					}
				}
			}
			// Let the base class move/rename
			super.rename(proposedName, opUI);
		} catch (MdException me) {
			// Metadata and remote failures are reported here and not rethrown, so the caller
			// cannot tell whether the rename happened.
			MessageUtil.displayMetadataExceptionMessage(me, "Reading");
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} finally {
			// Wrapped separately so a remote failure while disposing is reported rather than
			// thrown out of the finally block.
			try {
				if (ostore != null) {
					ostore.dispose();
				}
			} catch (RemoteException re) {
				Workspace.handleRemoteException(re);
			}
		}
	}

}
