package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * Element with no fields or methods of its own beyond ViewElement; Role holds one as a child.
 */
public class ValueFittingOrder extends ViewElement
{

}
