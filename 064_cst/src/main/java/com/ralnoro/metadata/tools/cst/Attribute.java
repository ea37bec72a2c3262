package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.swing.visuals.util.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is a wrapper for the metadata attributes that will be loaded from the properties file.
 * This loads up the mapping from metadata name to display name.
 */
public class Attribute
{
 
	/**
	 * Ranges returned by getMin and getMax, chosen by the value "c" or "n". CHAR_MAX is
	 * Short.MAX_VALUE, so 32767.
	 */
	private static final int CHAR_MAX = Short.MAX_VALUE;
	private static final int CHAR_MIN = 1;
	private static final int NUMERIC_MAX = 8;
	private static final int NUMERIC_MIN = 2;
	
	/**
	 * Both maps are keyed by metadata attribute name and filled once when the class loads.
	 * mappingsWithMnemonic keeps the resource text with its mnemonic marker; mappings holds the
	 * display label from Util.getDisplayLabel.
	 */
	private static Map<String, String> mappings = new HashMap<String, String>(10);
	private static Map<String, String> mappingsWithMnemonic = new HashMap<String, String>(10);
	
	private String attributeName;
	private String attributeValue;
	private List<String> possibleValues;
	
	/**
	 * Both maps get the same keys. Any name missing from a map falls back to the raw name in the
	 * getters below.
	 */
	static
	{
		/* Load the attributes that the tool will work on. - Also loads the mnemonics */
		mappingsWithMnemonic.put("SASColumnType", RB.getStringResource("Attribute.datatype.txt"));
		mappingsWithMnemonic.put("SASColumnLength", RB.getStringResource("Attribute.length.txt"));
		mappingsWithMnemonic.put("SASFormat", RB.getStringResource("Attribute.format.txt"));
		mappingsWithMnemonic.put("SASTableName", RB.getStringResource("Attribute.table.name.txt"));
		mappingsWithMnemonic.put("SASInformat", RB.getStringResource("Attribute.informat.txt"));
		mappingsWithMnemonic.put("SASColumnName", RB.getStringResource("Attribute.column.name.txt"));
		mappingsWithMnemonic.put("Desc", RB.getStringResource("Attribute.description.txt"));
		mappingsWithMnemonic.put("SASLibraryName", RB.getStringResource("Attribute.library.name.txt"));
		mappingsWithMnemonic.put("PhysicalTableName", RB.getStringResource("Attribute.table.name.txt"));
		mappingsWithMnemonic.put("IsNullable", RB.getStringResource("Attribute.isnullable.txt"));
		mappingsWithMnemonic.put("ColumnId", RB.getStringResource("Attribute.columnid.txt"));
		mappingsWithMnemonic.put("SummaryRole", RB.getStringResource("Attribute.summaryrole.txt"));
		mappingsWithMnemonic.put("SortOrder", RB.getStringResource("Attribute.sortorder.txt"));
		mappingsWithMnemonic.put("MetadataObjectType", RB.getStringResource("Attribute.metadataobjecttype.txt"));
		mappingsWithMnemonic.put("ExternalTableName", RB.getStringResource("Attribute.etname.txt"));
		mappingsWithMnemonic.put("SchemaName", RB.getStringResource("Attribute.DatabaseSchemaName.txt"));		
		/* 
		 * Load the attributes that the tool will work on. - this is to set the table headers to their corresponding display values 
		 * note the difference against the mapping above as the property file contains the values stripped of their mnemonics
		 */
		mappings.put("SASColumnType", Util.getDisplayLabel(RB.getStringResource("Attribute.datatype.txt")));
		mappings.put("SASColumnLength", Util.getDisplayLabel(RB.getStringResource("Attribute.length.txt")));
		mappings.put("SASFormat", Util.getDisplayLabel(RB.getStringResource("Attribute.format.txt")));
		mappings.put("SASTableName", Util.getDisplayLabel(RB.getStringResource("Attribute.table.name.txt")));
		mappings.put("SASInformat", Util.getDisplayLabel(RB.getStringResource("Attribute.informat.txt")));
		mappings.put("SASColumnName", Util.getDisplayLabel(RB.getStringResource("Attribute.column.name.txt")));
		mappings.put("Desc", Util.getDisplayLabel(RB.getStringResource("Attribute.description.txt")));
		mappings.put("SASLibraryName", Util.getDisplayLabel(RB.getStringResource("Attribute.library.name.txt")));
		mappings.put("PhysicalTableName", RB.getStringResource("Attribute.table.name.txt"));
		mappings.put("IsNullable", Util.getDisplayLabel(RB.getStringResource("Attribute.isnullable.txt")));
		mappings.put("ColumnId", Util.getDisplayLabel(RB.getStringResource("Attribute.columnid.txt")));
		mappings.put("SummaryRole", Util.getDisplayLabel(RB.getStringResource("Attribute.summaryrole.txt")));
		mappings.put("SortOrder", Util.getDisplayLabel(RB.getStringResource("Attribute.sortorder.txt")));
		mappings.put("MetadataObjectType", Util.getDisplayLabel(RB.getStringResource("Attribute.metadataobjecttype.txt")));
		mappings.put("SchemaName", RB.getStringResource("Attribute.DatabaseSchemaName.txt"));
		mappings.put("ExternalTableName", RB.getStringResource("Attribute.etname.txt"));
	}

