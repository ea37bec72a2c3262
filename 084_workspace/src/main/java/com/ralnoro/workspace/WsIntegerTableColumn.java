/*
 * Defines a table column for Integer values. It holds a default for new rows, an inclusive minimum
 * and maximum, an optional missing value that skips the range check, a flag that allows negative
 * input and an optional display format. The constructors chain down to the six-argument one; any
 * argument left out becomes index 0, width 75, an empty name, default 0 or the range 0 to
 * Integer.MAX_VALUE. The editor and the renderer are built from the current field values each time
 * they are created, so setters reach only editors and renderers made afterwards. validateValue
 * reads the bounds on every call and reports a value out of range with a message built from the
 * resource bundle.
 */
package com.ralnoro.workspace;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

//=========================================================================
// Class: WsIntegerTableColumn
//
/**
 # Table column for integer values to be used in WsAbstractTableModels. 
 *  
 */
//=========================================================================
public class WsIntegerTableColumn extends WsAbstractTableColumn {

    // Instance data.

    private static WAdminResource bundle = WAdminResource.getBundle(WsIntegerTableColumn.selfClass == null ? (WsIntegerTableColumn.selfClass = loadClass("com.ralnoro.workspace.WsIntegerTableColumn")) : WsIntegerTableColumn.selfClass);

    /**
     * The value createDefaultValue wraps for new rows; it can be changed after construction.
     */
    protected int m_iDefault;

    /**
     * Inclusive bounds enforced by validateValue; the six-argument constructor, which every other
     * constructor reaches, overwrites these initial values.
     */
    protected int m_iMinimum = 0;
    protected int m_iMaximum = Integer.MAX_VALUE;

    /**
     * When non-null, a cell equal to this value passes validation whatever the range, and the
     * editor and renderer are both given it; it is null by default.
     */
    private Integer m_iMissing;
    /**
     * False by default; it is handed to the editor's text field when the editor is created, and
     * validateValue does not read it.
     */
    private boolean m_bAllowNegative;

    /**
     * Stays null unless setFormat is called, and is passed to the renderer as it is.
     */
    private DecimalFormat m_fmt;

