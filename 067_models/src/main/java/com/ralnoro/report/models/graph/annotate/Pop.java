package com.ralnoro.report.models.graph.annotate;

import com.ralnoro.report.models.ViewElement;

/**
 * This type has no state beyond ViewElement, so its class alone sets it apart.
 */
public class Pop extends ViewElement {
	// Note: no additional data members needed
}
