package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASColors;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Draws gantt loop boxes, milestones, critical activities, actuals, and
 * summaries.
 * 
 */
public class ComplexGanttBox extends Composite {

	// box styles
	/**
	 * A gantt loop box.
	 */
	public static final int BOX_STYLE_HALF_BOX = 0;

	/**
	 * A milestone.
	 */
	public static final int BOX_STYLE_MILESTONE = 1;

	/**
	 * A summary task.
	 */
	public static final int BOX_STYLE_SUMMARY = 2;

	/**
	 * A summary task drawn as a full box when not contained.
	 */
	public static final int BOX_STYLE_SUMMARY_ALL = 3;

	/**
	 * A gantt loop full size box.
	 */
	public static final int BOX_STYLE_FULL_BOX = 4;

	/**
	 * A full size milestone.
	 */
	public static final int BOX_STYLE_FULL_MILESTONE = 5;
	
	// *****************************
	// MARKER ARROW SHAPES
	// *****************************

	/**
	 * Open arrow head.
	 */
	public static final int ARROW_SHAPE_OPEN = 0;

	/**
	 * Closed (outlined) arrow head.
	 */
	public static final int ARROW_SHAPE_CLOSED = 1;

	/**
	 * Filled arrow head.
	 */
	public static final int ARROW_SHAPE_FILLED = 2;

	/**
	 * Barbed arrow head.
	 */
	public static final int ARROW_SHAPE_BARBED = 3;
	
	/** 
	 * The shape of the task arrow head.
	 */
	public int shape = ARROW_SHAPE_OPEN;

	/**
	 * The earliest start for the box.
	 */
	public final NumericProperty earlyStart = new NumericProperty(this, true);

	/**
	 * The earliest finish for the box.
	 */
	public final NumericProperty earlyFinish = new NumericProperty(this, true);

	/**
	 * The latest start for the box.
	 */
	public final NumericProperty lateStart = new NumericProperty(this, true);

	/**
	 * The latest finish for the box.
	 */
	public final NumericProperty lateFinish = new NumericProperty(this, true);

	/**
	 * The actual start for the box.
	 */
	public final NumericProperty actualStart = new NumericProperty(this, true);

	/**
	 * The actual finish for the box.
	 */
	public final NumericProperty actualFinish = new NumericProperty(this, true);

	/**
	 * The resource start for the box.
	 */
	public final NumericProperty resourceStart = new NumericProperty(this, true);

	/**
	 * The resource finish for the box.
	 */
	public final NumericProperty resourceFinish = new NumericProperty(this, true);

	/**
	 * The baseline start for the box.
	 */
	public final NumericProperty baselineStart = new NumericProperty(this, true);

	/**
	 * The baseline finish for the box.
	 */
	public final NumericProperty baselineFinish = new NumericProperty(this, true);

	/**
	 * The duration of the box.
	 */
	public final NumericProperty duration = new NumericProperty(this, true);

	/**
	 * The target for the box.
	 */
	public final NumericProperty target = new NumericProperty(this, true);

	/**
	 * The color of the box.
	 */
	public final StringProperty color = new StringProperty(this, true);
	
	/**
	 * Should the bar be drawn?
	 */
	public final NumericProperty drawBar = new NumericProperty(this, true);

	/**
	 * The color of normal activities.
	 */
	public final ColorProperty normalColor = new ColorProperty(this, true);

	/**
	 * The color of slack for activities.
	 */
	public final ColorProperty slackColor = new ColorProperty(this, true);

	/**
	 * The color of actual for activities.
	 */
	public final ColorProperty actualColor = new ColorProperty(this, true);

	/**
	 * The color of resource for activities.
	 */
	public final ColorProperty resourceColor = new ColorProperty(this, true);

	/**
	 * The color of baseline for activities.
	 */
	public final ColorProperty baselineColor = new ColorProperty(this, true);

	/**
	 * The color of critical activities.
	 */
	public final ColorProperty criticalColor = new ColorProperty(this, true);
	
	/**
	 * The color of the box highlight fill.
	 */
	public final ColorProperty highlightFillColor = new ColorProperty(this,
			true);

	/**
	 * The color of the box highlight edge.
	 */
	public final ColorProperty highlightEdgeColor = new ColorProperty(this,
			true);

	/**
	 * Should the highlight box be rendered.
	 */
	public final BooleanProperty highlightOn = new BooleanProperty(this,
			true);

	/**
	 * The outline color of the boxes and the color of the successor arrows.
	 */
	public final ColorProperty outlineColor = new ColorProperty(this, true);

	/**
	 * The color of the milestone.
	 */
	public final ColorProperty milestoneColor = new ColorProperty(this, true);

	/**
	 * The major milestone symbol type.
	 */
	public final IntegerProperty milestoneSymbol = new IntegerProperty(this, true);

	/**
	 * The major milestone symbol size.
	 */
	public final NumericProperty milestoneSize = new NumericProperty(this, true);

	/**
	 * The major milestone visible.
	 */
	public final BooleanProperty milestoneVisible = new BooleanProperty(this,
			true);

	/**
	 * The color of the target.
	 */
	public final ColorProperty targetColor = new ColorProperty(this, true);

	/**
	 * The target symbol type.
	 */
	public final IntegerProperty targetSymbol = new IntegerProperty(this, true);

	/**
	 * The target symbol size.
	 */
	public final NumericProperty targetSize = new NumericProperty(this, true);

	/**
	 * The target symbol visible.
	 */
	public final BooleanProperty targetVisible = new BooleanProperty(this,
			true);

	/**
	 * The gantt fill style in the normal state.
	 */
	public final IntegerProperty normalFillStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt fill style in the slack state.
	 */
	public final IntegerProperty slackFillStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt fill style in the actual state.
	 */
	public final IntegerProperty actualFillStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt fill style in the resource state.
	 */
	public final IntegerProperty resourceFillStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt fill style in the baseline state.
	 */
	public final IntegerProperty baselineFillStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt fill style in the critical state.
	 */
	public final IntegerProperty criticalFillStyle = new IntegerProperty(this,
			true);
	
	/**
	 * The marker task.
	 */
	public final StringProperty markerTask = new StringProperty(this, false);
	
