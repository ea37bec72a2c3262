/*
 * Builds a histogram chart display from a HistogramChartMatrixModel and a DataSource. setModel
 * stores the model and rebuilds the matrix, and construct does the building. construct checks the
 * model and data, fills in missing frequency roles, filters out missing values and sets the sort
 * order. It then builds the y-axis, x-axis and chart cell models, adds a color mapper and legend
 * for bivariate charts, and creates the chart cells through a nested factory. The margin objects
 * are handed to those cell models, and validateTree zeroes them before each layout pass. When the
 * chart has a common y axis, validateTree then pushes the bottom outer margin into the axis cells.
 */
package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.spectrumplot.SpectrumPlotModel;
import com.ralnoro.graphics.util.cell.AxisCell;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.LegendCell;
import com.ralnoro.graphics.util.cell.LegendCellModel;
import com.ralnoro.graphics.util.cell.Matrix;
import com.ralnoro.graphics.util.cell.MatrixModel;
import com.ralnoro.graphics.util.cell.RB;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.TimeAxisCellModel;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
  The <code>HistogramChartMatrix</code> class controls and displays a HistogramChart.
 *
 */

public class HistogramChartMatrix extends Matrix
{



    /**
     * The model that construct reads through getModel; if it is still null when the matrix is
     * built, construct throws IllegalStateException.
     */
    private transient HistogramChartMatrixModel model;

    /**
     * The same outerMargin and margin objects are passed to the cell models in construct, and
     * validateTree resets their fields in place rather than assigning new objects.
     */
    private transient Insets outerMargin = new Insets( 0, 0, 0, 0);
    private transient Dimension margin = new Dimension( 0, 0);

    /**
     * The list of chart cell components returned by addMatrixCellComponents; getCells returns it,
     * and it is null until construct has created cells.
     */
    private transient ArrayList cells;
    /**
     * Axis cells added as row tablets in construct; validateTree walks this list and treats a null
     * list as empty.
     */
    private transient ArrayList axisCells;

    /**
     * Set by construct to true only when a column variable exists and no row variable does;
     * validateTree reads it after layout.
     */
    private transient boolean commonYAxis;



    /**
     * Creates a <code>HistogramChartMatrix</code> displaying the HistogramChart.
     *
     * @param channel The channel used for rendering.
     *
     * @see com.ralnoro.graphics.util.gl.Channel
     * @see #setModel
     * @see com.ralnoro.graphics.util.cell.DataSource
     * @see Matrix#setDataSource
     */

    public HistogramChartMatrix( Channel channel)
    {
        // The channel is handed to Matrix and later fetched again through getChannel when cells
        // and legends are created.
        super( channel);



        // Listens for removals from this container; SymContainer forwards only the events whose
        // source is this matrix to HistogramChartMatrix_ComponentRemoved.
        SymContainer symcCont = new SymContainer( this);
        addContainerListener( symcCont);

    }



    /**
     * Specifies the model for this <code>HistogramChartMatrix</code> object
     * and rebuilds the matrix.
     *
     * @param newModel The specified <code>HistogramChartMatrixModel</code> object.
     *
     * @see #getModel
     * @see #reconstruct
     */

    public void setModel( HistogramChartMatrixModel newModel)
    {
        // Compares by identity, so setting the current model again triggers no rebuild and fires
        // no event.
        if( model != newModel)
        {
            HistogramChartMatrixModel oldModel = model;
            model = newModel;

            // Do not periodically fit the scrollpane to the visible screen area.

            setFitToScreen( false);

            // The new model is assigned before the rebuild so that getModel returns it while the
            // matrix is rebuilt.
            reconstruct();

            // Notify bound listeners.

            firePropertyChange( "model", oldModel, newModel);
        }
    }



    /**
     * Returns the model for this <code>HistogramChartMatrix</code> object.
     *
     * @return the current model.
     *
     * @see #setModel
     */

    public HistogramChartMatrixModel getModel()
    {
        return model;
    }


