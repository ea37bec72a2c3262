package com.ralnoro.services.information;

import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.Utils;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;

/*
 
This class allows you to define a filter to be used when searching
for objects in various systems. Note that many systems will support
only a subset of the functionality provided by this class.
 */
public class Filter implements FilterInterface, Serializable {
	/**
	 * Kept fixed so filters serialized earlier can still be read back.
	 */
	private static final long serialVersionUID = 3266825809530256139L;

	public Filter() {
		_component = null;
		_template = null;
		_option = null;
		_reposid = null;
		_base = null;
		_DAVbase = null;
		// -1 marks the LDAP and DAV scopes as unset; for a DAV search it falls through to the
		// default depth or traversal.
		_scope = -1;
		_DAVscope = -1;
		_flags = 0;
	}

	/**
	 * Shortcut for a filter with a single key test; relation uses the same numbers as the string
	 * builders below.
	 */
	public Filter(String key, int relation, String value) {
		this();
		_component = new FilterComponent(key, relation, value);

	}

	/*
	 This method tells the filter to use a particular filter component. 
	 Typically used after the filter is instantiated.
   @param component FilterComponent to be used.*/
	public void setFilterComponent(FilterComponent component) {
		_component = component;
	}

	/**
	 * 
	 * This method sets the type that is used in filtering.
	 * 
	 * @param type
	 */
	public void setType(String type) {
		_type = type;
	}

	/**
	 * 
	 * This method gets the type to be searched for.
	 * @return type
	 */
	public String getType() {
		return _type;
	}

	/**
	 * Returns a string representation of the filter. The
	 * string is in general implementation specific.
	 */
	public String toString() {
		return getFilterString();
	}

	// this is the actual filter being maintained
	protected FilterComponent _component;
	// This field is used to hold the type.
	private String _type = null;
	private String _name = null;

	/*
	 This method returns a filter string based upon the filter 
	 component.
	 */
	public String getFilterString() {
		String compFilter = component2String(_component);
		// A component string of fewer than two characters is empty, so the type test stands alone
		// as "(type=X)".
		if (_type != null)
			if (compFilter.length() < 2)
				return "(type=" + _type + ")";
			else
				return "(type=" + _type + ") AND " + compFilter;
		return compFilter;
	}

	/**
	 * This method returns a filter string based upon the filter
	 * component instance passed in.
	 * @param component FilterComponent instance to be used.
	 */
	private String component2String(FilterComponent component) {
		boolean isFirst = true;
		StringBuffer buffer = new StringBuffer();
		if (component == null)
			return buffer.toString();
		String key = component.getKey();
		int relation = component.getRelation();
		String value = component.getValue();
		int aggregator = component.getAggregation();
		Iterator it = component.getComponents();
		// A keyless component with no children yields an empty string.
		if (key == null && !it.hasNext())
			return buffer.toString();

		// if the key is present, write this level's expression
		if (key != null) {
			// EQUALS is equality, CONTAINS uses the localized "contains" word, STARTSWITH appends
			// '*' after the value for a prefix match, and ENDSWITH puts '*' before it for a suffix
			// match. Other relations write the key and value with no operator.
			buffer.append("(" + key);
			switch (relation) {
			case FilterComponent.EQUALS:
				buffer.append(" = ");
				break;
			case FilterComponent.CONTAINS:
				buffer.append(" " + RB.getStringResource("Filter.contains.txt") + " ");
				break;
			case FilterComponent.STARTSWITH:
				buffer.append(" = ");
				break;
			case FilterComponent.ENDSWITH:
				buffer.append(" = *");
				break;
			}
			buffer.append(value);
			if (relation == FilterComponent.STARTSWITH)
				buffer.append("*");
			buffer.append(")");
			isFirst = false;
		}

		// process all components
		while (it.hasNext()) {
			if (!isFirst) {
				// ALL_OF joins with AND; any other value joins with OR.
				if (aggregator == FilterComponent.ALL_OF)
					buffer.append(" AND ");
				else
					buffer.append(" OR ");
			}
			FilterComponent subcom = (FilterComponent) it.next();
			buffer.append(component2String(subcom));
			isFirst = false;
		}

		return buffer.toString();
	}

	/* Type accessors for the OMR, LDAP and DAV searches. */
    public String getOMRType() {
        return getType();
    }

    public String getLDAPType() {
        return getType();
    }

