import java.awt.Font;

/**
 * The model shared by every panel and canvas: the scale, the fonts, the inputs and what ignition()
 * and scan_coefficients() compute from them. Radii are in mm, the frequency in Hz and the
 * conductivities in S/m; the results are in SI units. The field a is the shield radius b and w is
 * the inner radius a.
 */
public class NewGuide_State
{
    /**
     * Same formula and screen as Coaxial's own sfactor, so panels and frame scale alike.
     */
    public double sfactor = MaestroA.rounder(Coaxial.Xfactor*(Math.min(Coaxial.screenHeight, Coaxial.screenWidth)/(double) Coaxial.base_height), 2);

    // Each sN is N reference pixels scaled and rounded up; each fontN is rounded down. Only the
    // sizes the panels read are declared.
    public int s1 = (int)Math.ceil(1*sfactor);
    /**
     * sfactor is declared above these fields, and field initializers run in textual order.
     */
    public int s2 = (int)Math.ceil(2*sfactor);
    public int s3 = (int)Math.ceil(3*sfactor);
    public int s4 = (int)Math.ceil(4*sfactor);
    public int s5 = (int)Math.ceil(5*sfactor);
    public int s7 = (int)Math.ceil(7*sfactor);
    public int s8 = (int)Math.ceil(8*sfactor);
    public int s9 = (int)Math.ceil(9*sfactor);
    public int s10 = (int)Math.ceil(10*sfactor);
    public int s12 = (int)Math.ceil(12*sfactor);
    public int s13 = (int)Math.ceil(13*sfactor);
    public int s15 = (int)Math.ceil(15*sfactor);
    public int s18 = (int)Math.ceil(18*sfactor);
    public int s20 = (int)Math.ceil(20*sfactor);
    public int s22 = (int)Math.ceil(22*sfactor);
    public int s23 = (int)Math.ceil(23*sfactor);
    public int s25 = (int)Math.ceil(25*sfactor);
    public int s27 = (int)Math.ceil(27*sfactor);
    public int s30 = (int)Math.ceil(30*sfactor);
    public int s35 = (int)Math.ceil(35*sfactor);
    public int s40 = (int)Math.ceil(40*sfactor);
    public int s45 = (int)Math.ceil(45*sfactor);
    public int s50 = (int)Math.ceil(50*sfactor);
    public int s54 = (int)Math.ceil(54*sfactor);
    public int s55 = (int)Math.ceil(55*sfactor);
    public int s60 = (int)Math.ceil(60*sfactor);
    public int s65 = (int)Math.ceil(65*sfactor);
    public int s68 = (int)Math.ceil(68*sfactor);
    public int s70 = (int)Math.ceil(70*sfactor);
    public int s75 = (int)Math.ceil(75*sfactor);
    public int s80 = (int)Math.ceil(80*sfactor);
    public int s85 = (int)Math.ceil(85*sfactor);
    public int s90 = (int)Math.ceil(90*sfactor);
    public int s95 = (int)Math.ceil(95*sfactor);
    public int s100 = (int)Math.ceil(100*sfactor);
    public int s105 = (int)Math.ceil(105*sfactor);
    public int s110 = (int)Math.ceil(110*sfactor);
    public int s115 = (int)Math.ceil(115*sfactor);
    public int s124 = (int)Math.ceil(124*sfactor);
    public int s125 = (int)Math.ceil(125*sfactor);
    public int s133 = (int)Math.ceil(133*sfactor);
    public int s145 = (int)Math.ceil(145*sfactor);
    public int s150 = (int)Math.ceil(150*sfactor);
    public int s165 = (int)Math.ceil(165*sfactor);
    public int s170 = (int)Math.ceil(170*sfactor);
    public int s175 = (int)Math.ceil(175*sfactor);
    public int s180 = (int)Math.ceil(180*sfactor);
    public int s185 = (int)Math.ceil(185*sfactor);
    public int s190 = (int)Math.ceil(190*sfactor);
    public int s195 = (int)Math.ceil(195*sfactor);
    public int s196 = (int)Math.ceil(196*sfactor);
    public int s200 = (int)Math.ceil(200*sfactor);
    public int s210 = (int)Math.ceil(210*sfactor);
    public int s224 = (int)Math.ceil(224*sfactor);
    public int s225 = (int)Math.ceil(225*sfactor);
    public int s230 = (int)Math.ceil(230*sfactor);
    public int s235 = (int)Math.ceil(235*sfactor);
    public int s242 = (int)Math.ceil(242*sfactor);
    public int s245 = (int)Math.ceil(245*sfactor);
    public int s250 = (int)Math.ceil(250*sfactor);
    public int s252 = (int)Math.ceil(252*sfactor);
    public int s255 = (int)Math.ceil(255*sfactor);
    public int s260 = (int)Math.ceil(260*sfactor);
    public int s285 = (int)Math.ceil(285*sfactor);
    /**
     * With sfactor 1.25, font15 is floor(18.75) = 18 while s15 is ceil(18.75) = 19.
     */
    public int font10 = (int)Math.floor(10*sfactor);
    public int font11 = (int)Math.floor(11*sfactor);
    public int font12 = (int)Math.floor(12*sfactor);
    public int font13 = (int)Math.floor(13*sfactor);
    public int font14 = (int)Math.floor(14*sfactor);
    public int font15 = (int)Math.floor(15*sfactor);
    public int font16 = (int)Math.floor(16*sfactor);
    public int font18 = (int)Math.floor(18*sfactor);

