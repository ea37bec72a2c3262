package com.ralnoro.swing.visuals.dataselectors.totals;

import com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface;
import com.ralnoro.dataselectors.totals.TotalsSelectorInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * <b>TotalsSelector </b> <p/> This class uses a SelectorModel object to determine whether the model is a TotalsSelectorInterface object or
 * OLAPTotalsSelectorInterface object. If the model is an OLAPTotalsSelectorInterface object then the row totals, row subtotals and column
 * subtotals are enabled.
 */
public class TotalsSelector extends BaseSwingSelectorPanel implements LayoutConstants, ActionListener {
    /** resource bundle properties key. */
    public static final String RB_KEY = "TotalsSelector.";

    /** holds the Boolean if model implements OLAPTotalsSelectorInterface. */
    private boolean isOLAP;

    /** the row total check box. */
    private JCheckBox rowsTotalCheckBox;

    /** the row sub total check box. */
    private JCheckBox rowsSubTotalCheckBox;

    /** the column total check box. */
    private JCheckBox columnsTotalCheckBox;

    /** the column sub total check box. */
    private JCheckBox columnsSubTotalCheckBox;

    /** holds the message to let users know why the Totals Columns Selector may be disabled. */
    private LabelView messageLabel;

    /** Constructs the GUI for this panel. */
    public TotalsSelector() {
        // Listeners are added after the components exist, because addListeners refers to them.
        createComponents();
        addListeners();
    }

    /** Creates the GUI components for this panel. */
    protected void createComponents() {
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2, 1, 5, 5, false, true, true);
        // While the message label is hidden it takes up no space in the layout.
        mainLayout.setIgnoreSizeOfNonVisibleComponents(true);
        setLayout(mainLayout);

