/*
 * Checks the glyph table behind SnuviTextPainter: codes without a glyph share one blank design,
 * the listed glyphs fill whole cells only, and the rectangles and lines of '%' meet the same cell
 * grid.
 */
package me.jallerex.text;

import static me.jallerex.text.Canvases.cells;
import static me.jallerex.text.Canvases.onFx;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import javafx.scene.canvas.Canvas;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;

class SnuviCharPainterTest {
	@Test
	void givesTheBlankDesignForUndefinedCodesAndDrawnGlyphsForTheRest() throws Exception {
		onFx(() -> {
			SnuviCharPainter table = new SnuviCharPainter(new Canvas(1, 1).getGraphicsContext2D());
			CharacterDesign blank = table.getDesign((char) 0);
			// assertSame needs the very object returned for code 0, so each code without a glyph
			// must map to that one shared design.
			for(char c : new char[] {1, 31, 0x96, 0xC3, 0xFF, 0x100, 0xFFFF}) {
				assertSame(blank, table.getDesign(c), "code " + (int) c);
			}

			StringBuilder text = new StringBuilder("AZaz09ÄÖÜäöüß");
			for(char c = 0x80; c <= 0x95; c++) {
				text.append(c);
			}
			// Each glyph takes 16 pixels, 8 columns at scale 2, and 18 pixels hold the 9 rows that
			// cells reads.
			Canvas canvas = new Canvas(text.length() * 16, 18);
			SnuviTextPainter painter = new SnuviTextPainter(canvas);
			painter.prepareStringDrawing(Color.RED, 2);
			painter.paintString(text.toString().toCharArray(), 0, 2, text.length());
			painter.stopStringDrawing();
			Image image = canvas.snapshot(null, null);
			for(int i = 0; i < text.length(); i++) {
				String glyph = cells(image, i * 16, 2, 2, Color.RED);
				String code = "code " + (int) text.charAt(i) + "\n" + glyph;
				// One full cell and no partial one show that each glyph is drawn and sits on the
				// 2-pixel grid.
				assertTrue(glyph.contains("#"), code);
				assertFalse(glyph.contains("?"), code);
			}
			return null;
		});
	}

	@Test
	void rectanglesAndLinesCoverTheSameWholeCells() throws Exception {
		// '%' draws its rings with drawRec and its diagonal with single-cell lines.
		String percent = """
				........
				.##.....
				.##..#..
				....#...
				...#....
				..#.....
				.#..##..
				....##..
				........
				""";
		onFx(() -> {
			// These are one glyph's 8 by 9 cells at scale 3; drawing at y 3 puts cell row -1 at
			// the top.
			Canvas canvas = new Canvas(24, 27);
			SnuviTextPainter painter = new SnuviTextPainter(canvas);
			painter.prepareStringDrawing(Color.RED, 3);
			painter.paintString(new char[] {'%'}, 0, 3, 1);
			painter.stopStringDrawing();
			assertEquals(percent, cells(canvas.snapshot(null, null), 0, 3, 3, Color.RED));
			return null;
		});
	}
}
