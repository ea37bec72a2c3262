package com.ralnoro.metadata.logical;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.ProjectUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;

/**
 * LogicalObject is an object that contains the information displayed in the metadata explorer 
 * dialog.
 */
@SASScopeExtension("sas")
public class LogicalObject implements LogicalObjectInterface {

	/**
	 * Default usage version range, 0.0 to 1.0, applied by the constructor. Subclasses can replace
	 * it through setCompatibility.
	 */
	private UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	private UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
	protected static final String WRITE_METADATA = "WriteMetadata";
	protected static final String WRITE_MEMBER_METADATA = "WriteMemberMetadata";
	protected static final String CHECKIN_METADATA = "CheckInMetadata";

	protected final Factory _factory;
	protected final String _fqid;
	private String _name;
	private String _cMetadataType;
	private UsageVersion _usageVersion;
	private UsageVersion _oldest;
	private UsageVersion _current;
	private  boolean _isCompatible;
	private  boolean _isReadCompatible;
	private HashMap<String,Object> _attributeMap;

	protected final TypeInterface _ti;
	private boolean _isCheckInTested = false;
	private boolean _isCheckinAllowed = false;
	private boolean _isWriteOnObjectTested = false;
	private boolean _isWriteOnObjectAllowed;
	private boolean _isWriteOnParentTested = false;
	private boolean _isWriteOnParentAllowed;
	private boolean _isDeleteAndMoveAllowedSet = false;
	private boolean _isRenameAllowed;
	private boolean _isRenameAllowedSet = false;
	private MoveDisallowedCause _causeForDeleteAndMoveNotAllowed;

	/**
	 * Constructor called by the Factory.
	 */
	public LogicalObject(Root root, TypeInterface ti, Factory factory) throws RemoteException {
		_name = root.getName();
		_fqid = root.getFQID();
		_cMetadataType = root.getCMetadataType();
		// Must be decoded before setCompatibility below, which compares this version to the range.
		_usageVersion = UsageVersion.decode(root.getUsageVersion());
		_ti = ti;
		_factory = factory;

		_attributeMap = new HashMap<String,Object>();
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
		// Uses _factory, so it must follow the assignment above.
		refreshNeededAttributesFromRoot(root);
	}
	
	private void refreshNeededAttributesFromRoot(Root root) throws RemoteException {
		// Cleared first so that a refresh drops values of attributes no longer in the needed list.
		_attributeMap.clear();
		Map rootAttrMap = root.getAttrs();
		String[] neededAttrs = _factory.getNeededAttributes();
		String attr;
		for (int i = 0; i < neededAttrs.length; i++) {
			attr = neededAttrs[i];
			// Every needed attribute gets an entry, holding null when the root lacks it.
			// getAttributeValue casts to String, so a non-String value stored here makes that call
			// throw ClassCastException.
			_attributeMap.put(attr, rootAttrMap.get(attr));
		}
	}

	/**
	 * Get the name. This is the value of the Name attribute in the metadata.
	 * @return the name of this object.
	 */
	@Override
	public String getName() { return _name; }

	/**
	 * Get the ID. This is the fully-qualified identifier for this object.
	 * @return This identifier is used to uniquely identify the object in the metadata repository.
	 */
	@Override
	public String getID() { return _fqid; }

	/**
	 * Get the type interface of this object.
	 * @return the {@link TypeInterface} for this object.
	 */
	@Override
	public TypeInterface getTypeInterface() { return _ti; }

