package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.services.TransportException;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Wizard page for choosing the package file and the import options. validateData reloads the
 * package only when the file or an option has changed since the last load, or when the last
 * attempt failed.
 */
public class ImportFilePanel extends AbstractFilePanel implements WizardPanelInterface
{

	/** The name of the task panel. */
	public static final String PANEL_NAME = "FilePanel";

	/** The title of this panel. */
	private static final String PANEL_TITLE = 
		RB.getStringResource("ImportFilePanel.Title.txt");

	/** Flag used to indicate that security metadata should be included. */
	protected JCheckBox _securityCheckBox;
	private JLabel _securityNoteLabel;

	/** Flag used to indicate that paths should be preserved. */
	protected JCheckBox _preservePathCheckBox;

	/** Options Panel to modify import options. */
	private JPanel _optionsPanel;

	private JRadioButton _newObjectsButton;
	private JRadioButton _allObjectsButton;
	private WATextArea _newObjectsLabel;
	private WATextArea _allObjectsLabel;
	private boolean _errorOccurred = false;
	private ImportHandler _handler;
	private Log _log;
	
	//Previous value and condition indicator fields
	private String _previousFileNameValue = null;
	private int _previousTypeValue;
	private boolean _previousSecurityValue;
	private boolean _previousPreservePathValue;
	
	/**
	 * Creates a new instance of <code>ImportFilePanel</code> used to select the input
	 * file for import.
	 * @param wizard A reference to the wizard for which we will display this panel
	 * as part of the UI.
	 */
	public ImportFilePanel(ImportWizardInterface wizard)
	{
		super(wizard);
		_wizard = wizard;
		// Must be set before initialize(), which calls _handler.importIntoRoot() to decide whether
		// the preserve-path box is shown.
		_handler = wizard.getImportHandler();
		initialize();
		layoutWidgets();
	}

	/**
	 * Gets the title of the panel for use in the UI.  This title in this
	 * implementation was taken from the resource bundle.
	 * @return The panel as recoded in the resource bundle.
	 */
	public String getPanelTitle()
	{
		return PANEL_TITLE;
	}

	/**
	 * Gets the actual name of the panel for use in general processing.
	 * @return The name of the panel as PANEL_NAME.
	 */
	public String getPanelName()
	{
		return PANEL_NAME;
	}

	/** Initialize the UI components for this wizard panel. */
	public void initialize()
	{		
		_log = Log.getInstance(ImportFilePanel.class.getName());
		setHelpProduct("promotion");
		setHelpTopic("imp_pkgnamewin");
		setDescription(_wizard.getDescription());
		setText(RB.getStringResource("ImportFilePanel.Label.txt"));
		super.initialize();				

		_optionsPanel = new JPanel();
		TitledBorder title = BorderFactory.createTitledBorder(RB
				.getStringResource("ImportFilePanel.BorderTitle.txt"));
		_optionsPanel.setBorder(title);

		_securityCheckBox = new JCheckBox();
		Util.configureMnemonicForButton(_securityCheckBox, RB
				.getStringResource("FilePanel.IncludeSecurity.txt"));
		
		_preservePathCheckBox = new JCheckBox();
		Util.configureMnemonicForButton(_preservePathCheckBox, RB
				.getStringResource("ImportFilePanel.PreservePath.All.txt"));
		// When this box is hidden, loadPackageFile ignores its selection and always passes false
		// for preserving paths.
		_preservePathCheckBox.setVisible(_handler.importIntoRoot());
		_preservePathCheckBox.setSelected(true);

		_allObjectsButton = new JRadioButton();
		_newObjectsButton = new JRadioButton();
		// Importing all objects is the default, which loadPackageFile maps to import type 0.
		_allObjectsButton.setSelected(true);
		Util.configureMnemonicForButton(_allObjectsButton, RB
				.getStringResource("ImportFilePanel.AllButton.txt"));
		Util.configureMnemonicForButton(_newObjectsButton, RB
				.getStringResource("ImportFilePanel.PartialButton.txt"));
		ButtonGroup group = new ButtonGroup();
		group.add(_allObjectsButton);
		group.add(_newObjectsButton);

		Font labelFont = UIManager.getFont("Label.font");
		
		_securityNoteLabel = new JLabel();
		_securityNoteLabel.setFont(labelFont);
		_securityNoteLabel.setText(RB.getStringResource("ImportFilePanel.SecurityNote.txt"));
		
		_allObjectsLabel = new WATextArea();
		_allObjectsLabel.setFont(labelFont);
		_allObjectsLabel.setColumns(30);
		_allObjectsLabel.setBehavior(WATextArea.LABEL_BEHAVIOR);
		_allObjectsLabel.setText(RB
				.getStringResource("ImportFilePanel.AllLabel.txt"));
		_allObjectsLabel.setAutosize(true);

		_newObjectsLabel = new WATextArea();
		_newObjectsLabel.setFont(labelFont);
		_newObjectsLabel.setColumns(30);
		_newObjectsLabel.setBehavior(WATextArea.LABEL_BEHAVIOR);
		_newObjectsLabel.setText(RB
				.getStringResource("ImportFilePanel.PartialLabel.txt"));
		_newObjectsLabel.setAutosize(true);
		
		_allObjectsLabel.setLineWrap(true);
		_allObjectsLabel.setWrapStyleWord(true);
		_newObjectsLabel.setLineWrap(true);
		_newObjectsLabel.setWrapStyleWord(true);
	}

