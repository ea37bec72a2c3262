/*
 * Builds search strings for remarks from a name, a thread id and the inherited keyword list,
 * combined with any filter component already set. getLdapString, getDAVBasicSearchString and
 * getDAVSQLString each swap the inherited _component for a combined tree, let the superclass
 * render it and then put the original back, so calls on one instance must not overlap.
 * getXMLSelectString instead writes its XMLSelect text directly and ignores both the thread id and
 * the existing component.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

public class RemarksFilter extends KeywordFilter
{
	private static final long serialVersionUID = 4951317807052144606L;
private String _name;
   /**
    * The thread id only narrows the two DAV queries; the XML select and LDAP strings do not use
    * it.
    */
   private String _threadId;
   public RemarksFilter() {
      super();
      setType("Remarks");
      _name = null;
      _threadId = null;
   }

   public RemarksFilter(String _propertyName,int _propertyOperator,String _propertyValue) {
      super(_propertyName,_propertyOperator,_propertyValue);
      setType("Remarks");
      _name = null;
      _threadId = null;
   }

   public String getOMRType() {
      return "";
   }

   public String getLDAPType() {
      return "";
   }

   /**
    * Only DAV has a type name here; the OMR and LDAP types are empty strings.
    */
   public String getDAVType() {
      return "remarks";
   }
   
   public String getName() {
      return _name;
   }

   public void setName(String s) {
      _name = s;
   }
   
   public String getThreadId() {
   	return _threadId;
   }
   
   public void setThreadId(String threadid) {
   	_threadId = threadid;
   }

   public String getXMLSelectString() {
      StringBuffer selectBuffer = new StringBuffer();

      if (_name != null || _keywords.size() > 0) {
         selectBuffer.append("<XMLSelect Search=\"*");
         if (_name != null) selectBuffer.append("[@Name=" + quoteSearchValue(_name) + "]");
         if (_keywords.size() > 0) {
            selectBuffer.append("[Keywords/*[");
            Iterator i = _keywords.iterator();
            boolean first = true;
            while (i.hasNext()) {
               if (!first)
                  selectBuffer.append(" OR ");
               selectBuffer.append("@Name=" + quoteSearchValue((String) i.next()));
               first = false;
            }
            selectBuffer.append(" ]]");
         }
         selectBuffer.append("\" />\n");
      }

      return selectBuffer.toString();
   }

   public String getLdapBase() {
      return super.getLdapBase();
   }

   public String getLdapString() {
      // The current component is kept in compy so it can be restored after the superclass renders
      // the temporary tree; without the restore this filter would keep the combined tree, and the
      // next call would wrap it in another one.
      FilterComponent compy = _component;
      FilterComponent saysyncomp = new FilterComponent();
      FilterComponent samekeywordcomp = null;
      if (_name != null) {
         // The name becomes the root component's own test on sasarchivecn; keywords become an
         // ANY_OF group of saskeyword tests, and that group and the existing component join the
         // root under ALL_OF. Name N, keywords a and b and an existing component C give N AND (a
         // OR b) AND C.
         saysyncomp.setFilter("sasarchivecn", FilterComponent.EQUALS, _name);
      }

      if (_keywords.size() > 0) {

         samekeywordcomp = new FilterComponent();
         Iterator i = _keywords.iterator();

         while (i.hasNext()) {
            FilterComponent keywordc = new FilterComponent("saskeyword", FilterComponent.EQUALS, (String) i.next());
            samekeywordcomp.addComponent(keywordc);
         }
         samekeywordcomp.setAggregation(FilterComponent.ANY_OF);

      }

      if (samekeywordcomp != null) {
         saysyncomp.addComponent(samekeywordcomp);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }

      if (compy != null) {
         saysyncomp.addComponent(compy);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }


      setFilterComponent(saysyncomp);

      String ldapstring = super.getLdapString();

      setFilterComponent(compy);

      return ldapstring;

   }

   public String getDAVBasicSearchString() {
      // Built like getLdapString but with namespaced DAV property names, plus a threadid test that
      // joins the root under ALL_OF before the keyword group and the existing component.
      FilterComponent compy = _component;
      FilterComponent saysyncomp = new FilterComponent();
      FilterComponent samekeywordcomp = null;
      FilterComponent threadcomp = null;

      if (_name != null) {
         saysyncomp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", FilterComponent.EQUALS, _name);
      }

     
      //add thread id to query
      if (_threadId != null)
      {
      	
      	threadcomp = new FilterComponent("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid",FilterComponent.EQUALS,_threadId);
      	saysyncomp.addComponent(threadcomp);
      	saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }

      if (_keywords.size() > 0) {
         samekeywordcomp = new FilterComponent();
         Iterator i = _keywords.iterator();

         while (i.hasNext()) {
            String keyword = (String) i.next();
            FilterComponent keywordc = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 1, keyword);
            samekeywordcomp.addComponent(keywordc);
         }
         samekeywordcomp.setAggregation(FilterComponent.ANY_OF);

      }

      if (samekeywordcomp != null) {
         saysyncomp.addComponent(samekeywordcomp);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }

      if (compy != null) {
         saysyncomp.addComponent(compy);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }


      setFilterComponent(saysyncomp);

      String ldapstring = super.getDAVBasicSearchString();

      setFilterComponent(compy);

      return ldapstring;

   }

   public String getDAVSQLString() {
      // Builds the same tree as getDAVBasicSearchString and renders it through the superclass's
      // DAV SQL form, restoring the original component afterwards.
      FilterComponent compy = _component;
      FilterComponent saysyncomp = new FilterComponent();
      FilterComponent samekeywordcomp = null;
      FilterComponent threadcomp = null;

      if (_name != null) {
         saysyncomp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", FilterComponent.EQUALS, _name);
      }

     
      //add thread id to query
      if (_threadId != null)
      {
      	
      	threadcomp = new FilterComponent("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid",FilterComponent.EQUALS,_threadId);
      	saysyncomp.addComponent(threadcomp);
      	saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }

      if (_keywords.size() > 0) {
         samekeywordcomp = new FilterComponent();
         Iterator i = _keywords.iterator();

         while (i.hasNext()) {
            String keyword = (String) i.next();
            FilterComponent keywordc = new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", FilterComponent.EQUALS, keyword);
            samekeywordcomp.addComponent(keywordc);
         }
         samekeywordcomp.setAggregation(FilterComponent.ANY_OF);

      }

      if (samekeywordcomp != null) {
         saysyncomp.addComponent(samekeywordcomp);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }

      if (compy != null) {
         saysyncomp.addComponent(compy);
         saysyncomp.setAggregation(FilterComponent.ALL_OF);
      }


      setFilterComponent(saysyncomp);

      String ldapstring = super.getDAVSQLString();

      setFilterComponent(compy);

      return ldapstring;

   }
}
