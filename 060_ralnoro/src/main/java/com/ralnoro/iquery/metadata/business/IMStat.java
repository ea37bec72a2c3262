package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.generation2.GenerationException;
import com.ralnoro.iquery.impl.IQSystemProperties;
import com.ralnoro.iquery.metadata.IQMetadataResourceBundle;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ResourceAwareStringExpression;
import com.ralnoro.iquery.metadata.physical.AccessPath;
import com.ralnoro.iquery.metadata.physical.SASLibrary;
import com.ralnoro.iquery.metadata.physical.Schema;
import com.ralnoro.iquery.metadata.serverprop.FunctionNameID;
import com.ralnoro.iquery.strategies.sas.oma.GenerationUtil;
import com.ralnoro.iquery.strategies.sas.oma.relational.composite.SQLExpressionAbstract;
import com.ralnoro.iquery.strategies.sas.oma.relational.composite.sas.SQLSASFactory;
import com.ralnoro.iquery.strategies.sas.oma.relational.join.JoinGeneration;
import com.ralnoro.iquery.strategies.sas.oma.relational.saslanguage.CodeStringDataSelectionProcessor;
import com.ralnoro.iquery.strategies.sas.oma.relational.subqueries.RelationalDataSelectionProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * This class handles the generation of a SAS Statistics procedure, PROC IMSTAT.
 */
public class IMStat {

    private final CodeStringDataSelectionProcessor _codeDataSelectionProcessor;
    private final DataSelection _dataSelection;
    private final IMStatStatementType _statementType;
    private final String _outputTableNm;

    private static final String STAGE1 = "STAGE1";
    private static final Map<FunctionNameID, String> VALID_FUNCTIONS;

    static {
        // Insertion order is kept, and each value is the keyword written into generated code and
        // used as the identifier prefix.
        LinkedHashMap<FunctionNameID, String> validFunctions = new LinkedHashMap<FunctionNameID, String>();
        validFunctions.put(FunctionNameID.N, "N");
        validFunctions.put(FunctionNameID.NMISS, "NMISS");
        validFunctions.put(FunctionNameID.SUM, "SUM");
        validFunctions.put(FunctionNameID.MEAN, "MEAN");
        validFunctions.put(FunctionNameID.STD, "STD");
        validFunctions.put(FunctionNameID.STDERR, "STDERR");
        validFunctions.put(FunctionNameID.VAR, "VAR");
        validFunctions.put(FunctionNameID.USS, "USS");
        validFunctions.put(FunctionNameID.CSS, "CSS");
        validFunctions.put(FunctionNameID.MIN, "MIN");
        validFunctions.put(FunctionNameID.MAX, "MAX");
        validFunctions.put(FunctionNameID.CV, "CV");
        VALID_FUNCTIONS = Collections.unmodifiableMap(validFunctions); // unmodifiable map
    }

    /**
     * This is the constructor for IMStat.
     *
     * @param codeDataSelectionProcessor The code data selection processor.
     * @param dataSelection              The original data selection instance.
     * @param outputTableNm              The value of the output table name, e.g. "D0".
     */
    public IMStat(CodeStringDataSelectionProcessor codeDataSelectionProcessor,
                  DataSelection dataSelection,
                  String outputTableNm) {
        // Defaults to the SUMMARY statement type, which is the only type getQueryText accepts.
        this(codeDataSelectionProcessor,
             dataSelection,
             IMStatStatementType.SUMMARY,
             outputTableNm);
    }

    /**
     * This is the constructor for IMStat.
     *
     * @param codeDataSelectionProcessor The code data selection processor.
     * @param dataSelection              The original data selection instance.
     * @param statementType              The statement type.
     * @param outputTableNm              The value of the output table name, e.g. "D0".
     */
    public IMStat(CodeStringDataSelectionProcessor codeDataSelectionProcessor,
                  DataSelection dataSelection,
                  IMStatStatementType statementType,
                  String outputTableNm) {
        _codeDataSelectionProcessor = codeDataSelectionProcessor;
        _dataSelection = dataSelection;
        _statementType = statementType;
        _outputTableNm = outputTableNm;
    }

    /**
     * This method returns a set containing the summary statistic functions supported by PROC IMSTAT.
     *
     * @param dataSelection The original data selection instance.
     *
     * @return A set containing the summary statistic functions supported by PROC IMSTAT.
     *
     * @throws MetadataException
     */
    public static Set<FunctionNameID> getSupportedFunctions(DataSelection dataSelection) throws MetadataException {
        // The argument is ignored. The returned key set is read-only and in insertion order.
        return VALID_FUNCTIONS.keySet(); // hardcoded
    }

