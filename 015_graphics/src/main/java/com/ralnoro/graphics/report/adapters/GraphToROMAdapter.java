/*
 * Converts a Swing graph component into a report object model, either as a complete SASReport
 * written to a stream or as separate pieces such as chart data lists, graph elements and style
 * schemes. toSASReport drives the main path: it reads the graph's data model by reflection and
 * turns it into IQData, which is either a business query reference or rows embedded from a
 * TableModel. It then builds ChartData role lists with toChartDataList, asks a chart-specific
 * adapter for the graph element, and stamps the component size and a style scheme onto that
 * element. Most model getters are reached through invokeMethodOnObject, so a model that lacks a
 * given getter yields null and the matching step is skipped. Protected helpers convert single
 * colors, fonts, lines, fills, axes and legends into report elements or property bags, and the
 * shared LINESTYLE table maps line style codes to pattern names.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.ClassificationCellStyle;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.AxisReference;
import com.ralnoro.report.models.graph.AxisReferenceLines;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.TextIndex;
import com.ralnoro.report.models.graph.TickValues;
import com.ralnoro.report.models.graph.Wall;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.table.FormattedInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.swing.table.TableModel;

/**
 * All members are static, and the class keeps no per-call state apart from the LINESTYLE table and
 * the cached String class.
 */
public class GraphToROMAdapter {
    /**
     * Maps integer line style codes, as returned by StrokeLineStyle.getSASGraphLineStyle, to dash
     * and dot pattern names. toLineElement(StrokeLineStyle) looks codes up here and leaves the
     * line style unset for any code that is not in the table. The map is filled only in the static
     * block below and is only read elsewhere in this class.
     */
    private static HashMap LINESTYLE = new HashMap();
    /**
     * Lazily cached String class that toSASReport uses to test whether a table column holds text;
     * it is loaded through classForName on first use.
     */
    static Class stringClass;
    static {
        LINESTYLE.put(new Integer(30001),"solid");
        LINESTYLE.put(new Integer(30002),"dash1");
        LINESTYLE.put(new Integer(30003),"dash2");
        LINESTYLE.put(new Integer(30004),"dash3");
        LINESTYLE.put(new Integer(30005),"dash4");
        LINESTYLE.put(new Integer(30006),"dash5");
        LINESTYLE.put(new Integer(30007),"dash6");
        LINESTYLE.put(new Integer(30008),"dash3dash1");
        LINESTYLE.put(new Integer(30009),"dash4dash1");
        LINESTYLE.put(new Integer(30010),"dash5dash1");
        LINESTYLE.put(new Integer(30011),"dash6dash1");
        LINESTYLE.put(new Integer(30012),"dash5dash3");
        LINESTYLE.put(new Integer(30013),"dash6dash3");
        LINESTYLE.put(new Integer(30014),"dash3dash1dash1");
        LINESTYLE.put(new Integer(30015),"dash4dash1dash1");
        LINESTYLE.put(new Integer(30016),"dash5dash1dash1");
        LINESTYLE.put(new Integer(30017),"dash6dash1dash1");
        LINESTYLE.put(new Integer(30018),"dash5dash3dash3");
        LINESTYLE.put(new Integer(30019),"dash6dash3dash3");
        LINESTYLE.put(new Integer(30020),"dash2space");
        LINESTYLE.put(new Integer(30021),"dash3space");
        LINESTYLE.put(new Integer(30022),"dash4space");
        LINESTYLE.put(new Integer(30023),"dash5space");
        LINESTYLE.put(new Integer(30024),"dash6space");
        LINESTYLE.put(new Integer(30025),"dash3dash2");
        LINESTYLE.put(new Integer(30026),"dash4dash2");
        LINESTYLE.put(new Integer(30027),"dash5dash2");
        LINESTYLE.put(new Integer(30028),"dash6dash2");
        LINESTYLE.put(new Integer(30029),"dash3dash2dash2");
        LINESTYLE.put(new Integer(30030),"dash4dash2dash2");
        LINESTYLE.put(new Integer(30031),"dash5dash2dash2");
        LINESTYLE.put(new Integer(30032),"dash6dash2dash2");
        LINESTYLE.put(new Integer(30033),"dot1");
        LINESTYLE.put(new Integer(30034),"dot1space");
        LINESTYLE.put(new Integer(30035),"dot1space2");
        LINESTYLE.put(new Integer(30036),"dot2");
        LINESTYLE.put(new Integer(30037),"dot3");
        LINESTYLE.put(new Integer(30038),"dot2dot1");
        LINESTYLE.put(new Integer(30039),"dot3dot1");
        LINESTYLE.put(new Integer(30040),"dot3dot2");
        LINESTYLE.put(new Integer(30041),"dash3dot1");
        LINESTYLE.put(new Integer(30042),"dash3dot2");
        LINESTYLE.put(new Integer(30043),"dash3dot3");
        LINESTYLE.put(new Integer(30044),"dash3dot2dash3dot1");
        LINESTYLE.put(new Integer(30045),"dash3dot3dash3dot1");
        LINESTYLE.put(new Integer(30046),"dash3dot2dash3dot2");
    }
    
    /**
     * Builds a complete report: Data holds one IQData, the View holds one Section whose Body holds
     * the graph element, and the Schemes list holds the graph's style scheme. Data is attached
     * only when the graph exposes a data model, but the view and the scheme are always added, even
     * when the graph element comes back null.
     */
    public static SASReport toSASReport(Graph graph) {
        SASReport sasReport = new SASReport();
        Section section = new Section();
        View view = new View();
        Body body = new Body();
        com.ralnoro.report.models.graph.Graph reportGraph = null;
        ChartData chartData = new ChartData();
        IQData iqData = new IQData();
        EmbeddedData embeddedData = new EmbeddedData();
        Data data = new Data();
        BusinessQuery businessQuery = null;
        
        // Read by reflection, so a graph class without a public getDataModel yields null and the
        // report then gets no Data section.
        Object dataModel = invokeMethodOnObject("getDataModel",graph,null);
        if(dataModel != null) {
            Object model = invokeMethodOnObject("getModel",dataModel,null);
            // GraphOLAPDataSet wraps another model, and unwrapping it lets the checks below see
            // the business query provider or table model underneath.
            if(model instanceof GraphOLAPDataSet) {
                model = ((GraphOLAPDataSet)model).getDelegateModel();
            }
            // The name is set only for a non-null model; otherwise iqData keeps its default name,
            // and that same value is what toChartDataList later writes as every ChartData's data
            // name.
            if(model != null) 
                iqData.setName("GraphData");
            // A business query provider takes precedence: the query is referenced from IQData and
            // no rows are embedded, even when the same model is also a TableModel.
            if(model instanceof BusinessQueryProviderInterface) {
                BusinessQueryProviderInterface bqp = (BusinessQueryProviderInterface)model;
                businessQuery = bqp.getBusinessQuery();
                iqData.setBusinessQuery(businessQuery,0);
            } else if(model instanceof TableModel){
                TableModel tableModel = (TableModel)model;
                Variables variables = new Variables();
                for(int i = 0; i < tableModel.getColumnCount(); i++) {
                    String name = tableModel.getColumnName(i);
                    Variable variable = new Variable();
                    variable.setName(name);
                    // Only columns whose declared class is exactly String become String variables;
                    // every other class, including Object or any number type, is written as
                    // Numeric.
                    if(tableModel.getColumnClass(i) == (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass))
                        variable.setVariableType("String");
                    else
                        variable.setVariableType("Numeric");
                    variable.setLabel(name);
                    variable.setEncoding("Text");
                    // A FormattedInterface model can supply a format for each column; a null or
                    // empty format leaves the variable without one.
                    if(tableModel instanceof FormattedInterface) {
                        String format = ((FormattedInterface) tableModel).getFormat(i);
                        if(format != null && format.length() > 0) {
                            variable.setSASFormat(format);
                        }
                    }
                    variables.getVariableList().add(variable);
                }
                embeddedData.setVariables(variables);
                ValuesList valuesList = new ValuesList();
                // Rows are copied cell by cell in column order, so each Values entry lines up with
                // the Variables list built above. For a table with 3 columns and 2 rows, this
                // yields one ValuesList holding 2 Values of 3 Value each.
                for(int row = 0; row < tableModel.getRowCount(); row++) {
                    Values values = new Values();
                    for(int column = 0; column < tableModel.getColumnCount(); column++) {
                        Value value = new Value();
                        Object cell;
                        // For formatted models the raw value is stored rather than the display
                        // text, and the format travels separately on the variable.
                        if(tableModel instanceof FormattedInterface) {
                            cell = ((FormattedInterface) tableModel).getUnformattedValueAt(row, column);
                        } else {
                            cell = tableModel.getValueAt(row, column);
                        }
                        // A null cell still adds a Value, only without a string, so the column
                        // positions in that row stay aligned with the variables.
                        if(cell != null)
                            value.setString(cell.toString());
                        values.getValues().add(value);
                    }
                    valuesList.getValuesElementList().add(values);
                }
                embeddedData.getValuesList().add(valuesList);
                iqData.setEmbeddedData(embeddedData,0);
            }
            // The IQData is added even when the model was neither a business query provider nor a
            // table model; it then carries only its name, or no name if the model was null.
            data.getIQDataList().add(iqData);
            sasReport.setData(data);
        }
        
        // The map is created only for bar, bar-line, scatter and line charts. For any other type
        // it stays null, so no axis names are recorded and the chart adapter receives null.
        HashMap dataNameToAxisName = null;
        
        if(graph instanceof BarChart || graph instanceof BarLineChart || graph instanceof ScatterPlot || graph instanceof LineChart)
            dataNameToAxisName = new HashMap();
        
        // Passing true requests response roles; iqData.getName() is "GraphData" when a model was
        // found and the default name otherwise.
        ChartDataList chartDataList = toChartDataList(graph, iqData.getName(), dataNameToAxisName, businessQuery, true);
        reportGraph = toGraphElement(graph, "Graph", chartDataList, dataNameToAxisName);
        // The size goes into the element's inline style before the scheme is attached, so the two
        // do not overwrite each other's properties.
        applyComponentSizeToInlineStyle(graph,reportGraph);
        
        body.getVisualElements().add(reportGraph);
        section.setBody(body);
        view.getSections().add(section);
        sasReport.setView(view);
        // The scheme is added to the report's scheme list and is also attached to every graph
        // element in the body, including graphs nested in linked containers.
        Scheme styleScheme = toStyleScheme(graph);
        sasReport.getSchemes().add(styleScheme);
        applyStyleSchemeToVisualElementList(styleScheme, body.getVisualElements());
        return sasReport;
    }
    