    public String getDAVType() {
        return getType();
    }

    public void setName(String name) {
        _name = name;
    }
    public String getName() {
        return _name;
    }

    /**
     Returns the filter as a String in the "expression" format
     needed for a XMLSelect search.
     @return String representation of the filter. */
    public String getXMLSelectString() {
        String explicit = getExplicitSearchString("omi");
        if (explicit != null) {
            return explicit;
        }
        FilterComponent compy = _component;
        // If we have a Name attribute, make it top level.
        if (_name != null) {
            FilterComponent nameComp = new FilterComponent("Name", FilterComponent.EQUALS, _name);
            if (compy != null) {
                nameComp.addComponent(compy);
                nameComp.setAggregation(FilterComponent.ALL_OF);
            }
            // The Name clause becomes the top-level component for the build, with the caller's
            // component ANDed under it, because component2Select reads _component.
            _component = nameComp;
        }
        StringBuffer buffer = new StringBuffer();
        if (_component == null)
            return new String("");
        String componentFilter = component2Select(_component);
        if (componentFilter.length() == 0)
            return (new String(""));

        // Let's tack it thogether.
        componentFilter = componentFilter.trim();
        buffer.append("<XMLSelect Search=\"*[");
        buffer.append(componentFilter);
        buffer.append("]\" />\n");
        // Put back the caller's component so a second call starts from it again rather than
        // nesting a second Name clause.
        _component = compy;

        return buffer.toString();
    }

    /* Component2Select() is a helper method which iterates over
     the list of FilterComponent objects and generates the
     XMLSelect search expression. Sub components are processed
     recursively and joined with "and" or "or".
     */
    protected String component2Select(FilterComponent component) {
        if (component == null)
            return (new String(""));
        // process this level
        StringBuffer buffer = new StringBuffer();
        boolean isFirst = true;
        String key = component.getKey();
        // The value is quoted by quoteSearchValue before it is placed inside the attribute test.
        String value = component.getValue() == null ? null : quoteSearchValue(component.getValue());
        Iterator subcom = component.getComponents();
        int relation = component.getRelation();
        int aggregation = component.getAggregation();

        // check we have something to work with.
        if ((key == null) && (subcom == null))
            return (new String(""));
        // if you don't have a key, there is no way to 
        // have a "simple" select.
        if ((key != null) && (value != null)) {
            // CONTAINS, STARTSWITH and ENDSWITH all produce the same "?" test; only EQUALS is an
            // exact match. For key "Name" and value "x" the result is
            // "<XMLSelect Search=\"*[@Name='x']\" />".
            switch (relation) {
            case FilterComponent.EQUALS:
                buffer.append(" @" + key + "=" + value);
                break;
            case FilterComponent.CONTAINS:
                buffer.append(" @" + key + " ? " + value);//$NON-NLS-1$//$NON-NLS-2$
                break;
            case FilterComponent.STARTSWITH:
                buffer.append(" @" + key + " ? " + value);//$NON-NLS-1$//$NON-NLS-2$
                break;
            case FilterComponent.ENDSWITH:
                buffer.append(" @" + key + " ? " + value);//$NON-NLS-1$//$NON-NLS-2$
                break;
            } // switch on relation
            isFirst = false;
        }
        // state of first should be tracked in the loop.
        // Is it a component *and( next compontent, or *or( next?
        while (subcom.hasNext()) {
            if (!isFirst) {
                if (aggregation == FilterComponent.ALL_OF)
                    buffer.append(" and");
                else
                    buffer.append(" or");
            }
            FilterComponent comp = (FilterComponent) subcom.next();
            buffer.append(component2Select(comp));
            isFirst = false;
        } // while more components
        return (buffer.toString());
    }

    /**
     * Quotes a value for a search expression, passed through XMLUtil.normalize: in apostrophes,
     * or in double quotation marks (written as &quot; inside the Search attribute) when it holds
     * an apostrophe.
     */
    protected static String quoteSearchValue(String value) {
        String quote = value.indexOf('\'') < 0 ? "'" : "&quot;";
        return quote + XMLUtil.normalize(value) + quote;
    }

    /**
     Returns the filter as a String in the "path" format needed
     for an XPath search
    @return XPath string
     */
    public String getXPathString() {
        return new String();
    }