    public Font ttfFont, sanSerifFont, serifFont, symbolFont;

    static final double epsilon0 = 8.841941286e-12;
    static final double mu0 = 1.25663706144e-6;
    /**
     * Gives 200 equal steps. For a range of 0 to 11 the step is 0.055.
     */
    private static final int points = 201;

    // Inputs, starting where NewGuideCanvas starts.
    public double a = 10, a_minimum = 0, a_maximum = 11;
    public double w = 1.5, w_minimum = 0, w_maximum = 11;
    public double b = 0.005, b_minimum = 0, b_maximum = 0.5;
    public double epsilon_r = 2.3;
    public double frequency = 1e9, frequency_minimum = 0, frequency_maximum = 1e10;
    /**
     * sigma_metal is already set when rho_metal is computed, since initializers run left to right.
     */
    public double sigma2 = 0, sigma_metal = 5.8e7, rho_metal = 1/sigma_metal;

    // The same geometry in mils (1 mil = 0.0254 mm), used while IsMilsOn.
    public boolean IsMilsOn = false;
    /**
     * Computed once from the starting values, for example 10 mm / 0.0254 = 393.7 mil.
     */
    public double a_mil = a/0.0254, a_mil_minimum = a_minimum/0.0254, a_mil_maximum = a_maximum/0.0254;
    public double w_mil = w/0.0254, w_mil_minimum = w_minimum/0.0254, w_mil_maximum = w_maximum/0.0254;
    public double b_mil = b/0.0254, b_mil_minimum = b_minimum/0.0254, b_mil_maximum = b_maximum/0.0254;

    public boolean IsWZero, OptionOne = true, OptionTwo, LicenseExpired;

    // Results of ignition().
    public double Capacitance, Inductance, Conductance, Resistance, Resistance_surf;
    public double skin_depth, loss_tangent, alpha_c, alpha_d;
    public Complex Z0;

    // Results of scan_coefficients(): Re Z0 against the shield radius (F) and the inner radius (G).
    public double[] x_geom1, F_array, x_geom2, G_array;
    public double Z0f_min, Z0f_max, Z0g_min, Z0g_max;

    public NewGuide_State()
    {
        // ignition runs first. scan_coefficients restores its line parameters when it finishes.
        ignition();
        scan_coefficients();
    }

