package com.ralnoro.metadata.tools.cst.plugin;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractPlugin;
import com.ralnoro.console.plugins.PluginToolInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.plugins.ToolsMenuPluginInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class CSTPlugin extends AbstractPlugin
	implements ToolsMenuPluginInterface, PluginToolInterface
{

	private static WAdminResource bundle = new WAdminResource(CSTPlugin.class, "Resources");
	/**
	 * One action instance backs both getToolsMenuActions and getToolsMenuItems, so every menu
	 * entry tracks the same action properties.
	 */
	private WsAbstractAction m_newCSTAction = new CSTAction();


	/**
	 * Create a CST plugin.
	 */
	public CSTPlugin()
	{
		// Builds the plugin with a null console.
		this(null);
	}

	/**
	 * Create a CST plugin.
	 * @param console the parent application.
	 */
	public CSTPlugin(ConsoleInterface console)
	{
		super(console);
		// Name and description are read from the resource bundle once, when the plugin is
		// constructed.
		setName(getName());
		setDescription(getDescription());
	}

	/**
	 * The list of ToolsMenuPlugin actions. This method must return a list of
	 * whichever classes implement the Action interface (Swing Action).
	 * @return list of actions.
	 */
	public List getToolsMenuActions()
	{
		// A new list on every call, so callers may change it; only the action inside is shared.
		List m_actions = new ArrayList(1);
		m_actions.add(m_newCSTAction);

		return m_actions;
	}

	/**
	 * Initialize the plugin.
	 */
	public void initPlugin()
	{
	}

	/**
	 * Release objects used by the plugin.
	 */
	public void dispose()
	{
	}

	/**
	 *  Get the name of this plugin.
	 *  @return plugin name.
	 */
	public String getName()
	{
		return bundle.getString("CST.menu.txt");
	}

	/**
	 *  Get an icon to represent this plugin.
	 *  @return plugin icon.
	 */
	public Icon getIcon()
	{
		return bundle.getImageIcon("CST.Imagesmall.image");
	}

	/**
	 *  Get a description of this plugin.
	 *  @return plugin description.
	 */
	public String getDescription()
	{
		return bundle.getString("CST.Description.txt");
	}

	/**
	 *  Get the resource bundle associated with this plugin.
	 *  @return the WAdminResource bundle.
	 */
	protected WAdminResource getBundle()
	{
		return bundle;
	}

	/**
	 * Get the JMenuItems provided by this plugin.
	 * @return menu item array.
	 */
	public JMenuItem[] getToolsMenuItems()
	{
		// Each call builds a new JMenuItem around the shared action.
		JMenuItem[] aItems = new JMenuItem[1];
		aItems[0] = new JMenuItem(m_newCSTAction);
		return aItems;
	}

}
