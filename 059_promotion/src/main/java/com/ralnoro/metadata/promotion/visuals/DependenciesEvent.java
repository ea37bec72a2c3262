/*
 * Carries one object's ID, public type and selected flag to a DependenciesListener; all three are
 * set only in the constructor and have no setters.
 */
package com.ralnoro.metadata.promotion.visuals;

import java.util.EventObject;

public class DependenciesEvent extends EventObject {
    
	private static final long serialVersionUID = -3807240701457333272L;
	
	
	private String _id;
    private String _publicType;
    /**
     * Whether the object was selected when the event was raised.
     */
    private boolean _selected;
    
    public DependenciesEvent(Object source, String objectID, String publicType, boolean selected) {
        super(source);
        _id = objectID;
        _publicType = publicType;
        _selected = selected;
    }    

    public String getObjectID() {
        return _id;
    }
    
    public String getPublicType() {
        return _publicType;
    }
    
    public boolean isSelected() {
        return _selected;
    }

}
