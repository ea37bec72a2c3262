package com.ralnoro.graphics.util.cell;

import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.util.gl.Channel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * A legend of the values of a tree of values (the members of a hierarchy, for example): each value
 * is shown by the component its value factory makes (a swatch and a text), level below level.
 * The value zones it reports for image maps have the given role.
 */
public class HierarchicalLegendCell extends LegendCell {
    /** Lays the values out level below level. */
    private static final int GROWTH_DIRECTION = 3;

    private final ValuePane valuePane;
    private final int role;

    public HierarchicalLegendCell(ValueTree tree, LegendCellModel cellModel,
        ValuePane.ValueComponentFactory valueFactory, SwingActionProvider actionProvider, int role, Channel channel) {
        super(cellModel, channel);
        this.role = role;
        removeAll();
        setLayout(new BorderLayout());
        valuePane = new ValuePane(tree, null, valueFactory, channel);
        add(valuePane, BorderLayout.CENTER);
    }

    public ValuePane getValuePane() {
        return valuePane;
    }

    public Dimension getPreferredSize(Dimension maxSize) {
        Dimension d = ValuePane.getPreferredSize(valuePane, GROWTH_DIRECTION);
        Insets in = getInsets();
        d = new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
        if (maxSize != null) {
            d.width = Math.min(d.width, maxSize.width);
            d.height = Math.min(d.height, maxSize.height);
        }
        return d;
    }

    public void doLayout() {
        Insets in = getInsets();
        int w = getWidth() - in.left - in.right;
        int h = getHeight() - in.top - in.bottom;
        valuePane.setBounds(in.left, in.top, w, h);
        int leaves = Math.max(valuePane.getTree() == null ? 1 : valuePane.getTree().getLeafNodeCount(), 1);
        int levels = Math.max(valuePane.getTree() == null ? 1 : valuePane.getTree().getDepthCount(), 1);
        ValuePane.doLayout(valuePane, GROWTH_DIRECTION, w / levels, h / leaves, 0, 0, 0, 0);
    }

    /** The value zones of the legend's values, as subgroup zones. */
    public ChartImageMapInfo2 getImageMapInfo() {
        ChartValueZone[] zones = valuePane.getChartValueZoneList(this, role);
        ChartImageMapInfo2 info = new ChartImageMapInfo2(null, null, null, zones, null);
        // The zones are in this legend's coordinates.
        info.source = this;
        return info;
    }

    /** The value zones of the legend's values, as group zones of a plot's image map. */
    public PlotImageMapInfo2 getPlotImageMapInfo() {
        com.ralnoro.graphics.components.PlotValueZone[] zones = valuePane.getPlotValueZoneList(this, role);
        PlotImageMapInfo2 info = new PlotImageMapInfo2(null, null, null, null, null, null, zones, null,
            null, null, null, null, null, null, null);
        info.source = this;
        return info;
    }
}
