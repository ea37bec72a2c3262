/*
 * Builds a modal, non-resizable dialog that lets the user pick which table columns a tile chart
 * uses for its categories, tile size and tile color, set the legend's symmetry baseline, and see a
 * read-only preview of the current color gradient. Combo, checkbox and text-field listeners write
 * each change straight into the chart's table data model and legend model as it happens. Cancel
 * rolls those changes back from a snapshot that saveChart takes each time the dialog is shown,
 * while OK applies the baseline and keeps them. The shared updateChart flag is switched off
 * whenever the code itself refills or reselects controls, so the listeners only act on user
 * changes. The gradient editor and multiple-variables dialogs are created on first use and then
 * reused.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.GradientSlider;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Holds the chart being edited, its table model and the snapshot used by Cancel; all controls are
 * wired up once in createDialog and refreshed from the chart each time the dialog is shown.
 */
public class DataOptionsDialog extends JDialog
{
    // Visuals Controls
    public static final String                       RB_KEY           = "DataOptionsDialog.";

    /**
     * OK and Cancel share one DataOptionsDialogButtonListener, which tells them apart by identity.
     */
    JButton                                          cancelBtn;        // Cancel
                                                                       // button

    JButton                                          okBtn;            // OK
                                                                       // button

    JComboBox                                        categoryCombo;
    /**
     * Lists only table columns whose class is Number or a subclass; the selected entry becomes the
     * chart's size variable.
     */
    JComboBox                                        sizeCombo;
    /**
     * Filled with the same numeric columns as the size combo; the selected entry becomes the
     * chart's color variable.
     */
    JComboBox                                        colorCombo;
    
    /**
     * Opens MultipleVariablesDialog; afterwards only the category combo is brought back in step
     * with the chart.
     */
    JButton                                          multipleBtn;

    /**
     * Holds the symmetry baseline; its DoubleDocument rejects keystrokes that would not parse, and
     * it is enabled only while maintainSymmetryCbx is checked.
     */
    JTextField                                       symmetryTxt;

    /**
     * Preview only, rebuilt from the chart's palette by updateGradientSlider.
     */
    GradientSlider                                   gradientSlider;

    /**
     * Mirrors the legend model's symmetric flag and switches the baseline field on and off.
     */
    JCheckBox                                        maintainSymmetryCbx;

    JButton                                          gradientEditorBtn;

    /**
     * Created on the first press of gradientEditorBtn and reused after that.
     */
    GradientEditorDialog                             gradientEditorDialog;
    

    /**
     * Created on the first press of multipleBtn and reused after that.
     */
    MultipleVariablesDialog multipleVariablesDialog;			 


    // Essentials
    TableModel                                       table;

    /**
     * Chart whose data model and graph model the controls read from and write to.
     */
    TileChart                                        tileChart;

    /**
     * Placeholder text shown, disabled, in the category combo when the id variable is a list of
     * more than one variable; it is never a real column name.
     */
    String                                           multipleVariableString;

    /**
     * Gate checked by every listener: false while the code fills or reselects controls, so that
     * the action events Swing fires then do not write into the chart; it stays false until
     * createDialog finishes.
     */
    boolean                                          updateChart      = false;

    // Saved Model
    ClassificationVariable                           idVariableSaved;
    /**
     * Snapshot taken by saveChart each time the controls are initialised; restoreChart writes
     * these values back on Cancel.
     */
    AnalysisVariable                                 colorVariableSaved;
    AnalysisVariable                                 sizeVariableSaved;
    boolean                                          maintainSymmetrySaved;
    double                                           baselineValueSaved;
    ColorPosition[]                                  colorPositionsSaved;
    int                                              colorPaletteTypeSaved;

    /**
     * First entry of the category combo; choosing it sets an id variable list that holds a single
     * null name.
     */
    String                                           automaticString;

    /**
     * Class objects loaded on first use through loadClass and then reused by updateVariableLists
     * and updateCombo.
     */
    static Class classificationVariableClass = null;
    static Class analysisVariableClass = null;
    static Class numberClass = null;

