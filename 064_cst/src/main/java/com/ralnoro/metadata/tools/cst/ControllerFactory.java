package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Factory for creating controllers of type {@link StandardizationControllerInterface}
 * for the user input.
 * 
 */
public class ControllerFactory {

    /**
     * Constant order sets the attribute display order in ColumnInstance, and the names are used as
     * map keys, so renaming or reordering changes both.
     */
    public enum AttributeNames {
        SASTableName,
        SASColumnName,
        SASLibraryName,
        SASColumnType,
        SASColumnLength,
        ColumnId,
        SASFormat,
        SASInformat,
        Desc,
        IsNullable
    }
	
	/**
	 * Per-factory list of the six attributes offered for standardization, filled by getAttributes.
	 */
	private final List<Attribute> attributes = new ArrayList<Attribute>(7);
	
	/**
	 * Static and shared by all factories; each construction puts its entries again, replacing the
	 * earlier ones.
	 */
	private static final Map<Attribute, List<String>> possibleValues = new HashMap<Attribute, List<String>>(2);
	// metadata value -> displayed value for column type
	private static final Map<String, String> possibleDVals = new LinkedHashMap<String, String>(2);
	// metadata value -> displayed value for nullable flag
	private static final Map<String, String> possibleNVals = new LinkedHashMap<String, String>(2);
	
	static {
		
		// Keys are lower case because convertToDisplayableValue lower-cases the stored value
		// before lookup, so "C" shows the char text.
		possibleDVals.put("c", RB.getStringResource("ControllerFactory.char.txt"));
		possibleDVals.put("n", RB.getStringResource("ControllerFactory.numeric.txt"));
		
		possibleNVals.put("1", RB.getStringResource("ControllerFactory.yes.txt"));
		possibleNVals.put("0", RB.getStringResource("ControllerFactory.no.txt"));
	}
	
	// attribute -> (metadata value -> displayed value)
	private final Map<Attribute, Map<String, String>> possibleNDVals = new LinkedHashMap<Attribute, Map<String, String>>(2);
	/**
	 * Both statics are overwritten by every constructor, so the last factory built decides what
	 * the static accessors return.
	 */
	private static StandardAttributes stAttributes = null; 
	private static IColumnMetadataInterface dao;
	// connection of this factory, used by its own searches and library reads
	private IColumnMetadataInterface factoryDao;
		
	private ControllerFactory() throws CSTException {
		
		// Runs before connecting, so stAttributes is set even when the connection then fails.
		getAttributes();		
		
		try {
			dao = factoryDao = ColumnFilter.getByWorkSpace();
		}
		catch(MdException exception) {
			
			throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.init.connection.fmt"), exception.getMessage()));
		}
		catch(RemoteException exception) {
			
			throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.init.connection.fmt"), exception.getMessage()));
		}		
	}
	
	private void getAttributes() {
		
		Attribute attrib = new Attribute(AttributeNames.SASColumnType.toString());
		possibleValues.put(attrib, new ArrayList<String>(possibleDVals.values()));
		possibleNDVals.put(attrib, possibleDVals);
		attributes.add(attrib);
		
		attrib = new Attribute(AttributeNames.SASColumnLength.toString());
		attributes.add(attrib);
		
		attrib = new Attribute(AttributeNames.SASFormat.toString());
		attributes.add(attrib);
		
		attrib = new Attribute(AttributeNames.SASInformat.toString());
		attributes.add(attrib);
		
		attrib = new Attribute(AttributeNames.Desc.toString());
		attributes.add(attrib);			
		
		attrib = new Attribute(AttributeNames.IsNullable.toString());
		possibleValues.put(attrib, new ArrayList<String>(possibleNVals.values()));
		attributes.add(attrib);		
		possibleNDVals.put(attrib, possibleNVals);		
		
		// StandardAttributes is an inner class; keeping it in a static field keeps this factory
		// reachable and ties its lists to this instance.
		stAttributes = new StandardAttributes();
	}
	
