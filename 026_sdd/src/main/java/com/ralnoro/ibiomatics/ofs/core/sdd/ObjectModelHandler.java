/*
 * Connects the document repository, reached through object-model, user-manager and group-manager
 * wrappers, to this domain's entity, type and version abstractions. The constructor chooses remote
 * or local wrappers from whether the domain token holds cached credentials, then hands itself to
 * the type service, which calls back into getTypes and setupTypeHierarchies. Reads turn repository
 * XML into ObjectModelContainer or ObjectModelFile objects through getEntity(String, Document),
 * and version strings such as "*-1" are resolved against the entity's version list first. Writes
 * go through saveEntity, which copies an entity's properties into a fresh repository property
 * document and sends it with any new contents file. Wrapper instances are kept as domain-token
 * attributes, so every handler built on the same token shares them.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.Property;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeProperty;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.ibiomatics.ofs.core.type.impl.TypeImpl;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.security.SecurityContext;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemoteInterface;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

/**
 * Each public-facing method either forwards to one wrapper call or converts between wrapper XML
 * and entity objects. Entry and exit are logged at debug level, mostly inside finally blocks so
 * the exit line is written even when a call throws.
 */
class ObjectModelHandler {
    /**
     * Namespace under which getPossibleValues looks up simpleType, restriction, enumeration,
     * element, complexType and sequence children of a validation schema.
     */
    private static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    /**
     * Domain-token attribute key where getEmailAddress caches a non-blank address, so later calls
     * on the same token skip the user-manager lookup.
     */
    private static final String USER_EMAIL_ADDRESS = "user.email.address";
    private static Log log;

    /**
     * Carries the domain, its services, transactions, the principal and the cached wrappers and
     * credentials. Every method depends on it, and it is set once in the constructor.
     */
    private DomainToken domainToken = null;
    /**
     * Filled only by getTypes from the root attributes of the type-definition document. Until
     * getTypes has run, both getters return null.
     */
    private String defaultContainerType;
    private String defaultFileType;
    /**
     * These three flags start true and nothing in this class changes them, so the wrapper getters
     * always read and write the token cache.
     */
    private boolean useCachedOMBean = true;
    private boolean useCachedUMBean = true;
    private boolean useCachedGMBean = true;
    /**
     * Decided once at construction. It selects the Remote wrapper classes, which are given the
     * token, instead of the Local ones.
     */
    private boolean isRemote = false;

    static {
        log = LogFactory.getLog(ObjectModelHandler.class.getName());
    }

    /**
     * The token must already expose a domain whose service manager returns an
     * ObjectModelTypeService, because the cast below throws ClassCastException otherwise.
     */
    ObjectModelHandler(DomainToken domainToken){
        this.domainToken = domainToken;

        // Only the presence of this attribute matters here. The map's contents are not read by
        // this class; the remote wrappers receive the whole token instead.
        Map authInfo = (Map)this.domainToken.getAttribute("com.ralnoro.ibiomatics.ofs.context.cachedCredentials");
        this.isRemote = (null != authInfo);

        ((ObjectModelTypeService)domainToken.getDomain().getServiceManager().getTypeService()).initialize(domainToken, this);
    }

    /**
     * Returns the cached address when present, otherwise looks the user up by the object-model
     * username and reads the root's "email" child. Any exception is logged and swallowed, so
     * callers get null rather than an error.
     */
    String getEmailAddress(){
        if (log.isDebugEnabled()) log.debug(">>getEmailAddress");

        // A cache hit returns at once, and a null result falls through to the repository lookup.
        String ret = (String)this.domainToken.getAttribute(USER_EMAIL_ADDRESS);

        //if we already have it, return it
        if(ret != null) return ret;

        boolean gotIt = false;

        try{
            //get email address from the user manager
            UserManagerWrapper um = getUserManagerBean();
            //get user name
            ObjectModelWrapper om = getObjectModelBean();
            // The username comes from the object-model wrapper, not from the token's principal, so
            // it reflects whoever that wrapper is authenticated as.
            String username = om.getUsername();

            Document xml = um.findByUsername(username);

            if(null != xml){
                if(log.isDebugEnabled()){
                    log.debug("user gotten: " + username);

                    //these 2 lines output some XML
                    XMLOutputter xmlOutput = new XMLOutputter();
                    String xmlString = xmlOutput.outputString(xml);

                    log.debug(xmlString);
                }

                Element root = xml.getRootElement();

                ret = root.getChildText("email");
                // Only non-blank addresses are cached. A blank or whitespace value is still
                // returned, but the next call will look it up again.
                if (null != ret && !"".equals(ret.trim())){
                    domainToken.setAttribute(USER_EMAIL_ADDRESS, ret);
                    gotIt = true;
                }
            }
        } catch(Exception e) {
            log.error("Getting e-mail address", e);
        }
        // A missing address is logged as an error, yet the method still returns normally with null
        // or a blank string.
        if(!gotIt) log.error("Couldn't get e-mail address");

        if (log.isDebugEnabled()) log.debug("<<getEmailAddress");

        return ret;
    }

    /**
     * Always uses the local wrapper, whatever mode an instance would pick, so it gives the
     * username of the server-side caller.
     */
    static String getLocalUsername()throws Exception{
        return new ObjectModelWrapperLocal().getUsername();
    }

    /**
     * Success is signalled only by returning without an exception. The login and an object-model
     * bean creation under that identity must both succeed.
     */
    static void authenticate(String username, String password, String provider)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>authenticate");

        SecurityContext ctx = new SecurityContext(username, password, provider);
        try{
            // If login throws, the finally block still calls logout on the context.
            ctx.login();
            ctx.run(new PrivilegedExceptionAction(){
                        public Object run() throws Exception{
                            // The created bean is discarded. The call only checks that the
                            // logged-in identity can obtain the object model.
                            ObjectModelUtil.create("ejb/p21/ObjectModel");
                            return null;
                        }
                    });
        } finally {
            // Logout runs whether the privileged action succeeded or threw, so no login outlives
            // this call.
            ctx.logout();
        }

