package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Manages and updates the Workspace "Window" menu.
 * <p>
 * The class listens for the opening of the "Window" menu, handling the removal of the previous window items
 * and the addition of new items based on which internal frames are open.
 * <p>
 * No window items are added if no internal frames are currently open. Instead only the default items are displayed.
 * <p>
 * If more than nine internal frames are open, only the first nine are explicitly added as items, with the "More
 * Windows..." item added if necessary.
 * <p>
 * The user can use the "More Windows..." item to display the Windows dialog in order to see and switch to any open
 * internal frame.
 */
public class WsWindowMenuManager implements MenuListener
{
/**
 * <p>Name given to the dynamically added separators so they can be removed later</p>
 */
protected static final String	SEPARATOR_NAME	= "RemoveMe";

	/**
	 * <p>The resource bundle</p>
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsWindowMenuManager.class);
	
	
	/**
	 * The <code>JMenu</code> instance for this menu.
	 */
	private JMenu	m_mnuWindow;


/**
 * Constructs the window menu manager based on the default "Window" menu (with id "window" in the document).
 */
public WsWindowMenuManager()
	{
	// Only the first menu registered under the id "window" is managed; if none exists, m_mnuWindow
	// stays null and no listener is attached.
	ArrayList arlWindowMenu = WorkspaceMenuSupport.getWorkspaceMenuSupport().getMenuBar().getMenusById("window");
	if (null != arlWindowMenu && arlWindowMenu.size() > 0)
		{
		m_mnuWindow = (JMenu) arlWindowMenu.get(0); // this is a Menu reference
		m_mnuWindow.addMenuListener(this);
		}
	}


/**
 * Constructs the window menu manager based on a specific <code>JMenu</code> instance.
 * 
 * @param	mnuWindow	A <code>JMenu</code> that is the Workspace "Window" menu.
 */
public WsWindowMenuManager(JMenu mnuWindow)
	{
	m_mnuWindow = mnuWindow;
	
	m_mnuWindow.addMenuListener(this);
	}


/**
 * Occurs when the "Window" menu is canceled. Nothing is done here.
 * 
 * @param	event	The <code>MenuEvent</code>.
 */
public void menuCanceled(MenuEvent event)
	{
	}


/**
 * Occurs when the "Window" menu is selected. The source of the <code>MenuEvent</code> is the menu to fill.
 * <p>
 * Appropriate window items are added to the "Window" menu based on which internal frames are open.
 * <p>
 * Only the default items are displayed if no internal frames are open.
 * <p>
 * If more than nine internal frames are open, the first nine are explicitly added as items, with the "More
 * Windows..." item added if necessary.
 */
public void menuSelected(MenuEvent event)
	{
	JMenu mnuWindow = (JMenu) event.getSource();
	
	// Frames are read fresh on every open, so the items match the desktop at that moment rather
	// than at construction.
	JInternalFrame[] arrFrames = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames();	
	// The separator is added only when frame items will follow, so with no frames open only the
	// default items show.
	if (arrFrames.length > 0)
		{
		JSeparator mnuSeparator = new JSeparator();
		// The name lets menuDeselected tell this separator from the menu's own separators and
		// remove only this one.
		mnuSeparator.setName(SEPARATOR_NAME);  // set the name so we can clean up later
		mnuWindow.add(mnuSeparator);
		}

	// The cap of nine keeps every mnemonic a single digit from 1 to 9; for example, 12 open frames
	// give items 1 to 9 plus "More Windows...".
	int iMaxMenuItems = Math.min(arrFrames.length, 9);
	for (int i = 0; i < iMaxMenuItems; i++)
		{
		JCheckBoxMenuItem mnuItemCurrent = new JCheckBoxMenuItem(new cWindowAction(
			i + 1, arrFrames[i]));

		// Show which window is active
		mnuItemCurrent.setSelected(arrFrames[i].isSelected());
		mnuWindow.add(mnuItemCurrent);
		}

	// This is only needed when frames beyond the ninth exist; otherwise every frame already has
	// its own item.
	if (arrFrames.length > 9)
		{
		JSeparator mnuSeparator = new JSeparator();
		mnuSeparator.setName(SEPARATOR_NAME); // set the name so we can clean up later
		mnuWindow.add(mnuSeparator);
		mnuWindow.add(new JMenuItem(new cMoreWindowsAction()));
		}
		
	// Set the other "Window" menu items based on whether any windows open
	boolean	bFrames = arrFrames.length > 0;
		
	// Get a menu object
	WorkspaceMenuSupport wsMenuObject = Workspace.getWorkspace().getMenuObject();
	// With a menu support object, items are toggled by id; without one, the shared actions are
	// toggled instead.
	if (wsMenuObject != null)
		{
		// Disable the menu items if no windows open to cascade,  tile, or close
		wsMenuObject.setItemsState("cascade", bFrames);
		wsMenuObject.setItemsState("tileh", bFrames);
		wsMenuObject.setItemsState("tilev", bFrames);
		wsMenuObject.setItemsState("closeall", bFrames);
		}
	else
		{
		setActionEnabled("Common:Collapse", bFrames);
		setActionEnabled("Common:Arrange", bFrames);
		setActionEnabled("Common:CloseAll", bFrames);		
		}
	}


/**
 * Occurs when the "Window" menu is closed.  
 * <p>
 * This method removes all the dynamically added window items, ready for the next time the "Window" menu opens.
 * @param	event	The <code>MenuEvent</code>.
 */
public void menuDeselected(MenuEvent event)
	{
	JMenu zMenu = (JMenu) event.getSource();
	
	// This array is taken before any removal, so removing items inside the loop does not skip
	// entries.
	Component[] arrMenuComponents = zMenu.getMenuComponents();
	for (int i = 0; i < arrMenuComponents.length; i++)
		{
		if (arrMenuComponents[i] instanceof JMenuItem )
			{
			JMenuItem mnuItem = (JMenuItem) arrMenuComponents[i];
			
			// Type of action depends on how many frames open
			Action zAction = mnuItem.getAction();
			// Items are recognised by their action class, so only items built in menuSelected are
			// removed and the default items stay.
			if (zAction instanceof cWindowAction)
				zMenu.remove(mnuItem);
			else if (zAction instanceof cMoreWindowsAction)
				zMenu.remove(mnuItem);
			}
		else if (arrMenuComponents[i] instanceof JSeparator)
			{
			String csName = arrMenuComponents[i].getName();
			// Unnamed separators belong to the menu itself and are kept.
			if (null != csName && csName.equals(SEPARATOR_NAME))
				zMenu.remove(arrMenuComponents[i]);
			}		
		}
	}


/**
 * Sets the enabled state of the action with the specified action id.
 * 
 * @param	csActionId			A <code>String</code> containing the action id whose state is to be modified.
 * @param	bActionEnabled	A <code>boolean</code> containing the enabled state for the specified action.
 */
private void setActionEnabled(String csActionId, boolean bActionEnabled)
	{
	// An id with no action is skipped rather than treated as an error.
	WsAbstractApplicationActionsManager zManager = WsAbstractApplicationActionsManager.getInstance();

	// get the action
	Action zAction = zManager.getAction(csActionId);

	// set its state if it's valid
	if (null != zAction)
		zAction.setEnabled(bActionEnabled);
	}

/**
 * Variant of <code>AbstractAction</code> that manages each window item menu item.
 * <p>
 * The <code>actionPerformed()</code> method for this class activates the internal frame associated with the menu item
 * when the menu item is selected on the "Window" menu.
 */

protected class cWindowAction extends AbstractAction
{
/**
 * <p>Version UID: 1.0</p>
 */

private static final long	serialVersionUID	= 1L;
/**
 * This is the frame the item activates, captured when the menu was built.
 */
protected JInternalFrame	m_frm;


/**
 * Creates the menu item, using the supplied <code>JInternalFrame</code> and setting its
 * name, icon, and mnemonic.
 */
public cWindowAction(int iTitleNum, JInternalFrame zFrm)
	{
	m_frm = zFrm;

	//
	// Set up the menu item
	// The name is composed of the number of the item and the frame's title.
	//
	String csName = new StringBuffer(Integer.toString(iTitleNum)).append(" ").append(m_frm.getTitle()).toString();

	// The mnemonic is the key code of the digit character; item 3 gives '0' + 3 = 51, the code for
	// '3'. This holds only for 1 to 9, which menuSelected guarantees.
	Integer mnem = new Integer(iTitleNum + (int) '0');

	Icon zIcon = m_frm.getFrameIcon();
	
	putValue(Action.NAME, csName);
	putValue(Action.MNEMONIC_KEY, mnem);
	putValue(Action.SMALL_ICON, zIcon);		
	}


/**
 * This method is called when this action is triggered. This action activates the frame assoicated with the menu item.
 * 
 * @param	zEvent	The <code>ActionEvent</code>.
 */
public void actionPerformed(ActionEvent zEvent)
	{
	Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(m_frm);
	}

} // cWindowAction

/**
 * Variant of <code>AbstractAction</code> that manages the "More Windows..." menu item.
 * <p>
 * The <code>actionPerformed()</code> method for this class displays the Windows dialog, allowing the
 * user to see all open windows.
 */

protected class cMoreWindowsAction extends AbstractAction
{
/**
 * <p>Version UID: 1.0</p>
 */

private static final long	serialVersionUID	= 1L;
/**
 * 
 * Creates the menu item, setting its name, mnemonic, and image.
 */
public cMoreWindowsAction()
	{
	final String MENU_NAME = "WindowMenuManager.MoreWindows.txt";
	final String MENU_MNEM = "WindowMenuManager.MoreWindows.mnem";
	final String MENU_IMNAME = "Common.EmptyIcon.image";
	String csName = bundle.getString(MENU_NAME);
	// Only the first character of the bundle string is used as the mnemonic.
	Integer mnem = new Integer(bundle.getString(MENU_MNEM).charAt(0));
	ImageIcon zIcon = bundle.getImageIcon(MENU_IMNAME);

	putValue(Action.NAME, csName);
	putValue(Action.MNEMONIC_KEY, mnem);
	putValue(Action.SMALL_ICON, zIcon);
	}


/**
 * This method is called when this action is triggered. This action displays the Windows
 * dialog, allowing the user to see and switch to any open windows.
 * 
 * @param	zEvent	The <code>ActionEvent</code>.
 */
public void actionPerformed(ActionEvent zEvent)
	{
	// A new dialog is built on each use, so its list is filled from the frames open at that
	// moment.
	WsWindowsDialog	zWindowsDialog = new WsWindowsDialog();

	zWindowsDialog.setVisible(true);
	}

} // cMoreWindowsAction

}