	private ControllerFactory(MdFactory mdfact) throws CSTException {
		
		getAttributes();		
		
		try {
			dao = factoryDao = ColumnFilter.getByfactory(mdfact);
		}
		catch(MdException exception) {
			
			throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.init.connection.fmt"), exception.getMessage()));
		}
		catch(RemoteException exception) {
			
			throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.init.connection.fmt"), exception.getMessage()));
		}		
	}
	
	static IColumnMetadataInterface getDAO() {
		
		return dao;
	}
	
	/**
	 * Creates instance of this class used by clients of Standardization UI.
	 * 
	 * @return ControllerFactory
	 * @throws CSTException
	 */
	public static ControllerFactory getFactoryForUIClients() throws CSTException {
		
		return new ControllerFactory();
	}
	
	/**
	 * Used by callers of Batch API of Standardization tools. User has to create his own factory and supply
	 * the same to batch API.
	 * 
	 * @param mdfact created using user credentials
	 * @return ControllerFactory
	 * @throws CSTException
	 * 
	 * @see ColumnFilter#getByfactory(MdFactory)
	 */
	public static ControllerFactory getFactoryForBatch(MdFactory mdfact) throws CSTException {
		
		return new ControllerFactory(mdfact);
	}

	/**
	 * Used to get standardization controller to operate for GUI clients
	 * 
	 * @param userInput user select columns and search criteria
	 * @param locale
	 * 
	 * @return controller to operate for the user selected columns. Depending on the search criteria,
	 * the columns are either grouped by name or returned as a single group.
	 * 
	 * @throws CSTException
	 */
	public StandardizationControllerInterface getController(UserInput userInput, Locale locale) throws CSTException {
				
		List<Map<String, String>> columns = null;
		Map<String, List<Map<String, String>>> groupedColumns = null;
		// Return value is discarded; a failure to read libraries throws before any column search.
		// Initializes the library list for the columns to be worked on: with no library chosen,
		// the columns of all of them are searched.
		List<String> libraries = getLibrariesPath();
		UserInput.m_libCount = libraries == null ? 0 : libraries.size();
		ColumnSearchResult result = null;
		
		try {
			
		    if (userInput.isGroupByNameCriteria()) {
				
		    	groupedColumns = factoryDao.getGroupbyColumn(userInput);
		    	result = new ColumnSearchResult(userInput, groupedColumns);
			}
			else {
				
				columns = factoryDao.getColumn(userInput);
				result = new ColumnSearchResult(userInput, columns);
			}			
		}		
		catch(RemoteException exception) {
			
			throw new CSTException(exception, RB.getStringResource("ControllerFactory.unable.to.fetch.columns.txt"));
		}
		catch(MdException exception) {
			
			throw new CSTException(exception, RB.getStringResource("ControllerFactory.unable.to.fetch.columns.txt"));
		}
				
		StandardizationController controller = null;
		
		// Only one of the two is filled, depending on the grouping criteria; a search that finds
		// nothing fails with an unchecked exception, not CSTException.
		if (Utils.isEmpty(columns) && Utils.isEmpty(groupedColumns)) {
				
			throw new IllegalArgumentException(RB.getStringResource("ControllerFactory.no.column.found.txt"));
		}
		
		if (locale != null) {
			
			controller = new StandardizationController(result, locale);
		}
		else {
			
			controller = new StandardizationController(result);
		}
		controller.factoryDao = factoryDao;

		return controller;
	}	

	public StandardizationControllerInterface getController(UserInput userInput) throws CSTException {

		return getController(userInput, null);
	}

	/**
	 * Validates the user input before creating controller.
	 * 
	 * @return Validations object holding errors/warnings if there are any. If there are no
	 * error/warning then it was validated successfully and proceding for creating controller is allowed. 
	 */
	public Validations validateUserInput(UserInput userInput) {
		
		Validator validator = Validator.getUserInputValidator(userInput.getAttributes());
		return validator.validate();
	}
	
