package com.ralnoro.metadata.logical.images;

import com.ralnoro.workspace.WsCompoundIcon;

import javax.swing.Icon;

/**
 * IconFactory provides support for getting icons as well as several
 * overlay icons.
 *
 */
public abstract class IconFactory {

	/**
	 * Gets the icon for the object.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The icon for the object.
	 */
	public abstract Icon getIcon(Object object);

	/**
	 * Gets the icon for the object and size.
	 *
	 * @param object Object for which to get the icon.
	 * @param size	The default size of the icon for which to get.
	 *
	 * @return The icon for the object and size.
	 */
	public abstract Icon getIcon(Object object, int size);

	/**
	 * Gets the icon for the class, and object.
	 *
	 * @param clazz The class.
	 * @param object  The object for which to get the icon.
	 *
	 * @return The icon for the object.
	 */
	public abstract Icon getIcon(Class clazz, Object object);

	/**
	 * Gets the icon for the class, and object.
	 *
	 * @param clazz The class.
	 * @param object  The object for which to get the icon.
	 * @param size The default size of the icon for which to get.
	 *
	 * @return The icon for the object, class and size.
	 */
	public abstract Icon getIcon(Class clazz, Object object, int size);

	/**
	 * Gets the success icon overlay off the object's regular icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The success icon overlay, or null if no such icon.
	 */
	public Icon getSuccessOverlayObjectIcon(Object object) {

		// getIcon may return null for unknown objects, and the Icon overload then returns null as
		// well.
		Icon iconObj = getIcon(object);
		// iconObj is declared as Icon, so this call picks the Icon overload rather than recursing
		// into this one.
		return getSuccessOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets the success icon overlay off the object's Icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The success icon overlay, or null if no such icon.
	 */
	public Icon getSuccessOverlayObjectIcon(Icon iconObj) {

		// Without a base icon there is nothing to overlay, so null is returned. A missing overlay
		// returns the base icon unchanged instead.
		if (iconObj==null) {
			return null;
		}

		Icon iconSuccess = getSuccessOverlayIcon();
		if (iconSuccess==null) {
			return iconObj;
		}
		Icon[] icons = createIconArray(iconObj, iconSuccess);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the success icon overlay.
	 *
	 * @return The success icon overlay, or null if no such icon.
	 */
	public abstract Icon getSuccessOverlayIcon();

	/**
	 * Gets the success icon.
	 *
	 * @return The success icon, or null if no such icon.
	 */
	public abstract Icon getSuccessIcon();

	/**
	 * Gets the warning icon overlay off the object's regular icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The warning icon overlay, or null if no such icon.
	 */
	public Icon getWarningOverlayObjectIcon(Object object) {

		Icon iconObj = getIcon(object);
		return getWarningOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets the warning icon overlay off the object's Icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The warning icon overlay, or null if no such icon.
	 */
	public Icon getWarningOverlayObjectIcon(Icon iconObj) {

		if (iconObj==null) {
			return null;
		}

		Icon iconWarning = getWarningOverlayIcon();
		if (iconWarning==null) {
			return iconObj;
		}
		Icon[] icons = createIconArray(iconObj, iconWarning);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the warning icon overlay.
	 *
	 * @return The warning icon overlay, or null if no such icon.
	 */
	public abstract Icon getWarningOverlayIcon();

	/**
	 * Gets the warning icon.
	 *
	 * @return The warning icon, or null if no such icon.
	 */
	public abstract Icon getWarningIcon();

	/**
	 * Gets the failed icon overlay off of the object's regular icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The failure icon overlay, or null if no such icon.
	 */
	public Icon getFailureOverlayObjectIcon(Object object) {

		Icon iconObj = getIcon(object);
		return getFailureOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets the failure icon overlay off of the object's icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The failure icon overlay, or null if no such icon.
	 */
	public Icon getFailureOverlayObjectIcon(Icon iconObj) {

		if (iconObj==null) {
			return null;
		}

		Icon iconFailure = getFailureOverlayIcon();
		if (iconFailure==null) {
			return iconObj;
		}

		Icon[] icons = createIconArray(iconObj, iconFailure);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the failure icon overlay.
	 *
	 * @return The failure icon overlay, or null if no such icon.
	 */
	public abstract Icon getFailureOverlayIcon();

	/**
	 * Gets the failure icon.
	 *
	 * @return The failure icon, or null if no such icon.
	 */
	public abstract Icon getFailureIcon();

	/**
	 * Gets a new icon overlay off of the object's regular icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The new icon overlay, or null if no such icon.
	 */
	public Icon getNewOverlayObjectIcon(Object object) {

		Icon iconObj = getIcon(object);
		return getNewOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets a new icon overlay off of the object's Icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The new icon overlay, or null if no such icon.
	 */
	public Icon getNewOverlayObjectIcon(Icon iconObj) {

		if (iconObj==null) {
			return null;
		}

		Icon iconNew = getNewOverlayIcon();
		if (iconNew==null) {
			return iconObj;
		}
		Icon[] icons = createIconArray(iconObj, iconNew);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the new icon overlay.
	 *
	 * @return The new icon overlay, or null if no such icon.
	 */
	public abstract Icon getNewOverlayIcon();

	/**
	 * Gets the new icon.
	 *
	 * @return The new icon, or null if no such icon.
	 */
	public abstract Icon getNewIcon();

	/**
	 * Gets an attention overlay off of the object's regular icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The attention overlay icon, or null if no such icon.
	 */
	public Icon getAttentionOverlayObjectIcon(Object object) {

		Icon iconObj = getIcon(object);
		return getAttentionOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets an attention overlay off of the object's Icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The attention overlay icon, or null if no such icon.
	 */
	public Icon getAttentionOverlayObjectIcon(Icon iconObj) {

		if (iconObj==null) {
			return null;
		}

		Icon iconAttention = getAttentionOverlayIcon();
		if (iconAttention==null) {
			return iconObj;
		}
		Icon[] icons = createIconArray(iconObj, iconAttention);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the attention icon overlay.
	 *
	 * @return The attention icon overlay, or null if no such icon.
	 */
	public abstract Icon getAttentionOverlayIcon();

	/**
	 * Gets the attention icon.
	 *
	 * @return The attention icon, or null if no such icon.
	 */
	public abstract Icon getAttentionIcon();

	/**
	 * Gets the folder icon for the given status.
	 *
	 * @param status The status.
	 *
	 * @return The folder icon.
	 */
	public abstract Icon getFolderIcon(int status);

	/**
	 * Gets a deleted icon overlay off of the object's regular Icon.
	 *
	 * @param object The object for which to get the icon.
	 *
	 * @return The deleted icon overlay, or null if no such icon.
	 */
	public Icon getDeletedOverlayObjectIcon(Object object) {

		Icon iconObj = getIcon(object);
		return getDeletedOverlayObjectIcon(iconObj);

	}

	/**
	 * Gets a deleted icon overlay off of the object's Icon.
	 *
	 * @param iconObj The object's icon.
	 *
	 * @return The deleted icon overlay, or null if no such icon.
	 */
	public Icon getDeletedOverlayObjectIcon(Icon iconObj) {

		if (iconObj==null) {
			return null;
		}

		Icon iconDeleted = getDeletedOverlayIcon();
		if (iconDeleted==null) {
			return iconObj;
		}
		Icon[] icons = createIconArray(iconObj, iconDeleted);
		return getCompoundIcon(icons);

	}

	/**
	 * Gets the deleted icon overlay.
	 *
	 * @return The deleted icon overlay, or null if no such icon.
	 */
	public abstract Icon getDeletedOverlayIcon();

	/**
	 * Gets the deleted icon.
	 *
	 * @return The deleted icon, or null if no such icon.
	 */
	public abstract Icon getDeletedIcon();

	/**
	 * Indicates whether there is a default icon available.
	 *
	 * @return true if the default icon is available.
	 */
	public abstract boolean isDefaultIconAvailable();

	/**
	 * Gets the default icon.
	 *
	 * @return The default icon.
	 */
	public abstract Icon getDefaultIcon();

	/**
	 * Gets the information icon.
	 *
	 * @return The information
	 */
	public abstract Icon getInformationIcon();

	/**
	 * Get the Compound Icon with icons in order for display. This will help perform
	 * the compound icon work for each default implementations to use.
	 *
	 * @param icons Iconds to perform compound work from
	 * @return Icon the compound image
	 */
	public Icon getCompoundIcon(Icon[] icons) {
		// -15 is the gap used for any array that does not hold exactly two icons.
		int OverlayLocation= -15 ;

		WsCompoundIcon iconCompound = new WsCompoundIcon(icons);

		// Now make the compound icon smaller and offset the overlay icons.
		if (icons.length == 2) {
			Icon objIcon = icons[0];
			// The gap is derived from the base icon's width. A 16-pixel base gives 1 - 16 = -15,
			// matching the fixed value. icons[0] must be non-null; the overlay helpers check this
			// before calling.
			OverlayLocation = - objIcon.getIconWidth() + 1;
		}
		iconCompound.setIconGap(OverlayLocation);
		return iconCompound;
	}

	/**
	 * Creates an array of icons with the 1st parameter 1st in the array, the 2nd parameter 2nd in the array
	 *
	 * @param icon1 first icon in the array of icons
	 * @param icon2 second icon in the array of icons
	 * @return Icon[] array of icons where order is preserved
	 */
	private Icon[] createIconArray(Icon icon1, Icon icon2) {
		// Order matters: the object's icon comes first and the overlay second, because
		// getCompoundIcon reads the width from index 0.
		Icon[] icons = new Icon[2];
		icons[0] = icon1;
		icons[1] = icon2;

		return icons;
	}


}