    /**
     * This method generates a PROC IMSTAT step and a SAS data step that transforms the result data set returned by
     * PROC IMSTAT. This method also creates an empty result data set if PROC IMSTAT fails to create one.
     * <p/>
     * Note: PROC IMSTAT won't create a data set if it doesn't find any observations that match with the input request.
     *
     * @return A StringBuffer containing the generated PROC IMSTAT statement and the SAS data step to transform the
     *         result data set.
     *
     * @throws MetadataException
     * @throws GenerationException
     */
    public StringBuffer getQueryText() throws GenerationException, MetadataException {

        ArrayList<DataItem> measures = new ArrayList<DataItem>();       // mutated in loop
        ArrayList<DataItem> categories = new ArrayList<DataItem>();     // mutated in loop
        // A set keeps each function keyword once, in order of first use, so the data step declares
        // and fills one array per function.
        LinkedHashSet<String> functionNms = new LinkedHashSet<String>(); // mutated in loop (to get correct ordering)
        ArrayList<String> measureColumnNms = new ArrayList<String>();    // mutated in loop

        // Insertion order follows the selected items and drives the order of the ATTRIB, KEEP and
        // RENAME entries. Putting the same DataItem again replaces its identifier but keeps its
        // first position.
        LinkedHashMap<DataItem, String> dataItemsById = new LinkedHashMap<DataItem, String>(); // <DataItem, identifier>
        Set<FunctionNameID> supportedFunctions = getSupportedFunctions(_dataSelection);

        // 1. Do an initial pass over the the data selection to:
        //    a) categorize the data items as either measures or categories
        //    b) store the data items in a map along with escaped identifiers
        for (SelectedItem si : _dataSelection.getSelectedItems()) {
            Role role = si.getRole();
            DataItem di = si.getItem();

            //check for hidden datanode. In a multi-resultset request some nodes may
            //be hidden from this one by there roles so skip them.
            boolean isInactiveRole = com.ralnoro.iquery.metadata.business.Role.isInactiveRole(_dataSelection, role);
            // Items hidden by their role in a multi-result-set request are left out of this result
            // entirely.
            if (isInactiveRole) {
                continue;
            }

            //==============================================================================
            // Fail...
            //==============================================================================
            if (di.isCalculatedItem()) {
                // Calculated items and detail usage are rejected before any column name is
                // generated, so one such item fails the whole query.
                throw new MetadataException(IQMetadataResourceBundle.getMessageFormatter("IMStat.CalculatedItemFail.txt"));
            }

            if(di.getUsage() == DataItemActionType.USAGE_DETAIL) {
                throw new MetadataException(IQMetadataResourceBundle.getMessageFormatter("IMStat.DetailFail.txt"));
            }

            String columnNm = generateColumnName(_dataSelection, di.getExpression());

            // Items whose expression is neither a QualifiedColumn nor a
            // ResourceAwareStringExpression get a null name. They are skipped without an error and
            // do not appear in the output.
            if (columnNm != null) {
                if (di.getUsage() == DataItemActionType.USAGE_AGGREGATE) {
                    FunctionNameID fnid = di.getAggregationType().getFunctionNameID();
                    if (!supportedFunctions.contains(fnid)) {
                        // Any aggregation outside VALID_FUNCTIONS fails here, which guarantees the
                        // lookup on the next lines is non-null.
                        throw new MetadataException(IQMetadataResourceBundle.getMessageFormatter("IMStat.UnsupportedFunctionFail.fmt.txt", fnid));
                    }

                    measures.add(di);
                    measureColumnNms.add(columnNm);

                    String functionNm = VALID_FUNCTIONS.get(fnid); // e.g. "N" or "MAX" or "SUM"
                    functionNms.add(functionNm);
                    // The identifier is the function keyword plus the 1-based position of the
                    // column in measureColumnNms, e.g. SUM of A then MAX of B gives "SUM1" and
                    // "MAX2". indexOf returns the first match, so MAX of A after SUM of A gives
                    // "MAX1". These names must match the array elements the data step fills.
                    String identifier = GenerationUtil.generateEscapedIdentifier(functionNm + (measureColumnNms.indexOf(columnNm) + 1));
                    dataItemsById.put(di, identifier);
                } else if (di.getUsage() == DataItemActionType.USAGE_CATEGORY) {

                    categories.add(di);
                    String identifier = GenerationUtil.generateEscapedIdentifier(columnNm);
                    dataItemsById.put(di, identifier);
                }
            }
        }

        StringBuffer query = new StringBuffer();
        switch (_statementType) {
            case SUMMARY: {
                // 2. Get the Governing rule, if any, & use it to produce the LIMIT option value. We assume we have a singleton
                List<Governing> governors = _dataSelection.getEffectiveRules(Governing.class);
                // Only the first effective Governing rule is used. Any others are ignored.
                Governing governor = governors.isEmpty() ? null : governors.get(0);

                // 3. Generate PROC IMSTAT text
                String proc1 = generateProcIMStat(dataItemsById, categories, measures, governor);

                // 4. Append the PROC IMSTAT text
                query.append(proc1);

                //5. Generate DATA step text
                String dataStep = generateDataStepTransform(dataItemsById, measureColumnNms, functionNms);
                query.append(dataStep);

                break;
            }
            // Every type other than SUMMARY is rejected before any text is returned.
            default: {
                throw new MetadataException(IQMetadataResourceBundle.getMessageFormatter("IMStat.UnsupportedStatementType.fmt.txt", _statementType));
            }
        }

        return query;
    }

