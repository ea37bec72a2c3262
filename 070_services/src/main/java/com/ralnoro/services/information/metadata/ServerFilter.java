/*
 * Selects servers by name and by a set of server-type bit flags, taking the name from the
 * inherited getName. getXMLSelectString writes an XMLSelect that matches the name and any
 * ClassIdentifier tied to a set flag, and installs a default template when none exists.
 * getLdapString wraps the name, protocol tests for some flags and the existing component into a
 * temporary tree for the superclass to render, then restores the original component.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;

public class ServerFilter extends Filter {

	private static final long serialVersionUID = 4717523970119218867L;
	
	/**
	 * SERVER_ANY means no server-type restriction; the other constants are single bits, so
	 * SERVER_LDAP | SERVER_DAV = 5 selects servers of either type.
	 */
	public static final int SERVER_ANY = 0;

	public static final int SERVER_LDAP = 1;

	public static final int SERVER_OMI = 2;
	
    public static final int SERVER_DAV = 4;
    
    public static final int SERVER_WORKSPACE = 8;
    
    public static final int SERVER_STOREDPROCESS = 16;
    
    public static final int SERVER_MDX = 32;
    
    public static final int SERVER_GMS = 64;
    
    public static final int SERVER_MQX = 128;
    
    public static final int SERVER_FTP = 256;

	/**
	 * Holds the OR of the chosen flags; with SERVER_ANY and no name, neither query builder adds a
	 * server condition.
	 */
	private int _type = SERVER_ANY;

	public ServerFilter() {
		super();
		setType("Server");
	}

	public ServerFilter(String _propertyName, int _propertyOperator,
			String _propertyValue) {
		super(_propertyName, _propertyOperator, _propertyValue);
		setType("Server");
	}

	public String getOMRType() {
		return "ServerComponent";
	}

	public String getLDAPType() {
		return "sasServer";
	}

	public void setServerType(int type) {
		_type = type;	
	}

	public int getServerType() {
		return _type;
	}
	
	
	public String getXMLSelectString() {
		StringBuffer selectBuffer = new StringBuffer();
		boolean ampersand = false;
		String _name = getName();
		
		// With neither a name nor a type the result is an empty string and no template is set.
		if (_name != null || _type != SERVER_ANY) {
			selectBuffer.append("<XMLSelect Search=\"*[");
			if (_name != null) {
				selectBuffer.append("@Name=" + quoteSearchValue(_name));
				ampersand = true;
			}

			// Name X with type 5 gives *[@Name=X AND ( @ClassIdentifier='LDAP' OR
			// @ClassIdentifier=<the DAV identifier>)], the name passed through quoteSearchValue;
			// without a name the type terms stand alone inside the brackets, with no parentheses.
			if (_type != SERVER_ANY) {
				// The flag is cleared after " AND (", so the first type term is not preceded by "
				// OR".
				if (ampersand) {
					selectBuffer.append(" AND (");
					ampersand = false;
				}
				// Terms are appended in the order LDAP, OMI, DAV, FTP, WORKSPACE, STOREDPROCESS,
				// MDX, GMS, MQX, each only when its bit is set in _type.
				if ((_type & SERVER_LDAP) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='LDAP'");
					ampersand = true;
				}

				if ((_type & SERVER_OMI) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='2887e7d7-4780-11d4-879f-00c04f38f0db'");
					ampersand = true;
				}

				if ((_type & SERVER_DAV) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'");
					ampersand = true;
				}
				
				if ((_type & SERVER_FTP) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='CBA26437-1577-4FF8-93F6-9B68B4DD8D2E'");
					ampersand = true;
				}
				
				if ((_type & SERVER_WORKSPACE) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='440196d4-90f0-11d0-9f41-00a024bb830c'");
					ampersand = true;
				}
				
				if ((_type & SERVER_STOREDPROCESS) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='15931e31-667f-11d5-8804-00c04f35ac8c'");
					ampersand = true;
				}
				
				if ((_type & SERVER_MDX) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='f3f46472-1e31-11d5-87c2-00c04f38f9f6'");
					ampersand = true;
				}
				
				if ((_type & SERVER_GMS) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='9c186a64-83e4-11d2-b956-00c04f81993c'");
					ampersand = true;
				}
				
				if ((_type & SERVER_MQX) > 0) {
					if (ampersand)
						selectBuffer.append(" OR");
					selectBuffer
							.append(" @ClassIdentifier='8d9ef489-8d1e-11d2-b94f-00c04f8198c0'");
					ampersand = true;
				}
				// Closes the ' AND (' that is opened only when a name was present.
				if (_name != null)
					selectBuffer.append(")");

				
				
			}
			selectBuffer.append("]\" />\n");
			
			// The default DeployedComponent template is installed only when a select string was
			// built and no template is set yet, so a template the caller set beforehand is kept.
			if (this.getOMRTemplate()==null) {

		         StringBuffer _temp = new StringBuffer();
		         _temp.append("<Templates>\n");
		         _temp.append("<DeployedComponent Name=\"\" >\n"); 
		         _temp.append("  <PropertySets/>\n");
		         _temp.append("  <Properties/>\n");
		         _temp.append("  <SourceConnections/>\n");
		         _temp.append("  <ProviderConnections/>\n");
		         _temp.append("  <AssociatedMachine/>\n");
		         _temp.append("</DeployedComponent>\n");
		         _temp.append("</Templates>");
		         
		         this.setOMRTemplate(_temp.toString());
			}	
		}

		return selectBuffer.toString();
	}

	public String getLdapString() {


         String _name = getName();
         // With no name and SERVER_ANY the base filter is rendered as is.
         if ((_name==null)&&(_type==SERVER_ANY))
            return super.getLdapString();
		FilterComponent compy = _component;
		FilterComponent servercomp = new FilterComponent();
		if (_name != null) {
			servercomp.setFilter("sasservercn", FilterComponent.EQUALS, _name);
		}

		// Only the LDAP, OMI, DAV and WORKSPACE bits map to sasprotocol values, namely ldap, omi,
		// dav and bridge, joined with ANY_OF; the other bits add no test here. Type 5 gives
		// sasprotocol=ldap OR sasprotocol=dav.
		if ( _type != SERVER_ANY) {

			FilterComponent servertypescomp = new FilterComponent();

			if ((_type & SERVER_LDAP) > 0) {
				FilterComponent ldapc = new FilterComponent("sasprotocol", FilterComponent.EQUALS,
						"ldap");
				servertypescomp.addComponent(ldapc);
			}
			if ((_type & SERVER_OMI) > 0) {
				FilterComponent ldapc = new FilterComponent("sasprotocol", FilterComponent.EQUALS,
						"omi");
				servertypescomp.addComponent(ldapc);
			}
			if ((_type & SERVER_DAV) > 0) {
				FilterComponent ldapc = new FilterComponent("sasprotocol", FilterComponent.EQUALS,
						"dav");
				servertypescomp.addComponent(ldapc);
			}
			if ((_type & SERVER_WORKSPACE) > 0) {
				FilterComponent ldapc = new FilterComponent("sasprotocol", FilterComponent.EQUALS,
						"bridge");
				servertypescomp.addComponent(ldapc);
			}
			servertypescomp.setAggregation(FilterComponent.ANY_OF);
					
			servercomp.addComponent(servertypescomp);
		}

		// The existing component joins under ALL_OF and is restored after rendering, so this
		// filter's own component is the same after the call as before it.
		if (compy != null) {
			servercomp.addComponent(compy);
			servercomp.setAggregation(FilterComponent.ALL_OF);
		}

		setFilterComponent(servercomp);

		String ldapstring = super.getLdapString();

		setFilterComponent(compy);

		return ldapstring;

	}	

	
	
	
}
