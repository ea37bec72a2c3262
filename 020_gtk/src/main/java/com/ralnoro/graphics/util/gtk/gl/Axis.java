/*
 * Lays out an axis (axis line, major and minor tick marks, labels, secondary labels and title)
 * through a Channel, and reuses the same pass to measure the space the axis needs. render and
 * getMetrics both run constructAxis. When a metrics object is passed in, isRendering is false, so
 * no pick names are pushed, and the drawing flag is false, so lines and labels are only measured;
 * computeAxisMetrics then fills the object from maxDepth, maxWidth and titleBox. processLabels
 * measures labels from originalProcessedLabels into processedLabels. executeLabelFittingAlgorithms
 * then tries each fitAlgorithm entry until labelsFit holds. Subclasses supply the plane transform
 * (move2Origin), the line length (getDistance) and justification styles, and the channel field
 * must be set before any measuring method runs.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AxisDetail;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

/**
 * A GraphicalElement representing an axis. Abstract. Instance of this class
 * can not be created.
 */
public abstract class Axis extends com.ralnoro.graphics.util.gtk.AAxis {

  /**
   * Integer pick-name codes pushed under each drawn part so that getSelectDetail can read the code
   * back and tell labels, ticks, title, title marker, axis line and secondary labels apart.
   */
  private static final Integer labelDetailType = new Integer(0);

  private static final Integer secondaryLabelDetailType = new Integer(5);

  private static final Integer tickDetailType = new Integer(1);

  private static final Integer titleDetailType = new Integer(2);

  private static final Integer titleMarkerDetailType = new Integer(4);

  private static final Integer lineDetailType = new Integer(3);

  /**
   * Font that labels are measured and drawn with. processLabels and revertAxis reset it to the
   * style font, and shrinkAxis replaces it with smaller sizes.
   */
  private Font currentLabelFont;

  /**
   * Text height of the label font, used as the unit for style spacings and tick lengths; for
   * example, a major tick length of 0.5 with a height of 12 gives a 6-unit tick.
   */
  private double currentlabelHeight;

  /**
   * Depth of the deepest label in the row next to the axis. It is negative infinity until such a
   * label is measured, and drawLabel adds it to push second-row (staggered) labels beyond the
   * first row.
   */
  private double currentFirstRowDepth;

  /**
   * Rotation set by angleAxis. shrinkAxis and truncateLabelByLength read it to decide whether a
   * label's text width is its width or its height.
   */
  private double currentLabelAngle;

  /**
   * Gap required between neighbouring labels in labelsOverlap. angleAxis sets it to 0 and
   * revertAxis restores labelMargin.
   */
  private int currentLabelMargin = getLabelMargin();

  /**
   * False while getMetrics runs, so that drawLine and drawLabel return without drawing and only
   * the measuring side effects remain.
   */
  private boolean drawing = true;

  /**
   * Label angle chosen by the fitting step. It is passed when drawing labels, and labelsFit and
   * truncateAxis branch on it.
   */
  private int valueAngle;

  /**
   * When true, justify keeps the current justifyLabelH instead of the style's value. The angle45
   * and angle315 fits set it.
   */
  private boolean forceHJustification = false;

  /**
   * Ordered fitting steps tried by executeLabelFittingAlgorithms; null disables fitting entirely.
   */
  private String[] fitAlgorithm;

  /**
   * Set by staggerAxis. It makes thinAxis alternate rows and adds a second row to the outside
   * length in computeAxisMetrics.
   */
  private boolean staggering = false;

  /**
   * Character count of the longest raw label, compared with the stagger threshold in staggerAxis.
   */
  private int longestLabelLength;

  /* used to pass around common rendering (and metrics) parameters */
  private AxisMetrics currentAxisMetrics;

  /* --- constructor ------------------------------------------------------- */

  public Axis() {
    super(new Transform());
  }

  /* --- methods ----------------------------------------------------------- */

  /**
   * @param action must not be null!
   */
  public void render(ABuildAction action) {
    // getMetrics leaves drawing false, so it must be turned back on before each real render.
    drawing = true;
    BuildAction ba = BuildAction.castBuildAction(action);

    this.channel = ba.getChannel();
    // The automatic list is built once; nothing in this class sets createFit back to true, so
    // later label style changes do not rebuild it.
    if (createFit) {
      createFitAlgorithm();
    }
    // Passing no metrics object makes isRendering true, so pick names are pushed and every part is
    // drawn.
    constructAxis(ba.getValueIndex(), null);

    if (isMetricsVisible()) {
      // getMetrics reruns constructAxis without drawing, so the overlay reflects the same layout
      // that was just drawn.
      AxisMetrics.drawMetrics(channel, getMetrics(channel), this);
    }
  }

  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
      throws MissingValueException {
    // Sizes the element box from the axis metrics and moves it into place with the subclass
    // transform.
    ComputeBoundingBoxAction bba = ComputeBoundingBoxAction
        .castComputeBoundingBoxAction(bBoxAction);

    AxisMetrics am = getMetrics(bba.getChannel(), bba.getValueIndex());
    BoundingBox bbox = bba.getElementBoundingBox();
    double width = am.getWidth();
    double height = am.getHeight();
    // For orientation 2 the outside part comes off the width; otherwise it comes off the height.
    // Example: width 50 and outside length 30 give a 20-wide box centered at 10, and then its
    // minimum x is lowered to -30, so the outside part lies on the negative side.
    if (orientation == 2) {
      width -= am.getOutsideLength();
    } else {
      height -= am.getOutsideLength();
    }
    bbox.setSize(width, height, 0.0);
    bbox.setCenter(width / 2.0, height / 2.0, 0.0);
    if (orientation == 2) {
      bbox.getMinimum().x = -am.getOutsideLength();
    } else {
      bbox.getMinimum().y = -am.getOutsideLength();
    }
    move2Origin(bbox);
  }

  /**
   * Estimates axis metrics from text sizes alone, without running the fitting steps. Labels are
   * stacked one text height each (orientation 2) or placed side by side at the widest label width
   * plus margin; extenders are then taken off so the axis line runs between the first and last
   * label anchors.
   */
  public AxisMetrics getPreferredMetrics(Channel aChannel) {
    AxisMetrics result = new AxisMetrics();

    // The channel field must be set here because setupChannelWithStyle and the text measuring
    // below go through it.
    channel = aChannel;
    setupChannelWithStyle(style.getLabelStyle());

    double labelHeight = aChannel.glGetTextHeight();
    double verticalLabelSpace = style.getVerticalLabelSpace() * labelHeight;
    double horizontalLabelSpace = style.getHorizontalLabelSpace()
        * labelHeight;
    double height = aChannel.glGetTextHeight();
    int tickJust = style.getMajorTickStyle().getTickMarkJustification();
    double tickLength = style.getMajorTickStyle().getLength() * labelHeight;
    int labelHJust = style.getLabelStyle().getHorizontalJustification();
    int labelVJust = style.getLabelStyle().getVerticalJustification();
    double titleSpace = 0.0;
    double tw = 0.0;
    double th = 0.0;
    double axisHeight = 0.0;
    double outsideLength = 0.0;
    double maxLength = 0.0;
    double insideLength = 0.0;
    double axisWidth = 0.0;
    double axisLineLength = 0.0;
    double lowExtender = 0.0;
    double highExtender = 0.0;
    double firstLabelLength = 0.0;
    double lastLabelLength = 0.0;
    double lineOffset = getLineOffset();

    // process LabelAlignment objects and TickMarks
    init(new InitAction(aChannel));
    // After sorting, the first and last entries give the end label widths used for the horizontal
    // extenders.
    sortLabelsByOffset();
    int labelCount = originalProcessedLabels.size();
    for (int i = 0; i < labelCount; i++) {
      String l = ((LabelAlignment) originalProcessedLabels.get(i)).rawLabel;

      if (i == 0) {
        firstLabelLength = aChannel.glGetTextWidth(l);
      }
      if (i == originalProcessedLabels.size() - 1) {
        lastLabelLength = aChannel.glGetTextWidth(l);
      }
      maxLength = Math.max(aChannel.glGetTextWidth(l), maxLength);
    }

    // process Title
    if (isTitleOn()) {
      TextStyle tStyle = style.getTitleStyle();
      Bbox tBox = new Bbox();

      setupChannelWithStyle(tStyle);
      // The title is measured at the origin at its style angle; only the box extents tw and th are
      // used.
      aChannel.glGetText2DBbox(displayTitle, 0., 0., 0., (int) tStyle
          .getAngle(), tBox);
      titleSpace = style.getTitleSpace() * labelHeight;
      tw = tBox.xmax - tBox.xmin;
      th = tBox.ymax - tBox.ymin;

      // reset channel state
      setupChannelWithStyle(style.getLabelStyle());
    }

    // set height and width of axis
    if (tickJust == 1) {
      outsideLength = tickLength;
    } else if (tickJust == 2) {
      outsideLength = tickLength / 2.0;
      insideLength = outsideLength;
    } else if (tickJust == 0) {
      insideLength = tickLength;
    }
    if (orientation == 2) {

      // if vertical, add labels
      double labelsHeight = height * labelCount;

      // determine how much height above and below the first and last tick, resp., is needed
      if (labelVJust == 1) {
        // Example: center justification (1), text height 12 and line offset 0 give 6 below the
        // first label anchor and 6 above the last.
        lowExtender = Math.max(height / 2.0 + lineOffset, 0);
        highExtender = Math.max(height / 2.0 - lineOffset, 0);
      } else if (labelVJust == 0) {
        lowExtender = Math.max(height + lineOffset, 0);
        highExtender = Math.max(-lineOffset, 0);
      } else if (labelVJust == 3) {
        lowExtender = Math.max(lineOffset, 0);
        highExtender = Math.max(height - lineOffset, 0);
      }

      // Example: 5 labels of height 12 stack to 60, and taking off extenders of 6 and 6 leaves a
      // 48-unit axis line.
      axisLineLength = labelsHeight - lowExtender - highExtender;

      // add max label length and spacing between labels and axis line
      outsideLength += maxLength + horizontalLabelSpace;

      axisHeight = lowExtender + axisLineLength + highExtender;
      if (isTitleOn()) {
        outsideLength += tw + titleSpace;
        axisHeight = Math.max(axisHeight, th);
      }

      // determine the width of axis
      axisWidth = insideLength + outsideLength;
    } else {

      // if horizontal, add labels
      double labelsWidth = (maxLength + currentLabelMargin) * labelCount
          - currentLabelMargin;

      // determine how much width to the left and right of the first and last label, resp., is needed
      if (labelHJust == 1) {
        // Example: with margin 4, the widest label 40 and 5 labels, labelsWidth is 44 × 5 - 4 =
        // 216. Centered end labels of widths 30 and 20 give extenders 15 and 10, so the line
        // length is 191.
        lowExtender = Math.max(firstLabelLength / 2.0 + lineOffset, 0);
        highExtender = Math.max(lastLabelLength / 2.0 - lineOffset, 0);
      } else if (labelHJust == 0) {
        lowExtender = Math.max(lineOffset, 0);
        highExtender = Math.max(lastLabelLength - lineOffset, 0);
      } else if (labelHJust == 2) {
        lowExtender = Math.max(firstLabelLength + lineOffset, 0);
        highExtender = Math.max(-lineOffset, 0);
      }

      axisLineLength = labelsWidth - lowExtender - highExtender;

      // add label height and label spacing
      outsideLength += height + verticalLabelSpace;

      // determine the width of axis
      axisWidth = lowExtender + axisLineLength + highExtender;
      if (isTitleOn()) {
        outsideLength += th + titleSpace;
        axisWidth = Math.max(axisWidth, tw);
      }
      // For this layout the height runs across the axis, so it is tick inside length plus labels,
      // spacing and title.
      axisHeight = insideLength + outsideLength;
    }

    // Populate the AxisMetrics result object
    result.setInsideLength(insideLength);
    result.setOutsideLength(outsideLength);
    result.setLowExtender(lowExtender);
    result.setLineLength(axisLineLength);
    result.setHighExtender(highExtender);
    result.setHeight(axisHeight);
    result.setWidth(axisWidth);

    return result;
  }

