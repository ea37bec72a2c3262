/*
 * Finds blocks of text shared by two strings, given as positions in the shorter and the longer
 * one. The shorter string is halved recursively until each piece occurs in the longer one, and
 * every occurrence is filed in a table keyed by the piece's start in the shorter string. Blocks
 * are then chosen and chained, blocks overlapping bigger ones in the longer string are dropped,
 * and the rest are cut to a sequence rising in both strings. The list and the table are instance
 * fields reset by each getDiffInfo call.
 */
package com.ralnoro.metadata.archive.compareModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

/**
 * Finds the matching text blocks between two texts
 */
public class DiffExecuter {

    /**
     * getDiffInfo starts each call with a new blocks list and an empty table.
     */
    private ArrayList<SameBlock> blocks=new ArrayList<SameBlock>();
    private String strShort, strLong;
    /**
     * Maps a start index in the short string to every SameBlock found there. All blocks under one
     * key have the same size, since only disjoint pieces are saved.
     */
    private Hashtable<Integer,List<SameBlock>> table=new Hashtable<Integer,List<SameBlock>>();
    
    /**
     * get text difference result
     * @param strOriginal Original text
     * @param strModify Modify text
     * @return Difference result
     */
    public List<SameBlock> getDiffInfo(String strOriginal,String strModify)
    {
        blocks=new ArrayList<SameBlock>();
        table.clear();
        //the shortest string 
        if (strOriginal.length()> strModify.length())
        {
            strLong=strOriginal;
            strShort=strModify;
        }
        else
        {
            // On equal lengths this branch runs, so the original text is treated as the short one.
            strLong=strModify;
            strShort=strOriginal;
        }

        initSameInfo(0, strShort.length());
  
        joinSequentialBlocks();
        
        removeOverlapBlocks();
        
        removeDisorderBlocks();
       
        // A zero-length block at the end of both strings closes the list, even when the short
        // string is empty and no other block was found.
        blocks.add(new SameBlock(strShort.length(),strLong.length(),0));
       
        return blocks;
    }


    /**
     * A range that occurs in the long string is kept whole; otherwise it is halved and each half
     * is tried again, and a missing range of two characters or fewer is dropped. The sum is halved
     * with integer division, so 0..5 splits into 0..2 and 2..5.
     */
    private void initSameInfo(int startIndex, int endIndex) 
    {
        if (endIndex>startIndex)
        {
            if (!getMatchBlocks(startIndex,endIndex))
            {
                int[] splitIndexes=getSplit(startIndex,endIndex);
                if (splitIndexes!=null)
                {
                	for (int i=1;i<splitIndexes.length;i++)
                	{
                		initSameInfo(splitIndexes[i-1],splitIndexes[i]);
                	}
                }
            }
        }
    }


    private int[] getSplit(int startIndex, int endIndex) 
    {
        if ((endIndex-startIndex)>2)
        {
            int intNextPos;
            intNextPos=(int)Math.ceil((startIndex+endIndex)/2);
            int[] result={startIndex,intNextPos,endIndex};
            return result;
        }
        else
        {
            return null;
        }
    }


    private boolean getMatchBlocks(int startIndex, int endIndex)
    {
        int intTmpPos=0, start=0;
        String matchStr= strShort.substring(startIndex,endIndex);
        int matchLenth=endIndex-startIndex;

        // Searching again from one past each hit also records overlapping occurrences, so "aa" in
        // "aaa" gives blocks at 0 and 1. start stays 0 only when nothing was found.
        while (((intTmpPos=strLong.indexOf(matchStr, start))!=-1))
        {
            start=intTmpPos+1;
            saveSameBlock(new SameBlock(startIndex,intTmpPos,matchLenth));
        }

        return (start!=0);
    }
    
    
    private void joinSequentialBlocks() 
    {
       Integer[] keys= table.keySet().toArray(new Integer[table.size()]);
       Arrays.sort(keys);  

       SameBlock max=null; 
       for (int key :keys)
       {
    	   // Keys absorbed by an earlier merge are still in the sorted snapshot, so they are
    	   // skipped here.
    	   if (table.containsKey(key))
    	   {
    		   // All blocks under a key share one size, so the comparator never decides and
    		   // Collections.max returns the first entry, which is the earliest occurrence in the
    		   // long string.
    		   max=getBiggestBlock(table.get(key));
    		   if (max !=null)
    		   {
    			   blocks.add(max);
    		       table.remove(key);
    		       
    		       int nextBlockKey=0;
    		       SameBlock nextMax=null;
    		       
		       		// The block grows while the next piece in the short string also occurs right
		       		// after it in the long string. For example, short 0, long 10, size 4 absorbs
		       		// short 4, long 14. The absorbed key is removed whole, along with its other
		       		// occurrences.
		       		while (table.containsKey(nextBlockKey=(max.shortIndex+max.blockSize)))
		       		{
		       			nextMax=getBestSequentialBlock(table.get(nextBlockKey),max.longIndex+max.blockSize);
		       			if (nextMax !=null)
		       			{
		       				table.remove(nextBlockKey);
		       				max.blockSize+=nextMax.blockSize;
		       			}
		       			else
		       			{
		       				break;
		       			}
		       		}
    		   }
    	   }
       }
   }

