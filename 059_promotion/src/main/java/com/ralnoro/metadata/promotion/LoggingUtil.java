package com.ralnoro.metadata.promotion;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility class used to format promotion information, primarily for logging.
 */
public class LoggingUtil {

    /**
     * Lines always end in "\r\n", whatever the platform separator is.
     */
    protected static final String NEW_LINE = "\r\n"; //$NON-NLS-1$
    private static final String INDENT = "   "; //$NON-NLS-1$
    private static final char SPACE = ' ';
    private static final String COLON = ":"; //$NON-NLS-1$
    /**
     * Both resource strings are resolved once, when the class loads.
     */
    private static final String MAP_TO = RB.getStringResource("LoggingUtil.MapToArrow.txt"); //$NON-NLS-1$
    private static final String MAP_START = RB.getStringResource("LoggingUtil.LineStart.txt"); //$NON-NLS-1$

    // Date formatters used to display dates in the log file:
    private static final DateFormat _dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
    /**
     * Both formatters take the default locale and time zone at class load and are shared by every
     * caller.
     */
    private static final DateFormat _dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
        
    /**
     * Write information about the server being accessed.
     * @param user The current user context.
     * @param log The logger.
     * @param closeMessage true to report the server as the source server, false as the target server.
     * @throws ServiceException
     * @throws RemoteException
     */
    public static void logServerInformation(UserContextInterface user, Log log, boolean closeMessage) throws ServiceException, RemoteException {
        // A null server logs nothing at all, not even the time or the user.
        ServerInterface server = user.getAuthServer();
        if (server == null)
            return;

        String host = server.getHost(); 
        String port = String.valueOf(server.getPort());
        String domain = server.getDomain();
        String userId = null; 
        if (user != null){
            // The identity for the server's domain comes first; without one, the resolved user id
            // is used. Its principal is cast to String.
            UserIdentityInterface anIdentity = user.getIdentityByDomain(domain);
            userId = (anIdentity == null ? user.getResolvedUserId() :  (String)anIdentity.getPrincipal());
        }

        logServerInformation(host, port, userId, log, closeMessage);        
    }

    /**
     * Helper method for logServerInformation(UserContextInterface user, Log log, boolean closeMessage)
     * @param host The host name.
     * @param port The port number.
     * @param userId The user ID.
     * @param log The logger.
     * @param closeMessage true to report the server as the source server, false as the target server.
     */
    public static void logServerInformation(String host, String port, String userId, Log log, boolean closeMessage) {
        // Write the date 
        String formattedDate = getFormattedDate(new Date());
        // The current time and user are always logged first. A null user id prints the localized
        // unknown text instead.
        log.info(Message.format(RB.getResources(), "LoggingUtil.CurrentTime.fmt.txt", formattedDate)); //$NON-NLS-1$

        // Write the user id associated with the domain
        if (userId != null){
            log.info(Message.format(RB.getResources(), "LoggingUtil.CurrentUser.fmt.txt", userId)); //$NON-NLS-1$
        } else {
            String unknownUser = RB.getStringResource("LoggingUtil.Unknown.txt"); //$NON-NLS-1$
            log.info(Message.format(RB.getResources(), "LoggingUtil.CurrentUser.fmt.txt", unknownUser)); //$NON-NLS-1$
        }

        // Write the name of the server, if known
        if (host != null){
            // true reports the host as the source server, false as the target. When the host is
            // null the port is not shown either.
            if (closeMessage){
                //  Source server
                log.info(Message.format(RB.getResources(), "LoggingUtil.SourceServer.fmt.txt", host, port)); //$NON-NLS-1$ 
            } else {
                //  Target server
                log.info(Message.format(RB.getResources(), "LoggingUtil.TargetServer.fmt.txt", host, port)); //$NON-NLS-1$
            }
        } else {
            //  We don't know the name of the server
            if (closeMessage){
                //  Source server
                log.info(RB.getStringResource("LoggingUtil.SourceServerUnknown.txt")); //$NON-NLS-1$
            } else {
                //  Target server
                log.info(RB.getStringResource("LoggingUtil.TargetServerUnknown.txt")); //$NON-NLS-1$
            }
        }
    }
    
