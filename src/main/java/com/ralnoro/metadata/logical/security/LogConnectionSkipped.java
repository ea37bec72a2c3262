package com.ralnoro.metadata.logical.security;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.text.Message;

import java.util.List;

/**
 * Reports, after the security objects (access control templates, roles, user groups) of an
 * import are written, the connections of those objects that could not be made: the connection
 * points to which the import listener found no object in the target repository
 * (updateConnectionPoints leaves their target ID unset).
 */
public class LogConnectionSkipped
{
    private LogConnectionSkipped()
    {
    }

    /**
     * Logs one warning for each connection point without a target of each imported item (items
     * whose import state is STATE_OFF are not imported and are left out).
     *
     * @param operation the import operation, whose log receives the warnings
     * @param objects   the ImportItemInterface items of the listener
     * @return 4 when a connection was lost, else 0
     */
    public static int LogLostConnections(ImportOperationInterface operation, List objects)
    {
        int returnValue = 0;
        for (Object object : objects)
        {
            ImportItemInterface item = (ImportItemInterface) object;
            if (item.getImportState() == ImportItemInterface.STATE_OFF)
                continue;
            for (ConnectionPointInterface point : item.getConnectionPoints())
            {
                if (point.getTargetID() == null)
                {
                    operation.getLogger().warn(Message.format(RB.getResources(), "LogConnectionSkipped.Lost.fmt.txt",
                        item.getDisplayName(), item.getTypeInterface().getDisplayType(), point.getMetadataType(),
                        point.getName()));
                    returnValue = 4;
                }
            }
        }
        return returnValue;
    }
}
