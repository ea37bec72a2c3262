/*
 * Wraps a ScatterComposite as a drawable cell. The constructor builds the composite from the cell
 * model and data source and mounts it on the network root. construct() later rebuilds that root
 * with one translated wrapper per scatter element, and does the same for the selection layer when
 * there is one. Sizing, picking, ranges, mappers and axis models are forwarded to the composite,
 * while setBounds picks a double-buffer policy from marker density before handing on the bounds.
 */
package com.ralnoro.graphics.util.cell.scatterplot;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.DataSource;
import com.ralnoro.graphics.util.cell.PlotImageMapInfo2;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.NetworkRoot;

import java.awt.Dimension;

/**
 * ScatterPlotCell is a special type of Cell that shows a cell within
 * a scatter plot matrix.
 * @see ScatterComposite
 */
public class ScatterPlotCell extends Cell {

    transient ScatterComposite scatter;
    /**
     * Non-null only when the constructor received a selection data source; its presence forces
     * double buffering in setBounds and lets construct fill the selection root.
     */
    transient Composite selectionScatter;
    transient boolean initialSetup = true;

    public ScatterPlotCell(ScatterPlotCellModel cellModel,
                           DataSource dataSource,
                           DataSource selectionDataSource,
                           Object columnOrdinal,
                           Object rowOrdinal,
                           Channel channel) {

        super(cellModel, channel);

        // Anti-aliasing flags come from the matrix model's graph model, so the cell model must
        // already carry a ScatterPlotMatrixModel or this line throws NullPointerException.
        GraphModel graphModel = cellModel.getScatterPlotMatrixModel().getGraphModel();
        setAntiAliasingEnabled(graphModel.isAntialiasedGraphics());
        setTextAntiAliasingEnabled(graphModel.isAntialiasedText());

        Channel ch = getChannel();
        scatter = new ScatterComposite(cellModel, dataSource, ch);
        NetworkRoot root = getNetworkRoot();
        // Clearing first makes the scatter composite the root's only element.
        root.removeAllElements();
        root.addElement(scatter);
        
        setBrushModel(graphModel.getBrushModel());

        // With a separate selection source, selected markers go on their own selection root keyed
        // on the main source's selection model; otherwise the main source's selection model is set
        // on the cell directly.
        if(selectionDataSource != null){
            selectionScatter = scatter.createSelectionComposite(selectionDataSource);
            NetworkRoot selectionRoot = createSelectionNetworkRoot(dataSource.
                getDataSourceSelectionModel());
            // createSelectionNetworkRoot may return null, in which case the selection composite is
            // built but not mounted.
            if (selectionRoot != null) {
                selectionRoot.removeAllElements();
                selectionRoot.addElement(selectionScatter);
            }
        }
        else if(dataSource != null){
          setSelectionModel(dataSource.getDataSourceSelectionModel());
        }

    }

    public Composite getComposite() {
        return scatter;
    }

    public DataSource getDataSource() {
        return scatter.getDataSource();
    }

    protected synchronized void construct() {
        // The scatter must build its elements for this cell's column and row before they are
        // counted below.
        scatter.construct(getColumn(), getRow());
        NetworkRoot root = getNetworkRoot();

        root.removeAllElements();

        int count = scatter.getElementCount();
        for (int i = 0; i < count; i++) {
            // Each element gets its own Composite whose X and Y translation is wired to the
            // scatter's, so moving the scatter moves every element together.
            Composite composite = new Composite();
            composite.transform.translateX.connectFrom(scatter.transform.
                translateX);
            composite.transform.translateY.connectFrom(scatter.transform.
                translateY);
            Element element = scatter.getElement(i);
            composite.addElement(element);
            root.addElement(composite);
        }

        // Cleared before the early returns below, so a missing selection root, empty data or
        // absent selection layer leaves no valid selection area.
        setValidSelectionArea(null);

        // update selection scatter
        NetworkRoot selroot = getSelectionNetworkRoot();
        if (selroot == null) {
            return;
        }
        selroot.removeAllElements();

        DataSource dataSource = getDataSource();
        if (dataSource == null || dataSource.getValueCount() <= 0) {
            return;
        }
        if (selectionScatter == null) {
            return;
        }

        int scount = selectionScatter.getElementCount();
        for (int i = 0; i < scount; i++) {
            Composite composite = new Composite();
            // Selection elements follow the main scatter's translation rather than
            // selectionScatter's, keeping the two layers aligned.
            composite.transform.translateX.connectFrom(scatter.transform.
                translateX);
            composite.transform.translateY.connectFrom(scatter.transform.
                translateY);
            Element element = selectionScatter.getElement(i);
            composite.addElement(element);
            selroot.addElement(composite);
        }
        // The valid selection area is restored only once the selection root has been filled.
        setValidSelectionArea(scatter.getValidSelectionArea());
    }


