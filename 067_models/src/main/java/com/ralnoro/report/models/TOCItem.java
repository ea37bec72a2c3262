package com.ralnoro.report.models;

import com.ralnoro.report.models.text.Span;

public class TOCItem extends ViewElement {
    public String getType() {
        return "TableOfContentsItem";
    }

    public String getTargetName() {
        return _targetName;
    }
    /**
     * The target name and target type are plain strings; nothing here checks them against an
     * existing element.
     */
    public void setTargetName(String targetName) {
        _targetName = targetName;
    }

    public String getTargetType() {
        return _targetType;
    }

    public void setTargetType(String targetType) {
        _targetType = targetType;
    }

    /** Gets Span element containing the span content. */
    public Span getSpan() {
        return _span;
    }
    /**
     * Keeps one owner per span: the old span's parent link is cleared before the new span is
     * attached.
     */
    public void setSpan(Span span) {
        if (span != null && span.getParent() != this && span.getParent() instanceof TOCItem)
        {
            /* detach it from its other owner */
            TOCItem tocItem = (TOCItem)span.getParent();

            tocItem.setSpan(null);
        }

        if (_span != null && _span.getParent() == this)
        {
            _span.setParent(null);
        }

        _span = span;
        if (_span != null)
            _span.setParent(this);
    }

    public String getIcon() {
        return _icon;
    }

    public void setIcon(String icon) {
        _icon = icon;
    }

    public boolean isNavigable() {
        return _navigable;
    }

    /**
     * @param navigable The navigable to set.
     */
    public void setNavigable(boolean navigable) {
        _navigable = navigable;
    }

    /**
     * @return Returns the expandable.
     */
    public boolean isExpandable() {
        return _expandable;
    }

    public void setExpandable(boolean expandable) {
        _expandable = expandable;
    }

    public boolean isVisible() {
        return _visible;
    }

    public void setVisible(boolean visible) {
        _visible = visible;
    }

    /** The name of the target of this TOC item. */
    private String _targetName;

    /** The type of the target of this TOC item. */
    private String _targetType;

    /** Span element containing the span of TOCItem */
    private Span _span;

    /** Optional icon url. */
    private String _icon;

    /** Whether this item is navigable. */
    private boolean _navigable = true;

    /** Whether this item is expandable. */
    private boolean _expandable = true;

    /** Defines if this tocitem is visible or not */
    private boolean _visible;
}
