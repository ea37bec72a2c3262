package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The repository lookups of WsRepositoryUtil (type and dependencies of a repository), under the
 * name that the import tools call them by, and the id of a repository by its name.
 */
public class RepositoryUtil extends WsRepositoryUtil
{
    /** The id of the repository with the name; null if the repository manager holds none. */
    public static String getReposIdForName(IOMI connection, String name) throws Exception
    {
        StringHolder result = new StringHolder();
        connection.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", result, "REPOS", 392,
            "<XMLSELECT search=\"@Name='" + name + "'\"/>");
        Document document = Workspace.getMdFactory().getOMIUtil().parseXML(result.value);
        if (document == null)
            return null;
        NodeList repositories = document.getFirstChild().getChildNodes();
        for (int i = 0; i < repositories.getLength(); i++)
        {
            Node id = repositories.item(i).getAttributes() == null ? null : repositories.item(i).getAttributes().getNamedItem("Id");
            if (id != null)
                return id.getNodeValue();
        }
        return null;
    }
}
