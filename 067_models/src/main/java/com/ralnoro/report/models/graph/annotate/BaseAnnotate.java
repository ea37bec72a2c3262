package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * Model class for base annotate.
 */
public class BaseAnnotate extends ViewElement {
	// Note: no additional members needed
}
