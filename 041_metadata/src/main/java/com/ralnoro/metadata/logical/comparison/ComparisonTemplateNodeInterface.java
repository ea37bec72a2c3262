package com.ralnoro.metadata.logical.comparison;

import java.util.List;

/**
 * Template node that finds child templates by association name or public type, and reads
 * comparison flags from the template XML.
 */
public interface ComparisonTemplateNodeInterface extends ComparisonNodeInterface {

	public enum ComparisonPriorityType {
	    ASSOC,
	    ATTRIB,
	    BOTH
	}

	/**
	 * Return true if sub-elements should be compared in sequence.
	 * 
	 * @return  Return true if sub-elements should be compared in sequence.
	 */
	public boolean compareSequence();

	
	public ComparisonPriorityType getComparisonPriorityType();

	/**
	 * Get the template node for the named association.
	 */
	public ComparisonTemplateNode getTemplateNode(String assocName);

	/**
	 * Get the template node by publicType name.
	 * @param publicType
	 */
	public ComparisonTemplateNode getTemplateNodeByPublicType(String publicType);
	
	/**
	 * Get the list of dependent associations.
	 * 
	 * @return The list of dependent associations.
	 */
	public List<DependentAssociation> getDependentAssociations();

	/**
	 * Return true if the object is suitable for being 'imported'.
	 * 
	 * @return true if the object is suitable for being 'imported'.
	 */
	public boolean importable();
	/**
	 * Get the name of the association this node belongs to.
	 */
	public String getAssociationName();
	/**
	 * Get the public type of the actual association instance in question.
	 */
	public String getAssociationPublicType(String associationName);
	
	
	/**
	 * ComparisonTemplateNode returns the node's XML without a declaration and collapsed onto one
	 * line.
	 */
	public String getXML();

	/**
	 * Get the DisplayName attribute of this node's association ("" when it has none).
	 */
	public String getDisplayName();

	/**
	 * Return true if this node's association has a DisplayName attribute.
	 */
	public boolean hasDisplayName();
	
}
