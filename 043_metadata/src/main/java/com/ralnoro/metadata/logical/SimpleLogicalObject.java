/*
 * Holds a name, ID and type fixed at construction, and looks up the icon from the type on every
 * call to getIcon.
 */
package com.ralnoro.metadata.logical;

import javax.swing.Icon;

public class SimpleLogicalObject implements SimpleLogicalObjectInterface {
	private String _name;
	private String _id;
	private TypeInterface _type;
	
	public SimpleLogicalObject(String name, String id, TypeInterface type) {
		_name = name;
		_id = id;
		_type = type;
	}

	public String getName() {
		return _name;
	}

	public String getID() {
		return _id;
	}

	public Icon getIcon() {
		return _type.getIcon(TypeInterface.DEFAULT_ICON);
	}

	public TypeInterface getTypeInterface() {
		return _type;
	}
}
