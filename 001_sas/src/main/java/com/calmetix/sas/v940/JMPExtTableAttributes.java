/*
 * Table-level accessor built with column name "" and index 0, whose AnnotatedResultSet hooks read
 * and change the result-set annotations. getMap copies them into a new HashMap, prints each pair
 * to standard output and returns what was copied, which is empty when an SQLException occurs.
 */
package com.calmetix.sas.v940;

import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JMPExtTableAttributes extends AbstractJMPExtAttributes {
	public JMPExtTableAttributes(AnnotatedResultSet ars) {
		super(ars, "", 0);
	}

	public JMPExtTableAttributes(IDataSet ids) {
		super(ids, "", 0);
	}

	public JMPExtTableAttributes(DatasetServiceInterface dsv) {
		super(dsv, "", 0);
	}

	@Override
	protected Map<String, Object> getMap(AnnotatedResultSet ars) {
		final Map<String, Object> delegate = new HashMap<String, Object>();
		try {
			// Without annotations, or with a null result set, an empty map is returned.
			if( ars != null && ars.hasResultSetAnnotations()) {
				Map<String, Object> m = ars.getResultSetAnnotations();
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
			// Any Number is written as a double. Null and every other non-String value
			// take the null branch below.
			if(value instanceof Number) {
				ars.setDoubleResultSetAnnotation(key, ((Number) value).doubleValue());
			}
			else if(value instanceof String) {
				ars.setStringResultSetAnnotation(key, (String) value);
			}
			else {
				int type = ars.getResultSetAnnotationType(key);
				ars.setNullResultSetAnnotation(type, key);
			}
		}
	}

	@Override
	protected void remove(AnnotatedResultSet ars, String name) throws Exception {
		// Clearing happens only when the annotation exists, so removing an unknown name does
		// nothing.
		if( ars != null && ars.hasResultSetAnnotation(name) ) {
			ars.clearResultSetAnnotation(name);
		}
	}

	@Override
	protected void clear(AnnotatedResultSet ars) throws Exception {
		// Nothing is cleared unless result-set annotations are present.
		if( ars != null && ars.hasResultSetAnnotations() ) {
			ars.clearResultSetAnnotations();
		}
	}
}
