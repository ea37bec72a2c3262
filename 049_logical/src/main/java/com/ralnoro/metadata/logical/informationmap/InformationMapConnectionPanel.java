package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * This is the panel responsible for connecting source information maps with target InformationMaps.
 */
public class InformationMapConnectionPanel extends AbstractConnectionPanel {

    private static final long serialVersionUID = 1l;

    // Information map types supported by this panel.
    private static final String[] ALL_SPECIFIC_MAP_TYPES = { "InformationMap.OLAP", "InformationMap.Relational" };

    /**
     * Creates a new InformationMapConnectionPanel.
     * 
     * @param importOperation The import operation this panel is for.
     * @param connType The connection type to be fulfilled by this panel.
     */
    public InformationMapConnectionPanel(ImportOperationInterface importOperation, ConnectionTypeInterface connType) {
        super(importOperation, connType);

        // Limits this panel to OLAP and relational information maps.
        setSupportedPublicTypes(ALL_SPECIFIC_MAP_TYPES);
    }

    /**
     * Get the default value that signals no selection of a target object.
     * 
     * @return the default value that signals no selection of a target object.
     */
    public String getDefaultSelectionValue() {
        return RB.getStringResource("InformationMapConnectionPanel.NoneSelection.txt"); //$NON-NLS-1$
    }

    /**
     * Returns the suffix used to find the help topic for this panel.
     */
    public String getHelpTopicSuffix() {
        return "mapwin"; //$NON-NLS-1$
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("InformationMapConnectionPanel.BorderTitle.txt"); //$NON-NLS-1$
    }

    public String getPanelDescription() {
        return RB.getStringResource("InformationMapConnectionPanel.Desc.txt"); //$NON-NLS-1$
    }

    public String getPanelTitle() {
        return RB.getStringResource("InformationMapConnectionPanel.Title.txt"); //$NON-NLS-1$
    }

    public int getSelectionType() {
        return 1;
    }

    /**
     * This panel is sorted by comparing the target object paths with the source paths.
     */
    public Comparator getSourceTargetComparator() {
        // Custom sorting so we try to match up the appropriate source maps to the target maps.
        return new InfoMapComparator();
    }

    /**
     * This comparator compares the path of a target object with the source path of a source connection.
     */
    class InfoMapComparator implements Comparator {
        public int compare(Object obj1, Object obj2) {

            // Stays -1 unless both paths are read, so a pair in the wrong order, a target without
            // a path, or a failed lookup never counts as a match.
            int rc = -1;

            // Only a source first and a target second is compared; the reverse order falls through
            // to -1.
            if ((obj1 instanceof SourceConnectionInterface) && (obj2 instanceof TargetConnectionInterface)) {
                SourceConnectionInterface source = (SourceConnectionInterface) obj1;
                ConnectionPointInterface srcPoint = source.getConnectionPoint();
                String sourcePath = srcPoint.getSourcePath();

                TargetConnectionInterface target = (TargetConnectionInterface) obj2;
                // The target's metadata object must be a Root; only remote and service failures
                // below are caught.
                Root trgObject = (Root) target.getMetadataObject();
                try {
                    // A remote or service failure while resolving the target is swallowed and
                    // leaves rc at -1.
                    MetadataInterface trgSmartObject = UtilPlatformServices.getSmartObject(trgObject);
                    PathUrl targetPath = trgSmartObject.getPathUrl();
                    if (targetPath != null) {
                        String targetPathString = targetPath.toString();
                        // Exact, case-sensitive string comparison; a target path equal to the
                        // source path gives 0, which pairs the two.
                        rc = targetPathString.compareTo(sourcePath);
                    }
                } catch (RemoteException exc) {
                // ignored
                } catch (ServiceException exc) {
                // ignored
                }

            }
            return rc;
        }
    }
}
