package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDefaultCellEditor;
import com.ralnoro.workspace.WsDefaultTableCellRenderer;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Base implementation of PropertiesModel.
 */
public abstract class AbstractPropertiesModel implements PropertiesModel {
    /**
     * Shared by every model and every property, and created on first request by the static getters
     * below. Any state set on one of these instances shows up wherever that default is used.
     */
    private static TableCellRenderer g_rdrDefault;
    private static TableCellEditor g_edtDefault;
    private static TableCellRenderer g_rdrDateDefault;
    private static TableCellRenderer g_rdrBooleanDefault;
    private static TableCellEditor g_edtBooleanDefault;
    private static TableCellEditor g_edtIntDefault;

    /** Metadata object whose properties are being modeled. */
    protected Root                                        m_mdoObject;
    /** Display names of each property. */
    private String[]                                      m_aNames;
    /** Values of each property. */
    private Object[]                                      m_aValues;
    /** Cell renderers. */
    private TableCellRenderer[]                           m_aRenderers;
    /** Whether each property's value is editable. */
    private boolean[]                                     m_aEditables;
    /** Cell editors. */
    private TableCellEditor[]                             m_aEditors;
    /** List of all threads to be started when startUpdatePropertyThreads() is called. */
    protected Thread[]                                    m_aUpdatePropertyThreads;
    /** Flag indicating whether error messages should be displayed. */
    private boolean                                       m_bDisplayErrors = true;
    
    /** Listeners for changes to the property values. */
    private List<PropertyChangeListener>                  m_lListeners;

    /**
     * Creates an empty properties model.
     */
    public AbstractPropertiesModel() {
        this(null);
    }

    /**
     * Constructor.
     * @param mdoObject The object whose properties is being modeled.
     */
    public AbstractPropertiesModel(Root mdoObject) {
        m_mdoObject = mdoObject;
        // Must run before the two init calls below. Subclass initialization writes through
        // setProperty into arrays sized from getNumberOfProperties() at this moment. An index at
        // or beyond that count throws ArrayIndexOutOfBoundsException.
        initializeArrays();
        // Indexes are set up before the properties because initializeProperties addresses each
        // property by those indexes. These abstract methods run from this constructor, before the
        // subclass's own field initializers and constructor body.
        initializePropertyIndexes();
        initializeProperties();
        // Runs last so threads can use the already-filled properties. The default implementation
        // is a no-op, which leaves every thread slot null.
        createUpdatePropertyThreads();
    }

    private void initializeArrays() {
        m_lListeners = new ArrayList<PropertyChangeListener>();

        int nProperties = getNumberOfProperties();
        m_aNames = new String[nProperties];
        m_aValues = new Object[nProperties];
        m_aEditables = new boolean[nProperties];
        m_aEditors = new TableCellEditor[nProperties];
        m_aRenderers = new TableCellRenderer[nProperties];
        m_aUpdatePropertyThreads = new Thread[nProperties];
    }

    /**
     * Initialize the indexes used to address each property.
     */
    protected abstract void initializePropertyIndexes();

    /**
     * Initialize the names, values and TableCellRenderers and TableCellEditors used for each property
     */
    protected abstract void initializeProperties();

    /**
     * Set a property. This method is used in the process of loading/updating property values and changing 
     * the renderers and editor for the properties.
     * @param iProperty The index of the target property.
     * @param sName The display name of the property.
     * @param rdr The TableCellRenderer for the property.
     */
    public void setProperty(int iProperty, String sName, TableCellRenderer rdr) {
        // Registers a display-only row: an empty-string value, not editable, and with no editor.
        setProperty(iProperty, sName, "", rdr, false, null);
    }

    /**
     * Set a property. This method is used in the process of loading/updating property values and changing 
     * the renderers and editor for the properties.
     * @param iProperty The index of the target property.
     * @param sName The display name of the property.
     * @param value The value of the property.
     * @param rdr The TableCellRenderer for the property.
     */
    public void setProperty(int iProperty, String sName, Object value, TableCellRenderer rdr) {
        setProperty(iProperty, sName, value, rdr, false, null);
    }

    /**
     * Set a property. This method is used in the process of loading/updating property values and changing 
     * the renderers and editor for the properties.
     * @param iProperty The index of the target property.
     * @param sName The display name of the property.
     * @param value The value of the property.
     * @param rdr The TableCellRenderer for the property.
     * @param bEditable Whether this property is editable.
     * @param editor The TableCellEditor to use for this property.
     */
    public void setProperty(int iProperty, String sName, Object value, TableCellRenderer rdr, boolean bEditable, TableCellEditor editor) {
        // Replaces all five slots at once without firing a change event. Only setPropertyValue and
        // setPropertyValueImpl notify listeners.
        m_aNames[iProperty] = sName;
        m_aValues[iProperty] = value;
        m_aEditables[iProperty] = bEditable;
        m_aEditors[iProperty] = editor;
        m_aRenderers[iProperty] = rdr;
    }
    
