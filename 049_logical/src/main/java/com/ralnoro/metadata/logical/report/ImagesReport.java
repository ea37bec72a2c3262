/*
 * Lazily loads and caches the 16-pixel icons for report objects. Each getter looks up an image
 * name in the package's resource bundle through RB, then loads the icon through
 * Resources.getImageIcon at size 16. The result is stored in a static field, so the bundle lookup
 * and image load happen once per class loader, and every later call returns that same instance.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.visuals.Resources;

import java.util.logging.Logger;

import javax.swing.ImageIcon;

class ImagesReport {
  
  private static final Logger log = Logger.getLogger(ImagesReport.class.getName());


  /**
   * Each icon field stays null until its getter first runs. No getter ever resets a field, so an
   * icon is loaded at most once per field, barring concurrent first calls.
   */
  private static ImageIcon _reportIcon16;

  private static ImageIcon _reportNewIcon16;

  private static ImageIcon _reportUpdateIcon16;
  
  private static ImageIcon _reportContentImportIcon16;

  private static ImageIcon _reportContentExportIcon16;
  
  private static ImageIcon _reportScheduleJob;
 

  static ImageIcon getReportIcon16() {
    if (_reportIcon16 == null) _reportIcon16 = Resources.getImageIcon(
        RB.getStringResource("ImagesReport.Report_16.image"), 16);
    return _reportIcon16;
  }

  static ImageIcon getReportNewIcon16() {
    if (_reportNewIcon16 == null) _reportNewIcon16 = Resources.getImageIcon(
        RB.getStringResource("ImagesReport.NewReport_16.image"), 16);
    return _reportNewIcon16;
  }

  static ImageIcon getReportUpdateIcon16() {
    if (_reportUpdateIcon16 == null) _reportUpdateIcon16 = Resources.getImageIcon(
        RB.getStringResource("ImagesReport.UpdateReport_16.image"), 16);
    return _reportUpdateIcon16;
  }
  
  static ImageIcon getReportContentImportIcon16() {
    if (_reportContentImportIcon16 == null) {
      String resourceName = RB.getStringResource("ImagesReport.Report.ContentImport_16.image");
      // The resolved resource name is logged at FINE before loading, so a missing or misnamed
      // image can be traced to its bundle entry.
      log.fine("resourceName = " + resourceName);
      _reportContentImportIcon16 = Resources.getImageIcon(resourceName, 16);
    }
    return _reportContentImportIcon16;
  }

  static ImageIcon getReportContentExportIcon16() {
    if (_reportContentExportIcon16 == null) {
      String resourceName = RB.getStringResource("ImagesReport.Report.ContentExport_16.image");
      log.fine("resourceName = " + resourceName);
      _reportContentExportIcon16 = Resources.getImageIcon(resourceName, 16);
    }
    return _reportContentExportIcon16;
  }
  
  public static ImageIcon getReportScheduleJobIcon16() {
    if (_reportScheduleJob == null) {
      String resourceName = RB.getStringResource("ImagesReport.ScheduleJob_16.image");
      log.fine("resourceName = " + resourceName);
      // Unlike the other getters, this one passes ImagesReport.class to Resources.getImageIcon
      // along with the name and size, so the lookup gets a class to load from.
      _reportScheduleJob = Resources.getImageIcon(ImagesReport.class, resourceName, 16);
    }
    return _reportScheduleJob;
  }
    
}