    /**
     * Returns a text description of all metadata objects for all of the types that are being exported
     * @param exportItems Map of all objects collected during export, where key = object type.
     * @param exportServer The server from which the objects are exported.
     * @param includeObjectURIs true if objects should be included by URI.
     * @return A String describing all objects that are being exported.
     * @throws ServiceException
     * @throws RemoteException
     */
    public static String displayExportedObjects(Map exportItems, ServerInterface exportServer, boolean includeObjectURIs) throws ServiceException, RemoteException {
        // Keys are object type names and values are Lists of ids. Types with an empty list are
        // skipped, and a null server gives an empty string. Output follows the map's iteration
        // order.
        StringBuffer exportInfo = new StringBuffer();

        // List all objects which will be exported, grouped by object type.
        Iterator keys = exportItems.keySet().iterator();

        if (exportServer != null) {
            while (keys.hasNext()) {
                String type = (String) keys.next();
                List ids = (List) exportItems.get(type);
                int objectCount = ids.size();
                if (ids != null && objectCount > 0) {
                    TypeDescriptorInterface td = exportServer.getTypeDescriptor(type);
                    // The server descriptor's trimmed type name is used, falling back to the raw
                    // key when there is no descriptor.
                    String typeName = (td == null ? type : td.getType().trim());
                    String objectTypeInfo = Message.format(RB.getResources(), "LoggingUtil.NumberOfObjectsOfType.fmt.txt", //$NON-NLS-1$
                            Integer.valueOf(objectCount), typeName);
                    // URI mode writes a header after a line break, ending in a colon, then one
                    // indented line per id. Count mode writes one line per type, "   <MAP_START>
                    // <summary>\r\n".
                    if (includeObjectURIs) {
                        //  Display by URI.  Uses different format than other output strings.
                        exportInfo.append(NEW_LINE).append(objectTypeInfo).append(COLON);
                        for (int i = 0; i < objectCount; i++) {
                            exportInfo.append(NEW_LINE).append(INDENT).append(ids.get(i));
                        }
                    } else {
                        //  Display by type and count, using standard display format
                        exportInfo.append(INDENT).append(MAP_START).append(SPACE);
                        exportInfo.append(objectTypeInfo);
                        exportInfo.append(NEW_LINE);                       
                    }
                }
            }
        }
        
        //  End with a blank line
        if (exportInfo.length() > 0)
            exportInfo.append(NEW_LINE);
        
        return exportInfo.toString();
    }

    /**
     * Returns a text description of all metadata which will be affected by the import, grouped by object type and operation
     * @param importItems Map of all objects being imported, where key = object type.
     * @param importServer The server into which the objects are imported.
     * @param includeObjectURIs true if objects should be included by URI. 
     * @return A String describing all objects that were affected by the import.
     * @throws ServiceException
     * @throws RemoteException
     */
    public static String displayImportedObjects(Map importItems, ServerInterface importServer, boolean includeObjectURIs) throws ServiceException, RemoteException {
        // Same map layout as export, but values are ImportItemInterface lists. Each type is split
        // into new and overwritten groups, and each group is reported with its own count.
        StringBuffer importInfo = new StringBuffer();

        Iterator keys = importItems.keySet().iterator();

        if (importServer != null) {
            while (keys.hasNext()) {
                String type = (String) keys.next();
                TypeDescriptorInterface td = importServer.getTypeDescriptor(type);
                String typeName = (td == null ? type : td.getType().trim());
                List references = (List) importItems.get(type);

                int objectCount = references.size();
                if (references != null && objectCount > 0) {
                    // Split the items into new and updated objects
                    List newIdRefs = new ArrayList();
                    List replacedMetadataIdRefs = new ArrayList();
                    for (int i = 0; i < objectCount; i++) {
                        ImportItemInterface importItem = (ImportItemInterface) references.get(i);
                        int state = importItem.getImportState();
                        // Only states 1 and 2 are reported; items in any other state are left out
                        // of counts and listings. For states 1, 1, 2, 3 this reports 2 new and 1
                        // overwritten.
                        switch(state)
                        {
                            case 1: // new object
                                newIdRefs.add(importItem);
                                break;
                            
                            case 2: // updated object
                                replacedMetadataIdRefs.add(importItem);
                                break;
                        }
                    }

                    int newIdsCount = newIdRefs.size();

                    // Report the new objects
                    if (newIdsCount > 0) {
                        // Holds the summary for newly created objects.
                        String oldIdInfo = Message.format(RB.getResources(), 
                                                          "LoggingUtil.CreateObjects.fmt.txt", //$NON-NLS-1$
                                                          Integer.valueOf(newIdsCount),
                                                          typeName);
                        if (includeObjectURIs) {
                            //  Display by URI.  Uses different format than other output strings.
                            importInfo.append(NEW_LINE).append(oldIdInfo).append(COLON);
                            for (int i = 0; i < newIdsCount; i++) {
                                ImportItemInterface importItem = (ImportItemInterface)newIdRefs.get(i);
                                importInfo.append(NEW_LINE).append(INDENT);
                                // Items are written through their toString.
                                importInfo.append(importItem);
                            }
                        } else {
                            //  Display by type and count, using standard display format
                            importInfo.append(INDENT).append(MAP_START).append(SPACE).append(oldIdInfo);
                            importInfo.append(NEW_LINE);                        	
                        }
                    }

                    // Report the overwritten objects
                    int reusedIdsCount = replacedMetadataIdRefs.size();
                    if (reusedIdsCount > 0) {
                        String reusedIdInfo = Message.format(RB.getResources(), 
                                                             "LoggingUtil.OverwriteObjects.fmt.txt", //$NON-NLS-1$
                                                             Integer.valueOf(reusedIdsCount),
                                                             typeName);
                        if (includeObjectURIs) {
                        	//  Display by URI.  Uses different format than other output strings.
                            importInfo.append(NEW_LINE).append(reusedIdInfo).append(COLON);
                            for (int i = 0; i < reusedIdsCount; i++) {
                                ImportItemInterface importItem = (ImportItemInterface)replacedMetadataIdRefs.get(i);
                                importInfo.append(NEW_LINE).append(INDENT);
                                importInfo.append(importItem);
                            }

                           
                        } else {
                        	//  Display by type and count, using standard display format
                            importInfo.append(INDENT).append(MAP_START).append(SPACE).append(reusedIdInfo);
                            importInfo.append(NEW_LINE);                        	
                        }                        
                    }
                }
            }
        }

        //  End with a blank line
        if (importInfo.length() > 0)
            importInfo.append(NEW_LINE);
        
        return importInfo.toString();
    }