    /**
     * Lets the Matrix base class reach the same model object that getModel returns.
     */
    protected MatrixModel getMatrixModel()
    {
        return getModel();
    }


    /**
     * Tailors this <code>HistogramChartMatrix</code> object to the data.
     * <p>
     * This method accesses model and data, builds the axis and cell models
     * and creates the child cell components.
     *
     * @see #reconstruct
     */

    protected synchronized void construct()
    {
        // Access model and data; adjust model if suitable defaults are possible.

        HistogramChartMatrixModel chartMatrixModel = getModel();
        // Building needs both a model and a data source; either one missing is treated as a usage
        // error, not an empty chart.
        if( chartMatrixModel == null)
        {
            throw new IllegalStateException( RB.getStringResource( "graphModelNotSpecified.ex.txt"));
        }

        DataSource dataSource = getDataSource();
        if( dataSource == null)
        {
            throw new IllegalStateException( RB.getStringResource( "dataSourceNotSpecified.ex.txt"));
        }
        // Without an x variable construct returns quietly and no cells are created.
        boolean xFound = (dataSource.getVariable( chartMatrixModel.getXRole()) != null);
        if( !xFound)
        {
            return;
        }

        // The bivariate flag decides which role becomes a frequency count: y in the
        // one-dimensional chart, color in the two-dimensional one.
        boolean histogram_2d = chartMatrixModel.getBivariateHistogram();

        boolean yFound = (dataSource.getVariable( chartMatrixModel.getYRole()) != null);
        // A bivariate histogram cannot be built without a real y variable, so construct stops here
        // with no cells.
        if( histogram_2d && !yFound)
        {
            return;
        }

        if( !histogram_2d)
        {
            if( !yFound)
            {
                // The frequency definition takes the place of the absent y variable; the y lookups
                // below read from this role.
                dataSource.setVariableDefinition( chartMatrixModel.getYRole(), new FreqVariableDefinition());
            }
        }
        else
        {
            boolean colorFound = (dataSource.getVariable( chartMatrixModel.getColorRole()) != null);
            if( !colorFound)
            {
                // In the bivariate case the color role falls back to a frequency definition, so
                // each block can be colored by its count.
                dataSource.setVariableDefinition( chartMatrixModel.getColorRole(), new FreqVariableDefinition());
            }
        }

        // Only the first variable of each role is used for filtering and sorting.
        Variable xVar = dataSource.getVariable( chartMatrixModel.getXRole())[0];
        Variable yVar = dataSource.getVariable( chartMatrixModel.getYRole())[0];
        // Rows where either variable is missing are excluded; with variables named a and b the
        // clause reads "not a is missing and not b is missing".
        dataSource.setWhereClause( new StringBuffer( "not ").append( xVar.getName()).append( " is missing").append( " and ").append( "not ").append( yVar.getName()).append( " is missing").toString());

        boolean dateTime = false;
        // An x variable counts as date-time only when its first format is a SASDateTimeFormat.
        GTKFormat format = xVar.getFormat();
        if( (format != null) && format.getFormats()[0] instanceof SASDateTimeFormat)
        {
            dateTime = true;
        }

        // Date-time numeric x values keep their sort-by-formatted setting; other numeric variables
        // sort by raw value, and character variables sort by formatted text.
        if( (xVar instanceof NumericVariable) && (dateTime == true))
        {
            xVar.setUniqueValueSort( 1);
        }
        else
        {
            if( xVar instanceof NumericVariable)
            {
                xVar.setSortByFormattedValues( false);
            }
            else
            {
                xVar.setSortByFormattedValues( true);
            }

            int sort = ((ClassificationVariableDefinition)dataSource.getVariableDefinition( chartMatrixModel.getXRole())).getSort();
            sort = 1;
            // Whatever the definition holds, the x unique-value sort is set to 1 in both branches.
            xVar.setUniqueValueSort( sort);
        }

        // The same numeric-versus-character rule as for x decides whether y sorts by raw or by
        // formatted values.
        if( yVar instanceof NumericVariable)
        {
            yVar.setSortByFormattedValues( false);
        }
        else
        {
            yVar.setSortByFormattedValues( true);
        }

        int sort = ((ClassificationVariableDefinition)dataSource.getVariableDefinition( chartMatrixModel.getYRole())).getSort();
        sort = 2;
        // The y unique-value sort is always set to 2.
        yVar.setUniqueValueSort( sort);

        commonYAxis = false;
        // A column split with no row split gives one row of cells that share a y axis.
        if( (dataSource.getVariable( chartMatrixModel.getRowRole()) == null) && (dataSource.getVariable( chartMatrixModel.getColumnRole()) != null))
        {
            commonYAxis = true;
        }

        //set defaults for axismodels

        SpectrumPlotModel graphModel = (SpectrumPlotModel)chartMatrixModel.getGraphModel();

        // Wrapped as Boolean objects because the cell models take object-valued settings.
        Boolean antialiasedGraphics = (graphModel.isAntialiasedGraphics() ? Boolean.TRUE : Boolean.FALSE);
        Boolean antialiasedText = (graphModel.isAntialiasedText() ? Boolean.TRUE : Boolean.FALSE);

        AxisModel xAxisModel = graphModel.getXAxisModel();
        AxisModel yAxisModel = graphModel.getYAxisModel();
        graphModel.getAxisWallModel();

        // The row and column axis models are copied from the graph model into the matrix model
        // before any cells are built.
        chartMatrixModel.setRowModel( graphModel.getRowAxisModel());
        chartMatrixModel.setColumnModel( graphModel.getColumnAxisModel());

        // Determine if the channel connection has changed


        Channel channel = getChannel();
        updateChannel();

        // A separate copy of the current margin values, so that later changes to margin do not
        // alter the minimum or preferred margins.
        Dimension minMargin = new Dimension( margin.width, margin.height);


        // Compute quantitative values and create related model object(s); then create components to display.


        // y-axis model
        AxisCellModel yAxisCellModel = new AxisCellModel();
        yAxisCellModel.setLocale( dataSource.getLocale());
        yAxisCellModel.setAntialiasedText( antialiasedText);
        yAxisCellModel.setAntialiasedGraphics( antialiasedGraphics);
        NumericMapper yAxisMapper = null;
        Variable[] variableList = dataSource.getVariable( chartMatrixModel.getYRole());
        int len = variableList.length;

        // The flag is set to true here, so the y axis is drawn by the chart cell and its cell
        // model gets a null mapper.
        boolean yAxisAttachedToCell = true;
        if( !yAxisAttachedToCell)
        {
            // A continuous numeric mapper is used only for a one-dimensional chart with a numeric
            // y; otherwise y is mapped through its formatted string values.
            if( !histogram_2d && (variableList[0] instanceof NumericVariable))
            {
                yAxisMapper = new ContinuousRangeToNumericMapper();
                double rangeMin = ((NumericVariable)variableList[0]).getMin();
                double rangeMax = ((NumericVariable)variableList[0]).getMax();
                for( int i=1; i<len; i++)
                {
                    double value = ((NumericVariable)variableList[i]).getMin();
                    rangeMin = Math.min( rangeMin, value);
                    value = ((NumericVariable)variableList[i]).getMax();
                    rangeMax = Math.max( rangeMax, value);
                }
                // The range is widened to include zero; for example, y ranges 5..20 and 3..40 give
                // an input range of 0..40.
                rangeMin = Math.min(0.0d,rangeMin);
                ((ContinuousRangeToNumericMapper)yAxisMapper).setInputMin( rangeMin);
                ((ContinuousRangeToNumericMapper)yAxisMapper).setInputMax( rangeMax);
                yAxisMapper.setFormat( variableList[0].getFormat());

            }
            else
            {
                yAxisMapper = new StringToNumericMapper();

                StringPipe formattedValue = null;
                // If the first variable is neither a StringVariable nor a NumericVariable,
                // formattedValue stays null when it is connected.
                if( variableList[0] instanceof StringVariable)
                {
                    formattedValue = ((StringVariable)variableList[0]).formattedValue;
                }
                else
                {
                    if( variableList[0] instanceof NumericVariable)
                    {
                        formattedValue = ((NumericVariable)variableList[0]).formattedValue;
                    }
                }
                ((StringToNumericMapper)yAxisMapper).input.connectFrom( formattedValue);
            }

            yAxisCellModel.setMapper( yAxisMapper);
        }
        else
        {
            yAxisCellModel.setMapper( null);
        }


        // The orientation strings "North" for y and "East" for x are passed as they stand.
        yAxisCellModel.setAxisOrientation( "North");
        yAxisCellModel.setOrigin( new Double( 0));
        yAxisCellModel.setMargin( margin);
        yAxisCellModel.setMinimumMargin( minMargin);
        yAxisCellModel.setPreferredMargin( new Dimension( minMargin));

        // The y title is shown only for a single y variable with no row split; an axis-model label
        // takes precedence over the variable's own label.
        boolean titleOn = (len == 1) && (dataSource.getVariable( chartMatrixModel.getRowRole()) == null);
        if( titleOn)
        {
            yAxisCellModel.setTitleOn( Boolean.TRUE);
            String title = yAxisModel.getLabel();
            if( title == null)
            {
                yAxisCellModel.setTitle( variableList[0].getLabel());
            }
            else
            {
                yAxisCellModel.setTitle( title);
            }
        }
        // The bivariate y axis extends to the margin and hides reference lines, while the
        // one-dimensional y axis shows reference lines and does not extend.
        if( histogram_2d)
        {
            yAxisCellModel.setMaximizeSpace( Boolean.FALSE);
            yAxisCellModel.setExtendToMargin( Boolean.TRUE);
            yAxisCellModel.setReferenceLinesVisible( Boolean.FALSE);
        }
        else
        {
            yAxisCellModel.setExtendToMargin( Boolean.FALSE);
            yAxisCellModel.setReferenceLinesVisible( Boolean.TRUE);
        }


        yAxisCellModel.setAxisModel( yAxisModel);

        // Parameters are computed up front only for a standalone axis; an axis attached to the
        // cell is left to the chart cell.
        if( !yAxisAttachedToCell)
        {
            yAxisCellModel.computeParameters( channel);
        }


        // x-axis model
        TimeAxisCellModel xAxisCellModel = new TimeAxisCellModel();

        NumericMapper xAxisMapper = null;
        variableList = dataSource.getVariable( chartMatrixModel.getXRole());
        len = variableList.length;

        boolean xAxisAttachedToCell = true;
        // For date-time x the minimum increment is the smallest gap between consecutive unique
        // values; values 10, 13 and 20 give gaps 3 and 7, so the increment is 3.
        if( (variableList[0] instanceof NumericVariable) && (dateTime == true))
        {
            int count = variableList[0].getUniqueValueCount();
            // At most the first 100 unique values are scanned, which means at most 99 gaps.
            count = Math.min( count, 100); //limit loop to max 100 iterations
            // If there are fewer than two unique values, the increment stays Double.MAX_VALUE.
            double incr = Double.MAX_VALUE;
            try
            {
                for( int i=0; i<count-1; i++)
                {
                    double d = ((NumericVariable)variableList[0]).uniqueValue.getValue( i+1) - ((NumericVariable)variableList[0]).uniqueValue.getValue( i);
                    if( incr > d)
                    {
                        incr = d;
                    }
                }
            }
            catch( MissingValueException mve){}

            xAxisCellModel.setMinIncrement( new Double( incr));
        }
        else
        {
            // Non-date-time x axes extend to the margin and get no minimum increment.
            xAxisCellModel.setExtendToMargin( Boolean.TRUE);
        }
        xAxisCellModel.setMapper( null);
        xAxisCellModel.setMaximizeSpace( Boolean.FALSE);
        xAxisCellModel.setOrigin( new Double( 0));
        xAxisCellModel.setMargin( margin);
        xAxisCellModel.setMinimumMargin( minMargin);
        xAxisCellModel.setPreferredMargin( new Dimension( minMargin));
        xAxisCellModel.setDiscrete( Boolean.TRUE);

        // The x title is shown only for a single x variable with no column split, with the same
        // label precedence as the y title.
        titleOn = (len == 1) && (dataSource.getVariable( chartMatrixModel.getColumnRole()) == null);
        if( titleOn)
        {
            xAxisCellModel.setTitleOn( new Boolean( true));
            String title = xAxisModel.getLabel();
            if( title == null)
            {
                xAxisCellModel.setTitle( variableList[0].getLabel());
            }
            else
            {
                xAxisCellModel.setTitle( title);
            }
        }

        xAxisCellModel.setAxisOrientation( "East");
        xAxisCellModel.setReferenceLinesVisible( Boolean.FALSE);
        xAxisCellModel.setAxisModel( xAxisModel);

        // histogramChartCell model
        HistogramChartCellModel histogramChartCellModel = new HistogramChartCellModel();

        histogramChartCellModel.setGraphModel( graphModel);

        histogramChartCellModel.setAntialiasedGraphics( antialiasedGraphics);
        histogramChartCellModel.setAntialiasedText( antialiasedText);

        histogramChartCellModel.setBivariateHistogram( new Boolean( histogram_2d));

        histogramChartCellModel.setXRole( chartMatrixModel.getXRole());
        histogramChartCellModel.setYRole( chartMatrixModel.getYRole());
        histogramChartCellModel.setColorRole( chartMatrixModel.getColorRole());
        histogramChartCellModel.setProbeRole( chartMatrixModel.getProbeRole());

        histogramChartCellModel.setXAxisCellModel( xAxisCellModel);
        histogramChartCellModel.setYAxisCellModel( yAxisCellModel);
        // The visibility flags mirror the attached flags, so the chart cell draws whichever axes
        // are not separate tablets.
        histogramChartCellModel.setXAxisVisible( new Boolean( xAxisAttachedToCell));
        histogramChartCellModel.setYAxisVisible( new Boolean( yAxisAttachedToCell));

         histogramChartCellModel.setBlockHeightPercentage( new Double( graphModel.getBlockHeightPercentage()));
         histogramChartCellModel.setBlockWidthPercentage( new Double( graphModel.getBlockWidthPercentage()));

         // The minimum block width is the preferred width capped at 2: a preferred width of 5
         // gives 2, and 1.5 stays 1.5.
         histogramChartCellModel.setMinimumBlockWidth( new Double( Math.min( graphModel.getPreferredBlockWidth().getMagnitude("px"), 2.0d)));
         // The minimum block height is the smaller of the preferred height and one line of axis
         // value text; for example, 20 and 15 give 15.
         histogramChartCellModel.setMinimumBlockHeight( new Double( Math.min( graphModel.getPreferredBlockHeight().getMagnitude("py"), getColorBlockHeight( yAxisModel))));

        histogramChartCellModel.setOutlineStyle( graphModel.getOutlineLineStyle());

        int frameVisibilityPolicy = graphModel.getFrameLineStyle().getVisibilityPolicy();
        // Under policy AUTO the frame is shown only when a row or column variable splits the
        // chart. Otherwise it is shown only for policy ON.
        if( frameVisibilityPolicy == GraphConstants.AUTO)
        {
           histogramChartCellModel.setFrameVisible(
                 ((dataSource.getVariable( chartMatrixModel.getColumnRole()) == null) &&
                  (dataSource.getVariable( chartMatrixModel.getRowRole()) == null))
                  ? Boolean.FALSE : Boolean.TRUE);
        }
        else
        {
            histogramChartCellModel.setFrameVisible( (frameVisibilityPolicy == GraphConstants.ON) ? Boolean.TRUE : Boolean.FALSE);
        }


        // A scroll bar is enabled only when a row or column variable splits the chart.
        if( (dataSource.getVariable( chartMatrixModel.getRowRole()) == null) &&
            (dataSource.getVariable( chartMatrixModel.getColumnRole()) == null))
        {
            histogramChartCellModel.setScrollBarOn( Boolean.FALSE);
        }
        else
        {
            histogramChartCellModel.setScrollBarOn( Boolean.TRUE);
        }

        // A color mapper and legend are built only for a bivariate chart whose color role holds a
        // variable, possibly the frequency definition added above.
        Variable colorVariable = dataSource.getVariable( chartMatrixModel.getColorRole(), 0);
        if( colorVariable != null && histogram_2d)
        {
            // Besides returning the mapper, _addLegend may add a legend component to this matrix.
            ColorMapper colorMapper = _addLegend( dataSource, chartMatrixModel);
            histogramChartCellModel.setColorMapper( colorMapper);
        }
        histogramChartCellModel.setOuterMargin( outerMargin);


        // Chart cells are made by HistogramChartCellFactory from one data source, and the returned
        // list is what getCells exposes.
        cells = addMatrixCellComponents( new HistogramChartCellFactory (), histogramChartCellModel, new DataSource[] { dataSource});

        if( !yAxisAttachedToCell)
        {
            // Separate axis cells are added only when the y axis is not attached to the chart
            // cell; validateTree later adjusts these cells.
            axisCells = addRowTabletCellComponents( new AxisCellFactory(), yAxisCellModel, null, true);

        }
        if( !xAxisAttachedToCell)
        {
            addColumnTabletCellComponents( new AxisCellFactory(), xAxisCellModel, null, true);

        }


    }