	/**
	 * Call this to get a fresh copy of the values in the metadata repository.
	 * @param root a reference to the Metadata Model object 
	 * @throws LogicalTypeException on logic error.
	 * @throws RemoteException unknown condition
	 */
	@Override
	public void refresh(Root root) throws LogicalTypeException, RemoteException {
		if (!root.getFQID().equalsIgnoreCase(_fqid))
			throw new UnsupportedOperationException("Logic error - updating with a different FQID.");
		final String oldType = _ti.getMetadataType(); // ignore capitalization
		// A type interface with an empty metadata type skips this check. Both this comparison and
		// the FQID check above ignore case.
		if (oldType.length() > 0 && !root.getCMetadataType().equalsIgnoreCase(oldType))
			throw new UnsupportedOperationException("Logic error - updating with a different metadata type object.");
		_name = root.getName();
		_usageVersion = UsageVersion.decode(root.getUsageVersion());
		// Reuses the range last passed to setCompatibility, so a range set by a subclass survives
		// a refresh.
		setCompatibility(_oldest, _current);
		refreshNeededAttributesFromRoot(root); // clears and reloads the needed attributes
		// The name, version and compatibility may have changed, so the cached permission answers
		// are cleared. The check-out answer is kept, since it depends only on the type descriptor.
		resetPermissionState();
	}
	
	/**
	 * Return to the not-yet determined permission state.  When this is called, any 
	 * questions of the form <code>is???Allowed()</code> will recompute their values.
	 */
	protected void resetPermissionState() {
		// Reset the cached security flags
		_isWriteOnObjectTested = false;
		_isWriteOnObjectAllowed = false;
		_isWriteOnParentTested = false;
		_isWriteOnParentAllowed = false;
		_isDeleteAndMoveAllowedSet = false;
		_isRenameAllowed = false;
		_isRenameAllowedSet = false;
		_causeForDeleteAndMoveNotAllowed = null;
	}
	
	/**
	 * Calculate the string to display while deleting this object.  Subclasses can override this to 
	 * provide more useful values.
	 * @return a string identifying this object in a human-readable way.
	 */
	protected String getProgressMessageForDelete() {
		return UtilMisc.getMessage(RB.getStringResource("COM.UpdProgDelete.fmt.txt"), _name);
	}

	/**
	 * Return an icon representing this object for display on the screen.
	 * @return an <code>Icon</code> to represent this object.
	 */
	@Override
	public Icon getIcon() { return _ti.getIcon(1); }

	/**
	 * Delete this object from the metadata repository.
	 * @param oui A reference to the Operation User Interaction
	 * @return boolean true if the operation succeeded and false if the operation terminated.
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public boolean delete(OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException {
		// Uses the cached delete-and-move answer, so repeated calls do not recompute it.
		if (!isDeleteAllowed()) // call here to avoid redundant calculation in most cases
			throw new UnsupportedOperationException("Logic error - this object does not support deleting.");

		String progressText = getProgressMessageForDelete();
		oui.updateProgress(progressText);

		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		String folderName = ""; // value for holding folder name in the local-scope the catch block will use
		try {
			detachedTransaction = UtilPlatformServices.getDetachedTransaction();
			final com.ralnoro.services.information.metadata.MetadataInterface mi = detachedTransaction.getSmartObject(this);

			// Get the directory path for error messages.  
			try {
				// Any failure while reading the folder is ignored, since the name only feeds the
				// error messages.
				Root root = (Root)mi.getRepositoryEntity();

				AssociationList al = root.getTrees();
				// The folder name is only filled in when the object sits in exactly one Tree.
				// Otherwise it stays empty, and the message without a folder is used.
				if (al.size() == 1) {
					Tree tree = (Tree)root.getTrees().get(0);
					folderName = tree.getName(); // there is only the one
				}
			} catch (Exception e) { } // the folder name is only used for messages

			mi.delete();
			return true;
		} catch (com.ralnoro.services.ServiceException i) {
			String logmsg = UtilMisc.getMessage(
					RB.getStringResource("COM.DelExcpOccrdLogMsgWithFldr.fmt.txt"), //$NON-NLS-1$
					_ti.getDisplayType(), getName(), folderName, 
					UtilMisc.getExceptionMessageText(i));

			_factory.error(logmsg);

			// When prompting has been turned off, the error is only logged.
			if (oui.continueOperationWithPrompting()) {
				String messageText;
				if (folderName.length() == 0)
					messageText = UtilMisc.getMessage(RB.getStringResource("COM.DelExcpOccrdNoFolder.fmt.txt"), //$NON-NLS-1$
							_ti.getDisplayType(), getName(), UtilMisc.getExceptionMessageText(i));
				else
					messageText = UtilMisc.getMessage(RB.getStringResource("COM.DelExcpOccrd.fmt.txt"), //$NON-NLS-1$
							_ti.getDisplayType(), getName(), folderName, 
							UtilMisc.getExceptionMessageText(i));

				int choice = oui.displayMessage(
						RB.getStringResource("COM.DelDlgTitle.txt"), //$NON-NLS-1$
						messageText,
						OperationUserInteractionInterface.MESSAGE_TYPE_ERROR,
						OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

				// As its name says, choosing OK to all turns off prompting for later objects.
				OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
						oui, choice);
			}
			// Returns false whatever the user chose. The choice only changes the prompting state
			// held by oui.
			return false;
		} finally {
			// The detached transaction is rolled back on every path, including after a successful
			// delete.
			if (detachedTransaction != null)
				detachedTransaction.rollback();
		}
	}

	/**
	 * Get the string to display if the object isn't compatible.  Subclasses may override this if 
	 * they need more information.
	 * @return string to display for non-compatible objects.
	 * @see #isCompatible()
	 */
	protected String getNotCompatibleMessage() { 
		return Message.format(RB.getStringResource("LO.NotCompat.fmt.txt"),
				_usageVersion.toString(), _ti.getDisplayType(), getName());
	}

