/*
 * Checks the coaxial-line window end to end by sending events straight to its buttons, sliders and
 * choice. The tests then read the shared model's inputs and results, the panels' visibility and
 * the graph markers. Expected values are worked from the default inputs a = 10, w = 1.5, f = 1e9
 * or from the values a test types in. One test paints a graph into an image and looks for red
 * pixels to find the marker and its dot.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the window through its own controls, as a user would. Needs a display (Xvfb).
 */
class CoaxialTest
{
    /**
     * JUnit's default per-method lifecycle builds a new test instance for each test, so every test
     * starts from a fresh window with the default inputs.
     */
    private final Coaxial c = new Coaxial();

    /**
     * Disposing after each test releases the window's native resources, so windows do not pile up
     * over the run.
     */
    @AfterEach
    void close()
    { c.dispose(); }

    /**
     * dispatchEvent hands the event to the button's listeners at once on this thread, so the
     * assertions that follow already see the result.
     */
    private static void press(Button b)
    { b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, "")); }

    private void select(int index)
    {
        // Choice.select does not fire an item event by itself, so the event is sent by hand to
        // reach the choice's listener.
        c.rwconp.ch2.select(index);
        c.rwconp.ch2.dispatchEvent(new ItemEvent(c.rwconp.ch2, ItemEvent.ITEM_STATE_CHANGED, c.rwconp.ch2.getSelectedItem(), ItemEvent.SELECTED));
    }

    @Test
    void startsWithInstructionsAndTheGraphOfB()
    {
        assertTrue(c.instructions.isVisible());
        assertFalse(c.inputpanel.isVisible());
        assertTrue(c.rwcc.isVisible());
        assertFalse(c.rwccb.isVisible());
        assertEquals(10.0, c.rwcc.RefPoint);
        // With no insulator loss, Re Z0 is close to 60/sqrt(2.3)*ln(10/1.5), about 39.56*1.897 =
        // 75.05.
        assertEquals(75.0554, Complex.Real(c.state.Z0), 1e-4);
        // every part draws at its own size without failing
        BufferedImage image = new BufferedImage(c.s605, c.s289, BufferedImage.TYPE_INT_RGB);
        c.instructions.paint(image.getGraphics());
        c.inputpanel.paint(image.getGraphics());
        c.rwc.drawCanvas(image.getGraphics());
        c.rwcc.drawCanvas(image.getGraphics());
        c.outputpanel.rwocA.drawCanvas(image.getGraphics());
        c.outputpanel.rwocB.drawCanvas(image.getGraphics());
    }

    @Test
    void instructionsButtonsSwapThirdRow()
    {
        press(c.instructions.bupdate);
        assertFalse(c.instructions.isVisible());
        assertTrue(c.inputpanel.isVisible() && c.outputpanel.isVisible());
        press(c.inputpanel.binstr);
        assertTrue(c.instructions.isVisible());
        assertFalse(c.inputpanel.isVisible() || c.outputpanel.isVisible());
    }

    @Test
    void updateComputesTypedValues()
    {
        // Fields: text1 is a, text6 is w, text3 is epsilon_r, text4 the frequency, text7 sigma2
        // and text8 the metal conductivity.
        c.inputpanel.text1.setText("5");
        c.inputpanel.text6.setText("1");
        c.inputpanel.text3.setText("4");
        c.inputpanel.text4.setText("2e9");
        c.inputpanel.text7.setText("1e-3");
        c.inputpanel.text8.setText("3.5e7");
        press(c.inputpanel.bupdate);
        assertEquals(48.283, Complex.Real(c.state.Z0), 1e-3);
        assertEquals(0.0372, Complex.Imaginary(c.state.Z0), 1e-4);
        // C' = 2*pi*epsilon0*4/ln 5 = 2.2222e-10/1.6094, about 138.07 pF/m, and G' = 2*pi*1e-3/ln
        // 5, about 0.0039040 S/m.
        assertEquals(138.07e-12, c.state.Capacitance, 0.01e-12);
        assertEquals(321.89e-9, c.state.Inductance, 0.01e-9);
        assertEquals(2.8685, c.state.Resistance, 1e-4);
        assertEquals(0.0039040, c.state.Conductance, 1e-7);
        assertEquals(0.12395, c.state.alpha_c + c.state.alpha_d, 1e-4);
        // Each graph's marker follows its own radius: rwcc follows a and rwccb follows w.
        assertEquals(5.0, c.rwcc.RefPoint);
        assertEquals(1.0, c.rwccb.RefPoint);
        assertEquals("1", c.inputpanel.text6.getText());
    }

    @Test
    void updateClampsAValuePastItsRangeAndReadsAnEmptyFieldAsItsCatchSays()
    {
        // 5e10 lies past the 1e10 maximum, so the frequency, its field and the slider are all held
        // at the top.
        c.inputpanel.text4.setText("5e10");
        c.inputpanel.text3.setText("");
        press(c.inputpanel.bupdate);
        assertEquals(1e10, c.state.frequency);
        assertEquals("1.0E10", c.inputpanel.text4.getText());
        assertEquals(c.inputpanel.ScrollMax, c.inputpanel.slider2.getValue());
        assertEquals(1.0, c.state.epsilon_r);
        assertEquals("", c.inputpanel.text3.getText());
    }

    @Test
    void updateKeepsBNoSmallerThanA()
    {
        // With a_maximum 11, slider value 5000 maps to 5.5, so ScrollMax is 10000; raising a to
        // 1.5 puts the slider at (int)1363.6 = 1363.
        c.inputpanel.text1.setText("1");
        press(c.inputpanel.bupdate);
        assertEquals(1.5, c.state.a);
        assertEquals("1.5", c.inputpanel.text1.getText());
        assertEquals((int)(c.inputpanel.ScrollMax*1.5/11), c.inputpanel.slider1.getValue());
        assertEquals(1.5, c.rwcc.RefPoint);
        // typed together, b is held against the new a
        c.inputpanel.text1.setText("1");
        c.inputpanel.text6.setText("0.5");
        press(c.inputpanel.bupdate);
        assertEquals(1.0, c.state.a);
        assertEquals(0.5, c.state.w);
    }

    @Test
    void updateKeepsTheValuesOfNonNumericFields()
    {
        // Each non-numeric field keeps its old value and text, so Z0 stays at its default.
        c.inputpanel.text1.setText("x");
        c.inputpanel.text6.setText("x");
        c.inputpanel.text4.setText("x");
        c.inputpanel.text8.setText("x");
        press(c.inputpanel.bupdate);
        assertEquals(10.0, c.state.a);
        assertEquals("10.0", c.inputpanel.text1.getText());
        assertEquals(1.5, c.state.w);
        assertEquals("1.5", c.inputpanel.text6.getText());
        assertEquals(1e9, c.state.frequency);
        assertEquals("1.0E9", c.inputpanel.text4.getText());
        assertEquals(1/5.8e7, c.state.rho_metal);
        assertEquals("5.8E7", c.inputpanel.text8.getText());
        assertEquals(75.0554, Complex.Real(c.state.Z0), 1e-4);
    }

    @Test
    void metalConductivityFieldReadsBackInACommaLocale()
    {
        Locale locale = Locale.getDefault();
        // The default locale is put back right after construction, so only the window under test
        // is built with a comma locale.
        Locale.setDefault(Locale.GERMANY);
        Coaxial german = new Coaxial();
        Locale.setDefault(locale);
        try
        {
            assertEquals("5.8E7", german.inputpanel.text8.getText());
            press(german.inputpanel.bupdate);
            assertEquals(1/5.8e7, german.state.rho_metal);
        }
        finally
        { german.dispose(); }
    }

    @Test
    void shieldSliderKeepsBNoSmallerThanA()
    {
        // 5000 of 10000 gives 5.5 mm; the value 0 would put a below w = 1.5, so a is held at 1.5.
        c.inputpanel.slider1.setValue(5000);
        assertEquals(5.5, c.state.a, 1e-9);
        assertEquals(5.5, c.rwcc.RefPoint, 1e-9);
        c.inputpanel.slider1.setValue(0);
        assertEquals(1.5, c.state.a);
        assertEquals(1.5, c.rwcc.RefPoint);
    }

    @Test
    void innerSliderKeepsANoLargerThanB()
    {
        // Slider 3 at its top would give w = 11, but w cannot pass a = 10.
        c.inputpanel.slider3.setValue(c.inputpanel.ScrollMax);
        assertEquals(10.0, c.state.w);
        assertEquals(10.0, c.rwccb.RefPoint);
    }

    @Test
    void frequencySliderSetsFrequency()
    {
        c.inputpanel.slider2.setValue(5000);
        assertEquals(5e9, c.state.frequency);
        assertEquals("5.0E9", c.inputpanel.text4.getText());
        assertEquals(Math.sqrt(Math.PI*5e9*1.25663706144e-6/5.8e7), c.state.Resistance_surf, 1e-12);
    }

    @Test
    void rangePanelFallsBackToZeroToOneOnBadInput()
    {
        // The range panel's non-numeric maximum falls back to 1, so a and w are both pulled down
        // to 1 and the scan ends at 1.
        press(c.inputpanel.b1);
        assertTrue(c.a_panel.isVisible());
        assertFalse(c.inputpanel.isVisible());
        c.a_panel.text1.setText("x");
        press(c.a_panel.b1);
        assertFalse(c.a_panel.isVisible());
        assertTrue(c.inputpanel.isVisible());
        assertEquals(1.0, c.state.a_maximum);
        assertEquals(1.0, c.state.a);
        assertEquals(1.0, c.state.w);
        assertEquals(1.0, c.state.x_geom1[c.state.x_geom1.length-1]);
    }

    @Test
    void invertedRangeMovesMaximumAndRaisesB()
    {
        // Ending at w_maximum 25 with w = 12, a rises to 12 so that it stays no smaller than w.
        press(c.inputpanel.b3);
        assertTrue(c.w_panel.isVisible());
        c.w_panel.text1.setText("3");
        c.w_panel.text2.setText("12");
        press(c.w_panel.b1);
        assertEquals(25.0, c.state.w_maximum);
        assertEquals(12.0, c.state.w);
        assertEquals(12.0, c.state.a);
        assertEquals("12.0", c.inputpanel.text1.getText());
    }

    @Test
    void graphChoiceShowsTheMatchingGraph()
    {
        press(c.instructions.bupdate);
        select(1);
        assertTrue(c.rwccb.isVisible());
        assertFalse(c.rwcc.isVisible());
        assertTrue(c.state.OptionTwo);
        select(0);
        assertTrue(c.rwcc.isVisible());
        assertFalse(c.rwccb.isVisible());
        assertTrue(c.state.OptionOne);
    }

    @Test
    void lossButtonSwapsTheOutputViews()
    {
        press(c.instructions.bupdate);
        press(c.outputpanel.bloss);
        assertTrue(c.outputpanel.rwocB.isVisible());
        assertFalse(c.outputpanel.rwocA.isVisible());
        press(c.outputpanel.bloss);
        assertTrue(c.outputpanel.rwocA.isVisible());
        assertFalse(c.outputpanel.rwocB.isVisible());
    }

    private static boolean red(BufferedImage image, int x, int y)
    {
        // The loose thresholds still accept red pixels that antialiasing has blended with the
        // white plot area.
        Color color = new Color(image.getRGB(x, y));
        return color.getRed() > 200 && color.getGreen() < 80 && color.getBlue() < 80;
    }

    /**
     * Columns two to four pixels right of the marker line hold the dot, if it is drawn.
     */
    private boolean dotBesideMarker(GraphCanvas graph)
    {
        BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB);
        graph.drawCanvas(image.getGraphics());
        int marker = -1;
        // Only the first red pixel met from the left in the middle row is kept, which serves as
        // the marker's column.
        for (int x = 0; x < image.getWidth() && marker < 0; x++)
            if (red(image, x, image.getHeight()/2)) marker = x;
        assertTrue(marker >= 0, "marker line drawn");
        // The dot's radius is at least three pixels; starting two columns right of the marker
        // keeps antialiased edges of the one-pixel line out of the search.
        for (int x = marker + 2; x <= marker + 4; x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (red(image, x, y)) return true;
        return false;
    }

    @Test
    void graphLeavesOutTheDotWhileInnerRadiusIsZero()
    {
        assertTrue(dotBesideMarker(c.rwcc));
        // With w = 0 no scan point passes the w > 0 test, so every F value stays 0, and WZero is
        // set, which leaves out the dot.
        c.inputpanel.text6.setText("0");
        press(c.inputpanel.bupdate);
        assertTrue(c.rwcc.WZero);
        assertEquals(c.state.Z0f_min, c.state.Z0f_max);
        assertFalse(dotBesideMarker(c.rwcc));
    }
}