    /**
     * Create and configure a histogram chart cell. This nested class knows nothing the <code>Matrix</code> class.
     * Nested inside the <code>HistogramChartMatrix</code> class, it is deemed encapsulated because
     * it is specific and local to this instance of <code>Matrix</code>.
     */

    private static class HistogramChartCellFactory implements Matrix.CellFactoryInterface
    {
        HistogramChartCellFactory()
        {
        }


        /**
         * Returns null instead of a cell when the data-source array is null or empty; the model
         * must be a HistogramChartCellModel or the cast throws.
         */
        public JComponent newCellComponent( SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel)
        {
            // Only the first data source is used.
            return (dataSource != null && dataSource.length > 0) ? new HistogramChartCell( (HistogramChartCellModel)cellModel, dataSource[0], channel) : null;
        }
    }


    /**
     * Create and configure an axis cell. This nested class knows nothing the <code>Matrix</code> class.
     * Nested inside the <code>HistogramChartMatrix</code> class, it is deemed encapsulated because
     * it is specific and local to this instance of <code>Matrix</code>.
     */

    private static class AxisCellFactory implements Matrix.CellFactoryInterface
    {
        AxisCellFactory()
        {
        }


        /**
         * The data sources are ignored; an axis cell needs only its model, which must be an
         * AxisCellModel, and the channel.
         */
        public JComponent newCellComponent( SimpleModelInterface cellModel, DataSource[] dataSource, Channel channel)
        {
            return new AxisCell( (AxisCellModel)cellModel, channel);
        }
    }