	/**
	 * Return whether the current user is allowed to delete or move this object.
	 * @return boolean value.
	 */
	@Override
	public boolean isDeleteAllowed() throws LogicalTypeException, RemoteException {
		return isDeleteAndMoveAllowed()==null;
	}

	/**
	 * Rename this object.
	 * @param name a new desired name
	 * @param oui a reference to the Operation User Interaction
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public void rename(String name, OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException {
		if (!isRenameAllowed()) // call here to use the cached result
			throw new UnsupportedOperationException("Logic error - this object does not support renaming");

		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices.getDetachedTransaction();
			final com.ralnoro.services.information.metadata.MetadataInterface mi = detachedTransaction.getSmartObject(this);
			try {
				// Only the name changes. Any failure, including a ServiceException, is rethrown as
				// LogicalTypeException.
				mi.setName(name); // change the one element
				mi.update();
			} catch (Exception e) {
				throw new LogicalTypeException(e);
			}
		} finally {
			if (detachedTransaction != null)
				detachedTransaction.rollback();
		}
	}

	/**
	 * Determine whether this object can be renamed.
	 * @return boolean value.
	 * @throws LogicalTypeException.
	 */
	@Override
	public boolean isRenameAllowed() throws LogicalTypeException {
		// Incompatible objects are never renamable. Otherwise the cached WriteMetadata check
		// decides.
		if (!_isRenameAllowedSet) {
			_isRenameAllowedSet = true;
			if (_isCompatible)
				_isRenameAllowed = isWriteOnObjectAllowed();
			else
				_isRenameAllowed = false;
		}
		return _isRenameAllowed;
	}

	/**
	 * Determine whether user can write metadata on this object.  The result is cached.
	 * @return boolean value.
	 * @throws LogicalTypeException
	 */
	private boolean isWriteOnObjectAllowed() throws LogicalTypeException {
		if (!_isWriteOnObjectTested) {
			_isWriteOnObjectTested = true;
			_isWriteOnObjectAllowed = UtilMetadata.checkRootPermission(_factory, _cMetadataType, _fqid, "WriteMetadata"); //$NON-NLS-1$
		}
		return _isWriteOnObjectAllowed;
	}

