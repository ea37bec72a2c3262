package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

public class ChannelFilter
    extends KeywordFilter
{
    private static final long serialVersionUID = 5332742585854247340L;

	private String _name;

    private String _subject;

    private String _subscriber;

    /**
     * Create an empty Filter.
     */
    public ChannelFilter() {
	_name = null;
	_subject = null;
	_subscriber = null;
	setType("Channel");
    }

    public ChannelFilter(String key, int relation, String value) {
	super(key,relation,value);
	setType("Channel");
	_name = null;
	_subscriber = null;
    }

    /**
     * Return the OMR type to be used for this subject.
     */
    public String getOMRType() {
	return "ITChannel";
    }

    /**
     * Return the LDAP Object Class type to be used for this subject.
     */
    public String getLDAPType() {
	return "saschannel";
    }
        
    public String getName() {
	return _name;
    }

    public void setName(String name) {
	_name = name;
    }

    public String getSubject() {
	return _subject;
    }

    public void setSubject(String subject) {
	_subject = subject;
    }

    public String getSubscriber() {
	return _subscriber;
    }

    public void setSubscriber(String subscriber) {
	_subscriber = subscriber;
    }

    public String getXMLSelectString() {
	String baseSelect = component2Select(_component);
	StringBuffer buffer = new StringBuffer();
	

	// Output needs a name, keywords or a base select. A subscriber alone yields the empty string.
	if ((_name != null) || (_keywords.size() > 0) || baseSelect.length() > 0) {
	    buffer.append("<XMLSelect Search=\"*");
	    if (_name != null) {
		buffer.append("[@Name=" + quoteSearchValue(_name) + ((baseSelect.length() > 0)? "and" + baseSelect : "") + "]");
	    }
	    else if (baseSelect.length() > 0) {
		buffer.append("[" + baseSelect + "]");
	    }
	    if (_subscriber != null) {
		buffer.append("[ChannelSubscriptions/*[@Name=" + quoteSearchValue(_subscriber) + "]]");
	    }
	    if (_keywords.size() > 0) {
		buffer.append("[Keywords/*[");
		boolean firstName = true;
		for (Iterator it = _keywords.iterator();
		     it.hasNext();) {
		    if (!firstName) {
			buffer.append(" OR ");
		    }
		    buffer.append("@Name=" + quoteSearchValue((String)it.next()));
		    firstName = false;
		}
		buffer.append(" ]]");
	    }
	    // The element ends with a newline.
	    buffer.append("\" />\n");
	}

	return buffer.toString();
    }

    /**
     * Return the LDAP string for a filter consisting of this object and
     * any components.
     */
    public String getLdapString() {
	FilterComponent compy = _component;
	// Always created, even with no name. The name and keyword parts hang under it.
	FilterComponent nameComp = new FilterComponent();
	FilterComponent keywordComp = null;
	String result = null;

	// Build the top FilterComponent object to represent this object...
	
	// Build the "name" and "keywords" components...
	
	// Build the name component...
	if (_name != null){
	    nameComp.setFilter("saschannelcn", FilterComponent.EQUALS,_name);
	}
	
	// Build the keyword component if there are any keywords...
	if (_keywords.size() > 0) {
	    keywordComp = new FilterComponent();

	    for (Iterator it = _keywords.iterator();
		 it.hasNext(); ) {
		keywordComp.addComponent(new FilterComponent("saskeyword", FilterComponent.EQUALS,(String)it.next()));
	    }

	    keywordComp.setAggregation(FilterComponent.ANY_OF);
	}

	if (keywordComp != null) {
	    nameComp.addComponent(keywordComp);
	    nameComp.setAggregation(FilterComponent.ALL_OF);
	}
	
	// Build the "natural part" - add it to the base of this object if any...
	if (compy != null) {
	    // If there was a name component in addition to a natural component,
	    // merge the two...
	    if (compy.getKey().equalsIgnoreCase("name")) {
		// A base component keyed "name", in any case, overrides _name with its own relation and
		// value.
		nameComp.setFilter("saschannelcn",compy.getRelation(),compy.getValue());
	    }
	    else {		
		nameComp.addComponent(compy);
		nameComp.setAggregation(FilterComponent.ALL_OF);
	    }	
	}
	
	// Set the filter component for this to the one constructed above...
	setFilterComponent(nameComp);
	
	// The superclass reads the installed component, so the composite is set only for this call and
	// swapped back right after.
	result = super.getLdapString();
	setFilterComponent(compy);
	
	return result;
    }
}
