package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

/**
 * Holds a label and one Hierarchy child.
 */
public class Dimension extends ReportElement
{
	public void setHierarchy(Hierarchy newHierarchy) {
		// If the new Hierarchy belongs to another Dimension, that Dimension's Hierarchy is cleared
		// before this one takes it.
		if (newHierarchy != null) {
			Dimension parentOfNewObject = (Dimension)newHierarchy.getParent();
			if (parentOfNewObject != null) {
				if (parentOfNewObject != this)
					parentOfNewObject.setHierarchy(null);
			}
		}
    
		_hierarchy = newHierarchy;
		if (_hierarchy != null) {
			_hierarchy.setParent(this);
		}
	}

	public Hierarchy getHierarchy() {
		return _hierarchy;
	}
    
	public void setLabel(String label) {
		_label = label;
	}
    
	public String getLabel() {
		return _label;
	}
    
private String _label;

	private Hierarchy _hierarchy;
}
