package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ReportElement;

/**
 * Base of the layouts of a visual container and of their rows and columns.
 */
public abstract class LayoutElement extends ReportElement
{
    /**
     * Whether the layout differs from the default one, so that it has to be kept (saved).
     */
    public abstract boolean isModified();
}
