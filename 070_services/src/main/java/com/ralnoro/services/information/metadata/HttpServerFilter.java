package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

/**
 * A <code>Filter</code> for metadata objects of type HttpServer. <code>HttpServerFilter</code>
 * supports filtering by framework domain name.
 */
public class HttpServerFilter extends Filter
{
  /**
   * Class serialVersionUID.
   */
  private static final long serialVersionUID = 6397412930408191863L;

  /**
   * Constructs an empty HttpServerFilter.  There are no constraints on the returned objects.
   */
  public HttpServerFilter()
  {
    super();
  }

  /**
   * Constructs a filter with the specified key, relation, and value.
   * The Filter type is set to <code>HttpServer</code>.
   * 
   * @see com.ralnoro.services.information.Filter#Filter(java.lang.String, int, java.lang.String)
   * @param key The metadata attribute to match.
   * @param relation The relationship between the attribute and the value in the underlying metadata repository.
   * One of the Filter.RELATION_* constants.
   * @param value The value to match.
   */
  public HttpServerFilter( String key, int relation, String value )
  {
    super( key, relation, value );
    setType("HttpServer");
  }

  private String _domain;

  /**
   * Specifies the name of the <code>FrameworkDomain</code> associated with the returned
   * <code>HttpServer</code> objects. For example, to return <code>HttpServer</code> objects
   * associated with "DMZFrameworkDomain", call <code>setDomain("DMZFrameworkDomain")</code>.
   * To remove a previous domain specification, pass <code>null</code>. 
   * 
   * @param dom  The name of the <code>FrameworkDomain</code>.
   */
  public void setDomain(java.lang.String dom)
  {
    this._domain = dom;
  }

  /**
   * Returns the Object Management Interface class name for HttpServers: ServerComponent.
   * @return "ServerComponent"
   */
  public java.lang.String getOMRType()
  {
    return "ServerComponent";
  }

  /**
   * Returns the LDAP object class of Http Servers; sas-httpserver.
   * @return sas-httpserver
   */
  public java.lang.String getLDAPType()
  {
    return "sas-httpserver";
  }

  public java.lang.String getXMLSelectString()
  {
    StringBuffer buffer = new StringBuffer();
    String name = getName();
    boolean bool = false;

    buffer.append( "<XMLSelect Search=\"*[" );

    if ( name != null )
    {
      buffer.append( "@Name=" + quoteSearchValue(name) );
      bool = true;
    }

    if ( bool ) buffer.append( " AND" );
    
    // The OMR type is the general ServerComponent, so this fixed identifier clause is what limits
    // matches beyond that type.
    buffer.append(" @ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'");
    bool = true;

    buffer.append( "]\" />\n" );

    // The default template is installed only if none was set, so a caller's template is kept.
    // Building the select string therefore changes the filter's state.
    if ( getOMRTemplate() == null )
    {
      StringBuffer tmpl = new StringBuffer();
      tmpl.append( "<Templates>\n" );
      tmpl.append( "<ServerComponent Name=\"\">\n" );
      tmpl.append( "  <PropertySets/>\n" );
      tmpl.append( "  <Properties/>\n" );
      tmpl.append( "  <SourceConnections/>\n" );
      tmpl.append( "  <ProviderConnections/>\n" );
      tmpl.append( "  <AssociatedMachine/>\n" );
      tmpl.append( "</ServerComponent>\n" );
      tmpl.append( "</Templates>");
      setOMRTemplate( tmpl.toString() );
    }
    return buffer.toString();
  }

  public String getLdapString()
  {
    // Keep the caller's component so it can be restored after the string is built. Otherwise
    // repeated calls would nest domain components.
    FilterComponent compy = this._component; 
    
    FilterComponent domainComp = new FilterComponent();
    // The domain component is installed only when a domain is set. Otherwise the caller's
    // component is used unchanged.
    if ( this._domain != null )
    {
      domainComp.setFilter("sasdomainname", FilterComponent.EQUALS, _domain);
      if ( compy != null)
      {
        domainComp.addComponent(compy);
        domainComp.setAggregation(FilterComponent.ALL_OF);
      }
      setFilterComponent(domainComp);
    }

    String rval = super.getLdapString();
    
    // restore the caller's original component
    setFilterComponent(compy);
  
    return rval;
  }

}