    /**
     * Set the name of the target property.
     * @param iProperty The index of the target property.
     * @param sName The new name of the property (e.g., "Log View Font Color:")
     */
    public void setPropertyName(int iProperty, String sName) {
        // Fires no event. The table copies names only when its rows are rebuilt.
        m_aNames[iProperty] = sName;
    }
    
    @Override
    public String getPropertyName(int iProperty) {
        return m_aNames[iProperty];
    }

    @Override
    public void setPropertyValue(int iProperty, Object value) {
        // An equal value is dropped silently and no event is fired. A stored null always falls
        // through, so setting null over null still fires an event.
        if (m_aValues[iProperty] != null && m_aValues[iProperty].equals(value)) {
            return;
        }
        setPropertyValueImpl(iProperty, value);
    }

    /**
     * Set the value of the target property to value.
     * @param iProperty The index of the target property.
     * @param value The value to set for the target property.
     */
    protected void setPropertyValueImpl(int iProperty, Object value) {
        // Skips the equality check. Subclasses can call this directly to force a change event for
        // an unchanged value.
        m_aValues[iProperty] = value;
        firePropertyChangeEvent(iProperty, value);
    }

    @Override
    public Object getPropertyValue(int iProperty) {
        return m_aValues[iProperty];
    }

    /**
     * Set the TableCellRenderer for the target property.
     * @param iProperty The index of the target property.
     * @param rdr A TableCellRenderer for the property.
     */
    public void setPropertyRenderer(int iProperty, TableCellRenderer rdr) {
        // Fires no event. The table asks for the renderer each time a value cell is painted.
        m_aRenderers[iProperty] = rdr;
    }

    @Override
    public TableCellRenderer getPropertyRenderer(int iProperty) {
        return m_aRenderers[iProperty];
    }
    
    /**
     * Set the editability for the target property.
     * @param iProperty The index of the target property.
     * @param bEditable The property's the editability.
     */
    public void setPropertyValueEditable(int iProperty, boolean bEditable) {
        m_aEditables[iProperty] = bEditable;
    }

    @Override
    public boolean isPropertyValueEditable(int iProperty) {
        return m_aEditables[iProperty];
    }

    /**
     * Set the TableCellEditor for the target property.
     * @param iProperty The index of the target property.
     * @param editor A TableCellEditor for the property.
     */
    public void setPropertyEditor(int iProperty, TableCellEditor editor) {
        m_aEditors[iProperty] = editor;
    }

    @Override
    public TableCellEditor getPropertyEditor(int iProperty) {
        return m_aEditors[iProperty];
    }

    /**
     * Set the metadata object whose properties are being modeled.
     * @param mdoObject The object whose properties is being modeled.
     */
    public void setMetadataObject(Root mdoObject) {
        m_mdoObject = mdoObject;
    }
    
    @Override
    public Root getMetadataObject() {
        return m_mdoObject;
    }

    public abstract int getNumberOfProperties();

    @Override
    public void createUpdatePropertyThreads() {}

    @Override
    public void startUpdatePropertyThreads() {
        // The bound is re-read on each call, but the array length was fixed at construction. Null
        // slots are skipped. Thread.start throws IllegalThreadStateException on an already started
        // thread, so each created set can be started only once.
        for (int i = 0; i < getNumberOfProperties(); i++) {
            Thread t = m_aUpdatePropertyThreads[i];
            if (t != null) {
                t.start();
            }
        }
    }
    

    @Override
    public void setDisplayErrors(boolean displayErrors) {
        m_bDisplayErrors = displayErrors;
    }

    @Override
    public boolean isDisplayErrors() {
        return m_bDisplayErrors;
    }

    /**
     * Adds a PropertyChangeListener.
     * @param l The PropertyChangeListener to add. Must not be null.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        m_lListeners.add(l);
    }

    /**
     * Removes a PropertyChangeListener.
     * @param l The PropertyChangeListener to remove. Must not be null.
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        m_lListeners.remove(l);
    }

    /**
     * Fires a PropertyChangeEvent.
     * @param iProperty The index of the property whose value has changed.
     * @param newValue The property's new value.
     */
    protected void firePropertyChangeEvent(int iProperty, Object newValue) {
        // With no listeners, no event object is allocated.
        if (m_lListeners.size() == 0) {
            return;
        }
        PropertyChangeEvent ev = new PropertyChangeEvent(this, iProperty, newValue);
        // Walks from the last listener to the first, so the most recently added listener is
        // notified first. A listener that removes itself during the callback does not cause the
        // remaining listeners to be skipped.
        for (int iListener = m_lListeners.size()-1; iListener >= 0; iListener--) {
            PropertyChangeListener listener = m_lListeners.get(iListener);
            listener.propertyChange(ev);
        }
    }

