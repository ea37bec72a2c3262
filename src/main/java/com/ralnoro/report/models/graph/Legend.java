/*
 * Holds a legend's settings: a background Fill, Text parts for labels and title, border, position
 * and role strings, and flags for outside, transparent and visible. Fill and Text parts are stored
 * through replaceChild; strings and flags are kept exactly as passed. Only the visible flag starts
 * true.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A legend of a graph.
 */
public class Legend extends ViewElement
{
    public Fill getBackground()
    {
        return _background;
    }

    public void setBackground(Fill background)
    {
        _background = replaceChild(_background, background);
    }

    public String getBorder()
    {
        return _border;
    }

    /**
     * The border, its color and its shadow color are three separate strings; setting a color
     * leaves the border string as it was.
     */
    public void setBorder(String border)
    {
        _border = border;
    }

    public String getBorderColor()
    {
        return _borderColor;
    }

    public void setBorderColor(String borderColor)
    {
        _borderColor = borderColor;
    }

    public String getBorderShadowColor()
    {
        return _borderShadowColor;
    }

    public void setBorderShadowColor(String borderShadowColor)
    {
        _borderShadowColor = borderShadowColor;
    }

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels(Text labels)
    {
        _labels = replaceChild(_labels, labels);
    }

    public String getLabelsPosition()
    {
        return _labelsPosition;
    }

    public void setLabelsPosition(String labelsPosition)
    {
        _labelsPosition = labelsPosition;
    }

    /**
     * Starts false, so a new legend reads as not outside until set.
     */
    public boolean isOutside()
    {
        return _outside;
    }

    public void setOutside(boolean outside)
    {
        _outside = outside;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition(String position)
    {
        _position = position;
    }

    public String getRole()
    {
        return _role;
    }

    public void setRole(String role)
    {
        _role = role;
    }

    public Text getTitle()
    {
        return _title;
    }

    public void setTitle(Text title)
    {
        _title = replaceChild(_title, title);
    }

    public String getTitlePosition()
    {
        return _titlePosition;
    }

    public void setTitlePosition(String titlePosition)
    {
        _titlePosition = titlePosition;
    }

    /**
     * Transparent and background are separate fields; setting transparent leaves any background
     * Fill in place.
     */
    public boolean isTransparent()
    {
        return _transparent;
    }

    public void setTransparent(boolean transparent)
    {
        _transparent = transparent;
    }

    public boolean isVisible()
    {
        return _visible;
    }

    public void setVisible(boolean visible)
    {
        _visible = visible;
    }

    private Fill _background;
    private String _border;
    private String _borderColor;
    private String _borderShadowColor;
    private Text _labels;
    private String _labelsPosition;
    private boolean _outside;
    private String _position;
    private String _role;
    private Text _title;
    private String _titlePosition;
    private boolean _transparent;
    /**
     * Starts true, so a new Legend is shown until setVisible(false) is called.
     */
    private boolean _visible = true;
}
