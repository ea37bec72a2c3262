/*
 * Builds search strings that find stored-process alert subscriptions, from an optional name, the
 * inherited keyword list, an optional channel and any filter component already set. The LDAP, DAV
 * basic-search and DAV SQL forms each build a temporary FilterComponent tree and swap it in for
 * the inherited component. They then let the superclass render it and put the original back, so
 * callers see the filter unchanged afterward. The XMLSelect form is assembled by hand and ignores
 * both the channel and the inherited component. A channel narrows the LDAP base to its own DN when
 * it is LDAP-backed; otherwise each method returns a fixed string.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * This Filter will produce a search string which matches the Subscriptions to
 * this StoredProcess.  If the filter has a Channel set, it will only match this
 * StoredProcess against subscriptions to that channel.
 */
public class AlertFilter extends KeywordFilter {

    private static final long serialVersionUID = -2292237465511373539L;

    /**
     * Null means no name condition; otherwise it is matched against the name attribute of each
     * repository form.
     */
    private String _name;
    
    /**
     * Null means no channel restriction; when set, it short-circuits the DAV forms and shapes the
     * LDAP base and filter.
     */
    private ChannelInterface _channel;
    
    public AlertFilter() {
        super();
        setType("StoredProcessAlert");
        _name = null;
        _channel = null;
    }

    public AlertFilter(String key, int relation, String value) {
        super(key, relation, value);
        setType("StoredProcessAlert");
        _name = null;
        _channel= null;
    }

    public String getOMRType() {
        return "ITSubscriber";
    }
    
    public String getLDAPType() {
        return "storedprocessalert";
    }

