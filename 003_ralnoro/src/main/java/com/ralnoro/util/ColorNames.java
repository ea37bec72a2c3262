/*
 * Maps AWT colors to display names in one HashMap keyed by Color. Color equality follows the RGB
 * value, so any color of equal RGB finds the same entry. The constructors seed the map with basic
 * color names, platform system colors, or palette colors named by their hex value. The add methods
 * only fill colors that are not yet present. A system color whose RGB matches a named color
 * replaces that name, so a copy taken before system colors go in lets findKey and
 * removeSystemColorList reach the earlier names.
 */
package com.ralnoro.util;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Color;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ColorNames {
	protected boolean showSystemColors=true;
	/**
	 * Name lookups scan this map, so a name shared by two colors yields whichever one the
	 * iteration reaches first.
	 */
	private Map map;
	private Map namesBeforeSystemColors = new HashMap();
	
	static public ExtendedBeanInfo getExtendedBeanInfo() { 
		String[][][] propertyMetadata={
		};
		
		ExtendedBeanInfo ebi=new ExtendedBeanInfo();
		ebi.propertyMetadata=propertyMetadata;
		
		return ebi;
	}

	public ColorNames() {
		this(true,true);
	}

	public ColorNames(boolean showSystemColors) {
		this(true,showSystemColors);
	}

	public ColorNames(boolean showColorNames, boolean showSystemColors) {
		map= new HashMap();
		if ( showColorNames )
			setColorNameList();
		this.showSystemColors = showSystemColors;
		// Runs after the names are loaded, so the copy it takes first holds them.
		if (showSystemColors)
			setSystemColorList();	
	}

	/**
	 * Every element must be a Color, or the cast throws ClassCastException; each one is named by
	 * its hex value.
	 */
	public ColorNames(Enumeration palette) {
		map= new HashMap();
		showSystemColors = false;
		while (palette.hasMoreElements()) {
			Color color = (Color)palette.nextElement();
			add(color);
		}
	}

	/**
	 * The first name given for an RGB value wins; later adds for that value do nothing.
	 */
	public void add(String name, int RGB) {
		java.awt.Color c = new java.awt.Color(RGB);
		if (!map.containsKey(c))
			map.put(c, name.toLowerCase());
	}

	public void add(String name, java.awt.Color c) {
		if (!map.containsKey(c))
			map.put(c,name.toLowerCase());
	}

	/**
	 * new Color(int) forces alpha to 255, but the name is the hex of the argument as given:
	 * add(0x00FF00) files the key with RGB 0xFF00FF00 under the name ff00.
	 */
	public void add(int RGB) {
		java.awt.Color c = new java.awt.Color(RGB);
		if (!map.containsKey(c)) {
			map.put(c, Integer.toHexString(RGB) );
		}
	}

	/**
	 * The hex of getRGB() includes alpha, so opaque red is named ffff0000.
	 */
	public void add(Object color) {
		int rgb;
		if ( (color instanceof Color) || (color instanceof java.awt.SystemColor) ) {
			rgb = ((Color)color).getRGB();
			if (!map.containsKey(color)) {
				map.put(color, Integer.toHexString(rgb));
			}
		}
		else
			throw new java.lang.ClassCastException(RB.getStringResource(RB_KEY,"invalidobj.ex.txt"));
	}

	/**
	 * Acts only on a real change, so the copy is never retaken while system names are already in
	 * the map.
	 */
	public void setShowSystemColors(boolean showSystemColors) {
		if (this.showSystemColors != showSystemColors) {
			this.showSystemColors = showSystemColors;
			if (this.showSystemColors)
				setSystemColorList();
			else
				removeSystemColorList();
		}
	}

	/**
	 * Learns the system names from a throwaway instance. For each color that still holds its
	 * system name, it restores the copied earlier name or drops the entry.
	 */
	private void removeSystemColorList() {
		Map system = new ColorNames(false, true).map;
		java.util.Iterator iter = system.keySet().iterator();
		while (iter.hasNext()) {
			Object color = iter.next();
			if (system.get(color).equals(map.get(color))) {
				if (namesBeforeSystemColors.containsKey(color))
					map.put(color, namesBeforeSystemColors.get(color));
				else
					map.remove(color);
			}
		}
	}

	public boolean getShowSystemColors() {
		return showSystemColors;
	}

	static final String RB_KEY = "ColorNames.";
	private void setColorNameList() {
		map.put(Color.black,RB.getStringResource(RB_KEY,"black.txt"));
		map.put(Color.blue,RB.getStringResource(RB_KEY,"blue.txt"));
		map.put(Color.cyan,RB.getStringResource(RB_KEY,"cyan.txt"));
		map.put(Color.darkGray,RB.getStringResource(RB_KEY,"darkgray.txt"));
		map.put(Color.gray,RB.getStringResource(RB_KEY,"gray.txt"));
		map.put(Color.green,RB.getStringResource(RB_KEY,"green.txt"));
		map.put(Color.lightGray,RB.getStringResource(RB_KEY,"lightgray.txt"));
		map.put(Color.magenta,RB.getStringResource(RB_KEY,"magenta.txt"));
		map.put(Color.orange,RB.getStringResource(RB_KEY,"orange.txt"));
		map.put(Color.pink,RB.getStringResource(RB_KEY,"pink.txt"));
		map.put(Color.red,RB.getStringResource(RB_KEY,"red.txt"));
		map.put(Color.white,RB.getStringResource(RB_KEY,"white.txt"));
		map.put(Color.yellow,RB.getStringResource(RB_KEY,"yellow.txt"));
	}

	private void setSystemColorList() {
		// Copied first, because the puts below replace the name of any color of equal RGB.
		namesBeforeSystemColors = new HashMap(map);
		map.put(java.awt.SystemColor.activeCaption, "ACTIVE_CAPTION");
		map.put(java.awt.SystemColor.activeCaptionBorder, "ACTIVE_CAPTION_BORDER");
		map.put(java.awt.SystemColor.activeCaptionText, "ACTIVE_CAPTION_TEXT");
		map.put(java.awt.SystemColor.control, "CONTROL");
		map.put(java.awt.SystemColor.controlDkShadow, "CONTROL_DK_SHADOW");
		map.put(java.awt.SystemColor.controlHighlight, "CONTROL_HIGHLIGHT");
		map.put(java.awt.SystemColor.controlLtHighlight, "CONTROL_LT_HIGHLIGHT");
		map.put(java.awt.SystemColor.controlShadow, "CONTROL_SHADOW");
		map.put(java.awt.SystemColor.controlText, "CONTROL_TEXT");
		map.put(java.awt.SystemColor.desktop, "DESKTOP");
		map.put(java.awt.SystemColor.inactiveCaption, "INACTIVE_CAPTION");
		map.put(java.awt.SystemColor.inactiveCaptionBorder, "INACTIVE_CAPTION_BORDER");
		map.put(java.awt.SystemColor.inactiveCaptionText, "INACTIVE_CAPTION_TEXT");
		map.put(java.awt.SystemColor.info, "INFO");
		map.put(java.awt.SystemColor.infoText, "INFO_TEXT");
		map.put(java.awt.SystemColor.menu, "MENU");
		map.put(java.awt.SystemColor.menuText, "MENU_TEXT");
		map.put(java.awt.SystemColor.scrollbar, "SCROLLBAR");
		map.put(java.awt.SystemColor.text, "TEXT");
		map.put(java.awt.SystemColor.textHighlight, "TEXT_HIGHLIGHT");
		map.put(java.awt.SystemColor.textHighlightText, "TEXT_HIGHLIGHT_TEXT");
		map.put(java.awt.SystemColor.textInactiveText, "TEXT_INACTIVE_TEXT");
		map.put(java.awt.SystemColor.textText, "TEXT_TEXT");
		map.put(java.awt.SystemColor.window, "WINDOW");
		map.put(java.awt.SystemColor.windowBorder, "WINDOW_BORDER");
		map.put(java.awt.SystemColor.windowText, "WINDOW_TEXT");
	}
	
	/**
	 * Added names are lower case and system names are upper case, so Active_Caption fails twice
	 * and then matches ACTIVE_CAPTION.
	 */
	public java.awt.Color getColor(String name) {
		Color ret = findKey(name);
		if (ret != null)
			return ret;

		ret = findKey(name.toLowerCase());
		if (ret != null)
			return ret;

		ret = findKey(name.toUpperCase());
		if (ret != null)
			return ret;

		throw new java.util.NoSuchElementException(RB.getStringResource(RB_KEY,"colorNotFound.ex.txt"));
	}

	private java.awt.Color findKey(String value) {
		// A name whose entry a system color of the same RGB value took over is looked up among
		// the names from before the system colors.
		Map names = map.containsValue(value) ? map : namesBeforeSystemColors;
		// Returns null for a null value or for a name found in neither map.
		if (value != null && names.containsValue(value)) {
			Set colors = names.keySet();
			java.util.Iterator iter = colors.iterator();
			while (iter.hasNext()) {
				java.awt.Color color = (java.awt.Color)iter.next();
				if (value.equals(names.get(color)))
					return color;
			}
			return null;
		}
		else
			return null;
	}

	/**
	 * new Color(0, 0, 255) equals Color.blue, so it finds that entry.
	 */
	public String getColorName(java.awt.Color color) {
		if (map.containsKey(color)) 
			return (String)(map.get(color));
		else
			throw new NoSuchElementException(RB.getStringResource(RB_KEY,"colorNotFound.ex.txt"));
	}
}
