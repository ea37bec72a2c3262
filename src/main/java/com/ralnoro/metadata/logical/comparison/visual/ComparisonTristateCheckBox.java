package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.swing.visuals.TriStateCheckBox;

/**
 * The check box that ComparisonCheckBoxTreeCellRenderer draws in front of each comparison tree
 * row. The tree manager gives its state as a CheckedState: ON (checked), MIXED (some of the
 * node's descendants are checked) or OFF.
 */
@SuppressWarnings("serial")
public class ComparisonTristateCheckBox extends TriStateCheckBox {

	public enum CheckedState { ON, MIXED, OFF }

	/** Shows the given state (TriStateCheckBox values: 2 checked, 1 mixed, 0 unchecked). */
	public void setState(CheckedState state) {
		setSelectedValue(state == CheckedState.ON ? 2 : (state == CheckedState.MIXED ? 1 : 0));
	}
}
