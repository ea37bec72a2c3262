package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.VariableDefinition;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.BidirectionalAccumulatorByCategory;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.StringToNumericMap;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.gl.MultiResponseStackedBar;
import java.awt.Dimension;
import java.awt.Insets;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One cell of a bar-line chart. The constructor does all the work: it resolves variables by role,
 * builds the category axis mapper, and derives ranges for two response axes. The first axis takes
 * bar and line variables and the second takes bar2 and line2. Almost every field is final and set
 * once here.
 */
public class BarLineChartCell 
extends Cell
implements PropertyChangeListener
{
    private final transient Object categoryRole;
    private final transient Object categorySortRole;
    private final transient Object styleByRole;
    private final transient Object subgroupRole;
    private final transient Object barRole;
    private final transient Object bar2Role;
    private final transient Object lineRole;
    private final transient Object line2Role;
    private final transient Object outsideBarLabelRole;
    private final transient Object insideBarLabelRole;
    private final transient Object outsideMarkerLabelRole;
    private final transient Object selectionRole;
    private final transient Object barSelectionRole;
    private final transient Object bar2SelectionRole;
    private final transient Object lineSelectionRole;
    private final transient Object line2SelectionRole;
    private final transient StringVariable categoryVariable;
    private final transient StringVariable subgroupVariable;
    private final transient Variable categorySortVariable;
    private final transient Variable styleByVariable;
    private final transient Variable[] barVariableArray;
    private final transient Variable[] barHighVariableArray;
    private final transient Variable[] barLowVariableArray;
    private final transient Variable[] lineVariableArray;
    private final transient Variable[] lineHighVariableArray;
    private final transient Variable[] lineLowVariableArray;
    private final transient Variable[] bar2VariableArray;
    private final transient Variable[] bar2HighVariableArray;
    private final transient Variable[] bar2LowVariableArray;
    private final transient Variable[] line2VariableArray;
    private final transient Variable[] line2HighVariableArray;
    private final transient Variable[] line2LowVariableArray;
    private final transient Variable[] barSelectionVariableArray;
    private final transient Variable[] bar2SelectionVariableArray;
    private final transient Variable[] lineSelectionVariableArray;
    private final transient Variable[] line2SelectionVariableArray;
    private final transient NumericVariable selectedPercentageVariable;
    private final transient Variable[] outsideBarLabelVariableArray;
    private final transient Variable[] insideBarLabelVariableArray;
    private final transient Variable[] outsideMarkerLabelVariableArray;


    private final transient StringToNumericMapper categoryAxisMapper;
    private final transient int categoryUniqueValueCount;
    
    private final transient DataSource dataSource;
    private final transient BarLineChartCellModel cellModel;
    private final transient GraphModel graphModel;
    private final transient BarLineChartModel barLineChartModel;
    
    private final transient double responseAxisRangeMin;
    private final transient double responseAxisRangeMax;
    private final transient double response2AxisRangeMin;
    private final transient double response2AxisRangeMax;
    
    private final transient int maxBarsPerCategory;
    
    private final transient int preferredCategoryAxisStride;
    
    private final transient int barVariableCount;
    private final transient int barHighVariableCount;
    private final transient int barLowVariableCount;
    private final transient int bar2VariableCount;
    private final transient int bar2HighVariableCount;
    private final transient int bar2LowVariableCount;
    private final transient int totalBarVariableCount;
    
    private final transient int lineVariableCount;
    private final transient int lineHighVariableCount;
    private final transient int lineLowVariableCount;
    private final transient int line2VariableCount;
    private final transient int line2HighVariableCount;
    private final transient int line2LowVariableCount;
    private final transient int totalLineVariableCount;
    
    private final transient StringMissingValueReplacement categoryVariableMRValue = new StringMissingValueReplacement();
    private transient StringMissingValueReplacement subgroupVariableMRValue = null;
    
    // configuration booleans...
    private final transient boolean stackBars;
    private final transient boolean stackLines;
    
    // styles
    private final transient FillStyle[] fillStyles;
    private final transient StrokeLineStyle[] lineStyles;
    private final transient MarkerStyle[] markerStyles;
    private final transient FillStyle upperThresholdFillStyle;
    private final transient FillStyle lowerThresholdFillStyle;
    private final transient FillStyle errorFillStyle;
    
    //Cell Models
    private final transient AxisCellModel categoryAxisCellModel;
    
    // Simple Flags from BarLineChartModel
    private final transient boolean isVerticalOrientation;
    
    //Original Text Style from BarLineChartModel
    private transient com.ralnoro.graphics.components.AdvancedTextStyle outsideBarLabelTextStyle;
    private transient com.ralnoro.graphics.components.AdvancedTextStyle insideBarLabelTextStyle;
    private transient com.ralnoro.graphics.components.AdvancedTextStyle outsideMarkerLabelTextStyle;
    
    private final transient boolean isCategoryAxisIntegrated;
    
    //Waterfall
    private transient double[] waterfallFinalResponseValues;
    private transient Double initialBarHeight;
    private transient String waterfallInitialBarID=null;
    private transient String waterfallFinalBarID=null;
    
    public BarLineChartCell(BarLineChartCellModel newCellModel, DataSource newDataSource, Object columnOrdinal, Object rowOrdinal, final Channel channel)
    {
        super(newCellModel, channel);
        
        cellModel = newCellModel;
        graphModel = cellModel.getGraphModel(); //get graph model
        barLineChartModel = cellModel.getBarLineChartModel(); //get bar line chart model

        // Orientation 1 is treated as vertical and any other value as horizontal. This choice
        // decides which ordinal picks a shared mapper and whether the bottom or the left margin is
        // adjusted.
        isVerticalOrientation = ( (barLineChartModel.getOrientation() == 1) ? true : false );

        dataSource = newDataSource;
    
        categoryRole = cellModel.getCategoryRole();
        categorySortRole = cellModel.getCategorySortRole();
        styleByRole = cellModel.getStyleByRole();
        subgroupRole = cellModel.getSubgroupRole();
        barRole = cellModel.getBarRole();
        bar2Role = cellModel.getBar2Role();
        lineRole = cellModel.getLineRole();
        line2Role = cellModel.getLine2Role();
        outsideBarLabelRole = cellModel.getOutsideBarLabelRole();
        insideBarLabelRole = cellModel.getInsideBarLabelRole();
        outsideMarkerLabelRole = cellModel.getOutsideMarkerLabelRole();
        selectionRole = cellModel.getSelectionRole();
        barSelectionRole = cellModel.getBarSelectionRole();
        bar2SelectionRole = cellModel.getBar2SelectionRole();
        lineSelectionRole = cellModel.getLineSelectionRole();
        line2SelectionRole = cellModel.getLine2SelectionRole();

        // The category role must resolve to a StringVariable, because categoryVariable is
        // dereferenced below without a check. Subgroup may be null, and every later use tests for
        // that.
        categoryVariable = (StringVariable)dataSource.getVariable(categoryRole,0);
        subgroupVariable = (StringVariable)dataSource.getVariable(subgroupRole,0);
        categorySortVariable = dataSource.getVariable(categorySortRole,0);
        styleByVariable = dataSource.getVariable(styleByRole,0);
        barVariableArray = dataSource.getVariable(barRole);
        barHighVariableArray = dataSource.getHighVariable(barRole);
        barLowVariableArray = dataSource.getLowVariable(barRole);
        bar2VariableArray = dataSource.getVariable(bar2Role);
        bar2HighVariableArray = dataSource.getHighVariable(bar2Role);
        bar2LowVariableArray = dataSource.getLowVariable(bar2Role);
        lineVariableArray = dataSource.getVariable(lineRole);
        lineHighVariableArray = dataSource.getHighVariable(lineRole);
        lineLowVariableArray = dataSource.getLowVariable(lineRole);
        line2VariableArray = dataSource.getVariable(line2Role);
        line2HighVariableArray = dataSource.getHighVariable(line2Role);
        line2LowVariableArray = dataSource.getLowVariable(line2Role);
        outsideBarLabelVariableArray = dataSource.getVariable(outsideBarLabelRole);
        insideBarLabelVariableArray = dataSource.getVariable(insideBarLabelRole);
        outsideMarkerLabelVariableArray = dataSource.getVariable(outsideMarkerLabelRole);
        // With data structure 1 each response role has its own selection role. Otherwise the
        // single selection role's variables are paired with each response array.
        if (dataSource.getVariableFactory().getDataStructure() == 1) {
            barSelectionVariableArray = dataSource.getVariable(barSelectionRole);
            bar2SelectionVariableArray = dataSource.getVariable(bar2SelectionRole);
            lineSelectionVariableArray = dataSource.getVariable(lineSelectionRole);
            line2SelectionVariableArray = dataSource.getVariable(line2SelectionRole);
        } else {
            final Variable[] selectionVariableArray = dataSource.getVariable(selectionRole);
            barSelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, barVariableArray);
            bar2SelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, bar2VariableArray);
            lineSelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, lineVariableArray);
            line2SelectionVariableArray = newRelationalSelectionVariableArray(selectionVariableArray, line2VariableArray);
        }
        
        selectedPercentageVariable = dataSource.getSelectedPercentageVariable();
        setSelectionModel(dataSource.getDataSourceSelectionModel()); //get selectionModel
        setBrushModel(graphModel.getBrushModel()); //get brushModel

        //use StringMissingValueReplacement to apply the missing value substitute(s) to the category variables
        categoryVariableMRValue.input.connectFrom(categoryVariable.value);
        if (subgroupVariable != null) {
            subgroupVariableMRValue = new StringMissingValueReplacement();
            subgroupVariableMRValue.input.connectFrom(subgroupVariable.value);
        }
        // A null response array counts as zero variables, so the loops below simply skip roles
        // that have no variables.
        barVariableCount = (barVariableArray == null) ? 0 : barVariableArray.length;
        barHighVariableCount = 0;
        barLowVariableCount = 0;
        bar2VariableCount = (bar2VariableArray == null) ? 0 : bar2VariableArray.length;
        bar2HighVariableCount = 0;
        bar2LowVariableCount = 0;
        lineVariableCount = (lineVariableArray == null) ? 0 : lineVariableArray.length;
        lineHighVariableCount = 0;
        lineLowVariableCount = 0;
        line2VariableCount = (line2VariableArray == null) ? 0 : line2VariableArray.length;
        line2HighVariableCount = 0;
        line2LowVariableCount = 0;
        totalBarVariableCount = barVariableCount + bar2VariableCount;
        totalLineVariableCount = lineVariableCount + line2VariableCount;

        upperThresholdFillStyle = graphModel.getDataElementStyles().getUpperThresholdFillStyle();
        lowerThresholdFillStyle = graphModel.getDataElementStyles().getLowerThresholdFillStyle();
        // Only the first error fill style is kept.
        errorFillStyle = graphModel.getDataElementStyles().getErrorFillStyles()[0];

        fillStyles = graphModel.getDataElementStyles().getFillStyles();
        lineStyles = graphModel.getDataElementStyles().getLineStyles();
        markerStyles = graphModel.getDataElementStyles().getMarkerStyles();

        categoryAxisMapper = new StringToNumericMapper();
        categoryAxisMapper.input.connectFrom(categoryVariable.value);
        // Label missing values only when the missing policy plots them
        categoryAxisMapper.setLabelMissingValues((barLineChartModel.getMissingPolicy() == 10201) ? true : false);
        
        Boolean ia = cellModel.getIntegratedAxisEnabled();
        isCategoryAxisIntegrated =  (ia != null && ia) ? true : false;

        // Mapper precedence is a single uniform mapper, then a table keyed by column ordinal
        // (vertical) or row ordinal (horizontal), and only then a map built for this cell. The
        // waterfall bars are added only in that last case.
        if (cellModel.getUniformCategoryAxisMapper() != null) {
            categoryAxisMapper.shareMap(cellModel.getUniformCategoryAxisMapper());
        } else if (cellModel.getUniformCategoryAxisMappers() != null) {
            final Hashtable uniformCategoryMappers = cellModel.getUniformCategoryAxisMappers();
            if (isVerticalOrientation) {
                categoryAxisMapper.shareMap((StringToNumericMapper)uniformCategoryMappers.get(columnOrdinal));
            } else {
                categoryAxisMapper.shareMap((StringToNumericMapper)uniformCategoryMappers.get(rowOrdinal));
            }
        } else {
			StringVariable sortedCategoryVariable = categoryVariable;
            if (categorySortVariable != null) {
                VariableDefinition csvd = dataSource.getVariableDefinition(categorySortRole,0);
                // This path is taken only with a subgroup, a numeric sort variable and a non-zero
                // sort. Category order then comes from a grouped and sorted chain (c, then c2)
                // rather than from re-sorting the whole data source.
                if (subgroupVariable != null && categorySortVariable instanceof NumericVariable && csvd.asGTKSort() != 0) {
                    // a possible stacking situation, need to watch for missing categories
                    StringVariable c = new StringVariable();
                    c.connectFrom(categoryVariable);
                    c.setFormat(categoryVariable.getFormat());
                    final StringVariable c2 = new StringVariable();
                    c2.connectFrom(c);
                    c2.setFormat(c.getFormat());
                    final NumericVariable csv = new NumericVariable();
                    csv.connectFrom((NumericVariable)categorySortVariable);
                    if (csvd.getFormat() != null) csv.setSortByFormattedValues(csvd.isSortByFormattedValue(categorySortVariable));
                    final VariableProcessor vp = new VariableProcessor();
                    vp.addGroupVariable(c);
                    vp.addVariable(csv, 6);
                    vp.setSort(csv, csvd.asGTKSort());
                    final StringToNumericMap m = new StringToNumericMap();
                    m.addStringPipe(c2.value);
                    categoryAxisMapper.setMap(m);
                } else {
                    // Otherwise the data source itself is sorted by the sort role. The mapper is
                    // reconnected to a copy of the category variable, and that copy feeds the
                    // waterfall step below.
                    dataSource.sortBy(categorySortRole);
                    StringVariable c2 = new StringVariable();
                    c2.connectFrom(categoryVariable);
                    categoryAxisMapper.input.connectFrom(c2.value);
                    sortedCategoryVariable = c2;
                }
            }

            // Waterfall: add the initial and final bars to the category axis
            if (barLineChartModel.isWaterfallEnabled() && sortedCategoryVariable.getValueCount() > 0) {
                double v = barLineChartModel.getWaterfallInitialBarHeight();
                // An initial bar exists only when its height is finite. A null ID becomes "", so
                // presence is tracked by non-null rather than by content. Example: height 100 with
                // ID " Start " prepends the category "Start".
                initialBarHeight = (barLineChartModel.isWaterfallEnabled() && !Double.isNaN(v) && !Double.isInfinite(v)) ? new Double(v) : null;
                String id = null;
                if (initialBarHeight != null) {
                    id = barLineChartModel.getWaterfallInitialBarID();
                    if (id == null) id = "";
                    else id = id.trim();
                }
                waterfallInitialBarID = id;
                id = null;
                if (barLineChartModel.isWaterfallFinalBarEnabled()) {
                    id = barLineChartModel.getWaterfallFinalBarID();
                    if (id == null) id = "";
                    else id= id.trim();
                }
                waterfallFinalBarID = id;
                // The axis list is the initial ID, then each unique category in sorted order, then
                // the final ID. A missing category is added as its missing value. Example:
                // categories A, B, C with both bars give Start, A, B, C, End, which is the uvc + 2
                // entries the Vector is sized for.
                if (waterfallInitialBarID != null || waterfallFinalBarID != null) {
                    final int uvc = sortedCategoryVariable.getUniqueValueCount();
                    final Vector ufValues = new Vector(uvc + 2);
                    if (waterfallInitialBarID != null) {
                        ufValues.add(waterfallInitialBarID);
                    }
                    for (int kk = 0; kk < uvc; kk++) {
                        try {
                            ufValues.add(sortedCategoryVariable.uniqueValue.getValue(kk));
                        }catch (final MissingValueException e) {
                            ufValues.add(e.getMissingValue());
                        }
                    }
                    if (waterfallFinalBarID != null) {
                        ufValues.add(waterfallFinalBarID);
                    }
                    final StringVectorVariable stringVariable = new StringVectorVariable();
                    stringVariable.connectFrom(ufValues);
                    sortedCategoryVariable = stringVariable;
                    final StringToNumericMapper waterfallCategoryAxisMapper = new StringToNumericMapper();
                    // Missing values are labelled on this mapper so that missing categories placed
                    // in the list still get axis positions.
                    waterfallCategoryAxisMapper.setLabelMissingValues(true);
                    waterfallCategoryAxisMapper.input.connectFrom(sortedCategoryVariable.value);
                    categoryAxisMapper.shareMap(waterfallCategoryAxisMapper);
                }
            }
        }
        // The count is read before missing-value labelling is switched on below. It drives the
        // stride computed at the end.
        categoryUniqueValueCount = categoryAxisMapper.getUniqueValueCount();
        
        // Label missing values
		categoryAxisMapper.setLabelMissingValues(true);

        // Bar Stacking Policy
        int stackBarPolicy = barLineChartModel.getStackBarPolicy();
        // && binds tighter than ||. Bars stack when there is a subgroup and more than one bar
        // response in total, when the policy is 10200 and there is a subgroup, or whenever the
        // policy is 10201.
        stackBars = (subgroupVariable != null && totalBarVariableCount > 1) || (stackBarPolicy == 10200) && (subgroupVariable != null) 
        || (stackBarPolicy == 10201);
        // For unstacked subgroups, the cluster width is the largest number of rows sharing one
        // category value. Example: rows (A,x), (A,y), (B,x) give 2. Every row adds an entry, so
        // repeated subgroup values are counted again. Missing values are keyed by their toString.
        if (subgroupVariable != null && !stackBars) {
            final int vc = subgroupVariable.getValueCount();
            final Hashtable ht = new Hashtable(vc);
            for (int ii = 0; ii < vc; ii++) {
                String catValue;
                try {catValue =  categoryVariable.value.getValue(ii);}
                catch (final MissingValueException e) {catValue = e.getMissingValue().toString();}
                String subValue;
                try {subValue =  subgroupVariable.value.getValue(ii);}
                catch (final MissingValueException e) {subValue = e.getMissingValue().toString();}
                ArrayList al = (ArrayList)ht.get(catValue); 
                if (al == null) {
                    al = new ArrayList();
                    al.add(subValue);
                    ht.put(catValue, al);
                } else al.add(subValue);
            }
            int max = 0;
            Enumeration catValues = ht.keys();
            while (catValues.hasMoreElements()) {
                max = Math.max(max, ((ArrayList)ht.get(catValues.nextElement())).size());
            }
            maxBarsPerCategory = max; 
        } else if (subgroupVariable != null && stackBars) maxBarsPerCategory = totalBarVariableCount;
        else if (stackBars) maxBarsPerCategory = 1; //overlay mode
        else maxBarsPerCategory = totalBarVariableCount; //cluster mode
        // Lines are always unstacked, so line ranges come from per-variable min and max.
        stackLines = false;

        // Ranges start inverted, with min at +infinity and max at -infinity. If nothing below
        // contributes, they stay that way.
        double min1 = Double.POSITIVE_INFINITY;
        double max1 = Double.NEGATIVE_INFINITY;
        double min2 = Double.POSITIVE_INFINITY;
        double max2 = Double.NEGATIVE_INFINITY;
        
        final double responseAxisBaselinePosition = barLineChartModel.getResponseAxisBaselineModel().getPosition();
        final double response2AxisBaselinePosition = barLineChartModel.getResponse2AxisBaselineModel().getPosition();

        // An infinite baseline is treated as absent. An absent baseline defaults to 0 only on an
        // axis that has bars, so bars grow from zero while a line-only axis fits its data.
        // Example: a line-only axis with values 5..9 keeps the range 5..9, not 0..9.
        double b1 = (double)responseAxisBaselinePosition;
        double b2 = (double)response2AxisBaselinePosition;
        if (Double.isInfinite(b1)) b1 = Double.NaN;
        if (Double.isInfinite(b2)) b2 = Double.NaN;
        if (Double.isNaN(b1) && barVariableCount > 0) b1 = 0;
        if (Double.isNaN(b2) && bar2VariableCount > 0) b2 = 0;

        if (totalBarVariableCount > 0) {
            if (stackBars && subgroupVariable != null) {
                // With a subgroup, the accumulator sums positive and negative values per category
                // separately. range[0] is the lowest negative end and range[1] the highest
                // positive end. The input is disconnected before each reconnect so that only one
                // response feeds it at a time.
                final BidirectionalAccumulatorByCategory accEnd = new BidirectionalAccumulatorByCategory();
                accEnd.setPostAccumulate(false);
                accEnd.category.connectFrom(categoryVariable.category);
                for (int ii=0; ii<barVariableCount; ii++) {
                    accEnd.input.disconnect();
                    accEnd.input.connectFrom(((NumericVariable)barVariableArray[ii]).value);
                    double[] range = accEnd.getAccumulation();
                    min1 = Math.min(min1,range[0]);
                    max1 = Math.max(max1,range[1]);
                }
                for (int ii=0; ii<bar2VariableCount; ii++) {
                    accEnd.input.disconnect();
                    accEnd.input.connectFrom(((NumericVariable)bar2VariableArray[ii]).value);
                    double[] range = accEnd.getAccumulation();
                    min2 = Math.min(min2,range[0]);
                    max2 = Math.max(max2,range[1]);
                }
            } else if (stackBars && totalBarVariableCount > 1) { // stack mode with several response variables and no subgroup
                // Without a subgroup, each response is one segment of the stack. The negative and
                // positive extents bound the stacked totals.
                final MultiResponseStackedBar mrsBar = new MultiResponseStackedBar();
                if (barVariableCount > 0) {
                    for (int ii=0; ii < barVariableCount; ii++) mrsBar.addResponse(((NumericVariable)barVariableArray[ii]).value, ((NumericVariable)barVariableArray[ii]).value);
                    mrsBar.init(new com.ralnoro.graphics.util.gtk.AInitAction());
                    min1 = mrsBar.getNegativeExtent();
                    max1 = mrsBar.getPositiveExtent();
                }
                if (bar2VariableCount > 0) {
                    for (int ii=0; ii < bar2VariableCount; ii++) mrsBar.addResponse(((NumericVariable)bar2VariableArray[ii]).value, ((NumericVariable)bar2VariableArray[ii]).value);
                    mrsBar.init(new AInitAction());
                    min2 = mrsBar.getNegativeExtent();
                    max2 = mrsBar.getPositiveExtent();
                }
            } else { // this is the non-stack mode case
                // Waterfall range. A running total starts at the initial height (or 0) and adds
                // each non-missing value in row order, and the range covers every intermediate
                // total. Example: initial 100 and values +20, -50, +10 give totals 120, 70, 80, so
                // the range is 70..120 and the final total is 80. The baseline then widens the
                // range to 0..120.
                if (barLineChartModel.isWaterfallEnabled()) {
                    waterfallFinalResponseValues = new double[barVariableCount];
                    for (int ii = 0; ii < barVariableCount; ii++) {
                        if (barVariableArray[ii] != null) {
                            double rt, rtmin, rtmax, d;
                            rtmax = rtmin = rt = d = (initialBarHeight != null) ? initialBarHeight.doubleValue() : 0d;
                            final NumericVariable bv = (NumericVariable)barVariableArray[ii];
                            final int vc = bv.getValueCount();
                            for (int kk = 0; kk < vc; kk++) {
                                // A missing value is skipped and leaves the running total
                                // unchanged.
                                try {rt += bv.value.getValue(kk);}
                                catch (final MissingValueException e) {continue;}
                                rtmin = Math.min(rtmin, rt);
                                rtmax = Math.max(rtmax, rt);
                            }
                            // The last running total is stored per bar variable.
                            waterfallFinalResponseValues[ii] = rt;
                            min1 = Math.min(min1, rtmin);
                            max1 = Math.max(max1, rtmax);
                        }
                    }
                    final double baseline = (Double.isNaN(b1) ? 0.d : b1);
                    min1 = Math.min(min1, baseline);
                    max1 = Math.max(max1, baseline);
                } else {
                    // A present baseline seeds the range, so the bar axis always includes it.
                    if (!Double.isNaN(b1)) { //if baseline
                        max1 = b1;
                        min1 = b1;
                    }
                    for (int ii = 0; ii < barVariableCount; ii++) { // bar response range
                        if (barVariableArray[ii] != null) {
                            min1 = Math.min(min1, ((NumericVariable)barVariableArray[ii]).getMin());
                            max1 = Math.max(max1, ((NumericVariable)barVariableArray[ii]).getMax());
                        }
                    }
                }
                if (!Double.isNaN(b2)) { //if baseline
                    max2 = b2;
                    min2 = b2;
                }
                for (int ii = 0; ii < bar2VariableCount; ii++) { // bar2 response range
                    if (bar2VariableArray[ii] != null) {
                        min2 = Math.min(min2, ((NumericVariable)bar2VariableArray[ii]).getMin());
                        max2 = Math.max(max2, ((NumericVariable)bar2VariableArray[ii]).getMax());
                    }
                }

                if (barHighVariableCount > 0) { //factor in error bars
                    double errorBarMin1 = Double.POSITIVE_INFINITY;
                    double errorBarMax1 = Double.NEGATIVE_INFINITY;
                    for (int ii = 0; ii < barHighVariableCount; ii++) {
                        if (barVariableArray[ii] != null) {
                            errorBarMin1 = Math.min(errorBarMin1, ((NumericVariable)barVariableArray[ii]).getMin());
                            errorBarMax1 = Math.max(errorBarMax1, ((NumericVariable)barVariableArray[ii]).getMax());
                        }
                    }
                    min1 -= Math.abs(errorBarMin1);
                    max1 += Math.abs(errorBarMax1);
                }

                if (bar2HighVariableCount > 0) { //factor in error bars
                    double errorBarMin2 = Double.POSITIVE_INFINITY;
                    double errorBarMax2 = Double.NEGATIVE_INFINITY;
                    for (int ii = 0; ii < bar2HighVariableCount; ii++) {
                        if (bar2VariableArray[ii] != null) {
                            errorBarMin2 = Math.min(errorBarMin2, ((NumericVariable)bar2VariableArray[ii]).getMin());
                            errorBarMax2 = Math.max(errorBarMax2, ((NumericVariable)bar2VariableArray[ii]).getMax());
                        }
                    }
                    min2 -= Math.abs(errorBarMin2);
                    max2 += Math.abs(errorBarMax2);
                }
            }
        }

        // Line ranges widen whatever the bars already set, and each baseline is folded in again
        // only when it is not NaN.
        if (totalLineVariableCount > 0) {
            if (!stackLines) { // normal line response range calc
                if (!Double.isNaN(b1)) { //if baseline
                    min1 = Math.min(min1, b1);
                    max1 = Math.max(max1, b1);
                }
                for (int ii = 0; ii < lineVariableCount; ii++) { // line y range
                    min1 = Math.min(min1, ((NumericVariable)lineVariableArray[ii]).getMin());
                    max1 = Math.max(max1, ((NumericVariable)lineVariableArray[ii]).getMax());                
                }
                if (!Double.isNaN(b2)) { //if baseline
                    min2 = Math.min(min2, b2);
                    max2 = Math.max(max2, b2);
                }
                for (int ii = 0; ii < line2VariableCount; ii++) { // line2 y range
                    min2 = Math.min(min2, ((NumericVariable)line2VariableArray[ii]).getMin());
                    max2 = Math.max(max2, ((NumericVariable)line2VariableArray[ii]).getMax());
                }
            } else if (subgroupVariable != null) { // this is the sub-grouping stacking case
                final BidirectionalAccumulatorByCategory accY = new BidirectionalAccumulatorByCategory();
                accY.setPostAccumulate(false);
                accY.category.connectFrom(categoryVariable.category);
                for (int ii = 0; ii < lineVariableCount; ii++) {
                    accY.input.connectFrom(((NumericVariable)lineVariableArray[ii]).value);
                    double[] range = accY.getAccumulation();
                    min1 = Math.min(min1,range[0]);
                    max1 = Math.max(max1,range[1]);
                }
                for (int ii = 0; ii < line2VariableCount; ii++) {
                    accY.input.connectFrom(((NumericVariable)line2VariableArray[ii]).value);
                    double[] range = accY.getAccumulation();
                    min2 = Math.min(min2,range[0]);
                    max2 = Math.max(max2,range[1]);
                }
            }
        }

        responseAxisRangeMin = min1;
        responseAxisRangeMax = max1;
        response2AxisRangeMin = min2;
        response2AxisRangeMax = max2;

        // Axis Cell Models
        final AxisCellModel ancestorCategoryAxisCellModel = cellModel.getCategoryAxisCellModel();
        // The per-cell axis model inherits from the ancestor with space maximizing off and zero
        // margin. computeParameters must run before the axis adjustments are read below.
        categoryAxisCellModel = new AxisCellModel(null, ancestorCategoryAxisCellModel);
        categoryAxisCellModel.setMapper(categoryAxisMapper);
        categoryAxisCellModel.setMaximizeSpace(Boolean.FALSE);
        categoryAxisCellModel.setMargin(new Dimension(0,0));
        categoryAxisCellModel.computeParameters(getChannel());
        // For title placement 11306, title visibility is copied but the title takes no space. A
        // horizontal chart rotates the title 90 degrees.
        if (ancestorCategoryAxisCellModel.getTitlePlacementType() == 11306) {
            categoryAxisCellModel.setTitlePlacementType(11306);
            categoryAxisCellModel.setTitleOn(ancestorCategoryAxisCellModel.getTitleOn());
            categoryAxisCellModel.setTitleHeight(new Double(0d));
            categoryAxisCellModel.setTitleWidth(new Double(0d));
            if (!isVerticalOrientation) categoryAxisCellModel.setTitleAngle(new Double(90d));
        }

        //Leverage margin from BarLineChartCell's Parent
        final Insets outerMargin = cellModel.getOuterMargin();
        if (isVerticalOrientation) {
            int catAxisAdj = categoryAxisCellModel.getCatAxisAdj().intValue();
            if (catAxisAdj > outerMargin.bottom) {
                outerMargin.bottom = catAxisAdj;
                ancestorCategoryAxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
            }
        } else {
            int resAxisAdj = categoryAxisCellModel.getResAxisAdj().intValue();
            if (resAxisAdj > outerMargin.left) {
                outerMargin.left = resAxisAdj;
                ancestorCategoryAxisCellModel.setResAxisAdj(new Double(outerMargin.left));
            }
        }
        categoryAxisCellModel.setCatAxisAdj(null);
        categoryAxisCellModel.setResAxisAdj(null);
        categoryAxisCellModel.setPreferredMargin(new Dimension(0,0));

        // The stride is the axis length divided by the gaps between categories, rounded, with a
        // divisor of at least 1. Example: length 400 with 5 categories gives 100, and 0 or 1
        // categories give 400.
        final double d = Math.max(1, categoryUniqueValueCount - 1);
        preferredCategoryAxisStride = (int)(((double)categoryAxisCellModel.getLength().intValue() / d) + .5);

        // Copy the label text styles from the chart model
        outsideBarLabelTextStyle = new AdvancedTextStyle();
        insideBarLabelTextStyle = new AdvancedTextStyle();
        outsideMarkerLabelTextStyle = new AdvancedTextStyle();

        outsideBarLabelTextStyle.apply(barLineChartModel.getOutsideBarLabelTextStyle());
        insideBarLabelTextStyle.apply(barLineChartModel.getInsideBarLabelTextStyle());
        outsideMarkerLabelTextStyle.apply(barLineChartModel.getOutsideMarkerLabelTextStyle());
    }
}