    /**
     * Builds a color mapper for the color variable, which must be a NumericVariable, and adds a
     * legend cell when the legend is visible. A color range type of 11201 selects a continuous
     * mapper, and any other value selects a discrete one.
     */
    private ColorMapper _addLegend( DataSource ds, HistogramChartMatrixModel chartMatrixModel)
    {
        SpectrumPlotModel graphModel = (SpectrumPlotModel)chartMatrixModel.getGraphModel();

        Variable colorVariable = ds.getVariable( chartMatrixModel.getColorRole(), 0);
        Color missingColor = graphModel.getMissingColor();
        Color outRangeColor = graphModel.getOutOfRangeColor();
        // The color variable's minimum and maximum drive every default stop or range computed
        // below.
        double min = ((NumericVariable)colorVariable).getMin();
        double max = ((NumericVariable)colorVariable).getMax();
        ColorMapper mapper;
        if( graphModel.getColorRangeType() == 11201)
        {
            mapper = new ContinuousRangeToColorMapper();
            ((ContinuousRangeToColorMapper)mapper).input.connectFrom( ((NumericVariable)colorVariable).value);

            Color[] colors = graphModel.getColors();
            double[] values = graphModel.getColorValues();

            // Without configured colors, three colors are taken from the data element styles:
            // start, neutral and end.
            if( colors == null)
            {
                colors = new Color[3];
                colors[0] = graphModel.getDataElementStyles().getContinuousFillThreeColorStartColor();
                colors[1] = graphModel.getDataElementStyles().getContinuousFillThreeColorNeutralColor();
                colors[2] = graphModel.getDataElementStyles().getContinuousFillThreeColorEndColor();
            }
            // Without configured values, the stops are spread evenly; three colors over 0..100
            // give a delta of 50 and stops 0, 50 and 100.
            if( values == null)
            {
                int num = colors.length;
                values = new double[ num];
                double delta = (max - min)/( num-1);
                values[0] = min;
                values[ num-1] = max;
                for( int i=1; i<num-1; i++)
                {
                    values[i] = min + delta*i;
                }
            }
            else
            {
                // Configured values are read as fractions of the data range and rescaled in place
                // in the returned array; 0.25 over 0..200 becomes 50.
                for( int i=0; i<values.length; i++)
                {
                    values[i] = min + values[i]*(max-min);
                }
            }

            ((ContinuousRangeToColorMapper)mapper).setColorSpectrumColors( colors);
            ((ContinuousRangeToColorMapper)mapper).setColorSpectrumValues( values);
            ((ContinuousRangeToColorMapper)mapper).setMissingReplacement( missingColor);
            ((ContinuousRangeToColorMapper)mapper).setOutOfRangeHighColor( Color.black);
            ((ContinuousRangeToColorMapper)mapper).setOutOfRangeLowColor( Color.gray);
        }
        else
        {
            mapper = new DiscreteRangeToColorMapper();
            ((DiscreteRangeToColorMapper)mapper).input.connectFrom( ((NumericVariable)colorVariable).value);

            NumericRangeSegment[] nrs = graphModel.getDiscreteColorRanges();

            // Default segments split the lower part of the range by (max-min)/4; over 0..100 the
            // breaks are 0, 25 and 50, and the last segment runs from 50 to positive infinity.
            if( nrs == null)
            {
                Color[] rangeColors = new Color[3];
                rangeColors[0] = graphModel.getDataElementStyles().getContinuousFillThreeColorStartColor();
                rangeColors[1] = graphModel.getDataElementStyles().getContinuousFillThreeColorNeutralColor();
                rangeColors[2] = graphModel.getDataElementStyles().getContinuousFillThreeColorEndColor();

                int len = rangeColors.length;
                double[] rangeValues = new double[ len];
                double delta = (max - min)/( len+1);
                for( int i=0; i<len; i++)
                {
                    rangeValues[i] = min + i*delta;
                }

                nrs = new NumericRangeSegment[3];
                nrs[0] = new NumericRangeSegment( rangeValues[0], rangeValues[1], false, true, rangeColors[0]);
                nrs[1] = new NumericRangeSegment( rangeValues[1], rangeValues[2], false, true, rangeColors[1]);
                nrs[2] = new NumericRangeSegment( rangeValues[2], Double.POSITIVE_INFINITY, false, true, rangeColors[2]);
            }

            ((DiscreteRangeToColorMapper)mapper).setRangeSegments( nrs);
            ((DiscreteRangeToColorMapper)mapper).setOutOfRangeColor( outRangeColor);
            ((DiscreteRangeToColorMapper)mapper).setReplaceMissingValues( true);
            ((DiscreteRangeToColorMapper)mapper).setLabelMissingValues( true);
            ((DiscreteRangeToColorMapper)mapper).setMissingReplacement( missingColor);
            ((DiscreteRangeToColorMapper)mapper).setMissingValueLabel( RB.getStringResource("missingValue.txt"));
        }

        LegendModel legendModel = graphModel.getLegendModel();
        // The mapper is returned whether or not a legend is shown, so block coloring does not
        // depend on legend visibility.
        if ( legendModel.isVisible())
        {
            LegendCellModel lcm = new LegendCellModel();
            lcm.setAntialiasedText( new Boolean( graphModel.isAntialiasedText()));
            lcm.setAntialiasedGraphics( new Boolean( graphModel.isAntialiasedGraphics()));
            lcm.setMapper( mapper);
            lcm.setLegendModel( legendModel);
            lcm.setDefaultLabel( colorVariable.getLabel());
            lcm.setMarkerType( new Integer( 35));

            LegendCell lc = new LegendCell( lcm, getChannel());
            // The legend uses this matrix's channel and is placed where the legend model says.
            addLegend( lc, graphModel.getLegendModel().getPlacement());
        }
        return mapper;
    }

