package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.search.DateFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.DefaultAdvancedFilterDialog;
import com.ralnoro.metadata.logical.visuals.search.DefaultFilterDialog;
import com.ralnoro.metadata.logical.visuals.search.ExtendedAttributesFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.KeywordsFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.NameFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.NotesFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.PublicTypeFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.ResponsibilitiesFilterComponent;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Defines the "choose package file" panel for the Promotion Export Wizard.
 * 
 */
public class ExportFilePanel extends AbstractFilePanel {

    /** Panel name */
    public static final String PANEL_NAME  = "FilePanel";

    /** Panel title */
    public static final String PANEL_TITLE = RB.getStringResource("ExportFilePanel.Title.txt");

    /** Invalid characters which cannot be using in building a valid filename */
    private static char[] INVALID_CHARACTERS = { '\\', '/', ':', '*', '?', '\"', '|' };

    /** Selected package path */
    String _packagePath;

    /** Options panel */
    private JPanel   _optionsPanel;

    /** Filter buttons panel */
    private JPanel   _filterPanel;

    /** Include dependencies checkbox */
    private JCheckBox _dependenciesCheckBox;

    /** Include folders checkbox */
    private JCheckBox _includeFoldersCheckBox;

    /** Filters button */
    private JButton  _filterButton;

    /** Filters text */
    private WATextField  _filterText;

    /** Filters label */
    private JLabel   _filterLabel;

    /** Filter dialog */
    private DefaultFilterDialog _filterDialog;

    // Track previous values

    /** Previous filename value, <CODE>null</CODE> if the panel has not been validated before. */
    private String  _previousFileNameValue = null;

    /** Previous dependencies value */
    private boolean _previousDependenciesValue;

    /** Previous include folders value */
    private boolean _previousIncludeEmptyFolders;

    /** Previous filters value */
    private List _previousFilterValue;

    /**
     * Constructor for the Promotion Export file panel.
     * 
     * @param wizard Promotion Export Wizard
     */
    public ExportFilePanel(ExportWizardInterface wizard) {
        // initialize() reads _wizard through getDescription(), so the field is assigned before
        // initialize() runs.
        super(wizard);
        _wizard = wizard;

        // initialize() must come first: layoutWidgets() adds the widgets it creates, and they
        // would still be null otherwise.
        initialize();
        layoutWidgets();
    }