    /**
     * Returns a text description of the connection mapping for the specified ExportOperation.
     * @param exportOperation The ExportOperation object containing the connection mapping.
     * @return A text description of the connections mapping.
     */
    public static String displaySourceConnections(ExportOperationInterface exportOperation)
    {
        // If the connection types can't be read, the result is an empty string rather than an
        // exception.
        List connectionTypes = null;
        try {
            connectionTypes = exportOperation.getConnectionTypes();
        } catch (MetadataPromotionException e) {
            return ""; //$NON-NLS-1$
        }

        // Display the library connection mapping
        StringBuffer connectionInfo = new StringBuffer();
        if (connectionTypes != null && connectionTypes.size() > 0)
        {
            // Counts only types that produced output, so a blank line separates groups but never
            // comes before the first. No trailing blank line is added here, unlike the object
            // summaries.
            int usefulConnSets = 0;
            Iterator connectionIter = connectionTypes.iterator();
            
            while (connectionIter.hasNext()) {
                ConnectionTypeInterface connectionType = (ConnectionTypeInterface) connectionIter.next();
                List am = connectionType.getSourceConnections();
                if (am != null && am.size() > 0)
                {
                    int mappingSize = am.size();

                    if (mappingSize > 0) {
                        //  Increment usefulConnSets before we log at all, so a blank line will
                        //  be output if needed
                        usefulConnSets++;
                        if (usefulConnSets > 1)
                            connectionInfo.append(NEW_LINE);
                        
                        String typeName = connectionType.getLocalizedTypeName();

                        connectionInfo.append(Message.format(RB.getResources(),
                                "LoggingUtil.Mapping.fmt.txt", //$NON-NLS-1$
                                Integer.valueOf(mappingSize),
                                typeName));
                        connectionInfo.append(COLON).append(NEW_LINE);

                        // For a dependent type, each line is prefixed with the dependent's name
                        // and a dot, as in "library.table". Without a dependent, only the source
                        // name appears.
                        if (connectionType instanceof DependentConnectionTypeInterface) {
                            //  More complex display logic for dependencies
                            DependentConnectionTypeInterface depConnectionType = (DependentConnectionTypeInterface) connectionType;
                            
                            DependentConnectionMapping dm = depConnectionType.getDependentConnectionMapping();
                            
                            Iterator tempIter = am.iterator();
                            
                            while (tempIter.hasNext()) {
                                SourceConnectionInterface source = (SourceConnectionInterface) tempIter.next();

                                SourceConnectionInterface dependent = dm.getDependentConnection(source);
                                connectionInfo.append(INDENT).append(MAP_START).append(SPACE);
                                if (dependent != null)
                                    connectionInfo.append(dependent.getDisplayName()+'.');

                                connectionInfo.append(source.getDisplayName());
                                connectionInfo.append(NEW_LINE);
                            }
                        } else {
                            //  Less complex display logic for regular connections
                            Iterator conIds = am.iterator();
                            while (conIds.hasNext()) {
                                SourceConnectionInterface sourceConn = (SourceConnectionInterface) conIds.next();
                                connectionInfo.append(INDENT).append(MAP_START).append(SPACE);
                                connectionInfo.append(sourceConn.getDisplayName()).append(NEW_LINE);
                            }
                        }
                    }
                }
            }
        }

        return connectionInfo.toString();
    }

