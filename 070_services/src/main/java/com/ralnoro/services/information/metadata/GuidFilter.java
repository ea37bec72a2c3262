package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * Provides support for querying based on GUIDs.
 *
 */
public class GuidFilter extends Filter
{
  /**
   * Serialization stamp
   */
  private static final long serialVersionUID = -8226848587361336820L;
    
  protected String _guid;
    
  /**
   * Class constructor.
   * <p>Until {@link #setGuid} is called with a non-null value,
   * the filter provides no filtering.
   */
  public GuidFilter()
  {
    this._guid = null;
  }
  
  /**
   * Class constructor.
   * @param guid the GUID for which to search.
   * A <b>null</b> value is permitted, but will result
   * in filters employing this class providing no filtering.
   */
  public GuidFilter(String guid)
  {
    this._guid = guid;
  }
  
  /**
   * Sets the GUID for this filter
   * @param guid the GUID for which to search.
   * A <b>null</b> value is permitted, but will result
   * in filters employing this class providing no filtering.
   */
  public void setGuid( String guid )
  {
    this._guid = guid;
  }
  
  /**
   * Provides the query string for the GUID.
   * @return the query string corresponding to the filter
   */
  public String getGuidSelectString()
  {
    StringBuffer sb = new StringBuffer();

    if ( this._guid != null )
    {
      sb.append( "[ExternalIdentities/*[@Identifier=" + quoteLiteral( this._guid ) + "]]" );
    }
    return sb.toString();
  }

  /**
   * Builds a query literal for the given value, safe for use in an XML attribute.
   * @param value the value to quote
   * @return the quoted literal
   */
  private static String quoteLiteral( String value )
  {
    String literal;
    if ( value.indexOf( '\'' ) < 0 )
    {
      literal = "'" + value + "'";
    } else if ( value.indexOf( '"' ) < 0 ) {
      literal = "\"" + value + "\"";
    } else {
      literal = "concat('" + value.replace( "'", "',\"'\",'" ) + "')";
    }
    return literal.replace( "&", "&amp;" ).replace( "<", "&lt;" )
        .replace( ">", "&gt;" ).replace( "\"", "&quot;" );
  }
  
  /**
   * {@inheritDoc}
   */
  public String getXMLSelectString()
  {
    StringBuffer rval = new StringBuffer();
    String guidSearchValue = this.getGuidSelectString();
    if ( guidSearchValue == null || guidSearchValue.length() == 0 )
    {
      return new String("");
    } else {
      rval.append("<XMLSelect search=\"*");
      rval.append(guidSearchValue);
      rval.append("\" />\n");
      return rval.toString();
    }

  }
}
