/*
 * Builds a table of 256 glyph designs for a small pixel font and returns them by character code.
 * The constructor first fills every slot with one shared blank design. Init methods then overwrite
 * the slots for printable ASCII, the digits, the letters, seven German letters and a block of
 * box-drawing shapes at codes 128 to 149. Each slot holds a CharacterDesign built from the shared
 * GraphicsContext and a lambda that calls drawLine, drawPoint and drawRec with integer grid
 * coordinates. getDesign is the only public entry point, and it maps any code above 255 to slot 0.
 */
package me.jallerex.text;

import java.util.Arrays;
import java.util.function.Consumer;

import javafx.scene.canvas.GraphicsContext;

public class SnuviCharPainter {
  
    /**
     * Passed to every CharacterDesign that initChar creates. It must be assigned before initChars
     * runs, and the constructor's order ensures that.
     */
    private final GraphicsContext context;
    /**
     * Indexed directly by character code, from 0 to 255. The length of 256 must agree with the
     * bound checked in getDesign, or codes near the top would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final CharacterDesign[] designs;
    
    /**
     * All glyph setup happens eagerly here, so each instance builds its whole table up front. Each
     * design is constructed with the context passed in.
     */
    public SnuviCharPainter(GraphicsContext context) {
        this.context = context;
        designs = new CharacterDesign[256];
        // Must come after both assignments above. initChar reads context and writes into designs,
        // so an earlier call would hand out a null context or fail on the null array.
        initChars();
    }
    
    /**
     * Wraps the painter in a new CharacterDesign and stores it at code c, replacing whatever the
     * slot held, so the last call for a code wins. c must lie in 0 to 255. Char literals widen to
     * their Unicode value, for example 'Ä' becomes 196, which is within range.
     */
    private void initChar(int c, Consumer<CharacterDesign> painter) {
        designs[c] = new CharacterDesign(context, painter);
    }
    
    /**
     * Order matters. The blank design must exist and be spread over all slots before any specific
     * glyph is registered, because Arrays.fill afterwards would wipe the glyphs. The later calls
     * write disjoint sets of codes, so their order among themselves does not change the table.
     */
    private void initChars() {
        // Slot 0 serves as the fallback for unassigned codes and for every code getDesign rejects,
        // so whatever this painter draws appears for all of them.
        initChar(0, cd -> {});
        // Puts the same blank instance into every slot. Codes that never get a glyph of their own,
        // such as 0 to 31 and 150 to 255 apart from the German letters, therefore all share one
        // object.
        Arrays.fill(designs, designs[0]);
        initSpecialCharacters();
        initDigits();
        initUpperLetters();
        initLowerLetters();
        // Writes codes between 196 and 252. These are inside the table but outside ASCII.
        initSpecialLetters();
        initBoxDrawingCharacters();
    }
    
