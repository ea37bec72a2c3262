<?xml version="1.0" encoding="UTF-8"?>
<!-- Copies a service deployment import file, giving its service deployment (the outermost
     SoftwareComponent objects) the name that ServiceDeploymentImportFile puts in the attribute
     template below. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:template match="SoftwareComponent[not(ancestor::SoftwareComponent)]/@Name">
    <xsl:attribute name="Name">%SoftwareComponent.Name%</xsl:attribute>
  </xsl:template>
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
