package com.ralnoro.ibiomatics.selector.datatransforms.gdbdata;

/**
 * The data engine of a SAS session on which the data exploration tables live. Rows are named by
 * their number in the table as it was loaded ("1", "2", ...), which stays the same when the table
 * is sorted or filtered; a row of data starts with that number. Flags are "Y" or "N". Column
 * metadata has one row {name, label, type ("N" or "C"), length, format, alias} a column.
 */
public interface IgdbData {

    /* tables */

    /**
     * Loads a data set file into a new table of the given name.
     */
    public void loadTable(String table, String path) throws Exception;

    public void dropTable(String table) throws Exception;

    /**
     * Writes the columns (all for null) of the given rows (those the table shows for null) to a
     * data set file.
     */
    public void writeTable(String table, String[] columns, String[] rows, String path) throws Exception;

    /**
     * Undoes the exclusions, sort, filter and labels of the table.
     */
    public void resetTable(String table) throws Exception;

    public double getRowCount(String table) throws Exception;

    /**
     * {rows, columns, rows processed, storage ("F"), traffic lighting ("Y" or "N")}.
     */
    public String[] getTableStatus(String table) throws Exception;

    public String[][] getTableMetadata(String table) throws Exception;

    /**
     * The rows from start to end (counted from 1, in the order and filter of the table).
     */
    public String[][] getData(String table, long start, long end) throws Exception;

    /**
     * As getData, into a new table whose name it returns.
     */
    public String getDataDS(String table, long start, long end) throws Exception;

    /**
     * The given rows (by position, counted from 1) with the given columns.
     */
    public String[][] getRowData(String table, double[] rows, String[] columns) throws Exception;

    /**
     * The row numbers of the rows whose values in the columns equal the values.
     */
    public String[] findRows(String table, String[] columns, String[] values) throws Exception;

    /**
     * Sorts the table by the columns, each {name, "A" or "D"}; null undoes the sort.
     */
    public void sortTable(String table, String[][] columns) throws Exception;

    /**
     * Keeps the rows that meet the conditions {column, operator, value}, joined by "AND" or "OR".
     */
    public void setFilter(String table, String[][] conditions, String connector) throws Exception;

    public void setFilterActive(String table, boolean active) throws Exception;

    /* exclusions */

    public void excludeRows(String table, String[] rows) throws Exception;

    public void unexcludeRows(String table, String[] rows) throws Exception;

    public void unexcludeAllRows(String table) throws Exception;

    /**
     * Cells are {row, column}.
     */
    public void excludeCells(String table, String[][] cells) throws Exception;

    public void unexcludeCells(String table, String[][] cells) throws Exception;

    public void unexcludeColumnCells(String table, String column) throws Exception;

    public void unexcludeAllCells(String table) throws Exception;

    public String[] getExcludedRows(String table) throws Exception;

    /* values and statistics */

    /**
     * {value, count} for each distinct value of the column.
     */
    public String[][] getDiscreteValues(String table, String column, String useExclude) throws Exception;

    /**
     * As getDiscreteValues ("B"), getColumnValues ("V") or getColumnFreqs ("F"), into a new table
     * whose name it returns.
     */
    public String getDiscreteValuesDS(String table, String column, String mode, String useExclude) throws Exception;

    public String[] getColumnValues(String table, String column) throws Exception;

    public String[] getColumnFreqs(String table, String column) throws Exception;

    /**
     * {lower, upper} for each of the groups: equal ranges ("R") or equal frequencies ("F").
     */
    public String[][] getBoundaries(String table, String column, int groups, String mode) throws Exception;

    /**
     * {statistic, label} for each statistic the engine computes.
     */
    public String[][] getValidStats() throws Exception;

    /**
     * {statistic, value} for each statistic; with includeFreqs also {"FREQ", value, count} for each
     * value.
     */
    public String[][] getColumnStats(String table, String column, String[] stats, String useExclude,
            String includeFreqs) throws Exception;

    /**
     * One entry a column: its name and the values of the statistics, separated by tabs.
     */
    public String[] getSummaryStats(String table, String[] columns, String[] stats, String useExclude,
            String includeFreqs) throws Exception;

    /**
     * As getSummaryStats, for each group of rows with the same values of the by columns: the
     * entry starts with those values.
     */
    public String[] getBySummaryStats(String table, String[] columns, String[] byColumns, String[] stats,
            String useExclude, String includeFreqs) throws Exception;

    /* groupings, expressions and columns */

    /**
     * Keeps a grouping of the given type ("RANGE": rows label, lower, upper; otherwise rows label,
     * value, value...), each row as tab separated cells; returns its id (a new one for "").
     */
    public String updateGrouping(String type, String[] data, String groupID) throws Exception;

    public String[] getGroupInputData(String groupID) throws Exception;

    /**
     * Keeps an expression (its terms, each as tab separated cells) and returns the name of its
     * computed variable: the mnemonic, or a new name.
     */
    public String updateExpression(String[] expression, String label, String useType, String mnemonic)
            throws Exception;

    public String[][] getExpressionInputData(String cvName) throws Exception;

    /**
     * {name, label, use type} of the kept expressions of the use type (all for null).
     */
    public String[][] getComputedVariables(String useType) throws Exception;

    /**
     * Adds the computed variable as a column after the given one (at the end for " ").
     */
    public boolean addComputedColumn(String table, String cvName, String afterColumn) throws Exception;

    /**
     * Adds a column of the group labels of the values of fromColumn; with replace, an existing
     * column of that name is filled anew. Returns the column's name.
     */
    public String addGroupColumn(String table, String column, String label, String fromColumn, String groupID,
            String afterColumn, boolean replace) throws Exception;

    /**
     * Adds a column ("Y" or "N") for each distinct value of the column and returns their metadata;
     * unexpandColumn removes them and returns the column's metadata.
     */
    public String[][] expandColumn(String table, String column) throws Exception;

    public String[][] unexpandColumn(String table, String column) throws Exception;

    public String getColumnLabel(String table, String column) throws Exception;

    public void setColumnLabel(String table, String column, String label) throws Exception;

    public void setColumnAlias(String table, String column, String alias) throws Exception;

    /**
     * 0 when the grouping now colours the column.
     */
    public double setTrafficLighting(String table, String column, String groupID) throws Exception;

    public void removeAllTrafficLighting(String table) throws Exception;

    public void removeTrafficLightingArray(String table, String[] columns) throws Exception;

    /* drill down */

    public String[] setupDDbyValue(String table, String frameID, String value, String column) throws Exception;

    public String[] setupDDbyCell(String table, String frameID, String rowNum, String column) throws Exception;

    public String[] setupDDbyRows(String table, String frameID, String[] rows) throws Exception;

    public String[][] getDDrows(String table, String frameID) throws Exception;
}