    // Height of one line of axis value text, used as the minimum block height.
    private int getColorBlockHeight( AxisModel axisModel)
    {
        Font font = axisModel.getValueTextStyle().getFont();
        if( font == null)
        {
            // Without a configured value font, a plain 12-point font named by a localized resource
            // is used.
            font = new Font( com.ralnoro.graphics.components.RB.getStringResource("fontHelvetica.lcl"), Font.PLAIN, 12);
        }
        // When a graphics context is available, it is disposed as soon as the font metrics are obtained.
        Graphics gc = getGraphics();
        FontMetrics fm = (gc != null) ? gc.getFontMetrics( font) : getFontMetrics( font);
        if( gc != null)
        {
            gc.dispose();
        }
        return fm.getHeight();
    }


/**
 * Returns the data source of the given cell if it is a histogram chart cell, otherwise null.
 */
    protected DataSource getPickInfoDataSourceGivenCell( Object cell)
    {
         return (cell instanceof HistogramChartCell) ? ((HistogramChartCell)cell).getDataSource() : null;
    }


    /**
     * Adapter that reacts only to componentRemoved, and only when the event comes from the matrix
     * it was built with.
     */
    static class SymContainer extends ContainerAdapter
    {
        HistogramChartMatrix matrix;
        SymContainer( HistogramChartMatrix matrix)
        {
            this.matrix = matrix;
        }


