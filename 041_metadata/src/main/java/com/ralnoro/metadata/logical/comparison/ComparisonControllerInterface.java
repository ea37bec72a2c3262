/*
 * Declares a controller that lists object names, compares a chosen set of them, supplies
 * comparison templates by logical type and stored results by id, and exposes its type and a Log.
 */
package com.ralnoro.metadata.logical.comparison;

import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

public interface ComparisonControllerInterface {

	public List<String> getObjects();

	/**
	 * The parameter is a raw List, and failures surface as remote, metadata, configuration or
	 * promotion exceptions.
	 */
	public List<String> getObjectComparison(List objectNames) throws RemoteException, MdException, ComparisonConfigurationException, MetadataPromotionException;

	public ComparisonTemplateNodeInterface getComparisonTemplate(
			String logicalType) throws ComparisonConfigurationException;

	public ComparisonResultNodeInterface getComparisonResult(String id);
	
	public String getType();

	public Log getLogger();
}
