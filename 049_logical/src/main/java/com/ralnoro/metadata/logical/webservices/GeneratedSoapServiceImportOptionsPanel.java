package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.swing.visuals.TriStateCheckBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * This is the options panel for importing generated SOAP service <code>DeployedComponent</code> objects
 * and changing the "Overwrite existing" property.
 */
@SASScope
public class GeneratedSoapServiceImportOptionsPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	
	private TriStateCheckBox _ckbOverwrite 
		= new TriStateCheckBox(RB.getStringResource("GSSIOP.OverwriteExisting.txt"));
	
	private boolean _dataChanged;
	private SimpleLogicalObjectInterface[] m_aItems;


	/**
	 * Creates a panel with controls for managing the generated SOAP service details.
	 * @param promotionType PromotionType
	 */
	public GeneratedSoapServiceImportOptionsPanel(int promotionType) {
		super();
		_ckbOverwrite.setToolTipText(RB.getStringResource("GSSIOP.OverwriteExisting.tip"));
		_ckbOverwrite.setCycleEnabled(false);
		// Any click marks the data as changed, even if the box ends in its original state.
		_ckbOverwrite.addActionListener(new ActionListener () {
			@Override
			public void actionPerformed(ActionEvent evt) {
				_dataChanged = true;
			}
		});
		
		this.setLayout(new GridBagLayout());
		this.add(_ckbOverwrite,  
			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,5), 0, 0));
		this.add(new JPanel(),   
			new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
	}


	/**
	 * Applies the overwrite setting to the items if it was changed.
	 */
	public void saveSettings() {
		// If the user never touched the box, each item keeps its own setting, so a mixed state is
		// preserved.
		if (!_dataChanged) {
			return;
		}

		// populateImportOptions must have been called first to set m_aItems. Every item then gets
		// the same value.
		for (int i = 0; i < m_aItems.length; i++) {
			((GeneratedSoapServiceImportItem) m_aItems[i]).setOverwriteService(_ckbOverwrite.isSelected());
		}
		
		_dataChanged = false;
	}

	/**
	 * Shows the overwrite setting of the given items.
	 */
	public void populateImportOptions(ImportItemInterface[] aItems) {
		// m_aItems must be set before determineCheckBoxState runs, because it reads the field
		// rather than its argument. The array's runtime type must allow this cast.
		m_aItems = (SimpleLogicalObjectInterface[])aItems;
		_ckbOverwrite.setSelectedValue(determineCheckBoxState((SimpleLogicalObjectInterface[])aItems));
	}

	/**
	 * Determines the value and mixed-state of the overwrite checkbox from the overwrite settings of the items.
	 * If all items are set to overwrite, the checkbox is on; if none are, it is off; otherwise it is mixed.
	 * @param aItems Array of import items.
	 * @return Value and mixed-state of the tri-state checkbox control. 0=false; 1=mixed; 2=true.
	 */
	private int determineCheckBoxState(SimpleLogicalObjectInterface[] aItems) {
		boolean bAllOn = true;
		boolean bAllOff = true;

		// With an empty array both flags stay true, so the result is 2 (on).
		for (int i = 0; i < m_aItems.length; i++) {
			boolean bOn = ((GeneratedSoapServiceImportItem)m_aItems[i]).isOverwriteService();
			bAllOn &= bOn;
			bAllOff &= !bOn;
		}

		if (bAllOn) {
			return 2;
		}
		else if (bAllOff) {
			return 0;
		}
		else {
			return 1;
		}
	}
}
