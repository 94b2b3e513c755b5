/**
 * Complex number with the static arithmetic the guide model and the output canvas use.
 */
public class Complex
{
    private double re, im;

    public Complex(double re, double im)
    {
        this.re = re;
        this.im = im;
    }

    public static double Real(Complex c)
    { return c.re; }

    public static double Imaginary(Complex c)
    { return c.im; }

    public static Complex Multiply(Complex a, Complex b)
    {
        return new Complex(a.re*b.re - a.im*b.im, a.re*b.im + a.im*b.re);
    }

    public static Complex Divide(Complex a, Complex b)
    {
        // d is |b| squared. When b is 0, d is 0 and both parts come out infinite or NaN, with no
        // exception thrown.
        double d = b.re*b.re + b.im*b.im;
        return new Complex((a.re*b.re + a.im*b.im)/d, (a.im*b.re - a.re*b.im)/d);
    }

    /**
     * Principal square root: the real part is never negative, and the imaginary part takes the
     * sign of c's imaginary part.
     */
    public static Complex sqrt(Complex c)
    {
        // r is |c|, so r + re and r - re are never negative. For example, sqrt(-4 + 0i) gives r =
        // 4 and the result 0 + 2i.
        double r = Math.hypot(c.re, c.im);
        return new Complex(Math.sqrt((r + c.re)/2), Math.copySign(Math.sqrt((r - c.re)/2), c.im));
    }
}
