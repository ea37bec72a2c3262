/*
 * A minimal read-only view of a metadata object: name, ID, icon and type.
 */
package com.ralnoro.metadata.logical;

import javax.swing.Icon;

public interface SimpleLogicalObjectInterface {
	public String getName();
	public String getID();
	public Icon getIcon();
	public TypeInterface getTypeInterface();
}