    /**
     * Initialize the widgets for this panel.
     */
    public void initialize() {
        setHelpProduct("promotion");
        setHelpTopic("exp_pkgnamewin");
        setDescription(_wizard.getDescription());
        setText(RB.getStringResource("ExportFilePanel.Label.txt"));

        super.initialize();

        _optionsPanel = new JPanel();
        TitledBorder title = BorderFactory.createTitledBorder(
                                 RB.getStringResource("ExportFilePanel.BorderTitle.txt"));
        _optionsPanel.setBorder(title);

        _filterPanel = new JPanel();
        _filterPanel.setBorder(BorderFactory.createTitledBorder(
                RB.getStringResource("ExportFilePanel.Filter.BorderTitle.txt")));

        Font labelFont = UIManager.getFont("Label.font");

        _dependenciesCheckBox = new JCheckBox();
        Util.configureMnemonicForButton(_dependenciesCheckBox,
                RB.getStringResource("ExportFilePanel.DependenciesCheckBox.txt"));

        _includeFoldersCheckBox = new JCheckBox();
        Util.configureMnemonicForButton(_includeFoldersCheckBox,
                RB.getStringResource("ExportFilePanel.IncludeFolders.txt"));
        _includeFoldersCheckBox.setSelected(false);

        _filterText = new WATextField(RB.getStringResource("ExportFilePanel.NoFilters.txt"));
        _filterText.setBehavior(WATextField.NEVEREDITABLE_BEHAVIOR);

        _filterLabel = new JLabel();
        _filterLabel.setFont(labelFont);
        _filterLabel.setText(RB.getStringResource("ExportFilePanel.FilterLabel.txt"));

        _filterButton = new JButton();
        Util.configureMnemonicForButton(_filterButton,
                RB.getStringResource("ExportFilePanel.FilterButton.txt"));
        _filterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOpenFilterDialog();
            }
        });

    }

    /**
     * Layout the widgets for this panel.
     */
    public void layoutWidgets() {
        super.layoutWidgets();

        JPanel exportPanel = new JPanel();
        exportPanel.setLayout(new GridBagLayout());

        // Options
        _optionsPanel.setLayout(new GridBagLayout());
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each checkbox ends its row and the
        // two stack vertically.
        _optionsPanel.add(_includeFoldersCheckBox,
                          new GridBagConstraints(0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.NONE, LayoutConstants.EMPTY_INSETS, 0, 0));
        _optionsPanel.add(_dependenciesCheckBox,
                          new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.NONE, new Insets(5,0,5,0), 0, 0));

        // Filters
        _filterPanel.setLayout(new GridBagLayout());
        // RELATIVE makes the text field next-to-last in its row, leaving the REMAINDER slot for
        // the filter button.
        _filterPanel.add(_filterText,
                         new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                         GridBagConstraints.BOTH, new Insets(5, 2, 5, 0), 0, 0));
        _filterPanel.add(_filterButton,
                         new GridBagConstraints(1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        
        exportPanel.add(_optionsPanel,
                       new GridBagConstraints(0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
        exportPanel.add(_filterPanel,
                       new GridBagConstraints(0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 5));

        add(exportPanel);

        // anchor it to the top
        add(new JPanel());
    }

    /**
     * @param exportingFolders <code>false</code> disables the include folders and filter selections
     */
    public void setFoldersSelected(boolean exportingFolders) {

        // This only disables. Passing true does not re-enable controls that an earlier false call
        // disabled. The filter text and the dependencies checkbox are never touched here.
        if (!exportingFolders) {
            // not exporting folders, so disable the include folders
            // and filter selections
            _includeFoldersCheckBox.setEnabled(false);
            _filterButton.setEnabled(false);
        }
    }

    /**
     * Sets our text to <code>text</code>.
     *
     * @param text the new value of our text
     */
    public void setText(String text) {
        // This only stores the label text for the superclass. No widget is updated here.
        _labelText = text;
    }

    /**
     * Method for doing data exchange for this wizard tab.
     * 
     * @param bSaveToModel boolean, if true save data to model.
     * 
     * @return boolean true is successfully completed
     * 
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        // Work happens only when loading the panel (false). Saving is left to validateData(), so
        // this always returns true.
        if (!bSaveToModel) {
            setDescription(_wizard.getDescription());
            setInitialFileName();
        }

        return true;
    }

    /**
     * Sets the initial filename into the file field with a unique name.
     */
    protected void setInitialFileName() {

        // A name already placed in the wizard data wins over a generated one.
        String fileName = (String)_wizard.getWizardData("PACKAGE_FILE_NAME");
        if (fileName != null) {
            _fileText.setText(fileName);
        } else {

            // getUniquePackageName() always builds at least one candidate, so it returns a
            // non-null path.
            fileName = getUniquePackageName();

            if (fileName != null) {
                _fileText.setText(fileName);
            } else {
                // Otherwise, we just have to use the previous file
                if (_previousFileName.length() > 0) {
                    _fileText.setText(_previousFileName);
                }
            }
        }
    }

    /**
    * Validate our data in the tab.  Returns <code>true</code> if it is.
    *
    * @return true if the data is valid, false otherwise
    */
    public boolean validateData() {

        // Use selected file
        String fileName = getSelectedFileName();

        try {
            // Failures arrive as IllegalArgumentException, and its localized message is what the
            // user sees.
            PromotionUtil.validatePackageFileName(fileName, true);

        } catch (IllegalArgumentException e) {

            MessageUtil.displayMessage(
                e.getLocalizedMessage(),
                RB.getStringResource("Common.Error.txt"),
                JOptionPane.ERROR_MESSAGE,
                JOptionPane.DEFAULT_OPTION);

            // Focus returns to the file field so the name can be corrected, and false reports the
            // data as invalid.
            _fileText.requestFocus();
            return false;
        }

        File file = new File(fileName);

        // Ensure it doesn't exist already in the file system
        if (file.exists()) {
            String message = Message.format(RB.getResources(), "ExportFilePanel.FileExists.txt", fileName);
            // Any answer other than No, including closing the prompt without choosing, goes on and
            // overwrites the existing file.
            int optionResult = MessageUtil.displayMessage(message, RB.getStringResource("Common.Overwrite.txt"),
                                                          JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION);

            if (optionResult == JOptionPane.NO_OPTION) {
                _fileText.requestFocus();
                return false;
            }
        }

        // _fileName must be set before setPreviousValues(), which snapshots it.
        _fileName = fileName;
        setPreviousFileName(_fileName);
        setCurrentDirectory(_fileName);

        // Set the file information
        ExportWizardInterface exportWizard = (ExportWizardInterface)_wizard;
        ExportHandler exportHandler = exportWizard.getExportHandler();

        exportHandler.setExportFile(file);
        exportHandler.setIncludeDependencies(_dependenciesCheckBox.isSelected());

        // Save the include empty folders value
        Object value = (_includeFoldersCheckBox.isSelected() ? Boolean.TRUE : Boolean.FALSE);
        // Stored on every successful validation, whether or not anything changed.
        _wizard.addWizardData("INCLUDE_EMPTY_FOLDERS", value);

        // Only repopulate the tree model if something has changed
        if (isModified()) {
            // The snapshot is refreshed only when a change is found, so the next validation
            // compares against the state that last triggered a repopulation.
            setPreviousValues();
            _wizard.addWizardData("POPULATE_TREE_MODEL", Boolean.TRUE);
        } else {
            _wizard.addWizardData("POPULATE_TREE_MODEL", Boolean.FALSE);
        }

        return true;
    }

    /**
     * Return true if the package file name has been modified since the previous call to
     * the <CODE>setPreviousValues</CODE> method.
     *
     * @return boolean <CODE>true</CODE> if the package file name has been modified,
     *         <CODE>false</CODE> otherwise.
     */
    private boolean isModified() {

        // A null previous name means this is the first validation, which always counts as
        // modified. After that, a changed file name alone is not compared. Only the two checkboxes
        // and the filter list are.
        if (_previousFileNameValue == null) return true;

        // Include empty folders checkbox
        if (_previousIncludeEmptyFolders != _includeFoldersCheckBox.isSelected()) return true;

        // Dependencies checkbox
        if (_previousDependenciesValue != _dependenciesCheckBox.isSelected()) return true;

        // Filters List
        List filters = (List)_wizard.getWizardData("FILTERS");
        
        if (filters != null && _previousFilterValue != null) {
            
            // Lists are compared position by position, so order matters. For example, previous [A,
            // B] and current [B, A] count as modified.
            if (filters.size() != _previousFilterValue.size()) return true;
            
            for (int i = 0; i < filters.size(); i++) {
                SearchFilter pf = (SearchFilter)filters.get(i);
                SearchFilter npf = (SearchFilter)_previousFilterValue.get(i);
                
                // A null entry in the current list matches anything at that position.
                if (pf != null && !pf.equals(npf)) return true;
            }
            
        } else {
            
            // A null list and an empty list are treated alike. A change from null to [] or from []
            // to null is not a modification.
            if ((filters == null && _previousFilterValue != null && _previousFilterValue.size() > 0) ||
                (filters != null && filters.size() > 0 && _previousFilterValue == null)) return true;
        }

        return false;
    }

    /**
     * Role of this method is to set the previous value of the filters field.
     * This method should be called from the <CODE>validateData()</CODE>
     * method after the store directory has been validated and modified.
     */
    private void setPreviousValues() {

        _previousFileNameValue = _fileName;
        _previousDependenciesValue = _dependenciesCheckBox.isSelected();

        // Previous include empty folders value
        _previousIncludeEmptyFolders = _includeFoldersCheckBox.isSelected();

        // Previous filter value
        List filters = (List)_wizard.getWizardData("FILTERS");
        // The snapshot is a new list, so later changes to the wizard's list do not alter it. The
        // filter objects themselves are shared.
        _previousFilterValue = (filters == null ? null : new ArrayList(filters));
    }

    /**
     * Returns the selected file name.
     *
     * @return The file name as a <CODE>String</CODE>.
     */
    public String getFileName() {
        return _fileName;
    }

    /**
     * Returns the selected path to the file name.
     *
     * @return The full path to the file name as a <CODE>String</CODE>.
     */
    public String getPackagePath() {
        return _packagePath;
    }

    /**
     * Validate the name to determine if it is a valid file name.
     * We simply check to make sure it does not contain illegal
     * characters.
     *
     * @return true if the name contains valid characters, false otherwise.
     */
    protected boolean validateFileName(String fileName) {

        // Rejects the name on the first forbidden character. For example, "a:b" fails on ':'. A
        // null name throws NullPointerException.
        for (int i = 0; i < INVALID_CHARACTERS.length; i++) {
            if (fileName.indexOf(INVALID_CHARACTERS[i]) != -1) return false;
        }

        return true;
    }

    /**
     * Generates a unique name that can be used by this tab.
     */
    protected String getUniquePackageName() {
        
        int i = 1;
        File packageFile = null;
        String absoluteFileName = null;
        
        // The null check forces at least one pass, so absoluteFileName is never null on return.
        while (packageFile == null || packageFile.exists()) {
            
            String packageFileName = Message.format(RB.getResources(), "ExportFilePanel.PackageFileName.txt", Integer.valueOf(i));
            absoluteFileName = getAbsoluteFileName(packageFileName);
            packageFile = new File(absoluteFileName);
            
            // At most 999 candidates are tried, numbered 1 to 999. When i reaches 1000 the loop
            // stops, and the name for 999 is returned even if that file exists.
            if (++i > 999) break;
        }
        
        return absoluteFileName;
    }
    
    /**
     * Return the absolute filename with the current directory and passed filename.
     * 
     * @param fileName
     * @return Absolute fileName
     */
    private String getAbsoluteFileName(String fileName) {
        
        StringBuffer absoluteFileName = new StringBuffer();
        
        // With no current directory, the bare name is returned, which resolves against the process
        // working directory.
        if (_currentDirectory != null && _currentDirectory.length() > 0) {
            absoluteFileName.append(_currentDirectory);
            // The separator is added only if missing, so "dir" and "dir" followed by a separator
            // both give a single separator before the name.
            if (!_currentDirectory.endsWith(FILE_SEPARATOR)) absoluteFileName.append(FILE_SEPARATOR);
        }
        
        absoluteFileName.append(fileName);
        
        return absoluteFileName.toString();
    }
    
    /**
     * Method invoked when the filter button is pressed.
     */
    private void onOpenFilterDialog() {

        try {

            // The dialog and its advanced dialog are built once, on the first click, and reused on
            // later clicks.
            if (_filterDialog == null) {

                // Instantiate the filter dialog with the panels needed
                // for filtering by name, type, dates and this fellow
                // that basically obtains the public types in a way
                // specific to this wizard
                _filterDialog = new DefaultFilterDialog(RB.getStringResource("ExportFilePanel.FilterTitle.txt"),
                                                        (WAWizardDialog)_wizard);
                _filterDialog.setHelpProduct("promotion");
                _filterDialog.setHelpTopic("exp_filterwin");
                _filterDialog.addFilterPanel(new NameFilterComponent());

                PublicTypeFilterComponent typeFilter = new PublicTypeFilterComponent();
                typeFilter.configurePublicTypes(PromotionUtil.getSupportedTypeValues(((ExportWizardInterface)_wizard).getExportHandler()));
                _filterDialog.addFilterPanel(typeFilter);
                _filterDialog.addFilterPanel(new DateFilterComponent());

                // Instantiate the advanced filter dialog with the panels needed
                // for obtaining the keywords, notes, extended properties and
                // responsibilities filtering information
                DefaultAdvancedFilterDialog advanced = new DefaultAdvancedFilterDialog(RB.getStringResource("ExportFilePanel.AdvancedFilterTitle.txt"), _filterDialog);
                advanced.setHelpProduct("promotion");
                advanced.setHelpTopic("exp_advfilterwin");
                advanced.addFilterPanel(new KeywordsFilterComponent());
                advanced.addFilterPanel(new NotesFilterComponent());
                advanced.addFilterPanel(new ExtendedAttributesFilterComponent());
                advanced.addFilterPanel(new ResponsibilitiesFilterComponent());

                // Set the advanced filter dialog on the filter dialog to be shown
                // through the advanced filters button
                _filterDialog.setDisplayAdvancedFilters(advanced);
            }

            // Show the dialog
            _filterDialog.show();
            // A disposed Swing window can be shown again, which is what allows _filterDialog to be
            // reused on the next click.
            _filterDialog.dispose();

            // We are good to go, update the label to show the filters specified
            List<SearchFilter> filters = _filterDialog.getFilters();

            // Update the filter label
            if (filters != null && filters.size() > 0) {

                // Build a list of the filter types separated by commas and "and"
                char sp = ' ';
                StringBuffer filterString = new StringBuffer();
                int size = filters.size();

                // Joins filter types with the Comma resource and uses the And resource before the
                // last one. If those resources are "," and "and", three filters read "A, B and C",
                // two read "A and B", and one reads "A".
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        if (i == size - 1) filterString.append(sp).append(RB.getStringResource("ExportFilePanel.And.txt")).append(sp);
                        else filterString.append(RB.getStringResource("ExportFilePanel.Comma.txt")).append(sp);
                    }
                    SearchFilter f = filters.get(i);
                    filterString.append(f.getFilterType());
                }

                String filterText = Message.format(RB.getResources(), "ExportFilePanel.Filters.txt", filterString.toString());
                _filterText.setText(filterText);
                // Keeps the start of a long filter description visible.
                _filterText.setCaretPosition(0);

            } else {
                _filterText.setText(RB.getStringResource("ExportFilePanel.NoFilters.txt"));
            }

            // Put the filter collection on the wizard data
            _wizard.addWizardData("FILTERS", filters);
        }
        catch (Exception ex) {
            // Any failure while building or showing the dialog is reported here, and the panel
            // text and wizard data stay as they were.
            MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }
}