    public Dimension getPreferredSize() {
        // Until a data source is attached, the superclass sizing is used.
        if (scatter == null || scatter.getDataSource() == null) {
            return super.getPreferredSize();
        }
        return scatter.getPreferredSize();
    }

    public Dimension getMinimumSize() {
        if (scatter == null || scatter.getDataSource() == null) {
            return super.getMinimumSize();
        }
        return scatter.getMinimumSize();
    }

    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);

        // Enable double buffering when there is a selection layer or when
        // drawing a large number of densely packed markers, more precisely,
        // Buffer if (totalObservations > 2999 && area/totalObservations < 81)
        // GraphConstants.ON: always buffered, AUTO: buffered only when drawing is slow
        if (scatter != null) {
            int markerCount = scatter.getMarkerCount();
            double area = w * h;
            if (selectionScatter != null ||
                markerCount > 2999 && area > 0 && (area / markerCount < 81)) {
                setDoubleBufferPolicy(GraphConstants.ON);
            }
            else {
                setDoubleBufferPolicy(GraphConstants.AUTO);
            }
        }

        // A zero width or height leaves the scatter at its previous bounds.
        if (w == 0 || h == 0) {
            return;
        }
        scatter.setBounds(x, y, w, h);
        // Preferred size is refreshed from the scatter after it has laid out at the new bounds.
        setPreferredSize(scatter.getPreferredSize());

    }


    public PickInfo createPickInfo(int x, int y, int obsIndex) {
        if (scatter == null || scatter.getDataSource() == null) {
            return null;
        }
        // The inherited remembered observation index is reset to -1 before each pick is delegated.
        oldObsIndex = -1;
        return scatter.createPickInfo(x, y, obsIndex);
    }

    protected SimpleModelInterface getModel() {
        return super.getModel();
    }

    double[] getXRange() {
        return scatter.getXRange();
    }

    double[] getYRange() {
        return scatter.getYRange();
    }

    double[] getY2Range() {
        return scatter.getY2Range();
    }

    void setXMapper(NumericMapper mapper) {
        scatter.setXMapper(mapper);
    }

    void setYMapper(NumericMapper mapper) {
        scatter.setYMapper(mapper);
    }

    void setY2Mapper(NumericMapper mapper) {
        scatter.setY2Mapper(mapper);
    }

    void setXAxisCellModel(AxisCellModel model){
      scatter.setXAxisCellModel(model);
    }

    void setYAxisCellModel(AxisCellModel model){
      scatter.setYAxisCellModel(model);
    }

    void setY2AxisCellModel(AxisCellModel model){
      scatter.setY2AxisCellModel(model);
    }

    public PlotImageMapInfo2 getImageMapInfo(LabelZoneList columnLabelZoneList,
                                             ValueList columnValueList,
                                             LabelZoneList rowLabelZoneList,
                                             ValueList rowValueList) {

        // The channel is refreshed first so the scatter builds its image map from current channel
        // state; the result is then tagged with this cell as its source.
        updateChannel();
        NetworkRoot root = getNetworkRoot();
        PlotImageMapInfo2 spimi = scatter.
            getImageMapInfo(
                columnLabelZoneList,
                columnValueList,
                rowLabelZoneList,
                rowValueList,
                root);
        spimi.source = this;

        return spimi;
    }

    protected void updateChannel() {
        // Superclass channel is updated before the scatter's.
        super.updateChannel();
        scatter.updateChannel();

    }

    public void selectionChanged() {
        scatter.selectionChanged();
    }

}
