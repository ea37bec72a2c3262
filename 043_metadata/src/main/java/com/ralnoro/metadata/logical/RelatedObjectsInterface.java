package com.ralnoro.metadata.logical;

import java.util.List;

/**
 * Provides the objects related to this object, either consumed by it or
 * consuming it.
 */
public interface RelatedObjectsInterface {

	/** Type flag for objects this object consumes. */
	public static final int TYPE_CONSUMES = 0;
	
	/** Type flag for objects that consume this object. */
	public static final int TYPE_CONSUMED_BY = 1;
	
	// ------------------------
	// Methods
    // ------------------------
    
    /**
     * List logical objects related to this object.
     * 
     * @param relationshipType the relationship type, one of the type constants above.
     * @return List a list of related objects.
     * @throws LogicalTypeException if any issue occurred.
     */
    public List getRelatedObjects(int relationshipType) throws LogicalTypeException; 
}
