/*
 * Attaches one menu bar and one toolbar to a Swing frame and forwards id-based item operations to
 * whichever of the two is installed. addMenu and addToolBar must run first; until then, and after
 * removeAll, every forwarding method silently does nothing. Each constructor call overwrites the
 * static instance returned by getWorkspaceMenuSupport, so the most recently built instance is the
 * one shared. Most exceptions from the bars are swallowed, so a bar that fails never stops the
 * other bar from being updated.
 */
package com.ralnoro.workspace;

import com.ralnoro.visuals.util.XMLCommandListener;
import com.ralnoro.visuals.util.XMLMenuBar;
import com.ralnoro.visuals.util.XMLToolBar;
import com.ralnoro.visuals.util.XMLVisualRuntimeException;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WorkspaceMenuSupport
{
	/**
	 * Item ids passed to the id-based methods below; ID_HISTORYMENU and ID_EDITORMENU are the
	 * slots meant for addDynamicMenu.
	 */
	public static final String ID_CASCADE = "cascade";
	public static final String ID_CLEAR = "clear";
	public static final String ID_CLOSE = "close";
	public static final String ID_CLOSEALL = "closeall";
	public static final String ID_COPY = "copy";
	public static final String ID_CUT = "cut";
	public static final String ID_DELETE = "delete";
	public static final String ID_EDITORMENU = "editormenu";
	public static final String ID_EXPORT = "export";
	public static final String ID_FINDREPLACE = "findreplace";
	public static final String ID_HISTORYMENU = "historymenu";
	public static final String ID_IMPORT = "import";
	public static final String ID_LAYOUT_DOWN = "layoutdown";
	public static final String ID_LAYOUT_LEFT = "layoutleft";
	public static final String ID_LAYOUT_RIGHT = "layoutright";
	public static final String ID_LAYOUT_UP = "layoutup";
	public static final String ID_MANAGERMENU = "managermenu";
	public static final String ID_NEW = "new";
	public static final String ID_OPEN = "open";
	public static final String ID_OPENREMOTE = "openremote";
	public static final String ID_PAGESETUP = "pagesetup";
	public static final String ID_PASTE = "paste";
	public static final String ID_PASTESPECIAL = "pastespecial";
	public static final String ID_PRINT = "print";
	public static final String ID_PRINTTOGIF = "printtogif";
	public static final String ID_PROPERTIES = "properties";
	public static final String ID_REDO = "redo";
	public static final String ID_REFRESH = "refresh";
	public static final String ID_RENAME = "rename";
	public static final String ID_SAVE = "save";
	public static final String ID_SAVEAS = "saveas";
	public static final String ID_SAVEREMOTE = "saveremote";
	public static final String ID_SELECTALL = "selectall";
	public static final String ID_SUBMIT = "submit";
	public static final String ID_SUBMITTYPE = "submittype";
	public static final String ID_TILEHORIZONTAL = "tileh";
	public static final String ID_TILEVERTICAL = "tilev";
	public static final String ID_UNDO = "undo";
	public static final String ID_WINDOW = "window";
	public static final String ID_ZOOM_25 = "zoom25";
	public static final String ID_ZOOM_50 = "zoom50";
	public static final String ID_ZOOM_75 = "zoom75";
	public static final String ID_ZOOM_100 = "zoom100";
	public static final String ID_ZOOM_200 = "zoom200";
	public static final String ID_ZOOM_CUSTOM = "zoomcustom";
	public static final String ID_ZOOMIN = "zoomin";
	public static final String ID_ZOOMOUT = "zoomout";
	public static final String ID_ZOOMTOFIT = "zoomtofit";
	
	/**
	 * The underscores keep these command strings distinct from the ids above, so CMD_CLOSE
	 * ("_close_") never equals ID_CLOSE ("close").
	 */
	public static final String CMD_CLOSE = "_close_"; 
	public static final String CMD_COPY = "_copy_";
	public static final String CMD_CUT = "_cut_";
	public static final String CMD_DELETE = "_delete_";
	public static final String CMD_NEW = "_new_";
	public static final String CMD_OPEN = "_open_";
	public static final String CMD_PASTE = "_paste_";
	public static final String CMD_PROPERTIES = "_properties_";
	public static final String CMD_REDO = "_redo_";
	public static final String CMD_RENAME = "_rename_";
	public static final String CMD_SAVE = "_save_";
	public static final String CMD_UNDO = "_undo_";
	
	/**
	 * Null until the first constructor call, then replaced by each later one.
	 */
	private static WorkspaceMenuSupport s_WorkspaceMenuSupport;
	
	protected XMLMenuBar m_menubar = null;
	protected XMLToolBar m_toolbar = null;
	protected JFrame m_frame;
	
	/**
	 * Leaves the menu bar and toolbar null; nothing is shown on the frame until addMenu or
	 * addToolBar is called.
	 */
	public WorkspaceMenuSupport(JFrame frame)
	{
		m_frame = frame;
		s_WorkspaceMenuSupport = this;
	}
	
	/**
	 * Replaces any menu bar already on the frame; a listener added to an earlier bar stays
	 * registered on that bar.
	 */
	public void addMenu(XMLMenuBar menuBar, XMLCommandListener listener)
	{
		m_menubar = menuBar;
		m_frame.setJMenuBar(m_menubar);
		m_menubar.addCommandListener(listener);
	}
	
	/**
	 * Relies on the content pane using BorderLayout, which is the default for a JFrame content
	 * pane; non-floatable keeps the toolbar fixed in the NORTH slot.
	 */
	public void addToolBar(XMLToolBar toolBar, XMLCommandListener listener)
	{
		m_toolbar = toolBar;
		m_toolbar.setFloatable(false);
		m_frame.getContentPane().add(m_toolbar, BorderLayout.NORTH);
		m_toolbar.addCommandListener(listener);
	}
	
	/**
	 * Nulling the fields turns every later forwarding call into a no-op; command listeners are not
	 * removed from the detached bars.
	 */
	public void removeAll()
	{
		if(m_menubar != null)
		{
			m_frame.setJMenuBar(null);
			m_menubar = null;
		}
		
		if(m_toolbar != null)
		{
			// JFrame.remove forwards to the content pane, where addToolBar placed the toolbar.
			m_frame.remove(m_toolbar);
			m_toolbar = null;
		}
	}

	/**
	 * This will append a dynamic JMenu to the XMLMenuBar in place of
	 * the item id.  See "historymenu" and "editormenu" for examples.
	 */
	public void addDynamicMenu(String id, JMenu dynamicMenu)
	{
		if(null == m_menubar)
		{
			return;
		}

		m_menubar.addDynamicMenu(id, dynamicMenu);
	}
	
	/**
	 * Add a dynamically generated tool to XMLToolBar at location id.
	 */
	public void addToolBarItem(String id, JComponent item)
	{
		if(null == m_toolbar)
		{
			return;
		}
		
		// A failure is only printed, so the caller cannot tell that the tool was not added.
		try { m_toolbar.addDynamicTool(id, item); } catch(XMLVisualRuntimeException e) { e.printStackTrace(); }
	}

	/**
	 * Add a tool definition fragment to XMLToolBar at location id.
	 */
	public void addToolBarItems(String id, String itemDefinition)
	{
		if(null == m_toolbar)
		{
			return;
		}

		try { m_toolbar.addDynamicTool(id, itemDefinition); } catch(XMLVisualRuntimeException e) { e.printStackTrace(); }
	}

	/**
	 * Remove a dynamically generated tool from XMLToolBar at location id.
	 */
	public void removeToolBarItem(String id, JComponent item)
	{
		if(null == m_toolbar)
		{
			return;
		}

		// Unlike the add methods, this does not catch XMLVisualRuntimeException.
		m_toolbar.removeDynamicTool(id, item);
	}

	/**
	 * Remove a dynamically generated tool from XMLToolBar at location id.
	 */
	public void removeToolBarItem(String id)
	{
		if(null == m_toolbar)
		{
			return;
		}

		m_toolbar.removeDynamicTool(id);
	}

	/**
	 * Registers the same listener on both bars, so it hears commands from menu and toolbar alike;
	 * a bar installed afterwards does not get it.
	 */
	public void addCommandListener(XMLCommandListener listener)
	{
		if(null != m_menubar)
		{
			m_menubar.addCommandListener(listener);
		}
		
		if(null != m_toolbar)
		{
			m_toolbar.addCommandListener(listener);
		}
	}
	
	public void removeCommandListener(XMLCommandListener listener)
	{
		if(null != m_menubar)
		{
			m_menubar.removeCommandListener(listener);
		}
		
		if(null != m_toolbar)
		{
			m_toolbar.removeCommandListener(listener);
		}
	}
	
	
	/**
	 * Each bar is tried separately: if the menu bar throws XMLVisualRuntimeException, it is
	 * ignored and the toolbar is still updated.
	 */
	public void setItemsState(String id, boolean state)
	{
		if(null != m_menubar)
		{
			try { m_menubar.setItemsState(id, state); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try { m_toolbar.setItemsState(id, state); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}

	/**
	 * Same two-bar pattern as setItemsState, applied to the selected state of the items.
	 */
	public void setSelectedItemsState(String id, boolean state)
	{
		if(null != m_menubar)
		{
			try { m_menubar.setSelectedItemsState(id, state); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try { m_toolbar.setSelectedItemsState(id, state); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	
	/**
	 * Same two-bar pattern, applied to visibility; errors from either bar are ignored.
	 */
	public void setItemsVisible(String id, boolean visible)
	{
		if(null != m_menubar)
		{
			try { m_menubar.setItemsVisible(id, visible); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try { m_toolbar.setItemsVisible(id, visible); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	/**
	 * The listener is attached in both bars, so an action reachable from the menu and the toolbar
	 * reaches it through either.
	 */
	public void addActionListener(String id, ActionListener listener)
	{
		if(null != m_menubar)
		{
			try { m_menubar.addActionListener(id, listener); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try { m_toolbar.addActionListener(id, listener); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	/**
	 * Mirrors addActionListener; removing a listener that was never added is passed to the bars
	 * unchanged.
	 */
	public void removeActionListener(String id, ActionListener listener)
	{
		if(null != m_menubar)
		{
			try { m_menubar.removeActionListener(id, listener); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try { m_toolbar.removeActionListener(id, listener); } catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	/**
	 * Every item matching the id gets the listener, but only menu entries that are JMenuItem and
	 * tool entries that are AbstractButton; other entries are skipped. If an exception interrupts
	 * a loop, the items handled before it keep the listener.
	 */
	public void addItemListener(String id, ItemListener listener)
	{
		if(null != m_menubar)
		{
			try
			{
				List menuItemList = m_menubar.getMenuItemsById(id);
				for(int i = 0; i < menuItemList.size(); i++)
				{
					if(menuItemList.get(i) instanceof JMenuItem)
					{
						((JMenuItem)menuItemList.get(i)).addItemListener(listener);
					}
				}
			}
			catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try
			{
				List toolItemList = m_toolbar.getToolItemsById(id);
				for(int i = 0; i < toolItemList.size(); i++)
				{
					if(toolItemList.get(i) instanceof AbstractButton)
					{
						((AbstractButton)toolItemList.get(i)).addItemListener(listener);
					}
				}
			}
			catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	/**
	 * Mirrors addItemListener using the same lookups and type checks, so it removes exactly what
	 * addItemListener could have added.
	 */
	public void removeItemListener(String id, ItemListener listener)
	{
		if(null != m_menubar)
		{
			try
			{
				List menuItemList = m_menubar.getMenuItemsById(id);
				for(int i = 0; i < menuItemList.size(); i++)
				{
					if(menuItemList.get(i) instanceof JMenuItem)
					{
						((JMenuItem)menuItemList.get(i)).removeItemListener(listener);
					}
				}
			}
			catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
		
		if(null != m_toolbar)
		{
			try
			{
				List toolItemList = m_toolbar.getToolItemsById(id);
				for(int i = 0; i < toolItemList.size(); i++)
				{
					if(toolItemList.get(i) instanceof AbstractButton)
					{
						((AbstractButton)toolItemList.get(i)).removeItemListener(listener);
					}
				}
			}
			catch(XMLVisualRuntimeException e) { /* do nothing */ }
		}
	}
	
	
	/**
	 * Returns the most recently constructed instance, or null if none has been built yet.
	 */
	public static WorkspaceMenuSupport getWorkspaceMenuSupport()
	{
		return s_WorkspaceMenuSupport;
	}
	
	
	/**
	 * Null before addMenu and after removeAll.
	 */
	public XMLMenuBar getMenuBar()
	{
		return m_menubar;
	}
	
	
	/**
	 * Null before addToolBar and after removeAll.
	 */
	public XMLToolBar getToolBar()
	{
		return m_toolbar;
	}
}
