/*
 * Extends the XML saving and loading of a data-view element with a visual element's place in its
 * container's layout. Saving writes a GriddedConstraint subelement only when the constraint is
 * gridded and modified. Loading reads that subelement back and sets it on the element. Each method
 * runs the superclass step first, so the inherited content is handled before the constraint.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;

import java.io.IOException;

/**
 * Writes and reads the place of a visual element in its container's layout: a
 * GriddedConstraint child element, written when the element has been placed.
 */
abstract class XMLVisualElement extends XMLDataViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        super.saveElement(element);
        if (element instanceof VisualElement)
        {
            ConstraintElement constraint = ((VisualElement) element).getConstraint();
            // An unmodified or non-gridded constraint writes nothing, so loading finds no
            // subelement and the element keeps its current constraint.
            if (constraint instanceof GriddedConstraint && constraint.isModified())
                saveSubelement("GriddedConstraint", constraint, XMLGriddedConstraint.class);
        }
        return true;
    }

    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        super.loadElement(element, parent);
        if (element instanceof VisualElement)
        {
            ReportElement constraint = loadSubelement("GriddedConstraint", XMLGriddedConstraint.class, element);
            if (constraint != null)
                ((VisualElement) element).setConstraint((ConstraintElement) constraint);
        }
    }
}
