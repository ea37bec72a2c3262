package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

/**********************************************************************
* <br><b>Class:</b> <code>TableAxisColumn</code>
*
*&nbsp;Specifies the table axis attributes associated with a
*&nbsp;specified variable.
* 
 *@see           Variable
 *@see           TableAxis
 *@see           TableAxisZone
**********************************************************************/  
public class TableAxisColumn extends ModelBase
{
    /**
     * The variable is fixed at construction. Every constructor rejects null and apply leaves it
     * untouched, so getVariable never returns null.
     */
    private final Variable variable;
    /**
     * Constructors that take no width keep this 60 pixel default.
     */
    private BaseLength width = new BaseLength(60.,"px");
    private boolean visible = true;
    /**
     * Starts at the default sort type, which is also the value _validateSort substitutes for any
     * unrecognized sort.
     */
    private int sortType = 10400;
    /**
     * The sort priority. Constructors and setSortIndex reject negative values, so it stays zero or
     * greater.
     */
    private int sortIndex = 0;

   /**
    *&nbsp;@param newVariable - the incoming Variable for this table column.
    *&nbsp;@see #setWidth
    *&nbsp;@see #getVariable
    *&nbsp;@see Table
    *       Creates a TableAxisColumn with the default sort type and specified <code>Variable</code>.
    *       The initial column width is 60 pixels.
    */
    public TableAxisColumn( Variable newVariable )
    {
        // A null variable throws with no message, while a negative index throws with a localized
        // one.
        if ( newVariable == null )
            throw new IllegalArgumentException();

        variable = newVariable;
    }

   /**
    *&nbsp;@param newVariable - the incoming Variable for this table column.
    *&nbsp;@param sort - the sort type. The initial column width is 60 pixels.
    *&nbsp;@see #setWidth
    *&nbsp;@see #getVariable
    *       Creates a TableAxisColumn with specified <code>Variable</code>
    *       and sort type.  
    */
    public TableAxisColumn( Variable newVariable, int sort )
    {
        if ( newVariable == null )
            throw new IllegalArgumentException();

        variable = newVariable;
        // An unrecognized sort does not throw; it silently becomes the default sort type.
        sortType = _validateSort( sort );
    }
 
   /**
    * @param newVariable - the incoming Variable for this table column.
    * @param sort - the sort type. The initial column width is 60 pixels.
    * @param index - the index identifying the sort priority.
    *&nbsp;@see #setWidth
    *&nbsp;@see #getVariable
    *       Creates a TableAxisColumn with specified <code>Variable</code>,
    *       sort index, and sort type.  
    */
    public TableAxisColumn( Variable newVariable, int sort, int index )
    {
        if ( newVariable == null )
            throw new IllegalArgumentException();

        // Both checks run before any field is assigned, and a null variable is reported ahead of a
        // negative index.
        if( index < 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("negativeInvalid.ex.txt"));        

        variable = newVariable;
        sortType = _validateSort( sort );
        sortIndex = index;
    }    
    
    /**
     *&nbsp;@param newVariable - the incoming Variable for this table column.
     *&nbsp;@param sort - the sort type.
     *&nbsp;@param index - the index identifying the sort priority.
     *&nbsp;@param newWidth - the incoming column width specification.
     *&nbsp;@param newVisible - the incoming visibility for this column.
     *&nbsp;@see #setWidth
     *&nbsp;@see #getVariable
     *       Creates a TableAxisColumn with specified <code>Variable</code>,
     *       sort type, sort index, visibility flag and width.  
     */
    public TableAxisColumn( Variable newVariable, int sort, int index, BaseLength newWidth, boolean newVisible )
    {
        // Width is also required here because it replaces the 60 pixel default.
        if ( newVariable == null || newWidth == null )
            throw new IllegalArgumentException();

        if( index < 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("negativeInvalid.ex.txt"));        

        variable = newVariable;
        width = newWidth;
        visible = newVisible;
        sortType = _validateSort ( sort );
        sortIndex = index;
    }    
    
    /**
     *&nbsp;@param newVariable - the incoming Variable for this table column.
     *&nbsp;@param sort - the sort type.
     *&nbsp;@param index - the index identifying the sort priority.
     *&nbsp;@param newWidth - the incoming column width specification.
     *&nbsp;@see #setWidth
     *&nbsp;@see #getVariable
     *       Creates a TableAxisColumn with specified <code>Variable</code>,
     *       sort type, sort index and width.  
     */
    public TableAxisColumn( Variable newVariable, int sort, int index, BaseLength newWidth )
    {
        if ( newVariable == null )
            throw new IllegalArgumentException();
        
        if( index < 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("negativeInvalid.ex.txt"));
            
        variable = newVariable;
        width = newWidth;
        sortType = _validateSort( sort );
        sortIndex = index;
    }
    
