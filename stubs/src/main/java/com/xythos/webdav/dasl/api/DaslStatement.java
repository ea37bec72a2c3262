/*
 * Stand-in for the Xythos storage server's API (served by no registry): a DASL search
 * (RFC 5323 basicsearch) over the server's file system, as the context's user may read it. The
 * scope is the href (a path, or a URL whose path follows the web application's first segment)
 * and depth of "from"; "where" takes and, or, not, eq, lt, lte, gt, gte, like (with % and _),
 * is-collection and is-defined, on DAV:displayname, DAV:getcontentlength and the entries' own
 * properties; "orderby" sorts by such properties; "limit/nresults" cuts the result.
 */
package com.xythos.webdav.dasl.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;

import java.io.StringReader;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class DaslStatement {

    private static final Namespace DAV = Namespace.getNamespace("DAV:");

    private final String query;
    private final Context context;

    public DaslStatement(String query, Context context) {
        this.query = query;
        this.context = context;
    }

    /** Runs the search; the entries found, in the order asked for, or in tree order. */
    public DaslResultSet executeDaslQuery(boolean readableOnly) throws XythosException {
        Element search;
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            search = builder.build(new StringReader(query)).getRootElement();
        } catch (Exception e) {
            throw new XythosException("Not a search request: " + e.getMessage(), e);
        }
        Element basic = search.getName().equals("basicsearch") ? search : search.getChild("basicsearch", DAV);
        if (basic == null)
            throw new XythosException("Only basicsearch is served");
        List<FileSystemEntry> found = new ArrayList<>();
        Element from = basic.getChild("from", DAV);
        for (Object o : (from == null) ? new ArrayList<Element>() : from.getChildren("scope", DAV)) {
            Element scope = (Element) o;
            String path = scopePath(scope.getChildTextTrim("href", DAV));
            FileSystemEntry root = FileSystem.findEntry(VirtualServer.getDefaultVirtualServer(), path, false, context);
            if (root == null)
                throw new ScopeException("No entry at " + path);
            String depth = scope.getChildTextTrim("depth", DAV);
            List<FileSystemEntry> candidates = new ArrayList<>();
            candidates.add(root);
            if (root instanceof FileSystemDirectory && !"0".equals(depth)) {
                FileSystemDirectory dir = (FileSystemDirectory) root;
                boolean all = depth == null || depth.equalsIgnoreCase("infinity");
                for (FileSystemEntry e : readableOnly ? dir.getReadableDirectoryContents(all) : dir.getDirectoryContents(all))
                    candidates.add(e);
            }
            Element where = basic.getChild("where", DAV);
            for (FileSystemEntry e : candidates)
                if ((!readableOnly || context.isEntryReadable(e))
                        && (where == null || where.getChildren().isEmpty() || matches((Element) where.getChildren().get(0), e)))
                    found.add(e);
        }
        Element orderby = basic.getChild("orderby", DAV);
        if (orderby != null) {
            Comparator<FileSystemEntry> order = null;
            for (Object o : orderby.getChildren("order", DAV)) {
                Element prop = (Element) ((Element) o).getChild("prop", DAV).getChildren().get(0);
                boolean descending = ((Element) o).getChild("descending", DAV) != null;
                Comparator<FileSystemEntry> c = Comparator.comparing(e -> sortValue(e, prop), Comparator.nullsFirst(
                    Comparator.<String> naturalOrder()));
                c = descending ? c.reversed() : c;
                order = (order == null) ? c : order.thenComparing(c);
            }
            if (order != null)
                found.sort(order);
        }
        Element limit = basic.getChild("limit", DAV);
        if (limit != null && limit.getChildTextTrim("nresults", DAV) != null) {
            int n = Integer.parseInt(limit.getChildTextTrim("nresults", DAV));
            if (found.size() > n)
                found = new ArrayList<>(found.subList(0, n));
        }
        return new DaslResultSet(found);
    }

    private static String scopePath(String href) throws ScopeException {
        if (href == null)
            throw new ScopeException("A scope without href");
        String path = href;
        try {
            if (href.contains("://"))
                path = new URI(href.replace(" ", "%20")).getRawPath();
        } catch (Exception e) {
            throw new ScopeException("Not a URL: " + href);
        }
        path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        if (href.contains("://")) {
            int second = path.indexOf('/', 1);
            path = (second < 0) ? "/" : path.substring(second);
        }
        return path.isEmpty() ? "/" : path;
    }

    private String sortValue(FileSystemEntry e, Element prop) {
        try {
            return value(e, prop);
        } catch (XythosException x) {
            return null;
        }
    }

    /** The value of the property an element names, for the entry; null when it has none. */
    private String value(FileSystemEntry e, Element prop) throws XythosException {
        if (DAV.getURI().equals(prop.getNamespaceURI())) {
            if (prop.getName().equals("displayname")) {
                String path = e.getName();
                return path.substring(path.lastIndexOf('/') + 1);
            }
            if (prop.getName().equals("getcontentlength"))
                return (e instanceof FileSystemFile) ? Long.toString(e.getEntrySize()) : null;
        }
        Property p = e.getProperty(new PropertyDefinition(prop.getNamespaceURI(), prop.getName()), false);
        return (p == null) ? null : p.getValue();
    }

    private boolean matches(Element op, FileSystemEntry e) throws XythosException {
        String name = op.getName();
        if (name.equals("and") || name.equals("or")) {
            for (Object o : op.getChildren()) {
                boolean m = matches((Element) o, e);
                if (name.equals("and") && !m)
                    return false;
                if (name.equals("or") && m)
                    return true;
            }
            return name.equals("and");
        }
        if (name.equals("not"))
            return !matches((Element) op.getChildren().get(0), e);
        if (name.equals("is-collection"))
            return e instanceof FileSystemDirectory;
        Element prop = (Element) op.getChild("prop", DAV).getChildren().get(0);
        String value = value(e, prop);
        if (name.equals("is-defined"))
            return value != null;
        String literal = op.getChildText("literal", DAV);
        if (value == null || literal == null)
            return false;
        if (name.equals("like"))
            return value.matches(toRegex(literal));
        int c = compare(value, literal);
        switch (name) {
        case "eq":
            return c == 0;
        case "lt":
            return c < 0;
        case "lte":
            return c <= 0;
        case "gt":
            return c > 0;
        case "gte":
            return c >= 0;
        default:
            throw new XythosException("Not a search operator: " + name);
        }
    }

    /** Compares as numbers when both are numbers, else as text. */
    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static String toRegex(String like) {
        StringBuilder sb = new StringBuilder();
        for (char ch : like.toCharArray()) {
            if (ch == '%')
                sb.append(".*");
            else if (ch == '_')
                sb.append('.');
            else
                sb.append(java.util.regex.Pattern.quote(String.valueOf(ch)));
        }
        return sb.toString();
    }
}