    /**
     * This method generates the PROC IMSTAT statement text.
     *
     * @param dataItemsById An ordered map containing data items related to a result set, with the ordering mirroring the
     *                      data item order in the result set.
     * @param categories    A list of data items defined as category role.
     * @param measures      A list of data items defined as measure role.
     * @param governor      An instance of Governing class.
     *
     * @return A string containing PROC IMSTAT statement text.
     *
     * @throws GenerationException If an exception occurs during PROC IMSTAT statement generation.
     * @throws MetadataException
     */
    private String generateProcIMStat(LinkedHashMap<DataItem, String> dataItemsById,
                                      List<DataItem> categories,
                                      List<DataItem> measures,
                                      Governing governor) throws GenerationException, MetadataException {
        List<DataSourceTable> dataSourceTables = _dataSelection.getObjects(true, DataSourceTable.class);
        // Only the first data source table is used. An empty list makes get(0) throw.
        DataSourceTable dst = dataSourceTables.get(0);
        String tableNm = dst.getLabel();
        AccessPath ap = dst.getAccessPath();
        Schema schema = ap.getSchema();
        if (!(schema instanceof SASLibrary)) {
            throw new GenerationException(IQMetadataResourceBundle.getMessageFormatter("IMStat.SchemaNotSasLibraryFail.fmt.txt", schema.getLabel()));
        }
        SASLibrary sasLibrary = (SASLibrary) schema;
        String libref = sasLibrary.getLibref();
        String engine = sasLibrary.getEngine();
        assert "SASIOLA".equalsIgnoreCase(engine) : "libref engine for PROC IMSTAT was " + engine;

        // 1 Form the PROC IMSTAT statement
        StringBuilder sb = new StringBuilder("PROC IMSTAT\n");
        sb.append("DATA=").append(libref).append(".").append(tableNm).append(";\n");

        // 2 Place any row-based filters in a WHERE clause
        StringBuilder whereClause = new StringBuilder();
        for (FilterItem fi : _dataSelection.getFilters()) {
            String whereString = generateWhereFromFilterItem(fi);
            if (whereClause.length() > 0) {
                whereClause.append(" AND ");
            }
            whereClause.append(whereString);
        }

        if (whereClause.length() > 0) {
            sb.append("WHERE ").append(whereClause).append(";\n");
        }

        // 3 Loop on the "measures" columns to generate SUMMARY columns
        sb.append("SUMMARY ");
        // Measures are listed in the same order as measureColumnNms, since both were filled
        // together; the data step pairs STAGE1 rows with array slots by this order.
        for (DataItem di : measures) {
            String columnNm = generateColumnName(_dataSelection, di.getExpression());
            if (columnNm != null) {
                String identifier = GenerationUtil.generateEscapedIdentifier(columnNm);
                sb.append(identifier).append(" ");
            }
        }

        // Prepare GROUPBY columns
        StringBuilder groupByVars = new StringBuilder();
        for (DataItem di : categories) {
            String identifier = dataItemsById.get(di);
            if (identifier != null) {
                groupByVars.append(identifier).append(" ");
            }
        }

        // Loop on all columns to generate ORDERBY columns
        StringBuilder orderByVars = new StringBuilder();
        boolean hasOrderByAscending = false;
        boolean hasOrderByDescending = false;

        // Categories come before measures in the ORDERBY list, each in selection order.
        ArrayList<DataItem> all = new ArrayList<DataItem>(categories);
        all.addAll(measures);
        for (DataItem di : all) {
            DataItemActionType sortDirection = di.getSortDirection();
            if (sortDirection == DataItemActionType.SORT_ASCENDING) { hasOrderByAscending = true; }
            if (sortDirection == DataItemActionType.SORT_DESCENDING) { hasOrderByDescending = true; }
            if (sortDirection != DataItemActionType.SORT_NONE) {
                String identifier = dataItemsById.get(di);
                if (identifier != null) {
                    orderByVars.append(identifier).append(" ");
                }
            }
        }

        // Only one ORDERBYDESC flag is emitted for all ORDERBY columns, so a mix of ascending and
        // descending sorts cannot be expressed and is rejected.
        if (hasOrderByAscending && hasOrderByDescending) {
            throw new GenerationException(IQMetadataResourceBundle.getMessageFormatter("IMStat.SortOrderAscDescFail.txt"));
        }

        // -1 means no governor. A governor that returns -1 also produces no LIMIT option.
        int limit = governor != null ? governor.getOutputObservations() : -1;


        StringBuilder options = new StringBuilder();
        if (groupByVars.length() > 0) {
            options.append("GROUPBY=(").append(groupByVars).append(") ");
        }
        if (orderByVars.length() > 0) {
            options.append("ORDERBY=(").append(orderByVars).append(") ");
        }
        if(hasOrderByDescending){
            options.append("ORDERBYDESC ");
        }
        // The limit value is written as is, e.g. a governor of 100 gives "LIMIT= 100".
        if (limit != -1) {
            options.append("LIMIT= ").append(limit).append(" ");
        }

        // Finish off PROC IMSTAT statement
        if (options.length() > 0) {
            // The " / " separator is written only when at least one option exists.
            sb.append(" / ").append(options);
        }
        sb.append(";\n");

        String tempLibname = _codeDataSelectionProcessor.getTempLibname();

        String fullName = GenerationUtil.generateFullyQualifiedIdentifier(tempLibname, STAGE1);
        // The summary table is written to STAGE1 in the temporary library. The data step and the
        // existence check both read that same name.
        sb.append("ODS OUTPUT SUMMARY=").append(fullName).append(";\n");
        sb.append("RUN;\n");
        sb.append("QUIT;\n\n");
        return sb.toString();
    }

