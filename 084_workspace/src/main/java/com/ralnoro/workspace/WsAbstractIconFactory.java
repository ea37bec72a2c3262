package com.ralnoro.workspace;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.ISimpleObjectDecorator;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectDecorator;

import java.awt.Image;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Base for icon lookup. Action icons are loaded into a map when the factory is built. Public type
 * icons are looked up through the server, so a server is needed for any non-empty type. Private
 * type icons exist only if a subclass registers them.
 */
public abstract class WsAbstractIconFactory {
	// cached class object used to look up the resource bundle
	static Class workspaceIconFactoryClass;

	// res bundle to internationalize icons
	private static final WAdminResource bundle = WAdminResource.getBundle(workspaceIconFactoryClass == null ? (workspaceIconFactoryClass = classForName("com.ralnoro.workspace.WsAbstractIconFactory")) : workspaceIconFactoryClass);
	
	// sizes
	public static final int SIZE_16 = 16;
	public static final int SIZE_24 = 24;
	public static final int SIZE_32 = 32;
	public static final int SIZE_48 = 48;

	// action names
	public static final String OPEN_ACTION = "Common:Open";
	public static final String SAVE_ACTION = "Common:Save";
	public static final String SAVE_AS_ACTION = "Common:SaveAs";
	public static final String PRINT_ACTION = "Common:Print";
	public static final String UNDO_ACTION = "Common:Undo";
	public static final String REDO_ACTION = "Common:Redo";
	public static final String CUT_ACTION = "Common:Cut";
	public static final String COPY_ACTION = "Common:Copy";
	public static final String PASTE_ACTION = "Common:Paste";
	public static final String DELETE_ACTION = "Common:Delete";
	public static final String FIND_ACTION = "Common:Find";
	public static final String FIND_NEXT_ACTION = "Common:FindNext";
	public static final String FIND_PREVIOUS_ACTION = "Common:FindPrevious";
	public static final String PROPERTIES_ACTION = "Common:Properties";
	public static final String REFRESH_ACTION = "Common:Refresh";
	public static final String IMPORT_ACTION = "Common:Import";
	public static final String EXPORT_ACTION = "Common:Export";
	public static final String HELP_ACTION = "Common:Help";
	public static final String NEW_ACTION = "Common:New";
	public static final String NEW_COLUMN_ACTION = "Common:NewColumn";
	public static final String IMPORT_COLUMNS_ACTION = "Common:ImportColumns";
	public static final String ANALYZE_ACTION = "Common:Analyze";
	public static final String MOVE_UP_ACTION = "Common:MoveUp";
	public static final String MOVE_DOWN_ACTION = "Common:MoveDown";
	public static final String FIRST_ROW_ACTION = "Common:FirstRow";
	public static final String LAST_ROW_ACTION = "Common:LastRow";
	public static final String BROWSE_ACTION = "Common:Browse";
	public static final String EDIT_ACTION = "Common:Edit";
	public static final String SORT_ACTION = "Common:Sort";
	public static final String FILTER_ACTION = "Common:Filter";
	public static final String SUBSET_COLUMNS_ACTION = "Common:SubsetColumns";
	public static final String COLUMN_NAMES_ACTION = "Common:ColumnNames";
	public static final String COLUMN_DESCRIPTIONS_ACTION = "Common:ColumnDescriptions";
	public static final String COLUMN_METADATA_NAMES_ACTION = "Common:ColumnMetadataNames";
	public static final String FORMAT_ACTION = "Common:Format";
	public static final String COMMIT_CHANGES_ACTION = "Common:CommitChanges";
	public static final String DELETE_ROWS_ACTION = "Common:DeleteRows";
	/**
	 * These three names have no "Common:" prefix. Lookups must use exactly these strings, because
	 * getIconForAction is a plain map lookup.
	 */
	public static final String OPTIONS_DROP_MENU_ACTION = "OptionsDropMenu";
	public static final String REPORT_VIEW_ACTION = "ReportView";
	public static final String DIAGRAM_VIEW_ACTION = "DiagramView";
	public static final String CODE_EDITOR_ACTION = "Common:CodeEditor";
	public static final String MOVE_TAB_UP_ACTION = "Common:MoveTabUp";
	public static final String MOVE_TAB_DOWN_ACTION = "Common:MoveTabDown";
	public static final String MOVE_TAB_LEFT_ACTION = "Common:MoveTabLeft";
	public static final String MOVE_TAB_RIGHT_ACTION = "Common:MoveTabRight";
	public static final String BOLD_ACTION = "Common:Bold";
	public static final String ITALIC_ACTION = "Common:Italic";
	public static final String UNDERLINE_ACTION = "Common:Underline";
	public static final String MINIMIZE_ACTION = "Common:Minimize";
	public static final String MAXIMIZE_ACTION = "Common:Maximize";
	public static final String RESTORE_ACTION = "Common:Restore";
	public static final String CLOSE_ACTION = "Common:Close";
	public static final String MINIMIZE_ROLLOVER_ACTION = "Common:MinimizeRollover";
	public static final String MAXIMIZE_ROLLOVER_ACTION = "Common:MaximizeRollover";
	public static final String RESTORE_ROLLOVER_ACTION = "Common:RestoreRollover";
	public static final String CLOSE_ROLLOVER_ACTION = "Common:CloseRollover";

