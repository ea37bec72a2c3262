package com.ralnoro.metadata.archive.compareModel;

import com.ralnoro.metadata.archive.CompareDialogPanel;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Difference models contain information and two text a difference, text data for the display
 */
public class DiffModel {

    private String basicTxt;
    private String compareTxt; 
    private Vector<DiffItem> diffs;
    private String basicPath;
    private String comparePath;
    private String basicDate;
    private String compareDate;
    private String basicAuthor;
    private String compareAuthor;
    
    private StringDiffHandler diffHandler;
    
    private static final String TAG_LINE = "===================================";
    private static final String ORIGINAL_TAG_LINE = "===============[ 1 ]===============";
    private static final String MODIFY_TAG_LINE = "===============[ 2 ]===============";
    
    /**
     * Used only by getMockModel, which fills the texts and diffs directly.
     */
    private DiffModel(){
        diffs = new Vector<DiffItem>();
    }
    
    
    
    /**
     * Using the text of the two BufferedReader difference model
     * @param leftReader Left text
     * @param origInfo the original issued the information
     * @param compInfo for the original issued information
     * @param rightReader Right text
     */
    public DiffModel(BufferedReader leftReader,
                     CompareDialogPanel.ComparisonObjectInfo origInfo, 
                     BufferedReader rightReader,
                     CompareDialogPanel.ComparisonObjectInfo compInfo) {

        // getInstance gives the default locale's short date and time style.
        DateFormat fmt = DateFormat.getInstance();
        if (origInfo != null)
        {
            basicDate = fmt.format(origInfo.date);
            basicAuthor = origInfo.user;
            basicPath = origInfo.path;
        }
        if (compInfo != null)
        {
            compareAuthor = compInfo.user;
            compareDate = fmt.format(compInfo.date);
            comparePath = compInfo.path;
        }
        // An IOException is ignored, and any text not yet read stays null when it is passed to
        // StringDiffHandler.
        try {
            basicTxt = getStringFromBR(leftReader);
            compareTxt = getStringFromBR(rightReader);
        } catch (IOException e) {
        }
        diffHandler = new StringDiffHandler(basicTxt, compareTxt);
        diffs = new Vector<DiffItem>(diffHandler.getDiff());
    }

    /**
     * Change the conversion and BufferedReader string
     * @param reader BufferedReader instance
     * @return Conversion string
     * @throws IOException IO exceptions
     */
    private String getStringFromBR(BufferedReader reader)throws IOException{
        // Every line, including the last, gets '\n': "a" reads as "a\n" and an empty reader as "".
        // A "\r\n" line end becomes '\n'.
        StringBuilder sb = new StringBuilder();
        String buf = null;
        while((buf = reader.readLine()) != null){
            sb.append(buf);
            sb.append('\n');
        }
        return sb.toString();
    }
    
    public String getBasicTxt() {
        return basicTxt;
    }

    public String getCompareTxt() {
        return compareTxt;
    }

    public Vector<DiffItem> getDiffs() {
        return diffs;
    }

    public String getBasicPath() {
        return basicPath;
    }


    public String getBasicDate() {
        return basicDate;
    }


    public String getComparePath() {
        return comparePath;
    }


    public String getCompareDate() {
        return compareDate;
    }


    public String getBasicAuthor() {
        return basicAuthor;
    }


    public String getCompareAuthor() {
        return compareAuthor;
    }


    /**
     * The next match in the text index
     * @param isBasic Find the original text
     * @param currentFindIndex The starting index of search
     * @param isNext Search for a direction, true is forward
     * @param string Desired find string
     * @param isIgnoreCase Whether to ignore case
     * @param isMatchWholeWord Whether the whole word
     * @return The index of the next match. Not found, return -1
     */
    public int findMatch(boolean isBasic, int currentFindIndex, boolean isNext, String string, boolean isIgnoreCase, boolean isMatchWholeWord){
        int index = -1;
        String subString = string;
        String targetString = isBasic ? basicTxt : compareTxt;
        if(isIgnoreCase){
            subString = subString.toLowerCase();
            // Indexes refer to the lowercased copy, and lowercasing changes the length of a few
            // characters.
            targetString = new String(targetString).toLowerCase();
        }
        StringBuffer patternStr = new StringBuffer(Pattern.quote(subString));
        if(isMatchWholeWord){
            patternStr.insert(0, "\\b");
            patternStr.append("\\b");
        }
        // The search string is quoted before it is compiled, so "." or "(" match literally.
        Pattern pattern = Pattern.compile(patternStr.toString());
        Matcher matcher = pattern.matcher(targetString);
        
        if(isNext){
            // find(int) resets the matcher and searches from currentFindIndex inclusive; an index
            // past the text length throws IndexOutOfBoundsException.
            if(matcher.find(currentFindIndex)){
                index = matcher.start();
            }
        }else{
            // Returns the last match starting at or before currentFindIndex: with matches at 2, 8
            // and 15, a current index of 10 gives 8, and so does 8.
            while(matcher.find()){
                int currentIndex = matcher.start();
                if(currentIndex > currentFindIndex){
                    break;
                }
                index = currentIndex;
            }
        }
        return index;
    }

