package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Package filter that provides optional criteria that are specific to packages.
 *
 * <p>There are keyword, name, description, abstract, channel and name/default value pair
 * inclusion/exclusion criteria.</p>
 */
public class PackageFilter extends KeywordFilter
{
    /**
     * Kept fixed so serialized filters stay compatible.
     */
    static private final long serialVersionUID = 270614048776249134L;

    private String                  _description;
    private int                     _descriptionOperator;
    private String                  _abstract;
    private int                     _abstractOperator;

    private ChannelInterface        _channel;
    private List                    _nvpairs;

    
    /**
     * Creates a filter with no specific criteria.
     */
    public PackageFilter ()
    {
        setType("Package");
        _channel = null;
    }
    
    /**
     * Creates a filter with specific criteria.
     */
    public PackageFilter (String key, int relation, String value)
    {
        super (key, relation, value);
        setType("Package");
        _channel = null;
    }
    
    /**
     * Specifies a name/default value pair to include as filter criteria.
     *
     * <p>Adds one name/default value pair to the set of inclusive name/default value
     * pair filters. Multiple calls may be used to add more than one name/default value
     * pair to the set of inclusive name/default value pair filters.</p>
     */
    public void includeNameValuePair (String name, String value)
    {
        if (_nvpairs == null) {
            _nvpairs = new ArrayList();
        }
        _nvpairs.add (new NvPair (name,value,true));
    }
    
    /**
     * Specifies a name/default value pair to exclude as filter criteria.
     *
     * <p>Adds one name/default value pair to the set of exclusive name/default value
     * pair filters. Multiple calls may be used to add more than one name/default value
     * pair to the set of exclusive name/default value pair filters.</p>
     */
    public void excludeNameValuePair (String name, String value)
    {
        if (_nvpairs == null) {
            _nvpairs = new ArrayList();
        }
        _nvpairs.add (new NvPair (name,value,false));
    }
    
    /**
     * Clears the saved set of name/default value pair inclusive and exclusive filter criteria.
     */
    public void clearNameValuePairs()
    {
        if (_nvpairs == null)
            return;
        _nvpairs.clear();
        // A null list makes every "_nvpairs != null" check treat the filter as having no pairs.
        // The next include or exclude call creates a new list.
        _nvpairs = null;
    }


    public String getOMRType()
    {
        return "ArchiveFile";
    }
    public String getLDAPType()
    {
        return "sasarchive";
    }
    public String getDAVType()
    {
        // Two DAV resource types, separated by "|".
        return "package|binarypackage";
    }

    
    /**
     * Returns the current channel filter criteria.
     */
    public ChannelInterface getChannel ()
    {
        return _channel;
    }

    /**
     * Specifies a channel filter criteria.
     *
     * <p>Specifies the channel to which packages should be filtered.</p>
     */
    public void setChannel (ChannelInterface channel)
    {
        _channel = channel;
    }

    /**
     * Specifies a package description as filter criteria.
     *
     * <p>Sets the description of package to search for. You can search for
     * the exact descriptions given or those descriptions containing the string
     * provided; this is chosen with the operation argument.</p>
     *
     */
    public void setDescription (String description, int operation)
    {
        _description = description;
        _descriptionOperator = operation;
    }

    /**
     * Specifies an abstract as filter criteria.
     *
     * <p>Sets the abstract of packages to search for. You can search for
     * the exact abstracts given or those abstracts containing the string
     * provided; this is chosen with the operation argument.</p>
     *
     */
    public void setAbstract (String abstractString, int operation)
    {
        _abstract = abstractString;
        _abstractOperator = operation;
    }
    
