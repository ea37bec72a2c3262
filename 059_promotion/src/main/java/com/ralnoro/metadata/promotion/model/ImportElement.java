package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.AbstractProcessor;
import com.ralnoro.services.information.publicobject.BasePublicObject;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;

import java.rmi.RemoteException;

/**
 * The class <code>ImportElement</code> represents a source object with the
 * <code>MetadataServer</code>.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.publicobject.AbstractProcessor
 * @see com.ralnoro.services.information.publicobject.ProcessorInterface
 */

public class ImportElement extends AbstractProcessor implements ImportElementInterface {

	/**
	 * -1 equals STATE_UNKNOWN. The first setObjectState replaces it instead of OR-ing, because -1
	 * | 0x02 is still -1 with every bit set.
	 */
	protected int _objectState = -1; // UNKNOWN
	/**
	 * Null means the element has never been renamed, and getOriginalName then falls back to the
	 * current name.
	 */
	protected String _originalName = null;
	protected ImportItemInterface _importItem;

	public ImportElement(PublicObjectInterface publicObject) {
		super(publicObject);
	}

	/**
	 * Gets the import item.
	 * 
	 * @return <code>com.ralnoro.metadata.promotion.ImportItemInterface</code>
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface
	 */
	@Override
	public ImportItemInterface getImportItem() throws ServiceException, RemoteException {
		return _importItem;
	}

	/**
	 * Sets the import item.
	 * 
	 * @param importItem
	 *            a <code>com.ralnoro.metadata.promotion.ImportItemInterface</code>
	 *            item
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface
	 */
	public void setImportItem(ImportItemInterface importItem) throws ServiceException, RemoteException {
		_importItem = importItem;
		// The target path is set only on a DefaultImportItem. The cast requires the public object
		// to be a PublicObjectNodeInterface.
		if (_importItem instanceof DefaultImportItem) {
			String[] targetPath = SASFoldersUtil.getObjectPath((PublicObjectNodeInterface) _publicObject);
			((DefaultImportItem) _importItem).setTargetPath(targetPath);
		}
	}

	/**
	 * Gets the target ID.
	 * 
	 * @return the target ID
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public String getTargetID() throws ServiceException, RemoteException {
		// The import item's target ID comes first. Without one, an existing object uses its own
		// identifier, and a new object has no target and returns null.
		if (_importItem != null) {
			return _importItem.getTargetID();
		}
		else if (!isNewObject()) {
			return _publicObject.getIdentifier();
		}
		else {
			return null;
		}
	}

	/**
	 * Gets the name originally associated with the public object.
	 * 
	 * @return the name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public String getOriginalName() throws ServiceException, RemoteException {
		// Falls back to the current name until rename stores the previous one.
		return (_originalName == null) ? _publicObject.getName() : _originalName;
	}

	/**
	 * Sets the original name.
	 * 
	 * @param orig
	 *            the original name
	 */
	@Override
	public void setOriginalName(String orig) {
		_originalName = orig;
	}

	/**
	 * Gets the display name, if existing.
	 * 
	 * @return the display name
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public String getDisplayName() throws ServiceException, RemoteException {
		// Once an import item is set, its display name replaces the object name.
		return (_importItem == null) ? _publicObject.getName() : _importItem.getDisplayName();
	}

	/**
	 * Indicates whether this is a new object.
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public boolean isNewObject() throws ServiceException, RemoteException {
		return isStateSet(ImportElementInterface.STATE_NEW);
	}

	/**
	 * Indicates whether the user has renamed this element
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public boolean isRenamed() throws ServiceException, RemoteException {
		// The comparison ignores case, so renaming back to the original name in any case reports
		// false.
		return (_originalName == null) ? false : !_originalName.equalsIgnoreCase(_publicObject.getName());
	}

	/**
	 * Rename this object
	 * 
	 * @param newName
	 *            the new name for the object
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public void rename(String newName) throws ServiceException, RemoteException {
		String name = _publicObject.getName();
		// A change of case only does nothing: no name is stored and the state is kept. Each real
		// rename stores the name it replaces, so after A to B to C the original name is B. The
		// state is then replaced by STATE_NEW alone, clearing all other bits.
		if (!name.equalsIgnoreCase(newName)) {
			setOriginalName(name);
			// need to change the name in the underlying object
			if (_publicObject instanceof BasePublicObject) {
				((BasePublicObject) _publicObject).setName(newName);
			}
			// set the state to be a new object, since we now have a new name
			setObjectState(STATE_NEW, true);
		}
	}

	/**
	 * Gets the object state.
	 * 
	 * @return the state of this object
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public int getObjectState() throws ServiceException, RemoteException {
		return _objectState;
	}

	/**
	 * Adds this state to the current object state
	 * 
	 * @param state
	 *            the state to be added
	 */
	@Override
	public void setObjectState(int state) {
		setObjectState(state, false);
	}

