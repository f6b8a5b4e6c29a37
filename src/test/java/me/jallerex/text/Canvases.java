package me.jallerex.text;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Runs test code on the JavaFX thread and reads painted glyphs back from a canvas snapshot.
 */
final class Canvases {
	static {
		Platform.startup(() -> {});
	}

	private Canvases() {
	}

	static <T> T onFx(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<>(task);
		Platform.runLater(future);
		return future.get(30, TimeUnit.SECONDS);
	}

	/**
	 * Draws the cells of one glyph painted at (x, y): columns -1 to 6 and rows -1 to 7, as far as
	 * the glyphs reach. A cell is '#' when all its pixels have the colour, '.' when none has it,
	 * and '?' when it is covered in part.
	 */
	static String cells(Image image, double x, double y, int scale, Color colour) {
		PixelReader reader = image.getPixelReader();
		StringBuilder text = new StringBuilder();
		for(int row = -1; row <= 7; row++) {
			for(int column = -1; column <= 6; column++) {
				int painted = 0;
				for(int py = 0; py < scale; py++) {
					for(int px = 0; px < scale; px++) {
						int ix = (int) x + (column + 1) * scale + px;
						int iy = (int) y + row * scale + py;
						if(reader.getColor(ix, iy).equals(colour)) {
							painted++;
						}
					}
				}
				text.append(painted == 0 ? '.' : painted == scale * scale ? '#' : '?');
			}
			text.append('\n');
		}
		return text.toString();
	}
}