	// fallback icon for unknown public types
	private static final String UNKNOWN_TYPE = "GenericSASObject.gif";

	/**
	 * Stays null until setInstance is called; getInstance never creates a factory.
	 */
	private static WsAbstractIconFactory m_instance;

	/**
	 * Returns the shared instance of the icon factory.
	 * 
	 * @return the factory.
	 */
	public static WsAbstractIconFactory getInstance() {
		return m_instance;
	}

	/**
	 * Sets the shared instance of the icon factory.
	 * 
	 * @param instance  the icon factory.
	 */
	public static void setInstance(WsAbstractIconFactory instance) {
		m_instance = instance;
	}

	/**
	 * Keyed by action name. A second registration under the same name replaces the first, since
	 * HashMap.put overwrites.
	 */
	private Map m_mapActionIcons = new HashMap();

	/**
	 * Keys are the private type joined with the size as text. For example, type "Table" at size 16
	 * is stored under "Table16".
	 */
	private Map m_mapPrivateTypeIcons = new HashMap();

    /**
     * Null until setServer is called. getIconForPublicType throws IllegalStateException for a
     * non-empty type while this is null.
     */
    protected ServerInterface m_server;
    
    /**
     * Built again on each setServer call, so it always belongs to the last server set.
     */
    protected ISimpleObjectDecorator m_iconDecorator;

	/**
	 * Creates an icon factory.
	 */
	protected WsAbstractIconFactory() {
	    // Both registrations are overridable and run from this constructor. A subclass override
	    // therefore runs before the subclass's own field initializers and constructor body.
	    registerIconsForActions();
	    registerIconsForPrivateTypes();
	}
	
	/**
	 * Creates an icon factory using a server.
	 * 
	 * @param si  the server interface.
	 */
	protected WsAbstractIconFactory(final ServerInterface si) {
	    // Icons are registered before the server is set. Registration must not depend on m_server.
	    this();
	    
	    setServer(si);
	}
	
	/**
	 * Sets the <code>ServerInterface</code> for this icon factory.
	 * 
	 * @param server  the <code>ServerInterface</code>.
	 */
	public void setServer(final ServerInterface server) {
	    m_server = server;
	    // Passing null still replaces the decorator with one built on a null server. After that,
	    // getDecoratedIconForSimpleObject(object, size) no longer throws IllegalStateException.
	    m_iconDecorator = new SimpleObjectDecorator(server);
	}
	
    /**
     * Returns the icon for a given public type.
     * 
     * @param publicType  the <code>Type</code> of the object.
     * @return the <code>Icon</code> for the type.
     */
	public Icon getIconForPublicType(String publicType) {
	    return getIconForPublicType(publicType, SIZE_16);
	}