	private SameBlock getBestSequentialBlock(List<SameBlock> tmpBlocks,int lastLongStrIndex) 
	{
		SameBlock bestItem=null;
		
        List<SameBlock> nextItemsTemp=new ArrayList<SameBlock>(tmpBlocks);
        int nextItemsTempLength=nextItemsTemp.size();
        SameBlock item;
        
        for (int i=nextItemsTempLength-1;i>=0;i--)
        {
        	item=nextItemsTemp.get(i);
            
            if (item.longIndex == lastLongStrIndex)
            {
                bestItem=item;
                break;
            }
        }
        return bestItem;
	}

	private SameBlock getBiggestBlock(List<SameBlock> tmpBlocks){
   		if (!tmpBlocks.isEmpty())
   		{
   			return Collections.max(tmpBlocks,new BigSizeBlockComparator());
   		}
   		else
   		{
   			return null;
   		}
   }

	private void removeOverlapBlocks() 
	{
		Collections.sort(blocks,new BigSizeBlockComparator());
		
		SameBlock biggest=null;
		SameBlock small=null;
		
		for (int i=0;i<blocks.size();i++)
		{
			biggest=blocks.get(i);
			int startIndex=biggest.longIndex;
			int endIndex=startIndex+biggest.blockSize;
			int smallStartIndex=0;
			int smallEndIndex=0;
			
			// Walking j downward keeps removals from shifting entries not yet checked.
			for (int j=blocks.size()-1;j>i;j--)
			{
				small=blocks.get(j);
				
				smallStartIndex=small.longIndex;
				smallEndIndex=smallStartIndex+small.blockSize;
				
				// A block that ends exactly where the larger one starts does not overlap it and
				// is kept.
				if (((smallStartIndex >= startIndex)&&(smallStartIndex<endIndex))||((smallEndIndex>startIndex)&&(smallEndIndex<endIndex)))
				{
						blocks.remove(j);
				}
			}
		}
	}

	
	private void removeDisorderBlocks() 
	{
		Collections.sort(blocks,new Comparator<SameBlock>(){
            public int compare(SameBlock o1, SameBlock o2) {
                    return o1.shortIndex-o2.shortIndex;
            }            
		});
   	
		SameBlock item;
		SameBlock next;
		
		int i=0;
		// The current block is compared with each following block until one rises in both strings.
		// For example, (short 0, long 5), (3, 2), (6, 9) drops (3, 2) and keeps (6, 9).
		while (i<blocks.size()-1)
		{
			item=blocks.get(i);
			next=blocks.get(i+1);
			
			if ((item.shortIndex<next.shortIndex) &&(item.longIndex<next.longIndex))
			{
				i++;
			}
			else
			{
				blocks.remove(i+1);
			}
		}
	}
	
    private void saveSameBlock(SameBlock block)
    {
    	List<SameBlock> sameShortIndex;
    	
        if (!table.containsKey(block.shortIndex))
        {
            sameShortIndex=new ArrayList<SameBlock>();
            table.put(block.shortIndex,sameShortIndex);
        }
        else
        {
            sameShortIndex=table.get(block.shortIndex);
        }
        sameShortIndex.add(block);
    }
    
	private class BigSizeBlockComparator implements Comparator<SameBlock>{
		public int compare(SameBlock o1, SameBlock o2) {
			// Sizes are non-negative lengths, so this subtraction sorts larger blocks first
			// without overflow.
			return o2.blockSize-o1.blockSize;
		}
	}
}