	/**
	 * Determine whether user can write member metadata on the parent.
	 * @return boolean value.
	 * @throws LogicalTypeException 
	 */
	private boolean isWriteOnParentAllowed() throws LogicalTypeException, RemoteException {
		if (!_isWriteOnParentTested) {
			_isWriteOnParentTested = true;
			UtilPlatformServices.DetachedTransaction detachedTransaction = null;
			try {
				detachedTransaction = UtilPlatformServices.getDetachedTransaction();
				final com.ralnoro.services.information.metadata.MetadataInterface mi = detachedTransaction.getSmartObject(this);
				final com.ralnoro.services.information.metadata.FolderInterface fi = mi.getParent();
				// An object with no parent folder counts as writable on the parent.
				if (fi == null) // if there is no fi, then we can move this
					_isWriteOnParentAllowed = true;
				else
					// if the parent is the root - need stronger authorization than otherwise
					_isWriteOnParentAllowed = fi.isAuthorized(
							fi instanceof RootFolderInterface ? 
									WRITE_METADATA : WRITE_MEMBER_METADATA
					);	
			} catch (com.ralnoro.services.ServiceException e) {
				throw new LogicalTypeException(e);
			} finally {
				if (detachedTransaction != null)
					detachedTransaction.rollback();
			}
		}
		return _isWriteOnParentAllowed;
	}

	/**
	 * Determine whether this object can be deleted or moved according to whether user can write metadata on this object and whether user can write member metadata on the parent (this is needed to move or delete).
	 * @return An enumeration of {@link MoveDisallowedCause} that indicates the reason an object can't be moved 
	 * or deleted, or <code>null</code> to indicate that the object can be moved or deleted.
	 */
	private MoveDisallowedCause isDeleteAndMoveAllowed() throws LogicalTypeException, RemoteException {
		if (!_isDeleteAndMoveAllowedSet) {
			_isDeleteAndMoveAllowedSet = true;
			String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(_fqid);
			boolean isInProjectRepos;
			try {
				isInProjectRepos = _factory.isProjectRepository(reposID);
			} catch (MdException e) {
				throw new LogicalTypeException(e);
			}

			// Causes are decided in order: incompatibility, no write on the object, then the
			// parent checks. Only the first one found is kept, and null means allowed.
			if (_isCompatible) {
				if (isWriteOnObjectAllowed()) {
					_causeForDeleteAndMoveNotAllowed = null;
					// In a project repository, WriteMemberMetadata on the parent is not required.
					// Only a parent in another repository is examined instead.
					if (isInProjectRepos) {
						UtilPlatformServices.DetachedTransaction detachedTransaction = null;
						try {
							detachedTransaction = UtilPlatformServices.getDetachedTransaction();
							final com.ralnoro.services.information.metadata.MetadataInterface mi = detachedTransaction.getSmartObject(this);
							final com.ralnoro.services.information.metadata.FolderInterface fi = mi.getParent();
							if (fi != null) {
								/*
								 * Repository corruption exception is thrown if:
								 * 1) The object has a parent, and
								 * 2) The parent is not in the same repository as the object, and
								 * 3) The parent is in a project repository
								 */
								com.ralnoro.metadata.remote.CMetadata meta = (com.ralnoro.metadata.remote.CMetadata)fi.getRepositoryEntity();
								String parentReposID = UtilMetadata.makeRepositoryFQIDFromRoot(meta.getFQID());
								if (!parentReposID.equalsIgnoreCase(reposID)) {
									// A parent in a different project repository is reported as an
									// exception rather than as a MoveDisallowedCause.
									if (_factory.isProjectRepository(parentReposID)) {
										throw new LogicalTypeException("Repository corruption.  Parent of project repository object " + _fqid + " is in a different project reposotiry (" + parentReposID + ")."); //$NON-NLS-1$
									}
									// The parent is in a non-project repository, so a locked
									// object also needs CheckInMetadata on that parent.
									MdObjectStore store = _factory.getScratchStore();
									Root root = UtilMetadata.getJOMAObjectFromLogicalObject(this, store);
									String lockedBy = root.getLockedBy();
									// The Root is removed from the shared scratch store as soon as
									// its lock owner is read, so the store does not keep objects
									// loaded only for these checks.
									store.removeElementFromStore(root);
									// An empty lockedBy means the object is not locked.
									if ((lockedBy.length() != 0) && (!fi.isAuthorized(CHECKIN_METADATA))) {
										_causeForDeleteAndMoveNotAllowed = MoveDisallowedCause.NO_PARENT_CHECKIN_PERMISSION;
									}
								}
							}
						} catch (MdException e) {
							throw new LogicalTypeException(e);
						} catch (com.ralnoro.services.ServiceException e) {
							throw new LogicalTypeException(e);
						} finally {
							if (detachedTransaction != null)
								detachedTransaction.rollback();
						}
					} else if (!isWriteOnParentAllowed()) {
						_causeForDeleteAndMoveNotAllowed = MoveDisallowedCause.NO_PARENT_WRITE_PERMISSION;
					}
				} else _causeForDeleteAndMoveNotAllowed = MoveDisallowedCause.NO_OBJECT_WRITE_PERMISSION;
			} else _causeForDeleteAndMoveNotAllowed = MoveDisallowedCause.OBJECT_NOT_COMPATIBLE;

			// Objects outside a project repository cannot be deleted or moved while locked
			if ((_causeForDeleteAndMoveNotAllowed == null) && (!isInProjectRepos)) {
				// Runs only when no cause has been found yet and the object is outside a project
				// repository. A locked object there cannot be deleted or moved.
				try {
					MdObjectStore store = _factory.getScratchStore();
					Root root = UtilMetadata.getJOMAObjectFromLogicalObject(this, store);
					String lockedBy = root.getLockedBy();
					store.removeElementFromStore(root);
					if (lockedBy.length() != 0)
						_causeForDeleteAndMoveNotAllowed = MoveDisallowedCause.LOCKED_NOT_IN_PROJECT;
				} catch (MdException e) {
					throw new LogicalTypeException(e);
				}	
			}
		}
		// Cached until resetPermissionState. Both isDeleteAllowed and checkMoveAllowed read this
		// value.
		return _causeForDeleteAndMoveNotAllowed;
	}

