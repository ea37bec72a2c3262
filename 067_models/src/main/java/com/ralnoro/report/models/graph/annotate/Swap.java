package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * Model class for swap.
 */
public class Swap extends ViewElement {
	// Note: no additional data members needed
}
