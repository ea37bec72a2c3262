package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/***
 * Edit the title(s) and footnote(s) associated with a graph.
 * 
 * <p>
 * You can use setVisible (true) to show this dialog to the user and wait for
 * the user to dismiss the dialog. Changes made within the dialog are applied
 * to the graph's titles and footnotes as they are made. If the user clicks the
 * Cancel button, the values saved when the dialog was shown are restored.
 * 
 * <p>
 * The dialog displays the text and formatting specific to a particular title
 * or footnote of the graph. The user can select individual titles and
 * footnotes using the combo boxes provided.
 * 
 * <p>
 * The controls within the dialog represent stylistic settings for the specific
 * object that the user is currently editing (based on the combo box). These
 * settings are; show or hide the title or footnote, title or footnote text, and
 * title or footnote font and color.
 * 
 */

public class TitlesDialog extends JDialog {

	/** Resource bundle key for this class */
	public static final String RB_KEY = "TitlesDialog.";

	/**
	 * Only OK and Cancel are created and wired to a listener in getButtonPanel.
	 */
	JButton cancelBtn;
	JButton okBtn;
	@SuppressWarnings ("unused")
	JButton applyBtn;

	/**
	 * The combo items hold the graph's own NoteModel objects, so every edit in this dialog reaches
	 * the graph immediately.
	 */
	JComboBox titleCombo; // ordered list of Title's to choose from
	JCheckBox showTitleCbx; // show the title or not based on .isVisible()
	JTextField titleTxt; // the title text.
	FontButton titleFontBtn; // font and color for title text.

	JComboBox footnoteCombo; // ordered list of Footnote's to choose from.
	JCheckBox showFootnoteCbx; // show footnote or not based on .isVisible()
	JTextField footnoteTxt; // the footnote text.
	FontButton footnoteFontBtn; // font and color for footnote text.

	// Copies of the titles and footnotes, saved when the dialog is shown,
	// so that the Cancel button can restore them.

	NoteModel savedTitle1;
	NoteModel savedTitle2;
	NoteModel savedTitle3;
	NoteModel savedTitle4;
	NoteModel savedFootnote1;
	NoteModel savedFootnote2;
	/**
	 * While false, every listener returns at once, so controls set from code do not write back to
	 * the graph. It stays false until createDialog has filled the controls.
	 */
	boolean updateChart = false;

	/**
	 * One instance is shared by the title and footnote panels. Constraints are stored per
	 * component, so it can lay out both.
	 */
	GridBagLayout gridBagLayout = new GridBagLayout();

	Graph graph; // The graph being edited

// Construct a dialog to modify the title(s) and footnote(s) for a graph.
	public TitlesDialog (Frame parent, Graph newGraph) {

		super(parent);
		createDialog(newGraph);

	} // End Constructor: TitlesDialog

// Construct a dialog to modify the title(s) and footnote(s) for a graph.
	public TitlesDialog (Dialog parent, Graph newGraph) {

		super(parent);
		createDialog(newGraph);

	} // End Constructor: TitlesDialog

	// Internal method initializing the dialog.
	private void createDialog (Graph newModel) {

		setResizable(false);
		// Modal, so setVisible(true) blocks the caller until OK or Cancel hides the dialog.
		setModal(true); // Set modality to "true" so we wait for the dialog.

		// set the graph model
		graph = newModel;
		// Set the Frame Title.
		setTitle(RB.getStringResource(RB_KEY, "TitlesAndFootnotes.txt"));

		// Create a content pane.
		getContentPane().setLayout(new BorderLayout(10, 10));

		// Zero rows and one column: titles sit above footnotes and each panel gets the same
		// height.
		JPanel topPanel = new JPanel(new GridLayout(0, 1, 0, 0));

		// Set up the title panel
		initTitlesPanel(topPanel);

		// Set up the footnote panel
		initFootnotesPanel(topPanel);

		// Add buttons at the bottom of the dialog.
		JPanel buttonPanel = getButtonPanel();

		// Display the button panel in the Content Pane.
		getContentPane().add(topPanel);
		// The initControls call below runs with updateChart still false, so events fired while
		// filling the controls are ignored. It also takes the first snapshot, so Cancel always has
		// values to restore.
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		// Synchronize the visual components in the dialog with the graph
		initControls( true );

		// all done with controls, allow global update of chart
		updateChart = true;

		pack();

	} // End method: createDialog

	/** Show the dialog */
	@Override
	public void setVisible (boolean visible)
	{
		// The controls are refilled and the snapshot retaken before super.setVisible, because a
		// modal show does not return until the dialog is hidden. Cancel therefore restores the
		// state as of the latest show.
		if (visible)
		{
			initControls( true );
		}
		super.setVisible(visible);
	}

