package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A folder name specification User Interface.
 * <P>
 * The Folder name is used both for creating a new folder and updating the name
 * of an existing folder.
 */
class FolderGeneralTabVC extends SmartWsDescriptionWizardTab implements LayoutConstants {
	private static final long serialVersionUID = 1L;

	protected JLabel _lblName;

	/** Input for the folder name. */
	protected WATextField _txtName;

	protected JLabel _lblDescription;

	private JScrollPane _scrDescription;

	/** Input for the folder description. */
	protected WATextArea _txtDescription;

	/**
	 * Constructor.
	 * <p>
	 * This constructor initializes the folder views.
	 */
	FolderGeneralTabVC(boolean fromWizard) {
		super(RB.getStringResource("FGTVC.Wiz.txt"));

		initialize(fromWizard);
		layoutWidgets();
	}

	/**
	 * The help product and topic are set only for the wizard; the property-tab path leaves them as
	 * inherited.
	 */
	public void initialize(boolean fromWizard) {
		setName(RB.getStringResource("COM.GPV.Tab.txt"));
		if (fromWizard) {
			setHelpProduct("newfoldr");
			setHelpTopic("foldername");
		}

		_txtName = new WATextField();
		// The name is capped at 60 characters and the description at 200.
		_txtName.setMaxCharacters(60);
		_txtName.setToolTipText(RB.getStringResource("COM.Tooltip.Name.txt"));
		_lblName = UtilGui.createLabelForComponent(_txtName, RB.getStringResource("COM.Lbl.Name0.txt"));
		// The name can be edited only from the wizard, that is, when creating a folder.
		_txtName.setEnabled(fromWizard);

		_txtDescription = new WATextArea();
		_txtDescription.setMaxCharacters(200);
		_txtDescription.setLineWrap(true);
		_txtDescription.setWrapStyleWord(true);
		_txtDescription.setToolTipText(RB.getStringResource("COM.Tooltip.Desc.txt"));
		_lblDescription = UtilGui.createLabelForComponent(_txtDescription, RB.getStringResource("COM.Lbl.Desc0.txt"));
		_scrDescription = new JScrollPane(_txtDescription);

	}

	public void layoutWidgets() {
		// ****
		// Set up the layout of the container.
		// ****
		this.setLayout(new GridBagLayout());

		// ****
		// Add the labels and fields to the container in the layout.
		// ****
		int row = 0;

		this.add(_lblName, new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				FIRST_INSETS_IN_TOP_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_txtName, new GridBagConstraints(1, row, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.HORIZONTAL, // fill
				NEXT_INSETS_IN_TOP_ROW, // Insets
				0, 0)); // x,y pad
		++row;

		// fill is BOTH but weighty is 0, so the description area keeps this preferred height
		// vertically and only widens.
		_scrDescription.setPreferredSize(LayoutConstants.DESCRIPTION_SCROLLWINDOW_SIZE);
		this.add(_lblDescription, new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.NONE, // fill
				FIRST_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad
		this.add(_scrDescription, new GridBagConstraints(1, row, 1, 1, // startx,y
				1.0, 0, // factorx,y
				GridBagConstraints.NORTHWEST, // anchor
				GridBagConstraints.BOTH, // fill
				NEXT_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad

		++row;

		// **
		// Eater
		// **
		JPanel eaterPanel = new JPanel();
		// Spans both columns and takes all spare space, which keeps the fields at the top.
		this.add(eaterPanel, new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, // anchor
				GridBagConstraints.BOTH, // fill
				FIRST_INSETS_IN_ROW, // Insets
				0, 0)); // x,y pad

	}

} // end class FolderGeneralTabVC