    public String getDAVType() {
        return "storedprocessalert";
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public ChannelInterface getChannel() {
        return _channel;
    }

    public void setChannel(ChannelInterface channel) {
        _channel = channel;
    }
        
    public String getXMLSelectString() {
        final StringBuffer _buffer = new StringBuffer();
        
        if (_name != null || _keywords.size() > 0 ) {
            _buffer.append("<XMLSelect Search=\"*");
            
            if (_name != null) {
                _buffer.append("[@Name=" + quoteSearchValue(_name) + "]");
            }
            
            if (_keywords.size() > 0) {
                _buffer.append("[Keywords/*[");
                Iterator it = _keywords.iterator();
                // The flag puts " OR " between keyword terms but not before the first one.
                boolean firstName = true;
                while (it.hasNext()) {
                    if (!firstName) {
                        _buffer.append(" OR ");
                    }
                    _buffer.append("@Name=" + quoteSearchValue((String)it.next()));
                    firstName = false;
                }
                _buffer.append(" ]]");
            }
            
            _buffer.append("\" />\n"); 
        }
        
        return _buffer.toString();
    }
    
    public String getLdapBase() {
        
        // The base changes only for an LDAP-backed channel; a remote failure at either step falls
        // back to the superclass base.
        if (_channel != null) {
            try {
                //If the channel is backed by an LdapEntity, use its DN
                //as the base DN for our query.
                Object o = _channel.getRepositoryEntity();
                if (o instanceof LdapEntity) {
                    try {
                        return _channel.getReposId(); 
                    } catch (RemoteException rex) {
                        // Ignore.
                    }
                }
            } catch (RemoteException rex) {
                // Ignore.
            }
        }
        
        return super.getLdapBase();
        
    }
    
    public String getLdapString() {
        
        // The inherited component is saved here so it can be restored after rendering.
        FilterComponent compy = _component;
        
        FilterComponent nameComp;
        FilterComponent keywordComp = null;
        // Created even without a name; it then carries no filter of its own and only groups any
        // children added below.
        nameComp = new FilterComponent();
        
        // These returns happen before _component is touched, so no restore is needed on these
        // paths.
        if (_channel != null) {
            try {
                //A channel that is not backed by an LdapEntity gets a
                //filter that matches nothing.
                Object o = _channel.getRepositoryEntity();
                if (!(o instanceof LdapEntity)) {
                    return new String("objectclass=sas-zigibijigit");
                }
            } catch (RemoteException rex) {
                return new String("objectclass=RemoteException");
            }
        }
        
        if (_name != null) {
            nameComp.setFilter("sasarchivecn", 
                                0, _name);
        }
        
        // Each keyword becomes its own saskeyword term under one parent with aggregation mode 1.
        if (_keywords.size() > 0) {
            keywordComp = new FilterComponent();
            
            Iterator it = _keywords.iterator();
            while (it.hasNext()) {
                FilterComponent kwFilt = new FilterComponent("saskeyword", 
                                   0, (String)it.next());
                keywordComp.addComponent(kwFilt);
            }
            keywordComp.setAggregation(1);
        }
        
        // Example: with name N, keywords k1 and k2, and an existing component C, the tree is
        // sasarchivecn=N with children [keywordComp(k1, k2), C] in aggregation mode 0.
        if (keywordComp != null) {
            nameComp.addComponent(keywordComp);
            nameComp.setAggregation(0);
        }
        
        if (compy != null) {
            nameComp.addComponent(compy);
            nameComp.setAggregation(0);
        }
        
        // The superclass renders _component, so the composite tree is swapped in just for this
        // call.
        setFilterComponent(nameComp);
        
        String result = super.getLdapString();
        
        // Restored so that the filter's own component is the same after the call as before.
        setFilterComponent(compy);
        
        return result;
        
    }
    
    public String getDAVBasicSearchString() {
        
        FilterComponent compy = _component;
        
        FilterComponent nameComp;
        FilterComponent keywordComp = null;
        nameComp = new FilterComponent();
        
        // Any channel, LDAP-backed or not, yields a fixed basicsearch request with no conditions.
        if (_channel != null) {
            
            return new String("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                              "<d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch/></d:searchrequest>");
        }
        
        if (_name != null) {
            // The name and keyword terms use these namespaced WebDAV property names instead of the
            // LDAP attribute names.
            nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 
                    0, _name);
        }
        
        if (_keywords.size() > 0) {
            keywordComp = new FilterComponent();
            
            Iterator it = _keywords.iterator();
            while (it.hasNext()) {
                FilterComponent kwFilt =
                  new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 
                                      0, (String)it.next());
                keywordComp.addComponent(kwFilt);
            }
            keywordComp.setAggregation(1);
        }
        
        if (keywordComp != null) {
            nameComp.addComponent(keywordComp);
            nameComp.setAggregation(0);
        }
        
        if (compy != null) {
            nameComp.addComponent(compy);
            nameComp.setAggregation(0);
        }
        
        setFilterComponent(nameComp);
        
        // The same swap-render-restore sequence as the LDAP form, here with the DAV property
        // names.
        String result = super.getDAVBasicSearchString();
        
        setFilterComponent(compy);
        
        return result;
        
    }
    
    /**
     * Mirrors getDAVBasicSearchString step for step, differing only in the superclass renderer and
     * in the fixed sql request returned for a channel.
     */
    public String getDAVSQLString() {
      
      FilterComponent compy = _component;
      
      FilterComponent nameComp;
      FilterComponent keywordComp = null;
      nameComp = new FilterComponent();
      
      if (_channel != null) {
        
        return new String("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                          "<d:searchrequest xmlns:d=\"DAV:\"><d:sql/></d:searchrequest>");
      }
      
      if (_name != null) {
        nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 
                0, _name);
      }
      
      if (_keywords.size() > 0) {
        keywordComp = new FilterComponent();
        
        Iterator it = _keywords.iterator();
        while (it.hasNext()) {
          FilterComponent kwFilt =
            new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 
                                0, (String)it.next());
          keywordComp.addComponent(kwFilt);
        }
        keywordComp.setAggregation(1);
      }
      
      if (keywordComp != null) {
        nameComp.addComponent(keywordComp);
        nameComp.setAggregation(0);
      }
      
      if (compy != null) {
        nameComp.addComponent(compy);
        nameComp.setAggregation(0);
      }
      
      setFilterComponent(nameComp);
      
      String result = super.getDAVSQLString();
      
      setFilterComponent(compy);
      
      return result;
      
    }
    
}
