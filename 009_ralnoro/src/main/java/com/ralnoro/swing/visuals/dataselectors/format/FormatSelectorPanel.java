/*
 * Lets the user pick a format in three steps and turns the choice into a format string. The
 * adapter's category map fills the combo box. Choosing a category lazily loads and caches that
 * category's FormatDescription list. Choosing a list entry shows its description and example and
 * resets the width and decimal spinners to that format's bounds, and later width changes keep the
 * decimal maximum below the width. onApply reads the selected entry and both spinners into the
 * string that getFormatString returns.
 */
package com.ralnoro.swing.visuals.dataselectors.format;

import com.ralnoro.models.formats.FormatDescription;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASFormat;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A two-column panel: selectors and spinners on the left, the selected format's instructions and
 * example on the right.
 */
public class FormatSelectorPanel extends JPanel implements LayoutConstants {

    /**
     * Prefix for this class's resource keys.
     */
    private static final String RB_KEY = "FormatSelectorPanel.";

    private FormatAdapterInterface formatAdapterInterface;
    /**
     * Keys are the combo's category elements, in the adapter's order; each value is that
     * category's list model, null until getFormatChoices first loads it. The element class does
     * not override equals or hashCode, so lookups only work with the exact instances placed in the
     * combo.
     */
    private Map comboElementToListModelMap;
    /**
     * The adapter's category key to display text map, or null if getFormatTypes threw.
     */
    private Map formatCategoryMap;
    private int sqlType;

    /**
     * Shown in the list whenever the combo has no selected category.
     */
    private DefaultListModel emptyFormatChoicesModel;
    private DefaultListModel formatChoicesModel;
    private JList formatChoicesList;
    private JComboBox formatCategoryCombo;
    private DefaultComboBoxModel formatCategoryComboModel;
    private JLabel exampleLabel;
    private JLabel exampleText;
    private LabelView formatInstructionText;
    private JSpinner widthSpinner;
    private JSpinner decimalSpinner;
    private JLabel widthInstructionLabel;
    private JLabel decimalInstructionLabel;
    private SpinnerNumberModel widthBounds;
    private SpinnerNumberModel decimalBounds;
    private JPanel rightPanel;

    /**
     * Set by onApply; stays null until then and whenever no list entry is selected.
     */
    private String resultFormatString;

    /**
     * Kept as a field so the width spinner can be detached from it while its bounds are rewritten.
     */
    private WidthSpinnerListener widthSpinnerListener;

    /**
     * Constructs a FormatSelectorPanel.
     * @param formatAdapterInterface the adapter to use for supplying data information.
     * @param sqlType the JDBC or SASJDBC constant for which to supply format information.
     * @param incomingFormat the incoming format string (e.g. "w8.2") that is to be initially
     *                       selected in the format selector.  This value may be <code>null</code>
     *                       or be of zero-length, in which case no initial settings are done.
     */
    public FormatSelectorPanel(FormatAdapterInterface formatAdapterInterface, int sqlType, String incomingFormat) {
        super();
        this.formatAdapterInterface = formatAdapterInterface;
        this.sqlType = sqlType;
        // Widgets must exist before setFormatDetails(null) clears them and disables both spinners.
        createLayout();
        setFormatDetails(null);
        primeComboElementToListModelMap();
        // Listeners go on before the combo is filled: adding the first element makes the combo
        // model select it, which fires ComboActionListener and loads that category's list.
        addListeners();
        setValuesInFormatCategoryComboBox();
        // Runs last, once the combo and listeners are in place, because it selects items through
        // them.
        if (incomingFormat != null &&
            incomingFormat.length() > 0)
            setControlsBasedOnIncomingFormatString(incomingFormat);
    }

