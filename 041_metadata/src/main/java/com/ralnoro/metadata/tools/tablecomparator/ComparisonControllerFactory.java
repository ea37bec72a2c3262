/*
 * Caches comparison controller factories per logical type and builds a DefaultController for each
 * request. Template lookups go to ComparisonTemplateFactory with the factory's type. The static
 * logicalType and operation are shared across all factories. The constructor, a cache hit in
 * getInstance and getComparisonController each overwrite them, so getLogicalType and
 * getPackageVersion report the most recent call, whichever type it was for.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateFactory;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateNodeInterface;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ImportOperationInterface;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComparisonControllerFactory {

	/**
	 * Capped at five entries by manageInstances, and insertion order is kept.
	 */
	private static Map<String, ComparisonControllerFactory> ownInstaces = new LinkedHashMap(5);
	private static String logicalType;
	private AbstractImportListener listner;
	private static ImportOperationInterface operation;
	private ImportOperationInterface importOperation;
	private String type;

	private ComparisonControllerFactory(String logicalType) {
		// This writes the static field through the instance, so creating a factory also changes
		// the shared logical type.
		this.logicalType	 = logicalType;
		this.type = logicalType;
	}

	public ComparisonTemplateNodeInterface getComparisonTemplate() throws ComparisonConfigurationException {
		ComparisonTemplateFactory templateFactory = ComparisonTemplateFactory.getInstance();
		return templateFactory.getTemplateRootNode(type);
	}

	public static String getLogicalType(){
		return logicalType;
	}

	public String getDeploymentTemplate() throws ComparisonConfigurationException{
		ComparisonTemplateFactory comparisonTemplateFactory = ComparisonTemplateFactory.getInstance();
		return comparisonTemplateFactory.getDeploymentTemplate(type);
	}

	public String getMetadataExtractionTemplate() throws ComparisonConfigurationException{
		ComparisonTemplateFactory comparisonTemplateFactory = ComparisonTemplateFactory.getInstance();
		return comparisonTemplateFactory.getMetadataExtractionTemplate(type);
	}

	public static ComparisonControllerFactory getInstance(String logicalType){
		ComparisonControllerFactory factory = null;
		if(ownInstaces.containsKey(logicalType)){
			factory = ownInstaces.get(logicalType);
			// A cache hit skips the constructor, so the shared type is refreshed here instead.
			ComparisonControllerFactory.logicalType = logicalType;
		}else{
			factory = new ComparisonControllerFactory(logicalType);
			manageInstances(logicalType, factory);
		}
		return factory;
	}

	private static void manageInstances(String logicalType, ComparisonControllerFactory factory){
		// Once five types are cached, a sixth type gets a new uncached factory on every call; two
		// calls for it return two different objects.
		if(ownInstaces.size() < 5){
			ownInstaces.put(logicalType, factory);
		}
	}

	public AbstractImportListener getImportListener(){
		return listner;
	}

	public ImportOperationInterface getImportOperation(){
		return importOperation;
	}

	/**
	 * Each call replaces the listener and operation on this cached factory. Controllers made
	 * earlier read them through the factory, so they see the newest values.
	 */
	public ComparisonControllerInterface getComparisonController(AbstractImportListener _listner, ImportOperationInterface _operation){
		listner = _listner;
		operation = _operation;
		importOperation = _operation;
		return new DefaultController(this);
	}

	public String getType(){
		return type;
	}

	/**
	 * getComparisonController must have run at least once, since until then the static operation
	 * is null.
	 */
	public static int getPackageVersion(){
		return operation.getPackageFileVersion();
	}
}