    /**
     * Returns an XMLSelect element that limits the ArchiveFile search, or an empty string when no
     * criterion applies.
     */
    public String getXMLSelectString()
    {
        String name = getName();
        StringBuffer buffer = new StringBuffer();
        buffer.append ("<XMLSelect Search=\"*");

        boolean need_select = false;

        if (name != null || _description != null)
        {
            buffer.append ("[");
            if (name != null)
            {
                buffer.append ("@Name=" + xmlSelectLiteral (name));
                if (_description != null)
                    buffer.append (" and ");
            }
            if (_description != null)
            {
                buffer.append ("@Desc");
                // Operator 0 compares for equality and 1 uses the "?" comparison. Name and
                // description share one bracket, joined by "and".
                if (_descriptionOperator == 0)
                    buffer.append ("=");
                if (_descriptionOperator == 1)
                    buffer.append ("?");
                buffer.append (xmlSelectLiteral (_description));
            }
            buffer.append ("]");
            need_select = true;
        }

        // Keywords are written as include pairs with an empty default value, after the
        // name/value pairs. They go to a copy of the pair list, so the filter itself keeps its
        // keywords and pairs for later calls, including getLdapString and the DAV builders.
        List pairs = _nvpairs == null ? new ArrayList() : new ArrayList (_nvpairs);
        if (_keywords.size() > 0)
        {
            for (int i=0; i < _keywords.size();i++)
            {
                String nextKey = (String) _keywords.get (i);
                pairs.add (new NvPair (nextKey,"",true));
            }
        }

        // Channel, name/value pairs and abstract exclude each other, in that order of precedence.
        // Once a channel is set, the pairs and the abstract are not written.
        if (_channel != null) 
        {
            try 
            {
                Object o = _channel.getRepositoryEntity();
                if (o instanceof CMetadata) 
                {
                    String channelName = null;
                    try 
                    {
                        channelName = _channel.getName();
                    }
                    catch (RemoteException rex)
                    {
                        // The name only labels the channel in the expression, so a failed lookup
                        // uses a fixed text instead of aborting.
                        channelName = "RemoteException"; // channelName is informational
                    }
                    buffer.append ("[OwningChannel/ITChannel[@Name=" + xmlSelectLiteral (channelName) + "]]");
                }
            } 
            catch (RemoteException rex){}
            // Set even when nothing was appended for the channel, so the result can be a bare "*"
            // search.
            need_select = true;

        }
        else if (pairs.size() > 0)
        {
            StringBuffer pairBuffer = new StringBuffer();
            pairBuffer.append ("[Properties/Property[");
            int pairSize = pairs.size();
            boolean first_value = true;
            for (int i=0;i < pairSize; i++) {
                NvPair pair = (NvPair)pairs.get(i);
                if (pair.include) {
                    if (!first_value)
                        pairBuffer.append(" or ");
                    pairBuffer.append ("(@Name=" + xmlSelectLiteral (pair.name) + " and @DefaultValue=" + xmlSelectLiteral (pair.value) + ")");
                    first_value = false;
                }

            }
            pairBuffer.append ("]]");
            // Only include pairs are written, joined with " or ". If there is no include pair, the
            // partial buffer is dropped, since "[Properties/Property[]]" would hold no condition.
            if (!first_value)
            {
                buffer.append(pairBuffer);
                need_select = true;
            }
        }
        else if (_abstract != null)
        {
            buffer.append ("[Notes/TextStore[@StoredText");
            // Here 0 gives "=" and every other value gives "?".
            if (_abstractOperator == 0)
                buffer.append ("=");
            else
                buffer.append ("?");
            buffer.append (xmlSelectLiteral (_abstract) + "]]");
            need_select = true;
        }

        // view selected object, at least 1 filter has been set

        buffer.append ("\" />\n");
        // With no criterion set, an empty string is returned. Example: name "rep" with description
        // operator 1 and "sales" gives <XMLSelect Search="*[@Name='rep' and @Desc?'sales']" />.
        if (need_select) 
        {
            return buffer.toString();
        
        }
        

        return "";

    }