    /**
     * Computes the line parameters for outer radius a and inner radius w. Nothing is guarded:
     * w = 0 or w = a give the infinities and zeros that the output canvases test for.
     */
    public void ignition()
    {
        double omega = 2*Math.PI*frequency;
        // This call also sets Capacitance, Inductance, Conductance and Resistance, which the lines
        // below read.
        Z0 = lineParameters(a, w);
        // At 1e9 Hz and 5.8e7 S/m this gives about 2.09e-6 m.
        skin_depth = 1/Math.sqrt(Math.PI*frequency*mu0*sigma_metal);
        loss_tangent = sigma2/(omega*epsilon0*epsilon_r);
        // This Z is the lossless sqrt(L'/C'), not Z0, and is used for both attenuation terms.
        double Z = Math.sqrt(Inductance/Capacitance);
        alpha_c = Resistance/(2*Z);
        alpha_d = Conductance*Z/2;
        IsWZero = (w == 0);
    }

    /**
     * Fills the graph data: Re Z0 over the range of each radius with the other one held. A point
     * whose outer radius does not exceed its inner one, or whose inner radius is 0, is 0.
     */
    public void scan_coefficients()
    {
        x_geom1 = new double[points];
        F_array = new double[points];
        x_geom2 = new double[points];
        G_array = new double[points];
        for (int i = 0; i < points; i++)
        {
            // The multiplication comes before the division. Element 0 is the minimum and element
            // 200 the maximum exactly.
            x_geom1[i] = a_minimum + (a_maximum - a_minimum)*i/(points - 1);
            x_geom2[i] = w_minimum + (w_maximum - w_minimum)*i/(points - 1);
            // Points that fail the test keep the 0 of the new array. With w = 0 all of F_array is
            // 0.
            if (x_geom1[i] > w && w > 0) F_array[i] = Complex.Real(lineParameters(x_geom1[i], w));
            if (a > x_geom2[i] && x_geom2[i] > 0) G_array[i] = Complex.Real(lineParameters(a, x_geom2[i]));
        }
        // Element 0 is 0 whenever the range starts at or below the held radius, so the minimum is
        // then 0.
        Z0f_min = Z0f_max = F_array[0];
        Z0g_min = Z0g_max = G_array[0];
        for (int i = 1; i < points; i++)
        {
            Z0f_min = Math.min(Z0f_min, F_array[i]);
            Z0f_max = Math.max(Z0f_max, F_array[i]);
            Z0g_min = Math.min(Z0g_min, G_array[i]);
            Z0g_max = Math.max(Z0g_max, G_array[i]);
        }
        // the scan overwrote the line parameters; put back those of a and w
        lineParameters(a, w);
    }

    /**
     * Sets C', L', G', Rs and R' for the given radii in mm and returns Z0 = sqrt((R' + jwL') /
     * (G' + jwC')).
     */
    private Complex lineParameters(double outer, double inner)
    {
        double omega = 2*Math.PI*frequency;
        // The ratio makes the mm units cancel. For outer 10 and inner 1.5, ln is 1.897, giving C'
        // = 67.4 pF/m, L' = 379 nH/m and Re Z0 = 75.06.
        double ln = Math.log(outer/inner);
        Capacitance = 2*Math.PI*epsilon0*epsilon_r/ln;
        Inductance = mu0*ln/(2*Math.PI);
        Conductance = 2*Math.PI*sigma2/ln;
        // This is the surface resistance, sqrt(pi f mu0 / sigma), which equals 1/(sigma * skin
        // depth).
        Resistance_surf = Math.sqrt(Math.PI*frequency*mu0/sigma_metal);
        // The 1e-3 converts the radii from mm to m, so R' is in ohm/m.
        Resistance = Resistance_surf/(2*Math.PI)*(1/(inner*1e-3) + 1/(outer*1e-3));
        // The principal root keeps Re Z0 non-negative.
        return Complex.sqrt(Complex.Divide(new Complex(Resistance, omega*Inductance), new Complex(Conductance, omega*Capacitance)));
    }
}