    private void createLayout() {

        // One row, two columns, with the width split evenly between them.
        AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        layout.setColumnSpacePartitioner(new ProportionalSpacePartitioner(new double[]{0.5, 0.5}));
        setLayout(layout);

        // left side of panel:
        AutoSizingGridLayout leftPanelLayout = new AutoSizingGridLayout(0, 1, 5, 5, false, true, true);
        // Index 3 among the left panel's children is the spinners panel; the label, combo and list
        // scroll pane are 0 to 2.
        leftPanelLayout.setRemainderRow(3);
        JPanel leftPanel = new JPanel(leftPanelLayout);

        leftPanel.add(new JLabel(RB.getStringResource(RB_KEY, "formatLabel.txt")));

        formatCategoryComboModel = new DefaultComboBoxModel();
        formatCategoryCombo = new JComboBox(formatCategoryComboModel);
        // The prototype fixes the combo's width from this string instead of measuring every
        // category name.
        formatCategoryCombo.setPrototypeDisplayValue("12345678901234WWWWWW"); // (a magic string of chars)
        leftPanel.add(formatCategoryCombo);

        emptyFormatChoicesModel = new DefaultListModel();
        formatChoicesList = new JList();
        // The list has no model yet; ComboActionListener installs one when a category is selected.
        formatChoicesList.setVisibleRowCount(7);
        formatChoicesList.setPrototypeCellValue("12345678901234WWWWWW");  // (a magic string of chars)
        formatChoicesList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        leftPanel.add(new JScrollPane(formatChoicesList));

        JPanel spinnersPanel = new JPanel();
        spinnersPanel.setLayout(new AutoSizingGridLayout(2, 2, 5, 5, true, false, true));

        widthInstructionLabel = new JLabel();
        spinnersPanel.add(widthInstructionLabel);
        widthBounds = new SpinnerNumberModel();
        widthSpinner = new JSpinner(widthBounds);
        spinnersPanel.add(widthSpinner);

        decimalInstructionLabel = new JLabel(RB.getStringResource(RB_KEY, "validDecRangeLabel.txt"));
        spinnersPanel.add(decimalInstructionLabel);
        decimalBounds = new SpinnerNumberModel();
        decimalSpinner = new JSpinner(decimalBounds);
        spinnersPanel.add(decimalSpinner);

        leftPanel.add(spinnersPanel);

        add(leftPanel);

        // right side of panel:
        AutoSizingGridLayout rightPanelLayout = new AutoSizingGridLayout(0, 1, 5, 5, false, false, true);
        rightPanel = new JPanel(rightPanelLayout);

        // labels with text at the top encourage things to line up properly
        // with the left side
        rightPanel.add(new JLabel(" "));

        formatInstructionText = new LabelView();
        formatInstructionText.setVerticalAlignment(JLabel.TOP);
        formatInstructionText.setWrapStyleWord(true);
        formatInstructionText.setLineWrap(true);
        rightPanel.add(formatInstructionText);

        exampleLabel = new JLabel();
        rightPanel.add(exampleLabel);
        exampleText = new JLabel();
        exampleText.setVerticalAlignment(JLabel.TOP);

        rightPanel.add(exampleText);
        add(rightPanel);
        Dimension size = this.getPreferredSize();
        // The panel's width is fixed at 480 pixels while its preferred height is kept.
        this.setSize(480, (int)size.getHeight());
        // Deferred so that it reads rightPanel's width after construction and layout have had a
        // chance to run, not the zero size it has before layout.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                formatInstructionText.setPreferredSpanSize(new Dimension(rightPanel.getSize().width, -1));
            }
        });

    }

    private void primeComboElementToListModelMap() {
        // A LinkedHashMap keeps the combo entries in the order the adapter's map iterates.
        comboElementToListModelMap = new LinkedHashMap();
        try {
            formatCategoryMap = formatAdapterInterface.getFormatTypes(sqlType, Locale.getDefault());
            Iterator iter = formatCategoryMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry)iter.next();
                // Each value starts as null so that each category's formats are fetched only when
                // first needed.
                comboElementToListModelMap.put(new FormatTypeComboxBoxElement(entry.getKey(), (String)entry.getValue()), null);
            }
        } catch (IllegalStateException ise) {
            // On failure the message replaces the instruction text and the map stays empty,
            // leaving the combo with no entries.
            formatInstructionText.setText(ise.getLocalizedMessage());
        }
    }

    private void setValuesInFormatCategoryComboBox() {
        Iterator it = comboElementToListModelMap.keySet().iterator();
        while (it.hasNext())
            formatCategoryComboModel.addElement(it.next());
    }

    // incomingFormat can never be null or of length zero
    private void setControlsBasedOnIncomingFormatString(String incomingFormat) {
        // Index 0 is used as the base format name, index 1 as the width and index 2 as the decimal
        // width.
        String[] parseResults = SASFormat.parseFormat(incomingFormat);
        if (parseResults[0] == null || parseResults[0].length() == 0)
            return;

        // Categories are searched in combo order, and getFormatChoices loads and caches each
        // category's list as it goes. The first entry whose base name matches wins.
        Iterator iter = comboElementToListModelMap.keySet().iterator();
        while (iter.hasNext()) {
            FormatTypeComboxBoxElement cbe = (FormatTypeComboxBoxElement)iter.next();
            DefaultListModel listModel = getFormatChoices(cbe);
            int listSize = listModel.getSize();

            for (int i = 0; i < listSize; i++) {
                FormatChoicesListElement le = (FormatChoicesListElement)listModel.getElementAt(i);
                if (le.toString().equals(parseResults[0])) { // found it

                    // Setting the selected items fires the action listener on the
                    // combo, which calls 'setFormatDetails', which sets initial values
                    // for the spinner controls:
                    formatCategoryComboModel.setSelectedItem(cbe);
                    // The list selection fires ListListener, which calls setFormatDetails with
                    // this entry and resets the spinners to its default width and minimum decimal.
                    formatChoicesList.setSelectedValue(le, true);

                    // go back and manually set the correct values in the spinners
                    // if they were specified in the incoming format string.
                    if (parseResults[1] != null &&
                        parseResults[1].length() > 0) {
                        // Setting the width fires WidthSpinnerListener, which lowers the decimal
                        // maximum to width - 1 before the decimal check below. For example, width
                        // 8 caps decimals at 7 or less, so a decimal of 9 would be ignored.
                        int width = Integer.parseInt(parseResults[1]);
                        int min = ((Integer)widthBounds.getMinimum()).intValue();
                        int max = ((Integer)widthBounds.getMaximum()).intValue();
                        if (width >= min && width <= max) {
                            widthBounds.setValue(new Integer(width));
                            // The decimal width is only considered when the width was accepted; an
                            // out-of-range width keeps the format's defaults for both spinners.
                            if (parseResults[2] != null &&
                                parseResults[2].length() > 0) {
                                int dec = Integer.parseInt(parseResults[2]);
                                min = ((Integer)decimalBounds.getMinimum()).intValue();
                                max = ((Integer)decimalBounds.getMaximum()).intValue();
                                if (dec >= min && dec <= max)
                                    decimalBounds.setValue(new Integer(dec));
                            }
                        }
                    }
                    // Stops after the first match; if no entry matches, the controls keep whatever
                    // state construction left them in.
                    return;
                }
            }
        }
    }

    private void addListeners() {
        formatCategoryCombo.addActionListener(new ComboActionListener());
        formatChoicesList.addListSelectionListener(new ListListener());

        // Width changes constrain the decimal spinner:
        widthSpinnerListener = new WidthSpinnerListener();
        // Only the width spinner is watched; decimal changes never adjust the width.
        widthSpinner.addChangeListener(widthSpinnerListener);
    }

    /**
     * Allows the implementor to do certain tasks (e.g. persistence) when
     * Apply () is pressed and prior to Close () to persist properties and/or values
     * related to this content panel.
     *
     */
    public void onApply() {
        // With no entry selected, the result is cleared so the owning dialog gets null.
        FormatChoicesListElement le = (FormatChoicesListElement)formatChoicesList.getSelectedValue();
        if (le == null) {
            resultFormatString = null;
            return;
        }
        FormatDescription fd = le.formatDescription;
        int width = widthBounds.getNumber().intValue();
        int decimalWidth = decimalBounds.getNumber().intValue();
        String baseFormat = fd.getBaseFormatName();

        StringBuffer sb = new StringBuffer(baseFormat);
        sb.append(width);
        sb.append('.');
        // The dot is always written; the digits after it appear only when the format supports
        // decimals. For example, base name ABC, width 10 and decimals 3 give ABC10.3, and without
        // decimal support ABC10.
        if (fd.isDecimalWidthSupported() &&
            decimalWidth >= 0)
            sb.append(decimalWidth);
        resultFormatString = sb.toString();
    }

    public String getFormatString() {
        return resultFormatString;
    }

    // Note of course that it is legal to pass in a null value for fd.
    // This simply resets things for the "empty" empty list.
    private void setFormatDetails(FormatDescription fd) {

        // Null clears the text labels and zeroes and disables both spinners, as happens whenever
        // the category changes.
        if (fd == null) {
            formatInstructionText.setText("");
            exampleLabel.setText("");
            exampleText.setText("");
        } else {
            formatInstructionText.setText(fd.getDescription());
            exampleLabel.setText(RB.getStringResource(RB_KEY, "exampleLabel.txt"));
            String example = fd.getExample();
            if (example != null && example.length() > 0)
                exampleText.setText(example);
            else
                exampleText.setText(RB.getStringResource(RB_KEY, "notAvailable.txt"));
        }
        // Width must be set first: setDecimalValues reads the new width value to cap the decimal
        // maximum.
        setWidthValues(fd);
        setDecimalValues(fd);
    }

    private void setWidthValues(FormatDescription fd) {
        if (fd == null) {
            disableSpinner(widthSpinner, widthSpinnerListener);
            widthInstructionLabel.setText(RB.getStringResource(RB_KEY, "validWidthRangeLabel1.txt"));
            widthInstructionLabel.setEnabled(false);
        } else {
            widthSpinner.setEnabled(false);
            // Detached so that rewriting the bounds does not run updateSpinValues against stale
            // decimal bounds.
            widthSpinner.removeChangeListener(widthSpinnerListener);  // turn off listening
            widthBounds.setMinimum(new Integer(fd.getMinWidth()));
            widthBounds.setMaximum(new Integer(fd.getMaxWidth()));
            widthSpinner.addChangeListener(widthSpinnerListener);  // turn on listening
            // The listener is back on here, so if the default differs from the current value,
            // updateSpinValues runs with the new width.
            widthBounds.setValue(new Integer(fd.getDefaultWidth()));
            widthSpinner.setEnabled(true);
            String messageText =
                Message.format(RB.getStringResource(RB_KEY, "validWidthRangeLabel2.txt"),
                    new Integer(fd.getMinWidth()), new Integer(fd.getMaxWidth()));
            widthInstructionLabel.setText(messageText);
            widthInstructionLabel.setEnabled(true);
        }
    }

    private void setDecimalValues(FormatDescription fd) {
        if (fd == null ||
            !fd.isDecimalWidthSupported()) {
            // No listener is passed, as nothing listens to the decimal spinner.
            disableSpinner(decimalSpinner, null);
            decimalInstructionLabel.setEnabled(false);
            return;
        }

        decimalSpinner.setEnabled(false);
        decimalBounds.setMinimum(new Integer(fd.getMinDecimalWidth()));
        // The maximum is the smaller of the format's limit and width - 1. For example, a limit of
        // 10 with default width 6 gives a maximum of 5.
        decimalBounds.setMaximum(new Integer(Math.min(fd.getMaxDecimalWidth(),
                                                      widthBounds.getNumber().intValue() - 1)));  // constrain by the width
        // Each new format starts at its minimum decimal width, not at the previous value.
        decimalBounds.setValue(new Integer(fd.getMinDecimalWidth()));
        decimalInstructionLabel.setEnabled(true);

        decimalSpinner.setEnabled(true);
    }

    /**
     * Collapses the spinner to the single value 0 and disables it. A given listener is detached
     * only while the bounds change.
     */
    private void disableSpinner(JSpinner spinner, ChangeListener changeListener) {
        SpinnerNumberModel model = (SpinnerNumberModel)spinner.getModel();
        if (changeListener != null)
            spinner.removeChangeListener(changeListener);
        model.setMinimum(new Integer(0));
        model.setMaximum(new Integer(0));
        // Re-attached before the value is set, so the width listener sees 0, which
        // updateSpinValues ignores.
        if (changeListener != null)
            spinner.addChangeListener(changeListener);
        spinner.setValue(new Integer(0));
        spinner.setEnabled(false);
    }

    // All this method really does is make sure the decimal width is not
    // larger than the total width:
    private void updateSpinValues() {
        int widthValue = widthBounds.getNumber().intValue();
        int decimalValue = decimalBounds.getNumber().intValue();
        // A width of 0 (a disabled spinner) leaves the decimal bounds alone. Otherwise the maximum
        // becomes width - 1, capped by the selected format's own maximum. For example, width 5 with
        // decimals 6 sets decimals to 4.
        if (widthValue > 0) {
            int maxDecimal = widthValue - 1;
            FormatChoicesListElement le = (FormatChoicesListElement)formatChoicesList.getSelectedValue();
            if (le != null && le.formatDescription.isDecimalWidthSupported())
                maxDecimal = Math.min(le.formatDescription.getMaxDecimalWidth(), maxDecimal);
            decimalBounds.setMaximum(new Integer(maxDecimal));
            if (decimalValue > maxDecimal)
                decimalBounds.setValue(new Integer(Math.max(0, maxDecimal)));
        }
    }

    private DefaultListModel getFormatChoices(FormatTypeComboxBoxElement cbe) {

        // A cached model is returned as is, so the adapter is asked at most once per category.
        DefaultListModel model = (DefaultListModel)comboElementToListModelMap.get(cbe);
        if (model == null) {
            model = new DefaultListModel();
            try {
                List list = formatAdapterInterface.getFormatByType(cbe.key, Locale.getDefault());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FormatDescription fd = (FormatDescription)it.next();
                    model.addElement(new FormatChoicesListElement(fd));
                }
            } catch (IllegalStateException ise) {
                formatInstructionText.setText(ise.getLocalizedMessage());
            }
            finally {
                // Caching happens in finally, so after a failure the empty or partial model is
                // kept and the adapter is not asked again for that category.
                comboElementToListModelMap.put(cbe, model);
            }
        }
        return model;
    }

    // - - listeners - -

    private class ComboActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            FormatTypeComboxBoxElement cbe = (FormatTypeComboxBoxElement)formatCategoryCombo.getSelectedItem();

            // Clears the details first because switching the list model leaves nothing selected.
            setFormatDetails(null);  // reset things

            if (cbe == null)
                formatChoicesModel = emptyFormatChoicesModel;
            else
                formatChoicesModel = getFormatChoices(cbe);
            // Replacing the model drops the list's selection.
            formatChoicesList.setModel(formatChoicesModel);
        }
    }

    private class ListListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {

            // Don't do selection-based event processing if the selection
            // is being changed by a user slide-selecting ...
            if (e.getValueIsAdjusting())
                return;

            // Null arrives when the selection is cleared, for example after the model is swapped,
            // and resets the details.
            FormatChoicesListElement le = (FormatChoicesListElement)formatChoicesList.getSelectedValue();
            if (le == null)
                setFormatDetails(null);
            else
                setFormatDetails(le.formatDescription);
        }
    }

    private class WidthSpinnerListener implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
            // Runs for every value change of the width spinner, including the zero set by
            // disableSpinner.
            updateSpinValues();
        }
    }

    /**
     * Carries the adapter's category key for getFormatByType and shows its display text in the
     * combo.
     */
    private static class FormatTypeComboxBoxElement {
        Object key;
        String displayText;
        FormatTypeComboxBoxElement(Object key, String displayText) {
            this.key = key;
            this.displayText = displayText;
        }
        public String toString() {
            return displayText;
        }
    }

    /**
     * Wraps one FormatDescription so the list shows its base format name.
     */
    private static class FormatChoicesListElement {
        FormatDescription formatDescription;
        FormatChoicesListElement(FormatDescription formatDescription) {
            this.formatDescription = formatDescription;
        }
        /**
         * Also the text that setControlsBasedOnIncomingFormatString compares against the parsed
         * base name.
         */
        public String toString() {
            return formatDescription.getBaseFormatName();
        }
    }

}
