package com.ralnoro.metadata.logical;

import com.ralnoro.workspace.WAPropertyDialog;

import java.awt.Frame;

/**
 * Simple interface to return a property dialog to display a particular logical object.
 */
public interface LogicalObjectPropertyDialogInterface {
	/**
	 * Get the property dialog for this object.
	 * @param parent
	 * @param nameSpaceId
	 * @param adminMode
	 * @param lo
	 * @return the dialog for viewing properties.
	 */
	WAPropertyDialog getPropertyDialog(Frame parent, String nameSpaceId, boolean adminMode, LogicalObjectInterface lo);
}
