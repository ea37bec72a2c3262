package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

import java.rmi.RemoteException;

/**
 * A <code>Filter</code> for metadata objects of type EventSubscriber. <code>EventSubscriberFilter</code>
 * supports filtering by <code>PersonInterface</code>.
 */
public class EventSubscriberFilter extends Filter
{
  /**
   * Class serialVersionUID.
   */
  private static final long serialVersionUID = 2866184925174360703L;

  /**
   * Initializes the filter.
   */
  public EventSubscriberFilter()
  {
    setType("EventSubscriber");
  }

  /**
   * Constructs a filter with the specified key, relation, and value.
   * The Filter type is set to <code>EventSubscriber</code>.
   * 
   * @see com.ralnoro.services.information.Filter#Filter(java.lang.String, int, java.lang.String)
   * @param key The metadata attribute to match.
   * @param relation The relationship between the attribute and the value in the underlying metadata repository.
   * One of the Filter.RELATION_* constants.
   * @param value The value to match.
   */
  public EventSubscriberFilter( String key, int relation, String value )
  {
    super(key, relation, value);
    setType("EventSubscriber");
  }

  private PersonInterface _person;

  /**
   * Sets the <code>PersonInterface</code> to be used in filtering.  Returned objects will
   * belong to the specified <code>PersonInterface</code>.
   * 
   * @param person The <code>PersonInterface</code> to be used in filtering,
   * or <code>null</code> to remove any previously specified <code>PersonInterface</code>.
   */
  public void setPerson(PersonInterface person)
  {
    this._person = person;
  }

  /**
   * Returns the OMI name of the class; ITEventSubscriber.
   * 
   * @return "ITEventSubscriber"
   */
  public String getOMRType()
  {
    return "ITEventSubscriber";
  }//getOMRType()

  /**
   * Returns the LDAP Object class of EventSubscriber objects; saseventsubscriber.
   * 
   * @return "saseventsubscriber"
   */
  public String getLDAPType()
  {
    return "saseventsubscriber";
  }//getLDAPType()

  public String getXMLSelectString()
  {
    String name = getName();
    StringBuffer buffer = new StringBuffer();

    if ( name != null )
      buffer.append( "[@Name=" + quoteSearchValue(name) + "]" );

    // If getReposId throws, the person clause cannot be built and the call fails rather than
    // searching without it.
    if ( this._person != null )
    {
      try
      {
        buffer.append( "[ProfileOwner/*[@Id='" + this._person.getReposId() + "']]" );
      }
      catch ( Exception e )
      {
        e.printStackTrace( System.out );
        throw new IllegalStateException( "Unable to get repository id of person", e );
      }
    }
    // With neither name nor person set, return an empty string rather than an XMLSelect with a
    // bare "*".
    if (buffer.length() == 0)
      return "";
    else{
      return new String("<XMLSelect Search=\"*" + buffer.toString() + "\"/>");
    }
  }//getXMLSelectString()

  public String getLdapString()
  {
    // Keep the caller's component so it can be restored after the string is built. Otherwise each
    // call would wrap the person component installed by the previous call.
    FilterComponent compy = this._component; 
    
    String personId = null;
    if ( this._person != null )
    {
      try
      {
        personId = this._person.getReposId();
      }
      catch ( RemoteException rex )
      {
        personId = "RemoteExcption";
      }
      FilterComponent personComp = new FilterComponent( "saspersondn", FilterComponent.EQUALS, personId );
      // The caller's own component is nested under the person component so both conditions reach
      // super.getLdapString.
      if ( compy != null)
      {
        personComp.addComponent(compy);
        personComp.setAggregation(FilterComponent.ALL_OF);
      }
      setFilterComponent(personComp);
    }

    String rval = super.getLdapString();
    
    // restore the caller's original component
    setFilterComponent(compy);
    
    return rval;
  }//getLdapString()
}
