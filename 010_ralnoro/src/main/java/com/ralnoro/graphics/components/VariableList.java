package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**********************************************************************
* <br><b>Class:</b> <code>VariableList</code>
*
*&nbsp;VariableList contains an object and a reference to 
*&nbsp;VariableList object.&nbsp;&nbsp;Use VariableList to return a 
*&nbsp;list of variables.
**********************************************************************/
public class VariableList extends Variable
{
    /**
     * A null next ends the list.
     */
    private VariableList next;

    /**
     *&nbsp;@param columnName - the column name of variable.
     *&nbsp;@param format - the output format of variable.
     *&nbsp;@param informat - the input format of variable. 
     *&nbsp;@param label - the label of variable.
     *&nbsp;@param aNext - the next VariableList in the list
     *&nbsp;@see #getNext
     */
    public VariableList( String columnName, String format, String informat, String label,
        VariableList aNext )
    {
        super( columnName, format, informat, label );
        this.next = aNext;
    }

    /**
     *&nbsp;@param  columnIndex - a nonzero based index of column in the query result.
     *&nbsp;@param format - the output format of variable.
     *&nbsp;@param informat - the input format of variable. 
     *&nbsp;@param label - the label of the variable.
     *&nbsp;@param aNext - the next VariableList in the list
     *&nbsp;@see #Variable
     */
    public VariableList( int columnIndex, String format, String informat, String label,
                         VariableList aNext )
    {
        super( columnIndex, format, informat, label );
        this.next = aNext;
    }

    /**
     *&nbsp;@param  columnNames - a string array containing the column names
     *&nbsp;@see #Variable
     */
    public VariableList( String[] columnNames )
    {
        // For a null or empty array, the head holds a null column name and has no next node.
        super( ( columnNames == null ||
                 columnNames.length <= 0 ?
                 null : columnNames[0] ) );

        if( columnNames == null ||
             columnNames.length <= 1 )
        {
            this.next = null;
        }
        else
        {
            VariableList aNext = null;

            // Nodes are built backward from the last element down to index 1, so list order
            // matches array order. For {"a","b","c"}, the result is a → b → c, with "a" held by
            // this node.
            for( int ii = columnNames.length - 1; ii > 0; ii-- )
            {
                aNext = new VariableList( columnNames[ii],
                                          null, null, null, aNext );
            }

            this.next = aNext;
        }
    }

    /**
     *&nbsp;@param aVariable - the new variable to copy.
     *&nbsp;@param aNext - the next VariableList in the list
     *&nbsp;@see #Variable
     */
    private VariableList( Variable aVariable, VariableList aNext )
    {
        // Copies the variable's fields. A null element becomes an empty variable with index -1.
        super( aVariable );
        this.next = aNext;
    }

    public VariableList( Variable[] aVariables )
    {
        // As with the String[] form, a null or empty array gives a single empty head node.
        super( ( aVariables == null ||
                 aVariables.length <= 0 ?
                 null :
                 aVariables[0] ) );

        if( aVariables == null ||
             aVariables.length <= 1 )
        {
            this.next = null;
        }
        else
        {
            VariableList aNext = null;

            for( int ii = aVariables.length - 1; ii > 0; ii-- )
            {
                aNext = new VariableList( aVariables[ii], aNext );
            }

            this.next = aNext;
        }
    }
    
    /**
     *&nbsp;@see #VariableList
     *&nbsp;@return the next VariableList in the list
     */
    public final VariableList getNext()
    {
        return( next );
    }

    /**
     *&nbsp;return a Variable[] that copies this VariableList.
     */
    public final Variable[] asArray()
    {
        int ii;
        VariableList curr;

        // The first pass only counts nodes (the loop body is empty), and the second pass fills the
        // sized array.
        for( ii = 0, curr = this;
             curr != null;
             ii++, curr = curr.getNext() );

        Variable[] array = new Variable[ii];

        for( ii = 0, curr = this;
             curr != null;
             ii++, curr = curr.getNext() )
        {
            // Each element is a plain Variable copy, so the array carries no next links.
            array[ii] = new Variable( curr );
        }

        return( array );
    }

    /**
     *&nbsp;return an ArrayList of the VariableList nodes
     *&nbsp;starting at this VariableList.
     */
    public final ArrayList asArrayList()
    {
        VariableList curr = this;
        ArrayList array = new ArrayList();
        
        // The do-while always adds this node first, so the result is never empty. It holds the
        // nodes themselves, not copies.
        do { array.add(curr); } while( ( curr = curr.getNext() ) != null );
        
        return( array );
    }

    /**
     * Returns an iterator over the VariableList.
     *
     * @return an iterator over the VariableList.
     */
    public final Iterator iterator()
    {
        return( new VariableListIterator( this ) );
    }

    private static class VariableListIterator implements Iterator
    {

        VariableList curr = null;

        VariableList next;

        public VariableListIterator( VariableList ptr )
        {
            this.next = ptr;
        }

        public Object next() throws NoSuchElementException
        {
            if( next == null )
            {
                throw new NoSuchElementException();
            }
            else
            {
                curr = next;
                next = curr.getNext();
                return( curr );
            }
        }

        public boolean hasNext()
        {
            return( ( next != null ? true : false ) );
        }

        /**
         * Does nothing, so the list cannot be changed through the iterator.
         */
        public void remove()
        {
        }
    }

    /**
     *&nbsp;@param obj - the other object.
     *&nbsp;@see #VariableList
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     *       Compares this VariableList to another.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }

        if ( obj == null || !getClass().equals(obj.getClass()) )
        {
            return false;
        }

        VariableList arg = ( VariableList ) obj;
        // Comparing next recurses down the whole tail, so the cost grows with list length, and the
        // lists must match node by node.
        if ( !Util.equal( next, arg.next ) )
        {
            return false;
        }

        return super.equals( arg );        
    }

    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Same per-class hash for every instance, consistent with equals because equal lists share
        // a class.
        return getClass().getName().hashCode();
    }
}