    /**
     *&nbsp;@param theOtherObject - the other object.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #disablePropertyChange
     *&nbsp;@see #enablePropertyChange
     *       Copy the properties of theOtherObject (except for variable) into this object. 
     *       The theOtherObject can be null. Generate a property change event.
     */
    public final void apply( TableAxisColumn theOtherObject )
    {
        if ( theOtherObject == null )
            return;
        
        // The four fields are copied while property change is disabled. One event follows, with an
        // empty property name and this object as the new value.
        disablePropertyChange();

        // do not change the variable.
        width = theOtherObject.width;
        visible = theOtherObject.visible;
        // The copied sort is validated again, so the stored sort is always one of the recognized
        // values.
        sortType = _validateSort( theOtherObject.sortType );
        sortIndex = theOtherObject.sortIndex;

        // Change is re-enabled before the single event is fired.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
    /**
     *&nbsp;@param obj - the object to compare
     *&nbsp;@return a boolean value
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        // Equality uses the variable, the width and the visibility only. Two columns that differ
        // only in sort type or sort index are equal.
        if ( obj != null && getClass().equals(obj.getClass()) ) {
            TableAxisColumn arg = ( TableAxisColumn ) obj;
            {
                if ( Util.equal( variable, arg.variable ) &&
                        Util.equal( width, arg.width ) &&
                        visible == arg.visible )
                {
                    return true;
                }
            }
        }
        return false;
    }

    // Unrecognized sort types fall back to the default sort type.
    private static int _validateSort( int sort )
    {
        switch ( sort )
        {
        case 10400:
        case 10401:
        case 10402:
        case 10403:
        case 10404:
        case 10405:
        case 10406:
            break;
        default:
            // For example, 10407 or -1 becomes 10400.
            sort = 10400;
        }
        return sort;
    }

    /**
     *&nbsp;@param newWidth - the incoming column width specification.
     *&nbsp;@see #getWidth
     *       Set the table column's width. 
     */
    public final void setWidth( BaseLength newWidth )
        throws IllegalArgumentException
    {
        // A null width is rejected before anything changes, so no event is fired and the width
        // stays non-null.
        if ( newWidth == null )
            throw new IllegalArgumentException(
                    RB.getStringResource("nullInvalid.ex.txt"));
        
        BaseLength oldWidth = width;
        width = newWidth;
        firePropertyChange("width", oldWidth, newWidth);
    }        
    
    /**
     *&nbsp;@see #setWidth
     *&nbsp;@return the column width specification.
     *       Get the table column's width.
     */
    public final BaseLength getWidth()
    {
        return width;
    }    
    
    /**
     *&nbsp;@return the table column's variable.
     *       Get the table column's variable.
     */
    public final Variable getVariable()
    {
        return variable;
    }
    
    /**
     *&nbsp;@param newVisible - the incoming column visibily for this model.
     *&nbsp;@see #isVisible
     *       Set the table column's visibility.
     */
    public final void setVisible( boolean newVisible )
    {
        boolean oldVisible = visible;
        visible = newVisible;
        firePropertyChange("visible", oldVisible, newVisible);
    }
    
    /**
     *&nbsp;@see #setVisible
     *&nbsp;@return the column's visibility.
     *       Get the table column's visibility.
     */
    public final boolean isVisible()
    {
        return visible;
    } 
    
    /**
     *&nbsp;@see #getSort
     *&nbsp;@param newSort - the newSort type.
     *       Set the table column's sort type.
     */
    public final void setSort( int newSort )
    {
        int oldSort = sortType;
        // The validated sort is what gets stored, so getSort returns 10400 after an unrecognized
        // input.
        sortType = _validateSort( newSort );
        firePropertyChange("sortType", oldSort, newSort);
    }
    
    /**
     *&nbsp;@see #setSort
     *&nbsp;@return the column's sort type
     *       Get the table column's sort type.
     */
    public final int getSort()
    {
        return sortType;
    }
    
    /**
     *&nbsp;@param newSortIndex - an int identifying sort priority
     *&nbsp;@see #setSort
     *       Set the column's sort priority.
     */
    public final void setSortIndex( int newSortIndex )
    {
        // A negative index is rejected before the field changes, so no event is fired.
        if( newSortIndex < 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("negativeInvalid.ex.txt"));
        
        int oldSortIndex = sortIndex;
        sortIndex = newSortIndex;
        firePropertyChange("sortIndex", oldSortIndex, newSortIndex);
    }
    
    /**
     *&nbsp;@see #setSortIndex
     *&nbsp;@return the column's sort priority
     *       Get the column's sort priority.
     */
    public final int getSortIndex()
    {
        return sortIndex;
    }    
    
    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Every instance hashes to its class name's hash, whatever its field values. This stays
        // consistent with equals, which requires the same class, even after the fields are
        // mutated.
        return getClass().getName().hashCode();
    }
}