    /**
     * This method transforms the result data set returned by PROC IMSTAT.
     *
     * @param dataItemsById     An ordered map that maps data items & related identifier names.
     * @param measureColumnNms  A list of measure column names.
     * @param functionNms       An ordered set of function names.
     *
     * @return A String containing the transformed data step for the result data set.
     *
     * @throws GenerationException If a problem occurred during generation of data  step.
     * @throws MetadataException
     */
    public String generateDataStepTransform(LinkedHashMap<DataItem, String> dataItemsById,
                                            ArrayList<String> measureColumnNms, LinkedHashSet<String> functionNms)
            throws GenerationException, MetadataException {
        String escapedOutputTableNm = GenerationUtil.generateEscapedIdentifier(_outputTableNm, 1);
        StringBuilder sb = new StringBuilder();

        //BEGIN MACRO
        sb.append("/* Create an empty data set if PROC IMSTAT did not create a one. */\n");
        sb.append("/* Transform the PROC IMSTAT output result set if present. */\n");
        sb.append("%macro checkds(dsn);\n");
        // PROC IMSTAT creates no data set when no rows match, so the macro checks whether STAGE1
        // exists. If it is missing, it builds an empty output table with the expected attributes.
        sb.append("   %if not %sysfunc(exist(&dsn)) %then %do;\n");
        sb.append("DATA ").append(escapedOutputTableNm).append(";\n"); //DATA macro

        //ATTRIB macro
        StringBuilder attrib = new StringBuilder("ATTRIB\n");
        StringBuilder init = new StringBuilder("/* suppress variable uninitialized warning */\n");
        for (Map.Entry<DataItem, String> entry : dataItemsById.entrySet()) {
            DataItem di = entry.getKey();
            String dataStepId = entry.getValue();

            String length = generateLength(di.getExpression());

            String labelValue = GenerationUtil.generateQuotedLiteral(di.getLabel() == null ? "": di.getLabel());

            attrib.append("   ").append(dataStepId).append(" ").append(length).append(" ").append("label= ").append(labelValue).append("\n");


            //generate Initialization
            init.append(generateInitialization(dataStepId, di.getExpression())).append(";\n");
        }
        attrib.append(";\n");

        sb.append(attrib);
        sb.append(init);

        // STOP ends the step before any observation is written, so the table has its columns and
        // attributes but zero rows.
        sb.append("STOP;\n");
        sb.append("RUN;\n");

        sb.append("   %end;\n"); //transform macro

        sb.append("   %else %do;\n");
        sb.append("DATA ").append(escapedOutputTableNm).append("\n"); //data macro
        // KEEP limits the output to the mapped identifiers, and RENAME gives them their result set
        // IDs. Both options are closed together by "))".
        StringBuilder keep = new StringBuilder("(KEEP= ");
        StringBuilder rename =  new StringBuilder("RENAME= (");

        for (Map.Entry<DataItem, String> entry : dataItemsById.entrySet()) {
            DataItem di = entry.getKey();
            String identifier = entry.getValue();
            keep.append(identifier).append(" ");
            String rsIdentifier = GenerationUtil.generateEscapedIdentifier(di.getResultSetID(), 1);
            rename.append(identifier).append("=").append(rsIdentifier).append(" ");
        }

        sb.append(keep);
        sb.append(rename);
        sb.append("));\n"); //end of KEEP and RENAME

        sb.append("ATTRIB\n");
        for (Map.Entry<DataItem, String> entry : dataItemsById.entrySet()) {
            DataItem di = entry.getKey();
            String dataStepId = entry.getValue();

            //Generate LABEL= statment
            String label = GenerationUtil.generateLabelEqStatement(di);
            sb.append("   ").append(dataStepId).append(label).append("\n");
        }
        sb.append(";\n");

        sb.append("/* ").append(measureColumnNms.size()).append(" is the number of measure columns */\n");
        for (String functionNm : functionNms) {
            // Declares one array per distinct function, e.g. "ARRAY SUMS {2} SUM1-SUM2;". The
            // element names are the measure identifiers built in getQueryText.
            sb.append("ARRAY ").append(functionNm).append("S {").append(measureColumnNms.size()).append("} ").append(functionNm).append("1-").append(functionNm).append(measureColumnNms.size()).append(";\n");
        }

        sb.append("DO I=1 TO ").append(measureColumnNms.size()).append(";\n");

        String tempLibname = _codeDataSelectionProcessor.getTempLibname();

        String fullName = GenerationUtil.generateFullyQualifiedIdentifier(tempLibname, STAGE1);
        sb.append("   SET ").append(fullName).append(";\n");

        for (String functionNm : functionNms) {
            sb.append(functionNm).append("S {I}= ").append(functionNm).append(";\n");
        }

        sb.append("END;\n");
        sb.append("RUN;\n");
        sb.append("   %end;\n");

        //END MACRO
        sb.append("\n");
        sb.append("%mend checkds;\n");
        sb.append("/* invoke the macro - transform if present, create empty if not present */\n");
        sb.append("%checkds(").append(fullName).append(");\n");

        return sb.toString();
    }

