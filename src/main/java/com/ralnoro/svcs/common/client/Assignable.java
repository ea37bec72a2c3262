package com.ralnoro.svcs.common.client;

import java.util.List;

/**
 * A content object that people are responsible for.
 */
public interface Assignable {
	List<Responsibility> getResponsibilities();

	void setResponsibilities(List<Responsibility> responsibilities);
}
