package com.ralnoro.graphics.components.treetable;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Vector;

/**
Class <code>ConcatenatedFieldComparator</code> is a
comparator for multiple object comparators.

*/
public class ConcatenatedFieldComparator implements Comparator{
	
    /**Constructor.
     * 
     */
	public ConcatenatedFieldComparator(){
		// Creates the field list; it fires no event, so it is safe to call before listeners
		// exists.
		clearFields();
		// Events name this comparator as their source until setEventSource replaces it.
		eventSource = this;
		fireActionEvents = true;
		listeners = new Vector();
	}

	/**removes all fields from the comparator
	 */
	public void clearFields(){
	
		 fields = new Vector();
		
	}
	
	/**
	 * Add a field to this concatenated field comparator. Fields are compared in the order in which they are added.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the end of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
    */

	public void addField(int fieldNumber){
		// Position -1 means append to the end of the list.
		addField(-1, new FieldInfo(fieldNumber ));
	}
    /**
	 * Add a field to this concatenated field comparator. Fields are compared in the order in which they are added.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the end of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
     */
	public void addField(int fieldNumber, boolean ascending ){
		addField(-1, new FieldInfo(fieldNumber, ascending ));
	}

	/**
	 * Add a field to this concatenated field comparator. Fields are compared in the order in which they are added.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the end of the list.
	 *
	 * @param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
	 * @param comp  comparator for the field values; the default comparator is used if <code>null</code>
     */
	public void addField(int fieldNumber, boolean ascending, Comparator comp){
		addField(-1, new FieldInfo(fieldNumber, ascending, comp));
	}
	/**
	 * Add a field to this concatenated field comparator. Fields are compared in the order in which they are added.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the end of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
	 * @param formatter  formatter to be used to convert values to strings before comparison
     */
	public void addField(int fieldNumber, boolean ascending, SASFormat formatter){
		addField(-1, new FieldInfo(fieldNumber, ascending, formatter));
	}

	
	/**
	 * Prepend a field to this concatenated field comparator, so that it is compared first.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the front of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 */
	public void prependField(int fieldNumber){
		addField(0, new FieldInfo(fieldNumber ));
	}
	/**
	 * Prepend a field to this concatenated field comparator, so that it is compared first.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the front of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
     */
	public void prependField(int fieldNumber, boolean ascending ){
		addField(0, new FieldInfo(fieldNumber, ascending ));
	}
	/**
	 * Prepend a field to this concatenated field comparator, so that it is compared first.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the front of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
	 * @param comp  comparator for the field values; the default comparator is used if <code>null</code>
     */
	public void prependField(int fieldNumber, boolean ascending, Comparator comp){
		addField(0, new FieldInfo(fieldNumber, ascending, comp));
	}
	/**
	 * Prepend a field to this concatenated field comparator, so that it is compared first.
	 * Comparisons are based on an object comparator and ascending flag in effect when the field
	 * is added; subsequently modifying the comparator's defaults will not change the fields
	 * already added.
	 * <p>
	 * If a field has already been added to this comparator, it is moved to the front of the list.
	 *
	 *@param fieldNumber sortField number (usually a column number)
	 * @param ascending <code> true</code> if sort is "up', <code> false</code> if "down"
	 * @param formatter  formatter to be used to convert values to strings before comparison
     */
	public void prependField(int fieldNumber, boolean ascending, SASFormat formatter){
		addField(0,new FieldInfo(fieldNumber, ascending, formatter));
	}
	
	private void addField(int pos, FieldInfo fi){
	
		// Each field number appears at most once. For example, with fields [2, 5, 7], addField(5)
		// gives [2, 7, 5] and prependField(7) then gives [7, 2, 5].
		removeField(fi.sortField); // remove any earlier occurrences
		
		if (pos == -1)
			fields.add(fi);
		else fields.insertElementAt(fi,pos);
		
		// Every add or prepend fires one "sort" event; clearFields and the per-index setters fire
		// none.
		fireActionEvent();
	}
	
	private int removeField(int fieldNumber)
	{
		
		int cnt = 0;
		// Walks backwards so removing an element does not shift an unvisited one into the current
		// index.
		for (int i=fields.size()-1; i >= 0; i--) {
			FieldInfo fi = (FieldInfo)fields.elementAt(i);
			if (fi.sortField == fieldNumber){
				fields.removeElementAt(i);
				cnt++;
			}
		}
		return cnt;
}

	void setEventSource(Object x){
	    
		eventSource = x;
	
	}
	
	public void addActionListener(ActionListener m)
	{
		// A listener is registered at most once; adding it again has no effect.
		if (!listeners.contains(m))
			listeners.addElement(m);
	}

	public void removeActionListener(ActionListener m)
	{
		if (listeners.contains(m))
			listeners.removeElement(m);
	}
	
	/** Enables (or disables) firing of ActionEvents.
	 */
	public void setActionEventsEnabled(boolean b)
	{
		fireActionEvents = b;
	}

	private void fireActionEvent()
	{
		// When events are disabled they are dropped, not queued; nothing is replayed when they are
		// enabled again.
		if (!fireActionEvents) return;
		ActionEvent e = new ActionEvent(eventSource, ActionEvent.ACTION_PERFORMED, "sort");
		for (int i=0; i < listeners.size(); i++) {
			ActionListener m = (ActionListener)listeners.elementAt(i);
			m.actionPerformed(e);
		}
	}

