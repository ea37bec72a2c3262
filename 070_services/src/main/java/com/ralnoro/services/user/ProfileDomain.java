package com.ralnoro.services.user;

import com.ralnoro.services.SyntaxException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;

/**
 * Holds the settings of a profile domain: url, type, filter, base and the class name used to
 * create profiles. All fields are Strings.
 */
public class ProfileDomain implements Cloneable, Serializable
{
	/**
	 * Fixed so that serialized instances stay readable. Changing it breaks deserialization of
	 * existing data.
	 */
	private static final long serialVersionUID = -8123924039039155445L;
	private static final String TOKEN_PROTOCOL_HOST = "://";
	private static final String TOKEN_COLON = ":";

	private String _url;
   private String _type;
   private String _filter;
   private String _base = null;
   private String _className;

   /* Constructor */
   public ProfileDomain(String url, String type, String filter, String className)
   {
   	_url = url;
   	_type = type;
   	_filter = filter;
   	_className = className;
   }

	/**
	 * Determine whether the given string is a well formed domain url.
	 * A null URL is accepted.
	 *
	 * @param domainURL the domain URL
	 * @throws com.ralnoro.services.SyntaxException if the domain URL is not well formed
	 */
	public static final void validateDomainURL(String domainURL)
		throws SyntaxException
	{
		try{

			if(domainURL != null){

				int urlLength = domainURL.length();
				// The first colon ends the protocol. A URL with no colon, or one starting with a
				// colon, is accepted without further checks.
				int indexProtocol = domainURL.indexOf(ProfileDomain.TOKEN_COLON);

				// return if the first token does not exist
				if(indexProtocol <= 0)
					return;

				// validate protocol
				String protocol = domainURL.substring(0, indexProtocol);
				ProfileDomain.validateDomainURLProtocol(protocol);

				// verifying if host containg port exist
				int indexHost = domainURL.indexOf(ProfileDomain.TOKEN_PROTOCOL_HOST) +
												  ProfileDomain.TOKEN_PROTOCOL_HOST.length();
				int indexPort = domainURL.indexOf(ProfileDomain.TOKEN_COLON, indexProtocol + 1);

				// it's not configured with port, it should be the host until the end of the url
				if(indexPort == -1){
					String host = domainURL.substring(indexHost, urlLength);
					ProfileDomain.validateDomainURLHost(host);
				}
				else if(indexPort > indexProtocol){
					// validate host
					String host = domainURL.substring(indexHost, indexPort);
					ProfileDomain.validateDomainURLHost(host);
					// validate port
					String port = domainURL.substring(indexPort + 1, urlLength);
					ProfileDomain.validateDomainURLPort(port);
				}
			}
		}catch(SyntaxException e){
			throw e;
		}catch (Exception e) {
			String msg = RB.getStringResource("ProfileDomain.invalidDomainURL.ex.txt");
			throw new SyntaxException(msg);
		}
	}

	/**
	 * Verify if the given protocol is valid.
	 *
	 * @param protocol the protocol from domain url
	 * @throws com.ralnoro.services.SyntaxException throw in case of invalid protocol
	 */
	private static final void validateDomainURLProtocol(String protocol) throws SyntaxException
	{

		String msg = null;
		try {

			// The match is case-sensitive. Only "ldap", "omi" and "dav" are accepted.
			if(protocol == null){
				msg = RB.getStringResource("ProfileDomain.invalidNullProtocol.ex.txt");
			}else if(!protocol.equals("ldap") &&
					 !protocol.equals("omi") &&
					 !protocol.equals("dav") ){

				String validProtocols = "dav, ldap, omi";

				msg = Message.format(RB.getResources(), "ProfileDomain.invalidProtocol.ex.fmt.txt", protocol, validProtocols);
			}

			if(msg != null)
				throw new SyntaxException(msg);

		} catch (SyntaxException e) {
			throw e;
		} catch (Exception e){
			msg = RB.getStringResource("ProfileDomain.invalidProtocol.ext.txt");
			throw new SyntaxException(e, msg);
		}
	}