    /**
     * Search strings given as they are, by the kind of repository they are meant for ("omi" for
     * the XMLSelect of a metadata server search). One given for a kind replaces the search that
     * the filter components would build for it.
     */
    private java.util.Map _explicitSearches;
    public void setExplicitSearchString(String kind, String search) {
        if (_explicitSearches == null) {
            _explicitSearches = new java.util.HashMap();
        }
        _explicitSearches.put(kind.toLowerCase(), search);
    }
    public String getExplicitSearchString(String kind) {
        return _explicitSearches == null ? null : (String) _explicitSearches.get(kind.toLowerCase());
    }

    /**
     *  Template to be used in the OMR search.
     */
    private String _template; // template to be used in search 
    public String getOMRTemplate() {
        return _template;
    }
    public void setOMRTemplate(String template) {
        _template = template;
    }

    /**
     * Provide the OMR specific option.
     */
    private String _option;
    public String getOMROption() {
        return _option;
    }
    public void setOMROption(String option) {
        _option = option;
    }

    /**
     *  Make note of flags you want to pass for doing specific things to the search. 
     */
    private int _flags;
    public void setOMRFlags(int flags) {
        _flags = flags;
    }
    public int getOMRFlags() {
        return _flags;
    }

    /**
     * Set/get the repository from which the query results are desired
     */
    private String _reposid;
    public String getOMRRepository() {
        return _reposid;
    }
    public void setOMRRepository(String reposid) {
        _reposid = reposid;
    }

    /* return an LDAP formatted filter string.
       When a type is set, the objectclass variants of the type
       are ORed together and ANDed with the component filter.
       Note the the scope is sent along side this
       filter string and not by it.
	 */
    public String getLdapString() {
        StringBuffer buffer = new StringBuffer();
        // call recursive
        String compFilter = component2LDAP(_component);
        if (_type != null) {
            StringBuffer typeBuffer = new StringBuffer();
            // AND the type with the component filter if there is one

            if (compFilter.length() > 1) {
                buffer.append("(&");
            }

            String type = getLDAPType();
            typeBuffer.append("(objectclass=" + type + ")");
            // A type not already starting with "sas" is matched in three spellings, e.g. "Report"
            // gives "(|(objectclass=Report)(objectclass=sasReport)(objectclass=sas-Report))"; a
            // "sas..." type is matched only as given.
            if (!type.startsWith("sas")) {
                typeBuffer.append("(objectclass=sas" + type + ")");
                // add another variant for objectclasses for sas
                // prefixed up
                if (!type.startsWith("sas-"))
                    typeBuffer.append("(objectclass=sas-" + type + ")");
                buffer.append("(|");
                buffer.append(typeBuffer.toString());
                buffer.append(")");
            }
            else {
                buffer.append(typeBuffer.toString());
            }

            // AND lower-level component if appropriate.
            if (compFilter.length() > 1) {
                buffer.append(compFilter);
                buffer.append(")");
            }
        }
        else {
            // with no type, just dump the component level

            buffer.append(compFilter);
        }
        // quick optimization check. If the string is shorter
        // than 3 characters, there are no items in that filter.
        if (buffer.length() < 3)
            return (new String(""));
        return (buffer.toString());
    }

    /**
     *  Helper method building the LDAP filter for a component.
     */
    private String component2LDAP(FilterComponent component) {
        if (component == null)
            return (new String(""));
        // process this level
        boolean aggregate = false;
        boolean have_key = false;
        StringBuffer buffer = new StringBuffer();
        String key = component.getKey();
        // The value is escaped before the wildcards are added below, so a '*' in the value stays a
        // literal while the added ones still match.
        String value = escapeLDAPValue(component.getValue());
        int relation = component.getRelation();
        int aggregation = component.getAggregation();
        Iterator itor = component.getComponents();
        boolean need_close = false;
        String aggPre = new String("");
        String aggPost = new String("");

        // check we have something to work with.
        if ((key == null) && (itor.hasNext() == false))
            return (new String(""));

        // if you don't have a key, there is no way to turn 
        // this into a "simple" filter.
        int compCnt = 0;
        // compCnt counts this level's own term plus each subcomponent; the & or | wrapper is added
        // only when there is more than one.
        if (key != null) {
            compCnt++;
            buffer.append("(" + key + "=");
            switch (relation) {
            case FilterComponent.EQUALS:
                buffer.append(value);
                break;
            case FilterComponent.CONTAINS:
                buffer.append("*" + value + "*");
                break;
            case FilterComponent.STARTSWITH:
                buffer.append(value + "*");
                break;
            case FilterComponent.ENDSWITH:
                buffer.append("*" + value);
                break;
            } // switch on relation
            buffer.append(")");
        } //if key

        // add the lower filters as needed.
        while (itor.hasNext()) {
            FilterComponent comp = (FilterComponent) itor.next();
            buffer.append(component2LDAP(comp));
            compCnt++;
        }

        // build the aggregation clause
        if (compCnt > 1) {
            if (aggregation == FilterComponent.ALL_OF) {
                aggPre = new String("(&");
                aggPost = new String(")");
            }
            else {
                aggPre = new String("(|");
                aggPost = new String(")");
            }
        }

        // put The components togethers
        StringBuffer result = new StringBuffer();
        result.append(aggPre);
        result.append(buffer.toString());
        result.append(aggPost);

        return (result.toString());
    } //component2ldap

