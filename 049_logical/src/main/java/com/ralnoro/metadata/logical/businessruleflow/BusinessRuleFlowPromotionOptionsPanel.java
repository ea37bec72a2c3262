/*
 * Swing panel with a single overwrite checkbox inside a scroll pane; callers read the user's
 * choice through isOverwriteSeleted.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class BusinessRuleFlowPromotionOptionsPanel extends JPanel {

	private JCheckBox _cbOverwrite = new JCheckBox (RB	
			.getStringResource("PromotionOptionsPanel.overwrite.checkbox.txt")); //$NON-NLS-1$

	
	public BusinessRuleFlowPromotionOptionsPanel(){		

		init();
	}

	private void init() {
		
		JPanel panelOverwrite = new JPanel();

		panelOverwrite.setLayout(new FlowLayout(FlowLayout.LEFT));
		panelOverwrite.add(_cbOverwrite);
		// The checkbox starts selected, so overwrite is the default unless the user clears it.
		_cbOverwrite.setSelected(true);
		
		JScrollPane scrollPane = new JScrollPane (panelOverwrite);
				
		
		setLayout(new BorderLayout ());
		add(scrollPane, BorderLayout.CENTER);
		
	}
	
	public boolean isOverwriteSeleted ()
	{
		return _cbOverwrite.isSelected();
	}
}
