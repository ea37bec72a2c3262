package com.ralnoro.metadata.logical;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WsCompoundIcon;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Represents an automation view of a metadata type. The type caches information
 * from the IOM type descriptor.
 */
@SASScopeExtension("sas")
public abstract class Type implements TypeInterface {
	/**
	 * Receives errors from lazy icon and overlay loading; the constructor rejects null.
	 */
	protected final Factory _factory;

	private TypeDescriptorInterface _typeDescriptorInterface;
	private String _metadataType;
	private String _publicType;
	private String _displayType;

	private ObjectFactoryInterface _objectFactory;

	private Icon _defaultIcon;
	private Icon _newIcon;
	private Icon _updateIcon;
	/**
	 * These flags separate "not loaded yet" from "loaded as null", so an icon that is missing or
	 * failed to load is not fetched again on every call.
	 */
	private boolean _defaultIconSet;
	private boolean _newIconSet;
	private boolean _updateIconSet;

	/**
	 * Static: the overlay is loaded once for all Type instances, and refresh does not reset it.
	 */
	private static boolean _overlayIconSet;

	// null if the overlay image could not be loaded.
	private static Icon _updateOverlayIcon;

	protected Type(Factory factory, TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
		super();
		if (factory == null) {
			throw new IllegalArgumentException("Logic error: factory is null.");
		}
		if (typeDescriptorInterface == null) {
			throw new IllegalArgumentException("Logic error: typeDescriptorInterface is null.");
		}
		_factory = factory;

		init(typeDescriptorInterface);
	}

	private void init(TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
		_typeDescriptorInterface = typeDescriptorInterface;
		try {
			_metadataType = _typeDescriptorInterface.getMetadataType();
			_publicType = _typeDescriptorInterface.getTypeName();
			_displayType = _typeDescriptorInterface.getType();
		} catch (ServiceException e) {
			// Only ServiceException is wrapped; RemoteException propagates as is.
			throw new LogicalTypeException(e);
		}
	}

	/**
	 * Re-reads the names and clears the cached icons so they reload from the new descriptor. The
	 * object factory is kept; resetObjectFactory clears it separately.
	 */
	protected void refresh(TypeDescriptorInterface typeDescriptorInterface) throws RemoteException, LogicalTypeException {
		init(typeDescriptorInterface);
		_defaultIcon = null;
		_newIcon = null;
		_updateIcon = null;
		_defaultIconSet = false;
		_newIconSet = false;
		_updateIconSet = false;
	}

	protected TypeDescriptorInterface getTypeDescriptorInterface() {
		return _typeDescriptorInterface;
	}

	/**
	 * Returns the metadata type's display type.
	 * <p>
	 * In some cases, the metadata type is "Text" and the display type is
	 * "TextList".
	 * @return Returns the metadata type's display type. The value might be
	 *         returned null.
	 */
	public String getDisplayType() {
		return _displayType;
	}

	/**
	 * Gets the icon image the corresponds to the specified type.
	 * @param type One of {@link TypeInterface#DEFAULT_ICON}
	 *            {@link TypeInterface#NEW_ICON},
	 *            {@link TypeInterface#UPDATE_ICON}
	 * @return Returns the icon image the corresponds to the specified type. The
	 *         value might be returned null.
	 */
	public Icon getIcon(int type) {
		switch (type) {
		case TypeInterface.DEFAULT_ICON:
			if (!_defaultIconSet) {
				// Set before the fetch, so a failure is reported once and the icon stays null for
				// good.
				_defaultIconSet = true;
				try {
					_defaultIcon = _typeDescriptorInterface.getIcon();
				} catch (Exception e) {
					_factory.error(e, null);
				}
			}
			return _defaultIcon;
		case TypeInterface.NEW_ICON:
			if (!_newIconSet) {
				_newIconSet = true;
				// NEW and UPDATE icons are built from the default icon and stay null when it is
				// null.
				Icon defIcon = getIcon(TypeInterface.DEFAULT_ICON);
				if (defIcon != null) {
					try {
						_newIcon = Util.getNewIcon(defIcon);
					} catch (Exception e) {
						_factory.error(e, null);
					}
				}
			}
			return _newIcon;
		case TypeInterface.UPDATE_ICON:
			if (!_updateIconSet) {
				_updateIconSet = true;
				Icon defIcon = getIcon(TypeInterface.DEFAULT_ICON);
				if (defIcon != null) {
					try {
						_updateIcon = getUpdateIcon(defIcon);
					} catch (Exception e) {
						_factory.error(e, null);
					}
				}
			}
			return _updateIcon;
		default:
			// Only DEFAULT_ICON, NEW_ICON and UPDATE_ICON (1 to 3) are accepted.
			throw new IllegalArgumentException("Invalid value (" + type + ") specified for argument type.");
		}
	}

	/**
	 * Gets the metadata type of this type.
	 * @return Returns the metadata type.
	 */
	public String getMetadataType() {
		return _metadataType;
	}

	/**
	 * Gets the ObjectFactory configured for this type.
	 * @return Returns the ObjectFactory configured for this type.
	 */
	public ObjectFactoryInterface getObjectFactory() {
		if (_objectFactory == null) {
			// Created on first use and cached; subclasses override createObjectFactory to supply
			// their own.
			_objectFactory = createObjectFactory();
		}
		return _objectFactory;
	}

	protected ObjectFactoryInterface createObjectFactory() {
		return new BaseObjectFactory(this);
	}

	protected void resetObjectFactory() {
		_objectFactory = null;
	}

	/**
	 * Gets the Public type.
	 * @return The public type. (Same as the type provided by the IOM generic
	 *         client.)
	 */
	public String getPublicType() {
		return _publicType;
	}

	/**
	 * Returns the composite icon to use for child nodes with
	 * "Update Pending" icons.
	 * @return Returns the composite icon to use for child nodes with
	 *         "Update Pending" icons.
	 */
	private Icon getUpdateIcon(Icon typeIcon) {
		// The overlay icon is drawn over the type icon.
		Icon[] icons = new Icon[2];
		icons[0] = getUpdateOverlayIcon();
		if (icons[0] == null) {
			return null;
		}
		icons[1] = typeIcon;
		int width = typeIcon.getIconWidth();
		WsCompoundIcon iconCompound = new WsCompoundIcon(icons);
		// A negative gap equal to the type icon's width puts both icons at the same x. A 16-pixel
		// icon gives a gap of -16, so the overlay sits on top of it.
		iconCompound.setIconGap(-width);

		// Note the reverse order is so the smaller (overlay) icon
		// is painted on top of the big (type) icon.
		iconCompound.setReverseOrder(true);
		return iconCompound;
	}

	/**
	 * Returns the overlay icon used to build "Update Pending" icons.
	 * @return Returns the overlay icon, or null if it could not be loaded.
	 */
	private Icon getUpdateOverlayIcon() {
		if (!_overlayIconSet) {
			_overlayIconSet = true;
			try {
				// Loaded at size 16.
				_updateOverlayIcon = Resources.getImageIcon(RB.getStringResource("T.AttnOverlay.image"), 16);
			} catch (Exception e) {
				// Reported through the factory of the first Type that asked; the overlay then
				// stays null for every type.
				_factory.error(e, null);
			}
		}
		return _updateOverlayIcon;
	}
}
