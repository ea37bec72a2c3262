package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

/**
 * This class is a specialization of the Filter class that is useful in
 * handling special disparities between the OMR and LDAP schemas for people.
 */
public class PersonFilter extends Filter
{
    private static final long serialVersionUID = 256251445046144289L;
    /**
     * Used only for the Name component in getXMLSelectString. The key/relation/value constructor
     * leaves it at the default 0.
     */
    int _relation;

    /**
     * Constructor used to create a new Filter object with the
     * Filter portion initially null.
     *
     */
    public PersonFilter()
    {
	super();
	this.setType("Person");
	_relation = FilterComponent.EQUALS;
    }

    /**
     * Constructor used to create a new Filter object with the specified
     * Filter portion.
     *
     * @param key The Key component of the Filter.
     * @param relation The Relation component of the Filter.
     * @param value The Value component of the Filter.
     */
    public PersonFilter(String key, int relation, String value)
    {
	super(key, relation, value);
	this.setType("Person");
    }

    /**
     * Set the relation for this filter. The relation must be either FilterComponent.EQUALS or
     * FilterComponent.CONTAINS.
     * This setting applies only to the Name filter component used by
     * getXMLSelectString.
     * @param relation the new relation for this filter.
     */
    public void setRelation(int relation)
    {
	// Only EQUALS and CONTAINS are accepted. Any other value leaves the current relation unchanged.
	if (relation!=FilterComponent.EQUALS &&
	    relation!=FilterComponent.CONTAINS) {
	    throw new IllegalArgumentException(RB.getStringResource("PersonFilter.relationerror.ex.txt"));
	}
	_relation = relation;
    }

    /**
     * {@inheritDoc}
     * The valid type for this class is "Person".
     */
    public String getOMRType()
    {
	return "Person";
    }

    /**
     * {@inheritDoc}
     * The valid type for this class is "inetorgperson".
     */
    public String getLDAPType()
    {
	return "inetorgperson";
    }

    /**
     * {@inheritDoc}
     * The valid type for this class is "Person".
     */
    public String getXMLSelectString()
    {
	// get original component
	FilterComponent compy = _component;
	// get Name component
	String name = this.getName();
	StringBuffer prevString = new StringBuffer();

	// The name and component are swapped out only for the duration of the superclass call and
	// restored afterwards. The restore happens on normal return only, and the swap is visible to
	// other threads using this filter.
	if (name!=null) {
            // add a Name filter to the existing filter, combined with
            // the original component by an AND aggregation
	    FilterComponent nameComp = new FilterComponent("Name", _relation,
						      XMLUtil.normalize(name));
	    if (compy!=null) {
		nameComp.addComponent(compy);
		nameComp.setAggregation(FilterComponent.ALL_OF);
	    }
	    this.setFilterComponent(nameComp);

	    // Cleared so the superclass does not add a second name clause of its own.
	    this.setName(null);
	}

	String result = super.getXMLSelectString();

	this.setName(name);
	this.setFilterComponent(compy);
	return result;
    }

    /**
     * {@inheritDoc}
     * The valid type for this class is "inetorgperson".
     */
    public String getLdapString()
    {
	// get Name
	String name = this.getName();
	// get original component
	FilterComponent compy = _component;

        // create a new internal Filter component to hold all of the
        // necessary filter elements so that we don't overwrite the
        // original definition
        FilterComponent nameComp = new FilterComponent();

	if (name!=null) {
	    // The LDAP name filter always uses relation 0. _relation does not apply here.
	    nameComp.setFilter("saschannelcn", FilterComponent.EQUALS, name);
	}

	if (compy!=null) {
	    // add the set filter component to the new internal Filter.
	    nameComp.addComponent(compy);
	    nameComp.setAggregation(FilterComponent.ALL_OF);
	}

	// A fresh component is installed even when name and compy are both null. The original is put
	// back after the call.
	this.setFilterComponent(nameComp);

	String result = super.getLdapString();

	this.setFilterComponent(compy);
	
	return result;
    }
}
