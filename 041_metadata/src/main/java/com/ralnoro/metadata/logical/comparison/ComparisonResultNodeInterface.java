/*
 * Declares the operations of one node in a tree of comparison results. A node carries a Location
 * and a Result from the two enums declared here, along with object and logical type names, an
 * association name and a list of AttributeComparisonResult entries. Those entries can be added one
 * at a time or as a list. Navigation covers the parent, the root, the path of parents, a single
 * child and all children, so a result can be walked from either end.
 */
package com.ralnoro.metadata.logical.comparison;

import java.util.Collection;
import java.util.List;

public interface ComparisonResultNodeInterface {
	
	public enum Result{MATCHED, UNMACHED};
	public enum Location{SOURCE1, SOURCE2, BOTH};
	public void setLocation(Location location);
	public Location getLocation();
	public Result getResult();
	public void setAssociationName(String associationName);
	public void setComparableAttribute(String comparableAttribute);
	public String getAssociationName();
	public void setLogicalTypeName(String logicalTypeName);
	public String getLogicalTypeName();
	public void setObjectName(String objectName);
	public String getObjectName();
	public String getObjectType();
	public String getMetadataType();
	public void addChild(ComparisonResultNodeInterface node);
	public void addAttributeComparisons(List<AttributeComparisonResult> attributeComparisonList);
	public void addAttributeComparison(AttributeComparisonResult attributeComparison);
	public List<String> getAssociations();
	public boolean attributesCompaired();
	public Collection<ComparisonResultNodeInterface> getComparisonResults(String string);
	public AttributeComparisonResult getAttributeComparison(String name);
	public boolean isRoot();
	public ComparisonResultNodeInterface getRoot();
	public boolean isLeaf();
	public ComparisonResultNodeInterface getParent();
	public List<ComparisonResultNodeInterface> getParentPath();
	public List<AttributeComparisonResult> getAttributeComparisons();
	public ComparisonResultNodeInterface getChild();
	public Collection<ComparisonResultNodeInterface> getChilren();
	public String getId(); 
	public String getAssocDisplayName(String associationName);
	

}
