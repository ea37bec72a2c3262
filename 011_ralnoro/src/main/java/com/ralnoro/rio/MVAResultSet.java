/*
 * Exposes rows held in an MVARowCache through the JDBC ResultSet interface, converting each stored
 * cell into the Java type a getter asks for, and each setter argument into the form the cache
 * stores. A cell is read as a Number according to the column's java.sql.Types code, or as text
 * when the column is VARCHAR or bindKey is 3. Date, time and timestamp numbers pass through
 * calcJavaDate and toSQLType on the way out, and through dateToDouble, timeToDouble and
 * timestampToDouble on the way in. The cursor, the rows and the edits all live in the cache; this
 * class puts closed, scroll-type, updatability and column-range checks in front of each call and
 * records wasNull for the last read. After close() drops the cache, the guarded methods raise
 * localized error 196.
 */
package com.ralnoro.rio;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

public class MVAResultSet implements ResultSet {

	static final long MSECS_PER_HOUR = 3600000;

	/**
	 * Starts true; each constructor clears it only after the row cache is built, and close() sets
	 * it again. Every guarded method tests it before touching m_rowCache, which close() nulls.
	 */
	boolean m_isClosed = true;

	String m_errorMsg = null;

	static final int MAXLEN = 32767;

	int m_currentRowIndex;

	/**
	 * constructors
	 * 
	 * @throws SQLException
	 */
	public MVAResultSet() throws SQLException {
		// Builds a cache with no statement attached, so getType() reports forward-only and
		// m_isUpdatable stays false: scrolling and update methods will raise their errors on this
		// instance.
		m_rowCache = new MVARowCache();
		m_isClosed = false;
	}

	/**
	 * Sizes the cache for numRows rows read through the given XUtil; with no statement the result
	 * set is forward-only and read-only, as with the no-argument constructor.
	 */
	public MVAResultSet(int numRows, XUtil x) throws SQLException {
		m_rowCache = new MVARowCache(numRows, x);
		m_isClosed = false;
	}

	public MVAResultSet(int numRows, XUtil x, Properties info)
			throws SQLException {

		// Only the coercenumerictypes key is consulted here, and it is read with get, so a value
		// held only in the Properties defaults is not seen.
		m_info = info;
		String strCoerce = null;
		if (m_info != null)
			strCoerce = (String) m_info.get("coercenumerictypes");
		// Only a non-empty value equal to false ignoring case, such as FALSE or False, switches
		// the cache to its non-coercing mode; a missing key, an empty string or any other text
		// keeps the default cache.
		if (strCoerce != null && strCoerce.length() > 0
				&& strCoerce.equalsIgnoreCase("false")) {
			m_rowCache = new MVARowCache(numRows, x, false);
		} else
			m_rowCache = new MVARowCache(numRows, x);
		m_isClosed = false;
	}

	/**
	 * Delegates with no properties, so bindKey stays 2 and numeric coercion stays on.
	 */
	public MVAResultSet(MVAStatement s, String filename, String dsname,
			String table[]) throws SQLException {
		this(s, filename, dsname, table, null);
		m_isClosed = false;
	}

	public MVAResultSet(MVAStatement s, String filename, String dsname,
			String table[], Properties info) throws SQLException {

		// The only constructor that sets m_getTableFlag and can set m_isUpdatable, so it alone
		// yields an updatable result set, and getConcurrency reports CONCUR_UPDATABLE only for
		// instances built here.
		m_info = info;
		String apply = null, strCoerce = null;
		if (m_info != null) {

			// The key looked up is applyformats, the lowercase form of the literal; getProperty
			// also searches the defaults of the Properties object.
			apply = m_info.getProperty("applyFormats".toLowerCase());
			strCoerce = m_info.getProperty("coercenumerictypes");
		}
		// A missing or empty applyformats value keeps the field default of 2.
		if (apply != null && apply.length() > 0)
			bindKey = parseBindKey(apply);
		// Direction and maximum field size are copied once from the statement; later changes on
		// the statement do not reach this result set.
		m_statement = s;
		m_getTableFlag = true;
		m_direction = s.direction;
		m_maxFieldSize = s.maxFieldSize;
		// Updatability follows the statement's requested concurrency; every update method checks
		// m_isUpdatable.
		if (s.getResultSetConcurrency() == ResultSet.CONCUR_UPDATABLE)
			m_isUpdatable = true;
		else
			m_isUpdatable = false;

		if (strCoerce != null && strCoerce.length() > 0
				&& strCoerce.equalsIgnoreCase("false")) {
			// The statement's XUtil, the file name and the table names are handed to the cache,
			// which loads the rows; the trailing false disables numeric coercion as in the
			// properties-only constructor.
			m_rowCache = new MVARowCache(m_statement.getXUtil(), m_statement,
					filename, table, false);
		}

		else
			m_rowCache = new MVARowCache(m_statement.getXUtil(), m_statement,
					filename, table);

		// A statement fetch size of zero or less keeps the default of 100 in m_fetchSize and
		// leaves the cache's own size untouched.
		if (m_statement.fetchSize > 0) {
			m_fetchSize = m_statement.fetchSize;
			m_rowCache.setCacheSize(m_fetchSize);
		}
		// The cache receives the scroll type and the column count is read back after loading;
		// bindKey is then passed down, and with 3 the getters below treat cells as text.
		m_rowCache.setRSType(m_statement.getResultSetType());
		m_columnCount = m_rowCache.getColumnCount();
		m_rowCache.setBindkey(bindKey);
		// A statement maxRows of 0 means no limit and is not forwarded to the cache.
		if (m_statement.getMaxRows() > 0)
			m_rowCache.setMaxRows(m_statement.getMaxRows());
		m_isClosed = false;
	}

	/**
	 * Delegates with null properties: bindKey stays 2 and coercion stays on.
	 */
	public MVAResultSet(MVAStatement x, int numRows) throws SQLException {
		this(x, null, numRows);
		m_isClosed = false;
	}

	/**
	 * Same setup as the file-based constructor but builds a cache of numRows rows from the
	 * statement's XUtil; m_getTableFlag and m_isUpdatable stay false, so this result set is
	 * read-only.
	 */
	public MVAResultSet(MVAStatement s, Properties info, int numRows)
			throws SQLException {
		m_info = info;
		String apply = null, strCoerce = null;
		if (m_info != null) {

			apply = m_info.getProperty("applyFormats".toLowerCase());
			strCoerce = m_info.getProperty("coercenumerictypes");
		}
		if (apply != null && apply.length() > 0)
			bindKey = parseBindKey(apply);
		m_statement = s;
		m_direction = s.direction;
		m_maxFieldSize = s.maxFieldSize;

		if (strCoerce != null && strCoerce.length() > 0
				&& strCoerce.equalsIgnoreCase("false")) {
			m_rowCache = new MVARowCache(numRows, m_statement.getXUtil(),
					false);
		} else
			m_rowCache = new MVARowCache(numRows, m_statement.getXUtil());
		m_rowCache.setRSType(m_statement.getResultSetType());
		if (s.fetchSize > 0) {
			m_fetchSize = s.fetchSize;
			m_rowCache.setCacheSize(m_fetchSize);
		}
		// The column count is taken after the cache is built, before bindKey and maxRows are
		// applied.
		m_columnCount = m_rowCache.getColumnCount();
		m_rowCache.setBindkey(bindKey);

		if (m_statement.getMaxRows() > 0)
			m_rowCache.setMaxRows(m_statement.getMaxRows());
		m_isClosed = false;
	}

	/**
	 * binding key for determining the way we bind the data:
	 * 2 binds numeric values, 3 (applyFormats) delivers values as strings
	 */
	protected int bindKey = 2;

	/**
	 * Matches only the exact spellings true and True; TRUE, yes or any other text falls to 2, the
	 * same as false.
	 */
	private int parseBindKey(String s) {
		if (s.equals("true") || s.equals("True")) {
			return 3;
		} else if (s.equals("false") || s.equals("False")) {
			return 2;
		} else {
			return 2;
		}
	}

	/**
	 * bindKey is only assigned by the constructors shown, so this value stays fixed for the life
	 * of the result set.
	 */
	protected int getBindKey() {
		return bindKey;
	}