    /**
     * Both constructors only pass the owner to JDialog and leave everything else to createDialog.
     */
    public DataOptionsDialog(Frame parent, TileChart chart)
    {
        super(parent);
        createDialog(chart);
    }

    public DataOptionsDialog(Dialog parent, TileChart chart)
    {
        super(parent);
        createDialog(chart);
    }

    /**
     * Reinitialising before showing means the controls and the Cancel snapshot match the chart as
     * it is now, not as it was when the dialog was built; hiding skips this step.
     */
    public void setVisible(boolean visible)
    {
        if (visible)
            initControls();
        super.setVisible(visible);
    }

    /**
     * Takes the snapshot only for table data models, because restoreChart can only write back to
     * those.
     */
    protected void saveChart()
    {
        TileChartDataModel model = tileChart.getDataModel();
        if (!(model instanceof TileChartTableDataModel)) {
            return;
        }
        TileChartTableDataModel tableData = (TileChartTableDataModel) model;

        idVariableSaved = tableData.getIdVariable();
        colorVariableSaved = tableData.getColorVariable();
        sizeVariableSaved = tableData.getSizeVariable();
        maintainSymmetrySaved = tileChart.getGraphModel().getLegendModel().isSymmetricEnabled();
        baselineValueSaved = tileChart.getGraphModel().getLegendModel().getBaseline();
        colorPositionsSaved = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
        colorPaletteTypeSaved = tileChart.getGraphModel().getColorPaletteType();
    }

    /**
     * Builds the whole dialog once. The order matters: initControls needs every combo, the
     * checkbox and the text field to exist, and pack must run after the controls are filled so the
     * dialog is sized to their contents.
     */
    private void createDialog(TileChart chart)
    {
        // Properties
        setResizable(false);
        setModal(true);
        // Must be loaded before any combo is filled, because updateCombo puts this text first in
        // the category combo.
        automaticString = RB.getStringResource(RB_KEY, "Automatic.txt"); //$NON-NLS-1$

        // Defaults
        setTitle(RB.getStringResource(RB_KEY, "DataOptions.txt")); //$NON-NLS-1$
        tileChart = chart;
        TileChartDataModel model = tileChart.getDataModel();
        multipleVariableString = RB.getStringResource(RB_KEY, "MultipleVariablesSelected.txt"); //$NON-NLS-1$

        // Set tableModel
        if (model instanceof TileChartTableDataModel) {
            // Without a table data model, table stays null and the column lists and selections are
            // left empty.
            table = ((TileChartTableDataModel) model).getModel();
        }

        // LAYOUT
        getContentPane().setLayout(new BorderLayout(5, 5));

        // Creates okBtn and cancelBtn and attaches their listener; the panel is added at the south
        // edge only after the other panels.
        JPanel buttonPanel = getButtonPanel();

        // The top panel goes to the north edge and the color options panel to the centre of the
        // border layout.
        initTopPanel();
        initColorOptionsPanel();

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Runs while updateChart is still false, so filling and selecting the combos here changes
        // nothing in the chart.
        initControls();
        // Size the dialog wide enough for the multiple variables entry
        String testString = multipleVariableString + ".";
        // Adding and removing the entry while updateChart is false fires no chart change; removing
        // it right after pack leaves only the extra width behind.
        categoryCombo.addItem(testString);
        pack();
        categoryCombo.removeItem(testString);

        // From here on, user changes in the controls are written into the chart.
        updateChart = true;
    }
    
    /**
     * Builds the centre panel: the gradient preview row, the symmetry checkbox with its baseline
     * field, and the gradient editor button, stacked as equal-height rows by the one-column grid.
     */
    protected void initColorOptionsPanel()
    {
        JPanel panel = new JPanel(new GridLayout(0, 1, 5, 5));
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB
                .getStringResource(RB_KEY, "ColorOptions.txt")); //$NON-NLS-1$
        // The outer empty border sets the titled etched frame in from the dialog edges; the inner
        // empty border pads the rows inside the frame.
        CompoundBorder border = new CompoundBorder(new EmptyBorder(0, 10, 5, 10), new CompoundBorder(titleBorder,
                new EmptyBorder(5, 5, 5, 5)));
        panel.setBorder(border);

