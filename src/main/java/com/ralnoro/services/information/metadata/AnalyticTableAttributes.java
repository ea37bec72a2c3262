package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The attributes of an analytic table: whether it uses external data, its sampling rate and
 * segment, its role and its type.
 */
public class AnalyticTableAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean useExternalData;
	private double samplingRate;
	private String segment;
	private String analyticTableRole;
	private String analyticTableType;

	public AnalyticTableAttributes(boolean useExternalData, double samplingRate, String segment,
			String analyticTableRole, String analyticTableType) {
		this.useExternalData = useExternalData;
		this.samplingRate = samplingRate;
		this.segment = segment;
		this.analyticTableRole = analyticTableRole;
		this.analyticTableType = analyticTableType;
	}

	public final boolean isUseExternalData() {
		return this.useExternalData;
	}

	public final double getSamplingRate() {
		return this.samplingRate;
	}

	public final String getAnalyticTableRole() {
		return this.analyticTableRole;
	}

	public final String getAnalyticTableType() {
		return this.analyticTableType;
	}
}