    /**
     * Returns the default TableCellRenderer to use for rendering property values.
     * @return The default cell renderer.
     */
    public static TableCellRenderer getDefaultRenderer() {
        if (g_rdrDefault == null) {
            g_rdrDefault = new WsDefaultTableCellRenderer();
        }
        return g_rdrDefault;
    }

    /**
     * Returns the default TableCellEditor to use. The default editor uses a text field for value entry.
     * @return The default cell editor.
     */
    public static TableCellEditor getDefaultEditor() {
        if (g_edtDefault == null) {
            g_edtDefault = new WsDefaultCellEditor(new WATextField());
        }
        return g_edtDefault;
    }

    /**
     * Returns the default TableCellRenderer for properties that are Dates.
     * The default renderer uses the default Locale's date-time format in the medium style.
     * @return The default renderer for Dates.
     */
    public static TableCellRenderer getDefaultDateRenderer() {
        if (g_rdrDateDefault == null) {
            g_rdrDateDefault = new DefaultDateTableCellRenderer();
        }
        return g_rdrDateDefault;
    }

    /**
     * Returns the default TableCellRenderer for properties that are BooleanS.
     * The default renderer renders "Yes" or "No" depending on the value.
     * @return The default renderer for booleans.
     */
    public static TableCellRenderer getDefaultBooleanRenderer() {
        if (g_rdrBooleanDefault == null) {
            g_rdrBooleanDefault = new DefaultBooleanTableCellRenderer();
        }
        return g_rdrBooleanDefault;
    }

    /**
     * Returns the default TableCellEditor for properties that are booleans.
     * The default editor uses a combobox for entry.
     * @return The default editor for booleans.
     */
    public static TableCellEditor getDefaultBooleanEditor() {
        if (g_edtBooleanDefault == null) {
            g_edtBooleanDefault = new DefaultBooleanTableCellEditor();
        }
        return g_edtBooleanDefault;
    }

    /**
     * Returns the default TableCellEditor for properties that are ints or None.
     * The default editor allows negative numbers and doesn't allow None.
     * @return The default editor for ints.
     */
    public static TableCellEditor getDefaultIntEditor() {
        if (g_edtIntDefault == null) {
            // One shared instance, unlike getIntEditor, which builds a new editor on every call.
            g_edtIntDefault = new DefaultIntTableCellEditor(true, false);
        }
        return g_edtIntDefault;
    }

    /**
     * Returns a TableCellEditor for properties that are ints or None.
     * @param allowNegatives Whether negative values are allowed.
     * @param allowBlank Whether blank should be equivalent to None.
     * @return The editor for ints.
     */
    public static TableCellEditor getIntEditor(boolean allowNegatives, boolean allowBlank) {
        return new DefaultIntTableCellEditor(allowNegatives, allowBlank);
    }

    /**
     * Returns a TableCellEditor that can edit a list of values.
     * @param translatedValues The list of values available for the property with translation.
     * @param untranslatedValues An equal number of values to translatedValues that are the server values.
     * @return The editor for the enumerated list.
     */
    public static TableCellEditor getListEditor(List translatedValues, List untranslatedValues) {
        // A new editor on each call. The two lists are parallel by index: entry i of
        // translatedValues is the display text for entry i of untranslatedValues.
        return new DefaultListTableCellEditor(translatedValues, untranslatedValues);
    }

    /**
     * Returns a TableCellRenderer that can render a list of values.
     * @param translatedValues The list of values available for the property with translation.
     * @param untranslatedValues An equal number of values to translatedValues that are the server values.
     * @return The renderer for the enumerated list.
     */
    public static TableCellRenderer getListRenderer(List translatedValues, List untranslatedValues) {
        return new DefaultListTableCellRenderer(translatedValues, untranslatedValues);
    }

    /**
     * Class providing cell rendering for Date property values. The values are formatted
     * according to the default Locale's date-time format in the medium style.
     */
    public static class DefaultDateTableCellRenderer extends WsDefaultTableCellRenderer {
        /**
         * One formatter is shared by all instances. DateFormat is not thread-safe, so formatting
         * must stay on a single thread. format(Object) accepts only a Date or a Number of epoch
         * milliseconds and throws IllegalArgumentException otherwise.
         */
        private static DateFormat g_fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

