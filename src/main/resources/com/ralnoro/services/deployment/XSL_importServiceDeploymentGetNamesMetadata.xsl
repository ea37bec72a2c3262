<?xml version="1.0" encoding="UTF-8"?>
<!-- Lists the names of the service deployments (the outermost SoftwareComponent objects) of a service
     deployment import file, each between % signs, for ServiceDeploymentImportFile. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:for-each select="//SoftwareComponent[not(ancestor::SoftwareComponent)]">
      <xsl:text>%</xsl:text>
      <xsl:value-of select="@Name"/>
      <xsl:text>%</xsl:text>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
