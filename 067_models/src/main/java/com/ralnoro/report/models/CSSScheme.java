/*
 * Reads cascading-style-sheet text into this scheme's map of named Style objects and, for
 * ODS-generated sheets, reshapes those styles into the report's own style names. Input can come
 * from a URL or file path, a stream, a reader or an embedded string, and every route ends in
 * readCSS(BufferedReader, Locale), which handles one selector or declaration per line. The
 * readODSCSS variants then pad the table styles, rename the ODS styles and build the Text, header,
 * footer, divider and Table style trees from them and from the locale's default schemes. Parsing
 * keeps the block in progress in local variables and in _eStyleType, which GetStyleInfo sets when
 * it reads a selector and readCSS reads when that block closes.
 */
package com.ralnoro.report.models;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.report.models.layout.Distance;
import com.ralnoro.report.models.table.Table;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Scheme whose styles are filled by parsing CSS; besides the styles it keeps the source path,
 * which also serves as the base directory for background images, the embedded CSS text and a
 * packaging flag.
 */
public class CSSScheme extends Scheme
{
    /**
     * Stores the path only and reads nothing; GetStyleInfo later prefixes background-image values
     * with everything up to the path's last backslash, so C:\css\a.css gives the prefix C:\css\.
     */
    public void setFile( String file )
    {
        _file = file;
    }

    public String getFile()
    {
        return _file;
    }

    /**
     * Keeps the text and parses it at once through readODSCSS with the report locale, so setting
     * the string also adds its styles to this scheme.
     */
    public void setEmbeddedCSS( String embeddedCSS )
    {
        _embeddedCSS = embeddedCSS;

        // The string is wrapped in a reader so it follows the same line-by-line parser as files
        // and streams.
        StringReader is = new StringReader( embeddedCSS );

        BufferedReader br = new BufferedReader( is );

        try
        {
            readODSCSS( br );
        }
        catch( Exception e )
        {
            // Any parse failure is printed and rethrown unchecked with the original kept as the
            // cause, since this setter declares no IOException.
            e.printStackTrace();
            throw (IllegalStateException)
                new IllegalStateException( e.toString() ).initCause( e );
        }
    }

    public String getEmbeddedCSS()
    {
        return _embeddedCSS;
    }

    /**
     * Fetches the parent scheme.
     * @return the parent scheme for this scheme
     */
    public Scheme getSuperscheme()
    {
       // A parent scheme named Normal, matched without regard to case, is hidden and reported as
       // null; any other parent, or no parent, is returned unchanged.
       Scheme superScheme = super.getSuperscheme();
       if( superScheme != null && superScheme.getName().equalsIgnoreCase("Normal") )
           return null;
       else
           return superScheme;
    }

    public Style resolveDefaultStyle()
    {
        SASReport sasReport = getSASReport();
        // The owning report's locale is used when there is one; a scheme with no report falls back
        // to the JVM default locale.
        Locale locale = sasReport == null? Locale.getDefault() : sasReport.getLocale();
        // Resolves the style named CSS Normal against Normal across the default schemes for that
        // locale.
        return ReportUtils.resolveStyleReference(ReportUtils.getDefaultSchemes(locale),
                    "CSS Normal", "Normal", locale);
    }

    public void readCSS( String cssFileName )
    throws IOException
    {
        BufferedReader br = null;
        try
        {
            // A string that parses as a URL is read as UTF-8 from the URL's stream; errors from
            // opening the stream propagate as IOException.
            URL url = new URL( cssFileName );
            br = new BufferedReader( new InputStreamReader(url.openStream(), "UTF-8" ) );
        }
        catch( MalformedURLException mue )
        {
            // MalformedURLException, for example for a plain path such as styles/report.css with
            // no protocol, sends the name to FileReader, which decodes with the platform charset
            // instead of UTF-8.
            br = new BufferedReader( new FileReader( cssFileName ) );
        }

        // Both branches assign br or throw, so parsing follows whenever this line is reached.
        if ( br != null ) readCSS( br );
    }

    public void readCSS( InputStream stream )
    throws IOException
    {
        // Decodes with the platform default charset, unlike the URL branch of readCSS(String),
        // which forces UTF-8.
        BufferedReader br = new BufferedReader( new InputStreamReader( stream ) );
        readCSS( br );
    }

    public void readCSS( InputStream stream, Locale locale )
    throws IOException
    {
        // Same as the one-argument form but with the caller's locale for resolving the default
        // styles instead of the report's.
        BufferedReader br = new BufferedReader( new InputStreamReader( stream ) );
        readCSS( br, locale );
    }

    public void readODSCSS( InputStream stream )
    throws IOException
    {
        // Same decoding as readCSS(InputStream), followed by the ODS conversion in
        // readODSCSS(BufferedReader, Locale).
        BufferedReader br = new BufferedReader( new InputStreamReader( stream ) );
        readODSCSS( br );
    }

    public void readODSCSS( InputStream stream, Locale locale )
    throws IOException
    {
        BufferedReader br = new BufferedReader( new InputStreamReader( stream ) );
        readODSCSS( br, locale );
    }

    /**
     * Sets fixed padding, 0px top and bottom and 3px left and right, on each listed table style
     * that exists, overwriting any padding read from the CSS; names with no style in this scheme
     * are skipped.
     */
    public void adjustTablePadding()
    {
        for (int i = 0; i < _ODS_TableStyles.length; i++)
        {
            Style style = getStyle( _ODS_TableStyles[i] );
            if ( style != null )
            {
                style.putProperty("paddingBottom", "0px");
                style.putProperty("paddingTop", "0px");
                style.putProperty("paddingLeft", "3px");
                style.putProperty("paddingRight", "3px");
            }
        }
    }

    public void readODSCSS( BufferedReader br )
    throws IOException
    {
        // The report's locale, or the JVM default when the scheme has no report, picks the default
        // schemes used for the conversion.
        Locale locale = getReportLocale();
        readODSCSS( br, locale );
    }

