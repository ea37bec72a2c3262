/*
 * Builds graph variables (plain, classification, analysis, plot and summarized) from report roles.
 * Each role's variable ID is matched against the result items of the business query wrapped by a
 * table-model adapter. Each factory finds the matching data item and its column position, picks a
 * display format, and passes the index, format and label to the variable constructor. The
 * list-returning overloads also append the new entry to a list passed in. A format comes first
 * from the data item, then from the table model, and last from a numeric format worked out from
 * the column's values. createTableModelAdapter supplies the adapter those factories need, by
 * matching chart data names against the report's query data by name.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.SummarizedVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.table.FormattedInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.TableModel;

/**
 * The <tt>RelationalGraphAdapter</tt> class provides a relational model adapter for conversion
 * of a com.ralnoro.report.models.graph.Graph object to a com.ralnoro.graphics.components.Graph object.
 * The relational data may be returned via either a TableModel or a BusinessQuery object.
 * 
 * @see com.ralnoro.report.models.graph.Graph
 * @see com.ralnoro.graphics.components.Graph
 */
abstract class RelationalGraphAdapter extends GraphAdapter {

  /**
   * Builds a plain Variable for the role's column; unlike the other factories, it passes the
   * resolved format even when the data item forces formatting.
   */
  protected static Variable newVariable(Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    Variable var = new Variable(index, format, null, dataItem.getLabel());

    return var;
  }

  protected static ClassificationVariable newClassificationVariable(Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    // The format is passed as null when the data item forces formatting, and the role's sort text
    // becomes a code through getRoleSort, which gives -1 when the text is not recognised.
    ClassificationVariable var =
        new ClassificationVariable(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            getRoleSort(role.getSortOrder()));

    return var;
  }

  /**
   * Builds a ClassificationVariableList for the role. When var is already a list, its members are
   * copied out, the new entry is appended and a fresh list is built from them. A var that is not a
   * list is left out, so only the single new entry is returned.
   */
  protected static ClassificationVariableList newClassificationVariable(ClassificationVariable var, Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    ClassificationVariableList varlist =
        new ClassificationVariableList(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            getRoleSort(role.getSortOrder()),
            null);

    if (var instanceof ClassificationVariableList) {
      @SuppressWarnings("unchecked")
      ArrayList<ClassificationVariable> cal = ((ClassificationVariableList)var).asArrayList();
      // The appended element is the newly built list, so a two-member list passed in gives back a
      // three-member list whose last entry wraps this role's column.
      cal.add(varlist);
      ClassificationVariable ca[] = cal.toArray(new ClassificationVariable[0]);
      varlist = new ClassificationVariableList(ca);
    }

    return varlist;
  }


  /**
   * The role's statistic text becomes a code through getRoleStatistic, giving -1 for null or
   * unrecognised text.
   */
  protected static AnalysisVariable newAnalysisVariable(Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    AnalysisVariable var =
        new AnalysisVariable(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            getRoleStatistic(role.getStatistic()));

    return var;
  }

  /**
   * Works like the classification overload: members of an AnalysisVariableList passed in come
   * first, with this role's entry last; any other var is not carried over.
   */
  protected static AnalysisVariableList newAnalysisVariable(AnalysisVariable var, Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    AnalysisVariableList varlist =
        new AnalysisVariableList(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            getRoleStatistic(role.getStatistic()),
            null);

    if (var instanceof AnalysisVariableList) {
      @SuppressWarnings("unchecked")
      ArrayList<AnalysisVariable> aal = ((AnalysisVariableList)var).asArrayList();
      aal.add(varlist);
      AnalysisVariable aa[] = aal.toArray(new AnalysisVariable[0]);
      varlist = new AnalysisVariableList(aa);
    }

    return varlist;
  }


  /**
   * Plot variables carry no sort or statistic, only the column index, the format and the label.
   */
  protected static PlotVariable newPlotVariable(Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    PlotVariable var =
        new PlotVariable(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel());

    return var;
  }

