package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**********************************************************************
* <br><b>Class:</b> <code>Variable</code>
*
*&nbsp;The Variable class defines a variable name, column index,
*&nbsp;format, informat, and label.
**********************************************************************/
public class Variable extends ModelBase
{
    /**
     * All fields are final, so a Variable never changes after construction.
     */
    private final String columnName;

    private final int columnIndex;

    private final String format;

    private final String informat;

    private final String label;

    /**
     * The constructor with the column name of variable.
     *&nbsp;@see com.ralnoro.graphics.components.TabularData
     *&nbsp;@param columnName - the incoming column name for this data source model.
     *&nbsp;@see #getColumnName
     */
    public Variable( String columnName )
    {
        // Format, informat and label are all left null.
        this( columnName, null, null, null );
    }

    /**
     * The constructor with the column name and output format of
     * variable.
     *&nbsp;@see com.ralnoro.graphics.components.TabularData
     *&nbsp;@param columnName - the incoming column name for this data source model.
     *&nbsp;@param format - the incoming output format for this data source model.
     *&nbsp;@see #getFormat
     *&nbsp;@see #getColumnName
     */
    public Variable( String columnName, String format )
    {
        this( columnName, format, null, null );
    }

    /**
     * The constructor with the column name, output format,
     * input format, and label of variable.
     *&nbsp;@param columnName - the incoming column name for this data source model.
     *&nbsp;@param format - the incoming output format for this data source model.
     *&nbsp;@param informat - the incoming input format for this data source model.
     *&nbsp;@param label - the incoming label for this data source model.
     *&nbsp;@see #getFormat
     *&nbsp;@see #getColumnName
     *&nbsp;@see #getLabel
     */
    public Variable( String columnName, String format, String informat, String label )
    {
        this.columnName = columnName;
        // An index of -1 marks a variable identified by name.
        this.columnIndex = -1;
        this.format = format;
        this.informat = informat;
        this.label = label;
    }

    /**
     * The constructor with the column index of variable.
     *&nbsp;@param columnIndex - a nonzero based column index for this data source model.
     *&nbsp;@see #getColumnIndex
     */
    public Variable( int columnIndex )
    {
        this( columnIndex, null, null, null );
    }

    /**
     * The constructor with the column index, output format, input format,
     * and label variable.
     *&nbsp;@param columnIndex - a nonzero based column index for this data source model.
     *&nbsp;@param format - the output format for this data source model.
     *&nbsp;@param informat - the input format for this data source model.
     *&nbsp;@param label - the label for this data source model.
     *&nbsp;@see #getColumnIndex
     *&nbsp;@see #getFormat
     *&nbsp;@see #getLabel
     */
    public Variable( int columnIndex, String format, String informat, String label )
    {
        // A null name marks a variable identified by index. The index is not range-checked.
        this.columnName = null;
        this.columnIndex = columnIndex;
        this.format = format;
        this.informat = informat;
        this.label = label;
    }

    /**
     *&nbsp;@see #getColumnName
     *&nbsp;@see #getColumnIndex
     *&nbsp;@see #getFormat
     *&nbsp;@see #getInformat
     *&nbsp;@see #getLabel
     *&nbsp;@param aVariable the Variable to copy.
     *&nbsp;@see #getFormat
     *&nbsp;@see #getColumnName
     */
    public Variable( Variable aVariable )
    {
        // A null source gives the same state as Variable((String) null): no name, index -1, and no
        // formats or label.
        if( aVariable == null )
        {
            this.columnName = null;
            this.columnIndex = -1;
            this.format = null;
            this.informat = null;
            this.label = null;
        }
        else
        {
            // Only these five values are copied; ModelBase state is not. For a VariableList
            // source, its next link is not copied either.
            this.columnName = aVariable.getColumnName();
            this.columnIndex = aVariable.getColumnIndex();
            this.format = aVariable.getFormat();
            this.informat = aVariable.getInformat();
            this.label = aVariable.getLabel();
        }
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@return the column name of variable.
     */
    public final String getColumnName()
    {
        return( columnName );
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@return the column index of variable.
     */
    public final int getColumnIndex()
    {
        return( columnIndex );
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@return the label of variable.
     */
    public final String getLabel()
    {
        return( label );
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@return the output format of variable.
     */
    public final String getFormat()
    {
        return( format );
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@return the input format of variable.
     */
    public final String getInformat()
    {
        return( informat );
    }

    /**
     *&nbsp;@see #Variable
     *&nbsp;@param obj the other object.
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     *       Specifies if this is equal to the other object.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj != null && getClass().equals(obj.getClass()) ) {
            Variable arg = ( Variable ) obj;

            // All five fields must match, and then ModelBase equality decides.
            if ( Util.equal( columnName, arg.columnName ) &&
                  columnIndex == arg.columnIndex &&
                  Util.equal( format, arg.format ) &&
                  Util.equal( informat, arg.informat ) &&
                  Util.equal( label, arg.label) )
            {
                return super.equals( arg );
            }
        }

        return false;
    }

    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Same per-class hash for every instance, consistent with equals because equal variables
        // share a class.
        return getClass().getName().hashCode();
    }
}
