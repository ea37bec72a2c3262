/*
 * Draws a radar chart by building a RadarChartMatrix with a RadarChartMatrixModel whose five role
 * keys (column, row, category, subgroup, response) are the string constants below. A table or OLAP
 * data model is turned into a DataSource by the _newDataSource overloads, which bind each role key
 * to a variable definition and then drop observations according to the missing policy.
 * applyGraphModel either reconstructs the matrix from the existing DataSource or rebuilds that
 * DataSource through applyDataModel. It rebuilds only when DataModelMomento shows that a
 * data-affecting setting of the RadarChartModel changed since the last build. Style and
 * color-scheme methods push settings into the sub-models of the RadarChartModel while
 * property-change events are suspended, then fire a single event.
 */
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphOLAPDataSet;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.util.cell.AnalysisVariableDefinition;
import com.ralnoro.graphics.util.cell.ClassificationVariableDefinition;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.FreqVariableDefinition;
import com.ralnoro.graphics.util.cell.TableModelVariableFactory;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.cell.radarchart.RadarChartMatrix;
import com.ralnoro.graphics.util.cell.radarchart.RadarChartMatrixModel;
import com.ralnoro.graphics.util.gtk.OLAPVariableFactory;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

import java.util.List;
import java.util.Locale;

import javax.swing.table.TableModel;

/**
 * A radar chart is a plotting technique that is commonly used to identify the
 * similarities or differences among subgroups which are visualized by
 * surrounding one or more subgroups. In a Radar Chart, the response values are
 * displayed along axes that start from the central point (also known as a hub)
 * and extend outwards in a radiating manner.
 * <p>
 * The RadarChart class encapsulates a model that specifies how to display a
 * radar chart.
 * </p>
 * 
 * @see RadarChartModel
 */
public class RadarChart extends Graph {

    /**
     * Transient, so none of these four objects is serialized; the constructor creates the matrix,
     * its model and the chart model.
     */
    private transient RadarChartModel   radarChartModel;
    private transient RadarChartDataModel dataModel;
    private transient RadarChartMatrix  matrix;
    private transient RadarChartMatrixModel matrixModel;
    
    /**
     * Snapshot of the missing policy and the data-message custom options as they were when the
     * DataSource was last built; applyGraphModel compares it with the current RadarChartModel.
     */
    final DataModelMomento dataModelMomento = new DataModelMomento();
    /**
     * Role keys shared by matrixModel and every DataSource built here; a variable definition is
     * found only if both sides use the same string.
     */
    private final static String COLUMN  = "columnVariable";
    private final static String ROW     = "rowVariable";
    private final static String CATEGORY = "categoryVariable";
    private final static String SUBGROUP = "subgroupVariable";
    private final static String RESPONSE = "responseVariable";


    /**
     * Constructs a RadarChart object with no data model and the default graph style.
     */
    public RadarChart() {
        this(null, (GraphStyle)null);
    }


    /**
     * Constructs a RadarChart object with the specified model.
     */
    public RadarChart(RadarChartDataModel radarChartDataModel) {
        this(radarChartDataModel, (GraphStyle)null);
    }


