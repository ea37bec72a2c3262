package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An immutable, singly linked list in which each node is itself a classification variable. This
 * object is the head.
 */
public 
class ClassificationVariableList
	extends ClassificationVariable
{
	private final ClassificationVariableList next;
	
	/**
	 * Creates a list of ClassificationVariables.
	 * @param columnName variable name
	 * @param format display format
	 * @param informat input format
	 * @param label user defined label
	 * @param sort sort order
	 * @param next next ClassificationVariable
	 */
	public
	ClassificationVariableList(
		String columnName,
		String format,
		String informat, 
		String label,
		int sort,
		ClassificationVariableList next
	){
		super(columnName, format, informat, label, sort);
		this.next = next;
	}


	/**
	 * Creates a list of ClassificationVariables.
	 * @param columnIndex column id
	 * @param format display format
	 * @param informat input format
	 * @param label user defined label
	 * @param sort sort order
	 * @param next next ClassificationVariable
	 */
	public
	ClassificationVariableList(
		int columnIndex,
		String format,
		String informat, 
		String label,
		int sort,
		ClassificationVariableList next
	){
		super(columnIndex, format, informat, label, sort);
		this.next = next;
	}


	/**
	 * Creates a list of ClassificationVariables.
	 * @param columnNames an array of column names
	 */
	public ClassificationVariableList(String[] columnNames) {

		// A null or empty array gives a single node with a null column name.
		super( columnNames!=null&&columnNames.length>0? columnNames[0]: null );

		if (columnNames!=null && columnNames.length>1) {
			ClassificationVariableList next = null;

			// Built from the back so that each node can be created with its final next. For {a, b,
			// c}, c is built first, then b pointing to c, and this node is a, pointing to b.
			for (int i=columnNames.length-1; i>0; i--)
				next = new ClassificationVariableList(
					columnNames[i], null, null, null, 10400, next
				);

			this.next = next;
		} else
			this.next = null;
	}



	private
	ClassificationVariableList(
		ClassificationVariable variable,
		ClassificationVariableList next
	) {

		// Each element is copied through the copy constructor and keeps its own sort.
		super( variable );
		this.next = next;
	}


	/**
	 * Creates a list of ClassificationVariables.
	 * @param variableArray an array of ClassificationVariables
	 */
	public ClassificationVariableList(ClassificationVariable[] variableArray) {
		// A null or empty array gives a single node copied from null, which has the default sort.
		super( variableArray!=null&&variableArray.length>0? variableArray[0]: null );

		if ( variableArray!=null && variableArray.length>1 ) {
			ClassificationVariableList next = null;

			for ( int i=variableArray.length-1; i>0; i-- )
				next = new ClassificationVariableList(
					variableArray[i],
					next
				);

			this.next = next;
		} else
			this.next = null;
	}


	/**
	 * Gets the next ClassificationVariable.
	 * @return the information defined in the next ClassificationVariable
	 */
	public final ClassificationVariableList getNext(){
		return this.next;
	}



	/**
	 * Gets a ClassificationVariable array.
	 * @return an array of copies of ClassificationVariables
	 */
	public final ClassificationVariable[] asArray(){
		ClassificationVariableList curr = this;
		int count = 0;

		// The first pass counts the nodes to size the array.
		while( curr != null ) {
			count++;
			curr = curr.getNext();
		}

		ClassificationVariable[] array = new ClassificationVariable[count];
		count = 0;

		// Each entry is a plain ClassificationVariable copy, so the links to the following nodes
		// are dropped.
		for ( curr = this; curr != null; curr = curr.getNext() )
			array[count++] = new ClassificationVariable(curr);

		return array;
	}



	/**
	 * Unlike asArray, this holds the list nodes themselves, not copies. It always holds at least
	 * this node.
	 */
	public final ArrayList asArrayList(){
		ClassificationVariableList curr = this;
		ArrayList list = new ArrayList();

		do {
			list.add(curr);
		} while( (curr = curr.getNext()) != null);

		return list;
	}


	/** Gets an immutable collection iterator over this list.  The
		list can not be modified. */
	public final Iterator
		iterator()
	{
		return new VariableListIterator(this);
	}


	private static class VariableListIterator
		implements Iterator
	{
		ClassificationVariableList prev = null;
		ClassificationVariableList curr = null;
		ClassificationVariableList next;


		public
		VariableListIterator( ClassificationVariableList ptr )
		{
			this.next = ptr;
		}


		public Object
		next()
			throws NoSuchElementException
		{
			// Running past the end throws, as the Iterator contract requires.
			if ( this.next == null ) {
				throw new NoSuchElementException();
			}
			else
			{
				this.prev = this.curr;
				this.curr = this.next;
				this.next = this.curr.getNext();
				return this.curr;
			}
		}


		public boolean
		hasNext()
		{
			if ( this.next == null )
				return false;
			else
				return true;
		}


		/**
		 * Does nothing, because the list cannot be modified.
		 */
		public void
		remove()
		{}
	}

public boolean equals(Object obj) {

	if (this==obj) return true;
	else if (obj==null) return false;
	else if (getClass().equals(obj.getClass())==false) return false;

    ClassificationVariableList arg = (ClassificationVariableList) obj;

    // Compares the rest of the list first, recursively through next, so the cost grows with the
    // list length.
    if( !Util.equal(this.next, arg.next) ) return false;

	return super.equals(arg);
}

public int hashCode() {
	return getClass().getName().hashCode();
}
}