    /**
     * Numeric columns (SAS type "N") are set to 0 and all other columns to an empty string
     * literal. Non-column expressions give an empty string.
     */
    private String generateInitialization(String label, ExpressionInterface expr) throws GenerationException, MetadataException {
        String init;
        if (expr instanceof QualifiedColumn) {
            QualifiedColumn qc = (QualifiedColumn)expr;
            init = label + "= " + ("N".equals(qc.getSasType()) ? "0" : "\"\"");
        } else {
            init = "";
        }
        return init;
    }

    /**
     * Character columns get a "$" prefix, e.g. type "C" with length 20 gives "LENGTH= $20", while
     * a numeric length 8 gives "LENGTH= 8". Non-column expressions give an empty string.
     */
    private String generateLength(ExpressionInterface  expr) throws GenerationException, MetadataException {
        String length;
        if (expr instanceof QualifiedColumn) {
            QualifiedColumn qc = (QualifiedColumn)expr;
            length = "LENGTH= " + ("N".equals(qc.getSasType()) ? "": "$") + qc.getSasLength();
        } else {
            length = "";
        }
        return length;
    }

    /**
     * Returns the SAS name for a QualifiedColumn, or the expression SQL with its qualifier and
     * trailing characters removed. Any other expression gives null. MetadataException is wrapped
     * as GenerationException.
     */
    public static String generateColumnName(DataSelection dataSelection, ExpressionInterface expr) throws GenerationException {
        try {
            String columnNm = null;
            if (expr instanceof QualifiedColumn) {
                QualifiedColumn qc = (QualifiedColumn)expr;
                columnNm = qc.getSasName();
            } else if (expr instanceof ResourceAwareStringExpression) {
                ResourceAwareStringExpression rase = (ResourceAwareStringExpression) expr;
                RelationalDataSelectionProcessor dsp = new RelationalDataSelectionProcessor(dataSelection);
                SQLSASFactory sqlFactory = new SQLSASFactory();
                JoinGeneration joinGen = new JoinGeneration();
                joinGen.setDataSelection(dataSelection);
                joinGen.setDataSelectionProcessor(dsp);

                SQLExpressionAbstract sqlAb = new SQLExpressionAbstract() {
                    {
                        setJoinGenerator(joinGen);
                        setDataSelection(dataSelection);
                        setDataSelectionProcessor(dsp);
                        setSQLFactory(sqlFactory);
                    }

                    // Only generateExpressionSQL is used on this instance, so these overrides do
                    // nothing.
                    @Override
                    public void prepareSQL() throws GenerationException {
                    }

                    @Override
                    public String writeSQL() {
                        return null;
                    }
                };

                columnNm = sqlAb.generateExpressionSQL(rase, 3, Collections.emptyMap());
                //drop the qualifier up to the first '.' and the last three characters
                columnNm = columnNm.substring(columnNm.indexOf('.')+1, columnNm.length()-3);
            }
            return columnNm;
        } catch (MetadataException e) {
            throw new GenerationException(e);
        }
    }