	private Properties m_info = null;

	protected int maxFieldSize = 32767;
	/**
	 * Reported by getFetchSize; 100 is also the value restored when setFetchSize(0) is called.
	 */
	protected int m_fetchSize = 100;

	/**
	 * Head of a warning chain; getConcurrency appends to it and clearWarnings drops the whole
	 * chain.
	 */
	protected SQLWarning m_warnings = null;
	/**
	 * Set only by the file-based constructor; update methods, insertRow, updateRow and deleteRow
	 * refuse to run while it is false.
	 */
	private boolean m_isUpdatable = false;

	/**
	 * Methods
	 */
	public synchronized boolean absolute(int r) throws SQLException {

		// Checks run in order: closed (196), forward-only (187), then r == 0 (95); any other r,
		// negative or positive, goes to the cache, and this class uses -1 elsewhere to address the
		// last row.
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		else if (r == 0)
			MVALocalizedError
					.throwLocalizedException(95);
		return m_rowCache.absolute(r);
	}

	public synchronized boolean relative(int r) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		// A relative move needs a current row, so positions before the first or after the last
		// raise error 75; r == 0 is not rejected here and reaches the cache.
		if (m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst())
			MVALocalizedError
					.throwLocalizedException(75);
		return m_rowCache.relative(r);
	}

	public synchronized void beforeFirst() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		// Already before the first row means nothing to do. Otherwise the cursor goes to row 1 and
		// steps back one, landing before the first row; the boolean results of both cache calls
		// are ignored.
		if (m_rowCache.getBeforeFirst())
			return;
		m_rowCache.absolute(1);
		m_rowCache.previous();
	}

	public synchronized void afterLast() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		// Mirrors beforeFirst: jump to the last row with absolute(-1), then next() steps past it.
		if (m_rowCache.getAfterLast())
			return;
		m_rowCache.absolute(-1);
		m_rowCache.next();
	}

	public synchronized boolean first() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		// Rows are numbered from 1, so the first row is absolute(1).
		return m_rowCache.absolute(1);
	}

	public synchronized boolean last() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		// absolute(-1) addresses the last row.
		return m_rowCache.absolute(-1);
	}

	public synchronized boolean isBeforeFirst() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// These position queries raise error 195 for forward-only result sets, not the 187 used by
		// the movement methods.
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(195);
		return m_rowCache.getBeforeFirst();
	}

	public synchronized boolean isAfterLast() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(195);
		return m_rowCache.getAfterLast();
	}

	public boolean isFirst() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(195);
		// The answer comes straight from the cache's flag; no row data is read.
		return m_rowCache.getIsFirst();
	}

	public boolean isLast() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(195);
		return m_rowCache.getIsLast();
	}

	public synchronized boolean next() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Only the closed check applies: next() is the one movement allowed on forward-only result
		// sets.
		return m_rowCache.next();
	}

	public synchronized boolean previous() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (getType() == ResultSet.TYPE_FORWARD_ONLY)
			MVALocalizedError
					.throwLocalizedException(187);
		return m_rowCache.previous();
	}

	public synchronized void close() throws SQLException {
		// Safe to call more than once: the null check skips the cache on a later call. Dropping
		// the cache reference is why every other method must test m_isClosed before using
		// m_rowCache.
		if (m_rowCache != null)
			m_rowCache.close();
		m_rowCache = null;
		m_isClosed = true;
	}

	/**
	 * Set by each typed getter once its checks pass: true when the cell is null or the cache marks
	 * it missing. wasNull() reports the most recent read.
	 */
	protected boolean m_wasNull = false;

	public synchronized boolean wasNull() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return m_wasNull;
	}

	public synchronized String getString(int i) throws SQLException {
		throwGenericExceptions(i);
		Object value = m_rowCache.getData(i);
		int sqltype = m_rowCache.getColumnType(i);
		String strValue;

		// Both a null cell and a cell the cache flags as missing count as SQL NULL.
		if (value == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			// With bindKey 3 a missing cell that still holds text returns that text, even though
			// wasNull() will report true.
			if (bindKey == 3 && value != null)
				return value.toString();
			return null;
		}

		m_wasNull = false;
		// VARCHAR columns and bindKey 3 return the cell's text, so no Number cast is attempted on
		// strings.
		if (sqltype == Types.VARCHAR || bindKey  == 3) {
			strValue = value.toString();
		} else {
			double d = ((Number) value).doubleValue();
			switch (sqltype) {
			case Types.DATE:
				// Date cells go through calcJavaDate's date branch and are printed as yyyy-mm-dd;
				// the time and timestamp cases below use the matching branches and formats.
				long ldate = calcJavaDate(d, true, false);
				strValue = toSQLString(ldate, true, false, m_maxFieldSize);
				break;
			case Types.TIME:
				long ltime = calcJavaDate(d, false, true);
				strValue = toSQLString(ltime, false, true, m_maxFieldSize);
				break;
			case Types.TIMESTAMP:
				long ldt = calcJavaDate(d, true, true);
				strValue = toSQLString(ldt, true, true, m_maxFieldSize);
				break;
			case Types.INTEGER:
			case Types.SMALLINT:
				// The cast truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
				strValue = "" + ((int) (d));
				break;
			case Types.BIT:
				// Only exactly zero is FALSE; 2 or -1 both give TRUE.
				if (d == 0)
					strValue = "FALSE";
				else
					strValue = "TRUE";
				break;
			default:
				// Other numeric types use Java's double text, so 5 becomes 5.0 and 1e21 prints as
				// 1.0E21.
				strValue = "" + d;
				break;
			}
		}

		// make sure result is less than max.
		if (strValue.length() > m_maxFieldSize)
			strValue = strValue.substring(0, m_maxFieldSize);
		// strValue is now at most m_maxFieldSize characters: with a size of 10 a 25-character
		// value keeps its first 10. The date paths were already cut by toSQLString with the same
		// limit.
		return strValue;
	}

	/**
	 * Accepted spellings for true in VARCHAR columns, compared after trimming and upper-casing.
	 */
	static final String BooleanTrueConstants[] = {"T", "Y", "1", "TRUE"};
	public synchronized boolean getBoolean(int i) throws SQLException {
		throwGenericExceptions(i);
		Object value = m_rowCache.getData(i);
		int sqltype = m_rowCache.getColumnType(i);

		// Date, time and timestamp columns cannot be read as boolean (error 76). This check runs
		// before the null test, so even a NULL date cell raises it.
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(76);

		if (value == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return false;
		}

		double d = 0;
		m_wasNull = false;
		switch (sqltype) {
		case Types.BIT:
			// BIT cells are parsed from their text, so a Number 1.0 and the string 1 both give 1.
			d = Double.parseDouble(value.toString().trim());
			break;

		case Types.VARCHAR:
			// " y " becomes Y and is true; yes, ON or 2 are not in the list and give false rather
			// than an error.
			String v = value.toString().trim().toUpperCase();
			return (v.equals(BooleanTrueConstants[0])
					|| v.equals(BooleanTrueConstants[1])
					|| v.equals(BooleanTrueConstants[2]) || v
					.equals(BooleanTrueConstants[3]));

		default:
			// With bindKey 3 the text is parsed; a non-numeric string ends in the
			// NumberFormatException from parseDouble.
			if (bindKey  == 3)
				d = Double.parseDouble(value.toString().trim());
			else
				d = ((Number) value).doubleValue();
			break;
		}
		// Any nonzero double is true.
		if (d == 0)
			return false;
		else
			return true;
	}

	public synchronized byte getByte(int i) throws SQLException {
		// The one-element array only supplies a zero default for the NULL and blank-text returns.
		byte[] bytes = new byte[1];
		throwGenericExceptions(i);
		Object obj;
		int sqltype = m_rowCache.getColumnType(i);

		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(77);
			
		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return bytes[0];
		}

		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			String s = obj.toString().trim();
			// Blank text returns 0 without flagging NULL.
			if (s.length() == 0)
				return bytes[0];
			try {
			// Byte.valueOf accepts only whole numbers from -128 to 127; 1.5 or 200 raise error 78
			// with the parse failure as cause.
			return Byte.valueOf(s).byteValue();
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return bytes[0];
			
		default:
			// Other types go through the value's text as a double and narrow: 300.0 becomes 44,
			// because the double is cut to int 300 and then to its low byte, and 2.9 becomes 2.
			bytes[0] = Double.valueOf(obj.toString().trim()).byteValue();
			return bytes[0];
		}
	}

	public synchronized short getShort(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		int sqltype = m_rowCache.getColumnType(i);

		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(79);
		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return 0;
		}

		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			String v = obj.toString().trim();
			try {
			return Short.parseShort(v);
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return 0;
		case Types.BIT:
			// BIT cells collapse to 1 for any nonzero value and to 0 otherwise.
			return ((Double.parseDouble(obj.toString().trim()) != 0) ? (short) 1
					: (short) 0);
			
		default:
			// With bindKey 3 the text must be a whole number in short range; 1.0 fails with error
			// 78 because parseShort takes no decimal point.
			if (bindKey == 3)
				try {
					return Short.parseShort(obj.toString().trim());
				} catch (NumberFormatException e) {
					MVALocalizedError.throwLocalizedException(78, null, e);
				}
			// Numeric cells narrow with shortValue, so 70000 wraps to 4464.
			return ((Number) obj).shortValue();
		}
	}

	public synchronized int getInt(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		int sqltype = m_rowCache.getColumnType(i);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(80);
		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return 0;
		}
		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			String v = obj.toString().trim();
			try {
			// parseInt rejects text such as 12.0 or values beyond int range, which become error
			// 78.
			return Integer.parseInt(v);
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return 0;
		case Types.BIT:
			return ((Double.parseDouble(obj.toString().trim()) != 0) ? 1
					: 0);
			
		default:
			// With bindKey 3, text such as 12.0 goes to parseInt and its NumberFormatException
			// propagates as it is.
			if (bindKey  == 3)
				return Integer.parseInt(obj.toString().trim());
			// intValue truncates, so 7.8 gives 7.
			return ((Number) obj).intValue();
		}
	}

	public synchronized long getLong(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;

		int sqltype = m_rowCache.getColumnType(i);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(81);
		obj = m_rowCache.getData(i);

		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return 0;
		}

		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			String v = obj.toString().trim();
			try {
			// parseLong takes whole numbers only; 12.5 becomes error 78.
			return Long.parseLong(v);
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return 0;
		case Types.BIT:
			return ((Double.parseDouble(obj.toString().trim()) != 0) ? 1L
					: 0L);
		default:
			// Here bindKey 3 text is parsed as a double and cast, so 12.7 gives 12.
			if (bindKey  == 3)
				return (long) Double.parseDouble(obj.toString().trim());
			return ((Number) obj).longValue();
		}
	}

	public synchronized float getFloat(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		int sqltype = m_rowCache.getColumnType(i);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(82);
		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return 0;
		}

		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			String v = obj.toString().trim();
			try {
			return Float.parseFloat(v);
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return 0;
		case Types.BIT:
			return ((Double.parseDouble(obj.toString().trim()) != 0) ? 1
					: 0);
		default:
			// The text is parsed as a double first and then narrowed to float.
			if (bindKey  == 3)
				return (float) Double.parseDouble(obj.toString().trim());
			return ((Number) obj).floatValue();
		}
	}

	/**
	 * Unlike the other numeric getters, date, time and timestamp columns are not rejected here, so
	 * their stored number is returned as it is.
	 */
	public synchronized double getDouble(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		double d;
		int sqltype = m_rowCache.getColumnType(i);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return 0;
		}

		m_wasNull = false;
		switch (sqltype) {
		case Types.VARCHAR:
			// VARCHAR cells are cast to String rather than converted with toString.
			String v = ((String) obj).trim();
			try {
			d = Double.parseDouble(v);
			return d;
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			return 0;
		case Types.BIT:
			return ((Double.parseDouble(obj.toString().trim()) != 0) ? 1
					: 0);
		default:
			// bindKey 2 returns the Number's double; any other value treats the cell as String
			// text.
			if (bindKey  == 2)
				return ((Number) obj).doubleValue();
			String val = ((String) obj).trim();
			d = Double.parseDouble(val);
			return d;
		}
	}

	public synchronized BigDecimal getBigDecimal(int i, int scale)
			throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		double value;
		int sqltype = m_rowCache.getColumnType(i);

		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(83);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		value = 0;
		switch (sqltype) {
		case Types.VARCHAR:
			String v = obj.toString().trim();
			try {
				value = Double.parseDouble(v);
			}
			catch (NumberFormatException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
			break;
		case Types.BIT:
			value = (Double.parseDouble(obj.toString().trim()) != 0) ? 1
					: 0;
			break;
		default:
			if (bindKey  == 3)
				value = Double.parseDouble(obj.toString().trim());
			else
				value = ((Number) obj).doubleValue();
			break;
		}
		// The value passes through a double and new BigDecimal(double) keeps its exact binary
		// expansion: a stored 0.1 comes back as
		// 0.1000000000000000055511151231257827021181583404541015625.
		return new BigDecimal(value);
	}

	/**
	 * Reading byte arrays always raises error 84.
	 */
	public synchronized byte[] getBytes(int i) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(84);
		return null;
	}

	public synchronized Date getDate(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		Date d = null;
		Timestamp ts;
		int sqltype = m_rowCache.getColumnType(i);

		// Only DATE, TIMESTAMP and VARCHAR columns are accepted (error 85 otherwise).
		if ((sqltype != Types.DATE) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(85);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;

		if ((sqltype == Types.VARCHAR) || bindKey == 3) {
			String s = obj.toString().trim();
			try {
				// Text must be in yyyy-mm-dd form for Date.valueOf; anything else raises error 78
				// carrying the IllegalArgumentException.
				return Date.valueOf(s);
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
		} else {
			double value = ((Number) obj).doubleValue();
			switch (sqltype) {
			case Types.DATE:
				// DATE cells hold a day value that calcJavaDate scales by MAX_SASTIME and 1000;
				// the trace is at calcJavaDate.
				d = (java.sql.Date) toSQLType(calcJavaDate(value, true, false),
						true, false);
				break;
			default:
				// timestamps
				ts = (java.sql.Timestamp) toSQLType(calcJavaDate(value, true,
						true), true, true);
				// The Date keeps the timestamp's full millisecond value, time of day included.
				d = new Date(ts.getTime());
				break;
			}
		}
		return d;
	}

	public synchronized Time getTime(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		Time t = null;
		int sqltype = m_rowCache.getColumnType(i);
		if ((sqltype != Types.TIME) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(86);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		// A TIMESTAMP cell takes calcJavaDate's time branch, which does the same arithmetic as its
		// date-and-time branch, so the Time holds the full instant.
		if (sqltype != Types.VARCHAR && bindKey != 3) {
			double value = ((Number) obj).doubleValue();
			t = (java.sql.Time) toSQLType(calcJavaDate(value, false, true),
					false, true);
		} else {
			String s = obj.toString().trim();
			try {
				// Time.valueOf needs hh:mm:ss text; other text raises error 78.
				t = Time.valueOf(s);
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
		}
		return t;
	}

	public synchronized Timestamp getTimestamp(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		Timestamp ts = null;
		Date d;
		int sqltype = m_rowCache.getColumnType(i);

		if ((sqltype != Types.DATE) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(87);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		if (sqltype != Types.VARCHAR && bindKey != 3) {
			double value = ((Number) obj).doubleValue();
			switch (sqltype) {
			case Types.DATE:
				d = (java.sql.Date) toSQLType(calcJavaDate(value, true, false),
						true, false);
				// A DATE cell becomes a Timestamp with the same millisecond value as the Date
				// calcJavaDate produced.
				ts = new Timestamp(d.getTime());
				break;
			default:
				ts = (java.sql.Timestamp) toSQLType(calcJavaDate(value, true,
						true), true, true);
				break;
			}
		} else {
			String s = obj.toString().trim();
			try {
				// Timestamp.valueOf expects yyyy-mm-dd hh:mm:ss with optional fraction; other text
				// raises error 78.
				ts = Timestamp.valueOf(s);
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
		}
		return ts;
	}

	public synchronized InputStream getAsciiStream(int columnIndex)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		Object obj = m_rowCache.getData(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);

		// Only VARCHAR columns qualify (error 88), and this check runs before the NULL test.
		if (sqltype != Types.VARCHAR)
			MVALocalizedError
					.throwLocalizedException(88);

		if (obj == null || m_rowCache.getIsMissing(columnIndex)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		// Leading and trailing spaces are trimmed, and getBytes() encodes with the platform
		// default charset.
		String s = obj.toString().trim();
		byte[] b = new byte[s.length()];
		b = s.getBytes();
		return (new ByteArrayInputStream(b));
	}

	public synchronized InputStream getUnicodeStream(int columnIndex)
			throws SQLException {
		// Shares getAsciiStream's VARCHAR-only rule, trimming and encoding.
		return getAsciiStream(columnIndex);
	}

	public synchronized InputStream getBinaryStream(int columnIndex)
			throws SQLException {
		// Also served as encoded text, under the same VARCHAR-only rule.
		return getAsciiStream(columnIndex);
	}

	/**
	 * Each name-based getter resolves the label with findColumn, which raises error 89 for a null
	 * or unknown name, then uses the index form.
	 */
	public synchronized String getString(String arg) throws SQLException {
		return getString(findColumn(arg));
	}

	public synchronized boolean getBoolean(String arg) throws SQLException {
		return getBoolean(findColumn(arg));
	}

	public synchronized byte getByte(String arg) throws SQLException {
		return getByte(findColumn(arg));
	}

	public synchronized short getShort(String arg) throws SQLException {
		return getShort(findColumn(arg));
	}

	public synchronized int getInt(String arg) throws SQLException {
		return getInt(findColumn(arg));
	}

	public synchronized long getLong(String arg) throws SQLException {
		return getLong(findColumn(arg));
	}

	public synchronized float getFloat(String arg) throws SQLException {
		return getFloat(findColumn(arg));
	}

	public synchronized double getDouble(String arg) throws SQLException {
		return getDouble(findColumn(arg));
	}

	public synchronized BigDecimal getBigDecimal(String arg, int i)
			throws SQLException {
		// Delegates to the one-argument index form, which passes scale 0.
		return getBigDecimal(findColumn(arg));
	}

	public synchronized byte[] getBytes(String arg) throws SQLException {
		return getBytes(findColumn(arg));
	}

	public synchronized Date getDate(String arg) throws SQLException {
		return getDate(findColumn(arg));
	}

	public synchronized Time getTime(String arg) throws SQLException {
		return getTime(findColumn(arg));
	}

	public synchronized Timestamp getTimestamp(String arg) throws SQLException {
		return getTimestamp(findColumn(arg));
	}

	public synchronized InputStream getAsciiStream(String arg)
			throws SQLException {
		return getAsciiStream(findColumn(arg));
	}

	public synchronized InputStream getUnicodeStream(String arg)
			throws SQLException {
		return getUnicodeStream(findColumn(arg));
	}

	public synchronized InputStream getBinaryStream(String arg)
			throws SQLException {
		return getBinaryStream(findColumn(arg));
	}

	public synchronized SQLWarning getWarnings() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return m_warnings;
	}

	/**
	 * Drops the whole chain, including warnings getConcurrency appended.
	 */
	public synchronized void clearWarnings() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		m_warnings = null;
	}

	public synchronized String getCursorName() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return null; // Method not supported.
	}

	public synchronized ResultSetMetaData getMetaData() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// A new metadata object wrapping this result set is built on every call.
		return new MVAResultSetMetaData(this);
	}

	public synchronized Object getObject(int i) throws SQLException {
		throwGenericExceptions(i);
		Object obj;
		double value;
		int sqltype = m_rowCache.getColumnType(i);

		obj = m_rowCache.getData(i);
		if (obj == null || m_rowCache.getIsMissing(i)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		// VARCHAR columns and bindKey 3 return the cell object as the cache holds it; otherwise
		// the Number is converted by type.
		if (sqltype != Types.VARCHAR && bindKey != 3) {
			value = ((Number) obj).doubleValue();
			switch (sqltype) {
			// DECIMAL, like any type not listed below, returns the cache's Number unchanged.
			case Types.DECIMAL:
				break;

			case Types.INTEGER:
			case Types.SMALLINT:
				// Truncated to int and boxed, so 42.9 gives Integer 42.
				int intvalue = (int) value;
				obj = new Integer(intvalue);
				break;

			case Types.BIT:
				Boolean bool;
				// Zero maps to FALSE, anything else to TRUE.
				if (value == 0)
					bool = Boolean.FALSE;
				else
					bool = Boolean.TRUE;
				obj = bool;
				break;

			case Types.DATE:
				long ldate = calcJavaDate(value, true, false);
				obj = toSQLType(ldate, true, false);
				break;

			case Types.TIME:
				long ltime = calcJavaDate(value, false, true);
				obj = toSQLType(ltime, false, true);
				break;

			case Types.TIMESTAMP:
				long ldt = calcJavaDate(value, true, true);
				obj = toSQLType(ldt, true, true);
				break;
			}
		}
		return obj;
	}

	public synchronized Object getObject(String arg) throws SQLException {
		return getObject(findColumn(arg));
	}

	/**
	 * The cache maps the label to a 1-based index; a result below 1 counts as not found, and a
	 * null label is rejected before the lookup, both as error 89.
	 */
	public synchronized int findColumn(String arg) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (arg == null)
			MVALocalizedError
					.throwLocalizedException(89);
		int index = m_rowCache.getColumnIndex(arg);
		if (index < 1)
			MVALocalizedError
					.throwLocalizedException(89);
		return index;
	}

	public synchronized Reader getCharacterStream(int columnIndex)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		Object obj = m_rowCache.getData(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);

		if (sqltype != Types.VARCHAR)
			MVALocalizedError
					.throwLocalizedException(90);

		if (obj == null || m_rowCache.getIsMissing(columnIndex)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		// Same VARCHAR-only and trim rules as getAsciiStream but with error 90; the text is
		// encoded and decoded with the platform default charset.
		String s = obj.toString().trim();
		byte[] b = new byte[s.length()];
		b = s.getBytes();
		return (new InputStreamReader(new ByteArrayInputStream(b)));
	}

	public synchronized Reader getCharacterStream(String columnName)
			throws SQLException {
		return getCharacterStream(findColumn(columnName));
	}

	/**
	 * Delegates with scale 0.
	 */
	public synchronized BigDecimal getBigDecimal(int columnIndex)
			throws SQLException {
		return getBigDecimal(columnIndex, 0);
	}

	public synchronized BigDecimal getBigDecimal(String columnIndex)
			throws SQLException {
		return getBigDecimal(findColumn(columnIndex),0);
	}

	public synchronized int getRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// The row number comes from the cache's getActual().
		return m_rowCache.getActual();
	}

	public void setFetchDirection(int direction) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Only the three FETCH_ constants are accepted (error 98); the value is stored for
		// getFetchDirection and not passed to the cache.
		if (direction != ResultSet.FETCH_FORWARD
				&& direction != ResultSet.FETCH_REVERSE
				&& direction != ResultSet.FETCH_UNKNOWN)
			MVALocalizedError
					.throwLocalizedException(98);
		m_direction = direction;
	}

	public int getFetchDirection() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return m_direction;
	}

	public void setFetchSize(int size) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// A size of 0 restores the default of 100 and applies it to the cache.
		if (size == 0) { // this is okay
			m_fetchSize = 100;
			m_rowCache.setCacheSize(m_fetchSize);
			return;
		}
		// Negative sizes fail, and so does a size above the statement's non-zero maxRows: with
		// maxRows 50, 60 raises error 99 while 50 is accepted. Without a statement, or with
		// maxRows 0, any positive size passes.
		if (size < 0
				|| (m_statement != null && m_statement.getMaxRows() != 0 && size > m_statement.getMaxRows()))
			MVALocalizedError.throwLocalizedException(99);
		m_fetchSize = size;
		m_rowCache.setCacheSize(m_fetchSize);
	}

	public int getFetchSize() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return m_fetchSize;
	}

	public synchronized int getType() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Without a statement, as with the first three constructors, the result set is
		// forward-only.
		if (m_statement != null)
			return m_statement.getResultSetType();

		return ResultSet.TYPE_FORWARD_ONLY;
	}

	public synchronized int getConcurrency() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (m_statement != null){
			
			// CONCUR_UPDATABLE needs both an updatable statement and m_getTableFlag from the
			// file-based constructor.
			if ((m_statement.getResultSetConcurrency()==ResultSet.CONCUR_UPDATABLE) &&
				  m_getTableFlag)
				return ResultSet.CONCUR_UPDATABLE;
			else {
					// Each call that falls back to read-only appends another warning 179 to the
					// end of the chain, so repeated calls lengthen it until clearWarnings.
					SQLWarning x = new SQLWarning(MVALocalizedError
							.getString(179), null,
							179);
							if (m_warnings == null)
								m_warnings = x;
							else
								m_warnings.setNextWarning(x);						
					return ResultSet.CONCUR_READ_ONLY;
			}
		}
		// No statement: read-only, with no warning.
		return ResultSet.CONCUR_READ_ONLY;
	}

	public synchronized boolean rowUpdated() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// After the closed check, rowUpdated, rowInserted and rowDeleted raise errors 100, 101 and
		// 102 in turn.
		MVALocalizedError
				.throwLocalizedException(100);
		return false; // never will get here.
	}

	public synchronized boolean rowInserted() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		MVALocalizedError
				.throwLocalizedException(101);
		return false; // never will get here.
	}

	public synchronized boolean rowDeleted() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		MVALocalizedError
				.throwLocalizedException(102);
		return false; // never will get here.
	}

	public synchronized void updateNull(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		try {
			int sqltype = m_rowCache.getColumnType(columnIndex);
			// NULL is stored as a NaN Double in non-VARCHAR columns and as null in VARCHAR ones.
			if (sqltype != Types.VARCHAR)
				m_rowCache.updateData(columnIndex, new Double(Double.NaN));
			else
				m_rowCache.updateData(columnIndex, null);
		} catch (Exception e) {
			// Any exception from the cache, runtime ones included, is reported as error 174 with
			// its class name and message as arguments.
			MVALocalizedError
					.throwLocalizedException(174,
											new Object[] {
													e.getClass().getName(),
													e.getMessage() });
		}
	}

	public synchronized void updateBoolean(int columnIndex, boolean arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		// Date-type columns are refused with error 76, the code getBoolean uses for them.
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(76);
		if (sqltype == Types.BIT) {
			if (arg)
				m_rowCache.updateData(columnIndex, new Double("1"));
			else
				m_rowCache.updateData(columnIndex, new Double("0"));
		}
		// VARCHAR columns receive the text true or false; numeric columns receive Double 1 or 0.
		if (sqltype == Types.VARCHAR) {
			Boolean b = new Boolean(arg);
			m_rowCache.updateData(columnIndex, b.toString());
		} else if (arg)
			m_rowCache.updateData(columnIndex, new Double("1"));
		else
			m_rowCache.updateData(columnIndex, new Double("0"));
	}

	public synchronized void updateByte(int columnIndex, byte arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(77);
		// A BIT column accepts only 0 and 1; other values raise error 77.
		if (sqltype == Types.BIT) {
			if (arg == 1) {
				m_rowCache.updateData(columnIndex, new Double("1"));
			} else if (arg == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else
				MVALocalizedError
				.throwLocalizedException(77);
		}
		// The byte goes through its decimal text, so -5 is stored as the string -5 in VARCHAR
		// columns and as Double -5.0 otherwise.
		String b = new Byte(arg).toString();
		if (sqltype == Types.VARCHAR) {
			if (b.length() == 0)
				m_rowCache.updateData(columnIndex, null);
			else
				m_rowCache.updateData(columnIndex, b);
		} else
			m_rowCache.updateData(columnIndex, new Double(b));
	}

	public synchronized void updateShort(int columnIndex, short arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(79);
		// As with bytes, a BIT column takes only 0 or 1 (error 79 otherwise).
		if (sqltype == Types.BIT) {
			if (arg == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else if (arg == 1)
				m_rowCache.updateData(columnIndex, new Double("1"));
			else
				MVALocalizedError
				.throwLocalizedException(79);
		} else {
			String b = new Short(arg).toString();
			if (sqltype == Types.VARCHAR) {
				if (b.length() == 0)
					m_rowCache.updateData(columnIndex, null);
				else
					m_rowCache.updateData(columnIndex, b);
			} else
				m_rowCache.updateData(columnIndex, new Double(b));
		}
	}

	public synchronized void updateInt(int columnIndex, int arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(80);
		if (sqltype == Types.BIT) {
			if (arg == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else if (arg == 1)
				m_rowCache.updateData(columnIndex, new Double("1"));
			else
				MVALocalizedError
				.throwLocalizedException(80);
		} else {
			// 123 is stored as the text 123 in VARCHAR columns and as Double 123.0 elsewhere.
			String b = new Integer(arg).toString();
			if (sqltype == Types.VARCHAR) {
				if (b.length() == 0) {
					m_rowCache.updateData(columnIndex, null);
				} else
					m_rowCache.updateData(columnIndex, b);
			} else
				m_rowCache.updateData(columnIndex, new Double(b));
		}
	}

	public synchronized void updateLong(int columnIndex, long arg)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Once the result set is open this always raises error 1, so long values cannot be
		// written.
		MVALocalizedError
				.throwLocalizedException(1);
	}

	public synchronized void updateFloat(int columnIndex, float arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(82);
		if (sqltype == Types.BIT) {
			if (arg == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else if (arg == 1)
				m_rowCache.updateData(columnIndex, new Double("1"));
			else
				MVALocalizedError
				.throwLocalizedException(82);
		} else {
			// Going through the float's shortest text keeps the decimal the caller wrote: 0.1f is
			// stored as Double 0.1, where widening the float directly would give
			// 0.10000000149011612.
			String b = new Float(arg).toString();
			if (sqltype == Types.VARCHAR) {
				if (b.length() == 0)
					m_rowCache.updateData(columnIndex, null);
				else
					m_rowCache.updateData(columnIndex, b);
			} else
				m_rowCache.updateData(columnIndex, new Double(b));
		}
	}

	public synchronized void updateDouble(int columnIndex, double arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		// Unlike the other numeric updaters, date-type columns are not refused and receive the
		// double as given; a BIT column takes only 0 or 1 (error 104).
		if (sqltype == Types.BIT) {
			if (arg == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else if (arg == 1) {
				m_rowCache.updateData(columnIndex, new Double("1"));
			} else {
				MVALocalizedError
						.throwLocalizedException(104);
			}
		} else {
			// VARCHAR receives Double.toString text, so 2 becomes 2.0 and 1e-5 becomes 1.0E-5.
			Double b = new Double(arg);
			String s = b.toString();
			if (sqltype == Types.VARCHAR) {
				if (s.length() == 0) {
					m_rowCache.updateData(columnIndex, null);
				} else
					m_rowCache.updateData(columnIndex, s);
			} else
				m_rowCache.updateData(columnIndex, b);
		}
	}

	public synchronized void updateBigDecimal(int columnIndex, BigDecimal arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype == Types.DATE || sqltype == Types.TIME
				|| sqltype == Types.TIMESTAMP)
			MVALocalizedError
					.throwLocalizedException(105);
		// A null BigDecimal stores NULL through updateNull.
		if (arg == null) {
			updateNull(columnIndex);
		} else if (sqltype == Types.BIT) {
			if (arg.doubleValue() == 0)
				m_rowCache.updateData(columnIndex, new Double("0"));
			else if (arg.doubleValue() == 1)
				m_rowCache.updateData(columnIndex, new Double("1"));
			else
				MVALocalizedError
				.throwLocalizedException(105);
		} else {
			Double b = new Double(arg.doubleValue());
			// VARCHAR columns keep the BigDecimal's own text with its scale, so 1.50 stays 1.50,
			// while numeric columns receive the double 1.5.
			String s = arg.toString();
			if (sqltype == Types.VARCHAR) {
				if (s.length() == 0)
					m_rowCache.updateData(columnIndex, null);
				else
					m_rowCache.updateData(columnIndex, s);
			} else
				m_rowCache.updateData(columnIndex, b);
		}
	}

	public synchronized void updateString(int columnIndex, String arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		// A null string stores NULL through updateNull.
		if (arg == null) {
			updateNull(columnIndex);
		} else
			switch (sqltype) {
			case Types.DATE:
				// Date, time and timestamp text is parsed and stored as the java.sql object
				// itself, not as the number updateDate and its siblings write; malformed text ends
				// in the IllegalArgumentException from valueOf.
				m_rowCache.updateData(columnIndex, java.sql.Date
						.valueOf(arg.trim()));
				break;

			case Types.TIME:
				m_rowCache.updateData(columnIndex, Time.valueOf(arg.trim()));
				break;

			case Types.TIMESTAMP:
				m_rowCache.updateData(columnIndex, Timestamp.valueOf(arg
						.trim()));
				break;

			case Types.VARCHAR:
				m_rowCache.updateData(columnIndex, arg);
				break;

			default: {
				// BIT accepts only the text 1 or 0 after trimming (error 106 otherwise); other
				// numeric columns take any text new Double accepts, such as 3.5 or 1e3.
				if (sqltype == Types.BIT) {

					if ("1".equals(arg.trim()))
						m_rowCache.updateData(columnIndex, new Double(
								arg.trim()));
					else if ("0".equals(arg.trim()))
						m_rowCache.updateData(columnIndex, new Double(
								arg.trim()));
					else
						MVALocalizedError
								.throwLocalizedException(106);
				} else
					m_rowCache.updateData(columnIndex, new Double(arg.trim()));
			}
			}
	}

	public synchronized void updateBytes(int columnIndex, byte[] arg)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// The bytes are decoded with the platform default charset and stored through updateString,
		// which applies the updatability and type rules.
		updateString(columnIndex, new String(arg));
	}

	public synchronized void updateDate(int columnIndex, Date arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		if (arg == null) {
			updateNull(columnIndex);
			return;
		}
		// The conversion runs before the updatability and type checks (103, then 85). DATE columns
		// get the day value; TIMESTAMP columns get it multiplied by MAX_SASTIME, so 3654 is stored
		// as 315705600.0; VARCHAR gets yyyy-mm-dd text.
		double dbl = dateToDouble(arg);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype != Types.DATE && sqltype != Types.TIMESTAMP
				&& sqltype != Types.VARCHAR)
			MVALocalizedError
					.throwLocalizedException(85);
		switch (sqltype) {
		case Types.DATE:
			m_rowCache.updateData(columnIndex, new Double(dbl));
			break;
		case Types.TIMESTAMP:
			m_rowCache.updateData(columnIndex, new Double(dbl * MAX_SASTIME));
			break;
		default:
			m_rowCache.updateData(columnIndex, arg.toString());
			break;
		}
	}

	public synchronized void updateTime(int columnIndex, Time arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		if (arg == null) {
			updateNull(columnIndex);
			return;
		}
		int sqltype = m_rowCache.getColumnType(columnIndex);
		// timeToDouble yields seconds after the zone shift: with offset 0 a Time of 3,600,000 ms
		// is stored as 3600.0, in TIME and TIMESTAMP columns alike.
		double val = timeToDouble(arg);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype != Types.TIME && sqltype != Types.TIMESTAMP
				&& sqltype != Types.VARCHAR)
			MVALocalizedError
					.throwLocalizedException(86);
		switch (sqltype) {
		case Types.TIME:
			m_rowCache.updateData(columnIndex, new Double(val));
			break;
		case Types.TIMESTAMP:
			m_rowCache.updateData(columnIndex, new Double(val));
			break;
		default:
			m_rowCache.updateData(columnIndex, arg.toString());
			break;
		}
	}

	public synchronized void updateTimestamp(int columnIndex, Timestamp arg)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if (arg == null) {
			updateNull(columnIndex);
			return;
		}
		// DATE columns get the seconds value divided by MAX_SASTIME with any fraction kept:
		// 315705600 gives 3654.0, and an instant 12 hours later gives 3654.5.
		double dbl = timestampToDouble(arg);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		if (sqltype != Types.DATE && sqltype != Types.TIMESTAMP
				&& sqltype != Types.VARCHAR)
			MVALocalizedError
					.throwLocalizedException(87);
		switch (sqltype) {
		case Types.DATE:
			m_rowCache.updateData(columnIndex, new Double(dbl / MAX_SASTIME));
			break;
		case Types.TIMESTAMP:
			m_rowCache.updateData(columnIndex, new Double(dbl));
			break;
		default:
			m_rowCache.updateData(columnIndex, arg.toString());
		}
	}

	public synchronized void updateAsciiStream(int columnIndex, InputStream x,
			int length) throws SQLException {
		throwGenericExceptions(columnIndex);
		if (x == null) {
			updateNull(columnIndex);
			return;
		}
		// Reads at most length characters with the default charset; the loop stops when the buffer
		// is full or read returns 0 or -1, so a shorter stream stores only the n characters read,
		// and length 0 passes an empty string on.
		char[] cbuf = new char[length];
		int n = 0;
		InputStreamReader i = new InputStreamReader(x);
		try {
			int r;
			while (n < length && (r = i.read(cbuf, n, length - n)) > 0)
				n += r;
		} catch (IOException e) {
			// An IOException part way is reported as error 107 before anything is stored.
			MVALocalizedError.throwLocalizedException(107, null, e);
		}
		updateString(columnIndex, new String(cbuf, 0, n));
	}

	public synchronized void updateBinaryStream(int columnIndex,
			InputStream arg, int length) throws SQLException {
		throwGenericExceptions(columnIndex);
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (arg == null) {
			updateNull(columnIndex);
			return;
		}
		byte[] buf = new byte[length];
		int n = 0;
		try {
			int r;
			while (n < length && (r = arg.read(buf, n, length - n)) > 0)
				n += r;
		} catch (IOException e) {
			MVALocalizedError.throwLocalizedException(108, null, e);
		}
		// Copies only the n bytes actually read, so the unused zero tail of buf does not turn into
		// NUL characters in the decoded string.
		byte[] data = new byte[n];
		System.arraycopy(buf, 0, data, 0, n);
		updateBytes(columnIndex, data);
	}

	public synchronized void updateCharacterStream(int columnIndex, Reader arg,
			int length) throws SQLException {
		throwGenericExceptions(columnIndex);
		if (arg == null) {
			updateNull(columnIndex);
			return;
		}
		// Same bounded read as updateAsciiStream, from a Reader, with error 109 for an
		// IOException.
		char[] cbuf = new char[length];
		int n = 0;
		try {
			int r;
			while (n < length && (r = arg.read(cbuf, n, length - n)) > 0)
				n += r;
		} catch (IOException e) {
			MVALocalizedError.throwLocalizedException(109, null, e);
		}
		updateString(columnIndex, new String(cbuf, 0, n));
	}

	public synchronized void updateObject(int columnIndex, Object arg, int i)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		// Dispatches on the runtime class: Character becomes a one-character string, and Long,
		// Short, Byte, Boolean and BigDecimal values match no branch and raise error 110.
		if (arg == null)
			updateNull(columnIndex);
		else if (arg instanceof java.sql.Date) {
			java.sql.Date x = (java.sql.Date) arg;
			updateDate(columnIndex, x);
		} else if (arg instanceof Time) {
			Time x = (Time) arg;
			updateTime(columnIndex, x);
		} else if (arg instanceof Timestamp) {
			Timestamp x = (Timestamp) arg;
			updateTimestamp(columnIndex, x);
		} else if (arg instanceof String) {
			String x = (String) arg;
			updateString(columnIndex, x);
		}

		else if (arg instanceof Character) {
			Character x = (Character) arg;
			updateString(columnIndex, x.toString());
		} else if (arg instanceof Integer) {
			Integer x = (Integer) arg;
			updateInt(columnIndex, x.intValue());
		} else if (arg instanceof Float) {
			Float x = (Float) arg;
			updateFloat(columnIndex, x.floatValue());
		} else if (arg instanceof Double) {
			Double x = (Double) arg;
			updateDouble(columnIndex, x.doubleValue());
		} else
			MVALocalizedError
					.throwLocalizedException(110);
	}

	public synchronized void updateObject(int columnIndex, Object arg)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateObject(columnIndex, arg, 0);
	}

	public synchronized void updateNull(String arg) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Each name-based updater checks closed, resolves the label with findColumn and delegates;
		// the index form repeats its own checks.
		updateNull(findColumn(arg));
	}

	public synchronized void updateBoolean(String arg, boolean x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateBoolean(findColumn(arg), x);
	}

	public synchronized void updateByte(String arg, byte x) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateByte(findColumn(arg), x);
	}

	public synchronized void updateShort(String arg, short x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateShort(findColumn(arg), x);
	}

	public synchronized void updateInt(String arg, int x) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateInt(findColumn(arg), x);
	}

	public synchronized void updateLong(String arg, long x) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateLong(findColumn(arg), x);
	}

	public synchronized void updateFloat(String arg, float x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateFloat(findColumn(arg), x);
	}

	public synchronized void updateDouble(String arg, double x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateDouble(findColumn(arg), x);
	}

	public synchronized void updateBigDecimal(String arg, BigDecimal x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateBigDecimal(findColumn(arg), x);
	}

	public synchronized void updateString(String arg, String x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateString(findColumn(arg), x);
	}

	public synchronized void updateBytes(String arg, byte[] x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateBytes(findColumn(arg), x);
	}

	public synchronized void updateDate(String arg, Date x) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateDate(findColumn(arg), x);
	}

	public synchronized void updateTime(String arg, Time x) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateTime(findColumn(arg), x);
	}

	public synchronized void updateTimestamp(String arg, Timestamp x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateTimestamp(findColumn(arg), x);
	}

	public synchronized void updateAsciiStream(String arg, InputStream x,
			int length) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateAsciiStream(findColumn(arg), x, length);
	}

	public synchronized void updateBinaryStream(String arg, InputStream x,
			int length) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateBinaryStream(findColumn(arg), x, length);
	}

	public synchronized void updateCharacterStream(String arg, Reader x,
			int length) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateCharacterStream(findColumn(arg), x, length);
	}

	public synchronized void updateObject(String arg, Object x, int length)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateObject(findColumn(arg), x, length);
	}

	public synchronized void updateObject(String arg, Object x)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		updateObject(findColumn(arg), x);
	}

	public synchronized void insertRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		// Error 103 when not updatable; otherwise the cache performs the insert.
		m_rowCache.insertRow();
	}

	public synchronized void updateRow() throws SQLException {
		// Requires a current row (error 75) and an updatable result set (103) before calling the
		// cache's updateRow.
		if (m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst())
			MVALocalizedError
					.throwLocalizedException(75);
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(103);
		m_rowCache.updateRow();
	}

	public synchronized void deleteRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Non-updatable result sets raise error 123 here, not the 103 used by the other row
		// operations.
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(123);
		m_rowCache.deleteRow();
	}

	public synchronized void refreshRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// No updatability check: the cache refreshes read-only result sets too.
		m_rowCache.refresh();
	}

	public synchronized void cancelRowUpdates() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// On a read-only result set this returns quietly instead of raising an error.
		if (m_isUpdatable)
			m_rowCache.cancelUpdate();
	}

	public synchronized void moveToInsertRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Moving to the insert row and back use their own errors, 193 and 194.
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(193);
		m_rowCache.moveToInsertRow();
	}

	public synchronized void moveToCurrentRow() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (!m_isUpdatable)
			MVALocalizedError
					.throwLocalizedException(194);
		m_rowCache.moveToCurrentRow();
	}

	public synchronized Statement getStatement() throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		// Null for result sets built by the three constructors without a statement.
		return m_statement;
	}

	public Object getObject(int i, Map map) throws SQLException {
		// Type maps, refs, blobs, clobs and arrays are not supported: each of these getters raises
		// error 4.
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Ref getRef(int i) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Blob getBlob(int i) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Clob getClob(int i) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Array getArray(int i) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Object getObject(String colName, Map map) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Ref getRef(String colName) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Blob getBlob(String colName) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Clob getClob(String colName) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public Array getArray(String colName) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public synchronized Date getDate(int columnIndex, Calendar cal)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		Object obj;
		Date d = null;
		Timestamp ts;
		int sqltype = m_rowCache.getColumnType(columnIndex);

		if ((sqltype != Types.DATE) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(85);

		obj = m_rowCache.getData(columnIndex);
		if (obj == null || m_rowCache.getIsMissing(columnIndex)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		// Same as getDate(int) except for the zone: text values are shifted by the calendar zone's
		// offset, and numeric values convert with the calendar's zone in place of the JVM default.
		if (sqltype == Types.VARCHAR || bindKey == 3) {
			String s = obj.toString().trim();
			try {
				// if cal is null, it doesn't understand to use local time zone

				if (cal == null)
					return Date.valueOf(s);
				else {
					// The parsed value is read in the JVM zone and then moved by the calendar
					// zone's offset at that instant: with a +2 hour zone, 7,200,000 ms are added.
					Date temp = Date.valueOf(s);
					return new Date(temp.getTime()
							+ cal.getTimeZone().getOffset(temp.getTime()));
				}
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
		} else {
			double value = ((Number) obj).doubleValue();
			// A null calendar is replaced by Calendar.getInstance(), whose zone is the JVM
			// default, so the numeric result matches getDate(int).
			if (cal == null)
				cal = Calendar.getInstance();
			switch (sqltype) {
			case Types.DATE:
				d = (java.sql.Date) toSQLType(calcJavaDate(value, true, false,
						cal), true, false);
				break;
			default:
				// timestamps
				ts = (java.sql.Timestamp) toSQLType(calcJavaDate(value, true,
						true, cal), true, true);
				d = new Date(ts.getTime());
				break;
			}
		}
		return d;
	}

	public synchronized Date getDate(String arg, Calendar cal)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return getDate(findColumn(arg), cal);
	}

	public synchronized Time getTime(int columnIndex, Calendar cal)
			throws SQLException {
		throwGenericExceptions(columnIndex);
		Object obj;
		Time t = null;
		int sqltype = m_rowCache.getColumnType(columnIndex);
		if ((sqltype != Types.TIME) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(86);

		obj = m_rowCache.getData(columnIndex);
		if (obj == null || m_rowCache.getIsMissing(columnIndex)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		if (sqltype != Types.VARCHAR && bindKey != 3) {
			double value = ((Number) obj).doubleValue();
			// Same null-calendar fallback as getDate, so the result matches getTime(int) when no
			// calendar is given.
			if (cal == null)
				cal = Calendar.getInstance();

			t = (java.sql.Time) toSQLType(calcJavaDate(value, false, true, cal),
					false, true);
		} else {
			String s = obj.toString().trim();
			try {
				if (cal == null)
					return Time.valueOf(s);
				else {
					// Parsed in the JVM zone, then shifted by the calendar zone's offset at that
					// instant.
					Time temp = Time.valueOf(s);
					return new Time(temp.getTime()
							+ cal.getTimeZone().getOffset(temp.getTime()));
				}
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
				
		}
		return t;
	}

	public synchronized Time getTime(String arg, Calendar cal)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return getTime(findColumn(arg), cal);
	}

	public synchronized Timestamp getTimestamp(int columnIndex, Calendar cal)
			throws SQLException {
		throwGenericExceptions(columnIndex);

		Object obj;
		Timestamp ts = null;
		Date d;
		int sqltype = m_rowCache.getColumnType(columnIndex);

		if ((sqltype != Types.DATE) && (sqltype != Types.VARCHAR)
				&& (sqltype != Types.TIMESTAMP))
			MVALocalizedError
					.throwLocalizedException(87);

		obj = m_rowCache.getData(columnIndex);
		if (obj == null || m_rowCache.getIsMissing(columnIndex)) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		if (sqltype != Types.VARCHAR && bindKey != 3) {
			double value = ((Number) obj).doubleValue();
			// Same null-calendar fallback; DATE cells become a Timestamp at the converted Date's
			// millisecond value.
			if (cal == null)
				cal = Calendar.getInstance();

			switch (sqltype) {
			case Types.DATE:
				d = (java.sql.Date) toSQLType(calcJavaDate(value, true, false,
						cal), true, false);

				ts = new Timestamp(d.getTime());
				break;
			default:
				ts = (java.sql.Timestamp) toSQLType(calcJavaDate(value, true,
						true, cal), true, true);
				break;
			}
		} else {
			String s = obj.toString().trim();
			try {
				if (cal == null)
					return Timestamp.valueOf(s);
				else {
					// Parsed in the JVM zone, then shifted by the calendar zone's offset at that
					// instant, nanoseconds beyond the millisecond dropped by the new Timestamp.
					Timestamp temp = Timestamp.valueOf(s);
					return new Timestamp(temp.getTime()
							+ cal.getTimeZone().getOffset(temp.getTime()));
				}
			}
			catch (IllegalArgumentException e) {
				MVALocalizedError.throwLocalizedException(78, null, e);
			}
		}
		return ts;
	}

	public synchronized Timestamp getTimestamp(String arg, Calendar cal)
			throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		return getTimestamp(findColumn(arg), cal);
	}

	private long calcJavaDate(double d, boolean date, boolean time) {
		// A null calendar means the JVM default zone.
		return calcJavaDate(d, date, time, null);
	}

	private long calcJavaDate(double d, boolean date, boolean time, Calendar cal) {
		double dbl = d;
		long ret = 0;
		// DATE cells are day values scaled by MAX_SASTIME and 1000; TIME and TIMESTAMP cells are
		// seconds scaled by 1000; each branch then subtracts JAVA_DATETIME_EPOCH. A DATE of 3654
		// gives 3654 × 86400 × 1000 − 315,619,200,000 = 86,400,000 ms.
		if (date && time) {
			dbl = dbl * 1000.0 - JAVA_DATETIME_EPOCH;
		} else {
			if (date)
				dbl = dbl * ((double) MAX_SASTIME) * 1000.0 - JAVA_DATETIME_EPOCH;
			else if (time)
				dbl = dbl * 1000.0 - JAVA_DATETIME_EPOCH;
		}
		TimeZone tz = null;
		if (cal == null)
			tz = TimeZone.getDefault();
		else
			tz = cal.getTimeZone();

		// Flooring moves fractional values toward earlier instants, also when negative: -1.5 ms
		// becomes -2.
		ret = (long) Math.floor(dbl);

		// The zone offset at the computed instant is subtracted: in a zone at +1 hour 86,400,000
		// becomes 82,800,000, and with offset 0 it is unchanged. adjustForTimeZone adds the offset
		// back on the update side.
		return ret -= tz.getOffset(ret);

	}

	/**
	 * Uses the java.sql toString forms, which render in the JVM default zone: yyyy-mm-dd
	 * hh:mm:ss.f for timestamps, yyyy-mm-dd for dates and hh:mm:ss for times, cut to maxLen
	 * characters.
	 */
	private String toSQLString(long d, boolean date, boolean time, int maxLen) {
		String ret = null;
		if (date && time) {
			Timestamp ts = new Timestamp(d);
			ret = ts.toString();
		} else if (date) {
			java.sql.Date dt = new java.sql.Date(d);
			ret = dt.toString();
		} else {
			java.sql.Time t = new java.sql.Time(d);
			ret = t.toString();
		}
		if (ret.length() > maxLen)
			ret = ret.substring(0, maxLen);
		return ret;
	}

	/**
	 * Both flags give a Timestamp, date alone gives a Date, and anything else, both false
	 * included, gives a Time.
	 */
	private Object toSQLType(long d, boolean date, boolean time) {
		Object ret = null;
		if (date && time) {
			ret = new Timestamp(d);
		} else if (date) {
			ret = new java.sql.Date(d);
		} else {
			ret = new java.sql.Time(d);
		}
		return ret;
	}

	// now variables controlled by statement or result set
	protected int m_columnCount = 0;
	/**
	 * Null for the first three constructors; getType, getConcurrency, setFetchSize and
	 * getStatement all handle that case.
	 */
	protected MVAStatement m_statement = null;
	private int m_direction = ResultSet.FETCH_FORWARD;
	/**
	 * Copied from the statement by the two statement-based constructors, 32767 otherwise;
	 * getString and toSQLString cut text to this length.
	 */
	private int m_maxFieldSize = 32767;
	int m_numRows = 0;
	private boolean m_getTableFlag = false;
	/**
	 * Set by every constructor and nulled by close(); holds the rows, cursor position and column
	 * types, and receives every update.
	 */
	protected MVARowCache m_rowCache = null;
	protected int m_maxRows = 0;

	public static final int MAYBE_INTEGER = 5;
	public static final int INTEGER = 4;
	public static final int DATETIME = 3;
	public static final int TIME = 2;
	public static final int DATE = 1;
	public static final int NOSUBTYPE = 0;

	public static final int CHARACTER = 2;
	public static final int NUMERIC = 1;

	/**
	 * Inverse of calcJavaDate's date branch: with offset 0, 86,400,000 ms gives (86,400,000 +
	 * 315,619,200,000) / 86,400,000 = 3654.0.
	 */
	private double dateToDouble(Date javadate) {
		double time = (double) adjustForTimeZone(javadate.getTime());
		time = (time + JAVA_DATETIME_EPOCH) / (1000L * MAX_SASTIME);
		return time;
	}

	/**
	 * Seconds form used by TIMESTAMP cells: 0 ms with offset 0 gives 315,619,200.0.
	 */
	private double timestampToDouble(Timestamp javadate) {
		double time = (double) adjustForTimeZone(javadate.getTime());
		time = (time + JAVA_DATETIME_EPOCH) / (1000.0);
		return time;
	}

	/**
	 * No epoch is added here, only the zone shift and the division by 1000.
	 */
	private double timeToDouble(Time javatime) {
		double time = (double) adjustForTimeZone(javatime.getTime());
		time = time / (1000L);
		return time;
	}

	/**
	 * JAVA_DATETIME_EPOCH is computed once at class initialization from the two fields above, 3653
	 * × 86400 × 1000 = 315,619,200,000, so reassigning either later leaves it at that value.
	 */
	static double JAVA_DATE_EPOCH = 3653;
	static long MAX_SASTIME = (long) 86400;
	static double JAVA_DATETIME_EPOCH = JAVA_DATE_EPOCH * (double) MAX_SASTIME * 1000.0;

	/**
	 * Always uses the JVM default zone, never a caller's calendar. The offset is added, undoing the
	 * subtraction in calcJavaDate, and the result is a whole millisecond count despite the double type.
	 */
	private double adjustForTimeZone(double d) {
		Calendar cal = Calendar.getInstance();
		TimeZone tz = cal.getTimeZone();
		long dbl = (long) Math.floor(d);
		return dbl += tz.getOffset((long) dbl);
	}

	/**
	 * Shared precondition for each per-column read and write: an open result set (196), a current
	 * row (75) and an index from 1 to the column count (3); with 5 columns, 0 and 6 fail. The
	 * closed test must come first because close() nulls m_rowCache.
	 */
	private void throwGenericExceptions(int columnIndex) throws SQLException {
		if (m_isClosed)
			MVALocalizedError
					.throwLocalizedException(196);
		if (m_rowCache.getAfterLast() || m_rowCache.getBeforeFirst())
			MVALocalizedError
					.throwLocalizedException(75);

		if (columnIndex < 1 || columnIndex > m_rowCache.getColumnCount())
			MVALocalizedError
					.throwLocalizedException(3);
	}

	/**
	 * Returns the live cache, which is null after close().
	 */
	protected MVARowCache getCache() {
		return m_rowCache;
	}

	/**
	 * URL columns raise error 4 as well, by index or by name.
	 */
	public URL getURL(int columnIndex) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	public URL getURL(java.lang.String columnName) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
		return null;
	}

	/**
	 * Array, Blob, Clob and Ref updates all raise error 4, by index or by name.
	 */
	public void updateArray(int columnIndex, Array x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateArray(String columnName, Array t) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateClob(String columnName, Clob x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

	public void updateRef(String columnName, Ref x) throws SQLException {
		MVALocalizedError
				.throwLocalizedException(4);
	}

}
