package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

/**
 * A numeric annotation of a column or result set.
 */
public class DoubleAnnotationType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Double annotation;

	public Double getAnnotation() {
		return annotation;
	}

	public void setAnnotation(Double annotation) {
		this.annotation = annotation;
	}
}
