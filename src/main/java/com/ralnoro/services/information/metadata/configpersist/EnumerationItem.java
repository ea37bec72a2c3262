package com.ralnoro.services.information.metadata.configpersist;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One allowed value of an enumerated configuration setting, with the text shown for it: a default
 * text and texts for particular locales.
 */
public class EnumerationItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object _value;
    private String _textLabel;
    private final Map _textLabels = new HashMap();

    public EnumerationItem() {
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }

    /**
     * @return the default text, or null when none is set
     */
    public String getTextLabel() {
        return _textLabel;
    }

    public void setTextLabel(String textLabel) {
        _textLabel = textLabel;
    }

    /**
     * @return the text for the locale, else for its language, else the default text
     */
    public String getTextLabel(Locale locale) {
        String label = (String) _textLabels.get(locale);
        if (label == null && locale != null) {
            label = (String) _textLabels.get(new Locale(locale.getLanguage()));
        }
        return label != null ? label : _textLabel;
    }

    public void setTextLabel(Locale locale, String textLabel) {
        _textLabels.put(locale, textLabel);
    }

    /**
     * @return the texts by locale
     */
    public Map getTextLabels() {
        return _textLabels;
    }
}
