/*
 * Keeps a named set of Style objects keyed by exact, case-sensitive strings, and builds schemes
 * either from an XML resource on the classpath or from built-in values. getPredefinedStyleScheme
 * loads the named XML resource through StyleXMLProcessor and falls back to getDefaultStyleScheme
 * when the parse gives null. The default scheme holds two Style objects, each filled through
 * Style.addContext with data styles, color ramps, fills, lines and text, plus a shadow in the
 * first. Because Style uppercases context keys, those contexts can later be fetched by name in any
 * letter case.
 */
package com.ralnoro.graphics.styles;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * StyleScheme represents the collection of styles
 * applied to the different areas of a chart.
 */

public class StyleScheme implements StyleConstants
{
    /**
     * toString returns this name, so any string conversion of the scheme shows it.
     */
    private String name = "Default";
    /**
     * Maps style key to Style; keys are compared exactly, unlike the uppercased context keys
     * inside Style.
     */
    private Hashtable styles = new Hashtable();


    public StyleScheme ()
    {

    }

    public StyleScheme (String name) 
    {
        this.name = name;
    }
    
    public Style getStyleByName (String styleName)
    {
        // A missing key gives null; Hashtable.containsKey throws NullPointerException for a null
        // key, so callers must pass a non-null name.
        if (!styles.containsKey(styleName))
        {
            return null;
        }
        // The cast holds for every entry, since addStyle only accepts Style objects.
        return (Style)styles.get(styleName);
    }
    
    public Enumeration getStyleNames ()
    {
        // Enumerates the keys given to addStyle, not the styles' getName values, in the
        // unspecified order of Hashtable.
        return styles.keys();
    }
    
    public boolean addStyle (String name, Style s)
    {
        if (name == null || s == null)
        {
            return false;
        }
        // Adding under an existing key replaces the earlier style, and the key need not equal the
        // style's own getName value.
        styles.put(name, s);
        return true;
    }
    
    public int getNumberStyles ()
    {
        return styles.size();
    }
    
    
    public String toString()
    {
        return name;    
    }
    
    public String getName ()
    {
        return name;
    }

    public boolean setName (String nameIn)
    {
        // A null name is refused and the current name is kept; the no-argument constructor leaves
        // it as Default.
        if (nameIn == null)
        {
            return false;
        }
        this.name = nameIn;
        return true;
    }
    
    public static StyleScheme getPredefinedStyleScheme (String styleName)
    {
        StyleScheme rc = null;
        // The leading slash makes the path absolute from the classpath root rather than relative
        // to this package. "Sample" resolves to /com/ralnoro/graphics/styles/xml/Sample.xml, and a
        // null name becomes "null.xml" by string concatenation.
        String location = "/com/ralnoro/graphics/styles/xml/" + styleName + ".xml";
        // Class.getResourceAsStream returns null when nothing exists at the path, and that null is
        // handed to the parser unchanged.
        InputStream is = StyleScheme.class.getResourceAsStream(location);
        rc = StyleXMLProcessor.parseStyleScheme(is);
        // A null parse result is replaced with the built-in scheme, so callers get a non-null
        // scheme whenever this method returns normally.
        if (rc == null)
        {
            rc = getDefaultStyleScheme();
        }
        return rc;
    }
    