	/**
	 * Determine whether this object can be exported.
	 * @return boolean value.
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public boolean isExportAllowed() throws LogicalTypeException {
		if (!_isCompatible)
			return false;
		// Only types that implement TransportableTypeInterface are exportable, and only when the
		// object is compatible.
		return _ti instanceof TransportableTypeInterface;
	}

	/**
	 * Validate the name for this object.
	 * @param name name to be validated.
	 * @return boolean value
	 * @throws LogicalTypeException.
	 */
	@Override
	public boolean isValidName(String name) throws LogicalTypeException, RemoteException {
		return UtilMetadata.validateCharactersInNameOfItemInFolder(name);
	}

	/**
	 * Check out this object from the metadata repository.
	 * @param repository
	 * @param oui A reference to the Operation User Interaction
	 * @return boolean true if the operation succeeded and false if the operation terminated.
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public boolean checkOut(Root repository, OperationUserInteractionInterface oui) throws LogicalTypeException, RemoteException {
		if (!ischeckOutAllowed()) // call here to avoid redundant calculation in most cases
			throw new UnsupportedOperationException("Logic error - this object does not support check-out");
		ArrayList<CMetadata> objects = new ArrayList<CMetadata>(1);
		// The object to check out is built from the cached name, type and ID, without reading the
		// repository.
		objects.add(_factory.getMdFactory().createSimpleMetadataObject(_name, _cMetadataType, _fqid));
		try {
			// Unlike delete, a null oui is accepted here and only skips the progress message.
			if (oui != null) oui.updateProgress(UtilMisc.getMessage(RB.getStringResource("COM.UpdProgCheckOut.fmt.txt"), _name));
			ProjectUtil.checkOut(objects,repository);
			return true;
		} catch (MdException ex) {
			throw new LogicalTypeException(ex);
		}
	}

	/**
	 * Determine if this object can be checked out from the metadata repository, which checks if the type has a CheckInMetadata permission.
	 * @return boolean value.
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public boolean ischeckOutAllowed() throws LogicalTypeException, RemoteException {
		if (!_isCompatible)
			return false;
		// The check-out answer depends on the type's applicable permissions, not on this object,
		// so resetPermissionState does not clear it. Compatibility is still tested on every call.
		if (!_isCheckInTested) {
			_isCheckinAllowed = false; // in the absence of any evidence one way or the other default to false
			final TypeDescriptorInterface tdi = _factory.getTypeDescriptorFromTypeDictionary(_ti.getPublicType());
			// A type with no descriptor in the dictionary cannot be checked out.
			if (tdi != null) {
				try {
					for (Iterator it = tdi.getApplicablePermissions().iterator(); it.hasNext();) {
						final String perm = (String)it.next();
						if (!perm.equalsIgnoreCase("CheckInMetadata")) //$NON-NLS-1$
							continue;
						_isCheckinAllowed = true;
						break;
					}
				} catch (ServiceException e) {
					throw new LogicalTypeException(e);
				}
			}
			// Set only after the lookup succeeds, so a ServiceException leaves the answer to be
			// computed again.
			_isCheckInTested = true;
		}
		return _isCheckinAllowed;
	}

	/**
	 * Gets the attributes specified in {@link Factory#getNeededAttributes()}
	 * @param attributeName.
	 * @return <code>String</code> attribute value.
	 */
	@Override
	public String getAttributeValue(String attributeName) {
		return (String)_attributeMap.get(attributeName);
	}