    /**
     * Constructs a RadarChart object with with the specified model and graph style. 
     * 
     * @param radarChartDataModel                 The RadarChartDataModel object.
     * @param defaultGraphStyle                   The default graph style.
     **/
    public RadarChart(RadarChartDataModel radarChartDataModel, GraphStyle defaultGraphStyle) {
        matrixModel = new RadarChartMatrixModel();
        matrixModel.setColumnRole(COLUMN);
        matrixModel.setRowRole(ROW);
        matrixModel.setCategoryRole(CATEGORY);
        matrixModel.setSubgroupRole(SUBGROUP);
        matrixModel.setResponseRole(RESPONSE);
        
        matrix = new RadarChartMatrix(getChannel());
        matrix.setModel(matrixModel);

        setGraphModel(new RadarChartModel());
        // A null style argument falls back to the default graph style, so a style is always
        // applied at construction.
        applyGraphStyle((defaultGraphStyle == null) ? getDefaultGraphStyle() : defaultGraphStyle);
        // Taken after the style is applied, so the first applyGraphModel compares against the
        // options actually in effect.
        dataModelMomento.apply(radarChartModel);
        // Three hidden reference circles, evenly spaced from the hub to the outer edge
        ReferenceLineModel[] refCircles = new ReferenceLineModel[3];
        // With three circles the increment is 1.0 / 2 = 0.5, giving positions 0.0, 0.5 and 1.0.
        double increment = 1.0 / (refCircles.length - 1);
        for (int i = 0; i < refCircles.length; i++) {
            refCircles[i] = new ReferenceLineModel();
            refCircles[i].setPosition(i * increment);
            refCircles[i].setVisible(false);
        }
        // Installs the circles on the chart's axis model, so they exist hidden and can later be
        // made visible.
        getGraphModel().getAxisModel().setReferenceLineModels(refCircles);
      

        // In design mode the matrix is fed a sample table with a "Category" classification and a
        // "Response" analysis variable; an IllegalStateException while doing so leaves the matrix
        // without a data source.
        if (designTime) {
            try {
        		DataSource dataSource = new DataSource(
                		 new TableModelVariableFactory(new Util.DesignTimeChartTableData(), getLocale()),
                		 true, true
				);
				dataSource.setVariableDefinition(CATEGORY, Util.newVariableDefinition(new ClassificationVariable("Category")));
				dataSource.setVariableDefinition(RESPONSE, Util.newVariableDefinition(new AnalysisVariable("Response")));
				matrix.setDataSource(dataSource);
            } catch (java.lang.IllegalStateException e) {}
        }
		// setDataModel only stores the model and fires "dataModel"; the DataSource itself is built
		// by applyDataModel.
		if (radarChartDataModel != null) {
            setDataModel(radarChartDataModel);
        }
        // Registers the matrix as the component this Graph displays.
        setGraph(matrix);
    }


    @Override
    public void prepareToPaint() {
        // Painting, auto-repaint and their state are all delegated to the matrix.
        matrix.prepareToPaint();
    }


    @Override
    public void setAutoRepaintEnabled(boolean b) {
        matrix.setAutoRepaintEnabled(b);
    }


    @Override
    public boolean isAutoRepaintEnabled() {
        return matrix.isAutoRepaintEnabled();
    }


    /**
     * Sets the RadarChartModel object for this RadarChart object.
     */
    public final void setGraphModel(RadarChartModel newRadarChartModel) throws IllegalArgumentException {
        // The superclass is updated first; the typed field and the matrix model follow, and the
        // event carries the previous model as its old value.
        super.setGraphModel(newRadarChartModel);
        RadarChartModel oldRadarChartModel = radarChartModel;
        radarChartModel = newRadarChartModel;
        matrixModel.setRadarChartModel(radarChartModel);
        firePropertyChange("graphModel", oldRadarChartModel, newRadarChartModel);
    }

    /**
     * Returns the RadarChartModel object for this RadarChart object.
     */
	@Override
    public final RadarChartModel getGraphModel() {
        return radarChartModel;
    }

    /**
     * Sets the RadarChartDataModel object.
     * 
     * @param newDataModel the RadarChartDataModel object.
     */
    public void setDataModel(RadarChartDataModel newDataModel) {

 
        // No DataSource is built here; matrix data changes only when applyDataModel runs.
        RadarChartDataModel oldDataModel = dataModel;
        dataModel = newDataModel;
        firePropertyChange("dataModel", oldDataModel, dataModel );

    }

    /**
     * Returns the RadarChartDataModel object.
     */
    public RadarChartDataModel getDataModel() {
        return dataModel;
    }
    /**
     * Update the DataSource from the dataModel.
     */
    protected void applyDataModel() {
        // Returns without effect when no matrix has been created.
        if (matrix == null) return;
        DataSource dataSource;

        // Refreshes the snapshot before building, so later calls to isApplyDataModel compare
        // against the settings used for this DataSource.
        dataModelMomento.apply(radarChartModel);
        try {
            // A ComponentsMessageException leaves the matrix with no data plus the localized
            // message; any other RuntimeException clears the data source and is rethrown.
            dataSource = _newDataSource(dataModel, radarChartModel, getLocale());
            matrix.setDataSource(dataSource);
        }
        catch (Util.ComponentsMessageException e) {
            matrix.setDataSource(null, e.getLocalizedMessage());
        }
        catch (RuntimeException e) {
            matrix.setDataSource(null);
            throw e;
        }


    }
	