	/** Set the dialog controls to correspond to the Model. */
	protected void initControls ()
	{
		// No snapshot is taken here. This form is used when the combo selection changes, which
		// must not replace the values Cancel restores.
		initControls( false );
	}

	/** Set the dialog controls to correspond to the Model. */
	protected void initControls (boolean saveChart)
	{
		// Turn off data update. We have to set a bunch of controls and
		// we don't want the infrastructure to update the model multiple times.

		boolean tempUpdate = updateChart;
		// The previous value is restored at the end rather than forced to true, so a call made
		// during construction leaves the flag false.
		updateChart = false;

		// The ComboBox is the master for all other controls in this panel.
		// Get the Title based on what is in the ComboBox and then
		// set all the other controls based on the Title.

		NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();

		// Show the title or not based on the .isVisible() setting.
		showTitleCbx.setSelected(itemNoteModel.getTextStyle().isVisible());

		// Show the title text based on the .getText() setting.
		titleTxt.setText(itemNoteModel.getText());

		// The title font and color.
		titleFontBtn.setCurrentFont(itemNoteModel.getTextStyle().getFont());
		titleFontBtn.setColor(itemNoteModel.getTextStyle().getColor());

		// Get the footnote based on what is in the ComboBox and then
		// set the rest of the controls based on the footnote.

		itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();

		// Show the footnote or not based on the .isVisible() setting.
		showFootnoteCbx.setSelected(itemNoteModel.getTextStyle().isVisible());

		// Show the footnote text based on the .getText() setting.
		footnoteTxt.setText(itemNoteModel.getText());

		// The footnote font and color.
		footnoteFontBtn.setCurrentFont(itemNoteModel.getTextStyle().getFont());
		footnoteFontBtn.setColor(itemNoteModel.getTextStyle().getColor());

		// save the chart settings
		if( saveChart )
		{
			// All six notes are copied, whatever the combos currently show.
			saveChart();
		}

		// return to previous update state
		updateChart = tempUpdate;

	} // End method: initControls

	/** Initialize the title panel. */
	protected void initTitlesPanel (JPanel topPanel)
	{
		JPanel panel = new JPanel();
		panel.setLayout(gridBagLayout);
		panel.setBorder(new EmptyBorder(0, 10, 0, 10));

		initTitleOptionsPanel(panel);

		topPanel.add(panel);

	} // End method: initTitlesPanel

	/** Initialize the footnote panel. */
	protected void initFootnotesPanel (JPanel topPanel)
	{
		JPanel panel = new JPanel();
		panel.setLayout(gridBagLayout);
		panel.setBorder(new EmptyBorder(0, 10, 0, 10));

		initFootnoteOptionsPanel(panel);

		topPanel.add(panel);

	} // End method: initFootnotesPanel

	/** Initialize the Title options panel. */
	protected void initTitleOptionsPanel (JPanel panel)
	{
		GridBagConstraints constraints;
		// Title options panel.
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new GridLayout(0, 1, 5, 5));

