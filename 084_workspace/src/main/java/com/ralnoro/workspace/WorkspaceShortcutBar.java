/*
 * Titled pane that holds a ShortcutBar and passes each change in the bar's item state to
 * onItemSelected as the bar's current selected index. Subclasses override onItemSelected and fill
 * the bar through the addItem overloads, which look up icons and text in this class's resource
 * bundle unless they are given directly.
 */
package com.ralnoro.workspace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;

public class WorkspaceShortcutBar extends WATitledPane implements WsWorkspaceComponent
{
	private static final long serialVersionUID = 1L;

	protected ShortcutBar shortcutBar;
	
	private static WAdminResource bundle = WAdminResource.getBundle(
			WorkspaceShortcutBar.class );

	public WorkspaceShortcutBar(String title)
	{
		this( title, true );
	}
	
	public WorkspaceShortcutBar(String title, boolean showLabels)
	{
		super( title, false, false, false, true );

		
		shortcutBar = new ShortcutBar(showLabels);
		this.setContents( shortcutBar );
		
		// Hook up the selection listener
		shortcutBar.addItemListener( new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				onItemSelected( shortcutBar.getSelectedIndex() );
			}	
		});
		
	}

	protected void addItem( String iconKey, String textKey )
	{
		ImageIcon icon = bundle.getImageIcon( iconKey );
		String text = bundle.getString( textKey );
		shortcutBar.addItem( icon, text );
	}
	
	protected void addItem( ImageIcon icon, String textKey )
	{
		String text = bundle.getString( textKey );
		shortcutBar.addItem( icon, text );
	}
	
	protected void addItem( String text, ImageIcon icon )
	{
		shortcutBar.addItem( icon, text );
	}
	
	/**
	 * The bundle parameter hides the static field, and only the icon comes from it; textKey is
	 * shown as the label text without being looked up.
	 */
	public void addItem(  String iconKey, String textKey, WAdminResource bundle )
	{
		ImageIcon icon = bundle.getImageIcon( iconKey );
		shortcutBar.addItem( icon, textKey );		
	}

	/**
	 * Empty hook, called on every item state change.
	 */
	public void onItemSelected( int index )
	{
	}
	
	public void updateWorkspaceUIComponents(boolean bAdvancedMode)
	{
	}
}