    /**
     * Returns a text description of the connection mapping for the specified ImportOperation.
     * @param importOperation The ImportOperation object containing the connection mapping.
     * @return A text description of the connections mapping.
     */
    public static String displayConnectionMapping(ImportOperationInterface importOperation) {
        List connectionTypes = null;
        try {
            connectionTypes = importOperation.getConnectionTypes();
        } catch (MetadataPromotionException e) {
            return ""; //$NON-NLS-1$
        }

        // Display the connection mapping
        StringBuffer connectionInfo = new StringBuffer();
        if (connectionTypes != null && connectionTypes.size() > 0)
        {
            Iterator connIter = connectionTypes.iterator();
            int usefulConnSets = 0;
            while (connIter.hasNext()) {
                ConnectionTypeInterface connectionType = (ConnectionTypeInterface) connIter.next();
                // Keys are source connections and values are their mapped targets; a target may be
                // null.
                Map connMap = connectionType.getConnectionMapping();
                int mappingSize = connMap.size();

                if (mappingSize > 0) {
                    //  Increment usefulConnSets before we log at all, so a blank line will
                    //  be output if needed
                    usefulConnSets++;
                    if (usefulConnSets > 1)
                        connectionInfo.append(NEW_LINE);
                    
                    String typeName = connectionType.getLocalizedTypeName();

                    connectionInfo.append(Message.format(RB.getResources(),
                            "LoggingUtil.Mapping.fmt.txt", //$NON-NLS-1$
                            new Integer(mappingSize),
                            typeName));
                    connectionInfo.append(COLON).append(NEW_LINE);

                    if (connectionType instanceof DependentConnectionTypeInterface) {
                        //  More complex display logic for dependencies
                        DependentConnectionTypeInterface depConnectionType = (DependentConnectionTypeInterface) connectionType;

                        ConnectionTypeInterface dependentType = depConnectionType.getDependentType();

                        DependentConnectionMapping dm = depConnectionType.getDependentConnectionMapping();
                        Iterator connections = connMap.keySet().iterator();
                        while (connections.hasNext()) {
                            SourceConnectionInterface sourceConn = (SourceConnectionInterface) connections.next();
                            TargetConnectionInterface targetConn = (TargetConnectionInterface) connMap.get(sourceConn);
                            SourceConnectionInterface dependentSource = dm.getDependentConnection(sourceConn);
                            TargetConnectionInterface dependentTarget = dependentType.getTargetConnection(dependentSource);
                            
                            //  Display dependent source/target (ex: library.table)
                            connectionInfo.append(INDENT).append(MAP_START).append(SPACE);
                            // Writes the same "dependent.source" prefix as the export display,
                            // followed by the arrow and the target.
                            if (dependentSource != null)
                                connectionInfo.append(dependentSource.getDisplayName()+'.');
                            
                            connectionInfo.append(sourceConn.getDisplayName());
                            connectionInfo.append(SPACE).append(MAP_TO).append(SPACE);

                            if (dependentTarget != null)
                            {
                                if (targetConn == null)
                                {
                                    connectionInfo.append(RB.getStringResource("LoggingUtil.NoneSelection.txt")); //$NON-NLS-1$
                                } else {
                                    connectionInfo.append(dependentTarget.getDisplayName()+'.');
                                }
                            }
                            
                            // A null target prints the none-selection text.
                            connectionInfo.append(targetConn == null ?RB.getStringResource("LoggingUtil.NoneSelection.txt"):targetConn.getDisplayName());
                            connectionInfo.append(NEW_LINE);
                        }
                    } else {
                        //  Less complex display logic for regular connections
                        Iterator connections = connMap.keySet().iterator();

                        while (connections.hasNext()) {
                            SourceConnectionInterface sourceConn = (SourceConnectionInterface) connections.next();
                            TargetConnectionInterface targetConn = (TargetConnectionInterface) connMap.get(sourceConn);
                            mapConnection(sourceConn.getDisplayName(), targetConn==null?null:targetConn.getDisplayName(), connectionInfo);
                        }
                    }
                }
            }
        }

        // Substitutions are appended only for non-batch operations.
        if (!importOperation.isBatchProcess())
            connectionInfo.append(displaySubstitutionMapping(importOperation));
        
        return connectionInfo.toString();
    }