  /**
   * Appends to a PlotVariableList passed in, in the same way as the other list overloads; a plain
   * PlotVariable argument is not carried over.
   */
  protected static PlotVariableList newPlotVariable(PlotVariable var, Role role, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    PlotVariableList varlist =
        new PlotVariableList(
            index,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            null);

    if (var instanceof PlotVariableList) {
      @SuppressWarnings("unchecked")
      ArrayList<PlotVariable> pal = ((PlotVariableList)var).asArrayList();
      pal.add(varlist);
      PlotVariable pa[] = pal.toArray(new PlotVariable[0]);
      varlist = new PlotVariableList(pa);
    }

    return varlist;
  }


  /**
   * Pairs the measured column with a frequency column. Only the position of the frequency role's
   * item is used, while the format, label and statistic all come from the main role.
   */
  protected static SummarizedVariable newSummarizedVariable(Role role, Role frequencyRole, BusinessQueryToTableModelAdapter tableModel) {

    BusinessQuery query = tableModel.getModel();

    DataItem dataItem = getDataItem(query.getResultItems(), role.getVariableID());
    int index = getDataItemIndex(query.getResultItems(), role.getVariableID());
    String format = getFormat(tableModel, index, dataItem);

    DataItem frequencyDataItem = getDataItem(query.getResultItems(), frequencyRole.getVariableID());
    int frequencyIndex = getDataItemIndex(query.getResultItems(), frequencyRole.getVariableID());

    SummarizedVariable var =
        new SummarizedVariable(
            index,
            frequencyIndex,
            !(dataItem.isFormattingForced()) ? format : null,
            null,
            dataItem.getLabel(),
            getRoleStatistic(role.getStatistic()));

    return var;
  }

  /***
   * Get sort parameter value.
   */
  private static int getRoleSort(String sort) {

    // Matching ignores case, and each "Statistic" variant shares the code of its plain direction:
    // "descendingstatistic" returns 10402, the same as "Descending".
    if (sort != null) {
      if (sort.equalsIgnoreCase("Ascending") ||
          sort.equalsIgnoreCase("AscendingStatistic"))
        return 10401;
      else if (sort.equalsIgnoreCase("Data"))
        return 10400;
      else if (sort.equalsIgnoreCase("Descending") ||
          sort.equalsIgnoreCase("DescendingStatistic"))
        return 10402;
    }
    // Null, or any text not listed above, gives -1.
    return -1;
  }

  /***
   * Maps the Role statistic textual label to the internal int correspondng to that label,
   * ie. "Sum" -> GraphConstants.STATISTIC_SUM
   */
  private static int getRoleStatistic(String statistic) {

    // Matching ignores case, but the two-word labels must match exactly: "cumulative frequency"
    // maps to STATISTIC_CUMULATIVE_FREQUENCY, while "CumulativeFrequency" falls through to -1.
    if (statistic != null) {
      if (statistic.equalsIgnoreCase("Sum"))
        return GraphConstants.STATISTIC_SUM;
      else if (statistic.equalsIgnoreCase("Mean"))
        return GraphConstants.STATISTIC_MEAN;
      else if (statistic.equalsIgnoreCase("Frequency"))
        return GraphConstants.STATISTIC_FREQUENCY;
      else if (statistic.equalsIgnoreCase("Cumulative Frequency"))
        return GraphConstants.STATISTIC_CUMULATIVE_FREQUENCY;
      else if (statistic.equalsIgnoreCase("Percentage"))
        return GraphConstants.STATISTIC_PERCENT;
      else if (statistic.equalsIgnoreCase("Cumulative Percentage"))
        return GraphConstants.STATISTIC_CUMULATIVE_PERCENT;
    }
    return -1;
  }

