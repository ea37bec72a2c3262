package com.ralnoro.metadata.logical.images;

import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * DefaultIconFactory provides support for getting the default icon factory as
 * well as several overlay icons.
 *
 */
public class DefaultIconFactory extends IconFactory {

	// The instance.
	private static DefaultIconFactory ICON_FACTORY;
	
	// Map containing image cache
	private static Map<String, Icon> _imageCache = new HashMap<String, Icon>();

	// Different types of overlay icons and the default for each type.
	private static final String NEW_OVERLAY_ICON = "New_overlay.gif"; //$NON-NLS-1$
	/**
	 * Each status has an overlay drawn over another icon and a standalone icon. Deleted and
	 * failure use the same files, so they share one cache entry.
	 */
	private static final String NEW_ICON = "NewStarburst.gif"; //$NON-NLS-1$
	private static final String ATTENTION_OVERLAY_ICON = "Attention_overlay.gif"; //$NON-NLS-1$
	private static final String ATTENTION_ICON = "Attention_red.gif"; //$NON-NLS-1$
	private static final String INVALID_OVERLAY_ICON = "Invalid_overlay.gif"; //$NON-NLS-1$
	private static final String INVALID_ICON = "Invalid.gif"; //$NON-NLS-1$
	private static final String DELETED_OVERLAY_ICON = "Error_overlay.gif"; //$NON-NLS-1$
	private static final String DELETED_ICON = "Error.gif"; //$NON-NLS-1$
	private static final String SUCCESS_OVERLAY_ICON = "Complete_overlay.gif"; //$NON-NLS-1$
	private static final String SUCCESS_ICON = "CommitChanges.gif"; //$NON-NLS-1$
	private static final String FAILURE_OVERLAY_ICON = "Error_overlay.gif"; //$NON-NLS-1$
	private static final String FAILURE_ICON = "Error.gif"; //$NON-NLS-1$
	private static final String WARNING_OVERLAY_ICON = "Warning_overlay.gif"; //$NON-NLS-1$
	private static final String WARNING_ICON = "MessageWarning_16.gif"; //$NON-NLS-1$
	private static final String DEFAULT_ICON = "GenericSASObject.gif"; //$NON-NLS-1$
	private static final String INFORMATION_ICON = "MessageInform_16.gif"; //$NON-NLS-1$

	// Does not have an overlay.
	private static final String FOLDER_ICON = "Folder.gif"; //$NON-NLS-1$
	/**
	 * Folder icons have no overlay variant and are chosen by getFolderIcon.
	 */
	private static final String FOLDER_OPEN_ICON = "FolderOpen.gif"; //$NON-NLS-1$

	/** Subdirectory name for icons. **/
	public static final String OTHER = "GIF_Other/"; //$NON-NLS-1$

	// Size.
	private static final int STANDARD_SIZE = 16;

	/**
	 * Constructs a default icon factory.
	 */
	private DefaultIconFactory() {
		;
	}

	/**
	 * Get the default icon factory.
	 *
	 * @return The default icon factory.
	 */
	public static DefaultIconFactory getInstance() {
		// Created lazily on the first call. Every later call returns that same instance.
		if (ICON_FACTORY == null) {
			ICON_FACTORY = new DefaultIconFactory();
		}
		return ICON_FACTORY;
	}

