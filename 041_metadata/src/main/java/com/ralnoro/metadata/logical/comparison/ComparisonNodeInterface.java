/*
 * Declares the read-only view shared by comparison nodes: association and attribute names, type
 * name, path to the parent, position in the tree and name-membership checks.
 */
package com.ralnoro.metadata.logical.comparison;

import java.util.List;

public interface ComparisonNodeInterface {

	public List<String> getAssociations();
	public List<String> getAttributes();
	public String getLogicalTypeName();
	public String getPathToParent();
	
	public boolean isRoot();
	public boolean isLeaf();
	
	public boolean compareAssociation(String string);
	public boolean compareAttribute(String string);
}
