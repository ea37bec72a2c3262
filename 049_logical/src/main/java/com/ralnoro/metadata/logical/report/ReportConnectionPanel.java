/*
 * Connection-mapping panel for promoting report objects. It limits the panel to the public types
 * Report, Report.Component and Report.Image, and reads its title, description, border label and
 * empty-selection text from the resource bundle. The comparator pairs a source connection with a
 * target connection when their display names match ignoring case and the target object's path URL
 * ends with the source's path. Otherwise it reports no match.
 */
package com.ralnoro.metadata.logical.report;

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

public class ReportConnectionPanel extends AbstractConnectionPanel {

  private final static long        serialVersionUID     = 1L;
 
  /**
   * Passed to setSupportedPublicTypes in the constructor.
   */
  private final static String[] ALL_SPECIFIC_MAP_TYPES = { "Report", //$NON-NLS-1$
        "Report.Component", //$NON-NLS-1$
	  	"Report.Image" //$NON-NLS-1$
	  	};


  public ReportConnectionPanel(
      ImportOperationInterface   operation,
      ConnectionTypeInterface    type) {
    super(operation, type);
    setSupportedPublicTypes(ALL_SPECIFIC_MAP_TYPES);
  }


  public String getDefaultSelectionValue() {
    return RB.getStringResource(
        "ReportConnectionPanel.NoneSelection.txt");
  }


  public String getHelpTopicSuffix() {
    return "reportwin";
  }

  public String getPanelBorderLabel() {
    return RB.getStringResource("ReportConnectionPanel.BorderTitle.txt");
  }


  public String getPanelDescription() {
    return RB.getStringResource("ReportConnectionPanel.Desc.txt");
  }


  public String getPanelTitle() {
    return RB.getStringResource("ReportConnectionPanel.Title.txt");
  }


  /**
   * Selection Type is single select since already
   * clustered by type.
   * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getSelectionType()
   */
  public int getSelectionType() {
    return 1;
  }
  
  public Comparator getSourceTargetComparator() {
    return new ReportComparator();
  }
  
  class ReportComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
      // Starts at -1 and becomes 0 only on a full match, so the comparator never returns a
      // positive value. Argument order matters: a target in the first position, or any other pair
      // of types, always gives -1.
      int rc = -1; // no match
      if (o1 instanceof SourceConnectionInterface && o2 instanceof TargetConnectionInterface) {
        String s1 = ((SourceConnectionInterface) o1).getDisplayName();
        String s2 = ((TargetConnectionInterface) o2).getDisplayName();
        if (s1.equalsIgnoreCase(s2)) {
          SourceConnectionInterface source = (SourceConnectionInterface) o1;
          ConnectionPointInterface srcPoint = source.getConnectionPoint();
          String sourcePath = srcPoint.getSourcePath();
          TargetConnectionInterface target = (TargetConnectionInterface) o2;
          Root trgObject = (Root) target.getMetadataObject();
          try {
            // Resolving the target's path needs a remote smart-object lookup. A RemoteException or
            // ServiceException is swallowed, so a failed lookup counts as no match.
            MetadataInterface trgSmartObject = UtilPlatformServices.getSmartObject(trgObject);
            PathUrl targetPath = trgSmartObject.getPathUrl();
            if (targetPath != null) {  // No need to check if the display name is identical
              String targetPathString = targetPath.toString();
              // Suffix match: a source path "/Shared/Sales" matches a target path URL ending in
              // "/Shared/Sales", even if the target URL has a different prefix.
              if (targetPathString.endsWith(sourcePath)) rc = 0;
            }
          } catch (RemoteException e) {
          } catch (ServiceException e) {
          }

        }
      }
      return rc;
    }

  }
  
}