	/**
	 * The marker location. Valid values: ES, EF, LS, LF.
	 */
	public final StringProperty markerLocation = new StringProperty(this, false);
	
	/**
	 * The marker position along the X axis. If this is used, location is
	 * ignored.
	 */
	public final NumericProperty markerPosition = new NumericProperty(this, false);
	
	/**
	 * The marker symbol type.
	 */
	public final IntegerProperty markerSymbol = new IntegerProperty(this, false);
	
	/**
	 * The marker symbol color.
	 */
	public final StringProperty markerSymbolColor = new StringProperty(this, false);
	
	/**
	 * The marker text.
	 */
	public final StringProperty markerText = new StringProperty(this, false);

	/**
	 * The marker text color.
	 */
	public final StringProperty markerTextColor = new StringProperty(this, false);

	/**
	 * One entry per marker row, or null when neither marker position nor marker location is
	 * connected.
	 */
	MarkerInfo[] markerInfo = null;
	
	/**
	 * The annotation task.
	 */
	public final StringProperty annoTask = new StringProperty(this, false);
	
	/**
	 * The annotation location. Valid values: ES, EF, LS, LF.
	 */
	public final StringProperty annoLocation = new StringProperty(this, false);
	
	/**
	 * The annotation symbol position along the X axis. If this is used, location is
	 * ignored.
	 */
	public final NumericProperty annoPosition = new NumericProperty(this, false);
	
	/**
	 * The annotation symbol type.
	 */
	public final IntegerProperty annoSymbol = new IntegerProperty(this, false);

	/**
	 * The annotation symbol color.
	 */
	public final StringProperty annoSymbolColor = new StringProperty(this, false);

	/**
	 * The annotation text.
	 */
	public final StringProperty annoText = new StringProperty(this, false);

	/**
	 * The annotation text color.
	 */
	public final StringProperty annoTextColor = new StringProperty(this, false);

	private Font annoFont = new Font("Helvetica", Font.PLAIN, 12);
	
	private Color annoFontColor = Color.BLACK;

	/**
	 * One entry per annotation row, or null when neither annotation position nor annotation
	 * location is connected.
	 */
	MarkerInfo[] annoInfo = null;

	/**
	 * The gantt box connection style.
	 */
	public final IntegerProperty boxConnectionStyle = new IntegerProperty(this,
			true);

	/**
	 * The gantt box style.
	 */
	public final IntegerProperty boxStyle = new IntegerProperty(this, true);

	/**
	 * The box orientation.
	 */
	public final NumericProperty orientation = new NumericProperty(this, true);

	/**
	 * The box thickness.
	 */
	public final NumericProperty boxThickness = new NumericProperty(this, true);
	
	/**
	 * The box size adjustment.
	 */
	public final NumericProperty boxSizeAdjustment = new NumericProperty(this,
			true);

	/**
	 * Should the actual bar be drawn on top of the gantt bar.
	 */
	public final BooleanProperty actualOverlaid = new BooleanProperty(this,
			true);

	/**
	 * Draw a containing box around activities.
	 */
	public final BooleanProperty contained = new BooleanProperty(this, true);

	/**
	 * Should the fang width be adjusted.
	 */
	public final BooleanProperty fangWidthAdjust = new BooleanProperty(this,
			true);

	/**
	 * The task aggregate.
	 */
	public final StringProperty task = new StringProperty(this, true);

	/**
	 * Each pipe yields one successor task name per row. An edge is drawn from the row's task to
	 * each named successor.
	 */
	private ArrayList successorPipes = new ArrayList();

	/**
	 * Maps task name to BoxPoints. It is rebuilt on each processTaskPoints call and used for
	 * arrows and marker placement.
	 */
	private HashMap taskPoints = new HashMap();

	/**
	 * The upper Y bound of the data area. This is used internally to suppres
	 * boxes and arrows outside the visible data region.
	 */
	public final IntegerProperty yStart = new IntegerProperty(this, true);

	/**
	 * The lower Y bound of the data area. This is used internally to suppres
	 * boxes and arrows outside the visible data region.
	 */
	public final IntegerProperty yEnd = new IntegerProperty(this, true);

	/**
	 * The X bound of the data area, passed on to the highlight box.
	 */
	public final IntegerProperty xEnd = new IntegerProperty(this, true);

	/**
	 * The highlight box.
	 */
	protected GanttBox highlightBox = new GanttBox();

	/**
	 * The standard gantt box.
	 */
	protected GanttBox ganttBox = new GanttBox();

	/**
	 * The actual box.
	 */
	protected GanttBox actualBox = new GanttBox();

	/**
	 * The resource box.
	 */
	protected GanttBox resourceBox = new GanttBox();

	/**
	 * The baseline box.
	 */
	protected GanttBox baselineBox = new GanttBox();

	/**
	 * Set to 1 by init() when the gantt box is added, otherwise 0.
	 */
	protected int ganttSize = 0;

	protected int actualSize = 0;

	protected int resourceSize = 0;

	protected int baselineSize = 0;

	/**
	 * The sum of the four size flags, computed in init().
	 */
	protected int totalBoxSize = 0;

	private int valueCount = 0;

	/**
	 * The last view bounds read by isClipped.
	 */
	private int viewStart;
	private int viewEnd;

	/**
	 * The gantt slot thickness from the last render() call. Marker size derives from it.
	 */
	private double ganttSpace = 0;

	static ArrayList linePoints = null;

