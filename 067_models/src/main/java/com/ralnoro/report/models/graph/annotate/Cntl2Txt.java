package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * Model class for cntl 2 txt.
 */
public class Cntl2Txt extends ViewElement {
	// Note: no additional members needed
}