        JPanel gradientPanel = new JPanel(new BorderLayout(15, 15));
        String gradientString = RB.getStringResource(RB_KEY, "Gradient.txt"); //$NON-NLS-1$
        JLabel gradientLbl = new JLabel(Util.getLabelWithoutMnemonic(gradientString));
        gradientPanel.add(gradientLbl, BorderLayout.WEST);
        GraphUtil.setMnemonic(gradientLbl, gradientString);

        // Read-only preview of the current gradient
        gradientSlider = new GradientSlider(null, null);
        gradientPanel.add(gradientSlider);
        gradientLbl.setLabelFor(gradientSlider);
        gradientSlider.setEditable(false);
        gradientSlider.setMarkersVisible(false);
        panel.add(gradientPanel);

        JPanel maintainPanel = new JPanel(new BorderLayout(5, 5));
        String maintainString = RB.getStringResource(RB_KEY, "MaintainSymmetry.txt"); //$NON-NLS-1$
        maintainSymmetryCbx = new JCheckBox(Util.getLabelWithoutMnemonic(maintainString));
        maintainPanel.add(maintainSymmetryCbx, BorderLayout.WEST);
        GraphUtil.setMnemonic(maintainSymmetryCbx, maintainString);
        maintainSymmetryCbx.addActionListener(new DataOptionsDialogCheckboxListener());
        symmetryTxt = new JTextField();
        maintainPanel.add(symmetryTxt);
        // The document is installed before setText, so even the initial 0 passes through its
        // double check.
        symmetryTxt.setDocument(new DoubleDocument(this));
        symmetryTxt.setText("0");
        // Fires when Enter is pressed in the field, and DataOptionsDialogTextListener then applies
        // the baseline.
        symmetryTxt.addActionListener(new DataOptionsDialogTextListener());
        panel.add(maintainPanel);

        JPanel btnPanel = new JPanel(new BorderLayout());
        String gradientEditorString = RB.getStringResource(RB_KEY, "GradientEditor.txt"); //$NON-NLS-1$
        gradientEditorBtn = new JButton(Util.getLabelWithoutMnemonic(gradientEditorString));
        btnPanel.add(gradientEditorBtn, BorderLayout.EAST);
        GraphUtil.setMnemonic(gradientEditorBtn, gradientEditorString);
        gradientEditorBtn.addActionListener(new DataOptionsDialogButtonListener());
        panel.add(btnPanel);

