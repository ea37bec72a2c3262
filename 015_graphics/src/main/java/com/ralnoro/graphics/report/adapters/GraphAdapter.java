package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.measures.Distance;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.AxisReference;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Marker;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Text;
import com.ralnoro.report.models.graph.TextIndex;
import com.ralnoro.report.models.graph.TickValues;
import com.ralnoro.report.models.graph.TitleList;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Wall;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Callers use the static helpers below to push report-model settings into graph component styles.
 * Each style setter follows one pattern: it reads string values from either a report model element
 * or a PropertyBag, resolves colors with ReportUtils.getColorForName and parses lengths with
 * GraphLength. It writes only the properties that were supplied and recognized, leaving the rest
 * of the target style as it was.
 */
public abstract class GraphAdapter
  {
    /**
     * The constants defining the DPI scale and antialiasing for printing reports.
     */
    public static final double DEFAULT_PRINT_DPI_SCALE =  1.5625;
    // Anti-aliasing is on by default only on IBM VMs
    public static final String DEFAULT_PRINT_ANTI_ALIASING = (System.getProperty("java.vm.vendor").startsWith("IBM")?"true":"false");

    /**
     * Key looked up in a graph's attribute extensions. When present and non-null, its value is
     * parsed as a double and multiplies pixel sizes and font point sizes, so a value of 1.5625
     * turns a 400 px width into 625 px. A non-numeric value makes the Double constructor throw
     * NumberFormatException.
     */
    public static final String STYLE_DPI_SCALE_KEY = "style:dpiScale";
    public static final String STYLE_ANTI_ALIAS_KEY = "style:antiAlias";
      /**
       * Inline style property names read by setComponentSize. The preferred pair overrides the
       * component's current preferred size, and WIDTH and HEIGHT are also the names that getWidth
       * and getHeight search for on graph ancestors.
       */
      public static final String  PREFERRED_WIDTH = "preferredWidth";
    public static final String  PREFERRED_HEIGHT = "preferredHeight";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    /**
     * Size value meaning no fixed size. applyGraphElementStyles compares it ignoring case, while
     * getSize compares it exactly and then reports -1.
     */
    public static final String AUTO = "auto";
    /**
     * Number of numbered GraphDataStyleN and GraphDataItemN contexts scanned, and the length of
     * the marker array copy. The data element arrays indexed with it must hold at least this many
     * entries, or the loops and the arraycopy throw.
     */
    private static int GRAPHSTYLES = 12;
   
    /**
     * Sizing and scheme styling run before the title text is set. The title's look comes from the
     * scheme's TitleText context, while the words themselves come from the title list.
     */
    protected static void adapt(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph)
    {
        applyStyles(graph, reportGraph);
        setTitle(graph, reportGraph);
    }    
       
    
    /**
     * Splits a value such as "12.5pt" into a number and a unit. NumberFormat parses the leading
     * number in the default locale, giving 12.5, and the unit is everything from the first letter
     * or percent sign, giving "pt". Without any letter the unit stays "px", so "20" becomes 20 px.
     * A value that does not start with a number prints the stack trace and keeps 0. Null or "auto"
     * yields null instead of a Distance.
     */
    private static Distance getDistance(String nodeValue)
    {
    	if (nodeValue == null)
    		return null;
    	if (nodeValue.toLowerCase().equals("auto"))
    		return null;

 
    	
    	double val = 0;
    	String units= "px";

    	try {
    		Number numval = NumberFormat.getInstance().parse(nodeValue);
    		
    		val = numval.doubleValue();
    	} catch (ParseException ex) {
    		ex.printStackTrace();
    	}
    	
    	int len = nodeValue.length();
    	for (int i=0; i < len; i++)
    	{
    		char ch;
    		ch = nodeValue.charAt(i);
    		if (Character.isLetter(ch) || ch == '%') {
    			units = nodeValue.substring(i);
    			break;
    		}
    	}
    	return new Distance(val, units);
    }
    
    protected static void setTitle(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph)
    {
    	// Only the first rich text element of the title span is used, and only when it is plain
    	// StringData. Any other element type or an empty list leaves the graph's first title
    	// unchanged, and no title list means no change at all.
    	TitleList titleList = reportGraph.getTitleList();
    	if (titleList != null)
    	{	
    		Span span = titleList.getSpan();  
     		List l =  span.getRichTextElements();
    		if (!l.isEmpty())
			{
    			if ( l.get(0) instanceof StringData )
    				graph.getTitle1().setText(((StringData)l.get(0)).getText());
			}    
    	}
    }

    /**
     * Convenience entry that styles into a freshly created GraphStyle, so the scheme's properties
     * are written over GraphStyle's initial values.
     */
    public static void applyStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph)
    {
        applyStyles(graph, reportGraph, new GraphStyle());
    }


    public static void applyStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph, GraphStyle style)
    {
        // Element sizing runs even when there is no style scheme. The GraphStyle is filled and
        // handed to the graph only when a scheme is found, so without one the graph keeps its
        // current styling.
        applyGraphElementStyles(graph, reportGraph);
        Scheme scheme = reportGraph.getEffectiveStyleScheme();
        if (scheme != null)
        {
              applyStyles(reportGraph, style, scheme);
            graph.applyGraphStyle(style);
        }
    }

    /**
     * Width and height come from the element's effective style and are converted to pixels with
     * GraphLength. They are then multiplied by the dpi scale from the attribute extensions when
     * that scale is positive, so "400px" with a scale of 1.5625 gives 625. A value of "auto", in
     * any case, or no value leaves that dimension as it is.
     */
    private static void applyGraphElementStyles(Graph graph, com.ralnoro.report.models.graph.Graph reportGraph)
    {
        int w = -1;
        int h = -1;
        double dpiScale = 0;
        if ((reportGraph.getAttributeExtensions()).containsKey(STYLE_DPI_SCALE_KEY) && (reportGraph.getAttributeExtensions()).getProperty(STYLE_DPI_SCALE_KEY) != null)
            dpiScale = (new Double((reportGraph.getAttributeExtensions()).getProperty(STYLE_DPI_SCALE_KEY))).doubleValue();
        String widthS = reportGraph.getEffectiveStylePropertyValue("width");
        if (widthS != null && !widthS.equalsIgnoreCase(AUTO))
        {
            GraphLength length = new GraphLength(widthS);
            w = (int) length.getMagnitude("px");
            if (dpiScale > 0)
                w = (int) (w * dpiScale);
            graph.setSize(w, graph.getSize().height);
        }
        String heightS = reportGraph.getEffectiveStylePropertyValue("height");
        if (heightS != null && !heightS.equalsIgnoreCase(AUTO))
        {
            GraphLength length = new GraphLength(heightS);
            h = (int) length.getMagnitude("py");
            if (dpiScale > 0)
                h = (int) (h * dpiScale);
            graph.setSize(graph.getSize().width, h);
        }
        // Only when both dimensions were fixed is the graph pinned, by making its minimum and
        // maximum equal to the current size, so a layout manager that honors those limits cannot
        // resize it. With just one dimension fixed the component stays free.
        if (w != -1 && h != -1)
        {
            graph.setMaximumSize(new Dimension(graph.getWidth(), graph.getHeight()));
            graph.setMinimumSize(new Dimension(graph.getWidth(), graph.getHeight()));
        }
    }


    /**
     * Applies one scheme level. The superscheme is processed first by recursion, so when both
     * levels define the same context, the subscheme's values are written later and win. The
     * graph's style name selects a Style from the scheme, defaulting to "Graph", and its child
     * styles are matched by context name to the targets in the GraphStyle and its
     * DataElementStyles.
     */
    public static void applyStyles(com.ralnoro.report.models.graph.Graph viewElement, GraphStyle style, Scheme scheme)
    {
    	
          // Height taken from the graph's own inline style, or an ancestor graph's, and used as
          // the base for percentage lengths such as shadow offsets. It is 0 when no height is set
          // and -1 for "auto"; in both cases percentages are left unscaled.
          int h = getHeight(viewElement);  
          if (scheme.getSuperscheme() != null)
              applyStyles(viewElement, style, scheme.getSuperscheme());
    
          String viewId = viewElement.getStyleName();
          if (viewId == null)
              viewId = "Graph";
    
          Style viewStyle = scheme.getEffectiveStyle(viewId);
          // A scheme with no style for this view contributes nothing, though any superscheme
          // levels have already been applied by the recursion above.
          if (viewStyle == null) return;
    
          double dpiScale;  
          dpiScale = 0;
          if ((viewElement.getAttributeExtensions()).containsKey(STYLE_DPI_SCALE_KEY) 
          
           && ((viewElement.getAttributeExtensions()).getProperty(STYLE_DPI_SCALE_KEY) != null)  ) 
               dpiScale = (new Double((viewElement.getAttributeExtensions()).getProperty(STYLE_DPI_SCALE_KEY))).doubleValue();
    
           
          DataElementStyles des = style.getDataElementStyles();           
    
          String chartTransparency = viewStyle.getProperty("chartTransparency");
          String wallTransparency = viewStyle.getProperty("wallTransparency");
          String legendTransparency = viewStyle.getProperty("legendTransparency");
          // Chart transparency is a fraction from 0 to 1, turned into an alpha by (1 - t) * 255,
          // so 0.4 gives 153 and an absent value keeps full opacity at 255. The same fraction is
          // later passed to the initial and final data fills, and the wall fraction to the floor
          // and wall fills. Non-numeric text makes the Double constructor throw
          // NumberFormatException.
          int chartAlpha = 0xff;
          double ctd = 0;
          double wtd = 0;
          if (chartTransparency != null)
          {
              ctd = (new Double(chartTransparency)).doubleValue();        
              chartAlpha = (int)((1-ctd) * 255);
          }
          if (wallTransparency != null)
              wtd = (new Double(wallTransparency)).doubleValue();        
           
              if (legendTransparency != null)
             ( new Double(legendTransparency)).doubleValue();        
    
    
          // Each lookup below returns the property bag of the first child style whose context
          // matches the name, or null, so a context missing from the scheme simply skips its
          // block.
          List styleCollection = viewStyle.getStyleList();
          if (styleCollection != null && !styleCollection.isEmpty())
          {
              PropertyBag backFill = getPropertyBag(styleCollection, "BackFill");
              PropertyBag floorFill = getPropertyBag(styleCollection, "FloorFill");
              PropertyBag wallFill = getPropertyBag(styleCollection, "WallFill");
              PropertyBag legendFill = getPropertyBag(styleCollection, "LegendFill");
              PropertyBag lines = getPropertyBag(styleCollection, "Lines");
              PropertyBag marker = getPropertyBag(styleCollection, "Marker");
              PropertyBag axisLines = getPropertyBag(styleCollection, "AxisLines");
              PropertyBag borderLines = getPropertyBag(styleCollection, "BorderLines");
              PropertyBag gridLines = getPropertyBag(styleCollection, "GridLines");
              PropertyBag outLines = getPropertyBag(styleCollection, "Outlines");
              PropertyBag labelText = getPropertyBag(styleCollection, "LabelText");
              PropertyBag valueText = getPropertyBag(styleCollection, "ValueText");
              PropertyBag titleText = getPropertyBag(styleCollection, "TitleText");
              PropertyBag dropShadow = getPropertyBag(styleCollection, "DropShadow");
              PropertyBag twoColorRamp = getPropertyBag(styleCollection, "TwoColorRamp");
              PropertyBag threeColorRamp = getPropertyBag(styleCollection, "ThreeColorRamp");
             
              PropertyBag twoColorAltRamp = getPropertyBag(styleCollection, "TwoColorAltRamp");
              PropertyBag threeColorAltRamp = getPropertyBag(styleCollection, "ThreeColorAltRamp");
              PropertyBag columnAxisBackground = getPropertyBag(styleCollection, "ColumnAxisBackground");
              PropertyBag rowAxisBackground = getPropertyBag(styleCollection, "RowAxisBackground");
              PropertyBag selectionColor = getPropertyBag(styleCollection, "GraphSelection");
              PropertyBag initialDataFill = getPropertyBag(styleCollection, "InitialDataStyle");
              PropertyBag finalDataFill = getPropertyBag(styleCollection, "FinalDataStyle");
    
              if (backFill != null)
              {
                   // Map known background image names to the bundled resources
                    String fileStr = (String)backFill.get("fillFile", null);
                    
                    // The fillFile entry is rewritten in the bag itself before setFillStyle reads
                    // it, so the renamed path is what the resource lookup sees. Names not in the
                    // list pass through unchanged and may then be loaded from the file system by
                    // setFillStyle.
                    if (fileStr != null) {
                        
                        
                        if (fileStr.equalsIgnoreCase("Astro.jpg"))
                            backFill.set("fillFile","res/astronomy.jpg");
                        else if (fileStr.equalsIgnoreCase("Curve.jpg"))
                            backFill.set("fillFile","res/curve.jpg");        
                        else if (fileStr.equalsIgnoreCase("Educate.gif"))
                            backFill.set("fillFile","res/education.gif");        
                        else if (fileStr.equalsIgnoreCase("Gears.gif"))
                            backFill.set("fillFile","res/gears.gif");
                        else if (fileStr.equalsIgnoreCase("Magnify.gif"))
                            backFill.set("fillFile","res/magnify.gif");
                        else if (fileStr.equalsIgnoreCase("RSVP.jpg"))
                            backFill.set("fillFile","res/rsvp.jpg");        
                        else if (fileStr.equalsIgnoreCase("Science.gif"))
                            backFill.set("fillFile","res/science.gif"); 
                        else if (fileStr.equalsIgnoreCase("Torn.gif"))
                            backFill.set("fillFile","res/torn.gif");  
                        
                        else if (fileStr.equalsIgnoreCase("BlkPrint.gif"))
                            backFill.set("fillFile","res/Tile_Blockprint.gif");
                        else if (fileStr.equalsIgnoreCase("Electron.gif"))
                            backFill.set("fillFile","res/Tile_Electronics.gif");
                        else if (fileStr.equalsIgnoreCase("MoneyLg.gif"))
                            backFill.set("fillFile","res/Tile_Money");
                        else if (fileStr.equalsIgnoreCase("Sketch.jpg"))
                            backFill.set("fillFile","res/Tile_Sketch.jpg");
                        else if (fileStr.equalsIgnoreCase("Waterclr.jpg"))
                            backFill.set("fillFile","res/Tile_Watercolor.jpg");
                        
                    }
                    
                    // Background and legend fills use zero transparency, while the floor and wall
                    // fills below use the wall transparency.
                    setFillStyle(style.getBackgroundFillStyle(), backFill, 0);
                }
            
          if (floorFill != null)
                setFillStyle(style.getFloorFillStyle(), floorFill, wtd);
            if (wallFill != null)
                setFillStyle(style.getWallFillStyle(), wallFill, wtd);
              if (legendFill != null)
                setFillStyle(style.getLegendBackgroundFillStyle(), legendFill, 0);
            // The Lines and Marker contexts are applied to every data series style alike. The
            // per-series contexts further down run afterwards and can override them index by
            // index.
            if (lines != null)
            {
                LineStyle[] lineStyles = des.getLineStyles();
                for (int k = 0; k < lineStyles.length; k++)
                    setLineStyle(lineStyles[k], lines);
            }
            if (marker != null)
            {
                MarkerStyle[] markerStyles = des.getMarkerStyles();
                for (int k = 0; k < markerStyles.length; k++)
                    setMarkerStyle(markerStyles[k], marker);
            }
            if (axisLines != null)
            {
                  // The axis line context styles both the major tick lines and the axis line
                  // itself.
                  setLineStyle(style.getMajorTickStyle().getLineStyle(), axisLines);
                setLineStyle(style.getMajorTickStyle().getLineStyle(), axisLines);
                  setStrokeLineStyle(style.getAxisLineStyle(), axisLines);
            }
            if (borderLines != null)
            {
                  setLineStyle(style.getFrameLineStyle(), borderLines);
            }
            // Grid and axis lines go through the stroke variant, which also understands lineStyle
            // dash names. Border and outline contexts use the plain line variant, which does not
            // read lineStyle.
            if (gridLines != null)
              setStrokeLineStyle(style.getGridLineStyle(), gridLines);
            
            if (outLines != null)
                setLineStyle(des.getOutlineLineStyle(), outLines);
            // Text contexts pass the dpi scale, so font sizes grow with it. ValueText styles both
            // the data labels and the axis value text.
            if (labelText != null)
                setTextStyle(style.getLabelTextStyle(), labelText, dpiScale);
             if (valueText != null)
            {
                setTextStyle(style.getDataLabelTextStyle(), valueText, dpiScale);
                setTextStyle(style.getValueTextStyle(), valueText, dpiScale);
            }
            if (titleText != null)
                setTextStyle(style.getTitle1TextStyle(), titleText, dpiScale);
            // Each color ramp is changed only when all of its color entries are present. Within a
            // complete ramp, an entry that ReportUtils cannot resolve to a color is skipped on its
            // own while the others still apply.
            if (twoColorRamp != null)
            {
                String startColorS = (String) twoColorRamp.get("fillGradientStartColor", null);
                String endColorS = (String) twoColorRamp.get("fillGradientEndColor", null);
                Color color;
                if (startColorS != null && endColorS != null)
                {
                    color = ReportUtils.getColorForName(startColorS);
                    if (color != null)
                          des.setContinuousFillTwoColorStartColor(color);
                    color = ReportUtils.getColorForName(endColorS);
                    if (color != null)
                           des.setContinuousFillTwoColorEndColor(color);
                }
            }
            if (threeColorRamp != null)
            {
                String startColorS = (String) threeColorRamp.get("fillGradientStartColor", null);
                String midColorS = (String) threeColorRamp.get("fillGradientNeutralColor", null);
                String endColorS = (String) threeColorRamp.get("fillGradientEndColor", null);
                Color color;
                if (startColorS != null && midColorS != null && endColorS != null)
                {
                    color = ReportUtils.getColorForName(startColorS);
                    if (color != null)
                        des.setContinuousFillThreeColorStartColor(color);
                    color = ReportUtils.getColorForName(midColorS);
                    if (color != null)
                         des.setContinuousFillThreeColorNeutralColor(color);
                    color = ReportUtils.getColorForName(endColorS);
                    if (color != null)
                         des.setContinuousFillThreeColorEndColor(color);
                }
            }
            if (twoColorAltRamp != null)
            {
                String startColorS = (String) twoColorAltRamp.get("fillGradientStartColor", null);
                String endColorS = (String) twoColorAltRamp.get("fillGradientEndColor", null);
                Color color;
                if (startColorS != null && endColorS != null)
                {
                    color = ReportUtils.getColorForName(startColorS);
                    if (color != null)
                           des.setContinuousContrastTwoColorStartColor (color);
                    color = ReportUtils.getColorForName(endColorS);
                    if (color != null)
                         des.setContinuousContrastTwoColorEndColor(color);
                }
            }
            if (threeColorAltRamp != null)
            {
                String startColorS = (String) threeColorAltRamp.get("fillGradientStartColor", null);
                String midColorS = (String) threeColorAltRamp.get("fillGradientNeutralColor", null);
                String endColorS = (String) threeColorAltRamp.get("fillGradientEndColor", null);
                Color color;
                if (startColorS != null && midColorS != null && endColorS != null)
                {
                    color = ReportUtils.getColorForName(startColorS);
                    if (color != null)
                           des.setContinuousContrastThreeColorStartColor (color);
                    color = ReportUtils.getColorForName(midColorS);
                    if (color != null)
                         des.setContinuousContrastThreeColorNeutralColor(color);
                    color = ReportUtils.getColorForName(endColorS);
                    if (color != null)
                         des.setContinuousContrastThreeColorEndColor(color);
                }
            }
            if (dropShadow != null)
            {
                String shadowColorS = (String) dropShadow.get("shadowColor", null);
                String softnessS = (String) dropShadow.get("softness", null);
                String transparencyS = (String) dropShadow.get("transparency", null);
                String offsetXS = (String) dropShadow.get("xOffset", null);
                String offsetYS = (String) dropShadow.get("yOffset", null);
                ShadowStyle shadow = new ShadowStyle();
                Color shadowColor;
                if (shadowColorS != null)
                {
                    shadowColor = ReportUtils.getColorForName(shadowColorS);
                    if (shadowColor != null)
                        shadow.setColor(shadowColor);
                }
                // Softness is parsed with the Double constructor, and the offsets are parsed
                // relative to the graph height h, so "10%" with a 300 px height gives 30.
                if (softnessS != null)
                    shadow.setSoftness((new Double(softnessS)).doubleValue());
                if (offsetXS != null)
                    shadow.setOffsetX(new GraphLength(offsetXS, h));
                if (offsetYS != null)
                    shadow.setOffsetY(new GraphLength(offsetYS, h));
            }

            // The arrays are fetched once, so per-series changes below go into the same objects.
            // The marker array is copied into a twelve-entry array that later replaces the
            // original through setMarkerStyles. Because arraycopy copies references, the copied
            // entries are the same MarkerStyle objects.
            FillStyle[] fillStyles = des.getFillStyles();
            StrokeLineStyle[] lineStyles = des.getLineStyles();
            MarkerStyle[] markerStyles = des.getMarkerStyles();
            Color[] discreteColors = des.getDiscreteFillColors();
              MarkerStyle[] markerStyles2 = new MarkerStyle[GRAPHSTYLES];
              System.arraycopy(markerStyles,0,markerStyles2,0,GRAPHSTYLES);
              
            // Scans GraphDataStyle1 through GraphDataStyle12. j counts the contexts found and ends
            // the scan once it reaches the number of child styles, since there cannot be more
            // matches than entries. With only GraphDataStyle1 and GraphDataStyle2 in a two-entry
            // list, the loop stops after i = 1.
            for (int i = 0, j = 0; i < GRAPHSTYLES && j < styleCollection.size(); i++)
            {
                PropertyBag graphStyleObject = getPropertyBag(styleCollection, "GraphDataStyle"+(i+1));
                if (graphStyleObject != null)
                {    
                    j++;
                    String color1S = (String) graphStyleObject.get("color", null);
                    String altColorS = (String) graphStyleObject.get("altColor", null);
                    
                    Color color;
                    // A resolvable color sets series i's solid fill, marker, line and discrete
                    // color together. The same bag then goes through the full fill, stroke and
                    // marker setters, so more specific entries such as fillColor or lineColor
                    // override the general color.
                    if (color1S != null)
                    {
                        color = ReportUtils.getColorForName(color1S);
                        if (color != null)
                        {
                            fillStyles[i].setSolidFillColor(color);
                            markerStyles2[i].setColor(color);
                            lineStyles[i].setColor(color);
                            discreteColors[i] = color;
                        }
                    }
                    setFillStyle(fillStyles[i], graphStyleObject, 0);
                    setStrokeLineStyle(lineStyles[i], graphStyleObject);
                    setMarkerStyle(markerStyles2[i], graphStyleObject);
                }
            }
            // GraphDataItem contexts run after the data styles and touch only lines and markers,
            // so for the same index their line and marker entries win.
            for (int i = 0, j = 0; i <  GRAPHSTYLES && j < styleCollection.size(); i++)
            {
                PropertyBag styleObject = getPropertyBag(styleCollection, "GraphDataItem"+(i+1));
                if (styleObject != null)
                {
                    j++;
                    setStrokeLineStyle(lineStyles[i], styleObject);
                    setMarkerStyle(markerStyles2[i], styleObject);
                }
            }
            // The row and column contexts both write the single shading policy. When both give a
            // shade, the column value, applied last, is kept.
            if (rowAxisBackground != null)
            {
                String rowColorS = (String)rowAxisBackground.get("color", null);
                if (rowColorS != null)
                {
                    Color rowColor = ReportUtils.getColorForName(rowColorS);
                    if (rowColor != null)
                          style.setRowAxisBackgroundColor(rowColor);
                }
                String shadeS = (String)rowAxisBackground.get("shade", null);
                if (shadeS != null)
                      style.setColumnRowAxisValueShadingPolicy(GraphConstants.TRI.valueOfJSPAttribute(shadeS));
            }
            if (columnAxisBackground != null)
            {
                String colorS = (String)columnAxisBackground.get("color", null);
                if (colorS != null)
                {
                    Color color = ReportUtils.getColorForName(colorS);
                    if (color != null)
                          style.setColumnAxisBackgroundColor(color);
                }
                String shadeS = (String)columnAxisBackground.get("shade", null);
                if (shadeS != null)
                      style.setColumnRowAxisValueShadingPolicy(GraphConstants.TRI.valueOfJSPAttribute(shadeS));
            }
            if (selectionColor != null)
            {
                String colorS = (String) selectionColor.get("color", null);
                Color color = ReportUtils.getColorForName(colorS);
                if (color != null)
                    style.setSelectionColor(color);
            }
            if (initialDataFill != null)
                setFillStyle(style.getDataElementStyles().getInitialFillStyle(), initialDataFill, ctd);
            if (finalDataFill != null)
                  setFillStyle(style.getDataElementStyles().getFinalFillStyle(), finalDataFill, ctd);            

            // The arrays are handed back to DataElementStyles at the end, and alpha is applied
            // after every color is set. This way the chart transparency scales the final colors
            // instead of being overwritten by them.
            des.setDiscreteFillColors(discreteColors);
            des.setMarkerStyles( markerStyles2);
              des.applyFillStylesAlpha(chartAlpha);
            des.applyLineStylesAlpha(chartAlpha);
            des.applyMarkerStylesAlpha(chartAlpha);


          }
    
    }

    /**
     * Linear search that compares the requested name to each style's trimmed context, ignoring
     * case, so " Lines " matches "lines". The first match wins and styles without a context are
     * skipped. Every element of the list must be a Style, or the cast throws ClassCastException.
     */
    protected static PropertyBag getPropertyBag(List styleCollection, String context)
    {
        for (Iterator it = styleCollection.iterator(); it.hasNext();)
        {
            Style style = (Style) it.next();
            String curContext = style.getContext();
            if (curContext != null && context.equalsIgnoreCase(curContext.trim()))
                return style.getPropertyBag();
        }
        return null;
    }
    
    /**
     * The public overloads take either a Line element or a property bag. The private worker gives
     * the Line element precedence and does nothing when both are null.
     */
    public static void setLineStyle(LineStyle style,  Line reportLineStyle)
  	  {
  		  setLineStyle(style, null, reportLineStyle);
  	  }
  	  public static void setLineStyle(LineStyle style, PropertyBag propertyBag)
  	  {
  		  setLineStyle(style, propertyBag, null);
  	  }

    /**
     * The height of the nearest graph owning the Line is the base for a percentage thickness. For
     * a bag there is no element, so the height is 0 and percentages stay unscaled. Visibility is
     * ON only for the exact text "true"; any other supplied text turns the line OFF, and an absent
     * value leaves it unchanged.
     */
    private static void setLineStyle(LineStyle style, PropertyBag propertyBag, Line reportLineStyle)
    {
    	  int height = getHeight(reportLineStyle);
        
      
        String color;
        String visible;
        String thickness;
        String dropShadow;
        
        if (reportLineStyle != null)
        {
            color = reportLineStyle.getLineColor();
            thickness = reportLineStyle.getLineThickness();
            visible = (reportLineStyle.getLineVisible() ? "true" : "false");
            dropShadow = (reportLineStyle.getLineDropShadowEnabled() ? "true" : "false");
        }
        else if (propertyBag != null)
        {
            color = (String) propertyBag.get("lineColor", null);
            thickness = (String) propertyBag.get("lineThickness", null);
            visible = (String) propertyBag.get("lineVisible", null);
            dropShadow = (String) propertyBag.get("lineDropShadowEnabled", null);
        }
        else
            return;
        Color clr = null;
        if (color != null)
        {
            clr = ReportUtils.getColorForName(color);
            if (clr != null)
                style.setColor(clr);
        }
        if (thickness != null)
            style.setThickness(new GraphLength(thickness, height));


        if (visible != null)
              style.setVisibilityPolicy(visible.equals("true") ? GraphConstants.ON : GraphConstants.OFF);


    }
    
    public static void setFrameLineStyle(LineStyle style,  Line reportLineStyle)
  	  {
  		  setFrameLineStyle(style, null, reportLineStyle);
  	  }
  	  public static void setFrameLineStyle(LineStyle style, PropertyBag propertyBag)
  	  {
  		  setFrameLineStyle(style, propertyBag, null);
  	  }

    /**
     * Follows the same reading rules as setLineStyle: the Line element first, then the bag,
     * otherwise nothing. Unresolvable colors and absent values leave the frame line unchanged.
     */
    private static void setFrameLineStyle(LineStyle style, PropertyBag propertyBag, Line reportLineStyle)
    {
        int height = getHeight(reportLineStyle);      
        String color;
        String visible;
        String thickness;
        String dropShadow;
        if (reportLineStyle != null)
        {
            color = reportLineStyle.getLineColor();
            thickness = reportLineStyle.getLineThickness();
            visible = (reportLineStyle.getLineVisible() ? "true" : "false");
            dropShadow = (reportLineStyle.getLineDropShadowEnabled() ? "true" : "false");
        }
        else if (propertyBag != null)
        {
            color = (String) propertyBag.get("lineColor", null);
            thickness = (String) propertyBag.get("lineThickness", null);
            visible = (String) propertyBag.get("lineVisible", null);
            dropShadow = (String) propertyBag.get("lineDropShadowEnabled", null);
        }
        else
            return;
        Color clr = null;
        if (color != null)
        {
            clr = ReportUtils.getColorForName(color);
            if (clr != null)
                style.setColor(clr);
        }
        if (thickness != null)
            style.setThickness(new GraphLength(thickness, height));
        if (visible != null)
              style.setVisibilityPolicy(visible.equals("true") ? GraphConstants.ON : GraphConstants.OFF);
    }

    /**
     * Maps lower-case dash pattern names from the lineStyle property to integer codes, numbered
     * 30001 to 30046 in declaration order. setStrokeLineStyle looks names up here after lowering
     * their case, and ignores names that are not present. The table is filled once in the static
     * initializer and only read afterwards.
     */
    private static HashMap LINESTYLE;
    private String _displayFilterStyleClassName;
    private String _displayFilterLabelStyleClassName;
    private boolean _isDisplayFilterVisible;
    
    static
    {
        LINESTYLE = new HashMap();
        LINESTYLE.put("solid", new Integer(30001));
        LINESTYLE.put("dash1", new Integer(30002));
        LINESTYLE.put("dash2", new Integer(30003));
        LINESTYLE.put("dash3", new Integer(30004));
        LINESTYLE.put("dash4", new Integer(30005));
        LINESTYLE.put("dash5", new Integer(30006));
        LINESTYLE.put("dash6", new Integer(30007));
        LINESTYLE.put("dash3dash1", new Integer(30008));
        LINESTYLE.put("dash4dash1", new Integer(30009));
        LINESTYLE.put("dash5dash1", new Integer(30010));
        LINESTYLE.put("dash6dash1", new Integer(30011));
        LINESTYLE.put("dash5dash3", new Integer(30012));
        LINESTYLE.put("dash6dash3", new Integer(30013));
        LINESTYLE.put("dash3dash1dash1", new Integer(30014));
        LINESTYLE.put("dash4dash1dash1", new Integer(30015));
        LINESTYLE.put("dash5dash1dash1", new Integer(30016));
        LINESTYLE.put("dash6dash1dash1", new Integer(30017));
        LINESTYLE.put("dash5dash3dash3", new Integer(30018));
        LINESTYLE.put("dash6dash3dash3", new Integer(30019));
        LINESTYLE.put("dash2space", new Integer(30020));
        LINESTYLE.put("dash3space", new Integer(30021));
        LINESTYLE.put("dash4space", new Integer(30022));
        LINESTYLE.put("dash5space", new Integer(30023));
        LINESTYLE.put("dash6space", new Integer(30024));
        LINESTYLE.put("dash3dash2", new Integer(30025));
        LINESTYLE.put("dash4dash2", new Integer(30026));
        LINESTYLE.put("dash5dash2", new Integer(30027));
        LINESTYLE.put("dash6dash2", new Integer(30028));
        LINESTYLE.put("dash3dash2dash2", new Integer(30029));
        LINESTYLE.put("dash4dash2dash2", new Integer(30030));
        LINESTYLE.put("dash5dash2dash2", new Integer(30031));
        LINESTYLE.put("dash6dash2dash2", new Integer(30032));
        LINESTYLE.put("dot1", new Integer(30033));
        LINESTYLE.put("dot1space", new Integer(30034));
        LINESTYLE.put("dot1space2", new Integer(30035));
        LINESTYLE.put("dot2", new Integer(30036));
        LINESTYLE.put("dot3", new Integer(30037));
        LINESTYLE.put("dot2dot1", new Integer(30038));
        LINESTYLE.put("dot3dot1", new Integer(30039));
        LINESTYLE.put("dot3dot2", new Integer(30040));
        LINESTYLE.put("dash3dot1", new Integer(30041));
        LINESTYLE.put("dash3dot2", new Integer(30042));
        LINESTYLE.put("dash3dot3", new Integer(30043));
        LINESTYLE.put("dash3dot2dash3dot1", new Integer(30044));
        LINESTYLE.put("dash3dot3dash3dot1", new Integer(30045));
        LINESTYLE.put("dash3dot2dash3dot2", new Integer(30046));
    }


    
    /**
     * Applies the same Line element to every stroke style in the array, one by one.
     */
    public static void setStrokeLineStyle(StrokeLineStyle[] style, Line reportLineStyle)
  	  {
  		     		  
  		  for (int i = 0; i < style.length; i++){
  			  setStrokeLineStyle(style[i], (PropertyBag)null, reportLineStyle);  	  
  		  }	  
  	  }

  	  public static void setStrokeLineStyle(StrokeLineStyle style,  Line reportLineStyle)
  	  {
  		  setStrokeLineStyle(style, null, reportLineStyle);
  	  }
  	  public static void setStrokeLineStyle(StrokeLineStyle style, PropertyBag propertyBag)
  	  {
  		  setStrokeLineStyle(style, propertyBag, null);
  	  }

    /**
     * Color, thickness and visibility follow the same rules as setLineStyle, with a percentage
     * thickness resolved against the nearest graph height. The extra lineStyle value selects a
     * dash pattern from the static table.
     */
    public static void setStrokeLineStyle(StrokeLineStyle style, PropertyBag propertyBag, Line reportLineStyle)
    {
    	  int height = getHeight(reportLineStyle);
        

        String color;
        String visible;
        String thickness;
        String dropShadow;
        String type;
        if (reportLineStyle != null)
        {
            color = reportLineStyle.getLineColor();
            thickness = reportLineStyle.getLineThickness();
            visible = (reportLineStyle.getLineVisible() ? "true" : "false");
            dropShadow = (reportLineStyle.getLineDropShadowEnabled() ? "true" : "false");
            type = reportLineStyle.getLineStyle();
        }
        else if (propertyBag != null)
        {
            color = (String) propertyBag.get("lineColor", null);
            thickness = (String) propertyBag.get("lineThickness", null);
            visible = (String) propertyBag.get("lineVisible", null);
            dropShadow = (String) propertyBag.get("lineDropShadowEnabled", null);
            type = (String) propertyBag.get("lineStyle", null);
        }
        else
            return;
        Color clr = null;
        if (color != null)
        {
            clr = ReportUtils.getColorForName(color);
            if (clr != null)
                style.setColor(clr);
        }
        if (type != null)
        {
            // The name is lowercased before lookup, so "Dash3Dot1" and "dash3dot1" give the same
            // code. An unknown name leaves the current pattern.
            Integer Itype = (Integer) LINESTYLE.get(type.toLowerCase());
            if (Itype != null)
                  style.setSASGraphLineStyle(Itype.intValue());
        }
        if (thickness != null)
            style.setThickness(new GraphLength(thickness, height));


        if (visible != null)
              style.setVisibilityPolicy(visible.equals("true") ? GraphConstants.ON : GraphConstants.OFF);


    }
    
    /**
     * Property-bag entry point for fills. The bag must not be null, because the worker reads it
     * directly whenever no Fill element is given.
     */
    public static void setFillStyle(FillStyle style, PropertyBag fillObject, double transparency)
    {
        setFillStyle(style, fillObject, null, transparency);
    }
    
    /**
     * Applies one Fill element, with the same transparency, to each fill style in the array.
     */
    public static void setFillStyle(FillStyle[] style, Fill reportFillStyle, double transparency)
    {
    	for (int i = 0; i < style.length; i++){
    			  setFillStyle(style[i], (PropertyBag)null, reportFillStyle, transparency);  	  
    		  }	  
     
    }
    public static void setFillStyle(FillStyle style, Fill reportFillStyle, double transparency)
  	  {
  		  setFillStyle(style, null, reportFillStyle, transparency);
  	  }

    /**
     * Reads its string settings from the Fill element or, failing that, from the bag. It then
     * applies the image, colors, gradient, image fit, visibility and fill type in that order, each
     * only when supplied.
     */
    private static void setFillStyle(FillStyle style, PropertyBag propertyBag, Fill reportFillStyle, double transparency)
    {
   
        String imageFile,
            color,
            gradientEndColor,
            gradientType,
            gradientStartColor,
            gradientTransparency,
            imageFitStyle,
            pattern,
            visible,
            dropShadow,
            type;
        if (reportFillStyle != null)
        {
            imageFile = reportFillStyle.getFillFile();
            color = reportFillStyle.getFillColor();
            gradientEndColor = reportFillStyle.getFillGradientEndColor();
            gradientType = reportFillStyle.getFillGradientType();
            gradientStartColor = reportFillStyle.getFillGradientStartColor();
            gradientTransparency = reportFillStyle.getFillGradientTransparency();
            imageFitStyle = reportFillStyle.getFillImageFitStyle();
            pattern = reportFillStyle.getFillPattern();
            visible = (reportFillStyle.getFillVisible() ? "true" : "false");
            dropShadow = (reportFillStyle.getFillDropShadowEnabled() ? "true" : "false");
            type = reportFillStyle.getFillType();
        }
        else
        {
            imageFile = (String) propertyBag.get("fillFile", null);
            color = (String) propertyBag.get("fillColor", null);
            gradientEndColor = (String) propertyBag.get("fillGradientEndColor", null);
            gradientType = (String) propertyBag.get("fillGradientType", null);
            gradientStartColor = (String) propertyBag.get("fillGradientStartColor", null);
            gradientTransparency = (String) propertyBag.get("fillGradientTransparency", null);
            imageFitStyle = (String) propertyBag.get("fillImageFitStyle", null);
            pattern = (String) propertyBag.get("fillPattern", null);
            visible = (String) propertyBag.get("fillVisible", null);
            dropShadow = (String) propertyBag.get("fillDropShadowEnabled", null);
            type = (String) propertyBag.get("fillType", null);
        
        
        }
        // The image name is first resolved through Resources.getImage. Only when that rejects it
        // with IllegalArgumentException is the name treated as a file path, read byte by byte into
        // memory and decoded by the default Toolkit. A missing file or a read error leaves the
        // image null, so no icon is set, and an opened stream is closed in every case.
        if (imageFile != null && imageFile.length() > 0)
        {

            Image image = null;
            try
            {
                image = Resources.getImage(imageFile);
            }
            catch (IllegalArgumentException iae)
            {
                // Maybe the image can be found on local file system
                InputStream is = null;
                try
                {   
                    is = new FileInputStream(imageFile);
                }
                catch (FileNotFoundException fnfe)
                {
                }
                if (is != null)
                {
                    // Try to read the image from the Input Stream
                    ByteArrayOutputStream imageData;
                    imageData = new ByteArrayOutputStream();
                    if (imageData != null)
                    {
                        int b;
                        try
                        {
                            while ((b = is.read()) >= 0)
                            {
                                imageData.write(b);
                            }
                            Toolkit tk = Toolkit.getDefaultToolkit();
                            // Returning here ends the whole method, so with no toolkit the color,
                            // gradient and type settings below are not applied either.
                            if (tk == null)
                                return;
                            image = tk.createImage(imageData.toByteArray());
                        }
                        catch (IOException ioe)
                        {
                        }
                        finally
                        {
                            try
                            {
                                is.close();
                            }
                            catch (IOException ioe)
                            {
                            }
                        }
                    }
                }
            }
            
            // The file name is kept as the icon's description.
            if (image != null)
            {
            	style.setImageIcon(new ImageIcon(image, imageFile));
            }
        }
        Color clr;
        // The fill color, with its alpha reduced by the transparency, is used for the solid fill,
        // the color behind images and the blend color; a transparency of 0.5 on an opaque color
        // gives alpha 127. The gradient colors below are set without the transparency.
        if (color != null)
        {
            clr = ReportUtils.getColorForName(color);
            if (clr != null)
            {
                style.setSolidFillColor(newColor(clr, transparency));
                style.setImageFillColor(newColor(clr, transparency));                
                style.setSolidBlendColor(newColor(clr, transparency));
            }
        }
        if (gradientEndColor != null)
        {
            clr = ReportUtils.getColorForName(gradientEndColor);
            if (clr != null)
                  style.setGradientFillEndColor(clr);
              
        }
        if (gradientType != null)
        {
            // Direction names are matched exactly, including case. An unrecognized name keeps gt
            // at -1, so the gradient direction is left as it was.
            int gt = -1;
            if ("LefToRight".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT;
            else if ("RightToLeft".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT;
            else if ("TopToBottom".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP;
            else if ("BottomToTop".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP;
            else if ("BackToFront".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_FRONT_TO_BACK;
            else if ("FrontToBack".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_FRONT_TO_BACK;
            else if ("DiagonalUp".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_DIAGONAL_UP;
            else if ("DiagonalDown".equals(gradientType))
                gt = FillStyle.GRADIENT_FILL_DIAGONAL_DOWN;
            if (gt != -1)
                  style.setGradientFill(gt);
        }
        if (gradientStartColor != null)
        {
            clr = ReportUtils.getColorForName(gradientStartColor);
            if (clr != null)
                 style.setGradientFillBeginColor(clr);
              
        }
        if (imageFitStyle != null)
        {
            // Fit names are matched case-sensitively. Any name not listed, including a different
            // capitalization such as "fit", falls back to tiling.
            int ifs = -1;
            if ("Fit".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_STRETCH;
            else if ("Tile".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_TILE;
            else if ("Repeat".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_TILE;
            else if ("Center".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_CENTER;
            else if ("Position".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_POINT;
            else if ("Top".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_TOP;
            else if ("Bottom".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_BOTTOM;
            // Left and Right leave the image fill unchanged
            else if ("Left".equals(imageFitStyle))
                ifs = -1;
            else if ("Right".equals(imageFitStyle))
                ifs = -1;
            else if ("TopLeft".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_TOP_LEFT;
            else if ("TopRight".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_TOP_RIGHT;
            else if ("BottomLeft".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_BOTTOM_LEFT;
            else if ("BottomRight".equals(imageFitStyle))
                ifs = FillStyle.IMAGE_FILL_BOTTOM_RIGHT;
            else
                ifs = FillStyle.IMAGE_FILL_TILE;
            if (ifs != -1)
                  style.setImageFill(ifs);
        }
        if (visible != null)
            style.setVisible(visible.equals("true"));     
        if (type != null)
        {
            // "Pattern" selects a solid color fill type, and names not listed keep the current
            // fill type. A type starting with "Image" that has no fit style gets tiling as its
            // image fill.
            int ft = -1;
            if ("Pattern".equals(type))
                ft = FillStyle.FILL_TYPE_SOLID_COLOR;
            else if ("Gradient".equals(type))
                ft = FillStyle.FILL_TYPE_GRADIENT;
            else if ("Image".equals(type))
                ft = FillStyle.FILL_TYPE_IMAGE;
            else if ("ImageColorBlend".equals(type))
                ft = FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND;
            else if ("ImageGradientBlend".equals(type))
                ft = FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND;
            
            if (type.startsWith("Image") && imageFitStyle == null)
                style.setImageFill(FillStyle.IMAGE_FILL_TILE);

            if (ft != -1)
            style.setFillType(ft);
        }
    }

    
    /**
     * Entry points for a Text element or a property bag. The worker prefers the Text element and
     * returns without change when both are null.
     */
    public static void setTextStyle(TextStyle style, Text reportTextStyle, double dpiScale)
  	  {
  		  setTextStyle(style, null, reportTextStyle, dpiScale);
  	  }
    
    public static void setTextStyle(TextStyle style, PropertyBag propertyBag, double dpiScale)
	  {
		  setTextStyle(style, propertyBag, null, dpiScale);
	  }
    
    private static void setTextStyle(TextStyle style, PropertyBag propertyBag, Text reportTextStyle, double dpiScale)
  {
 	 
        // Percentage font sizes resolve against the nearest graph height among the Text element's
        // ancestors. A bag has no element, so the height is 0 and percentages stay unscaled.
        int height = getHeight(reportTextStyle);        
      
      String fontStyle,
          fontWeight,
          textColor,
          textAlign,
          textFamily,
          textSize,
          textDropshadow,
          textVisible,
          textDecoration;      
      if (reportTextStyle != null)
      {
          fontStyle = reportTextStyle.getFontStyle();
          fontWeight = reportTextStyle.getFontWeight();
          textColor = reportTextStyle.getTextColor();
          textAlign = reportTextStyle.getTextAlign();
          textFamily = reportTextStyle.getFontFamily();
          textSize = reportTextStyle.getFontSize();
          textDropshadow = (reportTextStyle.getTextDropShadowEnabled() ? "true" : "false");
          textVisible = (reportTextStyle.getTextVisible() ? "true" : "false");
          textDecoration = reportTextStyle.getTextDecoration();
      }
      else if (propertyBag != null)
      {
          fontStyle = (String) propertyBag.get("fontStyle", null);
          fontWeight = (String) propertyBag.get("fontWeight", null);
          textColor = (String) propertyBag.get("textColor", null);
          textAlign = (String) propertyBag.get("textAlign", null);
          textFamily = (String) propertyBag.get("fontFamily", null);
          textSize = (String) propertyBag.get("fontSize", null);
          textDropshadow = (String) propertyBag.get("textDropShadowEnabled", null);
          textVisible = (String) propertyBag.get("textVisible", null);
          textDecoration = (String) propertyBag.get("textDecoration", null);
      }
      else
          return;            
      Color clr;
      if (textColor != null)
      {
          clr = ReportUtils.getColorForName(textColor);
          if (clr != null)
               style.setColor(clr);
      }
      // Alignment names match ignoring case and map to the integer codes 2, 0 and 4. Any other
      // value keeps the current justification.
      if (textAlign != null)
      {
          if (textAlign.equalsIgnoreCase("Left"))
               style.setJustification(2);
          else if (textAlign.equalsIgnoreCase("Center"))
              style.setJustification(0);
          else if (textAlign.equalsIgnoreCase("Right"))
             style.setJustification(4);
      }     
      if (textVisible != null)
            style.setVisible(textVisible.equals("true"));

      // A new Font is built only when at least one font property is supplied, with missing parts
      // taken from the current font. The size is read in points and then multiplied by the dpi
      // scale, so "10pt" with a scale of 1.5625 gives 15 after truncation.
      if (textFamily != null || textSize != null || fontWeight != null || fontStyle != null)
      {
          Font font = style.getFont();          
          
          String name = textFamily != null ? textFamily : font.getName();
          int size = textSize != null ? (int)(new GraphLength(textSize, height)).getMagnitude("pt") : font.getSize();
          if (dpiScale > 0)  
              size = (int)(size * dpiScale);
          int style2 = font.getStyle();
          // An explicit fontStyle replaces the whole style with ITALIC or PLAIN, dropping any
          // existing bold; the weight check below then adds BOLD back for bold, bolder, 700, 800
          // or 900. Without a fontStyle the current style bits are kept, and a normal weight does
          // not remove bold.
          if (fontStyle != null)
              style2 = (fontStyle.equalsIgnoreCase("italic") ? Font.ITALIC : Font.PLAIN);
          if (fontWeight != null && (fontWeight.equalsIgnoreCase("bold") || fontWeight.equalsIgnoreCase("bolder") ||
                  fontWeight.equals("700") || fontWeight.equals("800") || fontWeight.equals("900")))
              style2 |= Font.BOLD;
          String selectedFontName = null;
          int comma = -1;
          
          // From a family list such as "Verdana,serif", only the first name, "Verdana", is kept as
          // the candidate.
          if ((comma=name.indexOf(",")) != -1) { 
        	  selectedFontName = name.substring(0, comma);
          }          
          
          // Get the server font which overrides any client fonts 
          String serverSpecifiedFont = RB.getStringResource("AbstractGraphAdapter.graph.server.font");
        	    
    	  // A non-empty configured font list replaces the candidate. Its first entry is the
    	  // default, and a later entry is chosen instead if, once trimmed, it equals the current
    	  // name ignoring case. With the list "Arial,Verdana", a name of "Verdana" gives Verdana
    	  // and "Tahoma" gives Arial. The list must contain at least one non-comma token, or
    	  // nextToken throws NoSuchElementException.
    	  if (serverSpecifiedFont != null && serverSpecifiedFont.length() > 0) {        		  
    		  StringTokenizer tokens = new StringTokenizer(serverSpecifiedFont, ",", false);
       		  String currentFontName = selectedFontName != null ? selectedFontName : name;
       		  // Default to the first server font unless the current font is listed
        	  selectedFontName = tokens.nextToken(); 
    		    
    		  while(tokens.hasMoreTokens()) {
				String token = tokens.nextToken();
				if (token.trim().equalsIgnoreCase(currentFontName) ) {
    		      selectedFontName = token;
    		      break;
       		    }
    		  }    		     	  
    	  }
          // Without a configured list, the first name of a comma list is used, or the whole name
          // when there is no comma.
          Font newFont = new Font(selectedFontName != null?selectedFontName:name, style2, size);
          style.setFont(newFont);
      }

      // Decoration runs after the font is rebuilt, so it applies to the new font. Underline and
      // line-through are added through the font's attribute map, and any other value sets the same
      // font back unchanged.
      if (textDecoration != null)
      {
    	  
          Font underlineFont = style.getFont();
          Map map = underlineFont.getAttributes();
          
          if ("underline".equalsIgnoreCase(textDecoration)){
              map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_LOW_ONE_PIXEL);
              underlineFont = new Font(map);
          }
          else if ("line-through".equalsIgnoreCase(textDecoration)){
              map.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
              underlineFont = new Font(map);            
          }           
          style.setFont(underlineFont);
      }
      
      
      // Only the visibility of the text's existing shadow style is changed.
      if (textDropshadow != null)
      {
          style.getShadowStyle().setVisible(textDropshadow.equals("true"));
      }      
  }
     public static void setAdvancedTextStyle(AdvancedTextStyle style, Text reportTextStyle, double dpiScale)
    {
        setAdvancedTextStyle(style, null, reportTextStyle, dpiScale);
    }
    public static void setAdvancedTextStyle(AdvancedTextStyle style, PropertyBag propertyBag, double dpiScale)
    {
        setAdvancedTextStyle(style, propertyBag, null, dpiScale);
    }

    /**
     * The base text properties are applied first. The baseline angle then comes from the Text
     * element, or from the bag's textBaselineAngle parsed as a double. An angle of 0, whether
     * given or absent, leaves the current angle unchanged.
     */
    public static void setAdvancedTextStyle(AdvancedTextStyle style, PropertyBag propertyBag, Text reportTextStyle, double dpiScale)
    {
        setTextStyle(style, propertyBag, reportTextStyle, dpiScale);
        double rotate = 0;
        if (reportTextStyle != null)
            rotate = reportTextStyle.getTextBaselineAngle();
        else if ((String) propertyBag.get("textBaselineAngle", null) != null)
            rotate = (new Double( (String) propertyBag.get("textBaselineAngle", null)).doubleValue());
         if (rotate != 0)
              style.setBaselineAngle(new Double(rotate));
    }
 
    /**
     * Applies one Marker element to each marker style in the array.
     */
    public static void setMarkerStyle(MarkerStyle[] markerStyle, Marker reportMarkerStyle)
    {
    		  for (int i = 0; i < markerStyle.length; i++){
    		  setMarkerStyle(markerStyle[i], (PropertyBag)null, reportMarkerStyle);  	  
    		  }	  
     	  
    }
    public static void setMarkerStyle(MarkerStyle markerStyle, Marker reportMarkerStyle)
	  {
		  setMarkerStyle(markerStyle, null, reportMarkerStyle);
	  }
	  public static void setMarkerStyle(MarkerStyle markerStyle, PropertyBag propertyBag)
	  {
		  setMarkerStyle(markerStyle, propertyBag, null);
	  }

    /**
     * Marker size percentages resolve against the nearest graph height above the Marker element.
     * Bag values resolve against 0, so they stay unscaled.
     */
    private static void setMarkerStyle(MarkerStyle markerStyle, PropertyBag propertyBag, Marker reportMarkerStyle)
    {
    	  int height = getHeight(reportMarkerStyle);
        

      
        String color;
        String symbol;
        String visible;
        String size;
        
        if (reportMarkerStyle != null)
        {
            color = reportMarkerStyle.getMarkerColor();
            symbol = reportMarkerStyle.getMarkerSymbol();
            visible = (reportMarkerStyle.getMarkerVisible() ? "true" : "false");
            size = reportMarkerStyle.getMarkerSize();
        }
        else if (propertyBag != null)
        {
            color = (String) propertyBag.get("markerColor", null);
            symbol = (String) propertyBag.get("markerSymbol", null);
            visible = (String) propertyBag.get("markerVisible", null);
            size = (String) propertyBag.get("markerSize", null);
        }
        else
            return;
        Color clr;
        if (color != null)
        {
            clr = ReportUtils.getColorForName(color);
            if (clr != null)
                markerStyle.setColor(clr);
        }
        if (symbol != null)
        {
            // A few shape names are matched first, ignoring case, and mapped to fixed symbol
            // codes. Any other name goes to MarkerStyle.SYMBOL, and a name it rejects with
            // IllegalArgumentException leaves the symbol unchanged.
            if ("Sphere".equalsIgnoreCase(symbol) || "Dot".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(16);
            else if ("Cube".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(19);
            else if ("Cone".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(18);
            else if ("Prism".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(53);
            else if ("U".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(19);
            else if ("L".equalsIgnoreCase(symbol))
                markerStyle.setSymbol(134);
            else
            {
                try
                {
                    int sym = MarkerStyle.SYMBOL.valueOfJSPAttribute(symbol);
                    markerStyle.setSymbol(sym);
                }
                catch (IllegalArgumentException npe) 
                {
                }
            }
        }
        if (visible != null)
            markerStyle.setVisible(visible.equals("true"));    
        if (size != null){
            markerStyle.setSize(new GraphLength(size, height));
        }
    }
        
    public static void setTickStyle(TickStyle style, Line reportTickStyle)
  	  {
  		  setTickStyle(style, null, reportTickStyle);
  	  }
  	  public static void setTickStyle(TickStyle style, PropertyBag propertyBag)
  	  {
  		  setTickStyle(style, propertyBag, null);
  	  }

  	  /**
  	   * Only the tick's line is styled, with the same rules and precedence as setLineStyle.
  	   */
  	  private static void setTickStyle(TickStyle style, PropertyBag propertyBag, Line reportTickStyle)
    {
        setLineStyle(style.getLineStyle(), propertyBag, reportTickStyle);
    }
   
    /**
     * Copies a report Axis element into an AxisModel, writing only supplied settings. Start and
     * end offsets use the nearest graph height for percentages.
     */
    public static void setAxisModel(AxisModel axisModel, Axis axis, double dpiScale)
    {
        if (axisModel == null && axis == null)
            return;

        
        int h;
        h = getHeight(axis);
        
        if (axis.getPosition() != null)
        {
        }
        if (axis.getScale() != null)
        {
        }
        if (axis.getBaseLineValue() == 0)
        {
        }
        // Any grid position other than "Back", ignoring case, puts the grid in front.
        if (axis.getGridPosition() != null )
        {
            if (axis.getGridPosition().equalsIgnoreCase("Back"))
                axisModel.setGridInFront(false);
            else
                axisModel.setGridInFront(true);
        }
        // A vertical label orientation sets a fixed placement code; other orientations leave the
        // placement unchanged.
        if (axis.getLabelOrientation() != null && axis.getLabelOrientation().equalsIgnoreCase("Vertical"))
             axisModel.setLabelPlacementPolicy(11306);
              if (axis.getLogarithmicBase() != 0)
              {
            }
        // Inside, Outside and Crossed map to the tick placement constants, ignoring case; other
        // values change nothing. Minor ticks below follow the same mapping.
        if (axis.getMajorTickAppearance() != null)
          {
            TickStyle style = axisModel.getMajorTickStyle();
            if (axis.getMajorTickAppearance().equalsIgnoreCase("Inside"))                
                 style.setPlacement(TickStyle.PLACEMENT_INSIDE);
             else if (axis.getMajorTickAppearance().equalsIgnoreCase("Outside"))
                 style.setPlacement(TickStyle.PLACEMENT_OUTSIDE);
             else if (axis.getMajorTickAppearance().equalsIgnoreCase("Crossed"))
                 style.setPlacement(TickStyle.PLACEMENT_ACROSS);
          }

        // A positive major tick count switches the continuous tick position policy and sets the
        // count, while zero or a negative count keeps the model's own ticks. A non-numeric count
        // throws NumberFormatException from the Integer constructor.
        if (axis.getMajorTickCount() != null)
        {
            int tickCount= (new Integer(axis.getMajorTickCount())).intValue();
            if (tickCount>0){
                axisModel.setContinuousMajorTickPositionPolicy(10701);
                axisModel.setContinuousMajorTickCount((new Integer(axis.getMajorTickCount())).intValue());
            }
        }
          
        // Maximum and minimum strings are parsed with the Double constructor, so "1e3" is read as
        // 1000 and text such as "auto" throws NumberFormatException.
        if (axis.getMaximum() != null)
            axisModel.setMaximum((new Double(axis.getMaximum())).doubleValue());
        if (axis.getMinimum() != null)
            axisModel.setMinimum((new Double(axis.getMinimum())).doubleValue());
        if (axis.getMinorTickAppearance() != null)
        {
            TickStyle style = axisModel.getMinorTickStyle();
            if (axis.getMinorTickAppearance().equalsIgnoreCase("Inside"))
                style.setPlacement(TickStyle.PLACEMENT_INSIDE);
            else if (axis.getMinorTickAppearance().equalsIgnoreCase("Outside"))
                style.setPlacement(TickStyle.PLACEMENT_OUTSIDE);
            else if (axis.getMinorTickAppearance().equalsIgnoreCase("Crossed"))
                style.setPlacement(TickStyle.PLACEMENT_ACROSS);
        }
        // The minor tick count is applied only when positive; the same constructor parsing
        // applies.
        if (axis.getMinorTickCount() != null){
            Integer i = new Integer(axis.getMinorTickCount());
            int ii = i.intValue();
            if (ii>0){
                axisModel.setContinuousMinorTickCount(ii);
                
            }
        }


        
        if (axis.getReverseAxis())
        {
              axisModel.setReverseDirection(true);
        }
        
        if (axis.getStartOffset() != null)
          axisModel.setStartOffset(new GraphLength(axis.getStartOffset(), h));
        if (axis.getEndOffset() != null)
              axisModel.setEndOffset(new GraphLength(axis.getEndOffset(), h));
         // This runs after the tick count step, so when ticks begin at zero, this policy with an
         // interval of 100 and an anchor of 0.0 replaces the tick-count policy set above.
         if (axis.getTicksBeginAtZero()){
          axisModel.setContinuousMajorTickPositionPolicy(10703);
            axisModel.setContinuousMajorTickInterval(100);
            axisModel.setContinuousMajorTickAnchor(0.0);
        }
        // Visibility is copied in both directions, so an invisible axis element hides a model that
        // was shown.
        axisModel.setVisible(axis.isVisible());
        // Builds one ReferenceLineModel per AxisReference and replaces the model's whole array.
        // The data value is parsed with Double.parseDouble, and any position other than "front",
        // ignoring case, puts the line behind the data.
        if (axis.getAxisReferenceLines() != null)
        {
            List refLines = axis.getAxisReferenceLines().getAxisReferenceLines();
            ReferenceLineModel[] refModels = new ReferenceLineModel[refLines.size()];
            for (int i = 0; i < refLines.size(); i++)
            {
                AxisReference refLine = (AxisReference) refLines.get(i);
                ReferenceLineModel refModel = new ReferenceLineModel();
                refModel.setPosition(Double.parseDouble(refLine.getDataValue()));
                refModel.setInFront(refLine.getPosition().equalsIgnoreCase("front") ? true : false);
                refModel.setLabelPlacement(11301);
                // A labeled reference line gets its text and styling with a dpi scale of 0, so its
                // font size is not scaled. An unlabeled one gets a new invisible text style, so no
                // label is drawn.
                if (refLine.getLabel() != null)
                {
                    refModel.setLabel(refLine.getLabel().getString());
                    setAdvancedTextStyle(refModel.getTextStyle(), refLine.getLabel(), 0);
                }
                else
                {
                    AdvancedTextStyle newTextStyle = new AdvancedTextStyle();
                    newTextStyle.setVisible(false);
                    refModel.setTextStyle(newTextStyle);
                }
              
              refModels[i] = refModel;
            }
            axisModel.setReferenceLineModels(refModels);

        }

        if (axis.getGrid() != null)
              setStrokeLineStyle(axisModel.getGridLineStyle(), axis.getGrid());


        if (axis.getLabel() != null)
        {
            Text textStyle = axis.getLabel();
            setTextStyle(axisModel.getLabelTextStyle(), textStyle, dpiScale);
            if (textStyle.getString() != null)
                axisModel.setLabel(textStyle.getString());
        }
        if (axis.getLine() != null)
              setStrokeLineStyle(axisModel.getAxisLineStyle(), axis.getLine());

        if (axis.getMajorTick() != null)
        {
            setTickStyle(axisModel.getMajorTickStyle(), axis.getMajorTick());
        }

        if (axis.getMinorTick() != null)
        {
            setTickStyle(axisModel.getMinorTickStyle(), axis.getMinorTick());
        }

        // Tick value texts become the axis categories in document order; an empty child list sets
        // an empty category array.
        if (axis.getTickValues() != null)
        {
            TickValues tickValues = axis.getTickValues();
            List children = tickValues.getChildren();
            String[] CATEGORIES = new String[children.size()];
            for (int i = 0; i < children.size(); i++)
            {
                TextIndex newTextValue = (TextIndex) children.get(i);
                CATEGORIES[i] = newTextValue.getString();
            }
            axisModel.setCategories(CATEGORIES);
        }

        if (axis.getAxisValues() != null)
        {
            setTextStyle(axisModel.getValueTextStyle(), axis.getAxisValues(), dpiScale);
        }

        // The fitting policy name is trimmed and translated through GraphConstants.FIT. A name it
        // rejects leaves the current policy.
        if (axis.getAxisFittingPolicy() != null){
            try
            {
                int policy = GraphConstants.FIT.valueOfJSPAttribute((axis.getAxisFittingPolicy()).trim());
                  axisModel.setValueFitPolicy(policy);
            }
            catch (IllegalArgumentException npe)
            {
            }
        }

    }
    
    /**
     * Applies label and value text styles to a matrix axis, preferring the group label and group
     * values over the plain ones. Only the group label sets the label text; the plain label
     * contributes styling only. Visibility is only ever switched off here, never on.
     */
    public static void setGraphMatrixAxisModel(GraphMatrixAxisModel axisModel, Axis axis, double dpiScale)
      {
          if (axisModel == null && axis == null)
              return;

          
          if (!(axis.isVisible())){
              axisModel.setVisible(false);
          }
          
          if (axis.getGroupLabel() != null)
          {
              Text textStyle = axis.getGroupLabel();
              setTextStyle(axisModel.getLabelTextStyle(), textStyle, dpiScale);
              if (textStyle.getString() != null)
                  axisModel.setLabel(textStyle.getString());
          }
            else if (axis.getLabel() != null)
          {
          
              Text textStyle = axis.getLabel();
              setTextStyle(axisModel.getLabelTextStyle(), textStyle, dpiScale);
            
          }

          if (axis.getGroupAxisValues() != null)
          {
              setTextStyle(axisModel.getValueTextStyle(), axis.getGroupAxisValues(), dpiScale);
          }  
          else if (axis.getAxisValues() != null)
             {
                 setTextStyle(axisModel.getValueTextStyle(), axis.getAxisValues(), dpiScale);
             }
      }

        
  public static void setGraphModel(GraphModel graphModel,  com.ralnoro.report.models.graph.Graph graphElement)
    {
    }



  public static void setMatrixAxisModel(AxisModel axisModel, Axis axis)
  {
  }

   /**
    * Copies a Legend element into a LegendModel: border, label placement, position, visibility,
    * background, and label and title text.
    */
   public static void setLegendModel(LegendModel legendModel, Legend legendElement, double dpiScale)
    {
        // A border of "None" hides the frame; other border values leave its visibility as it is.
        if (legendElement.getBorder() != null && legendElement.getBorder().equalsIgnoreCase("None"))
        {
              legendModel.getFrameLineStyle().setVisibilityPolicy(GraphConstants.OFF);
        }
        Color clr;
        if (legendElement.getBorderColor() != null)
        {
            clr = ReportUtils.getColorForName(legendElement.getBorderColor());
            if (clr != null)
                legendModel.getFrameLineStyle().setColor(clr);
        }
        if (legendElement.getBorderShadowColor() != null)
        {
        }
        if (legendElement.getLabelsPosition() != null)
        {

            String labelPosition = legendElement.getLabelsPosition();
            // Label positions map to fixed placement codes, ignoring case. An unknown position
            // leaves the placement unchanged.
            if (labelPosition.equalsIgnoreCase("Default"))
            {                  
                  legendModel.setLabelPlacement(10200);
              }
             else if (labelPosition.equalsIgnoreCase("North"))
              {
                  legendModel.setLabelPlacement(11308);
            }
             else if (labelPosition.equalsIgnoreCase("South"))
             {
                 legendModel.setLabelPlacement(11307);
            }
             else if (labelPosition.equalsIgnoreCase("East"))
             {
                 legendModel.setLabelPlacement(11304);
             }
             else if (labelPosition.equalsIgnoreCase("West"))
             {
                 legendModel.setLabelPlacement(11305);
             }
        }
        if (!(legendElement.isOutside()))
        {
        }
        // Position names map to SwingConstants directions, ignoring case. Any other non-null
        // value, such as "Default", sets the fixed code 10200, while a missing position leaves the
        // placement alone.
        if (legendElement.getPosition() != null)
        {
             if (legendElement.getPosition().equalsIgnoreCase("North"))
             {
                legendModel.setPlacement(SwingConstants.NORTH);
             }
             else if (legendElement.getPosition().equalsIgnoreCase("South"))
             {
                  legendModel.setPlacement(SwingConstants.SOUTH);
             }
             else if (legendElement.getPosition().equalsIgnoreCase("East"))
             {
                 legendModel.setPlacement(SwingConstants.EAST);
             }
             else if (legendElement.getPosition().equalsIgnoreCase("West"))
             {
                 legendModel.setPlacement(SwingConstants.WEST);
            }
            else 
            	legendModel.setPlacement(10200);
               
            
        }
        
        if (legendElement.isTransparent())
        {
        }
        
        // For a report whose last registered application name matches the one tested here, the
        // element can only switch the legend on, never off. For every other report, including a
        // null one, visibility mirrors the element.
        SASReport report = legendElement.getSASReport();
        if ((report != null) && "WebReportStudio".equalsIgnoreCase(report.getLastRegisteredApplicationName())){                
            if (legendElement.isVisible()){
                legendModel.setVisible(true);
            }
        }else{
        	
        	legendModel.setVisible(legendElement.isVisible());
        }
     
        
        // The legend background fill uses zero transparency.
        if (legendElement.getBackground() != null)
        {
            setFillStyle(legendModel.getBackgroundFillStyle(), legendElement.getBackground(), 0);
        }
        if (legendElement.getLabels() != null)
        {
            setTextStyle(legendModel.getValueTextStyle(), legendElement.getLabels(), dpiScale);
        }
        if (legendElement.getTitle() != null)
        {
            Text textStyle = legendElement.getTitle();
            setTextStyle(legendModel.getLabelTextStyle(), textStyle, dpiScale);
            if (textStyle.getString() != null)
                legendModel.setLabel(textStyle.getString());
        }
    }
 
   public static void setAxisWallModel(AxisWallModel axisWallModel,  Walls wallsElement)
    {
        setAxisWallModel(axisWallModel, wallsElement, 0);
    }
    /**
     * Only walls named floor or back, ignoring case, are used, and other names are skipped. The
     * background fill is applied first and the visibility set after, so a hidden wall stays hidden
     * even when it has a fill.
     */
    public static void setAxisWallModel(AxisWallModel axisWallModel, Walls wallsElement, double transparency)
    {
        for (Iterator walls = wallsElement.getWalls().iterator(); walls.hasNext();)
        {
            Wall wallElement = (Wall) walls.next();
            FillStyle style = null;
            if (wallElement.getName().equalsIgnoreCase("floor"))
            {
                style = axisWallModel.getFloorFillStyle();
            }
            else if (wallElement.getName().equalsIgnoreCase("back"))
            {
                style = axisWallModel.getWallFillStyle();
            }
            else
              continue;
            if (wallElement.getBackground() != null)
            {
                setFillStyle(style, wallElement.getBackground(), transparency);
            }
            style.setVisible(wallElement.getWallVisible());
        }
    }
    

    /**
     * Length parsed from strings such as "12pt" or "50%", with percentages resolved to pixels
     * against a base height. The units cm, mm, in, px and pt are kept, "pc" is stored as "picas",
     * and %, rel or no known suffix become px.
     */
    public static class GraphLength extends BaseLength
    {
        // Unit suffixes searched for to find the end of the numeric part
        private static String units[] =
        { "cm", "in", "px", "pt", "%", "rel", "mm", "pc" };
      
        
        /**
         * Parses without a base height, so a percentage keeps its raw number as pixels.
         */
        public GraphLength(String unit)
        {
            this(unit, 0);

        }

      /**
       * With h = 400, "50%" becomes 200 px: getValue finds "%" at index 2, reads 50 and scales it
       * by 400 / 100. With h of 0 or -1 the same string yields 50 px.
       */
      public GraphLength(String unit, int h)
        {
            super(getValue(unit, h, unit.endsWith("%")), getUnitType(unit));
        }

        /**
         * Only the end of the string is checked, so "12 pt" and "12pt" both give pt, and a string
         * with no known suffix, such as "12", is treated as pixels.
         */
        public static String getUnitType(String unit)
        {
            String mStr = null;
            if (unit.endsWith("cm"))
                mStr = "cm";
            else if (unit.endsWith("mm"))
                mStr = "mm";
            else if (unit.endsWith("in"))
                mStr = "in";
            else if (unit.endsWith("px"))
                mStr = "px";
            else if (unit.endsWith("pt"))
                mStr = "pt";
            else if (unit.endsWith("%"))
                mStr = "px";
            else if (unit.endsWith("rel"))
                mStr = "px";
            else if (unit.endsWith("pc"))
                mStr = "picas";
            else
                mStr = "px";
            return mStr;
        }

        /**
         * Tries the unit names in list order and takes the first one found anywhere in the string;
         * the number is the text before it, trimmed. A string with no listed unit, such as "12",
         * or with the unit at its start, yields 0. A non-numeric prefix throws
         * NumberFormatException.
         */
        public static double getValue(String unit, int h, boolean percent)
        {
            double retVal = 0;
            int index = -1;
          for (int i = 0; i < units.length && index == -1; i++)
                index = unit.indexOf(units[i]);
            if (index > 0)
            {
                Double num = new Double(unit.substring(0, index).trim());
                retVal = num.doubleValue();
            }
            // Percent scaling happens only for a positive base, so -1 from an "auto" height and 0
            // from no height leave the raw percentage number.
            if (h > 0 && percent)
                retVal = (h / 100.0) * retVal;
            return retVal;
        }
    }
    

    
    

    
    private static Color newColor(Color clr, int i, double dbl)
    {    
	            int alpha = (int)(((clr.getAlpha())/255.0) * (1-dbl) * 255);
	            clr = new Color( clr.getRed(), clr.getGreen(), clr.getBlue(), alpha );
     
        return clr;
    }
    
    
    /**
     * Scales the existing alpha by (1 - transparency): an opaque color with transparency 0.25 gets
     * alpha (int)(255 * 0.75) = 191, and transparency 0 keeps an opaque color opaque. A
     * transparency outside 0 to 1 gives an alpha outside 0 to 255, which the Color constructor
     * rejects with IllegalArgumentException.
     */
    private static Color newColor(Color clr, double dbl)
    {    
	            int alpha = (int)(((clr.getAlpha())/255.0) * (1-dbl) * 255);
	            clr = new Color( clr.getRed(), clr.getGreen(), clr.getBlue(), alpha );
     
        return clr;
    }
    
    /**
     * Walks from the element up through its parents, itself included, and reads the named property
     * from the inline style of each Graph; the first graph defining it decides. "auto" gives -1
     * and any other value its magnitude. No graph with the property, or a null element, gives 0.
     */
    private static int getSize(String sizeString, ReportElement re )
	  {		 	 				  			
 	   for (ReportElement node = re; node != null; node = node.getParent())
	   {
		   if (node instanceof com.ralnoro.report.models.graph.Graph)
		   {
			   		Style style;	
			   		style = ((com.ralnoro.report.models.graph.Graph)node).getInlineStyle();
			   		String sizeValue = style.getProperty(sizeString);
		   			if (sizeValue != null)
		   			{
		   				if (sizeValue.equals(AUTO)){ 
		   				    return -1;
		   				}
		   				else{ 		 
		   					return (int)(new GraphLength(sizeValue)).getMagnitude("py");
		   				}
		   			} 		
		   }		   
	   }       	   
	   return 0;
	  }	
	  
	  protected static int getHeight(ReportElement re )
	  {		 	 				  			
		  return 	getSize(HEIGHT, re);
	  }
	  
	  protected static int getWidth(ReportElement re )
	  {		 	 				  			
		  return 	getSize(WIDTH, re);

	  }
	  
	  
	  /**
	   * Returns the chart, wall and legend transparency at indexes 0, 1 and 2, each a fraction
	   * from 0 to 1. Any value that is not set, or a missing scheme or style, leaves 0 at that
	   * index. Non-numeric text throws NumberFormatException from Double.parseDouble.
	   */
	  protected static double[] findTransparencies(com.ralnoro.report.models.graph.Graph viewElement)
	  {
		  double[] transparencies = new double[3];
		  
	      Style viewStyle = null;
	      
	      // Dig up the Style collection
          Scheme scheme = viewElement.getEffectiveStyleScheme();
          if (scheme != null)
          {
              String viewId = viewElement.getStyleName();
              if (viewId == null)
                  viewId = "Graph";
              viewStyle = scheme.getEffectiveStyle(viewId);
          }
	     
          
	      if (viewStyle != null)
	      {	 
	          // Get the transparencies. Each is a value from 0-1          
	          String chartTransparency = viewStyle.getProperty("chartTransparency");
	          String wallTransparency = viewStyle.getProperty("wallTransparency");
	          String legendTransparency = viewStyle.getProperty("legendTransparency");
	          
	          if (chartTransparency != null)
	            transparencies[0] = Double.parseDouble(chartTransparency);
	          if (wallTransparency != null)
	          transparencies[1]= Double.parseDouble(wallTransparency); 
	          if (legendTransparency != null)
	        transparencies[2] = Double.parseDouble(legendTransparency); 
	      }	  
	      
	    	    
		  return transparencies;
	  } 
	  
	   /**
	    * The preferredWidth and preferredHeight values from the inline style, converted to pixels,
	    * replace the component's current preferred width and height. The preferred size is set
	    * only when at least one result is nonzero, and an element without an inline style changes
	    * nothing.
	    */
	   public static void setComponentSize(VisualElement visualElement, JComponent component)
	    {
	        Style style = visualElement.getInlineStyle();
	        if (style == null)
	            return;

	        int w = 0;
	        int h = 0;
	        
	        int pw = component.getPreferredSize().width;
	        int ph = component.getPreferredSize().height;

	    	  String widthS = style.getProperty(WIDTH);
	    	  String heightS = style.getProperty(HEIGHT);
	          String pwS = style.getProperty(PREFERRED_WIDTH);
	          String phS = style.getProperty(PREFERRED_HEIGHT);
	          
	    	  if (widthS != null) {
	    		  w = (int)(new GraphLength(widthS)).getMagnitude("px");
	    	  }
	    	  if (heightS != null) {
	    		  h =(int)(new GraphLength(heightS)).getMagnitude("px");
	    	  }
	    	  if (pwS != null) {
	    		  pw = (int)(new GraphLength(pwS)).getMagnitude("px");
	    	  }
	    	  if (phS != null) {
	    		  ph = (int)(new GraphLength(phS)).getMagnitude("px");
	    	  }
 	    	 
	        
	        
	        
	        if (pw != 0 || ph != 0)
	            component.setPreferredSize(new Dimension(pw, ph));
	    }	  
	   
	  /**
	   * Searches every chart data element's roles for the first role whose type matches, ignoring
	   * case, and that has midpoint values, and returns those values as strings in order. A
	   * matching role without midpoints is passed over and the search goes on. Returns null when
	   * no role qualifies.
	   */
	  protected static  String[]  getCategorization(String role, com.ralnoro.report.models.graph.Graph reportGraph)
	  {
		  List list = reportGraph.getChartDataList().getChartDataElementList();
		  List roleList = null;
		  ChartData chartItem = null;	
		  boolean chartData =  true;
		  Role roleElement = null;	
		  
		  for (Iterator items = list.iterator(); items.hasNext();)
          {
              chartItem = (ChartData)items.next();
              chartItem.getName();
          
              roleList = chartItem.getRoleList().getRoles();
              for (Iterator roles = roleList.iterator(); roles.hasNext();)
              {
                  roleElement = (Role) roles.next();
               	  if (role.equalsIgnoreCase(roleElement.getRoleType()))
                  {   
              		                   	
              		  if (roleElement.getCategorization() != null
              		  && roleElement.getCategorization().getMidpointValues() != null) {   
              	
              		  Values values = roleElement.getCategorization().getMidpointValues();          	  
              		  String catArray[]  = new String[values.getValues().size()]; 
              		  for (int k=0;k< values.getValues().size(); k++){ 		
              			  catArray[k] = ((Value)values.getValues().get(k)).getString();
              		  }            	  	   
              		  return catArray;
              	  
              	  	}
            	  		    	  		
              	  }
              }
          }	  
		  return null;
	  }
	  
	  /**
	   * Looks through every embedded data set of an IQData source for a variable with exactly this
	   * name whose type is "String", ignoring case; the first such variable returns true. Any
	   * other kind of data source, or no match, gives false.
	   */
	  protected static boolean isString(String categorizationVar, com.ralnoro.report.models.graph.Graph reportGraph)
	  {

		  boolean isString = false;  
		  EmbeddedData data;
		  if ((Object) reportGraph.getData() instanceof IQData)
  		  {
          	for (int i =0; i < ((IQData)(Object)reportGraph.getData()).getEmbeddedDataCount(); i++){
          			data = ((IQData)(Object)reportGraph.getData()).getEmbeddedData(i);    
          			if (data.getVariables() != null && data.getVariables().getVariableList() != null){
      		    		List vars = data.getVariables().getVariableList();		  
      		    		Variable curVar;
      		    		
      		    		for  (int j =0;  j < vars.size(); j++){
      		    			curVar = (Variable)vars.get(j);
      		    			if (categorizationVar.equals(curVar.getName()) 
      		    			&& curVar.getVariableType().equalsIgnoreCase("String"))
      		    					return true;
      		    		}	    		
      		    	}
          	}
          }       
		  return isString;
	  }
	
  }