    /**
     * This method generates and formats a WHERE clause from the supplied filter item.
     *
     * @param fi    A FilterItem instance.
     *
     * @return A string containing the generated WHERE clause.
     *
     * @throws GenerationException
     */
    private String generateWhereFromFilterItem(FilterItem fi) throws GenerationException {

        ExpressionInterface expression = fi.getExpression();

        // New processors and a new factory are built on every call, so nothing is shared between
        // filters.
        final RelationalDataSelectionProcessor dsp = new RelationalDataSelectionProcessor(_dataSelection);
        final SQLSASFactory sqlFactory = new SQLSASFactory();
        final JoinGeneration joinGen = new JoinGeneration();
        joinGen.setDataSelection(_dataSelection);
        joinGen.setDataSelectionProcessor(dsp);

        SQLExpressionAbstract sqlAb = new SQLExpressionAbstract() {
            {
                setJoinGenerator(joinGen);
                setDataSelection(_dataSelection);
                setDataSelectionProcessor(dsp);
                setSQLFactory(sqlFactory);
            }

            @Override
            public void prepareSQL() throws GenerationException {
            }

            @Override
            public String writeSQL() {
                return null;
            }
        };

        String whereString = sqlAb.generateExpressionSQL(expression, 3, Collections.emptyMap());
        //drop the qualifier up to the first '.' wherever it occurs
        String qualifier = whereString.substring(0, whereString.indexOf('.')+1);
        whereString = whereString.replace(qualifier, "");
        return whereString;
    }

    /**
     * Determines whether the connected library uses the LASR engine
     *
     * @param dataSourceTable The current data source table
     *
     * @return Whether the library is an LASR library
     *
     * @throws com.ralnoro.iquery.metadata.MetadataException
     */
    public static boolean hasLasrEngine(@Nonnull DataSourceTable dataSourceTable) throws MetadataException {
        // Returns false when there is no access path or the schema is not a SAS library. The
        // engine match ignores case, and a null engine gives false.
        AccessPath accessPath = dataSourceTable.getAccessPath();
        boolean hasLaserEngine;
        if (accessPath != null) {
            Schema schema = accessPath.getSchema();
            if (schema instanceof SASLibrary) {
                SASLibrary sasLibrary = (SASLibrary) schema;
                String engine = sasLibrary.getEngine();
                hasLaserEngine = "SASIOLA".equalsIgnoreCase(engine);
            } else {
                hasLaserEngine = false;
            }
        } else {
            hasLaserEngine = false;
        }

        return hasLaserEngine;
    }

    /**
     * Determines whether PROC IMSTAT is enabled
     *
     * @return Whether PROC IMSTAT is enabled
     */
    public static boolean isImStatEnabled() {
        // Reads the boolean system property that turns PROC IMSTAT generation on.
        return IQSystemProperties.isBooleanPropertyEnabled("SASQueryServices.AllowIMSTAT");
    }

}
