/*
 * Checks two helpers: that MaestroA.rounder rounds half up on the decimal value and passes NaN and
 * infinity through unchanged, and that MaestroG.drawArrowScaled draws an arrow whose tip is eight
 * times the scale from its base, found by scanning a raster.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MaestroTest
{
    @Test
    void rounderRoundsHalfUpAndPassesNonFiniteValues()
    {
        // As a double, 2.675 lies just below 2.675, so the expected 2.68 holds only if rounding
        // works on the decimal value.
        assertEquals(2.68, MaestroA.rounder(2.675, 2));
        // 0.86*1080/565 is about 1.6439, which rounds down to 1.64.
        assertEquals(1.64, MaestroA.rounder(0.86*1080/565.0, 2));
        assertTrue(Double.isNaN(MaestroA.rounder(Double.NaN, 3)));
        assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 3));
    }

    @Test
    void arrowTipLiesEightTimesTheScaleFromItsBase()
    {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        // At scale 2 each tip lies 16 pixels from (30,30); the expected extents show direction 1
        // reaching up to y 14 and direction 3 reaching right to x 46.
        MaestroG.drawArrowScaled(30, 30, 1, 2.0, g);
        MaestroG.drawArrowScaled(30, 30, 3, 2.0, g);
        // These start values mean any non-black pixel replaces them.
        int top = 60, right = 0;
        for (int x = 0; x < 60; x++)
            for (int y = 0; y < 60; y++)
                if (image.getRGB(x, y) != Color.black.getRGB())
                {
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                }
        // A tolerance of one pixel allows for rasterization.
        assertEquals(14, top, 1);
        assertEquals(46, right, 1);
    }
}
