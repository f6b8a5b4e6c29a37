/*
 * Paints character arrays on a canvas as 8-by-8-cell glyphs fetched from SnuviCharPainter. Callers
 * wrap paintString between prepareStringDrawing, which saves context state and sets colour and
 * scale, and stopStringDrawing, which restores it.
 */
package me.jallerex.text;

import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;

public class SnuviTextPainter {
	private final GraphicsContext context;
	private final SnuviCharPainter painter;
	private double scale;

	public SnuviTextPainter(Canvas canvas) {
		this.context = canvas.getGraphicsContext2D();
		this.painter = new SnuviCharPainter(this.context);
		this.scale = 1;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	public double getBaseWidth() {
		return 8;
	}

	public double getBaseHeight() {
		return 8;
	}

	public double getHeight(int lines) {
		return lines * 8 * this.scale;
	}

	/**
	 * Each glyph spans 8 cells, so 3 characters at scale 2 are 48 pixels wide.
	 */
	public double getWidth(int characters) {
		return characters * 8 * this.scale;
	}

	public void prepareStringDrawing(Color c, double scale) {
		this.context.save();
		this.context.setStroke(c);
		this.context.setFill(c);
		this.setScale(scale);
	}

	public void stopStringDrawing() {
		this.context.restore();
	}

	public double paintString(char[] chars, double x, double y, int max) {
		// Clamps the count to the array length, so an oversized max paints the whole array.
		max = Math.min(chars.length, max);
		double oldWidth = this.context.getLineWidth();
		// The stroke is one cell thick; the previous line width is restored after the loop.
		this.context.setLineWidth(this.scale);

		for(int i = 0; i < max; i++) {
			CharacterDesign design = this.painter.getDesign(chars[i]);
			design.paint(x, y, this.scale);
			x += this.scale * 8;
		}

		this.context.setLineWidth(oldWidth);
		return this.getWidth(max);
	}
}