  /**
   * Searches the list in order for the first item whose result-set ID equals id; gives null when
   * the list is empty or no item matches.
   */
  private static DataItem getDataItem(List resultItemsList, String id) {

    DataItem iterDataItem = null, dataItem = null;

    ListIterator resultItemsIterator = resultItemsList.listIterator();
    while (resultItemsIterator.hasNext()) {
      iterDataItem = (DataItem) resultItemsIterator.next();

      if (iterDataItem.getResultSetID().equals(id)) {
        dataItem = iterDataItem;
        // Stopping at the first match keeps this lookup in step with getDataItemIndex when IDs
        // repeat.
        break;
      }
    }
    return dataItem;
  }

  /**
   * Returns the zero-based position of the first item with this ID, which callers use as the table
   * column. For example, a match on the third item gives 2, and no match gives -1.
   */
  private static int getDataItemIndex(List resultItemsList, String id) {

    DataItem iterDataItem = null;
    int i = 0;

    ListIterator resultItemsIterator = resultItemsList.listIterator();
    while (resultItemsIterator.hasNext()) {
      iterDataItem = (DataItem) resultItemsIterator.next();

      if (iterDataItem.getResultSetID().equals(id))
        return i;

      i++;
    }
    return -1;
  }

  /**
   * Picks the first format found, in this order: the data item's own format, the table model's
   * format for the column, and then a format inferred from the column's values.
   */
  private static String getFormat(BusinessQueryToTableModelAdapter tableModel, int dataItemIndex, DataItem dataItem) {

    if (dataItem.getFormat() != null)
      return dataItem.getFormat();

    // The adapter is cast to FormattedInterface to read a per-column format, and a non-null result
    // skips inference.
    String m_format = ((FormattedInterface) tableModel).getFormat(dataItemIndex);
    if (m_format != null)
      return m_format;

    // The array has one slot per row, as reported by getRowCount; createTableModelAdapter turns on
    // true row counting before handing the adapter out.
    double[] values = new double[tableModel.getRowCount()];
    for (int i = 0; i < tableModel.getRowCount(); i++) {

      Object value = tableModel.getValueAt(i, dataItemIndex);

      // Double cells are kept and missing values become NaN. Any String cell stops inference at
      // once with a null format, and cells of other types leave their slot at 0.0.
      if (value instanceof Double)
        values[i] = ((Double)value).doubleValue();
      else if (value instanceof MissingValues)
        values[i] = Double.NaN;
      else if (value instanceof String)
        return null;
    }

    // The collected values, NaN slots included, are given to NumericFormat to pick a format name.
    return NumericFormat.getFormatName(values, -1, false);
  }

  /**
   * Passes straight to the base class's styling, with no relational step added.
   */
  public static void applyStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph) {

    GraphAdapter.applyStyles(graph, reportGraph);
  }

  protected static TableModel createTableModelAdapter(com.ralnoro.report.models.graph.Graph reportGraph) {

    // Walks the chart data in order and returns an adapter for the first one whose data name
    // matches a query data entry; later chart data are not looked at.
    List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
    Iterator chartDataListIter = chartDataList.iterator(); //until a model is found
    while (chartDataListIter.hasNext()) {
      ChartData chartData = (ChartData) chartDataListIter.next();
      try {
        // The query data list is fetched again for each chart data entry. A MetadataException
        // drops that entry, and the search moves on to the next one.
        List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
        for (int i=0; i < iqDataList.size(); i++) {
          IQData iqData = (IQData) iqDataList.get(i);

          if (iqData.getName().equals(chartData.getDataName())) {
            BusinessQueryToTableModelAdapter tableModelAdapter =
                new BusinessQueryToTableModelAdapter(iqData.getBusinessQuery(0));
            // Formatted data return is switched off and true row counting switched on before the
            // adapter is returned; getFormat later reads its cells and row count.
            tableModelAdapter.setFormattedDataReturned(false);
            tableModelAdapter.setTrueRowCountCalculated(true);
            return tableModelAdapter;
          }
        }
      }
      catch (MetadataException e){
      }
    }
    // Reached when no chart data name matches a query data entry, or when every lookup threw, so
    // callers get null.
    return null;
  }

}