    /**
     * The order of steps matters: readCSS must fill the styles first, padding is applied while the
     * ODS names are still as read, and the four renames must happen before new Body, Footer and
     * Table styles are stored under those same names, or the ODS originals would be replaced and
     * their properties lost.
     */
    public void readODSCSS( BufferedReader br, Locale locale )
    throws IOException
    {
        readCSS( br, locale );
        // Runs before the renames below, so of the renamed styles it reaches Header and Footer
        // under their ODS names; Table and Body are not in the padding list.
        adjustTablePadding();

        try
        {
            // Reference styles from the sheet; each may be null when the CSS did not define it,
            // and putProperty treats a null source the same as a missing property.
            Style odsSystemTitleStyle = getStyle( "SystemTitle".intern() );
            Style odsProcTitleStyle = getStyle( "ProcTitle".intern() );
            Style odsTableStyle = getStyle( "Table".intern() );
            if ( odsTableStyle != null )
            {
                // Moves the ODS Table style to ODSTable so the name Table is free for the report
                // table style built further down, which uses it as its superstyle.
                odsTableStyle.setName( "ODSTable".intern() );
                removeStyle( "Table".intern() );
                getStyles().put( "ODSTable".intern(), odsTableStyle );
                String bdrcolor = odsTableStyle.getProperty( "borderLeftColor" );
                // When the left border color is missing or empty and the background color is
                // missing or empty too, the table's border color falls back to white; a background
                // color alone leaves borderColor unset here.
                if( bdrcolor == null || bdrcolor.length() == 0 )
                {
                    bdrcolor = odsTableStyle.getProperty( "backgroundColor" );
                    if( bdrcolor == null || bdrcolor.length() == 0 )
                    {
                        odsTableStyle.putProperty( "borderColor","white" );
                    }
                }
            }
            Style odsTableHeaderStyle = getStyle( "Header".intern() );
            if ( odsTableHeaderStyle != null )
            {
                // Kept as TableHeader; its properties later seed every Label and Values context of
                // the table tree, and its borderColor is the first choice for the LinkedContainer
                // and caption borders.
                odsTableHeaderStyle.setName( "TableHeader".intern() );
                removeStyle( "Header".intern() );
                getStyles().put( "TableHeader".intern(), odsTableHeaderStyle );
            }
            Style odsTableFooterStyle = getStyle( "Footer".intern() );
            if ( odsTableFooterStyle != null )
            {
                // Kept as TableFooter so that Footer can be rebuilt below as a transparent style;
                // its properties seed every Summary context.
                odsTableFooterStyle.setName( "TableFooter".intern() );
                removeStyle( "Footer".intern() );
                getStyles().put( "TableFooter".intern(), odsTableFooterStyle );
            }
            Style odsReportBodyStyle = getStyle( "Body".intern() );
            if ( odsReportBodyStyle != null )
            {
                // Kept as ReportBody; only its background color is carried into the new Body
                // style, and it is the second choice for the table background used in cell
                // spacing.
                odsReportBodyStyle.setName( "ReportBody".intern() );
                removeStyle( "Body".intern() );
                getStyles().put( "ReportBody".intern(), odsReportBodyStyle );
            }
            Style odsTableDataStyle = getStyle( "Data".intern() );
            Style odsTableRowHeaderStyle = getStyle( "RowHeader".intern() );
            Style odsTableGraphStyle = getStyle( "Graph".intern() );
            // SystemFooter, with TitlesAndFooters as a fallback for font style and weight,
            // supplies the footer text properties below.
            Style odsSystemFooterStyle = getStyle( "SystemFooter".intern() );
            Style odsTableRowFooterStyle = getStyle( "RowFooter".intern() );
            Style odsTitlesAndFootersStyle = getStyle( "TitlesAndFooters".intern() );
            // Each report style below first resolves its own name against Normal in these schemes
            // and takes padding, height, alignment or border width from that result.
            List defaultSchemes = ReportUtils.getDefaultSchemes(locale);
            Style normalStyle = null;

            // The new Body holds only the ODS body background; when ReportBody is absent or has
            // none, putProperty stores white, because backgroundColor is one of its color
            // defaults.
            Style tempStyle = new Style();
            tempStyle.setName( "Body".intern() );
            putProperty( tempStyle, "backgroundColor", odsReportBodyStyle );
            getStyles().put( "Body".intern(), tempStyle );

            // Base text style: padding from the default Text style, font family and size from
            // ProcTitle; a property found in neither is left unset, since only background and
            // border colors get a default.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "Text".intern(), "Normal".intern());
            // textStyle is kept because the Span context, Normal Text, NoTableDataText and the
            // display filter, crumb trail and caption contexts all build on it.
            Style textStyle = tempStyle = new Style();
            tempStyle.setName( "Text".intern() );
            putProperty( tempStyle, "paddingTop", normalStyle );
            putProperty( tempStyle, "paddingRight", normalStyle );
            putProperty( tempStyle, "paddingLeft", normalStyle );
            putProperty( tempStyle, "paddingBottom", normalStyle );
            putProperty( tempStyle, "fontFamily", odsProcTitleStyle );
            putProperty( tempStyle, "fontSize", odsProcTitleStyle );
            getStyles().put( "Text".intern(), tempStyle );

            // Adds a Span context under Text whose four paddings hold the CSS keyword inherit
            // instead of Text's own padding values.
            tempStyle = new Style();
            tempStyle.putProperty( "paddingTop","inherit" );
            tempStyle.putProperty( "paddingRight","inherit" );
            tempStyle.putProperty( "paddingLeft","inherit" );
            tempStyle.putProperty( "paddingBottom","inherit" );
            tempStyle.setContext( "Span".intern() );
            textStyle.getStyleList().add( tempStyle );

            // Normal Text adds nothing of its own; it inherits from Text and is the superstyle of
            // the header and footer text and divider styles that follow.
            tempStyle = new Style();
            tempStyle.setName( "Normal Text".intern() );
            tempStyle.setSuperstyle( textStyle );
            getStyles().put( "Normal Text".intern(), tempStyle );

            Style normalTextStyle = tempStyle;

            // NoTableDataText is Text with wrapping turned off.
            tempStyle = new Style();
            tempStyle.putProperty( "whiteSpace","nowrap" );
            tempStyle.setName( "NoTableDataText".intern() );
            tempStyle.setSuperstyle( textStyle );
            getStyles().put( "NoTableDataText".intern(), tempStyle );

            // Header text takes font family, size, weight and color from SystemTitle, and font
            // style from SystemTitle or else ProcTitle; missing values are left for Normal Text to
            // supply.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "Header Text".intern(), "Normal".intern());
            tempStyle = new Style();
            tempStyle.setName( "HeaderText".intern() );
            tempStyle.setSuperstyle( normalTextStyle );
            putProperty( tempStyle, "fontFamily", odsSystemTitleStyle );
            putProperty( tempStyle, "fontSize", odsSystemTitleStyle );
            putProperty( tempStyle, "fontStyle", odsSystemTitleStyle, odsProcTitleStyle );
            putProperty( tempStyle, "fontWeight", odsSystemTitleStyle );
            putProperty( tempStyle, "color", odsSystemTitleStyle );
            getStyles().put( "HeaderText".intern(), tempStyle );

            // Divider color and background come from SystemTitle, the background defaulting to
            // white when absent; the height comes from the default HeaderDivider style and is left
            // unset when that has none.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "HeaderDivider".intern(), "Normal".intern());
            tempStyle = new Style();
            tempStyle.setName( "HeaderDivider".intern() );
            tempStyle.setSuperstyle( normalTextStyle );
            putProperty( tempStyle, "color", odsSystemTitleStyle );
            putProperty( tempStyle, "backgroundColor", odsSystemTitleStyle );
            putProperty( tempStyle, "height", normalStyle, null );
            getStyles().put( "HeaderDivider".intern(), tempStyle );

            // LinkedContainer takes its padding, alignment and border width from the default
            // LinkedContainer style and its background, text color and font from ProcTitle.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "LinkedContainer".intern(), "Normal".intern());
            tempStyle = new Style();
            Style linkedContainerStyle = tempStyle;
            tempStyle.setName( "LinkedContainer".intern() );
            putProperty( tempStyle, "paddingTop", normalStyle );
            putProperty( tempStyle, "paddingRight", normalStyle );
            putProperty( tempStyle, "paddingLeft", normalStyle );
            putProperty( tempStyle, "paddingBottom", normalStyle );
            // The border color is taken from TableHeader first and then from ODSTable; it stays
            // null when neither has one.
            String borderColor = null;
            if (odsTableHeaderStyle != null)
                borderColor = odsTableHeaderStyle.getProperty("borderColor");
            if (borderColor == null && odsTableStyle != null)
                borderColor = odsTableStyle.getProperty("borderColor");
            // One width, the default style's top border width, is used for all four sides,
            // together with a solid border style.
            String borderWidth = normalStyle.getProperty("borderTopWidth");
            String borderStyle = "Solid".intern();
            tempStyle.putProperty( "borderTopWidth", borderWidth );
            tempStyle.putProperty( "borderRightWidth", borderWidth );
            tempStyle.putProperty( "borderLeftWidth", borderWidth );
            tempStyle.putProperty( "borderBottomWidth", borderWidth );
            tempStyle.putProperty( "borderTopStyle", borderStyle );
            tempStyle.putProperty( "borderRightStyle", borderStyle );
            tempStyle.putProperty( "borderLeftStyle", borderStyle );
            tempStyle.putProperty( "borderBottomStyle", borderStyle );
            // Border colors are written only when one was found; otherwise no border color is set
            // on LinkedContainer.
            if ( borderColor != null )
            {
                tempStyle.putProperty( "borderTopColor", borderColor );
                tempStyle.putProperty( "borderRightColor", borderColor );
                tempStyle.putProperty( "borderLeftColor", borderColor );
                tempStyle.putProperty( "borderBottomColor", borderColor );
            }
            // Background falls back to white when ProcTitle is absent or lacks it; text color and
            // font properties have no such default.
            putProperty( tempStyle, "backgroundColor", odsProcTitleStyle );
            putProperty( tempStyle, "color", odsProcTitleStyle );
            putProperty( tempStyle, "fontFamily", odsProcTitleStyle );
            putProperty( tempStyle, "fontWeight", odsProcTitleStyle );
            putProperty( tempStyle, "fontSize", odsProcTitleStyle );
            putProperty( tempStyle, "textAlign", normalStyle );
            putProperty( tempStyle, "verticalAlign", normalStyle );
            getStyles().put( "LinkedContainer".intern(), tempStyle );

            // Gives LinkedContainer a DisplayFilter context, with its bold Label child, that
            // inherits from Text.
            createDisplayFilter( linkedContainerStyle, textStyle );

            // Bygroup Text has no superstyle; it takes padding, weight and size from the default
            // Bygroup Text style and only its color from ProcTitle.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "Bygroup Text".intern(), "Normal".intern());
            tempStyle = new Style();
            tempStyle.setName( "Bygroup Text".intern() );
            putProperty( tempStyle, "paddingTop", normalStyle );
            putProperty( tempStyle, "paddingLeft", normalStyle );
            putProperty( tempStyle, "paddingBottom", normalStyle );
            putProperty( tempStyle, "paddingRight", normalStyle );
            putProperty( tempStyle, "color", odsProcTitleStyle );
            putProperty( tempStyle, "fontWeight", normalStyle );
            putProperty( tempStyle, "fontSize", normalStyle );
            getStyles().put( "Bygroup Text".intern(), tempStyle );

            // The name Footer, freed by the rename above, now holds only a transparent background.
            tempStyle = new Style();
            tempStyle.setName( "Footer".intern() );
            tempStyle.putProperty( "backgroundColor","transparent".intern() );
            getStyles().put( "Footer".intern(), tempStyle );

            // Footer text mirrors HeaderText but reads SystemFooter, falling back to
            // TitlesAndFooters for font style and weight.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "Footer Text".intern(), "Normal".intern());
            tempStyle = new Style();
            tempStyle.setName( "FooterText".intern() );
            tempStyle.setSuperstyle( normalTextStyle );
            putProperty( tempStyle, "fontFamily", odsSystemFooterStyle );
            putProperty( tempStyle, "fontSize", odsSystemFooterStyle );
            putProperty( tempStyle, "fontStyle", odsSystemFooterStyle, odsTitlesAndFootersStyle );
            putProperty( tempStyle, "fontWeight", odsSystemFooterStyle, odsTitlesAndFootersStyle );
            putProperty( tempStyle, "color", odsSystemFooterStyle );
            getStyles().put( "FooterText".intern(), tempStyle );

            // Footer divider mirrors HeaderDivider with SystemFooter as the color source and the
            // default FooterDivider style for the height.
            normalStyle = ReportUtils.resolveStyleReference(defaultSchemes, "FooterDivider".intern(), "Normal".intern());
            tempStyle = new Style();
            tempStyle.setName( "FooterDivider".intern() );
            tempStyle.setSuperstyle( normalTextStyle );
            putProperty( tempStyle, "color", odsSystemFooterStyle );
            putProperty( tempStyle, "backgroundColor", odsSystemFooterStyle );
            putProperty( tempStyle, "height", normalStyle );
            getStyles().put( "FooterDivider".intern(), tempStyle );

            // Report table style stored under the freed name Table; its superstyle is ODSTable,
            // which is null when the sheet defined no Table style.
            tempStyle = new Style();
            tempStyle.setName( "Table".intern() );
            getStyles().put( "Table".intern(), tempStyle );

            tempStyle.setSuperstyle(odsTableStyle);
            // The display filter, crumb trail and caption contexts all inherit from Text; the
            // caption also takes its border color from TableHeader.
            createDisplayFilter( tempStyle, textStyle );
            createCrumbTrail( tempStyle, textStyle );
            createCaption( tempStyle, textStyle, odsTableHeaderStyle );

            // Spacing is chosen by the scheme's name, for example 0px for Journal and 3px for
            // Analysis, and is null for a name not listed in getCellSpacing.
            String cellSpacing = getCellSpacing();

            // The background used for cell spacing is the ODSTable background, else the ReportBody
            // background; it can remain null when neither defines one.
            String backgroundColor = null;
            if( odsTableStyle != null )
            {
                backgroundColor = odsTableStyle.getProperty( "backgroundColor" );
            }
            if (backgroundColor == null && odsReportBodyStyle != null)
            {
                backgroundColor = odsReportBodyStyle.getProperty( "backgroundColor" );
            }

            // Border color for the report table: ODSTable's borderColor, else the background
            // chosen above, else white.
            String tableBorderColor = null;

            if( odsTableStyle != null )
            {
                tableBorderColor = odsTableStyle.getProperty( "borderColor" );
            }
            if (tableBorderColor == null)
            {
                if (backgroundColor != null)
                {
                    tableBorderColor = backgroundColor;
                }
                else
                {
                    tableBorderColor = "white";
                }
            }

            // The top and left borders are 2px and the bottom and right 1px, all solid and in the
            // color chosen above.
            if( tableBorderColor != null )
            {
                tempStyle.putProperty( "borderBottomWidth","1px" );
                tempStyle.putProperty( "borderTopWidth","2px" );
                tempStyle.putProperty( "borderRightWidth","1px" );
                tempStyle.putProperty( "borderLeftWidth","2px" );
                tempStyle.putProperty( "borderBottomColor",tableBorderColor );
                tempStyle.putProperty( "borderTopColor",tableBorderColor );
                tempStyle.putProperty( "borderRightColor",tableBorderColor );
                tempStyle.putProperty( "borderLeftColor",tableBorderColor );
                tempStyle.putProperty( "borderBottomStyle","solid" );
                tempStyle.putProperty( "borderTopStyle","solid" );
                tempStyle.putProperty( "borderRightStyle","solid" );
                tempStyle.putProperty( "borderLeftStyle","solid" );
            }

            // Builds the table's context tree; every node is appended to its container's style
            // list and then given the scheme's cell spacing and background. Column holds Label,
            // seeded from TableHeader, and Cell, seeded from the ODS Data style.
            Style columnStyle = createContextStyle( tempStyle, "Column".intern(), null );
            Table.applyCellSpacing( columnStyle, cellSpacing, backgroundColor );
            Style labelStyle = createContextStyle( columnStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            Style cellStyle = createContextStyle( columnStyle, "Cell".intern(), odsTableDataStyle );
            Table.applyCellSpacing( cellStyle, cellSpacing, backgroundColor );

            // Columns holds a further Label and a Summary seeded from TableFooter.
            Style columnsStyle = createContextStyle( tempStyle, "Columns".intern(), null );
            Table.applyCellSpacing( columnsStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( columnsStyle, "Label".intern(), odsTableHeaderStyle ); //for additional labels at the column label area
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            Style summaryStyle = createContextStyle( columnsStyle, "Summary".intern(), odsTableFooterStyle );
            Table.applyCellSpacing( summaryStyle, cellSpacing, backgroundColor );

            // ColumnGroup repeats the pattern one level deeper: its Label and Values take header
            // properties, its nested Columns holds a Summary, and its nested Column holds Label
            // and Cell.
            Style columnGroupStyle = createContextStyle( tempStyle, "ColumnGroup".intern(), null );
            Table.applyCellSpacing( columnGroupStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( columnGroupStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );

            Style columnGroupColumnsStyle = createContextStyle( columnGroupStyle, "Columns".intern(), null );
            Table.applyCellSpacing( columnGroupColumnsStyle, cellSpacing, backgroundColor );
            summaryStyle = createContextStyle( columnGroupColumnsStyle, "Summary".intern(), odsTableFooterStyle );
            Table.applyCellSpacing( summaryStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( columnGroupStyle, "Values".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );

            Style columnGroupColumnStyle = createContextStyle( columnGroupStyle, "Column".intern(), null );
            Table.applyCellSpacing( columnGroupColumnStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( columnGroupColumnStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            cellStyle = createContextStyle( columnGroupColumnStyle, "Cell".intern(), odsTableDataStyle );
            Table.applyCellSpacing( cellStyle, cellSpacing, backgroundColor );

            // Row and Rows mirror Column and Columns for the row axis, with the same sources for
            // Label, Cell and Summary.
            Style rowStyle = createContextStyle( tempStyle, "Row".intern(), null );
            Table.applyCellSpacing( rowStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( rowStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            cellStyle = createContextStyle( rowStyle, "Cell".intern(), odsTableDataStyle );
            Table.applyCellSpacing( cellStyle, cellSpacing, backgroundColor );

            Style rowsStyle = createContextStyle( tempStyle, "Rows".intern(), null );
            Table.applyCellSpacing( rowsStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( rowsStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            summaryStyle = createContextStyle( rowsStyle, "Summary".intern(), odsTableFooterStyle );
            Table.applyCellSpacing( summaryStyle, cellSpacing, backgroundColor );

            // RowGroup mirrors ColumnGroup: Label and Values, a nested Rows with Summary, and a
            // nested Row with Label and Cell.
            Style rowGroupStyle = createContextStyle( tempStyle, "RowGroup".intern(), null );
            Table.applyCellSpacing( rowGroupStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( rowGroupStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );

            Style rowGroupRowsStyle = createContextStyle( rowGroupStyle, "Rows".intern(), null );
            Table.applyCellSpacing( rowGroupRowsStyle, cellSpacing, backgroundColor );
            summaryStyle = createContextStyle( rowGroupRowsStyle, "Summary".intern(), odsTableFooterStyle );
            Table.applyCellSpacing( summaryStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( rowGroupStyle, "Values".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );

            Style rowGroupRowStyle = createContextStyle( rowGroupStyle, "Row".intern(), null );
            Table.applyCellSpacing( rowGroupRowStyle, cellSpacing, backgroundColor );
            labelStyle = createContextStyle( rowGroupRowStyle, "Label".intern(), odsTableHeaderStyle );
            Table.applyCellSpacing( labelStyle, cellSpacing, backgroundColor );
            cellStyle = createContextStyle( rowGroupRowStyle, "Cell".intern(), odsTableDataStyle );
            Table.applyCellSpacing( cellStyle, cellSpacing, backgroundColor );
        }
        catch( Exception e )
        {
            // Any failure while building, runtime exceptions included, reaches callers as an
            // IOException with the original exception as its cause.
            throw (IOException)
                new IOException( e.toString() ).initCause( e );
        }

    }

    /**
     * Single-source form: copies the property from sourceStyle with no fallback style.
     */
    private void putProperty( Style style, String property, Style sourceStyle )
    throws Exception
    {
        putProperty( style, property, sourceStyle, null, null );
    }

    /**
     * Two-source form: sourceStyle first, then backupStyle.
     */
    private void putProperty( Style style, String property, Style sourceStyle, Style backupStyle )
    throws Exception
    {
        putProperty( style, property, sourceStyle, backupStyle, null );
    }

    /**
     * Takes the value from the first of sourceStyle, backupStyle and backupStyle2 that is non-null
     * and has the property. When none has it, backgroundColor and the border color properties
     * become white, and any other property is left untouched. For example, backgroundColor with
     * every source null stores white, while fontSize with every source null stores nothing.
     */
    private void putProperty( Style style, String property, Style sourceStyle, Style backupStyle, Style backupStyle2 )
    throws Exception
    {
        String value = null;

        if( sourceStyle != null )
            value = sourceStyle.getProperty( property );
        if( value == null )
        {
            if( backupStyle != null )
                value = backupStyle.getProperty( property );
            if( value == null )
            {
                if( backupStyle2 != null )
                    value = backupStyle2.getProperty( property );
                if( value == null )
                {
                    // Compares by reference, so the name must be the same String object as these
                    // literals; every caller in this class passes a string literal, which Java
                    // interns.
                    if( property == "backgroundColor"  ||
                        property == "borderColor" ||
                        property == "borderBottomColor" ||
                        property == "borderTopColor" ||
                        property == "borderLeftColor" ||
                        property == "borderRightColor" )
                        value = "white";
                    else
                        return;
                }
            }
        }

        style.putProperty( property, value );
    }

    /**
     * Builds a DisplayFilter context that inherits from parentStyle and takes visibility, font
     * weight and size, bottom margin and all border properties from the default DisplayFilter
     * style, then gives it a bold, borderless Label child. Both are added to the given containers;
     * a failure while copying properties is ignored, so the filter is still added with whatever
     * was set before it.
     */
    private void createDisplayFilter( Style containingStyle, Style parentStyle )
    {
        Style displayFilterStyle = new Style();

        displayFilterStyle.setSuperstyle( parentStyle );

        // Uses the default schemes without a locale, unlike the report styles in readODSCSS, which
        // use the report locale.
        Style propertyValueStyle = ReportUtils.resolveStyleReference(ReportUtils.getDefaultSchemes(),
                                                    "DisplayFilter".intern(), "Normal".intern());

        try
        {
            putProperty( displayFilterStyle, "visibility", propertyValueStyle );
            putProperty( displayFilterStyle, "fontWeight", propertyValueStyle );
            putProperty( displayFilterStyle, "fontSize", propertyValueStyle );
            putProperty( displayFilterStyle, "marginBottom", propertyValueStyle );
            putProperty( displayFilterStyle, "borderTopWidth", propertyValueStyle );
            putProperty( displayFilterStyle, "borderTopStyle", propertyValueStyle );
            putProperty( displayFilterStyle, "borderTopColor", propertyValueStyle );
            putProperty( displayFilterStyle, "borderRightWidth", propertyValueStyle );
            putProperty( displayFilterStyle, "borderRightStyle", propertyValueStyle );
            putProperty( displayFilterStyle, "borderRightColor", propertyValueStyle );
            putProperty( displayFilterStyle, "borderLeftWidth", propertyValueStyle );
            putProperty( displayFilterStyle, "borderLeftStyle", propertyValueStyle );
            putProperty( displayFilterStyle, "borderLeftColor", propertyValueStyle );
            putProperty( displayFilterStyle, "borderBottomWidth", propertyValueStyle );
            putProperty( displayFilterStyle, "borderBottomStyle", propertyValueStyle );
            putProperty( displayFilterStyle, "borderBottomColor", propertyValueStyle );
        }
        catch (Exception e) { }

        displayFilterStyle.setContext( "DisplayFilter".intern() );
        containingStyle.getStyleList().add( displayFilterStyle );

        // The Label nested in the filter turns off all four border styles and is bold, inheriting
        // everything else from parentStyle.
        Style labelStyle = new Style();

        labelStyle.setSuperstyle( parentStyle );

        String borderStyle = "none".intern();

        labelStyle.putProperty( "borderTopStyle", borderStyle );
        labelStyle.putProperty( "borderRightStyle", borderStyle );
        labelStyle.putProperty( "borderLeftStyle", borderStyle );
        labelStyle.putProperty( "borderBottomStyle", borderStyle );
        labelStyle.putProperty( "fontWeight",  "bold".intern() );

        labelStyle.setContext( "Label".intern() );
        displayFilterStyle.getStyleList().add( labelStyle );
    }

    /**
     * Adds a Crumbtrail context inheriting from parentStyle, with padding, vertical alignment,
     * width, font weight and size and the four border widths from the default CrumbTrail style;
     * border styles and colors are not set.
     */
    private void createCrumbTrail( Style containingStyle, Style parentStyle )
    {
        Style crumbTrailStyle = new Style();

        crumbTrailStyle.setSuperstyle( parentStyle );

        Style propertyValueStyle = ReportUtils.resolveStyleReference(ReportUtils.getDefaultSchemes(),
                                                    "CrumbTrail".intern(), "Normal".intern());

        try
        {
            putProperty( crumbTrailStyle, "paddingTop", propertyValueStyle );
            putProperty( crumbTrailStyle, "paddingBottom", propertyValueStyle );
            putProperty( crumbTrailStyle, "paddingLeft", propertyValueStyle );
            putProperty( crumbTrailStyle, "paddingRight", propertyValueStyle );
            putProperty( crumbTrailStyle, "verticalAlign", propertyValueStyle );
            putProperty( crumbTrailStyle, "width", propertyValueStyle );
            putProperty( crumbTrailStyle, "fontWeight", propertyValueStyle );
            putProperty( crumbTrailStyle, "fontSize", propertyValueStyle );
            putProperty( crumbTrailStyle, "borderTopWidth", propertyValueStyle );
            putProperty( crumbTrailStyle, "borderRightWidth", propertyValueStyle );
            putProperty( crumbTrailStyle, "borderLeftWidth", propertyValueStyle );
            putProperty( crumbTrailStyle, "borderBottomWidth", propertyValueStyle );
        }
        catch (Exception e) { }

        crumbTrailStyle.setContext( "Crumbtrail".intern() );
        containingStyle.getStyleList().add( crumbTrailStyle );
    }

    /**
     * Adds a caption context inheriting from parentStyle, with padding, font, alignment and border
     * widths from the default Caption style and solid borders in odsStyle's borderColor. odsStyle
     * is read first, so when it is null the exception is swallowed before any property is set and
     * the caption is added with only its superstyle.
     */
    private void createCaption( Style containingStyle, Style parentStyle, Style odsStyle )
    {
        Style captionStyle = new Style();

        captionStyle.setSuperstyle( parentStyle );

        Style propertyValueStyle = ReportUtils.resolveStyleReference(ReportUtils.getDefaultSchemes(),
                                                    "Caption".intern(), "Normal".intern());

        try
        {
            String borderColor = odsStyle.getProperty("borderColor");
            String borderStyle = "solid".intern();

            putProperty( captionStyle, "paddingTop", propertyValueStyle );
            putProperty( captionStyle, "paddingBottom", propertyValueStyle );
            putProperty( captionStyle, "paddingLeft", propertyValueStyle );
            putProperty( captionStyle, "paddingRight", propertyValueStyle );
            putProperty( captionStyle, "fontWeight", propertyValueStyle );
            putProperty( captionStyle, "fontSize", propertyValueStyle );
            putProperty( captionStyle, "verticalAlign", propertyValueStyle );
            putProperty( captionStyle, "textAlign", propertyValueStyle );

            putProperty( captionStyle, "borderTopWidth", propertyValueStyle );
            putProperty( captionStyle, "borderRightWidth", propertyValueStyle );
            putProperty( captionStyle, "borderLeftWidth", propertyValueStyle );
            putProperty( captionStyle, "borderBottomWidth", propertyValueStyle );

            captionStyle.putProperty( "borderTopStyle", borderStyle );
            captionStyle.putProperty( "borderRightStyle", borderStyle );
            captionStyle.putProperty( "borderLeftStyle", borderStyle );
            captionStyle.putProperty( "borderBottomStyle", borderStyle );

            captionStyle.putProperty( "borderTopColor", borderColor );
            captionStyle.putProperty( "borderRightColor", borderColor );
            captionStyle.putProperty( "borderLeftColor", borderColor );
            captionStyle.putProperty( "borderBottomColor", borderColor );
            // The background is read from containingStyle as it stands at this call; when that has
            // none, putProperty stores white.
            putProperty( captionStyle, "backgroundColor", containingStyle );
        }
        catch (Exception e) { }

        captionStyle.setContext( "caption".intern() );
        containingStyle.getStyleList().add( captionStyle );
    }

    /**
     * Creates a context style named contextName, seeded through a java.util.Properties from
     * sourceStyle's property bag when a source is given and empty otherwise, appends it to
     * containingStyle's style list and returns it so callers can nest further contexts under it.
     */
    private Style createContextStyle( Style containingStyle, String contextName, Style sourceStyle )
    {
        Style style = null;

        if( sourceStyle != null )
        {
            java.util.Properties styleProperties = new java.util.Properties();
            styleProperties = sourceStyle.getPropertyBag().toProperties( styleProperties );
            style = new Style( styleProperties );
        }
        else
        {
            style = new Style();
        }

        style.setContext( contextName );
        containingStyle.getStyleList().add( style );

        return style;
    }

    /**
     * Maps a known scheme name, compared without regard to case, to a cell spacing: 0px, 1px, 2px,
     * 3px or 5px for screen schemes and .25pt, .5pt or .75pt for printer ones. For example, normal
     * gives 0px, Money gives 1px and sansprinter gives .5pt; any other name gives null.
     */
    private String getCellSpacing()
    {
        String schemeName = getName();
        String ret = null;
        if( schemeName.equalsIgnoreCase( "BarrettsBlue" ) ||
            schemeName.equalsIgnoreCase( "BlockPrint" ) ||
            schemeName.equalsIgnoreCase( "Brown" ) ||
            schemeName.equalsIgnoreCase( "Curve" ) ||
            schemeName.equalsIgnoreCase( "Journal" ) ||
            schemeName.equalsIgnoreCase( "normal" ) ||
            schemeName.equalsIgnoreCase( "Watercolor" ) )
                ret = "0px";
        else if( schemeName.equalsIgnoreCase( "AMODefault" ) ||
            schemeName.equalsIgnoreCase( "Banker" ) ||
            schemeName.equalsIgnoreCase( "beige" ) ||
            schemeName.equalsIgnoreCase( "Brick" ) ||
            schemeName.equalsIgnoreCase( "d3d" ) ||
            schemeName.equalsIgnoreCase( "default" ) ||
            schemeName.equalsIgnoreCase( "Education" ) ||
            schemeName.equalsIgnoreCase( "EGDefault" ) ||
            schemeName.equalsIgnoreCase( "HighContrast" ) ||
            schemeName.equalsIgnoreCase( "Magnify" ) ||
            schemeName.equalsIgnoreCase( "minimal" ) ||
            schemeName.equalsIgnoreCase( "Money" ) ||
            schemeName.equalsIgnoreCase( "nofontdefault" ) ||
            schemeName.equalsIgnoreCase( "sasweb" ) ||
            schemeName.equalsIgnoreCase( "Sketch" ) ||
            schemeName.equalsIgnoreCase( "statdoc" ) ||
            schemeName.equalsIgnoreCase( "Statistical" ) ||
            schemeName.equalsIgnoreCase( "Theme" ) )
                ret = "1px";
        else if( schemeName.equalsIgnoreCase( "Gears" ) ||
            schemeName.equalsIgnoreCase( "Science" ) )
                 ret = "2px";
        else if( schemeName.equalsIgnoreCase( "Analysis" ) ||
            schemeName.equalsIgnoreCase( "Astronomy" ) )
                ret = "3px";
        else if( schemeName.equalsIgnoreCase( "Electronics" ) ||
            schemeName.equalsIgnoreCase( "fancyprinter" ) ||
            schemeName.equalsIgnoreCase( "RSVP" ) ||
            schemeName.equalsIgnoreCase( "Torn" ) )
                ret = "5px";
        else if( schemeName.equalsIgnoreCase( "printer" ) ||
            schemeName.equalsIgnoreCase( "RTF" ) ||
            schemeName.equalsIgnoreCase( "serifprinter" ) )
                ret = ".25pt";
        else if( schemeName.equalsIgnoreCase( "sansprinter" ) )
                ret = ".5pt";
        else if( schemeName.equalsIgnoreCase( "sasdocprinter" ) )
               ret = ".75pt";

        return ret;
    }

    /**
     * The locale of the owning report, or the JVM default locale when the scheme has none.
     */
    private Locale getReportLocale()
    {
        SASReport report = getSASReport();
        return report == null ? Locale.getDefault() : report.getLocale();
    }

    public void readCSS( BufferedReader br )
    throws IOException
    {
        // Uses the report's locale, or the JVM default when there is no report, to resolve the
        // built-in styles.
        Locale locale = getReportLocale();
        readCSS( br, locale );
    }

    public void readCSS( BufferedReader br, Locale locale )
    throws IOException
    {
        // Before parsing, the popup menu, toolbar and disabled header label styles are copied from
        // the default schemes, each resolved against Normal for the locale, so they exist even
        // when the CSS lacks them; a same-named single-word block parsed later is then stored
        // under a numbered name, such as PopupMenu2. The step is skipped when there are no default
        // schemes.
        List schemeList = ReportUtils.getDefaultSchemes();
        if( schemeList != null )
        {
            Map styles = getStyles();
            Style styleNormal;

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenu", "Normal", locale );
            styles.put( "PopupMenu", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuDivider", "Normal", locale );
            styles.put( "PopupMenuDivider", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItemDivider", "Normal", locale );
            styles.put( "PopupMenuItemDivider", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItemNotLink", "Normal", locale );
            styles.put( "PopupMenuItemNotLink", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItemActive", "Normal", locale );
            styles.put( "PopupMenuItemActive", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItemDisabled", "Normal", locale );
            styles.put( "PopupMenuItemDisabled", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItem", "Normal", locale );
            styles.put( "PopupMenuItem", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "PopupMenuItemHover", "Normal", locale );
            styles.put( "PopupMenuItemHover", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "ToolBar", "Normal", locale );
            styles.put( "ToolBar", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "TableHeaderLabelDisabled","Normal", locale );
            styles.put( "TableHeaderLabelDisabled", styleNormal );

            styleNormal = ReportUtils.resolveStyleReference( schemeList, "OLAPTableHeaderLabelDisabled","Normal", locale );
            styles.put( "OLAPTableHeaderLabelDisabled", styleNormal );
        }

        // Parser state: styleName is the current selector and is empty between blocks, tempName is
        // the last name that was stored with a suffix, and property is reset for each line.
        String schemeName = getName();
        String styleName = new String();
        String tempName = new String();
        String line = new String();
        String property = new String();

        // The four sides that border, borderColor and borderWidth expand into.
        String[] borderProperty = {
            "borderTop",
            "borderBottom",
            "borderLeft",
            "borderRight",
        };

        // Style being filled by the current block; it is replaced by a fresh one at each closing
        // brace.
        Style style = new Style();

        ArrayList romProperties = null;
        ArrayList filterProperties = new ArrayList();
        filterProperties.add( "borderColor" );
        filterProperties.add( "borderStyle" );
        filterProperties.add( "borderWidth" );
        filterProperties.add( "margin" );
        filterProperties.add( "padding" );

        // Each line is trimmed and then either skipped, treated as the end of a block, taken as a
        // selector, or parsed as one property with its values.
        while( (line = br.readLine()) != null )
        {
            line = line.trim();

            // Ignore starting comment
            if( line.startsWith( "<" ) || line.startsWith( "-" ) || line.startsWith( "{" )
                || line == "" )
                continue;

            // Anything else on a line that holds a closing brace is not parsed, so the last
            // declaration must sit on its own line before it.
            if( line.indexOf( "}" ) != -1 ) // the end of a style class
            {
                // Only styles with at least one property are kept.
                int count = style.getPropertyBag().count();
                if( style.getPropertyBag().count() >= 1 )
                {
                    int numContexts;
                    // A selector with spaces, for example Table Column Cell, names a nested
                    // context: the first word is the base style and this block becomes a context
                    // style under it.
                    String[] contexts = styleName.split( " " );
                    numContexts = contexts.length;

                   // The type GetStyleInfo recorded when it read this block's selector: class for
                   // a leading dot, id for a leading hash, regular otherwise.
                   style.setStyleType( _eStyleType );
                   Style baseStyle = style;
                   Style parentStyle = null;
                   if( numContexts > 1 )
                   {
                        // The block style loses its name and takes the last word as its context,
                        // and the base style is fetched or created empty so the context always has
                        // a parent.
                        styleName = contexts[0];
                        style.setName( null );
                        style.setContext(contexts[numContexts-1]);
                        baseStyle = (Style)getStyles().get( styleName );
                        if( baseStyle == null )
                        {
                            baseStyle = new Style();
                            baseStyle.setName(styleName);
                            getStyles().put( styleName, baseStyle );
                        }
                        // Find the context style now
                        addContextStyle( baseStyle.getStyleList(), style, contexts, 1);
                   }
                   else
                   {
                        // A style name that is already present is stored under
                        // a numbered name instead of replacing the existing style.
                        if( !getStyles().containsKey(styleName) )
                        {
                            getStyles().put( styleName, style );
                        }

                        else
                        {
                            // A repeated single-word name gets a numeric suffix instead of
                            // replacing the stored style: a second Data block is stored as Data2.
                            // The counter reaches 3 only when tempName is the very String object
                            // held in styleName.
                            int counter = 2;
                            String theName = new String();
                            if( tempName != styleName )
                            {
                                theName = styleName + counter;
                            }
                            else
                            {
                               counter++;
                               theName = styleName + counter;
                            }
                        getStyles().put( theName, style );
                        tempName = styleName;
                        }
                  }
                }
                // Resets for the next block; an empty styleName makes GetStyleInfo treat the next
                // line as a selector.
                style = new Style();
                styleName = new String();
                continue;
            }



            // GetStyleInfo fills propertySB with the camel-case property name and propValues with
            // its value tokens, or returns the selector name when no block name is known yet.
            ArrayList propValues = new ArrayList();
            StringBuffer propertySB = new StringBuffer( property );
            String newName = GetStyleInfo( line, styleName, propertySB, propValues );

            // No matter what happen, the new name from this line
            // is the style name or a partial style name for the style.
            if( newName != null )
            {
                styleName = newName;
            }
            // property was cleared at the end of the previous line, so each declaration's first
            // token is always taken as its name.
            property = propertySB.toString();

            // In this case we have a property and values; use one of the following
            // cases to set the style value.
            // 1. Border case.
            // 2. Any other property; border color and width apply to all four sides.
            if( property != null && propValues != null && propValues.size() > 0 )
            {
                // A block takes the current selector name once its first property is parsed.
                if( style.getName() == null ) style.setName( styleName );

                String propertyType = new String();
                String propValue = new String();

                // Each value of a border shorthand is classified and written to all four sides:
                // border: 1px solid red sets the four side widths to 1px, the four side styles to
                // solid and the four side colors to red.
                if( property.equals( "border" ) )
                {
                    String prevType = new String();
                    for( int propIdx = 0, size = propValues.size(); propIdx < size; propIdx++ )
                    {
                        propValue = propValues.get( propIdx ).toString().trim();
                        propertyType = determinePropertyTypeFromValue( propValue );
                        // A value with no type, such as inherit, is typed by position: the first
                        // is a width, the second a style unless the previous one was a style, in
                        // which case a color, and the third a color. A fourth or later such value
                        // keeps the empty type, so it is written to borderTop, borderBottom,
                        // borderLeft and borderRight themselves.
                        if( propertyType.length() == 0 )
                        {
                            switch( propIdx )
                            {
                                case 0:
                                    propertyType = "Width";
                                    break;
                                case 1:
                                    if( prevType.equals( "Style" ) )
                                        propertyType = "Color";
                                    else
                                        propertyType = "Style";
                                    break;
                                case 2:
                                    propertyType = "Color";
                                    break;
                            }
                        }
                        prevType = propertyType;

                        for (int i = 0; i < borderProperty.length; ++i)
                        {
                            final String s = borderProperty[i];
                            // Values already set in this style are not overwritten.
                            property = s + propertyType;
                            if (!style.getPropertyBag().containsKey(property))
                            {
                                propValue = propValues.get( propIdx ).toString().trim();
                                style.putProperty( property.intern() , propValue );
                            }
                        }
                    }
                }
                else
                {
                    if( romProperties == null )
                        romProperties = getRomProperties(locale);

                    boolean found = true;
                    if( found )
                    {
                        // borderColor and borderWidth expand to the four sides like the shorthand
                        // but use only their first value; any other property, for example padding:
                        // 1px 2px, is stored under its own name with its first value only, here
                        // padding set to 1px. In both cases a property already set in this block
                        // is kept.
                        if( property.equalsIgnoreCase("borderColor" ) )
                            propertyType = "Color";
                        else if( property.equalsIgnoreCase("borderWidth" ) )
                            propertyType = "Width";

                        propValue = propValues.get( 0 ).toString().trim();
                        if( !propertyType.equals( "" ) )
                        {
                            for (int i = 0; i < borderProperty.length; ++i)
                            {
                                final String s = borderProperty[i];
                                property = s + propertyType;
                                if (!style.getPropertyBag().containsKey(property))
                                    style.putProperty( property.intern(), propValue );
                            }
                        }
                        else if( !style.getPropertyBag().containsKey(property) )
                            style.putProperty( property.intern(), propValue );
                     }
                }
            }
            // Cleared so the next line starts with no property name.
            property = new String();
        }
    }

    /**
     * Classifies one border value: CSS border-style keywords give Style; thin, medium, thick, any
     * value the Distance constructor accepts, or a plain integer give Width; null and inherit give
     * an empty type that readCSS resolves by position; anything else, such as red, is taken as
     * Color.
     */
    private String determinePropertyTypeFromValue( String propValue )
    {
        if( propValue == null )
            return "";

        if ( propValue.equalsIgnoreCase("inherit" ) )
            return "";

        if( propValue.equalsIgnoreCase( "none" ) ||
            propValue.equalsIgnoreCase( "hidden" ) ||
            propValue.equalsIgnoreCase( "dotted" ) ||
            propValue.equalsIgnoreCase( "dashed" ) ||
            propValue.equalsIgnoreCase( "solid" ) ||
            propValue.equalsIgnoreCase( "double" ) ||
            propValue.equalsIgnoreCase( "groove" ) ||
            propValue.equalsIgnoreCase( "ridge" ) ||
            propValue.equalsIgnoreCase( "inset" ) ||
            propValue.equalsIgnoreCase( "outset" ) )
            return "Style";
        else if( propValue.equalsIgnoreCase( "thin" ) ||
                propValue.equalsIgnoreCase( "medium" ) ||
                 propValue.equalsIgnoreCase( "thick" ) )
                return "Width";
        else
        {
            // A value that the Distance constructor rejects gets a second chance as an integer
            // before it is treated as a color.
            try
            {
               // A value that parses as a distance or an integer is a width.
               Distance distance = new Distance( propValue );
               return "Width";
            }
            catch( Exception e )
            {
                try
                {
                    Integer thickness = new Integer( propValue );
                    return "Width";
                }
                catch( Exception e1 ) { }
           }
        }

        return "Color";
    }

    /**
     * Places style at the path contexts[i] onward inside styleList. At each level it looks for a
     * style whose context equals contexts[i]; at the last index the new style is inserted ahead of
     * the first match, otherwise the search descends into the match's own list. For Table Column
     * Cell, the Cell block ends up in Table's Column context, which is created first if absent.
     * Every path returns true.
     */
    private boolean addContextStyle( List styleList, Style style, String[] contexts, int i )
    {
        boolean ret = false;
        String context = new String();
        Style contextStyle;
        for( int j = 0, cnt = styleList.size(); j < cnt; j++ )
        {
            contextStyle = (Style)styleList.get( j );
            context = contextStyle.getContext();
            if( context != null && context.equals( contexts[i] ) )
            {
                if( i == contexts.length-1 )
                {
                    //a context of the same type exists, so insert ahead of it
                    styleList.add( j, style );
                    return true;
                }
                else
                    return addContextStyle( contextStyle.getStyleList(), style, contexts, ++i );
            }
        }
        // no context style exists and we are at the last index, simply add it
        if( i == contexts.length-1 )
        {
            styleList.add( style );
            return true;
        }
        // create another base context and then add it
        contextStyle = new Style();
        // The intermediate style gets the context word as both name and context, so a later block
        // for the same path finds it at this level.
        contextStyle.setName( contexts[i] );
        contextStyle.setContext( contexts[i] );
        styleList.add( contextStyle );

        return addContextStyle( contextStyle.getStyleList(), style, contexts, ++i );
    }

    /**
     * Returns true as soon as an entry equals property without regard to case, and false when no
     * entry matches, including for an empty list.
     */
    private boolean stringInArray( ArrayList properties, String property )
    {
        for( int i = 0, size = properties.size(); i < size; i++ )
        {
            if( property.equalsIgnoreCase( (String)properties.get( i ) ) )
                return true;
        }

        return false;
    }

    // We should keep the style name and the property type so that
    // we can return them back for the next iteration.
    private String GetStyleInfo( String input, String styleName, StringBuffer property, ArrayList propValues )
    {
        // An empty line yields no name and no property.
        if( input.equals( "" ) ) return null;

        String delimStr = new String();
        char[] delimiter = null;
        String[] split = null;

        // Get the style name
        if( styleName.equals( "" ) )
        {
            // The selector's first character fixes the style type for the whole block, and
            // _eStyleType keeps it until readCSS closes that block.
            if (input.startsWith("."))
                _eStyleType = Style.EStyleType.CLASS;
            else if (input.startsWith("#"))
                _eStyleType = Style.EStyleType.ID;
            else
                _eStyleType = Style.EStyleType.REGULAR;

            delimStr =  "[.#{]";

            delimiter = delimStr.toCharArray();
            // The selector is split on dots, hashes and braces, and its first non-empty piece,
            // trimmed, is the name: .Data { gives Data, and Table Cell { gives Table Cell.
            // Property text on the selector line is not parsed, since this returns at once; a line
            // with only empty pieces falls through to property parsing.
            split = input.split( delimStr );
            for (int i = 0, size = split.length; i < size; ++i)
            {
                final String s = split[i];
                if( s.equals( "" ) ) continue;
                else
                    return s.trim();
            }
        }
        // The style now has the style name.  Parse the property and its values.

        delimStr = "[ :;]";
        delimiter = delimStr.toCharArray();
        // Declarations are split on spaces, colons and semicolons, so text-align: center; gives
        // text-align, an empty piece and center, and the loop skips the empty pieces.
        split = input.split( delimStr );

        // There might have more than one space before any of the token exists.
        // We need to make sure that we only get the value that needs to be returned.
        for (int i = 0, size = split.length; i < size; ++i)
        {
            final String s = split[i];
            if( s.equals( "" ) ) continue;

            // property part.  Convert to camel case (text-align => textAlign).
            if( property.toString().equals("") )
            {
                // Lowercases the first letter and drops each hyphen, uppercasing the letter after
                // it: Font-Size becomes fontSize and border-top-width becomes borderTopWidth.
                StringBuffer sb = new StringBuffer( s );
                sb.setCharAt( 0, Character.toLowerCase( sb.charAt( 0 ) ) );

                // Let look for inbetween upper cases
                for( int index = 0; index < sb.length(); ++index )
                {
                    if( sb.charAt( index ) == '-' )
                    {
                        sb.deleteCharAt( index );
                        if( sb.length() > index )
                            sb.setCharAt( index, Character.toUpperCase( sb.charAt( index ) ) );
                    }
                }

                property.replace( 0, property.length(), sb.toString().trim() );
                continue;
            }

            // Filter out the fontfamily values such as 'Times Roman'
            if( property.toString().equalsIgnoreCase( "fontFamily" ) )
            {
                // The whole text after the first colon is used, so family names with spaces stay
                // together; single quotes and semicolons are removed. For example font-family:
                // 'Times Roman', Arial; becomes " Times New Roman, Arial" after the rename below,
                // and readCSS trims the leading space.
                String p = null;
                    // Find the first colon
                    int colon = input.indexOf( ':' );
                    p = input.substring( colon+1 );
                    StringBuffer sb = new StringBuffer(p);

                    for( int index = 0; index < sb.length(); ++index )
                    {
                        if( sb.charAt( index ) == '\'' )
                        {
                            // Stepping index back keeps the loop on the character that slid into
                            // the deleted position.
                            sb.deleteCharAt( index-- );
                        }
                        else if( sb.charAt( index ) == ';' )
                            sb.deleteCharAt( index-- );
                    }

                    StringBuffer sbLower = new StringBuffer( sb.toString().toLowerCase() );

                    // Look for Times Roman
                    int index = sbLower.indexOf( "times roman" );
                    // The match is found in the lowercase copy and both copies are edited in step,
                    // so the Palatino search sees the same positions as sb; 11 is the length of
                    // times roman and 8 the length of palatino.
                    if( index != -1 )
                    {
                        sb.replace(index, index+ 11, "Times New Roman" );
                        sbLower.replace( index, index + 11, "times new roman" );
                     }

                    // Look for Palatino in the string
                    if( (index = sbLower.indexOf( "palatino" ) ) != -1 )
                    {
                        sb.replace( index, index + 8, "Palatino Linotype" );
                     }

                    p = sb.toString();
                propValues.add( p );

                // Returns at once, since the family list is one value built from the whole line.
                return null;
            }
            // handle background-image.  it can only have one value.
            else if( property.toString().equalsIgnoreCase( "backgroundImage" ) )
            {
                String pv = null;
                    // Find the first colon
                    int colon = input.indexOf( ':' );
                    // A background image is one value taken from the whole text after the first
                    // colon.
                    pv = input.substring( colon+1 );

                    // strip the quotes around a quoted file name
                    if( !pv.equals("none") )
                    {
                        StringBuffer sb = new StringBuffer( pv );
                        for( int index = 0; index < sb.length(); )
                        {
                            char c = sb.charAt( index );
                            if( c == '\'' || c == '\"' )
                            {
                                pv = new String();
                                // When the value holds a quote, only the text up to the next quote
                                // is kept: " url('img/logo.gif');" becomes img/logo.gif.
                                while( (c = sb.charAt( ++index )) != '\'' &&
                                       c != '\"' && index < sb.length() )
                                    pv += c;
                                break;
                            }
                            ++index;
                        }
                    }

                    // With a source file set, any remaining url(...) wrapper is removed and the
                    // file's directory is prepended: a file at C:\css\a.css with url(logo.gif)
                    // gives C:\css\logo.gif. A path with no backslash gives an empty prefix,
                    // because lastIndexOf returns -1 and the substring ends at 0.
                    if( _file != null )
                    {
                        int leftParen  = pv.indexOf('(');
                        if( leftParen != -1 )
                        {
                            int rightParen = pv.indexOf(')');
                            if( rightParen != -1 )
                            {
                                pv = pv.substring( leftParen+1, rightParen );
                            }
                        }

                        String path = _file.substring(0,_file.lastIndexOf( '\\' )+1 );
                        pv = path+pv;
                    }

                propValues.add( pv );

                return null;
            }
            else if( property.toString().equalsIgnoreCase( "fontSize" ) )
            {

                // Only the first token after the name is used; CSS size keywords map to points
                // through computedFontSize, so large gives 18pt, and other values such as 11px
                // pass through unchanged.
                String fontSize = computedFontSize(s);

                propValues.add(( fontSize.equals("") ? DefaultFontSize : fontSize ));

                return null;
            }
            else
                propValues.add( s );
        }

        // Reached without an early return, propValues holds every token after the property name,
        // three for border: 1px solid red, and null tells readCSS the block name is unchanged.
        return null;
    }

    /**
     * Returns the property names of the Normal style in the first default scheme, in list order,
     * that has one, or null when none of them has a Normal style.
     */
    private ArrayList getRomProperties( Locale locale )
    {
        ArrayList properties = null;
        List them = ReportUtils.getDefaultSchemes(locale);
        Style normal = null;
        Scheme parent;
        for( int i = 0; normal == null && i < them.size(); ++i )
        {
            parent = (Scheme)them.get( i );
            normal = parent.getStyle( "Normal" );
        }
        if( normal != null )
        {
            PropertyBag parentBag = normal.getPropertyBag();
            String[] keys = parentBag.listKeys();
            properties = new ArrayList( keys.length );
            for( int i = 0; i <keys.length; i++ )
                properties.add( keys[i] );

            return properties;
        }
        return properties;
    }

    public void setIncludeInPackage( boolean includeInPackage )
    {
        // Only stores the flag; nothing in this class reads it.
        _includeInPackage = includeInPackage;
    }

    public boolean isIncludeInPackage()
    {
        return _includeInPackage;
    }

    /**
     * Point sizes for the CSS absolute font-size keywords, from xx-small at 8pt up to xx-large at
     * 36pt.
     */
    private static final String XX_Small = "8pt";
    private static final String X_Small = "10pt";
    private static final String Small = "12pt";
    private static final String Medium = "14pt";
    private static final String Large = "18pt";
    private static final String X_Large = "24pt";
    private static final String XX_Large = "36pt";
    /**
     * Used when a computed font size comes back empty; it equals the size for small.
     */
    private static final String DefaultFontSize = "12pt";


    /**
     * Maps the seven absolute keywords onto the point sizes above; the match is case-sensitive, so
     * Large passes through unchanged like any other value, and an empty string stays empty.
     */
    public static String computedFontSize( String fontSize )
    {
        String computedSize = new String();
       if( fontSize.equals( "xx-small" ) )
            computedSize = XX_Small;
       else if( fontSize.equals( "x-small" ) )
            computedSize = X_Small;
       else if( fontSize.equals( "small" ) )
            computedSize = Small;
       else if( fontSize.equals( "medium" ) )
            computedSize = Medium;
       else if( fontSize.equals( "large" ) )
            computedSize = Large;
       else if( fontSize.equals( "x-large" ) )
            computedSize = X_Large;
       else if( fontSize.equals( "xx-large" ) )
            computedSize = XX_Large;
       else
            computedSize = fontSize;

       return computedSize;
    }

    /**
     * Source path, used as the base directory for background images while parsing.
     */
    private String _file;
    private String _embeddedCSS;
    /**
     * True unless a caller clears it.
     */
    private boolean _includeInPackage = true;
    /**
     * Set by GetStyleInfo when it reads a selector and read when readCSS closes that block; null
     * until the first selector is read.
     */
    private Style.EStyleType _eStyleType = null;

    /**
     * Style names whose padding adjustTablePadding resets; it holds both ODS names as read, such
     * as Header and Footer, and renamed ones, such as ODSTable and TableHeader, which match only
     * when styles by those names already exist when padding runs.
     */
    private static final String[] _ODS_TableStyles = {
                                                       "ODSTable",
                                                       "NoteContentFixed",
                                                       "Cell",
                                                       "Header",
                                                       "TableHeader",
                                                       "HeaderEmphasis",
                                                       "HeaderEmphasisFixed",
                                                       "HeaderEmpty",
                                                       "HeaderFixed",
                                                       "HeaderStrong",
                                                       "HeaderStrongFixed",
                                                       "Data",
                                                       "DataEmphasis",
                                                       "DataEmphasisFixed",
                                                       "DataEmpty",
                                                       "DataFixed",
                                                       "DataStrong",
                                                       "DataStrongFixed",
                                                       "RowHeader",
                                                       "RowHeaderEmphasis",
                                                       "RowHeaderEmphasisFixed",
                                                       "RowHeaderEmpty",
                                                       "RowHeaderFixed",
                                                       "RowHeaderStrong",
                                                       "RowHeaderStrongFixed",
                                                       "RowFooter",
                                                       "RowFooterEmphasis",
                                                       "RowFooterEmphasisFixed",
                                                       "RowFooterEmpty",
                                                       "RowFooterFixed",
                                                       "RowFooterStrong",
                                                       "RowFooterStrongFixed",
                                                       "Footer",
                                                       "FooterEmphasis",
                                                       "FooterEmphasisFixed",
                                                       "FooterEmpty",
                                                       "FooterFixed",
                                                       "FooterStrong",
                                                       "FooterStrongFixed",
                                                     };
}
