package com.ralnoro.report.models;

import java.util.ArrayList;

/**
 * Represents a reference to a visual element and attribute.  Prompt version.
 */
public final class PromptIdReference {
	private String _reportName;
	private String _sectionName;
	private String _visualElement;
	private String _entityAttributeId;

	/**
	 * The report name is always discarded. Empty strings become null, so "" and null compare equal
	 * and both encode to an empty segment.
	 */
	public PromptIdReference(String reportName, String sectionName, String visualElement, String entityAttributeId)
	{
		_reportName = null;  // reportName is not used in the internals of Prompts
		_sectionName = emptyStringToNull(sectionName);
		_visualElement = emptyStringToNull(visualElement);
		_entityAttributeId = emptyStringToNull(entityAttributeId);
	}
	

	
 	/**
 	 * This constructor is intended for layout ReferenceIds, since the ReportName
 	 * information is unknown.
 	 * 
 	 * @param idRefString
 	 */
	public PromptIdReference(String idRefString) throws IllegalArgumentException
	{
		// Reference id string is composed in the following way: .section.element.attribute
		// However, if "." is used inside the text of the section name or visual element, it is escaped
		// with a back slash ("\") -- this way we can figure out when "." indeed a delimiter and when it is not.
		if(idRefString == null)
			throw new IllegalArgumentException("Reference string is null");
		// Checks run in order: null, then empty, then no dot at all, each with its own message.
		if(idRefString.length() == 0)
			throw new IllegalArgumentException("Reference string has zero length");
		if(idRefString.indexOf('.') == -1)
			throw new IllegalArgumentException("Reference string contains no delimiters");
		// The leading dot yields an empty first segment. For example, ".Sec\.1.Chart.attr" gives
		// "", "Sec\.1", "Chart" and "attr". Trailing empty strings are kept, so input ending
		// in "." yields an empty last segment.
		String[] segments = getSegments(idRefString);
		if(segments.length != 4)
			throw new IllegalArgumentException("Reference string must contain 3 delimiters");
		
		// the first segment (report name) is not used
		_reportName = null;
		// The first segment is ignored. A segment that decodes to empty becomes null.
		_sectionName = decodeSegment(segments[1]);
		_visualElement = decodeSegment(segments[2]);
		_entityAttributeId = decodeSegment(segments[3]);
	}

	private String emptyStringToNull(String value)
	{
		return (value == null || value.length() == 0) ? null : value;
	}
	/**
	 * Get the segments whilst taking into account the escaped (\.)'s.
	 * @param refStr - the idref String
	 * @return list of segments.
	 */
	private String[] getSegments(String refStr)
	{
		String segments[] = refStr.split("\\.", -1);
		ArrayList realsegments = new ArrayList();
		for(int i=0; i<segments.length; i++)
		{
			String segment = segments[i];
			// A segment ending in a backslash was cut at an escaped dot. The backslash stays here
			// and decodeSegment removes it later.
			if(segment.endsWith("\\"))
			{
				int nextIndex = i+1;
				if(nextIndex<segments.length)
				{
					// add back in the "." since it was taken out as a split point, and append to the 
					// next segment
					String nextSegment = segments[nextIndex];
					// The merged text is written back into the next slot, so chained escapes such
					// as "a\.b\.c" join into one segment.
					nextSegment = segment+"."+nextSegment;
					segments[nextIndex]=nextSegment;
				}
				else
				{
					// Also, deal with the case where the last segment ends with an escaped "."
					realsegments.add(segment + ".");
				}
			}
			else
			{
				realsegments.add(segment);
			}
		}
		return (String[])realsegments.toArray( new String[realsegments.size()] );
	}
	

	
	/**
	 * Gets the Entity Attribute id.
	 * 
	 * @return entityAttributeId      
	 */
	public String getEntityAttributeId()
	{
		return _entityAttributeId;
	}


	/**
	 * The name of the report; not used for prompts and always null.
	 * @return reportName
	 */
	public String getReportName()
	{
		return _reportName;
	}


	/**
	 * The name of the section within the report that this id corresponds to.
	 * @return sectionName
	 */
	public String getSectionName()
	{
		return _sectionName;
	}


	/**
	 * The name of the visual element to which the id corresponds. May be null.
	 * @return visualElement
	 */
	public String getVisualElement()
	{
		return _visualElement;
	}
	
	/**
	 * Fields are compared null-safely. _reportName is always null, so it never tells two instances
	 * apart.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof PromptIdReference)) return false;

		PromptIdReference o = (PromptIdReference)obj;

		return   isEqual(_reportName, o._reportName) &&
			   	isEqual(_sectionName, o._sectionName) &&
			   	isEqual(_visualElement, o._visualElement) &&
			   	isEqual(_entityAttributeId, o._entityAttributeId) ;
	}

	/**
	 * Null-safe equality check; two nulls are treated as equal.
	 * @param field1 first value
	 * @param field2 second value
	 * @return true if both values are equal
	 */
	private boolean isEqual(Object field1, Object field2)
	{	
		return (field1 == field2 || (field1 != null && field1.equals(field2)));
	}

	public int hashCode()
	{
		int h = (_reportName == null) ? 0 : _reportName.hashCode();
		h = 31 * h + ((_sectionName == null) ? 0 : _sectionName.hashCode());
		h = 31 * h + ((_visualElement == null) ? 0 : _visualElement.hashCode());
		h = 31 * h + ((_entityAttributeId == null) ? 0 : _entityAttributeId.hashCode());
		return h;
	}

	public String toString()
	{
		return getIdRefString();
	}
	
	/**
	 * Builds ".section.element.attribute", with null fields as empty segments. For example,
	 * section "Q1.2", element "T" and attribute "a" give ".Q1\.2.T.a".
	 */
	public String getIdRefString()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append(".");
		buf.append(encodeSegment(_sectionName));
		buf.append(".");
		buf.append(encodeSegment(_visualElement));
		buf.append(".");
		buf.append(encodeSegment(_entityAttributeId));
		
		return buf.toString();
	}

	private String encodeSegment(String segment)
	{
		if(segment == null)
			return "";
		
		// Backslashes are doubled before dots are escaped. In the reverse order, the backslash
		// added before each dot would be doubled as well.
		String backSlashesEscaped = segment.replaceAll("\\\\", "\\\\\\\\");
		return backSlashesEscaped.replaceAll("\\.", "\\\\.");
	}

	private String decodeSegment(String s)
	{
		// Reverses encodeSegment: escaped dots are restored, then doubled backslashes collapse. An
		// empty result becomes null, as in the other constructor.
		String dotsRestored = s.replaceAll("\\\\\\.", ".");
		String decodedSegment = dotsRestored.replaceAll("\\\\\\\\", "\\\\");
	
		return (decodedSegment.length() > 0 ) ? decodedSegment : null;
	}

}
