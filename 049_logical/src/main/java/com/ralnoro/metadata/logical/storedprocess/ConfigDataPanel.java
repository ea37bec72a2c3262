package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.AbstractConfigPanel;
import com.ralnoro.metadata.logical.visuals.Config;

import java.util.Collection;
import java.util.Iterator;

/**
 * This class contains the wizard input configuration information for StoredProcess objects.
 * 
 */
public class ConfigDataPanel extends AbstractConfigPanel
{
//###########################################################
//# Class Variables and Class Methods
//###########################################################
	/** Singleton instance of this class */ 
	private static ConfigDataPanel _self = new ConfigDataPanel();
	
	/**
	 * _self must stay declared above these elements. Static fields initialise in textual order, so
	 * moving it below would pass null to each Config.Element.
	 */
	public static final Config.Element	WIZARD_TITLE			= new Config.Element(_self, "WIZARD_TITLE", 2);

	public static final Config.Element	WIZARD_DESCRIPTION		= new Config.Element(_self, "WIZARD_DESCRIPTION", 2);

	public static final Config.Element	SOURCES					= new Config.Element(_self, "SOURCES", 2);				// a Collection of GenericStream, XMLStream or DataTable objects
	
	public static final Config.Element	TARGETS					= new Config.Element(_self, "TARGETS", 2);				// a Collection of GenericStream, XMLStream or DataTable objects

	/**
	 * Validates the passed value for a given configuration element of this configuration class.
	 * 
	 * @param element	Configuration element being set.
	 * @param value		Value being set in the configuration element.
	 * @throws IllegalStateException if the value is not valid for the element
	 */
	public void validateInitValue(Config.Element element, Object value)
	{
		// Only SOURCES and TARGETS are checked, and every other element accepts any value. A null
		// value fails the Collection test and throws, while an empty Collection passes.
		if (element == SOURCES || element == TARGETS)
		{
			if (value instanceof Collection == false)
			{
				throw new IllegalStateException("Only Collections of GenericStream / XMLStream objects can be specified.");
			}
			
			Collection c = (Collection) value;
			
			for (Iterator ic = c.iterator(); ic.hasNext();)
			{
				Object o = ic.next();
				// XMLStream passes as a subclass of GenericStream, which is why the message lists
				// it though it is not tested separately.
				if ( !(o instanceof GenericStream) && !(o instanceof DataTable) )
				{
					throw new IllegalStateException("Only Collections of GenericStream / XMLStream / DataTable objects can be specified.");
				}
				// Rewind is refused only for targets, and DataTable entries skip this check. The
				// cast cannot fail because the test above already limited o to GenericStream or
				// DataTable.
				if (element == TARGETS && !(o instanceof DataTable))
				{
					GenericStream gs = (GenericStream) o;
					if (gs._allowRewind)
					{
						throw new IllegalStateException("\"Allow Rewind\" can only be specified for a Data Source and not for a Data Target.");
					}
				}
			}
		}
	}
	
	
	/** Class used to identify an input or output Stream and configure its capability */
	public static class GenericStream
	{
		String		_label;
		
		String		_description	;
		
		String		_fileref;				// fileref of the stream
		
		boolean		_allowRewind;			// Allow rewind (data sources only)

		String		_contentType;			// MIME content type of the stream
		
		/**
		 * Creates a {@link GenericStream} instance.
		 * 
		 * @param label			the label of the stream.
		 * @param desc			the description of the stream.
		 * @param fileref		the fileref of the stream
		 * @param allowRewind	Allow rewind [Data Source only]
		 */
		public GenericStream(String label, String desc, String fileref, boolean allowRewind)
		{
			_label			= label;
			_description	= desc;
			_fileref		= fileref;
			_allowRewind	= allowRewind;
			// This is the default content type. XMLStream replaces it after this constructor
			// returns.
			_contentType	= "application/unknown";
		}
	}
	
	
	/** Class used to identify an input or output XML Stream and configure its capability */
	public static class XMLStream extends GenericStream
	{
		boolean _hasSchema;						// true once schema details have been set
		String  _schemaURI;
		String  _schemaToplevelNS;
		String  _schemaToplevelName;
		boolean _isSchemaReferenceTypeAType;
		boolean _isWSDLEmbedded;
		
		public XMLStream(String label, String desc, String fileref, boolean allowRewind)
		{
			super(label, desc, fileref, allowRewind);
			_contentType = "text/xml";
		}
		
		public void setSchemaDetails(
						String  schemaURI,
						String  schemaToplevelNS,
						String  schemaToplevelName,
						boolean isSchemaReferenceTypeAType,
						boolean isWSDLEmbedded
					)
		{
			// _hasSchema stays false until this is called. A second call overwrites all five
			// details.
			_hasSchema = true;
			_schemaURI = schemaURI;
			_schemaToplevelNS = schemaToplevelNS;
			_schemaToplevelName = schemaToplevelName;
			_isSchemaReferenceTypeAType = isSchemaReferenceTypeAType;
			_isWSDLEmbedded = isWSDLEmbedded;
		}
	}
	
	
	public static class DataTable
	{
		String _label;
		
		String _description;
		
		String _parameterName;

		String _absolutePathOfTemplateTable;
		
		/**
		 * Creates a {@link DataTable} instance.
		 * 
		 * @param label					the label of the table; null is treated as empty.
		 * @param desc					the description of the table; null is treated as empty.
		 * @param parameterName			the parameter name of the table; must not be empty.
		 * @param pathURL				absolute path of the template table; null is treated as empty.
		 * @throws IllegalArgumentException if no parameter name is specified
		 */
		public DataTable(
						String label, 
						String desc, 
						String parameterName,
						String pathURL
						)
		{
			if (label == null)
			{
				// allow an empty value, but a null value is replaced with the empty string
				
				label = "";
			}
			
			_label = label;
			
			if (desc == null)
			{
				// allow an empty value, but a null value is replaced with the empty string
				
				desc = "";
			}
			
			_description = desc;
			
			// The parameter name is the one required value. Null or "" throws, so no DataTable
			// exists without one, while the other three fields are never null.
			if (parameterName == null ||
				parameterName.length() == 0)
			{
				throw new IllegalArgumentException("A parameter name must be specified.");
			}
			
			_parameterName = parameterName;
			
			if (pathURL == null)
			{
				// allow an empty value, but a null value is replaced with the empty string
				
				pathURL = "";
			}

			_absolutePathOfTemplateTable = pathURL;
		}
	}
}
