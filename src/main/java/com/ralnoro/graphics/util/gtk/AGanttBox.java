package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * A bar of a Gantt chart: a task's early start and finish, late start and finish, duration and
 * target, drawn as a box of boxThickness in the style boxStyle (with fangs, milestone and target
 * markers, and the normal, slack and critical colours and fill styles). color may name a colour
 * (see SASColors) that overrides the normal colour; task names the task, and xEnd is the end of
 * the axis for the highlight band.
 */
public abstract class AGanttBox extends Element {
    public final NumericProperty earlyStart = new NumericProperty(this, true);
    public final NumericProperty earlyFinish = new NumericProperty(this, true);
    public final NumericProperty lateStart = new NumericProperty(this, true);
    public final NumericProperty lateFinish = new NumericProperty(this, true);
    public final NumericProperty duration = new NumericProperty(this, true);
    public final NumericProperty target = new NumericProperty(this, true);
    public final IntegerProperty boxStyle = new IntegerProperty(this, true);
    public final IntegerProperty boxConnectionStyle = new IntegerProperty(this, true);
    public final NumericProperty orientation = new NumericProperty(this, true);
    public final NumericProperty boxThickness = new NumericProperty(this, true);
    public final NumericProperty boxSizeAdjustment = new NumericProperty(this, true);
    public final NumericProperty fangThickness = new NumericProperty(this, true);
    public final BooleanProperty fangWidthAdjust = new BooleanProperty(this, true);
    public final BooleanProperty fangThicknessAdjust = new BooleanProperty(this, true);
    public final ColorProperty normalColor = new ColorProperty(this, true);
    public final ColorProperty slackColor = new ColorProperty(this, true);
    public final ColorProperty criticalColor = new ColorProperty(this, true);
    public final ColorProperty outlineColor = new ColorProperty(this, true);
    public final IntegerProperty criticalFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty normalFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty slackFillStyle = new IntegerProperty(this, true);
    public final ColorProperty milestoneColor = new ColorProperty(this, true);
    public final IntegerProperty milestoneSymbol = new IntegerProperty(this, true);
    public final NumericProperty milestoneSize = new NumericProperty(this, true);
    public final BooleanProperty milestoneVisible = new BooleanProperty(this, true);
    public final ColorProperty targetColor = new ColorProperty(this, true);
    public final IntegerProperty targetSymbol = new IntegerProperty(this, true);
    public final NumericProperty targetSize = new NumericProperty(this, true);
    public final BooleanProperty targetVisible = new BooleanProperty(this, true);
    public final StringProperty color = new StringProperty(this, true);
    public final BooleanProperty highlightOn = new BooleanProperty(this, true);
    public final ColorProperty highlightFillColor = new ColorProperty(this, true);
    public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
    public final NumericProperty drawBar = new NumericProperty(this, true);
    public final StringProperty task = new StringProperty(this, true);
    public final IntegerProperty xEnd = new IntegerProperty(this, true);

    protected AGanttBox(ATransform xform) {
        super(xform);
        boxThickness.setValue(1);
        normalColor.setValue(Color.blue);
        slackColor.setValue(Color.cyan);
        criticalColor.setValue(Color.red);
        outlineColor.setValue(Color.black);
        milestoneColor.setValue(Color.black);
        milestoneSize.setValue(8);
        targetColor.setValue(Color.black);
        targetSize.setValue(8);
        highlightFillColor.setValue(Color.yellow);
        highlightEdgeColor.setValue(Color.black);
        drawBar.setValue(1);
    }
}
