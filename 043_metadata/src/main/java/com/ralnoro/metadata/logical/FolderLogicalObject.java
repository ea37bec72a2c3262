package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigContentMappingPanel;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.FolderContentMappingTabPanel;
import com.ralnoro.metadata.logical.visuals.FolderGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdSecurityUtil;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * This is the logical object class associated with all Tree objects which do not
 * represent the root folder.
 */
public class FolderLogicalObject extends LogicalObject implements
		FolderInterface {

	/**
	 * XML template reading the documents of a tree and the notes of those
	 * documents.
	 */
	static final String ROOT_FOLDER_TEMPLATE = "<Templates><Tree><Documents/></Tree>"
			+ "<Document><Notes/></Document>" + "</Templates>";

	/**
	 * This XML template is used to obtain the parent tree and any software
	 * components of a tree.
	 */
	static final String TEMPLATE_TO_GET_PARENT_TREE = "<Templates><Tree><ParentTree/><SoftwareComponents/></Tree></Templates>";

	/**
	 * This should only be used if _isTopLevel is true, and describes whether
	 * this top-level folder has content mapping defined. It is irrelevant
	 * otherwise.
	 */
	protected boolean _isTopLevelContentMapped;

	/**
	 * This is true if the folder is a top-level folder. Some functions cannot
	 * operate on top-level folders.
	 */
	protected boolean _isTopLevel;

	/**
	 * This is true if the folder is a custom repository root folder.
	 */
	protected boolean _isCustomRepositoryRoot;

	/**
	 * This is true if this folder is a project repository's root folder.
	 */
	protected boolean _isProjectRepositoryRoot;

	/**
	 * This is true if we have already determined (on behalf of
	 * isCreateChildAllowed()) whether we have child creation rights.
	 */
	protected boolean _isCreateChildTested;

	/**
	 * This is true if we already tested the state of isCreateChildAllowed() and
	 * we are permitted child creation rights; otherwise, it is false.
	 */
	protected boolean _isCreateChildAllowed;

	/**
	 * <code>true</code> if the tree type of this folder is "System", else
	 * <code>false</code>.
	 */
	protected boolean _isSystem;

	/**
	 * Holds the FQIDs that the factory reports as deleted during the current delete() call. It is
	 * null until the first delete.
	 */
	private HashSet<String> _objectsDeleted;

	/**
	 * Adds deleted IDs to _objectsDeleted. It is registered with the MdFactory only while a delete
	 * is running.
	 */
	private MdFactoryListener _objectsDeletedListener;

	/**
	 * Construct a FolderLogicalObject.
	 * 
	 * @param tree
	 *            The Tree instance wrapped by this logical object.
	 * @param type
	 *            The TypeInterface object associated with the tree instance.
	 * @param factory
	 *            The root factory instance.
	 * @throws MdException
	 *             Thrown if an error occurs obtaining metadata.
	 * @throws RemoteException
	 *             Thrown if an remote call error occurs obtaining metadata.
	 */
	protected FolderLogicalObject(Tree tree, TypeInterface type, Factory factory)
			throws LogicalTypeException, MdException, RemoteException {
		super(tree, type, factory);
		setDetails(tree);
	}

	private void setDetails(Tree tree) throws MdException, LogicalTypeException,
			RemoteException {
		_isSystem = tree.getTreeType().equalsIgnoreCase("System");

		Tree parent = tree.getParentTree();
		if (parent == null) {
			_isTopLevel = true;
			// Only top-level folders have no parent tree, so the repository-dependent flags are
			// computed only here and are reset to false for subfolders.
			String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(tree);
			if (getFactory().isProjectRepository(reposID)) {
				_isTopLevelContentMapped = false;
				_isCustomRepositoryRoot = false;
				_isProjectRepositoryRoot = true;
			} else {
				String foundationReposid = UtilMetadata
						.getFoundationRepositoryID();
				FolderContentMappingModel fcmm = new FolderContentMappingModel(
						tree);
				fcmm.loadMetadata();
				// A backing type of BACKING_NONE means that no content mapping is defined on this top-level
				// folder.
				_isTopLevelContentMapped = (fcmm.getBackingType() != FolderContentMappingModel.BACKING_NONE);
				// A top-level folder counts as a custom repository root when its repository is not
				// the foundation repository, compared ignoring case.
				_isCustomRepositoryRoot = !(reposID
						.equalsIgnoreCase(foundationReposid));
				_isProjectRepositoryRoot = false;

			}
		} else {
			_isTopLevel = false;
			_isCustomRepositoryRoot = false;
			_isProjectRepositoryRoot = false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.LogicalObject#isDeleteAllowed()
	 */
	public boolean isDeleteAllowed() throws LogicalTypeException,
			RemoteException {
		// See if delete is allowed according to our parent first.
		if (!super.isDeleteAllowed()) {
			return false;
		}

		// Custom repository root folders cannot be deleted.
		if (isCustomRepositoryRoot()) {
			return false;
		}

		// its OK
		return true;
	}

	public boolean isRenameAllowed() throws LogicalTypeException {
		// See if rename is allowed according to our parent first.
		if (!super.isRenameAllowed()) {
			return false;
		}

		// Custom repository root folders cannot be renamed.
		if (isCustomRepositoryRoot()) {
			return false;
		}

		// its OK
		return true;
	}

	/**
	 * Returns whether child folders can be created, based upon write
	 * permission on the repository and WriteMemberMetadata permission on this
	 * folder. The result is cached until the permission state is reset.
	 * 
	 * @throws RemoteException
	 *             If a remote error occurs.
	 * @throws LogicalTypeException
	 *             If a platform error occurs or any other internal exception.
	 */
	public boolean isCreateChildAllowed() throws LogicalTypeException,
			RemoteException {
		// check if we've tested this yet
		if (!_isCreateChildTested) {
			// The flag is set before the check runs, so a failure still counts as tested.
			// _isCreateChildAllowed keeps its previous value until resetPermissionState() clears
			// both flags.
			_isCreateChildTested = true;

			boolean hasWriteMemberPermissionOnRepository = _factory
					.getWriteAllowedOnRepository(this);

			// Platform WriteMemberMetadata authorization is checked only when the repository
			// itself allows writes.
			if (hasWriteMemberPermissionOnRepository) {
				UtilPlatformServices.DetachedTransaction detachedTransaction = null;
				try {
					detachedTransaction = UtilPlatformServices
							.getDetachedTransaction();
					com.ralnoro.services.information.metadata.FolderInterface fi = (com.ralnoro.services.information.metadata.FolderInterface) detachedTransaction
							.getSmartObject(this);
					_isCreateChildAllowed = fi.isAuthorized("WriteMemberMetadata");
				} catch (ServiceException e) {
					throw new LogicalTypeException(e);
				} finally {
					if (detachedTransaction != null) {
						// The detached transaction is rolled back in every path after the
						// permission query.
						detachedTransaction.rollback();
					}
				}
			} else {
				_isCreateChildAllowed = false;
			}
		}
		return _isCreateChildAllowed;
	}

	public boolean delete(final OperationUserInteractionInterface oi)
			throws LogicalTypeException, RemoteException {
		if (!isDeleteAllowed()) {
			throw new UnsupportedOperationException("Logic error - "
					+ "this object does not support deletion");
		}

		// set up factory listener to track which folders and objects were
		// removed so they are skipped while walking the tree
		MdFactory mdFactory = getFactory().getMdFactory();
		// The listener and its ID set are created once per instance and reused. The set is cleared
		// at the start of each delete, so it only holds IDs removed during the current operation.
		if (_objectsDeleted == null) {
			_objectsDeleted = new HashSet<String>();
			_objectsDeletedListener = new MdFactoryListener() {
				@SuppressWarnings("synthetic-access")
				public void MdObjectsCreated(MdFactoryEvent e)
						throws RemoteException {
				}

				@SuppressWarnings("synthetic-access")
				public void MdObjectsDeleted(MdFactoryEvent e)
						throws RemoteException {
					String[] id = e.getObjectIDs();
					if (id != null) {
						for (int i = 0; i < id.length; i++) {
							_objectsDeleted.add(id[i]);
						}
					}
				}

				public void MdObjectsModified(MdFactoryEvent e)
						throws RemoteException {
				}
			};
		} else {
			_objectsDeleted.clear();
		}
		// The listener is registered for the duration of this delete only, and it is removed in
		// the finally block on every path.
		mdFactory.addMdFactoryListener(_objectsDeletedListener);
		MdObjectStore objectStore = mdFactory.createObjectStore();

		boolean isContentMapped = isContentBacked();
		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices
					.getDetachedTransaction();
			return deleteContentsAndSelf(oi, objectStore, detachedTransaction,
					isContentMapped);
		} finally {
			if (detachedTransaction != null) {
				detachedTransaction.rollback();
			}
			mdFactory.removeMdFactoryListener(_objectsDeletedListener);
			objectStore.dispose();
		}
	}

	private boolean deleteContentsAndSelf(OperationUserInteractionInterface oi,
			MdObjectStore store, UtilPlatformServices.DetachedTransaction detachedTransaction,
			boolean isContentMapped) throws RemoteException {
		Tree tree;
		try {
			tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(this,
					store);
		} catch (MdException e) {
			String logmsg = UtilMisc.getMessage(RB
					.getStringResource("COM.DelExcpOccrdLogMsg.fmt.txt"), _ti
					.getDisplayType(), getName(), UtilMisc
					.getExceptionMessageText(e));
			_factory.error(logmsg);
			if (oi.isUserInteractionSupported()
					&& oi.continueOperationWithPrompting()) {
				String msg = UtilMisc.getMessage(RB
						.getStringResource("COM.DelExcpOccrdNoFolder.fmt.txt"),
						_ti.getDisplayType(), getName(), UtilMisc
								.getExceptionMessageText(e));
				int choice = oi.displayMessage(RB
						.getStringResource("COM.DelDlgTitle.txt"), msg,
						OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
						OperationUserInteractionInterface.OK_CHOICE_SET);
				OperationUserInteractionInterface.Updater
						.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
								oi, choice);
			}
			return false;
		}
		return deleteTreeContentsAndTree(oi, tree, true, detachedTransaction,
				isContentMapped);
	}

	private boolean deleteTreeContentsAndTree(OperationUserInteractionInterface oui,
			Tree tree, boolean deletingTop,
			UtilPlatformServices.DetachedTransaction detachedTransaction,
			boolean isContentMapped)
			throws RemoteException {
		try {
			// for each child tree, delete it
			Tree[] childTrees = (Tree[]) tree.getSubTrees().toArray(
					new Tree[0]);
			for (int i = 0; i < childTrees.length; i++) {
				Tree childTree = childTrees[i];
				// The IDs collected by the factory listener let us skip subfolders and members
				// already removed by an earlier nested delete.
				if (childTree == null
						|| _objectsDeleted.contains(childTree.getFQID())) {
					continue;
				}
				// The result of the recursive call is not checked. A subfolder that fails to
				// delete leaves this tree non-empty, and canTreeBeDeleted then refuses to delete
				// it.
				deleteTreeContentsAndTree(oui, childTree, false,
						detachedTransaction, isContentMapped);
				// Cancellation is checked after each subfolder and each member, so work stops at
				// the next item.
				if (oui.isOperationCancelled()) {
					return false;
				}
			}

			// delete immediate contents
			Factory factory = getFactory();
			Root[] members = (Root[]) tree.getMembers()
					.toArray(new Root[0]);
			for (int i = 0; i < members.length; i++) {
				Root member = members[i];
				if (member == null
						|| _objectsDeleted.contains(member.getFQID())) {
					continue;
				}
				LogicalObjectInterface item = factory.getObject(member);

				// do not attempt to delete unknown members, just show message
				// about it
				if (item == null) {
					String progressText = UtilMisc
							.getMessage(RB
									.getStringResource("COM.UpdProgDelete.fmt.txt"),
									member.getName());
					oui.updateProgress(progressText);
					String messageText = UtilMisc.getMessage(
							RB.getStringResource("FLD.UnkTypErr.fmt.txt"),
							member.getName(), getName());
					_factory.error(messageText);
					if (oui.isUserInteractionSupported()
							&& oui.continueOperationWithPrompting()) {
						int choice = oui
								.displayMessage(
										RB
												.getStringResource("COM.DelDlgTitle.txt"),
										messageText,
										OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
										OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
						OperationUserInteractionInterface.Updater
								.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
										oui, choice);
					}
				}

				// delete the object
				// don't ask user if he wants to delete these objects
				else {
					try {
						item.delete(oui);
					} catch (Exception e) {
						String logmsg = UtilMisc.getMessage(RB
								.getStringResource("COM.DelExcpOccrdLogMsgWithFldr.fmt.txt"),
								item.getTypeInterface().getDisplayType(), item
										.getName(), getName(), UtilMisc
										.getExceptionMessageText(e));
						_factory.error(logmsg);
						if (oui.isUserInteractionSupported()
								&& oui.continueOperationWithPrompting()) {
							String messageText = UtilMisc.getMessage(RB
									.getStringResource("COM.DelExcpOccrd.fmt.txt"),
									item.getTypeInterface().getDisplayType(),
									item.getName(), getName(), UtilMisc
											.getExceptionMessageText(e));
							int choice = oui
									.displayMessage(
											RB
													.getStringResource("COM.DelDlgTitle.txt"),
											messageText,
											OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
											OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
							OperationUserInteractionInterface.Updater
									.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
											oui, choice);
						}
					}
				}
				if (oui.isOperationCancelled()) {
					return false;
				}
			}

			// now delete self
			if (!canTreeBeDeleted(oui, tree, detachedTransaction)) {
				return false;
			}
			String progressText = UtilMisc.getMessage(RB
					.getStringResource("COM.UpdProgDelete.fmt.txt"), tree
					.getName());
			oui.updateProgress(progressText);
			return doDelete(tree, deletingTop, isContentMapped);
		} catch (Exception e) {
			String messageText = UtilMisc.getMessage(RB
					.getStringResource("COM.DelExcpOccrdNoFolder.fmt.txt"), _ti
					.getDisplayType(), tree.getName(), UtilMisc
					.getExceptionMessageText(e));
			_factory.error(e, messageText);
			if (oui.isUserInteractionSupported()
					&& oui.continueOperationWithPrompting()) {
				int choice = oui
						.displayMessage(
								RB.getStringResource("COM.DelDlgTitle.txt"),
								messageText,
								OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
								OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
				OperationUserInteractionInterface.Updater
						.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
								oui, choice);
			}
			return false;
		}
	}

	private boolean canTreeBeDeleted(OperationUserInteractionInterface oui,
			Tree tree, UtilPlatformServices.DetachedTransaction detachedTransaction)
			throws MdException, RemoteException, LogicalTypeException,
			ServiceException {
		MetadataInterface mi = detachedTransaction.getSmartObject(tree);
		if (mi == null) {
			throw new LogicalTypeException(
					"Could not obtain folder smart object for "
							+ tree.getFQID());
		}
		// Self-deletion goes ahead only when the platform reports zero subfolders and zero
		// members. Every other case returns false.
		if (mi.countAssociatedObjects("SubTrees") <= 0) {

			// The platform tells us there are no subfolders; with read
			// security some folders may be hidden from the user, so members
			// are checked too.

			if (mi.countAssociatedObjects("Members") <= 0) {

				// everything is fine
				return true;
			}
		}
		// Without interactive prompting the folder is kept silently.
		if (!oui.isUserInteractionSupported()
				|| !oui.continueOperationWithPrompting()) {
			return false;
		}

		// if nothing is visible, the remaining contents are hidden from the
		// user, so tell the user why the folder was not deleted
		if (tree.getSubTrees(true).size() == 0) {
			if (tree.getMembers(true).size() == 0) {

				String messageText = UtilMisc.getMessage(RB
						.getStringResource("FLD.NotDeltd.fmt.txt"), tree
						.getName());
				int choice = oui
						.displayMessage(
								RB.getStringResource("COM.DelDlgTitle.txt"),
								messageText,
								OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
								OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
				OperationUserInteractionInterface.Updater
						.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
								oui, choice);
			}
		}
		return false;
	}

	private boolean doDelete(Tree tree, boolean deletingTop,
			boolean isContentMapped) throws Exception {
		boolean retVal = true;

		// When deleting a content mapped top-level folder, remove its content
		// mapping first.
		if ((deletingTop) && (_isTopLevel) && (isContentMapped) && (!_isProjectRepositoryRoot)) {
			// The mapping is edited through a clone in its own object store, and that store is
			// always disposed afterwards.
			Tree treeClone = (Tree) UtilMetadata
					.createAnExistingObjectInANewStore(tree);
			try {
				FolderContentMappingModel fcmm = new FolderContentMappingModel(
						treeClone);
				fcmm.loadMetadata();
				fcmm.deleteContentMappingIfPresent();
			} finally {
				treeClone.getObjectStore().dispose();
			}
		}

		// Now that any contents are removed, delete the tree
		if (isContentMapped) {

			// delete through the platform smart object
			UtilPlatformServices.DetachedTransaction detachedTransaction = null;
			try {
				detachedTransaction = UtilPlatformServices
						.getDetachedTransaction();
				MetadataInterface smartObj = detachedTransaction.getSmartObject(tree);
				if (smartObj == null) {
					throw new ServiceException(
							"Could not obtain folder smart object for "
									+ tree.getFQID());
				}
				smartObj.delete();
			} finally {
				if (detachedTransaction != null) {
					detachedTransaction.rollback();
				}
			}
		} else {
			tree.getObjectStore().getFactory().deletePublicObject(tree);
		}

		return retVal;
	}

	/**
	 * Implementation of FolderInterface. This variant doesn't throw checked
	 * exceptions, so anything that does is translated into a runtime exception.
	 */
	public boolean isContentMapped() {
		try {
			return isContentBacked();
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (LogicalTypeException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A folder in a project repository is never backed by content. Other
	 * folders take their status from their top-level folder; a top-level
	 * folder is backed by content if it has content mapping itself or
	 * inherits it from the root folder.
	 */
	public boolean isContentBacked() throws LogicalTypeException,
			RemoteException {
		Factory factory = getFactory();
		if (!_isTopLevel) {

			// a folder is not content backed if it is in a project repository
			String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(_fqid);
			try {
				if (factory.isProjectRepository(reposID)) {
					return (false);
				}
			} catch (MdException e) {
				throw new LogicalTypeException(e);
			}

			// otherwise, check its top-level folder
			ObjectContainer oc = new ObjectContainer();
			// The fast path is used when the factory can derive the status from the root and
			// top-level folders. The answer is returned boxed as a Boolean in the container.
			if (factory
					.isContentMappingStatusDeterminableFromRootAndTopLevelFolders(oc)) {
				return ((Boolean) oc.getObject()).booleanValue();
			}

			// fall back to slow method
			MdObjectStore store = _factory.getMdFactory().createObjectStore();
			try {
				// In the slow path the status is taken from the top-level folder that contains
				// this one.
				Tree topLevelTree = UtilMetadata.getTopLevelTree(store, this);
				FolderInterface topLevelFolder = (FolderLogicalObject) factory
						.getObject(topLevelTree, false, true);
				return (topLevelFolder.isContentBacked());
			} catch (MdException e) {
				throw new LogicalTypeException(e);
			} finally {
				store.dispose();
			}
		} else {
			if (_isProjectRepositoryRoot) {
				return (false);
			} else if (_isTopLevelContentMapped) {
				return (true);
			} else {

				// We may have inherited content mapping from the root folder.
				return factory.getRootFolder().isContentBacked();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Additionally, the name must not match (ignoring case) the name of any
	 * sibling folder.
	 * 
	 * @see com.ralnoro.metadata.logical.LogicalObject#isValidName(java.lang.String)
	 */
	public boolean isValidName(String name) throws LogicalTypeException,
			RemoteException {
		super.isValidName(name);
		MdObjectStore store = getFactory().getMdFactory().createObjectStore();
		try {
			Tree thisTree = (Tree) UtilMetadata
					.getJOMAObjectFromLogicalObject(this, store);
			Tree parentTree = thisTree.getParentTree();
			List<Tree> peers;
			if (parentTree != null) {
				peers = UtilMetadata.getChildTreesFromTree(parentTree);
			} else {
				SoftwareComponent softwareComponent = UtilMetadata
						.locateFoundationSoftwareComponentFromTopLevelTree(thisTree);
				peers = UtilMetadata
						.getChildTreesFromSoftwareComponent(softwareComponent);
			}
			String thisFQID = getID();
			Iterator<Tree> it = peers.iterator();
			while (it.hasNext()) {
				Tree t = it.next();
				// This folder itself is excluded, so keeping the current name or changing only its
				// case is accepted.
				if (t.getFQID().equals(thisFQID) == false
						&& name.equalsIgnoreCase(t.getName())) {
					throw new LogicalTypeException(UtilMisc.getMessage(RB
									.getStringResource("FLD.NameExists.fmt.txt"),
									name));
				}
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} finally {
			store.dispose();
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.LogicalObjectInterface#rename(java.lang.String,
	 * com.ralnoro.metadata.logical.OperationUserInteractionInterface)
	 */
	public void rename(String name, OperationUserInteractionInterface oui) throws LogicalTypeException,
			RemoteException {
		if (!isRenameAllowed()) {
			throw new UnsupportedOperationException("Logic error - "
					+ "this object does not support rename");
		}
		// Renaming to the identical name, compared with case, is a no-op.
		if (this.getName().equals(name)) {
			return;
		}
		MdObjectStore store = getFactory().getMdFactory().createObjectStore();
		try {
			Tree tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
					this, store);
			String ret = this.checkIfTreeCanBeMovedOrRenamed(tree, true, ".");
			if (ret != null) {
				throw new LogicalTypeException(ret);
			}

			// A content-mapped top-level folder is renamed through JOMA, so the content mapping
			// model is loaded before the name changes and then updated before the metadata is
			// written.
			if (_isTopLevel && _isTopLevelContentMapped) {
				FolderContentMappingModel model = new FolderContentMappingModel(
						tree);
				model.loadMetadata();
				tree.setName(name);
				model.updateJomaObjects();
				tree.updateMetadataAll();
				refresh(tree);
				try {
					// A failed BIPTree flush does not undo the rename. The error is logged and the
					// user is told that entries may be stale.
					UtilMetadataRemote.flushBIPTree();
				} catch (Exception e) {
					_factory.error(e, null);

					// we tried to get the BIPTree updated with the new name,
					// but couldn't, so tip them off that there may be stale
					// BIPTree entries
					oui.displayMessage(
							RB.getStringResource("FLD.RenameDlgTitle.txt"),
							e.getMessage(), OperationUserInteractionInterface.MESSAGE_TYPE_WARNING, OperationUserInteractionInterface.OK_CHOICE_SET);
				}
			} else {
				UtilPlatformServices.DetachedTransaction detachedTransaction = null;
				try {
					detachedTransaction = UtilPlatformServices
							.getDetachedTransaction();
					com.ralnoro.services.information.metadata.FolderInterface fi = (com.ralnoro.services.information.metadata.FolderInterface) detachedTransaction
							.getSmartObject(this);
					fi.setName(name);
					fi.update();

					// The update was made through the smart object, so reread
					// the JOMA object to pick up the new name.
					tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
							this, store);
					refresh(tree);
				} finally {
					if (detachedTransaction != null) {
						detachedTransaction.rollback();
					}
				}
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		} finally {
			store.dispose();
		}
	}

	/**
	 * Runs after the content mapping panel saves its settings. It re-reads the top-level mapping
	 * flag and flushes the BIPTree.
	 */
	private class OurCallback extends Config.Callback {
		OurCallback() {
		}

		public void callback(Object object) throws LogicalTypeException,
				RemoteException {
			MdObjectStore store = getFactory().getMdFactory()
					.createObjectStore();
			try {
				Tree tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
						FolderLogicalObject.this, store);
				FolderContentMappingModel fcmm = new FolderContentMappingModel(
						tree);
				fcmm.loadMetadata();
				_isTopLevelContentMapped = (fcmm.getBackingType() != FolderContentMappingModel.BACKING_NONE);
			} catch (MdException e) {
				throw new LogicalTypeException(e);
			} finally {
				store.dispose();
			}

			// the content mapping may have changed, so flush out the BIPTree.

			try {
				UtilMetadataRemote.flushBIPTree();
			} catch (Exception e) {
				_factory.error(e, null);
				UtilGui.displayExceptionError(e);
			}
		}
	}

	/**
	 * Returns the property tabs of a folder: the general tab, plus the
	 * content mapping tab for top-level folders outside project repositories.
	 */
	List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface loi, Root root,
			Config config) throws MdException, RemoteException {
		if (root instanceof Tree == false) {
			throw new IllegalStateException(root.toString() + " is invalid.  "
					+ "A Tree object was expected.");
		}
		Tree tree = (Tree) root;
		if (config == null) {
			config = new Config();
		}

		// We will supply a name panel in Folder properties, so disable the
		// general panel name display.
		config.setEnabled(ConfigGeneralPanel.NAME, false);
		ArrayList<WAPropertyTab> list = new ArrayList<WAPropertyTab>();
		Tree parent;

		// don't obtain parent folder for top-level folders
		parent = (_isTopLevel ? null : tree.getParentTree());
		FolderGeneralPropertyTab generalTab = new FolderGeneralPropertyTab(
				tree, parent, 1,
				loi, config);
		list.add(generalTab);

		// Allow editing of top-level folder content mapping.
		if ((isTopLevel()) && (isReadCompatible())
				&& (!_isProjectRepositoryRoot)) {
			OurCallback cb = new OurCallback();
			config.setCallback(ConfigContentMappingPanel.SAVE_SETTINGS_AND_CLOSE, cb);
			list.add(new FolderContentMappingTabPanel((Tree) root,
					1, config));
		}
		return list;
	}

	public void refresh(final Root root) throws LogicalTypeException,
			RemoteException {
		boolean oldIsTopLevel = isTopLevel();
		super.refresh(root);
		MdObjectStore store = getFactory().getMdFactory().createObjectStore();
		try {
			// The tree is reloaded into a fresh store so that setDetails reads current parent and
			// content mapping data.
			Tree treeCopy = (Tree) UtilMetadata.locateExistingObject(store,
					root.getCMetadataType(), root.getFQID());
			setDetails(treeCopy);
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} finally {
			store.dispose();
		}

		// do not allow switching top-level/sub folder status using refresh
		if (oldIsTopLevel != isTopLevel()) {
			throw new LogicalTypeException("Changing top level status via refresh is not supported.");
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Tree-specific permissions are additionally reset.
	 */
	protected void resetPermissionState() {
		super.resetPermissionState();
		_isCreateChildTested = false;
		_isCreateChildAllowed = false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#childFolderExists(java.lang.String)
	 */
	public int childFolderExists(String name) throws LogicalTypeException,
			RemoteException {
		MdObjectStore store = getFactory().getMdFactory().createObjectStore();
		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			// step 1: check if there is a cheap direct match

			Tree tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
					this, store);
			List<Tree> children = UtilMetadata.getChildTreesFromTree(tree);
			Iterator<Tree> it = children.iterator();
			Tree child;
			while (it.hasNext()) {
				child = it.next();
				if (child.getName().equalsIgnoreCase(name)) {
					return (1);
				}
			}

			// Step 2: do an expensive check of all children for duplicates.
			detachedTransaction = UtilPlatformServices
					.getDetachedTransaction();
			com.ralnoro.services.information.metadata.FolderInterface fi = (com.ralnoro.services.information.metadata.FolderInterface) detachedTransaction
					.getSmartObject(tree);
			if (fi == null) {
				throw new ServiceException(
						"Could not obtain folder smart object for "
								+ tree.getFQID());
			}
			return (fi.hasDuplicateSubfolder(name) ? 2
					: 0);
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		} finally {
			if (detachedTransaction != null) {
				detachedTransaction.rollback();
			}
			store.dispose();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#isEmpty()
	 */
	public boolean isEmpty() throws LogicalTypeException, RemoteException {
		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices
					.getDetachedTransaction();
			com.ralnoro.services.information.metadata.FolderInterface fi = (com.ralnoro.services.information.metadata.FolderInterface) detachedTransaction
					.getSmartObject(this);
			return fi.isEmpty();
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		} finally {
			if (detachedTransaction != null) {
				detachedTransaction.rollback();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#isCustomRepositoryRoot()
	 */
	public boolean isCustomRepositoryRoot() {
		return _isCustomRepositoryRoot;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#isRoot()
	 */
	public boolean isRoot() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#isTopLevel()
	 */
	public boolean isTopLevel() {
		return _isTopLevel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#isSystem()
	 */
	public boolean isSystem() {
		return _isSystem;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#checkMoveAllowed()
	 */
	public MoveDisallowedCause checkMoveAllowed() throws LogicalTypeException,
			RemoteException {

		// We don't support relocating top-level folders that have content
		// mapping
		if ((isTopLevel()) && (_isTopLevelContentMapped)) {
			return MoveDisallowedCause.TOPLEVEL_HAS_CM;
		}
		return super.checkMoveAllowed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#checkMoveAllowed(com.ralnoro.metadata.logical.FolderInterface)
	 */
	public MoveDisallowedCause checkMoveAllowed(FolderInterface targetFolder)
			throws LogicalTypeException, RemoteException {
		MoveDisallowedCause mnac = checkMoveAllowed();
		if (mnac != null) {
			return mnac;
		}
		// a top-level folder is already under the root
		if (targetFolder.isRoot() && isTopLevel()) {
			return MoveDisallowedCause.NAME_EXISTS;
		}

		// can't move to under ourself
		if (_fqid.equalsIgnoreCase(targetFolder.getID())) {
			return (MoveDisallowedCause.UNDER_SELF);
		}
		String fqIDtoBeUsedForMoveUnderOneselfCheck = null;

		// can't move between repositories (except for project repositories as
		// perhaps the source was once checked out)
		String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(_fqid);
		try {
			boolean isInProjectRepos = _factory.isProjectRepository(reposID);

			// within a project repository
			if (isInProjectRepos) {
				MdObjectStore store = _factory.getScratchStore();
				Root root = UtilMetadata.getJOMAObjectFromLogicalObject(this,
						store);
				String lockedBy = root.getLockedBy();
				String changeState = root.getChangeState();

				// get rid of the object as we queried it
				store.removeElementFromStore(root);

				// if we are locked, that means we need to parse out the origin
				// ID and it needs to be in the same platform repository
				if (lockedBy.length() != 0) {

					// parse changeState
					int colonPos = changeState.indexOf(':');
					boolean valid = false;
					String originalID = null;
					if (colonPos != -1) {
						if (colonPos + 2 <= changeState.length()) {
							originalID = changeState.substring(colonPos + 2);
							if (originalID.length() == 17) {
								valid = true;
							}
						}
					}
					if (!valid) {
						String msg = UtilMisc.getMessage(RB
								.getStringResource("COM.InvChngSt.ex.fmt.txt"),
								changeState, _fqid);
						throw new LogicalTypeException(msg);
					}

					// can't move under the original of ourself
					if (targetFolder.getID().equalsIgnoreCase(originalID)) {
						return (MoveDisallowedCause.UNDER_SELF);
					}

					// check if it going to a different system repository
					if (!UtilMetadata.get8CharReposidFromFQID(originalID)
							.equalsIgnoreCase(
									UtilMetadata
											.get8CharReposidFromFQID(targetFolder
													.getID()))) {
						return (MoveDisallowedCause.CROSS_REPOSITORY);
					}
					// For a checked-out object the ancestor walk below compares against the origin
					// ID rather than this folder's own ID.
					fqIDtoBeUsedForMoveUnderOneselfCheck = originalID;
				} else {

					// we are not checked out, so new objects should not be
					// moved to a project repository folder
					String targetFolderReposID = UtilMetadata
							.makeRepositoryFQIDFromRoot(targetFolder.getID());
					if (_factory.isProjectRepository(targetFolderReposID)) {
						return (MoveDisallowedCause.NEW_OBJECT_NOT_TO_PROJECT_REPOSITORY_FOLDER);
					}
				}
			} else {

				// check if we are going within the same repository
				if (!UtilMetadata.get8CharReposidFromFQID(_fqid)
						.equalsIgnoreCase(
								UtilMetadata
										.get8CharReposidFromFQID(targetFolder
												.getID()))) {
					return (MoveDisallowedCause.CROSS_REPOSITORY);
				}

				// ensure we have permission to move into the target folder
				if (!targetFolder.isCreateChildAllowed()) {
					return MoveDisallowedCause.NO_TARGET_WRITE_PERMISSION;
				}
				fqIDtoBeUsedForMoveUnderOneselfCheck = _fqid;
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		}

		// Can't move between top-level folders if either is content mapped,
		// and can't move the contents of a content mapped top-level folder
		// out to the root. Also make sure the target is not beneath ourself.
		if (fqIDtoBeUsedForMoveUnderOneselfCheck != null) {

			// The restrictions only apply if content mapping is defined on
			// top-level folders.
			if (_factory.isContentMappingDefinedOnTopLevelFolders()) {
				MdObjectStore store = _factory.getMdFactory()
						.createObjectStore();
				try {
					Tree sourceTopLevel = UtilMetadata.getTopLevelTree(store,
							this);
					if (targetFolder.isRoot()) {

						// we must disallow when the source top-level is
						// content mapped
						FolderLogicalObject sourceTopLevelFLO = (FolderLogicalObject) _factory
								.getObject(sourceTopLevel, false, true);
						if (sourceTopLevelFLO._isTopLevelContentMapped) {
							return MoveDisallowedCause.UNDER_TOPLEVEL_WITH_CM;
						}
					} else {
						Tree targetTopLevel = UtilMetadata.getTopLevelTree(
								store, targetFolder);
						if (!sourceTopLevel.getFQID().equals(
								targetTopLevel.getFQID())) {

							// moving between different top-level folders is
							// only allowed if neither is backed by content
							FolderInterface sourceTopLevelFI = (FolderInterface) _factory
									.getObject(sourceTopLevel, false, true);
							FolderInterface targetTopLevelFI = (FolderInterface) _factory
									.getObject(targetTopLevel, false, true);
							if (sourceTopLevelFI.isContentBacked() || targetTopLevelFI.isContentBacked()) {
								return (MoveDisallowedCause.CROSS_TOPLEVEL_CM);
							}
						}
					}
				} catch (MdException e) {
					throw new LogicalTypeException(e);
				} finally {
					store.dispose();
				}
			}
			// The target's ancestors are walked up to the root. Finding this folder (or its
			// origin) among them means the move would place the folder beneath itself.
			if (!targetFolder.isRoot()) {
				MdObjectStore store = _factory.getMdFactory()
						.createObjectStore();
				Tree targetTree = null;
				try {
					targetTree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(targetFolder, store);
					Tree parentTree = targetTree.getParentTree();
					while (parentTree != null) {
						if (parentTree.getFQID()
								.equalsIgnoreCase(fqIDtoBeUsedForMoveUnderOneselfCheck)) {
							return (MoveDisallowedCause.UNDER_SELF);
						}
						parentTree = parentTree.getParentTree();
					}
				} catch (MdException e) {
					throw new LogicalTypeException(e);
				} finally {
					store.dispose();
				}
			}
		}
		// The name clash check runs last, so every structural reason takes precedence over it.
		if (isNamePresent(targetFolder)) {
			return MoveDisallowedCause.NAME_EXISTS;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.logical.FolderInterface#move(com.ralnoro.metadata.logical.FolderInterface)
	 */
	public void move(FolderInterface targetFolder) throws LogicalTypeException,
			RemoteException {
		if (checkMoveAllowed(targetFolder) != null) {
			throw new UnsupportedOperationException("Logic error - this "
					+ "folder does not support moving");
		}

		// validate that the whole tree can be moved before moving it

		MdObjectStore store = getFactory().getMdFactory().createObjectStore();
		try {
			Tree tree = (Tree) UtilMetadata.getJOMAObjectFromLogicalObject(
					this, store);
			// The whole subtree is validated before anything is moved, so a blocked member
			// prevents the move from starting.
			String ret = checkIfTreeCanBeMovedOrRenamed(tree, true, ".");
			if (ret != null) {
				throw new LogicalTypeException(ret);
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} finally {
			store.dispose();
		}
		// Clearing the cached permissions makes isCreateChildAllowed re-query after the folder has
		// a new parent.
		resetPermissionState();
		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices
					.getDetachedTransaction();
			MetadataInterface mi = detachedTransaction
					.getSmartObject(this);
			// If either smart object cannot be obtained, the method returns without moving
			// anything and without an error.
			if (mi == null) {
				// the smart object is unavailable, so nothing is moved
				return;
			}
			com.ralnoro.services.information.metadata.FolderInterface fi = (com.ralnoro.services.information.metadata.FolderInterface) detachedTransaction
					.getSmartObject(targetFolder);
			if (fi == null) {
				// ditto as above
				return;
			}
			mi.moveTo(fi);
			mi.update();
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		} finally {
			if (detachedTransaction != null) {
				detachedTransaction.rollback();
			}
		}
	}

	/**
	 * Returns a localized message for the first item that blocks the move or rename, or null when
	 * everything may move. Path grows by "/name" at each level; starting from "." at folder A, a
	 * child of A is reported with path "./A".
	 */
	private String checkIfTreeCanBeMovedOrRenamed(final Tree tree,
			boolean topLevel, String path) throws RemoteException,
			MdException, LogicalTypeException {
		Factory factory = this.getFactory();
		// The starting folder itself is not checked with isParentMoveAllowed; only its descendants
		// are.
		if (!topLevel) {
			FolderInterface fi = (FolderInterface) factory.getObject(tree);
			if (!fi.isParentMoveAllowed()) {
				return UtilMisc.getMessage(RB
						.getStringResource("FLD.CantMoveFldr.fmt.txt"), fi
						.getName(), path);
			}
		}
		path = path + '/';
		path = path + tree.getName();

		// check subfolders
		Iterator<?> it = tree.getSubTrees().iterator();
		while (it.hasNext()) {
			Tree childTree = (Tree) it.next();
			if (childTree == null) {
				continue;
			}
			String ret = this.checkIfTreeCanBeMovedOrRenamed(childTree, false,
					path);
			if (ret != null) {
				return ret;
			}
		}

		// check members
		it = tree.getMembers().iterator();
		while (it.hasNext()) {
			Root member = (Root) it.next();
			if (member == null) {
				continue;
			}
			LogicalObjectInterface item = factory.getObject(member);
			// A member with no logical object cannot be checked, so it blocks the operation.
			if (item == null) {
				return UtilMisc.getMessage(RB.getStringResource("FLD.CantMoveNoLogObj.fmt.txt"),
						member.getName(), path);
			}
			if (!item.isParentMoveAllowed()) {
				return UtilMisc.getMessage(RB
						.getStringResource("FLD.CantMove.fmt.txt"), item
						.getTypeInterface().getDisplayType(), item.getName(),
						path);
			}
		}

		// check hidden subfolders and members
		MdFactory mdf = _factory.getMdFactory();
		if (mdf == null) {
			throw new LogicalTypeException("Could not obtain MdFactory.");
		}
		MdSecurityUtil su = mdf.getSecurityUtil();
		if (su == null) {
			throw new LogicalTypeException("Could not obtain SecurityUtil.");
		}
		// The security utility counts every association, while getSubTrees(true) returns only what
		// this user can see. A larger count means hidden subfolders exist, and the move or rename
		// is refused because they cannot be checked.
		if (su.getAssociationCountForObject(tree, "SubTrees") > tree
				.getSubTrees(true).size()) {
			return UtilMisc.getMessage(RB.getStringResource("FLD.CantMoveHiddenFld.fmt.txt"),
					tree.getName());
		}
		// The same hidden-content test is applied to members.
		if (su.getAssociationCountForObject(tree, "Members") > tree
				.getMembers(true).size()) {
			return UtilMisc.getMessage(RB.getStringResource("FLD.CantMoveHiddenMem.fmt.txt"),
					tree.getName());
		}
		return null;
	}
}
