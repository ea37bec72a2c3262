/*
 * Per-column accessor whose AnnotatedResultSet hooks read and change the annotations of the one
 * column at getColumnIndex(), the 1-based index JMPExtAttributes passes in. getMap copies that
 * column's annotations into a new HashMap and prints each pair to standard output. If an
 * SQLException occurs, it is printed and whatever was copied so far is returned. put writes any
 * Number as a double and a String as a string. Null and every other value are written as a null
 * annotation of the key's existing type. remove and clear only act when the annotations they
 * target exist.
 */
package com.calmetix.sas.v940;

import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JMPExtColumnAttributes extends AbstractJMPExtAttributes {
	public JMPExtColumnAttributes(AnnotatedResultSet ars, String columnName,
			int columnIndex) {
		super(ars, columnName, columnIndex);
	}

	public JMPExtColumnAttributes(IDataSet ids, String columnName,
			int columnIndex) {
		super(ids, columnName, columnIndex);
	}

	public JMPExtColumnAttributes(DatasetServiceInterface dsv, String columnName,
			int columnIndex) {
		super(dsv, columnName, columnIndex);
	}
	
	@Override
	protected Map<String, Object> getMap(AnnotatedResultSet ars) {
		// A fresh map is returned on each call, so later edits to it do not touch the result set.
		final Map<String, Object> delegate = new HashMap<String, Object>();
		try {
			final int columnIndex = getColumnIndex();
			if( ars != null && ars.hasColumnAnnotations(columnIndex) ) {
				Map<String, Object> m = ars.getColumnAnnotations(columnIndex);
				Iterator<String> iterator = m.keySet().iterator();
				while( iterator.hasNext() ) {
					String key = iterator.next();
					System.out.println(key + " = " + m.get(key));
					delegate.put(key, m.get(key) );
				}
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		return delegate;
	}

	@Override
	protected void put(AnnotatedResultSet ars, String key, Object value) throws Exception {
		if(ars != null) {
			final int columnIndex = getColumnIndex();
			if(value instanceof Number) {
				// An Integer 3, for example, is boxed as 3.0 before it is written.
				Double d_value = (value instanceof Double) ? (Double)value : new Double(((Number)value).doubleValue());
				ars.setDoubleColumnAnnotation(columnIndex, key, d_value);
			}
			else if(value instanceof String) {
				ars.setStringColumnAnnotation(columnIndex, key, (String) value);
			}
			else {
				// The key's current annotation type is looked up so that the null value keeps that
				// type.
				int type = ars.getColumnAnnotationType(columnIndex, key);
				ars.setNullColumnAnnotation(columnIndex, type, key);
			}
		}
	}

	@Override
	protected void remove(AnnotatedResultSet ars, String name) throws Exception {
		final int columnIndex = getColumnIndex();
		if( ars != null && ars.hasColumnAnnotation(columnIndex, name) ) {
			ars.clearColumnAnnotation(columnIndex, name);
		}
	}

	@Override
	protected void clear(AnnotatedResultSet ars) throws Exception {
		final int columnIndex = getColumnIndex();
		if( ars != null && ars.hasColumnAnnotations(columnIndex) ) {
			ars.clearColumnAnnotations(columnIndex);
		}
	}
}
