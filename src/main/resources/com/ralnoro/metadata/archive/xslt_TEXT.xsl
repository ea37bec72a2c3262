<?xml version="1.0" encoding="UTF-8"?>
<!-- XSLTransform's TEXT form of a metadata object's XML: one line per element, attribute and
     text, indented by depth, for the line-by-line compare of two objects. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:strip-space elements="*"/>

  <xsl:template match="/">
    <xsl:apply-templates select="*"/>
  </xsl:template>

  <xsl:template match="*">
    <xsl:param name="indent" select="''"/>
    <xsl:value-of select="concat($indent, name())"/>
    <xsl:text>&#10;</xsl:text>
    <xsl:for-each select="@*">
      <xsl:value-of select="concat($indent, '    ', name(), ' = ', .)"/>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
    <xsl:for-each select="text()[normalize-space(.)]">
      <xsl:value-of select="concat($indent, '    ', normalize-space(.))"/>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
    <xsl:apply-templates select="*">
      <xsl:with-param name="indent" select="concat($indent, '    ')"/>
    </xsl:apply-templates>
  </xsl:template>
</xsl:stylesheet>
