/*
 * Extends the JDBC ResultSet with two matching sets of calls, one for annotations on the whole
 * result set and one for annotations on a column chosen by index. Each set can test for
 * annotations, return them as a map, report an annotation's JDBC type, set a Double, String or
 * typed null value, and clear one or all.
 */
package com.ralnoro.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * A result set that keeps annotations (named numeric or character values) on the result set
 * itself and on each of its columns.
 */
public interface AnnotatedResultSet extends ResultSet {

	boolean hasResultSetAnnotations() throws SQLException;

	boolean hasResultSetAnnotation(String annotationName) throws SQLException;

	Map<String, Object> getResultSetAnnotations() throws SQLException;

	/**
	 * @return the JDBC type (java.sql.Types) of the annotation
	 */
	int getResultSetAnnotationType(String annotationName) throws SQLException;

	void setDoubleResultSetAnnotation(String annotationName, Double annotationValue) throws SQLException;

	void setStringResultSetAnnotation(String annotationName, String annotationValue) throws SQLException;

	/**
	 * A null value carries no type, so the JDBC type is given here, and the type getter reports it
	 * afterwards.
	 */
	void setNullResultSetAnnotation(int jdbcType, String annotationName) throws SQLException;

	void clearResultSetAnnotation(String annotationName) throws SQLException;

	void clearResultSetAnnotations() throws SQLException;

	boolean hasColumnAnnotations(int columnIndex) throws SQLException;

	boolean hasColumnAnnotation(int columnIndex, String annotationName) throws SQLException;

	Map<String, Object> getColumnAnnotations(int columnIndex) throws SQLException;

	/**
	 * Returns a java.sql.Types code, as the result-set getter does.
	 */
	int getColumnAnnotationType(int columnIndex, String annotationName) throws SQLException;

	void setDoubleColumnAnnotation(int columnIndex, String annotationName, Double annotationValue) throws SQLException;

	void setStringColumnAnnotation(int columnIndex, String annotationName, String annotationValue) throws SQLException;

	/**
	 * As for the result set, the JDBC type is passed because the null value has none.
	 */
	void setNullColumnAnnotation(int columnIndex, int jdbcType, String annotationName) throws SQLException;

	void clearColumnAnnotation(int columnIndex, String annotationName) throws SQLException;

	void clearColumnAnnotations(int columnIndex) throws SQLException;
}
