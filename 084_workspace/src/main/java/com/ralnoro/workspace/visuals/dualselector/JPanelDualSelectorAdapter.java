/*
 * Wraps a JPanel that also implements SelectorPanel so a dual selector can treat it as one side.
 * The constructor checks the interface once and keeps a typed alias, and every
 * DualSelectorInterface call is forwarded unchanged to that panel. The panel is returned as both
 * the component and the container, with no scroll pane added around it.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class JPanelDualSelectorAdapter implements DualSelectorInterface {

	protected JPanel m_component;
	protected SelectorPanel m_panel;
	protected JComponent parentSelector;

	public JPanelDualSelectorAdapter(JPanel panel, JComponent parentSelector) {

		// This check guards the cast below; a panel without SelectorPanel is rejected before any
		// field is set.
		if (!(panel instanceof SelectorPanel)) {
			throw new IllegalArgumentException(
				"The JPanel must implement the SelectorPanel interface.");
		}
		m_component = panel;
		m_panel = (SelectorPanel) m_component;
		this.parentSelector = parentSelector;
	}

	public JComponent getComponent() {
		return m_component;
	}

	public JComponent getContainerComponent() {
		return m_component;
	}

	public void clearSelections() {
		m_panel.clearSelection();
	}

	public int getCount() {
		return m_panel.getItemCount();
	}

	public int getSelectedCount() {
		return m_panel.getSelectedItemsCount();
	}

	public int getLastSelectedIndex() {
		return m_panel.getLastSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		m_panel.setSelectedIndex(index);
	}

	public List getSelectedItems() {
		return m_panel.getSelectedItems();
	}
	
	public List getAllItems() {
		return m_panel.getAllItems();
	}
	
    /**
     * No filtering happens here: the moveable items are whatever the panel reports.
     */
    public List getAllMoveableItems() {
        return m_panel.getAllMoveableItems();
    }

	public void addItems(List toAdd) {
		m_panel.addItems(toAdd);
	}

	public void removeItems(List toRemove) {
		m_panel.removeItems(toRemove);
	}

	public boolean isInAdapter(Object obj) {
		return m_panel.containsItem(obj);
	}
}
