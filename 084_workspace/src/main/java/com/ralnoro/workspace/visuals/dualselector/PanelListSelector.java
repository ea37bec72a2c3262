/*
 * Builds a dual selector on BaseDualSelector whose source side is a SelectorPanel and whose target
 * side is a JList. The constructor sets up both adapters, lets the base class initialize, makes
 * sure a target list model exists, then registers listeners. A selection on one side clears the
 * other side, sets the direction field, switches the alternating button icons and refreshes the
 * buttons. The clearSelection flag stops the list's own event from reacting while such a clear
 * runs.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.BaseDualSelector;
import com.ralnoro.swing.visuals.dualselector.JListDualSelectorAdapter;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsSelectionProvider;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PanelListSelector
	extends
		BaseDualSelector
	implements
		WsSelectionChangedListener,
		ListSelectionListener {

	/**
	 * This is true only while this class clears a side's selection itself, so valueChanged skips
	 * its icon and clearing work for the events that clearing raises.
	 */
	private boolean clearSelection;
	private transient ListModel targetListModel;

	protected JPanel m_sourceJPanel;
	protected SelectorPanel m_sourceSelectorPanel;
	protected JList m_targetJList;

	public PanelListSelector(JPanel sourcePanel) {

		// This check comes before any setup so the cast below cannot fail.
		if (!(sourcePanel instanceof SelectorPanel)) {
			throw new IllegalArgumentException(
				"The JPanel must implement the SelectorPanel interface.");
		}

		setDesignTime(Util.isDesignTime());
		targetMaximumCount = -1;
		dragAndDropEnabled = true;
		sourceAdapter = new JPanelDualSelectorAdapter(sourcePanel, this);
		targetAdapter = new JListDualSelectorAdapter(this);

		m_sourceJPanel = sourcePanel;
		m_sourceSelectorPanel = (SelectorPanel) sourcePanel;
		// The list adapter creates the JList, so the list is taken from the adapter rather than
		// built here.
		m_targetJList = (JList) targetAdapter.getComponent();

		initializeBaseDualSelector();

		m_sourceJPanel.addMouseListener(sourceMouseListener);
		m_targetJList.addMouseListener(targetMouseListener);

		// An empty DefaultListModel is installed unless a model was already set during base
		// initialization.
		if (getTargetModel() == null) {
			setTargetModel(new DefaultListModel());
		}

		initialized = true;
		ensureButtonsEnabled();
		addListeners();
		updateUI();
	}

	protected void addListeners() {
		super.addListeners();

		// Removing before adding keeps this listener registered once, even when addListeners runs
		// again.
		m_sourceSelectorPanel.removeSelectionChangedListener(this);
		m_sourceSelectorPanel.addSelectionChangedListener(this);
		m_targetJList.removeListSelectionListener(this);
		m_targetJList.addListSelectionListener(this);
	}

	public ListCellRenderer getTargetCellRenderer() {
		return m_targetJList.getCellRenderer();
	}

	public void setTargetCellRenderer(ListCellRenderer newValue) {
		ListCellRenderer oldValue = m_targetJList.getCellRenderer();
		if (newValue == oldValue) {
			return;
		}
		m_targetJList.setCellRenderer(newValue);
		firePropertyChange("targetListCellRenderer", oldValue, newValue);
	}

	public ListModel getTargetModel() {
		return targetListModel;
	}

	public void setTargetModel(ListModel model) throws IllegalArgumentException {
		// Only DefaultListModel or CollectionToListModelAdapter is accepted; anything else,
		// including null, gets IllegalArgumentException.
		if (!(model instanceof DefaultListModel)
			&& !(model instanceof CollectionToListModelAdapter)) {
			throw new IllegalArgumentException();
		}
		ListModel oldValue = targetListModel;
		if (model != null) {
			targetListModel = model;
		}
		if (m_targetJList != null) {
			m_targetJList.setModel(targetListModel);
		}
		else {
			targetListModel = new DefaultListModel();
			if (m_targetJList != null) {
				m_targetJList.setModel(targetListModel);
			}
		}
		firePropertyChange("targetListModel", oldValue, targetListModel);
	}

	public void selectionChanged(WsSelectionChangedEvent e) {

		Object[] selectedObjects = ((WsSelectionProvider) e.getSource()).getSelectedObjects();
		// A non-empty source selection sets direction to false, draws both alternating buttons in
		// their false state and clears the target list's selection; a null or empty one only sets
		// direction to true.
		if (selectedObjects != null && selectedObjects.length > 0) {
			direction = false; //Left
		}
		else {
			direction = true; //Right
		}

		if (selectedObjects != null && selectedObjects.length > 0) {

			if (alternatingMultipleButtonStyle) {
				alternatingMultipleButton.setIcon(
					getAlternatingButtonIcon("alternatingMultipleButton", false));
			}

			if (alternatingSingleButtonStyle) {
				alternatingSingleButton.setIcon(
					getAlternatingButtonIcon("alternatingSingleButton", false));
			}

			ensureButtonsEnabled();

			// valueChanged still sets direction while the flag is up, so direction is set to false
			// again after the clear; finally lowers the flag even if clearing throws.
			clearSelection = true;
			try {
				m_targetJList.getSelectionModel().clearSelection();
				direction = false;
			} finally {
				clearSelection = false;
			}
		}
	}

	public void valueChanged(ListSelectionEvent e) {

		// The event's first index decides direction: 0 or above gives true, below 0 gives false.
		if (e.getFirstIndex() >= 0) {
			direction = true; //Right
		}
		else {
			direction = false; //Left
		}

		Object source = e.getSource();

		if (!clearSelection) {

			if (e.getFirstIndex() >= 0) {
				// Icons and source clearing react only to target-list events with the flag down.
				if (source == m_targetJList) {
					if (alternatingMultipleButtonStyle) {
						alternatingMultipleButton.setIcon(
							getAlternatingButtonIcon("alternatingMultipleButton", true));
					}

					if (alternatingSingleButtonStyle) {
						alternatingSingleButton.setIcon(
							getAlternatingButtonIcon("alternatingSingleButton", true));
					}

					ensureButtonsEnabled();

					clearSelection = true;
					try {
						m_sourceSelectorPanel.clearSelection();
						// This is set again after the clear, so direction ends as true whatever
						// handlers ran during the clear.
						direction = true;
					} finally {
						clearSelection = false;
					}
				}
			}
		}
	}
}
