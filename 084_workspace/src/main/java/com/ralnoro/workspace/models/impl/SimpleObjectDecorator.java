package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.ISimpleObjectDecorator;
import com.ralnoro.workspace.models.ISimpleObjectDecoratorElement;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.decorators.ChangeManagementDecorator;
import com.ralnoro.workspace.models.decorators.ColumnTypeDecorator;
import com.ralnoro.workspace.models.decorators.CubeDecorator;
import com.ralnoro.workspace.models.decorators.CubeDeploymentDecorator;
import com.ralnoro.workspace.models.decorators.DeploymentDecorator;
import com.ralnoro.workspace.models.decorators.ParameterizedDecorator;
import com.ralnoro.workspace.models.decorators.PluginDecorator;
import com.ralnoro.workspace.models.decorators.WebStreamDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SimpleObjectDecorator is used to decorate a simple object's icon
 */
public class SimpleObjectDecorator implements ISimpleObjectDecorator {
	/**
	 * Maps a public type to its elements, in the order they were added; lookups use the exact type
	 * string.
	 */
	private Map m_elements = new HashMap();
	private ISimpleObjectDecoratorElement m_CMDecorator;
	private ISimpleObjectDecoratorElement m_pluginDecorator;
	private ServerInterface m_server;
	
	/**
	 * Creates an instance of SimpleObjectDecorator against a given server
	 * @param server the server against which the decorator is working
	 */
	public SimpleObjectDecorator(ServerInterface server) {
		m_server = server;

		// The change-management and plugin decorators run on every object, whatever its public
		// type.
		m_CMDecorator = new ChangeManagementDecorator();
		m_CMDecorator.setServer(server);
		
		m_pluginDecorator = new PluginDecorator();
		m_pluginDecorator.setServer(server);
		
		addElement(new ColumnTypeDecorator(), "Column");
		addElement(new DeploymentDecorator(), "Job");
		// One shared instance is registered under three types, so it runs once for an object of
		// any of them.
		addElement(new ParameterizedDecorator(), new String[] {"Job", "Table", "ExternalFile"});
		addElement(new WebStreamDecorator(), "Table");
		addElement(new CubeDecorator(), "Cube");
		// Matches only objects whose public type is exactly "Job.CubeBuild"; "Job" elements do not
		// apply to them.
		addElement(new CubeDeploymentDecorator(), "Job.CubeBuild");
	}


	/**
	 * Adds an element to decorate objects of the given public type with
	 * @param element the element to add
	 * @param sType the public type of objects this element should be used on
	 */
	public void addElement(ISimpleObjectDecoratorElement element, String sType) {
		this.addElement(element, new String[] { sType });
	}

	/**
	 * Adds an element to decorate the given simple object with
	 * @param element the element
	 * @param types the public types of objects this element should be used on
	 */
	public void addElement(ISimpleObjectDecoratorElement element, String[] types) {
		// Overwrites any server the element already had with this decorator's server.
		element.setServer(m_server);
		for (int i = 0; i < types.length; i++) {
			String sType = types[i];
			List list = (List) m_elements.get(sType);
			if (list == null) {
				list = new ArrayList();
				m_elements.put(sType, list);
			}
			// Duplicates are not checked; adding the same element twice for a type makes it run
			// twice.
			list.add(element);
		}
	}

	/**
	 * Decorates the icon for the given simple object
	 * @param icon the decoratable icon
	 * @param object the simple object
	 */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject object) {
		boolean b = false;
		// Old decorations are cleared first so they do not pile up across repeated calls.
		b |= icon.clearDecorations();
		// Uses |= rather than || so every decorator still runs after one reports a change.
		b |= m_CMDecorator.decorateIcon(icon, object);
		b |= m_pluginDecorator.decorateIcon(icon, object);
		List list = (List) m_elements.get(object.getPublicType());
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				ISimpleObjectDecoratorElement element = (ISimpleObjectDecoratorElement) list
						.get(i);
				b |= element.decorateIcon(icon, object);
			}

		}

		// True if clearing or any decorator reported a change to the icon.
		return b;
	}



}
