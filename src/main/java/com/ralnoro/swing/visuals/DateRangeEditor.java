package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

/**
 * An editor of a range of dates: a field for its beginning and one for its end (DatePickers), and,
 * when asked for, a list of named ranges (each a label and a two-element array of its first and
 * last date) that fills both fields. Its value is a Date[2] (beginning, end; either may be null),
 * or null when both are empty and that is allowed.
 */
public class DateRangeEditor extends JPanel {

    private static final long serialVersionUID = 1L;

    private final DateTypes _type;

    private final JComboBox _rangeTypes = new JComboBox();

    private final DatePicker _minEditor;

    private final DatePicker _maxEditor;

    private boolean _nullAllowed;

    /**
     * @param type the kind of values edited (dates)
     * @param rangeTypesShown whether the list of named ranges is shown (first, above the fields)
     * @param minLabel the label of the beginning field
     * @param maxLabel the label of the end field
     * @param vertical whether the end field stands under the beginning field rather than beside it
     * @param locale the locale the dates are shown and read in
     */
    public DateRangeEditor(DateTypes type, boolean rangeTypesShown, String minLabel, String maxLabel,
            boolean vertical, Locale locale) {
        super(new GridBagLayout());
        _type = type;
        _minEditor = new DatePicker(locale);
        _maxEditor = new DatePicker(locale);
        Insets insets = new Insets(2, 2, 2, 2);
        if (rangeTypesShown)
            add(_rangeTypes, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        add(new JLabel(minLabel), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        add(_minEditor, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        int x = vertical ? 0 : 2;
        int y = vertical ? 2 : 1;
        add(new JLabel(maxLabel), new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        add(_maxEditor, new GridBagConstraints(x + 1, y, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        _rangeTypes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object selected = _rangeTypes.getSelectedItem();
                if (selected instanceof ValueItem && ((ValueItem) selected).getValue() instanceof Object[]) {
                    Object[] range = (Object[]) ((ValueItem) selected).getValue();
                    _minEditor.setDate(range.length > 0 ? (Date) range[0] : null);
                    _maxEditor.setDate(range.length > 1 ? (Date) range[1] : null);
                }
            }
        });
    }

    public DateTypes getType() {
        return _type;
    }

    /** The named ranges the user picks from. */
    public void setRangeTypeOptions(List<ValueItem> options) {
        _rangeTypes.removeAllItems();
        if (options != null)
            for (ValueItem option : options)
                _rangeTypes.addItem(option);
    }

    public void setNullAllowed(boolean allowed) {
        _nullAllowed = allowed;
    }

    public Component getMinEditor() {
        return _minEditor;
    }

    public Component getMaxEditor() {
        return _maxEditor;
    }

    /** @param value a Date[] (beginning, end), or null to empty both fields */
    public void setValue(Object value) {
        Date[] range = value instanceof Date[] ? (Date[]) value : new Date[2];
        _minEditor.setDate(range.length > 0 ? range[0] : null);
        _maxEditor.setDate(range.length > 1 ? range[1] : null);
    }

    /** @return a Date[2] (beginning, end); null when both are empty and empty is allowed */
    public Object getValue() {
        Date min = _minEditor.getDate();
        Date max = _maxEditor.getDate();
        if (min == null && max == null && _nullAllowed)
            return null;
        return new Date[] { min, max };
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        _rangeTypes.setEnabled(enabled);
        _minEditor.setEnabled(enabled);
        _maxEditor.setEnabled(enabled);
    }
}