    /**
     * Lowercase glyphs mostly occupy rows 2 to 6, and strokes such as the dots of i and j and the
     * stems of b, d, f, h, k, l and t reach up to row 0. g, j, p, q and y go down to row 7. Every
     * stroke stays within columns 0 to 4.
     */
    private void initLowerLetters() {
        initChar('a', cd -> {
            cd.drawLine(1, 2, 3, 2);
            cd.drawLine(4, 3, 4, 6);
            cd.drawLine(1, 4, 4, 4);
            cd.drawLine(1, 6, 4, 6);
            cd.drawLine(0, 5, 0, 5);
        });
        initChar('b', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 2, 3, 2);
            cd.drawLine(0, 6, 3, 6);
            cd.drawLine(4, 3, 4, 5);
        });
        initChar('c', cd -> {
            cd.drawLine(0, 3, 0, 5);
            cd.drawLine(1, 2, 4, 2);
            cd.drawLine(1, 6, 4, 6);
        });
        initChar('d', cd -> {
            cd.drawLine(4, 0, 4, 6);
            cd.drawLine(1, 2, 4, 2);
            cd.drawLine(1, 6, 4, 6);
            cd.drawLine(0, 3, 0, 5);
        });
        initChar('e', cd -> {
            cd.drawLine(1, 2, 3, 2);
            cd.drawLine(0, 4, 4, 4);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(0, 3, 0, 5);
            cd.drawLine(4, 3, 4, 4);
        });
        initChar('f', cd -> {
            cd.drawLine(0, 3, 4, 3);
            cd.drawLine(2, 1, 2, 6);
            cd.drawLine(3, 0, 4, 0);
        });
        initChar('g', cd -> {
            cd.drawLine(1, 2, 4, 2);
            cd.drawLine(0, 3, 0, 4);
            cd.drawLine(1, 5, 4, 5);
            cd.drawLine(1, 7, 3, 7);
            cd.drawLine(4, 2, 4, 6);
        });
        initChar('h', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 3, 1, 3);
            cd.drawLine(2, 2, 3, 2);
            cd.drawLine(4, 3, 4, 6);
        });
        // The dot at row 0 is separated from the stem, which starts at row 2, by the empty row 1.
        // j follows the same layout in column 4.
        initChar('i', cd -> {
            cd.drawLine(2, 0, 2, 0);
            cd.drawLine(2, 2, 2, 6);
            cd.drawLine(1, 2, 2, 2);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('j', cd -> {
            cd.drawLine(4, 0, 4, 0);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(3, 2, 4, 2);
            cd.drawLine(1, 7, 3, 7);
            cd.drawLine(0, 6, 0, 6);
        });
        // The diagonal arm is drawn cell by cell from (4, 2) down to (2, 4), then splits into the
        // leg at rows 5 and 6.
        initChar('k', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 2, 4, 2);
            cd.drawLine(3, 3, 3, 3);
            cd.drawLine(2, 4, 2, 4);
            cd.drawLine(0, 5, 1, 5);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(4, 6, 4, 6);
        });
        initChar('l', cd -> {
            cd.drawLine(1, 0, 2, 0);
            cd.drawLine(2, 0, 2, 6);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('m', cd -> {
            cd.drawLine(0, 2, 3, 2);
            cd.drawLine(0, 2, 0, 6);
            cd.drawLine(2, 2, 2, 6);
            cd.drawLine(4, 3, 4, 6);
        });
        initChar('n', cd -> {
            cd.drawLine(0, 2, 3, 2);
            cd.drawLine(0, 2, 0, 6);
            cd.drawLine(4, 3, 4, 6);
        });
        initChar('o', cd -> {
            cd.drawLine(1, 2, 3, 2);
            cd.drawLine(0, 3, 0, 5);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 3, 4, 5);
        });
        initChar('p', cd -> {
            cd.drawLine(0, 2, 3, 2);
            cd.drawLine(0, 5, 3, 5);
            cd.drawLine(0, 2, 0, 7);
            cd.drawLine(4, 3, 4, 4);
        });
        initChar('q', cd -> {
            cd.drawLine(1, 2, 4, 2);
            cd.drawLine(1, 5, 4, 5);
            cd.drawLine(4, 2, 4, 7);
            cd.drawLine(0, 3, 0, 4);
        });
        initChar('r', cd -> {
            cd.drawLine(2, 2, 3, 2);
            cd.drawLine(0, 2, 0, 6);
            cd.drawLine(1, 3, 1, 3);
            cd.drawLine(4, 3, 4, 3);
        });
        initChar('s', cd -> {
            cd.drawLine(1, 2, 4, 2);
            cd.drawLine(1, 4, 3, 4);
            cd.drawLine(0, 6, 3, 6);
            cd.drawLine(0, 3, 0, 3);
            cd.drawLine(4, 5, 4, 5);
        });
        initChar('t', cd -> {
            cd.drawLine(0, 2, 4, 2);
            cd.drawLine(2, 0, 2, 5);
            cd.drawLine(3, 6, 4, 6);
        });
        initChar('u', cd -> {
            cd.drawLine(0, 2, 0, 5);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(1, 6, 4, 6);
        });
        initChar('v', cd -> {
            cd.drawLine(0, 2, 0, 4);
            cd.drawLine(4, 2, 4, 4);
            cd.drawLine(1, 5, 1, 5);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(2, 6, 2, 6);
        });
        initChar('w', cd -> {
            cd.drawLine(0, 2, 0, 5);
            cd.drawLine(4, 2, 4, 5);
            cd.drawLine(1, 6, 1, 6);
            cd.drawLine(3, 6, 3, 6);
            cd.drawLine(2, 3, 2, 5);
        });
        initChar('x', cd -> {
            cd.drawLine(0, 2, 0, 2);
            cd.drawLine(4, 2, 4, 2);
            cd.drawLine(1, 3, 1, 3);
            cd.drawLine(3, 3, 3, 3);
            cd.drawLine(2, 4, 2, 4);
            cd.drawLine(1, 5, 1, 5);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(0, 6, 0, 6);
            cd.drawLine(4, 6, 4, 6);
        });
        initChar('y', cd -> {
            cd.drawLine(0, 2, 0, 4);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(1, 5, 4, 5);
            cd.drawLine(1, 7, 3, 7);
        });
        initChar('z', cd -> {
            cd.drawLine(0, 2, 4, 2);
            cd.drawLine(3, 2, 3, 3);
            cd.drawLine(2, 4, 2, 4);
            cd.drawLine(1, 5, 1, 6);
            cd.drawLine(0, 6, 4, 6);
        });
    }
    
    /**
     * Capitals use the full height of rows 0 to 6 and columns 0 to 4. No capital goes below row 6.
     */
    private void initUpperLetters() {
        // A starts its sides at row 2, and its apex is single cells at rows 0 and 1. Ä keeps the
        // same sides but swaps the apex for a bar at row 1.
        initChar('A', cd -> {
            cd.drawLine(0, 2, 0, 6);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(0, 3, 4, 3);
            cd.drawLine(2, 0, 2, 0);
            cd.drawLine(1, 1, 1, 1);
            cd.drawLine(3, 1, 3, 1);
        });
        initChar('B', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 0, 3, 0);
            cd.drawLine(0, 3, 3, 3);
            cd.drawLine(0, 6, 3, 6);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(4, 4, 4, 5);
        });
        initChar('C', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 1, 4, 1);
            cd.drawLine(4, 5, 4, 5);
        });
        initChar('D', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 0, 2, 0);
            cd.drawLine(0, 6, 2, 6);
            cd.drawLine(4, 2, 4, 4);
            cd.drawLine(3, 1, 3, 1);
            cd.drawLine(3, 5, 3, 5);
        });
        // F below draws the same first three strokes as E and omits only the bottom bar.
        initChar('E', cd -> {
           cd.drawLine(0, 0, 0, 6);
           cd.drawLine(0, 0, 4, 0);
           cd.drawLine(0, 3, 3, 3);
           cd.drawLine(0, 6, 4, 6);
        });
        initChar('F', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 0, 4, 0);
            cd.drawLine(0, 3, 3, 3);
        });
        initChar('G', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(1, 0, 4, 0);
            cd.drawLine(1, 6, 4, 6);
            cd.drawLine(4, 3, 4, 6);
            cd.drawLine(2, 3, 4, 3);
        });
        initChar('H', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 0, 4, 6);
            cd.drawLine(0, 3, 4, 3);
        });
        initChar('I', cd -> {
            cd.drawLine(2, 0, 2, 6);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('J', cd -> {
            cd.drawLine(2, 0, 4, 0);
            cd.drawLine(3, 0, 3, 5);
            cd.drawLine(0, 5, 0, 5);
            cd.drawLine(1, 6, 2, 6);
        });
        initChar('K', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 0, 4, 0);
            cd.drawLine(3, 1, 3, 1);
            cd.drawLine(2, 2, 2, 2);
            cd.drawLine(0, 3, 1, 3);
            cd.drawLine(2, 4, 2, 4);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(4, 6, 4, 6);
        });
        initChar('L', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 6, 4, 6);
        });
        initChar('M', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 0, 4, 6);
            cd.drawLine(0, 1, 1, 1);
            cd.drawLine(3, 1, 4, 1);
            cd.drawLine(2, 2, 2, 2);
        });
        initChar('N', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 0, 4, 6);
            cd.drawLine(0, 1, 1, 1);
            cd.drawLine(3, 3, 4, 3);
            cd.drawLine(2, 2, 2, 2);
        });
        initChar('O', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 1, 4, 5);
        });
        // R repeats these four strokes exactly and adds its leg. A change to P's bowl has to be
        // copied into R by hand.
        initChar('P', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 0, 3, 0);
            cd.drawLine(0, 3, 3, 3);
            cd.drawLine(4, 1, 4, 2);
        });
        // The tail is formed by the cells (2, 4), (3, 5) and (4, 6). For that reason the right
        // side stops at row 4 and the bottom bar at column 2, unlike O.
        initChar('Q', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 6, 2, 6);
            cd.drawLine(4, 1, 4, 4);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(4, 6, 4, 6);
            cd.drawLine(2, 4, 2, 4);
        });
        initChar('R', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(0, 0, 3, 0);
            cd.drawLine(0, 3, 3, 3);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(2, 3, 2, 4);
            cd.drawLine(3, 5, 3, 5);
            cd.drawLine(4, 6, 4, 6);
        });
        initChar('S', cd -> {
            cd.drawLine(4, 1, 4, 1);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 3, 3, 3);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(0, 1, 0, 2);
            cd.drawLine(4, 4, 4, 5);
            cd.drawLine(0, 5, 0, 5);
        });
        initChar('T', cd -> {
            cd.drawLine(0, 0, 4, 0);
            cd.drawLine(2, 0, 2, 6);
        });
        initChar('U', cd -> {
            cd.drawLine(0, 0, 0, 5);
            cd.drawLine(4, 0, 4, 5);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('V', cd -> {
           cd.drawLine(0, 0, 0, 2);
           cd.drawLine(4, 0, 4, 2);
           cd.drawLine(1, 3, 1, 4);
           cd.drawLine(3, 3, 3, 4);
           cd.drawLine(2, 5, 2, 6);
        });
        initChar('W', cd -> {
            cd.drawLine(0, 0, 0, 6);
            cd.drawLine(4, 0, 4, 6);
            cd.drawLine(0, 5, 1, 5);
            cd.drawLine(3, 5, 4, 5);
            cd.drawLine(2, 4, 2, 4);
         });
         // Each diagonal is built from single cells meeting at (2, 3), with two-cell stubs at each
         // corner.
         initChar('X', cd -> {
            cd.drawLine(0, 0, 0, 1);
            cd.drawLine(4, 0, 4, 1);
            cd.drawLine(0, 5, 0, 6);
            cd.drawLine(4, 5, 4, 6);
            cd.drawLine(1, 2, 1, 2);
            cd.drawLine(2, 3, 2, 3);
            cd.drawLine(3, 4, 3, 4);
            cd.drawLine(1, 4, 1, 4);
            cd.drawLine(3, 2, 3, 2);
         });
         initChar('Y', cd -> {
            cd.drawLine(0, 0, 0, 1);
            cd.drawLine(4, 0, 4, 1);
            cd.drawLine(1, 2, 1, 2);
            cd.drawLine(2, 3, 2, 6);
            cd.drawLine(3, 2, 3, 2);
         });
         initChar('Z', cd -> {
             cd.drawLine(0, 0, 4, 0);
             cd.drawLine(4, 0, 4, 1);
             cd.drawLine(3, 2, 3, 2);
             cd.drawLine(2, 3, 2, 3);
             cd.drawLine(1, 4, 1, 4);
             cd.drawLine(0, 5, 0, 6);
             cd.drawLine(0, 6, 4, 6);
          });
    }
    
    /**
     * The uppercase umlauts put their two points at row -1, above the top row any other capital
     * uses, while the lowercase ones put them at row 0. ß is the only glyph in this method that
     * reaches row 7.
     */
    private void initSpecialLetters() {
        initChar('Ä', cd -> {
            cd.drawLine(0, 2, 0, 6);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(0, 3, 4, 3);
            cd.drawLine(1, 1, 3, 1);
            cd.drawPoint(1, -1);
            cd.drawPoint(3, -1);
        });
        // The first five strokes are a copy of 'a'. ö and ü likewise copy 'o' and 'u' and add two
        // points, so edits to a base letter are not reflected here automatically.
        initChar('ä', cd -> {
            cd.drawLine(1, 2, 3, 2);
            cd.drawLine(4, 3, 4, 6);
            cd.drawLine(1, 4, 4, 4);
            cd.drawLine(1, 6, 4, 6);
            cd.drawLine(0, 5, 0, 5);
            cd.drawPoint(1, 0);
            cd.drawPoint(3, 0);
        });
        // Compared with O, the sides start one row lower at row 2 and the top bar moves from row 0
        // to row 1. Ü is shortened the same way relative to U.
        initChar('Ö', cd -> {
            cd.drawLine(0, 2, 0, 5);
            cd.drawLine(1, 1, 3, 1);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 2, 4, 5);
            cd.drawPoint(1, -1);
            cd.drawPoint(3, -1);
        });
        initChar('ö', cd -> {
            cd.drawLine(1, 2, 3, 2);
            cd.drawLine(0, 3, 0, 5);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 3, 4, 5);
            cd.drawPoint(1, 0);
            cd.drawPoint(3, 0);
        });
        initChar('Ü', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(4, 1, 4, 5);
            cd.drawLine(1, 6, 3, 6);
            cd.drawPoint(1, -1);
            cd.drawPoint(3, -1);
        });
        initChar('ü', cd -> {
            cd.drawLine(0, 2, 0, 5);
            cd.drawLine(4, 2, 4, 6);
            cd.drawLine(1, 6, 4, 6);
            cd.drawPoint(1, 0);
            cd.drawPoint(3, 0);
        });
        initChar('ß', cd -> {
            cd.drawLine(0, 1, 0, 7);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(2, 3, 3, 3);
            cd.drawLine(2, 6, 3, 6);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(4, 4, 4, 5);
        });
    }
    
    /**
     * Digits use the same grid as capitals, columns 0 to 4 and rows 0 to 6. Their strokes mix
     * drawLine and drawPoint calls.
     */
    private void initDigits() {
        // The first four calls match O exactly. The cells (3, 2), (4, 2), (2, 3), (0, 4) and (1,
        // 4) add a diagonal through the inside that tells the two glyphs apart.
        initChar('0', cd -> {
            cd.drawLine(0, 1, 0, 5);
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 6, 3, 6);
            cd.drawLine(4, 1, 4, 5);
            cd.drawLine(3, 2, 4, 2);
            cd.drawLine(2, 3, 2, 3);
            cd.drawLine(0, 4, 1, 4);
        });
        initChar('1', cd -> {
            cd.drawLine(2, 0, 2, 6);
            cd.drawLine(0, 1, 2, 1);
            cd.drawLine(0, 6, 4, 6);
        });
        initChar('2', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawPoint(0, 1);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(3, 3, 3, 3);
            cd.drawLine(2, 4, 2, 4);
            cd.drawLine(1, 5, 1, 6);
            cd.drawLine(0, 6, 4, 6);
        });
        initChar('3', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawPoint(0, 1);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(2, 3, 3, 3);
            cd.drawLine(4, 4, 4, 5);
            cd.drawPoint(0, 5);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('4', cd -> {
            cd.drawLine(3, 0, 3, 6);
            cd.drawLine(2, 1, 3, 1);
            cd.drawPoint(1, 2);
            cd.drawLine(0, 3, 0, 5);
            cd.drawLine(0, 5, 4, 5);
        });
        initChar('5', cd -> {
            
            cd.drawLine(0, 0, 4, 0);
            cd.drawLine(0, 0, 0, 3);
            cd.drawLine(0, 2, 3, 2);
            cd.drawLine(4, 3, 4, 5);
            cd.drawPoint(0, 5);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('6', cd -> {
            cd.drawLine(2, 0, 3, 0);
            cd.drawPoint(1, 1);
            cd.drawLine(0, 2, 0, 5);
            cd.drawLine(0, 3, 3, 3);
            cd.drawLine(4, 4, 4, 5);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('7', cd -> {
            cd.drawLine(0, 0, 0, 1);
            cd.drawLine(0, 0, 4, 0);
            cd.drawLine(4, 0, 4, 1);
            cd.drawPoint(3, 2);
            cd.drawLine(2, 3, 2, 6);
        });
        initChar('8', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(0, 1, 0, 2);
            cd.drawLine(4, 1, 4, 2);
            cd.drawLine(1, 3, 3, 3);
            cd.drawLine(4, 4, 4, 5);
            cd.drawLine(0, 4, 0, 5);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('9', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(0, 1, 0, 2);
            cd.drawLine(4, 1, 4, 5);
            cd.drawLine(1, 3, 3, 3);
            cd.drawLine(1, 6, 3, 6);
        });
    }
    
    /**
     * Covers every code from 32 to 127 that is not a digit or a letter. Space and 127 get empty
     * painters of their own instead of slot 0's instance, so they are separate objects from the
     * shared blank. That only matters to code that compares designs by identity.
     */
    private void initSpecialCharacters() {
        initChar(' ', cd -> {});
        initChar('!', cd -> {
            cd.drawLine(2, 0, 2, 4);
            cd.drawLine(2, 6, 2, 6);
		});
        initChar('"', cd -> {
		    cd.drawLine(0, 0, 0, 2);
		    cd.drawLine(2, 0, 2, 2);
		});
        initChar('#', cd -> {
		    cd.drawLine(1, 0, 1, 6);
		    cd.drawLine(3, 0, 3, 6);
		    cd.drawLine(0, 2, 4, 2);
		    cd.drawLine(0, 4, 4, 4);
		});
        initChar('$', cd -> {
		    cd.drawLine(1, 1, 4, 1);
		    cd.drawLine(1, 3, 3, 3);
		    cd.drawLine(0, 5, 3, 5);
		    cd.drawLine(0, 2, 0, 2);
		    cd.drawLine(4, 4, 4, 4);
		    cd.drawLine(2, 0, 2, 6);
		});
        initChar('%', cd -> {
		    cd.drawLine(0, 5, 0, 5);
		    cd.drawLine(1, 4, 1, 4);
		    cd.drawLine(2, 3, 2, 3);
		    cd.drawLine(3, 2, 3, 2);
		    cd.drawLine(4, 1, 4, 1);
		    // The diagonal steps one cell per call from (0, 5) up to (4, 1). The two drawRec calls
		    // are anchored at the opposite corners (0, 0) and (3, 5).
		    cd.drawRec(0, 0, 2, 2);
		    cd.drawRec(3, 5, 2, 2);
		});
        initChar('&', cd -> {
          cd.drawLine(1, 0, 1, 0);
          cd.drawLine(0, 1, 0, 2);
          cd.drawLine(2, 1, 2, 2);
          cd.drawLine(1, 3, 1, 3);
          cd.drawLine(0, 4, 0, 5);
          cd.drawLine(2, 4, 2, 4);
          cd.drawLine(4, 4, 4, 4);
          cd.drawLine(3, 5, 3, 5);
          cd.drawLine(1, 6, 2, 6);
          cd.drawLine(4, 6, 4, 6);
        });
        initChar('\'', cd -> {
          cd.drawLine(1, 0, 2, 0);
          cd.drawLine(2, 0, 2, 1);
          cd.drawLine(1, 2, 1, 2);
        });
        initChar('(', cd -> {
          cd.drawLine(3, 0, 3, 0);
          cd.drawLine(2, 1, 2, 1);
          cd.drawLine(1, 2, 1, 4);
          cd.drawLine(2, 5, 2, 5);
          cd.drawLine(3, 6, 3, 6);
        });
        initChar(')', cd -> {
            cd.drawLine(1, 0, 1, 0);
            cd.drawLine(2, 1, 2, 1);
            cd.drawLine(3, 2, 3, 4);
            cd.drawLine(2, 5, 2, 5);
            cd.drawLine(1, 6, 1, 6);
        });
        initChar('*', cd -> {
            cd.drawLine(0, 3, 4, 3);
            cd.drawLine(2, 1, 2, 5);
            cd.drawRec(1, 2, 3, 3);
            cd.drawLine(0, 1, 0, 1);
            cd.drawLine(4, 1, 4, 1);
            cd.drawLine(0, 5, 0, 5);
            cd.drawLine(4, 5, 4, 5);
        });
        initChar('+', cd -> {
            cd.drawLine(0, 3, 4, 3);
            cd.drawLine(2, 1, 2, 5);
        });
        // The comma and the semicolon are the only glyphs in this method that reach row 7.
        initChar(',', cd -> {
            cd.drawLine(1, 5, 2, 5);
            cd.drawLine(2, 5, 2, 6);
            cd.drawLine(1, 7, 1, 7);
        });
        initChar('-', cd -> {
            cd.drawLine(0, 3, 4, 3);
        });
        initChar('.', cd -> {
            cd.drawRec(1, 5, 2, 2);
        });
        // The slash and the backslash step one column per row across columns 0 to 5, one column
        // past the 0 to 4 range most glyphs keep to.
        initChar('/', cd -> {
            cd.drawPoint(0, 6);
            cd.drawPoint(1, 5);
            cd.drawPoint(2, 4);
            cd.drawPoint(3, 3);
            cd.drawPoint(4, 2);
            cd.drawPoint(5, 1);
        });
        initChar(':', cd -> {
            cd.drawPoint(2, 2);
            cd.drawPoint(2, 5);
        });
        initChar(';', cd -> {
            cd.drawPoint(2, 2);
            cd.drawLine(2, 5, 2, 6);
            cd.drawPoint(1, 7);
        });
        // Seven single points whose tip sits at (1, 3). The greater-than sign mirrors this with
        // its tip at (3, 3).
        initChar('<', cd -> {
            cd.drawPoint(4, 0);
            cd.drawPoint(3, 1);
            cd.drawPoint(2, 2);
            cd.drawPoint(1, 3);
            cd.drawPoint(2, 4);
            cd.drawPoint(3, 5);
            cd.drawPoint(4, 6);
        });
        initChar('=', cd -> {
            cd.drawLine(0, 2, 4, 2);
            cd.drawLine(0, 4, 4, 4);
        });
        initChar('>', cd -> {
          cd.drawPoint(0, 0);
          cd.drawPoint(1, 1);
          cd.drawPoint(2, 2);
          cd.drawPoint(3, 3);
          cd.drawPoint(2, 4);
          cd.drawPoint(1, 5);
          cd.drawPoint(0, 6);
        });
        initChar('?', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawPoint(0, 1);
            cd.drawLine(4, 1, 4, 2);
            cd.drawPoint(3, 3);
            cd.drawPoint(2, 4);
            cd.drawPoint(2, 6);
        });
        initChar('@', cd -> {
            cd.drawLine(2, 0, 3, 0);
            cd.drawPoint(1, 1);
            cd.drawLine(4, 1, 4, 3);
            cd.drawLine(0, 2, 0, 4);
            cd.drawLine(3, 2, 4, 2);
            cd.drawPoint(2, 3);
            cd.drawPoint(3, 4);
            cd.drawPoint(1, 5);
            cd.drawLine(2, 6, 4, 6);
        });
        initChar('[', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(1, 0, 1, 6);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('\\', cd -> {
            cd.drawPoint(5, 6);
            cd.drawPoint(4, 5);
            cd.drawPoint(3, 4);
            cd.drawPoint(2, 3);
            cd.drawPoint(1, 2);
            cd.drawPoint(0, 1);
        });
        initChar(']', cd -> {
            cd.drawLine(1, 0, 3, 0);
            cd.drawLine(3, 0, 3, 6);
            cd.drawLine(1, 6, 3, 6);
        });
        initChar('^', cd -> {
            cd.drawPoint(2, 0);
            cd.drawPoint(1, 1);
            cd.drawPoint(3, 1);
            cd.drawPoint(0, 2);
            cd.drawPoint(4, 2);
        });
        // The only glyph in this method with a negative coordinate. It runs from column -1 to
        // column 5, wider than the columns 0 to 4 the other glyphs here use.
        initChar('_', cd -> {
            cd.drawLine(-1, 6, 5, 6);
        });
        initChar('`', cd -> {
            cd.drawPoint(1, 0);
            cd.drawPoint(2, 1);
        });
        // The brace is built as a mirror of the closing brace. Its point sits at (1, 3), while the
        // closing one sits at (3, 3), and the two-cell bars at rows 0 and 6 face the opposite way.
        initChar('{', cd -> {
            cd.drawLine(3, 0, 4, 0);
            cd.drawLine(2, 1, 2, 2);
            cd.drawPoint(1, 3);
            cd.drawLine(2, 4, 2, 5);
            cd.drawLine(3, 6, 4, 6);
        });
        initChar('|', cd -> {
            cd.drawLine(2, 0, 2, 2);
            cd.drawLine(2, 4, 2, 6);
        });
        initChar('}', cd -> {
            cd.drawLine(0, 0, 1, 0);
            cd.drawLine(2, 1, 2, 2);
            cd.drawPoint(3, 3);
            cd.drawLine(2, 4, 2, 5);
            cd.drawLine(0, 6, 1, 6);
        });
        initChar('~', cd -> {
            cd.drawPoint(1, 0);
            cd.drawPoint(0, 1);
            cd.drawPoint(2, 1);
            cd.drawPoint(4, 1);
            cd.drawPoint(3, 2);
        });
        // Code 127 closes the ASCII block. Codes from 128 upward either come from
        // initBoxDrawingCharacters or initSpecialLetters, or keep the shared blank from slot 0.
        initChar(127, cd -> {});
    }
    
    /**
     * Assigns 22 shapes to codes 128 to 149, which are 0x80 to 0x95. In Unicode these codes are C1
     * control characters, so the shapes appear only for text that contains those exact code
     * points. Unlike the letters, these shapes use column -1 and pass 8 as a drawRec size. Their
     * lines run out to column 6 and down to row 7.
     */
    private void initBoxDrawingCharacters() {
        // The eleven codes 0x80 to 0x8A use only drawRec. Each combines a vertical piece anchored
        // at column 2 with a horizontal piece anchored at row 3, pairing a size of 2 with a length
        // of 5 or 8. 0x86 is the vertical piece alone and 0x88 the horizontal piece alone.
        initChar('\u0080', cd -> {
            cd.drawRec(2, 0, 2, 8);
            cd.drawRec(-1, 3, 8, 2);
        });
        initChar('\u0081', cd -> {
            cd.drawRec(-1, 3, 8, 2);
            cd.drawRec(2, 3, 2, 5);
        });
        initChar('\u0082', cd -> {
            cd.drawRec(2, 0, 2, 8);
            cd.drawRec(2, 3, 5, 2);
        });
        initChar('\u0083', cd -> {
            cd.drawRec(2, 3, 5, 2);
            cd.drawRec(2, 3, 2, 5);
        });
        initChar('\u0084', cd -> {
            cd.drawRec(2, 0, 2, 8);
            cd.drawRec(-1, 3, 5, 2);

        });
        initChar('\u0085', cd -> {
            cd.drawRec(-1, 3, 5, 2);
            cd.drawRec(2, 3, 2, 5);
        });
        initChar('\u0086', cd -> {
            cd.drawRec(2, 0, 2, 8);
        });
        initChar('\u0087', cd -> {
            cd.drawRec(2, 0, 2, 5);
            cd.drawRec(-1, 3, 8, 2);
        });
        initChar('\u0088', cd -> {
            cd.drawRec(-1, 3, 8, 2);
        });
        initChar('\u0089', cd -> {
            cd.drawRec(2, 0, 2, 5);
            cd.drawRec(2, 3, 5, 2);
        });
        initChar('\u008A', cd -> {
            cd.drawRec(2, 0, 2, 5);
            cd.drawRec(-1, 3, 5, 2);
        });
        // The eleven codes 0x8B to 0x95 switch to drawLine. Vertical strokes sit at columns 1 and
        // 4 and horizontal strokes at rows 2 and 5, so every arm is drawn as two parallel lines.
        initChar('\u008B', cd -> {
            cd.drawLine(1, 0, 1, 2);
            cd.drawLine(4, 0, 4, 2);
            cd.drawLine(-1, 2, 1, 2);
            cd.drawLine(4, 2, 6, 2);
            cd.drawLine(-1, 5, 1, 5);
            cd.drawLine(4, 5, 6, 5);
            cd.drawLine(1, 5, 1, 7);
            cd.drawLine(4, 5, 4, 7);
        });
        initChar('\u008C', cd -> {
            cd.drawLine(-1, 2, 6, 2);
            cd.drawLine(-1, 5, 1, 5);
            cd.drawLine(4, 5, 6, 5);
            cd.drawLine(1, 5, 1, 7);
            cd.drawLine(4, 5, 4, 7);
        });
        initChar('\u008D', cd -> {
            cd.drawLine(1, 0, 1, 7);
            cd.drawLine(4, 0, 4, 2);
            cd.drawLine(4, 2, 6, 2);
            cd.drawLine(4, 5, 6, 5);
            cd.drawLine(4, 5, 4, 7);
        });
        initChar('\u008E', cd -> {
            cd.drawLine(1, 2, 6, 2);
            cd.drawLine(4, 5, 6, 5);
            cd.drawLine(1, 2, 1, 7);
            cd.drawLine(4, 5, 4, 7);
        });
        initChar('\u008F', cd -> {
            cd.drawLine(1, 0, 1, 2);
            cd.drawLine(4, 0, 4, 7);
            cd.drawLine(-1, 2, 1, 2);
            cd.drawLine(-1, 5, 1, 5);
            cd.drawLine(1, 5, 1, 7);
        });
        initChar('\u0090', cd -> {
            cd.drawLine(-1, 2, 4, 2);
            cd.drawLine(-1, 5, 1, 5);
            cd.drawLine(1, 5, 1, 7);
            cd.drawLine(4, 2, 4, 7);
        });
        initChar('\u0091', cd -> {
            cd.drawLine(1, 0, 1, 7);
            cd.drawLine(4, 0, 4, 7);
        });
        initChar('\u0092', cd -> {
            cd.drawLine(1, 0, 1, 2);
            cd.drawLine(4, 0, 4, 2);
            cd.drawLine(-1, 2, 1, 2);
            cd.drawLine(4, 2, 6, 2);
            cd.drawLine(-1, 5, 6, 5);
        });
        initChar('\u0093', cd -> {
            cd.drawLine(-1, 2, 6, 2);
            cd.drawLine(-1, 5, 6, 5);
        });
        initChar('\u0094', cd -> {
            cd.drawLine(1, 0, 1, 5);
            cd.drawLine(4, 0, 4, 2);
            cd.drawLine(4, 2, 6, 2);
            cd.drawLine(1, 5, 6, 5);
        });
        initChar('\u0095', cd -> {
            cd.drawLine(1, 0, 1, 2);
            cd.drawLine(4, 0, 4, 5);
            cd.drawLine(-1, 2, 1, 2);
            cd.drawLine(-1, 5, 4, 5);
        });
    }

    /**
     * Codes 0 to 255 index the table directly. For example, 'A' (65) returns the design registered
     * in initUpperLetters and code 1 returns the shared blank. Anything above 255, such as '€'
     * (8364), falls back to slot 0, which is that same blank. The result is never null, because
     * Arrays.fill stored a design in every slot before any glyph was registered.
     */
    public CharacterDesign getDesign(char c) {
        // char is unsigned, so only the upper bound needs a check. The 255 here has to stay one
        // less than the array length.
        if (c > 255) {
            return designs[0];
        }
        return designs[c];
    }
    
}