    /**
     * Writes the report without registering an application; failure handling is the same as in the
     * four-argument overload.
     */
    public static void writeGraphToStream(Graph graph, OutputStream outputStream) {
        writeGraphToStream(graph, outputStream, null, null);
    }
    
    /**
     * The application is registered only when both name and version are given. An IOException is
     * rethrown as a RuntimeException, so callers learn that writing failed.
     */
    public static void writeGraphToStream(Graph graph, OutputStream outputStream, String applicationName, String applicationVersion ) {
        SASReport sasReport = toSASReport(graph);
        if(applicationName != null && applicationVersion != null)
            sasReport.registerApplication(applicationName, applicationVersion);
        try {
            // The whole report is serialized in one call; this method does not close the stream
            // itself.
            XML.writeReport(sasReport, outputStream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same as the five-argument form, but with no data-name-to-axis map, so no axis names are
     * recorded.
     */
    public static ChartDataList toChartDataList(Graph graph, String iqDataName, BusinessQuery businessQuery, boolean createResponseRoles) {
        return toChartDataList(graph, iqDataName, null, businessQuery, createResponseRoles);
    }
    
    /**
     * Builds one ChartData per response variable or measure. A TableModel is read through the data
     * model's typed variable getters, while an OLAP data set is read from the business query's
     * result items, so that path needs a non-null businessQuery. Any other model, or a graph
     * without a data model, yields an empty list. ChartData names run ChartData0, ChartData1 and
     * so on, in the order the entries are added.
     */
    public static ChartDataList toChartDataList(Graph graph, String iqDataName, Map dataNameToAxisName, BusinessQuery businessQuery, boolean createResponseRoles) {
        ChartDataList chartDataList = new ChartDataList();
        
        Object dataModel = invokeMethodOnObject("getDataModel",graph,null);
        if(dataModel != null) {
            Object model = invokeMethodOnObject("getModel",dataModel,null);
            if(model instanceof TableModel) {
                TableModel tableModel = (TableModel)model;
                
                // Start with response variables, then go in order of precedence for classification variables

                AnalysisVariable responseVariable = (AnalysisVariable) invokeMethodOnObject("getResponseVariable", dataModel, null);
                AnalysisVariable response2Variable = (AnalysisVariable) invokeMethodOnObject("getResponse2Variable", dataModel, null);
                
                AnalysisVariable barResponseVariable = (AnalysisVariable) invokeMethodOnObject("getBarResponseVariable", dataModel, null);
                AnalysisVariable barResponse2Variable = (AnalysisVariable) invokeMethodOnObject("getBarResponse2Variable", dataModel, null);
                
                AnalysisVariable lineResponseVariable = (AnalysisVariable) invokeMethodOnObject("getLineResponseVariable", dataModel, null);
                AnalysisVariable lineResponse2Variable = (AnalysisVariable) invokeMethodOnObject("getLineResponse2Variable", dataModel, null);
                
                PlotVariable yVariable = (PlotVariable) invokeMethodOnObject("getYVariable", dataModel, null);
                PlotVariable y2Variable = (PlotVariable) invokeMethodOnObject("getY2Variable", dataModel, null);
                
                PlotVariable xVariable = (PlotVariable) invokeMethodOnObject("getXVariable", dataModel, null);
            
                ClassificationVariable categoryVariable = (ClassificationVariable) invokeMethodOnObject("getCategoryVariable", dataModel, null);
                ClassificationVariable subgroupVariable = (ClassificationVariable) invokeMethodOnObject("getSubgroupVariable", dataModel, null);
                ClassificationVariable groupVariable = (ClassificationVariable) invokeMethodOnObject("getGroupVariable", dataModel, null);
                
                ClassificationVariable columnVariable = (ClassificationVariable) invokeMethodOnObject("getColumnVariable", dataModel, null);
                ClassificationVariable rowVariable = (ClassificationVariable) invokeMethodOnObject("getRowVariable", dataModel, null);
                
                com.ralnoro.graphics.components.Variable topMarkerVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject("getTopMarkerLabelVariable",dataModel,null);
                com.ralnoro.graphics.components.Variable sizeVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject("getSizeVariable",dataModel,null);
                com.ralnoro.graphics.components.Variable colorVariable = (com.ralnoro.graphics.components.Variable) invokeMethodOnObject("getColorVariable",dataModel,null);
                
                
                // asArrayList turns a null variable into a one-element list holding null, so these
                // lists are never empty; addToChartDataList and addRoles skip the null entries.
                ArrayList categoryVariableList = asArrayList(categoryVariable);
                ArrayList subgroupVariableList = asArrayList(subgroupVariable);
                ArrayList groupVariableList = asArrayList(groupVariable);
                
                ArrayList columnVariableList = asArrayList(columnVariable);
                ArrayList rowVariableList = asArrayList(rowVariable);
                
                ArrayList responseVariableList = asArrayList(responseVariable);
                ArrayList response2VariableList = asArrayList(response2Variable);
                
                ArrayList barResponseVariableList = asArrayList(barResponseVariable);
                ArrayList barResponse2VariableList = asArrayList(barResponse2Variable);
                
                ArrayList lineResponseVariableList = asArrayList(lineResponseVariable);
                ArrayList lineResponse2VariableList = asArrayList(lineResponse2Variable);
                
                ArrayList yVariableList = asArrayList(yVariable);
                ArrayList y2VariableList = asArrayList(y2Variable);
                
                ArrayList xVariableList = asArrayList(xVariable);
                
                // The call order fixes the ChartData numbering: plain responses come first, then
                // bar, then line, then plot Y variables, each followed by its second-axis variant.
                // With one bar response and one line Response2 variable, the bar data becomes
                // ChartData0 mapped to Response and the line data becomes ChartData1 mapped to
                // Response2.
                addToChartDataList(businessQuery, tableModel, responseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, response2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response2",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, barResponseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, barResponse2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response2",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, lineResponseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, lineResponse2VariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, iqDataName, "Response2",chartDataList,dataNameToAxisName);

                // Plot charts reuse the category slot for the X variables and add the optional top
                // marker label, size and color roles to every ChartData they create.
                addToChartDataList(businessQuery, tableModel, yVariableList, xVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, topMarkerVariable, sizeVariable, colorVariable, iqDataName, "Response",chartDataList,dataNameToAxisName);
                addToChartDataList(businessQuery, tableModel, y2VariableList, xVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, topMarkerVariable, sizeVariable, colorVariable, iqDataName, "Response2",chartDataList,dataNameToAxisName);
                
            } else {
                if(model instanceof OLAPDataSetInterface) {
                    boolean subgroupEnabled = false;
                    // The subgroup flag wins when the model exposes isSubgroupEnabled;
                    // isGroupEnabled is consulted only if that getter is missing or returns a
                    // non-Boolean. When both are missing, subgrouping stays off.
                    Object subgroupEnabledObject = invokeMethodOnObject("isSubgroupEnabled",dataModel,null);
                    Object groupEnabledObject = invokeMethodOnObject("isGroupEnabled",dataModel,null);
                    if(subgroupEnabledObject instanceof Boolean) {
                        subgroupEnabled = ((Boolean)subgroupEnabledObject).booleanValue();
                    } else if(groupEnabledObject instanceof Boolean) {
                        subgroupEnabled = ((Boolean)groupEnabledObject).booleanValue();
                    }
                    addToChartDataList(businessQuery, dataModel, subgroupEnabled, iqDataName, chartDataList, createResponseRoles);
                }
            }
        }
        return chartDataList;
    }

    /**
     * Expands a list-valued variable into its members, and any other value, including null,
     * becomes a one-element list; the two overloads below follow the same rule for analysis and
     * plot variables.
     */
    private static ArrayList asArrayList(ClassificationVariable variable) {
        ArrayList variableArrayList = new ArrayList();
        if (variable instanceof ClassificationVariableList) {
            variableArrayList = ((ClassificationVariableList)variable).asArrayList();
        } else {
            variableArrayList.add(variable);
        }
        return variableArrayList;
    }
    
    private static ArrayList asArrayList(AnalysisVariable variable) {
        ArrayList variableArrayList = new ArrayList();
        if (variable instanceof AnalysisVariableList) {
            variableArrayList = ((AnalysisVariableList)variable).asArrayList();
        } else {
            variableArrayList.add(variable);
        }
        return variableArrayList;
    }
    
    private static ArrayList asArrayList(PlotVariable variable) {
        ArrayList variableArrayList = new ArrayList();
        if (variable instanceof PlotVariableList) {
            variableArrayList = ((PlotVariableList)variable).asArrayList();
        } else {
            variableArrayList.add(variable);
        }
        return variableArrayList;

    }
    
    private static void addToChartDataList(BusinessQuery businessQuery,
            TableModel tableModel, ArrayList responseVariableList, ArrayList categoryVariableList,
            ArrayList subgroupVariableList, ArrayList groupVariableList, ArrayList columnVariableList, ArrayList rowVariableList, 
            String iqDataName, String axisName, ChartDataList chartDataList, Map dataNameToAxisName) {
        addToChartDataList(businessQuery, tableModel, responseVariableList, categoryVariableList, subgroupVariableList, groupVariableList, columnVariableList, rowVariableList, null, null, null, iqDataName, axisName, chartDataList,dataNameToAxisName);
    }
    
    /**
     * Creates one ChartData per non-null response. Roles are added in a fixed order: the response,
     * then the category, subgroup, group, column and row variables that identify a column, then
     * the top marker label, size and color when given. The response role type is always
     * "Response"; the axis it belongs to is recorded only in dataNameToAxisName under the
     * ChartData name. A null or empty response list adds nothing.
     */
    private static void addToChartDataList(BusinessQuery businessQuery,TableModel tableModel, ArrayList responseVariableList, ArrayList categoryVariableList,
            ArrayList subgroupVariableList, ArrayList groupVariableList, ArrayList columnVariableList, ArrayList rowVariableList, 
            com.ralnoro.graphics.components.Variable topMarkerVariable, com.ralnoro.graphics.components.Variable sizeVariable, com.ralnoro.graphics.components.Variable colorVariable,
            String iqDataName, String axisName, ChartDataList chartDataList, Map dataNameToAxisName) {
        if (responseVariableList != null && responseVariableList.size()>0) {
            Iterator iter = responseVariableList.iterator();
            com.ralnoro.graphics.components.Variable responseVariable;
            while (iter.hasNext()) {
                responseVariable = (com.ralnoro.graphics.components.Variable)iter.next();
                if (responseVariable != null) {
                    ChartData chartData = new ChartData();
                    // The name uses the current list size, so it stays unique as long as entries
                    // are only appended: the first entry is ChartData0 and the next is ChartData1.
                    chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
                    chartData.setDataName(iqDataName);
                    List roles = chartData.getRoleList().getRoles();
                    if (responseVariable != null)
                        roles.add(toRole(businessQuery, tableModel, responseVariable,"Response"));
                    addRoles(categoryVariableList, roles, "Category", businessQuery, tableModel);
                    addRoles(subgroupVariableList, roles, "Subgroup", businessQuery, tableModel);
                    addRoles(groupVariableList, roles, "Group", businessQuery, tableModel);
                    addRoles(columnVariableList, roles, "Column", businessQuery, tableModel);
                    addRoles(rowVariableList, roles, "Row", businessQuery, tableModel);
                    if (topMarkerVariable != null)
                        roles.add(toRole(businessQuery,tableModel,topMarkerVariable,"top_marker_label"));
                    if (sizeVariable != null)
                        roles.add(toRole(businessQuery,tableModel,sizeVariable,"size"));
                    if (colorVariable != null)
                        roles.add(toRole(businessQuery,tableModel,colorVariable,"color"));
                    chartDataList.getChartDataElementList().add(chartData);
                    if(dataNameToAxisName != null)
                        dataNameToAxisName.put(chartData.getName(),axisName);
                }
            }
        } else {
            return;
        }
    }
    
    /**
     * A variable becomes a role only if it names a column by index or by name. A variable with
     * index -1 and no name is skipped, just like a null entry.
     */
    private static void addRoles(List variableList, List roleList, String roleType, BusinessQuery businessQuery, TableModel tableModel) {
        for (int i=0; i < variableList.size(); i++) {
            com.ralnoro.graphics.components.Variable var = (com.ralnoro.graphics.components.Variable)variableList.get(i);
            if (var != null) {
                if (var.getColumnIndex() != -1 || var.getColumnName() != null) {
                    roleList.add(toRole(businessQuery, tableModel, var, roleType));
                }
            }
        }
    }
    
    /**
     * Builds ChartData from the business query's result items for OLAP data models. Category items
     * become classifications, and aggregate or detail items become measures. Scatter and line plot
     * models pair measures with categories, while every other model gets one ChartData per
     * measure. businessQuery must not be null.
     */
    private static void addToChartDataList(
            BusinessQuery businessQuery,
            Object dataModel,
            boolean subgroupEnabled,
            String iqDataName,
            ChartDataList chartDataList,
            boolean createResponseRoles) {
        List classifications = new ArrayList();
        List measures = new ArrayList();
        
        List resultItems = businessQuery.getResultItems();
        int rsSize = resultItems.size();
        for(int i = 0; i < rsSize; i++) {
            DataItem di = (DataItem)resultItems.get(i);
            // Inserting at index 0 reverses the order of category items: result items [A, M1, B],
            // with A and B as categories, give classifications [B, A] and measures [M1].
            if(di.getUsage() == DataItemActionType.USAGE_CATEGORY) {
                classifications.add(0,di);
            } else if(di.getUsage() == DataItemActionType.USAGE_AGGREGATE || ((DataItem)resultItems.get(i)).getUsage() == DataItemActionType.USAGE_DETAIL) {
                measures.add(di);
            }
        }
        
        Role subgroupRole = null;
        Role categoryRole = null;
        
        if(dataModel instanceof ScatterPlotOLAPDataModel || dataModel instanceof LinePlotOLAPDataModel) {
            ArrayList responses = new ArrayList();
            ArrayList categories = new ArrayList();
            ArrayList rows = new ArrayList();
            ArrayList columns = new ArrayList();
            
            int classifierStartIndex = 0;
            // With a single measure, the classifications supply the roles: the first becomes the
            // category and the second becomes the subgroup. classifierStartIndex counts how many
            // were used, so the loop below considers only the rest as rows or columns.
            if(measures.size() == 1) {
                responses.add(measures.get(0));
                if(classifications.size() > 0) {
                    categories.add(classifications.get(0));
                    classifierStartIndex++;
                }
                if(classifications.size() > 1) {
                    subgroupRole = toRole(((DataItem)classifications.get(1)).getResultSetID(),"SUBGROUP");
                    classifierStartIndex++;
                }
            } else {
                // An even count of measures is read as response/category pairs, so [M1, M2, M3,
                // M4] gives responses M1 and M3 with categories M2 and M4. An odd count makes the
                // last measure a category shared by all the others, so [M1, M2, M3] gives
                // responses M1 and M2 with category M3. With no measures there are no responses
                // and therefore no ChartData.
                if(measures.size()%2 == 0) {
                    for(int i = 0; i < measures.size(); i += 2) {
                        responses.add(measures.get(i));
                        categories.add(measures.get(i+1));
                    }
                } else {
                    categories.add(measures.get(measures.size()-1));
                    for(int i = 0; i < measures.size()-1; i ++) {
                        responses.add(measures.get(i));
                    }
                }
                // In the multi-measure case, the first classification becomes the subgroup rather
                // than a category.
                if(classifications.size() > 0) {
                    subgroupRole = toRole(((DataItem)classifications.get(0)).getResultSetID(),"SUBGROUP");
                    classifierStartIndex++;
                }
            }
            
            // The remaining classifications become rows or columns according to the role the
            // business query gives them. Items with any other role, or whose role lookup throws
            // MetadataException, get no role at all.
            for(int i = classifierStartIndex; i < classifications.size(); i++) {
                DataItem di = (DataItem)classifications.get(i);
                com.ralnoro.iquery.metadata.business.Role role = null;
                try {
                    role = businessQuery.getResultItemRole(di);
                    if(role == com.ralnoro.iquery.metadata.business.Role.ROW) {
                        rows.add(classifications.get(i));
                    } else if(role == com.ralnoro.iquery.metadata.business.Role.COLUMN) {
                        columns.add(classifications.get(i));
                    }
                } catch (MetadataException e) {
                    // role might not exist
                }
            }
            
            for(int i = 0; i < responses.size(); i++) {
                ChartData chartData = new ChartData();
                chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
                chartData.setDataName(iqDataName);
                List roles = chartData.getRoleList().getRoles();
                // When createResponseRoles is false, both the response and the category roles are
                // omitted, and only the subgroup, column and row roles remain.
                if(createResponseRoles) {
                    roles.add(toRole(((DataItem)responses.get(i)).getResultSetID(),"RESPONSE"));
                    // Categories pair with responses index by index when the counts match, and a
                    // single category is shared by every response. With no categories, such as one
                    // measure and no classifications, no category role is added.
                    if(categories.size() == responses.size()) {
                        roles.add(toRole(((DataItem)categories.get(i)).getResultSetID(),"CATEGORY"));
                    } else if(categories.size() == 1){
                        roles.add(toRole(((DataItem)categories.get(0)).getResultSetID(),"CATEGORY"));
                    }
                }
                // The same subgroup Role object is added to every ChartData, so it is shared
                // rather than copied.
                if(subgroupRole != null)
                    roles.add(subgroupRole);
                for(int j = 0; j < columns.size(); j++) {
                    roles.add(toRole(((DataItem)columns.get(j)).getResultSetID(), "COLUMN"));
                }
                for(int j = 0; j < rows.size(); j++) {
                    roles.add(toRole(((DataItem)rows.get(j)).getResultSetID(), "ROW"));
                }
                chartDataList.getChartDataElementList().add(chartData);
            }
        } else {
            // For other charts, the first classification is the category; because of the reversal
            // above, it is the last category item in result order.
            if(classifications.size() > 0) {
                categoryRole = toRole(((DataItem)classifications.get(0)).getResultSetID(),"CATEGORY");
            }
            // Subgroups are used only with two or more classifications and subgrouping switched
            // on. In the second branch, the second classification becomes the subgroup and the
            // first stays the category. The first branch swaps them instead; it applies when the
            // caller's flag is on but the model's own flags, read again by isSubgroupEnabled, are
            // both off.
            if(classifications.size() > 1 && subgroupEnabled && !isSubgroupEnabled(dataModel)) {
                subgroupRole = toRole(((DataItem)classifications.get(0)).getResultSetID(),"SUBGROUP");
                categoryRole = toRole(((DataItem)classifications.get(1)).getResultSetID(),"CATEGORY");
            } else if(classifications.size() > 1 && subgroupEnabled) {
                subgroupRole = toRole(((DataItem)classifications.get(1)).getResultSetID(),"SUBGROUP");
            }
            
            // Each measure gets its own ChartData: the shared category role comes first, then its
            // own response role when requested, then the shared subgroup role. Two measures and
            // one category give ChartData0 and ChartData1, both holding the same category Role
            // instance.
            for(int i = 0; i < measures.size(); i++) {
                ChartData chartData = new ChartData();
                chartData.setName(new StringBuffer().append("ChartData").append(chartDataList.getChartDataElementList().size()).toString());
                chartData.setDataName(iqDataName);
                List roles = chartData.getRoleList().getRoles();
                if(categoryRole != null)
                    roles.add(categoryRole);
                if(createResponseRoles) {
                    roles.add(toRole(((DataItem)measures.get(i)).getResultSetID(),"RESPONSE"));
                }
                if(subgroupRole != null)
                    roles.add(subgroupRole);
                chartDataList.getChartDataElementList().add(chartData);
            }
        }
    }
    
    /**
     * Returns true if either isSubgroupEnabled or isGroupEnabled returns true; a missing getter
     * counts as false.
     */
    private static boolean isSubgroupEnabled(Object dataModel) {
        Boolean subgroupEnabled = (Boolean) invokeMethodOnObject("isSubgroupEnabled", dataModel, null);
        Boolean groupEnabled = (Boolean) invokeMethodOnObject("isGroupEnabled", dataModel, null);
        if(subgroupEnabled != null && subgroupEnabled.booleanValue())
            return true;
        if(groupEnabled != null && groupEnabled.booleanValue())
            return true;
        return false;
    }
    
    public static com.ralnoro.report.models.graph.Graph toGraphElement(Graph graph, String name, ChartDataList chartDataList) {
        return toGraphElement(graph, name, chartDataList, null);
    }
    
    /**
     * Chooses the chart-specific adapter by the component's class, and the first matching
     * instanceof test wins. An unlisted graph type, or a graph without getGraphModel, yields null.
     * The dimension defaults to 2D when the model has no getDimension, and only the bar and
     * bar-line adapters receive the 3D flag.
     */
    public static com.ralnoro.report.models.graph.Graph toGraphElement(Graph graph, String name, ChartDataList chartDataList,Map dataNameToAxisName) {
        com.ralnoro.report.models.graph.Graph reportGraph = null;
        Object graphModel = invokeMethodOnObject("getGraphModel",graph,null);

        if(graphModel != null) {
            // 10100 is the 2D dimension, 10101 the 3D dimension
            int dimension = 10100;
            Integer dimensionObject = (Integer)invokeMethodOnObject("getDimension",graphModel,null);
            if(dimensionObject != null)
                dimension = dimensionObject.intValue();

            if(graph instanceof BarChart) {
                reportGraph = BarChartToROMAdapter.toGraphElement((BarChartModel) graphModel, name, chartDataList, dataNameToAxisName, dimension == 10101);
            } else if(graph instanceof PieChart) {
                reportGraph = PieChartToROMAdapter.toGraphElement((PieChartModel) graphModel, name, chartDataList);
            } else if(graph instanceof ScatterPlot) {
                reportGraph = ScatterPlotToROMAdapter.toGraphElement((ScatterPlotModel) graphModel, name, chartDataList, dataNameToAxisName);
            } else if(graph instanceof BarLineChart) {
                reportGraph = BarLineChartToROMAdapter.toGraphElement((BarLineChartModel) graphModel, name, chartDataList, dataNameToAxisName, dimension == 10101);
            } else if(graph instanceof LineChart) {
                reportGraph = LineChartToROMAdapter.toGraphElement((LineChartModel) graphModel, name, chartDataList, dataNameToAxisName);
            } else if(graph instanceof TileChart) {
                reportGraph = TileChartToROMAdapter.toGraphElement((TileChartModel) graphModel, name, chartDataList);
            }
        
            // Every returned element gets View2D set to true unless the dimension equals the 3D
            // value, so pie, scatter, line and tile elements are also marked as 3D when their
            // model says so.
            if(reportGraph != null)
                reportGraph.setView2D(dimension != 10101);
            return reportGraph;
        }
        return null;
    }
    
    /**
     * Writes the component's current and preferred sizes into the element's inline style as pixel
     * strings such as "640px". The old values are removed first, so a zero or negative size leaves
     * the key absent rather than keeping an earlier value. A null element is ignored, but the
     * component must not be null.
     */
    public static void applyComponentSizeToInlineStyle(Component component, VisualElement visualElement) {
        if(visualElement != null) {
            Style inLineStyle = visualElement.getInlineStyle();
            Dimension size = component.getSize();
            Dimension preferredSize = component.getPreferredSize();
            PropertyBag bag = inLineStyle.getPropertyBag();
            removeProperty(bag, "width");
            removeProperty(bag, "height");
            removeProperty(bag, "preferredWidth");
            removeProperty(bag, "preferredHeight");
            setSizeProperty(bag, "width", size.width);
            setSizeProperty(bag, "height", size.height);
            setSizeProperty(bag, "preferredWidth", preferredSize.width);
            setSizeProperty(bag, "preferredHeight", preferredSize.height);
            inLineStyle.setPropertyBag(bag);
        }
    }

    private static void removeProperty(PropertyBag propertyBag, String key) {
        if(propertyBag.containsKey(key)) 
            propertyBag.remove(key);
    }

    /**
     * Only positive values are written: 300 becomes "300px", while 0 writes nothing.
     */
    private static void setSizeProperty(PropertyBag propertyBag, String key, int newValue) {
        if(newValue > 0)
            propertyBag.set(key, new StringBuffer().append(Integer.toString(newValue).trim()).append("px").toString());
    }
    
    /**
     * Builds a role from a graph variable. With a business query, a column name is resolved to the
     * matching result item's result set ID (by ID first, then by label), and an unmatched name is
     * kept as it is. When there is no name, a column index other than -1 selects the result item.
     * If no name results, the table model's column name at the variable's index is used. Analysis
     * variables add their statistic, and classification variables add their sort order, both
     * converted to attribute strings.
     */
    private static Role toRole(BusinessQuery businessQuery,TableModel tableModel, com.ralnoro.graphics.components.Variable variable, String roleType) {
        String columnName = variable.getColumnName();
        
        if(businessQuery != null && columnName != null){
            DataItem dataItem = getDataItem(businessQuery.getResultItems(),columnName);
            if(dataItem != null) 
                columnName = dataItem.getResultSetID();
        } else if(businessQuery != null && variable.getColumnIndex() != -1){
            DataItem dataItem = (DataItem)businessQuery.getResultItems().get(variable.getColumnIndex());
            if(dataItem != null) 
                columnName = dataItem.getResultSetID();
        }
        
        Role role = new Role();
        role.setSasFormat(variable.getFormat());
        role.setRoleType(roleType);
        if(columnName != null) 
            role.setVariableID(columnName);
        else
            role.setVariableID(tableModel.getColumnName(variable.getColumnIndex()));
        if(variable instanceof AnalysisVariable) {
            role.setStatistic(GraphConstants.STATISTIC.toJSPAttribute(((AnalysisVariable)variable).getStatistic()));
        } else if(variable instanceof ClassificationVariable) {
            role.setSortOrder(GraphConstants.SORT.toJSPAttribute(((ClassificationVariable)variable).getSort()));
         }
        return role;
    }
    
    
    /**
     * Searches the whole list by result set ID first, and only if nothing matches, by label; it
     * returns null when neither matches. An ID match therefore wins over an earlier item whose
     * label equals the same string.
     */
    private static DataItem getDataItem(List resultItemsList, String id) {
        DataItem iterDataItem = null;
        // First check resultID
        ListIterator resultItemsIterator = resultItemsList.listIterator();
        while(resultItemsIterator.hasNext()) {
            DataItem dataItem = (DataItem)resultItemsIterator.next();
            if(dataItem.getResultSetID().equals(id)) {
                iterDataItem = dataItem;
                break;
            }
        }
        if(iterDataItem == null) {
            // Check actual label
            resultItemsIterator = resultItemsList.listIterator();
            while(resultItemsIterator.hasNext()) {
                DataItem dataItem = (DataItem)resultItemsIterator.next();
                if(dataItem.getLabel().equals(id)) {
                    iterDataItem = dataItem;
                    break;
                }
            }
        }
        return iterDataItem;
    }
    
    /**
     * Role for the OLAP path: only the variable ID and the role type are set, with no format,
     * statistic or sort order.
     */
    private static Role toRole(String columnName, String roleType) {
        Role role = new Role();
        role.setVariableID(columnName);
        role.setRoleType(roleType);
        return role;
    }
    
    /**
     * Calls a public method by name and returns its result, or null when the method cannot be
     * found or invoked. The argument classes come from the arguments' runtime classes, and a null
     * argument leaves its class slot null. When args is null, classes is null too, and getMethod
     * treats that as an empty parameter list.
     */
    private static Object invokeMethodOnObject(String methodName, Object object, Object[] args) {
        Class[] classes = null;
        if (args != null){
            classes = new Class[args.length];
            for (int i = 0; i < args.length; i++){
                if (args[i] != null)
                    classes[i] = args[i].getClass();
            }
        }

        return invokeMethodOnObject(methodName, object, args, classes);
    }


    /**
     * When no method with exactly those parameter types exists, the first public method with that
     * name in getMethods order is invoked instead. Exceptions thrown by the called method arrive
     * as InvocationTargetException and become null, as do access and argument errors, so callers
     * cannot tell a failing getter from a missing one. object must not be null.
     */
    private static Object invokeMethodOnObject(String methodName, Object object, Object[] args, Class[] classes) {
        try {
            try {
            Method method = object.getClass().getMethod(methodName, classes);
            return method.invoke(object, args);
            } catch (NoSuchMethodException nm){
                Method[] methods = object.getClass().getMethods();
                for (int i = 0; i < methods.length; i++){
                    if (methods[i].getName().equals(methodName)){
                        return methods[i].invoke(object,args);
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
        return null;
    }
    
    /**
     * Converts a FillStyle into a ROMElement. 
     * @param fillStyle FillStyle to convert.
     * @return A valid ROMElement, or null if the FillStyle was null.
     * @see com.ralnoro.graphics.components.FillStyle
     * @see com.ralnoro.report.models.graph.Fill
     */
    protected static Fill toFillElement(FillStyle fillStyle) {
        if (fillStyle != null) {
            Fill fill = new Fill();
            if (fillStyle.getImageIcon() != null)
                fill.setFillFile(fillStyle.getImageIcon().getDescription());
            // Colors are written as "#" plus the hex of the RGB bits with alpha masked off.
            // Integer.toHexString adds no leading zeros, so pure blue becomes "#ff" and white
            // becomes "#ffffff". The solid, gradient begin and gradient end colors must all be
            // non-null.
            fill.setFillColor(new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getSolidFillColor().getRGB() & 0x00FFFFFF)).toString());
            fill.setFillGradientStartColor(new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getGradientFillBeginColor().getRGB() & 0x00FFFFFF)).toString());
            fill.setFillGradientEndColor(new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getGradientFillEndColor().getRGB() & 0x00FFFFFF)).toString());
            fill.setFillGradientType(FillStyle.GRADIENT_FILL.toJSPAttribute(fillStyle.getGradientFill()));
            fill.setFillImageFitStyle(FillStyle.IMAGE_FILL.toJSPAttribute(fillStyle.getImageFill()));
            fill.setFillVisible(fillStyle.isVisible());
            fill.setFillType(FillStyle.FILL_TYPE.toJSPAttribute(fillStyle.getFillType()));
            return fill;
        } 
        return null;
    }
    
    /**
     * Converts an AdvancedTextStyle into a ROMElement. 
     * @param textStyle AdvancedTextStyle to convert.
     * @return A valid ROMElement, empty if the AdvancedTextStyle was null.
     * @see com.ralnoro.graphics.components.AdvancedTextStyle
     * @see com.ralnoro.report.models.graph.Text
     */
    protected static Text toTextElement(AdvancedTextStyle textStyle) {
        // Starts from the plain TextStyle conversion, which already handles null, and adds the
        // baseline angle only for a non-null style.
        Text text = toTextElement((TextStyle)textStyle);
        if (textStyle != null) {
            text.setTextBaselineAngle(textStyle.getBaselineAngle());
        }
            return text;
        }
    
    /**
     * Converts a LineStyle into a ROMElement. 
     * @param lineStyle LineStyle to convert.
     * @param automaticVisibility Value to use for visibility if the LineStyle is set to "Automatic"
     * @return A valid ROMElement, empty if the LineStyle was null.
     * @see com.ralnoro.graphics.components.LineStyle
     * @see com.ralnoro.report.models.graph.Line
     */
    protected static Line toLineElement(LineStyle lineStyle, boolean automaticVisibility) {
        Line line = new Line();
        if (lineStyle != null) {
            // The color's alpha is dropped, so the Line carries no transparency; thickness is
            // written as a magnitude and unit string through toString(BaseLength).
            line.setLineColor(new StringBuffer().append("#").append(Integer.toHexString(lineStyle.getColor().getRGB() & 0x00FFFFFF)).toString());
            line.setLineThickness(toString(lineStyle.getThickness()));
            // ON forces visible, OFF forces hidden
            if(lineStyle.getVisibilityPolicy() == GraphConstants.ON) 
                line.setLineVisible(true);
            else if(lineStyle.getVisibilityPolicy() == GraphConstants.OFF) 
                line.setLineVisible(false);
            else
                line.setLineVisible(automaticVisibility);
        }
        return line;
    }
    
    /**
     * Converts an AxisWallModel into a ROMElement. 
     * @param axisWallModel AxisWallModel to convert.
     * @return A valid ROMElement, empty if the AxisWallModel was null.
     * @see com.ralnoro.graphics.components.AxisWallModel
     * @see com.ralnoro.report.models.graph.Walls
     */
    protected static Walls toWallsElement(AxisWallModel axisWallModel) {
        // Produces either no walls or exactly two, floor first and then back, each with its fill
        // converted; a null fill style gives a wall with a null background.
        Walls walls = new Walls();
        if (axisWallModel != null) {
            Wall wall = new Wall();
            wall.setName("floor");
            wall.setBackground( toFillElement( axisWallModel.getFloorFillStyle() ));
            walls.getWalls().add(wall);
            wall = new Wall();
            wall.setName("back");
            wall.setBackground( toFillElement( axisWallModel.getWallFillStyle() ));
            walls.getWalls().add(wall);
        }
        return walls;
    }
    
    /**
     * Converts a LegendModel into a ROMElement. 
     * @param legendModel LegendModel to convert.
     * @return A valid ROMElement, empty if the LegendModel was null.
     * @see com.ralnoro.graphics.components.LegendModel
     * @see com.ralnoro.report.models.graph.Legend
     */
    protected static Legend toLegendElement(LegendModel legendModel) {
        return toLegendElement(legendModel, null);
    }
    
    /**
     * Converts a LegendModel into a ROMElement. 
     * @param legendModel LegendModel to convert.
     * @param role Role for the ROMElement
     * @return A valid ROMElement, empty if the LegendModel was null.
     * @see com.ralnoro.graphics.components.LegendModel
     * @see com.ralnoro.report.models.graph.Legend
     */
    protected static Legend toLegendElement(LegendModel legendModel, String role) {
        Legend legend = new Legend();
        if (legendModel != null) {
            if(role != null)
                legend.setRole(role);
            
            // An OFF frame policy writes the border as "None", while ON or automatic leaves the
            // border unset; the border and shadow colors are written in every case. The frame line
            // style, the shadow style and their colors must be non-null.
            if(legendModel.getFrameLineStyle().getVisibilityPolicy() == GraphConstants.OFF) 
                legend.setBorder("None");
            legend.setBorderColor(new StringBuffer().append("#").append(Integer.toHexString(legendModel.getFrameLineStyle().getColor().getRGB() & 0x00FFFFFF)).toString());
            legend.setBorderShadowColor(new StringBuffer().append("#").append(Integer.toHexString(legendModel.getShadowStyle().getColor().getRGB() & 0x00FFFFFF)).toString());
            
            // Any placement other than these four values leaves the legend position unset.
            if(legendModel.getPlacement() == 1)
                legend.setPosition("North");
            else if(legendModel.getPlacement() == 5)
                legend.setPosition("South");
            else if(legendModel.getPlacement() == 3)
                legend.setPosition("East");
            else if(legendModel.getPlacement() == 7)
                legend.setPosition("West");
            
            // Likewise, only these five label placement values set a title position, and any other
            // value leaves it unset.
            if(legendModel.getLabelPlacement() == 10200)
                legend.setTitlePosition("Default");
            else if(legendModel.getLabelPlacement() == 11308)
                legend.setTitlePosition("North");
            else if(legendModel.getLabelPlacement() == 11307)
                legend.setTitlePosition("South");
            else if(legendModel.getLabelPlacement() == 11304)
                legend.setTitlePosition("East");
            else if(legendModel.getLabelPlacement() == 11305)
                legend.setTitlePosition("West");
            
            legend.setVisible(legendModel.isVisible());
            legend.setBackground(toFillElement(legendModel.getBackgroundFillStyle()));
            // The getters return TextStyle, so the TextStyle overload is called and legend labels
            // and title carry no baseline angle.
            legend.setLabels(toTextElement(legendModel.getValueTextStyle()));
            legend.setTitle(toTextElement(legendModel.getLabelTextStyle()));
            // The title text comes from the legend label; setting it directly is possible because
            // toTextElement always returns a Text object, even for a null style.
            legend.getTitle().setString(legendModel.getLabel());
        }
        return legend;
    }
    
    /**
     * Converts a TextStyle into a ROMElement. 
     * @param textStyle TextStyle to convert.
     * @return A valid ROMElement, empty if the TextStyle was null.
     * @see com.ralnoro.graphics.components.TextStyle
     * @see com.ralnoro.report.models.graph.Text
     */
    protected static Text toTextElement(TextStyle textStyle) {
        Text text = new Text();
        if (textStyle != null) {
            text.setTextColor(new StringBuffer().append("#").append(Integer.toHexString(textStyle.getColor().getRGB() & 0x00FFFFFF)).toString());
            // Only justification values 2, 0 and 4 map to an alignment; any other value leaves the
            // text alignment unset.
            if( textStyle.getJustification() == 2) {
                text.setTextAlign("Left");
            } else if( textStyle.getJustification() == 0) {
                text.setTextAlign("Center");
            } else if( textStyle.getJustification() == 4) {
                text.setTextAlign("Right");
            }
            text.setTextVisible(textStyle.isVisible());
            Font font = textStyle.getFont();
            text.setFontFamily(font.getFamily());
            // The font size is in whole points, so a 12-point font gives "12pt". A non-bold font
            // gets a null weight, while a non-italic font gets "plain".
            text.setFontSize(new StringBuffer().append(font.getSize()).append("pt").toString());
            text.setFontWeight((font.isBold() ? "bold" : null));
            text.setFontStyle((font.isItalic() ? "italic" : "plain"));
            // Underline is checked first, so a font carrying both attributes is written as
            // underline only.
            if(font.getAttributes().containsKey(java.awt.font.TextAttribute.UNDERLINE))
                text.setTextDecoration("underline");
            else if(font.getAttributes().containsKey(java.awt.font.TextAttribute.STRIKETHROUGH))
                text.setTextDecoration("line-through");
            // The shadow style must not be null.
            text.setTextDropShadowEnabled(textStyle.getShadowStyle().isVisible());
        }
        return text;
    }
    
    /**
     * Converts an AxisModel and its group axis model into an Axis ROMElement. 
     * @param axisModel AxisModel to convert.
     * @param groupAxisModel GroupAxisModel to convert.
     * @param name name of the Axis
     * @param automaticGridVisibility value to use for Grid Visibility if they are set to Automatic 
     * @return A valid ROMElement, empty if the AxisModel was null.
     * @see com.ralnoro.graphics.components.AxisModel
     * @see com.ralnoro.graphics.components.GraphMatrixAxisModel
     * @see com.ralnoro.report.models.graph.Axis
     */
    protected static Axis toAxisElement(AxisModel axisModel, GraphMatrixAxisModel groupAxisModel, String name, boolean automaticGridVisibility) {
        Axis axis = new Axis();
        if(axisModel != null) {
            axis.setName(name);
            axis.setRole(name);
            
            // The axis name decides its side: Response goes left, and Response2 goes right but
            // keeps the role Response, so both count as response axes for tick visibility below.
            // Any other name is also used as the role and gets no position.
            if("Response".equals(name)) {
                axis.setPosition("Left");
            } else if("Response2".equals(name)) {
                axis.setPosition("Right");
                axis.setRole("Response");
            }
            
            
            axis.setGridPosition(axisModel.isGridInFront() ? "Front" : "Back");
            if(axisModel.getMajorTickStyle() != null)
                axis.setMajorTickAppearance(TickStyle.PLACEMENT.toJSPAttribute(axisModel.getMajorTickStyle().getPlacement()));
            // The major tick count is written only under this one position policy, while the minor
            // tick count is always written.
            if(axisModel.getContinuousMajorTickPositionPolicy() == 10701) {
                axis.setMajorTickCount(Integer.toString(axisModel.getContinuousMajorTickCount()));
            }
            // The minimum and maximum are always written as Double strings, for example "100.0".
            axis.setMaximum(Double.toString(axisModel.getMaximum()));
            axis.setMinimum(Double.toString(axisModel.getMinimum()));
            if(axisModel.getMinorTickStyle() != null)
                axis.setMinorTickAppearance(TickStyle.PLACEMENT.toJSPAttribute(axisModel.getMinorTickStyle().getPlacement()));
            axis.setMinorTickCount(Integer.toString(axisModel.getContinuousMinorTickCount()));
            axis.setReverseAxis(axisModel.isReverseDirection());
            if(axisModel.getStartOffset() != null)
                axis.setStartOffset(axisModel.getStartOffset().toString());
            if(axisModel.getEndOffset() != null)
                axis.setEndOffset(axisModel.getEndOffset().toString());
            // Ticks-begin-at-zero is set only for this exact combination of policy, an interval of
            // 100 and an anchor of 0; any other combination leaves it unset.
            if( axisModel.getContinuousMajorTickPositionPolicy() == 10703 &&
                    axisModel.getContinuousMajorTickInterval() == 100d && axisModel.getContinuousMajorTickAnchor() == 0d) {
                axis.setTicksBeginAtZero(true);
            } 
            axis.setVisible(axisModel.isVisible());
            
            // Each reference line model becomes one AxisReference with its value as a Double
            // string, front or back placement, and a converted label. An empty array still sets an
            // empty reference line list.
            if( axisModel.getReferenceLineModels() != null ) {
                AxisReferenceLines axisReferenceLines = new AxisReferenceLines();
                ReferenceLineModel[] referenceLineModels = axisModel.getReferenceLineModels();
                for(int i = 0; i < referenceLineModels.length; i++) {
                    AxisReference axisReference = new AxisReference();
                    axisReference.setDataValue(Double.toString(referenceLineModels[i].getPosition()));
                    axisReference.setPosition(referenceLineModels[i].isInFront() ? "front" : "back");
                    axisReference.setLabel(toTextElement(referenceLineModels[i].getTextStyle()));
                    axisReferenceLines.getAxisReferenceLines().add( axisReference );
                }
                axis.setAxisReferenceLines(axisReferenceLines);
            }
            
            if(axisModel.getGridLineStyle() != null)
                axis.setGrid(toLineElement(axisModel.getGridLineStyle(), automaticGridVisibility));
            // The group label and group values are taken from the matrix axis model only when one
            // is given.
            if(groupAxisModel != null) {
                axis.setGroupLabel(toTextElement(groupAxisModel.getLabelTextStyle()));
                axis.getGroupLabel().setString(groupAxisModel.getLabel());
            
                axis.setGroupAxisValues(toTextElement(groupAxisModel.getValueTextStyle()));
            }
            
            axis.setLabel(toTextElement(axisModel.getLabelTextStyle()));
            axis.getLabel().setString(axisModel.getLabel());
            
            // responseAxis is computed from the role set above, so tick styles with automatic
            // visibility are shown on Response and Response2 axes and hidden on all others. The
            // axis line itself defaults to visible.
            boolean responseAxis = ("response".equalsIgnoreCase(axis.getRole()));
            
            axis.setLine(toLineElement(axisModel.getAxisLineStyle(), true));
            axis.setMajorTick(toLineElement(axisModel.getMajorTickStyle(), responseAxis));
            axis.setMinorTick(toLineElement(axisModel.getMinorTickStyle(), responseAxis));
            
            // Category strings become tick values in array order; a null array leaves the tick
            // values unset.
            if(axisModel.getCategories() != null) {
                TickValues tickValues = new TickValues();
                for(int i = 0; i < axisModel.getCategories().length; i++) {
                    TextIndex value = new TextIndex();
                    value.setString(axisModel.getCategories()[i]);
                    tickValues.getValues().add(value);
                }
                axis.setTickValues(tickValues);
            }
            axis.setAxisValues(toTextElement(axisModel.getValueTextStyle()));

            // The fitting policy is written only when it is not automatic, so automatic fitting
            // leaves the attribute unset.
            if( axisModel.getValueFitPolicy() != GraphConstants.AUTO) {
                axis.setAxisFittingPolicy(GraphConstants.FIT.toJSPAttribute(axisModel.getValueFitPolicy()));
            }
        }
        return axis;
    }
    
    /**
     * Converts a GraphMatrixAxisModel into a ROMElement. 
     * @param axisModel GraphMatrixAxisModel to convert.
     * @param name name of the Axis
     * @return A valid ROMElement, empty if the GraphMatrixAxisModel was null.
     * @see com.ralnoro.graphics.components.GraphMatrixAxisModel
     * @see com.ralnoro.report.models.graph.Axis
     */
    protected static Axis toAxisElement(GraphMatrixAxisModel axisModel, String name) {
        Axis axis = new Axis();
        if(axisModel != null) {
            axis.setName(name);
            axis.setRole(name);

            // Matrix axes carry only visibility, label and value text, with no ticks, range or
            // position.
            axis.setVisible(axisModel.isVisible());

            axis.setLabel(toTextElement(axisModel.getLabelTextStyle()));
            axis.getLabel().setString(axisModel.getLabel());
            axis.setAxisValues(toTextElement(axisModel.getValueTextStyle()));
        }
        return axis;
    }
    
    /**
     * Converts a TickStyle into a ROMElement. 
     * @param tickStyle TickStyle to convert.
     * @return A valid ROMElement built from the tick's line style.
     * @see com.ralnoro.graphics.components.TickStyle
     * @see com.ralnoro.report.models.graph.Line
     */
    protected static Line toLineElement(TickStyle tickStyle, boolean automaticVisibility) {
        // tickStyle must not be null; its line style is converted using the given automatic
        // visibility.
        return toLineElement(tickStyle.getLineStyle(), automaticVisibility);
    }
    
    
    /**
     * Converts a StrokeLineStyle into a ROMElement. 
     * @param strokeLineStyle StrokeLineStyle to convert.
     * @return A valid ROMElement, empty if the StrokeLineStyle was null.
     * @see com.ralnoro.graphics.components.StrokeLineStyle
     * @see com.ralnoro.report.models.graph.Line
     */
    protected static Line toLineElement(StrokeLineStyle strokeLineStyle, boolean automaticVisibility) {
        // Color, thickness and visibility come from the LineStyle conversion, and this overload
        // adds only the named line pattern.
        Line line = toLineElement((LineStyle)strokeLineStyle, automaticVisibility);
        if (strokeLineStyle != null) {
            StrokeLineStyle.SASGRAPH_LINE.toJSPAttribute(strokeLineStyle.getSASGraphLineStyle());
            // The integer code is looked up in LINESTYLE, so 30002 gives "dash1"; a code missing
            // from the table leaves the line style unset.
            String str = (String)LINESTYLE.get(new Integer(strokeLineStyle.getSASGraphLineStyle()));
            if (str != null)
                line.setLineStyle(str);
            if(str != null) {
                Integer style = (Integer) LINESTYLE.get(str.toLowerCase());
                if(style != null)
                    strokeLineStyle.setSASGraphLineStyle(style.intValue());
            }
        }
        return line;
    }
    
    /**
     * Converts a MarkerStyle into a ROMElement. 
     * @param style MarkerStyle to convert.
     * @return A valid ROMElement.
     * @see com.ralnoro.graphics.components.MarkerStyle
     * @see com.ralnoro.report.models.graph.Marker
     */
    public static Marker toMarkerElement(MarkerStyle style) { 
        // style must not be null, since this converter has no null check; the size is written as a
        // magnitude and unit string through toString(BaseLength).
        Marker marker = new Marker();
        marker.setMarkerColor(new StringBuffer().append("#").append(Integer.toHexString(style.getColor().getRGB() & 0x00FFFFFF)).toString());
        marker.setMarkerSymbol(MarkerStyle.SYMBOL.toJSPAttribute(style.getSymbol()));
        marker.setMarkerVisible(style.isVisible());
        marker.setMarkerSize(toString(style.getSize()));
        return marker;
    }
    
    /**
     * Retrieves a StyleScheme from a Graph
     * @param graph Graph to retrieve the StyleScheme from
     * @return An empty Scheme, if graphModel is null, otherwise a Valid Scheme Object.
     * @see com.ralnoro.graphics.components.Graph
     * @see com.ralnoro.report.models.Scheme
     */    
    public static Scheme toStyleScheme(Graph graph) {
        // A graph without a public getGraphModel gets an empty Scheme with no name or styles.
        Object graphModel = invokeMethodOnObject("getGraphModel",graph,null);
        if(graphModel != null)
            return toStyleScheme((GraphModel)graphModel);
        return new Scheme();
    }
    
    /**
     * Retrieves a StyleScheme from a GraphModel
     * @param graphModel GraphModel to retrieve the StyleScheme from
     * @return An empty Scheme, if graphModel is null, otherwise a Valid Scheme Object.
     * @see com.ralnoro.graphics.components.GraphModel
     * @see com.ralnoro.report.models.Scheme
     */
    public static Scheme toStyleScheme(GraphModel graphModel) {
        // Bar charts with orientation 0 take their axis text and border styles from the row axis.
        // Every other model, including bar charts with other orientations, uses the column axis
        // when it exists.
        if(graphModel instanceof BarChartModel) {
            if(((BarChartModel)graphModel).getOrientation() == 0) {
                return toStyleScheme(graphModel, true);
            }
        }
        return toStyleScheme(graphModel, false);        
    }

    /**
     * Builds a scheme named GraphStyleScheme that holds one Style named GraphStyle. The parent
     * property bag carries chart, wall and legend transparency. The child style list collects
     * GraphDataStyle1, GraphDataStyle2 and so on, followed by context styles for axis backgrounds,
     * axis text and borders, wall and floor fills, back fill and selection color. A null model
     * gives an empty Scheme.
     */
    private static Scheme toStyleScheme(GraphModel graphModel, boolean rowIsGroup) {
        Scheme scheme = new Scheme();
        if (graphModel != null) {
            int j;
            
            PropertyBag parentPropertyBag = new PropertyBag();
            Style style = new Style();
            style.setPropertyBag(parentPropertyBag);
            style.setName("GraphStyle");
            scheme.setName("GraphStyleScheme");
            scheme.getStyles().put("GraphStyle", style);
            // styleList is the GraphStyle style's child list, captured before the style variable
            // is reused for data styles; everything added to it ends up nested under GraphStyle.
            List styleList = style.getStyleList();
            
            // Each part is read by reflection, so a model type without one of these getters skips
            // that part of the scheme.
            DataElementStyles dataElementStyles = (DataElementStyles)invokeMethodOnObject("getDataElementStyles",graphModel,null);
            GraphMatrixAxisModel columnAxisModel = (GraphMatrixAxisModel)invokeMethodOnObject("getColumnAxisModel",graphModel,null);
            GraphMatrixAxisModel rowAxisModel = (GraphMatrixAxisModel)invokeMethodOnObject("getRowAxisModel",graphModel,null);
            AxisWallModel axisWallModel = (AxisWallModel) invokeMethodOnObject("getAxisWallModel",graphModel,null);
            LegendModel legendModel = (LegendModel) invokeMethodOnObject("getLegendModel",graphModel,null);
            FillStyle backgroundFillStyle = (FillStyle)invokeMethodOnObject("getBackgroundFillStyle",graphModel,null);
            Color selectionColor = (Color)invokeMethodOnObject("getSelectionColor",graphModel,null);
            
            if(dataElementStyles != null) {
                Color[] colors = dataElementStyles.getDiscreteFillColors();
                
                MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();
                LineStyle[] lineStyles = dataElementStyles.getLineStyles();
                FillStyle[] fillStyles = dataElementStyles.getFillStyles();
                
                // Transparency is taken from the first discrete color's alpha only: alpha 255
                // gives 0.0, alpha 0 gives 1.0, and alpha 128 gives about 0.498. At least one
                // discrete color is needed here.
                double chartTransparency = 1 - (((double)colors[0].getAlpha())/255.);

                parentPropertyBag.set("chartTransparency",Double.toString(chartTransparency));
                PropertyBag propertyBag;
                ArrayList graphDataStyleList = new ArrayList();
                // Each discrete color gets one data style, numbered from 1, whose fillType Pattern
                // is overwritten by any fill style with the same index.
                for(j = 0; j < colors.length; j++ ) {
                    propertyBag = new PropertyBag();
                    propertyBag.set("color",new StringBuffer().append("#").append(Integer.toHexString(colors[j].getRGB() & 0x00FFFFFF)).toString());
                    propertyBag.set("fillType","Pattern");
                    style = new Style();
                    style.setContext(new StringBuffer().append("GraphDataStyle").append(j +1).toString());
                    style.setPropertyBag(propertyBag);
                    graphDataStyleList.add(style);
                }
                // The fill, marker and line arrays are merged into the data styles by index
                // through _getPropertyBag. When an array is longer than the color array, new
                // GraphDataStyle entries are appended: with 3 colors and 5 marker styles,
                // GraphDataStyle4 and GraphDataStyle5 hold only marker properties.
                for(j = 0; j < fillStyles.length; j++) {
                    propertyBag = _getPropertyBag(graphDataStyleList,j);
                    if (fillStyles[j].getImageIcon() != null)
                        propertyBag.set("fillFile",fillStyles[j].getImageIcon().getDescription());
                    propertyBag.set("fillType",FillStyle.FILL_TYPE.toJSPAttribute(fillStyles[j].getFillType()));
                    // Only image-color-blend fills also record their blend color, stored as
                    // fillColor.
                    if (fillStyles[j].getFillType() == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND)
                        propertyBag.set("fillColor",new StringBuffer().append("#").append(Integer.toHexString(fillStyles[j].getSolidBlendColor().getRGB() & 0x00FFFFFF)).toString());
                }
                for(j = 0; j < markerStyles.length; j++) {
                    propertyBag = _getPropertyBag(graphDataStyleList, j);
                    propertyBag.set("markerColor", new StringBuffer().append("#").append(Integer.toHexString(markerStyles[j].getColor().getRGB() & 0x00FFFFFF)).toString());
                    propertyBag.set("markerSymbol", MarkerStyle.SYMBOL.toJSPAttribute(markerStyles[j].getSymbol()));
                    propertyBag.set("markerVisible", (markerStyles[j].isVisible() ? "true" : "false"));
                    propertyBag.set("markerSize", toString(markerStyles[j].getSize()));
                }
                for(j = 0; j < lineStyles.length; j++) {
                    propertyBag = _getPropertyBag(graphDataStyleList,j);
                    propertyBag.set("lineColor", new StringBuffer().append("#").append(Integer.toHexString(lineStyles[j].getColor().getRGB() & 0x00FFFFFF)).toString());
                    propertyBag.set("lineThickness", toString (lineStyles[j].getThickness()));
                    // Automatic visibility writes no lineVisible key, unlike toLineElement, which
                    // resolves it to a boolean.
                    if(lineStyles[j].getVisibilityPolicy() == GraphConstants.ON) 
                        propertyBag.set("lineVisible", "true");
                    else if(lineStyles[j].getVisibilityPolicy() == GraphConstants.OFF) 
                        propertyBag.set("lineVisible", "false");
                }
                styleList.addAll(graphDataStyleList);
            }
            
            // styleAxis defaults to the row axis and switches to the column axis when one exists
            // and rowIsGroup is false. Its label text, value text and frame line become the
            // LabelText, ValueText and BorderLines styles.
            GraphMatrixAxisModel styleAxis = rowAxisModel;
            if (columnAxisModel != null) {
                addClassificationCellStyleToStyleList(columnAxisModel.getValueCellStyle(),"ColumnAxisBackground",styleList);
                if (!rowIsGroup)
                    styleAxis = columnAxisModel;
            }
            if(rowAxisModel != null) {
                addClassificationCellStyleToStyleList(rowAxisModel.getValueCellStyle(),"RowAxisBackground",styleList);
            }
            if(styleAxis != null) {
                addTextStyleToStyleList(styleAxis.getLabelTextStyle(),"LabelText",styleList);
                addTextStyleToStyleList(styleAxis.getValueTextStyle(),"ValueText",styleList);
                addLineStyleToStyleList(styleAxis.getFrameLineStyle(),"BorderLines",styleList);
            }
            if(axisWallModel != null) {
                // Wall transparency uses the same formula as chart transparency, applied to the
                // wall fill's solid color; the floor fill does not affect it.
                double wallTransparency = 1 - (((double)axisWallModel.getWallFillStyle().getSolidFillColor().getAlpha())/255.);
                parentPropertyBag.set("wallTransparency",Double.toString(wallTransparency));
                addFillStyleToStyleList(axisWallModel.getWallFillStyle(), "WallFill", styleList);
                addFillStyleToStyleList(axisWallModel.getFloorFillStyle(), "FloorFill", styleList);
            }
            if(legendModel != null) {
                // Legend transparency follows the alpha of the legend's background fill; the
                // legend adds no child style, only this parent property.
                double legendTransparency = 1 - (((double)legendModel.getBackgroundFillStyle().getSolidFillColor().getAlpha())/255.);
                parentPropertyBag.set("legendTransparency",Double.toString(legendTransparency));
            }
            if(backgroundFillStyle != null) {
                addFillStyleToStyleList(backgroundFillStyle, "BackFill", styleList);
            }
             if(selectionColor != null) {
                addColorToStyleList(selectionColor,"GraphSelection",styleList);
            }
        }
        return scheme;
    }

    /**
     * Adds a style holding a single color property, written as "#" plus the hex RGB without alpha.
     */
    private static void addColorToStyleList(Color color, String context, List styleList) {
        Style style = new Style();
        style.setContext(context);
        PropertyBag propertyBag = new PropertyBag();
        propertyBag.set("color", new StringBuffer().append("#").append(Integer.toHexString(color.getRGB() & 0x00FFFFFF)).toString());
        style.setPropertyBag(propertyBag);
        styleList.add(style);
    }
    
    /**
     * As with the data line styles, automatic visibility writes no lineVisible key.
     */
    private static void addLineStyleToStyleList(com.ralnoro.graphics.components.LineStyle lineStyle, String context, List styleList) {
        Style style = new Style();
        style.setContext(context);
        PropertyBag propertyBag = new PropertyBag();
        propertyBag.set("lineColor", new StringBuffer().append("#").append(Integer.toHexString(lineStyle.getColor().getRGB() & 0x00FFFFFF)).toString());
        propertyBag.set("lineThickness", toString (lineStyle.getThickness()));
        if(lineStyle.getVisibilityPolicy() == GraphConstants.ON) {
            propertyBag.set("lineVisible", "true");
        } else if(lineStyle.getVisibilityPolicy() == GraphConstants.OFF) {
            propertyBag.set("lineVisible", "false");
        }
        style.setPropertyBag(propertyBag);
        styleList.add(style);
    }
    
    /**
     * Unlike toTextElement, fonts that are not bold or italic write no fontWeight or fontStyle
     * key, and justification and visibility are not recorded. The font, the color and the shadow
     * style must be non-null.
     */
    private static void addTextStyleToStyleList(TextStyle textStyle, String context, List styleList) {
        Font font = textStyle.getFont();
        Style style = new Style();
        style.setContext(context);
        PropertyBag propertyBag = new PropertyBag();
        propertyBag.set("textDropShadowEnabled",textStyle.getShadowStyle().isVisible() ? "true" : "false");
        propertyBag.set("textColor", new StringBuffer().append("#").append(Integer.toHexString(textStyle.getColor().getRGB() & 0x00FFFFFF)).toString());
        propertyBag.set("fontSize", new StringBuffer().append(Integer.toString(font.getSize())).append("pt").toString());
        propertyBag.set("fontFamily", font.getFamily());
        if(font.isBold())
            propertyBag.set("fontWeight","bold");
        if(font.isItalic()) 
            propertyBag.set("fontStyle","italic");
        if(font.getAttributes().containsKey(java.awt.font.TextAttribute.UNDERLINE))
            propertyBag.set("textDecoration","underline");
        else if(font.getAttributes().containsKey(java.awt.font.TextAttribute.STRIKETHROUGH))
            propertyBag.set("textDecoration","line-through");
        style.setPropertyBag(propertyBag);
        styleList.add(style);
    }
    
    /**
     * Records the same fill fields as toFillElement, but as string properties of a context style;
     * fillStyle and its three colors must be non-null.
     */
    private static void addFillStyleToStyleList(FillStyle fillStyle, String context, List styleList) {
        Style style = new Style();
        style.setContext(context);
        PropertyBag propertyBag = new PropertyBag();
        if (fillStyle.getImageIcon() != null)
            propertyBag.set("fillFile", fillStyle.getImageIcon().getDescription());
        propertyBag.set("fillColor", new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getSolidFillColor().getRGB() & 0x00FFFFFF)).toString());
        propertyBag.set("fillGradientEndColor", new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getGradientFillEndColor().getRGB() & 0x00FFFFFF)).toString());
        propertyBag.set("fillGradientType", FillStyle.GRADIENT_FILL.toJSPAttribute(fillStyle.getGradientFill()));
        propertyBag.set("fillGradientStartColor", new StringBuffer().append("#").append(Integer.toHexString(fillStyle.getGradientFillBeginColor().getRGB() & 0x00FFFFFF)).toString());
        propertyBag.set("fillImageFitStyle", FillStyle.IMAGE_FILL.toJSPAttribute(fillStyle.getImageFill()));
        propertyBag.set("fillVisible", (fillStyle.isVisible() ? "true" : "false"));
        propertyBag.set("fillType", FillStyle.FILL_TYPE.toJSPAttribute(fillStyle.getFillType()));
        style.setPropertyBag(propertyBag);
        styleList.add(style);
    }
    
    /**
     * Only the first background color is recorded, and a null or empty color array leaves color
     * unset; shade is always written.
     */
    private static void addClassificationCellStyleToStyleList(ClassificationCellStyle cellStyle, String context, List styleList) {
        Style style = new Style();
        style.setContext(context);
        PropertyBag propertyBag = new PropertyBag();
        if(cellStyle.getBackgroundColors() != null && cellStyle.getBackgroundColors().length > 0) {
            propertyBag.set("color", new StringBuffer().append("#").append(Integer.toHexString(cellStyle.getBackgroundColors()[0].getRGB() & 0x00FFFFFF)).toString());
        }
        propertyBag.set("shade", GraphConstants.TRI.toJSPAttribute(cellStyle.getShadingPolicy()));
        style.setPropertyBag(propertyBag);
        styleList.add(style);
    }
    
    /**
     * Walks the element list depth-first, recursing into linked containers. Each graph gets the
     * scheme, its name and the style name GraphStyle, which is the key toStyleScheme stores its
     * style under. A null scheme leaves graphs untouched but still recurses, and a null list
     * returns at once.
     */
    public static void applyStyleSchemeToVisualElementList(Scheme styleScheme, List visualElements) {
        if(visualElements == null) 
            return;

        for(int j = 0; j < visualElements.size(); j++) {
            Object visualElement = visualElements.get( j );
            if(visualElement instanceof com.ralnoro.report.models.graph.Graph && styleScheme != null) {
                ((com.ralnoro.report.models.graph.Graph)visualElement).setStyleScheme(styleScheme);
                ((com.ralnoro.report.models.graph.Graph)visualElement).setStyleSchemeName(styleScheme.getName());
                ((com.ralnoro.report.models.graph.Graph)visualElement).setStyleName("GraphStyle");
            } else if(visualElement instanceof LinkedContainer) {
                applyStyleSchemeToVisualElementList(styleScheme, ((LinkedContainer)visualElement).getVisualElements());
            }
        }
    }
    
    /**
     * Double.toString keeps a decimal point, so a magnitude of 2 is written as "2.0" followed
     * directly by the unit text, with no space.
     */
    protected static String toString(BaseLength baseLength) {
        return new StringBuffer().append(Double.toString(baseLength.getMagnitude())).append(baseLength.getUnit()).toString();
    }
    
    
    /**
     * Returns the property bag of the data style at index, creating and appending a new entry
     * named GraphDataStyle plus index+1 when the list is too short. Only one entry is appended per
     * call, so indexes must grow from the current size one at a time, as the loops in
     * toStyleScheme ask for them.
     */
    private static PropertyBag _getPropertyBag(List list, int index) {
        PropertyBag propertyBag;
        if(list.size() > index) {
            Style style = (Style)list.get(index);
            propertyBag = style.getPropertyBag();
            style.setPropertyBag(propertyBag);
        } else {
            propertyBag = new PropertyBag();
            Style style = new Style();
            style.setContext(new StringBuffer().append("GraphDataStyle").append(index+1).toString());
            style.setPropertyBag(propertyBag);
            list.add(style);
        }
        return propertyBag;
    }
    

    /**
     * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError, so
     * callers do not have to handle a checked exception.
     */
    static Class classForName(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return clazz;
    }
}