	/**
	 * Adds this state to the current object state, or replaces the current
	 * state if <code>override</code> is <code>true</code> or the state is
	 * unknown
	 * 
	 * @param state
	 *            the state to be added
	 * @param override
	 */
	@Override
	public void setObjectState(int state, boolean override) {
		// Override, or an unknown state, replaces the value. Otherwise bits are OR-ed in: state
		// 0x04 followed by setObjectState(0x20) gives 0x24.
		if (override || _objectState == -1) {
			_objectState = state;
		}
		else {
			_objectState = _objectState | state;
		}
	}

	/**
	 * Checks that permission for this object is now allowed
	 * 
	 * @return <code>true</code> if permission is granted, <code>false</code>
	 *         otherwise
	 */
	@Override
	public boolean isPermissionGranted() {
		// Granted only when no bit from either the read-denial or the write-denial group is set.
		return !isReadPermissionDenied() && !isWritePermissionDenied();
	}

	/**
	 * Checks that read permission is denied
	 * 
	 * @return <code>true</code> if read permission is denied, <code>false</code>
	 *         otherwise
	 */
	@Override
	public boolean isReadPermissionDenied() {
		// An own denial and one inherited from the parent folder both count: mask 0x08 | 0x10 =
		// 0x18.
		return isStateSet(ImportElementInterface.STATE_READPERMISSION_DENIED
				| ImportElementInterface.STATE_READPERMISSION_DENIED_INHERITED);
	}

	/**
	 * Checks that the write permission is denied
	 * 
	 * @return <code>true</code> if write permission is denied, <code>false</code>
	 *         otherwise
	 */
	@Override
	public boolean isWritePermissionDenied() {
		// A denial on the object and one on its parent both count: mask 0x20 | 0x40 = 0x60.
		return isStateSet(ImportElementInterface.STATE_WRITEPERMISSION_DENIED
				| ImportElementInterface.STATE_WRITEPERMISSION_DENIED_ONPARENT);
	}

	/**
	 * Checks whether any of the given state bits is set on this object.
	 * 
	 * @param state
	 *            the integer value of the state to check for
	 * @return <code>true</code> if the state is set, <code>false</code>
	 *         otherwise
	 */
	@Override
	public boolean isStateSet(int state) {
		// True when any bit of the mask is set, not all of them. An unknown state always gives
		// false, because -1 & mask would match every mask.
		return (_objectState != ImportElementInterface.STATE_UNKNOWN) ? (_objectState & state) > 0 : false;
	}

	/**
	 * Checks that permission for this object now allowed
	 * 
	 * @return boolean
	 * @throws ServiceException
	 *             if there is an error from SAS Services
	 * @throws RemoteException
	 *             if there is a communications error
	 */
	@Override
	public boolean isValid() throws ServiceException, RemoteException {
		boolean isValid = true;
		PublicObjectInterface po = getPublicObject();
		// Without a public object the element is never valid.
		if (po == null) {
			return false;
		}
		// if we have an invalid state, we have an invalid object
		if (isStateSet(ImportElementInterface.STATE_INVALID)) {
			return false;
		}
		// A folder fails only on a read denial, or on a write denial when it would be created new.
		// An existing folder with only a write denial stays valid. Non-folders need both read and
		// write granted.
		if (SASFoldersUtil.isFolder(po)) {
			// a folder is always invalid if there is a read permission denial
			if ((isReadPermissionDenied())
					// or if this folder represents a new object and is being
					// created and a write permission is denied
					|| (isNewObject() && isWritePermissionDenied())) {
				isValid = false;
			}
		}
		else {
			// are both read and write permitted?
			isValid = isPermissionGranted();
		}
		return isValid;
	}

}
