package com.ralnoro.graphics.components;

/**
 	This is a variable in a classification.
 	Adds the sort ordering to the definition of variable.

    @see com.ralnoro.graphics.components.Variable

*/

public class ClassificationVariable extends Variable {
	/**
	 * Fixed at construction and always one of the seven codes accepted by _validateSort.
	 */
	private final int sort;


	/**
	 * Validates the sort value. An unknown sort value is replaced
	 * by the default sort order.
	 * @param sort the received sort order
	 * @return the sort value to be set
	 */
	private static int
	_validateSort( int sort ) {
		// Only the seven listed codes are kept. Any other value, such as 0 or 10407, becomes 10400
		// instead of raising an error.
		switch( sort ) {
			case 10400:
			case 10401:
			case 10402:
			case 10403:
			case 10404:
			case 10405:
			case 10406: break;
			default: sort = 10400; break;
		}

		return sort;
	}


	public ClassificationVariable(String columnName) {
		super(columnName);
		sort = 10400;
	}


	public ClassificationVariable(String columnName, int sort) {
		super(columnName);
		this.sort = _validateSort( sort );
	}


	public
	ClassificationVariable(
		String columnName,
		String format
	){
		super(columnName, format);
		this.sort = 10400;
	}


	public
	ClassificationVariable(
		String columnName,
		String format,
		String informat, 
		String label,
		int sort
	){
		super(columnName, format, informat, label);
		this.sort = _validateSort( sort );
	}


	public ClassificationVariable(int columnIndex) {
		super(columnIndex);
		this.sort = 10400;
	}


	public
	ClassificationVariable(
		int columnIndex,
		String format,
		String informat, 
		String label,
		int sort
	){
		super(columnIndex, format, informat, label);
		this.sort = _validateSort( sort );
	}


	public ClassificationVariable(ClassificationVariable cv) {
		super(cv);
		// A null source gets the default sort. A non-null one was already validated when it was
		// built.
		this.sort = (cv==null)? 10400: cv.getSort();
	}



	/**
	 * Returns the sort order.
	 * @return the sort order
	 */
	public final int getSort() {
		return this.sort;
	}

/**
 * The classes must match exactly. The sort is compared before the inherited variable state.
 */
public boolean equals(Object obj) {

	if (this==obj) return true;
	else if (obj==null) return false;
	else if (getClass().equals(obj.getClass())==false) return false;

    ClassificationVariable arg = (ClassificationVariable) obj;
	if (this.sort != arg.sort) return false;

	return super.equals(arg);
}

public int hashCode() {
	return getClass().getName().hashCode();
}
}