	/**
	 * Indicates whether this object's usage version is compatible with the accepted range.  If it is not compatible, 
	 * it cannot be deleted, renamed, moved, exported or checked out.
	 * @return an indicator of whether this object is fully compatible.
	 */
	@Override
	public boolean isCompatible() { return _isCompatible; }

	/**
	 * Indicates whether this object's usage version is read compatible with the accepted range.
	 * @return an indicator of whether this object is read compatible.
	 */
	@Override
	public boolean isReadCompatible() { return _isReadCompatible; }

	/**
	 * Gets the usage version of the Root.
	 * @return a UsageVersion object for this object.
	 */
	@Override
	public UsageVersion getUsageVersion() { return _usageVersion; }

	/**
	 * Determine whether the parent of this object can be moved.  This implementation always allows it.
	 * @return boolean value.
	 */
	@Override
	public boolean isParentMoveAllowed() throws LogicalTypeException, RemoteException {
		return true;
	}

	/**
	 * Check whether the current user is allowed to move this object.
	 * @return null indicates move is allowed; otherwise the {@link MoveDisallowedCause} indicates the reason 
	 * the object can't be moved.
	 * @throws LogicalTypeException.
	 */
	@Override
	public MoveDisallowedCause checkMoveAllowed() throws LogicalTypeException, RemoteException {
		return isDeleteAndMoveAllowed();
	}

