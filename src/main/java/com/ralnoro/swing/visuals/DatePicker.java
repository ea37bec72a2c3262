package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import com.ralnoro.util.ValueItem;

/**
 * A field for one date: the user types a date (in the locale's short form) or picks a relative
 * date (such as today or a week ago) from the options it is given, each a label and a date.
 */
public class DatePicker extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JComboBox _field = new JComboBox();

    private final DateFormat _format;

    public DatePicker(Locale locale) {
        super(new BorderLayout());
        _format = DateFormat.getDateInstance(DateFormat.SHORT, locale == null ? Locale.getDefault() : locale);
        _format.setLenient(false);
        _field.setEditable(true);
        add(_field, BorderLayout.CENTER);
    }

    /** The relative dates the user picks from, each a label and a date. */
    public void setRelativeOptions(List<ValueItem> options) {
        Object current = _field.getSelectedItem();
        _field.removeAllItems();
        if (options != null)
            for (ValueItem option : options)
                _field.addItem(option);
        _field.setSelectedItem(current);
    }

    /** The date picked or typed; null when the field is empty or holds no date. */
    public Date getDate() {
        Object selected = _field.isEditable() ? _field.getEditor().getItem() : _field.getSelectedItem();
        for (int i = 0; i < _field.getItemCount(); i++) {
            Object option = _field.getItemAt(i);
            if (option == selected || (selected != null && option.toString().equals(selected.toString())))
                return (Date) ((ValueItem) option).getValue();
        }
        if (selected instanceof Date)
            return (Date) selected;
        String text = selected == null ? "" : selected.toString().trim();
        if (text.length() == 0)
            return null;
        try {
            return _format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Shows a date: its relative option when it is one, else the date in the short form. */
    public void setDate(Date date) {
        if (date == null) {
            _field.setSelectedItem(null);
            _field.getEditor().setItem("");
            return;
        }
        for (int i = 0; i < _field.getItemCount(); i++) {
            ValueItem option = (ValueItem) _field.getItemAt(i);
            if (date.equals(option.getValue())) {
                _field.setSelectedItem(option);
                return;
            }
        }
        _field.setSelectedItem(_format.format(date));
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        _field.setEnabled(enabled);
    }
}