        // Add components
        JPanel checkBoxPanel = new JPanel();
        AutoSizingGridLayout checkBoxLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, false, false);
        checkBoxPanel.setLayout(checkBoxLayout);

        messageLabel = new LabelView(RB.getStringResource(RB_KEY, "noAdditiveDataItems.txt"));
        messageLabel.setPreferredSpanSize(new Dimension(195, -1));
        messageLabel.setVisible(false);

        // create the row panel
        JPanel rowPanel = new JPanel();
        rowPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        rowPanel.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "rowsLabel.txt"), 5, 5, 5, 5));

        rowsTotalCheckBox = new JCheckBox(RB.getStringResource(RB_KEY, "total.txt"));
        rowsSubTotalCheckBox = new JCheckBox(RB.getStringResource(RB_KEY, "subtotal.txt"));

        // The subtotal box is placed above the total box, in both the row panel and the column
        // panel.
        rowPanel.add(rowsSubTotalCheckBox);
        rowPanel.add(rowsTotalCheckBox);

        // create the column panel
        JPanel colPanel = new JPanel();
        colPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        colPanel.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "columnsLabel.txt"), 5, 5, 5, 5));
        columnsTotalCheckBox = new JCheckBox(RB.getStringResource(RB_KEY, "total.txt"));
        columnsSubTotalCheckBox = new JCheckBox(RB.getStringResource(RB_KEY, "subtotal.txt"));

        colPanel.add(columnsSubTotalCheckBox);
        colPanel.add(columnsTotalCheckBox);

        // add the rowPanel and the columnPanel to the checkBoxPanel
        checkBoxPanel.add(rowPanel);
        checkBoxPanel.add(colPanel);

        // add panel and messageLabel to the totalsSelector
        add(checkBoxPanel);
        add(messageLabel);
    }

    /** Adds listeners to the GUI components. */
    protected void addListeners() {
        rowsTotalCheckBox.addActionListener(this);
        rowsSubTotalCheckBox.addActionListener(this);
        columnsTotalCheckBox.addActionListener(this);
        columnsSubTotalCheckBox.addActionListener(this);
    }

    /**
     * Sets the model for this Selector Panel. The model object must implement TotalsSelectorInterface or nothing will happen.
     * @param model - the data model for this selector
     * @see com.ralnoro.dataselectors.totals.TotalsSelectorInterface
     * @see com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface
     */
    public void setSelectorModel(Object model) {
        // Setting the same model again, or a model that is not a TotalsSelectorInterface, is
        // ignored.
        if (selectorModel != model && model instanceof TotalsSelectorInterface) {
            Object old = selectorModel;
            selectorModel = (TotalsSelectorInterface) model;
            // This flag decides which check boxes are enabled and whether the message can appear.
            isOLAP = selectorModel instanceof OLAPTotalsSelectorInterface;

            // Re-enable the box on every model change, because an earlier model without
            // summarizeable items may have disabled it.
            columnsTotalCheckBox.setEnabled(true);
            columnsTotalCheckBox.setSelected(((TotalsSelectorInterface) selectorModel).columnTotals());

            if (isOLAP) {
                rowsTotalCheckBox.setEnabled(true);
                rowsTotalCheckBox.setSelected(((OLAPTotalsSelectorInterface) selectorModel).rowTotals());

                rowsSubTotalCheckBox.setEnabled(true);
                rowsSubTotalCheckBox.setSelected(((OLAPTotalsSelectorInterface) selectorModel).rowSubtotals());

                columnsSubTotalCheckBox.setEnabled(true);
                columnsSubTotalCheckBox.setSelected(((OLAPTotalsSelectorInterface) selectorModel).columnSubtotals());
            } else {

                // Non-OLAP models support only column totals, so the other boxes are cleared and
                // disabled. Values from a previous OLAP model then do not remain visible.
                rowsTotalCheckBox.setEnabled(false);
                rowsTotalCheckBox.setSelected(false);

                rowsSubTotalCheckBox.setEnabled(false);
                rowsSubTotalCheckBox.setSelected(false);

                columnsSubTotalCheckBox.setEnabled(false);
                columnsSubTotalCheckBox.setSelected(false);
            }

            // Hide the message first, so a message from an earlier model does not remain after
            // switching models.
            messageLabel.setVisible(false);
            // A non-OLAP model with no summarizeable items disables the column total box and shows
            // the message instead. The box keeps the selected state read from the model.
            if (!isOLAP && !((TotalsSelectorInterface) selectorModel).hasSummarizeableItems()) {
                columnsTotalCheckBox.setEnabled(false);
                messageLabel.setVisible(true);
            }

            // Showing or hiding the message changes the preferred size, so resize this panel and
            // repack any enclosing dialog.
            setSize(getPreferredSize());
            // This is null when the panel is not inside a JDialog, and then no repack happens.
            Window window = (Window) Util.getParent(this, JDialog.class);
            if (window != null) {
                window.pack();
            }
            firePropertyChange("selectorModel", old, selectorModel);
        }
    }

    /**
     * Returns the text for the title of the dialog box.
     * @return the text for the title of the dialog box
     */
    public String getDialogTitle() {
        // The dialog title uses the same resource key as the total check box labels.
        return RB.getStringResource(RB_KEY, "total.txt");
    }

    /**
     * Method from ActionListener. When an action is made to one of the four check boxes the corresponding setting of the model is updated.
     * @param e - the ActionEvent object
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // selectorModel is assigned only through setSelectorModel, so it is a
        // TotalsSelectorInterface whenever it is set.
        TotalsSelectorInterface model = (TotalsSelectorInterface) selectorModel;
        // The row boxes and the column subtotal box are enabled only for OLAP models, so these
        // OLAP casts depend on that rule.
        if (source == rowsTotalCheckBox) {
            ((OLAPTotalsSelectorInterface) model).rowTotals(rowsTotalCheckBox.isSelected());
        } else if (source == columnsTotalCheckBox) {
            model.columnTotals(columnsTotalCheckBox.isSelected());
        } else if (source == rowsSubTotalCheckBox) {
            ((OLAPTotalsSelectorInterface) model).rowSubtotals(rowsSubTotalCheckBox.isSelected());
        } else if (source == columnsSubTotalCheckBox) {
            ((OLAPTotalsSelectorInterface) model).columnSubtotals(columnsSubTotalCheckBox.isSelected());
        }
    }
}
