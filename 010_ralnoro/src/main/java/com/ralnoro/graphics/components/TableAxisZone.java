package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**********************************************************************
* <br><b>Class:</b> <code>TableAxisZone</code>
*
*&nbsp;Specifies the table axis zone attributes associated with a
*&nbsp;specified variable.
* 
 *@see           Variable
 *@see           TableAxis
 *@see           TableAxisColumn
**********************************************************************/  
public class TableAxisZone extends ModelBase
{
    /**
     * A zone has either a variable or a tree level. The variable constructor leaves level at 0,
     * and the level constructor leaves the variable null.
     */
    private Variable variable = null;
    private int level = 0;

   /**
    * @param newVariable - the incoming Variable for this table column.
    * @see #getVariable
    * Creates a TableAxisZone with specified <code>Variable</code>. 
    */
    public TableAxisZone( Variable newVariable )
    {
        if ( newVariable == null )
            throw new IllegalArgumentException();

        variable = newVariable;
    }
 
   /**
    * @param treeLevel - the incoming tree level 
    * @see #getTreeLevel
    * Creates a TableAxisZone at a specified tree level. 
    * 
    * Use a <code>TableZoneTemplate</code> to specify
    * the zone from a data instance.
    */
    public TableAxisZone( int treeLevel )
    {
        // Negative levels are rejected; level 0 is allowed.
        if( treeLevel < 0 )
            throw new IllegalArgumentException
                ( RB.getStringResource("negativeInvalid.ex.txt"));        

        level = treeLevel;
    }    
    
    /**
     *&nbsp;@param theOtherObject - the other object.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #disablePropertyChange
     *&nbsp;@see #enablePropertyChange
     *       Copy the properties of theOtherObject into this object. 
     *       The theOtherObject can be null. Generate a property change event.
     */
    public final void apply( TableAxisZone theOtherObject  )
    {
        if ( theOtherObject == null )
            return;
        
        disablePropertyChange();
        // Both fields are copied, so the variable becomes null when the other zone was built from
        // a tree level.
        variable = theOtherObject.variable;
        level = theOtherObject.level;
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

        if ( obj != null && getClass().equals(obj.getClass()) ) {
            TableAxisZone arg = ( TableAxisZone ) obj;
            {
                // Both the variable and the level must match.
                if ( Util.equal( variable, arg.variable ) &&
                     level == arg.level)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *&nbsp;@see #getTreeLevel
     *&nbsp;@return the table axis zone's variable.
     *       Get the table axis zone's variable.
     */
    public final Variable getVariable()
    {
        return variable;
    }
    
    /**
     *&nbsp;@see #getVariable
     *&nbsp;@return the table axis zone's tree level.
     *       Get the table axis zone's tree level.
     */
    public final int getTreeLevel()
    {
        return level;
    }
    
    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Same per-class hash for every instance, consistent with equals because equal zones share
        // a class.
        return getClass().getName().hashCode();
    }
}
