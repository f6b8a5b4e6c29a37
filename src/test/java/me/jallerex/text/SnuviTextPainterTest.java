/*
 * Checks SnuviTextPainter: the cells a string paints, how the max count cuts it short, how
 * measures follow the scale, and that the graphics context comes back after painting, all run
 * through onFx.
 */
package me.jallerex.text;

import static me.jallerex.text.Canvases.cells;
import static me.jallerex.text.Canvases.onFx;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;

class SnuviTextPainterTest {
	/**
	 * These are the cells of 'H' and 'i' as cells returns them, with blank borders around each
	 * glyph.
	 */
	private static final String H = """
			........
			.#...#..
			.#...#..
			.#...#..
			.#####..
			.#...#..
			.#...#..
			.#...#..
			........
			""";
	private static final String I = """
			........
			...#....
			........
			..##....
			...#....
			...#....
			...#....
			..###...
			........
			""";
	private static final String BLANK = "........\n".repeat(9);

	@Test
	void paintsEachGlyphInTheColourOnItsCellsAndStopsAtMax() throws Exception {
		onFx(() -> {
			Canvas canvas = new Canvas(40, 20);
			SnuviTextPainter painter = new SnuviTextPainter(canvas);
			painter.prepareStringDrawing(Color.RED, 2);
			// Max 5 is more than the two characters, so both are painted; 32 is two glyphs of 8
			// columns at scale 2.
			assertEquals(32, painter.paintString("Hi".toCharArray(), 0, 2, 5));
			painter.stopStringDrawing();
			Image image = canvas.snapshot(null, null);
			assertEquals(H, cells(image, 0, 2, 2, Color.RED));
			assertEquals(I, cells(image, 16, 2, 2, Color.RED));

			Canvas cut = new Canvas(40, 20);
			SnuviTextPainter cutPainter = new SnuviTextPainter(cut);
			cutPainter.prepareStringDrawing(Color.RED, 2);
			// Max 1 paints only 'H' and returns 16, leaving the second glyph's cells blank.
			assertEquals(16, cutPainter.paintString("Hi".toCharArray(), 0, 2, 1));
			cutPainter.stopStringDrawing();
			image = cut.snapshot(null, null);
			assertEquals(H, cells(image, 0, 2, 2, Color.RED));
			assertEquals(BLANK, cells(image, 16, 2, 2, Color.RED));
			return null;
		});
	}

	@Test
	void measuresWithTheScaleLastSet() throws Exception {
		onFx(() -> {
			SnuviTextPainter painter = new SnuviTextPainter(new Canvas(10, 10));
			// With no scale set, a character is 8 pixels wide; scale 2 doubles that, and a line is
			// 8 times the scale high, so 2 lines give 32.
			assertEquals(24, painter.getWidth(3));
			painter.prepareStringDrawing(Color.RED, 2);
			assertEquals(48, painter.getWidth(3));
			assertEquals(32, painter.getHeight(2));
			painter.stopStringDrawing();
			// setScale alone also sets the scale: 4 characters at 0.5 give 16.
			painter.setScale(0.5);
			assertEquals(16, painter.getWidth(4));
			assertEquals(4, painter.getHeight(1));
			return null;
		});
	}

	@Test
	void givesBackLineWidthAndContextStateAfterPainting() throws Exception {
		onFx(() -> {
			Canvas canvas = new Canvas(40, 20);
			GraphicsContext context = canvas.getGraphicsContext2D();
			context.setFill(Color.BLUE);
			context.setStroke(Color.GREEN);
			context.setLineWidth(5);
			SnuviTextPainter painter = new SnuviTextPainter(canvas);
			painter.prepareStringDrawing(Color.RED, 3);
			painter.paintString("Hi".toCharArray(), 0, 3, 2);
			// This is checked before stopStringDrawing, so painting must itself leave the line
			// width at 5, while the fill stays red.
			assertEquals(5, context.getLineWidth());
			assertEquals(Color.RED, context.getFill());
			painter.stopStringDrawing();
			// stopStringDrawing puts back the fill and stroke set before prepareStringDrawing.
			assertEquals(Color.BLUE, context.getFill());
			assertEquals(Color.GREEN, context.getStroke());
			return null;
		});
	}
}
