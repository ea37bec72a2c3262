/*
 * Holds one access rule: whether an action is granted or denied, and the metadata object the rule
 * belongs to.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A class to hold information about a permission.
 *
 */

public class Permission implements PermissionInterface {
  static final long serialVersionUID = 3022884053421429873L;

  private String _type;
  private String _action;
  private MetadataInterface _owner;

  public Permission(String type, String action, MetadataInterface owner) {
    // The type is matched without regard to case and stored in upper case, so Grant becomes GRANT.
    // Any other value, such as allow, throws IllegalArgumentException.
    if (type.equalsIgnoreCase("grant")) {
      _type = "GRANT";
    }
    else if (type.equalsIgnoreCase("deny")) {
      _type = "DENY";
    }
    else
      throw new IllegalArgumentException();

    // The action and owner are stored as given, null included.
    _action = action;
    _owner = owner;
  }

	/**
	 * Set Action
	 *
	 */
  public void setAction(String action) {
    _action = action;
  }

	/**
	 * Get Action
	 *
	 */
  public String getAction() {
    return _action;
  }


	/**
	 * Set Type
	 *
	 */
  public void setType(String type) {
    // A rejected value throws before any assignment, which leaves the previous type unchanged.
    if (type.equalsIgnoreCase("grant")) {
      _type = "GRANT";
    }
    else if (type.equalsIgnoreCase("deny")) {
      _type = "DENY";
    }
    else {
      throw new IllegalArgumentException();
    }
  }


	/**
	 * Get Type
	 *
	 */
  public String getType() {
    return _type;
  }


	/**
	 * Set Owning Object
	 *
	 */
  public void setOwningObject(MetadataInterface mi) {
    _owner = mi;
  }


  public MetadataInterface getOwningObject() {
    return _owner;
  }

} // end class Permission