    /**
     * Quotes a value as a string literal of an XMLSelect search expression
     * placed inside an XML attribute.
     */
    private static String xmlSelectLiteral (String value)
    {
        // String.valueOf turns null into the text "null", so a null value is searched for
        // literally.
        String v = String.valueOf (value);
        // A value that holds an apostrophe but no double quote is wrapped in &quot; so the
        // apostrophe can stay as it is. Otherwise single quotes are used and each apostrophe is
        // doubled. For example, it's becomes &quot;it's&quot; and a"b'c becomes 'a&quot;b''c'.
        boolean useDouble = v.indexOf ('\'') >= 0 && v.indexOf ('"') < 0;
        String quote = useDouble ? "&quot;" : "'";
        StringBuffer b = new StringBuffer();
        b.append (quote);
        for (int i = 0; i < v.length(); i++)
        {
            char c = v.charAt (i);
            switch (c)
            {
                case '&':  b.append ("&amp;");  break;
                case '<':  b.append ("&lt;");   break;
                case '>':  b.append ("&gt;");   break;
                // The literal sits inside a double-quoted XML attribute, so double quotes and the
                // XML markup characters are always escaped.
                case '"':  b.append ("&quot;"); break;
                case '\'': b.append (useDouble ? "'" : "''"); break;
                default:   b.append (c);
            }
        }
        b.append (quote);
        return b.toString();
    }

    /**
     * Utility method to get the ldap base given your current filter and scoping defaults.
     */
    public String getLdapBase()
    {
        // For a channel held in LDAP, the channel's repository id becomes the search base. A
        // RemoteException or any other entity type falls back to the inherited base.
        if (_channel != null) {
            try {
                Object o = _channel.getRepositoryEntity();
                if (o instanceof LdapEntity) {
                    try {
                        return _channel.getReposId();
                    } catch (RemoteException rex){}
                }
            } catch (RemoteException rex){}
        } 
        return super.getLdapBase();
    }

    public String getLdapString()
    {
        String name = getName();
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();


        if (_channel != null) 
        {
            try 
            {
                Object o = _channel.getRepositoryEntity();
                if (o instanceof LdapEntity) 
                {
                    // -- the base has been set in getLdapBase()
                }
                else 
                {  // by returning this we make sure that this filter bombs
                    return new String ("objectclass=sas-zigibijigit");
                }
            } 
            catch (RemoteException rex)
            {
                // A RemoteException also returns a fixed filter instead of the combined one.
                return new String ("objectclass=RemoteException");
            }
        }

        if (name != null)
            nameComp.setFilter ("sasarchivecn",0,name);

        FilterComponent keywordComp = null;

        // Each keyword is an exact saskeyword match. The keywords form their own group under the
        // name component.
        if (_keywords.size() > 0)
        {
            keywordComp = new FilterComponent();
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                keywordComp.addComponent (new FilterComponent ("saskeyword",0,(String) it.next()));
            }
            keywordComp.setAggregation (1);
        }
        if (keywordComp != null)
        {
            nameComp.addComponent (keywordComp);
            nameComp.setAggregation (0);
        }