    /**
     * Drops observations by missing policy: value 10202 removes rows missing any of column, row,
     * category or subgroup, 10200 removes rows missing category only, and any other value removes
     * none by classification.
     */
    static private void _applyDataSouirceWhereProcessing(DataSource dataSource, RadarChartModel radarChartModel) {

        if (dataSource == null) return;
        switch(radarChartModel.getMissingPolicy()) {
       
	        case 10202:
	        	dataSource.removeIfAnyMissing(new Object[] { COLUMN, ROW, CATEGORY, SUBGROUP });
                break;
	        case 10200:
	        	dataSource.removeIfAnyMissing(new Object[] { CATEGORY });
		        break;
        }
        // Rows whose response values are all missing are removed, except when the response is a
        // FreqVariableDefinition, the fallback used when no response variable is given.
        if (!(dataSource.getVariableDefinition(RESPONSE, 0) instanceof FreqVariableDefinition)) {
            dataSource.removeIfAllMissing(new Object[] { RESPONSE });
        }
    }

    /**
     * Dispatches on the concrete data model type; a model that is neither a table nor an OLAP
     * model yields null, and a null model yields null or a message exception depending on the
     * custom option.
     */
    static private DataSource _newDataSource(RadarChartDataModel dataModel, RadarChartModel radarChartModel, Locale locale) {
        DataSource dataSource = null;
        if (dataModel == null) {
            if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullDataModel.txt", locale);
            }
            return null;
        }

        if (dataModel instanceof RadarChartTableDataModel) {
            dataSource = _newDataSource((RadarChartTableDataModel)dataModel, radarChartModel, locale);
        } else if (dataModel instanceof RadarChartOLAPDataModel) {
            dataSource = _newDataSource((RadarChartOLAPDataModel)dataModel, radarChartModel, locale);
        }