	/**
	 * Constructor
	 * @param name
	 */
	public Attribute(String name)
	{
		// Accepts either a display label or a metadata name. When the label, stripped of its
		// mnemonic, matches a display value, the stored name becomes the metadata key found by
		// reverseSearch.
		if (mappings.containsValue(Util.getLabelWithoutMnemonic(name)))
		{
			this.attributeName = reverseSearch(Util.getLabelWithoutMnemonic(name));
		}
		else
		{
			this.attributeName = name;
		}
	}
	
	/**
	 * Constructor
	 * @param name
	 * @param value
	 */
	public Attribute(String name, String value)
	{
		this(name);
		this.attributeValue = value;
	}
	
	/**
	 * Constructor
	 * @param name
	 * @param value
	 * @param possibleValues
	 */
	public Attribute(String name, String value, List<String> possibleValues)
	{
		// The name is stored as given, with no display-label lookup, unlike the other two
		// constructors.
		this.attributeName = name;
		this.attributeValue = value;
		this.possibleValues = possibleValues;
	}
	
	/**
	 * Utility method to get the display name for the attribute.
	 * @return
	 */
	public String getAttributeName()
	{
		// Returns the display label for a mapped name, or the stored name itself when it is not
		// mapped. toString relies on this.
		String attrib = attributeName;
		
		if (mappings.containsKey(attributeName))
		{
			attrib = mappings.get(attributeName);
		}
		
		return attrib;
	}
	
	/**
	 * Utility method to get the display name for the attribute.
	 * @return
	 */
	public static String getExternalizedAtributeName(String attName)
	{
		// Same lookup as getAttributeName, but for any metadata name without building an
		// Attribute.
		String attrib = attName;
		
		if (mappings.containsKey(attName))
		{
			attrib = mappings.get(attName);
		}
		
		return attrib;
	}
	
	/**
	 * Utility method to get the mnemonic
	 * @return
	 */
	public int getMnemonic()
	{
		// Uses the text that still carries the mnemonic marker. An unmapped name is parsed as it
		// stands.
		String attrib = attributeName;
		
		if (mappingsWithMnemonic.containsKey(attributeName))
		{
			attrib = mappingsWithMnemonic.get(attributeName);
		}
		
		return Util.getDisplayedMnemonic(attrib);
	}
	
	/**
	 * Utility method to get the mnemonic index
	 * @return
	 */
	public int getMnemonicIndex()
	{
		String attrib = attributeName;
		
		if (mappingsWithMnemonic.containsKey(attributeName))
		{
			attrib = mappingsWithMnemonic.get(attributeName);
		}
		
		return Util.getDisplayedMnemonicIndex(attrib);
	}
	
	/**
	 * Utility method to get the label with mnemonic
	 * @return
	 */
	public String getLabelWithMnemonic()
	{
		String attrib = attributeName;
		
		if (mappingsWithMnemonic.containsKey(attributeName))
		{
			attrib = Util.getLabelWithoutMnemonic(mappingsWithMnemonic.get(attributeName));
		}
		
		return attrib;
	}
	
