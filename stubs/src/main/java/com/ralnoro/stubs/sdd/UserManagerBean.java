/*
 * Stand-in for the user manager session bean of the SDD server (the server cannot be had). It
 * keeps the users it creates in this JVM, with the properties their documents give, and adds
 * each one with a password to the container's users so that they can log in.
 */
package com.ralnoro.stubs.sdd;

import com.ralnoro.stubs.ejb.EjbContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.jdom.Document;
import org.jdom.Element;

public class UserManagerBean implements SessionBean {

    private static final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext context) {
    }

    /**
     * Each child element of the root is a user, its child elements its properties; "username"
     * is required. Returns the names of the users created.
     */
    public List createUsers(Document xml) throws Exception {
        List<String> ret = new ArrayList<>();
        for (Iterator it = xml.getRootElement().getChildren().iterator(); it.hasNext();) {
            Element user = (Element) it.next();
            Map<String, String> props = new LinkedHashMap<>();
            for (Iterator p = user.getChildren().iterator(); p.hasNext();) {
                Element prop = (Element) p.next();
                props.put(prop.getName(), prop.getText());
            }
            String name = props.get("username");
            if (name == null || name.length() == 0)
                throw new Exception("User without username");
            String password = props.remove("password");
            if (password != null)
                EjbContainer.addUser(name, password);
            users.put(name, props);
            ret.add(name);
        }
        return ret;
    }

    /**
     * Whether the user's "policies" property (names parted by commas) names the policy.
     */
    public boolean hasPolicy(String username, String policy) throws Exception {
        Map<String, String> props = users.get(username);
        if (props == null || props.get("policies") == null)
            return false;
        for (String p : props.get("policies").split(","))
            if (p.trim().equals(policy))
                return true;
        return false;
    }

    /**
     * A "User" element with one child element per property; null for an unknown user.
     */
    public Document findByUsername(String username) throws Exception {
        Map<String, String> props = users.get(username);
        if (props == null)
            return null;
        Element root = new Element("User");
        for (Map.Entry<String, String> p : props.entrySet())
            root.addContent(new Element(p.getKey()).setText(p.getValue()));
        return new Document(root);
    }
}