    /**
     * Information about text difference, which is suitable for the output format of the model
     * @return After formatting the string
     */
    public String getExportTxt() {
        StringBuilder buf = new StringBuilder();
        formatFileInfo(buf, 1, basicPath, basicDate);
        formatFileInfo(buf, 2, comparePath, compareDate);
        buf.append(TAG_LINE).append("\n");
        // "[\n-\r]" is a range from \n to \r, so vertical tab and form feed also split. "\r\n"
        // yields an empty element between the two characters, and trailing empty elements are
        // kept; the last element is the empty text after the final '\n'.
        String[] basics = basicTxt.split("[\n-\r]", -1);
        String[] comps = compareTxt.split("[\n-\r]", -1);

        // Label width: digits of each line count plus one for the slash; 99 and 9 lines give 3 + 2
        // + 1 = 6.
        int maxLNLen = Integer.toString(basics.length + 1).length()
                       + Integer.toString(comps.length + 1).length()
                       + 1;
        
        int diffIndex = 0;
        DiffItem item = diffs.size() == 0 ? null : diffs.get(diffIndex);
        for(int basicIndex=0, compIndex = 0; basicIndex < basics.length; basicIndex++,compIndex++){
            // The upper bound is inclusive, so an item with a range of 0 is exported when
            // basicIndex equals its basicLineNum.
            if(item != null
               && (basicIndex >= item.basicLineNum
                   && basicIndex <= item.basicLineNum + item.basicLineRange)){
                // It is difference ground
                exportDiff(buf, basics, comps, item, maxLNLen);
                // After the loop increments, both sides resume on the first line after the diff:
                // for (3,5,3,1) the next lines are 8 and 4.
                basicIndex = item.basicLineNum + item.basicLineRange - 1;
                compIndex = item.compareToLineNum + item.compareToLineRange - 1;
                diffIndex ++;
                // Only the next item is checked, so diffs must be in ascending line order.
                if(diffIndex == diffs.size()){
                    item = null;
                }else{
                    item = diffs.get(diffIndex);
                }
            }else if(basicIndex < basics.length - 1){
                // Same lines; the last element, after the final '\n', is no line of its own
                exportLine(buf, (1 + basicIndex) + "/" + (1 + compIndex),
                           maxLNLen, basics[basicIndex]);
            }
        }
        buf.append(TAG_LINE);
        return buf.toString();
    }

    /**
     * A missing path or date is printed as "null".
     */
    private void formatFileInfo(StringBuilder buf, int tagNumber, String path, String date){
        buf.append("[ " + tagNumber + " ] ");
        buf.append(path);
        buf.append(" : ");
        buf.append(date);
        buf.append("\n");
    }
    
    /**
     * Labels are padded to maxLNLen plus one space; longer labels are not cut.
     */
    private void exportLine(StringBuilder buf, String lnStr, int maxLNLen, String str){
        buf.append(lnStr);
        for(int j=lnStr.length(); j<maxLNLen; j++){
            buf.append(" ");
        }
        buf.append(" ");
        buf.append(str);
        buf.append("\n");
    }
    
    private void exportDiff(StringBuilder buf, String[] basics, String[] comps, DiffItem item, int maxLNLen){
        buf.append(ORIGINAL_TAG_LINE);
        buf.append("\n");
        int max = item.basicLineNum + item.basicLineRange;
        for(int i=item.basicLineNum; i<max; i++){
            exportLine(buf, Integer.toString(i+1), maxLNLen, basics[i]);
        }
        buf.append(MODIFY_TAG_LINE);
        buf.append("\n");
        max = item.compareToLineNum + item.compareToLineRange; 
        for(int i=item.compareToLineNum; i<max; i++){
            exportLine(buf, Integer.toString(i+1), maxLNLen, comps[i]);
        }
        buf.append(TAG_LINE);
        buf.append("\n");
    }

    /**
     * Analog data model, for testing
     * @return a model filled with sample data
     */
    public static DiffModel getMockModel(){
        DiffModel model = new DiffModel();
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<30; i++){
            for(int j=0; j<8; j++){
                sb.append(j);
            }
            sb.append("\n");
        }
        model.basicTxt = sb.toString();
        for(int i=0; i<20; i++){
            // Each line is 9 characters with its '\n', so offset 20 falls at the third character
            // of the third line.
            sb.insert(20, "Change!!! \n");
        }
        model.compareTxt = sb.toString();
        model.diffs.add(new DiffItem(3, 5, 3, 1));
        model.diffs.add(new DiffItem(10, 0, 10, 2));
        model.diffs.add(new DiffItem(18, 1, 18, 1));
        model.diffs.add(new DiffItem(20, 3, 20, 0));
        model.basicAuthor = "Mock Basic Author";
        model.basicDate = new Date().toString();
        model.compareAuthor = "Mock Compare Author";
        model.compareDate = new Date().toString();
        return model;
    }
}
