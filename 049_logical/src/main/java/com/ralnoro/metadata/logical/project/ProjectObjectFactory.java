/*
 * Builds the property tabs for project objects: getPropertyTabs checks the metadata object, fills
 * in a default Config when none is given, and returns a single general tab built on the object's
 * first tree.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;

import java.util.List;

public class ProjectObjectFactory extends BaseObjectFactory {
	public ProjectObjectFactory(TypeInterface type) {
		super(type);
	}

	public List getPropertyTabs(LogicalObjectInterface logicalObject,
			com.ralnoro.metadata.remote.Root root, Config userConfig)
			throws com.ralnoro.metadata.remote.MdException,
			java.rmi.RemoteException {
		// Any root that isObjectOfInterest rejects ends with IllegalArgumentException before the
		// config is touched.
		if (!isObjectOfInterest(root))
			throw new IllegalArgumentException(
					"Unable to display properties.  Reason: Not a public object type or invalid public object type.");

		if (userConfig == null)
			userConfig = new com.ralnoro.metadata.logical.visuals.Config();

		// When the caller passes a Config, this changes that same object, so the caller sees the
		// setting afterwards.
		userConfig
				.setUserControlled(com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel.NAME);
		java.util.ArrayList list = new java.util.ArrayList(1);

		// Precondition: root has at least one tree, and only the first one is used for the general
		// tab.
		com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree) root.getTrees().get(0); // Should be valid.
		ProjectGeneralPropertyTab generalTab = new ProjectGeneralPropertyTab(
				root, tree, 1,
				logicalObject, userConfig);
		list.add(generalTab);
		return list;
	}
}