	public int compare(Object x1, Object x2)
	{
		
		Object[] data1;
		Object[] data2;

		// Both arguments must be TreeTableRows or both arrays; any mix, or null, throws
		// IllegalArgumentException.
		if (x1 instanceof TreeTableRow && x2 instanceof TreeTableRow){
			data1 = ((TreeTableRow)x1).getTableRow();
			data2 = ((TreeTableRow)x2).getTableRow();
		}
		else if (x1 instanceof Object[] && x2 instanceof Object[]){
			data1 = (Object[])x1;
			data2 = (Object[])x2;
		}
		else throw new IllegalArgumentException( "need TreeTableRows or arrays");
			
		// apply each of the comparators in order until x1 != x2
		int len = fields.size();
		// Fields are tried in list order. The first nonzero result decides and is reduced to -1 or
		// 1; the result is 0 only if every field ties or the list is empty.
		for (int i=0; i < len; i++) {
			
			// get the givens
			FieldInfo f = getField(i);
			int s = f.sortField;
			Object v1 = null;
			Object v2 = null;
			// A null row or a field index outside the row yields null, which is then treated as a
			// missing value.
			if (data1 != null && s >= 0 && s < data1.length) v1 = data1[s];
			if (data2 != null && s >= 0 && s < data2.length) v2 = data2[s];

			// for missing values, just compare that
			int d;
			// A missing value sorts before a present one, before the direction is applied, so
			// missing values come first when ascending and last when descending.
			if (objectIsMissingValue(v1) || objectIsMissingValue(v2)) {
				// a non-missing value sorts after a missing one; two missing values are equal
				d = !objectIsMissingValue(v1) ? 1 : !objectIsMissingValue(v2) ? -1 : 0;
			} else {
				// comparison for non-missing values
				
				// if formatter is present, use that to get strings to compare
				if (f.formatter != null) {
					StringBuffer sb = new StringBuffer();
					// Both values are replaced by their formatted text, and the field's comparator
					// then compares the strings.
					f.formatter.format(v1, sb, null);
					v1 = sb.toString();
					sb = new StringBuffer();
					f.formatter.format(v2, sb, null);
					v2 = sb.toString();
				}
				
				// do the comparison
				d = f.comp.compare(v1, v2);				
			}
			
			// adjust for ascending/descending
			if (!f.ascending) d = -d;
			// if there are differences return the difference
			if ( d < 0) return -1;
			if ( d > 0) return 1;

		}

		// if no differences return equal
		return 0;
	}

	public boolean equals(Object x)
	{
		// Exact class match, so a subclass instance is never equal to an instance of this class.
		if (x == null || !x.getClass().equals( getClass())) return false;
		ConcatenatedFieldComparator that = (ConcatenatedFieldComparator)x;
		
		int len = getLength();
		if (len != that.getLength()) return false;
		
		for (int i=0; i < len; i++) {
			// Fields must match pairwise in order: number, direction, comparator and formatter,
			// where two null formatters count as equal.
			if (     getSortField(i) != that.getSortField(i) 
				|| getAscending(i) != that.getAscending(i) 
				|| !getComparator(i).equals(that.getComparator(i)) 
				|| (getFormatter(i) == null
					? that.getFormatter(i) != null
					: !getFormatter (i).equals(that.getFormatter (i)))
			) return false;
		}
		return true;

	}


	public int getLength(){ 
		return fields.size(); 
		}
		
	public int getSortField(int i){ 
		return getField(i).sortField; 
		}
		
	public boolean getAscending(int i){ 
		return getField(i).ascending; 
		}
	
	public Comparator getComparator(int i){ 
		return getField(i).comp; 
		}
		
	public SASFormat getFormatter(int i){ 
		return getField(i).formatter; 
		}
		
	public void setSortField( int i, int f) { 
		// Changes the entry in place. Unlike addField, it does not remove other entries with the
		// same number and fires no event.
		getField(i).sortField = f; 
	}
	
	public void setAscending( int i, boolean a) { 
		getField(i).ascending = a; 
	}
	
	public void setComparator( int i, Comparator c) { 
		getField(i).comp = c; 
	}
	
	public void setFormatter( int i, SASFormat f) { 
		getField(i).formatter = f; 
	}

	/**
	 * Index i must be within 0 to getLength() - 1; Vector.elementAt throws otherwise.
	 */
	protected FieldInfo getField(int i) { 
		return (FieldInfo)fields.elementAt(i); 
	}
	
	/**
	 * Sort settings of a single field.
	 */
	private class FieldInfo
	{
		public int sortField;
		public boolean ascending;
		public Comparator comp;
		public SASFormat formatter;
	
		/**
		 * Defaults to ascending order, with the default comparator and no formatter.
		 */
		public FieldInfo(int f){  this(f, true,  null, null); }
		
		public FieldInfo(int f, boolean a){  this(f, a, null, null); }
		
		public FieldInfo(int f, boolean a, Comparator c){ this(f, a, c,   null); }
		
		public FieldInfo(int f, boolean a, SASFormat fmt) { this(f, a, null, fmt);  }
		
		public FieldInfo(int f, boolean a, Comparator c, SASFormat fmt) { 
			sortField = f; 
			ascending = a; 
			// A null comparator is replaced by the enclosing comparator's default, captured when
			// the field is created.
			comp = (c != null) ? c : defaultComparator; 
			formatter = fmt; }
	}
	
	/**
	 * Null, MissingValues instances, and Float or Double NaN all count as missing; other types
	 * never do.
	 */
	private boolean objectIsMissingValue(Object x)
	{
		// return true for null, missing values, or NaNs
		if(	x == null  
			|| x instanceof MissingValues
			|| (x instanceof Float  && ((Float ) x).isNaN()) 
			|| (x instanceof Double && ((Double) x).isNaN())
			) return true;
		else return false;
	}
	
	
	Vector fields;
	
	Comparator defaultComparator = new ObjectComparator();
	Vector listeners;
	Object eventSource;
	boolean fireActionEvents;
	

}