	/**
	 * Is used to get the metadata attribute name as it exists.
	 * @return
	 */
	public String getMetadataAttributeName()
	{
		return attributeName;
	}
	
	/**
	 * Returns the attribute value.
	 * @return
	 */
	public String getAttributeValue()
	{
		return attributeValue;
	}
	
	/**
	 * Returns the minimum possible value for this attribute.
	 * @return
	 */
	public int getMin()
	{
		// attributeValue must not be null. "c" and "n" match in any case, so "C" gives 1 and "n"
		// gives 2. Any other value gives 0.
		if (attributeValue.equalsIgnoreCase("c"))
		{
			return CHAR_MIN;
		}
		else if (attributeValue.equalsIgnoreCase("n"))
		{
			return NUMERIC_MIN;
		}
		
		return 0;
	}
	
	/**
	 * Returns the maximum possible value for this attribute.
	 * @return
	 */
	public int getMax()
	{
		// "c" gives 32767 and "n" gives 8, in any case. Any other value gives 0.
		if (attributeValue.equalsIgnoreCase("c"))
		{
			return CHAR_MAX;
		}
		else if (attributeValue.equalsIgnoreCase("n"))
		{
			return NUMERIC_MAX;
		}
		
		return 0;
	}
	
	/**
	 * Sets the value and converts it to its metadata form.
	 * @param value
	 */
	public void setDisplayValue(String value)
	{
		// The value is stored before the conversion runs, because the converter is handed this
		// object and works on the new value.
		this.attributeValue = value;
		ControllerFactory.StandardAttributes atts = ControllerFactory.getAttributesToStandardize();
	    atts.convertToMetadataValue(this);
	}
	
	public String getDisplayValue()
	{
		// The conversion is left to the StandardAttributes that ControllerFactory supplies.
		ControllerFactory.StandardAttributes atts = ControllerFactory.getAttributesToStandardize();
		return atts.convertToDisplayableValue(this);
	}

	/**
	 * 
	 * @param attributeValue
	 */
	public void setAttributeValue(String attributeValue)
	{
		this.attributeValue = attributeValue;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return getAttributeName();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Only the metadata name counts, to match equals. Two attributes with different values
		// hash alike, and a null name throws.
		return attributeName.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object another)
	{
		// Equality ignores the value; use equalsWithValue to compare it too.
		if (this == another)
		{
			return true;
		}
		if (another instanceof Attribute)
		{
			return this.attributeName.equals(((Attribute) another).getMetadataAttributeName());
		}
		
		return false;
	}
	
	/**
	 * Will return true if the name and value equals that of the other attribute.
	 * @param another
	 * @return
	 */
	public boolean equalsWithValue(Attribute another)
	{
		// The name is compared exactly and the value without regard to case. A null name or value
		// on this side, or a null argument, gives false.
		boolean equals = false;
		
		if (another != null)
		{
			equals = (attributeName != null && attributeName.equals(another.getMetadataAttributeName())) && 
					 (attributeValue != null && attributeValue.equalsIgnoreCase(another.getAttributeValue()));
		}
		
		return equals;
	}
	
	/*
	 * Used to see if the attribute has a selection of possible values.
	 */
	public boolean hasPossibleValues()
	{
		return !Utils.isEmpty(possibleValues);
	}
	
	/*
	 * Used to get the possible values for this attribute.
	 */
	public List<String> getPossibleValues()
	{
	    return possibleValues;
	}
	
	/*
	 * Used to determine whether any of the possible values is editable. 
	 */
	public boolean isPossibleValueEditable()
	{
		return true;
	}
	
	/**
	 * Used in order to get the name from the mapping
	 * @param value
	 * @return
	 */
	private String reverseSearch(String value)
	{
		// Linear scan of mappings where the first matching value wins, and null means no match.
		// SASTableName and PhysicalTableName share a resource, so HashMap order decides which key
		// comes back for that label.
		String key = null;
		
		Iterator<Map.Entry<String, String>> entrySet = mappings.entrySet().iterator();
		Map.Entry<String, String> entry = null;
		
		while (entrySet.hasNext())
		{
			entry = entrySet.next();
			
			if (entry.getValue().equals(value))
			{
				key = entry.getKey();
				break;
			}
		}
		
		return key;
	}
}