    /**
     *  Escapes the characters with a special meaning in an LDAP
     *  filter value (RFC 4515).
     */
    private static String escapeLDAPValue(String value) {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length());
        // Each special character becomes a backslash and two hex digits, e.g. "a*(b)" becomes
        // "a\2a\28b\29".
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                sb.append("\\5c");
                break;
            case '*':
                sb.append("\\2a");
                break;
            case '(':
                sb.append("\\28");
                break;
            case ')':
                sb.append("\\29");
                break;
            case '\0':
                sb.append("\\00");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
	 Returns the base of the LDAP search, as supplied in the last
	 call to setLdapBase. Ignore this method if you aren't searching
	 LDAP repositories.
     @return String of base 
	 */
    private String _base;
    public String getLdapBase() {
        return _base;
    }
    public void setLdapBase(String base) {
        _base = base;
    }

    private String _DAVbase;

    /**
	 Returns the base for the WebDAV search
	 Ignore this method in case you aren't searching DAV repositories
     @return String of base 
	 */
    public String getDAVBase() {
        if (_DAVbase == null)
            return new String("");
        return _DAVbase;
    }
    /**
	 Set the base of the WebDAV search
	 @param base base of the WebDAV search
	 */
    public void setDAVBase(String base) {
        _DAVbase = base;
    }

    /**
	 Returns the scope of the LDAP search, as supplied in the last
	 call to setLdapScope. Ignore this method if you aren't searching
	 LDAP repositories.
     @return scope as a integer
	 */
    private int _scope = -1;
    public int getLdapScope() {
        return _scope;
    }
    public void setLdapScope(int scope) {
        _scope = scope;
    }

    private int _DAVscope = -1;

    /**
                Set the scope of the WebDAV search.
                @param scope scope of the WebDAV search
                */
    public void setDAVScope(int scope) {
        _DAVscope = scope;
    }

    /**
                Get the scope of the WebDAV search.
                @return scope as an integer
                */
    public int getDAVScope() {
        return _DAVscope;
    }