	/**
	 * Verify if the given host is valid.
	 *
	 * @param host the host from domain url
	 * @throws com.ralnoro.services.SyntaxException throw in case of invalid host
	 */
	private static final void validateDomainURLHost(String host) throws SyntaxException
	{

		String msg = null;
		try {

			// Only null is rejected, so an empty host passes.
			if(host == null){
				msg = RB.getStringResource("ProfileDomain.invalidNullHost.ex.txt");
			}

			if(msg != null)
				throw new SyntaxException(msg);

		} catch (SyntaxException e) {
			throw e;
		} catch (Exception e){
			msg = RB.getStringResource("ProfileDomain.invalidHost.ext.txt");
			throw new SyntaxException(e, msg);
		}
	}

	/**
	 * Verify if the given port is valid.
	 *
	 * @param portNumber the port from domain url
	 * @throws com.ralnoro.services.SyntaxException throw in case of invalid port number
	 */
	private static final void validateDomainURLPort(String portNumber) throws SyntaxException
	{

		String msg = null;
		try {

			if(portNumber != null){
				// The port must parse as a decimal int, so "389" passes while "" and "abc" fail.
				// The value is not range-checked.
				new Integer(portNumber);
			}

		} catch (Exception e){
			msg = Message.format(RB.getResources(), "ProfileDomain.invalidPort.ext.fmt.txt", portNumber);
			throw new SyntaxException(e, msg);
		}
	}

	/* Methods: getter/setter */
   public String getUrl()
   {
   	return _url;
   }
   public final void setUrl(String url)
   {
   	_url = url;
   }
   public String getType()
   {
   	return _type;
   }
   public final void setType(String type)
   {
   	_type = type;
   }
   public String getFilter()
   {
   	return _filter;
   }
   public final void setFilter(String filter)
   {
   	_filter = filter;
   }
   public void setBase(String base)
   {
   	_base = base;
   }
   public String getBase()
   {
   	return _base;
   }
   public void setClassName(String className)
   {
   	_className = className;
   }
   public String getClassName()
   {
   	return _className;
   }

	/**
	 * Comparator method
	 */
	public boolean equals(Object object)
	{

		// Equal only to another ProfileDomain whose base, class name, filter, type and url all
		// match under Strings.equal. Null or any other type gives false.
		boolean isEqual = false;

		if(object instanceof ProfileDomain){

			isEqual = true;
			ProfileDomain other = (ProfileDomain)object;

			if(!Strings.equal(_base, other.getBase(), false, false)){
				isEqual = false;
			}else if(!Strings.equal(_className, other.getClassName(), false, false)){
				isEqual = false;
			}else if(!Strings.equal(_filter, other.getFilter(), false, false)){
				isEqual = false;
			}else if(!Strings.equal( _type, other.getType(), false, false)){
				isEqual = false;
			}else if(!Strings.equal( _url, other.getUrl(), false, false)){
				isEqual = false;
			}
		}
		return isEqual;
	}

	/**
	 * Hash code consistent with equals
	 */
	public int hashCode()
	{
		int hash = 17;
		hash = 31 * hash + (_base == null ? 0 : _base.hashCode());
		hash = 31 * hash + (_className == null ? 0 : _className.hashCode());
		hash = 31 * hash + (_filter == null ? 0 : _filter.hashCode());
		hash = 31 * hash + (_type == null ? 0 : _type.hashCode());
		hash = 31 * hash + (_url == null ? 0 : _url.hashCode());
		return hash;
	}

	/* Method: clone */
	public Object clone(){

		try
		{
        // This is a field-by-field copy, which gives an independent object because every field is
        // an immutable String.
        return super.clone();
		}
		catch(CloneNotSupportedException e)
		{
        throw new InternalError(e.toString());
		}
   }

}
