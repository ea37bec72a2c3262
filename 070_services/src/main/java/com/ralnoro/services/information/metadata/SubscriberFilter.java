/*
 * Narrows a subscriber search to one person once setPerson has been called, matching the person's
 * repository id against Id in the XML select and saspersondn in the LDAP string. Both builders
 * join that test with the existing component under ALL_OF, render through the superclass and
 * restore the original component; with no person set the superclass renders the existing component
 * on its own.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

import java.rmi.RemoteException;

public class SubscriberFilter extends Filter
{
	private static final long serialVersionUID = 1171286300641063085L;
private PersonInterface _person;
   public SubscriberFilter() {
   }

   public SubscriberFilter(String _propertyName,int _propertyOperator,String _propertyValue) {
      super(_propertyName,_propertyOperator,_propertyValue);
      setType("Subscriber");
   }

   public void setPerson(PersonInterface _p) {
      _person = _p;
   }
   
   public String getOMRType() {
      return "Subscriber";
   }

   public String getLDAPType() {
      return "sassubscriber";
   }

   public String getXMLSelectString() {
      FilterComponent compy = _component;
      String _personreposid = null;
      if (_person != null)
      {
      // A RemoteException while reading the id is caught and a fixed placeholder string takes the
      // id's place, so the query is still built.
      try{
      _personreposid = _person.getReposId();
      }catch(RemoteException rex){_personreposid="RemoteException";}
      FilterComponent subscribercomp = new FilterComponent("Id",FilterComponent.EQUALS,_personreposid);

      if (compy != null) {
         subscribercomp.addComponent(compy);
         subscribercomp.setAggregation(FilterComponent.ALL_OF);
      }

      setFilterComponent(subscribercomp);
      }

      String xmlstring = super.getXMLSelectString();

      // Restoring the caller's component after rendering stops the person test from piling up over
      // repeated calls.
      setFilterComponent(compy);

      return xmlstring;

   }

   public String getLdapString() {
      FilterComponent compy = _component;
      String _personldapstring = null;
      if (_person != null)
      {
         try
         {
            _personldapstring = _person.getReposId();
         }catch(RemoteException rex){_personldapstring="RemoteExcption";}

      FilterComponent personcomp = new FilterComponent("saspersondn",FilterComponent.EQUALS,_personldapstring);

      if (compy != null) {
         personcomp.addComponent(compy);
         personcomp.setAggregation(FilterComponent.ALL_OF);
      }

      setFilterComponent(personcomp);
      }
      String ldapstring = super.getLdapString();

      setFilterComponent(compy);

      return ldapstring;
   }
}
