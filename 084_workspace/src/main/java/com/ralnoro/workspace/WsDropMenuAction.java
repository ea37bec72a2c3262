package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JPopupMenu;

/**
 * An action whose button pops up a menu just below itself.
 */
public class WsDropMenuAction extends WsAbstractAction {
	private static final long serialVersionUID = 1L;

	/**
	 * The bundle's static initializer uses this field, so the field must be declared above it to
	 * still be null when first tested. The class is then loaded by name.
	 */
	static Class dropMenuActionClass;

	// Set up a class-specific resource location
	private static final WAdminResource s_bundle = WAdminResource.getBundle(dropMenuActionClass == null
			? (dropMenuActionClass = loadClass("com.ralnoro.workspace.WsDropMenuAction"))
			: dropMenuActionClass);

	/**
	 * Construct a new action. The icon default image for the button is used.
	 */
	public WsDropMenuAction() {
		super();
		super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
	}

	/**
	 * Construct a new action.
	 * 
	 * @param aResource
	 *            The WAdminResource bundle (for localization), or null if we don't want localization.
	 * @param aKeyPrefix
	 *            The key prefix for the resource bundle properties.
	 * @param aStyleMask
	 *            The styles for this action.
	 */
	public WsDropMenuAction(WAdminResource aResource, String aKeyPrefix, int aStyleMask) {
		super(aResource, aKeyPrefix, aStyleMask);
		// When bit value 2 is set in the style mask, the default drop-menu icon is not applied.
		if ((aStyleMask & 2) == 0)
			super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
	}

	/**
	 * Construct a new action. The icon default image for the button is used.
	 * 
	 * @param aResource
	 *            The WAdminResource bundle (for localization), or null if we don't want localization.
	 * @param aKeyPrefix
	 *            The key prefix for the resource bundle properties.
	 */
	public WsDropMenuAction(WAdminResource aResource, String aKeyPrefix) {
		// Uses style mask 0, so the default icon is always set here.
		super(aResource, aKeyPrefix, 0);
		super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
	}

	/**
	 * Construct a new action. The icon default image for the button is used.
	 * 
	 * @param aResource
	 *            The WAdminResource bundle (for localization), or null if we don't want localization.
	 * @param aKeyPrefix
	 *            The key prefix for the resource bundle properties.
	 * @param aDropMenu
	 *            The drop-menu to show when this action's corresponding button is pushed.
	 */
	public WsDropMenuAction(WAdminResource aResource, String aKeyPrefix, JPopupMenu aDropMenu) {
		this(aResource, aKeyPrefix);
		setDropMenu(aDropMenu);
	}

	/**
	 * Sets the popup menu to be displayed when this action is performed (the button is pushed).
	 * 
	 * @param aDropMenu
	 *            The JPopupMenu to show when this action occurs.
	 */
	public void setDropMenu(JPopupMenu aDropMenu) {
		m_mnuDrop = aDropMenu;
	}

	/**
	 * Returns the drom menu associated with this action.
	 * 
	 * @return The JPopupMenu associated with this action.
	 */
	public JPopupMenu getDropMenu() {
		return m_mnuDrop;
	}

	/**
	 * Invoked when a drop-menu action has occurred.
	 * 
	 * @param e
	 *            The ActionEvent on the button that triggered this action.
	 */
	public void actionPerformed(ActionEvent e) {
		// The event source must be a Component. The menu opens at x 0 and the source's height,
		// which places it directly below the source's left edge.
		Component source = (Component) e.getSource();
		m_mnuDrop.show(source, 0, source.getHeight());
	}

	private JPopupMenu m_mnuDrop; // The drop menu

	/**
	 * Loads a class by name, used to locate the resource bundle.
	 */
	static Class loadClass(String aClass) {
		// Turns ClassNotFoundException into NoClassDefFoundError, keeping the cause, because the
		// caller is a static initializer that cannot handle a checked exception.
		try {
			return Class.forName(aClass);
		} catch (ClassNotFoundException exc) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
		}
	}

}