    //---------------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------------
    public WsIntegerTableColumn()
    {
        this(0);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIntegerTableColumn(int iModelIndex)
    {
        // Width 75 is used when only a model index is given.
        this(iModelIndex, 75);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIntegerTableColumn(int iModelIndex, int cxWidth)
    {
        this(iModelIndex, "", cxWidth);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth)
    {
        // The default value becomes 0 when none is given.
        this(iModelIndex, sName, cxWidth, 0);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth, int iDefault)
    {
        // The range defaults to 0 through Integer.MAX_VALUE, so negative values fail validation
        // unless a smaller minimum is given.
        this(iModelIndex, sName, cxWidth, iDefault, 0, Integer.MAX_VALUE);
    }

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth, int iDefault, int iMinimum, int iMaximum)
    {
        // The base constructor stores the index, name and width; the fields below are specific to
        // integers.
        super(iModelIndex, sName, cxWidth);

        this.m_iDefault = iDefault;
        this.m_iMinimum = iMinimum;
        this.m_iMaximum = iMaximum;

        // set column class

        setColumnClass((integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Instance Services (abstract implementation)
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: createDefaultValue
    // 
    // Creates a default value for this column.
    //---------------------------------------------------------------------
    public Object createDefaultValue()
    {
        // Wraps the current default in a new Integer on each call; for example, after
        // setDefaultValue(5) new rows get 5.
        return new Integer(m_iDefault);
    }

    //---------------------------------------------------------------------
    // Method: createCellEditor
    // 
    // Creates an editor for this column.
    //---------------------------------------------------------------------
    public TableCellEditor createCellEditor()
    {
        // The negative flag is read now, so a later setAllowNegative does not change an editor
        // that already exists.
        WAIntTextField comp = new WAIntTextField(m_bAllowNegative);

        WsDefaultCellEditor cellEditor = new WsDefaultCellEditor(comp);
        // Hands the missing value to the editor, which may be null when none was set.
        cellEditor.setMissingValue(m_iMissing);

        return cellEditor;
    }

    //---------------------------------------------------------------------
    // Method: createCellRenderer
    // 
    // Creates a renderer for this column.
    //---------------------------------------------------------------------
    protected TableCellRenderer createCellRenderer()
    {
        WsDefaultTableCellRenderer cellRenderer = new WsDefaultTableCellRenderer();
        // Numbers are right-aligned in their cells.
        cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        cellRenderer.setMissingValue(m_iMissing);
        // The format may be null when setFormat was never called.
        cellRenderer.setFormat(m_fmt);

        return cellRenderer;
    }

    //---------------------------------------------------------------------
    // Method: validateValue
    // 
    // Validates the value for this column.
    //---------------------------------------------------------------------
    public boolean validateValue(Object objValue, WsAbstractTableModel tm, int iCol)
    {
        // The value is cast to Integer before the missing-value check, so it must already be an
        // Integer when this is called.
        int iValue = ((Integer) objValue).intValue();

        // The missing value is tested before the bounds: with minimum 0 and missing value -1, a
        // cell holding -1 is accepted while -2 is rejected as too small. Integer.equals compares
        // numbers, and a null missing value matches nothing.
        if (objValue.equals(m_iMissing))
        {
            return true;
        }

        // Bounds are inclusive: with the range 1 to 10, both 1 and 10 pass and 0 fails here.
        if (iValue < m_iMinimum)
        {
            // Shows an error naming the column and its minimum, then rejects the value.
            MessageUtil.displayMessage(bundle.formatString("WsIntegerTableColumn.TooSmallError.fmt", getName(), new Integer(m_iMinimum)), MessageUtil.ERROR_MESSAGE);
            return false;
        }

        if (iValue > m_iMaximum)
        {
            // For example, with the range 0 to 100 a value of 150 reaches here, and the message
            // carries 100.
            MessageUtil.displayMessage(bundle.formatString("WsIntegerTableColumn.TooLargeError.fmt", getName(), new Integer(m_iMaximum)), MessageUtil.ERROR_MESSAGE);
            return false;
        }

        // A value inside the range is accepted; tm and iCol are not used by this check.
        return true;
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Data Services 
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: setDefaultValue
    // 
    // Sets the default value for this column.
    //---------------------------------------------------------------------
    public void setDefaultValue(int iDefault)
    {
        // Only values created after this call use the new default.
        this.m_iDefault = iDefault;
    }

    //---------------------------------------------------------------------
    // Method: getDefaultValue
    // 
    // Gets the default value for this column.
    //---------------------------------------------------------------------
    public int getDefaultValue()
    {
        return m_iDefault;
    }

    //---------------------------------------------------------------------
    // Method: setMaximumValue
    // 
    // Sets the maximum value for this column.
    //---------------------------------------------------------------------
    public void setMaximumValue(int iMaximum)
    {
        // Stored as given, with no comparison against the minimum; validateValue uses it from its
        // next call.
        this.m_iMaximum = iMaximum;
    }

    //---------------------------------------------------------------------
    // Method: getMaximumValue
    // 
    // Gets the maximum value for this column.
    //---------------------------------------------------------------------
    public int getMaximumValue()
    {
        return m_iMaximum;
    }

    //---------------------------------------------------------------------
    // Method: setMinimumValue
    // 
    // Sets the minimum value for this column.
    //---------------------------------------------------------------------
    public void setMinimumValue(int iMinimum)
    {
        // Stored as given, with no comparison against the maximum; validateValue uses it from its
        // next call.
        this.m_iMinimum = iMinimum;
    }

    //---------------------------------------------------------------------
    // Method: getMinimumValue
    // 
    // Gets the minimum value for this column.
    //---------------------------------------------------------------------
    public int getMinimumValue()
    {
        return m_iMinimum;
    }

    //---------------------------------------------------------------------
    // Method: setMissingValue
    // 
    // Sets the missing value for this column.
    //---------------------------------------------------------------------
    public void setMissingValue(Integer iMissing)
    {
        // Passing null turns the bypass off; editors and renderers created earlier keep the value
        // they were given.
        this.m_iMissing = iMissing;
    }

    //---------------------------------------------------------------------
    // Method: getMissingValue
    // 
    // Gets the missing value for this column.
    //---------------------------------------------------------------------
    public Integer getMissingValue()
    {
        return m_iMissing;
    }

    //---------------------------------------------------------------------
    // Method: setAllowNegative
    // 
    // Sets whether negative numbers are allowed.
    //---------------------------------------------------------------------
    public void setAllowNegative(boolean bAllowNegative)
    {
        // Only editors created after this call see the new flag.
        this.m_bAllowNegative = bAllowNegative;
    }

    //---------------------------------------------------------------------
    // Method: isAllowNegative
    // 
    // Gets whether negative numbers are allowed.
    //---------------------------------------------------------------------
    public boolean isAllowNegative()
    {
        return m_bAllowNegative;
    }

    //---------------------------------------------------------------------
    // Method: setFormat
    // 
    // Sets the number format.
    //---------------------------------------------------------------------
    public void setFormat(DecimalFormat fmt)
    {
        // Only renderers created after this call use the new format.
        this.m_fmt = fmt;
    }

    //---------------------------------------------------------------------
    // Method: getFormat
    // 
    // Gets the number format.
    //---------------------------------------------------------------------
    public DecimalFormat getFormat()
    {
        return m_fmt;
    }

    /**
     * Class caches filled lazily through loadClass: selfClass is the key for the static bundle,
     * and integerClass is the column class.
     */
    static Class selfClass;
    static Class integerClass;

    // Loads a class by name, failing with NoClassDefFoundError if it is absent
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
