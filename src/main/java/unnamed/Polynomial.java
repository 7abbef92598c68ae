/*
 * A polynomial over a GF256 field. Coefficients are stored from the highest degree down, with
 * leading zeros removed in the constructor. add XORs aligned coefficients, and multiplyByMonomial
 * scales each coefficient through field.a and appends zero slots. Every result goes back through
 * the constructor, so leading zeros that cancel are stripped again.
 */
package unnamed;

import com.itextpdf.text.pdf.qrcode.GF256;

public final class Polynomial {
    public final GF256 field;
    public final int[] coefficients;

    public Polynomial(GF256 field, int[] iArr) {
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = iArr.length;
        // An array of length 1 or with a nonzero first entry is kept as is, without copying.
        if (length <= 1 || iArr[0] != 0) {
            coefficients = iArr;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && iArr[i] == 0) {
            i++;
        }
        // When every entry is zero, field.c's coefficient array is reused. Otherwise the zeros are
        // dropped, so [0,0,3,1] becomes [3,1].
        if (i == length) {
            coefficients = field.c.b;
        } else {
            int[] iArr2 = new int[length - i];
            coefficients = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
        }
    }

    public int getCoefficient(int i) {
        // Indexed by degree from the end. For [3,1], getCoefficient(0) is 1 and getCoefficient(1)
        // is 3.
        return coefficients[(this.coefficients.length - 1) - i];
    }

    public Polynomial add(Polynomial polynomial) {
        if (!field.equals(polynomial.field)) {
            throw new IllegalArgumentException("GF256Polys do not have same GF256 field");
        }
        // Returns the other operand itself, not a copy.
        if (isZero()) {
            return polynomial;
        }
        if (polynomial.isZero()) {
            return this;
        }
        int[] iArr = coefficients;
        int[] iArr2 = polynomial.coefficients;
        // Swaps so that iArr is the longer array. When the lengths are equal, the two arrays
        // simply trade names.
        if (iArr.length <= iArr2.length) {
            int[] iArr3 = iArr2;
            iArr2 = iArr;
            iArr = iArr3;
        }
        int[] iArr4 = new int[iArr.length];
        int length = iArr.length - iArr2.length;
        // Copies the higher-degree coefficients of the longer polynomial, which have no partner.
        System.arraycopy(iArr, 0, iArr4, 0, length);
        for (int i = length; i < iArr.length; i++) {
            // Coefficients are added with XOR. [3,1] plus [5] gives [3,4], and [3,1] plus [3,2]
            // gives [0,3], which the constructor reduces to [3].
            iArr4[i] = iArr2[i - length] ^ iArr[i];
        }
        return new Polynomial(field, iArr4);
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public Polynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // A zero coefficient returns field.c directly.
            return this.field.c;
        }
        int length = coefficients.length;
        // The last degree slots stay 0, which shifts the terms up. [3,1] with degree 2 becomes
        // [a(3,c), a(1,c), 0, 0].
        int[] iArr = new int[degree + length];
        for (int i = 0; i < length; i++) {
            iArr[i] = this.field.a(coefficients[i], coefficient);
        }
        return new Polynomial(this.field, iArr);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer(getDegree() * 8);
        // Walks from the highest degree down and skips zero coefficients. " + " is added before
        // every printed term except the first.
        for (int i = getDegree(); i >= 0; i--) {
            int coefficient = getCoefficient(i);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    stringBuffer.append(" - ");
                    coefficient = -coefficient;
                } else if (stringBuffer.length() > 0) {
                    stringBuffer.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term. For example, a lone
                // 1 at degree 2 prints just "x^2".
                if (i == 0 || coefficient != 1) {
                    // The coefficient is printed through field.b[coefficient]: 0 prints as 1, 1
                    // prints as a, and any other value n prints as a^n.
                    int i2 = this.field.b[coefficient];
                    if (i2 == 0) {
                        stringBuffer.append('1');
                    } else if (i2 == 1) {
                        stringBuffer.append('a');
                    } else {
                        stringBuffer.append("a^");
                        stringBuffer.append(i2);
                    }
                }
                // The constant term has no x. Degree 1 prints as x, and higher degrees print as x^
                // followed by the degree.
                if (i != 0) {
                    if (i == 1) {
                        stringBuffer.append('x');
                    } else {
                        stringBuffer.append("x^");
                        stringBuffer.append(i);
                    }
                }
            }
        }
        return stringBuffer.toString();
    }
}
