package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * Model class for push.
 */
public class Push extends ViewElement {
	// Note: no additional data members needed
}
