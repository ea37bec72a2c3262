package com.ralnoro.metadata.logical.comparison;

/**
 * Outcome of comparing one named attribute: the value from each source, where it was found, and
 * whether it matched. Every field starts null and is set only through its setter.
 */
public class AttributeComparisonResult {
	
	private String name;

	private String source1Val;
	private String source2Val;
	private ComparisonResultNodeInterface.Location location;
	private ComparisonResultNodeInterface.Result result;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the source1Val
	 */
	public String getSource1Val() {
		return source1Val;
	}
	/**
	 * @param source1Val the source1Val to set
	 */
	public void setSource1Val(String source1Val) {
		this.source1Val = source1Val;
	}
	/**
	 * @return the source2Val
	 */
	public String getSource2Val() {
		return source2Val;
	}
	/**
	 * @param source2Val the source2Val to set
	 */
	public void setSource2Val(String source2Val) {
		this.source2Val = source2Val;
	}
	/**
	 * @return the location
	 */
	public ComparisonResultNodeInterface.Location getLocation() {
		return location;
	}	
	/**
	 * @param location the location to set
	 */
	public void setLocation(ComparisonResultNodeInterface.Location location) {
		this.location = location;
	}
	/**
	 * Null until setResult is called; nothing here derives it from the two values.
	 */
	public ComparisonResultNodeInterface.Result getResult() {
		return this.result;
	}
	public void setResult(ComparisonResultNodeInterface.Result argResult) {
		this.result = argResult;		
	}
}