    /**
     * Returns the icon for a given public type.
     * 
     * @param publicType  the <code>PublicType</code> of the object.
     * @param size        the size of the icon.
     * @return the <code>Icon</code> for the type.
     */
    public Icon getIconForPublicType(String publicType, int size) {
        // A null or empty type skips the server check and goes straight to the generic icon. This
        // works even when no server has been set.
        if ((publicType != null) && (publicType.length() > 0)) {
            if (m_server == null) {
                throw new IllegalStateException("No server available.  You must call setServer on the icon factory to provide a server.");
            }

            try {
                TypeDescriptorInterface typeDescriptor = m_server.getTypeDescriptor(publicType);
                if (typeDescriptor != null) {
                    // The type descriptor hands the icon itself; without one, fall
                    // back to the generic icon.
                    Icon icon = typeDescriptor.getIcon();
                    if (icon != null) {
                        if ((icon instanceof ImageIcon) && ((icon.getIconWidth() != size) || (icon.getIconHeight() != size))) {
                            icon = new ImageIcon(((ImageIcon)icon).getImage().getScaledInstance(size, size, Image.SCALE_SMOOTH));
                        }
                        return icon;
                    }
                }
            } catch (ServiceException error) {
                // Service and remote failures are reported here and not rethrown. The caller still
                // gets the generic icon below.
                MessageUtil.displayMessage(error.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            } catch (RemoteException error) {
                Workspace.handleRemoteException(error);
            }
        }
        // This is reached when the type is empty, unknown or has no loadable icon, or when the
        // lookup failed. Null is returned only if the generic icon itself cannot be loaded.
        try {
            return Resources.getImageIcon(UNKNOWN_TYPE, size);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns the icon for a given simple object.
     * 
     * @param object  the <code>SimpleObject</code> for which to get the icon.
     * @return the <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public Icon getIconForSimpleObject(SimpleObject object) {
        return getIconForSimpleObject(object, SIZE_16);
    }

    /**
     * Returns the icon for a given simple object.
     * 
     * @param object  the <code>SimpleObject</code> for which to get the icon.
     * @param size    the size of the icon.
     * @return the <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public Icon getIconForSimpleObject(SimpleObject object, int size) {
        // Unlike getIconForPublicType, a null object is rejected instead of getting the generic
        // icon.
        if (object == null) {
            throw new IllegalArgumentException("Simple object must not be null.");
        }
        return getIconForPublicType(object.getPublicType(), size);
    }

    /**
     * Returns the DecoratableIcon with the default size (16) for a given SimpleObject.
     * This icon can be used to add decorations after retrieving the icon.
     * 
     * @param object  the SimpleObject for which to get the decorated icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public DecoratableIcon getDecoratableIconForSimpleObject(SimpleObject object) {
        return getDecoratableIconForSimpleObject(object, SIZE_16);
    }

    /**
     * Returns the DecoratableIcon for a given SimpleObject.
     * This icon can be used to add decorations after retrieving the icon.
     * 
     * @param object  the SimpleObject for which to get the decorated icon.
     * @param size    the size of the icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public DecoratableIcon getDecoratableIconForSimpleObject(SimpleObject object, int size) {
        Icon icon = getIconForSimpleObject(object, size);
        // Null only when even the generic icon was unavailable. Callers must check before
        // decorating.
        if (icon != null) {
            return new WsDecoratableIcon(icon);
        }
        return null;
    }

    /**
     * Returns the decorated icon with the default size (16) for a SimpleObject.
     * 
     * @param object  the SimpleObject for which to get the decorated icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject object) {
        return getDecoratedIconForSimpleObject(object, SIZE_16);
    }

    /**
     * Returns the decorated icon for a SimpleObject.
     * 
     * @param object  the SimpleObject for which to get the decorated icon.
     * @param size    the size of the icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     * @exception IllegalStateException if the server has not been set.
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject object, int size) {
        // This overload depends on the decorator built by setServer. Use the overload that takes a
        // decorator to avoid needing a server.
        if (m_iconDecorator == null) {
            throw new IllegalStateException("No icon decorator available because a server has not been set.  You must call setServer on the icon factory to provide a server.");
        }
        return getDecoratedIconForSimpleObject(object, m_iconDecorator, size);
    }

    /**
     * Returns the decorated icon with the default size (16) for a SimpleObject.
     * 
     * @param object     the SimpleObject for which to get the decorated icon.
     * @param decorator  the decorator used to decorate the icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject object, ISimpleObjectDecorator decorator) {
        return getDecoratedIconForSimpleObject(object, decorator, SIZE_16);
    }

    /**
     * Returns the decorated icon for a SimpleObject.
     * 
     * @param object     the SimpleObject for which to get the decorated icon.
     * @param decorator  the decorator used to decorate the icon.
     * @param size       the size of the icon.
     * @return the decorated <code>Icon</code> for the <code>SimpleObject</code>.
     */
    public DecoratableIcon getDecoratedIconForSimpleObject(SimpleObject object, ISimpleObjectDecorator decorator, int size) {
        // The decorator is checked before any lookup, so a null decorator throws even when the
        // object would have no icon.
        if (decorator == null) {
            throw new IllegalArgumentException("You must provide a valid icon decorator.");
        }
        DecoratableIcon icon = getDecoratableIconForSimpleObject(object, size);
        // Decoration is skipped when no icon could be built, and null is returned.
        if (icon != null) {
            decorator.decorateIcon(icon, object);
        }
        return icon;
    }

    /**
     * Returns the ISimpleObjectDecorator for a server.
     * 
     * @return the <code>ISimpleObjectDecorator</code>.
     */
    public ISimpleObjectDecorator getIconDecorator() {
        return m_iconDecorator;
    }

    /**
	 * Returns the icon for a given action.
	 * 
	 * @param actionName  the name of the action for which to get the icon.
	 * @return the <code>Icon</code> for the action.
	 */
	public Icon getIconForAction(String actionName) {
		// Returns null for names that were never registered, including null.
		return (Icon)m_mapActionIcons.get(actionName);
	}

	/**
	 * Registers all the icons for the actions.
	 */
	protected void registerIconsForActions() {
	    addIconForAction(OPEN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Open.image"));
		addIconForAction(SAVE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Save.image"));
		addIconForAction(SAVE_AS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.SaveAs.image"));
		addIconForAction(PRINT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Print.image"));
		addIconForAction(UNDO_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Undo.image"));
		addIconForAction(REDO_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Redo.image"));
		addIconForAction(CUT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Cut.image"));
		addIconForAction(COPY_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Copy.image"));
		addIconForAction(PASTE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Paste.image"));
		addIconForAction(DELETE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Delete.image"));
		addIconForAction(FIND_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Find.image"));
		addIconForAction(FIND_NEXT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FindNext.image"));
		addIconForAction(FIND_PREVIOUS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FindPrevious.image"));
		addIconForAction(PROPERTIES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Properties.image"));
		addIconForAction(REFRESH_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Refresh.image"));
		addIconForAction(IMPORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Import.image"));
		addIconForAction(EXPORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Export.image"));
		addIconForAction(HELP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Help.image"));
		addIconForAction(NEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.New.image"));
		addIconForAction(NEW_COLUMN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.NewColumn.image"));
		addIconForAction(IMPORT_COLUMNS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ImportColumns.image"));
		addIconForAction(ANALYZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Analyze.image"));
		addIconForAction(MOVE_UP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveUp.image"));
		addIconForAction(MOVE_DOWN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveDown.image"));
		addIconForAction(FIRST_ROW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.FirstRow.image"));
		addIconForAction(LAST_ROW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.LastRow.image"));
		addIconForAction(BROWSE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Browse.image"));
		addIconForAction(EDIT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Edit.image"));
		addIconForAction(SORT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Sort.image"));
		addIconForAction(FILTER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Filter.image"));
		addIconForAction(SUBSET_COLUMNS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.SubsetColumns.image"));
		addIconForAction(COLUMN_NAMES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnNames.image"));
		addIconForAction(COLUMN_DESCRIPTIONS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnDescriptions.image"));
		addIconForAction(COLUMN_METADATA_NAMES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ColumnMetadataNames.image"));
		addIconForAction(FORMAT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Format.image"));
		addIconForAction(COMMIT_CHANGES_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.CommitChanges.image"));
		addIconForAction(DELETE_ROWS_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.DeleteRows.image"));
		addIconForAction(OPTIONS_DROP_MENU_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.OptionsDropMenu.image"));
		addIconForAction(REPORT_VIEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.ReportView.image"));
		addIconForAction(DIAGRAM_VIEW_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.DiagramView.image"));
		addIconForAction(CODE_EDITOR_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.CodeEditor.image"));
		addIconForAction(MOVE_TAB_UP_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabUp.image"));
		addIconForAction(MOVE_TAB_DOWN_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabDown.image"));
		addIconForAction(MOVE_TAB_LEFT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabLeft.image"));
		addIconForAction(MOVE_TAB_RIGHT_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.MoveTabRight.image"));
		addIconForAction(BOLD_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Bold.image"));
		addIconForAction(ITALIC_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Italic.image"));
		addIconForAction(UNDERLINE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Underline.image"));
		addIconForAction(MINIMIZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Minimize.image"));
		addIconForAction(MAXIMIZE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Maximize.image"));
		addIconForAction(RESTORE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Restore.image"));
		addIconForAction(CLOSE_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Close.image"));
		// The rollover actions reuse the non-rollover image keys, so each one shows the same image
		// as its plain action.
		addIconForAction(MINIMIZE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Minimize.image"));
		addIconForAction(MAXIMIZE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Maximize.image"));
		addIconForAction(RESTORE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Restore.image"));
		addIconForAction(CLOSE_ROLLOVER_ACTION, bundle.getIcon("WsAbstractIconFactory.Action.Close.image"));
	}

	/**
	 * Creates a new action/icon association.
	 * 
	 * @param actionName  the name of the action.
	 * @param icon        the icon for the action.
	 */
	protected void addIconForAction(String actionName, Icon icon) {
		m_mapActionIcons.put(actionName, icon);
	}
	
	/**
	 * Gets the Icon for the specific type of Private object.
	 * 
	 * @param  privateType  object type
	 * @return the <code>Icon</code> for the object type.
	 */
	public Icon getIconForPrivateType(String privateType) {
	    return getIconForPrivateType(privateType, SIZE_16);
	}

	/**
	 * Gets the Icon for the specific type of Private object.
	 * 
	 * @param  privateType  object type
	 * @param  size  size of icon
	 * @return the <code>Icon</code> for the object type.
	 */
	public Icon getIconForPrivateType(String privateType, int size) {
		// The key is built the same way as in addIconForPrivateType. The size must match a
		// registered size exactly; there is no fallback to another size, so a miss returns null.
		return (Icon)m_mapPrivateTypeIcons.get(privateType + size);
	}

	/**
	 * Registers icons for Private objects. Does nothing by default.
	 */
	protected void registerIconsForPrivateTypes() {
	}

	/**
	 * Maps icon for Private object
	 * 
	 * @param privateType  Private type of object
	 * @param size  size of icon
	 * @param icon  Icon to be mapped to Private object
	 */
	protected void addIconForPrivateType(String privateType, int size, Icon icon) {
		// Registering the same type and size again replaces the earlier icon.
		m_mapPrivateTypeIcons.put(privateType + size, icon);
	}
	
	/**
	 * Return the Class object associated with the class or interface
	 * with the given string name. Invoking this method is
	 * equivalent to: Class.forName(className)
	 * 
	 * @param className  the fully qualified name of the desired class.
	 * @return the <code>Class</code> for the <code>className</code>.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error. It can then escape the static field
			// initializer that calls this method.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
