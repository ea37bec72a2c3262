package com.ralnoro.workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * A wizard tab used for displaying a description panel
 */
public class WsDescriptionWizardTab extends WAPropertyTab {

	private static final long serialVersionUID = 1L;

	protected cRealPanel m_pnlReal; // the "real" panel that the innards use to layout widgets

	private String m_sDescription;

	/**
	 * Protected constructor
	 */
	protected WsDescriptionWizardTab() {
		// Every constructor runs this one, so m_pnlReal exists before setDescription uses it.
		m_pnlReal = new cRealPanel();
	}

	/**
	 * The "real" constructor requires a descriptions for this panel
	 * 
	 * @param description
	 *            A string description to add to the wizard panel
	 */
	protected WsDescriptionWizardTab(String description) {
		this();
		setDescription(description);
	}

	/**
	 * Allows a user to set a description for the wizard panel.
	 * 
	 * @param description
	 *            A string description of the wizard panel.
	 */
	public void setDescription(String description) {
		// The old value is captured before the inner panel call, because that call already writes
		// m_sDescription. Both the panel and the tab then fire a "description" change.
		String oldDescription = m_sDescription;
		m_pnlReal.setDescription(description);
		m_sDescription = description;
		firePropertyChange("description", oldDescription, description);
	}

	/**
	 * Get a description for the wizard panel.
	 * 
	 * @return A string description of the wizard panel.
	 */
	public String getDescription() {
		return m_sDescription;
	}

	@Override
	public javax.swing.JPanel getRealPanel() {
		return m_pnlReal;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Class for the realpanel containing the description text area.
	 */
	protected class cRealPanel extends JPanel {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 */
		public cRealPanel() {
			// initialize must run before layoutWidgets, which adds the text area it creates.
			super();
			initialize();
			layoutWidgets();
		}

		/**
		 * Method to set the description in the WATextArea.
		 * 
		 * @param aDescription
		 *            The description string to set.
		 */
		public void setDescription(String aDescription) {
			String sOldValue = m_sDescription;
			m_sDescription = aDescription;
			m_txtDescription.setText(aDescription);
			firePropertyChange("description", sOldValue, aDescription);
		}

		/**
		 * Method to creat the WATextArea and set its properties.
		 */
		protected void initialize() {
			m_txtDescription = new WATextArea();
			m_txtDescription.setColumns(30);
			m_txtDescription.setBehavior(1);
			// This runs while the outer constructor is still building the panel, before any
			// description is set.
			m_txtDescription.setText(m_sDescription);
			m_txtDescription.setAutosize(true);
		}

		/**
		 * Method to layout the widgets in the real panel.
		 */
		protected void layoutWidgets() {
			JSeparator separator = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);

			setLayout(new GridBagLayout());

			add(m_txtDescription, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
					0, 0, 0, 0), 0, 0));
			// Leaves a 10-pixel gap above the separator; the internal padding adds one pixel to
			// its height.
			add(separator, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0,
					0), 0, 1));
			// The tab itself fills the last row and takes all extra space, while the description
			// and separator keep their preferred height.
			add(WsDescriptionWizardTab.this, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
					new Insets(10, 0, 0, 0), 0, 0));
		}

		private WATextArea m_txtDescription;

	}
}
