/*
 * Builds WebDAV search filters for content items by wrapping the component inherited from
 * KeywordFilter. The DAV basic search and SQL methods build a temporary composite from the
 * optional name, the keywords and the existing component. They install it with setFilterComponent,
 * call the superclass generator, then put the original component back, so repeated calls start
 * from the same state. The XML select and LDAP strings are fixed and do not depend on that state.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

/**
 * This class provides functionality necessary for provisioning
 * a WebDAV server connection in order to create a filter to search
 * for attributes on a DAV information object.
 *
 *
 */
public class ContentFilter extends KeywordFilter {

	private static final long serialVersionUID = -7294052742351066662L;

	/**
	 * Optional name condition; while it is null, no name term is added to the DAV searches.
	 */
	private String _name;

  public ContentFilter()
  {
    super("{DAV:}is-collection", 5, "?");
    _name = null;
  }

  public ContentFilter(String key, int relation, String searchValue)
  {
    // Both constructors pass the same fixed attribute, relation and value to KeywordFilter; this
    // one also adds the caller's term as a child of the inherited component, joined under ALL_OF.
    super("{DAV:}is-collection", 5, "?");
    FilterComponent f = new FilterComponent(key, relation, searchValue);
    _component.addComponent(f);
    _component.setAggregation(FilterComponent.ALL_OF);
    _name = null;
  }

  public String getOMRType()
  {
    return "ITSubscriber";
  }

  public String getLDAPType()
  {
    return "content";
  }

  public String getDAVType()
  {
    return null;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }


  public String getXMLSelectString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("<XMLSelect search=\"*[@Name='Shouldnotfindanycontent']\" />");
    return buffer.toString();
  }


  public String getLdapBase()
  {
    return super.getLdapBase();
  }

  public String getLdapString()
  {
    FilterComponent compy = _component;
    FilterComponent encodedFilter = new FilterComponent();
    FilterComponent keywordComp = null;

      // Returns the same object class expression whatever the name, keywords or components hold.
      return new String("objectclass=sas-zigibijigit");
  }


  public String getDAVBasicSearchString()
  {
    FilterComponent compy = _component;
    FilterComponent nameComp = new FilterComponent();
    FilterComponent keywordComp = null;
    // nameComp is the root of the composite and gets the name equality only when a name has been
    // set.
    if (_name != null) {
      nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", FilterComponent.EQUALS, _name);
    }
     // are we searching by Keywords ?
    if (_keywords.size() > 0)
    {
        keywordComp = new FilterComponent();
        Iterator it = _keywords.iterator();
        while (it.hasNext())
            keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", FilterComponent.EQUALS, (String)it.next()));
        // Each keyword becomes one EQUALS term, and ANY_OF means one matching keyword is enough;
        // for keywords a and b the group reads saskeyword=a or saskeyword=b.
        keywordComp.setAggregation(FilterComponent.ANY_OF);
    }


    // Keyword terms are grouped under ANY_OF, then attached with the existing component under
    // ALL_OF.
    if (keywordComp != null) {
      nameComp.addComponent(keywordComp);
      nameComp.setAggregation(FilterComponent.ALL_OF);
    }
    if (compy != null) {
      nameComp.addComponent(compy);
      nameComp.setAggregation(FilterComponent.ALL_OF);
    }
    // The composite is installed only for the superclass call; putting compy back afterwards
    // leaves _component as it was, so a second call does not wrap the previous composite again.
    setFilterComponent(nameComp);
    String result = super.getDAVBasicSearchString();
    setFilterComponent(compy);

    return result;
  }


  public String getDAVSQLString()
  {
    FilterComponent compy = _component;
    FilterComponent nameComp = new FilterComponent();
    FilterComponent keywordComp = null;
    if (_name != null) {
      nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", FilterComponent.EQUALS, _name);
    }
     // are we searching by Keywords ?
    if (_keywords.size() > 0)
    {
        keywordComp = new FilterComponent();
        Iterator it = _keywords.iterator();
        while (it.hasNext())
            keywordComp.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", FilterComponent.EQUALS, (String)it.next()));
        keywordComp.setAggregation(FilterComponent.ANY_OF);
    }


    if (keywordComp != null) {
      nameComp.addComponent(keywordComp);
      nameComp.setAggregation(FilterComponent.ALL_OF);
    }
    if (compy != null) {
      nameComp.addComponent(compy);
      nameComp.setAggregation(FilterComponent.ALL_OF);
    }
    setFilterComponent(nameComp);
    String result = super.getDAVSQLString();
    setFilterComponent(compy);

    return result;
  }

}