    /**
     * Returns a text description of the substitution mapping for the specified ImportOperation.
     * @param importOperation The ImportOperation object containing the substitution mapping.
     * @return A text description of the substitution mapping.
     */
    private static String displaySubstitutionMapping(ImportOperationInterface importOperation)
    {
        Map substitutionsMap = null;
        try {     	
            // Needs the concrete ImportHandler. Any failure, including another implementation of
            // the interface, gives an empty string.
            PropertiesManager propsManager = ((ImportHandler)importOperation).getPropertiesManager();
            substitutionsMap =propsManager.getSubstitutions();                  
        } catch (Exception e) {
            return ""; //$NON-NLS-1$
        }

        StringBuffer substitutionInfo = new StringBuffer();
        if (substitutionsMap != null && substitutionsMap.size() > 0)
        {
            Iterator substIter = substitutionsMap.keySet().iterator();
            // This leading blank line is written whenever the map has entries, even if every list
            // in it is empty.
            substitutionInfo.append(NEW_LINE);
            int usefulConnSets = 0;
            while (substIter.hasNext()) {
                SubstitutionTypeInterface next = (SubstitutionTypeInterface) substIter.next();
                List substitutions = (List) substitutionsMap.get(next);
                int mappingSize = substitutions.size();
                
                if (mappingSize > 0) {
                    //  Increment usefulConnSets before we log at all, so a blank line will
                    //  be output if needed
                    usefulConnSets++;
                    if (usefulConnSets > 1)
                        substitutionInfo.append(NEW_LINE);
                    
                    String typeName = next.getLocalizedTypeName();

                    substitutionInfo.append(Message.format(RB.getResources(),
                            "LoggingUtil.Mapping.fmt.txt", //$NON-NLS-1$
                            new Integer(mappingSize),
                            typeName));
                    substitutionInfo.append(COLON).append(NEW_LINE);
                    Iterator substIDs = substitutions.iterator();
                    
                    while (substIDs.hasNext()) {
                        SubstitutionInterface substitution = (SubstitutionInterface) substIDs.next();
                        mapConnection(substitution.getSourceValue(), substitution.getTargetValue(), substitutionInfo);                          
                    }
                }
            }
        }

        return substitutionInfo.toString();
    }        

    /**
     * Helper method for writing the source value and mapped target value
     * @param source The value from the source library/schema/substitution.
     * @param target The corresponding value in the target library/schema/substitution.
     * @param sb StringBuffer containing the logging information.
     */
    private static void mapConnection(String source, String target, StringBuffer sb){
        // Produces "   <MAP_START> source <MAP_TO> target\r\n". A null or empty side becomes the
        // none-selection text, so an unmapped value still gets its own line.
        sb.append(INDENT).append(MAP_START).append(SPACE);
        sb.append(source==null||source.length()==0?RB.getStringResource("LoggingUtil.NoneSelection.txt"):source); //$NON-NLS-1$
        sb.append(SPACE).append(MAP_TO).append(SPACE);
        sb.append(target==null||target.length()==0?RB.getStringResource("LoggingUtil.NoneSelection.txt"):target); //$NON-NLS-1$
        sb.append(NEW_LINE);        
    }
    
    /**
     * Formats the specified <code>Date</code> object according to the long date format
     * and the current system time zone.  The resulting string will
     * contain both a time and date portion.
     * @param dateObject the Date instance
     * @return formatted string based on Date object.
     */
    public static String getFormattedDate(Date dateObject){
        // The time is included by default.
        return getFormattedDate(dateObject, true);
    }

    /**
     * Formats the specified <code>Date</code> object according to the long date format
     * and current system time zone, optionally including the time portion.
     * @param dateObject the Date instance
     * @param includeTime if true, the time will be appended to the formatted date string.
     * @return formatted string based on Date object.
     */
    public static String getFormattedDate(Date dateObject, boolean includeTime){
        return (includeTime ? _dateTimeFormat.format(dateObject) : _dateFormat.format(dateObject));
    }


}