		// Display the title options in a panel surrounded with a border
		// and the title "Titles".
		CompoundBorder border = new CompoundBorder(new EmptyBorder(5, 0, 0, 0),
				new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
						RB.getStringResource(RB_KEY, "Titles.txt")), new EmptyBorder(5, 5, 5, 5)));
		optionsPanel.setBorder(border);

		// Title combo box.
		titleCombo = new JComboBox();
		// Adding the first item to an empty JComboBox selects it, so getSelectedItem is not null
		// for the casts elsewhere in this class.
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title1.txt"), graph.getTitle1()));
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title2.txt"), graph.getTitle2()));
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title3.txt"), graph.getTitle3()));
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title4.txt"), graph.getTitle4()));

		optionsPanel.add(titleCombo);
		// The listener is added after the items, so events fired while filling the combo never
		// reach it.
		titleCombo.addActionListener(new TitlesDialogComboBoxListener());

		// Show title checkbox.
		showTitleCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTitle.txt"));
		optionsPanel.add(showTitleCbx);
		showTitleCbx.addActionListener(new TitlesDialogCheckBoxListener());

		// Enter the title text here.
		titleTxt = new JTextField();
		optionsPanel.add(titleTxt);

		// Text reaches the note only on Enter or when the field loses focus. Typing alone changes
		// nothing.
		titleTxt.addActionListener(new TitlesDialogTextListener());
		titleTxt.addFocusListener(new TitlesDialogFocusListener( this ));

		// Panel to hold the font button to align it to the right of
		// its panel
		JPanel fontButtonPanel = new JPanel(new BorderLayout(5, 5));

		// Title font and color.
		titleFontBtn = new FontButton();
		fontButtonPanel.add(titleFontBtn, BorderLayout.EAST);

		optionsPanel.add(fontButtonPanel);
		titleFontBtn.addFontListener(new TitlesDialogFontListener());

		// Title options panel layout.
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER; // end row.
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// A weightx of 1 with HORIZONTAL fill stretches the options panel across the full width.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		gridBagLayout.setConstraints(optionsPanel, constraints);
		panel.add(optionsPanel);

	} // End method: initTitleOptionsPanel

	/** Initialize the Footnote options panel */
	protected void initFootnoteOptionsPanel (JPanel panel)
	{
		GridBagConstraints constraints;
		// Footnote options panel.
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new GridLayout(0, 1, 5, 5));

		// Display the footnote options in a panel surrounded with a border
		// and the title "Footnotes".
		CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
				RB.getStringResource(RB_KEY, "Footnotes.txt")), new EmptyBorder(5, 5, 5, 5));
		optionsPanel.setBorder(border);

		// Footnote combo box.
		footnoteCombo = new JComboBox();
		footnoteCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Footnote1.txt"), graph
				.getFootnote1()));
		footnoteCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Footnote2.txt"), graph
				.getFootnote2()));
		optionsPanel.add(footnoteCombo);
		footnoteCombo.addActionListener(new TitlesDialogComboBoxListener());

		// Show footnote checkbox
		showFootnoteCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowFootnote.txt"));
		optionsPanel.add(showFootnoteCbx);
		showFootnoteCbx.addActionListener(new TitlesDialogCheckBoxListener());

		// Enter the footnote text here.
		footnoteTxt = new JTextField();
		optionsPanel.add(footnoteTxt);
		footnoteTxt.addActionListener(new TitlesDialogTextListener());
		footnoteTxt.addFocusListener(new TitlesDialogFocusListener( this ));

		// Panel to hold the font button to align it to the right of
		// its panel
		JPanel fontButtonPanel = new JPanel(new BorderLayout(5, 5));

		// Footnote font and color.
		footnoteFontBtn = new FontButton();
		fontButtonPanel.add(footnoteFontBtn, BorderLayout.EAST);

		optionsPanel.add(fontButtonPanel);

		footnoteFontBtn.addFontListener(new TitlesDialogFontListener());

		// Footnote options panel layout.
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER; // end row.
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		gridBagLayout.setConstraints(optionsPanel, constraints);
		panel.add(optionsPanel);

	} // End method: initFootnoteOptionsPanel

	/** Returns a panel with buttons */
	private JPanel getButtonPanel ()
	{
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
		// One row of three cells. The empty label takes the first cell, so OK and Cancel sit in
		// the right two.
		GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
		buttonPanel.setLayout(gridLayout);

		JLabel filler = new JLabel();
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		// Get a listener to process the button presses for this panel.
		// Then attach this listener to the various buttons on this panel.
		TitlesDialogButtonListener listener = new TitlesDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel;
	} // End method: getButtonPanel

// Restore what has been saved (if cancel button is hit)
	protected void restoreChart ()
	{
		// The snapshots are applied onto the graph's existing note objects rather than replacing
		// them, so the combo items still point at the graph's notes. saveChart must have run
		// first, which createDialog ensures.
		graph.getTitle1().apply(savedTitle1);
		graph.getTitle2().apply(savedTitle2);
		graph.getTitle3().apply(savedTitle3);
		graph.getTitle4().apply(savedTitle4);
		graph.getFootnote1().apply(savedFootnote1);
		graph.getFootnote2().apply(savedFootnote2);
	} // End method: restoreChart

// Save the chart confg incase the cancel button is hit
	protected void saveChart ()
	{
		// New holders are created on each call, and the graph's notes are applied into them. The
		// graph's objects are not stored here.
		savedTitle1 = new NoteModel();
		savedTitle2 = new NoteModel();
		savedTitle3 = new NoteModel();
		savedTitle4 = new NoteModel();
		savedFootnote1 = new NoteModel();
		savedFootnote2 = new NoteModel();

		savedTitle1.apply(graph.getTitle1());
		savedTitle2.apply(graph.getTitle2());
		savedTitle3.apply(graph.getTitle3());
		savedTitle4.apply(graph.getTitle4());
		savedFootnote1.apply(graph.getFootnote1());
		savedFootnote2.apply(graph.getFootnote2());

	} // End method: saveChart

// Set the text on the user edited Title.
	public void updateTitleText ()
	{
		// This writes to whichever title is selected in the combo at the time of the call.
		NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
		itemNoteModel.setText(titleTxt.getText());
	} // End method: updateTitleText

