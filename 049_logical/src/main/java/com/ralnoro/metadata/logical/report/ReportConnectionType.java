/*
 * Describes the report connection type for promotion: a fixed type name, a localized display name,
 * and the class name of its panel.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;

public class ReportConnectionType extends AbstractFolderMemberConnectionType {
   private static final String TYPE_NAME = "Report";
   static final String REPORT_METADATA_TYPE = "Transformation";

   public ReportConnectionType(PromotionInterface promotion) {
      // Passes the same literal that TYPE_NAME holds and getConnectionTypeName returns.
      super("Report", promotion);
   }

   public String getConnectionTypeName() {
      return "Report";
   }

   public String getLocalizedTypeName() {
      return RB.getStringResource("ReportType.DisplayType.txt");
   }

   public String getPanelName() {
      return "com.ralnoro.metadata.logical.report.ReportConnectionPanel";
   }

   /**
    * Returns false for any connection passed in, including null, so no source connection is ever
    * demanded.
    */
   public boolean isConnectionRequired(SourceConnectionInterface connection) {
      return false;
   }
}
