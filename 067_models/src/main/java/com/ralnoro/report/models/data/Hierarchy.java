/*
 * Holds a label plus one Levels and one Members child, each setter re-parenting its child to this
 * Hierarchy.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

public class Hierarchy extends ReportElement 
{

	public void setLevels(Levels newLevels) {
		// If the new Levels belongs to another Hierarchy, that Hierarchy's Levels is cleared
		// before this one takes it; the current Levels is not unlinked.
		if (newLevels != null) {
			Hierarchy hierarchyParent=(Hierarchy)newLevels.getParent();
			if (hierarchyParent != null) {
				if (hierarchyParent != this)
					hierarchyParent.setLevels(null);
			}
		}
    
		_levels = newLevels;
		if (_levels != null) {
			_levels.setParent(this);
		}
	}

	public Levels getLevels() {
		return _levels;
	}
	
	public void setMembers(Members newMembers) {
		// Same handover as setLevels, for Members.
		if (newMembers != null) {
			Hierarchy hierarchyParent=(Hierarchy)newMembers.getParent();
			if (hierarchyParent != null) {
				if (hierarchyParent != this)
					hierarchyParent.setMembers(null);
			}
		}
    
		_members = newMembers;
		if (_members != null) {
			_members.setParent(this);
		}
	}

	public Members getMembers() {
		return _members;
	}

	public void setLabel(String label) {
		_label = label;
	}

	public String getLabel() {
		return _label;
	}

	private Levels _levels;

	private Members _members;
	private String _label;
}
