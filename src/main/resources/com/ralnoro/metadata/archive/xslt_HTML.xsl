<?xml version="1.0" encoding="UTF-8"?>
<!-- XSLTransform's HTML form of a metadata object's XML: each element as a heading with a table
     of its attributes, its text, and its child elements nested below it. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>
  <xsl:strip-space elements="*"/>

  <xsl:template match="/">
    <html>
      <head><title><xsl:value-of select="name(*)"/></title></head>
      <body>
        <xsl:apply-templates select="*"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="*">
    <div style="margin-left:1em">
      <b><xsl:value-of select="name()"/></b>
      <xsl:if test="@*">
        <table border="1" cellspacing="0" cellpadding="2">
          <xsl:for-each select="@*">
            <tr><td><xsl:value-of select="name()"/></td><td><xsl:value-of select="."/></td></tr>
          </xsl:for-each>
        </table>
      </xsl:if>
      <xsl:for-each select="text()[normalize-space(.)]">
        <p><xsl:value-of select="normalize-space(.)"/></p>
      </xsl:for-each>
      <xsl:apply-templates select="*"/>
    </div>
  </xsl:template>
</xsl:stylesheet>
