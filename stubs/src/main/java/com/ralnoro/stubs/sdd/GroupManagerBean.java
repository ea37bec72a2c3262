/*
 * Stand-in for the group manager session bean of the SDD server (the server cannot be had). It
 * keeps the groups it creates in this JVM, each with its members.
 */
package com.ralnoro.stubs.sdd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.jdom.Document;
import org.jdom.Element;

public class GroupManagerBean implements SessionBean {

    private static final Map<String, List<String>> groups = new ConcurrentHashMap<>();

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
     * Each child element of the root is a group with a "name" child and a "member" child per
     * user. A group that exists already fails. Returns the names of the groups created.
     */
    public List createGroups(Document xml) throws Exception {
        List<String> ret = new ArrayList<>();
        for (Iterator it = xml.getRootElement().getChildren().iterator(); it.hasNext();) {
            Element group = (Element) it.next();
            String name = group.getChildText("name");
            if (name == null || name.length() == 0)
                throw new Exception("Group without name");
            List<String> members = new ArrayList<>();
            for (Iterator m = group.getChildren("member").iterator(); m.hasNext();)
                members.add(((Element) m.next()).getText());
            if (groups.putIfAbsent(name, members) != null)
                throw new Exception("Group exists already: " + name);
            ret.add(name);
        }
        return ret;
    }
}