  /**
   * The title counts as on only when the style enables it and displayTitle, possibly shortened by
   * processTitles, is non-empty.
   */
  private boolean isTitleOn() {
    boolean result = false;
    if (style.isTitleOn()) {
      String t = displayTitle;
      if (t != null && t.length() > 0) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Returns the space left for label depth within the maximum size. This applies only for
   * orientation 1 with a maximum size set; otherwise it returns -1. Example: max y 100, title
   * height 14, title space 0.5 × 12 = 6, outside tick 6 and label space 0.3 × 12 = 3.6 leave 70.4.
   */
  private double computeMaxLableDepth() {
    double result = -1;

    Vec3d maxSize = getMaximumSize();
    if (maxSize != null && getOrientation() != 2) {
      if (getOrientation() == 1) {
        result = maxSize.y;
        if (isTitleOn()) {
          setupChannelWithStyle(style.getTitleStyle());
          result -= channel.glGetTextHeight();
          result -= style.getTitleSpace() * currentlabelHeight;
          setupChannelWithStyle(style.getLabelStyle());
          // setupChannelWithStyle selected the style font, which differs from currentLabelFont
          // after shrinkAxis, so the shrunk font is reselected.
          channel.glSelect2DFont(currentLabelFont);
        }
        if (style.isMajorTickMarksOn()) {
          double tickLength = currentlabelHeight
              * style.getMajorTickStyle().getLength();
          switch (style.getMajorTickStyle().getTickMarkJustification()) {
            case 1:
              result -= tickLength;
              break;
            case 2:
              result -= tickLength / 2.0;
              break;
            default:
              ;
          }
        }
        result -= computeLabelSpace();
      }
    }
    return result;
  }

  private double computeLabelSpace() {
    double space;
    // Labels at 90 or 180 degrees, or on an orientation-2 axis, use the horizontal label space;
    // all others use the vertical one.
    if (currentLabelAngle == 90 || currentLabelAngle == 180
        || getOrientation() == 2) {
      space = style.getHorizontalLabelSpace() * currentlabelHeight;
    } else {
      space = style.getVerticalLabelSpace() * currentlabelHeight;
    }

    return space;
  }

  /**
   * @see com.ralnoro.graphics.util.gtk.AAxis#getMetrics(Channel)
   */
  public AxisMetrics getMetrics(Channel ch) {
    return getMetrics(ch, 0);
  }

  /**
   * True only while getMetrics runs, so that PostFitInfoImpl.isRendering can tell a post-fit
   * processor that the pass is measuring only.
   */
  private boolean getMetricsExecuting = false;

  /**
   * Runs the full layout into a fresh AxisMetrics without drawing. It leaves drawing false, which
   * render resets.
   */
  private AxisMetrics getMetrics(Channel ch, int obs) {
    getMetricsExecuting = true;
    this.init(new AInitAction());
    AxisMetrics result = new AxisMetrics();
    this.channel = ch;
    this.drawing = false;
    constructAxis(obs, result);
    getMetricsExecuting = false;

    return result;
  }

  protected void move2Origin(BoundingBox bbox) {
    if (bbox != null) {
      // Captures only the subclass placement: the identity is loaded, move2Origin is applied, the
      // matrix is read and the box is transformed. Popping afterwards leaves the channel matrix as
      // it was.
      channel.glPushMatrix();
      channel.glLoadIdentity();
      move2Origin();
      double[] matrix = new double[16];
      channel.glGetMatrix(matrix);
      bbox.transform(matrix);
      channel.glPopMatrix();
    }
  }

  /**
   * Rendering is decided by whether a metrics object is being filled, not by the drawing flag.
   */
  private boolean isRendering() {
    return getCurrentAxisMetrics() == null;
  }

  private AxisMetrics getCurrentAxisMetrics() {
    return currentAxisMetrics;
  }

  private void setCurrentAxisMetrics(AxisMetrics axisMetrics) {
    currentAxisMetrics = axisMetrics;
  }

  /**
   * Order matters here. Titles are processed before labels so displayTitle is ready. Labels are
   * fitted before the post-fit processor, so it sees the drop flags. The title is drawn after
   * labels because it sits beyond maxDepth, and metrics come last because they need maxWidth,
   * maxDepth and titleBox.
   */
  private void constructAxis(int obs, AxisMetrics am) {
    lastSecondaryLabel = null;
    labelSpace = 0.0;
    labelStaggerSpace = 0.0;
    majorTickLength = 0.0;
    minorTickLength = 0.0;
    // MIN_VALUE is the smallest positive double, so the first measured label width replaces it in
    // the Math.max calls.
    maxWidth = Double.MIN_VALUE;
    maxDepth = 0.0;
    valueAngle = 0;
    // Flips the side that ticks, labels and title are placed on for a non-primary axis.
    primarySign = primary ? 1.0 : -1.0;
    setCurrentAxisMetrics(am);
    processTitles();
    sortLabelsByOffset();
    processLabels();

    // Runs after fitting so the processor can inspect the visible labels and replace labels or
    // titles before anything is drawn.
    invokePostFitProcessor();

    // used by picking to differentiate between axis and components
    if (isRendering()) {
      // The -1 entry stands for the axis as a whole; each drawn part loads its observation index
      // over it and pushes a type code, which getSelectDetail decodes.
      channel.glPushName(new Integer(-1));
    }

    // mySize is the axis line length from the subclass. The axis line, the title position and the
    // metrics line length all use it.
    mySize = getDistance(obs);

    // establish axis plane coordinates system
    channel.glPushMatrix();
    move2Origin();

    // draw all axis related entities (axis line, tick marks, labels
    // and axis title) within the established plane.
    drawAxisLine();
    if (style.isMajorTickMarksOn() || style.isLabelsOn()
        || style.isMinorTickMarksOn()) {
      majorTickLength = style.getMajorTickStyle().getLength()
          * currentlabelHeight;
      minorTickLength = style.getMinorTickStyle().getLength()
          * currentlabelHeight;
      labelStaggerSpace = style.getLabelStaggerSpace() * currentlabelHeight;
      // Resetting majorT means that, when major ticks are off, labels are placed from the axis
      // line (majorT[1] = 0).
      majorT[0] = 0.0;
      majorT[1] = 0.0;

      if (style.isMajorTickMarksOn()) {
        positionTicMark(style.getMajorTickStyle(), majorTickLength, majorT);
      }
      if (style.isMinorTickMarksOn()) {
        positionTicMark(style.getMinorTickStyle(), minorTickLength, minorT);
      }
      // Computed after fitting because angleAxis may have changed currentLabelAngle, which selects
      // the spacing.
      labelSpace = computeLabelSpace();

      // Explicit minor ticks are drawn once from their own offsets; the per-label minor ticks in
      // the loop below only apply when there are none.
      drawExplicitMinorTickMarks();
      for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);

        drawMajorTick(la);
        drawLabel(la);
        drawMinorTickMarks(la, i);
      }
      if (style.isSecondaryLabelsOn() && getSecondaryLabelCount() > 0) {
        // tempLabelAlignment is reused for every secondary label, so its height is set once from
        // the secondary style.
        setupChannelWithStyle(style.getSecondaryLabelStyle());
        tempLabelAlignment.height = channel.glGetTextHeight();
        for (int i = 0; i < processedLabels.size(); i++) {
          LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
          drawSecondaryLabel(la);
        }
      }
    }
    drawTitle();
    // Runs while the axis-plane matrix is still pushed, because getHalfLineWidth may unproject
    // through the current matrices.
    computeAxisMetrics();

    // undo the transforms
    channel.glPopMatrix();
    if (isRendering()) {
      channel.glPopName();
    }

  }