        return(dataSource);
    }

    /**
     * A null TableModel, or one with zero rows or zero columns, yields either a message exception
     * or null, depending on the matching custom option.
     */
    static private DataSource _newDataSource(RadarChartTableDataModel tableDataModel, RadarChartModel radarChartModel, Locale locale) {

        DataSource dataSource = null;

        TableModel tableModel = tableDataModel.getModel();

        if (tableModel == null) {
            if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("nullModel.txt", locale);
            }
            return null;
        } else if (tableModel.getColumnCount() == 0 || tableModel.getRowCount() == 0) {
            if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
            }
            return null;
        }

        dataSource = new DataSource(new TableModelVariableFactory(tableModel, locale), true, true);

        // The option is phrased as "disabled", so it is negated here to get the enabled flag
        // passed to every role binding.
        boolean missingDataColumnMessageEnabled = !radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);
        
        {
        	// Each role is bound from the variable the table data model names for it, along with
        	// that role's message key and the missing-column flag.
        	Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale,
    			Util.newVariableDefinition(tableDataModel.getColumnVariable()),
    			missingDataColumnMessageEnabled);
        }
        
        {
            Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale,
    			Util.newVariableDefinition(tableDataModel.getRowVariable()),
    			missingDataColumnMessageEnabled);
        }
        
    	{
            Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale,
    			Util.newVariableDefinition(tableDataModel.getCategoryVariable(), 2),
    			missingDataColumnMessageEnabled);

            // No category given: pick the first suitable column of the table
            if (dataSource.getVariableDefinition(CATEGORY) == null) {
                // Category fallback searches the table in order for a string, date, number, then
                // any non-null column, using column 0 if every search gives a negative result. For
                // example, a table with only numeric columns gets its first numeric column.
                int columnNumber = -1;

                columnNumber = Util.seekStringColumn(tableModel);
                if (columnNumber < 0) columnNumber = Util.seekDateColumn(tableModel);
                if (columnNumber < 0) columnNumber = Util.seekNumberColumn(tableModel);
                if (columnNumber < 0) columnNumber = Util.seekNonNullColumn(tableModel);
                if (columnNumber < 0) columnNumber = 0;
                // No message key or locale is passed because the column was chosen here rather
                // than named by the data model.
                Util.setVariableDefinition(dataSource, CATEGORY, null, null,
                    Util.newVariableDefinition(new ClassificationVariable(columnNumber), 2),
                    missingDataColumnMessageEnabled);
            }
    	}
    	
        Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt", locale,
    		Util.newVariableDefinition(tableDataModel.getSubgroupVariable(), 10),
    		missingDataColumnMessageEnabled);
    	
		Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale,
			Util.newVariableDefinition(tableDataModel.getResponseVariable(), 1),
			missingDataColumnMessageEnabled);

		// Without a response variable the response role becomes a FreqVariableDefinition, which
		// also exempts it from the all-missing removal.
		if (dataSource.getVariableDefinition(RESPONSE) == null) {
		    Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale,
				new FreqVariableDefinition(),
				missingDataColumnMessageEnabled);
		}

        _applyDataSouirceWhereProcessing(dataSource, radarChartModel);

        return(dataSource);

    }

    /**
     * Builds from an OLAP data set: a null set or one with zero cells yields a message exception
     * or null, and null result-set metadata yields null with no message.
     */
    static private DataSource _newDataSource(RadarChartOLAPDataModel olapDataModel, RadarChartModel radarChartModel, Locale locale) {

        DataSource dataSource = null;

        OLAPDataSetInterface olapDataSetInterface = olapDataModel.getModel();

        try {
            if (olapDataSetInterface == null) {
                if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("nullModel.txt", locale);
                }
                return null;
            } else if (olapDataSetInterface.getCellCount() == 0) {
                if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED)) {
                    throw new Util.ComponentsMessageException("zeroDataValues.txt", locale);
                }
                return null;
            }

            OLAPVariableFactory gtkOLAPFactory = (OLAPVariableFactory)GraphOLAPDataSet.getGraphInfo(olapDataSetInterface);
            ResultSetMetadataInterface resultSetMetadataInterface = gtkOLAPFactory.getResultSetMetadata();
            if (resultSetMetadataInterface == null) return null;

            // Unlike the table path, the third DataSource flag is false here.
            dataSource = new DataSource(new com.ralnoro.graphics.util.cell.OLAPVariableFactory(olapDataSetInterface, gtkOLAPFactory, locale), true, false);

            boolean missingDataColumnMessageEnabled = !radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_MISSING_DATA_COLUMN_MESSAGE_DISABLED);

            String categoryName = null;
            String subgroupName = null;
            // Axis 0 gives the column levels and axis 1 the row levels.
            List columnLevelNames = gtkOLAPFactory.getLevelNames(0);
            List rowLevelNames = gtkOLAPFactory.getLevelNames(1);
            List measureNames = gtkOLAPFactory.getMeasureNames();

            List catSubLevelNames;
            boolean isRaggedOrUnbalanced;
            // Category and subgroup come from the column axis when it has levels, otherwise from
            // the row axis.
            if (columnLevelNames.size() > 0) {
                catSubLevelNames = columnLevelNames;
                isRaggedOrUnbalanced = gtkOLAPFactory.isRaggedOrUnbalanced(0);
            } else {
                catSubLevelNames = rowLevelNames;
                isRaggedOrUnbalanced = gtkOLAPFactory.isRaggedOrUnbalanced(1);
            }

            // Subgroup is taken only when enabled, with at least two levels, at most one measure
            // and a hierarchy that is not ragged or unbalanced. For column levels [Year, Quarter,
            // Month], subgroup becomes Month and category Quarter.
            if (olapDataModel.isSubgroupEnabled() && catSubLevelNames.size() > 1 && measureNames.size() <= 1 && !isRaggedOrUnbalanced) {
                // remove changes the same list that columnLevelNames or rowLevelNames refers to,
                // so the COLUMN and ROW bindings below see only the remaining outer levels. In the
                // example above, only Year is left for the column role.
                subgroupName = (String)catSubLevelNames.remove(catSubLevelNames.size() - 1);
            }
            if (catSubLevelNames.size() > 0) {
                categoryName = (String)catSubLevelNames.remove(catSubLevelNames.size() - 1);
            }
            // Neither axis had a level left for the category, so the chart cannot be built and a
            // message exception is raised.
            if (categoryName == null) {
                throw new Util.ComponentsMessageException("RequiredCategoryDataNotFound.txt", locale);
            }

            ClassificationVariableDefinition category = new ClassificationVariableDefinition(categoryName, null, null, 0);
            Util.setVariableDefinition(dataSource, CATEGORY, "categoryRole.txt", locale,
				category,
				missingDataColumnMessageEnabled);
            
            if (subgroupName != null) {
                ClassificationVariableDefinition subgroup = new ClassificationVariableDefinition(subgroupName, null, null, 0);
                Util.setVariableDefinition(dataSource, SUBGROUP, "subgroupRole.txt", locale,
				    subgroup,
				    missingDataColumnMessageEnabled);
            }
            
            // Skipped when the column axis had no levels or when all of them were consumed as
            // category and subgroup.
            if (columnLevelNames.size() > 0) {
            	ClassificationVariableDefinition columns = null;
	            // Walks the levels from innermost to outermost, passing the previously built
	            // definition as the third argument. For [Year, Quarter], Quarter is built first
	            // and Year, built last, holds it.
	            for (int i = columnLevelNames.size() - 1; i >= 0; i--) {
		        String levelName = (String)columnLevelNames.get(i);
			    columns = new ClassificationVariableDefinition(levelName, null, columns, 0);
                }
			    Util.setVariableDefinition(dataSource, COLUMN, "columnRole.txt", locale,
					columns,
					missingDataColumnMessageEnabled
				);            	
            }

            if (rowLevelNames.size() > 0) {
            	ClassificationVariableDefinition rows = null;
	            for (int i = rowLevelNames.size() - 1; i >= 0; i--) {
		        String levelName = (String)rowLevelNames.get(i);
			    rows = new ClassificationVariableDefinition(levelName, null, rows, 0);
                }
			    Util.setVariableDefinition(dataSource, ROW, "rowRole.txt", locale,
					rows,
					missingDataColumnMessageEnabled
				);            	
            }

            // The loop bound is 1, so only the first measure becomes the response, with its format
            // taken from the OLAP factory. For measures [Sales, Cost], only Sales is used.
            if (measureNames.size() > 0) {
            	AnalysisVariableDefinition measures = null;
                for (int i = 0; i < 1; i++) {
                    String measureName = (String)measureNames.get(i);
					measures = new AnalysisVariableDefinition(measureName, gtkOLAPFactory.getFormat(measureName), measures, 0);
                }
				Util.setVariableDefinition(dataSource, RESPONSE, "responseRole.txt", locale,
					measures,
					missingDataColumnMessageEnabled
				);
			}

            _applyDataSouirceWhereProcessing(dataSource, radarChartModel);

            return(dataSource);

        } catch (OLAPException e) {
            if (radarChartModel.isCustomOptionEnabled(GraphConstants.CUSTOM_OPTION_OLPA_EXCEPTION_MESSAGE_ENABLED)) {
                throw new Util.ComponentsMessageException("olapExceptionEncounteredZeroDataValues.txt", locale);
            }
            System.err.println(e.getLocalizedMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * After the superclass work, the matrix is rebuilt from its existing DataSource in design mode
     * or when the snapshot shows no data-affecting change; otherwise the DataSource is rebuilt.
     */
    protected void applyGraphModel() {
        super.applyGraphModel();

		if (designTime || !dataModelMomento.isApplyDataModel(radarChartModel, matrix.getDataSource())) {
		    matrix.reconstruct();
		} else {
			applyDataModel();
		}
    }

    /**
     * Applys the specified GraphStyle object to this RadarChart object.
     *
     * @param graphStyle The input GraphStyle object.
     */
    public synchronized void applyGraphStyle(GraphStyle graphStyle) {
        // A null style is ignored.
        if (graphStyle == null) {
            return;
        }

        // Suspends events so the many sub-model updates below do not each fire; one event with an
        // empty property name follows at the end.
        disablePropertyChange();

        super.applyGraphStyle(graphStyle);

        // The row and column matrix axes are styled together by Util, separately from the radial
        // axis below.
        GraphMatrixAxisModel rowMatrixAxisModel = radarChartModel.getRowAxisModel();
        GraphMatrixAxisModel columnMatrixAxisModel = radarChartModel.getColumnAxisModel();

        Util.applyGraphStyle(graphStyle, columnMatrixAxisModel, rowMatrixAxisModel);
        radarChartModel.getColorLegendModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
        radarChartModel.getColorLegendModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        radarChartModel.getColorLegendModel().getBackgroundFillStyle().apply(graphStyle.getLegendBackgroundFillStyle());
        radarChartModel.getColorLegendModel().getFrameLineStyle().apply(graphStyle.getFrameLineStyle());
        radarChartModel.getColorLegendModel().getShadowStyle().apply(graphStyle.getLegendShadowStyle());
        radarChartModel.getAxisModel().getAxisLineStyle().apply(graphStyle.getAxisLineStyle());
        radarChartModel.getAxisModel().getValueTextStyle().apply(graphStyle.getValueTextStyle());
        radarChartModel.getAxisModel().getLabelTextStyle().apply(graphStyle.getLabelTextStyle());
        // Grid lines take the axis line style.
        radarChartModel.getAxisModel().getGridLineStyle().apply(graphStyle.getAxisLineStyle());
        radarChartModel.getAxisModel().getMajorTickStyle().apply(graphStyle.getMajorTickStyle());
        radarChartModel.getAxisModel().getMinorTickStyle().apply(graphStyle.getMinorTickStyle());
        radarChartModel.getAxisWallModel().getWallFillStyle().apply(graphStyle.getWallFillStyle());
        radarChartModel.getAxisWallModel().getFloorFillStyle().apply(graphStyle.getFloorFillStyle());

        enablePropertyChange();

        firePropertyChange("", null, this);
    }

    /**
     * Applys the specified color scheme to this Graph object.
     *
     * @param scheme The input color scheme.
     */
	@Override
    public void applyColorScheme(ColorScheme scheme) {
        if (scheme == null) {
            return;
        }

		// As in applyGraphStyle, events are held back until every sub-model has the scheme, then a
		// single event is fired.
		disablePropertyChange();
		
        super.applyColorScheme(scheme);

		Util.applyColorScheme(scheme, radarChartModel.getColumnAxisModel(), radarChartModel.getRowAxisModel());
        Util.applyColorScheme(scheme, radarChartModel.getColorLegendModel());
		Util.applyColorScheme(scheme, radarChartModel.getAxisModel());
		Util.applyColorScheme(scheme, radarChartModel.getAxisWallModel());

        enablePropertyChange();

        firePropertyChange("", null, this);
    }

    /**
     * Records only the RadarChartModel settings that change the DataSource contents, so
     * applyGraphModel can skip rebuilding when nothing relevant changed.
     */
    private static class DataModelMomento {

        /**
         * Mask of the two custom options that decide whether a null or empty model shows a message
         * or nothing.
         */
        final static private long dataOptions = 
            GraphConstants.CUSTOM_OPTION_NULL_MODEL_MESSAGE_ENABLED |
            GraphConstants.CUSTOM_OPTION_ZERO_DATA_VALUES_MESSAGE_ENABLED;

        private int  missingPolicy;
        private long customOptions;

        public DataModelMomento() {
        }

        public DataModelMomento(RadarChartModel radarChartModel) {
            apply(radarChartModel);
        }

        public void apply(RadarChartModel radarChartModel) {
            // Only the masked bits are kept, so changes to other custom options never trigger a
            // rebuild.
            this.customOptions = radarChartModel.getCustomOptions()&dataOptions;
            this.missingPolicy = radarChartModel.getMissingPolicy();
        }

        /**
         * With a DataSource, only a change of missing policy matters, since it changes which rows
         * are removed. Without one, only the two message options matter. For example, switching
         * the policy from 10200 to 10202 with data present returns true.
         */
        public boolean isApplyDataModel(RadarChartModel radarChartModel, DataSource dataSource) {
            if (dataSource != null) {
                if (missingPolicy != radarChartModel.getMissingPolicy()) {
                    return true;
                }
            } else {
                if (customOptions != (radarChartModel.getCustomOptions()&dataOptions)) {
                    return true;
                }
            }
            return false;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || !getClass().equals(obj.getClass())) return false;

            DataModelMomento arg = (DataModelMomento)obj;

            return customOptions == arg.customOptions &&
                   missingPolicy == arg.missingPolicy && super.equals(arg);
        }

    }

	@Override
    protected void selectionChanged() {
        // Selection changes only refresh the matrix; no DataSource is rebuilt.
        matrix.refresh();
    }
    @Override
    protected void updateDataModelListeners() {
        // Hands the underlying TableModel or OLAP data set to the listener update; selectionModel
        // is never assigned here, so null is passed for it.
        Object model = null;
        Object selectionModel = null;
        if (dataModel instanceof RadarChartTableDataModel) {
            RadarChartTableDataModel tm = (RadarChartTableDataModel) dataModel;
            model = tm.getModel();
        }
        else if (dataModel instanceof RadarChartOLAPDataModel) {
            RadarChartOLAPDataModel om = (RadarChartOLAPDataModel) dataModel;
            model = om.getModel();
        }
        updateDataModelListeners(model, selectionModel);
    }

}
