package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * This class provides functionality necessary for provisioning
 * the Metadata Repository in order to create a filter to search
 * for attributes of a content subscriber.
 *
 */
public class ContentSubscriberFilter extends Filter {

	private static final long serialVersionUID = -3353619028197176846L;

	/*
   * field that indicates whether we are currently querying
   * on associated objects.
   */
  private boolean _isQueryingAssociations = false;

  private PersonInterface _person;

  public ContentSubscriberFilter()
  {
    super();
    setType("ContentSubscriber");
  }

  public ContentSubscriberFilter(String key, int relation, String searchValue)
  {
    super(key, relation, searchValue);
    setType("ContentSubscriber");
  }

  public void setPerson(PersonInterface person)
  {
    _person = person;
  }

  public String getOMRType()
  {
    return "ITContentSubscriber";
  }


  public String getLDAPType()
  {
    return "sascontentsubscriber";
  }

  /**
   * Sets a flag indicating whether associated objects are queried.
   * When set, a template including the associations is used unless
   * an OMR template has already been set.
   */
  public final void setIsQueryingAssociations(boolean isQueryingAssociations)
  {
    // The template is chosen inside getXMLSelectString, so set this flag before calling it.
    _isQueryingAssociations = isQueryingAssociations;
  }


  /**
   * Also sets the OMR template as a side effect: always the plain template when associations are
   * not queried, and the association template only when none has been set yet.
   */
  public String getXMLSelectString()
  {
    if (_isQueryingAssociations == false)
      setOMRTemplate("<Templates><ITContentSubscriber/></Templates>");
    else {
      if (getOMRTemplate() == null) {
        StringBuffer template = new StringBuffer();
        template.append("<Templates>\n");
        template.append("  <ITContentSubscriber>\n");
        template.append("    <ProfileOwner>\n");
        template.append("      <Person>\n");
        template.append("        <EmailAddresses/>\n");
        template.append("      </Person>\n");
        template.append("    </ProfileOwner>\n");
        template.append("    <Filters/>\n");
        template.append("    <Groups/>\n");
        template.append("    <Properties/>\n");
        template.append("    <Trees/>\n");
        template.append("    <SubscriberEmail/>\n");
        template.append("  <Email Address=\"\"/>\n");
        template.append("  <Property DefaultValue=\"\" PropertyName=\"\"/>\n");
        template.append("  </ITContentSubscriber>\n");
        template.append("</Templates>");
        setOMRTemplate(template.toString());
      }
    }

    // set up search expression
    String name = getName();

    StringBuffer buffer = new StringBuffer();

    // append next level
    if (name != null)
      buffer.append("[@Name=" + quoteSearchValue(name) + "]");

    if (_person != null)
      try {
        // If the repository id cannot be read, the exception is printed and rethrown, so no
        // search string is built without the person condition.
        buffer.append("[ProfileOwner/*[@Id='" + _person.getReposId() + "']]");
      }
      catch (Exception ex) {
        ex.printStackTrace(System.out);
        throw new RuntimeException("Unable to read the repository id of the person", ex);
      }

    // With neither a name nor a person the result is "", not an XMLSelect element. Example: name
    // "A" gives <XMLSelect Search="*[@Name='A']"/>.
    String result = buffer.length() > 0
        ? Message.format("<XMLSelect Search=\"*{0}\"/>",
                         buffer.toString()) : "";

    return result;
  }


  public String getLdapString()
  {
    FilterComponent compy = _component;

    //check for person
    if (_person != null) {
      String personId = null;
      try {
        personId = _person.getReposId();
      }
      catch (RemoteException rex) {
        // On a remote failure the person term is still built, with this fixed text as its id.
        personId = "RemoteExcption";
      }

      FilterComponent personComp = new FilterComponent("saspersondn", FilterComponent.EQUALS, personId);

      if (compy != null) {
        personComp.addComponent(compy);
        personComp.setAggregation(FilterComponent.ALL_OF);
      }
      // Swapped in only for the superclass call and restored below, so the person term is not
      // added again on the next call.
      setFilterComponent(personComp);
    }

    String result = super.getLdapString();
    setFilterComponent(compy);
    return result;
  }
}