  /**
   * Fills the metrics object from the finished layout; it does nothing when no metrics object is
   * set or there are no labels. The extenders measure how far visible labels stick out past the
   * outermost tick or the line ends.
   */
  private void computeAxisMetrics() {
    AxisMetrics am = getCurrentAxisMetrics();
    if (am != null && processedLabels.size() > 0) {
      double titleWidth = 0;
      double titleHeight = 0;
      int labelHJust = style.getLabelStyle().getHorizontalJustification();
      int labelVJust = style.getLabelStyle().getVerticalJustification();
      double lineOffset = getLineOffset();

      am.setLineLength(mySize);

      if (style.isMajorTickMarksOn()) {
        TickMarkStyle majorTickStyle = style.getMajorTickStyle();
        int tickJust = majorTickStyle.getTickMarkJustification();
        if (tickJust == 0) {
          am.setInsideLength(majorTickLength);
          am.setOutsideLength(0.0);
        } else if (tickJust == 1) {
          am.setInsideLength(0.0);
          am.setOutsideLength(majorTickLength);
        } else if (tickJust == 2) {
          am.setInsideLength(majorTickLength / 2.0);
          am.setOutsideLength(majorTickLength / 2.0);
        }
      }
      if (orientation == 2) {
        double highExt = 0;
        double lowExt = 0;
        double topOfLabel = 0.0;
        double bottomOfLabel = 0.0;
        // The tick and line span runs from the lower of the first label offset and the line offset
        // to the higher of the last label offset and the line end.
        double bottomMostTickOrLine = ((LabelAlignment) processedLabels
            .elementAt(0)).offset;
        double topMostTickOrLine = ((LabelAlignment) processedLabels
            .elementAt(processedLabels.size() - 1)).offset;
        lineOffset = getLineOffset();
        bottomMostTickOrLine = Math.min(bottomMostTickOrLine, lineOffset);
        topMostTickOrLine = Math.max(topMostTickOrLine, getLength()
            + lineOffset);
        for (int i = 0; i < processedLabels.size(); i++) {
          final LabelAlignment currentLa;
          currentLa = ((LabelAlignment) processedLabels.elementAt(i));
          // Dropped labels, or all labels when labels are off, add nothing to the extenders.
          if (!currentLa.drop && style.isLabelsOn()) {
            topOfLabel = currentLa.offset;
            bottomOfLabel = currentLa.offset;
            switch (labelVJust) {
              case 0:
                bottomOfLabel -= currentLa.height;
                break;
              case 1:
                topOfLabel += currentLa.height / 2.0;
                bottomOfLabel -= currentLa.height / 2.0;
                break;
              case 3:
                topOfLabel += currentLa.height;
                break;
            }
            if (bottomMostTickOrLine > bottomOfLabel) {
              lowExt = Math.max(bottomMostTickOrLine - bottomOfLabel, lowExt);
            }
            if (topMostTickOrLine < topOfLabel) {
              highExt = Math.max(topOfLabel - topMostTickOrLine, highExt);
            }
          }
        }
        am.setLowExtender(lowExt);
        am.setHighExtender(highExt);
        // The outside length adds label space and the widest label text, twice when staggered for
        // the second row.
        am.setOutsideLength(am.getOutsideLength() + labelSpace + maxWidth
            * (staggering ? 2 : 1));

        // The title box was measured in axis-plane coordinates, so its far edge on the label side
        // (xmin for primary, xmax otherwise) bounds the outside length.
        if (isTitleOn()) {
          if (isPrimary()) {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(titleBox.xmin)));
          } else {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(titleBox.xmax)));
          }
        }
        am.setHeight(Math.max(titleHeight, am.getHighExtender()
            + am.getLowExtender() + topMostTickOrLine - bottomMostTickOrLine));
        am.setWidth(am.getOutsideLength() + am.getInsideLength()
            + getHalfLineWidth());
      } else {
        double highExt = 0;
        double lowExt = 0;
        double leftOfLabel = 0.0;
        double rightOfLabel = 0.0;

        // Angle fits may force the horizontal justification, so the forced value is used when
        // present.
        labelHJust = forceHJustification ? justifyLabelH : style
            .getLabelStyle().getHorizontalJustification();
        double leftMostTickOrLine = ((LabelAlignment) processedLabels
            .elementAt(0)).offset;
        double rightMostTickOrLine = ((LabelAlignment) processedLabels
            .elementAt(processedLabels.size() - 1)).offset;
        lineOffset = getLineOffset();
        leftMostTickOrLine = Math.min(leftMostTickOrLine, lineOffset);
        rightMostTickOrLine = Math.max(rightMostTickOrLine, getLength()
            + lineOffset);
        double labelHeight = 0.0;
        for (int i = 0; i < processedLabels.size(); i++) {
          final LabelAlignment currentLa;
          currentLa = ((LabelAlignment) processedLabels.elementAt(i));
          if (!currentLa.drop && style.isLabelsOn()) {
            // angleOffset (set by angleAxis for 45 and 315 degrees) shifts the rotated label's
            // extent relative to its anchor.
            leftOfLabel = currentLa.offset + currentLa.angleOffset;
            rightOfLabel = currentLa.offset + currentLa.angleOffset;
            switch (labelHJust) {
              case 0:
                rightOfLabel += currentLa.width;
                break;
              case 1:
                leftOfLabel -= currentLa.width / 2.0;
                rightOfLabel += currentLa.width / 2.0;
                break;
              case 2:
                leftOfLabel -= currentLa.width;
                break;
            }
            if (leftMostTickOrLine > leftOfLabel) {
              lowExt = Math.max(leftMostTickOrLine - leftOfLabel, lowExt);
            }
            if (rightMostTickOrLine < rightOfLabel) {
              highExt = Math.max(rightOfLabel - rightMostTickOrLine, highExt);
            }
            labelHeight = Math.max(labelHeight, currentLa.height);
          }
        }

        // Two units of slack, plus the shadow's y offset, are added below and outside the labels;
        // ignoreFudge removes them.
        double fudge = 2;
        if (style.getLabelStyle().isShadowOn()) {
          fudge += style.getLabelStyle().getShadowOffsetY();
        }
        if (ignoreFudge) {
          fudge = 0;
        }
        am.setLowExtender(lowExt + fudge);
        am.setHighExtender(highExt);
        // Example: outside tick 6, label height 12, fudge 2 and label space 3.6 give 23.6;
        // staggering adds another 12 plus the stagger space.
        am.setOutsideLength(am.getOutsideLength() + labelHeight + fudge
            + labelSpace + (staggering ? (labelHeight + labelStaggerSpace)
                : 0.0));

        if (isTitleOn()) {
          if (isPrimary()) {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(titleBox.ymin)));
          } else {
            am.setOutsideLength(Math.max(am.getOutsideLength(), Math
                .abs(titleBox.ymax)));
          }
        }
        am.setHeight(am.getOutsideLength() + am.getInsideLength()
            + getHalfLineWidth());
        am.setWidth(Math.max(titleWidth, am.getHighExtender()
            + am.getLowExtender() + rightMostTickOrLine - leftMostTickOrLine));
      }
    }
  }

  private void drawMajorTick(LabelAlignment la) {
    // Ticks of dropped labels are still drawn when the style shows thinned ticks.
    if (style.isMajorTickMarksOn()
        && (style.isShowThinnedTicks() || !la.drop)) {
      if (isRendering()) {
        channel.glLoadName(new Integer(la.observation));
        channel.glPushName(tickDetailType);
      }
      orient(start, la.offset, majorT[0], 0.0);
      orient(end, la.offset, majorT[1], 0.0);
      drawMajorTickMark(start.x, start.y, start.z, end.x, end.y, end.z,
          style.getMajorTickStyle().getColor(), style.getMajorTickStyle()
              .getLineWidth());
      // The far tick end counts toward maxDepth, so the title clears long ticks even when labels
      // are off.
      maxDepth = Math.max(maxDepth, Math.abs(majorT[1]));
      if (isRendering()) {
        channel.glPopName();
      }
    }
  }

  /**
   * Adds 15% of the label height as a gap when there are no major ticks; for a height of 12 that
   * is 1.8.
   */
  private double extraWhiteSpaceWhenNoMajorTicks() {
    double result = 0.0;
    if (!style.isMajorTickMarksOn()) {
      result = 0.15 * currentlabelHeight;
    }
    return result;
  }

  /**
   * Places the label beyond the tick end on the outside, adds a second-row offset for staggered
   * labels, and then grows maxDepth and maxWidth. Example: primary, majorT[1] = -6 and labelSpace
   * 3.6 give labelTop -9.6, and with height 12 maxDepth reaches 21.6.
   */
  private void drawLabel(LabelAlignment la) {
    if (style.isLabelsOn() && !la.drop) {
      double labelTop;
      if (!la.adjacentToAxis) {
        double whiteSpace = labelSpace + currentFirstRowDepth + labelStaggerSpace + extraWhiteSpaceWhenNoMajorTicks();
        labelTop = majorT[1] - (whiteSpace * primarySign);
      } else {
        double whiteSpace = labelSpace + extraWhiteSpaceWhenNoMajorTicks();
        labelTop = majorT[1] - (whiteSpace * primarySign);
      }
      if (isRendering()) {
        channel.glLoadName(new Integer(la.observation));
        channel.glPushName(labelDetailType);
      }
      orient(start, la.offset, labelTop, 0.0);
      drawLabel(la, start, style.getLabelStyle(), valueAngle, true,
          isUseLabelFromStyle());
      if (isRendering())
        channel.glPopName();
      labelTop = Math.abs(labelTop);
      // Depth across the axis is the label height when labelOrientation is 2, and its width
      // otherwise.
      labelTop += labelOrientation == 2 ? la.height : la.width;
      maxDepth = Math.max(maxDepth, labelTop);
      double fudge = 1.;
      if (ignoreFudge) {
        fudge = 0;
      }
      // maxWidth tracks the widest text plus 1 unit of slack; computeAxisMetrics uses it for the
      // orientation-2 outside length.
      maxWidth = Math.max(maxWidth, channel.glGetTextWidth(la.theLabel)+fudge);
    }
  }

  /**
   * Draws the secondary value for each visible label in the second-row position. A missing value
   * becomes an empty string, and a value equal to the last one drawn is skipped, so a run of equal
   * values shows one label at its first position.
   */
  private void drawSecondaryLabel(LabelAlignment la) {
    if (style.isSecondaryLabelsOn() && !la.drop) {
      try {
        tempLabelAlignment.theLabel = secondaryLabels
            .getValue(la.observation);
        tempLabelAlignment.observation = la.observation;
      } catch (MissingValueException e) {
        tempLabelAlignment.theLabel = "";
      }
      if (!tempLabelAlignment.theLabel.equals(lastSecondaryLabel)) {
        lastSecondaryLabel = tempLabelAlignment.theLabel;

        // get width for drop tests
        tempLabelAlignment.width = channel
            .glGetTextWidth(tempLabelAlignment.theLabel);

        double whiteSpace = labelSpace + currentFirstRowDepth
            + labelStaggerSpace;
        double labelTop = majorT[1] - (whiteSpace * primarySign);

        if (isRendering()) {
          channel.glLoadName(new Integer(la.observation));
          channel.glPushName(secondaryLabelDetailType);
        }
        orient(start, la.offset, labelTop, 0.0);
        drawLabel(tempLabelAlignment, start, style
            .getSecondaryLabelStyle(), valueAngle, false, true);
        if (isRendering())
          channel.glPopName();
        labelTop = Math.abs(labelTop);
        labelTop += labelOrientation == 2 ? tempLabelAlignment.height
            : tempLabelAlignment.width;
        maxDepth = Math.max(maxDepth, labelTop);
      }
    }
  }

  /**
   * Places the title past the deepest tick or label by titleSpace, along the axis at the start,
   * end or middle from positionTitle, with titleEndSpace pushed outward at the ends. Example:
   * mySize 200, a middle position and line offset 0 put it at x 100.
   */
  private void drawTitle() {
    if (isTitleOn()) {
      String theTitle = displayTitle;
      double titleSpace = style.getTitleSpace() * currentlabelHeight;
      double titleSpaceX = style.getTitleEndSpace() * currentlabelHeight;
      double signX = (getTitlePosition() == 0) ? -1
          : (getTitlePosition() == 2) ? 1 : 0;
      if (theTitle != null) {
        TextStyle tStyle = style.getTitleStyle();
        end.set(getLineOffset() + titleSpaceX * signX, -(maxDepth + titleSpace)
            * primarySign, 0.0);
        positionTitle(end, mySize);

        // Justification is overridden with the title style here and restored at the end, so the
        // labels keep their own justification.
        int saveH = justifyLabelH; // we'll be fiddling with these to
        int saveV = justifyLabelV; // force text alignment, so save them now.

        justifyLabelH = tStyle.getHorizontalJustification();
        justifyLabelV = tStyle.getVerticalJustification();
        // titleBox is measured only when metrics need it or a marker must be placed beside the
        // title.
        if (getCurrentAxisMetrics() != null || style.isTitleMarkerVisible()) {
          // if we're computing metrics or there is a title marker, we need
          // a bbox for later use.
          channel.glAlignment(justifyLabelH, justifyLabelV);
          setupChannelWithStyle(tStyle);
          channel.glGetText2DBbox(displayTitle, end.x, end.y, end.z, (int) tStyle.getAngle(),
              titleBox);
        }
        if (style.isTitleMarkerVisible()
            && (justifyLabelH == 1 ||
                justifyLabelH == 2) && 
                justifyLabelV == 0) {
          double titleMarkerXOffset=0.0;
          double titleMarkerYOffset=0.0;
          // Example: marker size 8, space 4 and title width 60 move the centered title right by 6
          // and put the marker 40 left of it.
          if (justifyLabelH == 1) {
            // move the title marker out of the way
            end.x += (style.getTitleMarkerSize() + style.getTitleMarkerSpace()) / 2.0;
            titleMarkerXOffset = - (titleBox.getSizeX()/2.0 + 
                style.getTitleMarkerSize()/2.0 +
                style.getTitleMarkerSpace() +
                2.0);
          } else if (justifyLabelH == 2) {
            end.x -= style.getTitleMarkerSize() + style.getTitleMarkerSpace() + 2;
            titleMarkerXOffset = style.getTitleMarkerSize()/2.0;
          }
          titleMarkerYOffset = -titleBox.getSizeY()/2.0;
          if (isRendering()) {
            channel.glLoadName(titleMarkerDetailType);
            channel.setMarkerSize(style.getTitleMarkerSize());
            channel.setMarkerType(style.getTitleMarkerId());
            channel.glBegin(4);
            channel.glVertex(end.x + titleMarkerXOffset, end.y + titleMarkerYOffset, end.z);
            channel.glEnd();
          }
        }
        
        if (isRendering()) {
          channel.glLoadName(titleDetailType);
        }

        drawTitle(theTitle, end.x, end.y, end.z, style.getTitleStyle());

        justifyLabelH = saveH;
        justifyLabelV = saveV;
      }
    }
  }

  /**
   * The line runs from 0 to mySize, shifted by half its width to the negative side of the axis
   * plane.
   */
  private void drawAxisLine() {
    if (style.isAxisLineOn()) {
      if (isRendering()) {
        channel.glPushName(lineDetailType);
      }
      double halfLine = getHalfLineWidth();

      orient(start, 0.0, -halfLine, 0.0);
      orient(end, mySize, -halfLine, 0.0);
      drawAxisLine(start.x, start.y, start.z, end.x, end.y, end.z, style
          .getAxisLineColor(), style.getLineWidth());
      if (isRendering()) {
        channel.glPopName();
      }
    }
  }

  /**
   * Draws the count of minor ticks evenly between the previous major position and this label. When
   * thinned ticks are hidden, the previous kept label is used instead. Example: 4 ticks between
   * offsets 0 and 100 land at 20, 40, 60 and 80.
   */
  private void drawMinorTickMarks(LabelAlignment la, int i) {
    if (style.isMinorTickMarksOn() && getMinorTickOffsetCount() <= 0 && i > 0
        && (style.isShowThinnedTicks() || !la.drop)) {
      int t = 0;
      int lastMajorIndex = i - 1;
      if (style.isShowThinnedTicks()) {
        lastMajorIndex = i - 1;
      } else {
        lastMajorIndex = -1;
        t = i - 1;
        while (t >= 0 && lastMajorIndex < 0) {
          LabelAlignment lla = (LabelAlignment) processedLabels.elementAt(t);
          if (!lla.drop) {
            lastMajorIndex = t;
          }
          t--;
        }
      }
      if (lastMajorIndex >= 0) {
        int ticCount = style.getMinorTickStyle().getMinorTickCount();
        double lastMajorOffset = ((LabelAlignment) processedLabels
            .elementAt(lastMajorIndex)).offset;
        if (isRendering()) {
          channel.glLoadName(new Integer(la.observation));
          channel.glPushName(tickDetailType);
        }
        for (t = 0; t < ticCount; t++) {
          double ratio = (double) (t + 1) / (double) (ticCount + 1);
          double offset = lastMajorOffset + (la.offset - lastMajorOffset)
              * ratio;
          orient(start, offset, minorT[0], 0.0);
          orient(end, offset, minorT[1], 0.0);

          drawMinorTickMark(start.x, start.y, start.z, end.x, end.y, end.z,
              style.getMinorTickStyle().getColor(), style.getMinorTickStyle()
                  .getLineWidth());
        }
        if (isRendering()) {
          channel.glPopName();
        }
      }
    }
  }

  /**
   * The pick name here is the tick's index in minorTickOffset, not a label observation. The name
   * is pushed and popped even when a missing offset skips the tick, so the stack stays balanced.
   */
  private void drawExplicitMinorTickMarks() {
    if (style.isMinorTickMarksOn() && getMinorTickOffsetCount() > 0) {
      Vec3d start = new Vec3d();
      Vec3d end = new Vec3d();

      int n = getMinorTickOffsetCount();
      for (int i = 0; i < n; i++) {
        if (isRendering()) {
          channel.glLoadName(new Integer(i));
          channel.glPushName(tickDetailType);
        }
        try {
          double offset = minorTickOffset.getValue(i);

          orient(start, offset, minorT[0], 0.0);
          orient(end, offset, minorT[1], 0.0);

          drawMinorTickMark(start.x, start.y, start.z, end.x, end.y, end.z,
              style.getMinorTickStyle().getColor(), style.getMinorTickStyle()
                  .getLineWidth());
        } catch (MissingValueException e) {
          // can't draw this tick if there is no offset for it.
        }
        if (isRendering()) {
          channel.glPopName();
        }
      }
    }
  }

  /**
   * With ignoreFudge, the line width in pixels is unprojected into axis units and halved.
   * Otherwise it is floor((w-1)/2) in integer units: width 1 or 2 gives 0, and width 3 or 4 gives
   * 1.
   */
  private double getHalfLineWidth() {
    double halfLine = 0;
    if (ignoreFudge) {
      double[] win = new double[3];
      double[] obj1 = new double[3];
      double[] obj2 = new double[3];
      win[2] = 0;
      win[1] = 0;
      win[0] = 0;
      channel.gluUnProject(win, obj1);
      win[0] = style.getLineWidth();
      channel.gluUnProject(win, obj2);
      Vec3d p1 = new Vec3d(obj1[0], obj1[1], obj1[2]);
      Vec3d p2 = new Vec3d(obj2[0], obj2[1], obj2[2]);
      p2.subtract(p1);
      halfLine = p2.length() / 2;
    } else {
      int lineWidth = style.getLineWidth();
      if (lineWidth > 1) {
        halfLine = Math.floor((lineWidth - 1) / (double) 2);
      }
    }
    return halfLine;
  }

  /* --- Title --------------------------------------------------------------------- */

  private double displayTitleHeight;

  private double displayTitleWidth;

  private String displayTitle;

  /**
   * Checks the title values and processes them to figure out which
   * one to display.
   */
  private void processTitles() {
    // Uses the full title when it fits, else a non-empty short title, and if that still does not
    // fit, a truncated version with "...".
    processTitles(title.getValue(), shortTitle.getValue());
  }

  private void processTitles(String t, String st) {
    setupChannelWithStyle(style.getTitleStyle());
    displayTitle = t;
    if (!displayTitleFits() && st != null && st.length() > 0) {
      displayTitle = st;
    }
    if (!displayTitleFits()) {
      truncateTitle();
    }
  }

  /**
   * Remeasures displayTitle at its style angle; displayTitleFits calls this on every check.
   */
  private void calculateDisplayTitleSize() {
    Bbox bbox = new Bbox();
    setupChannelWithStyle(style.getTitleStyle());
    channel.glGetText2DBbox(displayTitle, 0.0, 0.0, 0.0, (int) style
        .getTitleStyle().getAngle(), bbox);
    displayTitleHeight = bbox.getSizeY();
    displayTitleWidth = bbox.getSizeX();
  }

  /**
   * Attempts to find a short enough version of the displayTitle so that it fits
   * within the max size.
   */
  private void truncateTitle() {
    // Each pass deletes the last four characters (one letter plus the "...") and appends "...", so
    // the title shrinks one letter at a time. Example: "Revenue" becomes "Revenu..." and then
    // "Reven...", stopping once it fits or reaches 3 characters.
    Vec3d max = getProcessedMaximumTitleSize();
    if (max == null || displayTitle.length() <= 3)
      return;

    StringBuffer sb = new StringBuffer(displayTitle);
    sb.append("...");
    do {
      sb.delete(sb.length() - 4, sb.length());
      sb.append("...");
      displayTitle = sb.toString();
    } while (!displayTitleFits() && displayTitle.length() > 3);
  }

  /**
   * Falls back to the whole element's maximum size when no title-specific maximum is set.
   */
  private Vec3d getProcessedMaximumTitleSize() {
    Vec3d result = getMaximumTitleSize();
    if (result == null) {
      result = getMaximumSize();
    }
    return result;
  }

  /**
   * Only consider displayTitle.
   */
  private boolean displayTitleFits() {
    // With no maximum the title fits. Orientations 1 and 3 compare width with max x, orientation 2
    // compares height with max y, and the comparison is strict, so an equal size does not fit.
    boolean fits = true;
    Vec3d max = getProcessedMaximumTitleSize();
    calculateDisplayTitleSize();
    if (max != null) {
      switch (orientation) {
        case 1:
        case 3:
          fits = max.x > displayTitleWidth;
          break;
        case 2:
          fits = max.y > displayTitleHeight;
          break;
      }
    }
    return fits;
  }

  /**
   * Selects the style font and sets channel capability 11 on or off together with the style's
   * shadow settings.
   */
  private void setupChannelWithStyle(TextStyle ts) {
    channel.glSelect2DFont(ts.getFont());
    if (ts.isShadowOn()) {
      channel.glEnable(11);
      channel.setShadowOffset(ts.getShadowOffsetX(), ts.getShadowOffsetY());
      channel.setShadowColor(ts.getShadowColor());
      channel.setShadowSoftness(ts.getShadowSoftness());
    } else {
      channel.glDisable(11);
    }
  }

  /* --- Labels -------------------------------------------------------------- */

  private void processLabels() {
    // Restarts from the raw labels, which undoes earlier truncation or splitting. It measures each
    // label in the style font, records the longest character count and first-row depth, applies
    // justification, then runs the fitting steps on processedLabels.
    TextStyle labelStyle = style.getLabelStyle();
    currentLabelMargin = getLabelMargin();
    currentLabelFont = labelStyle.getFont();
    setupChannelWithStyle(labelStyle);
    currentlabelHeight = channel.glGetTextHeight();
    currentFirstRowDepth = Double.NEGATIVE_INFINITY;
    currentLabelAngle = 0.0;
    int numLabels = originalProcessedLabels.size();
    longestLabelLength = -1;
    for (int i = 0; i < numLabels; i++) {
      LabelAlignment la = (LabelAlignment) originalProcessedLabels.elementAt(i);
      la.theLabel = la.rawLabel;
      if (la.theLabel.length() > longestLabelLength) {
        longestLabelLength = la.theLabel.length();
      }
      la.width = channel.glGetTextWidth(la.theLabel);
      la.height = currentlabelHeight;
      updateFirstRowDepth(la);
    }
    justify(style.getLabelStyle());
    executeLabelFittingAlgorithms();
  }

  // tracks the deepest label of the row next to the axis line
  private void updateFirstRowDepth(LabelAlignment la) {
    if (la.adjacentToAxis) {
      // The depth across the axis is label width for orientation 2 and label height otherwise.
      double depth = orientation == 2 ? la.width : la.height;
      currentFirstRowDepth = Math.max(currentFirstRowDepth, depth);
    }
  }

  /* --- Tick Marks ---------------------------------------------------------- */

  private Vec3d start = new Vec3d();

  private Vec3d end = new Vec3d();

  private double majorTickLength = 0.0;

  /**
   * Start [0] and end [1] of a major tick across the axis line, filled by positionTicMark; labels
   * hang from majorT[1].
   */
  private double[] majorT = new double[2];

  private double minorTickLength = 0.0;

  private double[] minorT = new double[2];

  private double mySize;

  private double maxWidth;

  /**
   * Working copies that fitting changes (drop flags, truncated text, sizes); revertAxis rebuilds
   * them from originalProcessedLabels.
   */
  private final Vector processedLabels = new Vector();

  protected Channel channel;

  /**
   * Current label justification, used for drawing, overlap tests and extents; justify and the
   * angle fits change it.
   */
  protected int justifyLabelH;

  protected int justifyLabelV;

  private double maxDepth; // the depth (farthest from axis) of the deepest label.
  
  // 1 for a primary axis, -1 otherwise
  private double primarySign;

  /**
   * A single reused alignment that carries each secondary label to drawLabel.
   */
  private LabelAlignment tempLabelAlignment = new LabelAlignment(0, 0.0);

  /**
   * Reset at the start of each constructAxis so that the first secondary label is always drawn.
   */
  private String lastSecondaryLabel = null;
  
  private double labelSpace = 0.0;
  
  private double labelStaggerSpace = 0.0;
  
  /**
   * Title extents in axis-plane coordinates, written by drawTitle and read by computeAxisMetrics.
   */
  private Bbox titleBox = new Bbox();

  /**
   * Determines whether the extra fudge room around labels and the axis line
   * is left out of the layout.
   */
  private boolean ignoreFudge = false;

  /**
   * View handed to a post-fit processor after fitting, so it can read which labels stayed visible
   * and which fit was applied, and can replace labels or titles.
   */
  private class PostFitInfoImpl implements PostFitContext {
    
    private String fittingAlgorithm = null;

    /**
     * Returns processedLabels indices of labels not dropped, in list order.
     */
    public int[] getVisibleLabelIndices() {
      List indexList = new ArrayList();
      int i;
      for (i=0; i<processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.get(i);
        if (!la.drop) {
          indexList.add(new Integer(i));
        }
      }
      int[] result = new int[indexList.size()];
      for (i=0; i<indexList.size(); i++) {
        result[i] = ((Integer) indexList.get(i)).intValue();
      }
      return result;
    }

    /**
     * Replaces the label list, reusing existing entries and creating new ones for added slots.
     * With fitAlgorithm empty, processLabels still copies the new labels into processedLabels but
     * applies no fitting step.
     */
    public void setDisplayLabels(String[] labels, double[] labelOffsets) {
      if (labels.length != labelOffsets.length) {
        throw new IllegalArgumentException("The \"labels\" and \"labelOffsets\" arrays must be the same length.");
      }
      
      // temporarily override fit algorithms
      String[] fitAlgorithmSave = fitAlgorithm;
      fitAlgorithm = new String[0];
      
      // set the original and normal label array to the same thing.
      originalProcessedLabels.setSize(labels.length);
      for (int i=0; i<labels.length; i++) {
        LabelAlignment la = (LabelAlignment) originalProcessedLabels.get(i);
        if (la == null) {
          la = new LabelAlignment(i, labels[i], labelOffsets[i]);
          originalProcessedLabels.set(i, la);
        } else {
          la.init(i, labels[i], labelOffsets[i]);
        }
      }
      
      // reprocess the labels:
      processLabels();

      // restore the fit algorithms
      fitAlgorithm = fitAlgorithmSave;

    }

    public void setDisplayTitles(String title, String shortTitle) {
      processTitles(title, shortTitle);
    }

    public boolean labelsHaveBeenThinned() {
      int n = processedLabels.size();
      for (int i=0; i < n; i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.get(i);
        if (la.drop) {
          return true;
        }
      }
      return false;
    }

    public boolean isRendering() {      
      return !getMetricsExecuting;
    }

    public void setFittingAlgorithm(String algorithm) {
      // executeLabelFittingAlgorithms records "" when no step ran, and this turns it into null for
      // the processor.
      if (algorithm.length() == 0) {
        algorithm = null;
      }

      this.fittingAlgorithm = algorithm;
    }

    public String getFittingAlgorithm() {
      return fittingAlgorithm;
    }
  }

  private PostFitInfoImpl postFitInfo = new PostFitInfoImpl();
  
  /**
   * Lowercase name of the last step applied. executeLabelFittingAlgorithms also uses its length to
   * cut that step off a combined name.
   */
  private String lastLabelFittingAlgorithm = null;
  
  /* --- methods: abstract methods invoked by constructAxis ------------------ */

  protected abstract void setJustificationStyles();

  protected abstract void move2Origin();

  protected abstract double getDistance(int obs);

  /**
   * Title position 0 anchors at the line start, 2 at the end, and anything else at the middle; the
   * shifted point goes through orient into titleOrigin.
   */
  protected void positionTitle(Vec3d titleOrigin, double length) {
    double positionOffset = 0.0;
    switch (titlePosition) {
      case 0:
        positionOffset = 0.0;
        break;
      case 2:
        positionOffset = length;
        break;
      default:
        positionOffset = length / 2.0;
    }
    orient(titleOrigin, titleOrigin.x + positionOffset, titleOrigin.y,
        titleOrigin.z);
  }

  /**
   * Fills the tick start and end across the axis. Example, primary, length 6: justification 0
   * gives 6 to 0, justification 2 gives 3 to -3, and others give 0 to -6. A non-primary axis
   * mirrors the signs.
   */
  protected void positionTicMark(TickMarkStyle tmStyle, double length,
      double[] pos) {
    double primarySign = primary ? 1 : -1;
    switch (tmStyle.getTickMarkJustification()) {
      case 0:
        pos[0] = primarySign * length;
        break;
      case 2:
        pos[0] = primarySign * length / 2.0;
        break;
      default:
        pos[0] = 0.0;
        break;
    }
    pos[1] = pos[0] - (length * primarySign);
  }

  /**
   * Adds label widths, after fitting, until the total passes length; the count includes the label
   * that crossed. Example: widths of 30 and length 70 give 3.
   */
  public int getLabelCount(Channel aChannel, double length) {
    new InitAction(aChannel).apply(this);
    processLabels();

    double width = 0.0;
    int i = 0;
    while (i < processedLabels.size() && width <= length) {
      width += ((LabelAlignment) processedLabels.elementAt(i)).width;
      i++;
    }

    return i;
  }

  protected void drawAxisLine(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width) {
    // Only the axis line uses the style's stipple; tick marks pass 0 for both stipple values.
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, style
        .getLineStipplePattern(), style.getLineStippleFactor(), true);
  }

  protected void drawLine(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width,
      int stipplePattern, int stippleFactor,
      boolean disableAntialiasingForHorizontalOrVerticalLines) {
    if (drawing) {
      LineSegment.drawLineSegment(channel, beginX, beginY, beginZ, endX, endY,
          endZ, color, width, stipplePattern, stippleFactor,
          disableAntialiasingForHorizontalOrVerticalLines);
    }
  }

  /**
   * Default line offset along the axis; subclasses may override it, and extents and title
   * placement add it.
   */
  public double getLineOffset() {
    return 0;
  }

  /* --- utility methods for several different axis types  ------------------- */

  protected void setLabelStyle(TextStyle style) {
    channel.glSelect2DFont(style.getFont());
  }

  /**
   * A non-primary axis mirrors the label justification. For labelOrientation other than 2, a
   * horizontal value of 2 becomes 0 and any other non-1 value becomes 2. For labelOrientation 2, a
   * vertical value of 0 becomes 3 and any other non-1 value becomes 0.
   */
  protected void justify(TextStyle tStyle) {
    justifyLabelH = forceHJustification ? justifyLabelH : tStyle
        .getHorizontalJustification();
    justifyLabelV = tStyle.getVerticalJustification();

    // need to apply appropriate justification based on primary/secondary
    if (!primary) {
      if (labelOrientation != 2
          && justifyLabelH != 1) {
        if (justifyLabelH == 2) {
          justifyLabelH = 0;
        } else {
          justifyLabelH = 2;
        }
      }
      if (labelOrientation == 2
          && justifyLabelV != 1) {
        if (justifyLabelV == 0) {
          justifyLabelV = 3;
        } else {
          justifyLabelV = 0;
        }
      }
    }
  }

  protected void drawLabel(int obs, String aLabel, double atX, double atY,
      double atZ, TextStyle tStyle, Color color, double maxWidth,
      double maxHeight, double textAngle, boolean changeFont) {

    if (!drawing) {
      return; // just figuring out sizes.
    }

    // A maximum of zero or less means no limit for that direction.
    double fit2Width = maxWidth > 0 ? maxWidth : Double.POSITIVE_INFINITY;
    double fit2Height = maxHeight > 0 ? maxHeight : Double.POSITIVE_INFINITY;

    // changeFont draws with currentLabelFont, which may be a shrunk size, instead of the style
    // font.
    Font font = changeFont ? currentLabelFont : tStyle.getFont();

    if (tStyle.isShadowOn()) {
      channel.glEnable(11);
      channel.setShadowColor(tStyle.getShadowColor());
      channel.setShadowOffset(tStyle.getShadowOffsetX(), tStyle
          .getShadowOffsetY());
      channel.setShadowSoftness(tStyle.getShadowSoftness());
    } else {
      channel.glDisable(11);
    }

    // The translation is pushed and popped so that later parts are not offset by this label's
    // position.
    channel.glPushMatrix();
    channel.glTranslate(atX, atY, atZ);
    RasterLabel.drawRasterLabel(channel, aLabel, color, textAngle,
        justifyLabelH, justifyLabelV, false, false, fit2Width, fit2Height,
        font, tStyle.getBackgroundColor());
    channel.glPopMatrix();
  }

  protected void drawMajorTickMark(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width) {
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, 0, 0, true);
  }

  protected void drawMinorTickMark(double beginX, double beginY, double beginZ,
      double endX, double endY, double endZ, Color color, int width) {
    drawLine(beginX, beginY, beginZ, endX, endY, endZ, color, width, 0, 0, true);
  }

  /* --- Select ------------------- */

  public SelectDetail getSelectDetail(Object rawDetail, int startIndex) {

    // Reads one entry of a pick name stack: the value at startIndex is the entry length, the last
    // element is the type code, and the one before it is the observation. Example: startIndex 3
    // and length 3 put the type at 5 and the observation at 4. Only label, tick and
    // secondary-label hits give a label index; others get -1.
    Stack nameStack = (Stack) rawDetail;
    int entryLength = ((Integer) nameStack.elementAt(startIndex)).intValue();
    int typeIndex = startIndex + entryLength - 1;
    int obsIndex = typeIndex - 1;
    int type = ((Integer) nameStack.elementAt(typeIndex)).intValue();
    int labelIndex = -1;

    if (type == labelDetailType.intValue()
        || type == tickDetailType.intValue()
        || // we won't currently select the title mark
        type == secondaryLabelDetailType.intValue()) {
      labelIndex = ((Integer) nameStack.elementAt(obsIndex)).intValue();
    }

    AxisDetail axisDetail = new AxisDetail();
    axisDetail.setType(type);
    axisDetail.setLabelIndex(labelIndex);

    return axisDetail;
  }

  /* --- GetSet methods ---------------------------------------- */

  public void setFitAlgorithm(String[] stringArray) {
    // An explicit list replaces the automatic one for good, and null turns fitting off.
    fitAlgorithm = stringArray;
    createFit = false;
  }

  private boolean createFit = true;

  /**
   * Builds the fitting list from the label style. Each of stagger, split, truncate and thin adds
   * one step, stagger with truncate adds TruncateStagger, and shrink repeats the whole sequence
   * once per two points between the font and minimum sizes. Example: stagger and truncate with
   * font 12 and minimum 8 give two passes of Stagger, Truncate, TruncateStagger, Shrink, then
   * NoLabels.
   */
  private void createFitAlgorithm() {
    boolean stagger = style.getLabelStyle().isStagger();
    boolean truncate = style.getLabelStyle().isTruncate();
    boolean shrink = style.getLabelStyle().isFit();
    boolean split = style.getLabelStyle().isSplit();

    boolean angle = false;
    String angleString = "";

    int minimumFontSize = style.getMinimumLabelFontSize();

    int numFits = 0;

    switch ((int) style.getLabelStyle().getAngle()) {
      case 90:
        angleString = "Angle90";
        angle = true;
        break;
      case 270:
        angleString = "Angle270";
        angle = true;
        break;
      default:
    }

    if (stagger)
      numFits++;
    if (split)
      numFits++;
    if (truncate)
      numFits++;

    if (stagger && truncate)
      numFits++;
    if (dropOn)
      numFits++;

    int numShrinks;
    if (shrink) {
      numShrinks = (style.getLabelStyle().getFont().getSize() - minimumFontSize) / 2;
      if (numShrinks > 0) {
        numFits = (numFits * numShrinks) + numShrinks;
      } else {
        numFits++;
      }
    }

    // an angle axis without stagger, split, truncate, thin, shrink
    // is a special case. The algorithm should only check
    // the angle for fit (and should not revert angle).
    if (angle && numFits == 0) {
      // An angle with no other step gets one slot, which yields the list AngleXX followed by
      // NoLabels after the prefix loop below.
      numFits = 1;
    }

    numFits++;

    int index = 0; // used to fill in fitAlgorithm array

    // fitAlgorithm will contain an empty string if there is an angle axis
    // without stagger, split, truncate, thin, shrink algorithms.
    if (numFits == 2 && angle) {
      fitAlgorithm = new String[2];
      fitAlgorithm[0] = "";
      index = 1; // the last slot is filled with "NoLabels" below
    } else {
      fitAlgorithm = new String[numFits];
      while (index < numFits - 1) {
        if (stagger)
          fitAlgorithm[index++] = "Stagger";
        if (split)
          fitAlgorithm[index++] = "Split";
        if (truncate)
          fitAlgorithm[index++] = "Truncate";
        if (stagger && truncate)
          fitAlgorithm[index++] = "TruncateStagger";
        if (shrink)
          fitAlgorithm[index++] = "Shrink";
        if (dropOn)
          fitAlgorithm[index++] = "Thin";
      }
    }

    // NoLabels is always the final entry and never gets the angle prefix.
    fitAlgorithm[index] = "NoLabels";

    if (angle) {
      for (int i = 0; i < fitAlgorithm.length - 1; i++) {
        fitAlgorithm[i] = angleString + fitAlgorithm[i];
      }
    }

    createFit = false;
  }

  /**
   * Tries each entry from a fresh copy of the labels until labelsFit holds; entries after the
   * first one that fits are not tried. Names are lowercased, and a combined name is applied piece
   * by piece: "angle90truncatestagger" runs angle90, then truncate, then stagger. An unrecognised
   * piece ends that entry.
   */
  private void executeLabelFittingAlgorithms() {
    lastLabelFittingAlgorithm = "";
    if (fitAlgorithm == null) {
      return;
    }

    String currentFit = null;

    staggering = false;

    revertAxis(true); // first turn the axis into defaults

    for (int i = 0; i < fitAlgorithm.length && !labelsFit(); i++) {
      currentFit = fitAlgorithm[i].toLowerCase();

      if (i > 0) { // don't need to revert for first fit
        revertAxis(true);
      }

      // apply combined algorithms such as "TruncateStagger" one part at a time
      while (currentFit.length() != 0 && !labelsFit()) {
        // Order of checks are important since substrings are proper (thin is a substring of thin end to beginning)

        if (currentFit.startsWith("thinkeepend")) {
          thinAxis(true);
          lastLabelFittingAlgorithm = "thinkeepend";
        } else if (currentFit.startsWith("thin_end_to_beginning")) {
          thinFromOneEnd(false);
          lastLabelFittingAlgorithm = "thin_end_to_beginning";
        } else if (currentFit.startsWith("thin")) {
          thinAxis(false);
          lastLabelFittingAlgorithm = "thin";
        } else if (currentFit.startsWith("shrink")) {
          shrinkAxis();
          lastLabelFittingAlgorithm = "shrink";
        } else if (currentFit.startsWith("truncate")) {
          truncateAxis(getTruncateStartCount(), getTruncateEndCount());
          lastLabelFittingAlgorithm = "truncate";
        } else if (currentFit.startsWith("stagger")) {
          staggerAxis();
          lastLabelFittingAlgorithm = "stagger";
        } else if (currentFit.startsWith("split")) {
          splitAxis();
          lastLabelFittingAlgorithm = "split";
        } else if (currentFit.startsWith("angle45")) {
          justifyLabelH = 0;
          forceHJustification = true;
          angleAxis(45);
          lastLabelFittingAlgorithm = "angle45";
        } else if (currentFit.startsWith("angle315")) {
          justifyLabelH = 0;
          forceHJustification = true;
          angleAxis(315);
          lastLabelFittingAlgorithm = "angle315";
        } else if (currentFit.startsWith("angle270")) {
          angleAxis(270);
          lastLabelFittingAlgorithm = "angle270";
        } else if (currentFit.startsWith("angle90")) {
          angleAxis(90);
          lastLabelFittingAlgorithm = "angle90";
        } else if (currentFit.startsWith("revertsize")) {
          revertAxisSize();
          lastLabelFittingAlgorithm = "revertsize";
        } else if (currentFit.equals("nolabels")) {
          removeAllLabels();
          break;
        } else {
          break;
        }
        // Removes the keyword just applied from the front of the name, using the recorded step's
        // length.
        currentFit = currentFit.substring(lastLabelFittingAlgorithm.length(),
            currentFit.length());
      }
    }
  }

  /**
   * Both bounds are inclusive.
   */
  private void setLabelDrop(int start, int end, boolean b) {
    for (int i = start; i <= end; i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.get(i);
      la.drop = b;
    }
  }

  /**
   * Walks back from startIndex to min inclusive; returns null when every label there is dropped.
   */
  private LabelAlignment prevNonDroppedLabel(int startIndex, int min) {
    LabelAlignment result = null;
    for (int i = startIndex; i >= min && result == null; i--) {
      LabelAlignment la = (LabelAlignment) processedLabels.get(i);
      if (!la.drop) {
        result = la;
      }
    }
    return result;
  }

  /**
   * Walks forward from startIndex to max inclusive; returns null when every label there is
   * dropped.
   */
  private LabelAlignment nextNonDroppedLabel(int startIndex, int max) {
    LabelAlignment result = null;
    for (int i = startIndex; i <= max && result == null; i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.get(i);
      if (!la.drop) {
        result = la;
      }
    }
    return result;
  }

  /**
   * Keeps both end labels, drops every interior one, then walks from the chosen end and restores
   * each label that overlaps neither nearest kept neighbour. It does nothing for a zero-length
   * axis, for two or fewer labels, or when labels already fit.
   */
  private void thinFromOneEnd(boolean thinFromBeginning) {
    if (getLength() <= 0) {
      return; // cant do anything with an axis that has zero length
    }
    int i;
    int labelCount = processedLabels.size();
    boolean fits = labelsFit();
    LabelAlignment prev;
    LabelAlignment next;
    LabelAlignment cur;

    if (!(labelCount <= 2 || fits)) {
      setLabelDrop(1, labelCount - 2, true);
      if (thinFromBeginning) {
        for (i = 1; i < labelCount - 1 && !fits; i++) {
          cur = (LabelAlignment) processedLabels.get(i);
          prev = prevNonDroppedLabel(i - 1, 0);
          next = nextNonDroppedLabel(i + 1, labelCount - 1);
          if (!labelsOverlap(cur, prev) && !labelsOverlap(cur, next)) {
            cur.drop = false;
          }
        }
      } else { // thinning from end, need to go in reverse
        for (i = labelCount - 2; i > 0 && !fits; i--) {
          cur = (LabelAlignment) processedLabels.get(i);
          prev = prevNonDroppedLabel(i - 1, 0);
          next = nextNonDroppedLabel(i + 1, labelCount - 1);
          if (!labelsOverlap(cur, prev) && !labelsOverlap(cur, next)) {
            cur.drop = false;
          }
        }
      }
    }
  }

  /**
   * Keeps every increment-th label from index 0, growing the step until labels fit. With
   * forceLastLabel, only steps that divide numLabels - 1 are used, so the last label lands on the
   * grid; for 11 labels the steps are 2, 5 and then 10.
   */
  private void thinAxis(boolean forceLastLabel) {
    int i;
    int numLabels = processedLabels.size();
    int increment = 1;

    if (axisSize <= 0) {
      return; // cant do anything with an axis that has zero length
    }

    while (increment <= numLabels / 2 && !labelsFit()) {
      if (forceLastLabel) {
        increment++;
        while (increment <= numLabels && (numLabels - 1) % increment != 0) {
          increment++;
        }
      } else {
        increment++;
      }

      // drop every label
      for (i = 0; i < numLabels; i++) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = true;
      }

      // keep every /increment/ label
      for (i = 0; i < numLabels; i += increment) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = false;
      }

      if (forceLastLabel) {
        ((LabelAlignment) processedLabels.elementAt(numLabels - 1)).drop = false;
      }

      if (staggering) {
        // alternate the rows of the kept labels
        for (i = 0; i < numLabels; i += increment * 2) {
          ((LabelAlignment) processedLabels.elementAt(i)).adjacentToAxis = true;
        }
        for (i = increment; i < numLabels; i += increment * 2) {
          ((LabelAlignment) processedLabels.elementAt(i)).adjacentToAxis = false;
        }
      }
    }

    // Once the step reaches half the label count, only the first and last labels are left visible.
    if (increment >= numLabels / (double) 2) {
      for (i = 1; i < numLabels - 1; i++) {
        ((LabelAlignment) processedLabels.elementAt(i)).drop = true;
      }
      ((LabelAlignment) processedLabels.elementAt(numLabels - 1)).drop = false;
    }
  }

  /**
   * Lowers the label font one point at a time from its current size down to the style minimum,
   * remeasuring each label, until labels fit; if none fits, the minimum size stays. Example: 12
   * with minimum 8 tries 11, 10, 9 and 8.
   */
  private void shrinkAxis() {
    Font styleFont;
    int newLabelFontSize = currentLabelFont.getSize() - 1;

    boolean fit = false;
    while (newLabelFontSize >= style.getMinimumLabelFontSize() && !fit) {
      styleFont = style.getLabelStyle().getFont();
      currentLabelFont = new java.awt.Font(styleFont.getFamily(), styleFont
          .getStyle(), newLabelFontSize);
      channel.glSelect2DFont(currentLabelFont);
      currentlabelHeight = channel.glGetTextHeight();
      currentFirstRowDepth = Double.NEGATIVE_INFINITY;
      for (int i = 0; i < processedLabels.size(); i++) {
        LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
        if (currentLabelAngle == 0) {
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = currentlabelHeight;
        } else if (currentLabelAngle == 270 || currentLabelAngle == 90) {
          la.height = channel.glGetTextWidth(la.theLabel);
          la.width = currentlabelHeight;
        } else if (currentLabelAngle == 45 || currentLabelAngle == 315) {
          // sizes of labels at these angles are left unchanged
        }
        updateFirstRowDepth(la);
      }
      fit = labelsFit();
      newLabelFontSize = currentLabelFont.getSize() - 1;
    }
  }

  /**
   * Rotated labels (90, 270 or 315) under a maximum size are cut to fit the available depth; all
   * others keep startCount leading and endCount trailing characters around "...".
   */
  private void truncateAxis(int startCount, int endCount) {
    double maxLabelDepth = 0.0;
    boolean truncateBasedOnMaxSize = false;
    if (getMaximumSize() != null
        && (valueAngle == 270 || valueAngle == 90 || valueAngle == 315)) {
      truncateBasedOnMaxSize = true;
      maxLabelDepth = computeMaxLableDepth();
    }
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      if (truncateBasedOnMaxSize) {
        truncateLabelByMaxSize(la, maxLabelDepth);
      } else {
        truncateLabelByLength(la, startCount, endCount);
      }
    }
  }

  private void truncateLabelByMaxSize(LabelAlignment la, double maxLabelDepth) {
    // Starts by keeping about half of the characters that remain after "..." on each side, then
    // drops one from the longer side per pass until the label depth fits or nothing is left at the
    // end. Example: a 20-character label starts with 9 and 8, which is not shorter, so the first
    // cut is to 8 and 8.
    int startCount = (int) Math.ceil((la.theLabel.length() - 3) / 2.0);
    int endCount = la.theLabel.length() - 3 - startCount;
    while (la.height > maxLabelDepth && endCount > 0) {
      if (startCount + endCount + 3 > la.theLabel.length()) {
        return;
      }
      truncateLabelByLength(la, startCount, endCount);
      if (startCount > endCount) {
        startCount--;
      } else {
        endCount--;
      }
    }
  }

  private void truncateLabelByLength(LabelAlignment la, int startCount,
      int endCount) {
    // Only labels longer than the kept characters plus 3 are changed. At any nonzero angle the new
    // text width becomes the label height.
    if (la.theLabel.length() > startCount + endCount + 3) {
      String newLabel = la.theLabel.substring(0, startCount) + "..."
          + la.theLabel.substring(la.theLabel.length() - endCount,
              la.theLabel.length());
      la.theLabel = newLabel;
      if (currentLabelAngle == 0) {
        la.width = channel.glGetTextWidth(la.theLabel);
        la.height = currentlabelHeight;
      } else {
        la.height = channel.glGetTextWidth(la.theLabel);
        la.width = currentlabelHeight;
      }
    }
  }

  private void staggerAxis() {
    LabelAlignment la;

    // The default threshold is Integer.MAX_VALUE, so any label length passes unless a smaller
    // threshold is set.
    if (longestLabelLength < getStaggerThreshold()) {
      staggering = true;
      // Odd-indexed labels move to the second row, away from the axis.
      for (int i = 1; i < processedLabels.size(); i += 2) {
        la = (LabelAlignment) processedLabels.elementAt(i);
        la.adjacentToAxis = false;
      }
    }
  }

  /**
   * Replaces one space near the middle of each label longer than 2 characters with a newline,
   * checking right of the middle before left at each distance. Example: "Net Sales Total" (middle
   * 8) splits at index 9 into "Net Sales" and "Total".
   */
  private void splitAxis() {
    LabelAlignment la = null;
    for (int i = 0; i < processedLabels.size(); i++) {
      la = (LabelAlignment) processedLabels.elementAt(i);

      if (la.theLabel.length() > 2) {
        int split = -1;

        int middle = (int) Math.ceil(la.theLabel.length() / 2.0);
        for (int j = middle; j > 0 && split == -1; j--) {
          if (middle + (middle - j) < la.theLabel.length()
              && (la.theLabel.charAt(middle + (middle - j)) == ' ')) {
            split = middle + (middle - j);
          } else if (la.theLabel.charAt(j) == ' ') {
            split = j;
          }
        }
        if (split != -1) {
          la.theLabel = la.theLabel.substring(0, split) + '\n'
              + la.theLabel.substring(split + 1, la.theLabel.length());
          la.width = channel.glGetTextWidth(la.theLabel);
          la.height = channel.glGetTextHeight(la.theLabel);
        }
      }
    }
  }

  private Bbox tempBbox = new Bbox();

  /**
   * For 45 and 315 degrees the rotated text box gives the new size, and its xmin gives the anchor
   * shift. For 90 and 270 degrees width and height swap. The label margin is then set to 0.
   */
  private void angleAxis(int angle) {
    Bbox b = tempBbox;
    valueAngle = angle;
    justify(style.getLabelStyle());
    currentLabelAngle = angle;
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      if (angle == 45 || angle == 315) {
        channel.glAlignment(justifyLabelH, justifyLabelV);
        channel.glGetText2DBbox(la.theLabel, 0.0, 0.0, 0.0, angle, b);
        la.height = b.getSizeY();
        la.width = b.getSizeX();
        la.angleOffset = b.xmin;
      } else if (angle == 90 || angle == 270) {
        double temp = la.height;
        la.height = la.width;
        la.width = temp;
      }
    }
    currentLabelMargin = 0;
  }

  private void removeAllLabels() {
    LabelAlignment la;
    for (int i = 0; i < processedLabels.size(); i++) {
      la = (LabelAlignment) processedLabels.elementAt(i);
      // All labels are dropped, and their sizes are set to 1.
      la.width = 1;
      la.height = 1;
      la.drop = true;
    }
  }

  /**
   * Resizes processedLabels to match the originals, then copies each original into a reused or new
   * entry. It restores angle, margin, justification and stagger state. forceHJustification is
   * cleared before justify, so the style's horizontal justification applies again.
   */
  private void revertAxis(boolean resetSize) {
    processedLabels.setSize(originalProcessedLabels.size());
    processedLabels.trimToSize();

    for (int i = 0; i < originalProcessedLabels.size(); i++) {
      LabelAlignment la1 = (LabelAlignment) originalProcessedLabels.get(i);
      LabelAlignment la2 = (LabelAlignment) processedLabels.get(i);
      if (la2 == null) {
        la2 = new LabelAlignment(la1);
        processedLabels.set(i, la2);
      } else {
        la2.set(la1);
      }
      if (!resetSize) {
        la2.width = 0;
        la2.height = 0;
      }
    }

    valueAngle = 0;
    currentLabelAngle = 0.0;
    currentLabelMargin = labelMargin;
    forceHJustification = false;
    staggering = false;
    justify(style.getLabelStyle());
    forceHJustification = false;
    if (resetSize) {
      currentLabelFont = style.getLabelStyle().getFont();
      channel.glSelect2DFont(currentLabelFont);
    }
  }

  /**
   * Restores the style's font size and remeasures every label's text width and height.
   */
  private void revertAxisSize() {
    Font styleFont = style.getLabelStyle().getFont();
    int newSize = style.getLabelStyle().getFont().getSize();
    currentLabelFont = new Font(styleFont.getFamily(), styleFont.getStyle(),
        newSize);
    channel.glSelect2DFont(currentLabelFont);
    for (int i = 0; i < processedLabels.size(); i++) {
      LabelAlignment la = (LabelAlignment) processedLabels.elementAt(i);
      la.width = channel.glGetTextWidth(la.theLabel);
      la.height = channel.glGetTextHeight(la.theLabel);
    }
  }

  /**
   * A single label fits only within the maximum size. At 315 degrees, only the gap between the
   * first two offsets is compared with the text height. At 90 or 270 degrees without a maximum
   * size, only the first pair is checked. Otherwise each visible label is compared with the next
   * visible label in its row, and widths and depths are held to the limits.
   */
  private boolean labelsFit() {
    int i;
    Vector processedLabels = this.processedLabels; // make local for speed
    synchronized (processedLabels) {
      int numLabels = this.processedLabels.size();
      LabelAlignment la1;
      LabelAlignment la2;
      double maxLabelDepth = Double.POSITIVE_INFINITY;

      Vec3d maximumSize = getMaximumSize();
      if (numLabels == 1 && maximumSize != null) {
        // with a single label, the labels fit only if that label is
        // within the maximum size
        la1 = (LabelAlignment) processedLabels.elementAt(0);
        if (la1.width > maximumSize.x || la1.height > maximumSize.y) {
          return (false);
        }
      } else {
        if (valueAngle == 315) {
          la1 = (LabelAlignment) processedLabels.elementAt(0);
          la2 = (LabelAlignment) processedLabels.elementAt(1);
          // If the difference between two labels is greater than the font's
          // height then the labels won't overlap.
          if (la2.offset - la1.offset >= currentlabelHeight) {
            return true;
          }
          return false;
        } else if (valueAngle == 270 || valueAngle == 90) {
          if (maximumSize == null) {
            numLabels = 2;
          } else {
            maxLabelDepth = computeMaxLableDepth();
          }
        }

        double minX = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        for (i = 0; i < numLabels - 1; i++) {
          la1 = ((LabelAlignment) this.processedLabels.elementAt(i));
          if (!la1.drop) {
            la2 = (LabelAlignment) this.processedLabels.elementAt(i + 1);
            if (la1.height > maxLabelDepth || la2.height > maxLabelDepth) {
              return false;
            }

            if (maximumSize != null
                && (la1.width > maximumSize.x || la2.width > maximumSize.x)) {
              return false;
            }

            // Ensure that the next non-dropped label in the same row will be used in the comparison
            for (int next = i + 1; (la2.adjacentToAxis != la1.adjacentToAxis || la2.drop)
                && next + 1 < this.processedLabels.size(); next++) {
              la2 = (LabelAlignment) this.processedLabels.elementAt(next + 1);
            }

            if (la2.adjacentToAxis == la1.adjacentToAxis
                && !la2.drop && labelsOverlap(la1, la2)) {
              return false;
            }
            // Example for centered labels: offsets 0 and 100 with width 40 span -20 to 120, so 140
            // must not exceed maximum x.
            if (justifyLabelH == 1) {
                minX = Math.min(minX, la1.offset - la1.width / 2.);
                maxX = Math.max(maxX, la1.offset + la1.width / 2.);
                if (i == numLabels - 2){
                    minX = Math.min(minX,la2.offset - la2.width / 2.);
                    maxX = Math.max(maxX,la2.offset + la2.width / 2.);
                }
            }
          }
        }
      if ( maximumSize != null && (maxX-minX) > maximumSize.x){
          return false;  //center-justified & labels wider than the maximum size
      }
      }
    }

    return true;
  }

  /**
   * Orders the pair by offset. Orientations 1 and 3 test widths plus the margin for the current
   * horizontal justification, and orientations 2 and 3 test heights without a margin. Example,
   * left (0), width 30, margin 4: a next offset of 33 overlaps because 34 > 33.
   */
  private boolean labelsOverlap(LabelAlignment la1, LabelAlignment la2) {
    LabelAlignment firstLa;
    LabelAlignment secondLa;

    if (la1.offset > la2.offset) {
      secondLa = la1;
      firstLa = la2;
    } else {
      secondLa = la2;
      firstLa = la1;
    }

    if (orientation == 1
        || orientation == 3) {
      if (justifyLabelH == 0) {
        if (firstLa.offset + firstLa.width + currentLabelMargin > secondLa.offset) {
          return true;
        }
      } else if (justifyLabelH == 2) {
        if (firstLa.offset > secondLa.offset - secondLa.width
            - currentLabelMargin) {
          return true;
        }
      } else {
        if (firstLa.offset + firstLa.width / 2.0 + currentLabelMargin > secondLa.offset
            - secondLa.width / 2.0) {
          return true;
        }
      }
    }

    if (orientation == 2
        || orientation == 3) {
      if (justifyLabelV == 0) {
        if (firstLa.offset + firstLa.height > secondLa.offset) {
          return true;
        }
      } else if (justifyLabelV == 3) {
        if (firstLa.offset > secondLa.offset - secondLa.height) {
          return true;
        }
      } else {
        if (firstLa.offset + firstLa.height / 2.0 > secondLa.offset
            - secondLa.height / 2.0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Default numbers of characters kept after and before "..." when truncateAxis cuts by length.
   */
  private int truncateEndCount = 4;

  private int truncateStartCount = 4;

  private int truncateAngleStartCount = 9;

  private int truncateAngleEndCount = 9;

  public int getTruncateEndCount() {
    return truncateEndCount;
  }

  public int getTruncateStartCount() {
    return truncateStartCount;
  }

  public void setTruncateEndCount(int truncateEndCount) {
    this.truncateEndCount = truncateEndCount;
  }

  public void setTruncateStartCount(int truncateStartCount) {
    this.truncateStartCount = truncateStartCount;
  }

  public int getTruncateAngleEndCount() {
    return truncateAngleEndCount;
  }

  public int getTruncateAngleStartCount() {
    return truncateAngleStartCount;
  }

  public void setTruncateAngleEndCount(int truncateAngleEndCount) {
    this.truncateAngleEndCount = truncateAngleEndCount;
  }

  public void setTruncateAngleStartCount(int truncateAngleStartCount) {
    this.truncateAngleStartCount = truncateAngleStartCount;
  }

  /**
   * When true, render draws an overlay of the computed metrics.
   */
  private boolean metricsVisible = false;

  public boolean isMetricsVisible() {
    return metricsVisible;
  }

  public void setMetricsVisible(boolean trueOrFalse) {
    metricsVisible = trueOrFalse;
  }

  private int staggerThreshold = Integer.MAX_VALUE;

  public int getStaggerThreshold() {
    return staggerThreshold;
  }

  public void setStaggerThreshold(int staggerThreshold) {
    this.staggerThreshold = staggerThreshold;
  }

  public void setIgnoreFudge(boolean b) {
    ignoreFudge = b;
  }
  
  private void invokePostFitProcessor() {
    if (getPostFitProcessor() != null) {
      // The name of the step that made labels fit is handed over first, so the processor can read
      // it during postFitUpdate.
      postFitInfo.setFittingAlgorithm(lastLabelFittingAlgorithm);
      getPostFitProcessor().postFitUpdate(postFitInfo);
    }
  }
}