    /**
     Returns the filter as a String in the "basicsearch" XML format
     needed for a DAV DASL Search
     @return DASL Search string
     */
    public String getDAVBasicSearchString() {

        StringBuffer searchString = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        searchString.append("<d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch>");
        searchString.append("<d:select><d:allprop/></d:select>");
        searchString.append("<d:from><d:scope><d:href>");
        String base = getDAVBase();
        URL url = null;
        URI uri = null;
        // do we have a fully qualified URL?
        try {
            if (base.indexOf("://") > -1) {
                try {
                    url = new URL(base);
                }
                catch (MalformedURLException mue) {
                    mue.printStackTrace();
                }
                // The URL is split and rebuilt through URI so its path comes out percent-escaped
                // by toASCIIString below, e.g. a space in the path becomes %20.
                uri = new URI(url.getProtocol(), url.getAuthority(), url.getPath(), null, null);
            }
            else {
                //  Still need to escape the folder path, while omitting the '/' characters.
                uri = new URI(null, null, base, null);
            }
        }
        catch (URISyntaxException use) {
            use.printStackTrace();
        }
        if (uri != null) {
            base = uri.toASCIIString();
        }
        // An empty or unset base searches from the root "/".
        if (base != null && base.length() > 0)
            searchString.append(base);
        else
            searchString.append("/");
        searchString.append("</d:href><d:depth>");
        int scope = getDAVScope();
        // Scope 0 and 1 map to the same depth; 2, the unset value -1 and any other number all give
        // "infinity".
        switch (scope) {
        case 0:
            searchString.append("0");
            break;
        case 1:
            searchString.append("1");
            break;
        case 2:
            searchString.append("infinity");
            break;
        default:
            searchString.append("infinity");

        }

        searchString.append("</d:depth></d:scope></d:from>");
        // calculate the where clause
        String compFilter = components2DAVBasic(_component);
        String type = getDAVType();
        // The where element is written only when there is a type or a non-empty component filter;
        // the same test closes it below.
        if (compFilter.length() > 1 || type != null) {
            searchString.append("<d:where>");
        }
        if (type != null) {
            // AND the type with the component filter if there is one

            if (compFilter.length() > 1) {
                searchString.append("<d:and>");
            }
            // add the eq command
            if (type.indexOf('|') > 0) {
                searchString.append("<d:or>");
                StringTokenizer st = new StringTokenizer(type, "|");
                while (st.hasMoreTokens()) {
                    String _type = st.nextToken();

                    searchString.append("<d:eq><d:prop>");
                    // Each type alternative is compared with the type property in its own
                    // namespace; the literal is wrapped by Utils.CDATA.
                    searchString.append("<sas:type xmlns:sas=\"http://www.ralnoro.com/rnd/itech/WebDAV\"/>");
                    searchString.append("</d:prop><d:literal>");
                    searchString.append(Utils.CDATA(_type));
                    searchString.append("</d:literal></d:eq>");
                }
                searchString.append("</d:or>");
            }
            else {
                searchString.append("<d:eq><d:prop>");
                searchString.append("<sas:type xmlns:sas=\"http://www.ralnoro.com/rnd/itech/WebDAV\"/>");
                searchString.append("</d:prop><d:literal>");
                searchString.append(Utils.CDATA(type));
                searchString.append("</d:literal></d:eq>");
            }
            // AND lower-level component if appropriate.
            if (compFilter.length() > 1) {
                searchString.append(compFilter);
                searchString.append("</d:and>");
            }
        }
        else {
            // with no type, just dump the component filter
            searchString.append(compFilter);
        }
        if (compFilter.length() > 1 || type != null) {
            searchString.append("</d:where>");
        }

        searchString.append("</d:basicsearch></d:searchrequest>");
        return searchString.toString();
    }

    /*
         * Helper method building the basicsearch where clause.
         */
    private String components2DAVBasic(FilterComponent component) {
        if (component == null)
            return (new String(""));

        StringBuffer searchString = new StringBuffer();
        Iterator subcomponents = component.getComponents();

        // if we have SOME lower level components, we can process
        // them into one statement.
        if (subcomponents.hasNext()) {
            // Aggregation values other than ALL_OF and ANY_OF produce nothing when there are
            // subcomponents.
            if (component.getAggregation() == FilterComponent.ALL_OF) {
                int nPremise;
                StringBuffer pString = new StringBuffer();
                nPremise = 0;
                // The component's own key is one premise of its own aggregation, next to its
                // children.
                String p = component2DAVBasic(component); // you
                if (p.length() > 0) {
                    nPremise++;
                    pString.append(p);
                }
                Iterator components = component.getComponents();
                while (components.hasNext()) { // each sub you
                    p = components2DAVBasic((FilterComponent) components.next());
                    if (p.length() > 0) {
                        nPremise++;
                        pString.append(p);
                    }
                } //while ( search events )
                if (nPremise > 1) {
                    searchString.append("<d:and>");
                }
                searchString.append(pString);
                if (nPremise > 1) {
                    searchString.append("</d:and>");
                }
            } // if AND
            else
            // OR
            if (component.getAggregation() == FilterComponent.ANY_OF) {
                int nPremise;
                StringBuffer pString = new StringBuffer();
                nPremise = 0;
                String p = component2DAVBasic(component); // you
                if (p.length() > 0) {
                    nPremise++;
                    pString.append(p);
                }
                Iterator components = component.getComponents();
                // (or s1 s2)
                while (components.hasNext()) { // each sub you
                    p = components2DAVBasic((FilterComponent) components.next());
                    if (p.length() > 0) {
                        nPremise++;
                        pString.append(p);
                    }
                } //while ( each sub you )
                // we can't have ( or a ), so only wrap
                // when there is more than one premise.
                if (nPremise > 1) {
                    searchString.append("<d:or>");
                }
                searchString.append(pString);
                if (nPremise > 1) {
                    searchString.append("</d:or>");
                }
            } // if OR
        } // there are components
        else {
            // no lower level components, just process
            // this one component.
            searchString.append(component2DAVBasic(component));
        }

        return searchString.toString();
    }

