package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.APie;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class Pie extends APie {
  // Data properties of the pie.
  public final StringProperty category = new StringProperty(this, false);
  public final StringProperty subgroup = new StringProperty(this, false);
  public final NumericProperty response = new NumericProperty(this, false);
  public final ColorProperty color = new ColorProperty(this, false);
  public final StringProperty explode = new StringProperty(this, false);
  public final StringProperty visible = new StringProperty(this, false);
  private int order;
  private ArrayList slices;        // list of unsorted, unpositioned, unlabeled slices
  private ArrayList visibleSlices; // list of unpositioned, unlabeled slices
  private ArrayList displaySlices; // list of positioned, labeled slices
  private double totalValue;

  public final StringPipe processedCategory = new ProcessedCategory(this);
  public final StringPipe processedSubgroup = new ProcessedSubgroup();
  public final NumericPipe processedResponse = new ProcessedResponse();
  private int colorCount;
  private int explodeCount;
  private int visibleCount;
  private int valueCount;
  private int subgroupCount;
  
  private double fullRadius;
  // subLabelBoxHeight holds the height of the vertical range between the first 
  // and last subgroup label in the subgroup labeling area.
  private double subLabelBoxHeight = 0.0;
  // showSubLabels is a boolean used in building a multi-subgroup pie. 
  // If there isn't enough space to fit the labels for each subgroup,
  // they will not be shown
  private boolean showSubLabels = false;
  // Line spacing factor for the subgroup labels.
  private final static double DEFAULT_SUBGROUP_LINE_SPACE = 1.0;
  private double lineSpace = DEFAULT_SUBGROUP_LINE_SPACE;
  private Channel channel = null;
  private IntegerPipe categoryCategoriesPipe;
  private IntegerPipe subgroupCategoriesPipe;
  // Unique values for category and subgroup
  private StringVector categoryUniqueValues;
  private StringVector subgroupUniqueValues;
  // Images for textures
  private BufferedImage texImage[];
  // Shared motion vector for label positioning.
  private Vec3d labelPosition = new Vec3d(); 
  // For the 3D case the "wayOutZ" vector is added to inside label positions
  // to place them a little higher along the z-axis than the plot surface.
  private Vec3d wayOutZ = new Vec3d(0, 0, 500);
  private Vec3d axisOfRotation = new Vec3d(1.0, 0.0, 0.0);
  // A set of values for dealing with font sizes and label content
  private int actualSliceLabelFontSize = 12;        // both in and out
  private int actualResponseLabelFontSize = 12;
  private int actualSubgroupLabelFontSize = 12;
  private int actualSubgroupTitleFontSize = 14;
  private String actualResponseLabel = "";
  private HashMap subToFmtHash = null;
  double maxSubLabelBoxHeight = 200.0;
  private String wideLabel = "W";
  private double wideLabelWidthOverhang = 0.0;
  private double wideLabelHeight = 0.0;
  private double wideLabelProportion = 0.0;
  private static final double WEE_HAIR = 0.5;
  private static final double MIN_FONT_SIZE = 9.0;
  private static final int TITLE_MARKER_WIDTH_ADD = 12;
  private static final int TITLE_MARKER_HEIGHT = 12;
  private static final int MINIMUM_RADIUS = 8;
  // the offset of the arrows to the label side for multiple subgroup case
  private static final int ARROW_SPACE = 3;

  private static DecimalFormat pctf = new DecimalFormat("##0%");
  private final static Integer sliceDetail = new Integer(0);
  StringToColorMap colorMap;
  final static int MARGIN = 10;

  public Pie() {
    super(new Transform());
    category.setValue("category");
    subgroup.setValue("subgroup");
    response.setValue(1.0);
    explode.setValue("");
    visible.setValue("");
  }

  /**
   * Only element 0 is used when drawing.
   */
  public void setTextureImage( BufferedImage[] image) {
    this.texImage = image;
  }

  public BufferedImage[] getTextureImage() {
    return this.texImage;
  }

  /**
   * Returns 0 until buildPie has run.
   */
  public int getVisibleSliceCount() {

    if (displaySlices != null) {
      return displaySlices.size();
    }
    else {
      return 0;
    }
  }

  /**
   * Each property's value count is measured inside its own push/pop so it does not change the
   * counts of the others. colorMap must be set before this runs, and buildPie must come first
   * because it creates displaySlices.
   */
  public void init(AInitAction initAction) {
    initAction.pushValueCount();
    explode.init(initAction);
    explodeCount = initAction.getValueCount();
    initAction.popValueCount();
    initAction.pushValueCount();
    visible.init(initAction);
    visibleCount = initAction.getValueCount();
    initAction.popValueCount();
    initAction.pushValueCount();
    color.init(initAction);
    colorCount = initAction.getValueCount();
    initAction.popValueCount();
    buildPie( initAction);
    // Map each slice's category to its fill color.
    ListIterator iter = displaySlices.listIterator();
    while ( iter.hasNext() ) {
      DisplaySlice curSlice = (DisplaySlice)iter.next();
      String s = curSlice.categoryName.trim();
      Color c =  colorMap.getValue(s);
      curSlice.fill = c;
    }
  }

  public void setColorMap(StringToColorMap map) {
    colorMap = map;
  }

  // In buildPie, we do a lot of data processing.
  // All of it could be wrapped into pipes that have relationships to other pipes.
  // So pie would have a data processing pipe, then another processing pipe
  // that converts the first pipe into polygon data. then it would
  // manage passing the graphics model on to whoever needs it...
  // We'd have whatever pipes we'd need for labeling and such and those would
  // know how to position themselves based on the root data, somehow.
  // But the subgroups would be highly problematic -- 
  // and once we split the pies into separate polygons, then we don't
  // know how big the labels can be and where to place them.
  private void buildPie(AInitAction initAction) {
    final boolean DEBUG = false;

    // Get the unique values for the category and subgroup variables
    // so that we can establish the base order for the values
    initAction.pushValueCount();
    // A category request makes the init action return the category pipe and the unique values. An
    // unconnected subgroup acts as a single subgroup holding its constant value.
    initAction.setCategoryRequest(true);
    category.init(initAction);
    categoryCategoriesPipe = initAction.getCategoryPipe();
    categoryUniqueValues = (StringVector)initAction.getUniqueValueVector();
    if (subgroup.isConnected()) {
      initAction.setCategoryRequest(true);
      subgroup.init(initAction);
      subgroupCategoriesPipe = initAction.getCategoryPipe();
      subgroupUniqueValues = (StringVector)initAction.getUniqueValueVector();
    }
    else {
      subgroupUniqueValues = new StringVector();
      subgroupUniqueValues.addValue( subgroup.getValue());
    }
    // Switched off so the response and highlight inits do not collect categories. valueCount then
    // is the number of observations looped over below.
    initAction.setCategoryRequest(false);
    response.init(initAction);
    valueCount = initAction.getValueCount();
    highlightFillColor.init(initAction);
    highlightEdgeColor.init(initAction);
    highlightOn.init(initAction);
    highlightPercentage.init(initAction);
    initAction.popValueCount();
    // A second call keeps the slices from the first build and only refreshes the pipes above.
    if (initAction.beenInitialized(this)) 
      return;

    totalValue = 0;
    // Get the number of subgroups and then step through each to create a set
    // of slices for the pie to be drawn there.
    subgroupCount = subgroupUniqueValues.size();
    displaySlices = new ArrayList();
    categoryUniqueValues.size();

    // For each subgroup present in the data extract an individual set of slices.
    for (int si = 0; si < subgroupCount; si++) {
      // The total is reset per subgroup, so each ring's percentages are of its own observations.
      totalValue = 0;
      
      String currentSubgroup;
      try {
        currentSubgroup = subgroupUniqueValues.getValue( si).trim();
      }
      catch (MissingValueException e) {
        // A missing subgroup value becomes the default missing label, so observations with the
        // same missing value match it below.
        currentSubgroup = ValueMap.getDefaultMissingValueLabel( e.getMissingValue());
      }
      // First pass for this subgroup total
      for (int curOb = 0; curOb < valueCount; curOb++) {
        // Is this observation in the current subgroup?
        String s;
        try {
          s = subgroup.getValue( curOb).trim();
        }
        catch (MissingValueException e) {
          s = ValueMap.getDefaultMissingValueLabel( e.getMissingValue());
        }
        if (s.equals( currentSubgroup)) {
          double value = 0.0;
          // A missing response counts as 0. Only positive values add to the total, so 3, -2 and 5
          // give a total of 8 and -2 gets no slice.
          try { value = response.getValue( curOb); }
          catch (MissingValueException e) { }
          if (value > 0) {
            totalValue += value;
          }
        }
      }
      if (DEBUG) System.out.println("=======================================================");
      if (DEBUG) System.out.println("total: " + totalValue);

      slices = new ArrayList();
      int insideLabelContent = getInsideLabelContent();
      int outsideLabelContent = getOutsideLabelContent();
      String insideLabel = "";
      String outsideLabel = "";
      for (int curOb = 0; curOb < valueCount; curOb++) {
        // Is this observation in the current subgroup?
        String s;
        try {
          s = subgroup.getValue( curOb).trim();
        }
        catch (MissingValueException e) {
          s = ValueMap.getDefaultMissingValueLabel( e.getMissingValue());
        }
        String c;
        try {
          c = category.getValue( curOb).trim();
        }
        catch (MissingValueException e) {
          c = ValueMap.getDefaultMissingValueLabel( e.getMissingValue());
        }

        try {
          double r = response.getValue(curOb);
          Formatter form = response.getFormatter();
          // for multiple subgroups someone may have assigned a subgroup format map
          if (subToFmtHash != null && !subToFmtHash.isEmpty() && subToFmtHash.containsKey(currentSubgroup)) {
            // A per-subgroup format replaces the response formatter. Keys are matched against the
            // trimmed subgroup value.
            form = new Formatter(new GTKFormat(SASFormat.getInstance((String)subToFmtHash.get(currentSubgroup))));
          }
          // fix up response for negative values (needed unless data was checked elsewhere)
          r = Math.max( 0, r);
          if (s.equals( currentSubgroup)) {
            insideLabel = "";
            // Content codes 10602, 10609, 10610 and 10611 add the category. 10603, 10609, 10612
            // and 10611 add the formatted value. 10608, 10610, 10612 and 10611 add the percentage.
            // Parts are joined by newlines in that order, so 10611 gives all three.
            if (insideLabelContent == 10602 || 
              insideLabelContent == 10609 ||
              insideLabelContent == 10610 ||
              insideLabelContent == 10611) {
              insideLabel += c.trim();
            }
            if (insideLabelContent == 10603 || 
              insideLabelContent == 10609 || 
              insideLabelContent == 10612 ||
              insideLabelContent == 10611) {
              insideLabel += (insideLabel.length() == 0) ? "" : "\n";
              insideLabel += form.format( new Double(r)).trim();
            }
            if (insideLabelContent == 10608 || 
              insideLabelContent == 10610 || 
              insideLabelContent == 10612 || 
              insideLabelContent == 10611) {
              insideLabel += (insideLabel.length() == 0) ? "" : "\n";
              // The percentage is of this subgroup's total. "##0%" multiplies by 100 and rounds,
              // so 1/3 prints "33%".
              insideLabel += pctf.format( new Double(r / totalValue));
            }
            outsideLabel = "";
            if (outsideLabelContent == 10602 || 
              outsideLabelContent == 10609 ||
              outsideLabelContent == 10610 ||
              outsideLabelContent == 10611) {
              outsideLabel += c.trim();
            }
            if (outsideLabelContent == 10603 || 
              outsideLabelContent == 10609 || 
              outsideLabelContent == 10612 ||
              outsideLabelContent == 10611) {
              outsideLabel += (outsideLabel.length() == 0) ? "" : "\n";
              outsideLabel += form.format( new Double(r)).trim();
            }
            if (outsideLabelContent == 10608 || 
              outsideLabelContent == 10610 || 
              outsideLabelContent == 10612 || 
              outsideLabelContent == 10611) {
              outsideLabel += (outsideLabel.length() == 0) ? "" : "\n";
              outsideLabel += pctf.format( new Double(r / totalValue));
            }
            if (r > 0) {
              // Fill starts null and is set from colorMap in init. curOb is kept so picking and
              // highlight lookups reach the observation.
              Slice thisSlice = new Slice(r, totalValue, c, insideLabel, outsideLabel,
                s, null, highlightOn.getValue( curOb), 
                highlightPercentage.getValue( curOb), curOb);
              slices.add(thisSlice);
            }
          }
        }
        catch (MissingValueException e) {}
      } // end of observation loop
      if (DEBUG) { System.out.println("Before ordering"); System.out.println(slices); }

      // Order matters: ordering, then the other slice, then angles. A positive count threshold
      // re-sorts by size, and the other slice is always appended last.
      visibleSlices = (ArrayList)slices.clone();
      slices.clear();
      int order = getSliceOrder();
      int direction = getSliceDirection();
      orderSlices( order);
      if (DEBUG) { System.out.println("After ordering calcs"); System.out.println(visibleSlices); }
      double otherThresholdPct = getOtherThresholdPct();
      int otherThresholdNum = getOtherThresholdNum();
      createOtherSlice( otherThresholdPct, otherThresholdNum);
      if (DEBUG) { System.out.println("After other calcs");    System.out.println(visibleSlices); }
      positionSlices( direction, si);
      visibleSlices.clear();
    } // end of looping through subgroups
    if (DEBUG) { System.out.println("After positioning -- all subgroups");    System.out.println(displaySlices); }

    double userRadius = 0;
    // The radius is computed after all subgroups because label overhang is measured over
    // displaySlices.
    fullRadius = calculateRadius( initAction);

    return;

  } // end of buildPie


  /**
   * Returns 0 when the component has no size yet. As side effects it sets the actual font sizes
   * that render uses, and a size of 0 means the matching labels are not drawn.
   */
  private double calculateRadius( AInitAction initAction) {
    int curFontSize = 12;
    wideLabelWidthOverhang = 0.0;
    wideLabelProportion = 0.0;
    wideLabelHeight = 0.0;

    channel = InitAction.castInitAction( initAction).getChannel();
    Dimension size = this.getSize();
    if (size.width > 0 && size.height > 0) {
      // Allow for margins -- which scale when space is constrained
      int margin = 10;
      int smallerDim = Math.min( size.width, size.height);
      if (smallerDim < 200) {
        // Integer division, for example 150/20 gives a margin of 7.
        margin = smallerDim/20;
      }

      // the dimension of the grid of pies
      Dimension gridLayout = getGridLayout(); 
      // and the pixel dimensions of the drawing area, with space for all gutters
      double width = size.width - margin*2;
      double height = size.height - margin*2;
      // lrSpace - If there are labels out in the response area on the sides of the plot, 
      // space for them is reserved here.
      double lrSpace = 0;
      // Half the smaller side of one grid cell. For example, 400x300 with a margin of 10 in a 1x1
      // grid gives 380x280 and a radius of 140. The padding below then takes min(8, 35) = 8,
      // leaving 132.
      double radius = Math.min( width/gridLayout.width, height/gridLayout.height)/2;
      // Require some padding after the pie
      radius -= Math.min( MINIMUM_RADIUS, radius * 0.25);
      // Set up initial default horizontal centering of x pie position within its grid area.
      // This is changed below for the multiple subgroup case.
      lrSpace = ((size.width/gridLayout.width)/2) - radius;

      curFontSize = this.getResponseTitleStyle().getFont().getSize();
      // The font shrinks one point at a time while the response label is wider than a cell or
      // taller than an eighth of the cell height. The test needs a size of at least 9, so the loop
      // stops by 8. Setting 0 ends it at once.
      while (true) {
        channel.glSelect2DFont(this.getResponseTitleStyle().getFont().deriveFont((float)curFontSize));
        wideLabelWidthOverhang = channel.glGetTextWidth(this.getResponseLabel());
        wideLabelHeight = channel.glGetTextHeight(this.getResponseLabel());

        // If font shrinking is allowed, make the font smaller until the response label fits its area
        if (isShrinkableFonts() && 
          curFontSize >= MIN_FONT_SIZE &&
          (wideLabelWidthOverhang >= (width/gridLayout.width) || 
          wideLabelHeight >= (size.height/gridLayout.height)/8))  {
          curFontSize--;
          if (curFontSize < (MIN_FONT_SIZE) && wideLabelHeight > size.height/5)
            curFontSize = 0;
        }
        else break;
      }
      actualResponseLabelFontSize = curFontSize;
      // Truncate the response label with an ellipsis if it won't fit
      actualResponseLabel = this.truncateString( this.getResponseLabel(), (size.width/gridLayout.width) - 2);

      // Initially assume there will be no subgroup labels.
      double responseLabelHeight = wideLabelHeight;

      // Now do the subgroup label area, if subgroups present
      if (subgroupCount > 1) {
        String subStr = "";

        // Calculate the longest subgroup label and its width. Leave room for marker if there is one.
        channel.glSelect2DFont(this.getSubgroupTitleStyle().getFont());
        double subgroupLabelWidth = channel.glGetTextWidth(this.getSubgroupTitle());
        String longestSubgroupLabel = this.getSubgroupTitle(); 
        double subgroupTitleHeight = channel.glGetTextHeight(this.getSubgroupTitle());

        // Now search for the longest subgroup label.
        channel.glSelect2DFont(this.getSubgroupLabelStyle().getFont());
        for (int ii = 0; ii < subgroupCount; ii++) {
          try {
            subStr = subgroupUniqueValues.getValue(ii).trim();
          }
          catch (MissingValueException e) {
            subStr = ValueMap.getDefaultMissingValueLabel( e.getMissingValue());
          }
          double subValWidth = channel.glGetTextWidth(subStr);
          if (subValWidth > subgroupLabelWidth) {
            subgroupLabelWidth = Math.max(subgroupLabelWidth, subValWidth);
            longestSubgroupLabel = subStr;
          }
        }

        // Shift the radius and labelspace needed to make room for the subgroup labels.
        curFontSize = this.getSubgroupLabelStyle().getFont().getSize();
        // The subgroup label list may use at most 80% of the cell height in 2D and 75% in 3D.
        maxSubLabelBoxHeight = (height/gridLayout.height) * (isTwoD() ? 0.80 : 0.75);
        channel.glSelect2DFont(this.getSubgroupLabelStyle().getFont().deriveFont((float)actualResponseLabelFontSize));
        subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
        // For example, a cell 380 wide with a label of 100 plus the 12-pixel marker gives (380 -
        // 112) / 2 = 134.
        double proposedWidthRadius = ((width/gridLayout.width)- subgroupLabelWidth)/2.0;
        double proposedLabelSpace = subgroupLabelWidth;
        radius = Math.max( proposedWidthRadius, MINIMUM_RADIUS);
        lrSpace = proposedLabelSpace;


        while (true) {
          channel.glSelect2DFont(this.getSubgroupLabelStyle().getFont().deriveFont((float)curFontSize));
          subgroupLabelWidth = channel.glGetTextWidth(longestSubgroupLabel);
          wideLabelHeight = channel.glGetTextHeight(longestSubgroupLabel) * 1.5;
          // leave a little more vertical whitespace so labels don't crash into each other
          if (isShrinkableFonts() &&
              curFontSize >= MIN_FONT_SIZE &&
              (subgroupLabelWidth >= ((width/gridLayout.width)/2.5) ||
              wideLabelHeight * lineSpace * (subgroupCount+2) >= maxSubLabelBoxHeight)) {
            curFontSize--;
          }
          else break;
        }
        actualSubgroupLabelFontSize = curFontSize;
        // If someone set the subgroup label fontsize less than shrinkage thinks it needs to be, adjust the title size too
        // It looks goofy with a large title and small subgroup labels.
        if (this.getSubgroupLabelStyle().getFont().getSize() > actualSubgroupLabelFontSize) {
          actualSubgroupTitleFontSize = actualSubgroupLabelFontSize;
        }

        // If allowed show the subgroup title marker
        if (this.isTitleMarkerVisible()) {
          subgroupLabelWidth += TITLE_MARKER_WIDTH_ADD;
          subgroupTitleHeight = Math.max( subgroupTitleHeight, TITLE_MARKER_HEIGHT);
        }

        // Now we know the vertical extent of the subgroup label area, measured from the first to last label.
        double subgroupLabelHeight = subgroupTitleHeight = channel.glGetTextHeight(subStr);
        subLabelBoxHeight = subgroupTitleHeight + subgroupLabelHeight * lineSpace * (subgroupCount - 1);

        // Limit the radius to the height available for the pie and the label list.
        double proposedHeightRadius = Math.min((height/gridLayout.height), (maxSubLabelBoxHeight/2.0));
        radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);
        // Drop the subgroup labels if they are too tall for the pie or the pie is too small.
        if (wideLabelHeight > radius || radius < (MINIMUM_RADIUS * 3)) {
          curFontSize = 0;
          wideLabelHeight = 0.0;
        }
        actualSubgroupLabelFontSize = curFontSize;
        actualSubgroupTitleFontSize = curFontSize;
        if (curFontSize == 0) {
          // use space where reserved for labels
          radius = width/2.1;
        }

        // Capping the radius proportionately in the case of multiple pies in a grid.
        // If there is no text on the multiple sides of the pies then we can expand the radius
        // up to the vertical gutter space for the pie area, by the gridLayout.width factor.
        if (actualSubgroupLabelFontSize == 0 && actualSubgroupTitleFontSize == 0) {
          radius = Math.max(Math.min(radius, proposedHeightRadius), MINIMUM_RADIUS);
        }
        else if (radius < proposedHeightRadius) {
          // With labels shown the radius is multiplied by the column count. For example, 60 with 3
          // columns returns 180.
          radius *= gridLayout.width;
        }
        else {
          radius = proposedHeightRadius * gridLayout.width;
        }

        radius = Math.max(radius, MINIMUM_RADIUS);

        return radius;
      } // end of section using subgroups

      // No subgroups.
      // Deal with any i/o labels and any display constraints.

      // Setup for inside/outside pie labels
      if (this.getOutsideLabelContent() != 10601 ||
        (this.getInsideLabelContent() != 10601 && this.getInsideLabelPlacement() == 5)) {
        Font baseLabelFont;
        // Size the pie differently depending on the presence of labels to put around the edge of the pie.
        if (getOutsideLabelContent() != 10601) {
          baseLabelFont = this.getOutsideLabelStyle().getFont();
        } else {
          baseLabelFont = this.getInsideLabelStyle().getFont();
        }

        curFontSize = baseLabelFont.getSize();
        // Besides the overhang, this call updates wideLabel, wideLabelProportion and
        // wideLabelHeight, which the loop below measures.
        wideLabelWidthOverhang = outsideLabelOverhang( radius, curFontSize);

        // For example, a cell 380 wide and an overhang of 60 give a radius of 130 and lrSpace 65.
        // Outside placement 1 reserves 3 more pixels for the leader line, giving 127 and 68.
        double proposedWidthRadius = (((width/gridLayout.width)/2)- wideLabelWidthOverhang);
        // If we put the labels in addition around the edge of the pie, we have to give up some lrSpace
        // Always leave 5 pixels between label and pie
        double proposedLRSpace = wideLabelWidthOverhang + 5;
        // Leave room for the leader line
        proposedLRSpace = (this.getOutsideLabelPlacement() == 1) ? proposedLRSpace + 3 : proposedLRSpace;
        proposedWidthRadius = (this.getOutsideLabelPlacement() == 1) ? proposedWidthRadius - 3 : proposedWidthRadius;
        // A pie smaller than 8, or smaller than a third of the label space, drops the labels and
        // takes half the cell width instead.
        if (proposedWidthRadius < Math.max( MINIMUM_RADIUS, (proposedLRSpace/3))) {
          radius = width/gridLayout.width/2;
          curFontSize = 0;
          lrSpace = 0;
        }
        else {
          radius = proposedWidthRadius;
          lrSpace = proposedLRSpace;
        }

        while (true) {
          wideLabelWidthOverhang = outsideLabelOverhang( radius, curFontSize);
          wideLabelHeight = channel.glGetTextHeight(wideLabel);
          // The font shrinks only while the overhang exceeds lrSpace and the label is at least a
          // fifth of the height tall. Below 9 the font becomes 0.
          if (isShrinkableFonts() &&
            curFontSize >= MIN_FONT_SIZE &&
            wideLabelWidthOverhang > (lrSpace) &&
            wideLabelHeight >= (height/5)) { 
            curFontSize--;
            if (curFontSize < (MIN_FONT_SIZE))
              curFontSize = 0;
          }
          else {
            break;
          }
        }


        // Take care of vertical pie space
        if (curFontSize == 0 || Math.min(radius, proposedWidthRadius) < (MINIMUM_RADIUS * 3)) {
          // use space where reserved for labels
          radius = width/gridLayout.width/2;
          proposedWidthRadius = width/gridLayout.width/2;
          lrSpace = 0;
          curFontSize = 0;
        }

        // All the height available must be divided by rows of pies, and we must leave enough room
        // for a response label, also multiplied by the number of rows.
        //
        double responseLabelAdjust = 0;
        if ((gridLayout.getWidth() > 1) || (gridLayout.getHeight() > 1)) {
          // Room for two response label lines per row. For example, a label height of 15 gives 30,
          // and the floor of 2 gives 4.
          responseLabelAdjust = Math.max( wideLabelHeight, 2.0) * 2.0; // 2 labels
        }

        double proposedHeightRadius = (height/gridLayout.height) - responseLabelAdjust;
        // Divide the label space between pie and response label for a single pie
        if (gridLayout.getWidth() == 1 && gridLayout.getHeight() == 1) {
          // A single pie gets half the height less one label. For example, 280 gives 140 - 15 =
          // 125. That label height is added back when the labels are dropped or the radius would
          // fall below 24.
          proposedHeightRadius = (proposedHeightRadius / 2.0) - wideLabelHeight;
          if (curFontSize == 0 || Math.min(radius, proposedHeightRadius) < (MINIMUM_RADIUS * 3)) {
            proposedHeightRadius = proposedHeightRadius + wideLabelHeight;
          }
        }

        if (!this.isTwoD()) {
          // The tilted 3D pie gets 75% of the vertical room.
          proposedHeightRadius *= 0.75;
        }
        if (radius < proposedHeightRadius) {
          radius *= gridLayout.width;
        }
        else {
          radius = proposedHeightRadius * gridLayout.height;
        }

        if (wideLabelHeight > radius || radius < (MINIMUM_RADIUS * 3)) {
          // Too little room for the slice labels: drop them.
          curFontSize = 0;
          wideLabelHeight = 0.0;
        }

        // This cap comes after the grid multiplication, so on this path the result never exceeds
        // proposedHeightRadius.
        radius = Math.min(radius, proposedHeightRadius);
        actualSliceLabelFontSize = curFontSize;
      } // done checking for labels outside/inside of pie
      else {
        // No response area labels, so we have to just make the pie area as large as possible
        // and multiply it by the number of pies horizontally.
        radius *= gridLayout.width;
      }
      return radius;
    } // end of a pie has been created -- (size > 0)
    return 0.0;
  }

  /**
   * Finds the label that stands out furthest beyond the pie and returns that overhang. With no
   * slices it returns the radius unchanged. Outside labels are measured when outside content is
   * not 10601; otherwise inside labels are.
   */
  private double outsideLabelOverhang( double radius, int fontSize) {
    ListIterator iter = displaySlices.listIterator();
    if (!iter.hasNext()) return radius;
    wideLabelWidthOverhang = 0.0;
    String curLabel = "";

    Font labelFont = (getOutsideLabelContent() != 10601) ? 
      this.getOutsideLabelStyle().getFont() : this.getInsideLabelStyle().getFont();
    channel.glSelect2DFont(labelFont.deriveFont((float)fontSize));
    while (iter.hasNext()) {
      DisplaySlice curSlice  = (DisplaySlice)iter.next();
      if (getOutsideLabelContent() != 10601) {
        curLabel = curSlice.outsideLabel.trim();
      } else {
        curLabel = curSlice.insideLabel.trim();
      }
      double curLabelWidth = channel.glGetTextWidth(curLabel);
      double curLabelHeight = channel.glGetTextHeight(curLabel);

      // We have to determine how much of the text is inside the pie space,
      // So that we can reduce its weight against the parts that stand out to the side of the pie.
      double lipa = labelInPieArea( radius, curSlice, curLabelWidth);  
      if ((curLabelWidth - lipa) > wideLabelWidthOverhang) {
        wideLabel = curLabel;
        wideLabelWidthOverhang = curLabelWidth - lipa;
        wideLabelProportion = wideLabelWidthOverhang / curLabelWidth;
      }
      // wideLabelHeight only grows here, padded by 1.4, and calculateRadius zeroes it first.
      wideLabelHeight = Math.max( wideLabelHeight, curLabelHeight * 1.4);
    }
    return wideLabelWidthOverhang;
  }


  /**
   * Returns how much of a label's width lies over the pie, judged from the justification at the
   * slice's mid angle. For example, mid angle PI/3 with radius 100 gives 100 - 50 = 50.
   */
  private double labelInPieArea( double radius, DisplaySlice curSlice, double labelWidth) {
    int[] justifications = new int[2];
    double midAngle = curSlice.startAngle + ( curSlice.endAngle - curSlice.startAngle) / 2.0;
    // The mid angle is brought into 0 to 2*PI before the justification lookup.
    while (midAngle < 0.0) {
      midAngle += 2 * Math.PI;
    }
    while (midAngle > ( 2 * Math.PI)) {
      midAngle -= 2 * Math.PI;
    }
    ALabel.getJustificationByAngle( midAngle, justifications);
    double labelInPieArea = 0;
    if (justifications[0] == 1) {
      labelInPieArea = labelWidth < (2 * radius) ? labelWidth : (2 * radius);
    }
    else if (justifications[1] == 1) {
      labelInPieArea = 0;
    }
    else {
      labelInPieArea = radius - radius * Math.abs( Math.cos( midAngle));
    }
    return labelInPieArea;
  }


  /**
   * Drops one trailing character at a time until the text plus "..." fits maxW, measured in the
   * font currently selected on the channel. Text that already fits is returned unchanged.
   */
  private String truncateString(String label, double maxW) {
    final String ELIPSES = "...";
    double elipsesW = channel.glGetTextWidth(ELIPSES);
    String newLabel = label;
    if (channel.glGetTextWidth(newLabel) > maxW) {
      while (newLabel.length() > 0 && channel.glGetTextWidth(newLabel) + elipsesW > maxW) {
        newLabel = newLabel.substring( 0, newLabel.length() - 1);
      }
      newLabel += ELIPSES;
    }
    return newLabel;
  }


  /**
   * Draws in two passes over displaySlices: wedges first, then highlights and labels, so labels
   * lie on top of every ring.
   */
  public void render( ABuildAction buildAction) throws MissingValueException {

    ListIterator iter = displaySlices.listIterator();
    if (!iter.hasNext()) return;

    BuildAction ba = BuildAction.castBuildAction( buildAction);
    int index = ba.getValueIndex();
    channel = ba.getChannel();
    Color ec = this.edgeColor.getValue(index);
    int fillStyle = BuildAction.getGLFillStyle( this.fillOn.getValue(index), this.edgeOn.getValue(index));

    // Pairs with the glPopAttrib at the end of this method.
    channel.glPushAttrib(0);

    // Test for presence of a texture for this pie
    boolean textureNeeded = (texImage != null) &&
      (texImage.length > 0) &&
      (texImage[0] != null);

    // Only the first texture image is used.
    if (textureNeeded) {
      channel.glEnable(10);
      channel.glTexImage2D( texImage[0]);
      channel.glTexEnv(10, 1, 3);
      channel.glTexEnv(10, 2, 5);
    }

    // Setup graphics for a 3D pie
    if (!this.isTwoD()) {
      channel.glRotate(-40.0, 1.0, 0.0, 0.00);
      // Enable the 3D rendering state
      channel.glEnable(1);
      channel.glEnable(4);
      channel.setDepthTestAlgorithm(2);
      channel.glEnable(3);
      
      // Configure and enable lighting
      channel.glEnable(19);
      channel.glLight(19, 3, new double[]{0, -.85, 1});
      channel.glLight(19, 0, new double[]{.5, .5, .5});
      channel.glLight(19, 1, new double[]{1, 1, 1, 1});
      channel.glLight(19, 2, new double[]{0, 0, 0});

    }

    channel.glEdgeColor(ec);
    channel.glPolygonMode(fillStyle);
    int sliceNum = 0;
    // Ring widths. For example, fullRadius 100, a donut size of 20 and 4 subgroups give subSize
    // 20, so ring si spans from 100 - 20si out to 80 - 20si, and the innermost ring ends at the
    // donut hole.
    double minRadius = this.fullRadius * this.getDonutSize() / 100.0;
    double subSize = (this.fullRadius - minRadius) / this.subgroupCount;
    // innerRadius (iRadius) and outerRadius (oRadius) are assigned here for 
    // single-subgroup pies.

    double oRadius = this.fullRadius;
    double iRadius = oRadius * this.getDonutSize() / 100.0;
    double labelX = 0.0;
    double labelY = 0.0;

    double height3D = this.isTwoD() ? 0.0 : this.fullRadius * 0.25;
    // Integer division: 1 to 4 subgroups divide by 1 and 5 to 9 by 2. For example, fullRadius 100
    // gives a height of 25, or 12.5 with 6 subgroups.
    height3D /= (1 + subgroupCount/5);
    // don't allow the cylinders to be taller than box for subgroup labeling area
    if ((height3D * (double)(subgroupCount + 2)) > getSize().height) {
      height3D = getSize().height / (subgroupCount + 2);
    }

    // Do multiple subgroups.
    // The subgroup label area sits to the right or left of the pie; its width
    // is the width of the widest subgroup label or title.

    channel.glSelect2DFont(this.getSubgroupTitleStyle().getFont());
    double boxWidth = channel.glGetTextWidth(this.getSubgroupTitle());
    channel.glSelect2DFont(this.getSubgroupLabelStyle().getFont().deriveFont((float)actualSubgroupLabelFontSize));
    // Placement 6 hides subgroup labels, and they only exist with two or more subgroups.
    showSubLabels = this.subgroupCount > 1 && this.getSubgroupLabelPlacement() != 6;
    if (actualSubgroupLabelFontSize == 0 && actualSubgroupTitleFontSize == 0) {
      showSubLabels = false;
    }
    double labelHeight = channel.glGetTextHeight();

    lineSpace = DEFAULT_SUBGROUP_LINE_SPACE * (this.isTwoD() ? 1.0 : 1.5);

    // The box height is recomputed with render's line spacing, which is 1.5 in 3D.
    subLabelBoxHeight = labelHeight * lineSpace * this.subgroupCount;

    // 
    // Recalculate the width of the box and height if the labels don't fit the line spacing
    //
    boolean subLabelIsRight = false;
    String lastSubgroup = "";
    int si = -1;
    int sliceIndex = 0;
    double curSubHeight3D = 0;
    // This pass draws nothing. It widens the label box for the longest subgroup name and
    // compresses line spacing. For example, a max box of 200 with a label height of 20 and 11
    // subgroups gives lineSpace 200 / (10 * 20) = 1.0. Below 0.78 the labels are hidden.
    while (iter.hasNext()) {
      DisplaySlice curSlice = (DisplaySlice)iter.next();
      sliceIndex++;
      if (this.subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals( lastSubgroup)) {
        double labelWidth = channel.glGetTextWidth(curSlice.subgroup);
        if (labelWidth > boxWidth) {
          boxWidth = labelWidth;
        }
        if (subLabelBoxHeight >= this.maxSubLabelBoxHeight) {
          subLabelBoxHeight = this.maxSubLabelBoxHeight;

          lineSpace = subLabelBoxHeight/((this.subgroupCount - 1) * labelHeight);
          // The limit value of lineSpace is arbitrary and found by experience.
          if (lineSpace < 0.78) {
            showSubLabels = false;
          }
        }
      }
    }
    double baseSubgroupTitleY = ((this.subLabelBoxHeight/2.0) - (-1.2 * labelHeight * lineSpace));
    if (!this.isTwoD()) {
      baseSubgroupTitleY -= height3D;
    }

    // The size of the label area is changed according to the subgroup label side.
    if (showSubLabels) {

      double spaceNeeded = boxWidth + this.fullRadius*0.1;
      // Placement 3 puts the labels on the right and shifts the pie left by half the needed space.
      // Placement 2 shifts it right by half the box width.
      if (this.getSubgroupLabelPlacement() == 3) {
        subLabelIsRight = true;
        channel.glTranslate(-spaceNeeded/2.0, 0.0, 0.0);
      }
      if (this.getSubgroupLabelPlacement() == 2) {
        channel.glTranslate(boxWidth/2.0, 0.0, 0.0);
      }
    }

    // Now draw each slice, starting a new ring whenever the subgroup changes.
    iter = displaySlices.listIterator();
    // The reset makes the first slice of the wedge pass start ring 0 (si goes from -1 to 0).
    lastSubgroup = "&";
    si = -1;
    sliceIndex = 0;

    double[] unprojectedOrigin = new double[3];
    // The model position of window point (0,0). It serves as the left limit for mirrored labels
    // and in the test for overlap with the response title.
    channel.gluUnProject( new double[]{0.0, 0.0, 0.0}, unprojectedOrigin);

    if (this.getResponseLabel() != "") {
      if (this.getResponseTitleStyle().getShadowColor() != null) {
        channel.glEnable(11);
        channel.setShadowColor( this.getResponseTitleStyle().getShadowColor());
        channel.setShadowOffset( this.getResponseTitleStyle().getShadowOffsetX(), this.getResponseTitleStyle().getShadowOffsetY());
      }

      // Draw the (possibly truncated) response title.
      channel.glTextAlign(0, 0);
      channel.setRasterBackgroundColor( this.getResponseTitleStyle().getBackgroundColor());
      channel.glSelect2DFont(this.getResponseTitleStyle().getFont().deriveFont((float)actualResponseLabelFontSize));
      channel.glTranslate( 0.0, - channel.glGetTextHeight()/2.0, 0.0);
      channel.glColor(this.getResponseTitleStyle().getColor());
      channel.glLoadName(new String( this.getResponseLabel()));
      channel.glPushName(new Integer(3));
      // Adjust the 2D label response label location based on size alterations
      Point2D.Double adjust = this.getResponseTitleAdjustment();
      double[] respLoc = new double[3];
      channel.gluUnProject( new double[]{adjust.x + 4, adjust.y, 0.0}, respLoc);
      if (this.isTwoD()) {
        channel.gl2DText( this.actualResponseLabel, respLoc[0], respLoc[1], .5 );
      } else {
        channel.gl2DText( this.actualResponseLabel, respLoc[0], respLoc[1] + .5, respLoc[2] );
      }
      channel.glPopName();
      channel.glLoadName(null);
    }
    if (!this.isTwoD()) {
      channel.glTranslate(0.0, - height3D * subgroupCount/4.0, 0.0);
    }
    // The counter starts one step below 0 so the first ring lands at 0. With a single subgroup the
    // ring block never runs, and the wedges use a base of -height3D.
    curSubHeight3D = - height3D;
    while (iter.hasNext()) {
      DisplaySlice curSlice = (DisplaySlice)iter.next();
      sliceIndex++;

      // A change of subgroup starts a new ring and its label.
      if (this.subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals( lastSubgroup)) {

        lastSubgroup = curSlice.subgroup;
        si++;

        oRadius = this.fullRadius - (si * subSize);
        iRadius = this.fullRadius - ((si + 1) * subSize);
        // oRadius and iRadius are updated for each ring in the multiple subgroup case.

        curSubHeight3D += height3D;

        if (showSubLabels) {
          double arrowSpace = ARROW_SPACE;

          // Keep the labels a little away from the pie edge
          labelX = (this.fullRadius) + (arrowSpace*3); 
          // Subgroup labels fan over angles from -extremeAngle to +extremeAngle. For example, a
          // half box of 50 and labelX 109 give about 0.43 radians.
          double extremeAngle = Math.atan(subLabelBoxHeight/2.0/labelX);

          if (isTwoD()) {
            labelY = (subLabelBoxHeight/2.0) - (si * labelHeight * lineSpace);
          }
          else {
            labelY = -(subLabelBoxHeight/2.0) + (si * labelHeight * lineSpace) + ((height3D/2.3) * subgroupCount);
          }
          // Move the subgroup labels down a little if the response label is present
          // but only if the subgroup labels hang into the responses label area.
          if (this.getResponseLabel() != "") {
            if (baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight*2.5)
              labelY -= labelHeight;
          }
          double thisAngle; // from which the start and end points
          // of the pie vertex are calculated
          if (isTwoD()) {
            // Division by subgroupCount - 1 is reached only with two or more subgroups. 3D runs
            // the angles the other way because its labelY order is reversed.
            thisAngle = extremeAngle - si*(extremeAngle * 2.0/(subgroupCount - 1));
          }
          else {
            thisAngle = -extremeAngle + si*(extremeAngle * 2.0/(subgroupCount - 1));
          }

          double destX = (oRadius) * Math.cos(thisAngle);
          double destY = (oRadius) * Math.sin(thisAngle); 

          double labelImageAdjust = 0.0;
          if (subLabelIsRight) { 
            // glTextAlign takes (horizontal, vertical)
            channel.glTextAlign( 0, 1);
          }
          else {
            // Mirror to the left side
            labelX *= -1.0;
            // A mirrored label is not placed left of the window's left edge.
            labelX = Math.max(labelX, unprojectedOrigin[0]);
            destX *= -1.0;
            arrowSpace *= -1.0;
            channel.glTextAlign( 2, 1);
            channel.glSelect2DFont(this.getSubgroupTitleStyle().getFont());
          }

          if (this.getSubgroupLabelStyle().getShadowColor() != null) {
            channel.glEnable(11);
            channel.setShadowColor( this.getSubgroupLabelStyle().getShadowColor());
            channel.setShadowOffset( this.getSubgroupLabelStyle().getShadowOffsetX(), this.getSubgroupLabelStyle().getShadowOffsetY());
          }
          channel.setRasterBackgroundColor( this.getSubgroupLabelStyle().getBackgroundColor());
          channel.glSelect2DFont(this.getSubgroupLabelStyle().getFont().deriveFont((float)actualSubgroupLabelFontSize));
          channel.glColor(this.getSubgroupLabelStyle().getColor());
          channel.glLoadName(new String(curSlice.subgroup));
          channel.glPushName(new Integer(4));
          channel.gl2DText( curSlice.subgroup.trim(), labelX, labelY, height3D + .5);
          channel.glPopName();
          channel.glLoadName(null);

          channel.glLineWidth(1.0F);
          channel.glBegin(1);
          // The leader line runs from just short of the label to the ring's outer edge at that
          // label's angle, on top of the ring.
          channel.glVertex( labelX - arrowSpace, labelY, height3D + .5);
          channel.glVertex( destX, destY, curSubHeight3D + height3D + .5);
          channel.glEnd();

          // Add the subgroup titles and titlemarkers
          if (si == 0) {
            if (this.getResponseLabel() != "") {
              if (baseSubgroupTitleY > unprojectedOrigin[1] - labelHeight*2.5) {
                labelY = baseSubgroupTitleY + height3D;
                labelY -= labelHeight;
              }
            }
            if (!this.isTwoD()) {
              labelY +=  this.subLabelBoxHeight; 
            }
            else {
              // Make a conservative guess for the subgroup title location above a 2D label that will crowd the pies.
              labelY += 1.5 * labelHeight;
            }
            if (this.getSubgroupTitleStyle().getShadowColor() != null) {
              channel.glEnable(11);
              channel.setShadowColor( this.getSubgroupTitleStyle().getShadowColor());
              channel.setShadowOffset( this.getSubgroupTitleStyle().getShadowOffsetX(), this.getSubgroupTitleStyle().getShadowOffsetY());
            }
            channel.glSelect2DFont(this.getSubgroupTitleStyle().getFont().deriveFont((float)actualSubgroupTitleFontSize));
            channel.glColor(this.getSubgroupTitleStyle().getColor());
            channel.setRasterBackgroundColor( this.getSubgroupTitleStyle().getBackgroundColor());
            channel.glLoadName(new Integer(2));
            channel.gl2DText( this.getSubgroupTitle(), labelX, labelY, height3D + .5);
            if (!subLabelIsRight) {
              // On the left side the title is right-aligned, so the marker is moved left by the
              // title width.
              labelImageAdjust = channel.glGetTextWidth( this.getSubgroupTitle());
            }

            // Now the title mark if there is one...
            if (this.isTitleMarkerVisible()) {
              channel.glLoadName(new Integer(1));
              channel.setMarkerType(this.getTitleMarkerId());
              channel.glBegin(4);
              channel.glVertex(labelX - labelImageAdjust - (this.getTitleMarkerSize()/2) - 4.0, 
                labelY + 2.0 + height3D);
              channel.glEnd();
            }
          }
        }
        // reset the slice number to zero for the new subgroup
        sliceNum = 0;
      } // end of checking for new subgroups

      //
      // Now draw the slices of this subgroup pie
      //
      channel.glLineWidth(this.outlineWidth);
      // Invisible categories draw nothing, but sliceIndex still advances, so pick names keep
      // matching positions in displaySlices.
      if (isVisible( curSlice.categoryName))
      {
        // if the fill results in null fill.. make it white for the moment
        Color fc = curSlice.fill;
        if (fc == null) {
          fc = Color.WHITE;
        }
        pushSliceNames( curSlice, sliceIndex);
        // draw wedge
        if (this.isTwoD()) {
          // The returned shape is kept for the inside-label fit tests in the second pass.
          curSlice.shape = drawWedge( channel, curSlice.endAngle - curSlice.startAngle, 
            curSlice.startAngle, iRadius, oRadius, fc, this.edgeColor.getValue(index), 
            this.outlineWidth > 0, this.fillOn.getValue(index), isExploded(curSlice.categoryName), false);
        } else {
          curSlice.shape = drawWedge3D( channel, curSlice.endAngle - curSlice.startAngle, 
            curSlice.startAngle, curSubHeight3D, height3D, iRadius, oRadius, fc, 
            this.edgeColor.getValue(index), this.outlineWidth > 0, this.fillOn.getValue(index),
            isExploded(curSlice.categoryName), false);
        }
        popSliceNames();
      }
      sliceNum++;
    } // end of drawing wedge part of the pie

    // Second pass over the slices draws highlights and labels on top of all the wedges.
    iter = displaySlices.listIterator();
    if (!iter.hasNext()) return;
    si = -1;
    curSubHeight3D = -height3D;
    sliceIndex = 0;
    while (iter.hasNext()) {
      DisplaySlice curSlice = (DisplaySlice)iter.next();
      sliceIndex++;
      boolean visibleSlice = isVisible( curSlice.categoryName);

      // A change of subgroup starts a new ring.
      if (this.subgroupCount > 1 && curSlice.subgroup != null && !curSlice.subgroup.equals( lastSubgroup)) {

        // Only the ring radii and height are re-established here, the same way
        // as in the wedge drawing pass.

        lastSubgroup = curSlice.subgroup;
        si++;

        oRadius = this.fullRadius - (si * subSize);
        iRadius = this.fullRadius - ((si + 1) * subSize);
        curSubHeight3D += height3D;
      }

      if (!visibleSlice) continue;

      double midAngle = curSlice.startAngle + ( curSlice.endAngle - curSlice.startAngle) / 2.0;
      while (midAngle < 0.0) {
        midAngle += 2 * Math.PI;
      }
      while (midAngle > ( 2 * Math.PI)) {
        midAngle -= 2 * Math.PI;
      }

      // An exploded slice moves out along its mid angle. For example, explodeAmount 0.1 and
      // oRadius 100 at angle 0 give an offset of (10, 0).
      double originX = isExploded(curSlice.categoryName) ? (explodeAmount * oRadius * Math.cos(midAngle)) : 0;
      double originY = isExploded(curSlice.categoryName) ? (explodeAmount * oRadius * Math.sin(midAngle)) : 0;

      boolean ho = curSlice.isHighlightOn();
      if (ho) {
        Color fc = this.highlightFillColor.getValue();
        // The highlight covers the ring from the outside inward by hp of its width. For example,
        // oRadius 100, iRadius 0 and hp 0.3 give an inner radius of 70, and hp 1 covers the whole
        // ring.
        double hp = curSlice.getHighlightedPercentage();
        pushSliceNames( curSlice, sliceIndex);
        if (this.isTwoD()) {
          drawWedge( channel, curSlice.endAngle - curSlice.startAngle,
            curSlice.startAngle, oRadius - (oRadius - iRadius) * hp,
            oRadius, fc, fc, true, false, isExploded(curSlice.categoryName), true);
        } else {
          drawWedge3D( channel, curSlice.endAngle - curSlice.startAngle,
            curSlice.startAngle, curSubHeight3D, height3D, oRadius - (oRadius - iRadius) * hp,
            oRadius, fc, fc, true, false, isExploded(curSlice.categoryName), true);
        } 
        popSliceNames();
      }

      // place inside labels
      if (curSlice.insideLabel != "") {
        double midRadius = 0.0;
        double midRadiusAlt = 0.0;
        // A full pie puts the label at 70% of the radius and the alternate at 57%. A ring uses its
        // middle, and the alternate sits slightly further out.
        if (iRadius == 0) { // This slice gets all the radius it can muster.
          midRadius   = oRadius * .7;
          midRadiusAlt   = oRadius * .57;
        }
        else {  // This slice gets pushed into the middle layer of available radius.
          midRadius = iRadius + (oRadius - iRadius)/2.0; 
          midRadiusAlt = iRadius + (oRadius - iRadius)/1.8; 
        }
        labelX = originX + (midRadius * Math.cos(midAngle));
        labelY = originY + (midRadius * Math.sin(midAngle)) - height3D;
        double labelXAlt = 0.0;
        double labelYAlt = 0.0;
        if (midRadiusAlt > 0.0 ) {
          double midAngleAlt = midAngle;
          // The alternate angle moves by a quarter of the extent in the right half and by a tenth
          // in the left half, giving a second place to try when the label does not fit.
          if ((midAngle > 0.0) && (midAngle < (Math.PI/2))) {
            midAngleAlt -= (curSlice.endAngle - curSlice.startAngle) / 4; 
          }
          else if ((midAngle > (Math.PI/2)) && (midAngle < (3*Math.PI/2))) {
            if (midAngle < Math.PI) {
              midAngleAlt += (curSlice.endAngle - curSlice.startAngle) / 10; 
            }
            else {
              midAngleAlt -= (curSlice.endAngle - curSlice.startAngle) / 10; 
            }
          }
          else {
            midAngleAlt += (curSlice.endAngle - curSlice.startAngle) / 4; 
          }
          labelXAlt = originX + (midRadiusAlt * Math.cos(midAngleAlt));
          labelYAlt = originY + (midRadiusAlt * Math.sin(midAngleAlt)) - height3D;
        }
        channel.glTextAlign( 1, 1);
        channel.glSelect2DFont(this.getInsideLabelStyle().getFont().deriveFont((float)actualSliceLabelFontSize));
        Bbox bb = new Bbox();
        channel.glGetText2DBbox( curSlice.insideLabel, labelX, labelY, height3D, 0, bb);
        double[] winCoordsMin = new double[3];
        channel.gluProject( new double[]{bb.xmin, bb.ymin, bb.zmin},winCoordsMin);
        double[] winCoordsMax = new double[3];
        channel.gluProject( new double[]{bb.xmax, bb.ymax, bb.zmax}, winCoordsMax);
        java.awt.Rectangle br = new java.awt.Rectangle( (int)Math.min(winCoordsMin[0], winCoordsMax[0]) - 1, 
          (int)Math.min(winCoordsMin[1], winCoordsMax[1]) - 1,
          (int)Math.abs(winCoordsMin[0] - winCoordsMax[0]) - 1, 
          (int)Math.abs(winCoordsMin[1] - winCoordsMax[1]) - 1);
        java.awt.Rectangle brAlt = new java.awt.Rectangle();
        if (midRadiusAlt > 0.0) {
          Bbox bbAlt = new Bbox();
          channel.glGetText2DBbox( curSlice.insideLabel, labelXAlt, labelYAlt, height3D, 0, bbAlt);
          double[] winCoordsMinAlt = new double[3];
          channel.gluProject( new double[]{bbAlt.xmin, bbAlt.ymin, bbAlt.zmin},winCoordsMinAlt);
          double[] winCoordsMaxAlt = new double[3];
          channel.gluProject( new double[]{bbAlt.xmax, bbAlt.ymax, bbAlt.zmax}, winCoordsMaxAlt);
          brAlt = new java.awt.Rectangle( (int)Math.min(winCoordsMinAlt[0], winCoordsMaxAlt[0]) - 1, 
            (int)Math.min(winCoordsMinAlt[1], winCoordsMaxAlt[1]) - 1,
            (int)Math.abs(winCoordsMinAlt[0] - winCoordsMaxAlt[0]) - 1, 
            (int)Math.abs(winCoordsMinAlt[1] - winCoordsMaxAlt[1]) - 1);
        }

        // Placement 0 skips both containment tests, which need a shape.
        if (curSlice.shape == null) {
          this.setInsideLabelPlacement( 0);
        }
        boolean drawThisLabel = true;
        int[] justifications = new int[2];
        switch (this.getInsideLabelPlacement()) {
        // Placement 4 drops a label that fits at neither position.
        case 4:
          if (!curSlice.shape.contains(br) && !curSlice.shape.contains(brAlt)) {
            drawThisLabel = false;
          }
          break;

        // Placement 5 moves a label that fits at neither position outside, at 1.05 of the radius,
        // but only with no outside labels and no subgroups; otherwise the label is dropped.
        case 5:
          if (!curSlice.shape.contains(br) && !curSlice.shape.contains(brAlt)) {
            // if there are no outside labels, draw it outside if it can't fit inside
            if ((this.getOutsideLabelContent() == 10601) && !this.subgroup.isConnected()) {
              labelX = originX + (oRadius * 1.05 * Math.cos(midAngle));
              labelY = originY + (oRadius * 1.05 * Math.sin(midAngle)) - height3D;

              // The justification points the label away from the center
              ALabel.getJustificationByAngle( midAngle, justifications);
              channel.glTextAlign(justifications[0], justifications[1]);

              if (justifications[1] == 0) {
                labelY -= height3D;
              } 
            }
            else {
              drawThisLabel = false;
            }
          }

          // Use the alternate position if only that one fits
          if (!curSlice.shape.contains(br) && curSlice.shape.contains(brAlt)) {
            labelX = labelXAlt;
            labelY = labelYAlt;
          }
          break;

        default:
        }

        if (drawThisLabel) {
          // A right-justified label that would cross the left edge is shifted right
          // so the whole label stays visible.
          if ((justifications[0] == 2 ) && (labelX - bb.getSizeX() < unprojectedOrigin[0])) {
            labelX = unprojectedOrigin[0] + bb.getSizeX();
          }

          // transform the label position by adding a small positive Z value to the labelPosition vector;
          labelPosition.set(labelX, labelY, height3D);
          if (!this.isTwoD()) {
            // set Z height for labels inside 3D pies
            channel.glGetTextHeight();
            // Each 3D label is lifted 0.5 on z. The field's initial z of 500 is overwritten here
            // before use.
            wayOutZ.set(0.0, 0.0, 0.5);
            labelPosition.add( wayOutZ);
          }
          channel.glColor(this.getInsideLabelStyle().getColor());
          channel.setRasterBackgroundColor( this.getInsideLabelStyle().getBackgroundColor());
          channel.gl2DText(curSlice.insideLabel, labelPosition.x, labelPosition.y, labelPosition.z);
        }
      }

      // Outside labels are drawn only when there are no subgroups, either
      // justified by angle or with a leader line to the pie.
      if (!this.subgroup.isConnected() && curSlice.outsideLabel != "" && actualSliceLabelFontSize > 0) {
        String label = curSlice.outsideLabel.trim();

        if (this.getOutsideLabelPlacement() == 0) {      
          labelX = originX + (oRadius * 1.05 * Math.cos(midAngle));
          labelY = originY + (oRadius * 1.05 * Math.sin(midAngle)) - height3D;

          int[] justifications = new int[2];
          ALabel.getJustificationByAngle( midAngle, justifications);
          channel.glTextAlign(justifications[0], justifications[1]);

          if (justifications[1] == 0) {
            labelY -= height3D;
          } 
        } else if (getOutsideLabelPlacement() == 1) { //do line and arrow
          // The leader line runs from the slice edge out to the label;
          // labels on the left half of the pie are mirrored.
          double destX = originX + (oRadius * Math.cos(midAngle));
          double destY = originY + (oRadius * Math.sin(midAngle));
          double midX = originX + (oRadius * 1.05 * Math.cos(midAngle));
          double midY = originY + (oRadius * 1.05 * Math.sin(midAngle));
          // All leader-line labels align on one column each side. For example, a radius of 100
          // gives 112 and a radius of 50 gives 60. Mid angles in (PI/2, 3*PI/2] mirror the label
          // to the left.
          labelX = Math.min( oRadius * 1.2, oRadius + 12);
          labelY = midY;
          // labelHeight is the height measured earlier in the subgroup label font.
          double startX = labelX - (labelHeight / 2);
          double startY = labelY;
          if ((midAngle > Math.PI/2) && (midAngle <= (Math.PI * 3/2))) {
            labelX *= -1.0;
            startX *= -1.0;
            channel.glTextAlign(2, 1);
          }
          else {
            channel.glTextAlign(0, 1);
          }
          channel.glColor(this.getOutsideLabelStyle().getColor());
          channel.glBegin(1);
          channel.glVertex(startX, startY, height3D);
          channel.glVertex(midX, midY, height3D);
          channel.glVertex(destX, destY, height3D);
          channel.glEnd();
        }

        if (this.getOutsideLabelStyle().getShadowColor() != null) {
          channel.glEnable(11);
          channel.setShadowColor( this.getOutsideLabelStyle().getShadowColor());
          channel.setShadowOffset( this.getOutsideLabelStyle().getShadowOffsetX(),
            this.getOutsideLabelStyle().getShadowOffsetY());
        }
        channel.glSelect2DFont(this.getOutsideLabelStyle().getFont().deriveFont((float)actualSliceLabelFontSize));
        channel.glColor(this.getOutsideLabelStyle().getColor());
        channel.setRasterBackgroundColor( this.getOutsideLabelStyle().getBackgroundColor());
        channel.gl2DText(label, labelX, labelY, height3D);
      } // end of outside label drawing
    } // all of the labelling is finished here

    // build the donut label
    channel.glSelect2DFont(this.getDonutLabelStyle().getFont() );
    channel.glColor(this.getDonutLabelStyle().getColor());
    channel.setRasterBackgroundColor( this.getDonutLabelStyle().getBackgroundColor());
    channel.glTextAlign( 1, 1);
    channel.gl2DText(this.getDonutLabel() , 0.0, 0.0, height3D + .5);

    channel.glPopAttrib(); 

    return;
  }


  /**
   * Builds the pick name stack: the value indices at the root, then the zero-based slice index,
   * then the slice detail id. Every call must be paired with popSliceNames.
   */
  private void pushSliceNames( Slice curSlice, int sliceIndex) {
    // value index array at the root,
    // then the slice index,
    // then the slice detail id
    channel.glLoadName( curSlice.valueIndices);
    channel.glPushName( new Integer( sliceIndex - 1));
    channel.glPushName( sliceDetail);
  }

  private void popSliceNames() {
    channel.glPopName();
    channel.glPopName();
    channel.glLoadName(null);
  }

  /**
   * Draws a flat wedge and returns the shape the channel reports, which is later used for label
   * fit tests. Angles come in radians and go to the channel in degrees. For example, PI/2 becomes
   * 90.
   */
  private Shape drawWedge( Channel channel,
                           double angle,
                           double startAngle,
                           double innerRadius,
                           double outerRadius,
                           Color color,
                           Color edgeColor,
                           boolean edgeOn,
                           boolean fillOn,
                           boolean exploded,
                           boolean highlightOn) {

    channel.glColor(color);
    channel.glEdgeColor(edgeColor);

    double midAngle = startAngle + angle / 2.0;
    
    double originX = exploded ? (explodeAmount * outerRadius * Math.cos(midAngle)) : 0;
    double originY = exploded ? (explodeAmount * outerRadius * Math.sin(midAngle)) : 0;
    double startDegrees = (startAngle / (2.0 * Math.PI)) * 360.0;
    double extentDegrees = (angle / (2.0 * Math.PI)) * 360.0;
    // Force a full circle by making 360-0.01 be a full 360
    if ( (extentDegrees > 359.99) || (extentDegrees < -359.99)) {
      extentDegrees = 360.0;
    }
    if (highlightOn) {
      // Highlights draw with mode 6 and a 2-pixel line. Edge-only wedges outline in their own fill
      // color. The line width returns to 1 afterwards.
      channel.glPolygonMode(6);
      channel.glLineWidth(2.0f);
    }
    else if (edgeOn && fillOn) {
      channel.glPolygonMode(4);
    } 
    else {
      if (fillOn) {
        channel.glPolygonMode(3);
      } 
      else {
        channel.glPolygonMode(2);
        channel.glEdgeColor(color);
      }
    }

    Shape wedgeShape = channel.glWedge(originX, originY, innerRadius, outerRadius, startDegrees, extentDegrees );


    channel.glLineWidth(1.0f);

    return wedgeShape;
  }


  private Shape drawWedge3D( Channel channel,
                             double angle,
                             double startAngle,
                             double startHeight,
                             double height,
                             double innerRadius,
                             double outerRadius,
                             Color color,
                             Color edgeColor,
                             boolean edgeOn,
                             boolean fillOn,
                             boolean exploded,
                             boolean highlightOn) {

    // precision (number) - the number of pieces a full circle is broken into
    // Lower values of precision yields more angular slices in an arc.
    int precision = 70;
    // To hold the shape area for picking purposes
    Polygon rough = new Polygon();
    // winCoords used in finding the window coordinates in the projection call
    double[] winCoords = new double[3];
    // Radii are made positive and put in order so that inner is never larger than outer, whatever
    // the caller passed.
    innerRadius = Math.abs(innerRadius);
    outerRadius = Math.abs(outerRadius);

    if (innerRadius > outerRadius) {
      double temp = innerRadius;
      innerRadius = outerRadius;
      outerRadius = temp;
    }
    // Extend the radius for highlited slices.
    if (highlightOn) {
      // A highlight overlay grows 0.25 in radius and height so it lies just outside the wedge it
      // covers.
      outerRadius = outerRadius + .25;	
      height = height + 0.25;
    }
    // Angular step between points on the arcs.
    double incrementAngle = 2.0 * Math.PI / precision;
    int numValues = 3;  // Minimum number of values going around the perimeter of a complete cylinder (e.g. 3-sided)
    // Don't bother rounding the arc if it is too small for that...
    if (Math.abs(angle) > incrementAngle) {
      numValues = (int)(Math.abs(angle) / incrementAngle + 0.5) + 2;
    }

    // The step takes the sign of the angle so the arc walks the same way as the slice. A negative
    // step also flips the facet normals below.
    incrementAngle = (angle > 0) ? incrementAngle : -incrementAngle;

    double[] xor = new double[numValues];
    double[] yor = new double[numValues];
    double[] yir = new double[numValues];
    double[] xir = new double[numValues];

    double midAngle = startAngle + angle / 2.0;
    double zOrigin = 0;

    // Now ascertain the origin outward coordinates that will be used in common for wedges on the outer arc.  
    xor[0] = exploded ? (explodeAmount * outerRadius * Math.cos(midAngle)) : 0;
    yor[0] = exploded ? (explodeAmount * outerRadius * Math.sin(midAngle)) : 0;
    double angleSum = startAngle;
    int count;
    // The outer arc has numValues points. Index 0 is the shared origin, 1 to numValues-2 step from
    // startAngle, and the last is set from the exact end angle. For example, an angle of PI/2 with
    // a step of about 0.0898 gives (int)(17.5 + 0.5) + 2 = 20 points. An angle no larger than one
    // step keeps 3 points: origin, start and end.
    for (count = 1; count <= numValues - 2; count++) {
      xor[count] = xor[0] + Math.cos(angleSum) * outerRadius;
      yor[count] = yor[0] + Math.sin(angleSum) * outerRadius;
      angleSum += incrementAngle;
    }
    // Resolve differences in computed end points due to rounding error by using the original endAngle number
    xor[count] = xor[0] + Math.cos(startAngle + angle) * outerRadius;
    yor[count] = yor[0] + Math.sin(startAngle + angle) * outerRadius;

    // And now the inner coordinates, calculated from a zero origin.
    xir[0] = 0;
    yir[0] = 0;
    count = 1;
    angleSum = startAngle;
    for (; count <= numValues - 2; count++) {
      xir[count] = xir[0] + Math.cos(angleSum) * innerRadius;
      yir[count] = yir[0] + Math.sin(angleSum) * innerRadius;
      angleSum += incrementAngle;
    }
    xir[count] = xir[0] + Math.cos(startAngle + angle) * innerRadius;
    yir[count] = yir[0] + Math.sin(startAngle + angle) * innerRadius;

    channel.glColor(color);
    channel.glEdgeColor(edgeColor);
    channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn, edgeOn));

    // A negative height builds the block downward. For example, height -10 with startHeight 5
    // spans z from -5 to 5.
    zOrigin = (height < 0) ? height : 0;
    height = Math.abs(height);
    Vec3d v = new Vec3d(0, 0, height);
    Vec3d w = new Vec3d(0, 0, 0);
    Vec3d ov = new Vec3d(v);
    zOrigin += startHeight;

    // Compute the vertices of the pie segment, that is the top and bottom,
    // inner and outer arcs, and the starting and ending faces.

    if (edgeOn) {
      if (fillOn) {
        channel.glPolygonMode(4);
      }
      else

        channel.glPolygonMode(5);
    }
    if (highlightOn) {
      channel.glPolygonMode(6);
    }

    channel.glDisable(0);
    // Draw the outside cylinder wall
    for (count = 1; count <= numValues - 2; count++) {
      channel.glBegin(2);
      // compute nice normals for thick polygons
      // find a point in the plane and subtract to get a vector. Do it again to get a second vector
      // in the plane. Cross that vector and go home happy.
      double hh = yor[count] - yor[count + 1];
      double ww = xor[count] - xor[count + 1];
      v.set(0, 0, height);
      w.set(ww, hh, 0);
      Vec3d cross = v.cross(w);
      // reverse if counter clockwise
      if (incrementAngle < 0.0) {
        cross.scale(-1.0);
      }
      channel.glNormal(cross.x, cross.y, cross.z);
      // Edge flags outline only the bottom and top arc edges of each facet, so the vertical seams
      // between facets are not drawn as lines.
      channel.glEdgeFlag(true);
      channel.glVertex(xor[count], yor[count], zOrigin);
      channel.glEdgeFlag(false);
      channel.glVertex(xor[count + 1], yor[count + 1], zOrigin);
      channel.glEdgeFlag(true);
      channel.glVertex(xor[count + 1], yor[count + 1], zOrigin + height);
      channel.glEdgeFlag(false);
      channel.glVertex(xor[count], yor[count], zOrigin + height);
      channel.glEdgeFlag(true);
      channel.glEnd();
    }

    // Draw the inside cylinder wall when it can be seen through a translucent fill
    if (innerRadius > 0.0 && color.getAlpha() < 255)  {
      for (count = 1; count <= numValues - 2; count++) {
        channel.glBegin(2);
        // we are on the z face. we want a normal perpendicular to the edge
        // cross the z face normal v with the edge vector w
        v.set(ov);
        w.set(xir[count + 1] - xir[count], yir[count + 1] - yir[count], 0);
        Vec3d cross = v.cross(w);
        // reverse if counter clockwise
        if (incrementAngle < 0.0) {
          cross.scale(-1.0);
        }
        channel.glNormal(cross.x, cross.y, cross.z);
        channel.glEdgeFlag(true);
        channel.glVertex(xir[count], yir[count], zOrigin);
        channel.glEdgeFlag(false);
        channel.glVertex(xir[count + 1], yir[count + 1], zOrigin);
        channel.glEdgeFlag(true);
        channel.glVertex(xir[count + 1], yir[count + 1], zOrigin + height);
        channel.glEdgeFlag(false);
        channel.glVertex(xir[count], yir[count], zOrigin + height);
        channel.glEdgeFlag(true);
        channel.glEnd();
      }
    }

    // Draw the z face and any wholly-visible edge borders
    if (edgeOn) {
      if (fillOn) {
        channel.glPolygonMode(4);
      } else {
        channel.glPolygonMode(2);
      }
    }
    if (highlightOn) {
      channel.glPolygonMode(6);
    }
    channel.glBegin(2);
    channel.glNormal(0, 0, 1);
    // The top face is one polygon: the inner arc backwards, then the outer arc forwards, closing
    // the ring section. Its projected vertices also fill the rough window-space polygon that is
    // returned for hit testing.
    if (innerRadius > 0.0) {
      for (count = numValues - 1; count >= 1; count--) {
        // 6.282556988648868 is about 0.0006 below 2*PI. Spans at least that large count as a full
        // circle, and the seam where the first and last vertices meet gets no edge line.
        if (count == 1 && Math.abs(angle) >= 6.282556988648868) {
          channel.glEdgeFlag(false);
        }
        channel.glVertex(xir[count], yir[count], zOrigin + height);
        channel.gluProject(new double[]{xir[count], yir[count], zOrigin + height}, winCoords);
        rough.addPoint((int)winCoords[0], (int)winCoords[1]);

      }
    }
    else {
      if (angle >= 6.282556988648868) {
        channel.glEdgeFlag(false);
      }
      channel.glVertex(xor[0], yor[0], zOrigin + height);
      channel.gluProject(new double[]{xor[0], yor[0], zOrigin + height}, winCoords);
      rough.addPoint((int)winCoords[0], (int)winCoords[1]);
    }

    for (count = 1; count < numValues; count++) {
      if (Math.abs(angle) >= 6.282556988648868
        && count == numValues - 1) {
        channel.glEdgeFlag(false);
      }
      if (Math.abs(angle) >= 6.282556988648868 && count == 1) {
        channel.glEdgeFlag(true);
      }
      channel.glVertex(xor[count], yor[count], zOrigin + height);
      channel.gluProject(new double[]{xor[count], yor[count], zOrigin + height}, winCoords);
      rough.addPoint((int)winCoords[0], (int)winCoords[1]);
    }
    channel.glEnd();

    // Angle spans of a full circle are not edge flagged at the duplicate terminal counts for smooth coloring.
    // Draw the bottom face.
    channel.glBegin(2);
    channel.glNormal(0, 0, -1);
    if (innerRadius > 0.0) {
      for (count = 1; count < numValues; count++) {
        channel.glVertex(xir[count], yir[count], zOrigin);
      }
    }

    else {
      channel.glVertex(xor[0], yor[0], zOrigin);
    }
    for (count = numValues - 1; count >= 1; count--) {
      channel.glVertex(xor[count], yor[count], zOrigin);
    }
    channel.glEnd();

    // Fill in the missing sides if exploded so that we look right regardless of angle
    if (this.getExplodeArray().length > 0 || this.getInvisibleArray().length > 0) {
      channel.glBegin(2);
      v.set(ov);
      w.set(xor[1] - xor[0], yor[1] - yor[0], 0);
      // The operands are in reverse order to the other end face so that both face normals point
      // outward.
      Vec3d cross = w.cross(v);
      // reverse if counter clockwise
      if (incrementAngle < 0.0) {
        cross.scale(-1.0);
      }
      channel.glNormal(cross.x, cross.y, cross.z);
      // need to consistently pick the correct order of the shape for proper triangulation
      channel.glVertex(xor[1], yor[1], zOrigin + height);
      channel.glVertex(xor[1], yor[1], zOrigin);
      if (innerRadius > 0.0) {
        channel.glVertex(xir[1], yir[1], zOrigin);
        channel.glVertex(xir[1], yir[1], zOrigin + height);
      }
      else {
        channel.glVertex(xor[0], yor[0], zOrigin);
        channel.glVertex(xor[0], yor[0], zOrigin + height);
      }
      channel.glEnd();

      channel.glBegin(2);
      v.set(ov);
      w.set(xor[numValues - 1] - xor[0], yor[numValues - 1] - yor[0], 0);
      cross = v.cross(w);
      // reverse if counter clockwise
      if (incrementAngle < 0.0) {
        cross.scale(-1.0);
      }
      channel.glNormal(cross.x, cross.y, cross.z);
      // need to consistently pick the correct order of the shape for proper triangulation
      channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin + height);
      channel.glVertex(xor[numValues - 1], yor[numValues - 1], zOrigin);
      if (innerRadius > 0.0) {
        channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin);
        channel.glVertex(xir[numValues - 1], yir[numValues - 1], zOrigin + height);
      }
      else {
        channel.glVertex(xor[0], yor[0], zOrigin);
        channel.glVertex(xor[0], yor[0], zOrigin + height);
      }
      channel.glEnd();
    }

    // Only top-face points are in the returned polygon, in window coordinates.
    return rough;
  }
  // Orders the visible slices: 1 = category ascending, 2 = category descending,
  // 3 = slice size ascending, 4 = slice size descending; anything else keeps data order.
  private int orderSlices(int order) {
    switch (order) {
    case 1: // alphabetical ascending
      ArrayList sortedSlices1 = visibleSlices;
      Collections.sort( sortedSlices1, new Comparator() {
        // Create an anonymous comparator class
        public int compare(Object a, Object b) {
          return ( (Slice)a ).categoryName.compareTo( ( (Slice)b ).categoryName );
        }
      });
      visibleSlices = sortedSlices1;
      break;
    case 2: // alphabetical descending
      ArrayList sortedSlices2 = visibleSlices;
      Collections.sort( sortedSlices2, new Comparator() {
        // Create an anonymous comparator class
        public int compare(Object a, Object b) {
          return ( (Slice)b ).categoryName.compareTo( ( (Slice)a ).categoryName );
        }
      });
      visibleSlices = sortedSlices2;
      break;
    case 3: // response ascending
      ArrayList sortedSlices3 = visibleSlices;
      Collections.sort( sortedSlices3);
      visibleSlices = sortedSlices3;
      break;
    case 4: // response descending
      ArrayList sortedSlices4 = visibleSlices;
      Collections.sort( sortedSlices4, Collections.reverseOrder());
      visibleSlices = sortedSlices4;
      break;
    default:
      break; // no ordering
    }
    return 0;
  }

  // Collapses the small slices into a single "other" slice.
  private int createOtherSlice( double otherThresholdPct, int otherThresholdNum) {
    ArrayList origVisibleSlices = (ArrayList)visibleSlices.clone();
    List valueIndexList = new ArrayList();

    double otherVal = 0;
    int numSlicesInOther = 0;
    boolean highlightOn = false;
    double highlightPercentage = 0;

    // If these properties are at their defaults, then no other slice is needed
    if (otherThresholdPct == 0 && otherThresholdNum >=  visibleSlices.size()) return 0;
    ListIterator iter = visibleSlices.listIterator();
    int otherAdded = 0;
    // The percentage threshold is turned into radians. For example, 0.05 gives about 0.314, and
    // every slice with an extent at or below that is merged.
    double otherCompare = otherThresholdPct * 2.0 * Math.PI;
    if (iter.hasNext()) {
      Slice curSlice = (Slice)visibleSlices.get(0);

      // re-sort, and pick elements from the new order
      if (otherThresholdNum > 0) {
        ArrayList sortedSlices = visibleSlices;
        Collections.sort( sortedSlices, Collections.reverseOrder());
        Slice incSlice = (Slice)sortedSlices.get(otherThresholdNum - 1);
        otherCompare = incSlice.extent;
        iter = visibleSlices.listIterator();
      }
      if (!iter.hasNext()) return 0;

      // Collapse all slices that are smaller than other threshold cutoff into the
      // other slice.
      while (iter.hasNext()) {
        curSlice = (Slice)iter.next();
        if (curSlice.extent <= otherCompare) {
          otherVal += curSlice.value;
          iter.remove();
          numSlicesInOther++;
          valueIndexList.add(new Integer( curSlice.valueIndex));
          // The merged slice counts as highlighted if any member is, and its highlight percentage
          // is the mean over the members.
          highlightOn |= curSlice.highlight;
          highlightPercentage += curSlice.hPercentage;
        }
      }
      highlightPercentage /= numSlicesInOther;
      // Don't create an "other" slice for only one value;
      // put all the removed slices back instead.
      if (numSlicesInOther == 1) { 
        visibleSlices = origVisibleSlices;
        otherVal = 0;
      }

      // Only create the "other" slice if there is something in it.
      if (otherVal > 0) {
        String insideLabel = "";
        String outsideLabel = "";
        Formatter form = response.getFormatter();

        if (insideLabelContent == 10602 || 
          insideLabelContent == 10609 ||
          insideLabelContent == 10610 ||
          insideLabelContent == 10611) {
          insideLabel += getOtherLabel().trim();
        }
        if (insideLabelContent == 10603 || 
          insideLabelContent == 10609 || 
          insideLabelContent == 10612 ||
          insideLabelContent == 10611) {
          insideLabel += (insideLabel.length() == 0) ? "" : "\n";
          insideLabel += form.format( new Double(otherVal)).trim();
        }
        if (insideLabelContent == 10608 || 
          insideLabelContent == 10610 || 
          insideLabelContent == 10612 || 
          insideLabelContent == 10611) {
          insideLabel += (insideLabel.length() == 0) ? "" : "\n";
          insideLabel += (otherVal == 100.0) ? "100%" : pctf.format( new Double(otherVal/totalValue));
        }
        if (outsideLabelContent == 10602 || 
          outsideLabelContent == 10609 ||
          outsideLabelContent == 10610 ||
          outsideLabelContent == 10611) {
          outsideLabel += getOtherLabel().trim();
        }
        if (outsideLabelContent == 10603 || 
          outsideLabelContent == 10609 || 
          outsideLabelContent == 10612 ||
          outsideLabelContent == 10611) {
          outsideLabel += (outsideLabel.length() == 0) ? "" : "\n";
          outsideLabel += form.format( new Double(otherVal)).trim();
        }
        if (outsideLabelContent == 10608 || 
          outsideLabelContent == 10610 || 
          outsideLabelContent == 10612 || 
          outsideLabelContent == 10611) {
          outsideLabel += (outsideLabel.length() == 0) ? "" : "\n";
          outsideLabel += (otherVal == 100.0) ? "100%" : pctf.format( new Double(otherVal/totalValue));
        }

        // The other slice takes the subgroup of the last slice examined and uses getOtherColor().
        // Its single value index 0 is then replaced by the indices of all merged observations, so
        // picking and highlight lookups reach each of them.
        Slice otherSlice = new Slice(otherVal, totalValue, getOtherLabel(), insideLabel, 
          outsideLabel, curSlice.subgroup, getOtherColor(), highlightOn, highlightPercentage, 0);
        int n = valueIndexList.size();
        int[] valueIndices = new int[n];
        for (int i = 0; i < n; i++) {
          Integer bigI = (Integer)valueIndexList.get(i);
          valueIndices[i] = bigI.intValue();
        }
        otherSlice.valueIndices = valueIndices;
        visibleSlices.add(otherSlice);
        otherAdded = 1;
      }
    }
    return otherAdded;
  }

  /**
   * Builds a DisplaySlice for each visible slice and appends it to displaySlices. Successive calls
   * therefore leave each subgroup's slices together, in subgroup order.
   */
  private void positionSlices( int direction, int subgroupNum) {
    // Slices get hard assigned start and end angles based on their proportion
    // of the total pie space.
    // A direction of -1 lays the slices out counterclockwise, anything else clockwise.
    ListIterator iter = visibleSlices.listIterator();
    double curAngle = getStartAngle();
    while (iter.hasNext()) {
      Slice curSlice = (Slice)iter.next();
      DisplaySlice dSlice = new DisplaySlice();
      dSlice.value = curSlice.value;
      dSlice.valueIndex = curSlice.valueIndex;
      dSlice.valueIndices = curSlice.valueIndices;
      dSlice.extent = curSlice.extent;
      dSlice.categoryName = curSlice.categoryName;
      dSlice.insideLabel = curSlice.insideLabel;
      dSlice.outsideLabel = curSlice.outsideLabel;
      dSlice.subgroup = curSlice.subgroup;
      dSlice.fill = curSlice.fill;
      dSlice.highlight = curSlice.highlight;
      dSlice.hPercentage = curSlice.hPercentage;

      dSlice.startAngle = curAngle;
      // Rounding error will build if we don't round with BigDecimal
      if (direction == -1) {
        curAngle += curSlice.extent;
        // Each angle is rounded to 6 decimals after every step. For example, 0 plus PI/2 gives
        // 1.570796, so successive sums do not build up binary rounding error.
        BigDecimal bd = new BigDecimal(curAngle);
        bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
        curAngle = bd.doubleValue();
      } else {
        curAngle -= curSlice.extent;
        BigDecimal bd = new BigDecimal(curAngle);
        bd = bd.setScale(6, BigDecimal.ROUND_HALF_UP);
        curAngle = bd.doubleValue();
      }
      dSlice.endAngle = curAngle;
      displaySlices.add(dSlice);
    } // end of positioning loop
    return;
  }


  // isVisible and isExploded are linear searches of the invisible and explode lists.
  // Explosion is turned off when there are subgroups.
  private boolean isVisible( String cat) {
    String[] invisible = getInvisibleArray();
    for (int i = 0; i < invisible.length; i++) {
      if (cat.equals( invisible[i])) return false;
    }
    return true;
  }

  private boolean isExploded( String cat) {
    // Get no explosion if using subgroups
    if (subgroupUniqueValues.size() > 1) {
      return false;
    }

    String[] explode = getExplodeArray();
    for (int i = 0; i < explode.length; i++) {
      if (cat.equals(explode[i])) return true;
    }
    return false;
  }  

    /**
     * A method to read a HashMap mapping subgroups to their response formats.
     * This method assumes that the HashMap keys are Strings containing the subgroup values
     * and the HashMap values are Strings containing format expressions.
     */
    public void setUniqueSubgroupFormats( HashMap subToFmt) {
        // Read during buildPie, so it must be set before init to take effect.
        subToFmtHash = subToFmt;
    }



  class Slice implements Comparable {
    int valueIndex;
    int[] valueIndices;
    protected double value;  
    protected double extent;  
    String categoryName;
    String insideLabel;
    String outsideLabel;
    String subgroup;
    Color fill;
    // True when the slice, or any slice merged into it, is highlighted.
    boolean highlight;  
    boolean invisible;
    boolean explode;
    boolean inOther;
    double hPercentage;

    public Slice() { 
      this.value = 0.0;
      extent = 0.0;
      categoryName = "";
      insideLabel = "";
      outsideLabel = "";
      fill = Color.blue;
      highlight = false;
      invisible = false;
      explode = false;
      inOther = false;
    }

    public Slice( double v, double total, String cat, String inLab, String outLab, String sub, Color col, 
                  boolean high, double highPercentage, int valueIndex) {
      this.value = v;
      // The extent is in radians. For example, 25 of 100 gives PI/2. A zero total gives 0.
      this.extent = (total == 0.0) ? 0.0 : (v/total) * 2.0 * Math.PI;
      this.categoryName = cat;
      this.insideLabel = inLab;
      this.outsideLabel = outLab;
      this.subgroup = sub;
      this.fill = col;
      highlight = high;
      hPercentage = highPercentage;
      this.valueIndex = valueIndex;
      this.valueIndices = new int[]{ valueIndex};
    }


    public String toString() {
      return "L=" + insideLabel + ":" + outsideLabel + ":V=" + value + ":X=" + extent; 
    }

    /**
     * Compares extent only, so slices of equal size compare equal whatever their category.
     */
    public int compareTo( Object o) {
      Slice s = (Slice)o;
      if (extent < s.extent)
        return -1;
      if (extent > s.extent)
        return 1;
      return 0;
    }
  }

  class DisplaySlice extends Slice { 
    // Ultimately it would be nice if the distinction 
    // between DisplaySlice and Slice were a little less muddy...
    protected Shape shape;
    protected int labelOverhang;
    protected double startAngle;
    protected double endAngle;
    protected double radius;
    protected double inRadius;

    DisplaySlice() {
      super();
    }

    public String toString() {	
      return "C=" + categoryName + "S=" + startAngle + ":E=" + endAngle;
    }

    /**
     * True if any merged observation is highlighted. Missing values are ignored.
     */
    public boolean isHighlightOn() {
      boolean result = false;
      for (int i = 0; i < valueIndices.length; i++) {
        try {
          result |= highlightOn.getValue( valueIndices[i]);
        } 
        catch (MissingValueException e) {}
      }
      return result;
    }

    /**
     * Sums the percentages of the highlighted observations and divides by all of them. For
     * example, 2 of 4 at 0.5 gives 0.25.
     */
    public double getHighlightedPercentage() {
      double result = 0.0;
      for (int i = 0; i < valueIndices.length; i++) {
        try {
          if (highlightOn.getValue( valueIndices[i])) {
            result += highlightPercentage.getValue( valueIndices[i]);
          }
        } 
        catch (MissingValueException e) {}
      }
      result /= valueIndices.length;
      return result;
    }
  }

  class ProcessedCategory implements StringPipe {
    private Pie container;

    public ProcessedCategory( Pie container) {
      this.container = container;
    }

    /**
     * Building here lets consumers of processedCategory see one value per display slice. The
     * category pipe and unique values are cleared so those of the raw category are not passed on.
     */
    public void init( AInitAction initAction) {
      container.buildPie( initAction);
      initAction.setValueCount( container.displaySlices.size());
      initAction.setCategoryPipe( null);
      initAction.setUniqueValueVector( null);
    }

    public void reset( AResetAction resetAction) {
    }

    public Formatter getFormatter() {
      return Formatter.defaultFormatter;
    }

    public String getValue( int index) throws MissingValueException {
      return ((DisplaySlice)(container.displaySlices.get( index))).categoryName;
    }
  }

  class ProcessedSubgroup implements StringPipe {

    public void init( AInitAction initAction) {
    }

    public void reset( AResetAction resetAction) {
    }

    public Formatter getFormatter() {
      return Formatter.defaultFormatter;
    }

    /**
     * Valid only after buildPie has filled displaySlices. The index is a position across all
     * subgroups.
     */
    public String getValue( int index) throws MissingValueException {
      return ((DisplaySlice)(displaySlices.get( index))).subgroup;
    }
  }

  class ProcessedResponse implements NumericPipe {

    public void init( AInitAction initAction) {
    }

    public void reset( AResetAction resetAction) {
    }

    public Formatter getFormatter() {
      return response.getFormatter();
    }

    public double getValue( int index) throws MissingValueException {
      return ((DisplaySlice)(displaySlices.get( index))).value;
    }
  }

}