	public ComplexGanttBox() {
		// set defualts
		boxStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		// The connection style uses the box style constant's value as its default.
		boxConnectionStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		orientation.setValue(0);
		actualOverlaid.setValue(false);
		boxThickness.setValue(1);
		boxSizeAdjustment.setValue(.25);
		duration.setValue(-99.0);
		target.setValue(0.0);
		drawBar.setValue(1);

		// gantt defaults
		normalColor.setValue(new Color(175, 193, 122));
		slackColor.setValue(new Color(242, 229, 157));
		actualColor.setValue(new Color(156, 167, 199));
		resourceColor.setValue(new Color(171, 145, 169));
		baselineColor.setValue(new Color(195, 210, 213));
		criticalColor.setValue(new Color(218, 123, 123));
		highlightFillColor.setValue(new Color(234, 234, 234));
		highlightEdgeColor.setValue(Color.BLACK);
		highlightOn.setValue(false);
		outlineColor.setValue(new Color(128, 128, 128));
		milestoneColor.setValue(new Color(196, 232, 183));
		milestoneSymbol.setValue(108);
		milestoneSize.setValue(0.0);
		milestoneVisible.setValue(true);
		targetColor.setValue(new Color(252, 183, 53));
		targetSymbol.setValue(112);
		targetSize.setValue(0.0);
		targetVisible.setValue(true);
		normalFillStyle.setValue(2);
		slackFillStyle.setValue(2);
		actualFillStyle.setValue(2);
		resourceFillStyle.setValue(2);
		baselineFillStyle.setValue(2);
		criticalFillStyle.setValue(2);

		// configure highlight bar
		highlightBox.boxStyle.setValue(ComplexGanttBox.BOX_STYLE_SUMMARY_ALL);
		// The highlight box shares orientation, fill and size adjustment with this composite, but
		// its thickness is set per row in render().
		highlightBox.orientation.connectFrom(orientation);
		highlightBox.highlightOn.connectFrom(highlightOn);
		highlightBox.highlightFillColor.connectFrom(highlightFillColor);
		highlightBox.boxSizeAdjustment.connectFrom(boxSizeAdjustment);
		highlightBox.task.connectFrom(task);
		// box end size
		highlightBox.xEnd.connectFrom(xEnd);

		// the highlight box is not selectable
		highlightBox.selectEnabled.setValue(false);

		// configure gantt box
		ganttBox.boxStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		// Child boxes are connected to this composite's properties, so values set here flow into
		// them.
		ganttBox.boxConnectionStyle.connectFrom(boxConnectionStyle);
		ganttBox.orientation.connectFrom(orientation);

		ganttBox.earlyStart.connectFrom(earlyStart);
		ganttBox.earlyFinish.connectFrom(earlyFinish);
		ganttBox.lateStart.connectFrom(lateStart);
		ganttBox.lateFinish.connectFrom(lateFinish);
		ganttBox.duration.connectFrom(duration);
		ganttBox.drawBar.connectFrom(drawBar);
		ganttBox.target.connectFrom(target);
		ganttBox.normalColor.connectFrom(normalColor);
		ganttBox.slackColor.connectFrom(slackColor);
		ganttBox.criticalColor.connectFrom(criticalColor);
		ganttBox.normalFillStyle.connectFrom(normalFillStyle);
		ganttBox.slackFillStyle.connectFrom(slackFillStyle);
		ganttBox.criticalFillStyle.connectFrom(criticalFillStyle);
		ganttBox.outlineColor.connectFrom(outlineColor);
		ganttBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

		ganttBox.milestoneColor.connectFrom(milestoneColor);
		ganttBox.milestoneSymbol.connectFrom(milestoneSymbol);
		ganttBox.milestoneSize.connectFrom(milestoneSize);
		ganttBox.milestoneVisible.connectFrom(milestoneVisible);
		ganttBox.targetColor.connectFrom(targetColor);
		ganttBox.targetSymbol.connectFrom(targetSymbol);
		ganttBox.targetSize.connectFrom(targetSize);
		ganttBox.targetVisible.connectFrom(targetVisible);
		ganttBox.color.connectFrom(color);

		// configure actual box
		actualBox.boxStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		actualBox.orientation.connectFrom(orientation);

		// the actual start and finish serve as both early and late values
		actualBox.earlyStart.connectFrom(actualStart);
		actualBox.earlyFinish.connectFrom(actualFinish);
		actualBox.lateStart.connectFrom(actualStart);
		actualBox.lateFinish.connectFrom(actualFinish);

		// The actual, resource and baseline boxes receive only critical color and fill style.
		// Those are the inputs they fill with.
		actualBox.criticalColor.connectFrom(actualColor);
		actualBox.criticalFillStyle.connectFrom(actualFillStyle);
		actualBox.outlineColor.connectFrom(outlineColor);
		actualBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

		actualBox.milestoneColor.connectFrom(milestoneColor);
		actualBox.milestoneSymbol.connectFrom(milestoneSymbol);
		actualBox.milestoneSize.connectFrom(milestoneSize);
		actualBox.milestoneVisible.connectFrom(milestoneVisible);
		actualBox.targetSize.connectFrom(targetSize);
		actualBox.targetVisible.connectFrom(targetVisible);

		actualBox.drawBar.connectFrom(drawBar);

		// configure resource box
		resourceBox.boxStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		resourceBox.orientation.connectFrom(orientation);

		// the resource start and finish serve as both early and late values
		resourceBox.earlyStart.connectFrom(resourceStart);
		resourceBox.earlyFinish.connectFrom(resourceFinish);
		resourceBox.lateStart.connectFrom(resourceStart);
		resourceBox.lateFinish.connectFrom(resourceFinish);

		resourceBox.criticalColor.connectFrom(resourceColor);
		resourceBox.criticalFillStyle.connectFrom(resourceFillStyle);
		resourceBox.outlineColor.connectFrom(outlineColor);
		resourceBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

		resourceBox.milestoneColor.connectFrom(milestoneColor);
		resourceBox.milestoneSymbol.connectFrom(milestoneSymbol);
		resourceBox.milestoneSize.connectFrom(milestoneSize);
		resourceBox.milestoneVisible.connectFrom(milestoneVisible);
		resourceBox.targetSize.connectFrom(targetSize);
		resourceBox.targetVisible.connectFrom(targetVisible);

		resourceBox.drawBar.connectFrom(drawBar);

		// configure baseline box
		baselineBox.boxStyle.setValue(ComplexGanttBox.BOX_STYLE_HALF_BOX);
		baselineBox.orientation.connectFrom(orientation);

		// the baseline start and finish serve as both early and late values
		baselineBox.earlyStart.connectFrom(baselineStart);
		baselineBox.earlyFinish.connectFrom(baselineFinish);
		baselineBox.lateStart.connectFrom(baselineStart);
		baselineBox.lateFinish.connectFrom(baselineFinish);

		baselineBox.criticalColor.connectFrom(baselineColor);
		baselineBox.criticalFillStyle.connectFrom(baselineFillStyle);
		baselineBox.outlineColor.connectFrom(outlineColor);
		baselineBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

		baselineBox.milestoneColor.connectFrom(milestoneColor);
		baselineBox.milestoneSymbol.connectFrom(milestoneSymbol);
		baselineBox.milestoneSize.connectFrom(milestoneSize);
		baselineBox.milestoneVisible.connectFrom(milestoneVisible);
		baselineBox.targetSize.connectFrom(targetSize);
		baselineBox.targetVisible.connectFrom(targetVisible);
		baselineBox.drawBar.connectFrom(drawBar);
		
	}