        // Added without a constraint, so it takes the centre of the border layout.
        getContentPane().add(panel);
    }

    /**
     * Lays out label and control pairs in a grid bag: each label takes one cell with no extra
     * width, and each control ends its row and takes all spare width through weightx 7.
     */
    protected void initTopPanel()
    {
        GridBagLayout gridbagLayout = new GridBagLayout();
        JPanel topPanel = new JPanel(gridbagLayout);
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));

        String categoryString = RB.getStringResource(RB_KEY, "Category.txt"); //$NON-NLS-1$
        JLabel categoryLbl = new JLabel(Util.getLabelWithoutMnemonic(categoryString));
        GraphUtil.setMnemonic(categoryLbl, categoryString);
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.gridwidth = 1;
        labelConstraints.gridheight = 1;
        labelConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelConstraints.weightx = 0.0;
        labelConstraints.weighty = 0.0;
        labelConstraints.insets = new Insets(5, 5, 5, 5);
        gridbagLayout.setConstraints(categoryLbl, labelConstraints);
        topPanel.add(categoryLbl);

        categoryCombo = new JComboBox();
        categoryLbl.setLabelFor(categoryCombo);
        GridBagConstraints controlConstraints = new GridBagConstraints();
        controlConstraints.anchor = GridBagConstraints.WEST;
        controlConstraints.gridwidth = GridBagConstraints.REMAINDER;
        controlConstraints.gridheight = 1;
        controlConstraints.fill = GridBagConstraints.HORIZONTAL;
        controlConstraints.weightx = 7.0;
        controlConstraints.weighty = 0.0;
        controlConstraints.insets = new Insets(5, 5, 5, 5);
        gridbagLayout.setConstraints(categoryCombo, controlConstraints);
        topPanel.add(categoryCombo);

        // An empty label fills the label column so the multiple-variables button lines up under
        // the category combo.
        JLabel label = new JLabel();
        gridbagLayout.setConstraints(label, labelConstraints);
        topPanel.add(label);

        String multipleString = RB.getStringResource(RB_KEY, "MultipleVariables.txt"); //$NON-NLS-1$
        multipleBtn = new JButton(Util.getLabelWithoutMnemonic(multipleString));
        GraphUtil.setMnemonic(multipleBtn, multipleString);
        gridbagLayout.setConstraints(multipleBtn, controlConstraints);
        topPanel.add(multipleBtn);
        multipleBtn.addActionListener(new DataOptionsDialogButtonListener());

        // The three combos get separate instances of the same listener, which picks the model
        // setter by comparing the event source.
        categoryCombo.addActionListener(new DataOptionsDialogComboListener());

        String sizeString = RB.getStringResource(RB_KEY, "Size.txt"); //$NON-NLS-1$
        JLabel sizeLbl = new JLabel(Util.getLabelWithoutMnemonic(sizeString));
        GraphUtil.setMnemonic(sizeLbl, sizeString);
        gridbagLayout.setConstraints(sizeLbl, labelConstraints);
        topPanel.add(sizeLbl);
        sizeCombo = new JComboBox();
        sizeLbl.setLabelFor(sizeCombo);
        gridbagLayout.setConstraints(sizeCombo, controlConstraints);
        topPanel.add(sizeCombo);
        sizeCombo.addActionListener(new DataOptionsDialogComboListener());

        String colorString = RB.getStringResource(RB_KEY, "Color.txt"); //$NON-NLS-1$
        JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
        GraphUtil.setMnemonic(colorLbl, colorString);
        gridbagLayout.setConstraints(colorLbl, labelConstraints);
        topPanel.add(colorLbl);
        colorCombo = new JComboBox();
        colorLbl.setLabelFor(colorCombo);
        gridbagLayout.setConstraints(colorCombo, controlConstraints);
        topPanel.add(colorCombo);
        colorCombo.addActionListener(new DataOptionsDialogComboListener());

        getContentPane().add(topPanel, BorderLayout.NORTH);
    }

    /**
     * Refreshes every control from the chart, then takes the snapshot. updateChart is switched off
     * for the duration and then restored, so a call from createDialog leaves it false and a call
     * from setVisible leaves it true.
     */
    protected void initControls()
    {
        boolean tempUpdate = updateChart;
        updateChart = false;

        // The column lists must be filled before updateSelections can match names against them.
        updateVariableLists();

        updateSelections();

        updateGradientSlider();

        // SymmetryShift
        maintainSymmetryCbx.setSelected(tileChart.getGraphModel().getLegendModel().isSymmetricEnabled());
        symmetryTxt.setEnabled(maintainSymmetryCbx.isSelected());
        // When symmetry is off, the field keeps whatever value it last held. A baseline of 2.5
        // becomes the text 2.5 through string concatenation and passes DoubleDocument.
        if (maintainSymmetryCbx.isSelected())
            symmetryTxt.setText(tileChart.getGraphModel().getLegendModel().getBaseline() + "");

        // Save original model
        saveChart();
        updateChart = tempUpdate;
    }

    /**
     * Turns the chart's palette into parallel color and position arrays for the preview; for a
     * palette type that matches none of the three branches, both arrays stay null.
     */
    protected void updateGradientSlider()
    {
        int paletteType = tileChart.getGraphModel().getColorPaletteType();

        Color[] colors = null;
        double[] positions = null;
        // Spectrum palette
        if (paletteType == 11806) {
            // One marker per spectrum entry, copying each color and its position in order; a null
            // spectrum leaves both arrays null.
            ColorPosition[] cp = tileChart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
            if (cp != null) {
                colors = new Color[cp.length];
                positions = new double[cp.length];
                for (int i = 0; i < cp.length; i++) {
                    colors[i] = cp[i].getColor();
                    positions[i] = cp[i].getPosition();
                }
            }
        }
        // Three color palette
        else if (paletteType == 11803) {
            // Fixed stops at 0, 0.5 and 1 for the start, neutral and end colors.
            colors = new Color[3];
            positions = new double[3];
            positions[0] = 0.0;
            positions[1] = 0.5;
            positions[2] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorNeutralColor();
            colors[2] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillThreeColorEndColor();
        }
        // Two color palette
        else if (paletteType == 11801) {
            // Fixed stops at 0 and 1 for the start and end colors.
            colors = new Color[2];
            positions = new double[2];
            positions[0] = 0.0;
            positions[1] = 1.0;
            colors[0] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorStartColor();
            colors[1] = tileChart.getGraphModel().getDataElementStyles().getContinuousFillTwoColorEndColor();
        }
        gradientSlider.setMarkerColors(colors, positions);
    }

    protected void updateSelections()
    {
        updateSelections(false);
    }

    /**
     * When categoryOnly is true, only the category combo is brought in step and the size and color
     * selections are left alone. Returns early when there is no table or the data model is not a
     * table model.
     */
    protected void updateSelections(boolean categoryOnly)
    {
        if (table == null)
            return;
        TileChartDataModel data = tileChart.getDataModel();
        if (!(data instanceof TileChartTableDataModel))
            return;

        TileChartTableDataModel model = (TileChartTableDataModel) data;

        ClassificationVariable idVar = model.getIdVariable();
        // Removing the placeholder first stops it from being added twice when this runs more than
        // once; removing an item that is absent does nothing.
        categoryCombo.removeItem(multipleVariableString);

        categoryCombo.setEnabled(true);
        // An id list of two or more variables can't be shown as one column, so the placeholder is
        // selected and the combo locked; the user changes it through the multiple-variables button
        // instead.
        if (idVar instanceof ClassificationVariableList && ((ClassificationVariableList) idVar).asArray().length > 1) {
            categoryCombo.addItem(multipleVariableString);
            categoryCombo.setSelectedItem(multipleVariableString);
            categoryCombo.setEnabled(false);
        }
        else {
            if (idVar.getColumnName() != null) {
                // Names are matched trimmed and ignoring case, so a column named " Region "
                // matches an id variable named "region"; when nothing matches, the previous
                // selection stays.
                for (int i = 0; i < categoryCombo.getItemCount(); i++) {
                    String name = (String) categoryCombo.getItemAt(i);
                    if (name != null && name.trim().equalsIgnoreCase(idVar.getColumnName().trim())) {
                        categoryCombo.setSelectedIndex(i);
                        break;
                    }
                }
            }
            else {
                // A null column name selects the automatic entry.
                categoryCombo.setSelectedItem(automaticString);
            }
        }

        if (!categoryOnly) {

            // Size and color are matched the same way, but unlike the category they have no
            // null-name or automatic case.
            AnalysisVariable sizeVar = model.getSizeVariable();
            for (int i = 0; i < sizeCombo.getItemCount(); i++) {
                String name = (String) sizeCombo.getItemAt(i);
                if (name.trim().equalsIgnoreCase(sizeVar.getColumnName().trim())) {
                    sizeCombo.setSelectedIndex(i);
                    break;
                }
            }
            AnalysisVariable colorVar = model.getColorVariable();
            for (int i = 0; i < colorCombo.getItemCount(); i++) {
                String name = (String) colorCombo.getItemAt(i);
                if (name.trim().equalsIgnoreCase(colorVar.getColumnName().trim())) {
                    colorCombo.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Fills the category combo with every column and the size and color combos with numeric
     * columns only; the Class objects are loaded once and kept in the static fields.
     */
    protected void updateVariableLists()
    {
        if (table == null)
            return;

        // Category -- Classification Variables
        updateCombo(categoryCombo, (classificationVariableClass==null)?(classificationVariableClass=loadClass( "com.ralnoro.graphics.components.ClassificationVariable")):classificationVariableClass);

        // Size -- Any Numeric
        updateCombo(sizeCombo, (analysisVariableClass==null)?(analysisVariableClass=loadClass( "com.ralnoro.graphics.components.AnalysisVariable")):analysisVariableClass);

        // Color -- Any Numeric
        updateCombo(colorCombo, (analysisVariableClass==null)?(analysisVariableClass=loadClass( "com.ralnoro.graphics.components.AnalysisVariable")):analysisVariableClass);
        
    }

    /**
     * Populates variable combo boxes
     * 
     * @param combo
     *            The combo box to populate
     * @param variableType
     *            The type of variable to add to the combo
     */
    protected void updateCombo(JComboBox combo, Class variableType)
    {
        // Clearing first makes repeated calls rebuild the list instead of appending to it.
        combo.removeAllItems();
        if (combo.equals(categoryCombo))
            combo.addItem(automaticString);
        for (int i = 0; i < table.getColumnCount(); i++) {
            Class type = table.getColumnClass(i);
            // Filtering applies only when variableType is the cached AnalysisVariable class: a
            // column is skipped unless its class is Number or a subclass. Example: with String,
            // Integer and Double columns, size and color list the last two, while the category
            // combo lists all three after the automatic entry.
            if ((variableType==((analysisVariableClass==null)?(analysisVariableClass=loadClass( "com.ralnoro.graphics.components.AnalysisVariable")):analysisVariableClass)) && !((numberClass==null)?(numberClass=loadClass("java.lang.Number")):numberClass).isAssignableFrom(type))
                continue; // don't add
            combo.addItem(table.getColumnName(i));
        }
        // The category combo always has at least the automatic entry, so only the size or color
        // combo can end up disabled here.
        if (combo.getItemCount() < 1)
            combo.setEnabled(false);
    }

    /**
     * Creates the button panel
     * 
     * @return JPanel containing OK and Cancel buttons
     */
    private JPanel getButtonPanel()
    {
        // OK and Cancel sit side by side in a two-column grid, pushed to the right edge.
        JPanel buttonPanel = new JPanel();
        BorderLayout layout = new BorderLayout(5, 5);
        buttonPanel.setLayout(layout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); //$NON-NLS-1$
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt")); //$NON-NLS-1$

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);

        buttonPanel.add(panel, BorderLayout.EAST);

        // A single listener instance handles both buttons; the gradient editor and
        // multiple-variables buttons get their own instances of the same class.
        DataOptionsDialogButtonListener listener = new DataOptionsDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    // Restores the chart to the way it was when the dialog was opened
    protected void restoreChart()
    {
        // Writes the snapshot from saveChart back into the chart; like saveChart, it does nothing
        // unless the data model is a table model.
        TileChartDataModel model = tileChart.getDataModel();
        if (!(model instanceof TileChartTableDataModel)) {
            return;
        }
        TileChartTableDataModel tableData = (TileChartTableDataModel) model;

        tableData.setIdVariable(idVariableSaved);
        tableData.setColorVariable(colorVariableSaved);
        tableData.setSizeVariable(sizeVariableSaved);
        tileChart.getGraphModel().getLegendModel().setSymmetricEnabled(maintainSymmetrySaved);
        tileChart.getGraphModel().getLegendModel().setBaseline(baselineValueSaved);
        tileChart.getGraphModel().setColorPaletteType(colorPaletteTypeSaved);
        tileChart.getGraphModel().getDataElementStyles().setContinuousColorSpectrum(colorPositionsSaved);

    }

    /**
     * Listens for user action upon dialog button press and performs
     * corresponding actions
     * 
     * @see DataOptionsDialog#initColorOptionsPanel
     * @see DataOptionsDialog#initTopPanel
     * @see GradientEditorDialog
     */
    class DataOptionsDialogButtonListener implements ActionListener
    {
        /**
         * Performs the corresponding action depending upon the button that was
         * pressed.
         * 
         * @param evt
         *            The ActionEvent that signaled this action
         */
        public void actionPerformed(ActionEvent evt)
        {
            // The cast holds because this listener is only attached to buttons.
            JButton source = (JButton) evt.getSource();
            if (source == cancelBtn || source == okBtn) {
                if (source == cancelBtn)
                    restoreChart();
                else {
                    // Make sure that the text is valid.
                    if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".")
                            || symmetryTxt.getText().equals("-")) {
                        // Empty text, a lone period or a lone minus is allowed while typing but
                        // does not parse, so it is turned into 0 before the Double conversion
                        // below.
                        symmetryTxt.setText("0");
                    }
                    // OK applies the baseline even when symmetry is unchecked; the other changes
                    // were already written live by the listeners.
                    tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()));
                }

                // Hiding goes through the overridden setVisible, which only reinitialises on show.
                setVisible(false);
            }
            else if (source == gradientEditorBtn) {
                // Display the color gradient editor
                if (gradientEditorDialog == null)
                    gradientEditorDialog = new GradientEditorDialog(DataOptionsDialog.this, tileChart);
                gradientEditorDialog.setLocationRelativeTo(gradientEditorBtn);
                gradientEditorDialog.setVisible(true);
                // The preview is refreshed from the chart once setVisible returns, so it shows
                // whatever palette the editor left in the chart.
                updateGradientSlider();
                gradientSlider.repaint();
            }
            else if (source == multipleBtn) {
            	if(multipleVariablesDialog == null)
            		multipleVariablesDialog = new MultipleVariablesDialog(DataOptionsDialog.this, tileChart);
            	multipleVariablesDialog.setLocationRelativeTo(multipleBtn);
            	multipleVariablesDialog.setVisible(true);

                // updateChart is turned off while the category combo is reselected, so the
                // selection change does not replace the id variable chosen in the
                // multiple-variables dialog with a single column.
                boolean tempUpdate = updateChart;
                updateChart = false;
                updateSelections(true);
                updateChart = tempUpdate;
            }
        }
    }

    /**
     * Listens for user actions upon a combo selection and performs
     * corresponding actions
     * 
     * @see DataOptionsDialog#initTopPanel
     */
    class DataOptionsDialogComboListener implements ActionListener
    {
        /**
         * Performs the corresponding action depending upon the combo that
         * changed value.
         * 
         * @param evt
         *            The ActionEvent that signaled this action
         */
        public void actionPerformed(ActionEvent evt)
        {
            // Ignored while the code itself is filling or selecting the combos.
            if (!updateChart)
                return;

            Object source = evt.getSource();

            TileChartDataModel model = tileChart.getDataModel();
            if (!(model instanceof TileChartTableDataModel)) {
                return;
            }
            TileChartTableDataModel tableData = (TileChartTableDataModel) model;

            if (source == categoryCombo) {
                // The automatic entry is stored as a variable list holding one null name; any
                // other entry becomes a single variable named after the selected column.
                if (((String) categoryCombo.getSelectedItem()).equals(automaticString)) {
                    tableData.setIdVariable(new ClassificationVariableList(new String[] {
                        null
                    }));
                }
                else {
                    tableData.setIdVariable(new ClassificationVariable((String) categoryCombo.getSelectedItem()));
                }
            }
            else if (source == colorCombo) {
                tableData.setColorVariable(new AnalysisVariable((String) colorCombo.getSelectedItem()));
            }
            else if (source == sizeCombo) {
                tableData.setSizeVariable(new AnalysisVariable((String) sizeCombo.getSelectedItem()));
            }
        }
    }

    /**
     * Listens for user actions upon a checkbox selection and performs
     * corresponding actions
     * 
     * @see DataOptionsDialog#initColorOptionsPanel
     */
    class DataOptionsDialogCheckboxListener implements ActionListener
    {
        /**
         * Performs the corresponding action depending upon the checkbox that
         * changed value.
         * 
         * @param evt
         *            The ActionEvent that signaled this action
         */
        public void actionPerformed(ActionEvent evt)
        {
            // Same gate as the combo listener, so initControls setting the checkbox does not write
            // back into the chart.
            if (!updateChart)
                return;

            Object source = evt.getSource();

            if (source == maintainSymmetryCbx) {
                // The symmetric flag and the field's enabled state follow the checkbox; the
                // baseline is written only when it is checked, after empty text, a lone period or
                // a lone minus has been reset to 0.
                tileChart.getGraphModel().getLegendModel().setSymmetricEnabled(maintainSymmetryCbx.isSelected());
                symmetryTxt.setEnabled(maintainSymmetryCbx.isSelected());
                // Make sure that the text is valid.
                if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".")
                        || symmetryTxt.getText().equals("-")) {
                    symmetryTxt.setText("0");
                }
                if (maintainSymmetryCbx.isSelected())
                    tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()));
            }
        }
    }

    /**
     * Listens for user actions upon the symmetry text field and performs
     * corresponding actions
     * 
     * @see DataOptionsDialog#initColorOptionsPanel
     */
    class DataOptionsDialogTextListener implements ActionListener
    {
        /**
         * Applies the baseline value entered in the symmetry text field.
         * 
         * @param evt
         *            The ActionEvent that signaled this action
         */
        public void actionPerformed(ActionEvent evt)
        {
            // Same gate as the other listeners.
            if (!updateChart)
                return;

            Object source = evt.getSource();

            if (source == symmetryTxt) {
                if (symmetryTxt.getText().equals("") || symmetryTxt.getText().equals(".")
                        || symmetryTxt.getText().equals("-")) {
                    symmetryTxt.setText("0");
                }
                // The same reset to 0 is needed here because DoubleDocument lets those partial
                // entries through.
                tileChart.getGraphModel().getLegendModel().setBaseline(new Double(symmetryTxt.getText()));
            }
        }
    }

    // Document that only accepts text forming a valid double value
    static class DoubleDocument extends PlainDocument
    {
        /**
         * Owning dialog, used to read the field's current text.
         */
        private final DataOptionsDialog dialog;

        DoubleDocument(DataOptionsDialog dialog)
        {
            super();
            this.dialog = dialog;
        }

        /**
         * Builds the text the field would hold after the insertion and tries to parse it as a
         * double; if that throws, it beeps and drops the insertion. A lone minus is let through so
         * negative numbers can be typed. Example: with text 12, inserting 3 at offset 1 gives 132,
         * which parses and is inserted; inserting x gives 1x2, which fails.
         */
        public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
        {
            try {
                // The check is on the current text with the insertion appended, so a period
                // becomes 0. only when it is typed into an empty field.
                if ((dialog.symmetryTxt.getText() + s).equals(".")) {
                    s = "0.";
                }
                String currentTxt = dialog.symmetryTxt.getText();
                // An offset beyond the current text makes substring throw, and the catch below
                // treats that like invalid input.
                String newString = currentTxt.substring(0, offset) + s + currentTxt.substring(offset);

                double value = 0;
                if (!newString.equals("-")) {
                    value = new Double(newString).doubleValue();
                }
            }
            catch (Exception ex) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            // Reached only when the parse succeeded or the text is a lone minus.
            super.insertString(offset, s, attributeSet);
        }
    }

    /**
     * Looks a class up by name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError, so callers inside expressions need no try block.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