        public void componentRemoved(ContainerEvent event)
        {
            Object object = event.getSource();
            if (object == matrix)
                matrix.HistogramChartMatrix_ComponentRemoved(event);
        }
    }

    void HistogramChartMatrix_ComponentRemoved(ContainerEvent event)
    {
    }

    /**
     * Zeroes both margins in place before each layout pass, so values from an earlier pass do not
     * carry into this one.
     */
    public void validateTree()
    {
        outerMargin.left = 0;
        outerMargin.top = 0;
        outerMargin.right = 0;
        outerMargin.bottom = 0;
        margin.width = 0;
        margin.height = 0;


        // The base layout runs between the reset and the axis adjustment, so the adjustment reads
        // the outer margin and cell heights from this pass.
        super.validateTree();


        // For a shared y axis, each axis cell receives the bottom outer margin as its
        // category-axis adjustment and is recomputed at its current height.
        if( commonYAxis)
        {
            Double catAxisAdj = new Double( (double)outerMargin.bottom);
            AxisCell axisCell;
            AxisCellModel axisCellModel;
            int size = (axisCells != null) ? axisCells.size() : 0;
            for( int i=0; i<size; i++)
            {
                axisCell = (AxisCell)axisCells.get( i);
                axisCellModel = axisCell.getAxisModel();
                axisCellModel.setCatAxisAdj( catAxisAdj);
                axisCellModel.computeParameters( axisCell.getChannel(), axisCell.getHeight());
            }
        }


    }

    /**
     * Returns null until construct has created the chart cells.
     */
    protected List getCells()
    {
        return cells;
    }

}
