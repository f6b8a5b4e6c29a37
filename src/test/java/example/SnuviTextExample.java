package example;

import javafx.application.Application;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import me.jallerex.text.SnuviTextPainter;

/**
 * Opens a window that shows the text given on the command line, or a sample line, in the pixel
 * font.
 */
public class SnuviTextExample extends Application {
	private static final double SCALE = 4;

	public static void main(String[] args) {
		launch(args);
	}

	@Override
	public void start(Stage stage) {
		String text = String.join(" ", this.getParameters().getRaw());
		if(text.isEmpty()) {
			text = "Snuvi 123 ÄÖÜ äöü ß \u0083\u0088\u0085 \u008E\u0093\u0090";
		}
		Canvas canvas = new Canvas();
		SnuviTextPainter painter = new SnuviTextPainter(canvas);
		painter.setScale(SCALE);
		// One cell more on top, where the dots of Ä, Ö and Ü sit.
		canvas.setWidth(painter.getWidth(text.length()));
		canvas.setHeight(painter.getHeight(1) + SCALE);
		painter.prepareStringDrawing(Color.BLACK, SCALE);
		painter.paintString(text.toCharArray(), 0, SCALE, text.length());
		painter.stopStringDrawing();
		stage.setTitle(text);
		stage.setScene(new Scene(new Group(canvas)));
		stage.show();
	}
}