	/**
	 * Returns StandardAttributes holding attributes that are used to standardize a value of a column and
	 * possible values for the attributes where applicable, i.e. column type and nullable flag. 
	 * 
	 * @return attributes to use for standardizing a column.
	 */
	public static StandardAttributes getAttributesToStandardize() {
		
		return stAttributes;
	}
	
	/**
	 * Needs a factory to have been built first, since stAttributes is only set during
	 * construction.
	 */
	public static boolean isEmptyAllowed(Attribute attribute) {
		
		return stAttributes.isEmptyAllowed(attribute);
	}
	
	public List<String> getLibrariesPath() throws CSTException {

	    List<String> libraries = null;
	    
	    try {
		    
	    	libraries = factoryDao.getLibraries();
		} 
	    catch (RemoteException exception) {
	    	
	        throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.get.lib.fmt"), exception.getMessage()));
		} 
	    catch (MdException exception) {
	    
	        throw new CSTException(Message.format(RB.getStringResource("ControllerFactory.unable.to.get.lib.fmt"), exception.getMessage()));
		}
	    
	    return libraries;
	}

	public class StandardAttributes {
		
		public List<Attribute> getAttributes() {
			
			return attributes;
		}
		
		public List<String> getPossibleValues(Attribute attribute) {
			
			return possibleValues.get(attribute);
		}
		
		/**
		 * Compares against externalized names, so the attribute must carry its display name; only
		 * format, informat and description may be empty.
		 */
		private boolean isEmptyAllowed(Attribute attribute) {
			
			List<String> emptyValueAllowingAttributes = new ArrayList<String>();
			
			emptyValueAllowingAttributes.add(Attribute.getExternalizedAtributeName(
					AttributeNames.SASFormat.toString()));
			
			emptyValueAllowingAttributes.add(Attribute.getExternalizedAtributeName(
					AttributeNames.SASInformat.toString()));
			
			emptyValueAllowingAttributes.add(Attribute.getExternalizedAtributeName(
					 AttributeNames.Desc.toString()));
			
			for (String emptyAllowingAttribute : emptyValueAllowingAttributes) {
			
			    if (attribute.getAttributeName().equals(emptyAllowingAttribute)) {
					
					return true;
				}
			}
			
			return false;
		}
		
		public boolean hasPossibleValues(Attribute attribute) {
			
			return possibleValues.containsKey(attribute);
		}
		
		/**
		 * A value that is already a display text is returned unchanged; otherwise it is
		 * lower-cased and mapped, e.g. "N" to the numeric text, and unknown values pass through.
		 */
		String convertToDisplayableValue(Attribute attribute) {
			
			String displayValue = null;
			String attribValue = null;
			
			if (possibleNDVals.containsKey(attribute)) {
				
				Map<String, String> vals = possibleNDVals.get(attribute);
				
				if (!vals.containsValue(attribute.getAttributeValue())) {
					
					attribValue = attribute.getAttributeValue();
					attribValue = (null == attribValue) ? null : attribValue.toLowerCase();
					
					if (vals.containsKey(attribValue)) {
						
						displayValue = vals.get(attribValue);
					}
				}
			}
			
			return (displayValue != null) ? displayValue : attribute.getAttributeValue();
		}
		
		/**
		 * Reverse mapping in place, e.g. the yes text becomes "1"; a value that is not a display
		 * text is left untouched.
		 */
		void convertToMetadataValue(Attribute attribute) {

			if (ControllerFactory.this.possibleNDVals.containsKey(attribute)) {
				
				Map<String, String> vals = ControllerFactory.this.possibleNDVals.get(attribute);
				
				if (vals.containsValue(attribute.getAttributeValue())) {
					
					Set<Map.Entry<String, String>> set = vals.entrySet();
					
					for (Map.Entry<String, String> entry : set) {
						
						if (entry.getValue().equalsIgnoreCase(attribute.getAttributeValue())) {
							
							attribute.setAttributeValue(entry.getKey());
						}
					}
				}
			}
		}		
	}
}
