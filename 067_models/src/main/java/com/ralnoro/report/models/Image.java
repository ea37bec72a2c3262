/*
 * Image element holding a file, a variable, alternate text, a scale mode chosen from the string
 * constants below, and a packaging flag. The scale type, file and alternate text setters return
 * early when Util.equal finds the value unchanged. updateForEdits merges an edited copy into a
 * newer version through ReportUtils, carries the edited copy's explicit inline height and width
 * onto the merged result, then swaps visuals.
 */
package com.ralnoro.report.models;

import com.ralnoro.util.Util;

public class Image extends VisualElement implements IEditReportElement
{
	public Image()
	{
		// New images start with no scaling.
		_scaleType = NOSCALE;
	}
	
	static public final String NOSCALE = "noScale";
	static public final String SCALE_TO_FIT = "scaleToFit";
	static public final String SCALE = "scale";
	static public final String SCALE_HEIGHT = "scaleHeight";
	static public final String SCALE_WIDTH = "scaleWidth";
	static public final String TILE = "tile";
	
	public void setVariable(String variable)
	{
		_variable = variable;
	}
	
	public String getVariable()
	{
		return _variable;
	}
	
	public void setScaleType(String scaleType)
	{
		if(Util.equal(scaleType,_scaleType))
			return;
		_scaleType = scaleType;
	}
	
	public String getScaleType()
	{
		return _scaleType;
	}
	
	public void setFile(String file)
	{
		if(Util.equal(_file, file))
			return;
		
		_file = file;
	}
	
	public String getFile()
	{
		return _file;
	}
	
	public void setAlternateText(String al)
	{
		if(Util.equal(_alternateText, al))
			return;
		
		_alternateText = al;
	}
	
	public String getAlternateText()
	{
		return _alternateText;
	}
	
	public void setIncludeInPackage(boolean inc)
	{
		_includeInPackage = inc;
	}
	
	public boolean isIncludeInPackage()
	{
		return _includeInPackage;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.report.models.IEditReportElement#updateForEdits(com.ralnoro.report.models.VisualElement, com.ralnoro.report.models.VisualElement)
	 */
	public void updateForEdits(VisualElement newVersion, VisualElement oldEditedVersion)
	{
		try{
			// The merged element is built from the edited copy, the new version and this image.
			VisualElement newTemp = ReportUtils.DefaultVisualUpdate(oldEditedVersion, newVersion, this);
			// A non-null height or width on the edited copy is written onto the merged element; a
			// null one leaves the merged value as it is.
			if(oldEditedVersion.getInlineStyle().getProperty("height") != null)			
				newTemp.getInlineStyle().putProperty("height",  oldEditedVersion.getInlineStyle().getProperty("height"));
			if(oldEditedVersion.getInlineStyle().getProperty("width") != null)
				newTemp.getInlineStyle().putProperty("width", oldEditedVersion.getInlineStyle().getProperty("width"));
			ReportUtils.swapVisuals(newTemp, newVersion);
		}catch(Exception e)
		{
			// Any failure is printed here and not rethrown to the caller.
			e.printStackTrace();
		}
	}
	
	private String _variable;
	private String _scaleType;
	private String _file;
	private String _alternateText;
	/**
	 * Packaging starts enabled.
	 */
	private boolean _includeInPackage = true;
}
