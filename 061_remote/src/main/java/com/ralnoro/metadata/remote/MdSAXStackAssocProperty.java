package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class that represents an association that was encountered during the SAX parse.
 * This object is pushed into the SAX stack so that when the association closing tag
 * is encountered, the underlying elements inside this association can be added to
 * this association.
 */

public class MdSAXStackAssocProperty {
    /**
     * List of Metadata objects belonging to this association.
     */
    protected List assocValues = null;

    /**
     * Name of the association
     */
    protected String assocName = null;

    /**
     * Parent object for this association
     */
    protected CMetadata parentObject = null;

    /**
     * Level of this association
     */
    protected int level = 0;

    /**
     * Parent Map in case if the association is underneath a data portion (such
     * as an XMLVALUE)
     */
    protected Map parentMap = null;

    /**
     * Creates a new MdSAXStackAssocProperty instance
     * 
     * @param assocName Name of the association
     * @param parentObject Parent object for this association
     * @param level Level of this association
     */
    public MdSAXStackAssocProperty(String assocName, CMetadata parentObject, int level) {
        // Each constructor sets only one of parentObject and parentMap, and the other stays null.
        this.assocName = assocName;
        this.parentObject = parentObject;
        this.level = level;
    }

    /**
     * Creates a new MdSAXStackAssocProperty instance
     * 
     * @param assocName Name of the association
     * @param parentMap Parent map for this association
     * @param level Level of this association
     */
    public MdSAXStackAssocProperty(String assocName, Map parentMap, int level) {
        this.assocName = assocName;
        this.parentMap = parentMap;
        this.level = level;
    }

    /**
     * Get the list of Metadata objects associated with this association
     * 
     * @return List containing details of the association
     */
    public List getAssocValues() {
        // The list is created on first use, so callers always get a non-null list, including after
        // dispose.
        if (assocValues == null) {
            assocValues = new ArrayList();
        }
        return assocValues;
    }

    /**
     * Accessor method to get the name of the association
     * 
     * @return Association name
     */
    public String getAssociationName() {
        return assocName;
    }

    /**
     * Accessor method to get the parent object of this association (can be null)
     * 
     * @return Parent Metadata object
     */
    public CMetadata getParent() {
        return parentObject;
    }

    /**
     * Accessor method to get the parent map object (this will only be set if the
     * association is underneath a data portion such as XMLVALUE)
     * 
     * @return Parent Map object
     */
    public Map getParentMap() {
        return parentMap;
    }

    /**
     * Accessor method to get the level of this association
     * 
     * @return Level of this association
     */
    public int getLevel() {
        return level;
    }

    /**
     * Dispose resources currently used by this object
     */
    public void dispose() {
        parentObject = null;

        assocName = null;

        if (assocValues != null) {
            // Clearing empties the same list that any caller obtained from getAssocValues, not
            // just this object's reference to it.
            assocValues.clear();
        }
        assocValues = null;

        // Note : Do not set parentMap = null since this is not within this
        // object's scope for destroying.
    }
}
