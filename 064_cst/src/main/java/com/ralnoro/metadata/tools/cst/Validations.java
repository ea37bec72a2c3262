/*
 * Collects the error and warning messages raised while validating attributes, keyed by the
 * Attribute they belong to. The package-level add methods create a per-attribute list on first use
 * and append to it. The query methods then filter those lists into errors or warnings, either for
 * one attribute or for all attributes.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class have lists of all the warnings and errors to be warn the user
 *
 */
public class Validations {
	
	/**
	 * Keyed by Attribute in a HashMap, so lookups depend on Attribute's equals and hashCode.
	 * Iteration order is not insertion order.
	 */
	Map <Attribute, List<ErrorWarning>> validations = new HashMap<Attribute,List<ErrorWarning>>();
	
	/**
	 * Only ERROR counts as an error. The two truncation types are treated as warnings by every
	 * query.
	 */
	public static enum ErrorWarningType{ERROR, WARNING, WARNING_TRUNC_MIN, WARNING_TRUNC_MAX};
	
	/**
	 * Inner, non-static class with a private constructor, so instances are only made by the add
	 * methods of the enclosing Validations.
	 */
	public class ErrorWarning
	{
		private String message;
		private ErrorWarningType type;
		
		private Attribute associatedAttribute;
		private Attribute sourceAttribute;
		
		private ErrorWarning(String message, ErrorWarningType type)
		{
			this.message = message;
			this.type = type;
		}
		private void setAssociatedAttribute(Attribute attribute)
		{
			this.associatedAttribute = attribute;
		}
		private void setSourceAttribute(Attribute attribute)
		{
			this.sourceAttribute = attribute;
		}

		public Attribute getSourceAttribute()
		{
			return sourceAttribute;
		}
		
		public String message()
		{
			return message;
		}
		
		public Attribute getAssociatedAttribute()
		{
			return associatedAttribute;
		}
		
		boolean isError()
		{
			return type == ErrorWarningType.ERROR;
		}
		public ErrorWarningType getType(){
			return type;
		}
	}
	
	void addWarning(String message, Attribute attribute)
	{
		List<ErrorWarning> warning = getList(attribute,true);
		warning.add(new ErrorWarning(message,ErrorWarningType.WARNING));
	}
	
	void addWarning(String message, Attribute attribute,  ErrorWarningType ewt)
	{
		List<ErrorWarning> warning = getList(attribute,true);
		warning.add(new ErrorWarning(message,ewt));
		
	}
	
	/**
	 * This is the only shown path that sets an associated attribute, which is what
	 * getAllOperationalWarnings filters on.
	 */
	void addWarning(String message, Attribute attribute ,Attribute associatedAttribute)
	{
		List<ErrorWarning> warnings = getList(attribute,true);
		ErrorWarning warning = new ErrorWarning(message,ErrorWarningType.WARNING);
		warning.setAssociatedAttribute(associatedAttribute);
		warnings.add(warning);
	}
	
	void addError(String message, Attribute attribute)
	{
		List<ErrorWarning> warning = getList(attribute,true);
		warning.add(new ErrorWarning(message,ErrorWarningType.ERROR));
		
	}
	
	public boolean errorWarningPresent()
	{
		// An entry is only created together with a message, so a non-empty map means at least one
		// error or warning exists.
		return !Utils.isEmpty(validations);
	}
	
	public boolean errorsPresent()
	{
		// Relies on getAllMessages returning null, never an empty list, when no errors exist.
		return getAllErrorMessages() != null;
	}
	
	public List<ErrorWarning> getAllWarningMessages()
	{
		return getAllMessages(false);
	}

	/**
	 * returns all the warnings which consists associated attribute
	 */
	public List<ErrorWarning> getAllOperationalWarnings()
	{
		List<ErrorWarning> allWarnings = getAllMessages(false);
				
		List<ErrorWarning> warnings = null;
		if (allWarnings != null){
			warnings = new ArrayList<ErrorWarning>(allWarnings);
			ErrorWarning warning = null;
			// Steps the index back after each removal so the element that shifts into the freed
			// slot is still checked. The result is null when there are no warnings, and an empty
			// list when none of them has an associated attribute.
			for (int index = 0; index < warnings.size(); index++) {
				warning = warnings.get(index);
				if(warning.getAssociatedAttribute() == null){
					warnings.remove(index);
					index--;
				}
			}			
		}
		return warnings;
	}
	
	public List<ErrorWarning> getAllErrorMessages()
	{
		return getAllMessages(true);
	}
	
	public List<ErrorWarning> getErrors(Attribute attribute)
	{
		return getMessageList(attribute,true);
	}
	
	public List<ErrorWarning> getWarnings(Attribute attribute)
	{
		return getMessageList(attribute,false);
	}
	
	
	private List<ErrorWarning> getAllMessages( boolean error)
	{
		List<ErrorWarning> allMessages = null;
		if(validations != null)
		{
			Iterator<Attribute> keys = validations.keySet().iterator();
			allMessages = new ArrayList<ErrorWarning>();
			while(keys.hasNext())
			{
			     allMessages.addAll(getMessageList(keys.next() ,error));
			}
		}
		// An empty result is turned into null, so callers test for null rather than for emptiness.
		return !Utils.isEmpty(allMessages)?allMessages : null;
	}
	
	/**
	 * Returns null when the attribute has no entry, and an empty list when it has entries but none
	 * of the requested kind.
	 */
	private List<ErrorWarning> getMessageList(Attribute attribute, boolean err)
	{
		 List<ErrorWarning> errors = null;
		 List<ErrorWarning> errObject = getList(attribute,false);
        
		 if(errObject != null)
         {
        	 errors = new ArrayList<ErrorWarning>();
        	 
        	 for (ErrorWarning errWarn : errObject) 
        	 {
        		 if(errWarn.isError() && err)
        		 {
        			 errors.add(errWarn);
        		 }
        		 else if(!errWarn.isError() && !err)
        		 {
        			 errors.add(errWarn);
        		 }
			 }
         }
		 
        return errors; 
	}
	
	
	/**
	 * With add true, a missing list is created and stored, so later lookups for the same attribute
	 * share it. With add false, nothing is changed and null may be returned.
	 */
	private List<ErrorWarning> getList(Attribute attribute, boolean add)
	{
		List<ErrorWarning> list = validations.get(attribute);
		if(list == null && add)
		{
			list = new ArrayList<ErrorWarning>();
			validations.put(attribute, list);
		}
		return list;
	}
	
	
	
}