	/**
	 * Gets the information icon.
	 *
	 * @return The information icon.
	 */
	public Icon getInformationIcon() {
		return getImageIcon(null, INFORMATION_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the attention icon overlay.
	 *
	 * @return The attention icon overlay, or null if no such icon.
	 */
	public Icon getAttentionOverlayIcon() {
		return getImageIcon(null, ATTENTION_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the attention icon.
	 *
	 * @return The attention icon, or null if no such icon.
	 */
	public Icon getAttentionIcon() {
		return getImageIcon(null, ATTENTION_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the default icon.
	 *
	 * @return The default icon.
	 */
	public Icon getDefaultIcon() {
		return getImageIcon(null, DEFAULT_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the deleted icon overlay.
	 *
	 * @return The deleted icon overlay, or null if no such icon.
	 */
	public Icon getDeletedOverlayIcon() {
		return getImageIcon(null, DELETED_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the deleted icon.
	 *
	 * @return The deleted icon, or null if no such icon.
	 */
	public Icon getDeletedIcon() {
		return getImageIcon(null, DELETED_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the failure icon overlay.
	 *
	 * @return The failure icon overlay, or null if no such icon.
	 */
	public Icon getFailureOverlayIcon() {
		return getImageIcon(null, FAILURE_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the failure icon.
	 *
	 * @return the failure icon, or null if no such icon.
	 */
	public Icon getFailureIcon() {
		return getImageIcon(null, FAILURE_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the new icon overlay.
	 *
	 * @return The new icon overlay, or null if no such icon.
	 */
	public Icon getNewOverlayIcon() {
		return getImageIcon(null, NEW_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the new icon.
	 *
	 * @return The new icon, or null if no such icon.
	 */
	public Icon getNewIcon() {
		return getImageIcon(null, NEW_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the success icon overlay.
	 *
	 * @return The success icon overlay, or null if no such icon.
	 */
	public Icon getSuccessOverlayIcon() {
		return getImageIcon(null, SUCCESS_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the success icon.
	 *
	 * @return The success icon, or null if no such icon.
	 */
	public Icon getSuccessIcon() {
		return getImageIcon(null, SUCCESS_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the warning icon overlay.
	 *
	 * @return The warning icon overlay, or null if no such icon.
	 */
	public Icon getWarningOverlayIcon() {
		return getImageIcon(null, WARNING_OVERLAY_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the warning icon.
	 *
	 * @return The warning icon, or null if no such icon.
	 */
	public Icon getWarningIcon() {
		return getImageIcon(null, WARNING_ICON, STANDARD_SIZE);
	}

	/**
	 * Gets the icon for the object.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The icon for the object.
	 */
	public Icon getIcon(Object object) {
		return getIcon(object, STANDARD_SIZE);
	}

	/**
	 * Gets the icon for the object and size.
	 *
	 * @param object Object for which to get the icon.
	 * @param size	The size of the icon for which to get.
	 *
	 * @return The icon for the object and size.
	 */
	public Icon getIcon(Object object, int size) {
		return getIcon(null, object, size);
	}

	/**
	 * Gets the icon for the class, and object.
	 *
	 * @param clazz The class.
	 * @param object  The object for which to get the icon.
	 *
	 * @return The icon for the object.
	 */
	public Icon getIcon(Class clazz, Object object) {
		return getIcon(clazz, object, STANDARD_SIZE);
	}

	/**
	 * Gets the icon for the class, object and size.
	 *
	 * @param clazz The class.
	 * @param object  The object for which to get the icon.
	 * @param size The default size of the icon for which to get.
	 *
	 * @return The icon for the object, class, and size.
	 */
	public Icon getIcon(Class clazz, Object object, int size) {
		// Only String and PrimaryType map to an icon. A String is used as the file name, and a
		// PrimaryType's public type is used as the file name. Any other object gives null.
		if (object==null) {
			return null;
		} else if (object instanceof String) {
			String fileName = (String)object;
			return getImageIcon(clazz,fileName, size);
		} else if (object instanceof PrimaryType) {
			String fileName = null;
			PrimaryType primary = (PrimaryType)object;
			try {
				fileName = primary.getPublicType();
			} catch (RemoteException e) {
				// A failed remote lookup is treated as having no public type, so the result is
				// null rather than an exception.
				e.printStackTrace(System.err);
			}
	
			if (fileName == null) {
				return null;
			}
			
			// The public type is used as the icon name.
			return getImageIcon(clazz, fileName, size);
		}
		return null;
	}

	/**
	 * Indicates whether there is a default icon available.
	 *
	 * @return true if the default icon is available.
	 */
	public boolean isDefaultIconAvailable() {

		return true;

	}

	/**
	 * Get the ImageIcon from the fileName specified using the given size.
	 *
	 * @param clazz The class
	 * @param fileName The filename.
	 * @param size The default size of the icon for which to get.
	 *
	 * @return ImageIcon.
	 */
	public ImageIcon getImageIcon(Class clazz, String fileName, int size) {

		ImageIcon icon = null;
		// The cache key is the file name alone, so clazz and size are ignored on a hit. The first
		// request for a name fixes which icon it returns. A cached null still falls through to the
		// lookups below.
		if (_imageCache.containsKey(fileName)) {
			icon = (ImageIcon) _imageCache.get(fileName);
		} else {
			try {
				if (clazz == null) {
					icon = Resources.getImageIcon(fileName, size);
				} else {
					icon = Resources.getImageIcon(clazz, fileName, size);
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace(System.err);
			}
		}

		if (icon == null) {

			/* Look in the GIF_Other subdirectory */
			icon = Resources.getImageIcon(OTHER + fileName + ".gif"); //$NON-NLS-1$

		}

		/* Check default, if needed */
		if (icon == null && !DEFAULT_ICON.equalsIgnoreCase(fileName)) {

			if (isDefaultIconAvailable()) {

				Icon defaultIcon = getDefaultIcon();
				// The result must be an ImageIcon to fit this method's return type. Any other Icon
				// leaves the result null.
				if (defaultIcon instanceof ImageIcon) {
					icon = (ImageIcon) defaultIcon;
				}

			}

		}
		
		// The final result is stored, whether it is the default substitute or null, so later calls
		// for this name skip the class-based lookup.
		_imageCache.put(fileName, icon);

		return icon;

	}

	/**
	 * Gets the folder icon for the given status.
	 *
	 * @param status The status; 1 means the folder is open.
	 *
	 * @return The folder icon.
	 */
	public Icon getFolderIcon(int status) {
		// Any status other than 1 gives the closed folder icon.
		if (status == 1) {
			return getImageIcon(null, FOLDER_OPEN_ICON, STANDARD_SIZE);
		} 
		return getImageIcon(null, FOLDER_ICON, STANDARD_SIZE);
	}
}
