package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.ExpandedFilterSelectorModelInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class AdvancedFilterSelectorPanel extends javax.swing.JComponent
        implements LayoutConstants, PropertyChangeListener, ComponentListener {

    private AdvancedFilterModelInterface model;
    /** List values of value 1 and value2 chosen by the user. */
    private List selectedValues;
    /** Set to true when value1 or value2 provide a valid selection. */
    private boolean selectionComplete;
    /** Set to true when value1 or value2 provide a valid selection or the combinations panel holds filters. */
    private boolean filterComplete;
    private String selectedDesc;
    protected LimitedTextField nameTextField;
    protected LimitedTextField descriptionTextField;
    protected javax.swing.JTextArea descriptionTextArea;
    private DateTimeValuePanel dateTimeValue1Picker;
    private SystemPropertyValueSelectorPanel systemPropertyValue1Picker;
    private AdvancedFilterCombinationPanel combinationsPanel;
    private JSplitPane lowerSplitPane;
    private Dimension parentWindowInitialSize;
    private Dimension parentWindowCurrentSize;
    private Dimension parentWindowUserSize;
    private Dimension desktopSize;
    /**
     * True only between resizeWindow's setSize call and the next componentResized event.
     */
    private boolean internalResizingEvent;
    private boolean isExpressionAreaVisible;
    private JPanel expressionPanel;
    private int editedFilterItemListSize;
    private int editedFilterValueListSize;
    private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;
    private RelationalRelativeTimeFilterPanel relationalTimeFilterPanel;
    private JScrollPane descriptionScroller;
    private javax.swing.JPanel name_descriptionPanel;



    /** Sets the number of rows that the description field will display. */
    public void setDescriptionFieldRowSize(int rowSize) {
        // A zero or negative row count is treated as 1.
        if (rowSize <= 0) {
            rowSize = 1;
        }
        javax.swing.text.Document doc = descriptionTextField.getDocument();
        // Slot 3 of name_descriptionPanel holds either the single-line field or the text area's
        // scroller, and the two are swapped there.
        if (rowSize == 1 && name_descriptionPanel.getComponent(3) != descriptionTextField) {
            name_descriptionPanel.remove(3);
            name_descriptionPanel.add(descriptionTextField, 3);
            // The description field does not take multiple lines of content.
            doc.putProperty("filterNewlines", Boolean.TRUE);
        }
        else if (rowSize > 1 && name_descriptionPanel.getComponent(3) != descriptionScroller) {
            name_descriptionPanel.remove(3);
            name_descriptionPanel.add(descriptionScroller, 3);
            // The row count is applied only when switching to the scroller. A new row count while
            // the scroller is already shown is ignored.
            descriptionTextArea.setRows(rowSize);
            // The description field takes multiple lines of content.
            doc.putProperty("filterNewlines", Boolean.FALSE);
        }
    }

    /** Returns the maximum number of characters allowed in the description field. */
    public int getMaxDescriptionLength() {
        // Reads only the single-line field's limit, whichever component is shown in slot 3.
        return descriptionTextField.getMaxCharacters();
    }



    /** Sets the beep enabled state of the name and description text fields.
     @param beepEnabled true if you want the name and description text fields to beep when the maximum number of characters are entered; otherwise false.
     @see #isNameDescriptionFieldsBeepEnabled */
    public void setNameDescriptionFieldsBeepEnabled(boolean beepEnabled) {
        nameTextField.setBeepEnabled(beepEnabled);
        descriptionTextField.setBeepEnabled(beepEnabled);
    }

    /** Gets the beep enabled state of the name and description text fields.
     @return true if you want the name and description text fields to beep when the maximum number of characters are entered; otherwise false.
     @see #setNameDescriptionFieldsBeepEnabled */
    public boolean isNameDescriptionFieldsBeepEnabled() {
        // Reports the name field only. The setter always keeps both fields the same.
        return nameTextField.isBeepEnabled();
    }

    /** Sets the maximum allowed length of characters for the name field. */
    public void setMaxNameLength(int maxLength) {
        nameTextField.setMaxCharacters(maxLength);
    }

    /** Returns the maximum number of characters allowed in the name field. */
    public int getMaxNameLength() {
        return nameTextField.getMaxCharacters();
    }

    public void setExpressionAreaVisible(boolean isVisible) {
        // Does nothing when the visibility is unchanged. With no bottom component,
        // SelectorSplitPane draws no divider border.
        if (isVisible != isExpressionAreaVisible) {
            isExpressionAreaVisible = isVisible;
            if (isExpressionAreaVisible) {
                lowerSplitPane.setBottomComponent(expressionPanel);
            }
            else {
                lowerSplitPane.setBottomComponent(null);
            }
        }
    }

    /** Called by client code to change the description.
     @param newValue The new description. */
    public void setSelectedDesc(String newValue) {
        Object oldValue = selectedDesc;
        // Returns early only when both values are non-null and equal. Setting null over null still
        // fires the event and updates the model.
        if ((newValue != null) && (oldValue != null) && oldValue.equals(newValue))
            return;

        selectedDesc = newValue;
        // The text field is updated before listeners hear of the change, and the model last.
        descriptionTextField.setText(newValue);
        firePropertyChange("selectedDesc", oldValue, newValue);
        model.setFilterDescription(selectedDesc);
    }

    /** Called internally when the user enters a new description.
     @param newValue The new description. */
    private void doDescSelected(Object newValue) {
        String newDesc = null;
        if (newValue != null)
            newDesc = (String)newValue;

        Object oldValue = getSelectedDesc();

        // Leaves the text field alone, since the new text comes from it. The event always fires.
        // newValue must be a String or null.
        selectedDesc = newDesc;
        firePropertyChange("selectedDesc", oldValue, newDesc);
        model.setFilterDescription(selectedDesc);
    }

    /** Handles property changes from the value panels, the combinations panel and the relative time panels. */
    public void propertyChange(PropertyChangeEvent evt) {
        Object source = evt.getSource();
        String property = evt.getPropertyName();

        // Tested before the generic provider interface, so a DateTimeValuePanel never reaches that
        // branch.
        if (source instanceof DateTimeValuePanel) {
            if (property.equals("selectionComplete")) {
                selectionComplete = isSelectionComplete();
                // Forwards the event's own old and new values rather than this panel's previous
                // flag.
                firePropertyChange("selectionComplete", evt.getOldValue(), evt.getNewValue());
                boolean oldFilterComplete = filterComplete;
                // A filter counts as complete when the current selection is complete or when the
                // combinations panel already holds at least one filter.
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
            }
            else if (property.equals("selectionChanged")) {
                // Get the user selection. 
                java.util.List values = ((DateTimeValuePanel)source).getSelectedValues();
                Object value = null;
                if (values.size() > 0)
                    value = values.get(0);

                // Start from an empty list if there is none yet.
                // Store/update the values in the array
                int valueIndex = (source == dateTimeValue1Picker) ? 0 : 1;
                // When selectedValues already exists it is updated in place, so doValuesSelected
                // receives that same list object. Index 0 belongs to the value1 picker and index 1
                // to the other picker. A first pick from the second picker therefore gives [null,
                // value].
                List newValuesList = selectedValues;
                if (newValuesList == null)
                    newValuesList = new ArrayList();

                // Pads with nulls so set() cannot go out of range when the second value is chosen
                // before the first.
                while (newValuesList.size() <= valueIndex)
                    newValuesList.add(null);
                newValuesList.set(valueIndex, value);

                doValuesSelected(newValuesList);
                return;
            }
        }
        else if (source instanceof SystemPropertyValueSelectorPanel) {
            if (property.equals("selectionChanged")) {
                // Get the user selection.
                java.util.List values = ((SystemPropertyValueSelectorPanel)source).getSelectedValues();
                Object value = null;
                if (values.size() > 0)
                    value = values.get(0);

                // Start from an empty list if there is none yet.
                // Store/update the values in the array
                int valueIndex = (source == systemPropertyValue1Picker) ? 0 : 1;
                List newValuesList = selectedValues;
                if (newValuesList == null)
                    newValuesList = new ArrayList();

                while (newValuesList.size() <= valueIndex)
                    newValuesList.add(null);
                newValuesList.set(valueIndex, value);

                doValuesSelected(newValuesList);
                return;
            }
        }
        else if (source instanceof FilterValueProviderPanelInterface) {
            if ((property != null) && property.equals("selectionChanged")) {
                // Get the user selection
                FilterValueProviderPanelInterface valueProvider = (FilterValueProviderPanelInterface)source;
                java.util.List values = valueProvider.getSelectedValues();

                doValuesSelected(values);

                boolean oldSelectionComplete = selectionComplete;
                selectionComplete = valueProvider.isSelectionComplete();

                // With the boolean firePropertyChange overload, equal old and new values fire no
                // event.
                firePropertyChange("selectionComplete", oldSelectionComplete, selectionComplete);

                boolean oldFilterComplete = filterComplete;
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);

            }
        }
        else if (source == combinationsPanel) {
            if ((property != null) && property.equals("combinationsChanged")) {
                boolean oldComplete = selectionComplete;
                selectionComplete = isSelectionComplete();
                if (oldComplete != selectionComplete)
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);

                boolean oldFilterComplete = filterComplete;
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
            }
        }
        else if (source == relationalTimeFilterPanel) {
            if (property.equals("selectionChanged")) {
                // Relative time values are reinterpreted from the default zone into GMT, keeping
                // their clock fields.
                doValuesSelected(
                        convertDatesToTimeZone(
                                relationalTimeFilterPanel.getSelectedValues(),
                                null,
                                java.util.TimeZone.getTimeZone("GMT")));
            }
        }
        else if (source == olapTimeFilterPanel) {
            if (property.equals("selectionChanged")) {
                doValuesSelected(olapTimeFilterPanel.getSelectedValues());
            }
        }
    }

    public void componentResized(ComponentEvent evt) {
        Window parentWindow = (Window)getTopLevelAncestor();
        if (parentWindow != null) {
            parentWindowCurrentSize = parentWindow.getSize();
            // Only resizes not started by resizeWindow count as the user's chosen size. The flag
            // is cleared on every resize event, so it covers just one event.
            if (!internalResizingEvent)
                parentWindowUserSize = parentWindow.getSize();
            internalResizingEvent = false;
        }
    }


    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }


    /** Wraps the string in single quotes and doubles embedded quotes, unless the model says values are not quoted. */
    private String quoteSQLString(String s) {
        if ((s == null) || (model instanceof ExpandedFilterSelectorModelInterface
                && !((ExpandedFilterSelectorModelInterface)model).isQuotedValues()))
            return s;

        StringBuffer buffer = new StringBuffer(s);
        int length = buffer.length();
        for (int i=0;i<length;i++) {
            if (buffer.charAt(i) == '\'') {
                // Each quote is doubled in place, so i and length both move past the inserted
                // character; otherwise the loop would find the same quote again and never end. For
                // example, O'Neil becomes 'O''Neil'. A null string, or a model whose values are
                // not quoted, comes back unchanged.
                buffer.insert(i, '\'');
                i++;
                length++;
            }
        }
        buffer.append('\'');
        buffer.insert(0,'\'');
        return buffer.toString();
    }

    /** Method which gets the displayed String value of a FilterValueInterface.
     * Normally it is the formatted value followed by the unformatted value in the form
     * "    [XXXX]" where XXXX is the unformatted value. Prompted values show only the prompt name.
     * For data types 4, 5 and 6 only the formatted value is shown, unless the unformatted value
     * is a Double or is ".". Override this method to provide customized strings of filter values. */
    protected String getFilterValueDisplayValue(FilterValueInterface fv) {
        String formatted = fv.getFormattedValue();
        Object unformatted = fv.getUnformattedValue();

        // Handle prompts.
        if (model.isPromptedValue(fv)) {
            // A prompt shows only its name, taken from the unformatted value when present,
            // otherwise from the formatted value.
            String promptName = unformatted != null ? unformatted.toString() : (formatted == null ? null : formatted);
            return promptName;
        }

        // Display should be the formatted value and the unformatted value.
        long dataType = fv.getDataType();
        // A null unformatted value shows as an empty string, and other values are trimmed.
        String unformattedString = (unformatted == null) ? "" : unformatted.toString().trim();

        // The model indicates whether the value should be quoted.
        if (model != null && model.isQuotedValue(fv))
            unformattedString = quoteSQLString(unformattedString);

        // For these data types show only the formatted value.
        String formatMsg = "{0}    [{1}]";
        // The check for "." runs on the string after any quoting, so a quoted "." does not match.
        if ((dataType == 4L
                || dataType == 5L
                || dataType == 6L) &&
                !(unformatted instanceof Double) &&
                !unformattedString.equals("."))
            formatMsg = "{0}";

        // For example, formatted "$1,200.00" with unformatted 1200 gives "$1,200.00    [1200]".
        String text = MessageFormat.format(formatMsg, new Object[] {formatted, unformattedString});

        return text;
    }


    /** get the edited ListSize
     * @return size of the list
     */
    public int getEditedFilterItemListSize() {
        return editedFilterItemListSize;
    }

    /**set the  edited ListSize
     * @param filterItemListSize sets size of the list
     */
    public void setEditedFilterItemListSize(int filterItemListSize) {
        editedFilterItemListSize = filterItemListSize;
    }

    /** get the edited ListSize
     * @return size of the list
     */
    public int getEditedFilterValueListSize() {
        return editedFilterValueListSize;
    }

    /**set the  edited ListSize
     * @param filterValueListSize sets size of the list
     */
    public void setEditedFilterValueListSize(int filterValueListSize) {
        editedFilterValueListSize = filterValueListSize;
    }

    /** Resizes the window to the specified size later on the event thread.
     @param size The size to try to make the window.  Will not make the window smaller than the user
     * or initial size, nor larger than the desktop. Null will change window to the user or initial size. */
    protected void resizeWindow(Dimension size) {
        final Dimension newSize = size;

        // Deferred to the event thread, so all sizes are read when the runnable runs, not when
        // resizeWindow is called.
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {

                        // Get the parent window.
                        Window parentWindow = (Window)getTopLevelAncestor();
                        if (parentWindow != null && parentWindowInitialSize != null) {

                            // Get the user defined size (if any), otherwise use the initial size.
                            Dimension minSize = parentWindowUserSize != null ? parentWindowUserSize : parentWindowInitialSize;

                            // Choose the largest of the newSize and minSize, within the desktop.
                            double w, h;
                            if (newSize != null) {
                                w = newSize.getWidth();
                                h = newSize.getHeight();
                                // The request is raised to the minimum first and then capped by
                                // the desktop, so the desktop wins when they conflict. For
                                // example, a request of 300x900 with a minimum of 500x400 on a
                                // 1280x800 desktop gives 500x800. A null request restores the
                                // minimum without the desktop cap.
                                w = Math.max(w, minSize.getWidth());
                                h = Math.max(h, minSize.getHeight());
                                w = Math.min(w, desktopSize.getWidth());
                                h = Math.min(h, desktopSize.getHeight());
                            }
                            else {
                                w = minSize.getWidth();
                                h = minSize.getHeight();
                            }

                            // Change size of window if we need to and remember its current size.
                            if (w != parentWindowCurrentSize.getWidth() || h != parentWindowCurrentSize.getHeight()) {
                                // Set before setSize so that componentResized treats this resize
                                // as internal and leaves parentWindowUserSize alone.
                                internalResizingEvent = true;
                                parentWindow.setSize((int)w, (int)h);
                                parentWindowCurrentSize = new Dimension((int)w, (int)h);

                                // Reposition dialog if it now will go off the right or bottom edges of the desktop.
                                Point screenPt = parentWindow.getLocationOnScreen();
                                screenPt.x = Math.max(0, screenPt.x);
                                screenPt.y = Math.max(0, screenPt.y);
                                // Keeps the window within the desktop. For example, with a
                                // 1280-wide desktop, w of 500 and x of 900, x becomes min(780,
                                // 900) = 780.
                                screenPt.x = Math.min((int)(desktopSize.getWidth() - w), screenPt.x);
                                screenPt.y = Math.min((int)(desktopSize.getHeight() - h), screenPt.y);
                                parentWindow.setLocation(screenPt);
                            }
                        }
                    }
                });
    }



    /** convert a list of date-based Object values
     * from one time zone to another time zone.
     * If either inputTimeZone or outputTimeZone is null, the system's
     * default timezone is used in that role.
     */
    protected java.util.List convertDatesToTimeZone(
            java.util.List values,
            java.util.TimeZone inputTimeZone,
            java.util.TimeZone outputTimeZone) {
        if (values == null || values.size() == 0)
            return values;
        // A new list is built, while a null or empty input is returned as the same object. Values
        // that are not Dates are copied across unchanged.
        java.util.List newList = new ArrayList(values.size());
        java.util.Iterator i = values.iterator();
        while (i.hasNext()) {
            Object value = i.next();
            if (value instanceof Date) {
                Date date = (Date)value;
                java.util.GregorianCalendar inputGC;
                if (inputTimeZone != null)
                    inputGC = new java.util.GregorianCalendar(inputTimeZone);
                else
                    inputGC = new java.util.GregorianCalendar();
                inputGC.setTime(date);

                java.util.GregorianCalendar outputGC;
                if (outputTimeZone != null)
                    outputGC = new java.util.GregorianCalendar(outputTimeZone);
                else
                    outputGC = new java.util.GregorianCalendar();
                // Only the wall-clock fields are carried over, so the same clock reading is
                // reinterpreted in the output zone rather than converted to the same instant. For
                // example, 10:30 in the input zone becomes 10:30 in the output zone.
                outputGC.set(java.util.Calendar.YEAR , inputGC.get(java.util.Calendar.YEAR));
                outputGC.set(java.util.Calendar.MONTH , inputGC.get(java.util.Calendar.MONTH));
                outputGC.set(java.util.Calendar.DAY_OF_MONTH, inputGC.get(java.util.Calendar.DAY_OF_MONTH));
                outputGC.set(java.util.Calendar.HOUR_OF_DAY, inputGC.get(java.util.Calendar.HOUR_OF_DAY));
                outputGC.set(java.util.Calendar.MINUTE, inputGC.get(java.util.Calendar.MINUTE));
                // Seconds and milliseconds are always zeroed.
                outputGC.set(java.util.Calendar.SECOND, 0);
                outputGC.set(java.util.Calendar.MILLISECOND, 0);
                newList.add(outputGC.getTime());
            }
            else
                newList.add(value);
        }

        return newList;
    }

    public static class ValuePanelTitleBorder extends javax.swing.border.EtchedBorder {
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public ValuePanelTitleBorder(AdvancedFilterSelectorPanel owner) {
            this.owner = owner;
        }

        @SuppressWarnings("PMD.MethodArgumentCouldBeFinal")
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            int w = width;
            int h = height;

            g.translate(x, y);

            g.setColor(etchType == LOWERED ? getShadowColor(c) : getHighlightColor(c));
            // The rectangle starts 10 pixels down, leaving room at the top for a title. A second
            // line offset by one pixel gives the etched look.
            g.drawRect(0, 10, w-2, height-2-10);
            g.setColor(etchType == LOWERED ? getHighlightColor(c) : getShadowColor(c));
            g.drawLine(1, h-3, 1, 11);
            g.drawLine(1, 11, w-3, 11);

            g.drawLine(0, h-1, w-1, h-1);
            g.drawLine(w-1, h+9, w-1, 10);

            g.translate(-x, -y);
        }
    }

    /** A combobox that doesn't show the separator as the selected value, like a toolbar does.
     */
    public static class SeparatorComboBox extends JComboBox {
        private int prevIndex;
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public SeparatorComboBox(AdvancedFilterSelectorPanel owner) {
            this.owner = owner;
            prevIndex = -1;
        }

        /** Sets the selected index.  If it is a separator and the previous
         index was greater than it, sets the selected index to index - 1.
         Otherwise sets the selected index to index + 1.
         @param index The index which to try to set the selected index.*/
        public void setSelectedIndex(int index) {
            // An index of -1 clears the selection and resets the direction memory.
            if (index == -1) {
                prevIndex = index;
                super.setSelectedIndex(index);
                return;
            }
            if (index >= getItemCount()) {
                return;
            }
            Object selectedObject = getItemAt(index);
            if (selectedObject instanceof JSeparator) {
                int separatorIndex = index;
                // skip the separator in the direction the selection moved
                if (separatorIndex < prevIndex) {
                    setSelectedIndex(separatorIndex - 1);
                }
                else {
                    setSelectedIndex(separatorIndex + 1);
                }

            }
            else {
                prevIndex = index;
                super.setSelectedIndex(index);
            }
        }

        /** Sets the selected item and remembers its index.
         @param anObject The object which to try to select.*/
        public void setSelectedItem(Object anObject) {
            super.setSelectedItem(anObject);
            // Keeps prevIndex in step with selections made by item rather than by index, so later
            // separator skips go the right way.
            prevIndex = getSelectedIndex();
        }


        public void processComponentKeyEvent(KeyEvent e) {
            // A Down key press only opens the popup and is never passed to super. Other keys are
            // handled normally.
            if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getID() == KeyEvent.KEY_PRESSED) {
                if (!isPopupVisible()) {
                    showPopup();
                }
            }
            else
                super.processComponentKeyEvent(e);
        }

    }

    public static class SelectorSplitPane extends JSplitPane {
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public SelectorSplitPane(AdvancedFilterSelectorPanel owner, int orientation) {
            super(orientation);
            this.owner = owner;
        }

        @SuppressWarnings("PMD.MethodArgumentCouldBeFinal")
        public void paintChildren(Graphics g) {
            // Painted after the children so the divider bevel lies on top of them.
            super.paintChildren(g);

            int location = getDividerLocation();
            int leftOffset = 0;
            int rightOffset = 1;

            // If there is no bottom component, don't paint the border.
            if (getBottomComponent() != null) {
                g.setColor(SystemColor.control);
                g.fillRect(0, location, getWidth(), getDividerSize());

                // Highlight on the top and left with shadow on the bottom and right gives a raised
                // look. rightOffset keeps the right edge inside the width.
                g.setColor(SystemColor.controlLtHighlight);
                g.drawLine(leftOffset, location + getDividerSize(), leftOffset, location);
                g.drawLine(leftOffset, location, getWidth()-rightOffset, location);

                g.setColor(SystemColor.controlShadow);
                g.drawLine(getWidth()-rightOffset, location, getWidth()-rightOffset, location+getDividerSize());
                g.drawLine(getWidth()-rightOffset, location+getDividerSize(), leftOffset, location+getDividerSize());
            }
        }
    }

    public static class ErrorPanel extends JPanel {

        LabelView errorMessage;
        javax.swing.JTextArea errorPanelDetailsTextArea;
        JLabel detailsLabel;
        JScrollPane scrollPane;
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public ErrorPanel(AdvancedFilterSelectorPanel owner) {
            this.owner = owner;
            AutoSizingGridLayout errorPanelLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
            // Hidden components take no space, so hiding the details collapses the panel to the
            // message.
            errorPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            setLayout(errorPanelLayout);

            errorMessage = new LabelView();
            // 400 sets the preferred width. -1 is passed as the height.
            errorMessage.setPreferredSpanSize(new Dimension(400, -1));
            add(errorMessage);

            detailsLabel = new JLabel(RB.getStringResource("AdvancedFilterSelectorPanel.", "details.txt"));
            add(detailsLabel);

            errorPanelDetailsTextArea = new javax.swing.JTextArea(6, 40);
            errorPanelDetailsTextArea.setLineWrap(true);
            errorPanelDetailsTextArea.setBackground(SystemColor.control);
            errorPanelDetailsTextArea.setWrapStyleWord(true);
            errorPanelDetailsTextArea.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            errorPanelDetailsTextArea.setCaretPosition(0);
            errorPanelDetailsTextArea.setEditable(false);

            scrollPane = new JScrollPane(errorPanelDetailsTextArea);
            add(scrollPane);
        }

        public void setErrorMessage(String message) {
            errorMessage.setText(message);
        }

        public void setErrorDetails(String details) {
            // Null or empty details hide the label, the text area and its scroller together.
            if ((details == null) || (details.length() == 0)) {
                errorPanelDetailsTextArea.setVisible(false);
                scrollPane.setVisible(false);
                detailsLabel.setVisible(false);
            }
            else {
                errorPanelDetailsTextArea.setVisible(true);
                scrollPane.setVisible(true);
                detailsLabel.setVisible(true);

                // Editing is switched on only around setText and off again, so the user cannot
                // change the details. Caret 0 shows the start of long text.
                errorPanelDetailsTextArea.setEditable(true);
                errorPanelDetailsTextArea.setText(details);
                errorPanelDetailsTextArea.setEditable(false);
                errorPanelDetailsTextArea.setCaretPosition(0);
            }
        }

    }
}