	/**
	 * Sets the user data on this composite and on all child boxes.
	 * 
	 * @param o
	 *            the new value
	 */
	@Override
	public void setUserData(Object o) {
		// User data is passed to every child box, including ones not added by init().
		super.setUserData(o);
		highlightBox.setUserData(o);
		ganttBox.setUserData(o);
		actualBox.setUserData(o);
		resourceBox.setUserData(o);
		baselineBox.setUserData(o);
	}

	public void setAnnoFont(Font f) {
		// A null font is ignored and the previous font kept.
		if (f != null) annoFont = f;
	}
	
	public void setAnnoFontColor(Color c) {
		// A null color is ignored and the previous color kept.
		if (c != null) annoFontColor = c;
	}
	
	/**
	 * Add successor pipe.
	 * 
	 * @param sucessorPipe
	 *            the successor pipe
	 */
	public void addSuccessorPipe(StringPipe sucessorPipe) {
		successorPipes.add(sucessorPipe);
	}

	public void removeAllSuccessorPipes() {
		// This clears the whole successor list.
		successorPipes.removeAll(successorPipes);
	}

	boolean ok = true;

	@Override
	public void init(AInitAction initAction) {
		removeAllElements();

		// The highlight box is added only when early start is connected. Without late values, the
		// early values stand in for them.
		if (this.earlyStart.isConnected()) {
			// highlight box
			if (!this.lateStart.isConnected()) {
				highlightBox.lateStart.connectFrom(this.earlyStart);
				highlightBox.lateFinish.connectFrom(this.earlyFinish);
			} else {
				highlightBox.lateStart.connectFrom(this.lateStart);
				highlightBox.lateFinish.connectFrom(this.lateFinish);
			}
			if (this.duration.isConnected()) {
				highlightBox.duration.connectFrom(this.duration);
			}
			if (this.target.isConnected()) {
				highlightBox.target.connectFrom(this.target);
			}
			if (this.drawBar.isConnected()) {
				highlightBox.drawBar.connectFrom(this.drawBar);
			}

			addElement(highlightBox);
		}

		ganttSize = 0;
		// The gantt box is added only when early start is connected. Otherwise ganttSize stays 0
		// and no share is reserved for it.
		if (this.earlyStart.isConnected()) {
			// gantt box
			if (!this.lateStart.isConnected()) {
				ganttBox.lateStart.connectFrom(this.earlyStart);
				ganttBox.lateFinish.connectFrom(this.earlyFinish);
			} else {
				ganttBox.lateStart.connectFrom(this.lateStart);
				ganttBox.lateFinish.connectFrom(this.lateFinish);
			}
			if (this.duration.isConnected()) {
				ganttBox.duration.connectFrom(this.duration);

			}
			if (this.target.isConnected()) {
				ganttBox.target.connectFrom(this.target);
			}
			if (this.drawBar.isConnected()) {
				ganttBox.drawBar.connectFrom(this.drawBar);
			}

			ganttSize = 1;
			addElement(ganttBox);
		}

		actualSize = 0;
		if (actualStart.isConnected()) {

			// actual box
			if (this.duration.isConnected()) {
				actualBox.duration.connectFrom(this.duration);
			}
			if (this.drawBar.isConnected()) {
				actualBox.drawBar.connectFrom(this.drawBar);
			}

			actualSize = 1;
			addElement(actualBox);
		}

		resourceSize = 0;
		if (resourceStart.isConnected()) {

			// resource box
			if (this.duration.isConnected()) {
				resourceBox.duration.connectFrom(this.duration);
			}
			if (this.drawBar.isConnected()) {
				resourceBox.drawBar.connectFrom(this.drawBar);
			}

			resourceSize = 1;
			addElement(resourceBox);
		}

		baselineSize = 0;
		if (baselineStart.isConnected()) {

			// baseline box
			if (this.duration.isConnected()) {
				baselineBox.duration.connectFrom(this.duration);
			}
			if (this.drawBar.isConnected()) {
				baselineBox.drawBar.connectFrom(this.drawBar);
			}

			baselineSize = 1;
			addElement(baselineBox);
		}

		// Each count is 0 or 1. render() divides the row thickness by this total.
		totalBoxSize = ganttSize + actualSize + resourceSize + baselineSize;

		// The child elements must be added before super.init so they are initialised with this
		// composite.
		super.init(initAction);

		// visit successor pipes
		for (int i = 0; i < successorPipes.size(); i++) {
			StringPipe sp = (StringPipe) successorPipes.get(i);
			sp.init(initAction);
		}

		// Later consumers rely on this count: resetNetwork skips everything when it is 0, and
		// reset() iterates over it.
		valueCount = initAction.getValueCount();
	}