    /*
     * Helper method building the basicsearch expression for one component.
     */
    private String component2DAVBasic(FilterComponent component) {
        // check we have something to work with.
        if (component == null)
            return (new String(""));
        if (component.getKey() == null)
            return (new String(""));

        // Comparisons are sent with casesensitive="0" unless bit 0x200 of the OMR flags is set;
        // with the default flags of 0 every eq, like, lt, lte, gt and gte here is caseless.
        boolean caseless = (_flags & 0x200) == 0;
        String caselessString = " casesensitive=\"0\"";
        StringBuffer searchString = new StringBuffer();
        int relation = component.getRelation();

        switch (relation) {
        case FilterComponent.EQUALS:
            searchString.append("<d:eq" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue()) + "</d:literal>");
            searchString.append("</d:eq>");
            break;
        case FilterComponent.CONTAINS:
            searchString.append("<d:like" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            // The % wildcards go inside the CDATA, so CONTAINS matches anywhere, STARTSWITH matches
            // a prefix and ENDSWITH matches a suffix.
            searchString.append("<d:literal>" + Utils.CDATA("%" + component.getValue() + "%") + "</d:literal>"); //$NON-NLS-1$ //$NON-NLS-2$
            searchString.append("</d:like>"); //$NON-NLS-1$
            break;
        case FilterComponent.STARTSWITH:
            searchString.append("<d:like" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue() + "%") + "</d:literal>"); //$NON-NLS-1$ //$NON-NLS-2$
            searchString.append("</d:like>"); //$NON-NLS-1$
            break;
        case FilterComponent.ENDSWITH:
            searchString.append("<d:like" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA("%" + component.getValue()) + "</d:literal>"); //$NON-NLS-1$ //$NON-NLS-2$
            searchString.append("</d:like>"); //$NON-NLS-1$
            break;
        // DAVSERVERTEST and DAVSERVERNOTTEST test the property alone or its negation and ignore the
        // value.
        case FilterComponent.DAVSERVERTEST:
            searchString.append(nsQualifiedXML(component.getKey()));
            break;
        case FilterComponent.DAVSERVERNOTTEST:
            searchString.append("<d:not>" + nsQualifiedXML(component.getKey()) + "</d:not>");
            break;
        case FilterComponent.LT:
            searchString.append("<d:lt" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue()) + "</d:literal>");
            searchString.append("</d:lt>");
            break;
        case FilterComponent.LTE:
            searchString.append("<d:lte" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue()) + "</d:literal>");
            searchString.append("</d:lte>");
            break;
        case FilterComponent.GT:
            searchString.append("<d:gt" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue()) + "</d:literal>");
            searchString.append("</d:gt>");
            break;
        case FilterComponent.GTE:
            searchString.append("<d:gte" + (caseless ? caselessString : "") + ">");
            searchString.append("<d:prop>" + nsQualifiedXML(component.getKey()) + "</d:prop>");
            searchString.append("<d:literal>" + Utils.CDATA(component.getValue()) + "</d:literal>");
            searchString.append("</d:gte>");
            break;
        } // switch

        return searchString.toString();

    }

    private String nsQualifiedXML(String elName) {
        // "name" in any case maps to the DAV displayname property.
        if (elName.equalsIgnoreCase("name"))
            return "<d:displayname/>";
        String ns = "";
        int ptr1, ptr2;
        // Keys use the "{namespace}local" form. A '}' at position 0 is not treated as a namespace,
        // and without a '{' everything before '}' is taken as the namespace.
        ptr2 = elName.indexOf('}');
        if (ptr2 > 0) {
            ptr1 = elName.indexOf('{');
            ns = elName.substring(ptr1 + 1, ptr2);
            elName = elName.substring(ptr2 + 1);
        }
        if (ns.length() > 0) {
            // "{DAV:}getlastmodified" becomes "<d:getlastmodified/>"; any other namespace is
            // declared inline on an ns0 prefix, e.g. "{urn:x}a" gives "<ns0:a
            // xmlns:ns0=\"urn:x\"/>".
            if ("DAV:".equals(ns)) {
                return "<d:" + elName + "/>";
            }
            return "<ns0:" + elName + " xmlns:ns0=\"" + ns + "\"/>";
        }
        // "{}a" gives "<a xmlns=\"\"/>", so the element does not pick up the enclosing DAV default
        // namespace.
        if (ptr2 > 0)
            // no ns, but need to send an empty namespace to override
            // any other default namespace
            return "<" + elName + " xmlns=\"\"/>";
        // no namespace, send as is.
        return "<" + elName + "/>";
    }

    /*
     * Returns the filter as a String in the "SQL" format needed
     * for a DAV DASL Search
     * @return DASL Search string
     */
	public String getDAVSQLString() {
		StringBuffer searchString = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		searchString.append("<d:searchrequest xmlns:d=\"DAV:\"><d:sql>");
		searchString.append("SELECT \"DAV:resourcetype\" ");

		String from = "";
		String DAVBase = getDAVBase();
		searchString.append("FROM SCOPE(");
		// With no base the scope is left empty, as "FROM SCOPE()".
		if (DAVBase != null && DAVBase.length() > 0) {
			searchString.append("'");
			// Only scope 2 is a deep traversal; every other scope, including the unset -1, is
			// shallow. This differs from the basicsearch form, where unset means infinity.
			if (this.getDAVScope() == 2)
				searchString.append("DEEP TRAVERSAL OF \"");
			else
				searchString.append("SHALLOW TRAVERSAL OF \"");
			searchString.append(DAVBase);
			searchString.append("\"'");
		}
		searchString.append(")");

		String compFilter = components2DAVSQL(_component);
		String type = this.getDAVType();
		if (compFilter.length() > 1 || type != null) {
			searchString.append(" WHERE ");
		}
		if (type != null) {
			String sn = "http://www.ralnoro.com/rnd/itech/WebDAV";
			if (type.indexOf('|') > 0) {
				searchString.append("(");
				StringTokenizer st = new StringTokenizer(type, "|");
				boolean atTheBeginning = true;
				while (st.hasMoreTokens()) {
					String _type = st.nextToken();
					if (! atTheBeginning)
						searchString.append(" OR ");
					else
						atTheBeginning = false;

					// Each '|'-separated type becomes an equality on the type property, ORed and
					// parenthesised so it binds as one term before the AND below.
					searchString.append("\"" + sn + "/type" + "\"" + " = "
							+ "\"" + _type + "\"");
				}
				searchString.append(")");
			} else
				searchString.append("\"" + sn + "/type" + "\"" + " = " + "\""
						+ type + "\"");
			// AND lower-level component if appropriate.
			if (compFilter.length() > 1) {
				searchString.append(" AND ");
				searchString.append(compFilter);
			}
		} else {
			// with no type, just dump the component filter
			searchString.append(compFilter);
		}
		searchString.append("</d:sql></d:searchrequest>");
		return searchString.toString();
	}

	/*
	 * Helper method building the SQL where clause.
	 */
	private String components2DAVSQL(FilterComponent component) {
		if (component == null)
			return (new String(""));

		// The component's own clause comes first and its children are joined after it with AND or
		// OR depending on aggregation.
		StringBuffer searchString = new StringBuffer(component2DAVSQL(component));

		// recurse if we have lower-level filters
		Iterator subcomponents = component.getComponents();
		// if we have SOME lower level components, we can process
		// them into one SQL statement.
		if (subcomponents.hasNext()) {
			// add the lower filters as needed.
			if (component.getAggregation() == FilterComponent.ALL_OF) {
				while (subcomponents.hasNext()) {
					// The length check keeps a keyless parent from starting the clause with a bare
					// AND or OR.
					if (searchString.length() > 0)
						searchString.append(" AND ");
					searchString.append(components2DAVSQL((FilterComponent) subcomponents
							.next()));
				} // while ( each component )
			} // if AND relation
			else if (component.getAggregation() == FilterComponent.ANY_OF) {
				// handle the or
				while (subcomponents.hasNext()) {
					if (searchString.length() > 0)
						searchString.append(" OR ");
					searchString.append(components2DAVSQL((FilterComponent) subcomponents
							.next()));
				} // while ( each component and its various
					// clauses )
			} // if OR
		} // there are components
		// Only an OR group that actually holds " OR " is parenthesised, so it binds correctly when
		// ANDed with the type test or a sibling; AND groups are left bare.
		if (component.getAggregation() == FilterComponent.ANY_OF
				&& searchString.indexOf(" OR ") > 0) {
			return ("(" + searchString.toString() + ")");
		}
		return (searchString.toString());
	}

	private String component2DAVSQL(FilterComponent component) {
		if (component == null)
			return (new String(""));
		if (component.getKey() == null)
			return (new String(""));

		StringBuffer searchString = new StringBuffer();
		int relation = component.getRelation();

		switch (relation) {
		case FilterComponent.EQUALS:
			searchString.append("\"" + nsQualified(component.getKey()) + "\"");
			searchString.append(" = \"");
			searchString.append(component.getValue());
			searchString.append("\"");
			break;

		case FilterComponent.CONTAINS:
			searchString.append("\"" + nsQualified(component.getKey()) + "\"");
			searchString.append(" LIKE \"");
			searchString.append("%" + component.getValue() + "%"); //$NON-NLS-1$ //$NON-NLS-2$
			searchString.append("\"");
			break;

		case FilterComponent.STARTSWITH:
			searchString.append("\"" + nsQualified(component.getKey()) + "\"");
			searchString.append(" LIKE \"");
			searchString.append(component.getValue() + "%");
			searchString.append("\"");
			break;

		case FilterComponent.ENDSWITH:
			searchString.append("\"" + nsQualified(component.getKey()) + "\"");
			searchString.append(" LIKE \"");
			searchString.append("%" + component.getValue());
			searchString.append("\"");
			break;

		case FilterComponent.DAVSERVERTEST:
			// The is-collection key is mapped to the DAV iscollection boolean instead of being
			// emitted as a bare property name.
			if (component.getKey().equalsIgnoreCase("{DAV:}is-collection")) {
				searchString.append("\"DAV:iscollection\" = true");
			} else
				searchString.append(nsQualified(component.getKey()));
			break;

		case FilterComponent.DAVSERVERNOTTEST:
			if (component.getKey().equalsIgnoreCase("{DAV:}is-collection"))
				searchString.append("\"DAV:iscollection\" = false");
			else
				searchString.append("NOT " + nsQualified(component.getKey()));
			break;

		case FilterComponent.LT:
			// Range comparisons quote the value in single quotes, while relations 0 to 3 use
			// double quotes.
			searchString.append('"' + nsQualified(component.getKey()) + '"');
			searchString.append(" < '");
			searchString.append(component.getValue());
			searchString.append("'");
			break;
		case FilterComponent.LTE:
			searchString.append('"' + nsQualified(component.getKey()) + '"');
			searchString.append(" <= '");
			searchString.append(component.getValue());
			searchString.append("'");
			break;
		case FilterComponent.GT:
			searchString.append('"' + nsQualified(component.getKey()) + '"');
			searchString.append(" > '");
			searchString.append(component.getValue());
			searchString.append("'");
			break;
		case FilterComponent.GTE:
            searchString.append('"' + nsQualified(component.getKey()) + '"');
            searchString.append(" >= '");
            searchString.append(component.getValue());
            searchString.append('\'');
            break;
		} // switch
		return searchString.toString();
	}

	private String nsQualified(String elName) {
		if (elName.equalsIgnoreCase("name"))
			return "DAV:displayname";
		String ns = "";
		int ptr1, ptr2;
		ptr2 = elName.indexOf('}');
		if (ptr2 > 0) {
			ptr1 = elName.indexOf('{');
			ns = elName.substring(ptr1 + 1, ptr2);
			// Blanks around the namespace and the local name are trimmed before joining.
			ns = ns.trim();
			elName = elName.substring(ptr2 + 1);
			elName = elName.trim();
		}
		if (ns.length() > 0) {
			// if it is a URN, separate by '#' not '/'
			if (ns.startsWith("urn")) {
				if (ns.endsWith(":"))
					return ns + elName;
				else
					return ns + "#" + elName;
			}
			// Other namespaces are joined with '/' unless they already end in '/' or ':'.
			if (ns.endsWith("/") || ns.endsWith(":"))
				return ns + elName;
			return ns + "/" + elName;
		}

		return elName;
	}

}
