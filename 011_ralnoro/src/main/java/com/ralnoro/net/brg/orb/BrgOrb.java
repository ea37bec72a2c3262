package com.ralnoro.net.brg.orb;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class BrgOrb extends ORBImpl {
	public BrgOrb() {
	}

	public BrgOrb(Properties props) {
		super();
		set_parameters((String[])null,props);
	}

	public BrgOrb(SelectionHub hub) {
		super(hub);
	}

	public org.omg.CORBA.Object propertiesToObject(Properties info) {
		return propertiesToObjectNoCopy(info);
	}
	
	public org.omg.CORBA.Object propertiesToObjectNoCopy(Properties info) {
		return uri_to_object(properties_to_uri(info), new LoggerFactory());
	}

	public Properties objectToProperties(org.omg.CORBA.Object soir) {
		return uri_to_properties(object_to_uri(soir));
	}

	public static Properties referenceToProperties(String sor) {
		return sorToProperties(sor);
	}
	
	public static String propertiesToReference(Properties info) {
		return mapToSOR(propertiesToMap(info));
	}
	
	private static SASURI properties_to_uri(Properties info) {
		return SASURI.create(mapToSOR(propertiesToMap(info)));
	}

	private static Properties uri_to_properties(SASURI sasuri) {
		Properties props = sorToProperties(sasuri.toString());
		// Only this object path renames "username" to "userName"; referenceToProperties returns
		// the parsed names unchanged.
		manglePropertyNames(props);
		return props;
	}
	
    private static Map propertiesToMap(Properties info) {
        // Converting values in a copy leaves the caller's Properties untouched.
        Map map = new HashMap(info);
        convertStringValToInt(map, "major");
        convertStringValToInt(map, "minor");
        convertStringValToInt(map, "port");
        return map;
    }
    
    private static void convertStringValToInt(Map map, Object key) {
        String intStr = (String) map.get(key);
        // A non-numeric value such as "abc" makes the Integer constructor throw
        // NumberFormatException.
        if (intStr != null)
            map.put(key, new Integer(intStr));
    }
    
    private static String mapToSOR(Map map) {
        String hostname = (String) map.get("host");
        if (hostname == null)
            hostname = "localhost";
        
        // The cast needs an Integer, which propertiesToMap supplies whenever port was given as a
        // String.
        Integer port = (Integer) map.get("port");
        if (port == null)
            port = new Integer(5312);
        
        String clsid = (String) map.get("clsid");
        if (clsid == null)
            clsid = "440196D4-90F0-11D0-9F41-00A024BB830C";
        
        StringBuffer buf = new StringBuffer("bridge://");
        buf.append(hostname);
        buf.append(":");
        buf.append(port);
        buf.append("/");
        buf.append(clsid);
        
        StringBuffer params = null;
        Iterator it = map.entrySet().iterator();
        Map.Entry me;
        Object key;
        String skey;
        while(it.hasNext()) {
            me = (Map.Entry) it.next();
            key = me.getKey();
            if (!(key instanceof String)) continue;
            skey = (String) key;
            // These keys already form the fixed part of the string; protocol is dropped because
            // the scheme is always "bridge".
            if (skey.equals("protocol") || skey.equals("host") || skey.equals("port")
                                        || skey.equals("clsid")) {
                continue;
            }
            if (params == null)
                params = new StringBuffer();
            else
                params.append("&");
            // Keys and values are form-encoded, so key "a b" with value "x&y" becomes "a+b=x%26y";
            // decode on the parsing side reverses this.
            params.append(URLEncoder.encode(skey));
            params.append("=");
            params.append(URLEncoder.encode(me.getValue().toString()));
        }
        
        if (params != null) {
            buf.append("?");
            buf.append(params.toString());
        }
        return buf.toString();
    }
    
	private static Properties sorToProperties(String sor) {
		Properties props = new Properties();
		int pos = 0;
		int len = 0;
		int tmp = 0;
		int tmp2 = 0;
		String str = null;

		// A string with no "://" is stored whole as the protocol and nothing else is parsed.
		pos = sor.indexOf("://");
		if (pos < 0) {
			props.put("protocol", sor);
			return props;
		}
		
		props.put("protocol", sor.substring(0, pos));
		pos = pos + 3;

		tmp = sor.indexOf("/", pos);
		if (tmp < 0)
			str = sor.substring(pos);
		else
			str = sor.substring(pos, tmp);

		if (str.length() > 0) {
			tmp2 = str.indexOf(":");
	
			if (tmp2 < 0)
				props.put("host", str);
			else {
				props.put("host", str.substring(0, tmp2));
				// The port stays a String here, e.g. "h:99" gives host "h" and port "99".
				props.put("port", str.substring(tmp2 + 1));
			}
		}
		
		if (tmp < 0)
			return props;
		
		pos = tmp + 1;
		len = sor.length();
		
		if (pos >= len) return props;

		tmp = sor.indexOf("?", pos);
		if (tmp < 0) {
			props.put("clsid", sor.substring(pos));
			return props;
		}
		str = sor.substring(pos, tmp);
		
		props.put("clsid", str);
		
		pos = tmp + 1;
		
		while (pos < len) {
			tmp = sor.indexOf("=", pos);
			if (tmp < 0) {
				// A trailing parameter with no '=' is kept as a key with an empty value.
				props.put(decode(sor.substring(pos)), "");
				return props;
			}
			str = sor.substring(pos, tmp);
			
			pos = tmp + 1;
			// An '=' at the very end, as in "a=", also stores an empty value.
			if (pos >= len) {
				props.put(decode(str), "");
				return props;
			}
			tmp = sor.indexOf("&", pos);
			if (tmp < 0) {
				props.put(decode(str), decode(sor.substring(pos)));
				return props;
			}
			props.put(decode(str), decode(sor.substring(pos, tmp)));
			pos = tmp + 1;
		}
		
		return props;
	}
	
    private static String decode(String value) {
        // Strings containing neither '+' nor '%' skip URL decoding and are returned as is.
        if (value.indexOf('+') != -1 || value.indexOf('%') != -1)
            return URLDecoder.decode(value);
        else
            return value;
    }

	private static void manglePropertyNames(Properties props) {
		String un = (String)props.remove("username");
		if (un!=null) props.put("userName",un);
	}
}
