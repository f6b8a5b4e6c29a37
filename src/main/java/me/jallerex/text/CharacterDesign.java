/*
 * Draws one character from grid-cell coordinates: paint records the cell origin and cell size,
 * then hands itself to the painter callback, whose draw calls turn cells into canvas pixels.
 */
package me.jallerex.text;

import java.util.function.Consumer;

import javafx.scene.canvas.GraphicsContext;

public class CharacterDesign {
	private final GraphicsContext context;
	private final Consumer<CharacterDesign> painter;
	private double scale;
	private double x;
	private double y;

	protected CharacterDesign(GraphicsContext context,
			Consumer<CharacterDesign> painter) {
		this.context = context;
		this.painter = painter;
	}

	protected void paint(double x, double y, double scale) {
		// The origin is shifted right by one cell, so x=16 with scale=2 puts cell column 0 at
		// pixel 18.
		this.x = x + scale;
		this.y = y;
		this.scale = scale;
		this.painter.accept(this);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		// shift by half a cell so strokes run through the cell centres
		double offset = this.scale / 2;
		this.context.strokeLine(this.x + x1 * this.scale + offset, this.y + y1
				* this.scale + offset, this.x + x2 * this.scale + offset, this.y
				+ y2 * this.scale + offset);
	}

	public void drawPoint(int x, int y) {
		this.drawLine(x, y, x, y);
	}

	/**
	 * Fills whole cells with no half-cell offset, so cell 1 at scale 3 starts 3 pixels past the
	 * origin.
	 */
	public void drawRec(int x1, int y1, int width, int height) {
		this.context.fillRect(this.x + x1 * this.scale, this.y + y1 * this.scale,
				width * this.scale, height * this.scale);
	}
}