	/**
	 * Identifies endpoints associated with tasks and establishes y value
	 * projected into the graph compoenent coordinates. Also prepares the
	 * markers and annotations.
	 */
	public void processTaskPoints() {
		// A missing thickness keeps 1.0.
		double thickness = 1.0;
		try {
			thickness = this.boxThickness.getValue(0);
		} catch (MissingValueException e1) {
		}

		// A fresh init action counts the rows of the translateY pipe, independently of the init
		// pass in init().
		AInitAction ia = new AInitAction();
		this.transform.translateY.init(ia);
		int valueCount = ia.getValueCount();

		taskPoints.clear();

		// for each value
		for (int index = 0; index < valueCount; index++) {
			try {

				// A row with a missing task name is skipped entirely.
				String t = task.getValue(index).trim();

				// get es (needed for draw arrows from left and using
				// anno)
				double es = Double.NaN;
				try {
					es = earlyStart.getValue(index);
				} catch (MissingValueException e) {
				}
				// Incoming arrows end at the early start.
				double to = es;

				// get lf, falling back to ls or ef for the arrow source
				double lf = Double.NaN;
				double from = Double.NaN;
				try {
					lf = lateFinish.getValue(index);
					from = lf;
				} catch (MissingValueException e) {
					// If LS is also missing, EF is used. If EF is missing too, the exception
					// leaves this try and the row adds no BoxPoints, so it gets no arrows or
					// markers.
					try {
						from = lateStart.getValue(index);
					} catch (MissingValueException ex) {
						from = earlyFinish.getValue(index);
					}
				}

				// get ef (needed for anno)
				double ef = Double.NaN;
				try {
					ef = earlyFinish.getValue(index);
				} catch (MissingValueException e) {
				}

				// get ls (needed for anno)
				double ls = Double.NaN;
				try {
					ls = lateStart.getValue(index);
				} catch (MissingValueException e) {
				}

				// get y value for source task
				double middleRaw = this.transform.translateY.getValue(index);
				// The y position is relative to the first row, then shifted down by a quarter of
				// the box thickness. Example: rows at 40 and 25 with thickness 1.0 give 0.25 and
				// -14.75.
				double middle = middleRaw - this.transform.translateY.getValue(0);

				middle += thickness * .25;

				BoxPoints bp = (BoxPoints) taskPoints.get(t);
				if (bp == null) {
					bp = new BoxPoints(to, from, middle, middleRaw, es, ef, ls, lf);
					taskPoints.put(t, bp);
				} else {
					// When several rows share a task name, the arrow span widens to the earliest
					// ES and the latest source x. The y values and es/ef/ls/lf keep the first
					// row's values.
					bp.xBegin = Math.min(bp.xBegin, to);
					bp.xEnd = Math.max(bp.xEnd, from);
				}
			} catch (MissingValueException e) {
			}
		}

		// init marker pipes
		initMarkerPipes(ia);

		// prepare markers
		int markerRowCount = ia.getValueCount();
		// Markers and annotations both take the annotation font color as their default text color.
		markerInfo = _setupMarkers(markerRowCount, this.markerTask, this.task, 
								   this.markerLocation, this.markerPosition, this.markerSymbol, 
								   this.markerSymbolColor, this.markerText, this.markerTextColor,
								   this.annoFontColor);
		
		// now the annotation
		ia.pushValueCount();
		
		// init anno pipes
		initAnnoPipes(ia);

		// prepare annotation
		int annoRowCount = ia.getValueCount();
		ia.popValueCount();
		annoInfo = _setupMarkers(annoRowCount, this.annoTask, this.task, 
				                 this.annoLocation, this.annoPosition, this.annoSymbol, 
				                 this.annoSymbolColor, this.annoText, this.annoTextColor,
				                 this.annoFontColor);
	}