        public DefaultDateTableCellRenderer() {
            super();
        }

        protected void setValue(Object value) {
            if (value == null) {
                setText("");
            } else {
                setText(g_fmt.format(value));
            }
        }
    }

    /**
     * Class providing cell rendering for lists of properties.
     */
    public static class DefaultListTableCellRenderer extends WsDefaultTableCellRenderer {
        private List m_translatedValues;
        private List m_untranslatedValues;
        
        public DefaultListTableCellRenderer(List transValues, List untransValues) {
            super();
            m_translatedValues = transValues;
            m_untranslatedValues = untransValues;
        }

        protected void setValue(Object value) {
            if (value == null) {
                setText("");
            } else {
                // Maps the stored server value to its display text by list position. For example,
                // untranslated ["A","B"] with translated ["Alpha","Beta"] shows "Beta" for "B". An
                // unknown value, or a translated list too short to reach the index, shows blank.
                int index = m_untranslatedValues.indexOf(value);
                if (index > -1) {
                    try {
                        setText(m_translatedValues.get(index).toString());
                    } catch (java.lang.IndexOutOfBoundsException exc) {
                        setText("");
                    }
                } else {
                    setText("");
                }
            }
        }
    }

    /**
     * Class providing cell editing for properties with a list of values.
     */
    public static class DefaultListTableCellEditor extends WsDefaultCellEditor {
        private List m_translatedValues;
        private List m_untranslatedValues;

        public DefaultListTableCellEditor(List transValues, List untransValues) {
            super();
            m_translatedValues = transValues;
            m_untranslatedValues = untransValues;
            
            // The combo lists only the translated texts. It is made non-editable, so a user can
            // pick only listed entries.
            WAComboBox cmb = new WAComboBox(transValues.toArray());
            
            initialize(cmb, this.new cComboBoxDelegate(cmb));
            cmb.setEditable(false);
        }

        public Object getCellEditorValue() {
            // Reverse mapping from display text back to the server value. Text that is not found,
            // or lies beyond the untranslated list, yields "" rather than null.
            Object obj = m_delegate.getValue();
            int index = m_translatedValues.indexOf(obj);
            if (index > -1) {
                try {
                    return m_untranslatedValues.get(index);
                } catch (java.lang.IndexOutOfBoundsException exc) {
                    return "";
                }
            } else {
                return "";
            }
        }
        
    }

    /**
     * Class providing cell rendering for properties that are booleans.
     */
    public static class DefaultBooleanTableCellRenderer extends WsDefaultTableCellRenderer {
        public DefaultBooleanTableCellRenderer() {
            super();
        }

        protected void setValue(Object value) {
            if (value == null) {
                setText("");
            } else if (((Boolean)value).booleanValue()) {
                setText(RB.getStringResource("Common.Yes.txt"));
            } else {
                setText(RB.getStringResource("Common.No.txt"));
            }
        }
    }

    /**
     * Class providing cell editing for properties that are booleans.
     */
    public static class DefaultBooleanTableCellEditor extends WsDefaultCellEditor {
        /** Possible values to show in the combobox. */
        private static String[] g_saValues = {RB.getStringResource("Common.No.txt"), RB.getStringResource("Common.Yes.txt")};
        
        public DefaultBooleanTableCellEditor() {
            super();
            // The combo lists "No" first and "Yes" second.
            WAComboBox cmb = new WAComboBox(g_saValues);
            initialize(cmb, this.new cBooleanComboDelegate(cmb));
            cmb.setEditable(false);
        }
    }
    
    /**
     * Class providing cell editing for ints or None.
     */
    public static class DefaultIntTableCellEditor extends WsDefaultCellEditor {
        /** Int field to use for this editor. */
        private WAIntTextField m_intField;
        /** Whether blank is accepted as None (null). */
        private boolean m_bAllowBlank;

        public DefaultIntTableCellEditor(boolean allowNegatives, boolean allowBlank) {
            super();
            m_bAllowBlank = allowBlank;
            m_intField = new WAIntTextField(allowNegatives);
            initialize(m_intField, this.new cIntTextFieldDelegate(m_intField));
        }

        public Object getCellEditorValue() {
            if (m_bAllowBlank && m_intField.getText().trim().length() == 0) {
                return null;
            }
            return super.getCellEditorValue();
        }

        public boolean stopCellEditing() {
            if (m_bAllowBlank && m_intField.getText().trim().length() == 0) {
                fireEditingStopped();
                return true;
            }
            return super.stopCellEditing();
        }
    }

}