	/**
	 * Check whether the current user is allowed to move this object into the specified folder.
	 * @param targetFolder
	 * @return null indicates move is allowed; otherwise the {@link MoveDisallowedCause} indicates the reason 
	 * the object can't be moved to the folder specified.
	 * @throws LogicalTypeException.
	 */
	@Override
	public MoveDisallowedCause checkMoveAllowed(FolderInterface targetFolder) throws LogicalTypeException, RemoteException {
		// The cached delete-and-move answer is checked first, so any cause it gives wins over the
		// target-specific causes below. The name conflict is checked last.
		MoveDisallowedCause mnac = checkMoveAllowed();
		if (mnac != null)
			return mnac;

		// Target folder cannot be root
		if (targetFolder.isRoot())
			return MoveDisallowedCause.TARGET_IS_ROOT;

		String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(_fqid);
		try {
			final boolean isInProjectRepos = _factory.isProjectRepository(reposID);
			// Outside a project repository, the object must stay in its own repository, and the
			// user needs WriteMemberMetadata on the target Tree.
			if (isInProjectRepos) {
				MdObjectStore store = _factory.getScratchStore();
				Root root = UtilMetadata.getJOMAObjectFromLogicalObject(this, store);
				String lockedBy = root.getLockedBy();
				String changeState = root.getChangeState();
				store.removeElementFromStore(root);
				if (lockedBy.length() != 0) {
					/*  Determine if the original identifier is in the selected repository.
					 *  Changestate is of the format CheckInVersion: <base_id>
					 *  and must end with a valid fqid.
					 */
					boolean valid = false;
					String originalID = null;
					final int colonPos = changeState.indexOf(':');
					// changeState is expected as "CheckInVersion: <id>". The ID starts two
					// characters after the colon, skipping the colon and a space. The guard keeps
					// substring from throwing when the colon is the last character. Example: in
					// "CheckInVersion: " followed by a 17-character ID, the colon is at index 14,
					// the ID starts at 16, and the whole string is 33 characters long.
					if ((colonPos != -1) && (((colonPos + 2) <= changeState.length())))  {
						originalID = changeState.substring(colonPos+2);
						// Any remainder that is not exactly 17 characters, including an empty one,
						// is rejected with an exception rather than treated as a cross-repository
						// move.
						if (originalID.length() == 17)
							valid = true;
					}
					if (!valid) {
						String msg = UtilMisc.getMessage(RB.getStringResource("COM.InvChngSt.ex.fmt.txt"), changeState, _fqid); //$NON-NLS-1$
						throw new LogicalTypeException(msg);
					}
					// A locked object in a project repository is a checked-out copy. It may only
					// move to a folder in the repository of the original it came from, not the
					// project repository holding the copy.
					if (!UtilMetadata.get8CharReposidFromFQID(originalID).equalsIgnoreCase(UtilMetadata.get8CharReposidFromFQID(targetFolder.getID()))) {
						return MoveDisallowedCause.CROSS_REPOSITORY;
					} 
				} else {
					/*
					 *  New object.  Must not be moved to a project repository folder
					 */
					String targetFolderReposID = UtilMetadata.makeRepositoryFQIDFromRoot(targetFolder.getID());
					if (_factory.isProjectRepository(targetFolderReposID))
						return MoveDisallowedCause.NEW_OBJECT_NOT_TO_PROJECT_REPOSITORY_FOLDER;
				}
			} else {
				// Objects not in a project repository cannot move across repositories.
				if (!UtilMetadata.get8CharReposidFromFQID(_fqid).equalsIgnoreCase(UtilMetadata.get8CharReposidFromFQID(targetFolder.getID())))
					return MoveDisallowedCause.CROSS_REPOSITORY;

				/*
				 *  The new item must be allowed to be written to the parent
				 */
				if (!UtilMetadata.checkRootPermission(_factory, "Tree", targetFolder.getID(), "WriteMemberMetadata")) //$NON-NLS-1$ //$NON-NLS-2$
					return MoveDisallowedCause.NO_TARGET_WRITE_PERMISSION;
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		}

		// The move must not create a naming conflict in the target folder
		if (isNamePresent(targetFolder))
			return MoveDisallowedCause.NAME_EXISTS;

		return null;
	}

	/**
	 * Check for name collision in folder.
	 * @param targetFolder
	 * @return boolean value.
	 * @throws LogicalTypeException
	 */
	protected boolean isNamePresent(FolderInterface targetFolder) throws LogicalTypeException, RemoteException {
		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices.getDetachedTransaction();
			com.ralnoro.services.information.metadata.FolderInterface fi = 
				(com.ralnoro.services.information.metadata.FolderInterface)detachedTransaction.getSmartObject(targetFolder);
			if (fi == null) 
				throw new LogicalTypeException("Logic error - couldn't get smart object for Tree \"" + targetFolder.getName() + "\" id \"" + targetFolder.getID() + "\".");
			if (_ti == null) 
				throw new LogicalTypeException("Logic error - TypeInterface not set for " + getName() + "\" id \"" + getID() + "\".");
			String publicType = _ti.getPublicType();
			// hasDuplicate matches on name and public type, so an empty public type is rejected up
			// front.
			if ((publicType == null) || (publicType.length() == 0)) 
				throw new LogicalTypeException("Logic error - PublicType not set for " + getName() + "\" id \"" + getID() + "\".");
			return fi.hasDuplicate(getName(), _ti.getPublicType());
		} catch (com.ralnoro.services.ServiceException e) {
			throw new LogicalTypeException(e);
		} finally { 
			if (detachedTransaction != null)
				detachedTransaction.rollback();
		}
	}