    public static StyleScheme getDefaultStyleScheme ()
    {
        // A fresh scheme is built on each call, so callers can change the result without affecting
        // later calls.
        StyleScheme rc = new StyleScheme("Default");
        Style st = new Style();
        // Both default styles are named GraphSchemeIDX, but they are stored under the keys
        // GraphSchemeIDX and StatGraphStyleIDX1, and getStyleByName finds them only by those keys.
        st.setName("GraphSchemeIDX");
        // Data styles go in through addContext rather than Style.setDataStyleContext, so they are
        // reachable by name, for example getDataStyleContext("graphdatastyle3"), but the Style's
        // ordered data style list stays empty and getDataStyles returns a zero-length array.
        st.addContext("GraphDataStyle1", new DataStyleContext("GraphDataStyle1", new java.awt.Color(97, 115, 169), new java.awt.Color(42, 37, 217), 0));
        st.addContext("GraphDataStyle2", new DataStyleContext("GraphDataStyle2", new java.awt.Color(141, 166, 66), new java.awt.Color(118, 56, 16), 0));
        st.addContext("GraphDataStyle3", new DataStyleContext("GraphDataStyle3", new java.awt.Color(152, 52, 28), new java.awt.Color(66, 105, 82), 0));
        st.addContext("GraphDataStyle4", new DataStyleContext("GraphDataStyle4", new java.awt.Color(253, 200, 97), new java.awt.Color(193, 22, 28), 0));
        st.addContext("GraphDataStyle5", new DataStyleContext("GraphDataStyle5", new java.awt.Color(138, 164, 201), new java.awt.Color(157, 60, 219), 0));
        st.addContext("GraphDataStyle6", new DataStyleContext("GraphDataStyle6", new java.awt.Color(111, 117, 0), new java.awt.Color(127, 142, 31), 0));
        st.addContext("GraphDataStyle7", new DataStyleContext("GraphDataStyle7", new java.awt.Color(184, 127, 50), new java.awt.Color(178, 96, 132), 0));
        st.addContext("GraphDataStyle8", new DataStyleContext("GraphDataStyle8", new java.awt.Color(214, 198, 110), new java.awt.Color(37, 151, 250), 0));
        st.addContext("GraphDataStyle9", new DataStyleContext("GraphDataStyle9", new java.awt.Color(94, 82, 139), new java.awt.Color(192, 138, 19), 0));
        st.addContext("GraphDataStyle10", new DataStyleContext("GraphDataStyle10", new java.awt.Color(103, 153, 32), new java.awt.Color(71, 168, 42), 0));
        st.addContext("GraphDataStyle11", new DataStyleContext("GraphDataStyle11", new java.awt.Color(200, 87, 60), new java.awt.Color(179, 142, 243), 0));
        st.addContext("GraphDataStyle12", new DataStyleContext("GraphDataStyle12", new java.awt.Color(127, 89, 52), new java.awt.Color(247, 172, 78), 0));
        RampContext ramp = new RampContext("TwoColorRamp");
        // Colors are added in ramp order, so getColors yields white (255,255,255) first and the
        // second color after it.
        ramp.addColor(new java.awt.Color(255,255,255));
        ramp.addColor(new java.awt.Color(94, 82, 139));
        // Stored under TWOCOLORRAMP, so getRampContext("TwoColorRamp") finds it in any letter
        // case, while getFillContext with the same name returns null because its type check fails.
        st.addContext("TwoColorRamp", ramp);
        ramp = new RampContext("TwoColorAltRamp");
        ramp.addColor(new java.awt.Color(255,255,255));
        ramp.addColor(new java.awt.Color(100, 151, 235));
        st.addContext("TwoColorAltRamp", ramp);
        st.addContext("FloorFill", new FillContext("FloorFill", new java.awt.Color(255,255,255), 0));
        st.addContext("BackFill", new FillContext("BackFill", new java.awt.Color(224,224,224), 0));
        st.addContext("LegendFill", new FillContext("LegendFill", new java.awt.Color(255,255,255), 0));
        st.addContext("WallFill", new FillContext("WallFill", new java.awt.Color(255,255,255), 0));
        // Arguments follow the ShadowContext order color, xOffset, xOffsetType, yOffset,
        // yOffsetType, giving the same 5-and-2 values as that class's field defaults.
        st.addContext("DropShadow", new ShadowContext("DropShadow", new java.awt.Color(0,0,0), 5, 2, 5, 2));
        st.addContext("BorderLines", new LineContext("BorderLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("Outlines", new LineContext("Outlines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("GridLines", new LineContext("GridLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("AxisLines", new LineContext("AxisLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("ValueText", new TextContext("ValueText", new java.awt.Color(0,0,0), "Arial", 10, 0, 0, 0));
        st.addContext("LabelText", new TextContext("LabelText", new java.awt.Color(0,0,0), "Arial", 12, 0, 1, 0));
        rc.addStyle("GraphSchemeIDX", st);
        // A new Style is needed because addStyle stores the reference itself; adding more contexts
        // to the old st would change the style already registered.
        st = new Style();
        st.setName("GraphSchemeIDX");
        st.addContext("GraphData1", new DataStyleContext("GraphData1", new java.awt.Color(97, 115, 169), new java.awt.Color(42, 37, 217), 0));
        st.addContext("GraphData2", new DataStyleContext("GraphData2", new java.awt.Color(141, 166, 66), new java.awt.Color(118, 56, 16), 0));
        st.addContext("GraphData3", new DataStyleContext("GraphData3", new java.awt.Color(152, 52, 28), new java.awt.Color(66, 105, 82), 0));
        st.addContext("GraphData4", new DataStyleContext("GraphData4", new java.awt.Color(253, 200, 97), new java.awt.Color(193, 22, 28), 0));
        st.addContext("GraphData5", new DataStyleContext("GraphData5", new java.awt.Color(138, 164, 201), new java.awt.Color(157, 60, 219), 0));
        st.addContext("GraphData6", new DataStyleContext("GraphData6", new java.awt.Color(111, 117, 0), new java.awt.Color(127, 142, 31), 0));
        st.addContext("GraphData7", new DataStyleContext("GraphData7", new java.awt.Color(184, 127, 50), new java.awt.Color(178, 96, 132), 0));
        st.addContext("GraphData8", new DataStyleContext("GraphData8", new java.awt.Color(214, 198, 110), new java.awt.Color(37, 151, 250), 0));
        st.addContext("GraphData9", new DataStyleContext("GraphData9", new java.awt.Color(94, 82, 139), new java.awt.Color(192, 138, 19), 0));
        st.addContext("GraphData10", new DataStyleContext("GraphData10", new java.awt.Color(103, 153, 32), new java.awt.Color(71, 168, 42), 0));
        st.addContext("GraphData11", new DataStyleContext("GraphData11", new java.awt.Color(200, 87, 60), new java.awt.Color(179, 142, 243), 0));
        st.addContext("GraphData12", new DataStyleContext("GraphData12", new java.awt.Color(127, 89, 52), new java.awt.Color(247, 172, 78), 0));
        // This second style adds a GraphDataDefault entry beyond its twelve numbered data styles
        // and, unlike the first, has no shadow context.
        st.addContext("GraphDataDefault", new DataStyleContext("GraphDataDefault", new java.awt.Color(185, 207, 231), new java.awt.Color(0,0,0), 0));
        // Three colors in insertion order, so getColor(1) is the white middle entry and
        // getNumberColors returns 3.
        ramp = new RampContext("ThreeColorRamp");
        ramp.addColor(new java.awt.Color(100,151,235));
        ramp.addColor(new java.awt.Color(255,255,255));
        ramp.addColor(new java.awt.Color(221,96,96));
        st.addContext("ThreeColorRamp", ramp);
        ramp = new RampContext("ThreeColorAltRamp");
        ramp.addColor(new java.awt.Color(0,0,255));
        ramp.addColor(new java.awt.Color(255,0,255));
        ramp.addColor(new java.awt.Color(255,0,0));
        st.addContext("ThreeColorAltRamp", ramp);
        st.addContext("GraphFloor", new FillContext("GraphFloor", new java.awt.Color(255,255,255), 0));
        st.addContext("GraphBackground", new FillContext("GraphBackground", new java.awt.Color(224,224,224), 0));
        st.addContext("GraphLegendBackground", new FillContext("GraphLegendBackground", new java.awt.Color(255,255,255), 0));
        st.addContext("GraphHeaderBackground", new FillContext("GraphHeaderBackground", new java.awt.Color(224, 224, 224), 0));
        st.addContext("GraphWalls", new FillContext("GraphWalls", new java.awt.Color(255,255,255), 0));
        st.addContext("GraphBorderLines", new LineContext("GraphBorderLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("GraphOutlines", new LineContext("GraphOutlines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("GraphGridLines", new LineContext("GraphGridLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("GraphAxisLines", new LineContext("GraphAxisLines", new java.awt.Color(0,0,0), 1, 1));        
        st.addContext("GraphValueText", new TextContext("GraphValueText", new java.awt.Color(0,0,0), "Arial", 10, 0, 0, 0));
        st.addContext("GraphLabelText", new TextContext("GraphLabelText", new java.awt.Color(0,0,0), "Arial", 12, 0, 1, 0));
        st.addContext("GraphTitleText", new TextContext("GraphTitleText", new java.awt.Color(0,0,0), "Arial", 14, 0, 1, 0));
        st.addContext("GraphFootnoteText", new TextContext("GraphFootnoteText", new java.awt.Color(0,0,0), "Arial", 12, 0, 1, 0));
        st.addContext("GraphDataText", new TextContext("GraphDataText", new java.awt.Color(0,0,0), "Arial", 8, 0, 0, 0));
        rc.addStyle("StatGraphStyleIDX1", st);
        return rc;       
    }

}