	/**
	 * Renders the elements added to this composite with consideration for
	 * the box style setting. When summary boxes are used the size of the
	 * primary gantt box is adjusted. Possible boxStyles:
	 * <ul>
	 * <li>ComplexGanttBox.BOX_STYLE_HALF_BOX</li>
	 * <li>ComplexGanttBox.BOX_STYLE_MILESTONE</li>
	 * <li>ComplexGanttBox.BOX_STYLE_SUMMARY</li>
	 * <li>ComplexGanttBox.BOX_STYLE_SUMMARY_ALL</li>
	 * <li>ComplexGanttBox.BOX_STYLE_FULL_BOX</li>
	 * <li>ComplexGanttBox.BOX_STYLE_FULL_MILESTONE</li>
	 * </ul>
	 * 
	 * @param buildAction
	 *            the build action.
	 * @throws MissingValueException
	 *             if any value in the data record is missing.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException {
		// get values that we need to determine rendering
		int index = buildAction.getValueIndex();
		// only rended if the value is in visible view
		if (isClipped(index)) {
			return;
		}
		// Unlike the reads above, these values must be present; a missing one throws out of
		// render.
		double thickness = this.boxThickness.getValue(index);
		int boxStyleValue = this.boxStyle.getValue(index);
		boolean isContained = this.contained.getValue(index);
		boolean fullSize = (boxStyleValue == ComplexGanttBox.BOX_STYLE_SUMMARY_ALL && !isContained)
				|| boxStyleValue == ComplexGanttBox.BOX_STYLE_FULL_BOX
				|| boxStyleValue == ComplexGanttBox.BOX_STYLE_FULL_MILESTONE;

		// Each connected child box gets an equal share of the row thickness. Non-full styles
		// reserve one extra share. Example: thickness 1.0 with gantt and actual connected
		// (totalBoxSize 2) gives 1/3 per box for a half box, or 1/2 for a full box.
		double boxThicknessValue = thickness / (totalBoxSize + (fullSize ? 0 : 1));
		boolean thickGanttBox = boxStyleValue == ComplexGanttBox.BOX_STYLE_SUMMARY && !isContained;
		// An uncontained SUMMARY style gives one extra share to the first connected box in the
		// order gantt, actual, resource, baseline. Only one of the four adjusted sizes receives
		// it.
		double adjustedGanttSize = ganttSize + (thickGanttBox ? 1 : 0);
		double adjustedActualSize = actualSize + ((thickGanttBox && ganttSize == 0) ? 1 : 0);
		double adjustedResourceSize = resourceSize
				+ ((thickGanttBox && ganttSize == 0 && actualSize == 0) ? 1 : 0);
		double adjustedBaselineSize = baselineSize
				+ ((thickGanttBox && ganttSize == 0 && actualSize == 0 && resourceSize == 0) ? 1 : 0);

		ganttSpace = boxThicknessValue * adjustedGanttSize;
		double actualSpace = boxThicknessValue * adjustedActualSize;
		double resourceSpace = boxThicknessValue * adjustedResourceSize;
		double baselineSpace = boxThicknessValue * adjustedBaselineSize;
		double containSpace = 0;
		double containedFangThickness = 0;
		int containBoxStyle = 0;
		int containFillStyle = -1;

		// an overlaid actual box takes no extra space
		if (actualOverlaid.getValue()) {
			actualSpace = 0;
		}

		if (isContained) {
			containFillStyle = 0;
			if (boxStyleValue == ComplexGanttBox.BOX_STYLE_SUMMARY
					|| boxStyleValue == ComplexGanttBox.BOX_STYLE_SUMMARY_ALL) {
				containedFangThickness = boxThicknessValue;
				containBoxStyle = 1;
				// A contained summary draws its children as half boxes. The switch below then
				// leaves every child box at style 0.
				boxStyleValue = ComplexGanttBox.BOX_STYLE_HALF_BOX;
			}
			containSpace = thickness - (fullSize ? 0 : boxThicknessValue) + containedFangThickness;
		}

		// configure highlight box
		this.highlightBox.boxThickness.setValue(this.boxThickness.getValue(index));

		// configure gantt box
		ganttBox.boxThickness.setValue(ganttSpace);

		// configure actual box
		if (!actualOverlaid.getValue()) {
			actualBox.boxThickness.setValue(actualSpace);
		} else {
			// The overlaid actual box uses the gantt box's thickness and gets no translation
			// below, so it sits on top of the gantt bar.
			actualBox.boxThickness.setValue(ganttSpace);
		}

		// configure resource box
		resourceBox.boxThickness.setValue(resourceSpace);

		// configure baseline box
		baselineBox.boxThickness.setValue(baselineSpace);

		// when orientation is 1 translate along the X axis,
		// otherwise along the Y axis

		if (orientation.getValue(index) == 1) {
			if (!actualOverlaid.getValue()) {
				actualBox.transform.translateX.setValue(ganttSpace);
			}

			resourceBox.transform.translateX.setValue(ganttSpace + actualSpace);

			baselineBox.transform.translateX.setValue(ganttSpace + actualSpace
					+ resourceSpace);

		} else {
			if (!actualOverlaid.getValue()) {
				actualBox.transform.translateY.setValue(ganttSpace);
			}

			resourceBox.transform.translateY.setValue(ganttSpace + actualSpace);

			baselineBox.transform.translateY.setValue(ganttSpace + actualSpace
					+ resourceSpace);
		}

		// set style of child boxes
		int ganttBoxStyle = 0;
		int otherBoxStyle = 0;
		switch (boxStyleValue) {
			case ComplexGanttBox.BOX_STYLE_MILESTONE:
			case ComplexGanttBox.BOX_STYLE_FULL_MILESTONE:
				ganttBoxStyle = 2;
				break;
			case ComplexGanttBox.BOX_STYLE_SUMMARY:
				ganttBoxStyle = 1;
				break;
			case ComplexGanttBox.BOX_STYLE_SUMMARY_ALL:
				ganttBoxStyle = 1;
				otherBoxStyle = 1;
				break;
		}
		ganttBox.boxStyle.setValue(ganttBoxStyle);
		actualBox.boxStyle.setValue(otherBoxStyle);
		resourceBox.boxStyle.setValue(otherBoxStyle);
		baselineBox.boxStyle.setValue(otherBoxStyle);

		// read late start and late finish values
		double lateStartValue = Double.NaN;
		try {
			lateStartValue = lateStart.getValue(index);
		} catch (MissingValueException e) {
		}
		double lateFinishValue = Double.NaN;
		try {
			lateFinishValue = lateFinish.getValue(index);
		} catch (MissingValueException e) {
		}

		super.render(buildAction);
	}

	@Override
	public SelectEntry buildSelectEntry(int valueIndex) {
		// Rows outside the view produce no select entry.
		if (!isClipped(valueIndex)) {
			return super.buildSelectEntry(valueIndex);
		} else {
			return null;
		}
	}

	/**
	 * A row is visible when yEnd <= translateY <= yStart, so yStart is the larger bound. A missing
	 * value counts as visible.
	 */
	private boolean isClipped(int index) {
		try {
			double barStart = this.transform.translateY.getValue(index);
			// These view bounds are kept as a side effect. reset() reads them for arrow
			// visibility, so they hold the bounds of the last row tested here.
			viewStart = this.yStart.getValue(index);
			viewEnd = this.yEnd.getValue(index);
			if ((barStart <= this.yStart.getValue(index) && barStart >= this.yEnd
					.getValue(index))) {
				return false;
			} else {
				return true;
			}
		} catch (MissingValueException e) {
			// missing values are not treated as clipped
			return false;
		}
	}

	/**
	 * Resets the network starting at the first value.
	 */
	@Override
	protected void resetNetwork(AResetAction action) {
		// make certain there is at least one value
		if (valueCount > 0) {
			action.setValueIndex(0);
			super.resetNetwork(action);
		}
	}

