/*
 * Draws the computed line results as text on a canvas: structure dimensions, characteristic
 * impedance, per-length C, L, R and G, vacuum and guide wavelengths, and the attenuation and phase
 * constants. Everything is read from the shared state each time the canvas paints. paint renders
 * through drawCanvas into an off-screen image and copies that image to the screen, and update
 * skips the background clear. Each quantity is scaled into a unit chosen by its magnitude, and
 * degenerate dimensions (zero width, equal widths) print an infinity symbol or zero instead of a
 * number. getAlphaBeta supplies the last two rows from R, L, G, C and frequency.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Output canvas A for the guide.
 *
 */

class NewOutputCanvasA
        extends Canvas
{
    /**
     * Static, so each construction resets them for every instance according to
     * MaestroG.useBiggerFont.
     */
    private static Font normalfont, subfont;

    NewGuide_State state;

    /**
     * Off-screen buffer and its Graphics, created on the first paint at the canvas size of that
     * moment and reused afterwards.
     */
    private Image im;
    private Graphics buf;

//////////////////////////////////////////////////////////////////////////////

    public NewOutputCanvasA(NewGuide_State s)
    {
        super();
        state = s;

        if (MaestroG.useBiggerFont)
        {
            normalfont = s.sanSerifFont.deriveFont((float) s.font14);
            subfont = s.sanSerifFont.deriveFont((float) s.font12);
        }
        else
        {
            normalfont = s.sanSerifFont.deriveFont((float) s.font12);
            subfont = s.sanSerifFont.deriveFont((float) s.font10);
        }
    }

//////////////////////////////////////////////////////////////////////////////

    public void paint(Graphics g)
    {
        // The buffer is created from getSize, so the first paint has to come after the canvas has
        // its bounds; later paints redraw into the same buffer.
        if (im == null)
        {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        }
        else
        {
            drawCanvas(buf);
        }
        g.drawImage(im, 0, 0, null);
    }

///////////////////////////////////////////////////////////////////////////////

    public void update(Graphics g)
    {
        // Goes straight to paint and skips AWT's default background clear. drawCanvas already
        // fills the whole area, so clearing first would only add flicker.
        paint(g);
    }

///////////////////////////////////////////////////////////////////////////////

    public void clear()
    {
        // Wipes the visible area at once, then repaint redraws it from the current state.
        Graphics g = getGraphics();
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        g.dispose();
        repaint();
    }

    /**
     * Draws the structure data, line parameters, wavelengths and the
     * attenuation and phase constants.
     */

    public void drawCanvas(Graphics g)
    {
        ((Graphics2D) g).setRenderingHint(  RenderingHints.KEY_ANTIALIASING,
                                            RenderingHints.VALUE_ANTIALIAS_ON);
        // Same grey as the panel; it is filled over the whole buffer below so the previous frame
        // is erased.
        Color bgcolor = new Color(236, 236, 236);            

        // Wave speed in the guide and in vacuum.
        double c = 1.0 / Math.sqrt(NewGuide_State.epsilon0 * NewGuide_State.mu0 * state.epsilon_r);
        double lbasic = 1.0 / Math.sqrt(NewGuide_State.epsilon0 * NewGuide_State.mu0);

        int x = state.s10;
        int y = state.s10;

        g.setFont(normalfont);

        // Row pitch: every row below advances y by this amount, with extra state.s2, s4 or s9 gaps
        // around the red separators.
        int yinc = state.s15 + state.s2;

        g.setColor(bgcolor);

        g.fillRect(0, 0, getSize().width, getSize().height);

        g.setColor(Color.blue);
        // normalfont is set again right after the heading call so the rows below start from it,
        // whatever font the helper left set.
        MaestroG.subscripter("Structure Data", "", "", g, state.font12, x, y);
        g.setFont(normalfont);

        g.setColor(Color.black);

        y += yinc;
        g.setColor(Color.black);

        // Row 1, Dimensions:

        g.drawString("a", x, y);
        // The row labelled a shows state.w and the next row, labelled b, shows state.a, so the
        // ratio b / a is state.a / state.w.
        g.drawString(" = " + MaestroA.rounder(state.w, 5), x + state.s15, y);
        g.drawString("[mm]", x + state.s85, y);

        g.drawString("b / a", x + state.s150, y);
        // With a nonzero and w zero the ratio would divide by zero, so an infinity symbol is drawn
        // instead.
        if (state.a != 0.0 && state.w == 0.0)
        {
            MaestroG.subscripterInfinityThree("  = ", "", "", "", "", g, state.font12, (x + state.s175), y);
        }
        else
        {
            g.drawString("  = " + MaestroA.rounder((state.a / state.w), 5), (x + state.s175), y);
        }

        // Row 1a.

        y += yinc;
        g.drawString("b", x, y);
        g.drawString(" = " + MaestroA.rounder(state.a, 5), x + state.s15, y);
        g.drawString("[mm]", x + state.s85, y);
        y += 4;
        g.setColor(Color.red);
        // Red separator a quarter row below the baseline, running from s5 to s15 short of the
        // right edge.
        g.drawLine(state.s5, y + yinc / 4, this.getSize().width - state.s15, y + yinc / 4);

        // Row 2, Impedance:

        y += state.s9;
        y += yinc;
        g.setColor(Color.blue);
        MaestroG.subscripter("Z", "0", "", g, state.font12, x, y);

        // A number is shown only when 0 < w < a. Equal widths show 0.0, zero width with positive a
        // shows infinity, and any other case draws just the unit.
        if (state.w < state.a && state.w > 0.0)
        {
            if (Complex.Imaginary(state.Z0) >= 0)
            {
                g.drawString
                        (" =  " + MaestroA.rounder(Complex.Real(state.Z0), 6) + " + j " + MaestroA.rounder(Complex.Imaginary(state.Z0), 8), x + state.s25, y);
            }
            else
            {
                // The sign is moved into the operator and the magnitude is printed, so an
                // imaginary part of -3.2 reads as - j 3.2 instead of + j -3.2.
                g.drawString(" =  " + MaestroA.rounder(Complex.Real(state.Z0), 6) + " - j " + Math.abs(MaestroA.rounder(Complex.Imaginary(state.Z0), 8)),
                             x + state.s25,
                             y);
            }
        }
        else if (state.w == state.a)
        {
            g.drawString(" =  " + "0.0    ", x + state.s25, y);
        }
        else if (state.w == 0 && state.a > 0)
        {

            MaestroG.subscripterInfinityThree(" = ", "", "", "", "", g, state.font12, x + state.s25, y);
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font12));
            }
        }

        if (MaestroG.useBiggerFont)
        {
            g.setFont(state.serifFont.deriveFont((float) state.font15));
        }
        else
        {
            g.setFont(state.serifFont.deriveFont((float) state.font13));
        }
        // The ohm sign is drawn in a serif font between the bracket strings at s225 and s250. The
        // sans-serif font is restored right after for the following rows.
        g.drawString("\u03a9", x + state.s235, y);

        if (MaestroG.useBiggerFont)
        {
            g.setFont(state.sanSerifFont.deriveFont((float) state.font14));
        }
        else
        {
            g.setFont(state.sanSerifFont.deriveFont((float) state.font12));
        }
        g.drawString("[ ", x + state.s225, y);
        g.drawString(" ]", x + state.s250, y);

        y += yinc;
        g.setColor(Color.red);

        String prime = "\u00b4";

        // Row 3, Capacitances:

        double C;

        // Unit is picked by magnitude. Below 1e-9 F/m the value is shown in pF/m, e.g. 8.5e-11 /
        // 1e-12 = 85. Up to 1e-6 it is shown in nF/m. Larger values are shown in microfarads per
        // metre unless the widths are equal, which prints infinity.
        if (state.Capacitance < 1e-9)
        {
            C = state.Capacitance / 1e-12;
            MaestroG.subscripter("C", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(C, 6), x + state.s25, y);
            g.drawString("[ pF/m ]", x + state.s225, y);
        }
        else if (state.Capacitance < 1e-6 && state.Capacitance >= 1e-9)
        {
            C = state.Capacitance / 1e-9;
            MaestroG.subscripter("C", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(C, 6), x + state.s25, y);
            g.drawString("[ nF/m ]", x + state.s225, y);
        }
        else if (state.Capacitance >= 1e-6 && state.a != state.w)
        {
            C = state.Capacitance / 1e-6;
            MaestroG.subscripter("C", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(C, 6), x + state.s25, y);
            // The unit string leaves a gap where the micro sign is drawn separately in serif at
            // s200 + s30, and the sans-serif font is restored afterwards.
            g.drawString("[   F/m ]", x + state.s200 + state.s25, y);
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.serifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.serifFont.deriveFont((float) state.font12));
            }
            g.drawString("\u03bc", x + state.s200 + state.s30, y);
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font12));
            }
        }
        else if (state.a == state.w)
        {
            MaestroG.subscripter("C", "", prime, g, state.font12, x, y);
            MaestroG.subscripterInfinityThree(" = ", "", "", "", "", g, state.font12, x + state.s25, y);
            g.drawString("[ F/m ]", x + state.s225, y);
        }

        // Row 4, Inductances:

        y += yinc;

        double L;

        // Same magnitude ladder as C, extended to mH/m for 1e-3 and above. Only that top band
        // checks w, and when w == 0 infinity is printed instead.
        if (state.Inductance < 1e-9)
        {
            L = state.Inductance / 1.0e-12;
            MaestroG.subscripter("L", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(L, 6), x + state.s25, y);
            g.drawString("[ pH/m ]", x + state.s225, y);
        }
        else if (state.Inductance < 1e-6 && state.Inductance >= 1e-9)
        {
            L = state.Inductance / 1e-9;
            MaestroG.subscripter("L", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(L, 6), x + state.s25, y);
            g.drawString("[ nH/m ]", x + state.s225, y);
        }
        else if (state.Inductance < 1e-3 && state.Inductance >= 1e-6)
        {
            L = state.Inductance / 1e-6;
            MaestroG.subscripter("L", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(L, 6), x + state.s25, y);
            g.drawString("[   H/m ]", x + state.s225, y);
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.serifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.serifFont.deriveFont((float) state.font12));
            }
            g.drawString("\u03bc", x + state.s230, y);
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.sanSerifFont.deriveFont((float) state.font12));
            }
        }
        else if (state.Inductance >= 1.0e-3 && state.w != 0.0)
        {
            L = state.Inductance / 1e-3;
            MaestroG.subscripter("L", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(L, 6), x + state.s25, y);
            g.drawString("[ mH/m ]", x + state.s225, y);
        }
        else if (state.w == 0)
        {
            MaestroG.subscripter("L", "", prime, g, state.font12, x, y);
            MaestroG.subscripterInfinityThree(" = ", "", "", "", "", g, state.font12, x + state.s25, y);
            g.drawString("[ H/m ]", x + state.s225, y);
        }

        // Row 5, Resistances:

        y += yinc;

        // Zero width prints infinity. The blank space in the unit string is filled by the ohm sign
        // drawn at s230 below.
        if (state.w != 0.0)
        {
            MaestroG.subscripter("R", "", prime, g, state.font12, x, y);
            g.drawString(" =  " + MaestroA.rounder(state.Resistance, 6), x + state.s25, y);
        }
        else if (state.w == 0)
        {
            MaestroG.subscripter("R", "", prime, g, state.font12, x, y);
            MaestroG.subscripterInfinityThree(" = ", "", "", "", "", g, state.font12, x + state.s25, y);
        }
        g.drawString("[     /m ]", x + state.s225, y);

        if (MaestroG.useBiggerFont)
        {
            g.setFont(state.serifFont.deriveFont((float) state.font15));
        }
        else
        {
            g.setFont(state.serifFont.deriveFont((float) state.font13));
        }
        g.drawString("\u03a9", x + state.s230, y);
        if (MaestroG.useBiggerFont)
        {
            g.setFont(state.sanSerifFont.deriveFont((float) state.font14));
        }
        else
        {
            g.setFont(state.sanSerifFont.deriveFont((float) state.font12));
        }

        // Row 6, Conductances:

        y += yinc;
        MaestroG.subscripter("G", "", prime, g, state.font12, x, y);
        g.drawString(" =  " + MaestroA.rounder(state.Conductance, 6), x + state.s25, y);
        g.drawString("[ S/m ]", x + state.s225, y);

        y += state.s4;
        g.setColor(Color.red);
        g.drawLine(state.s5, y + yinc / 4, this.getSize().width - state.s15, y + yinc / 4);

        // Row 7, Wavelengths:

        y += state.s4;
        y += yinc;
        g.setColor(Color.blue);
        // ld is computed before the zero-frequency test. Double division by zero gives infinity
        // rather than an exception, and that branch is tested first, so the infinite value is
        // never printed.
        double ld = MaestroA.rounder(lbasic / state.frequency, 9);

        // Ladder by wavelength in metres. For example, 1e9 Hz gives about 0.2998 m, which falls in
        // the metre band, and 1e10 Hz gives about 0.02998 m, shown in cm as about 2.998.
        if (state.frequency == 0.0)
        {
            if (MaestroG.useBiggerFont)
            {
                g.setFont(state.serifFont.deriveFont((float) state.font14));
            }
            else
            {
                g.setFont(state.serifFont.deriveFont((float) state.font12));
            }

            MaestroG.subscripterInfinitySymFirst("\u03bb", "0", " = ", "", "", g, state.font12, x + state.s5, y);
            g.drawString("[ m ]", x + state.s95, y);
        }
        else if (ld >= 1e6 && state.frequency > 0.0)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld / 1e6, 3) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ 1,000 km ]", x + state.s95, y);
        }
        else if (ld < 1e6 && ld >= 1e3)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld / 1e3, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ km ]", x + state.s95, y);
        }
        else if (ld < 1e3 && ld >= 1e-1)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ m ]", x + state.s95, y);
        }
        else if (ld < 1e-1 && ld >= 1e-2)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld * 1e2, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ cm ]", x + state.s95, y);
        }
        else if (ld < 1e2 && ld >= 1e-4)
        {
            // Reached only below 1e-2 m after the earlier bands, so this band covers 1e-2 down to
            // 1e-4 m and shows the value in mm.
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld * 1e3, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ mm ]", x + state.s95, y);
        }
        else if (ld < 1e-4 && ld >= 1e-6)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld * 1e6, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[  \u03bc m ]", x + state.s95, y);
        }
        else if (ld < 1e-6)
        {
            MaestroG.subscripterSymFirst2("\u03bb", "0", " = " + MaestroA.rounder(ld * 1e9, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ nm ]", x + state.s95, y);
        }
        g.drawString(" in vacuum ", x + state.s175, y);

        y += yinc;
        g.setColor(Color.red);
        // Same ladder for the guide wavelength using the guide speed c, so before rounding this is
        // the vacuum value divided by sqrt(epsilon_r).
        ld = MaestroA.rounder(c / state.frequency, 9);
        if (state.frequency == 0.0)
        {
            MaestroG.subscripterInfinitySymFirst("\u03bb", "", " = ", "", "", g, state.font12, x + state.s5, y);
            g.drawString("[ m ]", x + state.s95, y);
        }
        else if (ld >= 1e6 && state.frequency > 0.0)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld / 1e6, 3) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ 1,000 km ]", x + state.s95, y);
        }
        else if (ld < 1e6 && ld >= 1e3)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld / 1e3, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ km ]", x + state.s95, y);
        }
        else if (ld < 1e3 && ld >= 1e-1)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ m ]", x + state.s95, y);
        }
        else if (ld < 1e-1 && ld >= 1e-2)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld * 1e2, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ cm ]", x + state.s95, y);
        }
        else if (ld < 1e2 && ld >= 1e-4)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld * 1e3, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ mm ]", x + state.s95, y);
        }
        else if (ld < 1e-4 && ld >= 1e-6)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld * 1e6, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ \u03bc m ]", x + state.s95, y);
        }
        else if (ld < 1e-6)
        {
            MaestroG.subscripterSymFirst2("\u03bb", " ", " = " + MaestroA.rounder(ld * 1e9, 4) + "", g, state.font12, x + state.s5, y);
            g.drawString("[ nm ]", x + state.s95, y);
        }
        g.drawString(" in guide ", x + state.s175, y);

        y += state.s4;
        g.setColor(Color.red);
        g.drawLine(state.s5, y + yinc / 4, this.getSize().width - state.s15, y + yinc / 4);

        // Row 8:  Attenuation constant:

        y += yinc;
        y += state.s4;
        g.setColor(Color.red);
        // alpha and beta are the real and imaginary parts of one complex value, so both rows come
        // from a single getAlphaBeta call.
        Complex ab = getAlphaBeta();
        double alpha = Complex.Real(ab);
        double beta = Complex.Imaginary(ab);
        g.drawString("\u03b1", x + state.s5, y);

        g.drawString(" =  " + MaestroA.rounder(alpha, 6), x + state.s25, y);
        g.drawString("[ Np/m ]", x + state.s225, y);

        // Row 9, Phase constant:

        g.setColor(Color.blue);
        y += yinc;
        y += state.s2;
        g.drawString("\u03b2", x + state.s5, y);

        g.drawString(" =  " + MaestroA.rounder(beta, 6), x + state.s25, y);
        g.drawString("[rad/m ]", x + state.s225, y);
    }

    /**
     * Computes sqrt((R + j omega L)(G + j omega C)) from the per-length values in state, with
     * omega = 2 pi f. The real part is read as attenuation and the imaginary part as phase. With R
     * = G = 0 the product is the negative real -omega^2 L C, whose root is purely imaginary, so
     * alpha is zero and beta has magnitude omega sqrt(L C).
     */
    private Complex getAlphaBeta()
    {
        double omega = 2 * Math.PI * state.frequency;
        Complex z = new Complex(state.Resistance, omega * state.Inductance);
        Complex y = new Complex(state.Conductance, omega * state.Capacitance);
        return Complex.sqrt(Complex.Multiply(z, y));
    }
}
