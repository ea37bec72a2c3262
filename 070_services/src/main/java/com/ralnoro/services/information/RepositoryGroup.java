package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A RepositoryGroup is used to organize repository names
    into named groupings.

 */
public class RepositoryGroup implements Serializable
{

    // XML related
    /** The name used for RepositoryGroup's XML element */
    final static String ELEMENT_NAME = "GroupDef";

    /** The name used for the "name" ELEMENT_NAME */
    final static String ATTRIBUTE_NAME = "name";

    /** The name used for the "description" ELEMENT_NAME */
    final static String ATTRIBUTE_DESCRIPTION = "description";

    /** The name used for the Member ELEMENT_NAME */
    final static String ELEMENT_NAME_MEMBER = "Member";

    private static final long serialVersionUID = 6466428104987242439L;

    private String _name;

    private String _description;

    private List _groupNames;

    /**
     * Starts writable. setProtected() clears this and nothing in this class sets it back, so
     * protection is one-way.
     */
    private boolean _writable = true;

    /**
     * Create a new repository group with no name.
     */
    public RepositoryGroup() {
	_name = null;
	_groupNames = new ArrayList();
    }

    /**
     * Create a repository group with the given name.
     */
    public RepositoryGroup(String name) {
	this();
	_name = name;
    }

    /**
     * Set the description.
     */
    public void setDescription(String description) {
	_description = description;
    }

    /**
     * Return the description.
     */
    public String getDescription() {
	return _description;
    }

    /**
     * Add the name of a repository to the group.
     */
    public void addRepository(String name) {
	if (!_writable) {
	    throw new IllegalStateException();
	}
	// A name already present is ignored, so each name appears once, kept in the order it was first
	// added.
	if (!_groupNames.contains(name)) {
	   _groupNames.add(name);
	}
    }

    /**
     * Remove the name of a repository from the group.
     */
    public void removeRepository(String name) {
	if (!_writable) {
	    throw new IllegalStateException();
	}
	// Removing a name that is not in the group leaves the group unchanged and throws nothing.
	_groupNames.remove(name);
    }

    /**
     * Return a COPY of the list of repository names in this group.
     * Changes to the returned list will not change the internals of this group.
     */
    public List getGroupNames() {
	return new ArrayList(_groupNames);
    }

    /**
     * Return the name.
     */
    public String getName() {
	return _name;
    }

    /**
     * Set the name. Throws IllegalStateException if this group
     * has been marked protected
     * using setProtected().
     */
    public void setName(String name) {
	if (!_writable) {
	    throw new IllegalStateException();
	}
	_name = name;
    }

    /**
     * Set this group to be no longer changeable.
     */
    public void setProtected() {
	_writable = false;
    }

    /**
     * Return a new RepositoryGroup with all of the repository names of
     * this group, but perhaps a different name.
     */
    public RepositoryGroup copyTo(String name) {
	// The copy starts writable even when this group is protected. The description is not carried
	// over.
	RepositoryGroup newGroup = new RepositoryGroup(name);
	for (Iterator it = _groupNames.iterator();
	     it.hasNext(); ) {
	    String nextName = (String)it.next();
	    // The names come from a list with no duplicates, so the copy gets the same names in the
	    // same order.
	    newGroup.addRepository(nextName);
	}
	return newGroup;
    }

    /**
     * Return this RepositoryGroup as a String.
     */
    public String toString() {
	// A null name or description prints as "null", e.g. "null - null" for a new unnamed group.
	return new StringBuffer().append(_name).append(" - ").append(_description).toString();
    }
}
