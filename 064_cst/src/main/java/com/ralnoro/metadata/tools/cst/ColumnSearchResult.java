package com.ralnoro.metadata.tools.cst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * General wrapper for search results. Search result may be holding columns from same group or different
 * groups. It also holds User Input, libraries and attributes. 'group by' criteria in <code>UserInput</code>
 * decides whether the result holds multi group columns or not.
 * @see UserInput#isGroupByNameCriteria()
 */
public class ColumnSearchResult {
	
	/**
	 * Key is a group name; a single-group result uses the one key "ROOT".
	 */
	private Map<String, List<Map<String, String>>> columnsReturned;
	private List<String> libraries;
    /**
     * Grouping criteria, libraries and attribute names stay null until their setters are called.
     */
    private StandardizationControllerInterface.GroupCriteria groupingCriteria;
	private List<String> attributes; 
	private UserInput userInput;
	
	// set to true in the constructor having Map as argument. Callers should check whether 
	// result is from same group (in which case only ROOT node is expected) or from different 
	// groups by inspecting isGroupByNameCriteria() from <code>UserInput<code>
	private boolean multiGroupResult;
	
	public boolean multiGroupResult() {
		
		return multiGroupResult;
	}
	
	// used for search results grouped by name
	ColumnSearchResult(UserInput userInput, Map<String, List<Map<String, String>>> result) {
		
		// The map is kept as passed, not copied, and only this constructor marks the result as
		// multi-group.
		this.userInput = userInput;
		columnsReturned = result;
		multiGroupResult = true;
	}
	
	public ColumnSearchResult(UserInput userInput, List<Map<String, String>> result) {

		columnsReturned = new HashMap<String, List<Map<String, String>>>();
		// Single-group results still go through the map so getColumns has one shape in both modes.
		columnsReturned.put("ROOT", result);
		this.userInput = userInput;
	}
	
	/**
	 * Returns search results. For multi group criteria column search results, this method returns map where
	 * the key is group name and values is list of columns for that group. For single
	 * group column search criteria, results contain Map with one Key called ROOT and corresponding value
	 * being the list of all columns.
	 * {@link #multiGroupResult()} can be used to check which type of column search results are present.
	 *   
	 * @return Map. @see ColumnSearchResult#multiGroupResult()
	 */
	public Map<String, List<Map<String, String>>> getColumns() {
		
		return columnsReturned;
	}

	/**
	 * Returns the list of result from single group.
	 * 
	 * @return search results if <code>multiGroupResult</code> is false, null otherwise.
	 * 
	 * @see ColumnSearchResult#multiGroupResult()
	 */
	public List<Map<String, String>> getSingleGroupResults() {
		
		// Null for a multi-group result even if one group happens to be named "ROOT".
		return multiGroupResult ? null : columnsReturned.get("ROOT");
	}
	
	/**
	 * Returns the list of libraries that were used to search search results.
	 * 
	 * @return list of libraries
	 * 
	 * @see ColumnSearchResult#setLibraries(List)
	 */
	public List<String> getLibraries() {
		
		return libraries;
	}
	
	/**
	 * Used to set the libraries that were used to search search results.
	 * 
	 * @param libraries
	 * 
	 * @see ColumnSearchResult#getLibraries()
	 */
	public void setLibraries(List<String> libraries) {
		
		this.libraries = libraries;
	}
	
	/**
	 * Returns the grouping criteria set by caller.
	 *  This doesnt matter when single group column search is made
	 *  
	 *  @return group criteria.
	 */
	public StandardizationControllerInterface.GroupCriteria getGroupingCriteria() {
		
		return groupingCriteria;
	}
	
	/**
	 * Used to set the group criteria.
	 * 
	 * @param groupingCriteria group criteria
	 * 
	 * @see #getGroupingCriteria()
	 */
	public void setGroupingCriteria(StandardizationControllerInterface.GroupCriteria groupingCriteria) {
		
		this.groupingCriteria = groupingCriteria;
	}
	
	public List<String> getAttributes() {

		return attributes;
	}

	public void setAttributes(List<String> attributes) {
		
		this.attributes = attributes;
	}

	public UserInput getUserInput() {

		return userInput;
	}
	
}
