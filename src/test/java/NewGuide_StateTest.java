/*
 * Checks NewGuide_State's line parameters: the values computed for the constructor defaults, the
 * infinities at degenerate radii without an exception, and the arrays filled by scan_coefficients
 * over grids of outer and inner radius.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NewGuide_StateTest
{
    /**
     * JUnit creates a new instance for each test, so each test starts from the constructor
     * defaults.
     */
    private final NewGuide_State state = new NewGuide_State();

    @Test
    void lineParametersAtStartValues()
    {
        assertEquals(75.0554, Complex.Real(state.Z0), 1e-4);
        assertEquals(-0.01585, Complex.Imaginary(state.Z0), 1e-5);
        assertEquals(67.354e-12, state.Capacitance, 0.001e-12);
        assertEquals(379.42e-9, state.Inductance, 0.01e-9);
        assertEquals(1.00668, state.Resistance, 1e-5);
        assertEquals(0.0, state.Conductance);
        assertEquals(0.0020898e-3, state.skin_depth, 1e-10);
        // Only the sum of conductor and dielectric attenuation is pinned, not how it is split.
        assertEquals(0.0067063, state.alpha_c + state.alpha_d, 1e-7);
        assertEquals(0.0, state.loss_tangent);
        assertFalse(state.IsWZero);
    }

    @Test
    void zeroInnerRadiusAndEqualRadiiGiveInfinitiesWithoutThrowing()
    {
        state.w = 0;
        // With a nonzero sigma2, the zero conductance checked below must come from w = 0.
        state.sigma2 = 1e-3;
        state.ignition();
        assertTrue(state.IsWZero);
        assertEquals(Double.POSITIVE_INFINITY, state.Inductance);
        assertEquals(Double.POSITIVE_INFINITY, state.Resistance);
        assertEquals(0.0, state.Capacitance);
        assertEquals(0.0, state.Conductance);

        // With equal radii, the inner radius is no longer zero, so ignition must clear IsWZero
        // again.
        state.w = state.a;
        state.ignition();
        assertFalse(state.IsWZero);
        assertEquals(Double.POSITIVE_INFINITY, state.Capacitance);
        assertEquals(0.0, state.Inductance);
    }

    @Test
    void scanZeroesImpossiblePointsAndKeepsTheLineParametersOfTheRadii()
    {
        state.scan_coefficients();
        int last = state.x_geom1.length - 1;
        assertEquals(state.a_minimum, state.x_geom1[0]);
        assertEquals(state.a_maximum, state.x_geom1[last]);
        assertEquals(state.w_maximum, state.x_geom2[last]);
        // outer radius 0 is not above w, and inner radius 0 is no line
        assertEquals(0.0, state.F_array[0]);
        assertEquals(0.0, state.G_array[0]);
        // inner radius 11 is past the outer radius 10
        assertEquals(0.0, state.G_array[last]);
        // The points set to zero also count toward the minimum.
        assertEquals(0.0, state.Z0f_min);
        // The largest outer radius, at the last grid point, gives the largest impedance in
        // F_array.
        assertEquals(state.F_array[last], state.Z0f_max);
        double max = 0;
        for (double g : state.G_array) max = Math.max(max, g);
        assertEquals(max, state.Z0g_max);
        // at the inner radius of 1.1 mm on the scan the impedance is that of a line with w = 1.1
        int i = 20;
        assertEquals(1.1, state.x_geom2[i], 1e-12);
        // This is the capacitance at the starting radii, saved before w is changed.
        double capacitance = state.Capacitance;
        state.w = 1.1;
        state.ignition();
        // This shows that G_array holds the real part of Z0 that ignition gives at the same inner
        // radius.
        assertEquals(Complex.Real(state.Z0), state.G_array[i], 1e-9);
        state.w = 1.5;
        state.scan_coefficients();
        // Scanning again after w is restored must leave Capacitance unchanged, so the scan ends
        // with the parameters of the state's own radii, not those of its last grid point.
        assertEquals(capacitance, state.Capacitance);
    }
}
