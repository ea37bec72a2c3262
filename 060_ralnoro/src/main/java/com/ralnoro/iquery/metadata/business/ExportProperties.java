/*
 * Levels of detail an Export can request: all, filtered, or aggregate.
 */
package com.ralnoro.iquery.metadata.business;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public enum ExportProperties {
	ALL_DETAIL,
	DETAIL_WITH_FILTERS,
	AGGREGATE
}