	/**
	 * Draws the successor arrows with consideration to the yStart and yEnd
	 * properties, then the markers and annotations.
	 * 
	 * @param resetAction the reset action.
	 */
	public void reset(AResetAction resetAction) {
		super.reset(resetAction);

		// highlight bar
		highlightBox.clearTaskValueHashMap();

		// The reset action must be a ResetAction. Any other type throws ClassCastException here.
		ResetAction ra = (ResetAction) resetAction;
		Channel channel = ra.getChannel();

		boolean beginEndNotInVisibleRange = false;

		// This reads boxThickness without a row index, unlike render().
		double thickness = boxThickness.getValue();

		// Stubs are half a box thickness long and the arrow head is a quarter thickness. Example:
		// thickness 1.0 gives 0.5 stubs and a 0.25 by 0.25 head.
		double outExtension = (thickness * .50);
		double inExtension = (thickness * .50);
		double xSize = inExtension * .50;
		double ySize = xSize;

		// render path lines
		for (int i = 0; i < valueCount; i++) {
			try {
				// Task and successor names are trimmed before lookup in taskPoints.
				String fromTask = task.getValue(i).trim();
				BoxPoints from = (BoxPoints) taskPoints.get(fromTask);

				for (int j = 0; j < successorPipes.size(); j++) {
					try {
						StringPipe sucessorPipe = (StringPipe) successorPipes
								.get(j);
						String toTask = sucessorPipe.getValue(i).trim();
						BoxPoints to = (BoxPoints) taskPoints.get(toTask);

						if (to != null && from != null) {
							// One endpoint lies above the view and the other below. The edge
							// crosses the view without either box showing, so it is drawn
							// translucent (alpha 50).
							if ((from.yRaw > viewStart && to.yRaw < viewEnd)
									|| (from.yRaw < viewEnd && to.yRaw > viewStart)) {
								beginEndNotInVisibleRange = true;
							}
							// An edge is drawn only when at least one endpoint row is inside the
							// view or the edge spans it.
							if ((from.yRaw <= viewStart && from.yRaw >= viewEnd)
									|| (to.yRaw <= viewStart && to.yRaw >= viewEnd)
									|| beginEndNotInVisibleRange) {

								Color color = outlineColor.getValue();
								channel.glColor(color);
								channel.glBegin(1);

								if (beginEndNotInVisibleRange) {
									channel.glColor(new Color(color.getRed(),
											color.getGreen(), color.getBlue(),
											50));
								}

								channel.glVertex(from.xEnd, from.yCenter);
								channel
										.glVertex(from.xEnd + outExtension,
												from.yCenter);

								// The gap is shorter than the two stubs, so the line jogs over to
								// half a thickness above or below the target row. It then runs
								// back to inExtension before the target.
								if ((to.xBegin - from.xEnd) < outExtension
										+ inExtension) {
									if (from.yCenter <= to.yCenter) {

										channel.glVertex(from.xEnd
												+ outExtension, to.yCenter
												- (thickness * 0.5));
										channel.glVertex(to.xBegin
												- inExtension, to.yCenter
												- (thickness * 0.5));
									} else {
										channel.glVertex(from.xEnd
												+ outExtension, to.yCenter
												+ (thickness * 0.5));
										channel.glVertex(to.xBegin
												- inExtension, to.yCenter
												+ (thickness * 0.5));
									}
								}

								// When the gap is wide enough, the vertical segment drops at the
								// end of the outgoing stub and then runs straight into the target.
								if ((to.xBegin - from.xEnd) >= outExtension
										+ inExtension) {
									channel.glVertex(from.xEnd + outExtension,
											to.yCenter);
								} else {
									channel.glVertex(to.xBegin - inExtension,
											to.yCenter);
								}

								channel.glVertex(to.xBegin, to.yCenter);
								channel.glEnd();
								// Every successor arrow head is drawn filled. This assignment
								// overwrites any value set on the shape field.
								shape = ARROW_SHAPE_FILLED;
								// draw the arrow
								double x = to.xBegin;
								double y = to.yCenter;
								if (shape == ARROW_SHAPE_CLOSED) {
									channel.glBegin(1);
									channel.glVertex(x - xSize, y - ySize
											* .5);
									channel.glVertex(x, y);
									channel.glVertex(x - xSize, y + ySize
											* .5);
									channel.glVertex(x - xSize, y - ySize
											* .5);
									
								} else if (shape == ARROW_SHAPE_FILLED) {
									channel.glPolygonMode(3);
									channel.glBegin(2);
									channel.glVertex(x - xSize, y - ySize
											* .5);
									channel.glVertex(x, y);
									channel.glVertex(x - xSize, y + ySize
											* .5);
									
								} else if (shape == ARROW_SHAPE_BARBED) {
									channel.glPolygonMode(4);
									channel.glBegin(2);
									channel.glVertex(x - xSize, y - ySize
											* .5);
									channel.glVertex(x, y);
									channel.glVertex(x - xSize, y + ySize
											* .5);
									channel.glVertex(x - xSize / 3.0, y);
									channel.glVertex(x - xSize, y - ySize
											* .5);
									
								} else if (shape == ARROW_SHAPE_OPEN) {
								  channel.glBegin(1);
								  channel.glVertex(x - xSize, y - ySize
											* .5);
									channel.glVertex(x, y);
									channel.glVertex(x - xSize, y + ySize
										* .5);
								}
								channel.glEnd();
							}
							// The span flag is cleared per edge so one spanning edge does not make
							// later edges translucent.
							beginEndNotInVisibleRange = false;
						}

					} catch (MissingValueException e) {
					}
				}
			} catch (MissingValueException e) {
			}
		}
		
		// render markers
		_drawMarkers(markerInfo, channel, annoFont);

		// render anno
		_drawMarkers(annoInfo, channel, annoFont);

	}

	/**
	 * The end points, center and schedule values of a task, in data
	 * coordinates and projected element coordinates.
	 */
	class BoxPoints {
		/**
		 * xBegin is the task's earliest ES and the arrow target. xEnd is the arrow source, taken
		 * from LF, then LS, then EF.
		 */
		protected double xBegin;
		protected double xEnd;
		protected double yCenter;

		/**
		 * The untransformed row y, compared against the view bounds.
		 */
		protected double yRaw;

		protected double es;
		protected double ef;
		protected double ls;
		protected double lf;

		public BoxPoints(double newBeginX, double newEndX, double newCenterY, double newRawY,
				double newES, double newEF, double newLS, double newLF) {
			this.xBegin = newBeginX;
			this.xEnd = newEndX;
			this.yCenter = newCenterY;

			this.yRaw = newRawY;
			
			this.es = newES;
			this.ef = newEF;
			this.ls = newLS;
			this.lf = newLF;
		}
	}
	
  private void initMarkerPipes(AInitAction ia) {
    this.markerTask.init(ia);
    this.markerLocation.init(ia);
    this.markerPosition.init(ia);
    this.markerSymbol.init(ia);
    this.markerSymbolColor.init(ia);
    this.markerText.init(ia);
    this.markerTextColor.init(ia);
      
  }
  
	private void initAnnoPipes(AInitAction ia) {
		this.annoTask.init(ia);
		this.annoLocation.init(ia);
		this.annoPosition.init(ia);
		this.annoSymbol.init(ia);
		this.annoSymbolColor.init(ia);
		this.annoText.init(ia);
		this.annoTextColor.init(ia);
	}