	/**
	 * Move this object to the desired location.
	 * @param targetFolder 
	 * @throws LogicalTypeException on logic error.
	 */
	@Override
	public void move(FolderInterface targetFolder) throws LogicalTypeException, RemoteException {
		if (checkMoveAllowed(targetFolder) != null)
			throw new UnsupportedOperationException("Logic error - cannot move to the folder specified");

		// The object's parent changes with the move, so the cached permission answers are cleared
		// before it.
		resetPermissionState();

		UtilPlatformServices.DetachedTransaction detachedTransaction = null;
		try {
			detachedTransaction = UtilPlatformServices.getDetachedTransaction();
			/*
			 * Try to use the smart objects first.
			 */
			MetadataInterface mi = detachedTransaction.getSmartObject(this);
			// If either smart object is missing, the transaction is rolled back and the move falls
			// through to editing the Tree association directly.
			if (mi != null) {
				com.ralnoro.services.information.metadata.FolderInterface fi = 
					(com.ralnoro.services.information.metadata.FolderInterface)detachedTransaction.getSmartObject(targetFolder);
				if (fi != null) {
					mi.moveTo(fi);
					mi.update();
					return;
				}
			}
		} catch (com.ralnoro.services.ServiceException e) {
			throw new LogicalTypeException(e);
		} finally { 
			if (detachedTransaction != null)
				detachedTransaction.rollback();
		}

		// No smart object available - replace the containing folder Tree directly in the metadata
		MdObjectStore store = _factory.getMdFactory().createObjectStore();
		try {
			Root root = UtilMetadata.getJOMAObjectFromLogicalObject(this, store);
			Tree target = (Tree)UtilMetadata.getJOMAObjectFromLogicalObject(targetFolder, store);
			AssociationList al = root.getTrees();
			for (int i=0; i<al.size(); i++) {
				Tree tree = (Tree)al.get(i);
				String treesPublicType = tree.getPublicType();
				// Only the first Tree whose PublicType is "Folder" or starts with "Folder." is
				// replaced. Other containing Trees are left as they are.
				if (treesPublicType.equals("Folder") || treesPublicType.startsWith("Folder.")) { //$NON-NLS-1$ //$NON-NLS-2$
					al.set(i, target);
					store.updatedMetadataAll();
					return;
				}
			}
			throw new LogicalTypeException("Unable to find a containing Tree with the PublicType attribute of \"Folder\" or with the PublicType attribute starting with \"Folder.\").");
		} catch (MdException ee) {
			throw new LogicalTypeException(ee);
		} finally {
			store.dispose();
		}
	}  

	/**
	 * Set the compatibility based on whether my usage version does (or does not) fall between the specified values.
	 * @param oldest 
	 * @param current 
	 */
	final protected void setCompatibility(UsageVersion oldest, UsageVersion current) {
		// The range is kept so refresh can recompute compatibility against it. The method is final
		// because the constructor calls it.
		_oldest = oldest;
		_current = current;
		_isCompatible = _usageVersion.isCompatible(_oldest, _current);
		_isReadCompatible = _usageVersion.isReadCompatible(_oldest, _current);
	}

	/**
	 * Get the factory used by this object.
	 * @return the factory.
	 */
	protected Factory getFactory() { return _factory; }

	/**
	 * Returns the name of this object if it has one.
	 * @return the name, or the default string representation when the name is empty.
	 */
	@Override
	public String toString() {
		// A null or empty name falls back to Object.toString.
		if (_name != null && _name.length() > 0)
			return _name;
		return super.toString();
	}
}