	/**
	 * Creates the layout of this panel.
	 */
	public void layoutWidgets()
	{
		super.layoutWidgets();		
		
		JPanel securityPanel = new JPanel();
		securityPanel.setLayout(new GridBagLayout());		
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each component here fills the rest
		// of its row and the rows stack vertically.
		securityPanel.add(_securityCheckBox, new GridBagConstraints(0, 0, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
		securityPanel.add(_securityNoteLabel, new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,20,0,0), 0, 0));
		
		JSeparator sep = new JSeparator(JSeparator.HORIZONTAL);
		JLabel label = new JLabel(RB.getStringResource("ImportFilePanel.Select.txt"));
		
		JPanel sepPanel = new JPanel();
		sepPanel.setLayout(new GridBagLayout());
		// The label is next-to-last in the row (RELATIVE), and the separator takes the remainder
		// and stretches with weightx 1.0.
		sepPanel.add(	label, new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 0, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, LayoutConstants.EMPTY_INSETS, 0, 0));
		sepPanel.add(sep, new GridBagConstraints(1, 0, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0,6,0,0), 0, 0));
		
		_optionsPanel.setLayout(new GridBagLayout());
		
		_optionsPanel.add(securityPanel, new GridBagConstraints(0, 0, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
		
		_optionsPanel.add(_preservePathCheckBox, new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10,0,0,0), 0, 0));
		
		_optionsPanel.add(sepPanel, new GridBagConstraints(0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(20, 4, 0, 0), 0, 0));
		
		_optionsPanel.add(_allObjectsButton, new GridBagConstraints(0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
		
		_optionsPanel.add(_allObjectsLabel, new GridBagConstraints(0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
		
		_optionsPanel.add(_newObjectsButton, new GridBagConstraints(0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
		
		_optionsPanel.add(_newObjectsLabel, new GridBagConstraints(0, 6, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 20, 10, 0), 0, 0));
		

		add(_optionsPanel);
		add(new JPanel());
	}

	/**
	 * Sets the label text.  This method overrides the method from the parent.  By using 
	 * this override, we can prevent the text from being overwritten by the parent class when
	 * using the java language conventions.
	 * @param text
	 */
	public void setText(String text)
	{
		// Does not call the parent, so the text is only recorded in _labelText.
		_labelText = text;
	}

	/**
	 * Intializes and commits data. When this method is invoked with <code>bSaveToModel</code> set
	 * to <code>false</code>, it intializes the data from the model for transfer to the UI. Then
	 * when this method is invoked with <code>bSaveToModel</code> set to <code>true</code>,
	 * it commits the data from the UI to the model. The assumption with these rules is that any
	 * data that is done with intialization or validation can be invoked at these respective times
	 * in this method (<code>doDataExchange</code>).
	 * @param bSaveToModel Saves the data from the UI to the models when <code>true</code>. When
	 * false, it transfers the data from the model to the UI.
	 * @return true if successful data exchange occurred.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		// Only the load direction does any work. Saving returns true without committing anything,
		// because the options are applied to the handler in validateData.
		if (!bSaveToModel)
		{
			// The box is disabled for project repositories, but loadPackageFile still reads its
			// current selection.
			if(((ImportWizardInterface)_wizard).getImportHandler().isProjectRepository()) {
				_securityCheckBox.setEnabled(false);
			}
			setDescription(_wizard.getDescription());
			setInitialFileName();
		}

		return true;
	}

	/**
	 * Checks at this point to see if a package file has been set and we can move beyond this
	 * panel to the next panel.
	 * @return <code>true</code> when we can go to the next panel.
	 */
	public boolean validateData()
	{
		//Load the package into the Metadata Tree
		try
		{
			String fileName = getSelectedFileName();
			// Runs before the load, so the directory is remembered even if loading the file then
			// fails.
			setCurrentDirectory(fileName);
			loadPackageFile(fileName);
			return true;
		}
		catch (TransportException e)
		{
			return handleErrorCondition(e.getLocalizedMessage());			
		}
		catch (MetadataPromotionException e)
		{
			return handleErrorCondition(e.getLocalizedMessage());
		}
		catch (Throwable t)
		{
			_log.debug("LoadInputFile", t);
			String msg = Message.format(RB.getResources(), "ImportFilePanel.GenericError.fmt.txt", t
					.getLocalizedMessage());
			return handleErrorCondition(msg);
		}
		
	}
	
	/**
	 * Handles any errors that arise in the validate data method.
	 * @param errorMessage The message describing the error that has occured.
	 * @return Always false, since an error has occured. 
	 */
	private boolean handleErrorCondition(String errorMessage) {
		// Forces compareValues to request a full reload on the next attempt, even if the file and
		// options are unchanged.
		_errorOccurred = true;
		if (_log.isErrorEnabled())
			_log.error(errorMessage);
		MessageUtil.displayMessage(errorMessage, RB
				.getStringResource("ImportWizard.Error.txt"), MessageUtil.ERROR_MESSAGE,
				MessageUtil.DEFAULT_OPTION);
		return false;
	}

	/**
	 * Loads the internal model with the information from the package file when
	 * the selected file or options have changed since the last load.
	 * @param packageFileName The name of the package file.
	 * @throws TransportException 
	 * @throws MetadataPromotionException 
	 * @throws RemoteException 
	 */
	private void loadPackageFile(String packageFileName) throws MetadataPromotionException,
			TransportException, RemoteException
	{
		// 0 imports all objects and 1 imports only new objects, matching the two radio buttons.
		int importType = 0;
		if (_newObjectsButton.isSelected())
			importType = 1;
		boolean securityIncluded = _securityCheckBox.isSelected();
		boolean preservePaths = false;
		if (_preservePathCheckBox.isVisible())
			preservePaths = _preservePathCheckBox.isSelected();

		boolean loadPackage = compareValues(packageFileName, importType, securityIncluded,
				preservePaths);

		// Published on every pass, including when the reload is skipped, so later panels can tell
		// whether the package was reloaded.
		_wizard.replaceWizardData("LOAD_PACKAGE", loadPackage);
		if (loadPackage)
		{
			// The handler options must be set before loadExportPackage so that the load uses them.
			_handler.setImportType(importType);
			_handler.importSecurityMetadata(securityIncluded);
			_handler.setPreservePaths(preservePaths);
			_handler.loadExportPackage(packageFileName);
		}
		
		// Skipped if the load throws. In that case the previous values have already been updated,
		// and _errorOccurred (set by handleErrorCondition) forces a reload next time.
		setConditionState("IMPORT_TREE");
		_wizard.replaceWizardData("IMPORT_PACKAGE", packageFileName);
		_errorOccurred = false;
	}

	/**
	 * Returns true when the package must be reloaded. Every true result first records the given
	 * values as the new previous values.
	 */
	private boolean compareValues(String packageFileName, int importType, boolean securityIncluded, boolean pathIncluded) {
		if (_previousFileNameValue == null || _errorOccurred == true) {
			setPreviousValues(packageFileName, importType, securityIncluded, pathIncluded);			
			return true;
		} else {
			// Only a Boolean true forces a reload; a null or a value of another type is ignored.
			Object o = _wizard.getWizardData("LOAD_PACKAGE_ERROR");
			if(o instanceof Boolean && ((Boolean)o).booleanValue()) {
				setPreviousValues(packageFileName, importType,
						securityIncluded, pathIncluded);
				return true;
			} else if (_previousFileNameValue.equals(packageFileName) && _previousTypeValue == importType
					&& _previousSecurityValue == securityIncluded && _previousPreservePathValue == pathIncluded)
				return false;
			else {
				setPreviousValues(packageFileName, importType,
						securityIncluded, pathIncluded);
				return true;
			}
		}
		
	}

	private void setPreviousValues(String packageFileName, int importType,
			boolean securityIncluded, boolean pathIncluded) {
		_previousFileNameValue = packageFileName;
		_previousTypeValue = importType;
		_previousSecurityValue = securityIncluded;
		_previousPreservePathValue = pathIncluded;
	}
}