// Set the text on the user edited Footnote.
	public void updateFootnoteText ()
	{
		NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
		itemNoteModel.setText(footnoteTxt.getText());
	} // End method: updateFootnoteText

	/**
	 * Process the OK and Cancel button presses for this dialog.
	 */
	@SuppressWarnings ("synthetic-access")
	class TitlesDialogButtonListener implements ActionListener {
		public void actionPerformed (ActionEvent evt)
		{
			// Only OK and Cancel register this listener, so the cast holds. Hiding the dialog
			// releases the blocked setVisible(true) call.
			JButton source = (JButton) evt.getSource();

			// Cancel button? Restore values.
			if (source == cancelBtn)
				restoreChart();

			// Ok button? Changes are already applied.
			if (source == okBtn)
				;

			// Hide the dialog.
			setVisible(false);
		} // End method: actionPerformed

	} // End class: TitlesDialogButtonListener

	/**
	 * Update the controls when a combo box selected item changes.
	 */
	@SuppressWarnings ("synthetic-access")
	class TitlesDialogComboBoxListener implements ActionListener {

		public void actionPerformed (ActionEvent evt)
		{
			// Events fired while the controls are being set from code are ignored.
			if (!updateChart)
			{
				return;
			}

			Object source = evt.getSource();

			// If the selection changed, set the appropriate controls.
			if (source == titleCombo || source == footnoteCombo)
			{
				// Both groups are reloaded, including the one whose combo did not change. No
				// snapshot is taken.
				initControls();
			}

			return;
		}
	}

	/**
	 * Set the visibility for the Titles/Footnotes
	 */
	@SuppressWarnings ("synthetic-access")
	class TitlesDialogCheckBoxListener implements ActionListener {

		public void actionPerformed (ActionEvent evt)
		{
			if (!updateChart)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == showTitleCbx)
			{
				NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setVisible(showTitleCbx.isSelected());
				// The text field is committed as well, so text not yet confirmed by Enter or focus
				// loss is kept.
				itemNoteModel.setText(titleTxt.getText());
			}
			else if (source == showFootnoteCbx)
			{
				NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setVisible(showFootnoteCbx.isSelected());
				itemNoteModel.setText(footnoteTxt.getText());
			}
		}
	}

	/**
	 * Update the font or color for the Titles/Footnotes
	 */
	@SuppressWarnings ("synthetic-access")
	class TitlesDialogFontListener implements ActionListener {
		public void actionPerformed (ActionEvent evt)
		{
			if (!updateChart)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == titleFontBtn)
			{
				NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
				// Font and color are both taken from the button, whichever of them changed.
				itemNoteModel.getTextStyle().setFont(titleFontBtn.getCurrentFont());
				itemNoteModel.getTextStyle().setColor(titleFontBtn.getColor());
			}
			else if (source == footnoteFontBtn)
			{
				NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setFont(footnoteFontBtn.getCurrentFont());
				itemNoteModel.getTextStyle().setColor(footnoteFontBtn.getColor());
			}
		}
	}

	/**
	 * Update the Title/Footnote text when a text field loses focus
	 */
	@SuppressWarnings ("synthetic-access")
	static class TitlesDialogFocusListener extends FocusAdapter 
	{
		// The class is static, so the dialog is held explicitly and its updateChart flag is read
		// directly.
		private final TitlesDialog dialog;
		
		TitlesDialogFocusListener( TitlesDialog dialog )
		{
			this.dialog = dialog;
		}
		
		public void focusLost(FocusEvent evt)
		{
			if (!dialog.updateChart)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == dialog.titleTxt)
			{
				dialog.updateTitleText();
			}
			else if (source == dialog.footnoteTxt)
			{
				dialog.updateFootnoteText();
			}
		}
	}
	
	/**
	 * Update the Title/Footnote text when Enter is pressed in a text field
	 */
	@SuppressWarnings ("synthetic-access")
	class TitlesDialogTextListener implements ActionListener {

		public void actionPerformed (ActionEvent evt)
		{
			if (!updateChart)
			{
				return;
			}

			Object source = evt.getSource();

			if (source == titleTxt)
			{
				updateTitleText();
			}
			else if (source == footnoteTxt)
			{
				updateFootnoteText();
			}
		}
	}

	/*
	 * Object to maintain the name and note model pair for displaying in a
	 * combobox.
	 */
	class NoteModelPair {
		
		NoteModel noteModel;
		String name;

		/*
		 * Constructor
		 */
		public NoteModelPair (String newName, NoteModel model)
		{
			noteModel = model;
			name = newName;
		}

		/*
		 * Return the Note model object
		 */
		public NoteModel getNoteModel ()
		{
			return noteModel;
		}

		/*
		 * Return the name
		 */
		@SuppressWarnings ("unused")
		public String getName ()
		{
			return name;
		}

		/*
		 * Return the name, which is what will be displayed in the combo box.
		 */
		public String toString ()
		{
			// The default combo renderer shows toString, so this is the label in the list.
			return name;
		}
	} // End inner class: NoteModelPair

} // End class: TitlesDialog
