import java.awt.Font;
import java.awt.Graphics;

/**
 * Drawing helpers for text with subscripts, Greek symbols and the infinity sign, and for arrowheads.
 * Every text helper draws at baseline (x, y) in the current colour with parts of size points, each
 * part starting where the previous one ended. A subscript is drawn smaller and lowered.
 */
public class MaestroG
{
    /**
     * Set by Coaxial before any panel is built.
     */
    public static Font serifFont, sanSerifFont;
    public static boolean useBiggerFont;

    private static final String infinity = "\u221e";

    public static void subscripter(String text, String sub, String rest, Graphics g, int size, int x, int y)
    {
        // drawPart derives from these fonts, so serifFont and sanSerifFont must be set before the
        // first call.
        x = drawPart(text, sanSerifFont, size, g, x, y);
        x = drawSub(sub, g, size, x, y);
        drawPart(rest, sanSerifFont, size, g, x, y);
    }

    public static void subscripterSymFirst2(String sym, String sub, String rest, Graphics g, int size, int x, int y)
    {
        // The symbol, for example a Greek letter, is drawn in the serif font.
        x = drawPart(sym, serifFont, size, g, x, y);
        x = drawSub(sub, g, size, x, y);
        drawPart(rest, sanSerifFont, size, g, x, y);
    }

    public static void subscripterSanSym2(String text, String sub, String rest, String sym, Graphics g, int size, int x, int y)
    {
        x = drawPart(text, sanSerifFont, size, g, x, y);
        x = drawSub(sub, g, size, x, y);
        x = drawPart(rest, sanSerifFont, size, g, x, y);
        drawPart(sym, serifFont, size, g, x, y);
    }

    /**
     * Draws s1, the infinity sign, then s2 to s5, e.g. " = ∞".
     */
    public static void subscripterInfinityThree(String s1, String s2, String s3, String s4, String s5, Graphics g, int size, int x, int y)
    {
        x = drawPart(s1, sanSerifFont, size, g, x, y);
        x = drawPart(infinity, serifFont, size, g, x, y);
        // s2 to s5 are joined and drawn as one part.
        drawPart(s2 + s3 + s4 + s5, sanSerifFont, size, g, x, y);
    }

    /**
     * Draws sym with its subscript and rest, the infinity sign, then s4 and s5, e.g. "λ0 = ∞".
     */
    public static void subscripterInfinitySymFirst(String sym, String sub, String rest, String s4, String s5, Graphics g, int size, int x, int y)
    {
        x = drawPart(sym, serifFont, size, g, x, y);
        x = drawSub(sub, g, size, x, y);
        x = drawPart(rest, sanSerifFont, size, g, x, y);
        x = drawPart(infinity, serifFont, size, g, x, y);
        drawPart(s4 + s5, sanSerifFont, size, g, x, y);
    }

    /**
     * Fills an arrowhead whose base is centred on (x, y) and whose tip lies 8*scale pixels further
     * on: direction 1 up, 2 down, 3 right, 4 left, 5 up-right at 45 degrees.
     */
    public static void drawArrowScaled(int x, int y, int direction, double scale, Graphics g)
    {
        // sqrt(0.5) gives the diagonal unit length, so all five arrows are the same length.
        double diagonal = Math.sqrt(0.5);
        double[][] directions = {{0, -1}, {0, 1}, {1, 0}, {-1, 0}, {diagonal, -diagonal}};
        // A direction outside 1 to 5 throws ArrayIndexOutOfBoundsException.
        double dx = directions[direction-1][0], dy = directions[direction-1][1];
        double length = 8*scale, half = 3*scale;
        // The base corners lie perpendicular to the direction. For direction 3 at scale 1, the tip
        // is (x+8, y) and the base corners are (x, y+3) and (x, y-3).
        int[] px = {(int) Math.round(x + dx*length), (int) Math.round(x - dy*half), (int) Math.round(x + dy*half)};
        int[] py = {(int) Math.round(y + dy*length), (int) Math.round(y + dx*half), (int) Math.round(y - dx*half)};
        g.fillPolygon(px, py, 3);
    }

    private static int drawSub(String sub, Graphics g, int size, int x, int y)
    {
        // Integer arithmetic: at size 12 the subscript is 9 points and lowered by 4 pixels.
        return drawPart(sub, sanSerifFont, size*3/4, g, x, y + size/3);
    }

    private static int drawPart(String s, Font font, int size, Graphics g, int x, int y)
    {
        // The float cast matters, because deriveFont(int) would set the style, not the size.
        g.setFont(font.deriveFont((float) size));
        g.drawString(s, x, y);
        // The width is measured in the font just set, so the next part starts right after this
        // one.
        return x + g.getFontMetrics().stringWidth(s);
    }
}
