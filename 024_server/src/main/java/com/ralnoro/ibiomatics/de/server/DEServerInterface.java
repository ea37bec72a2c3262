/*
 * Declares the remote contract for table-view data exploration: opening and saving views, reading
 * rows, columns and statistics, excluding rows or cells, grouping, expressions, filters and
 * byte-level file transfer. It extends both java.rmi.Remote and Remotable, and every method
 * declares Exception, so any failure is left to the remoting layer to carry back.
 * DEServerInterface_ServerProxy gives each method an integer code and casts positional arguments
 * into these calls, boxing primitive parameters and results. Changing a signature here therefore
 * also means changing the casts and argument positions in that method's proxy case.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;

import java.rmi.Remote;
import java.util.Hashtable;

public interface DEServerInterface extends Remote, Remotable {

	/* server info section */
	
	public void setAudit(boolean audit) throws Exception;	
	/**
	 * Both flags are looked up by a domain string, and the proxy returns each answer boxed as a
	 * Boolean (codes 1 and 2).
	 */
	public boolean multipleSelectionsEnabled(String domain) throws Exception;
	public boolean mnemonicUnderscoreParsingEnabled(String domain) throws Exception;
	
	/* data exploration section */
		
	public DEFunction[] getFunctions() throws Exception;
	/**
	 * Options are addressed by name1 plus group; the plural methods exchange every option as a
	 * two-dimensional string array, while the singular ones read or write one named option as a
	 * plain String.
	 */
	public String[][] getOptions(String name1, String group) throws Exception;
	public String getOption(String name1, String group, String option) throws Exception;
	public void setOptions(String name1, String group, String[][] options) throws Exception;	
	public void setOption(String name1, String group, String option, String value) throws Exception;
	/**
	 * The reset variants return the same shapes as their getters, String[][] for the whole group
	 * and String for one option (proxy codes 8 and 9).
	 */
	public String[][] resetOptions(String name1, String group) throws Exception;
	public String resetOption(String name1, String group, String option) throws Exception;
	public boolean isDBCS() throws Exception;
	public void initFormatSearchPath(FileInfo[] paths) throws Exception;
	
	/**
	 * Returns a CodedMessageReturnValue rather than a TableView; the proxy unboxes isFile from a
	 * Boolean at args[4] (code 12).
	 */
	public CodedMessageReturnValue getTableView(String domain, final String viewName, FileInfo[] paths, boolean isFile) throws Exception;
	public TableView getTableViewFromLookUp(String viewName) throws Exception;
	public Hashtable getTableViewDataFiles(FileInfo path) throws Exception;
	/**
	 * The proxy maps the two-argument overload to code 16 and the three-argument one to code 15,
	 * the reverse of the order declared here.
	 */
	public CodedMessageReturnValue startTableView(String tableName, FileInfo viewFile) throws Exception;
	public CodedMessageReturnValue startTableView(String tableName, FileInfo viewFile, boolean useSavedVersion) throws Exception;
	public TableView getDomainView(final String domainName, final String viewName) throws Exception;
	/**
	 * These three calls are keyed only by the table name string; isDirty comes back boxed as a
	 * Boolean (code 20).
	 */
	public void closeTable(String tableName) throws Exception;
	public void setDirty(String tableName, boolean value) throws Exception;
	public boolean isDirty(String tableName) throws Exception;
	
	public String[][] getSelectorData(String targetTable) throws Exception;
	public String[][] getCVSelectorData(String targetTable, String columnName) throws Exception;	
	/**
	 * The row count is a primitive long, which the proxy wraps in a Long (code 23).
	 */
	public long getRowCount(String table) throws Exception;
	public String[] getTableStatus(String tableName) throws Exception;
	/**
	 * Metadata and Column overloads come in matching pairs: whole table, named columns, and named
	 * columns with a hidden flag (codes 25 to 27 and 28 to 30).
	 */
	public String[][] getColumnMetadata(String table) throws Exception;
	public Column[] getColumns(String table) throws Exception;
	public String[][] getColumnMetadata(String table, String[] columnNames, boolean hidden) throws Exception;
	public Column[] getColumns(String table, String[] columnNames, boolean hidden) throws Exception;
	public String[][] getColumnMetadata(String table, String[] columnNames) throws Exception;
	public Column[] getColumns(String table, String[] columnNames) throws Exception;
	/**
	 * Rows are chosen either by a double array plus column names (code 31) or by a start and end
	 * position (code 32), where the proxy casts both positions to Long, so Integer values fail the
	 * cast.
	 */
	public String[][] getData(String table, double[] rows, String[] columnNames) throws Exception;
	public String[][] getData(String table, long startRowPos, long endRowPos) throws Exception;
	
	/**
	 * The one-argument form passes only the table; the other adds a String[][] of columns (codes
	 * 33 and 34).
	 */
	public void sortData(String table) throws Exception;
	public void sortData(String tableName, String[][] columns) throws Exception;
	
	/**
	 * Rows are passed as a String array and cells as a String[][]; the forms taking only a table
	 * name carry no selection at all (codes 37 and 41).
	 */
	public void excludeRows(String table, String[] rows) throws Exception;
	public void unexcludeRows(String table, String[] rows) throws Exception;
	public void unexcludeRows(String table) throws Exception;
	public void excludeCells(String table, String[][] cells) throws Exception;	
	/**
	 * This overload takes a single column name, unlike the String[][] cell form below; the proxy
	 * tells them apart by code, 39 versus 40.
	 */
	public void unexcludeCells(String tableName, String columnName) throws Exception;
	public void unexcludeCells(String table, String[][] cells) throws Exception;
	public void unexcludeCells(String table) throws Exception;
	
	public String[][] expandColumn(String tableName, String columnName) throws Exception;
	public String[][] unexpandColumn(String tableName, String columnName) throws Exception;
	
	public String getDataTable(String tableName, String[] columnNames,
		    String rowsExpression, String orderByExpression,
		    boolean includePrompts) throws Exception;
	
	public String getDataFile(String tableName, String filename, String[] columnNames,
	        String rowsExpression, boolean processSASFormats, 
	        String[][] termFormatInfo) throws Exception;
	
	public FileInfo getPdfFile(String tableName, String[] columnNames,
	        String rowsExpression, String dateText) throws Exception;
	
	public String[][] getDiscreteValues(String tableref, String columnName, boolean caseSensitive) throws Exception;
	public String[] getColumnValues(String table, String columnName) throws Exception;
	public String[] getColumnFreqs(String table, String columnName) throws Exception;
	/**
	 * numBins is an int, so the proxy expects an Integer at args[3] and a Boolean for the rounding
	 * flag at args[4] (code 50).
	 */
	public String[][] getBoundaries(String table, String columnName, int numBins, boolean roundToNearestInteger) throws Exception;

	/**
	 * The two-argument form is code 52 and the form with a column name is code 51.
	 */
	public String defineGrouping(String tableName, String[][] groupingInputData) throws Exception;
	public String defineGrouping(String tableName, String[][] groupingInputData, String columnName) throws Exception;
	public String[][] getGroupInputData(String columnName) throws Exception;
	public boolean setTrafficLighting(String columnName, String trafficLightingID, String dataItemName) throws Exception;
	public void removeTrafficLighting(String tableName) throws Exception;
	public void removeTrafficLighting(String tableName, String columnName) throws Exception;
	public void removeTrafficLighting(String tableName, String[] columnNames) throws Exception;
	
	public String[][] getValidStats() throws Exception;
	public String[][] getColumnStats(String table, String columnName, String[] stats, boolean decimals) throws Exception;
	public String[] getSummaryStats(String table, String[] stats, String[] columnNames, boolean decimals) throws Exception;
	public String[] getSummaryStats(String table, String[] stats, String[] columnNames, String[] groupVarNames, boolean descending) throws Exception;
	
	/**
	 * In getColumnStats the fnseries flag comes before decimals, but in the getSummaryStats
	 * overload below it comes after decimals; swapping two same-typed booleans compiles silently,
	 * so the proxy's codes 60 and 62 depend on these exact positions.
	 */
	public String[][] getColumnStats(String table, String columnName, String[] stats, boolean fnseries, boolean decimals) throws Exception;
	public String[] getSummaryStats(String table, String[] stats, String[] columnNames, boolean decimals, boolean fnseries) throws Exception;
	public String[] getSummaryStats(String table, String[] stats, String[] columnNames, String[] groupVarNames, boolean descending, boolean fnseries) throws Exception;
	
	/**
	 * One overload takes term names and formats without a table, the other puts tableName first;
	 * the proxy maps them to codes 66 and 65.
	 */
	public String defineExpression(String[][] termsNamesAndFormats, String expressionText, String columnName) throws Exception;
	public String defineExpression(String tableName, String[][] inputData, String expressionText, String columnName) throws Exception;
	public String[][] getExpressionInputData(String columnName) throws Exception;
	
	public void unapplyQueries(String tableName) throws Exception;
	public CodedMessageReturnValue buildQueries(String tableName, String[] queries) throws Exception;
	public void updateTableFilter(String tableName, String[][] queries, String logicalConnector) throws Exception;
	public void setFilterActive(String tableName, boolean active) throws Exception;
	
	public boolean createColumn(String tableName, String columnName) throws Exception;
	public String[][] createColumnInTable(String tableName, String columnName, final String subTableName) throws Exception;	
	public String createGroupColumn(String tableName, String columnName, String dataItemName, String groupVariableName) throws Exception;
	public String createGroupColumnInTable(String tableName, String columnName, String dataItemName, String groupVariableName, String subTableName) throws Exception;
	public String updateGroupColumn(String tableName, String columnName, String dataItemName, String groupVariableName, String subTableName) throws Exception;
	
	public String getColumnLabel(String tableName, String columnName) throws Exception;
	public void setColumnLabel(String tableName, String columnName, String columnLabel) throws Exception;
	public void setColumnAlias(String tableName, String columnName, String alias) throws Exception;
	
	public String[][] getDomains(String table) throws Exception;
	public String[][] getSourceColumnMetadata(String table,
			String sourceTableName, String sourceDataItemName) throws Exception;
	
	/**
	 * Each setup call returns a primitive long, boxed to Long by the proxy (codes 82 to 84).
	 */
	public long setupDDbyValue(String tableName, String columnName, String datasetName, String datasetColumnRegExpr) throws Exception;
	public long setupDDbyCell(String tableName, String columnName, String datasetName, String datasetCellRegExpr) throws Exception;	
	public long setupDDbyRows(String tableName, String columnName, String[] rowIDs) throws Exception;

	public String[][] getDDrows(String tableName, String tableToChart) throws Exception;
    public String[][] getDDrowDomains(String tableName, String tableToChart, String datasetID) throws Exception;
    public String[] getDDrowSelectors(String tableName, String tableToChart, String datasetID, String columnNames) throws Exception;
    public String[][] getDDrowData(String tableName, String tableToChart, String datasetID, String queries) throws Exception;
    public String getDDdataset(String tableName, String tableToChart, String datasetID, String columnNames, String queries, boolean applySASFormats) throws Exception;
    public void closeDD(String tableName, String datasetID) throws Exception;
	
	public void clearTableSettings(String tableName) throws Exception;
	/**
	 * forceOverwrite is declared as a primitive boolean, so the proxy's Boolean argument at
	 * args[2] is auto-unboxed (code 92).
	 */
	public CodedMessageReturnValue saveTableView(final String tableName, final boolean forceOverwrite) throws Exception; 
	
	/**
	 * fileRead takes a long offset and an int byte count, and fileWrite takes an append flag; the
	 * proxy unboxes Long, Integer and Boolean for them (codes 93 and 94).
	 */
	public byte[] fileRead(String filename, long fileOffset, int numBytes) throws Exception;
	public void fileWrite(String filename, byte[] byteBuffer, boolean appendFlag) throws Exception;
	
}
