/*
 * Draws a drill-down image as a data marker. Each instance loads the image from the bundled
 * resources and reports a load failure to standard error instead of throwing.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gl.CustomMarkerInterface;
import com.ralnoro.visuals.GraphBIPResources;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

public class DrilldownMarker extends SimpleModel implements CustomMarkerInterface {
	
	private Image drillImage;
	
	//A reference to the data marker's cell model
	private transient CellModel cellModel;
	
	public DrilldownMarker(){
		String fileName = "res/drill-down-default.gif";
	
		try{
			ImageIcon ii = new ImageIcon(GraphBIPResources.getImage(fileName), fileName);
			this.drillImage = ii.getImage();
		} catch(Exception e){
			System.err.println(com.ralnoro.graphics.components.RB.getStringResource("imageLoadFailed.ex.txt"));
		}
	}
	
	public int getSize() {
		return Math.max(drillImage.getWidth(null), drillImage.getHeight(null));
	}

	/**
	 * Draws the image at its natural size with its top-left corner at x, y; the colors, w and h
	 * are not used.
	 */
	public void paint(Graphics g, Color color, Color edgeColor, int x, int y, int w, int h){
		if(drillImage != null){
			g.drawImage(drillImage, x, y, null);
		}
	}
}