        if (log.isDebugEnabled()) log.debug("<<authenticate");
    }

    /**
     * Lists the children of a container path as entities. The children document supplies only
     * paths, and each child is then fetched again in full.
     */
    List getChildren(String path) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getChildren");
        try{
            List ret = new ArrayList();

            // The second argument is passed as true to the wrapper. Its meaning lies in the
            // wrapper and is not interpreted here.
            Document xml = getObjectModelBean().getChildren(path, true);

            if(log.isDebugEnabled()){
                log.debug("children gotten: " + path);

                //these 2 lines output some XML
                XMLOutputter xmlOutput = new XMLOutputter();
                String xmlString = xmlOutput.outputString(xml);

                log.debug(xmlString);
            }

            // The children are the direct children of the returned document's root, in document
            // order. An empty root gives an empty list.
            Iterator kids = xml.getRootElement().getChildren().iterator();
            while(kids.hasNext()){
                Element kid = (Element)kids.next();

                // Each child costs at least one more repository call through getEntityByPath.
                // Files cost another for their versioning flag. An element whose lookup yields
                // null adds a null entry to the list.
                ret.add(getEntity(kid));
            }

            return ret;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<getChildren");
        }
    }

    /**
     * Equivalent to asking for version "*", which getEntityByPathSecure treats as the unversioned
     * current entity.
     */
    ObjectModelEntity getEntityByPath(String path)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getEntityByPath");
        return getEntityByPath(path, null);
    }

    /**
     * Maps a version request to a concrete version string. Null becomes "*". Plain strings like
     * "1.3" pass through unchanged. "*-n" selects index n of the repository's version list, and an
     * out-of-range index yields null.
     */
    private String evaluateVersion(String path, String version)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>evaluateVersion");
        // Null is normalised to the wildcard, so callers can pass null to mean "current".
        if(version == null)
            version = "*";

        String ret = version;
        
        int relativeVersion = 0;
        // The exact string "*" is excluded here so it survives as the wildcard. Only longer
        // strings starting with "*" are treated as relative.
        if(!"*".equals(ret) && ret.startsWith("*")){
            ret = ret.substring("*".length());

            // Throws NumberFormatException for non-numeric text after the star, for example "*x".
            // That exception propagates to the caller.
            relativeVersion = Integer.valueOf(ret).intValue();
            // For "*-0" the value is zero, no version list is fetched, and the wildcard is used.
            if(relativeVersion != 0){
                String[] versions = getVersionsByPathSecure(path);
                if(versions == null) return null;

                // Relative versions are negative offsets. "*-2" parses to -2, which gives index 2.
                // "*2" gives index -2, which the next check rejects with null.
                int index = relativeVersion * -1;
                // Range example: with three versions, "*-2" returns versions[2] and "*-3" returns
                // null, because index 3 is not less than the length of 3.
                if(index < 0 || index >= versions.length) return null;

                ret = versions[index];
            } else {
                //convert relative version of "-0" to wildcard
                ret = "*";
            }
        }

        if (log.isDebugEnabled()) log.debug("<<evaluateVersion");

        return ret;
    }

    /**
     * Resolves the version, fetches the property document and builds the matching entity object. A
     * null return means the relative version was out of range or the repository gave no document.
     */
    private ObjectModelEntity getEntityByPathSecure(String path, String version)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getEntityByPathSecure");

        // evaluateVersion may itself call the repository to list versions before any property
        // fetch happens.
        String tmpVersion = evaluateVersion(path, version);
        if(tmpVersion == null)
            return null;

        // Both the wildcard and the working-copy marker become null, which selects the unversioned
        // wrapper overload below.
        if("*".equals(tmpVersion) ||
           "_OFS_WORKING_".equals(tmpVersion)){
            tmpVersion = null;
        }

        String realVersion = tmpVersion;

        Document xml = null;
        // The root path "/" is never fetched. xml stays null, and getEntity then builds the root
        // from the default container type.
        if(!"/".equals(path)){
            if(null != realVersion){
                xml = getObjectModelBean().getEntityPropsByPath(path, realVersion);
            } else {
                xml = getObjectModelBean().getEntityPropsByPath(path);
            }
        }

        if(log.isDebugEnabled()){
            log.debug("entity props gotten: " + path);

            if(xml != null){
                //these 2 lines output some XML
                XMLOutputter xmlOutput = new XMLOutputter();
                String xmlString = xmlOutput.outputString(xml);

                log.debug(xmlString);
            } else {
                log.debug("xml came back null");
            }
        }

        // Container or file is decided inside getEntity from the document's typeDefName child.
        ObjectModelEntity ret = getEntity(path, xml);

        // Files remember the resolved version, null for current, so later content reads such as
        // getFileContentsToFile fetch that same version.
        if(ret instanceof ObjectModelFile)
            ((ObjectModelFile)ret).setVersion(realVersion);

        if (log.isDebugEnabled()) log.debug("<<getEntityByPathSecure");

        return ret;
    }

    /**
     * Public path lookup with a version. Version strings follow evaluateVersion's rules, and the
     * result may be null.
     */
    ObjectModelEntity getEntityByPath(String path, String version)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getEntityByPath");
        try{
            ObjectModelEntity ret = this.getEntityByPathSecure(path, version);

            return ret;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<getEntityByPath");
        }
    }

    /**
     * Builds an entity from an id-based lookup. Unlike path lookup, the entity data is the first
     * child of the returned root, not the root itself.
     */
    protected ObjectModelEntity getEntityById(String id) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>getEntityById");
        Document xml = null;
        // An empty id skips the repository, and the method returns null.
        if (!"".equals(id)) {
            xml = getObjectModelBean().getEntityPropsById(id);
        }

        if (log.isDebugEnabled()) {
            log.debug("Entity properties got for object with id= " + id);
            if (xml != null) {
                XMLOutputter xmlOutput = new XMLOutputter();
                String xmlString = xmlOutput.outputString(xml);
                log.debug(xmlString);
            } else {
                log.debug("XML document returned by getEntityPropsById is null for id= " + id);
            }
        }
        ObjectModelEntity ret = null;
        if (xml != null) {
            TypeService ts = this.domainToken.getDomain().getServiceManager().getTypeService();
            Type type = null;
            Element root = xml.getRootElement();
            if (root != null) {
                List children = root.getChildren();
                // A root with no children also yields null, because ret is only assigned inside
                // this block.
                if (children != null && children.size() >0) {
                    // Only the first child is used. Any further children in the document are
                    // ignored.
                    Element childElement = (Element)children.get(0);
                    // The type name is read from the child element, not the root as in
                    // getEntity(String, Document).
                    Element typeElement = childElement.getChild("typeDefName");
                    if(typeElement != null){
						String typestr = typeElement.getText();
						type = ts.getType(domainToken, typestr);
                    }
                    // A missing typeDefName or an unknown type name falls back to the default
                    // container type, so such an entity is built as a container.
                    if(type == null){
						type = ts.getType(domainToken, ts.getDefaultContainerType(domainToken));
                    }

					//create the instance
					if(type.isContainer())
                        ret = new ObjectModelContainer(this.domainToken.getTransaction(ObjectModelTransaction.ID), childElement, this);
					else
                        ret = new ObjectModelFile(this.domainToken.getTransaction(ObjectModelTransaction.ID), childElement, this);

               }
            }
        }

        if (log.isDebugEnabled()) log.debug("<<getEntityById");
        return ret;
    }

    /**
     * Builds property name to allowed-values list for one type from its validation schema.
     * Example: simpleType "statusEnum" with enumerations A and B, plus a sequence element
     * name="status" type="statusEnum", gives {"status": [A, B]}.
     */
    private Map getPossibleValues(Type type, ObjectModelWrapper om) throws Exception {
        Map possibleValues = new HashMap();

        Map enumerations = new HashMap();

        // A null schema returns an empty map, so the type's properties get no possible values.
        Document schema = om.getTypeDefValidationSchemaByName(type.getName());
        if (schema != null) {
            Element root = schema.getRootElement();
            if(root != null){
                Namespace ns = Namespace.getNamespace(XML_SCHEMA_NAMESPACE);

                // Only top-level simpleType children of the schema root are scanned. Nested
                // anonymous types are not collected.
                List simpleTypes = root.getChildren("simpleType", ns);
                Iterator i = simpleTypes.iterator();
                while (i.hasNext()) {
                    Element simpleType = (Element)i.next();
                    Element restriction = simpleType.getChild("restriction", ns);
                    if(restriction != null){
                        List es = restriction.getChildren("enumeration", ns);

                        if(es.size() > 0) {
                            // Restrictions with no enumeration children are skipped, so only
                            // enumerated types become lookup keys.
                            String name = simpleType.getAttributeValue("name");
                            List values = new ArrayList();

                            Iterator j = es.iterator();
                            while (j.hasNext()) {
                                Element e = (Element)j.next();
                                values.add(e.getAttributeValue("value"));
                            }
                            enumerations.put(name, values);
                        }
                    }
                }

                // The second pass runs only after every enumeration has been collected, so a
                // property may reference a simpleType declared anywhere at the top level.
                List elements = root.getChildren("element", ns);
                Iterator elementIter = elements.iterator();
                while(elementIter.hasNext()) {
                    Element element = (Element)elementIter.next();
                    // Only the top-level element whose name equals the type name is read. Its
                    // sequence children are the type's properties.
                    if(type.getName().equals(element.getAttributeValue("name"))) {
                        Element complexType = element.getChild("complexType", ns);
                        if(complexType != null) {
                            Element sequence = complexType.getChild("sequence", ns);
                            if(sequence != null) {
                                List properties = sequence.getChildren("element", ns);
                                Iterator j = properties.iterator();
                                while(j.hasNext()) {
                                    Element e = (Element)j.next();
                                    String name = e.getAttributeValue("name");
                                    String t = e.getAttributeValue("type");
                                    // The type attribute is compared as an exact string with the
                                    // simpleType names. Properties whose type is not a collected
                                    // enumeration get no entry.
                                    if(enumerations.containsKey(t))
                                        possibleValues.put(name, enumerations.get(t));
                                }
                            }
                        }
                    }
                }
            }
        }
        return possibleValues;
    }

    /**
     * Builds a Type from one type-definition element. Properties come from the child element names
     * of a blank entity document created for that type, and schema enumerations are attached to
     * them.
     */
    private Type getTypeFromElement(Element typeDefElement, ObjectModelWrapper om) throws Exception{
        TypeImpl type = new TypeImpl();
        type.setName(typeDefElement.getChildText("typeName"));
        String containerStr = typeDefElement.getChildText("isContainer");
        // Boolean.valueOf yields true only for "true", ignoring case. A missing child gives null
        // and therefore false, and the same applies to isSignable.
        boolean isContainer = Boolean.valueOf(containerStr).booleanValue();
        type.setIsContainer(isContainer);
        String signableStr = typeDefElement.getChildText("isSignable");
        boolean isSignable = Boolean.valueOf(signableStr).booleanValue();
        type.setIsSignable(isSignable);

        // Each type costs this call plus the schema fetch in getPossibleValues. getTypes therefore
        // makes two calls per type definition.
        Document xml = om.createEntityByName(type.getName());

        if(log.isDebugEnabled()){
            log.debug("Props gotten for type: " + type.getName());

            //these 2 lines output some XML
            XMLOutputter xmlOutput = new XMLOutputter();
            String xmlString = xmlOutput.outputString(xml);

            log.debug(xmlString);
        }

        Element root = xml.getRootElement();

        // Properties absent from the returned map keep no possible values.
        Map possibleValues = this.getPossibleValues(type, om);

        // Every direct child of the blank entity root becomes a property, in document order,
        // including bookkeeping elements such as typeDefName if the repository includes them.
        Iterator props = root.getChildren().iterator();
        while(props.hasNext()){
            Element propElement = (Element)props.next();

            TypeProperty prop = new TypeProperty();
            prop.setName(propElement.getName());

            if(possibleValues.containsKey(propElement.getName()))
                prop.setPossibleValues((List)possibleValues.get(propElement.getName()));

            type.addProperty(prop);
        }

        return type;
    }

    /**
     * Loads all type definitions. As a side effect it records the default container and file type
     * names that getDefaultContainerType and getDefaultFileType return later.
     */
    List getTypes() throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getTypes");
        try{
            List types = new ArrayList();

            ObjectModelWrapper om = getObjectModelBean();

            Document xml = om.getAllTypeDefs();

            if(log.isDebugEnabled()){
                log.debug("Types gotten");

                //these 2 lines output some XML
                XMLOutputter xmlOutput = new XMLOutputter();
                String xmlString = xmlOutput.outputString(xml);

                log.debug(xmlString);
            }

            Element root = xml.getRootElement();
            // Missing root attributes leave these fields null. Later fallbacks to the default
            // container type then depend on the type service handling a null name.
            defaultContainerType = root.getAttributeValue("defaultContainerType");
            defaultFileType = root.getAttributeValue("defaultFileType");
            Iterator typeDefElements = root.getChildren().iterator();
            while(typeDefElements.hasNext()){
                Element typeDefElement = (Element)typeDefElements.next();

                // Any exception from one type stops the whole load, and no partial list is
                // returned.
                Type type = getTypeFromElement(typeDefElement, om);
                types.add(type);
            }

            return types;

        } finally {
            if (log.isDebugEnabled()) log.debug("<<getTypes");
        }
    }

    /**
     * Must run after the type service holds the types, because it iterates ts.getTypes and
     * resolves every child or parent name through ts.getType.
     */
    void setupTypeHierarchies(ObjectModelTypeService ts) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>setupTypeHierarchies");
        try{
            //fill in allowable child types for containers, and parent types for everything
            Iterator iter = ts.getTypes(domainToken);
            // Types are cast to TypeImpl, which holds for types built by getTypeFromElement. Other
            // Type implementations would throw ClassCastException.
            while(iter.hasNext()){
                TypeImpl type = (TypeImpl)iter.next();
                // Only containers get allowable children, but every type, files included, gets
                // allowable parents further down.
                if(type.isContainer()){
                    //Children...
                    Document xml = getObjectModelBean().getAllowableChildTypesByName(type.getName());

                    if(log.isDebugEnabled()){
                        log.debug("Allowable child types gotten for type: " + type.getName());

                        //these 2 lines output some XML
                        XMLOutputter xmlOutput = new XMLOutputter();
                        String xmlString = xmlOutput.outputString(xml);

                        log.debug(xmlString);
                    }

                    Element root = xml.getRootElement();
                    if(null != root){
                        // The expected shape is root, then an element named after the container
                        // type, whose children's element names are the allowed child type names.
                        Element typeElement = root.getChild(type.getName());
                        if (null != typeElement){
                            Iterator allowed = typeElement.getChildren().iterator();
                            while(allowed.hasNext()){
                                Element element = (Element)allowed.next();

                                // Names the type service does not know are skipped silently rather
                                // than failing the setup.
                                Type childType = ts.getType(domainToken, element.getName());
                                if(null != childType)
                                    type.addAllowableChildType(childType);
                            }
                        }
                    }
                }

                //Parents...
                String[] allowableParents = getObjectModelBean().getAllowableParentTypesByName(type.getName());
                // Parent names come back as a plain string array. Unknown names are skipped just
                // as child names are.
                for(int i=0; i<allowableParents.length; i++){
                    Type parentType = ts.getType(domainToken, allowableParents[i]);
                    if(null != parentType)
                        type.addAllowableParentType(parentType);
                }
            }
        } finally {
            if (log.isDebugEnabled()) log.debug("<<setupTypeHierarchies");
        }
    }

    /**
     * Writes the file's contents to a new temporary file and returns a stream over it. The caller
     * owns the stream and must close it.
     */
    InputStream getFileContents(ObjectModelFile file) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>getFileContents");

        // The contents go to a temp file in the hierarchy service's temp dir, which the stream reads.
        ObjectModelHierarchyService hs = (ObjectModelHierarchyService)this.domainToken.getDomain().getServiceManager().getHierarchyService();
        // The temp name keeps the entity's base name and extension. For example, "report.csv"
        // yields a file in the hierarchy service's temp dir that still ends in ".csv".
        String filepath = FileUtils.createTempFile(hs.getTempDir(), FileUtils.getBaseName(file.getName()), FileUtils.getExtension(file.getName()));

        getFileContentsToFile(file, filepath);

        if (log.isDebugEnabled()) log.debug("<<getFileContents");

        // The stream is opened only after the contents were fully written. A failed download
        // throws before any stream exists.
        return new FileInputStream(filepath);
    }

    /**
     * Downloads the file's remembered version, null meaning current, straight to filepath.
     */
    void getFileContentsToFile(ObjectModelFile file, String filepath) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getFileContentsToFile");

        String version = file.getVersion();
        String path = file.getPath();
        try{
            Boolean bool = new Boolean(getObjectModelBean().getEntityVersionToFile(path, version, filepath));
            boolean ret = bool.booleanValue();

            // The wrapper reports failure as false rather than throwing, so it is turned into an
            // exception here and callers only need to handle exceptions.
            if(!ret){
                throw new Exception("Couldn't get file contents: " + file);
            }
        } finally {
            if (log.isDebugEnabled()) log.debug("<<getFileContentsToFile");
        }
    }

    /**
     * Creates an in-memory container below parent. Nothing is written to the repository here; the
     * returned container is only marked changed.
     */
    ObjectModelContainer createChildContainer(ObjectModelContainer parent, String child, Type type) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>createChildContainer");
        // A non-container type is rejected, and a null type falls back to the default container
        // type below.
        if(type != null && !type.isContainer())
            throw new Exception("Type not a container type: " + type);

        if(type == null){
            TypeService ts = this.domainToken.getDomain().getServiceManager().getTypeService();
            type = ts.getType(domainToken, ts.getDefaultContainerType(domainToken));
        }

        try{
            ObjectModelContainer ret = null;

            String parentpath = parent.getPath();
            String typename = type.getName();
            // The child path is the parent path, a slash and the child name joined as given, with
            // no normalisation.
            String path = parentpath + "/" + child;

            ObjectModelWrapper om = getObjectModelBean();
            // An existing entity at the path, container or file, is an error. No overwrite option
            // exists for containers.
            if(om.entityExistsByPath(path))
                throw new Exception("Container already exists:" + path);

            // A blank property document for the type becomes the new container's initial state.
            Document xml = om.createEntityByName(typename);

            Element root = xml.getRootElement();
            root.setAttribute("path", path);

            // The document's path attribute is set first, so the container and any later save
            // agree on where it lives.
            ret = new ObjectModelContainer(this.domainToken.getTransaction(ObjectModelTransaction.ID), path, xml, this);

            // Marks the container as changed within the domain transaction passed to its
            // constructor.
            ret.markChanged();

            return ret;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<createChildContainer");
        }
    }

    /**
     * Creates or reuses the file entry, then hands the stream to the file's save, which persists
     * the contents.
     */
    ObjectModelFile createChildFile(ObjectModelContainer parent, String child, Type type, InputStream stream, boolean overwrite) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>createChildFile");

        ObjectModelFile file = createChildFileObject(parent, child, type, overwrite);
        // When save throws, the file object is already built, but the exception reaches the caller
        // and no object is returned.
        file.save(stream);

        if (log.isDebugEnabled()) log.debug("<<createChildFile");

        return file;
    }

    /**
     * Same as the stream variant, but contents come from a local path and extra properties are
     * queued first.
     */
    ObjectModelFile createChildFile(ObjectModelContainer parent, String child, Type type, String filepath, Map properties, boolean overwrite) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>createChildFile");

        ObjectModelFile file = createChildFileObject(parent, child, type, overwrite);

        ArrayList propList = null;

        // A null map queues no new properties. An empty map queues an empty list.
        if(properties != null){
            propList = new ArrayList(properties.size());

            Iterator props = properties.keySet().iterator();
            while(props.hasNext()){
                String key = (String)props.next();
                // Values are cast to String, so a non-String value throws ClassCastException
                // before anything is saved.
                String value = (String)properties.get(key);

                Property prop = new Property(key, value);
                propList.add(prop);
            }

            // saveEntity writes these into matching elements after the regular properties, so they
            // win on a shared name, and then clears them.
            file.setNewProperties(propList);
        }

        file.save(filepath);

        if (log.isDebugEnabled()) log.debug("<<createChildFile");

        return file;
    }

    /**
     * Returns a new file object for a missing path, or the existing file when overwrite is
     * allowed. It throws for container types, for an existing path without overwrite, and for a
     * path held by a container.
     */
    private ObjectModelFile createChildFileObject(ObjectModelContainer parent, String child, Type type, boolean overwrite) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>createChildFileObject");

        if(type != null && type.isContainer())
            throw new Exception("Type is a container type: " + type);

        try{
            ObjectModelFile file = null;
            String parentpath = parent.getPath();
            String path = parentpath + "/" + child;

            ObjectModelWrapper om = getObjectModelBean();
            boolean exists = om.entityExistsByPath(path);

            // Truth table: missing path creates, existing path with overwrite reuses, existing
            // path without overwrite throws.
            if (exists && !overwrite)
                throw new Exception("File already exists and the overwrite flag is false:" + path);

            if(!exists){//create it
                Type useType = type;
                // With no type given, the type is looked up from the child name's extension. For
                // example, "data.csv" asks the repository which type definition owns "csv".
                if(null == useType){
                    String ext = FileUtils.getExtension(child);
                    if(ext != null){
                        // No matching type name, or a name without an extension, leaves useType
                        // null, and the null type goes to the ObjectModelFile constructor.
                        String typename = om.getTypeDefNameByFileExtension(ext);
                        if(null != typename){
                            TypeService ts = this.domainToken.getDomain().getServiceManager().getTypeService();
                            useType = ts.getType(domainToken, typename);
                        }
                    }
                }

                file = new ObjectModelFile(this.domainToken.getTransaction(ObjectModelTransaction.ID), useType, path, this);
            } else {//get it to overwrite it
                // On overwrite the current entity is reused and the type argument is ignored.
                ObjectModelEntity entity = this.getEntityByPath(path);
                if (entity instanceof ObjectModelFile)
                    file = (ObjectModelFile)entity;
                else
                    throw new Exception("Path already exists and is a container:" + path);
            }

            return file;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<createChildFileObject");
        }
    }

    /**
     * Returns the wrapper's own success flag without converting false into an exception, unlike
     * the content and move calls.
     */
    boolean deleteEntity(String path) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>deleteEntity");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            return om.deleteEntityByPath(path);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<deleteEntity");
        }
    }

    /**
     * Returns the value captured by the last getTypes call, or null before one.
     */
    String getDefaultContainerType(){
        if (log.isDebugEnabled()) log.debug(">>getDefaultContainerType");
        return this.defaultContainerType;
    }

    String getDefaultFileType(){
        if (log.isDebugEnabled()) log.debug(">>getDefaultFileType");
        return this.defaultFileType;
    }

    /**
     * Lists all versions of the file's path, regardless of which version this object holds.
     */
    String[] getVersions(ObjectModelFile file) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>getVersions");

        return getVersionsByPath(file.getPath());
    }

    /**
     * Returns version numbers in the order the repository lists them. evaluateVersion indexes this
     * same order for "*-n" requests.
     */
    private String[] getVersionsByPathSecure(String path) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>getVersionsByPathSecure");

        ObjectModelWrapper om = getObjectModelBean();

        Document xml = om.getEntityVersionsByPath(path);

        if(log.isDebugEnabled()){
            log.debug("versions gotten: " + path);

            //these 2 lines output some XML
            XMLOutputter xmlOutput = new XMLOutputter();
            String xmlString = xmlOutput.outputString(xml);

            log.debug(xmlString);
        }

        String[] ret;

        //               root element
        Element root = xml.getRootElement();

        // The array is sized from the child count first, so each version child fills exactly one
        // slot.
        ret = new String[root.getChildren().size()];

        int i = 0;
        //                 children of root, version
        Iterator iter = root.getChildren().iterator();
        while(iter.hasNext()){
            Element versionEl = (Element)iter.next();

            // A version element without a number attribute leaves a null entry in the array.
            ret[i++] = versionEl.getAttributeValue("number");
        }

        if (log.isDebugEnabled()) log.debug("<<getVersionsByPathSecure");

        return ret;
    }

    /**
     * Path-based wrapper around the version listing, adding only entry and exit logging.
     */
    String[] getVersionsByPath(String path) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>getVersionsByPath");
        try{
            return getVersionsByPathSecure(path);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<getVersionsByPath");
        }
    }

    /**
     * Returns the wrapper's result. False is not turned into an exception.
     */
    boolean enableVersioning(ObjectModelFile file) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>enableVersioning");
        try {
            ObjectModelWrapper om = getObjectModelBean();
            return om.setEntityVersioningByPath(file.getPath(), true);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<enableVersioning");
        }
    }

    /**
     * Checks existence first, so a path that does not exist reports false instead of asking its
     * versioning flag.
     */
    private boolean isVersionedSecure(String path)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isVersionedSecure");

        ObjectModelWrapper om = getObjectModelBean();

        // Costs two repository calls for existing paths. getEntity and saveEntity call this for
        // every file they build or create.
        return (om.entityExistsByPath(path)) ? om.getEntityVersioningByPath(path) : false;
    }

    boolean isVersioned(ObjectModelFile file) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isVersioned");
        try{
            return this.isVersionedSecure(file.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<isVersioned");
        }
    }

    /**
     * The permission checks below pass the entity path to the wrapper and return its answer
     * unchanged, so results reflect the wrapper's identity.
     */
    boolean isReadable(ObjectModelEntity entity) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isReadable");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            return om.isReadable(entity.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<isReadable");
        }
    }

    boolean isWriteable(ObjectModelEntity entity) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isWriteable");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            return om.isWriteable(entity.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<isWriteable");
        }
    }

    boolean isDeleteable(ObjectModelEntity entity) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isDeleteable");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            return om.isDeleteable(entity.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<isDeleteable");
        }
    }

    boolean isCheckedOut(ObjectModelFile file) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>isCheckedOut");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            return om.isCheckedOut(file.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<isCheckedOut");
        }
    }

    String getCheckedOutBy(ObjectModelFile file) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getCheckedOutBy");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            return om.getCheckedOutBy(file.getPath());
        } finally {
            if (log.isDebugEnabled()) log.debug("<<getCheckedOutBy");
        }
    }

    /**
     * Persists an entity by rebuilding its property document. For an existing path it starts from
     * the repository's current document, for a new path from a blank one, and then copies in the
     * entity's properties.
     */
    void saveEntity(ObjectModelEntity entity) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>saveEntity");
        try{
            // "*" asks for the current, unversioned state, so the existence check ignores
            // whichever version the entity object holds.
            Entity exister = this.getEntityByPathSecure(entity.getPath(), "*");
            String contentsPath = null;
            File file           = null;
            // Structure changes are allowed unless an existing entity of the two table type names
            // below says otherwise.
            boolean allowChanges= true;
            String userid = this.domainToken.getPrincipal().getName();

            boolean exists;
            // Existence is judged by getEntityByPathSecure returning non-null, which also requires
            // the repository to return a property document.
            if(exister != null){
                exists = true;
                Type type = exister.getType();
                String typename = type.getName();
                //Table properties: allowStructureChanges
                if(typename.equals("sasDataTable") ||
                   typename.equals("sasCatalog")){
                    // The property is read from the stored entity, not from the one being saved,
                    // so an upload cannot lift its own restriction.
                    Property allowProp = exister.getProperty("allowStructureChanges");
                    // Any value other than "true", ignoring case, disables structure changes. A
                    // missing property keeps the default of true.
                    if(allowProp != null)
                        allowChanges = Boolean.valueOf((String)allowProp.getValue()).booleanValue();
                }
            } else exists = false;

            String path = entity.getPath();

            ObjectModelWrapper om = getObjectModelBean();

            Document xml = null;
            if(exists){//update?
                // Existing entities start from the repository's current document, not the entity's
                // own copy. Elements not set below keep their stored values.
                xml = om.getEntityPropsByPath(path);
            } else { //new?
                // A new entity needs its type already set, and the path attribute is added to the
                // blank document.
                xml = om.createEntityByName(entity.getType().getName());

                Element root = xml.getRootElement();
                root.setAttribute("path", entity.getPath());
            }

            Element root = xml.getRootElement();

            // Files may carry new contents and queued properties. Containers only copy their
            // properties.
            if(entity instanceof ObjectModelFile){
                ObjectModelFile omfile = (ObjectModelFile)entity;
                contentsPath = omfile.getContentsPath();
                // Without a contents path, file stays null and only properties are saved. The
                // column check and upload metadata are then skipped.
                if(contentsPath != null)
                    file = new File(contentsPath);

                //check for column structure changes if necessary
                if(exists && !allowChanges && file != null){
                    // Starting from false means an existing entity that is not a file counts as a
                    // structure change and is rejected.
                    boolean columnsAreSame = false;
                    if(exister instanceof ObjectModelFile)
                        columnsAreSame = checkColumnsAreSame((ObjectModelFile)exister, omfile, userid);
                    if(!columnsAreSame)
                        throw new Exception("Can't change structure of this file: " + entity.getPath());
                }

                // Upload metadata is set only when new contents are sent, and only in elements the
                // document already has.
                if(file != null){
                    // The host element receives a fixed label, not a real host name.
                    Element hostElement = root.getChild("lastUploadHost");
                    if(hostElement != null){
                        hostElement.setText("SDD Domain");
                    }
                    if(contentsPath != null){
                        Element pathElement = root.getChild("lastUploadPath");
                        if(pathElement != null){
                            pathElement.setText(contentsPath);
                        }
                    }

                    Element byElement = root.getChild("lastUploadedBy");
                    if(byElement != null){
                        byElement.setText(userid);
                    }

                    // The date uses the pattern yyyy-MM-dd'T'HH:mm:ss, for example
                    // 2000-01-31T14:05:09, with no zone designator.
                    Element dateElement = root.getChild("lastUploadDate");
                    if(dateElement != null){
                        // The calendar's GMT zone does not reach the formatter, so the time is
                        // written in the server's zone, as the WebDAV writers of lastUploadDate do.
                        Calendar tempCalendar = Calendar.getInstance();
                        tempCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        String dateString = formatter.format(tempCalendar.getTime());
                        dateElement.setText(dateString);
                    }
                }

                //now, set properties
                Iterator iter = entity.getProperties();
                // Only properties with a matching element are written. Names the type's document
                // lacks are dropped without an error.
                while(iter.hasNext()){
                    Property prop = (Property)iter.next();
                    // Each property fills the first direct child element with its name.
                    Element propElement = root.getChild(prop.getName());
                    if(propElement != null){
                        propElement.setText((String)prop.getValue());
                    }
                }

                //set new properties
                List newprops = omfile.getNewProperties();
                // Queued properties are applied after the regular ones, so the queued value wins
                // when both name the same element.
                if(null != newprops){
                    Iterator newprop = newprops.iterator();
                    while(newprop.hasNext()){
                        Property prop = (Property)newprop.next();
                        Element propElement = root.getChild(prop.getName());
                        if(propElement != null){
                            propElement.setText((String)prop.getValue());
                        }
                    }

                    // Cleared only after it has been applied to the document. If the repository
                    // save below throws, they are not queued again.
                    omfile.setNewProperties(null);
                }

            } else {
                //now, set properties
                Iterator iter = entity.getProperties();
                // Containers copy properties the same way. Values are cast to String, so a
                // non-String value throws ClassCastException.
                while(iter.hasNext()){
                    Property prop = (Property)iter.next();
                    Element propElement = root.getChild(prop.getName());
                    if(propElement != null){
                        propElement.setText((String)prop.getValue());
                    }
                }
            }

            // One wrapper call sends the property document and the optional contents file
            // together. A null file saves properties only.
            om.saveEntity(xml, file);

            if(entity instanceof ObjectModelFile){
                ObjectModelFile omfile = (ObjectModelFile)entity;
                // Only newly created files refresh the versioning flag, since the repository
                // decides it at creation.
                if(!exists){
                    omfile.setVersioned(isVersionedSecure(entity.getPath()));
                }
            }

        } finally {
            if (log.isDebugEnabled()) log.debug("<<saveEntity");
        }
    }

    /**
     * Make sure that the columns in current file are same as the
     * columns in new file that is being uploaded to SDD.
     * @param existingOmFile object model file for the current file
     * @param newFile object model file of proposed file to be uploaded to SDD
     */
    public boolean checkColumnsAreSame(ObjectModelFile existingOmFile, ObjectModelFile newFile, String userid) throws IOException, Exception {
        // Copies the stored contents to a temp file, then has a session application for the user
        // compare five column attributes between the new contents file and that copy. The temp
        // file is deleted in every case.
        if (log.isDebugEnabled()) log.debug(">>checkColumnsAreSame");
        //get current files from repository
        ObjectModelHierarchyService hs = (ObjectModelHierarchyService)this.domainToken.getDomain().getServiceManager().getHierarchyService();
        String tempDir = hs.getTempDir();
        // The temp file is created before the try, so a failure here leaves nothing to delete.
        String tempFile = FileUtils.createTempFile(tempDir, FileUtils.getBaseName(newFile.getName()), FileUtils.getExtension(newFile.getName()));
        File file = new File(newFile.getContentsPath());

        // The outer finally deletes the temp copy even if the download, the application creation
        // or the comparison throws.
        try{
        //get the existing file and copy the contents to temp dir
        existingOmFile.getContentsToFile(tempFile);

        //call the session manager and call tableColumnsAreSame with currentFile, tempFile
        boolean columnsAreSame;
        // A session application is created per call for this user and removed again below, so none
        // is shared between checks.
        ResourceSupervisorInterface resourceSupervisor = ResourceSupervisorFactory.getResourceSupervisor();
        SASSessionManagerRemoteInterface sasSessionManager = (SASSessionManagerRemoteInterface)resourceSupervisor.createApplication(userid, "com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote", "1");
        if (log.isDebugEnabled()) log.debug("Calling tableColumnsAreSame currentFile=" + file.getAbsolutePath() + " tempFilename=" + tempFile);
        try{
            // The attribute names in the array are passed as given. The last argument is false,
            // and its meaning lies in the session manager.
            columnsAreSame = sasSessionManager.tableColumnsAreSame(file.getAbsolutePath(), tempFile, new String[] {"VARNAME", "VARLEN", "VARTYPE", "VARFMT", "VARINFMT"}, false);
        } finally {
            // Removal uses the same user, class name and version string as the creation, and runs
            // even when the comparison throws.
            resourceSupervisor.removeApplication(userid, "com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote", "1");
        }
        if (log.isDebugEnabled()) log.debug("<<checkColumnsAreSame");
        return columnsAreSame;
        } finally {
            new File(tempFile).delete();
        }
    }

    /**
     * Check-out, check-in and undo forward the path to the wrapper and return nothing. Wrapper
     * exceptions propagate, apart from the exit log in finally.
     */
    void checkOut(String path) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>checkOut");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            om.checkout(path);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<checkOut");
        }
    }

    void checkIn(String path, String checkinComment) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>checkIn");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            om.checkin(path, checkinComment);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<checkIn");
        }
    }

    void undoCheckOut(String path) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>undoCheckOut");
        try{
            ObjectModelWrapper om = getObjectModelBean();
            om.undoCheckout(path);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<undoCheckOut");
        }
    }

    /**
     * Moves an entity under a new parent, keeping its last path segment. For example, "/a/b/c.txt"
     * and "/x" give "/x/c.txt", and the entity at the new path is returned.
     */
    ObjectModelEntity moveEntity(String entityPath, String parentPath) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> moveEntity()");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            //get file name
            int loc = entityPath.lastIndexOf("/");
            // A path with no slash gives lastIndexOf -1, so substring(0) keeps the whole path as
            // the name.
            String entityName = entityPath.substring(loc+1);

            String newEntityPath = parentPath + "/" + entityName;

            //call
            boolean ok = om.moveEntityByPath(entityPath, newEntityPath);
            // The wrapper signals failure with false, which becomes an exception naming both
            // paths.
            if(!ok) throw new Exception("Error moving entity: " + entityPath + " to: " + newEntityPath);

            //returns moved item
            return getEntityByPathSecure(newEntityPath, null);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< moveEntity()");
        }
    }

    /**
     * Copies an entity under a new parent with the same last-segment naming as moveEntity, for
     * example "/a/b/c.txt" and "/x" giving "/x/c.txt".
     */
    ObjectModelEntity copyEntity(String entityPath, String parentPath) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> copyEntity()");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            //get file name
            int loc = entityPath.lastIndexOf("/");
            String entityName = entityPath.substring(loc+1);

            String newEntityPath = parentPath + "/" + entityName;

            //call
            boolean ok = om.copyEntityByPath(entityPath, newEntityPath);
            // False from the wrapper becomes an exception, so a returned value always comes from a
            // reported success.
            if(!ok) throw new Exception("Error copying entity: " + entityPath + " to: " + newEntityPath);

            //returns the copy
            return getEntityByPathSecure(newEntityPath, null);
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< copyEntity()");
        }
    }

    /**
     * Resolves a child element to a full entity through its path attribute, at the current
     * version.
     */
    private ObjectModelEntity getEntity(Element element) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getEntity");

        String path = element.getAttributeValue("path");

        // Re-fetching by path costs a repository call per element. The list element's other
        // content is not used.
        ObjectModelEntity ret = getEntityByPath(path);

        if (log.isDebugEnabled()) log.debug("<<getEntity");
        return ret;
    }

    /**
     * Builds a container or file from a property document. A null document gives null, except for
     * the root path "/", which becomes a default-type container with a null document.
     */
    private ObjectModelEntity getEntity(String path, Document xml)throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getEntity");

        boolean isRoot = "/".equals(path);

        // Non-root paths need a document. A null return from the repository lookup surfaces here
        // as a null entity.
        if(xml == null && !isRoot) return null;

        Type type = null;
        TypeService ts = this.domainToken.getDomain().getServiceManager().getTypeService();

        if(!isRoot){
            Element root = xml.getRootElement();
            if(root == null) return null;

            // The type name is read from the root's typeDefName child. A missing child or an
            // unknown name falls through to the default container type.
            Element typeElement = root.getChild("typeDefName");
            if(typeElement != null){
                String typestr = typeElement.getText();
                type = ts.getType(this.domainToken, typestr);
            }
        }

        // The fallback means documents with unknown types are always built as containers, never as
        // files.
        if(type == null){
            type = ts.getType(this.domainToken, ts.getDefaultContainerType(domainToken));
        }

        // Files also get their versioning flag here through isVersionedSecure, which costs two
        // more repository calls per file.
        ObjectModelEntity ret = null;

        //create the instance
        if(type.isContainer())
            ret = new ObjectModelContainer(this.domainToken.getTransaction(ObjectModelTransaction.ID), path, xml, this);
        else
            ret = new ObjectModelFile(this.domainToken.getTransaction(ObjectModelTransaction.ID), path, xml, this, this.isVersionedSecure(path));


        if (log.isDebugEnabled()) log.debug("<<getEntity");
        return ret;
    }

    /**
     * Returns the token's cached object-model wrapper, or builds a remote or local one and caches
     * it, so all handlers on the same token reuse one wrapper.
     */
    private ObjectModelWrapper getObjectModelBean() throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getObjectModelBean");
        ObjectModelWrapper om = null;

        try{
            // The cached object is cast without a check. Anything else stored under this key
            // throws ClassCastException, which is wrapped below.
            if(useCachedOMBean){
                Object o = this.domainToken.getAttribute("ObjectModelWrapper");
                if(o != null){
                    log.debug("Using cached ObjectModelWrapper bean");

                    om = (ObjectModelWrapper)o;
                }
            }

            if(null == om){
                log.debug("Creating ObjectModelWraper");

                // Remote wrappers get the token, which holds the cached credentials that set
                // isRemote.
                if(this.isRemote){
                    om = new ObjectModelWrapperRemote(this.domainToken);
                } else {
                    om = new ObjectModelWrapperLocal();
                }

                if (log.isDebugEnabled()) log.debug("Got ObjectModel bean");
            }

            // The attribute is written again even when it came from the cache, leaving the same
            // object in place.
            if(useCachedOMBean){
                this.domainToken.setAttribute("ObjectModelWrapper", om);
            }
        } catch(Exception e){
            log.error("Getting ObjectModelBean", e);
            // Every failure, including ClassCastException and constructor errors, is rethrown as a
            // plain Exception with the original as its cause.
            throw new Exception("Getting ObjectModelBean", e);
        }

        if (log.isDebugEnabled()) log.debug("<<getObjectModelBean");

        return om;
    }

    /**
     * Serialises a type's layout document to bytes with default XMLOutputter settings. A missing
     * layout is an exception, never an empty array.
     */
    byte[] getAttrLayout(String type) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>> getAttrLayout()");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            Document layoutDoc = om.getTypeDefLayoutByName(type);

            if(layoutDoc == null) throw new Exception("Unable to retrieve layout for type: " + type);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            XMLOutputter outputter = new XMLOutputter();

            // Output goes to an in-memory stream, so the whole document is held in memory.
            outputter.output(layoutDoc, baos);

            return baos.toByteArray();
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< getAttrLayout()");
        }
    }

    /**
     * Same serialisation as getAttrLayout, applied to the type's internationalisation document.
     */
    byte[] getI18nInfo(String type) throws Exception {
        if (log.isDebugEnabled()) log.debug(">>> getI18nInfo()");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            Document layoutDoc = om.getTypeDefI18nByName(type);

            if(layoutDoc == null) throw new Exception("Unable to retrieve I18N info for type: " + type);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            XMLOutputter outputter = new XMLOutputter();

            outputter.output(layoutDoc, baos);

            return baos.toByteArray();
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< getI18nInfo()");
        }
    }

    /**
     * Loads a batch of entities from a property document starting at startPath. A null result
     * becomes an exception, so callers never receive null.
     */
    List loadEntityBatch(Document propsDoc, String startPath) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>> loadEntityBatch()");
        try{
            ObjectModelWrapper om = getObjectModelBean();

            List results = om.loadEntities(propsDoc, startPath);

            // An empty list counts as success. Only null is treated as failure.
            if(results == null) throw new Exception("Unable to load entities");

            return results;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< loadEntityBatch()");
        }
    }

    /**
     * Creates users from a property document through the user-manager wrapper. A null result
     * throws, as with entity batches.
     */
    List loadUserBatch(Document propsDoc) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>> loadUserBatch()");
        try{
            UserManagerWrapper um = getUserManagerBean();

            List results = um.createUsers(propsDoc);

            if(results == null) throw new Exception("Unable to load users");

            return results;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< loadUserBatch()");
        }
    }

    /**
     * Same caching scheme as getObjectModelBean, under its own token attribute key and with the
     * user-manager classes.
     */
    private UserManagerWrapper getUserManagerBean() throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getUserManagerBean");
        UserManagerWrapper um = null;

        try{
            if(useCachedUMBean){
                Object o = this.domainToken.getAttribute("UserManagerWrapper");
                if(o != null){
                    log.debug("Using cached UserManager bean");

                    um = (UserManagerWrapper)o;
                }
            }

            if(null == um){
                log.debug("Creating UserManager bean");

                // The remote or local choice follows the same isRemote flag, so all three wrapper
                // kinds always use the same mode.
                if(this.isRemote){
                    um = new UserManagerWrapperRemote(this.domainToken);
                } else {
                    um = new UserManagerWrapperLocal();
                }

                if (log.isDebugEnabled()) log.debug("Got UserManager bean");
            }

            if(useCachedUMBean){
                this.domainToken.setAttribute("UserManagerWrapper", um);
            }
        } catch(Exception e){
            log.error("Getting UserManagerBean", e);
            throw new Exception("Getting UserManagerBean", e);
        }

        if (log.isDebugEnabled()) log.debug("<<getUserManagerBean");

        return um;
    }


    /**
     * Creates groups from a property document. A null result throws, and an empty list is returned
     * as is.
     */
    List loadGroupBatch(Document propsDoc) throws Exception{
        if (log.isDebugEnabled()) log.debug(">>> loadGroupBatch()");
        try{
            GroupManagerWrapper gm = getGroupManagerBean();

            List results = gm.createGroups(propsDoc);

            if(results == null) throw new Exception("Unable to load groups");

            return results;
        } finally {
            if (log.isDebugEnabled()) log.debug("<<< loadGroupBatch()");
        }
    }

    /**
     * Same caching scheme as the other two getters, using the group-manager attribute key and
     * classes.
     */
    private GroupManagerWrapper getGroupManagerBean() throws Exception{
        if (log.isDebugEnabled()) log.debug(">>getGroupManagerBean");
        GroupManagerWrapper gm = null;

        try{
            if(useCachedGMBean){
                Object o = this.domainToken.getAttribute("GroupManagerWrapper");
                if(o != null){
                    log.debug("Using cached GroupManager bean");

                    gm = (GroupManagerWrapper)o;
                }
            }

            if(null == gm){
                log.debug("Creating GroupManager bean");

                if(this.isRemote){
                    gm = new GroupManagerWrapperRemote(this.domainToken);
                } else {
                    gm = new GroupManagerWrapperLocal();
                }

                if (log.isDebugEnabled()) log.debug("Got GroupManager bean");
            }

            if(useCachedGMBean){
                this.domainToken.setAttribute("GroupManagerWrapper", gm);
            }
        } catch(Exception e){
            log.error("Getting GroupManagerBean", e);
            throw new Exception("Getting GroupManagerBean", e);
        }

        if (log.isDebugEnabled()) log.debug("<<getGroupManagerBean");

        return gm;
    }

}
