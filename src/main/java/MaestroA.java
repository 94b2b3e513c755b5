import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the panels and canvases.
 */
public class MaestroA
{
    /**
     * Rounds value half-up to the given number of decimal places, e.g. rounder(1.005, 2) is 1.01.
     * NaN and the infinities come back unchanged.
     */
    public static double rounder(double value, int places)
    {
        // BigDecimal cannot hold these values; valueOf would throw NumberFormatException.
        if (Double.isNaN(value) || Double.isInfinite(value))
        {
            return value;
        }
        // valueOf goes through Double.toString, so 1.005 is read as "1.005" rather than its binary
        // value, and rounds up.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
