package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Used to represent an instance of Column in StandardizationUI.
 */
public final class ColumnInstance {
	
	/**
	 * Compared case-insensitively in isNumeric, so a type of "n" or "N" both count as numeric.
	 */
	private static final String TYPE_NUMERIC = "N";
	
	private String name;
	private String id;
	private String type;		// Numeric, char?
	
	private GroupInstancesInterface group;
	
	private List<Attribute> attributes;
	
	// flag indicating that this instance is excluded for standardization process.
	private boolean excluded;
	/**
	 * Zero until a caller sets it; this class never derives it.
	 */
	private int rank;
		
	// private because must be created via createColumnInstance() which calls init() internally.
	private ColumnInstance(Map<String, String> attribs, GroupInstancesInterface group) {
		
		this.group = group;
		
		// here just call to ensure that decision of standardization is immutable
		if (group != null) {
			group.isStandardized();
		}
		
		init(attribs);
	}
	
	/**
	 * With no group, an instance is never standardized, so one built by the one-argument factory
	 * always reports its own values.
	 */
	private boolean standardized() {
		return (group == null ? false : group.isStandardized());
	}
	
	/**
	 * Compares passed attribute with attributes available in this instance for equality.
	 * 
	 * @param attribute passed attribute
	 * 
	 * @return true if both attribute's names and values are equal, false otherwise.
	 */
	public boolean contains(Attribute attribute) {
		
		for (Attribute attrib : attributes) {

			if (attrib.equalsWithValue(attribute)) {

				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Used to set rank based on the standardization status.
	 * 
	 * @param rank rank of this instance
	 */
	void setRank(int rank) {
		
		this.rank = rank;
	}
	
	/**
	 * Returns rank of this instance. Ranking is done according to the standardization status.
	 * 
	 * @return rank of this instance.
	 */
	int getRank() {
		return rank;
	}
	
	/**
	 * Return the Attribute Value for passed Attribute Name.
	 * 
	 * @param attributeName name of the attribute of interest i.e. 'SASFormat'
	 * 
	 * @return Attribute Value for passed Attribute Name.
	 */
	public String getAttributeValue(String attributeName) {
		
		String value = null;
		
		// A standard value from the group wins; the instance's own value is used only when the
		// group is not standardized or holds nothing for this name.
		if (standardized()) {
			
			value = getStandardValue(attributeName);
		}
		
		if (null == value) {

			for (Attribute attrib : attributes) {

				if (attrib.getAttributeName().equals(attributeName)) {
					
					value = attrib.getAttributeValue();
					break;
				}
			}
		}
		
		return value;
	}
	
	/**
	 * Fetches standard value, if present, for passed attribute name. Calls <code>standardized()</code>
	 * to check whether standard value is currently used for standardization. 
	 * 
	 * @param attributeName name of the attribute for which value is to return
	 * @return standard value if <code>standardized()</code> returns true and the group holds a standard
	 * value for the attribute, null otherwise.
	 * 	 
	 * @see #standardized()
	 */
	private String getStandardValue(String attributeName) {
		
		String sValue = null;
		
		if (standardized()) {
			
			List<Attribute> attribs = group.getStandardValues();
			// The probe carries only the name, so indexOf finds the first standard attribute that
			// Attribute.equals matches against a name with a null value.
			int foundIndex = attribs.indexOf(new Attribute(attributeName, null));			
			
			if (-1 != foundIndex) {
				
				Attribute attrib = attribs.get(foundIndex);
				sValue = attrib.getAttributeValue();
			}
		}
			
		return sValue;
	}
	
	
	/**
	 * Used to create instance of this class.
	 * 
	 * @param attributes attribute Map where the key is attribute name, similar to 'SASTableName'
	 * @param group GroupInstances to which created instance will be part of
	 * 
	 * @return instance of this class.
	 */
	public static ColumnInstance createColumnInstance(Map<String, String> attributes, GroupInstancesInterface group) {
		
		return new ColumnInstance(attributes, group);
	}
	
	/**
	 * Initialize basic information
	 */
	private void init(Map<String, String> attribs) {
		
		// Each field is null when the map lacks the key; id feeds equals and hashCode.
		this.name = attribs.get(ControllerFactory.AttributeNames.SASColumnName.toString());
		this.id = attribs.get(ControllerFactory.AttributeNames.ColumnId.toString());
		type = attribs.get(ControllerFactory.AttributeNames.SASColumnType.toString());
		
		Set<Map.Entry<String, String>> entries = attribs.entrySet();
		// Stored in the map's iteration order; display order is applied later by changeOrder.
		this.attributes = new ArrayList<Attribute>(entries.size());
		
		for (Map.Entry<String, String> entry : entries) {
			
			attributes.add(new Attribute(entry.getKey(), entry.getValue()));
		}
	}
	
	/**
	 * Create an instance of this class.
	 * 
	 * @param attributes Map of attributes where the key is attribute name such as 'SASTableName'
	 * @return instance of this class for the passed attributes.
	 */
	public static ColumnInstance createColumnInstance(Map<String, String> attributes) {
		
		return createColumnInstance(attributes, null);
	}	
	
	private ColumnInstance() {
		
		//noop
	}

	
	public void addAttribute(Attribute attribute) {
		
		//noop
	}
	
	public List<Attribute> getAttributes() {
		
		List<Attribute> attribs = new ArrayList<Attribute>(attributes);	// dont alter

		// Excluded columns always show their own values, even inside a standardized group.
		if (!excluded && standardized()) {
			
			List<Attribute> standard = group.getStandardValues();
			
			for (Attribute attrib : standard) {
				
				// Each match is replaced at its own index so the other attributes keep their
				// positions.
				int foundIndex = attribs.indexOf(attrib);
				
				if (-1 != foundIndex) {
								
					attribs.remove(foundIndex);
					attribs.add(foundIndex, attrib);
				}
			}
		}
		
		return changeOrder(attribs);
	}
	
	/**
	 * Changes the order of the attributes so that attributes named in <code>AttributeNames</code> come
	 * first, in the order of that enum, followed by all remaining attributes.
	 * 
	 * @param attributes attributes to order; matched attributes are removed from this list
	 * 
	 * @return ordered list of attributes.
	 */
	private List<Attribute> changeOrder(List<Attribute> attributes) {
		
		List<Attribute> ordered = new ArrayList<Attribute>(attributes.size());
		Attribute attrib = null;
		
		// Enum declaration order is the display order, e.g. table, column and library names come
		// before type and length; unknown names follow in their existing order.
		for (ControllerFactory.AttributeNames attribName : ControllerFactory.AttributeNames.values()) {
			
			attrib = Utils.searchAttribute(attributes, attribName.toString());
			
			if (null != attrib) {
				
				ordered.add(attrib);
				// This mutates the list passed in, which getAttributes always supplies as a fresh
				// copy.
				attributes.remove(attrib);
			}
		}
		
		ordered.addAll(attributes);
		
		return ordered;
	}
	
	public List<Attribute> getOriginalAttributes() {

		return new ArrayList<Attribute>(attributes);
	}	
	
	public boolean excluded() {
		
		return this.excluded;
	}
	
	public void setExcluded(boolean exclude) {
		
		this.excluded = exclude;
	}
	
	public boolean isNumeric() throws CSTException {
		
		return TYPE_NUMERIC.equalsIgnoreCase(type);
	}
	
	public boolean isValueChanged() {
		
		// An excluded column never counts as changed, whatever the standard values are.
		if (!excluded() && standardized()) {
						
			List<Attribute> standard = group.getStandardValues();
			return !Utils.standardEquals(this, standard);
		}
		
		return false;
	}
	
	public String getColumnName() {
		
		return this.name;
	}
	
	@Override
	public boolean equals(Object another) {
		
		if (another == null)
			return false;
		
		// Identity is the id alone; instances with the same id but different attributes are equal,
		// matching hashCode.
		if ((another instanceof ColumnInstance) && id.equals(((ColumnInstance)another).getId())) {
			
			return true;
		}

		return false;
	}
	
	@Override
	public int hashCode() {
		
		return id.hashCode();
	}

	public String getTableName() {
		
		return Utils.search(attributes, ControllerFactory.AttributeNames.SASTableName.toString());
	}
	
	public String getLibararyName() {
		
		return Utils.search(attributes, ControllerFactory.AttributeNames.SASLibraryName.toString());
	}
	
	public String getId() {
		
		return this.id;
	}
	
	public Column getMetadataColumn() throws CSTException {
		
		Column column = null;
        
        try {

            IColumnMetadataInterface dao = ControllerFactory.getDAO();
            // Uses the static DAO left by the most recently built ControllerFactory.
            column = dao.getMetadataColumn(id);
        }
        catch(RemoteException exception) {

            throw new CSTException(Message.format(RB.getStringResource("ColumnInstance.unable.to.fetch.column.fmt"), exception.getMessage()));
        }
        catch(MdException exception) {

            throw new CSTException(Message.format(RB.getStringResource("ColumnInstance.unable.to.fetch.column.fmt"), exception.getMessage()));
        }
        
        return column;
	}
}
