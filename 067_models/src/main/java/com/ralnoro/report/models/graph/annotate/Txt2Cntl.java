package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * Model class for txt2cntl.
 */
public class Txt2Cntl extends ViewElement {
	// Note: no additional data members needed
}