        if (compy != null)
        {
            nameComp.addComponent (compy);
            nameComp.setAggregation (0);
        }
        // _component is replaced by the combined component only while the superclass builds the
        // string, then restored, so the caller's criteria are not nested again on the next call.
        setFilterComponent (nameComp);
        String result = super.getLdapString();
        setFilterComponent (compy);
        return result;

    }

    public String getDAVBasicSearchString()
    {
        String name = getName();
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        FilterComponent nvpairComp = null;

        if (_channel != null) 
        {
            // WebDAV does not support the channel filter on packages;
            // an empty search request is returned and the back end throws an exception
            return new String ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch/></d:searchrequest>");
        }

        if (name != null)
            nameComp.setFilter ("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",0,name);

        // Each keyword is matched with operator 1 against saskeyword, description and abstract.
        // The SQL form checks saskeyword only, with operator 0.
        if (_keywords.size() > 0)
        {
            keywordComp = new FilterComponent();
            String keyword;
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                keyword = (String) it.next();
                keywordComp.addComponent (new FilterComponent ("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",1,keyword));
                keywordComp.addComponent (new FilterComponent ("{http://www.ralnoro.com/rnd/itech/WebDAV}description",1,keyword));
                keywordComp.addComponent (new FilterComponent ("{http://www.ralnoro.com/rnd/itech/WebDAV}abstract",1,keyword));
            }
            keywordComp.setAggregation (1);
        }
        // Only include pairs are added, each using the pair name as the property and operator 0.
        if (_nvpairs != null && _nvpairs.size() > 0)
        {
            FilterComponent nvpairIncComp = new FilterComponent();
            nvpairIncComp.setAggregation (1);

            int pairSize = _nvpairs.size();
            for (int i=0;i < pairSize; i++) {
                NvPair pair = (NvPair)_nvpairs.get(i);
                if (pair.include)
                    nvpairIncComp.addComponent(new FilterComponent(pair.name,0,pair.value));
            }
            nvpairComp = nvpairIncComp;
        }

        if (keywordComp != null)
        {
            nameComp.addComponent (keywordComp);
            nameComp.setAggregation (0);
        }

        if (compy != null)
        {
            nameComp.addComponent (compy);
            nameComp.setAggregation (0);
        }

        if (nvpairComp != null)
        {
            nameComp.addComponent (nvpairComp);
            nameComp.setAggregation (0);
        }

        // Same replace-and-restore of _component as in getLdapString.
        setFilterComponent (nameComp);
        String result = super.getDAVBasicSearchString();
        setFilterComponent (compy);
        return result;
    }

    public String getDAVSQLString()
    {
        String name = getName();
        FilterComponent compy = _component;
        FilterComponent nameComp = new FilterComponent();
        FilterComponent keywordComp = null;
        FilterComponent nvpairComp = null;

        if (_channel != null) 
        {
            // WebDAV does not support the channel filter on packages;
            // an empty search request is returned and the back end throws an exception
            return new String ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><d:searchrequest xmlns:d=\"DAV:\"><d:sql/></d:searchrequest>");
        }

        if (name != null)
            nameComp.setFilter ("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",0,name);

        if (_keywords.size() > 0)
        {
            keywordComp = new FilterComponent();
            Iterator it = _keywords.iterator();
            while (it.hasNext())
            {
                // Keywords match saskeyword only, with operator 0.
                keywordComp.addComponent (new FilterComponent ("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",0,(String) it.next()));
            }
            keywordComp.setAggregation (1);
        }

        if (_nvpairs != null && _nvpairs.size() > 0)
        {
            FilterComponent nvpairIncComp = new FilterComponent();
            nvpairIncComp.setAggregation (1);

            int pairSize = _nvpairs.size();
            for (int i=0;i < pairSize; i++) {
                NvPair pair = (NvPair)_nvpairs.get(i);
                if (pair.include)
                    nvpairIncComp.addComponent(new FilterComponent(pair.name,0,pair.value));
            }
            nvpairComp = nvpairIncComp;
        }

        if (keywordComp != null)
        {
            nameComp.addComponent (keywordComp);
            nameComp.setAggregation (0);
        }

        if (compy != null)
        {
            nameComp.addComponent (compy);
            nameComp.setAggregation (0);
        }

        if (nvpairComp != null)
        {
            nameComp.addComponent (nvpairComp);
            nameComp.setAggregation (0);
        }

        // Same replace-and-restore of _component as in getLdapString.
        setFilterComponent (nameComp);
        String result = super.getDAVSQLString ();
        setFilterComponent (compy);
        return result;
    }

    /**
     * One name/default value criterion, where include false marks an exclude pair. As an inner
     * class it holds its enclosing filter, which is serialized along with it.
     */
    class NvPair implements Serializable {

        static final long serialVersionUID = -7027592304907729121L;

        public String name;
        public String value;
        public boolean include;
        public NvPair(String name, String value, boolean include) {
            this.name = name;
            this.value = value;
            this.include = include;
        }
    }
}
