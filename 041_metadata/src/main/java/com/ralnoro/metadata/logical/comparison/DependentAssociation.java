/*
 * Immutable pair of strings holding a dependent association name and a dependency location, set in
 * the constructor and only read afterwards.
 */
package com.ralnoro.metadata.logical.comparison;

public class DependentAssociation {

	private final String dependentAssociation;
	
	private final String dependencyLocation;

	public DependentAssociation(String dependentAssoc, String dependencyLocation) {
	
		this.dependentAssociation = dependentAssoc;
		this.dependencyLocation = dependencyLocation;
	}

	public String getDependentAssociation() {
		return this.dependentAssociation;
	}

	public String getDependencyLocation() {
		return this.dependencyLocation;
	}
}