  /**
   * The placement data for one marker or annotation row. -1 in xPos or symbol means none.
   */
  class MarkerInfo {
	  protected double xPos = -1;
	  protected int symbol = -1;
	  protected String task = null;
	  protected String symbolColor = null;
	  protected String text = null;
	  protected Color textColor = null; 
	  
	  public MarkerInfo(double newPosX, String newTask,  int newSymbol, String newSymbolColor, String newText, Color newTextColor) {
		  xPos = newPosX;
		  task = newTask;
		  symbol = newSymbol;
		  symbolColor = newSymbolColor;
		  text = newText;
		  textColor = newTextColor;
	  }
	}

	/**
	 * Builds one entry per row, shared by markers and annotations. The own task property is used
	 * when connected, otherwise the row's task.
	 */
	private MarkerInfo[] _setupMarkers(int rowCount,
									   StringProperty mkrTask, StringProperty tsk,
									   StringProperty mkrLocation, NumericProperty mkrPosition,
									   IntegerProperty mkrSymbol, StringProperty mkrSymbolColor,
									   StringProperty mkrText, StringProperty mkrTextColor,
									   Color defaultTextColor) {
		
		MarkerInfo[] info = null;
		BoxPoints bp = null;
		
		// When neither position nor location is connected, the result is null and _drawMarkers
		// draws nothing.
		if (mkrPosition.isConnected() || mkrLocation.isConnected()) {
			info = new MarkerInfo[rowCount];
		}
		
		if (info != null) {
			for (int index = 0; index < info.length; index++) {
			  // A missing task name leaves t null. That entry is kept but skipped when drawing.
			  String t = null;
			  try {
				     if (mkrTask.isConnected())
				       t = mkrTask.getValue(index);
				     else
				       t = tsk.getValue(index);
			  } catch (MissingValueException e) { }
				
				// -1 means no position. _drawMarkers draws only entries with xPos above -1, so
				// positions at or below -1 never show.
				double xPos = -1;
				if (mkrLocation.isConnected()) {
					bp = (BoxPoints) taskPoints.get(t == null ? null : t.trim());
					if (bp != null) {
						try {
							String location = mkrLocation.getValue(index);
							// An unknown location, or a NaN schedule value for the task, leaves
							// xPos at -1.
							if (location.equalsIgnoreCase("ES") && !Double.isNaN(bp.es)) xPos = bp.es;
							if (location.equalsIgnoreCase("EF") && !Double.isNaN(bp.ef)) xPos = bp.ef;
							if (location.equalsIgnoreCase("LS") && !Double.isNaN(bp.ls)) xPos = bp.ls;
							if (location.equalsIgnoreCase("LF") && !Double.isNaN(bp.lf)) xPos = bp.lf;
						} catch (MissingValueException e) {
						}
					}
				}	
				// Position is applied after location, so a connected position overrides any
				// location.
				if (mkrPosition.isConnected()) {
					try {
						xPos = mkrPosition.getValue(index);
					} catch (MissingValueException e) { }
				}
				int sym = -1;
				if (mkrSymbol.isConnected()) {
					try {
						sym = mkrSymbol.getValue(index);
					} catch (MissingValueException e) { }
				}
				String text = null;
				if (mkrText.isConnected()) {
					try {
						text = mkrText.getValue(index);
					} catch (MissingValueException e) { 
						text = null;
					}
				}
				// The symbol color stays a name and is resolved through SASColors at draw time. An
				// unresolved name keeps the current channel color.
				String symClr = "BLACK";
				if (mkrSymbolColor.isConnected()) {
					try {
						symClr = mkrSymbolColor.getValue(index);
					} catch (MissingValueException e) { 
						symClr = "BLACK";
					}
				}
				// A text color that SASColors cannot resolve falls back to the default passed in.
				Color textClr = defaultTextColor;
				if (mkrTextColor.isConnected()) {
					String dataColumnTextClr = null;
					try {
						dataColumnTextClr = mkrTextColor.getValue(index);
						Color clr = SASColors.getInstance().getColor(dataColumnTextClr);
						if (clr != null) textClr = clr;
					} catch (MissingValueException e) { }
				}
				info[index] = new MarkerInfo(xPos, t, sym, symClr, text, textClr);
			}
		}
		return info;
	}
	
	/**
	 * This reads taskPoints, so processTaskPoints must run before reset draws markers.
	 */
	private void _drawMarkers(MarkerInfo markerInfo[], Channel channel, Font f) {
		if (markerInfo != null) {
			for (int ii=0; ii<markerInfo.length; ii++) {
				// Entries without a task name are skipped.
				if (markerInfo[ii].task != null) {
				  String placementTask = markerInfo[ii].task.trim();
				  if (placementTask != null) {
					  BoxPoints bp = (BoxPoints) taskPoints.get(placementTask);
					  if ((bp != null) && (markerInfo[ii].xPos > -1)) {
						  // A symbol is drawn only when the symbol value is above -1. Text can
						  // still be drawn without one.
						  if (markerInfo[ii].symbol > -1) {
							  channel.setMarkerType(markerInfo[ii].symbol);
							  if (markerInfo[ii].symbolColor != null) {
								  Color userDefinedColor = SASColors.getInstance().getColor(markerInfo[ii].symbolColor.trim());
							    if (userDefinedColor != null) channel.glColor(userDefinedColor);
							  }
							  // The marker size is 80% of the gantt space from the most recent
							  // render() call.
							  channel.setMarkerSize((int)(ganttSpace*0.80));
							  channel.glBegin(4);
							  {
								channel.glVertex(markerInfo[ii].xPos, bp.yCenter);
							  }
							  channel.glEnd();
						  }
						  if (markerInfo[ii].text != null) {
							  int horz = 1;
							  int vertical = 1;
							  channel.glTextAlign(horz, vertical);
							  channel.glSelect2DFont(f);
							  if (markerInfo[ii].textColor != null)
								  channel.glColor(markerInfo[ii].textColor);
							  channel.gl2DText(markerInfo[ii].text, 
									  markerInfo[ii].xPos, bp.yCenter, 0.0);
						  }
					  }
				  }
				}
			}
		}
	}
}
